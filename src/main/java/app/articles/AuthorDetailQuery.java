/*
 * Describes one GraphQL read of a single author, selected by entity UUID within an application,
 * and turns the JSON reply into immutable value objects. The Apollo runtime takes queryDocument,
 * operationId and variables to build the request body. parse then runs responseFieldMapper, whose
 * AuthorDetailDataMapper reads the "author" object and hands it to AuthorDetailAuthorMapper. That
 * mapper reads __typename and passes the same reader to AuthorDetailFragmentsMapper, which
 * delegates the fragment fields to AuthorDetail.AuthorDetailMapper. Each data class computes
 * toString and hashCode once, on first use, and caches them, so its content fields are final and
 * set only in constructors.
 */
package app.articles;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import app.topic.AuthorDetail;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * The same AuthorDetailData type serves as both raw and wrapped data, which is why wrapData can
 * return its argument unchanged.
 */
public final class AuthorDetailQuery implements Query<AuthorDetailQuery.AuthorDetailData, AuthorDetailQuery.AuthorDetailData, AuthorDetailQuery.AuthorDetailVariables> {

    /**
     * Whitespace is collapsed by QueryDocumentMinifier once, at class load. The top-level
     * selection pulls author fields through the AuthorDetail fragment. That fragment asks for two
     * images, AUTHOR_IMAGE as image and AUTHOR_LARGE aliased as authorLarge, and expands each
     * through AuthorImage, whose eight aliases each request one named style. Edits here must stay
     * in line with the fields the mappers expect to read.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("query AuthorDetailQuery($entityUuid: String!, $applicationId: String!) {\n"
            + "  author(filter: {entityUuid: $entityUuid}, applicationId: $applicationId) {\n"
            + "    __typename\n"
            + "    ...AuthorDetail\n"
            + "  }\n"
            + "}\n"
            + "fragment AuthorDetail on Author {\n"
            + "  __typename\n"
            + "  entityUuid\n"
            + "  entityId\n"
            + "  types\n"
            + "  name\n"
            + "  image(filter: {type: AUTHOR_IMAGE}) {\n"
            + "    __typename\n"
            + "    ...AuthorImage\n"
            + "  }\n"
            + "  authorLarge: image(filter: {type: AUTHOR_LARGE}) {\n"
            + "    __typename\n"
            + "    ...AuthorImage\n"
            + "  }\n"
            + "  socialLinks {\n"
            + "    __typename\n"
            + "    class\n"
            + "    title\n"
            + "    url\n"
            + "  }\n"
            + "  urlAlias\n"
            + "  position\n"
            + "  location\n"
            + "  bio\n"
            + "  followCount\n"
            + "  advertZone\n"
            + "  education\n"
            + "  role\n"
            + "  areaOfExpertise\n"
            + "  languageSpoken\n"
            + "}\n"
            + "fragment AuthorImage on Image {\n"
            + "  __typename\n"
            + "  title\n"
            + "  url\n"
            + "  width\n"
            + "  height\n"
            + "  type\n"
            + "  style_800x1200: style(filter: {style: \"800x1200\"}) {\n"
            + "    __typename\n"
            + "    url\n"
            + "    style\n"
            + "  }\n"
            + "  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n"
            + "    __typename\n"
            + "    url\n"
            + "    style\n"
            + "  }\n"
            + "  style_768x768: style(filter: {style: \"768x768\"}) {\n"
            + "    __typename\n"
            + "    url\n"
            + "    style\n"
            + "  }\n"
            + "  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n"
            + "    __typename\n"
            + "    url\n"
            + "    style\n"
            + "  }\n"
            + "  style_250x250: style(filter: {style: \"250x250\"}) {\n"
            + "    __typename\n"
            + "    url\n"
            + "    style\n"
            + "  }\n"
            + "  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n"
            + "    __typename\n"
            + "    url\n"
            + "    style\n"
            + "  }\n"
            + "  style_1200x800: style(filter: {style: \"1200x800\"}) {\n"
            + "    __typename\n"
            + "    url\n"
            + "    style\n"
            + "  }\n"
            + "  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n"
            + "    __typename\n"
            + "    url\n"
            + "    style\n"
            + "  }\n"
            + "}");

    /**
     * A single shared anonymous instance is enough because it holds no state and always reports
     * the same name.
     */
    public static final OperationName operationName = new OperationName() {

        @Override
        public String name() {
            return "AuthorDetailQuery";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every request composed from this query
     * carries the same two arguments.
     */
    private final AuthorDetailVariables variables;

    /**
     * The document declares both arguments as String!, so a null for either is rejected here by
     * Utils.checkNotNull before the variables object is built.
     */
    public AuthorDetailQuery(@NotNull String entityUuid, @NotNull String applicationId) {
        Utils.checkNotNull(entityUuid, "entityUuid == null");
        Utils.checkNotNull(applicationId, "applicationId == null");
        variables = new AuthorDetailVariables(entityUuid, applicationId);
    }

    /**
     * An alternative to the constructor for setting the arguments one at a time; build() repeats
     * the same null checks.
     */
    public static AuthorDetailBuilder builder() {
        return new AuthorDetailBuilder();
    }

    /**
     * A fixed literal that identifies this operation; editing queryDocument does not change what
     * this returns.
     */
    @Override
    public String operationId() {
        return "f927238c67b683496be71041d6023b2cc9ad4c9904dd6bd1c03b176caf0d8c15";
    }

    @Override
    public String queryDocument() {
        return queryDocument;
    }

    /**
     * Raw and wrapped data are the same type, so the parsed value passes straight through.
     */
    @Override
    public AuthorDetailData wrapData(AuthorDetailData data) {
        return data;
    }

    @Override
    public AuthorDetailVariables variables() {
        return variables;
    }

    /**
     * Returns a new mapper on each call; that mapper creates its child mappers in its own field
     * initialisers.
     */
    @Override
    public ResponseFieldMapper<AuthorDetailData> responseFieldMapper() {
        return new AuthorDetailData.AuthorDetailDataMapper();
    }

    /**
     * Delegates entirely to OperationRequestBodyComposer; the two flags choose whether the
     * persisted-query extension and the document text go into the body.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * A shorthand that sets autoPersistQueries to false and withQueryDocument to true, so the full
     * document text is always included.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT; this query has only String variables, so no custom scalar
     * has to be encoded.
     */
    @Override
    public ByteString composeRequestBody() {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Every parse overload ends up here. SimpleOperationResponseParser reads the JSON and calls
     * responseFieldMapper to build AuthorDetailData.
     */
    @Override
    public Response<AuthorDetailQuery.AuthorDetailData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<AuthorDetailQuery.AuthorDetailData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Writes the bytes into an okio Buffer so the BufferedSource overload can read them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<AuthorDetailQuery.AuthorDetailData> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<AuthorDetailQuery.AuthorDetailData> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * Holds the two arguments in two forms: plain fields that marshaller writes into the request
     * JSON, and valueMap for lookups by variable name.
     */
    public static final class AuthorDetailVariables extends Operation.Variables {

        private final String entityUuid;

        private final String applicationId;

        /**
         * LinkedHashMap keeps insertion order, so valueMap lists entityUuid before applicationId;
         * transient leaves it out of Java serialisation.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        AuthorDetailVariables(String entityUuid, String applicationId) {
            this.entityUuid = entityUuid;
            this.applicationId = applicationId;
            valueMap.put("entityUuid", entityUuid);
            valueMap.put("applicationId", applicationId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Both values are written as JSON strings, in the same order the variables are
                    // declared in the document.
                    writer.writeString("entityUuid", entityUuid);
                    writer.writeString("applicationId", applicationId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the map filled in the constructor; callers cannot add or
            // remove variables through it.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * A mutable holder: a field stays null until its setter runs, and build() checks both.
     */
    public static final class AuthorDetailBuilder {

        private String entityUuid;

        private String applicationId;

        AuthorDetailBuilder() {

        }

        public AuthorDetailBuilder setEntityUuid(String entityUuid) {
            this.entityUuid = entityUuid;
            return this;
        }

        public AuthorDetailBuilder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        /**
         * Fails through Utils.checkNotNull if either setter was skipped or given null; the
         * constructor then runs the same checks again.
         */
        public AuthorDetailQuery build() {
            Utils.checkNotNull(entityUuid, "entityUuid == null");
            Utils.checkNotNull(applicationId, "applicationId == null");
            return new AuthorDetailQuery(entityUuid, applicationId);
        }
    }

    public static class AuthorDetailData implements Operation.Data {
        /**
         * Data is only read from responses: the client has no normalized cache, which is the one
         * caller of this marshaller.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            throw new UnsupportedOperationException("AuthorDetailData is read-only");
        }


        /**
         * Describes the single top-level author field. Its argument map mirrors the document:
         * entries of kind Variable name the operation variable that supplies filter.entityUuid and
         * applicationId. The false flag marks the field as non-optional.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("author", "author", new UnmodifiableMapBuilder(2)
                        .put("filter", new UnmodifiableMapBuilder(1)
                                .put("entityUuid", new UnmodifiableMapBuilder(2).put("kind", "Variable")
                                        .put("variableName", "entityUuid").build())
                                .build())
                        .put("applicationId", new UnmodifiableMapBuilder(2).put("kind", "Variable")
                                .put("variableName", "applicationId").build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final AuthorDetailAuthor author;

        /**
         * Filled lazily. volatile makes a value written by one thread visible to others, and two
         * racing threads can only compute the same string or hash.
         */
        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        /**
         * A separate flag, so a hash that happens to equal 0 still counts as computed and is not
         * recalculated.
         */
        private transient volatile boolean hashCodeComputed;

        public AuthorDetailData(@NotNull AuthorDetailAuthor author) {
            // The author field is required, so a null author from the response is rejected here
            // instead of producing a Data object without one.
            this.author = Utils.checkNotNull(author, "author == null");
        }

        public AuthorDetailAuthor getAuthor() {
            return author;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AuthorDetailData) {
                AuthorDetailData that = (AuthorDetailData) o;
                return author.equals(that.author);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Example: if author.hashCode() is 0, the cached value is 1000003 ^ 0 = 1000003.
                hashCodeCache = 1000003 ^ author.hashCode();
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "author=" + author
                        + "}";
            }
            return toStringCache;
        }

        public static final class AuthorDetailDataMapper implements ResponseFieldMapper<AuthorDetailData> {

            /**
             * Created once per data mapper and reused for the single author object it reads.
             */
            final AuthorDetailAuthor.AuthorDetailAuthorMapper authorMapper = new AuthorDetailAuthor.AuthorDetailAuthorMapper();

            @Override
            public AuthorDetailData map(ResponseReader reader) {
                // readObject steps into the author JSON object and passes a reader scoped to that
                // object to the inner mapper.
                final AuthorDetailAuthor author = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AuthorDetailAuthor>() {
                    @Override
                    public AuthorDetailAuthor read(ResponseReader reader) {
                        return authorMapper.map(reader);
                    }
                });
                return new AuthorDetailData(author);
            }
        }
    }

    /**
     * Wraps the author object. Only __typename is stored directly; every other author field is
     * reached through the AuthorDetail fragment held in fragments.
     */
    public static class AuthorDetailAuthor {

        /**
         * __typename is read as a plain non-optional string with no arguments.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        private final AuthorDetailFragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both values are required: typename comes from the response and fragments from the
         * fragment mapper.
         */
        public AuthorDetailAuthor(@NotNull String typename, @NotNull AuthorDetailFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public AuthorDetailFragments getFragments() {
            return fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AuthorDetailAuthor) {
                AuthorDetailAuthor that = (AuthorDetailAuthor) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: if both member hashes were 0, h becomes 1000003. Then 1000003 * 1000003 =
            // 1000006000009 wraps in int arithmetic to -721379959, and XOR with 0 leaves
            // -721379959.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Author{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Groups the fragment values read from the author object; with a single fragment in the
         * selection it holds only AuthorDetail.
         */
        public static class AuthorDetailFragments {

            final AuthorDetail authorDetail;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public AuthorDetailFragments(@NotNull AuthorDetail authorDetail) {
                this.authorDetail = Utils.checkNotNull(authorDetail, "authorDetail == null");
            }

            public AuthorDetail getAuthorDetail() {
                return authorDetail;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof AuthorDetailFragments) {
                    AuthorDetailFragments that = (AuthorDetailFragments) o;
                    return authorDetail.equals(that.authorDetail);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Example: if authorDetail.hashCode() is 5, the cached value is 1000003 ^ 5 =
                // 1000006.
                if (!hashCodeComputed) {
                    hashCodeCache = 1000003 ^ authorDetail.hashCode();
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                            + "authorDetail=" + authorDetail
                            + "}";
                }
                return toStringCache;
            }

            public static final class AuthorDetailFragmentsMapper implements ResponseFieldMapper<AuthorDetailFragments> {

                /**
                 * This entry only locates the fragment within the current object and carries no
                 * type conditions.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * Created once per fragments mapper and reused for every author it maps.
                 */
                final AuthorDetail.AuthorDetailMapper authorDetailMapper = new AuthorDetail.AuthorDetailMapper();

                @Override
                public AuthorDetailFragments map(ResponseReader reader) {
                    // readFragment reads from the same JSON object as the author, so AuthorDetail
                    // is built from the fields the fragment selected on that object.
                    final AuthorDetail authorDetail = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AuthorDetail>() {
                        @Override
                        public AuthorDetail read(ResponseReader reader) {
                            return authorDetailMapper.map(reader);
                        }
                    });
                    return new AuthorDetailFragments(authorDetail);
                }
            }
        }

        public static final class AuthorDetailAuthorMapper implements ResponseFieldMapper<AuthorDetailAuthor> {

            /**
             * Created together with the author mapper and reused for each author it maps.
             */
            final AuthorDetailFragments.AuthorDetailFragmentsMapper fragmentsMapper = new AuthorDetailFragments.AuthorDetailFragmentsMapper();

            @Override
            public AuthorDetailAuthor map(ResponseReader reader) {
                // __typename is read first, then the same reader goes to the fragments mapper, so
                // both read from one author object.
                final String typename = reader.readString(FIELDS[0]);
                final AuthorDetailFragments fragments = fragmentsMapper.map(reader);
                return new AuthorDetailAuthor(typename, fragments);
            }
        }
    }
}
