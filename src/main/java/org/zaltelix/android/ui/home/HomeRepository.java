/*
 * Data source contract: posts matching a search word, and the main categories, each as
 * asynchronously filled LiveData.
 */
package org.zaltelix.android.ui.home;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public interface HomeRepository {
    MutableLiveData<List<PostModel>> getPost(String word);
    MutableLiveData<List<HomeModel>> getMainCategory1();
}
