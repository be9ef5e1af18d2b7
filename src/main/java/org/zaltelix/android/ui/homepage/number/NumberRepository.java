/*
 * Contract for supplying the phone number as observable LiveData.
 */
package org.zaltelix.android.ui.homepage.number;

import androidx.lifecycle.MutableLiveData;

public interface NumberRepository {
     MutableLiveData<String> getNumber();
}
