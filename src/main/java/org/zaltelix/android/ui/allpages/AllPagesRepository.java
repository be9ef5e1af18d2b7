package org.zaltelix.android.ui.allpages;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import org.zaltelix.android.ui.home.PostModel;

/**
 * Supplies the list of pages, each as a title and its key in the slug. The returned LiveData is
 * filled asynchronously.
 */
public interface AllPagesRepository {
    MutableLiveData<List<PostModel>> getAllPages();
}
