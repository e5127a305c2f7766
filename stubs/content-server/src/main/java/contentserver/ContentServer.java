/*
 * Stand-in for the content services (stubs/content-server): a small local server that answers the
 * app's GraphQL operations and content REST paths from the edition in its data file. It listens on
 * localhost only. Sign-in, account, purchase and tracking services are not rebuilt here: their
 * paths answer 403.
 *
 * In-process:   ContentServer server = ContentServer.start(0); ... server.url() ...; server.stop();
 * Command line: mvn -q -pl stubs/content-server exec:java -Dexec.args="8080 [edition.json]"
 */
package contentserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Each request goes through handle, which strips leading slashes from the path and decodes the
 * query string. A path that is graphql or ends in /graphql goes to the GraphQL endpoint first, so
 * it is answered even under a blocked prefix; a POST body is read as the JSON request, and a GET
 * request is rebuilt from its parameters. Any other path under a blocked prefix gets 403, and the
 * rest go to rest. rest first looks for a stored answer under the exact path in the edition's
 * "files" object, then tries the fixed search, geolocation and preference paths, then the
 * recommendation, My News and activity endings; anything left gets 404. A RuntimeException raised
 * along the way becomes a 400 whose body is its message. Follows and bookmarks are kept only in
 * this instance's preferences map, so a server restarted on the same port starts with none.
 */
public final class ContentServer {
    /** The port setting read by main when no argument gives one (default 8080, where the app looks); 0 picks a free port. */
    public static final String PORT_PROPERTY = "content.server.port";

    private static final Set<String> NOT_REBUILT = Set.of("account/", "app/v3/iap/", "corp-subscriber-tier/", "api/v1/",
            "api/tracking/");

    private final Edition edition;
    private final GraphQlEndpoint graphQl;
    private final HttpServer http;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /** Followed sections/topics/authors and bookmarks by user id, as the app last sent them. */
    private final Map<String, JsonObject> preferences = new ConcurrentHashMap<>();

