/*
 * Fetches every page through VolleyNetwork and turns the reply into PostModel items carrying title
 * and key. getInstance must run before getAllPages, since it sets the Context the request uses;
 * each getAllPages call sends a new request and returns a new LiveData that gets a value only when
 * the reply parses.
 */
package org.zaltelix.android.ui.allpages;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.zaltelix.android.network.VolleyIn;
import org.zaltelix.android.network.VolleyNetwork;
import org.zaltelix.android.ui.home.PostModel;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton repository that fetches the list of pages with Volley.
 */
public class AllPagesIm implements AllPagesRepository {
    private static AllPagesRepository instance;
    private static Context context;

    public static AllPagesRepository getInstance(Context c) {
        if (instance == null) {
            instance = new AllPagesIm();
            // The context is stored only on the first call; later calls return the same instance
            // and ignore c.
            context = c;
        }
        return instance;
    }

    @Override
    public MutableLiveData<List<PostModel>> getAllPages() {
        MutableLiveData<List<PostModel>> mPages = new MutableLiveData<>();
        new VolleyNetwork().Volley(context, "https://content-portal.example/api/v1/page/view/all", new VolleyIn.Listener() {
            @Override
            public void success(String response) {
                try {
                    // Reads data as text and parses it as an array, e.g.
                    // {"data":[{"title":"About","key":"about"}]} gives one item titled About with
                    // slug about.
                    JSONArray array = new JSONArray(new JSONObject(response).getString("data"));
                    List<PostModel> pages = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        PostModel page = new PostModel();
                        page.setTitle(jsonObject.getString("title"));
                        page.setSlug(jsonObject.getString("key"));
                        pages.add(page);
                    }
                    // postValue hands the list to the main thread, so observers see it on a later
                    // pass of its loop.
                    mPages.postValue(pages);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new VolleyIn.ErrorListener() {
            @Override
            public void failure(VolleyError error) {

            }
        });
        return mPages;
    }
}
