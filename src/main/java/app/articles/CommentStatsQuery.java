/*
 * Builds a GraphQL query for comment statistics within a date range, filtered by section or topic
 * IDs, capped at a given count and ordered by counts in descending order, and maps the reply to a
 * list of entity IDs. The runtime takes the request text from queryDocument and the arguments from
 * CommentStatsVariables, whose marshaller encodes the two dates through the UNIXDATE custom scalar
 * and writes the ID lists item by item. Parsing runs CommentStatsDataMapper, which reads the
 * commentStats list and builds one CommentStat per element through CommentStatMapper. Result
 * objects are immutable and cache their hashCode and toString after first use.
 */
package app.articles;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import type.CustomType;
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * The same CommentStatsData type serves as both raw and wrapped data, so wrapData simply returns
 * its argument.
 */
public final class CommentStatsQuery implements Query<CommentStatsQuery.CommentStatsData, CommentStatsQuery.CommentStatsData, CommentStatsQuery.CommentStatsVariables> {

    /**
     * orCondition groups sectionIds and topicIds inside the filter. limit is supplied as a
     * variable, while the ordering by counts DESC is fixed in the text. Each entry asks only for
     * __typename and entityId, which matches CommentStat.FIELDS.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("query CommentStatsQuery($startDate: UnixDate!, $endDate: UnixDate!, "
            + "$sectionIds: [String]!, $topicIds: [String]!, $limit: Int!) {\n"
            + "  commentStats(filter: {startDate: $startDate, endDate: $endDate, "
            + "orCondition: {sectionIds: $sectionIds, topicIds: $topicIds}}, "
            + "limit: $limit, orderBy: {field: counts, direction: DESC}) {\n"
            + "    __typename\n"
            + "    entityId\n"
            + "  }\n"
            + "}");

    public static final OperationName operationName = new OperationName() {

        @Override
        public String name() {
            return "CommentStatsQuery";
        }
    };

    private final CommentStatsVariables variables;

    /**
     * limit is a primitive int, so it cannot be null and is not checked. The other four arguments
     * are non-null types in the document and are rejected here when null. The lists are kept by
     * reference, so later changes to them appear in any request composed afterwards.
     */
    public CommentStatsQuery(@NotNull Date startDate, @NotNull Date endDate, @NotNull List<String> sectionIds, @NotNull List<String> topicIds, int limit) {
        Utils.checkNotNull(startDate, "startDate == null");
        Utils.checkNotNull(endDate, "endDate == null");
        Utils.checkNotNull(sectionIds, "sectionIds == null");
        Utils.checkNotNull(topicIds, "topicIds == null");
        variables = new CommentStatsVariables(startDate, endDate, sectionIds, topicIds, limit);
    }

    public static CommentStatsBuilder builder() {
        return new CommentStatsBuilder();
    }

    /**
     * Returns a fresh mapper on each call, each with its own CommentStatMapper.
     */
    @Override
    public ResponseFieldMapper<CommentStatsData> responseFieldMapper() {
        return new CommentStatsData.CommentStatsDataMapper();
    }

    @Override
    public String queryDocument() {
        return queryDocument;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Sets autoPersistQueries to false and withQueryDocument to true, so the full document
        // text goes into the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // A convenience overload that passes ScalarTypeAdapters.DEFAULT.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<CommentStatsQuery.CommentStatsData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The common path for every parse overload; the parser calls responseFieldMapper to build
        // the data object.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<CommentStatsQuery.CommentStatsData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<CommentStatsQuery.CommentStatsData> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<CommentStatsQuery.CommentStatsData> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String operationId() {
        // A fixed literal that identifies the operation; it is not derived from queryDocument at
        // runtime.
        return "4cc4fe39a27db16e0b2945de49b6f2c57371ca83cf0bee26d67ddba7eea18225";
    }

    @Override
    public CommentStatsData wrapData(CommentStatsData data) {
        return data;
    }

