/*
 * Contract for the notice list and per-notice details, each delivered as LiveData.
 */
package org.zaltelix.android.ui.notice;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public interface NoticeRepository {

    MutableLiveData<List<NoticeModel>> getNotice();
    MutableLiveData<NoticeDetailsModel> getNoticeDetails(String postId);
}
