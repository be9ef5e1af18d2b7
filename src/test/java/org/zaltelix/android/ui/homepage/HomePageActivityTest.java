/*
 * Checks that HomePageActivity, launched with no backend reachable, starts on HomeFragment with
 * its main-category grid showing six placeholder tiles, counted both as adapter items and as
 * laid-out children.
 */
package org.zaltelix.android.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.zaltelix.android.R;
import org.zaltelix.android.ui.home.HomeFragment;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    @Test
    public void startsWithHomeShowingItsSixPlaceholderTiles() throws Exception {
        Host.start();
        // No backend answers: the requests fail and post nothing.
        try (ServerSocket closed = new ServerSocket(0)) {
            // The port comes from a socket that is closed when the try block ends, so requests
            // routed to it are refused.
            Host.route(closed.getLocalPort());
        }
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Lets the failed requests finish before the grid is read, so the tiles counted are what
        // remains after the failures.
        Host.waitFor(() -> false);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof HomeFragment);
        RecyclerView grid = shown.requireView().findViewById(R.id.main1);
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals(6, grid.getChildCount());
    }
}