    private ContentServer(Edition edition, int port) throws IOException {
        this.edition = edition;
        this.graphQl = new GraphQlEndpoint(edition);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "content-server");
            thread.setDaemon(true);
            return thread;
        }));
        this.http.createContext("/", this::handle);
    }

    /** Starts on localhost with the bundled edition; port 0 picks a free port. */
    public static ContentServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts on localhost with the edition read from dataFile (the bundled one when null). */
    public static ContentServer start(int port, Path dataFile) throws IOException {
        ContentServer server = new ContentServer(Edition.load(dataFile), port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL, ending in "/": REST paths are relative to it, GraphQL is url() + "graphql". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String graphQlUrl() {
        return url() + "graphql";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(PORT_PROPERTY, 8080);
        ContentServer server = start(port, args.length > 1 ? Path.of(args[1]) : null);
        System.out.println("content server: " + server.url() + " (GraphQL at " + server.graphQlUrl() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.equals("graphql") || path.endsWith("/graphql")) {
                JsonObject request = "POST".equals(exchange.getRequestMethod()) ? JsonParser.parseString(body).getAsJsonObject()
                        : getRequest(query);
                send(exchange, 200, graphQl.execute(request));
                return;
            }
            for (String prefix : NOT_REBUILT) {
                if (path.startsWith(prefix)) {
                    send(exchange, 403, message("not available from the content stand-in"));
                    return;
                }
            }
            JsonElement answer = rest(path, query, form(body), exchange);
            if (answer == null) send(exchange, 404, message("no such path: " + path));
            else send(exchange, 200, answer);
        } catch (RuntimeException e) {
            send(exchange, 400, message(String.valueOf(e.getMessage())));
        }
    }

    /** Apollo's GET form: query, operationName, variables and extensions as parameters. */
    private static JsonObject getRequest(Map<String, String> query) {
        JsonObject request = new JsonObject();
        if (query.containsKey("query")) request.addProperty("query", query.get("query"));
        if (query.containsKey("operationName")) request.addProperty("operationName", query.get("operationName"));
        if (query.containsKey("variables")) request.add("variables", JsonParser.parseString(query.get("variables")));
        if (query.containsKey("extensions")) request.add("extensions", JsonParser.parseString(query.get("extensions")));
        return request;
    }

    private JsonElement rest(String path, Map<String, String> query, Map<String, String> form, HttpExchange exchange) {
        JsonObject files = edition.get("files") != null ? edition.get("files").getAsJsonObject() : new JsonObject();
        if (files.has(path)) return files.get(path);
        switch (path) {
            case "search/v2":
                return search(query);
            case "gloc/v1": {
                JsonObject geo = new JsonObject();
                geo.add("CF-IPCountry", edition.get("country"));
                geo.addProperty("IP", exchange.getRemoteAddress().getAddress().getHostAddress());
                return geo;
            }
            case "app/v3/query.json": {
                JsonObject stored = preferences.get(query.getOrDefault("id", ""));
                JsonObject preference = stored == null ? new JsonObject() : stored.deepCopy();
                preference.addProperty("uid", query.getOrDefault("id", ""));
                preference.addProperty("type", query.getOrDefault("type", ""));
                return preference;
            }
            case "app/v3/query/preferences.json":
                return updatePreferences(form);
            default:
                break;
        }
        if (path.endsWith("recommend/m-my-news")) return myNews(query);
        if (path.contains("/recommend/") || path.endsWith("/recommend")) return recommend(path, query);
        if (path.endsWith("/activity")) return new JsonObject();
        return null;
    }

    /** Articles whose headline or summary holds every word of q, newest first. */
    private JsonElement search(Map<String, String> query) {
        String text = query.getOrDefault("q", "");
        Set<String> sections = query.containsKey("sectionIds") && !query.get("sectionIds").isEmpty()
                ? Set.of(query.get("sectionIds").split(",")) : Set.of();
        List<JsonObject> hits = edition.contents(c -> "Article".equals(Edition.string(c, "__typename"))
                && edition.matchesText(c, text)
                && (sections.isEmpty() || Edition.refs(c, "sections").stream().anyMatch(uuid -> sections.contains(uuid)
                        || sections.contains(Edition.string(edition.byUuid(uuid), "entityId")))), !"ASC".equals(query.get("orderBy[direction]")));
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(hits.size())));
        JsonArray items = new JsonArray();
        hits.stream().skip(offset).limit(limit).forEach(hit -> items.add(summary(hit)));
        JsonObject result = new JsonObject();
        result.addProperty("total", hits.size());
        result.add("items", items);
        return result;
    }

    /** Bookmarks ("content") and followed terms ("sections_topics_authors") of one user. */
    private JsonElement updatePreferences(Map<String, String> form) {
        String uid = form.getOrDefault("uid", "");
        String action = form.getOrDefault("action", "");
        JsonObject stored = preferences.computeIfAbsent(uid, key -> new JsonObject());
        JsonObject result = new JsonObject();
        synchronized (stored) {
            if (form.containsKey("sections_topics_authors")) {
                String terms = form.get("sections_topics_authors");
                stored.add("sections_topics_authors", followedTerms("delete".equals(terms) ? "" : terms));
                stored.addProperty("sections_topics_authors_updated", System.currentTimeMillis() / 1000);
                result.addProperty("sections_topics_authors", "delete".equals(terms) ? "" : terms);
            } else if (form.containsKey("content")) {
                JsonArray bookmarks = stored.has("content") ? stored.getAsJsonArray("content") : new JsonArray();
                JsonObject content = new JsonObject();
                content.addProperty("uuid", form.get("content"));
                bookmarks.remove(content);
                if (!action.startsWith("del") && !action.startsWith("remove")) bookmarks.add(content);
                stored.add("content", bookmarks);
                result.addProperty("content", form.get("content"));
            } else {
                throw new IllegalArgumentException("neither content nor sections_topics_authors given");
            }
        }
        result.addProperty("success", 1);
        return result;
    }

    /** The sections, topics and authors of the comma-separated entity ids, as the reader's follows. */
    private JsonArray followedTerms(String ids) {
        JsonArray terms = new JsonArray();
        for (String id : ids.split(",")) {
            for (String collection : new String[] {"sections", "topics", "authors"}) {
                JsonObject term = id.isEmpty() ? null : edition.find(collection, "entityId", id);
                if (term == null) continue;
                JsonObject followed = new JsonObject();
                followed.add("entityId", term.get("entityId"));
                followed.add("entityUuid", term.get("entityUuid"));
                followed.add("title", term.get("name"));
                followed.addProperty("type", collection.substring(0, collection.length() - 1));
                followed.add("alias", term.get("urlAlias"));
                terms.add(followed);
            }
        }
        return terms;
    }

    /** Recommendations: the newest articles not excluded, of the asked section when one is named. */
    private JsonElement recommend(String path, Map<String, String> query) {
        Set<String> excluded = Set.of(query.getOrDefault("ex", "").split(","));
        String section = query.getOrDefault("sec_id", query.getOrDefault("sec", ""));
        String current = query.getOrDefault("a", "");
        int limit = Integer.parseInt(query.getOrDefault("limit", "10"));
        List<JsonObject> picked = edition.contents(c -> "Article".equals(Edition.string(c, "__typename"))
                && !excluded.contains(Edition.string(c, "entityId")) && !excluded.contains(Edition.string(c, "entityUuid"))
                && !current.equals(Edition.string(c, "entityId")) && !current.equals(Edition.string(c, "entityUuid"))
                && (section.isEmpty() || Edition.refs(c, "sections").stream().anyMatch(uuid -> section.equals(uuid)
                        || section.equals(Edition.string(edition.byUuid(uuid), "entityId")))), true);
        JsonArray items = new JsonArray();
        int rank = 1;
        for (JsonObject article : picked.subList(0, Math.min(limit, picked.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("url", "https://www.newsroom.example" + Edition.string(article, "urlAlias"));
            item.add("uuid", article.get("entityUuid"));
            item.add("id", article.get("entityId"));
            item.addProperty("type", "article");
            item.addProperty("rank", rank++);
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        return result;
    }

    /**
     * My News: the newest articles of the followed sections, topics and authors (the entity ids in
     * sec, topic and aut), or the newest of all when nothing is followed.
     */
    private JsonElement myNews(Map<String, String> query) {
        Set<String> followed = new HashSet<>();
        for (String key : new String[] {"sec", "topic", "aut"}) {
            for (String id : query.getOrDefault(key, "").split(",")) if (!id.isEmpty()) followed.add(id);
        }
        int limit = Integer.parseInt(query.getOrDefault("limit", "10"));
        List<JsonObject> picked = edition.contents(c -> "Article".equals(Edition.string(c, "__typename"))
                && (followed.isEmpty() || isFollowed(c, followed)), true);
        JsonArray results = new JsonArray();
        for (JsonObject article : picked.subList(0, Math.min(limit, picked.size()))) {
            JsonObject item = new JsonObject();
            item.add("id", article.get("entityId"));
            results.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("results", results);
        return result;
    }

    private boolean isFollowed(JsonObject content, Set<String> followed) {
        for (String field : new String[] {"sections", "topics", "authors"}) {
            for (String uuid : Edition.refs(content, field)) {
                if (followed.contains(Edition.string(edition.byUuid(uuid), "entityId"))) return true;
            }
        }
        return false;
    }

    private static JsonObject summary(JsonObject content) {
        JsonObject item = new JsonObject();
        for (String field : new String[] {"entityId", "entityUuid", "headline", "urlAlias", "publishedDate"}) {
            item.add(field, content.has(field) ? content.get(field) : JsonNull.INSTANCE);
        }
        return item;
    }

    private static JsonObject message(String text) {
        JsonObject error = new JsonObject();
        error.addProperty("message", text);
        return error;
    }

    private void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> out = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty() || encoded.startsWith("{")) return out;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }
}
