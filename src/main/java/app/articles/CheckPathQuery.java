/*
 * Builds and parses one GraphQL query that resolves a URL alias through the Apollo runtime. A
 * caller creates the query with an alias, either directly or through Builder. Variables then
 * supplies that alias both as a map and as a marshalled input field. On a response, Data.Mapper
 * reads the checkPath object, CheckPath.Mapper picks a UrlRedirect or a UrlPath by fragment type,
 * and PathItem.Mapper turns the path's item into a typed entity by its __typename. Every result
 * class keeps its values in final fields, and Data refuses to be marshalled back.
 */
package app.articles;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resolves a URL alias: the result is either a redirect to another URL or the path's item (a
 * topic, a section, an article, a video or a gallery, or an author). Any other result type reads as
 * null.
 */
public final class CheckPathQuery implements Query<CheckPathQuery.Data, CheckPathQuery.Data, CheckPathQuery.Variables> {
    /**
     * The text is minified once, when the class loads. Both result shapes are requested through
     * inline fragments, so the __typename asked for at each level is what lets the mappers tell
     * them apart. Only Topic and Section request doNotOpenInApp, and those are the only two types
     * for which PathItem.Mapper reads that field.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query CheckPathQuery($urlAlias: String!) {\n" +
            "  checkPath(urlAlias: $urlAlias) {\n" +
            "    __typename\n" +
            "    ... on UrlRedirect { fromUrl toUrl }\n" +
            "    ... on UrlPath {\n" +
            "      urlAlias\n" +
            "      item {\n" +
            "        __typename\n" +
            "        ... on Topic { entityId entityUuid doNotOpenInApp }\n" +
            "        ... on Section { entityId entityUuid doNotOpenInApp }\n" +
            "        ... on Article { entityId entityUuid }\n" +
            "        ... on Author { entityId entityUuid }\n" +
            "        ... on Video { entityId entityUuid }\n" +
            "        ... on Gallery { entityId entityUuid }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CheckPathQuery";
        }
    };

    private final Variables variables;

    public CheckPathQuery(@NotNull String urlAlias) {
        // Rejects a null alias at once, so every instance holds Variables with a non-null alias.
        Utils.checkNotNull(urlAlias, "urlAlias == null");
        this.variables = new Variables(urlAlias);
    }

    /** The SHA-256 of the minified QUERY_DOCUMENT; recompute it whenever the document changes. */
    @Override
    public String operationId() {
        return "e1782b38daa12ff3200cfa8b684f1a8d39e9b3b22eee582dfb7e0dec8ea60472";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // Data serves as both the parsed type and the wrapped type in this query's generic
        // signature, so the parsed data is returned unchanged.
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call returns a new mapper; the mapper keeps no state between responses.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // This form always sends the full query document and turns automatic persisted queries
        // off. It passes false and true to the three-argument form above.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Falls back to the default scalar adapters. The fields read here are only built-in String
        // and Boolean scalars.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The ByteString is written into an okio Buffer, so both byte forms go through the
        // BufferedSource parser.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String urlAlias;

        Builder() {
        }

        public Builder urlAlias(@NotNull String urlAlias) {
            // The setter accepts null. The check happens only in build, so a builder never given
            // an alias fails there with "urlAlias == null".
            this.urlAlias = urlAlias;
            return this;
        }

        public CheckPathQuery build() {
            Utils.checkNotNull(urlAlias, "urlAlias == null");
            return new CheckPathQuery(urlAlias);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final String urlAlias;
        /**
         * The map is insertion-ordered and transient, so Java serialization of the variables
         * leaves it out. It is filled once in the constructor and not changed afterwards.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String urlAlias) {
            this.urlAlias = urlAlias;
            this.valueMap.put("urlAlias", urlAlias);
        }

        public String urlAlias() {
            return urlAlias;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot add or replace variables behind this
            // object.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the one required variable under the name the query document declares
                    // for it.
                    writer.writeString("urlAlias", urlAlias);
                }
            };
        }
    }

    private static ResponseField typeField() {
        // This field is non-nullable, so the reader expects every item object to carry its type
        // name.
        return ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
    }

    private static ResponseField fragmentOn(String... types) {
        // Builds a fragment field with a type condition. CheckPath.Mapper treats a null result
        // from reading it as "the object is not one of these types".
        return ResponseField.forFragment("__typename", "__typename",
                Arrays.asList(ResponseField.Condition.typeCondition(types)));
    }

    public static class Data implements Operation.Data {
        /**
         * The checkPath field takes its urlAlias argument from the operation variable of the same
         * name. It is marked nullable, so a response without a result still maps to a Data, with
         * checkPath null.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forObject("checkPath", "checkPath", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("urlAlias", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "urlAlias")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        /** Also public as a field, which Kotlin callers read as a property. */
        public final @Nullable CheckPath checkPath;

        public Data(@Nullable CheckPath checkPath) {
            this.checkPath = checkPath;
        }

        public @Nullable CheckPath checkPath() {
            return checkPath;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Data is only ever read from responses, so any attempt to marshal it back throws.
            throw new UnsupportedOperationException("Data is read-only");
        }

        @Override
        public String toString() {
            return "Data{checkPath=" + checkPath + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader reader) {
                // Delegates the object's contents to CheckPath.Mapper. Whatever that returns,
                // including null, becomes Data's checkPath.
                CheckPath checkPath = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CheckPath>() {
                    @Override
                    public CheckPath read(ResponseReader checkPathReader) {
                        return CheckPath.Mapper.map(checkPathReader);
                    }
                });
                return new Data(checkPath);
            }
        }
    }

    /** The result of a path check: a {@link UrlRedirect} or a {@link UrlPath}. */
    public interface CheckPath {
        final class Mapper {
            static CheckPath map(ResponseReader reader) {
                // The redirect fragment is tried first. For a checkPath whose __typename is
                // UrlPath, this read gives null and control moves on to the path fragment below.
                UrlRedirect redirect = reader.readFragment(fragmentOn("UrlRedirect"), new ResponseReader.ObjectReader<UrlRedirect>() {
                    @Override
                    public UrlRedirect read(ResponseReader fragmentReader) {
                        return new UrlRedirect(fragmentReader.readString(UrlRedirect.RESPONSE_FIELDS[0]),
                                fragmentReader.readString(UrlRedirect.RESPONSE_FIELDS[1]));
                    }
                });
                if (redirect != null) {
                    return redirect;
                }
                // When the type is neither UrlRedirect nor UrlPath, this read also gives null. The
                // method then returns null, and Data ends up with a null checkPath for any other
                // result type.
                return reader.readFragment(fragmentOn("UrlPath"), new ResponseReader.ObjectReader<UrlPath>() {
                    @Override
                    public UrlPath read(ResponseReader fragmentReader) {
                        // urlAlias is read as a non-null field, and the UrlPath constructor checks
                        // it again. A path without an alias therefore fails instead of producing a
                        // partial object.
                        String urlAlias = fragmentReader.readString(UrlPath.RESPONSE_FIELDS[0]);
                        PathItem item = fragmentReader.readObject(UrlPath.RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<PathItem>() {
                            @Override
                            public PathItem read(ResponseReader itemReader) {
                                return PathItem.Mapper.map(itemReader);
                            }
                        });
                        return new UrlPath(urlAlias, item);
                    }
                });
            }
        }
    }

    /** A path resolved to an entity, reached through {@link #entity()}. */
    public interface AsEntityPath extends CheckPath {
        /**
         * Lets callers reach the entity without knowing the concrete path class. UrlPath answers
         * with its item.
         */
        @Nullable PathItem entity();
    }

    public static class UrlRedirect implements CheckPath {
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("fromUrl", "fromUrl", null, true, Collections.emptyList()),
                ResponseField.forString("toUrl", "toUrl", null, true, Collections.emptyList())
        };

        public final @Nullable String fromUrl;
        public final @Nullable String toUrl;

        public UrlRedirect(@Nullable String fromUrl, @Nullable String toUrl) {
            this.fromUrl = fromUrl;
            this.toUrl = toUrl;
        }

        public @Nullable String fromUrl() {
            return fromUrl;
        }

        public @Nullable String toUrl() {
            return toUrl;
        }

        @Override
        public String toString() {
            return "UrlRedirect{fromUrl=" + fromUrl + ", toUrl=" + toUrl + "}";
        }
    }

    public static class UrlPath implements AsEntityPath {
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList()),
                ResponseField.forObject("item", "item", null, true, Collections.emptyList())
        };

        /**
         * Package-private, so outside code reads it through urlAlias().
         */
        final @NotNull String urlAlias;

        /** Also public as a field, which Kotlin callers read as a property. */
        public final @Nullable PathItem item;

        public UrlPath(@NotNull String urlAlias, @Nullable PathItem item) {
            this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
            this.item = item;
        }

        public @NotNull String urlAlias() {
            return urlAlias;
        }

        public @Nullable PathItem item() {
            return item;
        }

        @Override
        public @Nullable PathItem entity() {
            return item;
        }

        @Override
        public String toString() {
            return "UrlPath{urlAlias=" + urlAlias + ", item=" + item + "}";
        }
    }

    /** The entity a path leads to: a {@link Topic}, a {@link Section2} or an {@link Article}. */
    public interface PathItem {
        /**
         * Besides Topic, Section2 and Article, the mapper below also returns Author, and Media for
         * videos and galleries.
         */
        @Nullable String entityId();

        @Nullable String entityUuid();

        final class Mapper {
            static final ResponseField[] ENTITY_FIELDS = {
                    ResponseField.forString("entityId", "entityId", null, true, Collections.emptyList()),
                    ResponseField.forString("entityUuid", "entityUuid", null, true, Collections.emptyList()),
                    ResponseField.forBoolean("doNotOpenInApp", "doNotOpenInApp", null, true, Collections.emptyList())
            };

            static PathItem map(ResponseReader reader) {
                // The type name and the two shared id fields are read for every type before
                // branching, so each subtype gets them in the same way.
                String typename = reader.readString(typeField());
                String entityId = reader.readString(ENTITY_FIELDS[0]);
                String entityUuid = reader.readString(ENTITY_FIELDS[1]);
                // The branches compare the exact type names the query document lists. For example,
                // __typename "Gallery" with entityId "5" gives Media("Gallery", "5", uuid).
                // Because Media is also an Article, an instanceof Article check matches it too.
                // Any type name not listed here gives null.
                if ("Topic".equals(typename)) {
                    // doNotOpenInApp is read only in the Topic and Section branches, the two types
                    // whose fragments request it.
                    return new Topic(entityId, entityUuid, reader.readBoolean(ENTITY_FIELDS[2]));
                } else if ("Section".equals(typename)) {
                    return new Section2(entityId, entityUuid, reader.readBoolean(ENTITY_FIELDS[2]));
                } else if ("Article".equals(typename)) {
                    return new Article(entityId, entityUuid);
                } else if ("Author".equals(typename)) {
                    return new Author(entityId, entityUuid);
                } else if ("Video".equals(typename) || "Gallery".equals(typename)) {
                    return new Media(typename, entityId, entityUuid);
                }
                return null;
            }
        }
    }

    public static class Topic implements PathItem {
        final @Nullable String entityId;
        final @Nullable String entityUuid;
        /**
         * Kept as a boxed Boolean, so a missing value stays null instead of turning into false.
         */
        final @Nullable Boolean doNotOpenInApp;

        public Topic(@Nullable String entityId, @Nullable String entityUuid, @Nullable Boolean doNotOpenInApp) {
            this.entityId = entityId;
            this.entityUuid = entityUuid;
            this.doNotOpenInApp = doNotOpenInApp;
        }

        @Override
        public @Nullable String entityId() {
            return entityId;
        }

        @Override
        public @Nullable String entityUuid() {
            return entityUuid;
        }

        public @Nullable Boolean doNotOpenInApp() {
            return doNotOpenInApp;
        }

        @Override
        public String toString() {
            // This output leaves doNotOpenInApp out.
            return "Topic{entityId=" + entityId + ", entityUuid=" + entityUuid + "}";
        }
    }

    /** A section path item; named Section2 as its callers name it. */
    public static class Section2 implements PathItem {
        final @Nullable String entityId;
        final @Nullable String entityUuid;
        /**
         * Boxed for the same reason as Topic's flag: null means the response had no value.
         */
        final @Nullable Boolean doNotOpenInApp;

        public Section2(@Nullable String entityId, @Nullable String entityUuid, @Nullable Boolean doNotOpenInApp) {
            this.entityId = entityId;
            this.entityUuid = entityUuid;
            this.doNotOpenInApp = doNotOpenInApp;
        }

        @Override
        public @Nullable String entityId() {
            return entityId;
        }

        @Override
        public @Nullable String entityUuid() {
            return entityUuid;
        }

        public @Nullable Boolean doNotOpenInApp() {
            return doNotOpenInApp;
        }

        @Override
        public String toString() {
            return "Section2{entityId=" + entityId + ", entityUuid=" + entityUuid + "}";
        }
    }

    public static class Article implements PathItem {
        /** Also public as a field, which Kotlin callers read as a property. */
        public final @Nullable String entityId;
        final @Nullable String entityUuid;

        public Article(@Nullable String entityId, @Nullable String entityUuid) {
            this.entityId = entityId;
            this.entityUuid = entityUuid;
        }

        @Override
        public @Nullable String entityId() {
            return entityId;
        }

        @Override
        public @Nullable String entityUuid() {
            return entityUuid;
        }

        @Override
        public String toString() {
            return "Article{entityId=" + entityId + ", entityUuid=" + entityUuid + "}";
        }
    }

    /** A video or a gallery, which opens as its media page. */
    public static class Media extends Article {
        /**
         * Holds the GraphQL type name, "Video" or "Gallery" as PathItem.Mapper passes it, so
         * callers can tell the two apart. toString is inherited from Article and prints without
         * it.
         */
        public final @NotNull String typename;

        public Media(@NotNull String typename, @Nullable String entityId, @Nullable String entityUuid) {
            // The ids are kept by Article, so code reading the public entityId field works for
            // media too.
            super(entityId, entityUuid);
            this.typename = typename;
        }
    }

    /**
     * Built for "Author" items; it carries only the two shared ids, since the query requests no
     * other author field.
     */
    public static class Author implements PathItem {
        final @Nullable String entityId;
        final @Nullable String entityUuid;

        public Author(@Nullable String entityId, @Nullable String entityUuid) {
            this.entityId = entityId;
            this.entityUuid = entityUuid;
        }

        @Override
        public @Nullable String entityId() {
            return entityId;
        }

        @Override
        public @Nullable String entityUuid() {
            return entityUuid;
        }

        @Override
        public String toString() {
            return "Author{entityId=" + entityId + ", entityUuid=" + entityUuid + "}";
        }
    }
}
