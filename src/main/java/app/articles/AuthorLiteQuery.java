/*
 * Defines a GraphQL query that fetches one section, chosen by an entity id, together with its
 * mobile-app image URL, and turns the JSON reply into immutable value objects. The constructor or
 * the Builder wraps the id in Variables, whose marshaller writes it into the request body that
 * composeRequestBody builds from the minified QUERY_DOCUMENT. On the way back, parse hands the
 * source to SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data's
 * Mapper builds Section2, and Section2's Mapper builds Image2. Each RESPONSE_FIELDS array is read
 * by position in its Mapper, so the array and the mapper must change together.
 */
package app.articles;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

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
import okio.ByteString;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AuthorLiteQuery implements Query {
    /**
     * Returned by operationId(); OperationRequestBodyComposer uses it when a body is composed with
     * persistQuery set.
     */
    public static final String OPERATION_ID = "fd783b19d6b483d533aa1b597bb261dcd6d2c2864c660afb56e997b73c89b179";

    /**
     * Minified once at class load. The variable name $entityId here must match the key that
     * Variables writes and the variableName in Data.RESPONSE_FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query queueSectionImage($entityId : String!) {\n" +
            "  section(filter: {entityId: $entityId}) {\n" +
            "    __typename\n" +
            "    entityId\n" +
            "    image(filter: {type: MOBILE_APP_IMAGE}) {\n" +
            "      __typename\n" +
            "      url\n" +
            "    }\n" +
            "  }\n" +
            "}");

    /**
     * Returns the name written after "query" in QUERY_DOCUMENT, not the class name; the two
     * strings must stay identical if the query is renamed.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "queueSectionImage";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every request body from this instance
     * carries the same entityId.
     */
    private final AuthorLiteQuery.Variables variables;

    public AuthorLiteQuery(@NotNull  String entityId) {
        // Rejects a null id up front, so Variables never holds null; passing one throws from
        // Utils.checkNotNull.
        Utils.checkNotNull(entityId, "entityId == null");
        this.variables = new AuthorLiteQuery.Variables(entityId);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Builds the request body for this query.
     */
    @Override
    public ByteString composeRequestBody(boolean persistQuery, boolean includeDocument, ScalarTypeAdapters adapters) {
        // Passes both flags straight through; together they decide whether OPERATION_ID, the
        // document text or both go into the body.
        return OperationRequestBodyComposer.compose(this, persistQuery, includeDocument, adapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Fixes persistQuery to false and includeDocument to true, so this overload always sends
        // the full query text.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Falls back to ScalarTypeAdapters.DEFAULT, because this query selects no custom scalar
        // fields.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here; the parser reads the JSON and builds Data through
        // responseFieldMapper().
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Narrows to this query's Data; any other Operation.Data subtype makes the cast throw
        // ClassCastException.
        return wrapData((AuthorLiteQuery.Data) data);
    }

    public AuthorLiteQuery.Data wrapData(AuthorLiteQuery.Data data) {
        return data;
    }

    @Override
    public AuthorLiteQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // Returns a new mapper on each call; it starts the Data, Section2, Image2 mapping chain.
        return new AuthorLiteQuery.Data.Mapper();
    }

    /**
     * Holds the single query variable in two forms: a field for the marshaller and an
     * insertion-ordered map for valueMap.
     */
    public static final class Variables extends Operation.Variables {
        private final @org.jetbrains.annotations.NotNull
        String entityId;

        /**
         * transient keeps the map out of Java serialization, and LinkedHashMap preserves insertion
         * order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@org.jetbrains.annotations.NotNull String entityId) {
            this.entityId = entityId;
            // The key must be spelled exactly as $entityId in QUERY_DOCUMENT.
            this.valueMap.put("entityId", entityId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or change variables after
            // construction.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the id as a JSON string under the same name the document declares as
                    // String!.
                    writer.writeString("entityId", entityId);
                }
            };
        }
    }

    /**
     * Data class for JSON response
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
         * Has one entry, which Mapper reads at index 0. The argument map makes filter.entityId a
         * reference to the entityId variable rather than a literal. The optional flag is true, so
         * section may be absent.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forObject("section", "section", new UnmodifiableMapBuilder(1)
                        .put("filter", new UnmodifiableMapBuilder(1)
                                .put("entityId", new UnmodifiableMapBuilder(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "entityId")
                                        .build())
                                .build())
                        .build(),true, Collections.emptyList())
        };

        /**
         * Null when the response has no section, in line with the optional flag in
         * RESPONSE_FIELDS.
         */
        final Section2 section;

        /**
         * These caches stay valid for the object's lifetime because section is final and set only
         * in the constructor; transient keeps them out of serialized form.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data (Section2 section) {
            this.section = section;
        }
        @Nullable public Section2 getSection() {
            return section;
        }
        @Override public boolean equals (Object o) {
            boolean result = true;
            if (o == this) {
                result = true;
            } else if (o instanceof Data) {
                Data that = (Data) o;
                // Null-tolerant comparison: two Data objects with null sections are equal.
                result = ((this.section == null) ? (that.section == null) : (this.section.equals(that.section)));
            } else {
                result = false;
            }
            return result;
        }
        @Override public int hashCode() {
            // hashCodeComputed is written after cachedHashCode, and both are volatile, so a thread
            // that sees true also sees the hash. Racing threads at worst compute the same value
            // twice.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Example: with a null section, h is 1 * 1000003 ^ 0, which is 1000003.
                h ^= ((this.section == null) ? 0 : this.section.hashCode());
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        @Override public String toString() {
            // Built on the first call and reused afterwards; it embeds section's own toString.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "section=" + section
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * Created once per Data.Mapper and reused for every Section2 it reads.
             */
            final Section2.Mapper section2FieldMapper = new Section2.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Index 0 must stay in step with RESPONSE_FIELDS; the inner ObjectReader hands the
                // nested object to Section2.Mapper.
                final Section2 section = (Section2) reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public Section2 read(ResponseReader reader) {
                        return section2FieldMapper.map(reader);
                    }
                });
                return new Data(section);
            }
        }

    }

    /**
     * Section data class
     */
    public static class Section2 {
        /**
         * Section2.Mapper reads entries 0, 1 and 2 by position. The image argument is the literal
         * enum value MOBILE_APP_IMAGE rather than a variable, and image is the only optional
         * field.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("entityId", "entityId", null, false,Collections.emptyList()),
                ResponseField.forObject("image", "image", new UnmodifiableMapBuilder(1)
                        .put("filter", new UnmodifiableMapBuilder(1)
                                .put("type", "MOBILE_APP_IMAGE")
                                .build())
                        .build(), true, Collections.emptyList()),
        };

        final String typename;
        final String entityId;
        /**
         * Null when the section has no matching image.
         */
        @Nullable final Image2 image;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Section2(@NotNull String typename, @NotNull String entityId, @Nullable Image2 image) {
            // typename and entityId are required, so a missing value throws here instead of
            // leaving a null field that equals and hashCode would dereference.
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.entityId = (String) Utils.checkNotNull(entityId, "entityId == null");
            this.image = image;
        }

        @NotNull public String getEntityId() {
            return entityId;
        }

        @Override public boolean equals (Object o) {
            boolean result = true;
            if (o == this) {
                result = true;
            } else if (o instanceof Section2) {
                Section2 that = (Section2) o;
                // typename and entityId are compared directly because the constructor guarantees
                // they are non-null; only image needs a null check.
                result = this.typename.equals(that.typename)
                        && this.entityId.equals(that.entityId)
                        && (this.image == null ? that.image == null : this.image.equals(that.image));
            } else {
                result = false;
            }
            return result;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                // Each step multiplies by 1000003 and then XORs in the next field, wrapping on int
                // overflow; a null image contributes 0.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= entityId.hashCode();
                h *= 1000003;
                h ^= (image == null) ? 0 : image.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Nullable public Image2 getImage() {
            return image;
        }

        @Override public String toString() {
            if (cachedToString == null) {
                cachedToString = "Section{"
                        + "__typename=" + typename + ", "
                        + "entityId=" + entityId + ", "
                        + "image=" + image
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            final Image2.Mapper image2FieldMapper = new Image2.Mapper();

            @Override
            public Section2 map(ResponseReader reader) {
                // Reads in the same order as RESPONSE_FIELDS, starting with __typename.
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final String entityId = reader.readString(RESPONSE_FIELDS[1]);
                final Image2 image = (Image2) reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader() {
                    @Override
                    public Image2 read(ResponseReader reader) {
                        return image2FieldMapper.map(reader);
                    }
                });
                // The constructor rejects a null __typename or entityId, so a reply missing either
                // one fails here.
                return new Section2(__typename, entityId, image);
            }
        }
    }

    /**
     * Leaf of the result tree: the type name and URL of the section's mobile-app image, both
     * required.
     */
    public static class Image2 {
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList())
        };

        final String typename;
        final String url;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Image2(@NotNull String typename, @NotNull String url) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // url is required; a null url makes construction throw.
            this.url = (String) Utils.checkNotNull(url, "url == null");
        }
        @Override
        public boolean equals (Object o){
            boolean result;
            if (o == this) {
                result = true;
            } else if (o instanceof Image2) {
                Image2 that = (Image2) o;
                // Both fields are non-null after construction, so no null checks are needed.
                result = this.typename.equals(that.typename)
                        && this.url.equals(that.url);
            } else {
                result = false;
            }
            return result;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Two rounds of multiply-then-XOR give h = ((1000003 ^ typename.hashCode()) *
                // 1000003) ^ url.hashCode(), wrapping on overflow.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @NotNull
        public String getUrl() {
            return url;
        }

        @Override public String toString() {
            if (cachedToString == null) {
                cachedToString = "Image{"
                        + "__typename=" + typename + ", "
                        + "url=" + url
                        + "}";
            }
            return cachedToString;
        }
        public static final class Mapper implements ResponseFieldMapper {
            @Override public Image2 map(ResponseReader reader) {
                // Reads positions 0 and 1 of RESPONSE_FIELDS; there are no nested objects to
                // delegate.
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final String url = reader.readString(RESPONSE_FIELDS[1]);
                return new Image2(__typename, url);
            }
        }
    }

    /**
     * Mutable collector for the single variable; entityId may be set any number of times, and the
     * last value wins.
     */
    public static final class Builder {
        private String entityId;

        Builder() {
        }

        public AuthorLiteQuery.Builder entityId(@org.jetbrains.annotations.NotNull String entityId) {
            this.entityId = entityId;
            return this;
        }

        public AuthorLiteQuery build() {
            // Checked here so that an unset builder fails with an explicit message before the
            // constructor runs.
            Utils.checkNotNull(entityId, "entityId == null");
            return new AuthorLiteQuery(entityId);
        }
    }

    /**
     * Returns a new builder for this query.
     */
    public static AuthorLiteQuery.Builder builder() {
        return new AuthorLiteQuery.Builder();
    }

}
