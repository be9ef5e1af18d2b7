/*
 * Repository that fetches home-screen data over HTTP through VolleyNetwork and publishes it as
 * LiveData. getInstance keeps the first caller's Context and one instance; later calls reuse both.
 * All category requests post into one static LiveData, while each search gets its own. Each reply
 * is parsed from JSON and posted first as an empty list, then again after each item is appended.
 */
package org.zaltelix.android.ui.home;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zaltelix.android.network.VolleyIn;
import org.zaltelix.android.network.VolleyNetwork;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeIm implements HomeRepository {
    /**
     * Created lazily on the first getMainCategory1 call and reused by every later call, so every
     * observer sees the latest category list.
     */
    private static MutableLiveData<List<HomeModel>> mMainCategory1;
    private static HomeRepository instance;
    /**
     * Context from the first getInstance call only; HomeViewModel supplies the Application.
     */
    private static Context context;
    public static MutableLiveData<List<PostModel>> mPostModel;
    /**
     * Rebuilt by each category reply; it is the list object posted to mMainCategory1.
     */
    List<HomeModel> mainModel1;
    HomeModel model1;
    List<PostModel> postModelList;
    PostModel postModel;

    public static HomeRepository getInstance(Context c) {
        if (instance == null) {
            context = c;
            instance = new HomeIm();

        }

        return instance;

    }


    @Override
    public MutableLiveData<List<PostModel>> getPost(String word) {
        // A new LiveData per search, so an observer gets results only for its own query; the
        // static field points at the latest one, the reply goes to this one.
        mPostModel = new MutableLiveData<>();
        MutableLiveData<List<PostModel>> posts = mPostModel;
        Map<String, String> params = new HashMap<>();
        // The query travels as the "searching_word" request parameter.
        params.put("searching_word", word);

        new VolleyNetwork().Volley(context, "https://backend.example/api/v1/nsb/post/searching", new VolleyIn.Listener() {
            @Override
            public void success(String response) {
                try {
                    postModelList = new ArrayList<>();
                    // Posting the empty list first clears earlier results even if parsing below
                    // fails.
                    posts.postValue(postModelList);
                    JSONObject object = new JSONObject(response);
                    JSONObject jsonObject;
                    String data = object.getString("data");
                    JSONObject rows = new JSONObject(data);
                    // Expected shape: "data" holds a JSON string of an object whose "posts" is an
                    // array of title, slug and featured_image.
                    JSONArray jsonArray = new JSONArray(rows.getString("posts"));

                    if (jsonArray.length() != 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            postModel = new PostModel();
                            postModel.setTitle(jsonObject.getString("title"));
                            postModel.setSlug(jsonObject.getString("slug"));
                            // Image path joins the top-level "image-dir" and the item file, e.g.
                            // "img" and "a.jpg" give "img/a.jpg".
                            postModel.setFeatured_image(object.getString("image-dir") + "/" + jsonObject.getString("featured_image"));

                            postModelList.add(postModel);
                            // postValue may coalesce several posts made before the main thread
                            // runs, so observers can receive only the last one; it is the same
                            // list object each time.
                            posts.postValue(postModelList);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed reply stops parsing here, leaving whatever items were already
                    // added.
                    e.printStackTrace();
                }
            }
        }, new VolleyIn.ErrorListener() {
            @Override
            public void failure(VolleyError error) {

            }
        }, params);

        return mPostModel;
    }

    @Override
    public MutableLiveData<List<HomeModel>> getMainCategory1() {
        if (mMainCategory1 == null) {
            mMainCategory1 = new MutableLiveData<>();
        }
        new VolleyNetwork().Volley(context, "https://backend.example/api/v1/nsb/view/main/category", new VolleyIn.Listener() {
            @Override
            public void success(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Here "data" is the category array itself; each entry supplies name, photo
                    // and slug.
                    JSONArray array = new JSONArray(object.getString("data"));
                    mainModel1 = new ArrayList<>();
                    mMainCategory1.postValue(mainModel1);
                    if (array.length() != 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            model1 = new HomeModel();
                            model1.setName(jsonObject.getString("name"));
                            model1.setPhoto(jsonObject.getString("photo"));
                            model1.setSlug(jsonObject.getString("slug"));
                            mainModel1.add(model1);
                            mMainCategory1.postValue(mainModel1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new VolleyIn.ErrorListener() {
            @Override
            public void failure(VolleyError error) {

            }
        });
        // Always the shared instance, so callers observing it also receive replies to requests
        // started elsewhere.
        return mMainCategory1;
    }

}
