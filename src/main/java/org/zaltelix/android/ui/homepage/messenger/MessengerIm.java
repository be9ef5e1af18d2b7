/*
 * Fetches a messenger link from the server and hands it to observers through LiveData. getInstance
 * creates one shared repository and records a Context for the requests. Each getMessengerLink call
 * starts a fresh request and returns the same static LiveData at once; the success callback later
 * fills it with the link read from the response's data object. Network failures and malformed JSON
 * leave the last posted value in place.
 */
package org.zaltelix.android.ui.homepage.messenger;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;

import org.zaltelix.android.network.VolleyIn;
import org.zaltelix.android.network.VolleyNetwork;
import org.json.JSONException;
import org.json.JSONObject;

public class MessengerIm implements MessengerLinkRepository {

    private static Context context;
    private static MessengerLinkRepository instance;
    private static MutableLiveData<String> mMessengerLink;

    public static MessengerLinkRepository getInstance(Context con) {
        if (instance == null) {
            instance = new MessengerIm();
            // Only the first caller's Context is kept; later calls return the existing instance
            // and ignore their argument.
            context = con;
        }
        return instance;
    }

    @Override
    public MutableLiveData<String> getMessengerLink() {
        if (mMessengerLink == null) {
            mMessengerLink = new MutableLiveData<>();
        }

        String url = "https://app.example/api/v1/get/messenger/link";
        VolleyNetwork volleyNetwork = new VolleyNetwork();
        volleyNetwork.Volley(context, url, new VolleyIn.Listener() {
            @Override
            public void success(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject data =new JSONObject(object.getString("data"));
                    // postValue hands the value to the main thread, so observers are updated
                    // whichever thread runs this callback.
                    mMessengerLink.postValue(data.getString("facebook_messenger_url"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new VolleyIn.ErrorListener() {
            @Override
            public void failure(VolleyError error) {
            }
        });
        return mMessengerLink;
    }
}
