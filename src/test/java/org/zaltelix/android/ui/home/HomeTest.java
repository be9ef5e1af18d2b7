/*
 * Drives the launched Home screen against the test backend and checks the category grid, pull to
 * refresh, search and the handling of bad replies. Each test waits through Host.waitFor for the
 * asynchronous loads instead of sleeping, and one test builds a HomeViewModel directly to check
 * two overlapping searches.
 */
package org.zaltelix.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.zaltelix.android.AppTest;
import org.zaltelix.android.R;
import org.zaltelix.android.ui.home.postdetails.PostDetailsFragment;

import standin.Host;

public class HomeTest extends AppTest {

    /**
     * Reads the name text of the row laid out at this position; the row must be on screen.
     */
    private static String name(RecyclerView grid, int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name)).getText().toString();
    }

    private RecyclerView categories() {
        shown(HomeFragment.class);
        RecyclerView grid = view(R.id.main1);
        // Waits until all three categories are both in the adapter and laid out as child views, so
        // findViewHolderForAdapterPosition finds them.
        assertTrue(Host.waitFor(() -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3));
        return grid;
    }

    @Test
    public void showsTheMainCategoriesFromTheBackend() {
        RecyclerView grid = categories();
        assertEquals("Fisheries", name(grid, 0));
        assertEquals("Circulars", name(grid, 2));
        // stubs/backend/storage/category/fisheries.png: 48x32, #1565C0
        Bitmap photo = shownImage(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo));
        assertEquals(48, photo.getWidth());
        assertEquals(32, photo.getHeight());
        // Top-left pixel in ARGB, fully opaque, matching the colour in the file comment above.
        assertEquals(0xFF1565C0, photo.getPixel(0, 0));
    }

    @Test
    public void pullToRefreshLoadsTheCategoriesAgain() throws Exception {
        RecyclerView grid = categories();
        // Refresh installs a new adapter, so a changed adapter reference shows the reload arrived.
        RecyclerView.Adapter<?> before = grid.getAdapter();
        pullToRefresh(R.id.home_fragment);
        assertTrue(Host.waitFor(() -> grid.getAdapter() != before && grid.getAdapter().getItemCount() == 3));
    }

    @Test
    public void searchListsMatchingPostsAndOpensOne() {
        // The query below is set with false, so it isn't submitted and only the text-change path
        // runs.
        shown(HomeFragment.class);
        ((SearchView) view(R.id.searchView)).setQuery("CAGE", false);
        RecyclerView results = rows(R.id.searchPostList, 1);
        assertTrue(Host.waitFor(() -> results.getAdapter().getItemCount() == 1));
        tapRow(results, 0);
        PostDetailsFragment details = shown(PostDetailsFragment.class);
        assertEquals("Choosing nets for cage culture", details.requireArguments().getString("title"));
        assertEquals("https://backend.example/api/v1/nsb/post/details/by/cage-nets", details.requireArguments().getString("post"));
    }

    @Test
    public void aSearchStartedBeforeTheLastOneWasAnsweredLeavesItItsOwnResults() {
        // Built directly so both searches start before either reply is handled.
        HomeViewModel search = new HomeViewModel(activity.getApplication());
        LiveData<List<PostModel>> fish = search.getPost("fish");
        LiveData<List<PostModel>> pond = search.getPost("pond");
        assertTrue(Host.waitFor(() -> fish.getValue() != null && fish.getValue().size() == 1
                && pond.getValue() != null && pond.getValue().size() == 1));
        assertEquals("Treating fungus on fish", fish.getValue().get(0).getTitle());
        assertEquals("Preparing a pond before stocking", pond.getValue().get(0).getTitle());
    }

    @Test
    public void aResultTappedWhileTheListIsRelaidOutIsIgnored() {
        shown(HomeFragment.class);
        ((SearchView) view(R.id.searchView)).setQuery("CAGE", false);
        RecyclerView results = rows(R.id.searchPostList, 1);
        View row = results.getChildAt(0);
        // Marks every holder's position unknown until the next layout, so the tap lands while
        // getAdapterPosition is NO_POSITION and Home must stay shown.
        results.getAdapter().notifyDataSetChanged();
        row.performClick();
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void aMalformedReplyKeepsTheTilesAndAnEmptyOneClearsThem() throws Exception {
        RecyclerView grid = categories();
        replyWith("<html>Bad gateway</html>");
        pullToRefresh(R.id.home_fragment);
        // Needed because nothing changes on screen to wait for; it makes sure the bad reply was
        // handled before the count is checked.
        waitForReply();
        assertEquals(3, grid.getAdapter().getItemCount());

        // A well-formed empty list must clear the grid, unlike the malformed reply above.
        replyWith("{\"data\":[]}");
        pullToRefresh(R.id.home_fragment);
        assertTrue(Host.waitFor(() -> grid.getAdapter().getItemCount() == 0));
    }
}
