/*
 * Gives the fragment LiveData for a post and its author by delegating to the repository singleton,
 * which it gets with the Application as context. Each call starts a new request and returns a new
 * LiveData.
 */
package org.zaltelix.android.ui.home.postdetails;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class PostDetailsViewModel extends AndroidViewModel {

    PostDetailsRepository postDetailsRepository;

    public PostDetailsViewModel(@NonNull Application application) {
        super(application);

        postDetailsRepository = PostDetailsIm.getInstance(application);
    }

    public MutableLiveData<PostDetailsModel> getPostDetails(String postDetailsUrl){
        return postDetailsRepository.getPostDetails(postDetailsUrl);
    }

    public MutableLiveData<String> getUser(String postBy){
        return postDetailsRepository.getUser(postBy);
    }

}
