/*
 * Gives UI code the phone number by delegating to the shared repository created with the
 * Application context; each getNumber call triggers a new request.
 */
package org.zaltelix.android.ui.homepage.number;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class NumberViewModel extends AndroidViewModel {
     NumberRepository numberRepository;

    public NumberViewModel(Application application) {
        super(application);
        numberRepository = NumberIm.getInstance(application);
    }

    public MutableLiveData<String> getNumber() {
        return numberRepository.getNumber();
    }
}
