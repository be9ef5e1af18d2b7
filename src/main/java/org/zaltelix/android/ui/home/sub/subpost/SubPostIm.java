/*
 * Fetches category posts and subcategories over the network and exposes each reply as LiveData of
 * PostModel lists. One instance is shared through getInstance, which keeps the context from its
 * first call for every later request. Each getPost or getSubCategory call builds a fresh
 * MutableLiveData, hands VolleyNetwork a listener that parses the JSON reply into PostModel
 * objects, and returns that LiveData at once; the list arrives later through postValue. A failed
 * request or a JSON error leaves the LiveData with whatever it already held.
 */
package org.zaltelix.android.ui.home.sub.subpost;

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

public class SubPostIm implements SubPostRepository{
    /**
     * These fields hold only the latest call's LiveData; earlier calls keep theirs through the
     * local copies made below.
     */
    public static MutableLiveData<List<PostModel>> mPostModel;
    private static MutableLiveData<List<PostModel>> mSubCategory;
    private static SubPostRepository instance;
    private static Context context;
    PostModel postModel;
    PostModel subCategoryModel;
    List<PostModel> postModelList, subCategoryModelList;

    /**
     * Only the first call builds the instance and stores its context; contexts passed later are
     * ignored.
     */
    public static SubPostRepository getInstance(Context mContext){
        if (instance==null){
            instance = new SubPostIm();
            context = mContext;
        }
        return instance;
    }

    @Override
    public MutableLiveData<List<PostModel>> getPost(String url) {
        // Each call creates a new LiveData and overwrites the static field. Callers must observe
        // the reference this call returns, which gets the reply.
        mPostModel = new MutableLiveData<>();
        // The listener writes to this local copy, so a reply still reaches its own caller after a
        // later call overwrites the field.
        MutableLiveData<List<PostModel>> categoryPosts = mPostModel;
        VolleyNetwork volleyNetwork = new VolleyNetwork();
        volleyNetwork.Volley(context, url, new VolleyIn.Listener() {
            @Override
            public void success(String result) {
                try {
                    JSONObject response = new JSONObject(result);
                    // The reply holds a "data" object containing a "posts" array, with "image-dir"
                    // at the top level.
                    JSONObject data = new JSONObject(response.getString("data"));
                    JSONArray posts = new JSONArray(data.getString("posts"));

                    postModelList = new ArrayList<>();
                    // The empty list is posted before any items, so an empty "posts" array still
                    // reaches observers, which the fragment shows as its error layout.
                    categoryPosts.postValue(postModelList);
                    if (posts.length()!=0)
                    {
                        for (int i=0; i<posts.length(); i++)
                        {
                            JSONObject jsonObject = posts.getJSONObject(i);
                            postModel = new PostModel();
                            postModel.setTitle(jsonObject.getString("title"));
                            postModel.setSlug(jsonObject.getString("slug"));
                            // Image path is image-dir, a slash, then the file name; "img" and
                            // "a.jpg" give "img/a.jpg", to which AdapterSub later adds its base
                            // address.
                            postModel.setFeatured_image(response.getString("image-dir")+"/"+jsonObject.getString("featured_image"));
                            postModelList.add(postModel);
                            // The same list object is posted after each add; postValue delivers
                            // only the latest pending value, so observers see every item added
                            // before dispatch.
                            categoryPosts.postValue(postModelList);

                        }
                    }
                } catch (JSONException e) {
                    // A parse error is only logged; observers keep any list already posted.
                    e.printStackTrace();
                }
            }
        }, new VolleyIn.ErrorListener() {
            // Network failures post nothing, so observers get no value.
            @Override
            public void failure(VolleyError error) {

            }
        });
        return mPostModel;
    }

    @Override
    public MutableLiveData<List<PostModel>> getSubCategory(String url) {
        mSubCategory = new MutableLiveData<>();
        MutableLiveData<List<PostModel>> subCategories = mSubCategory;
        VolleyNetwork volleyNetwork = new VolleyNetwork();
        volleyNetwork.Volley(context, url, new VolleyIn.Listener() {
            @Override
            public void success(String result) {
                try {
                    JSONObject response = new JSONObject(result);
                    // Here "data" is itself the array, each entry with "name", "slug" and "photo".
                    JSONArray jsonArray = new JSONArray(response.getString("data"));

                    subCategoryModelList = new ArrayList<>();
                    // Unlike getPost, nothing is posted for an empty array, so observers are never
                    // called.
                    if (jsonArray.length()!=0)
                    {
                        for (int i=0; i<jsonArray.length(); i++)
                        {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            subCategoryModel = new PostModel();
                            // The name goes into the title so subcategories can reuse PostModel
                            // and AdapterSub.
                            subCategoryModel.setTitle(jsonObject.getString("name"));
                            subCategoryModel.setSlug(jsonObject.getString("slug"));
                            subCategoryModel.setFeatured_image(response.getString("image-dir")+"/"+jsonObject.getString("photo"));
                            subCategoryModelList.add(subCategoryModel);
                            subCategories.postValue(subCategoryModelList);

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
        return mSubCategory;
    }
}
