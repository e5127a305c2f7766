/*
 * Stand-in for the content services (stubs/content-server): the fields of the content schema that
 * the app's operations select with arguments, computed from the edition. Any other field is read
 * from the entity as the data file holds it.
 */
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Resolvers {
    private static final Set<String> CONTENT_TYPES = Set.of("Article", "Video", "Gallery", "Podcast");

    private final Edition edition;

    Resolvers(Edition edition) {
        this.edition = edition;
    }

    boolean implementsType(String typename, String condition) {
        return "Content".equals(condition) && CONTENT_TYPES.contains(typename);
    }

    // ---- root fields ---------------------------------------------------------------------------

    JsonElement root(String name, JsonObject args) {
        JsonObject filter = object(args, "filter");
        switch (name) {
            case "content": {
                JsonObject content = entity(filter);
                String type = Edition.string(args, "contentType");
                return content == null || (type != null && !type.equalsIgnoreCase(Edition.string(content, "__typename")))
                        ? JsonNull.INSTANCE : content;
            }
            case "article": {
                JsonObject content = entity(filter);
                return content != null && "Article".equals(Edition.string(content, "__typename")) ? content : JsonNull.INSTANCE;
            }
            case "contents":
            case "articles":
                return list(pickContents(name, args, filter), args);
            case "liveArticle":
                return orNull(edition.find("liveArticles", "entityUuid", Edition.string(filter, "entityUuid")));
            case "liveWidget": {
                String wanted = Edition.string(filter, "edition");
                JsonObject latest = null;
                for (JsonElement element : edition.collection("liveWidgets")) {
                    JsonObject widget = element.getAsJsonObject();
                    if (wanted != null && !wanted.equals(Edition.string(widget, "edition"))) continue;
                    if (latest == null || Edition.number(widget, "updatedDate") > Edition.number(latest, "updatedDate")) latest = widget;
                }
                return orNull(latest);
            }
            case "queue": {
                JsonObject queue = filter != null && filter.has("name")
                        ? edition.find("queues", "name", Edition.string(filter, "name")) : entity(filter);
                return orNull(queue);
            }
            case "section":
            case "topic":
            case "author":
            case "page":
                return orNull(entity(filter));
            case "topics":
                return list(topics(filter), args);
            case "scmpAppConfigById":
                return orNull(edition.find("appConfigs", "entityId", Edition.string(args, "id")));
            case "articleSearch":
                return articleSearch(filter, args);
            case "topicSearch":
                return termSearch("topics", filter);
            case "sectionSearch":
                return termSearch("sections", filter);
            case "taxonomyTermQuery":
                return taxonomyTerms(args);
            case "story":
                return story(edition.find("stories", "entityId", Edition.string(filter, "id")), args);
            case "commentStats":
                return commentStats(filter, args);
            case "pushNotificationsWithPager":
                return pushNotifications(filter, args);
            case "checkPath":
                return checkPath(Edition.string(args, "urlAlias"));
            default:
                return JsonNull.INSTANCE;
        }
    }

    /** The section, topic, author or content whose urlAlias is the asked path, as a UrlPath. */
    private JsonElement checkPath(String urlAlias) {
        for (String collection : new String[] {"sections", "topics", "authors", "contents"}) {
            JsonObject item = edition.find(collection, "urlAlias", urlAlias);
            if (item != null) {
                JsonObject path = typed("UrlPath");
                path.addProperty("urlAlias", urlAlias);
                path.add("item", item);
                return path;
            }
        }
        return JsonNull.INSTANCE;
    }

    private JsonObject entity(JsonObject filter) {
        if (filter == null) return null;
        JsonObject found = edition.byUuid(Edition.string(filter, "entityUuid"));
        return found != null ? found : edition.byId(Edition.string(filter, "entityId"));
    }

    private List<JsonObject> pickContents(String field, JsonObject args, JsonObject filter) {
        Set<String> types = strings(args.get("contentTypes"));
        if ("articles".equals(field)) types = Set.of("Article");
        Set<String> uuids = strings(filter == null ? null : filter.get("entityUuids"));
        Set<String> ids = strings(filter == null ? null : filter.get("entityIds"));
        Set<String> typeIds = strings(filter == null ? null : filter.get("typeIds"));
        Set<String> series = strings(filter == null ? null : filter.get("seriesReferencedArticleIds"));
        Set<String> excludedSections = strings(object(args, "exclude") == null ? null : object(args, "exclude").get("sectionIds"));
        JsonObject articleExclude = object(args, "articleExcludeInput");
        Set<String> excludedTypes = strings(articleExclude == null ? null : articleExclude.get("articleTypeIds"));
        long start = filter == null ? 0 : longOf(filter.get("startDate"));
        long end = filter == null ? 0 : longOf(filter.get("endDate"));
        final Set<String> wantedTypes = types;
        // Types are named as the schema writes them (Article) or by the app's raw values (ARTICLE).
        Predicate<JsonObject> test = content -> (wantedTypes.isEmpty() || wantedTypes.stream().anyMatch(t -> t.equalsIgnoreCase(Edition.string(content, "__typename"))))
                && (uuids.isEmpty() || uuids.contains(Edition.string(content, "entityUuid")))
                && (ids.isEmpty() || ids.contains(Edition.string(content, "entityId")))
                && (typeIds.isEmpty() || intersects(Edition.refs(content, "types"), typeIds))
                && (series.isEmpty() || intersects(Edition.refs(content, "series"), series))
                && !intersects(Edition.refs(content, "sections"), excludedSections)
                && !intersects(Edition.refs(content, "types"), excludedTypes)
                && (start == 0 || Edition.number(content, "publishedDate") >= start)
                && (end == 0 || Edition.number(content, "publishedDate") <= end);
        JsonObject orderBy = object(args, "orderBy");
        boolean ascending = orderBy != null && "ASC".equals(Edition.string(orderBy, "direction"));
        List<JsonObject> picked = edition.contents(test, !ascending);
        if (!uuids.isEmpty() && orderBy == null) picked.sort(Comparator.comparingInt(c -> indexOf(uuids, Edition.string(c, "entityUuid"))));
        if (!ids.isEmpty() && orderBy == null) picked.sort(Comparator.comparingInt(c -> indexOf(ids, Edition.string(c, "entityId"))));
        return picked;
    }

    private List<JsonObject> topics(JsonObject filter) {
        Set<String> types = strings(filter == null ? null : filter.get("types"));
        Set<String> options = strings(filter == null ? null : filter.get("newsAgendaOptions"));
        JsonObject range = object(filter, "newsAgendaDateRange");
        long start = range == null ? 0 : longOf(range.get("startDate"));
        long end = range == null ? 0 : longOf(range.get("endDate"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : edition.collection("topics")) {
            JsonObject topic = element.getAsJsonObject();
            JsonObject agenda = object(topic, "newsAgenda");
            if (!types.isEmpty() && !intersects(strings(topic.get("types")), types)) continue;
            if (!options.isEmpty() && (agenda == null || !intersects(strings(agenda.get("newsAgendaOptions")), options))) continue;
            if (start != 0 && (agenda == null || longOf(agenda.get("startDate")) < start)) continue;
            if (end != 0 && (agenda == null || longOf(agenda.get("startDate")) > end)) continue;
            out.add(topic);
        }
        out.sort(Comparator.comparingLong(t -> object(t, "newsAgenda") == null ? 0 : longOf(object(t, "newsAgenda").get("startDate"))));
        return out;
    }

    private JsonElement articleSearch(JsonObject filter, JsonObject args) {
        String text = Edition.string(filter, "query");
        Set<String> sections = strings(filter == null ? null : filter.get("sectionIds"));
        long start = filter == null ? 0 : longOf(filter.get("startDate"));
        long end = filter == null ? 0 : longOf(filter.get("endDate"));
        JsonObject orderBy = object(args, "orderBy");
        List<JsonObject> hits = edition.contents(c -> "Article".equals(Edition.string(c, "__typename"))
                && edition.matchesText(c, text)
                && (sections.isEmpty() || intersects(Edition.refs(c, "sections"), uuidsOf(sections)))
                && (start == 0 || Edition.number(c, "publishedDate") >= start)
                && (end == 0 || Edition.number(c, "publishedDate") <= end), !"ASC".equals(Edition.string(orderBy, "direction")));
        // By relevance (the default order), the articles whose headline holds the words come first, newest first.
        if (!"PUBLISHED_DATE".equals(Edition.string(orderBy, "field"))) {
            hits.sort(Comparator.comparing(c -> !edition.matchesText(headlineOf(c), text)));
        }
        int offset = parseInt(Edition.string(args, "after"), 0);
        int limit = args.has("first") && !args.get("first").isJsonNull() ? args.get("first").getAsInt() : hits.size();
        JsonArray edges = new JsonArray();
        for (JsonObject hit : page(hits, offset, limit)) {
            JsonObject node = typed("ArticleSearchNode");
            node.add("content", searchView(hit));
            JsonObject edge = typed("ArticleSearchEdge");
            edge.add("node", node);
            edges.add(edge);
        }
        JsonObject connection = typed("ArticleSearchConnection");
        connection.addProperty("totalCount", hits.size());
        connection.add("edges", edges);
        connection.add("pageInfo", pageInfo(offset, edges.size(), hits.size()));
        return connection;
    }

    private static JsonObject headlineOf(JsonObject content) {
        JsonObject headline = new JsonObject();
        headline.add("headline", content.get("headline"));
        return headline;
    }

    /**
     * The search index gives each path of sections and of types as an object whose value lists
     * the path, where the content itself holds a list of lists.
     */
    private static JsonObject searchView(JsonObject content) {
        JsonObject view = content.deepCopy();
        for (String field : new String[] {"sections", "types"}) {
            JsonArray paths = new JsonArray();
            JsonElement value = content.get(field);
            for (JsonElement path : value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray()) {
                JsonObject wrapper = typed("EntityReferencePath");
                wrapper.add("value", path.isJsonArray() ? path : single(path));
                paths.add(wrapper);
            }
            view.add(field, paths);
        }
        return view;
    }

    private static JsonArray single(JsonElement item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }

    private JsonElement termSearch(String collection, JsonObject filter) {
        String text = Edition.string(filter, "query");
        JsonArray edges = new JsonArray();
        for (JsonElement element : edition.collection(collection)) {
            if (!edition.matchesText(element.getAsJsonObject(), text)) continue;
            JsonObject node = typed("TermSearchNode");
            node.add("content", element);
            JsonObject edge = typed("TermSearchEdge");
            edge.add("node", node);
            edges.add(edge);
        }
        JsonObject connection = typed("TermSearchConnection");
        connection.add("edges", edges);
        connection.add("pageInfo", pageInfo(0, edges.size(), edges.size()));
        return connection;
    }

    /** Sections, topics and authors whose name holds one of the keywords, of the asked vocabularies. */
    private JsonElement taxonomyTerms(JsonObject args) {
        Set<String> keywords = new HashSet<>();
        Set<String> vocabularies = new HashSet<>();
        JsonObject filter = object(args, "filter");
        for (JsonElement group : filter == null || !filter.has("groups") ? new JsonArray() : filter.getAsJsonArray("groups")) {
            for (JsonElement condition : group.getAsJsonObject().getAsJsonArray("conditions")) {
                JsonObject c = condition.getAsJsonObject();
                if ("name".equals(Edition.string(c, "field"))) keywords.addAll(strings(c.get("value")));
                if ("vid".equals(Edition.string(c, "field"))) vocabularies.addAll(strings(c.get("value")));
            }
        }
        Map<String, String> vocabularyTypes = new HashMap<>();
        vocabularyTypes.put("sections", "TaxonomyTermSection");
        vocabularyTypes.put("topics", "TaxonomyTermTopics");
        vocabularyTypes.put("author", "TaxonomyTermAuthor");
        List<JsonObject> terms = new ArrayList<>();
        for (Map.Entry<String, String> vocabulary : vocabularyTypes.entrySet()) {
            if (!vocabularies.isEmpty() && !vocabularies.contains(vocabulary.getKey())) continue;
            String collection = vocabulary.getKey().equals("author") ? "authors" : vocabulary.getKey();
            for (JsonElement element : edition.collection(collection)) {
                JsonObject entity = element.getAsJsonObject();
                String name = Edition.string(entity, "name");
                if (!keywords.isEmpty() && keywords.stream().noneMatch(k -> like(name, k))) continue;
                JsonObject term = typed(vocabulary.getValue());
                term.add("entityId", entity.get("entityId"));
                term.add("entityUuid", entity.get("entityUuid"));
                term.addProperty("entityLabel", name);
                term.addProperty("entityBundle", vocabulary.getKey());
                term.add("fieldDisableFollow", entity.has("disableFollow") ? entity.get("disableFollow") : new JsonPrimitive(false));
                JsonObject url = typed("EntityCanonicalUrl");
                url.addProperty("path", Edition.string(entity, "urlAlias"));
                url.addProperty("routed", true);
                url.addProperty("redirect", false);
                term.add("entityUrl", url);
                JsonArray parents = new JsonArray();
                JsonElement parent = edition.deref(entity.get("parentSection"));
                if (parent != null && parent.isJsonObject()) {
                    JsonObject parentTerm = typed(vocabulary.getValue());
                    parentTerm.add("entityLabel", parent.getAsJsonObject().get("name"));
                    parents.add(parentTerm);
                }
                term.add("taxonomyTermParents", parents);
                terms.add(term);
            }
        }
        terms.sort(Comparator.comparing((JsonObject t) -> Edition.string(t, "entityBundle")).thenComparing(t -> Edition.string(t, "entityLabel")));
        JsonObject result = typed("TaxonomyTermConnection");
        JsonArray entities = new JsonArray();
        page(terms, intOf(args, "offset", 0), intOf(args, "limit", terms.size())).forEach(entities::add);
        result.add("entities", entities);
        return result;
    }

    /** An article's comments: by replies, featured ones, and by up-votes, each list cut to its limit. */
    private JsonElement story(JsonObject story, JsonObject args) {
        if (story == null) return JsonNull.INSTANCE;
        List<JsonObject> comments = new ArrayList<>();
        story.getAsJsonArray("comments").forEach(comment -> comments.add(comment.getAsJsonObject()));
        JsonObject out = story.deepCopy();
        comments.sort(Comparator.comparingLong((JsonObject c) -> Edition.number(c, "replyCount")).reversed());
        out.add("comments", list(comments, args));
        List<JsonObject> featured = new ArrayList<>();
        for (JsonObject comment : comments) if (comment.has("featured") && comment.get("featured").getAsBoolean()) featured.add(comment);
        out.add("featuredComments", list(featured, limitArgs(args, "featuredCommentLimit")));
        comments.sort(Comparator.comparingLong((JsonObject c) -> c.getAsJsonObject("reaction").getAsJsonObject("stats")
                .getAsJsonObject("vote").get("up").getAsLong()).reversed());
        out.add("mostUpvotedComments", list(comments, limitArgs(args, "mostUpvotedCommentLimit")));
        return out;
    }

    private static JsonObject limitArgs(JsonObject args, String name) {
        JsonObject limit = new JsonObject();
        if (args.has(name)) limit.add("limit", args.get(name));
        return limit;
    }

    /** Articles of the sections or topics, by number of comments. */
    private JsonElement commentStats(JsonObject filter, JsonObject args) {
        JsonObject or = object(filter, "orCondition");
        Set<String> terms = new HashSet<>();
        if (or != null) {
            terms.addAll(uuidsOf(strings(or.get("sectionIds"))));
            terms.addAll(uuidsOf(strings(or.get("topicIds"))));
        }
        long start = filter == null ? 0 : longOf(filter.get("startDate"));
        long end = filter == null ? 0 : longOf(filter.get("endDate"));
        List<JsonObject> stats = new ArrayList<>();
        for (JsonElement element : edition.collection("stories")) {
            JsonObject story = element.getAsJsonObject();
            JsonObject article = edition.byId(Edition.string(story, "entityId"));
            if (article == null) continue;
            if (!terms.isEmpty() && !intersects(Edition.refs(article, "sections"), terms) && !intersects(Edition.refs(article, "topics"), terms)) continue;
            long published = Edition.number(article, "publishedDate");
            if ((start != 0 && published < start) || (end != 0 && published > end)) continue;
            JsonObject stat = typed("CommentStats");
            stat.add("entityId", story.get("entityId"));
            stat.addProperty("counts", story.has("comments") ? story.getAsJsonArray("comments").size() : 0);
            stats.add(stat);
        }
        stats.sort(Comparator.comparingLong((JsonObject s) -> Edition.number(s, "counts")).reversed());
        return list(stats, args);
    }

    private JsonElement pushNotifications(JsonObject filter, JsonObject args) {
        Set<String> topics = strings(filter == null ? null : filter.get("alertTopicName"));
        long start = filter == null ? 0 : longOf(filter.get("startDate"));
        long end = filter == null ? 0 : longOf(filter.get("endDate"));
        List<JsonObject> pushes = new ArrayList<>();
        for (JsonElement element : edition.collection("pushNotifications")) {
            JsonObject push = element.getAsJsonObject();
            long created = Edition.number(push, "createdDate");
            if (!topics.isEmpty() && !intersects(topics, strings(push.get("alertTopicName")))) continue;
            if ((start != 0 && created < start) || (end != 0 && created > end)) continue;
            pushes.add(push);
        }
        pushes.sort(Comparator.comparingLong((JsonObject p) -> Edition.number(p, "createdDate")).reversed());
        return pager(pushes, intOf(args, "offset", 0), intOf(args, "limit", pushes.size()));
    }

    // ---- fields of objects ---------------------------------------------------------------------

    JsonElement field(JsonObject parent, String name, JsonObject args) {
        JsonObject filter = object(args, "filter");
        switch (name) {
            case "image":
                if (filter != null && filter.has("type") && parent.has("images")) {
                    String type = Edition.string(filter, "type");
                    for (JsonElement image : parent.getAsJsonArray("images")) {
                        if (type.equals(Edition.string(image.getAsJsonObject(), "type"))) return image;
                    }
                    return JsonNull.INSTANCE;
                }
                break;
            case "style":
                if (filter != null && filter.has("style")) return style(parent, Edition.string(filter, "style"));
                break;
            case "items":
                if (parent.has("items") && "Queue".equals(Edition.string(parent, "__typename"))) {
                    List<JsonObject> items = new ArrayList<>();
                    Set<String> excluded = strings(object(args, "exclude") == null ? null : object(args, "exclude").get("entityIds"));
                    for (JsonElement item : parent.getAsJsonArray("items")) {
                        JsonElement target = edition.deref(item);
                        if (target.isJsonObject() && !excluded.contains(Edition.string(target.getAsJsonObject(), "entityId"))) {
                            items.add(target.getAsJsonObject());
                        }
                    }
                    return list(items, args);
                }
                break;
            case "latestContents":
                return list(latest(parent, args), args);
            case "latestContentsWithCursor": {
                // The cursors are publishedDate values: a page starts after (older than) the given
                // date, and "0" starts at the newest.
                List<JsonObject> contents = latest(parent, args);
                long after = longOf(args.get("after"));
                int offset = 0;
                while (after != 0 && offset < contents.size() && Edition.number(contents.get(offset), "publishedDate") >= after) offset++;
                List<JsonObject> items = page(contents, offset, intOf(args, "limit", contents.size()));
                JsonObject connection = typed("ContentConnection");
                JsonArray array = new JsonArray();
                items.forEach(array::add);
                connection.add("items", array);
                JsonObject info = typed("PageInfo");
                info.add("startCursor", items.isEmpty() ? JsonNull.INSTANCE : items.get(0).get("publishedDate"));
                info.add("endCursor", items.isEmpty() ? JsonNull.INSTANCE : items.get(items.size() - 1).get("publishedDate"));
                info.addProperty("hasNextPage", offset + items.size() < contents.size());
                connection.add("pageInfo", info);
                return connection;
            }
            case "latestContentsWithPager": {
                List<JsonObject> contents = latest(parent, args);
                return pager(contents, intOf(args, "offset", 0), intOf(args, "limit", contents.size()));
            }
            default:
                break;
        }
        JsonElement value = parent.get(name);
        return value == null ? JsonNull.INSTANCE : value;
    }

    /** The image at a named style: the same picture, asked for at that style. */
    private JsonElement style(JsonObject image, String style) {
        String url = Edition.string(image, "url");
        if (url == null) return JsonNull.INSTANCE;
        JsonObject out = typed("ImageStyle");
        out.addProperty("url", url + (url.contains("?") ? "&" : "?") + "style=" + style);
        out.addProperty("style", style);
        return out;
    }

    /** The contents of a section, topic or author, newest first, as the field's arguments narrow them. */
    private List<JsonObject> latest(JsonObject parent, JsonObject args) {
        String uuid = Edition.string(parent, "entityUuid");
        JsonObject filter = object(args, "filter");
        JsonObject exclude = object(args, "exclude");
        Set<String> types = strings(filter == null ? null : filter.get("contentTypes"));
        JsonObject range = object(filter, "publishedDateRange");
        long start = range == null ? 0 : longOf(range.get("startDate"));
        long end = range == null ? 0 : longOf(range.get("endDate"));
        Set<String> excludedUuids = strings(exclude == null ? null : exclude.get("entityUuids"));
        Set<String> excludedIds = strings(exclude == null ? null : exclude.get("entityIds"));
        return edition.contents(c -> edition.mentions(c, uuid)
                && (types.isEmpty() || types.contains(Edition.string(c, "__typename")))
                && !excludedUuids.contains(Edition.string(c, "entityUuid"))
                && !excludedIds.contains(Edition.string(c, "entityId"))
                && (start == 0 || Edition.number(c, "publishedDate") >= start)
                && (end == 0 || Edition.number(c, "publishedDate") <= end), true);
    }

    // ---- helpers -------------------------------------------------------------------------------

    private JsonElement list(List<JsonObject> items, JsonObject args) {
        JsonArray out = new JsonArray();
        int limit = intOf(args, "limit", items.size());
        page(items, intOf(args, "offset", 0), limit <= 0 ? items.size() : limit).forEach(out::add);
        return out;
    }

    private JsonObject pager(List<JsonObject> all, int offset, int limit) {
        JsonObject result = typed("Pager");
        JsonArray items = new JsonArray();
        List<JsonObject> page = page(all, offset, limit);
        page.forEach(items::add);
        result.add("items", items);
        result.add("pageInfo", pageInfo(offset, page.size(), all.size()));
        return result;
    }

    private static <T> List<T> page(List<T> all, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), all.size());
        return all.subList(from, Math.min(all.size(), from + Math.max(limit, 0)));
    }

    /** Cursors are offsets into the list, as strings. */
    private static JsonObject pageInfo(int offset, int count, int total) {
        JsonObject info = typed("PageInfo");
        info.addProperty("startCursor", String.valueOf(offset));
        info.addProperty("endCursor", String.valueOf(offset + count));
        info.addProperty("hasNextPage", offset + count < total);
        return info;
    }

    private static JsonObject typed(String typename) {
        JsonObject object = new JsonObject();
        object.addProperty("__typename", typename);
        return object;
    }

    /** Sections and topics may be named by entityId or entityUuid; refs hold uuids. */
    private Set<String> uuidsOf(Set<String> idsOrUuids) {
        Set<String> out = new HashSet<>(idsOrUuids);
        for (String id : idsOrUuids) {
            JsonObject entity = edition.byId(id);
            if (entity != null) out.add(Edition.string(entity, "entityUuid"));
        }
        return out;
    }

    private static JsonElement orNull(JsonObject object) {
        return object == null ? JsonNull.INSTANCE : object;
    }

    private static JsonObject object(JsonObject parent, String name) {
        JsonElement value = parent == null ? null : parent.get(name);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    /** The non-null strings of a list argument (a single value counts as a list of one). */
    private static Set<String> strings(JsonElement value) {
        Set<String> out = new java.util.LinkedHashSet<>();
        if (value == null || value.isJsonNull()) return out;
        if (value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) if (item != null && !item.isJsonNull()) out.add(item.getAsString());
        } else if (value.isJsonPrimitive()) {
            out.add(value.getAsString());
        }
        return out;
    }

    private static boolean intersects(Set<String> a, Set<String> b) {
        for (String item : a) if (b.contains(item)) return true;
        return false;
    }

    private static int indexOf(Set<String> ordered, String item) {
        int index = 0;
        for (String each : ordered) {
            if (each.equals(item)) return index;
            index++;
        }
        return index;
    }

    private static int intOf(JsonObject args, String name, int fallback) {
        JsonElement value = args == null ? null : args.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsInt();
    }

    private static long longOf(JsonElement value) {
        if (value == null || value.isJsonNull()) return 0;
        try {
            return value.getAsLong();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int parseInt(String text, int fallback) {
        try {
            return text == null || text.isEmpty() ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Whether the name matches a keyword, ignoring case: a plain keyword matches a part of the name; one
     * with '%' is a SQL LIKE pattern over the whole name, '%' standing for any text.
     */
    private static boolean like(String name, String keyword) {
        String lowerName = name.toLowerCase(Locale.ROOT);
        String lowerKeyword = keyword.toLowerCase(Locale.ROOT);
        // Only '%' is a wildcard here; '_', which SQL LIKE reads as any one character, is matched
        // as itself.
        if (!lowerKeyword.contains("%")) return lowerName.contains(lowerKeyword);
        String[] parts = lowerKeyword.split("%", -1);
        StringBuilder regex = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) regex.append(".*");
            regex.append(java.util.regex.Pattern.quote(parts[i]));
        }
        return lowerName.matches(regex.toString());
    }
}
