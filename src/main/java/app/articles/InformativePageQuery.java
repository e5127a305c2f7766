/*
 * Defines a GraphQL query that fetches one page by its entity UUID and turns the JSON reply into
 * typed objects. A caller creates it directly or through Builder. The client then sends it using
 * queryDocument, variables and composeRequestBody. Every parse overload ends in
 * SimpleOperationResponseParser, which maps the reply through responseFieldMapper: Data.Mapper
 * reads the "page" object and hands it to Page.Mapper, which reads seven fields in the order of
 * Page.RESPONSE_FIELDS. Page and Data are immutable holders that compute toString and hashCode
 * lazily and cache them, while Variables carries the single entityUuid value both as a map and as
 * a marshaller.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import type.CustomType;

public final class InformativePageQuery implements Query {
    /**
     * The document is minified once at class load, and its selection set must list the same fields
     * as Page.RESPONSE_FIELDS, because the mappers read the reply through those field descriptors
     * and not through this text.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier
            .minify("query InformativePageQuery($entityUuid : String!) {\n" +
                    "  page(filter: {entityUuid: $entityUuid}) {\n" +
                    "    __typename\n" +
                    "    entityId\n" +
                    "    entityUuid\n" +
                    "    headline\n" +
                    "    createdDate\n" +
                    "    updatedDate\n" +
                    "    body\n" +
                    "  }\n" +
                    "}");

    /**
     * One shared anonymous instance, returned by name() for every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "InformativePageQuery";
        }
    };

    /**
     * Set once in the constructor and never replaced, so variables() always returns the same Variables.
     */
    private final InformativePageQuery.Variables variables;

    /**
     * Only the two date fields of Page skip this Utils.checkNotNull step. The Builder makes the same call
     * before constructing, so the check runs twice on that path.
     */
    public InformativePageQuery(@NotNull String entityUuid) {
        // Rejecting null here means the Variables built on the next line never holds a null UUID,
        // since its own constructor does not check.
        Utils.checkNotNull(entityUuid, "entityUuid == null");
        this.variables = new InformativePageQuery.Variables(entityUuid);

    }

    // Operation id of this query.
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Query document.
    @Override
    public String operationId() {
        return "f3ce658da10f8645079246a0be289f2f0461fde896189b90276cd6f072c0d33b";
    }

    // Request body for this query.
    @Override
    public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters options) {
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, options);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Passes false then true to the composer, so this overload and the no-argument one below
        // always build the body with that fixed pair of flags.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so the BufferedSource overload does the real parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
        // With the default adapters, the UNIXDATE and JSON fields of Page are decoded by whatever
        // DEFAULT provides, and Page.Mapper then casts them to Date and List, so a decoder
        // returning another type fails there with ClassCastException.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    // Wraps the parsed response data.
    @Override
    public Object wrapData(Operation.Data data) {
        // The cast throws ClassCastException if the parser hands over any other Operation.Data
        // type.
        return wrapData((InformativePageQuery.Data) data);
    }

    public InformativePageQuery.Data wrapData(InformativePageQuery.Data data) {
        return data;
    }

    // Variables of this query.
    @Override
    public InformativePageQuery.Variables variables() {
        return variables;
    }

    // Maps the response into Data.
    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // A fresh mapper per call, so no mapper state is shared between parses.
        return new InformativePageQuery.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static InformativePageQuery.Builder builder() {
        return new InformativePageQuery.Builder();
    }

    /**
     * Holds the UUID until build. Each build call returns a new query, and build throws if
     * entityUuid was never set or was set to null.
     */
    public static final class Builder {
        private String entityUuid;

        Builder() {
        }

        public InformativePageQuery.Builder entityUuid(String entityUuid) {
            this.entityUuid = entityUuid;
            return this;
        }

        public InformativePageQuery build() {
            Utils.checkNotNull(entityUuid, "entityUuid == null");
            return new InformativePageQuery(entityUuid);
        }
    }

    public static class Page {
        /**
         * Page.Mapper reads these by index 0 to 6, so reordering entries changes which value lands
         * in which constructor argument. Only the two date fields are marked optional (fourth
         * argument true), matching the constructor, which leaves just those two unchecked.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()),
                ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()),
                ResponseField.forString("headline", "headline", null, false, Collections.emptyList()),
                ResponseField.forCustomType("createdDate", "createdDate", null, true, CustomType.UNIXDATE, Collections.emptyList()),
                ResponseField.forCustomType("updatedDate", "updatedDate", null, true, CustomType.UNIXDATE, Collections.emptyList()),
                ResponseField.forCustomType("body", "body", null, false, CustomType.JSON, Collections.emptyList())
        };

        final String typename;

        final String entityId;

        final String entityUuid;

        final String headline;

        final Date createdDate;

        final Date updatedDate;

        /**
         * Raw List obtained by casting the decoded JSON custom type.
         */
        final List body;

        /**
         * Filled on the first toString call; volatile so other threads see the cached string, and
         * a race only builds the same text twice.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * Separate flag because 0 is a legal hash value and cannot mark "not yet computed".
         */
        private transient volatile boolean hashCodeComputed;

        public Page(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid,
                    @NotNull String headline, Date createdDate, Date updatedDate, @NotNull List body) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.entityId = (String) Utils.checkNotNull(entityId, "entityId == null");
            this.entityUuid = (String) Utils.checkNotNull(entityUuid, "entityUuid == null");
            this.headline = (String) Utils.checkNotNull(headline, "headline == null");
            // Dates may be null, because the reply may omit them.
            this.createdDate = createdDate;
            this.updatedDate = updatedDate;
            this.body = (List) Utils.checkNotNull(body, "body == null");
        }

        public List body() {
            return this.body;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Page{__typename=" + this.typename + ", entityId=" + this.entityId + ", entityUuid=" + this.entityUuid + ", headline=" + this.headline + ", createdDate=" + this.createdDate + ", updatedDate=" + this.updatedDate + ", body=" + this.body + "}";
            }
            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Page) {
                InformativePageQuery.Page that = (InformativePageQuery.Page) o;
                // Only the dates need null-safe comparison; the other fields were checked non-null
                // in the constructor, so their equals calls cannot throw.
                return this.typename.equals(that.typename) && this.entityId.equals(that.entityId) && this.entityUuid.equals(that.entityUuid) && this.headline.equals(that.headline) && (this.createdDate == null ? that.createdDate == null : this.createdDate.equals(that.createdDate)) && (this.updatedDate == null ? that.updatedDate == null : this.updatedDate.equals(that.updatedDate)) && this.body.equals(that.body);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // For each field in turn: multiply by 1000003, then XOR in that field's hash, with
                // a null date adding 0. Example for Data below: h = 1 * 1000003 = 1000003, then
                // 1000003 ^ page.hashCode().
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.entityId.hashCode();
                h *= 1000003;
                h ^= this.entityUuid.hashCode();
                h *= 1000003;
                h ^= this.headline.hashCode();
                h *= 1000003;
                h ^= (this.createdDate == null) ? 0 : this.createdDate.hashCode();
                h *= 1000003;
                h ^= (this.updatedDate == null) ? 0 : this.updatedDate.hashCode();
                h *= 1000003;
                h ^= this.body.hashCode();
                // The value is written before the volatile flag, so a thread that reads the flag
                // as true also sees the finished value.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public Page map(ResponseReader reader) {
                // Reads in array order. If the reader yields null for any of the four required
                // strings or for body, the Page constructor's checkNotNull fails and the whole
                // mapping fails.
                ResponseField[] fields = Page.RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String entityId = reader.readString(fields[1]);
                String entityUuid = reader.readString(fields[2]);
                String headline = reader.readString(fields[3]);
                // Casts assume the adapters for UNIXDATE and JSON return Date and List; any other
                // type throws ClassCastException here.
                Date createdDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) fields[4]);
                Date updatedDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) fields[5]);
                List body = (List) reader.readCustomType((ResponseField.CustomTypeField) fields[6]);
                return new Page(typename, entityId, entityUuid, headline, createdDate, updatedDate, body);
            }
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Data is only read from responses: the client has no normalized cache, which is the one
         * caller of this marshaller.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            // Every call throws, so a Data can be read from a reply but never written out through
            // a ResponseFieldMarshaller.
            throw new UnsupportedOperationException("Data is read-only");
        }

        /**
         * A single required "page" field whose filter argument entityUuid is a reference to the
         * query variable of that name, not a literal value, so its value comes from
         * Variables.valueMap.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forObject(
                "page",
                "page",
                new UnmodifiableMapBuilder(1)
                        .put(
                                "filter",
                                new UnmodifiableMapBuilder(1)
                                        .put("entityUuid", new UnmodifiableMapBuilder(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "entityUuid")
                                                .build())
                                        .build())
                        .build(),
                false,
                Collections.emptyList()
        )};

        final Page page;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(@NotNull Page page) {
            // The page is required; a reply without it fails here.
            this.page = (Page) Utils.checkNotNull(page, "page == null");
        }

        public Page page() {
            return this.page;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{page=" + this.page + "}";
            }
            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                InformativePageQuery.Data that = (InformativePageQuery.Data) o;
                return this.page.equals(that.page);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // With a page hash of 5 the result is 1000003 ^ 5 = 1000006.
                h ^= this.page.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * One Page.Mapper, created with this Data.Mapper and reused by every map call on it.
             */
            final Page.Mapper pageFieldMapper = new Page.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject calls back with a reader scoped to the nested page object, and the
                // callback passes it to the Page mapper.
                Page page = (Page) reader.readObject(Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public Page read(ResponseReader pageReader) {
                        return pageFieldMapper.map(pageReader);
                    }
                });
                // A null page from the reader makes this constructor throw.
                return new Data(page);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        private final String entityUuid;

        /**
         * Insertion-ordered map holding the single entityUuid entry, filled in the constructor. It
         * is transient, so it is not kept when the object is serialized.
         */
        private final transient Map valueMap = new LinkedHashMap();

        Variables(String entityUuid) {
            this.entityUuid = entityUuid;
            this.valueMap.put("entityUuid", entityUuid);
        }

        // Variables by name.
        @Override
        public Map valueMap() {
            // Read-only view; attempts to change it throw UnsupportedOperationException, so the
            // map can only be filled by the constructor.
            return Collections.unmodifiableMap(this.valueMap);
        }

        // Writes the variables.
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The name written here must match both the $entityUuid variable in
                    // QUERY_DOCUMENT and the key in valueMap, or the server sees an unbound
                    // variable.
                    writer.writeString("entityUuid", entityUuid);
                }
            };
        }
    }
}
