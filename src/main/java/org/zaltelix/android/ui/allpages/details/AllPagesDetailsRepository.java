/*
 * Contract for fetching one page's details by key as LiveData.
 */
package org.zaltelix.android.ui.allpages.details;

import androidx.lifecycle.MutableLiveData;

public interface AllPagesDetailsRepository {
    MutableLiveData<AllPagesDetailsModel> getAllPageDetails(String key);
}
