/*
 * Lets ViewModelProvider build a SubViewModel tied to one id. create ignores the requested class
 * and always builds SubViewModel, so asking this factory for any other class fails with a
 * ClassCastException in the caller.
 */
package org.zaltelix.android.ui.home.sub;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates SubViewModel, whose constructor takes an id beside the Application.
 */
public class SubFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final long id;

    public SubFactory(Application application, long id) {
        this.application = application;
        this.id = id;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new SubViewModel(application, id);
    }
}
