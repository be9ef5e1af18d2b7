/*
 * A view model with no state or behaviour of its own.
 */
package org.zaltelix.android.ui.menu;

import androidx.lifecycle.ViewModel;

public class MenuViewModel extends ViewModel {

    public MenuViewModel() {
    }

}
