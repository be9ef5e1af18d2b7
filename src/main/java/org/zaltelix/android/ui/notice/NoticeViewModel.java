/*
 * Passes notice requests from the fragment through to the shared repository. Each getNotice call
 * starts a new fetch but returns the same list LiveData, while each getNoticeDetails call returns
 * a fresh one.
 */
package org.zaltelix.android.ui.notice;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class NoticeViewModel extends AndroidViewModel {

    NoticeRepository noticeRepository;

    public NoticeViewModel (Application application) {
        super(application);

        noticeRepository = NoticeIm.getInstance(application);
    }

    public MutableLiveData<List<NoticeModel>> getNotice() {
        return noticeRepository.getNotice();
    }
    public MutableLiveData<NoticeDetailsModel> getNoticeDetails(String postId) {
        return noticeRepository.getNoticeDetails(postId);
    }




}
