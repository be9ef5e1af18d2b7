/*
 * Contract for fetching a category's posts and its subcategories as LiveData, each from a request
 * address.
 */
package org.zaltelix.android.ui.home.sub.subpost;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import org.zaltelix.android.ui.home.PostModel;

public interface SubPostRepository {
    MutableLiveData<List<PostModel>> getSubCategory(String url);
    MutableLiveData<List<PostModel>> getPost(String url);
}
