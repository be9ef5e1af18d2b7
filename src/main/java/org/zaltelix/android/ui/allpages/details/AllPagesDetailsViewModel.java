/*
 * Exposes page details to the UI by passing every request to the shared AllPagesDetailsIm
 * singleton.
 */
package org.zaltelix.android.ui.allpages.details;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class AllPagesDetailsViewModel extends AndroidViewModel {
    AllPagesDetailsRepository allPagesDetailsRepository;
    public AllPagesDetailsViewModel(Application application) {
        super(application);
        // Passing the Application gives the singleton a context that outlives any activity.
        allPagesDetailsRepository = AllPagesDetailsIm.getInstance(application);
    }

    public MutableLiveData<AllPagesDetailsModel> getAllPageDetails(String key){
        return allPagesDetailsRepository.getAllPageDetails(key);
    }
}
