/*
 * Stand-in for the image search servers the picker calls (the Google Custom Search JSON API and the
 * Pixabay API), which are outside: one HTTP server on this machine answering both request forms
 * from a folder of local images. An image matches when its file name holds every query word; both
 * APIs' paging (Google: 10 a request from start, Pixabay: 20 a page) is kept. The images themselves
 * are served under /images/ (original) and /thumbs/ (thumbnail). Like the Google API, an empty
 * query is refused (400).
 */
package imagesearch;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ImageSearchServer implements HttpHandler {
    private static final int GOOGLE_PAGE = 10;
    private static final int GOOGLE_MAX = 100;
    private static final int PIXABAY_PAGE = 20;

    private final HttpServer server;
    private final File folder;
    private final List<String> queries = new ArrayList<>();

    private ImageSearchServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this);
        server.start();
    }

    /** Starts a server on a free localhost port over the images in folder. */
    public static ImageSearchServer start(File folder) throws IOException {
        return new ImageSearchServer(folder);
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public String googleUrl() {
        return baseUrl() + "/customsearch/v1";
    }

    public String pixabayUrl() {
        return baseUrl() + "/api/";
    }

    /** The query strings of the searches received, oldest first. */
    public synchronized List<String> queries() {
        return new ArrayList<>(queries);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String raw = exchange.getRequestURI().getRawQuery();
        Map<String, String> params = parse(raw);
        try {
            if (path.equals("/customsearch/v1")) {
                record(raw);
                google(exchange, params);
            } else if (path.equals("/api/") || path.equals("/api")) {
                record(raw);
                pixabay(exchange, params);
            } else if (path.startsWith("/images/") || path.startsWith("/thumbs/")) {
                File file = new File(folder, path.substring(path.indexOf('/', 1) + 1));
                if (file.isFile() && file.getParentFile().equals(folder)) {
                    send(exchange, 200, "image/" + extension(file.getName()), Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes("UTF-8"));
                }
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes("UTF-8"));
            }
        } finally {
            exchange.close();
        }
    }

    private synchronized void record(String raw) {
        queries.add(raw == null ? "" : raw);
    }

    /**
     * Reads only q and start: Google also requires key and cx, honours num from 1 to 10 and
     * returns web pages unless searchType=image, while here every request is an image search of up
     * to 10 items.
     */
    private void google(HttpExchange exchange, Map<String, String> params) throws IOException {
        String q = params.get("q");
        if (q == null || q.trim().isEmpty()) {
            send(exchange, 400, "application/json", "{\"error\":{\"code\":400,\"message\":\"Required parameter: q\"}}".getBytes("UTF-8"));
            return;
        }
        List<String> found = match(q);
        int total = Math.min(found.size(), GOOGLE_MAX);
        int start = params.containsKey("start") ? Integer.parseInt(params.get("start")) : 1;
        if (start < 1 || start > GOOGLE_MAX - GOOGLE_PAGE + 1) {
            send(exchange, 400, "application/json", "{\"error\":{\"code\":400,\"message\":\"Invalid Value\"}}".getBytes("UTF-8"));
            return;
        }
        int end = Math.min(total, start - 1 + GOOGLE_PAGE);

        JsonObject body = new JsonObject();
        JsonObject queriesJson = new JsonObject();
        JsonObject request = new JsonObject();
        request.addProperty("searchTerms", params.get("q"));
        request.addProperty("count", Math.max(0, end - start + 1));
        request.addProperty("startIndex", start);
        queriesJson.add("request", one(request));
        if (end < total) {
            JsonObject next = new JsonObject();
            next.addProperty("count", GOOGLE_PAGE);
            next.addProperty("startIndex", end + 1);
            queriesJson.add("nextPage", one(next));
        }
        body.add("queries", queriesJson);
        JsonObject info = new JsonObject();
        info.addProperty("totalResults", Integer.toString(found.size()));
        body.add("searchInformation", info);
        if (end >= start) {
            JsonArray items = new JsonArray();
            for (int i = start - 1; i < end; i++) {
                String name = found.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("title", name);
                item.addProperty("link", baseUrl() + "/images/" + name);
                JsonObject image = new JsonObject();
                image.addProperty("thumbnailLink", baseUrl() + "/thumbs/" + name);
                item.add("image", image);
                items.add(item);
            }
            body.add("items", items);
        }
        send(exchange, 200, "application/json", body.toString().getBytes("UTF-8"));
    }

    /**
     * Reads only q and page: Pixabay also requires key and takes per_page (default 20), and it
     * answers an empty or missing q with all images, where this stub returns none.
     */
    private void pixabay(HttpExchange exchange, Map<String, String> params) throws IOException {
        List<String> found = match(params.get("q"));
        int page = params.containsKey("page") ? Integer.parseInt(params.get("page")) : 1;
        int pages = (found.size() + PIXABAY_PAGE - 1) / PIXABAY_PAGE;
        if (page < 1 || (page > 1 && page > pages)) {
            send(exchange, 400, "text/plain", "[ERROR 400] \"page\" is out of valid range.".getBytes("UTF-8"));
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("total", found.size());
        // Equal to total here; Pixabay caps totalHits, by default at 500.
        body.addProperty("totalHits", found.size());
        JsonArray hits = new JsonArray();
        for (int i = (page - 1) * PIXABAY_PAGE; i < Math.min(found.size(), page * PIXABAY_PAGE); i++) {
            String name = found.get(i);
            JsonObject hit = new JsonObject();
            // A position in this query's match list, not a fixed image id as Pixabay gives, so the
            // same file can get another id under another query.
            hit.addProperty("id", i + 1);
            // The file name, where Pixabay gives comma-separated tags.
            hit.addProperty("tags", name);
            hit.addProperty("previewURL", baseUrl() + "/thumbs/" + name);
            hit.addProperty("webformatURL", baseUrl() + "/images/" + name);
            hit.addProperty("largeImageURL", baseUrl() + "/images/" + name);
            hits.add(hit);
        }
        body.add("hits", hits);
        send(exchange, 200, "application/json", body.toString().getBytes("UTF-8"));
    }

    /** Image file names holding every word of the query, in name order. */
    private List<String> match(String query) {
        List<String> result = new ArrayList<>();
        String[] names = folder.list();
        if (query == null || query.trim().isEmpty() || names == null) {
            return result;
        }
        Arrays.sort(names);
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        for (String name : names) {
            String lower = name.toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all &= lower.contains(word);
            }
            if (all) {
                result.add(name);
            }
        }
        return result;
    }

    private static JsonArray one(JsonObject object) {
        JsonArray array = new JsonArray();
        array.add(object);
        return array;
    }

    private static String extension(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return ext.equals("jpg") ? "jpeg" : ext;
    }

    private static Map<String, String> parse(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
