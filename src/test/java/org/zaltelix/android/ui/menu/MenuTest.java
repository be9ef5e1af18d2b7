/*
 * Robolectric tests of the menu screen opened from Home and of the web-page screen it opens. The
 * menu test checks the version text, the links it opens in URLFragment, the opinion form, the
 * store intent for rating the app, and the notice and menu icons. The web-page test checks that
 * the screen shows its address, hides its spinner once the page finishes, and offers the same
 * icons. back pops one entry and checks that the menu is showing again, so each link is tried from
 * the menu.
 */
package org.zaltelix.android.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.zaltelix.android.AppTest;
import org.zaltelix.android.R;
import org.zaltelix.android.ui.home.HomeFragment;
import org.zaltelix.android.ui.notice.NoticeFragment;
import org.zaltelix.android.ui.opinion.OpinionFragment;
import org.zaltelix.android.ui.url.URLFragment;

import im.delight.android.webview.AdvancedWebView;
import org.robolectric.shadows.ShadowWebView;

public class MenuTest extends AppTest {

    private void openMenu() {
        shown(HomeFragment.class);
        tap(R.id.menu);
        shown(MenuFragment.class);
    }

    private void back(Class<MenuFragment> to) {
        activity.getSupportFragmentManager().popBackStack();
        shown(to);
    }

    @Test
    public void theMenuShowsTheVersionAndOpensItsLinks() {
        openMenu();
        assertEquals("1.7", ((TextView) view(R.id.version)).getText().toString());
        tap(R.id.link_web);
        // The address reaches URLFragment as its URL argument.
        assertEquals("https://newsportal.example/", shown(URLFragment.class).requireArguments().getString("URL"));
        back(MenuFragment.class);
        tap(R.id.link_fb);
        assertEquals("https://facebook.example/newsportal", shown(URLFragment.class).requireArguments().getString("URL"));
        back(MenuFragment.class);
        tap(R.id.some_id);
        shown(OpinionFragment.class);
        back(MenuFragment.class);
        // Rating starts an outside activity instead of pushing a fragment, so no back step follows
        // it.
        tap(R.id.link_rate_app);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=org.zaltelix.android", store.getDataString());
        tap(R.id.notice);
        shown(NoticeFragment.class);
        back(MenuFragment.class);
        // The menu icon on the menu screen returns to Home.
        tap(R.id.menu);
        shown(HomeFragment.class);
    }

    @Test
    public void theWebPageScreenShowsItsAddressAndOpensNoticesAndTheMenu() {
        openMenu();
        tap(R.id.link_web);
        shown(URLFragment.class);
        assertEquals("https://newsportal.example/", ((TextView) view(R.id.appbarTitle)).getText().toString());
        ShadowWebView webView = shadowOf((AdvancedWebView) view(R.id.webView));
        // The page is loaded by address, so the shadow records it as the last loaded URL.
        assertEquals("https://newsportal.example/", webView.getLastLoadedUrl());
        View spinner = view(R.id.progress_circular);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // Robolectric's WebView never finishes a page load, so the test calls the client's
        // onPageFinished itself; that callback is what hides the spinner.
        webView.getWebViewClient().onPageFinished((AdvancedWebView) view(R.id.webView), "https://newsportal.example/");
        assertEquals(View.GONE, spinner.getVisibility());

        tap(R.id.notice);
        shown(NoticeFragment.class);
        activity.getSupportFragmentManager().popBackStack();
        shown(URLFragment.class);
        tap(R.id.menu);
        shown(MenuFragment.class);
        // The menu icon here pushes a new menu instead of popping back, which leaves more than two
        // back-stack entries.
        assertTrue(activity.getSupportFragmentManager().getBackStackEntryCount() > 2);
    }
}
