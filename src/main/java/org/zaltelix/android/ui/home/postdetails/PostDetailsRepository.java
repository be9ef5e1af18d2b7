/*
 * Fetches a post's details and an author's name as LiveData filled asynchronously.
 */
package org.zaltelix.android.ui.home.postdetails;

import androidx.lifecycle.MutableLiveData;

public interface PostDetailsRepository {
    MutableLiveData<PostDetailsModel> getPostDetails(String postDetailsUrl);
    MutableLiveData<String> getUser(String postBy);
}
