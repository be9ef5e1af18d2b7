package org.zaltelix.android.ui.opinion;

import androidx.lifecycle.MutableLiveData;

/**
 * Contract for submitting an opinion and receiving the reply text as LiveData.
 */
public interface OpinionRepository {
    MutableLiveData<String>getOpinion(OpinionModel opinionModel);
}
