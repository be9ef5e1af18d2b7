// Stand-in for the AdvancedWebView library (im.delight.android.webview), which no registry
// reachable here serves: a WebView with the two members this app calls.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given HTML. */
    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /** Lets an https page load http resources, or forbids it. */
    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed
                ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
}
