/*
 * Talks to the notification endpoints on behalf of a per-install id. The first getInstance call
 * keeps the Context and opens the private preferences file named id. On first run only, it also
 * stores a generated device id under that key. getNotice and getNoticeDetails both append the
 * stored id to their request URLs, parse the JSON reply in the success callback and post the
 * result; failures post nothing.
 */
package org.zaltelix.android.ui.notice;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.zaltelix.android.network.VolleyIn;
import org.zaltelix.android.network.VolleyNetwork;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton holding one notice-list LiveData that every screen shares; each details request gets
 * its own LiveData.
 */
public class NoticeIm implements NoticeRepository {
    /**
     * Static, so the preferences are opened once and reused by both request methods.
     */
    static SharedPreferences sharedPreference;
    static SharedPreferences.Editor editor;
    private static Context context;
    private static NoticeRepository instance;
    NoticeModel noticeModel;
    NoticeDetailsModel noticeDetailsModel;
    private MutableLiveData<List<NoticeModel>> mNoticeModel;
    List<NoticeModel> noticeModelsList;

    public static NoticeRepository getInstance(Context con) {
        if (instance == null) {
            instance = new NoticeIm();
            context = con;
            sharedPreference = con.getSharedPreferences("id", Context.MODE_PRIVATE);
            editor = sharedPreference.edit();

            // Device id: 4 random chars + current time in millis + 4 random chars, stored once
            String deviceId = getRandomString(4) + System.currentTimeMillis() + getRandomString(4);
            // The check flag makes the id write happen once per install; on later starts a new
            // deviceId is still built and then dropped.
            boolean check = sharedPreference.getBoolean("check", false);
            if (!check) {
                editor.putString("id", deviceId);
                editor.putBoolean("check", true);
                editor.commit();

            }
        }
        return instance;
    }

    @Override
    public MutableLiveData<List<NoticeModel>> getNotice() {
        if (mNoticeModel == null) {
            mNoticeModel = new MutableLiveData<List<NoticeModel>>();
        }
        // The stored device id is the last path segment.
        String url = "https://app.example/api/v1/nsb/get/notification/" + sharedPreference.getString("id", "");

        VolleyNetwork volleyNetwork = new VolleyNetwork();
        volleyNetwork.Volley(context, url, new VolleyIn.Listener() {
            @Override
            public void success(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray arr = new JSONArray(object.getString("data"));
                    // A new list is made for each response, so a repeat call does not append to
                    // items from an earlier one.
                    noticeModelsList = new ArrayList<>();
                    // Posting the empty list first gives observers a result even when the array
                    // holds nothing, which the fragment shows as its empty state.
                    mNoticeModel.postValue(noticeModelsList);
                    if (arr.length() != 0) {
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject item = arr.getJSONObject(i);
                            noticeModel = new NoticeModel();
                            noticeModel.setTitle(item.getString("title"));
                            noticeModel.setPostId(item.getString("id"));
                            noticeModelsList.add(noticeModel);
                            // The same list object is posted after each item, and postValue
                            // delivers only the latest pending value, so observers read that one
                            // list in whatever state it has at delivery.
                            mNoticeModel.postValue(noticeModelsList);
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
        }, "");
        return mNoticeModel;
    }

    @Override
    public MutableLiveData<NoticeDetailsModel> getNoticeDetails(String postId) {
        // A new LiveData per call keeps each notice's details apart, so one tap never receives
        // another notice's slug.
        MutableLiveData<NoticeDetailsModel> mNoticeDetailsModel = new MutableLiveData<>();
        String url = "https://app.example/api/v1/nsb/visiting/notification/" + postId + "/" + sharedPreference.getString("id", "");
        VolleyNetwork volleyNetwork = new VolleyNetwork();

        volleyNetwork.Volley(context, url, new VolleyIn.Listener() {
            @Override
            public void success(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject data = new JSONObject(object.getString("data"));
                    noticeDetailsModel= new NoticeDetailsModel();
                    // Only post_slug is read from the data object; the fragment builds the details
                    // URL from it.
                    noticeDetailsModel.setSlug(data.getString("post_slug"));
                    mNoticeDetailsModel.postValue(noticeDetailsModel);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new VolleyIn.ErrorListener() {
            @Override
            public void failure(VolleyError error) {

            }
        });

        return mNoticeDetailsModel;
    }

    /**
     * Builds length characters, each picked uniformly from 36 choices, ten digits and 26 lowercase
     * letters; length 0 gives an empty string. For the device id, length 4 is used on each side of
     * the timestamp.
     */
    private static String getRandomString(final int length) {
        final Random random = new Random();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(("0123456789qwertyuiopasdfghjklzxcvbnm").charAt(random.nextInt(("0123456789qwertyuiopasdfghjklzxcvbnm").length())));

        }
        return builder.toString();
    }

}
