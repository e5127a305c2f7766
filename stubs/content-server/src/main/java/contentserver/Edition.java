/*
 * Stand-in for the content services (stubs/content-server): the edition that the local content
 * server answers from. It holds the data file's entities, indexed by entityUuid and entityId, and
 * the look-ups that the GraphQL fields and REST paths share.
 */
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class Edition {
    /** The data file that ships with the server, on its class path. */
    public static final String DEFAULT_RESOURCE = "/content-server/edition.json";

    private final JsonObject root;
    private final Map<String, JsonObject> byUuid = new HashMap<>();
    private final Map<String, JsonObject> byId = new HashMap<>();

    Edition(JsonObject root) {
        this.root = root;
        for (Map.Entry<String, JsonElement> collection : root.entrySet()) {
            if (!collection.getValue().isJsonArray()) continue;
            for (JsonElement element : collection.getValue().getAsJsonArray()) {
                if (!element.isJsonObject()) continue;
                JsonObject entity = element.getAsJsonObject();
                String uuid = string(entity, "entityUuid");
                String id = string(entity, "entityId");
                if (uuid != null) byUuid.putIfAbsent(uuid, entity);
                if (id != null) byId.putIfAbsent(id, entity);
            }
        }
    }

    /** Reads the given file, or the bundled data file when path is null. */
    public static Edition load(Path path) throws IOException {
        if (path != null) {
            try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                return new Edition(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        try (InputStream in = Edition.class.getResourceAsStream(DEFAULT_RESOURCE)) {
            if (in == null) throw new IOException("missing " + DEFAULT_RESOURCE);
            return new Edition(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    public JsonArray collection(String name) {
        JsonElement value = root.get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    public JsonElement get(String name) {
        return root.get(name);
    }

    public JsonObject byUuid(String uuid) {
        return uuid == null ? null : byUuid.get(uuid);
    }

    public JsonObject byId(String id) {
        return id == null ? null : byId.get(id);
    }

    /** A {"$ref": uuid} object stands for the entity with that uuid. */
    public JsonElement deref(JsonElement value) {
        if (value != null && value.isJsonObject() && value.getAsJsonObject().has("$ref")) {
            JsonObject target = byUuid(value.getAsJsonObject().get("$ref").getAsString());
            return target != null ? target : com.google.gson.JsonNull.INSTANCE;
        }
        return value;
    }

    /** The first entity of a collection whose field equals the value. */
    public JsonObject find(String collection, String field, String value) {
        if (value == null) return null;
        for (JsonElement element : collection(collection)) {
            if (value.equals(string(element.getAsJsonObject(), field))) return element.getAsJsonObject();
        }
        return null;
    }

    /** The uuids that a field refers to, through nested lists ("sections": [[{"$ref": ...}]]). */
    public static Set<String> refs(JsonObject entity, String field) {
        Set<String> out = new LinkedHashSet<>();
        collectRefs(entity.get(field), out);
        return out;
    }

    private static void collectRefs(JsonElement value, Set<String> out) {
        if (value == null || value.isJsonNull()) return;
        if (value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) collectRefs(item, out);
        } else if (value.isJsonObject()) {
            JsonObject object = value.getAsJsonObject();
            if (object.has("$ref")) out.add(object.get("$ref").getAsString());
            else if (object.has("entityUuid")) out.add(object.get("entityUuid").getAsString());
        }
    }

    /** Contents (articles, videos, galleries, podcasts) that pass the test, newest first. */
    public List<JsonObject> contents(Predicate<JsonObject> test, boolean newestFirst) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : collection("contents")) {
            JsonObject content = element.getAsJsonObject();
            if (test.test(content)) out.add(content);
        }
        Comparator<JsonObject> byDate = Comparator.comparingLong(c -> number(c, "publishedDate"));
        out.sort(newestFirst ? byDate.reversed() : byDate);
        return out;
    }

    /** Contents that name the entity among their sections, topics or authors. */
    public boolean mentions(JsonObject content, String uuid) {
        return refs(content, "sections").contains(uuid) || refs(content, "topics").contains(uuid)
                || refs(content, "authors").contains(uuid);
    }

    /** Case-insensitive match of all words of the text against a content's headline and summary. */
    public boolean matchesText(JsonObject entity, String text) {
        if (text == null || text.isBlank()) return true;
        StringBuilder haystack = new StringBuilder();
        for (String field : new String[] {"headline", "name", "socialHeadline", "summary", "subHeadline"}) {
            JsonElement value = entity.get(field);
            if (value != null && !value.isJsonNull()) haystack.append(' ').append(plainText(value));
        }
        String lower = haystack.toString().toLowerCase(Locale.ROOT);
        for (String word : text.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!lower.contains(word)) return false;
        }
        return true;
    }

    /** The text of a string or of an article-element tree ([{"type": "p", "children": [...]}]). */
    public static String plainText(JsonElement value) {
        if (value == null || value.isJsonNull()) return "";
        if (value.isJsonPrimitive()) return value.getAsString();
        StringBuilder out = new StringBuilder();
        if (value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) out.append(plainText(item)).append(' ');
        } else {
            JsonObject object = value.getAsJsonObject();
            if (object.has("data")) out.append(object.get("data").getAsString());
            if (object.has("children")) out.append(plainText(object.get("children")));
        }
        return out.toString().trim();
    }

    public static String string(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    public static long number(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? 0L : value.getAsLong();
    }
}
