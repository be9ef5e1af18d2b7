/*
 * Fetches a phone number from the server and delivers it through LiveData. A single repository is
 * built by getInstance with the first caller's Context. It starts a new request on each getNumber
 * call and returns its one LiveData at once; the success callback later posts the phone_number
 * field of the response's data object. Errors and bad JSON leave the previous value unchanged.
 */
package org.zaltelix.android.ui.homepage.number;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;

import org.zaltelix.android.network.VolleyIn;
import org.zaltelix.android.network.VolleyNetwork;
import org.json.JSONException;
import org.json.JSONObject;

public class NumberIm implements NumberRepository {

    private static Context context;
    private static NumberRepository instance;
    private MutableLiveData<String> mNumber;

    public static NumberRepository getInstance(Context con) {
        if (instance == null) {
            instance = new NumberIm();
            context =   con;
        }
        return instance;
    }


    @Override
    public MutableLiveData<String> getNumber() {
        if (mNumber == null) {
            mNumber = new MutableLiveData<>();
        }

        String url = "https://app.example/api/v1/get/phone/number";
        VolleyNetwork volleyNetwork = new VolleyNetwork();
        volleyNetwork.Volley(context, url, new VolleyIn.Listener() {
            @Override
            public void success(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // The data field is taken as text and parsed again into an object, so a
                    // response without it, or with a value that is not an object, ends in the
                    // catch block.
                    JSONObject data =new JSONObject(object.getString("data"));
                    mNumber.postValue(data.getString("phone_number"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new VolleyIn.ErrorListener() {
            @Override
            public void failure(VolleyError error) {

            }
        });
        return mNumber;
    }

}
