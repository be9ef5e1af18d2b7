/*
 * Passes page list requests to the shared AllPagesIm repository; each getAllPages call starts a
 * new fetch and returns its own LiveData.
 */
package org.zaltelix.android.ui.allpages;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import org.zaltelix.android.ui.home.PostModel;

public class AllPagesViewModel extends AndroidViewModel {
    AllPagesRepository allPagesRepository;

    public AllPagesViewModel(Application application) {
        super(application);
        // Gives the repository the Application, which outlives any screen.
        allPagesRepository = AllPagesIm.getInstance(application);
    }

    public MutableLiveData<List<PostModel>> getAllPages() {
        return allPagesRepository.getAllPages();
    }
}
