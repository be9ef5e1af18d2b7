// Host side of the app under Robolectric, for the tests and the start command: starts the backend
// stand-in once per JVM, sends the app's https requests (its .example hosts) to it on 127.0.0.1,
// and creates Picasso's provider, which Robolectric does not create from the manifest.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

public final class Host {
    private static Backend backend;
    private static volatile int port;

    private Host() {
    }

    public static synchronized Backend start() {
        if (backend == null) {
            try {
                backend = new Backend(System.getProperty("backend.data", "stubs/backend/data.json"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            port = backend.port();
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new URL("http", "127.0.0.1", port, url.getFile()).openConnection();
                }
            });
        }
        Robolectric.setupContentProvider(PicassoProvider.class);
        return backend;
    }

    /** Sends the app's https requests to the server on this port of 127.0.0.1 from now on. */
    public static void route(int serverPort) {
        port = serverPort;
    }

    /** Runs the main looper, where replies land, until the condition holds; false after 5 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
