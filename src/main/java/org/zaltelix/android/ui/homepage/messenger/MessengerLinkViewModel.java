/*
 * Exposes the messenger link to UI code by delegating to the shared repository, so every instance
 * of this view model hands out the same LiveData.
 */
package org.zaltelix.android.ui.homepage.messenger;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class MessengerLinkViewModel extends AndroidViewModel {

    MessengerLinkRepository messengerLinkRepository;


    public MessengerLinkViewModel(Application application) {
        super(application);
        // The Application gives the repository a context that outlives any single screen.
        messengerLinkRepository= MessengerIm.getInstance(application);
    }


    public MutableLiveData<String> getMessengerLink() {
        return messengerLinkRepository.getMessengerLink();
    }
}
