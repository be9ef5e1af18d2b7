/*
 * Builds the details URL from the page key and sends it through VolleyNetwork. On success, the
 * top-level "data" entry is read as a string and parsed again into an object. Its "title" and
 * "description" fill a new AllPagesDetailsModel, which is posted to the LiveData returned by that
 * same call.
 */
package org.zaltelix.android.ui.allpages.details;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;

import org.zaltelix.android.network.VolleyIn;
import org.zaltelix.android.network.VolleyNetwork;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton repository that fetches one page's details with Volley and publishes them through a
 * new LiveData for each request.
 */
public class AllPagesDetailsIm implements AllPagesDetailsRepository {


    private static AllPagesDetailsRepository instance;
    /**
     * Set only on the first getInstance call and used for every later request.
     */
    private static Context context;
    AllPagesDetailsModel pagesDetailsModel;
    private MutableLiveData<AllPagesDetailsModel> mPageDetails;


    public static AllPagesDetailsRepository getInstance(Context c) {
        if (instance == null) {
            instance = new AllPagesDetailsIm();
            context = c;
        }
        return instance;
    }


    @Override
    public MutableLiveData<AllPagesDetailsModel> getAllPageDetails(String key) {
        // A new LiveData per call, so an observer gets only the page of its own key.
        mPageDetails = new MutableLiveData<>();
        // Captured locally so the callback posts into this call's LiveData even after a later call
        // has replaced mPageDetails.
        MutableLiveData<AllPagesDetailsModel> pageDetails = mPageDetails;


        // The key is appended as given, e.g. key "about" gives .../page/details/view/by/about.
        String url = "https://content-portal.example/api/v1/page/details/view/by/" +key;
        VolleyNetwork network = new VolleyNetwork();
        network.Volley(context, url, new VolleyIn.Listener() {
            @Override
            public void success(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject data = new JSONObject(object.getString("data"));

                    pagesDetailsModel = new AllPagesDetailsModel();
                    pagesDetailsModel.setTitle(data.getString("title"));
                    pagesDetailsModel.setDescription(data.getString("description"));
                    pageDetails.postValue(pagesDetailsModel);
                } catch (JSONException jsonException) {

                    // On malformed JSON nothing is posted, so observers of this call never receive
                    // a value.
                    jsonException.printStackTrace();
                }
            }
        }, new VolleyIn.ErrorListener() {
            @Override
            public void failure(VolleyError error) {

            }
        });

        return mPageDetails;
    }
}
