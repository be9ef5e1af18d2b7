/*
 * Robolectric tests of the notice list opened from Home's notice icon. Tapping a notice opens its
 * post and logs a visit for this device, and a second notice opens its own post after coming back.
 * The device id is made once and reused on a later launch, and an empty reply shows the empty
 * panel. deviceId reads the id that NoticeIm keeps in its shared preferences, which the test
 * compares with the backend's visit and notice-request logs.
 */
package org.zaltelix.android.ui.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.zaltelix.android.AppTest;
import org.zaltelix.android.R;
import org.zaltelix.android.ui.home.HomeFragment;
import org.zaltelix.android.ui.home.postdetails.PostDetailsFragment;
import org.zaltelix.android.ui.homepage.HomePageActivity;

import standin.Host;

public class NoticeTest extends AppTest {

    private RecyclerView openNotices() {
        shown(HomeFragment.class);
        tap(R.id.notice);
        shown(NoticeFragment.class);
        return rows(R.id.noticeList, 2);
    }

    /** The id in the "id" preferences that NoticeIm keeps. */
    private static String deviceId() {
        return NoticeIm.sharedPreference.getString("id", null);
    }

    @Test
    public void aTappedNoticeIsVisitedAndOpensItsPost() {
        RecyclerView notices = openNotices();
        // The notice row shows its text with leading spaces, while the post's title argument has
        // none.
        assertEquals("       Free cattle vaccines this week",
                ((TextView) notices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notice)).getText().toString());
        tapRow(notices, 0);
        PostDetailsFragment details = shown(PostDetailsFragment.class);
        assertEquals("Free cattle vaccines this week", details.requireArguments().getString("title"));
        assertEquals("https://app.example/api/v1/nsb/post/details/by/cattle-vaccine", details.requireArguments().getString("post"));
        // Each tap logs a visit that ends in a slash and the device id, and the last one logged
        // must belong to this tap.
        assertEquals("11/" + deviceId(), backend.visits.get(backend.visits.size() - 1));
    }

    @Test
    public void theSecondNoticeTappedOpensItsOwnPost() {
        tapRow(openNotices(), 0);
        shown(PostDetailsFragment.class);
        activity.getSupportFragmentManager().popBackStack();
        shown(NoticeFragment.class);
        tapRow(rows(R.id.noticeList, 2), 1);
        // The wait covers both the screen switch and the post argument, since a details screen
        // still showing the first post would otherwise pass.
        assertTrue(Host.waitFor(() -> shown() instanceof PostDetailsFragment
                && shown().requireArguments().getString("post").endsWith("/poultry-feed")));
        assertEquals("New feed advice for layers", shown().requireArguments().getString("title"));
    }

    @Test
    public void theDeviceIdIsMadeOnceAndSentOnLaterLaunches() {
        openNotices();
        String id = deviceId();
        // A newly made id is 21 characters long, and the check flag is set once it exists.
        assertEquals(21, id.length());
        assertTrue(NoticeIm.sharedPreference.getBoolean("check", false));
        int requests = backend.noticeRequests.size();
        // A new activity over the same preferences acts as a later launch, which must reuse the
        // stored id instead of making another.
        activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        openNotices();
        assertTrue(Host.waitFor(() -> backend.noticeRequests.size() > requests));
        assertEquals(id, deviceId());
        // The last request before the relaunch and the first one after it carry the same id.
        assertEquals(id, backend.noticeRequests.get(requests - 1));
        assertEquals(id, backend.noticeRequests.get(requests));
    }

    @Test
    public void noNoticesShowTheEmptyPanel() throws Exception {
        // An empty data array is the reply to the notices request.
        replyWith("{\"data\":[]}");
        shown(HomeFragment.class);
        tap(R.id.notice);
        shown(NoticeFragment.class);
        assertTrue(Host.waitFor(() -> view(R.id.layout).getVisibility() == View.VISIBLE));
    }
}
