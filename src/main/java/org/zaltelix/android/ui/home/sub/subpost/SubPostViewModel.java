/*
 * Gives SubPostFragment the repository's LiveData for posts and subcategories, through the shared
 * SubPostIm built with the application context. Each method passes straight through, so every call
 * starts a new request.
 */
package org.zaltelix.android.ui.home.sub.subpost;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import org.zaltelix.android.ui.home.PostModel;

public class SubPostViewModel extends AndroidViewModel {
    SubPostRepository subPostRepository;
    public SubPostViewModel(Application application) {
        super(application);
        subPostRepository = SubPostIm.getInstance(application);
    }
    public MutableLiveData<List<PostModel>> getSubCategory(String url){return subPostRepository.getSubCategory(url);}
    public MutableLiveData<List<PostModel>> getPost(String url){return subPostRepository.getPost(url);}
}
