/*
 * Builds a GraphQL query that fetches a queue filtered by an entity id, reads a list of its items
 * that may be limited, and turns the JSON response into immutable value objects. A caller builds
 * the query directly or through Builder, and either way the arguments end up in Variables. The
 * library writes them into the request body through Variables.marshaller and sends them with
 * QUERY_DOCUMENT. On the way back, parse hands the response to Data.Mapper, which reads queue
 * through Queue2.Mapper and each list entry through Item.ItemMapper. ItemMapper yields AsArticle
 * when the entry's type is Article and AsQueueItem otherwise, and every value class caches its
 * hash code and string form once first computed.
 */
package app.articles;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import app.topic.ArticleLite;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;
import org.jetbrains.annotations.NotNull;

public final class FreeToReadListQuery implements Query<FreeToReadListQuery.Data, FreeToReadListQuery.Data, FreeToReadListQuery.Variables> {
    /**
     * Minified once at class load. The text passes entityId as the queue filter and limit as the
     * items argument, and it expands Article items through the ArticleLite fragment and the
     * fragments nested in it. The selected fields must therefore stay in step with what
     * ArticleLite's own mapper reads from the response.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query FreeToReadListQuery($entityId: String!, $limit: Int) {\n  queue(filter: {entityId: $entityId}) {\n    __typename\n    items(limit: $limit) {\n      __typename\n      ... on Article {\n        ...ArticleLite\n      }\n    }\n  }\n}\nfragment ArticleLite on Article {\n  __typename\n  entityId\n  entityUuid\n  contentLock\n  sentiment\n  doNotOpenInApp\n  headline\n  socialHeadline\n  multimediaEmbed\n  subHeadline\n  summary\n  advertZone(version: 2)\n  sponsorType\n  hasVideoContent\n  authors {\n    __typename\n    ...AuthorDetail\n  }\n  flag\n  articleTypes: types {\n    __typename\n    ...ArticleType\n  }\n  tmpLiveArticle {\n    __typename\n    status\n  }\n  urlAlias\n  updatedDate\n  publishedDate\n  createdDate\n  topics {\n    __typename\n    entityUuid\n    entityId\n    name\n    sponsor {\n      __typename\n      entityUuid\n      name\n      type\n    }\n    urlAlias\n    disableFollow\n  }\n  images {\n    __typename\n    ...ListImage\n  }\n  sections {\n    __typename\n    ...Section\n  }\n  youtubeSmartEmbed\n  commentCount\n  paywallTypes {\n    __typename\n    entityId\n    entityUuid\n    name\n  }\n  body\n  readingTime\n}\nfragment AuthorDetail on Author {\n  __typename\n  entityUuid\n  entityId\n  types\n  name\n  image(filter: {type: AUTHOR_IMAGE}) {\n    __typename\n    ...AuthorImage\n  }\n  authorLarge: image(filter: {type: AUTHOR_LARGE}) {\n    __typename\n    ...AuthorImage\n  }\n  socialLinks {\n    __typename\n    class\n    title\n    url\n  }\n  urlAlias\n  position\n  location\n  bio\n  followCount\n  advertZone\n  education\n  role\n  areaOfExpertise\n  languageSpoken\n}\nfragment AuthorImage on Image {\n  __typename\n  title\n  url\n  width\n  height\n  type\n  style_800x1200: style(filter: {style: \"800x1200\"}) {\n    __typename\n    url\n    style\n  }\n  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768: style(filter: {style: \"768x768\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250: style(filter: {style: \"250x250\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800: style(filter: {style: \"1200x800\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n    __typename\n    url\n    style\n  }\n}\nfragment ArticleType on ArticleType {\n  __typename\n  entityId\n  entityUuid\n  name\n  urlAlias\n  description(format: JSON)\n}\nfragment ListImage on Image {\n  __typename\n  title\n  isSlideshow\n  indexSlideshow\n  type\n  url\n  style_800x1200: style(filter: {style: \"800x1200\"}) {\n    __typename\n    url\n    style\n  }\n  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800: style(filter: {style: \"1200x800\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_1280x720: style(filter: {style: \"1280x720\"}) {\n    __typename\n    url\n    style\n  }\n  style_1280x720_lq: style(filter: {style: \"1280x720_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768: style(filter: {style: \"768x768\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250: style(filter: {style: \"250x250\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n    __typename\n    url\n    style\n  }\n  portrait_mq: style(filter: {style: \"portrait_mq\"}) {\n    __typename\n    url\n    style\n  }\n  portrait_mq_lite: style(filter: {style: \"portrait_mq_lite\"}) {\n    __typename\n    url\n    style\n  }\n  portrait_lq: style(filter: {style: \"portrait_lq\"}) {\n    __typename\n    url\n    style\n  }\n}\nfragment Section on Section {\n  __typename\n  entityUuid\n  entityId\n  name\n  urlAlias\n  relatedNewsletters {\n    __typename\n    ...Newsletters\n  }\n  logo: image(filter: {type: TERM_LOGO}) {\n    __typename\n    ...ListImage\n  }\n  parentSection {\n    __typename\n    entityId\n    name\n    urlAlias\n  }\n}\nfragment Newsletters on Newsletter {\n  __typename\n  entityId\n  entityUuid\n  name\n  alternativeName\n  summary\n}");

    /**
     * One shared anonymous instance, returned by name() for every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "FreeToReadListQuery";
        }
    };

    /**
     * Built once in the constructor and returned unchanged by variables(), so every request body
     * composed from this query carries the same arguments.
     */
    private final FreeToReadListQuery.Variables variables;

