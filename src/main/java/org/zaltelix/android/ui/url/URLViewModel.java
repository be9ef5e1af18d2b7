package org.zaltelix.android.ui.url;

import androidx.lifecycle.ViewModel;

/**
 * Holds no state or methods.
 */
public class URLViewModel extends ViewModel {
}
