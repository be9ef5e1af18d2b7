/*
 * ViewModel that passes each call straight to the shared HomeIm repository, obtained with the
 * Application context rather than an Activity. Results are LiveData owned by that repository, so
 * they outlive this ViewModel.
 */
package org.zaltelix.android.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class HomeViewModel extends AndroidViewModel {
    HomeRepository homeRepository;
    public HomeViewModel(@NonNull Application application) {
        super(application);
        homeRepository=HomeIm.getInstance(application);
    }
    public MutableLiveData<List<PostModel>> getPost(String word){
        return homeRepository.getPost(word);
    }
    public MutableLiveData<List<HomeModel>> getMainCategory1(){
        return homeRepository.getMainCategory1();
    }
    /**
     * Only calls super; the repository and its LiveData are left untouched.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
