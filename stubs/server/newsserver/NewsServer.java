// A stand-in for the news site's server, for tests and the start command: serves the app's API (network/Api.java) on 127.0.0.1, computed from the JSON files in stubs/data/.
package newsserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

/**
 * The news server stand-in. Data files are read at start from {@code stubs/data/} (relative to the
 * working directory, the project root): config.json, news.json, comments.json, users.json and
 * notifications.json. In them {@code {base}} stands for this server's url(), {@code {today}} and
 * {@code {yesterday}} for those dates ("yyyy.MM.dd", in the default time zone), and a news item's
 * "related" holds news ids, served as short summaries of those items.
 */
public class NewsServer {

    public static final String DATA_DIR = "stubs/data/";
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm Z");
    static final DateTimeFormatter QUERY_DATE = DateTimeFormatter.ofPattern("yyyy.MM.dd.HH:mm");
    static final Locale TR = new Locale("tr");

    /** Each request's path (without the leading "/") plus "?" and its decoded query, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Posted comments (form fields) waiting for editor approval; getComments does not list them. */
    public final List<Map<String, String>> pendingComments = Collections.synchronizedList(new ArrayList<>());
    /** "add:<CommentId>:<Type>:<CookieId>" and "remove:..." in order. */
    public final List<String> reactions = Collections.synchronizedList(new ArrayList<>());
    /** registerToken calls: {token, channels}. */
    public final List<Map<String, String>> tokens = Collections.synchronizedList(new ArrayList<>());
    /** While true every request answers HTTP 500. */
    public volatile boolean failing;
    /** How many headlines the widget endpoint gives (3; fewer to try the widget's short answer). */
    public volatile int widgetCount = 3;

    private final Map<String, Integer> impressions = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService executor;
    private final String url;

