/*
 * Robolectric tests of HomePageActivity's bottom navigation. The all-pages item lists the pages,
 * opens one with its description in a web view, and offers search, notices and the menu; the
 * messenger and phone items each start one outside activity per tap. tapItem clicks an item by its
 * view id and then lets pending work run. startedByTwoTaps collects the intents started by two
 * taps and checks that no extra one follows.
 */
package org.zaltelix.android.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.zaltelix.android.AppTest;
import org.zaltelix.android.R;
import org.zaltelix.android.ui.allpages.AllPagesFragment;
import org.zaltelix.android.ui.allpages.details.AllPagesDetailsFragment;
import org.zaltelix.android.ui.home.postdetails.PostDetailsFragment;
import org.zaltelix.android.ui.menu.MenuFragment;
import org.zaltelix.android.ui.notice.NoticeFragment;

import im.delight.android.webview.AdvancedWebView;
import standin.Host;

public class BottomNavigationTest extends AppTest {

    private void tapItem(int id) {
        // The navigation items are looked up in the activity's own view hierarchy, not inside a
        // fragment's view.
        activity.findViewById(id).performClick();
        // The condition is already true, so the call is used only to let queued work, such as the
        // fragment switch, run before the caller checks the screen.
        Host.waitFor(() -> true);
    }

    private RecyclerView openPages() {
        tapItem(R.id.navigation_all_pages);
        shown(AllPagesFragment.class);
        // The pages list is expected to show two rows; the second one is the Contact page.
        return rows(R.id.allPagesList, 2);
    }

    @Test
    public void allPagesListsThePagesAndOpensOneWithItsDescription() {
        RecyclerView pages = openPages();
        assertEquals("Contact", ((TextView) pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title)).getText().toString());
        tapRow(pages, 1);
        AllPagesDetailsFragment details = shown(AllPagesDetailsFragment.class);
        // The tapped page is passed to the details fragment by its key, the lowercase form of its
        // title.
        assertEquals("contact", details.requireArguments().getString("key"));
        assertEquals("Contact", ((TextView) view(R.id.appbarTitle)).getText().toString());
        AdvancedWebView webView = view(R.id.webView);
        // The description loads only after a reply arrives, so the test waits for the web view's
        // first loadDataWithBaseURL call before reading its data.
        assertTrue(Host.waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null));
        assertEquals("<p>Write to the office or call the number below.</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void allPagesSearchesAndOpensNoticesAndTheMenu() {
        // Each trip to notices or the menu is undone with popBackStack, and the all-pages item is
        // tapped again, so every check starts from the pages list.
        openPages();
        tap(R.id.notice);
        shown(NoticeFragment.class);
        activity.getSupportFragmentManager().popBackStack();
        openPages();
        tap(R.id.menu);
        shown(MenuFragment.class);
        activity.getSupportFragmentManager().popBackStack();
        openPages();
        ((SearchView) view(R.id.searchView)).setQuery("feed", false);
        tapRow(rows(R.id.searchPostList, 1), 0);
        // A search from the pages screen opens the matched post's details, with its slug at the
        // end of the post URL.
        assertEquals("https://content-portal.example/api/v1/nsb/post/details/by/poultry-feed",
                shown(PostDetailsFragment.class).requireArguments().getString("post"));
    }

    /** Taps the item twice and returns the intents it started, one per tap and no more. */
    private Intent[] startedByTwoTaps(int item) {
        ShadowActivity shadow = shadowOf(activity);
        Intent[] started = new Intent[2];
        // Each tap must start one activity before the next tap; storing each intent in the array
        // from inside the wait lets the caller inspect both.
        for (int i = 0; i < 2; i++) {
            tapItem(item);
            // The lambda needs an effectively final copy of the loop index.
            int tap = i;
            assertTrue(Host.waitFor(() -> (started[tap] = shadow.getNextStartedActivity()) != null));
        }
        // A wait whose condition never holds gives any late duplicate start time to appear, so the
        // null check below catches a tap that started two activities.
        Host.waitFor(() -> false);
        assertNull(shadow.getNextStartedActivity());
        return started;
    }

    @Test
    public void theMessengerItemOpensTheLinkOncePerTap() {
        for (Intent intent : startedByTwoTaps(R.id.navigation_messengerLink)) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // Both intents are checked, so both taps must open the same link.
            assertEquals("https://messenger.example/newsportal", intent.getDataString());
        }
    }

    @Test
    public void thePhoneItemOpensTheDialerOncePerTap() {
        for (Intent intent : startedByTwoTaps(R.id.navigation_phoneNumber)) {
            assertEquals(Intent.ACTION_DIAL, intent.getAction());
            // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
            assertEquals("tel:01700000000", intent.getDataString());
        }
    }
}
