/*
 * Android ViewModel that hands each request straight to the shared SubIm repository and returns
 * its LiveData. It adds no caching of its own, so each call starts a new network request.
 */
package org.zaltelix.android.ui.home.sub;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import org.zaltelix.android.ui.home.PostModel;

public class SubViewModel extends AndroidViewModel {
    SubRepository subRepository;
    private final long id;


    public SubViewModel(Application application,long id) {
        super(application);
        // The application context is passed so that the shared repository does not hold an
        // activity context.
        subRepository = SubIm.getInstance(application,id);
        this.id = id;
    }
    public MutableLiveData<List<PostModel>> getSubCategory(String url){
        return subRepository.getSubCategory(url);
    }
    public MutableLiveData<List<PostModel>> getPost(String url){
        return subRepository.getPost(url);
    }
}
