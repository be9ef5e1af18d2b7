/*
 * Robolectric tests of the category drill-down that starts on Home. A main-category tile opens
 * SubFragment with its sub-categories; a sub-category opens SubPostFragment with its posts and
 * deeper sub-categories; a post opens PostDetailsFragment. The tests check list contents, the
 * empty panels, pull-to-refresh installing a new adapter, the URLs passed as fragment arguments,
 * that back-to-back view model requests each get their own reply, and that the notice and menu
 * icons work on every level. openCategory waits for Home's grid to load its three main categories
 * before tapping, so each test starts from Home.
 */
package org.zaltelix.android.ui.home.sub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.zaltelix.android.AppTest;
import org.zaltelix.android.R;
import org.zaltelix.android.ui.home.AdapterPost;
import org.zaltelix.android.ui.home.HomeFragment;
import org.zaltelix.android.ui.home.PostModel;
import org.zaltelix.android.ui.home.postdetails.PostDetailsFragment;
import org.zaltelix.android.ui.home.sub.subpost.SubPostFragment;
import org.zaltelix.android.ui.home.sub.subpost.SubPostViewModel;
import org.zaltelix.android.ui.notice.NoticeFragment;

import standin.Host;

public class CategoryTest extends AppTest {

    /** Taps the main category at this position on Home. */
    private void openCategory(int position) {
        shown(HomeFragment.class);
        RecyclerView grid = view(R.id.main1);
        // The test waits for the laid-out children as well as the adapter count, so that a row
        // view exists to tap.
        assertTrue(Host.waitFor(() -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3));
        tapRow(grid, position);
        shown(SubFragment.class);
    }

    private static String text(RecyclerView list, int position, int id) {
        // Only rows already laid out have a view holder; findViewHolderForAdapterPosition returns
        // null otherwise, so callers wait for the rows first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aCategoryListsItsSubCategoriesOrTheEmptyPanel() throws Exception {
        openCategory(0);
        // The app bar shows the tapped category's name.
        assertEquals("Fisheries", ((TextView) view(R.id.appbarTitle)).getText().toString());
        RecyclerView subs = rows(R.id.subCategoryList, 2);
        assertTrue(subs.getAdapter() instanceof AdapterSub);
        assertEquals("Fish farming", text(subs, 0, R.id.link_title));
        assertEquals("Fish disease", text(subs, 1, R.id.link_title));
        // R.id.layout is the empty panel, which stays hidden while there are sub-categories.
        assertEquals(View.GONE, view(R.id.layout).getVisibility());

        // Holding the old adapter lets the wait tell a finished refresh, which installs a new
        // adapter, apart from the first load.
        RecyclerView.Adapter<?> before = subs.getAdapter();
        pullToRefresh(R.id.refresh);
        assertTrue(Host.waitFor(() -> subs.getAdapter() != before && subs.getAdapter().getItemCount() == 2));

        // The menu icon goes back to Home, where the third category has no sub-categories, so the
        // empty panel shows and the list gets an empty adapter.
        tap(R.id.menu);
        openCategory(2);
        assertTrue(Host.waitFor(() -> view(R.id.layout).getVisibility() == View.VISIBLE));
        assertEquals(0, ((RecyclerView) view(R.id.subCategoryList)).getAdapter().getItemCount());
    }

    @Test
    public void aSubCategoryListsItsPostsAndSubCategories() throws Exception {
        openCategory(0);
        // Tapping the first sub-category shows its posts and, in a second list, the sub-categories
        // below it.
        tapRow(rows(R.id.subCategoryList, 2), 0);
        shown(SubPostFragment.class);
        assertEquals("Fish farming", ((TextView) view(R.id.appbarTitle)).getText().toString());
        RecyclerView posts = rows(R.id.subPostList, 2);
        assertTrue(posts.getAdapter() instanceof AdapterPost);
        assertEquals("Preparing a pond before stocking", text(posts, 0, R.id.title));
        RecyclerView subs = rows(R.id.subCategoryList, 2);
        // This is the AdapterSub from the subpost package, not the one in this package; its rows
        // use R.id.title instead of R.id.link_title.
        assertTrue(subs.getAdapter() instanceof org.zaltelix.android.ui.home.sub.subpost.AdapterSub);
        assertEquals("Cage culture", text(subs, 1, R.id.title));

        RecyclerView.Adapter<?> before = posts.getAdapter();
        pullToRefresh(R.id.refresh);
        // As with the sub-category list, a refresh swaps in a new post adapter that holds the same
        // two posts.
        assertTrue(Host.waitFor(() -> posts.getAdapter() != before && posts.getAdapter().getItemCount() == 2));

        tapRow(subs, 1);
        SubPostFragment cage = shown(SubPostFragment.class);
        // The new SubPostFragment gets two URLs built from the tapped slug, one for its posts
        // under key post and one for its own sub-categories under key sub.
        assertEquals("https://backend.example/api/v1/nsb/post/by/category/cage-culture", cage.requireArguments().getString("post"));
        assertEquals("https://backend.example/api/v1/nsb/get/sub/under/sub/category/by/sub/category/cage-culture",
                cage.requireArguments().getString("sub"));
        RecyclerView cagePosts = rows(R.id.subPostList, 1);
        assertEquals("Choosing nets for cage culture", text(cagePosts, 0, R.id.title));
        tapRow(cagePosts, 0);
        PostDetailsFragment details = shown(PostDetailsFragment.class);
        // The post URL passed to the details screen ends in the tapped post's slug.
        assertEquals("https://backend.example/api/v1/nsb/post/details/by/cage-nets", details.requireArguments().getString("post"));
    }