    @Override
    public CommentStatsVariables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * Keeps the five arguments both as fields for marshaller and in valueMap for lookups by name.
     */
    public static final class CommentStatsVariables extends Operation.Variables {

        private final Date startDate;

        private final Date endDate;

        private final List<String> sectionIds;

        private final List<String> topicIds;

        private final int limit;

        /**
         * Insertion order follows the document's variable order; limit is boxed to an Integer when
         * it is put into the map.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        CommentStatsVariables(Date startDate, Date endDate, List<String> sectionIds, List<String> topicIds, int limit) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.sectionIds = sectionIds;
            this.topicIds = topicIds;
            this.limit = limit;
            valueMap.put("startDate", startDate);
            valueMap.put("endDate", endDate);
            valueMap.put("sectionIds", sectionIds);
            valueMap.put("topicIds", topicIds);
            valueMap.put("limit", limit);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The dates go through writeCustom with CustomType.UNIXDATE, so the adapter
                    // for that scalar in the ScalarTypeAdapters given to composeRequestBody
                    // decides their JSON form.
                    writer.writeCustom("startDate", CustomType.UNIXDATE, startDate);
                    writer.writeCustom("endDate", CustomType.UNIXDATE, endDate);
                    // Each list is written element by element inside the ListWriter callback, in
                    // the list's own iteration order; an empty list yields no items.
                    writer.writeList("sectionIds", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String sectionIdsItem : sectionIds) {
                                listItemWriter.writeString(sectionIdsItem);
                            }
                        }
                    });
                    writer.writeList("topicIds", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String topicIdsItem : topicIds) {
                                listItemWriter.writeString(topicIdsItem);
                            }
                        }
                    });
                    // limit is written exactly as given, including 0 or a negative value; no range
                    // check is made.
                    writer.writeInt("limit", limit);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns an unmodifiable view of the map filled in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Fields stay unset until their setters run. limit starts at 0, so calling build() without
     * setLimit sends a limit of 0.
     */
    public static final class CommentStatsBuilder {

        private Date startDate;

        private Date endDate;

        private List<String> sectionIds;

        private List<String> topicIds;

        private int limit;

        CommentStatsBuilder() {

        }

        public CommentStatsBuilder setStartDate(Date startDate) {
            this.startDate = startDate;
            return this;
        }

        public CommentStatsBuilder setEndDate(Date endDate) {
            this.endDate = endDate;
            return this;
        }

        public CommentStatsBuilder setSectionIds(List<String> sectionIds) {
            this.sectionIds = sectionIds;
            return this;
        }

        public CommentStatsBuilder setTopicIds(List<String> topicIds) {
            this.topicIds = topicIds;
            return this;
        }

        public CommentStatsBuilder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * The null checks cover the four object arguments; limit, as a primitive, always has a
         * value.
         */
        public CommentStatsQuery build() {
            Utils.checkNotNull(startDate, "startDate == null");
            Utils.checkNotNull(endDate, "endDate == null");
            Utils.checkNotNull(sectionIds, "sectionIds == null");
            Utils.checkNotNull(topicIds, "topicIds == null");
            return new CommentStatsQuery(startDate, endDate, sectionIds, topicIds, limit);
        }
    }

