/*
 * Contract for loading lists of PostModel from a URL, each delivered through LiveData.
 */
package org.zaltelix.android.ui.home.sub;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import org.zaltelix.android.ui.home.PostModel;

public interface SubRepository {
    MutableLiveData<List<PostModel>> getSubCategory(String url);
    MutableLiveData<List<PostModel>> getPost(String url);

}