    @Test
    public void requestsStartedBeforeTheLastOneWasAnsweredGetTheirOwnReplies() throws Exception {
        String base = "https://backend.example/api/v1/nsb/";
        // Both view models are driven directly, and all six requests are issued before any answer
        // arrives.
        SubViewModel sub = new SubViewModel(activity.getApplication(), 1L);
        SubPostViewModel subPost = new SubPostViewModel(activity.getApplication());
        List<LiveData<List<PostModel>>> replies = List.of(
                sub.getSubCategory(base + "get/subcategory/by/main/category/fisheries"),
                sub.getSubCategory(base + "get/subcategory/by/main/category/livestock"),
                subPost.getSubCategory(base + "get/subcategory/by/main/category/fisheries"),
                subPost.getSubCategory(base + "get/subcategory/by/main/category/livestock"),
                subPost.getPost(base + "post/by/category/fish-farming"),
                subPost.getPost(base + "post/by/category/cage-culture"));
        // Each expected size lines up with the request at the same position: two and three
        // sub-categories from each view model, then two posts and one post.
        List<Integer> sizes = List.of(2, 3, 2, 3, 2, 1);
        // An unanswered LiveData maps to -1, so the list equals sizes only once all six hold the
        // values of their own replies.
        assertTrue(Host.waitFor(() -> replies.stream().map(LiveData::getValue)
                .map(value -> value == null ? -1 : value.size()).collect(Collectors.toList()).equals(sizes)));

        // SubViewModel's getPost is checked against a canned reply with one post; both calls must
        // end with a one-entry list of their own.
        replyWith("{\"image-dir\":\"d\",\"data\":{\"posts\":[{\"name\":\"N\",\"slug\":\"s\",\"photo\":\"p.png\"}]}}");
        LiveData<List<PostModel>> first = sub.getPost(base + "post/by/category/fish-farming");
        LiveData<List<PostModel>> second = sub.getPost(base + "post/by/category/cage-culture");
        assertTrue(Host.waitFor(() -> first.getValue() != null && first.getValue().size() == 1
                && second.getValue() != null && second.getValue().size() == 1));
    }

    @Test
    public void aSubCategoryWithoutPostsShowsTheEmptyPanel() {
        openCategory(1);
        // The second main category has three sub-categories; the third of them has no posts, so
        // its screen shows the empty panel.
        tapRow(rows(R.id.subCategoryList, 3), 2);
        shown(SubPostFragment.class);
        assertEquals("Goats", ((TextView) view(R.id.appbarTitle)).getText().toString());
        assertTrue(Host.waitFor(() -> view(R.id.layout).getVisibility() == View.VISIBLE));
    }

    @Test
    public void theNoticeIconOpensNoticesAndTheMenuIconGoesBack() {
        openCategory(0);
        tapRow(rows(R.id.subCategoryList, 2), 0);
        shown(SubPostFragment.class);
        tapRow(rows(R.id.subPostList, 2), 0);
        // The screens from deepest to Home, in the order the menu icon walks back through them.
        List<Class<? extends Fragment>> screens = List.of(PostDetailsFragment.class, SubPostFragment.class,
                SubFragment.class, HomeFragment.class);
        // Each pass checks the notice icon on one screen, pops back to that screen, then uses the
        // menu icon to step one screen up; the loop stops before Home, which has no next entry.
        for (int i = 0; i < screens.size() - 1; i++) {
            shown(screens.get(i));
            tap(R.id.notice);
            shown(NoticeFragment.class);
            // Popping must bring back the same screen, which shows that notices are pushed on top
            // of it.
            activity.getSupportFragmentManager().popBackStack();
            shown(screens.get(i));
            tap(R.id.menu);
            shown(screens.get(i + 1));
        }
    }
}
