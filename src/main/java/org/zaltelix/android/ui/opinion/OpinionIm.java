/*
 * Singleton repository that posts the three form fields to a fixed endpoint through VolleyNetwork
 * and turns the reply into a single string inside a LiveData. A status of "true" yields the server
 * message. Any other status yields every validation message under "error" for name, phone and
 * opinion, in that order. A network failure yields a fixed retry text, and a JSON parse error
 * leaves the LiveData without a value.
 */
package org.zaltelix.android.ui.opinion;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import org.zaltelix.android.network.VolleyIn;
import org.zaltelix.android.network.VolleyNetwork;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpinionIm implements OpinionRepository {
    /**
     * Stored by the first getInstance call only. OpinionViewModel passes the Application here, so
     * the stored context does not hold an activity.
     */
    private static Context context;
    private static OpinionRepository instance;
    private static MutableLiveData<String> mReply;
    /**
     * The context passed on later calls is ignored because the instance already exists.
     */
    public static OpinionRepository getInstance(Context ctx){
        if (instance==null){
            context=ctx;
            instance=new OpinionIm();
        }
        return instance;
    }
    @Override
    public MutableLiveData<String> getOpinion(OpinionModel opinionModel) {
        // A fresh LiveData per call; it gets a value when the reply parses or the request fails.
        mReply = new MutableLiveData<>();
        // The callbacks capture this local rather than the static field, so a newer call that
        // replaces mReply cannot redirect this request's reply.
        MutableLiveData<String> reply = mReply;
        Map<String,String> params=new HashMap<>();
        params.put("name",opinionModel.getName());
        params.put("phone",opinionModel.getPhone());
        params.put("opinion",opinionModel.getOpinion());

        VolleyNetwork volleyNetwork=new VolleyNetwork();
        volleyNetwork.Volley(context, "https://opinions.example/api/v1/store/opinion", new VolleyIn.Listener() {
            @Override
            public void success(String response) {
                try{
                    JSONObject object=new JSONObject(response);
                    if (object.getString("status").equals("true")){

                        // postValue may be called from any thread; observers receive the value on
                        // the main thread.
                        reply.postValue(object.getString("message"));


                    }else {
                        // Collect every field's validation messages, one per line
                        String messages="";
                        // A missing "error" object throws JSONException, which the catch below
                        // handles without posting anything.
                        JSONObject error=object.getJSONObject("error");
                               if (error.has("name")){
                                   // Each field holds an array of strings. For example,
                                   // {"phone":["Too long","Digits only"]} adds "Too long\nDigits
                                   // only\n" to messages.
                                   JSONArray arr=new JSONArray(error.getString("name"));
                                   for (int i=0;i<arr.length();i++){
                                       messages=messages+arr.getString(i)+"\n";



                                       }
                             }
                        if (error.has("phone")){
                            JSONArray arr=new JSONArray(error.getString("phone"));
                            for (int i=0;i<arr.length();i++){
                                messages=messages+arr.getString(i)+"\n";



                            }
                        }
                        if (error.has("opinion")){
                            JSONArray arr=new JSONArray(error.getString("opinion"));
                            for (int i=0;i<arr.length();i++){
                                messages=messages+arr.getString(i)+"\n";



                            }
                        }


                        // If none of the three keys is present, an empty string is posted and the
                        // toast shows no text.
                        reply.postValue(messages);

                    }

                }catch (JSONException ex){
                    // No value is posted on this path, so the fragment's observer never fires for
                    // this request.
                    ex.printStackTrace();}

            }
        }, new VolleyIn.ErrorListener() {
            @Override
            public void failure(VolleyError error) {
                reply.postValue("Opinion not sent, please try again.");
            }
        },params);


        return mReply;
    }
}
