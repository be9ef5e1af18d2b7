package org.zaltelix.android.ui.opinion;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Forwards opinion submissions to the OpinionIm singleton. It hands over the Application so the
 * repository keeps an application-wide context.
 */
public class OpinionViewModel extends AndroidViewModel {
    OpinionRepository opinionRepository;
    public OpinionViewModel (Application application) {
        super(application);
        opinionRepository = OpinionIm.getInstance(application);
    }
    /**
     * Each call returns a new LiveData for that request only.
     */
    public MutableLiveData<String> getOpinion(OpinionModel opinionModel){
        return opinionRepository.getOpinion(opinionModel); }

}
