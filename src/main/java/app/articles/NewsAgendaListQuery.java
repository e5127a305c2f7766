/*
 * Defines a GraphQL query, run through the Apollo client runtime, that asks for a page of topics
 * of type news_agenda ordered by agenda start date ascending, and turns the JSON reply into
 * immutable Topic and NewsAgenda value objects. A caller fills optional arguments through Builder,
 * whose Input values the constructor wraps in one Variables instance. That instance both exposes
 * the set variables as a map and writes them into the request body that
 * OperationRequestBodyComposer builds next to the minified document. On the way back, parse hands
 * the reply to SimpleOperationResponseParser, which drives Data.DataMapper, which passes each list
 * element to TopicMapper and then to NewsAgendaMapper. Each mapper reads its RESPONSE_FIELDS array
 * by position, so array order and mapper indices must stay matched.
 */
package app.articles;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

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
import okio.ByteString;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only the Variables fixed at construction; every other method either returns a constant or
 * passes this object on to a library helper.
 */
public final class NewsAgendaListQuery implements Query {

    /**
     * Minified once when the class loads and returned unchanged by queryDocument. The document
     * declares offset and limit with a default of 0, so by GraphQL rules an offset or limit left
     * absent in the Builder is taken as 0.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query NewsAgendaListQuery($offset:Int = 0, $limit: Int = 0, $startDate: UnixDate, $endDate: UnixDate, $newsAgendaOptions: [String]) {\n"
                    + "  topics(applicationId: \"YOUR_APPLICATION_ID\", filter: {types: [\"news_agenda\"], newsAgendaDateRange: {startDate: $startDate, endDate: $endDate}, newsAgendaOptions: $newsAgendaOptions}, orderBy: {field: NEWS_AGENDA_START_DATE, direction: ASC}, offset:$offset, limit:$limit) {\n"
                    + "    __typename\n"
                    + "    entityId\n"
                    + "    entityUuid\n"
                    + "    name\n"
                    + "    newsAgenda {\n"
                    + "      __typename\n"
                    + "      newsAgendaOptions\n"
                    + "      secondaryDescription\n"
                    + "      startDate\n"
                    + "      endDate\n"
                    + "      time\n"
                    + "    }\n"
                    + "  }\n"
                    + "}");

    /**
     * Shared instance returned by name(); the string it gives equals the operation name declared
     * in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "NewsAgendaListQuery";
        }
    };

    /**
     * Assigned once in the constructor and never null afterwards.
     */
    private final Variables variables;