    private JsonObject config;
    private final List<JsonObject> news = new ArrayList<>();
    private final Map<Integer, JsonArray> comments = new HashMap<>();
    private JsonArray users;
    private JsonArray notifications;
    private final byte[] png = blankPng();
    private static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '2'};

    private NewsServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        loadData();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "news-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts on a free port of 127.0.0.1 and points the app at it (system property haberler.api). */
    public static NewsServer start() {
        try {
            NewsServer server = new NewsServer();
            server.http.start();
            System.setProperty("haberler.api", server.url);
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        if (url.equals(System.getProperty("haberler.api"))) System.clearProperty("haberler.api");
    }

    public int impressions(String id) {
        return impressions.getOrDefault(id, 0);
    }

    // ---- data ----

    private JsonObject read(String file) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(DATA_DIR + file)), StandardCharsets.UTF_8)
                .replace("{base}", url)
                .replace("{today}", LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd")))
                .replace("{yesterday}", LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")));
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private void loadData() throws IOException {
        config = read("config.json");
        users = read("users.json").getAsJsonArray("users");
        notifications = read("notifications.json").getAsJsonArray("notifications");
        for (JsonElement e : read("news.json").getAsJsonArray("news")) news.add(e.getAsJsonObject());
        for (JsonObject item : news) {
            if (!item.has("related")) continue;
            JsonArray summaries = new JsonArray();
            for (JsonElement id : item.getAsJsonArray("related")) {
                JsonObject other = byId(id.getAsInt());
                if (other == null) continue;
                JsonObject summary = new JsonObject();
                for (String key : new String[] {"id", "title", "imageUrl", "imageSize", "publishDate", "category"}) {
                    if (other.has(key)) summary.add(key, other.get(key));
                }
                summaries.add(summary);
            }
            item.add("related", summaries);
        }

        JsonObject data = read("comments.json");
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("comments").entrySet()) {
            comments.put(Integer.parseInt(e.getKey()), e.getValue().getAsJsonArray());
        }
        for (JsonElement g : data.getAsJsonArray("generated")) comments.put(g.getAsJsonObject().get("newsId").getAsInt(), generate(g.getAsJsonObject()));

        // A news item's comment count is its number of published comments; advertorials keep
        // theirs, which tells the app the kind of ad.
        for (JsonObject item : news) {
            if (!isAd(item)) item.addProperty("commentCount", countAll(comments.get(item.get("id").getAsInt())));
        }
    }

    /** Makes topLevel comments from a few names and texts; every replyEvery-th gets one reply. */
    private JsonArray generate(JsonObject g) {
        String[] names = gson.fromJson(g.get("names"), String[].class);
        String[] texts = gson.fromJson(g.get("texts"), String[].class);
        String[] replies = gson.fromJson(g.get("replies"), String[].class);
        int first = g.get("firstId").getAsInt();
        int every = g.get("replyEvery").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = 0; i < g.get("topLevel").getAsInt(); i++) {
            JsonArray reply = new JsonArray();
            if (i % every == 0) {
                reply.add(comment(first + 1000 + i, names[(i + 1) % names.length], replies[(i / every) % replies.length], i % 3, 0));
            }
            JsonObject c = comment(first + i, names[i % names.length], (i + 1) + ". " + texts[i % texts.length], (i * 7) % 23, (i * 3) % 5);
            c.add("reply", reply);
            list.add(c);
        }
        return list;
    }

    private JsonObject comment(int id, String name, String text, int like, int dislike) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("name", name);
        c.addProperty("comment", text);
        c.addProperty("userImage", url + "image/avatar.png");
        c.addProperty("like", like);
        c.addProperty("dislike", dislike);
        c.add("reply", new JsonArray());
        return c;
    }

    private static int countAll(JsonArray list) {
        if (list == null) return 0;
        int n = 0;
        for (JsonElement c : list) n += 1 + countAll(c.getAsJsonObject().getAsJsonArray("reply"));
        return n;
    }

    private JsonObject byId(int id) {
        for (JsonObject item : news) if (item.get("id").getAsInt() == id) return item;
        return null;
    }

    private static boolean isAd(JsonObject item) {
        return item.has("isAdvertorial") && item.get("isAdvertorial").getAsBoolean();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static OffsetDateTime date(JsonObject item) {
        return OffsetDateTime.parse(str(item, "publishDate"), DATE);
    }

    private static final Comparator<JsonObject> NEWEST_FIRST = Comparator.comparing(NewsServer::date).reversed();

    /** The device feed: every news item but advertorials and videos, newest first. */
    private List<JsonObject> feed() {
        return news.stream().filter(n -> !isAd(n) && !str(n, "category").equals("video"))
                .sorted(NEWEST_FIRST).collect(Collectors.toList());
    }

    /** A city's id from "sehir-34", "34" or its name ("İstanbul"), else null. */
    private Integer cityId(String param) {
        String p = param.startsWith("sehir-") ? param.substring(6) : param;
        if (p.matches("\\d+")) return Integer.valueOf(p);
        for (JsonElement c : config.getAsJsonArray("cities")) {
            if (str(c.getAsJsonObject(), "name").toLowerCase(TR).equals(p.trim().toLowerCase(TR))) return c.getAsJsonObject().get("id").getAsInt();
        }
        return null;
    }

    /** A category's apiParam or "sehir-<id>"; any other text given to getNews is a search. */
    private boolean isCategory(String param) {
        for (JsonElement c : config.getAsJsonArray("categories")) {
            if (str(c.getAsJsonObject(), "apiParam").equals(param)) return true;
        }
        return param.matches("sehir-\\d+");
    }

    /**
     * A category's news: "akis" the feed; "manset" the headlines (manset items in editor's order,
     * then the rest of the feed); "haberler" all local news; a city its news; else the items of
     * that category in data order.
     */
    private List<JsonObject> categoryNews(String param) {
        if (param.equals("akis")) return feed();
        if (param.equals("manset")) {
            List<JsonObject> list = news.stream().filter(n -> str(n, "category").equals("manset")).collect(Collectors.toList());
            feed().stream().filter(n -> !str(n, "category").equals("manset")).forEach(list::add);
            return list;
        }
        if (param.equals("haberler")) {
            return feed().stream().filter(n -> str(n, "category").startsWith("sehir-")).collect(Collectors.toList());
        }
        Integer city = cityId(param);
        String category = city != null ? "sehir-" + city : param;
        return news.stream().filter(n -> str(n, "category").equals(category)).collect(Collectors.toList());
    }

    /** Non-advertorial news whose title holds every word of the text, newest first. */
    private List<JsonObject> search(String text) {
        if (text.isBlank()) return new ArrayList<>();
        String[] words = text.trim().toLowerCase(TR).split("\\s+");
        return news.stream().filter(n -> !isAd(n)).filter(n -> {
            String title = str(n, "title").toLowerCase(TR);
            for (String w : words) if (!title.contains(w)) return false;
            return true;
        }).sorted(NEWEST_FIRST).collect(Collectors.toList());
    }

    private static <T> List<T> slice(List<T> list, int from, int count) {
        if (from < 0 || count <= 0 || from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + count)));
    }

    private JsonObject newsResponse(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        JsonObject o = new JsonObject();
        o.add("news", array);
        return o;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String query = ex.getRequestURI().getRawQuery();
            Map<String, String> q = parseForm(query);
            requests.add(path + (query == null ? "" : "?" + URLDecoder.decode(query, StandardCharsets.UTF_8)));
            if (failing) {
                send(ex, 500, "text/plain; charset=utf-8", "failing".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String method = ex.getRequestMethod();
            boolean post = method.equals("POST");
            String body = post ? new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : "";

            if (path.startsWith("image/")) {
                send(ex, 200, "image/png", png);
                return;
            }
            if (path.startsWith("video/")) {
                send(ex, 200, "video/mp4", MP4);
                return;
            }
            JsonElement answer = post ? postEndpoint(path, body) : getEndpoint(path, q);
            if (answer == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such endpoint: " + method + " " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement getEndpoint(String path, Map<String, String> q) {
        switch (path) {
            case "config":
                return config;
            case "getNews": {
                String category = q.getOrDefault("category", "");
                List<JsonObject> list = isCategory(category) ? categoryNews(category) : search(category);
                int count = num(q, "count", 30);
                return newsResponse(slice(list, num(q, "page", 0) * count, count));
            }
            case "getCategoryNews": {
                int count = num(q, "count", 30);
                return newsResponse(slice(categoryNews(q.getOrDefault("category", "")), num(q, "page", 0) * count, count));
            }
            case "getVideos":
                return newsResponse(news.stream().filter(n -> !str(n, "videoUrl").isEmpty()).collect(Collectors.toList()));
            case "getNotifications": {
                OffsetDateTime until = OffsetDateTime.now();
                try {
                    until = LocalDateTime.parse(q.getOrDefault("date", ""), QUERY_DATE).atZone(ZoneId.systemDefault()).toOffsetDateTime();
                } catch (RuntimeException ignored) {
                    // no or bad date: now
                }
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : notifications) {
                    if (!date(e.getAsJsonObject()).isAfter(until)) list.add(e.getAsJsonObject());
                }
                list.sort(NEWEST_FIRST);
                return newsResponse(list);
            }
            case "getNewsDetail": {
                JsonObject item = q.getOrDefault("id", "").matches("\\d+") ? byId(Integer.parseInt(q.get("id"))) : null;
                return newsResponse(item == null ? new ArrayList<>() : List.of(item));
            }
            case "getPosts":
                return newsResponse(news.stream().filter(n -> !isAd(n)).sorted(NEWEST_FIRST).collect(Collectors.toList()));
            case "getCategoryPosts": {
                String filter = q.getOrDefault("filter", "").trim().toLowerCase(TR);
                List<JsonObject> list = categoryNews(q.getOrDefault("category", "")).stream()
                        .filter(n -> str(n, "title").toLowerCase(TR).contains(filter)).collect(Collectors.toList());
                return newsResponse(slice(list, num(q, "offset", 0), num(q, "count", 30)));
            }
            case "trackImpression": {
                impressions.merge(q.getOrDefault("id", ""), 1, Integer::sum);
                JsonObject o = new JsonObject();
                o.addProperty("d", 1);
                return o;
            }
            case "getComments": {
                JsonArray all = comments.getOrDefault(num(q, "newsId", 0), new JsonArray());
                int count = num(q, "count", 50);
                int page = Math.max(1, num(q, "page", 1));
                List<JsonElement> top = new ArrayList<>();
                all.forEach(top::add);
                JsonArray pageList = new JsonArray();
                slice(top, (page - 1) * count, count).forEach(pageList::add);
                JsonObject o = new JsonObject();
                o.add("comments", pageList);
                o.addProperty("totalComment", countAll(all));
                o.addProperty("totalTopComment", all.size());
                return o;
            }
            case "registerToken": {
                String token = q.getOrDefault("token", "");
                JsonObject o = new JsonObject();
                if (token.isEmpty()) {
                    o.addProperty("result", 0);
                } else {
                    Map<String, String> t = new LinkedHashMap<>();
                    t.put("token", token);
                    t.put("channels", q.getOrDefault("channels", ""));
                    tokens.add(t);
                    o.addProperty("result", 1);
                }
                return o;
            }
            case "widget": {
                JsonArray array = new JsonArray();
                categoryNews("manset").stream().filter(n -> !isAd(n)).limit(widgetCount).forEach(n -> {
                    JsonObject w = new JsonObject();
                    w.add("title", n.get("title"));
                    w.add("imageUrl", n.get("imageUrl"));
                    w.add("publishDate", n.get("publishDate"));
                    array.add(w);
                });
                JsonObject o = new JsonObject();
                o.add("news", array);
                return o;
            }
            default:
                return null;
        }
    }

    private JsonElement postEndpoint(String path, String body) {
        switch (path) {
            case "postComment": {
                Map<String, String> form = parseForm(body);
                if (findUser("UserId", form.getOrDefault("userId", "")) == null) return new JsonPrimitive("ERROR");
                pendingComments.add(form);
                return new JsonPrimitive("OK\"");
            }
            case "addReaction":
            case "removeReaction": {
                JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
                reactions.add((path.equals("addReaction") ? "add:" : "remove:") + str(data, "CommentId") + ":"
                        + str(data, "Type") + ":" + str(data, "CookieId"));
                return new JsonPrimitive("OK");
            }
            case "login": {
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                JsonObject user = findUser("Email", str(request, "email").trim());
                JsonObject d = new JsonObject();
                if (user != null && str(user, "password").equals(str(request, "password"))) {
                    d = user.deepCopy();
                    d.remove("password");
                } else {
                    d.addProperty("error", "E-posta adresi veya şifre hatalı.");
                }
                JsonObject o = new JsonObject();
                o.add("d", d);
                return o;
            }
            default:
                return null;
        }
    }

    private JsonObject findUser(String key, String value) {
        for (JsonElement u : users) {
            if (str(u.getAsJsonObject(), key).equalsIgnoreCase(value)) return u.getAsJsonObject();
        }
        return null;
    }

    private static int num(Map<String, String> q, String key, int fallback) {
        try {
            return Integer.parseInt(q.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Decodes "a=1&b=x%20y" (a query or a form body). */
    private static Map<String, String> parseForm(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] blankPng() {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) image.setRGB(x, y, 0xEEEEEE);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
