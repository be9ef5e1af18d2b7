/*
 * Robolectric tests of the post details screen and its view model. One test opens a post through
 * Home's search, checks every field the fragment fills in, then checks that pull-to-refresh
 * reloads the post. Other tests feed canned JSON straight to PostDetailsViewModel to see how
 * categories are split and which date is kept, and fire several requests back to back to see that
 * each LiveData gets its own answer. The last test checks the fragment's static date helpers. The
 * private helpers read the text fields and the web view's HTML, so they assume the details screen
 * is the one showing.
 */
package org.zaltelix.android.ui.home.postdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;

import org.junit.Test;
import org.zaltelix.android.AppTest;
import org.zaltelix.android.R;
import org.zaltelix.android.ui.home.HomeFragment;

import im.delight.android.webview.AdvancedWebView;
import standin.Host;

public class PostDetailsTest extends AppTest {

    /** Finds the post from Home's search box and opens it. */
    private void open(String word) {
        // Home must be showing before its search box can be found; the search is expected to list
        // a single matching post, and tapping it must bring up PostDetailsFragment.
        shown(HomeFragment.class);
        ((SearchView) view(R.id.searchView)).setQuery(word, false);
        tapRow(rows(R.id.searchPostList, 1), 0);
        shown(PostDetailsFragment.class);
    }

    /**
     * Reads a text view of the screen now shown as a plain String, so assertions compare with
     * String.equals and not against a CharSequence.
     */
    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * The description reaches the web view through loadDataWithBaseURL, which AdvancedWebView's
     * loadHtml calls, so the shadow's last recorded call holds the post's HTML; call this only
     * after the description has loaded.
     */
    private String html() {
        return shadowOf((AdvancedWebView) view(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void showsThePostWithItsCategoriesDateAuthorAndDescription() throws Exception {
        open("pond");
        // The author line is the user lookup's name followed by a bar, so the test waits on it
        // first; once it is filled in, the other fields are asserted without waiting.
        assertTrue(Host.waitFor(() -> text(R.id.postBy).equals("Rahima Khatun |")));
        assertEquals("Preparing a pond before stocking", text(R.id.title));
        assertEquals("Fisheries", text(R.id.mainCategory));
        // Sub-category names are joined with a comma and no space.
        assertEquals("Fish farming,Pond culture", text(R.id.subCategory));
        // updated_at 2026-03-02
        assertEquals("\u09e8 \u09ae\u09be\u09b0\u09cd\u099a \u09e8\u09e6\u09e8\u09ec", text(R.id.date));
        // stubs/backend/storage/posts/pond.jpg, which Glide crops to the photo's size
        shownImage(view(R.id.photo));
        // The description is matched by containment, so any markup around the paragraph does not
        // affect the check.
        assertTrue(html().contains("<p>Drain the pond, remove the mud and lime the bottom a week before stocking.</p>"));

        ((TextView) view(R.id.title)).setText("");
        // The title was blanked just above, so seeing it again shows that the refresh reloaded the
        // post and rebound the views.
        pullToRefresh(R.id.refresh);
        assertTrue(Host.waitFor(() -> text(R.id.title).equals("Preparing a pond before stocking")));
    }

    @Test
    public void splitsMainFromSubCategoriesAndFallsBackToTheCreationDate() throws Exception {
        // Canned reply for the next request: both categories share one main_cat value, and
        // updated_at is an empty string.
        replyWith("{\"image-dir\":\"d\",\"data\":{\"post\":{\"title\":\"T\",\"description\":\"D\",\"featured_image\":\"f.jpg\","
                + "\"created_by\":\"1\",\"created_at\":\"2026-12-09 10:00:00\",\"updated_at\":\"\"},"
                + "\"categories\":[{\"name\":\"A\",\"main_cat\":\"3\"},{\"name\":\"B\",\"main_cat\":\"3\"}]}}");
        LiveData<PostDetailsModel> details = new PostDetailsViewModel(activity.getApplication())
                .getPostDetails("https://app.example/api/v1/nsb/post/details/by/x");
        assertTrue(Host.waitFor(() -> details.getValue() != null));
        // With every category sharing main_cat 3, both names go to the main list as A,B, and the
        // sub list is left empty.
        assertEquals("A,B", details.getValue().getMainCategory());
        assertEquals("", details.getValue().getSubCategory());
        // An empty updated_at falls back to created_at, kept in its raw form.
        assertEquals("2026-12-09 10:00:00", details.getValue().createDate);
        // The photo path joins image-dir and featured_image with a slash: d, then /, then f.jpg
        // gives d/f.jpg.
        assertEquals("d/f.jpg", details.getValue().getPhoto());

        // The same post with updated_at null instead of empty, and two categories whose main_cat
        // values differ.
        replyWith("{\"image-dir\":\"d\",\"data\":{\"post\":{\"title\":\"T\",\"description\":\"D\",\"featured_image\":\"f.jpg\","
                + "\"created_by\":\"1\",\"created_at\":\"2026-12-09 10:00:00\",\"updated_at\":null},"
                + "\"categories\":[{\"name\":\"A\",\"main_cat\":\"3\"},{\"name\":\"C\",\"main_cat\":\"0\"}]}}");
        LiveData<PostDetailsModel> neverUpdated = new PostDetailsViewModel(activity.getApplication())
                .getPostDetails("https://app.example/api/v1/nsb/post/details/by/y");
        assertTrue(Host.waitFor(() -> neverUpdated.getValue() != null));
        // A null updated_at gets the same fallback to created_at as an empty one.
        assertEquals("2026-12-09 10:00:00", neverUpdated.getValue().createDate);
        // getCategoryDetails lists both names, A,C, even though their main_cat values differ.
        assertEquals("A,C", neverUpdated.getValue().getCategoryDetails());
    }

    @Test
    public void requestsStartedBeforeTheLastOneWasAnsweredGetTheirOwnReplies() {
        // All four requests go through one view model and are issued before any answer arrives, so
        // the assertions pass only if each call returns its own LiveData fed by its own response.
        PostDetailsViewModel viewModel = new PostDetailsViewModel(activity.getApplication());
        LiveData<PostDetailsModel> pond = viewModel.getPostDetails("https://app.example/api/v1/nsb/post/details/by/pond-preparation");
        LiveData<PostDetailsModel> cage = viewModel.getPostDetails("https://app.example/api/v1/nsb/post/details/by/cage-nets");
        LiveData<String> first = viewModel.getUser("1");
        LiveData<String> second = viewModel.getUser("2");
        assertTrue(Host.waitFor(() -> pond.getValue() != null && cage.getValue() != null
                && first.getValue() != null && second.getValue() != null));
        assertEquals("Preparing a pond before stocking", pond.getValue().getTitle());
        assertEquals("Choosing nets for cage culture", cage.getValue().getTitle());
        assertEquals("Rahima Khatun", first.getValue());
        assertEquals("Karim Ahmed", second.getValue());
    }

    @Test
    public void writesDatesInBengaliDigitsAndMonthNames() {
        // bangla is checked on all ten digits at once, so each digit must map in place; month is
        // checked at 1 and at 12.
        assertEquals("\u09e6\u09e7\u09e8\u09e9\u09ea\u09eb\u09ec\u09ed\u09ee\u09ef", PostDetailsFragment.bangla("0123456789"));
        assertEquals("\u099c\u09be\u09a8\u09c1\u09af\u09bc\u09be\u09b0\u09bf", PostDetailsFragment.month(1));
        assertEquals("\u09a1\u09bf\u09b8\u09c7\u09ae\u09cd\u09ac\u09b0", PostDetailsFragment.month(12));
    }
}
