/*
 * Fetches JSON over the network through VolleyNetwork and turns it into lists of PostModel
 * delivered through LiveData. getSubCategory reads a "data" array of categories; getPost reads the
 * "posts" array nested inside a "data" object. Each item's name, slug and photo become the title,
 * slug and image path, with the image path built from the response's top-level "image-dir". A
 * single instance is shared through getInstance, which keeps the first Context it receives.
 */
package org.zaltelix.android.ui.home.sub;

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

public class SubIm implements SubRepository {
    private static SubRepository instance;
    private static Context context;
    private static MutableLiveData<List<PostModel>> mSubCategory;
   PostModel subCategoryModel;
    List<PostModel> subCategoryModelList;
    List<PostModel> postModelList;
    public static MutableLiveData<List<PostModel>> mPostModel;
    PostModel postModel;

    /**
     * The id argument is not used; only the first call's context is stored and then used for every
     * request.
     */
    public static SubRepository getInstance(Context context, long id) {
        if (instance == null) {
            instance = new SubIm();
            SubIm.context = context;
        }

        return instance;
    }

    public MutableLiveData<List<PostModel>> getSubCategory(String url) {
        // Each call makes a new LiveData and replaces the static field, so callers must observe
        // the instance that is returned; the reply goes to that instance.
        mSubCategory = new MutableLiveData<>();
        MutableLiveData<List<PostModel>> subCategories = mSubCategory;
        // The reply arrives later through the listener, so the returned LiveData is empty when
        // this method returns.
        new VolleyNetwork().Volley(context, url, new VolleyIn.Listener() {
            @Override
            public void success(String result) {
                try {
                    JSONObject response = new JSONObject(result);
                    JSONArray topArray = new JSONArray(response.getString("data"));
                    subCategoryModelList = new ArrayList<>();
                    // An empty list is posted before parsing, so a reply with no items still
                    // reaches observers as an empty list.
                    subCategories.postValue(subCategoryModelList);

                    if (topArray.length() != 0){
                        for (int i=0; i<topArray.length(); i++){
                            JSONObject jsonObject = topArray.getJSONObject(i);
                            subCategoryModel = new PostModel();
                            subCategoryModel.setTitle(jsonObject.getString("name"));
                            subCategoryModel.setSlug(jsonObject.getString("slug"));
                            // For example, an "image-dir" of "up/cat" and a photo of "a.png" give
                            // "up/cat/a.png".
                            subCategoryModel.setFeatured_image(response.getString("image-dir")+"/"+jsonObject.getString("photo"));
                            subCategoryModelList.add(subCategoryModel);
                            // postValue may merge these calls, so observers can see only the final
                            // list; every post passes the same list object.
                            subCategories.postValue(subCategoryModelList);
                        }
                    }

                } catch (JSONException e) {
                    // On a parse error the LiveData keeps whatever was posted before the error,
                    // and nothing at all if parsing failed before the empty list was posted.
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
    public MutableLiveData<List<PostModel>> getPost(String url) {
        mPostModel = new MutableLiveData<>();
        MutableLiveData<List<PostModel>> posts = mPostModel;
        new VolleyNetwork().Volley(context, url, new VolleyIn.Listener() {
            @Override
            public void success(String result) {
                try {
                    JSONObject response = new JSONObject(result);
                    // Unlike getSubCategory, "data" here is an object and the items are in its
                    // "posts" array, while "image-dir" is still read from the top level.
                    JSONObject data = new JSONObject(response.getString("data"));
                    JSONArray topArray = new JSONArray(data.getString("posts"));
                    postModelList = new ArrayList<>();
                    posts.postValue(postModelList);

                    if (topArray.length() != 0){
                        for (int i=0; i<topArray.length(); i++){
                            JSONObject jsonObject = topArray.getJSONObject(i);
                            postModel = new PostModel();
                            postModel.setTitle(jsonObject.getString("name"));
                            postModel.setSlug(jsonObject.getString("slug"));
                            postModel.setFeatured_image(response.getString("image-dir")+"/"+jsonObject.getString("photo"));
                            postModelList.add(postModel);
                            posts.postValue(postModelList);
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
        return mPostModel;
    }
}
