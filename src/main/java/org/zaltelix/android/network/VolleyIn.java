package org.zaltelix.android.network;

import com.android.volley.VolleyError;

/**
 * Callbacks of VolleyNetwork: the reply body on success, the Volley error otherwise.
 */
public interface VolleyIn {
    interface Listener {
        void success(String response);
    }

    interface ErrorListener {
        void failure(VolleyError error);
    }
}
