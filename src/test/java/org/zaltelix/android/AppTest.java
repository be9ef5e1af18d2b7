package org.zaltelix.android;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.zaltelix.android.ui.homepage.HomePageActivity;

import standin.Backend;
import standin.Host;

/**
 * Starts HomePageActivity against the backend stand-in, as a user opens the app, with helpers to
 * tap through its screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Backend backend;
    protected HomePageActivity activity;
    private HttpServer fixed;
    private final AtomicInteger fixedRequests = new AtomicInteger();

    @Before
    public void launch() {
        backend = Host.start();
        activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
    }

    @After
    public void restoreBackend() {
        if (fixed != null) {
            fixed.stop(0);
        }
        Host.route(backend.port());
    }

    /** From now on every request gets this reply body, as from a broken or empty backend. */
    protected void replyWith(String body) throws IOException {
        fixed = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fixed.createContext("/", exchange -> {
            fixedRequests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        fixed.start();
        Host.route(fixed.getAddress().getPort());
    }

    /** Waits until that reply was sent, and then half a second more for it to be handled. */
    protected void waitForReply() {
        assertTrue(Host.waitFor(() -> fixedRequests.get() > 0));
        long end = System.currentTimeMillis() + 500;
        Host.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Pulls to refresh: what the swipe gesture calls. */
    protected void pullToRefresh(int id) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view(id))).onRefresh();
    }

    protected Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits until a fragment of this class is the one shown, and returns it. */
    protected <T extends Fragment> T shown(Class<T> type) {
        assertTrue("expected " + type.getSimpleName() + ", shown: " + shown(), Host.waitFor(() -> type.isInstance(shown())));
        return type.cast(shown());
    }

    protected <T extends View> T view(int id) {
        return shown().requireView().findViewById(id);
    }

    protected void tap(int id) {
        view(id).performClick();
        Host.waitFor(() -> true);
    }

    /** Waits until the list shows at least this many rows. */
    protected RecyclerView rows(int listId, int count) {
        RecyclerView list = view(listId);
        assertTrue("rows in " + list, Host.waitFor(() -> list.getAdapter() != null
                && list.getAdapter().getItemCount() >= count && list.getChildCount() >= count));
        return list;
    }

    /** Waits until the image view shows a downloaded image, and returns it. */
    protected static Bitmap shownImage(ImageView image) {
        assertTrue("image in " + image, Host.waitFor(() -> image.getDrawable() instanceof BitmapDrawable));
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    protected void tapRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.waitFor(() -> true);
    }
}