    public static class CommentStatsData implements Operation.Data {
        /**
         * Data is only read from responses: the client has no normalized cache, which is the one
         * caller of this marshaller.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            throw new UnsupportedOperationException("CommentStatsData is read-only");
        }


        /**
         * Describes the commentStats list and its arguments as they appear in the document.
         * Entries of kind Variable name the operation variable that fills startDate, endDate, the
         * two orCondition ID lists and limit, while orderBy holds the literal values counts and
         * DESC. The true flag marks the list as optional, so commentStats can be null.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forList("commentStats", "commentStats", new UnmodifiableMapBuilder(3)
                        .put("filter", new UnmodifiableMapBuilder(3)
                                .put("startDate", new UnmodifiableMapBuilder(2).put("kind", "Variable")
                                        .put("variableName", "startDate").build())
                                .put("endDate", new UnmodifiableMapBuilder(2).put("kind", "Variable")
                                        .put("variableName", "endDate").build())
                                .put("orCondition", new UnmodifiableMapBuilder(2)
                                        .put("sectionIds", new UnmodifiableMapBuilder(2).put("kind", "Variable")
                                                .put("variableName", "sectionIds").build())
                                        .put("topicIds", new UnmodifiableMapBuilder(2).put("kind", "Variable")
                                                .put("variableName", "topicIds").build())
                                        .build())
                                .build())
                        .put("limit", new UnmodifiableMapBuilder(2).put("kind", "Variable")
                                .put("variableName", "limit").build())
                        .put("orderBy", new UnmodifiableMapBuilder(2).put("field", "counts")
                                .put("direction", "DESC").build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final List<CommentStat> commentStats;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * There is no null check because the list field is optional, so a response without it
         * still yields a Data object.
         */
        public CommentStatsData(List<CommentStat> commentStats) {
            this.commentStats = commentStats;
        }

        public List<CommentStat> getCommentStats() {
            return commentStats;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CommentStatsData) {
                CommentStatsData that = (CommentStatsData) o;
                // A null-aware comparison: two instances with null lists are equal; otherwise
                // List.equals compares the elements in order.
                return (this.commentStats == null) ? (that.commentStats == null) : this.commentStats.equals(that.commentStats);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Example: with a null list, h = (1 * 1000003) ^ 0 = 1000003.
                h ^= (commentStats == null) ? 0 : commentStats.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "commentStats=" + commentStats
                        + "}";
            }
            return toStringCache;
        }

        public static final class CommentStatsDataMapper implements ResponseFieldMapper<CommentStatsData> {

            /**
             * One element mapper, shared by every item in the list.
             */
            final CommentStat.CommentStatMapper commentStatMapper = new CommentStat.CommentStatMapper();

            @Override
            public CommentStatsData map(ResponseReader reader) {
                // readList calls this ListReader once for each JSON array element; each element is
                // read as an object and mapped to a CommentStat.
                final List<CommentStat> commentStats = reader.readList(FIELDS[0], new ResponseReader.ListReader<CommentStat>() {
                    @Override
                    public CommentStat read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<CommentStat>() {
                            @Override
                            public CommentStat read(ResponseReader reader) {
                                return commentStatMapper.map(reader);
                            }
                        });
                    }
                });
                return new CommentStatsData(commentStats);
            }
        }
    }

    /**
     * One entry of the stats list. Both fields are required, so a missing value is rejected by the
     * constructor.
     */
    public static class CommentStat {

        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("entityId", "entityId", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String entityId;

        /**
         * Filled lazily; two racing threads can only compute the same string or hash, and volatile
         * publishes the result to other threads.
         */
        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public CommentStat(@NotNull String typename, @NotNull String entityId) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.entityId = Utils.checkNotNull(entityId, "entityId == null");
        }

        public String getEntityId() {
            return entityId;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CommentStat) {
                CommentStat that = (CommentStat) o;
                return this.typename.equals(that.typename)
                        && this.entityId.equals(that.entityId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts from 1, multiplies by 1000003 and XORs in each field hash in turn. The int
            // arithmetic wraps on overflow, so the result can be negative.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= entityId.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "CommentStat{"
                        + "__typename=" + typename + ", "
                        + "entityId=" + entityId
                        + "}";
            }
            return toStringCache;
        }

        public static final class CommentStatMapper implements ResponseFieldMapper<CommentStat> {

            @Override
            public CommentStat map(ResponseReader reader) {
                // Reads the two FIELDS entries in order, __typename first and then entityId.
                final String typename = reader.readString(FIELDS[0]);
                final String entityId = reader.readString(FIELDS[1]);
                return new CommentStat(typename, entityId);
            }
        }
    }
}
