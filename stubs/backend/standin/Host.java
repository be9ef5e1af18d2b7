// Host side of the app under Robolectric, for the tests and the start command: starts the backend
// stand-in once per JVM, sends the app's https requests (its .example hosts) to it on 127.0.0.1,
// those of Picasso too, which downloads through OkHttp. Setting Picasso's singleton also stands in
// for Picasso's provider, which Robolectric does not create from the manifest.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.RuntimeEnvironment;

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
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url();
                return chain.proceed(!url.host().endsWith(".example") ? request : request.newBuilder()
                        .url(url.newBuilder().scheme("http").host("127.0.0.1").port(port).build()).build());
            }).build();
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                    .downloader(new OkHttp3Downloader(client)).build());
        }
        return backend;
    }

    /** Sends the app's https requests to the server on this port of 127.0.0.1 from now on. */
    public static void route(int serverPort) {
        port = serverPort;
    }

    /**
     * Runs the main looper, where replies land, and lets the clock go on as in real time (Picasso
     * hands its results on after a delay), until the condition holds; false after 5 s.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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
