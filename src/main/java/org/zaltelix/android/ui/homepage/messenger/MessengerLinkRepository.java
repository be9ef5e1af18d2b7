/*
 * Contract for supplying the messenger link as observable LiveData.
 */
package org.zaltelix.android.ui.homepage.messenger;

import androidx.lifecycle.MutableLiveData;

public interface MessengerLinkRepository {

     MutableLiveData<String> getMessengerLink();
}
