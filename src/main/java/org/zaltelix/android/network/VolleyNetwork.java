package org.zaltelix.android.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Map;

/**
 * Sends string requests through one request queue for the whole app; the reply body goes to
 * success and any error to failure, both on the main thread.
 */
public class VolleyNetwork {
    private static RequestQueue queue;

    // Sends a GET.
    public void Volley(Context context, String url, VolleyIn.Listener listener, VolleyIn.ErrorListener errorListener) {
        send(context, new StringRequest(Request.Method.GET, url, listener::success, errorListener::failure));
    }

    // POSTs the given form fields.
    public void Volley(Context context, String url, VolleyIn.Listener listener, VolleyIn.ErrorListener errorListener, Map<String, String> params) {
        send(context, new StringRequest(Request.Method.POST, url, listener::success, errorListener::failure) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        });
    }

    // The same GET; callers pass "".
    public void Volley(Context context, String url, VolleyIn.Listener listener, VolleyIn.ErrorListener errorListener, String body) {
        Volley(context, url, listener, errorListener);
    }

    private static synchronized void send(Context context, Request<String> request) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        queue.add(request);
    }
}