    /**
     * Both arguments are checked for null. A missing limit must be passed as Input.absent(), not
     * null, and that leaves limit out of the variables entirely.
     */
    public FreeToReadListQuery(@NotNull String entityId, @NotNull Input limit) {
        Utils.checkNotNull(entityId, "entityId == null");
        Utils.checkNotNull(limit, "limit == null");
        variables = new FreeToReadListQuery.Variables(entityId, limit);
    }

    public String operationId() {
        return "65694e05f35ca197ddbafa50d33401204ce1e3d5023a6649599f1af8f35865f3";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public FreeToReadListQuery.Data wrapData(FreeToReadListQuery.Data data) {
        return (FreeToReadListQuery.Data) data;
    }

    public FreeToReadListQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh Data.Mapper on each call, so separate parses do not share a root mapper
     * instance.
     */
    public ResponseFieldMapper<FreeToReadListQuery.Data> responseFieldMapper() {
        return new FreeToReadListQuery.Data.Mapper();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Passes both flags and the adapters straight through to the library composer.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withHttpCache, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withHttpCache, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // The one-argument form fixes autoPersistQueries to false and withHttpCache to true before
        // delegating.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Falls back to the library's default scalar adapters.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<FreeToReadListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<FreeToReadListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a fresh okio Buffer, so the ByteString path reuses the
        // BufferedSource parser and its error handling.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<FreeToReadListQuery.Data> parse(BufferedSource source) throws IOException {
        // Same parse with the default scalar adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<FreeToReadListQuery.Data> parse(ByteString byteString) throws IOException {
        // Same parse with the default scalar adapters, going through the Buffer copy above.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public static FreeToReadListQuery.Builder builder() {
        return new FreeToReadListQuery.Builder();
    }

    /**
     * Mutable helper that collects the arguments. Because limit starts absent, a query built
     * without setLimit sends only entityId.
     */
    public static final class Builder {
        private String entityId;
        private Input limit = Input.absent();

        Builder() {
        }

        public FreeToReadListQuery.Builder setEntityId(String entityId) {
            this.entityId = entityId;
            return this;
        }

        /**
         * Input.fromNullable marks the value as defined even when it is null. So setLimit(null)
         * puts an explicit null limit into the variables, while never calling setLimit leaves
         * limit out.
         */
        public FreeToReadListQuery.Builder setLimit(Integer limit) {
            this.limit = Input.fromNullable(limit);
            return this;
        }

        /**
         * entityId is checked here as well as in the constructor, so build() fails with the same
         * message when setEntityId was never called.
         */
        public FreeToReadListQuery build() {
            Utils.checkNotNull(entityId, "entityId == null");
            return new FreeToReadListQuery(entityId, limit);
        }
    }

    /**
     * Holds the two arguments in two forms: as fields read by marshaller(), and in valueMap for
     * the library's variable lookups. Both paths leave out limit under the same condition, so they
     * always agree.
     */
    public static final class Variables extends Operation.Variables {
        private final String entityId;

        private final Input limit;

        /**
         * LinkedHashMap keeps entityId ahead of limit in iteration order. The field is transient,
         * so it is skipped by Java serialization.
         */
        private transient final Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String entityId, Input limit) {
            this.entityId = entityId;
            this.limit = limit;
            valueMap.put("entityId", entityId);
            // Only a defined Input lands in the map. For example, Input.absent() gives a map with
            // entityId alone, while Input.fromNullable(5) gives entityId followed by limit=5.
            if (limit.defined) {
                valueMap.put("limit", limit.value);
            }

        }

        /**
         * A read-only view over the live map, so callers cannot add or remove variables through
         * it.
         */
        public java.util.Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("entityId", FreeToReadListQuery.Variables.this.entityId);

                    // Mirrors the valueMap check, so the request body and the map carry the same
                    // keys. A defined null limit reaches writeInt as null.
                    if (FreeToReadListQuery.Variables.this.limit.defined) {
                        // The cast assumes limit wraps an Integer, which Builder.setLimit ensures.
                        // A raw Input holding another type, passed to the constructor, would throw
                        // ClassCastException here.
                        writer.writeInt("limit", (Integer) FreeToReadListQuery.Variables.this.limit.value);
                    }

                }
            };
        }
    }

    /**
     * Root of the parsed response. It holds the queue object, which is null when the response's
     * queue is null, since that field is declared nullable.
     */
    public static class Data implements Operation.Data {
        /**
         * Data is only read from responses: the client has no normalized cache, which is the one
         * caller of this marshaller.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            throw new UnsupportedOperationException("Data is read-only");
        }

        /**
         * Filled by the static block below; Mapper reads index 0.
         */
        static final ResponseField[] FIELDS;

        final Queue2 queue;
        /**
         * The three caches are volatile so values written by one thread are visible to others.
         * They are transient so Java serialization skips them.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data(Queue2 queue) {
            this.queue = queue;
        }

        public Queue2 getQueue() {
            return queue;
        }

        /**
         * Two Data values are equal when both queues are null or both queues are equal; any other
         * object type gives false.
         */
        public boolean equals(Object o) {
            boolean result;
            if (o == this) {
                result = true;
            } else if (o instanceof FreeToReadListQuery.Data) {
                FreeToReadListQuery.Data that = (FreeToReadListQuery.Data) o;
                if (this.queue == null) {
                    result = that.queue == null;
                } else {
                    result = this.queue.equals(that.queue);
                }
            } else {
                result = false;
            }

            return result;
        }

        /**
         * cachedHashCode is stored before the flag is set, so a thread that sees hashCodeComputed
         * as true also sees the stored hash. Racing threads may each compute the hash, but they
         * store the same value. With a null queue the result is 1 * 1000003 ^ 0 = 1000003.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h = h * 1000003 ^ (this.queue == null ? 0 : this.queue.hashCode());
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            // Built on the first call and reused afterwards. Racing threads may each build it,
            // producing equal strings.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{queue=" + this.queue + "}";
            }

            return this.cachedToString;
        }

        static {
            // Declares queue with the argument filter: {entityId: variable entityId}. The
            // kind/variableName map marks the value as a reference to the query variable rather
            // than a literal, and true marks the field as nullable.
            FIELDS = new ResponseField[]{ResponseField.forObject("queue", "queue", new UnmodifiableMapBuilder(1).put("filter", new UnmodifiableMapBuilder(1).put("entityId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "entityId").build()).build()).build(), true, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<FreeToReadListQuery.Data> {

            /**
             * Created once per Data.Mapper and reused for the nested queue object.
             */
            final Queue2.Mapper queueMapper = new Queue2.Mapper();

            public FreeToReadListQuery.Data map(final ResponseReader reader) {
                // When queue is null in the response, readObject returns null without calling the
                // nested reader, and Data is built with a null queue.
                Queue2 queue = (Queue2) reader.readObject(FreeToReadListQuery.Data.FIELDS[0], new ResponseReader.ObjectReader<Queue2>() {
                    public Queue2 read(ResponseReader reader) {
                        return Mapper.this.queueMapper.map(reader);
                    }
                });
                return new FreeToReadListQuery.Data(queue);
            }
        }
    }

    /**
     * The queue object: its GraphQL type name, which is never null, and its item list, which may
     * be null.
     */
    public static class Queue2 {
        static final ResponseField[] FIELDS;

        final String typename;

        final List<Item> items;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Queue2(@NotNull String typename, List<Item> items) {
            // __typename must be present; a null value throws NullPointerException with this
            // message.
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.items = items;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List getItems() {
            return this.items;
        }

        public boolean equals(Object o) {
            boolean result;
            if (o == this) {
                result = true;
            } else if (o instanceof FreeToReadListQuery.Queue2) {
                FreeToReadListQuery.Queue2 that = (FreeToReadListQuery.Queue2) o;
                // Requires equal type names, then either both lists null or equal lists. Every
                // other combination falls through to false.
                if (this.typename.equals(that.typename)) {
                    if (this.items == null) {
                        if (that.items == null) {
                            result = true;
                            return result;
                        }
                    } else if (this.items.equals(that.items)) {
                        result = true;
                        return result;
                    }
                }

                result = false;
            } else {
                result = false;
            }

            return result;
        }

        /**
         * Follows the same pattern as Data, over two fields: h = ((1 * 1000003) ^ typename hash) *
         * 1000003 ^ items hash, using 0 for a null list. Integer overflow simply wraps.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.items == null ? 0 : this.items.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // Kept after the first call, so it shows the list's contents as they were at that
                // moment.
                this.cachedToString = "Queue{__typename=" + this.typename + ", items=" + this.items + "}";
            }

            return this.cachedToString;
        }

        static {
            // Index 0 is the non-null __typename. Index 1 is the nullable items list, with limit
            // bound to the query variable of the same name.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("items", "items", new UnmodifiableMapBuilder(1).put("limit", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "limit").build()).build(), true, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<FreeToReadListQuery.Queue2> {
            final Item.ItemMapper itemMapper = new Item.ItemMapper();

            /**
             * Reads __typename first, then the list. Each element is read as an object and
             * dispatched through ItemMapper.
             */
            public FreeToReadListQuery.Queue2 map(final ResponseReader reader) {
                String typename = reader.readString(FreeToReadListQuery.Queue2.FIELDS[0]);
                List<Item> items = reader.readList(FreeToReadListQuery.Queue2.FIELDS[1], new ResponseReader.ListReader<Item>() {
                    public Item read(ResponseReader.ListItemReader listItemReader) {
                        // listItemReader.readObject hands itemMapper a nested reader positioned on
                        // the element's own fields.
                        return (Item) listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                            public Item read(ResponseReader reader) {
                                return Mapper.this.itemMapper.map(reader);
                            }
                        });
                    }
                });
                return new FreeToReadListQuery.Queue2(typename, items);
            }
        }
    }

    /**
     * An item whose type is Article, carrying the ArticleLite fragment data read from the same
     * JSON object.
     */
    public static class AsArticle implements FreeToReadListQuery.Item {
        static final ResponseField[] FIELDS;

        final String typename;

        private final FreeToReadListQuery.AsArticle.Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required, so a missing type name or fragment fails during parsing
         * rather than later in the getters.
         */
        public AsArticle(@NotNull String typename, @NotNull FreeToReadListQuery.AsArticle.Fragments fragments) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (FreeToReadListQuery.AsArticle.Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        public FreeToReadListQuery.AsArticle.Fragments getFragments() {
            return this.fragments;
        }

        public boolean equals(Object o) {
            boolean result;
            if (o == this) {
                result = true;
            } else if (o instanceof FreeToReadListQuery.AsArticle) {
                FreeToReadListQuery.AsArticle that = (FreeToReadListQuery.AsArticle) o;
                // Both fields are non-null by construction, so no null checks are needed.
                result = this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                result = false;
            }

            return result;
        }

        /**
         * h = ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash, with the same publish
         * order as the other caches.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsArticle{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        static {
            // Both entries describe __typename; AsArticleMapper reads only index 0.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        public static final class AsArticleMapper implements ResponseFieldMapper<FreeToReadListQuery.AsArticle> {
            final FreeToReadListQuery.AsArticle.Fragments.FragmentsMapper fragmentsMapper = new FreeToReadListQuery.AsArticle.Fragments.FragmentsMapper();

            /**
             * One reader serves both steps: the type name and the fragment come from the same item
             * object.
             */
            public FreeToReadListQuery.AsArticle map(ResponseReader reader) {
                String typename = reader.readString(FreeToReadListQuery.AsArticle.FIELDS[0]);
                FreeToReadListQuery.AsArticle.Fragments fragments = this.fragmentsMapper.map(reader);
                return new FreeToReadListQuery.AsArticle(typename, fragments);
            }
        }

        /**
         * Wraps the ArticleLite fragment of an Article item.
         */
        public static class Fragments {
            final ArticleLite articleLite;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            /**
             * A null articleLite throws here, so an item matched as Article but lacking fragment
             * data fails the parse.
             */
            public Fragments(@NotNull ArticleLite articleLite) {
                this.articleLite = (ArticleLite) Utils.checkNotNull(articleLite, "articleLite == null");
            }

            public ArticleLite getArticleLite() {
                return this.articleLite;
            }

            public boolean equals(Object o) {
                boolean result;
                if (o == this) {
                    result = true;
                } else if (o instanceof FreeToReadListQuery.AsArticle.Fragments) {
                    FreeToReadListQuery.AsArticle.Fragments that = (FreeToReadListQuery.AsArticle.Fragments) o;
                    // articleLite is non-null by construction, so equality rests entirely on
                    // ArticleLite.equals.
                    result = this.articleLite.equals(that.articleLite);
                } else {
                    result = false;
                }

                return result;
            }

            /**
             * With one field, the hash is (1 * 1000003) ^ articleLite hash.
             */
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.articleLite.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{articleLite=" + this.articleLite + "}";
                }

                return this.cachedToString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<FreeToReadListQuery.AsArticle.Fragments> {
                /**
                 * A separate field table for this mapper, set up by its own static block.
                 */
                static final ResponseField[] FIELDS;

                final ArticleLite.ArticleLiteMapper articleLiteMapper = new ArticleLite.ArticleLiteMapper();

                public FreeToReadListQuery.AsArticle.Fragments map(final ResponseReader reader) {
                    // readFragment with this unconditional field entry hands the current item
                    // object to ArticleLiteMapper, which reads the fragment's fields from it.
                    ArticleLite articleLite = (ArticleLite) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ArticleLite>() {
                        public ArticleLite read(ResponseReader reader) {
                            return FragmentsMapper.this.articleLiteMapper.map(reader);
                        }
                    });
                    FreeToReadListQuery.AsArticle.Fragments fragments = new FreeToReadListQuery.AsArticle.Fragments(articleLite);
                    return fragments;
                }

                static {
                    // No type conditions are set here; ItemMapper has already matched the Article
                    // type before this mapper runs.
                    FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                }
            }
        }
    }

    /**
     * Fallback for list items whose type is anything other than Article; it keeps only the type
     * name.
     */
    public static class AsQueueItem implements FreeToReadListQuery.Item {
        static final ResponseField[] FIELDS;

        final String typename;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * The type name is required, as for the other item types.
         */
        public AsQueueItem(@NotNull String typename) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
        }

        public boolean equals(Object o) {
            boolean result;
            if (o == this) {
                result = true;
            } else if (o instanceof FreeToReadListQuery.AsQueueItem) {
                FreeToReadListQuery.AsQueueItem that = (FreeToReadListQuery.AsQueueItem) o;
                // Equality rests only on the type name, so two non-article items of the same type
                // are equal.
                result = this.typename.equals(that.typename);
            } else {
                result = false;
            }

            return result;
        }

        /**
         * With one field, the hash is (1 * 1000003) ^ typename hash.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsQueueItem{__typename=" + this.typename + "}";
            }

            return this.cachedToString;
        }

        static {
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<FreeToReadListQuery.AsQueueItem> {
            public FreeToReadListQuery.AsQueueItem map(ResponseReader reader) {
                // Reads __typename from the same reader that ItemMapper received for the element.
                String typename = reader.readString(FreeToReadListQuery.AsQueueItem.FIELDS[0]);
                return new FreeToReadListQuery.AsQueueItem(typename);
            }
        }
    }

    /**
     * Common type of the entries in Queue2's list; ItemMapper chooses the concrete class for each
     * entry.
     */
    public interface Item {
        static final class ItemMapper implements ResponseFieldMapper<FreeToReadListQuery.Item> {
            static final ResponseField[] FIELDS;

            final FreeToReadListQuery.AsArticle.AsArticleMapper asArticleMapper = new FreeToReadListQuery.AsArticle.AsArticleMapper();

            final FreeToReadListQuery.AsQueueItem.Mapper asQueueItemMapper = new FreeToReadListQuery.AsQueueItem.Mapper();

            /**
             * Tries the Article-conditioned fragment first. The reader checks the item's
             * __typename against the condition and returns null on a mismatch. For example,
             * __typename "Article" yields AsArticle, while any other value yields null here and
             * moves on to the fallback branch.
             */
            public FreeToReadListQuery.Item map(final ResponseReader reader) {
                FreeToReadListQuery.AsArticle asArticle = (FreeToReadListQuery.AsArticle) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FreeToReadListQuery.AsArticle>() {
                    public FreeToReadListQuery.AsArticle read(ResponseReader reader) {
                        return ItemMapper.this.asArticleMapper.map(reader);
                    }
                });
                if (asArticle != null) {
                    return asArticle;
                } else {
                    // Items that are not articles are read as plain queue items.
                    return this.asQueueItemMapper.map(reader);
                }
            }

            static {
                // The type condition lists only "Article". Supporting another item type needs both
                // a condition here and a matching branch in map.
                FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Article"})}))};
            }
        }
    }
}
