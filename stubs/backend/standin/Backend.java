// Stand-in for the app's backend, which cannot be had here: a small HTTP server on 127.0.0.1 that
// answers every endpoint the app's repositories call, each answer computed from the request and
// from a data file (the "backend.data" setting, stubs/backend/data.json by default). Opinions and
// notice visits are kept in memory while it runs. Images are the files of the folder "storage" beside
// the data file.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Backend {
    private static final String CATEGORY_DIR = "storage/category";
    private static final String POST_DIR = "storage/posts";

    private final JSONObject data;
    private final Path storage;
    private final HttpServer server;
    /** Stored opinions, each {name, phone, opinion}. */
    public final List<Map<String, String>> opinions = new ArrayList<>();
    /** Notice visits, each "noticeId/deviceId", and the device ids that asked for notices. */
    public final List<String> visits = new ArrayList<>();
    public final List<String> noticeRequests = new ArrayList<>();

    public Backend(String dataFile) throws IOException {
        try {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("bad data file " + dataFile, e);
        }
        storage = Paths.get(dataFile).toAbsolutePath().resolveSibling("storage");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = storage.resolveSibling(path.substring(1)).normalize();
        if (exchange.getRequestMethod().equals("GET") && file.startsWith(storage) && Files.isRegularFile(file)) {
            send(exchange, 200, URLConnection.guessContentTypeFromName(path), Files.readAllBytes(file));
            return;
        }
        path = path.replaceFirst("^/api/v1/", "");
        int status = 200;
        JSONObject answer;
        try {
            answer = answer(exchange.getRequestMethod(), path, form(exchange));
            if (answer == null) {
                status = 404;
                answer = new JSONObject().put("status", false).put("message", "Not found");
            }
        } catch (JSONException e) {
            status = 500;
            answer = new JSONObject();
        }
        send(exchange, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** The answer for one request, or null for an unknown address, slug or id. */
    private JSONObject answer(String method, String path, Map<String, String> form) throws JSONException {
        String[] p = path.split("/");
        String last = p[p.length - 1];
        if (method.equals("POST")) {
            if (path.equals("nsb/post/searching")) {
                return postList(form.getOrDefault("searching_word", ""), null);
            }
            return path.equals("store/opinion") ? storeOpinion(form) : null;
        }
        if (path.equals("nsb/view/main/category")) {
            return new JSONObject().put("data", children(null));
        }
        if (path.startsWith("nsb/get/subcategory/by/main/category/")
                || path.startsWith("nsb/get/sub/under/sub/category/by/sub/category/")) {
            return find("categories", "slug", last) == null ? null
                    : new JSONObject().put("image-dir", CATEGORY_DIR).put("data", children(last));
        }
        if (path.startsWith("nsb/post/by/category/")) {
            return find("categories", "slug", last) == null ? null : postList("", last);
        }
        if (path.startsWith("nsb/post/details/by/")) {
            return postDetails(last);
        }
        if (path.startsWith("get/user/details/by/")) {
            JSONObject user = find("users", "id", last);
            return user == null ? null : wrap(pick(user, "name"));
        }
        if (path.startsWith("nsb/get/notification/")) {
            noticeRequests.add(last);
            return new JSONObject().put("data", list("notices", "title", "id"));
        }
        if (path.startsWith("nsb/visiting/notification/") && p.length == 5) {
            JSONObject notice = find("notices", "id", p[3]);
            if (notice == null) {
                return null;
            }
            visits.add(p[3] + "/" + p[4]);
            return wrap(new JSONObject().put("post_slug", notice.getString("post")));
        }
        if (path.equals("page/view/all")) {
            return new JSONObject().put("data", list("pages", "title", "key"));
        }
        if (path.startsWith("page/details/view/by/")) {
            JSONObject page = find("pages", "key", last);
            return page == null ? null : wrap(pick(page, "title", "description"));
        }
        if (path.equals("get/messenger/link")) {
            return wrap(new JSONObject().put("facebook_messenger_url", data.getString("messenger_link")));
        }
        if (path.equals("get/phone/number")) {
            return wrap(new JSONObject().put("phone_number", data.getString("phone_number")));
        }
        return null;
    }

    private static JSONObject wrap(JSONObject value) throws JSONException {
        return new JSONObject().put("data", value);
    }

    /** A copy of the object with just these keys. */
    private static JSONObject pick(JSONObject from, String... keys) throws JSONException {
        JSONObject copy = new JSONObject();
        for (String key : keys) {
            copy.put(key, from.getString(key));
        }
        return copy;
    }

    /** Every object of the list, with just these keys. */
    private JSONArray list(String list, String... keys) throws JSONException {
        JSONArray result = new JSONArray();
        JSONArray all = data.getJSONArray(list);
        for (int i = 0; i < all.length(); i++) {
            result.put(pick(all.getJSONObject(i), keys));
        }
        return result;
    }

    private JSONObject find(String list, String key, String value) throws JSONException {
        JSONArray all = data.getJSONArray(list);
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString(key).equals(value)) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    /** The categories whose parent is the given slug (null: the main categories). */
    private JSONArray children(String parent) throws JSONException {
        JSONArray result = new JSONArray();
        JSONArray all = data.getJSONArray("categories");
        for (int i = 0; i < all.length(); i++) {
            JSONObject category = all.getJSONObject(i);
            if (Objects.equals(parent, category.isNull("parent") ? null : category.getString("parent"))) {
                result.put(pick(category, "name", "slug", "photo"));
            }
        }
        return result;
    }

    /** Posts whose title holds the word (ignoring case) and, if given, that are in the category. */
    private JSONObject postList(String word, String category) throws JSONException {
        JSONArray posts = new JSONArray();
        JSONArray all = data.getJSONArray("posts");
        for (int i = 0; i < all.length(); i++) {
            JSONObject post = all.getJSONObject(i);
            if ((category == null || inCategory(post, category))
                    && post.getString("title").toLowerCase().contains(word.toLowerCase())) {
                posts.put(pick(post, "title", "slug", "featured_image"));
            }
        }
        return new JSONObject().put("image-dir", POST_DIR).put("data", new JSONObject().put("posts", posts));
    }

    private static boolean inCategory(JSONObject post, String category) throws JSONException {
        JSONArray categories = post.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            if (categories.getString(i).equals(category)) {
                return true;
            }
        }
        return false;
    }

    private JSONObject postDetails(String slug) throws JSONException {
        JSONObject post = find("posts", "slug", slug);
        if (post == null) {
            return null;
        }
        JSONObject detail = pick(post, "title", "description", "featured_image", "created_by", "created_at", "updated_at");
        JSONArray categories = new JSONArray();
        JSONArray slugs = post.getJSONArray("categories");
        for (int i = 0; i < slugs.length(); i++) {
            JSONObject category = find("categories", "slug", slugs.getString(i));
            // "3" marks a main category.
            categories.put(new JSONObject().put("name", category.getString("name"))
                    .put("main_cat", category.isNull("parent") ? "3" : "0"));
        }
        return new JSONObject().put("image-dir", POST_DIR)
                .put("data", new JSONObject().put("post", detail).put("categories", categories));
    }

    private JSONObject storeOpinion(Map<String, String> form) throws JSONException {
        JSONObject errors = new JSONObject();
        for (String field : new String[]{"name", "phone", "opinion"}) {
            if (form.getOrDefault(field, "").trim().isEmpty()) {
                errors.put(field, new JSONArray().put("The " + field + " field is required."));
            }
        }
        if (form.getOrDefault("phone", "").length() > 15) {
            errors.put("phone", new JSONArray().put("The phone may not be greater than 15 characters."));
        }
        if (errors.length() > 0) {
            return new JSONObject().put("status", false).put("error", errors);
        }
        opinions.add(form);
        return new JSONObject().put("status", true).put("message", "Thank you, your opinion has been received.");
    }
}
