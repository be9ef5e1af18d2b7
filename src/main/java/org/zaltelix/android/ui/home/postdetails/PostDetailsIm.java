/*
 * Singleton repository that fetches a post and its author over Volley and parses the JSON replies
 * into LiveData for PostDetailsViewModel. Each call creates a new MutableLiveData, starts a
 * request with the Context stored by the first getInstance, and returns the LiveData at once; a
 * value is posted only after a reply parses. Failed requests and malformed JSON post nothing, so
 * observers are never called.
 */
package org.zaltelix.android.ui.home.postdetails;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;

import org.zaltelix.android.network.VolleyIn;
import org.zaltelix.android.network.VolleyNetwork;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostDetailsIm implements PostDetailsRepository {

    private static PostDetailsRepository instance;
    /**
     * Only the context from the first getInstance call is kept; contexts passed later are ignored.
     */
    private static Context context;
    PostDetailsModel postDetailsModel;
    MutableLiveData<PostDetailsModel> mPostDetails;
    private MutableLiveData<String> mGetUser;

    public static PostDetailsRepository getInstance(final Context ctx) {
        if (instance == null) {
            instance = new PostDetailsIm();
            context = ctx;
        }
        return instance;
    }

    @Override
    public MutableLiveData<PostDetailsModel> getPostDetails(String postDetailsUrl) {

        mPostDetails = new MutableLiveData<>();
        // The callback captures this local reference, so a late reply still reaches the LiveData
        // returned for its own request even after a later call has replaced the field.
        MutableLiveData<PostDetailsModel> details = mPostDetails;
        VolleyNetwork volley = new VolleyNetwork();
        volley.Volley(context, postDetailsUrl, new VolleyIn.Listener() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject post_obj = new JSONObject(jsonObject.getString("data"));
                    JSONObject post_one = new JSONObject(post_obj.getString("post"));
                    JSONArray categories_arr = new JSONArray(post_obj.getString("categories"));

                    String main = "";
                    String sub = "";

                    postDetailsModel = new PostDetailsModel();
                    postDetailsModel.setTitle(post_one.getString("title"));
                    postDetailsModel.setDescription(post_one.getString("description"));
                    // The photo path joins the response's image directory with the file name; the
                    // fragment adds the server base.
                    postDetailsModel.setPhoto(jsonObject.getString("image-dir")+"/"+post_one.getString("featured_image"));
                    for (int j = 0; j < categories_arr.length(); j++) {
                        JSONObject categories_one = categories_arr.getJSONObject(j);
                        // Categories whose main_cat is "3" count as main and all others as sub;
                        // A(3), B(5), C(3) gives main "A,C", sub "B" and combined "A,C,B".
                        if (categories_one.getString("main_cat").equals("3")) {
                            main += categories_one.getString("name") + ",";
                        } else {
                            sub += categories_one.getString("name") + ",";

                        }

                    }
                    // Drops the trailing comma the loop leaves after the last name.
                    if (!main.isEmpty())
                        main = main.substring(0, main.length() - 1);
                    if (!sub.isEmpty())
                        sub = sub.substring(0, sub.length() - 1);

                    String combine = main.isEmpty() || sub.isEmpty() ? main + sub : main + "," + sub;

                    postDetailsModel.setPostBy(post_one.getString("created_by"));
                    if(post_one.getString("updated_at")!=null) {
                        // isNull is needed because getString on a JSON null returns the text
                        // "null", not an empty string; a null or empty updated_at falls back to
                        // created_at.
                        if (!post_one.isNull("updated_at") && !post_one.getString("updated_at").isEmpty()) {
                            postDetailsModel.setCreateDate(post_one.getString("updated_at"));
                        } else {
                            postDetailsModel.setCreateDate(post_one.getString("created_at"));
                        }
                    }
                    postDetailsModel.setCategoryDetails(combine);
                    postDetailsModel.setMainCategory(main);
                    postDetailsModel.setSubCategory(sub);

                    // postValue may be called from any thread and delivers the value on the main
                    // thread.
                    details.postValue(postDetailsModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new VolleyIn.ErrorListener() {
            @Override
            public void failure(VolleyError error) {

            }
        }, "");
        return mPostDetails;
    }

    @Override
    public MutableLiveData<String> getUser(String postBy) {
        mGetUser = new MutableLiveData<>();
        MutableLiveData<String> user = mGetUser;
        // The author id is appended to the user-details endpoint, and the name is read from the
        // reply's data.name.
        final String getUserByIdUrl = "https://app-portal.example/api/v1/get/user/details/by/" + postBy;
        VolleyNetwork volley = new VolleyNetwork();
        volley.Volley(context, getUserByIdUrl, new VolleyIn.Listener() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject post_obj = new JSONObject((jsonObject.getString("data")));
                    user.postValue(post_obj.getString("name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new VolleyIn.ErrorListener() {
            @Override
            public void failure(VolleyError error) {

            }
        });
        return mGetUser;
    }
}