    /**
     * Gives a Builder whose five variables all start absent, so build() with no setters sends a
     * request with no variables.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each argument must be a non-null Input; to leave a variable out, pass an absent Input rather
     * than null. All five checks run before Variables is created, so a failed check leaves no
     * partly built query.
     */
    public NewsAgendaListQuery(@NotNull Input offset, @NotNull Input limit,
            @NotNull Input startDate, @NotNull Input endDate,
            @NotNull Input newsAgendaOptions) {
        Utils.checkNotNull(offset, "offset == null");
        Utils.checkNotNull(limit, "limit == null");
        Utils.checkNotNull(startDate, "startDate == null");
        Utils.checkNotNull(endDate, "endDate == null");
        Utils.checkNotNull(newsAgendaOptions, "newsAgendaOptions == null");
        variables = new Variables(offset, limit, startDate, endDate, newsAgendaOptions);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns a fixed identifier for this operation, which the request body composer can send when
     * persisted queries are enabled.
     */
    @Override
    public String operationId() {
        return "7526a8cabe7e5ca3525424516bbb9c179112e13fcc619c6df44e72f44ce76c2c";
    }

    /**
     * Satisfies the interface by casting to this query's Data; a Data object of any other type
     * fails with ClassCastException.
     */
    @Override
    public Object wrapData(Operation.Data data) {
        return wrapData((Data) data);
    }

    /**
     * Returns the parsed data object itself, with no wrapping or copying.
     */
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Builds a new mapper on each call; each mapper owns its own TopicMapper and NewsAgendaMapper.
     */
    @Override
    public ResponseFieldMapper responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Passes this query to the composer, which reads queryDocument, operationId, name and
     * variables to build the JSON body; the two flags choose whether persisted-query data and the
     * document text go in.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries,
            boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Fixes the flags to no persisted query and document included.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Every other parse overload ends here; the parser reads the body and builds Data through
     * responseFieldMapper.
     */
    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Writes the bytes into an Okio Buffer so the source-based parser can read them.
     */
    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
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
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Each setter replaces one variable and returns this for chaining; a variable whose setter is
     * never called keeps its Input.absent() start value.
     */
    public static final class Builder {
        /**
         * An absent Input is left out of the request entirely, unlike a defined Input holding
         * null.
         */
        private Input offset = Input.absent();

        private Input limit = Input.absent();

        private Input startDate = Input.absent();

        private Input endDate = Input.absent();

        private Input newsAgendaOptions = Input.absent();

        Builder() {
        }

        /**
         * Input.fromNullable marks the variable defined even for null, so offset(null) sends an
         * explicit null offset, while never calling offset leaves it out and the document default
         * of 0 applies.
         */
        public Builder offset(Integer offset) {
            this.offset = Input.fromNullable(offset);
            return this;
        }

        public Builder limit(Integer limit) {
            this.limit = Input.fromNullable(limit);
            return this;
        }

        /**
         * The Date is later written through the UNIXDATE custom scalar adapter when the request
         * body is composed.
         */
        public Builder startDate(Date startDate) {
            this.startDate = Input.fromNullable(startDate);
            return this;
        }

        public Builder endDate(Date endDate) {
            this.endDate = Input.fromNullable(endDate);
            return this;
        }

        /**
         * The list is held by reference, so changes made to it before the request body is written
         * show up in the request.
         */
        public Builder newsAgendaOptions(List<String> newsAgendaOptions) {
            this.newsAgendaOptions = Input.fromNullable(newsAgendaOptions);
            return this;
        }

        /**
         * May be called more than once; each call gives a new query sharing this builder's current
         * Input objects.
         */
        public NewsAgendaListQuery build() {
            return new NewsAgendaListQuery(offset, limit, startDate, endDate, newsAgendaOptions);
        }
    }

    /**
     * Holds the five Inputs as given; none are copied or checked again here.
     */
    public static final class Variables extends Operation.Variables {
        private final Input offset;

        private final Input limit;

        private final Input startDate;

        private final Input endDate;

        private final Input newsAgendaOptions;

        /**
         * Transient, so Java serialization leaves it out; it is filled only in the constructor and
         * never changed afterwards.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(Input offset, Input limit, Input startDate, Input endDate,
                Input newsAgendaOptions) {
            this.offset = offset;
            this.limit = limit;
            this.startDate = startDate;
            this.endDate = endDate;
            this.newsAgendaOptions = newsAgendaOptions;
            // valueMap gets an entry only when a variable's defined flag is set, and the writer in marshaller()
            // tests the same flags, so the map and the written variables always name the same set.
            // The LinkedHashMap keeps the order offset, limit, startDate, endDate,
            // newsAgendaOptions.
            if (offset.defined) {
                valueMap.put("offset", offset.value);
            }
            if (limit.defined) {
                valueMap.put("limit", limit.value);
            }
            if (startDate.defined) {
                valueMap.put("startDate", startDate.value);
            }
            if (endDate.defined) {
                valueMap.put("endDate", endDate.value);
            }
            if (newsAgendaOptions.defined) {
                valueMap.put("newsAgendaOptions", newsAgendaOptions.value);
            }
        }

        /**
         * Each call returns a new marshaller that reads the same final Input fields, so repeated
         * marshalling writes the same output.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Only variables that were explicitly set are written.
                    if (offset.defined) {
                        // The cast holds because Builder only stores Integer values for offset and
                        // limit; a defined null value is passed on as null.
                        writer.writeInt("offset", (Integer) offset.value);
                    }
                    if (limit.defined) {
                        writer.writeInt("limit", (Integer) limit.value);
                    }
                    if (startDate.defined) {
                        // The Date goes through the UNIXDATE adapter taken from the
                        // ScalarTypeAdapters given to composeRequestBody.
                        writer.writeCustom("startDate", type.CustomType.UNIXDATE, startDate.value != null ? startDate.value : null);
                    }
                    if (endDate.defined) {
                        writer.writeCustom("endDate", type.CustomType.UNIXDATE, endDate.value != null ? endDate.value : null);
                    }
                    if (newsAgendaOptions.defined) {
                        // A defined null list is written as null; otherwise the ListWriter
                        // callback streams each string in list order, so ["a", "b"] gives two
                        // writeString calls.
                        writer.writeList("newsAgendaOptions", newsAgendaOptions.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (String $item : (List<String>) newsAgendaOptions.value) {
                                    listItemWriter.writeString($item);
                                }
                            }
                        } : null);
                    }
                }
            };
        }

        /**
         * Returns a read-only view; since the backing map is only filled in the constructor, the
         * view stays the same for this object's whole life.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the reply, holding the topics list read by DataMapper.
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
         * Each count passed to UnmodifiableMapBuilder equals the number of entries added after it: 5 for
         * applicationId, filter, orderBy, offset and limit; 3 for types, newsAgendaDateRange and
         * newsAgendaOptions; 2 for each kind/variableName pair. This structure mirrors the topics
         * arguments in QUERY_DOCUMENT, so a change to one needs the same change in the other.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forList("topics", "topics", new UnmodifiableMapBuilder(5)
                        .put("applicationId", "YOUR_APPLICATION_ID")
                        .put("filter", new UnmodifiableMapBuilder(3)
                                .put("types", "[news_agenda]")
                                .put("newsAgendaDateRange", new UnmodifiableMapBuilder(2)
                                        .put("startDate", new UnmodifiableMapBuilder(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "startDate").build())
                                        .put("endDate", new UnmodifiableMapBuilder(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "endDate").build())
                                        .build())
                                .put("newsAgendaOptions", new UnmodifiableMapBuilder(2).put("kind", "Variable")
                                        .put("variableName", "newsAgendaOptions").build()).build())
                        .put("orderBy", new UnmodifiableMapBuilder(2).put("field", "NEWS_AGENDA_START_DATE")
                                .put("direction", "ASC").build())
                        .put("offset", new UnmodifiableMapBuilder(2).put("kind", "Variable")
                                .put("variableName", "offset").build())
                        .put("limit", new UnmodifiableMapBuilder(2).put("kind", "Variable")
                                .put("variableName", "limit").build())
                        .build(), false, Collections.emptyList())
        };

        /**
         * Never null, since the constructor rejects null; it keeps the order in which the reader
         * returned the elements.
         */
        final List<Topic> topics;

        /**
         * The three cache fields are volatile so other threads see the stored values; two threads
         * racing may both compute, but as topics is final they store the same result.
         */
        private transient volatile boolean hashCodeMemoized;

        private transient volatile int cachedHashCode;

        private transient volatile String cachedToString;

        public Data(@NotNull List<Topic> topics) {
            this.topics = Utils.checkNotNull(topics, "topics == null");
        }

        public List<Topic> getTopics() {
            return topics;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The assignment inside the return both caches and returns the string on the first
                // call; later calls return the cached string.
                return cachedToString = "Data{topics=" + topics + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Equality depends only on topics; the cache fields are ignored.
                return this.topics.equals(that.topics);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // Example: for an empty topics list, whose hashCode is 1, h becomes 1 * 1000003 =
                // 1000003, then 1000003 ^ 1 = 1000002.
                int h = 1;
                h *= 1000003;
                h ^= topics.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds one TopicMapper and reuses it for every element of every reply it maps.
         */
        public static final class DataMapper implements ResponseFieldMapper {
            final Topic.TopicMapper topicMapper = new Topic.TopicMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the single topics field; for each list element it reads a nested object
                // and builds it with topicMapper, giving a list in reply order.
                final List<Topic> topics = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader() {
                    @Override
                    public Topic read(ResponseReader.ListItemReader listItemReader) {
                        return (Topic) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public Topic read(ResponseReader reader) {
                                return topicMapper.map(reader);
                            }
                        });
                    }
                });
                // If the reader returns null for topics, the Data constructor rejects it, so a
                // reply without a topics list makes mapping fail.
                return new Data(topics);
            }
        }
    }

    /**
     * One topic from the reply; all fields are final, so the cached hash and string never go
     * stale.
     */
    public static class Topic {
        /**
         * Indices 0 to 3 are required strings and index 4 is the one optional field; TopicMapper
         * reads them in this order.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()),
                ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forObject("newsAgenda", "newsAgenda", null, true, Collections.emptyList())
        };

        final String typename;

        final String entityId;

        final String entityUuid;

        final String name;

        final NewsAgenda newsAgenda;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile int cachedHashCode;

        private transient volatile String cachedToString;

        /**
         * The four strings are required and rejected if null, while newsAgenda may be null when
         * the reply has no agenda object.
         */
        public Topic(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid, @NotNull String name,
                NewsAgenda newsAgenda) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.entityId = Utils.checkNotNull(entityId, "entityId == null");
            this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.newsAgenda = newsAgenda;
        }

        public String getEntityId() {
            return entityId;
        }

        public String getEntityUuid() {
            return entityUuid;
        }

        public String getName() {
            return name;
        }

        public NewsAgenda getNewsAgenda() {
            return newsAgenda;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Topic{"
                        + "__typename=" + typename + ", "
                        + "entityId=" + entityId + ", "
                        + "entityUuid=" + entityUuid + ", "
                        + "name=" + name + ", "
                        + "newsAgenda=" + newsAgenda
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Topic) {
                Topic that = (Topic) o;
                // Compares all five fields, treating two null newsAgenda values as equal.
                return this.typename.equals(that.typename)
                        && this.entityId.equals(that.entityId)
                        && this.entityUuid.equals(that.entityUuid)
                        && this.name.equals(that.name)
                        && (this.newsAgenda == null ? that.newsAgenda == null : this.newsAgenda.equals(that.newsAgenda));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // Same multiply-then-XOR chain as Data, one step per field in declaration order; a
                // null newsAgenda contributes 0.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= entityId.hashCode();
                h *= 1000003;
                h ^= entityUuid.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= (newsAgenda == null) ? 0 : newsAgenda.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        /**
         * Reuses one NewsAgendaMapper for every topic it maps.
         */
        public static final class TopicMapper implements ResponseFieldMapper {
            final NewsAgenda.NewsAgendaMapper newsAgendaMapper = new NewsAgenda.NewsAgendaMapper();

            @Override
            public Topic map(ResponseReader reader) {
                // Each read uses the field at the same index as in RESPONSE_FIELDS; a null for any
                // of the first four makes the Topic constructor fail.
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final String entityId = reader.readString(RESPONSE_FIELDS[1]);
                final String entityUuid = reader.readString(RESPONSE_FIELDS[2]);
                final String name = reader.readString(RESPONSE_FIELDS[3]);
                // The nested mapper is only reached for an agenda object present in the reply; a
                // null agenda leaves newsAgenda null.
                final NewsAgenda newsAgenda = (NewsAgenda) reader.readObject(RESPONSE_FIELDS[4], new ResponseReader.ObjectReader() {
                    @Override
                    public NewsAgenda read(ResponseReader reader) {
                        return newsAgendaMapper.map(reader);
                    }
                });
                return new Topic(typename, entityId, entityUuid, name, newsAgenda);
            }
        }
    }

    /**
     * Agenda details for one topic; only the type name is required.
     */
    public static class NewsAgenda {
        /**
         * Index 0 is required; indices 1 to 5 are optional, and entries 3 and 4 are custom-type
         * fields decoded as UNIXDATE.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("newsAgendaOptions", "newsAgendaOptions", null, true, Collections.emptyList()),
                ResponseField.forString("secondaryDescription", "secondaryDescription", null, true, Collections.emptyList()),
                ResponseField.forCustomType("startDate", "startDate", null, true, type.CustomType.UNIXDATE, Collections.emptyList()),
                ResponseField.forCustomType("endDate", "endDate", null, true, type.CustomType.UNIXDATE, Collections.emptyList()),
                ResponseField.forInt("time", "time", null, true, Collections.emptyList())
        };

        final String typename;

        final List<String> newsAgendaOptions;

        final String secondaryDescription;

        final Date startDate;

        final Date endDate;

        final Integer time;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile int cachedHashCode;

        private transient volatile String cachedToString;

        /**
         * Only __typename is checked; the other five values are stored as given and may be null.
         */
        public NewsAgenda(@NotNull String __typename, List<String> newsAgendaOptions,
                String secondaryDescription, Date startDate, Date endDate, Integer time) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.newsAgendaOptions = newsAgendaOptions;
            this.secondaryDescription = secondaryDescription;
            this.startDate = startDate;
            this.endDate = endDate;
            this.time = time;
        }

        public List<String> getNewsAgendaOptions() {
            return newsAgendaOptions;
        }

        public String getSecondaryDescription() {
            return secondaryDescription;
        }

        public Date getStartDate() {
            return startDate;
        }

        public Date getEndDate() {
            return endDate;
        }

        public Integer getTime() {
            return time;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "NewsAgenda{"
                        + "__typename=" + typename + ", "
                        + "newsAgendaOptions=" + newsAgendaOptions + ", "
                        + "secondaryDescription=" + secondaryDescription + ", "
                        + "startDate=" + startDate + ", "
                        + "endDate=" + endDate + ", "
                        + "time=" + time
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NewsAgenda) {
                NewsAgenda that = (NewsAgenda) o;
                // Each nullable field is compared null-safely, so two agendas that both lack a
                // time are equal when everything else matches.
                return this.typename.equals(that.typename)
                        && (this.newsAgendaOptions == null ? that.newsAgendaOptions == null : this.newsAgendaOptions.equals(that.newsAgendaOptions))
                        && (this.secondaryDescription == null ? that.secondaryDescription == null : this.secondaryDescription.equals(that.secondaryDescription))
                        && (this.startDate == null ? that.startDate == null : this.startDate.equals(that.startDate))
                        && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate))
                        && (this.time == null ? that.time == null : this.time.equals(that.time));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // Six-step chain in declaration order; each null field contributes 0 to its step.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (newsAgendaOptions == null) ? 0 : newsAgendaOptions.hashCode();
                h *= 1000003;
                h ^= (secondaryDescription == null) ? 0 : secondaryDescription.hashCode();
                h *= 1000003;
                h ^= (startDate == null) ? 0 : startDate.hashCode();
                h *= 1000003;
                h ^= (endDate == null) ? 0 : endDate.hashCode();
                h *= 1000003;
                h ^= (time == null) ? 0 : time.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds no state, so one instance can map any number of agenda objects.
         */
        public static final class NewsAgendaMapper implements ResponseFieldMapper {
            @Override
            public NewsAgenda map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                // Reads each list element as a string; the list stays null when the reply gives
                // none.
                final List<String> newsAgendaOptions = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final String secondaryDescription = reader.readString(RESPONSE_FIELDS[2]);
                // These casts require entries 3 and 4 to be ResponseField.CustomTypeField instances; both are built
                // with the UNIXDATE custom type, and building them another way would throw
                // ClassCastException here.
                final Date startDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[3]);
                final Date endDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[4]);
                // Read as a boxed Integer so a missing time stays null instead of becoming 0.
                final Integer time = reader.readInt(RESPONSE_FIELDS[5]);
                // The constructor rejects only a null type name; every other value passes through
                // as read.
                return new NewsAgenda(typename, newsAgendaOptions, secondaryDescription, startDate, endDate, time);
            }
        }
    }
}
