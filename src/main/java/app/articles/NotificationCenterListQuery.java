/*
 * Describes a GraphQL query that asks for one page of push notifications, filtered by topic names
 * and a date range and ordered newest first, and turns the JSON reply into immutable value
 * objects. A caller builds an instance through the constructor or Builder, and the values end up
 * in a Variables object. composeRequestBody has that object's marshaller write them into the
 * request next to QUERY_DOCUMENT. On the way back, parse hands the reply to Data.Mapper, which
 * descends through PushNotificationsWithPager, PageInfo, Item, Content (either AsArticle or
 * AsPushItem) and Image with its Fragments, one mapper per level. Each mapper reads its class's
 * $fields array by index, and the response classes cache toString and hashCode after the first
 * call.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.topic.NotificationImage;
import type.CustomType;

public final class NotificationCenterListQuery implements Query {
    /**
     * The selections in this document must match the $fields arrays the mappers read: every object
     * selects __typename, and the image fields come from the NotificationImage fragment appended
     * after the query. minify is applied once, when the class loads, so every instance shares the
     * same string.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query NotificationCenterListQuery($limit: Int!, $offset: Int!, $topics: [String]!, $startDate: UnixDate!, $endDate: UnixDate!) {\n"
            + "  pushNotificationsWithPager(limit: $limit, offset: $offset, orderBy: {field: createdDate, direction: DESC}, filter: {alertTopicName: $topics, startDate: $startDate, endDate: $endDate}) {\n"
            + "    __typename\n"
            + "    pageInfo {\n"
            + "      __typename\n"
            + "      hasNextPage\n"
            + "    }\n"
            + "    items {\n"
            + "      __typename\n"
            + "      entityId\n"
            + "      createdDate\n"
            + "      pushBody\n"
            + "      pushType\n"
            + "      alertTopicName\n"
            + "      alertTopicDisplay\n"
            + "      entityUuid\n"
            + "      content {\n"
            + "        __typename\n"
            + "        ... on Article {\n"
            + "          entityId\n"
            + "          entityUuid\n"
            + "          urlAlias\n"
            + "          images {\n"
            + "            __typename\n"
            + "            ...NotificationImage\n"
            + "          }\n"
            + "          doNotOpenInApp\n"
            + "        }\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment NotificationImage on Image {\n"
            + "  __typename\n"
            + "  title\n"
            + "  isSlideshow\n"
            + "  type\n"
            + "  style_280x224: style(filter: {style: \"280x224\"}) {\n"
            + "    __typename\n"
            + "    url\n"
            + "    style\n"
            + "  }\n"
            + "}");

    /**
     * Shared by every instance; name() returns this same object whatever the variables are.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "NotificationCenterListQuery";
        }
    };

    /**
     * Built once in the constructor and never replaced, so variables() hands out the same object
     * on every call.
     */
    private final Variables variables;

    /**
     * limit and offset are not range-checked. Any int, including zero or a negative value, is
     * passed into Variables unchanged and sent as is.
     */
    public NotificationCenterListQuery(int limit, int offset, @NotNull List<String> topics,
            @NotNull Date startDate, @NotNull Date endDate) {
        // A null topics list or date fails here, before any Variables object exists, so an
        // instance never holds a null in these three slots.
        Utils.checkNotNull(topics, "topics == null");
        Utils.checkNotNull(startDate, "startDate == null");
        Utils.checkNotNull(endDate, "endDate == null");
        // The topics list and both Dates are kept by reference, not copied. Changing the caller's
        // list or Date afterwards changes what is written and what valueMap() reports.
        variables = new Variables(limit, offset, topics, startDate, endDate);
    }

    /**
     * The Builder starts with limit and offset at 0 and the three references null, so build()
     * fails unless topics, startDate and endDate have all been set.
     */
    public static Builder builder() {
        return new Builder();
    }

    // Operation id
    @Override public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Query document
    @Override public String operationId() {
        // A fixed string that is the same for every instance, whatever the variables; only the
        // variables differ between two requests made with this query.
        return "04b7f098536352d580c662efbf6ed282000e7071d5e2596a80025aceb867f1e3";
    }

    // Wraps the parsed response data
    @Override public Object wrapData(Operation.Data data) {
        // The cast assumes the data came from the Data.Mapper returned by responseFieldMapper(); any other
        // implementation fails with ClassCastException.
        return wrapData((Data) data);
    }

    /**
     * Returns its argument unchanged; wrapData(Operation.Data) routes every response through here.
     */
    public Data wrapData(Data data) {
        return data;
    }

    // Query variables
    @Override public Variables variables() {
        return variables;
    }

    // Maps the response to Data
    @Override public ResponseFieldMapper responseFieldMapper() {
        // A new Data.Mapper is made on each call, and its constructor builds the whole chain of
        // nested mappers down to NotificationImage.Mapper.
        return new Data.Mapper();
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersist, boolean optimizeBody, ScalarTypeAdapters scalarTypeAdapters) {
        // The body is built from queryDocument(), operationId(), name() and the variables'
        // marshaller, so all four must describe the same operation.
        return OperationRequestBodyComposer.compose(this, autoPersist, optimizeBody, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Fixes autoPersist to false and optimizeBody to true, so these are the values used
        // whenever callers don't choose them.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Uses the library's default scalar adapters. The UnixDate variables are written through
        // whatever adapter those defaults hold for CustomType.UNIXDATE.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser maps the reply's data with the mapper from responseFieldMapper() and passes
        // the result through wrapData().
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer, so byte input takes the same parsing path as
        // streamed input.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
        // Same as the two-argument form with default adapters, so parsing createdDate relies on
        // those defaults handling CustomType.UNIXDATE.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Holds the five query variables twice: once in fields, which the marshaller reads, and once
     * in valueMap, which valueMap() exposes. The constructor fills both from the same arguments,
     * so they always agree.
     */
    public static final class Variables extends Operation.Variables {
        private final int limit;
        private final int offset;
        private final List topics;
        private final Date startDate;
        private final Date endDate;

        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists the variables in the order the
         * constructor puts them. Being transient, the map is not part of Java serialization.
         */
        private final transient Map valueMap = new LinkedHashMap<>();

        /**
         * Package-private, so outside code gets a Variables object only through
         * NotificationCenterListQuery. The null checks happen there, not here.
         */
        Variables(int limit, int offset, List topics, Date startDate, Date endDate) {
            this.limit = limit;
            this.offset = offset;
            this.topics = topics;
            this.startDate = startDate;
            this.endDate = endDate;
            valueMap.put("limit", limit);
            valueMap.put("offset", offset);
            valueMap.put("topics", topics);
            valueMap.put("startDate", startDate);
            valueMap.put("endDate", endDate);
        }

        /**
         * The static getters take the instance as a parameter. The anonymous marshaller calls them
         * with Variables.this.
         */
        static Date getEndDate(Variables variables) {
            return variables.endDate;
        }

        static int getLimit(Variables variables) {
            return variables.limit;
        }

        static int getOffset(Variables variables) {
            return variables.offset;
        }

        static Date getStartDate(Variables variables) {
            return variables.startDate;
        }

        static List getTopics(Variables variables) {
            return variables.topics;
        }

        // Writes the variables into the request
        @Override public InputFieldMarshaller marshaller() {
            // Returns a new marshaller that reads the fields at marshal time, not at creation.
            // Because topics and the dates are held by reference, any change made before the
            // request body is composed is what gets sent.
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("limit", getLimit(Variables.this));
                    writer.writeInt("offset", getOffset(Variables.this));
                    // The list is written element by element inside the ListWriter callback. An
                    // empty topics list is sent as an empty list, not left out.
                    writer.writeList("topics", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // The raw List is cast to List<String> here, so a non-String element
                            // fails with ClassCastException only while the request is being
                            // written, not when the query is built.
                            for (String s : (List<String>) getTopics(Variables.this)) {
                                listItemWriter.writeString(s);
                            }
                        }
                    });
                    // The dates go out as the UnixDate custom scalar, so their wire form depends
                    // on the adapter the ScalarTypeAdapters hold for CustomType.UNIXDATE.
                    writer.writeCustom("startDate", CustomType.UNIXDATE, getStartDate(Variables.this));
                    writer.writeCustom("endDate", CustomType.UNIXDATE, getEndDate(Variables.this));
                }
            };
        }

        // Variable values by name
        @Override public Map valueMap() {
            // Wraps the map in a read-only view on each call; callers that try to put or remove
            // entries get UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the parsed reply. It holds only the pushNotificationsWithPager object, which is null
     * when the reply has null for that field.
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
         * The argument maps mirror the query text. Entries of kind Variable name the query
         * variable that supplies the value, while orderBy is fixed at createdDate DESC. The true
         * marks the field as optional, so Data accepts a null page.
         */
        static final ResponseField[] $fields = {
                ResponseField.forObject("pushNotificationsWithPager", "pushNotificationsWithPager", new UnmodifiableMapBuilder(4)
                        .put("limit", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "limit")
                                .build())
                        .put("offset", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "offset")
                                .build())
                        .put("orderBy", new UnmodifiableMapBuilder(2)
                                .put("field", "createdDate")
                                .put("direction", "DESC")
                                .build())
                        .put("filter", new UnmodifiableMapBuilder(3)
                                .put("alertTopicName", new UnmodifiableMapBuilder(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "topics")
                                        .build())
                                .put("startDate", new UnmodifiableMapBuilder(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "startDate")
                                        .build())
                                .put("endDate", new UnmodifiableMapBuilder(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "endDate")
                                        .build())
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Not null-checked; consumers of getPushNotificationsWithPager() must handle null.
         */
        final PushNotificationsWithPager pushNotificationsWithPager;

        /**
         * The three transient volatile fields are a lazy cache shared by toString and hashCode.
         * They are filled on first use and left out of Java serialization.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(PushNotificationsWithPager pushNotificationsWithPager) {
            this.pushNotificationsWithPager = pushNotificationsWithPager;
        }

        public PushNotificationsWithPager getPushNotificationsWithPager() {
            return this.pushNotificationsWithPager;
        }

        @Override
        public String toString() {
            // Built once and then reused. Because items and Dates are held by reference, a later
            // change to them does not show up in the cached string.
            if ($toString == null) {
                $toString = "Data{"
                        + "pushNotificationsWithPager=" + pushNotificationsWithPager
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects are equal when both pages are null or the pages are equal.
                return ((this.pushNotificationsWithPager == null) ? (that.pushNotificationsWithPager == null) : this.pushNotificationsWithPager.equals(that.pushNotificationsWithPager));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // $hashCode is written before $hashCodeMemoized, so another thread that sees the flag
            // also sees the value. A race at worst computes the same number twice. With a null
            // page the result is 1 * 1000003 ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (pushNotificationsWithPager == null) ? 0 : pushNotificationsWithPager.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            final PushNotificationsWithPager.Mapper pushNotificationsWithPagerFieldMapper = new PushNotificationsWithPager.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // If the reply holds null here, the ObjectReader callback is not run and null is
                // passed to Data.
                final PushNotificationsWithPager pushNotificationsWithPager = (PushNotificationsWithPager) reader.readObject($fields[0], new ResponseReader.ObjectReader() {
                    @Override
                    public PushNotificationsWithPager read(ResponseReader reader) {
                        return pushNotificationsWithPagerFieldMapper.map(reader);
                    }
                });
                return new Data(pushNotificationsWithPager);
            }
        }
    }

    /**
     * One page of results: the paging info plus the list of notification items, both optional, and
     * a required __typename.
     */
    public static class PushNotificationsWithPager {
        /**
         * Mapper.map reads these by index, so the entry order must match the order of its reads.
         */
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final PageInfo pageInfo;

        final List items;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required. A null from the reply makes checkNotNull throw, so parsing
         * fails rather than building an object with a null type name.
         */
        public PushNotificationsWithPager(@NotNull String __typename, PageInfo pageInfo,
                List<Item> items) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.pageInfo = pageInfo;
            this.items = items;
        }

        public List getItems() {
            return this.items;
        }

        public PageInfo getPageInfo() {
            return this.pageInfo;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PushNotificationsWithPager{"
                        + "__typename=" + __typename + ", "
                        + "pageInfo=" + pageInfo + ", "
                        + "items=" + items
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PushNotificationsWithPager) {
                PushNotificationsWithPager that = (PushNotificationsWithPager) o;
                // __typename is compared without a null check, which is sound because the
                // constructor rejects null; pageInfo and items are compared null-safely.
                return this.__typename.equals(that.__typename)
                        && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
                        && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field folds in as h = h * 1000003 ^ fieldHash, with 0 for a null field. The
            // items list is hashed through List.hashCode, so its order counts.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
                h *= 1000003;
                h ^= (items == null) ? 0 : items.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

            final Item.Mapper itemFieldMapper = new Item.Mapper();

            @Override
            public PushNotificationsWithPager map(ResponseReader reader) {
                // The three reads follow $fields indices 0, 1, 2. Reordering that array without
                // changing these indices would read the wrong field.
                final String __typename = reader.readString($fields[0]);
                final PageInfo pageInfo = (PageInfo) reader.readObject($fields[1], new ResponseReader.ObjectReader() {
                    @Override
                    public PageInfo read(ResponseReader reader) {
                        return pageInfoFieldMapper.map(reader);
                    }
                });
                // Each list element is read as its own object by the shared Item.Mapper, one call
                // per element in reply order.
                final List items = reader.readList($fields[2], new ResponseReader.ListReader() {
                    @Override
                    public Item read(ResponseReader.ListItemReader reader) {
                        return (Item) reader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public Item read(ResponseReader reader) {
                                return itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new PushNotificationsWithPager(__typename, pageInfo, items);
            }
        }
    }

    /**
     * Paging flag for the page. hasNextPage is a Boolean, not a boolean, so a missing value stays
     * null instead of turning into false.
     */
    public static class PageInfo {
        /**
         * Index 0 is the required __typename and index 1 the optional hasNextPage, matching the
         * two reads in Mapper.map.
         */
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Boolean hasNextPage;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; hasNextPage may be null.
         */
        public PageInfo(@NotNull String __typename, Boolean hasNextPage) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.hasNextPage = hasNextPage;
        }

        public Boolean getHasNextPage() {
            return this.hasNextPage;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PageInfo{"
                        + "__typename=" + __typename + ", "
                        + "hasNextPage=" + hasNextPage
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PageInfo) {
                PageInfo that = (PageInfo) o;
                return this.__typename.equals(that.__typename)
                        && ((this.hasNextPage == null) ? (that.hasNextPage == null) : this.hasNextPage.equals(that.hasNextPage));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public PageInfo map(ResponseReader reader) {
                final String __typename = reader.readString($fields[0]);
                // Returns null when the reply has null for hasNextPage, and that null is stored
                // unchanged.
                final Boolean hasNextPage = reader.readBoolean($fields[1]);
                return new PageInfo(__typename, hasNextPage);
            }
        }
    }

    /**
     * One push notification. entityId, entityUuid and __typename are required; every other field,
     * including content, may be null.
     */
    public static class Item {
        /**
         * Mapper.map relies on this order. It casts index 2 to ResponseField.CustomTypeField, so createdDate must stay
         * at index 2 in its ResponseField.forCustomType form with CustomType.UNIXDATE.
         */
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("entityId", "entityId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("createdDate", "createdDate", null, true, CustomType.UNIXDATE, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("pushBody", "pushBody", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("pushType", "pushType", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("alertTopicName", "alertTopicName", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("alertTopicDisplay", "alertTopicDisplay", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String entityId;

        final Date createdDate;

        final String pushBody;

        final String pushType;

        final List alertTopicName;

        final String alertTopicDisplay;

        final String entityUuid;

        final Content content;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Item(@NotNull String __typename, @NotNull String entityId, Date createdDate,
                String pushBody, String pushType, List<String> alertTopicName,
                String alertTopicDisplay, @NotNull String entityUuid, Content content) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.entityId = (String) Utils.checkNotNull(entityId, "entityId == null");
            this.createdDate = createdDate;
            this.pushBody = pushBody;
            this.pushType = pushType;
            this.alertTopicName = alertTopicName;
            this.alertTopicDisplay = alertTopicDisplay;
            this.entityUuid = (String) Utils.checkNotNull(entityUuid, "entityUuid == null");
            this.content = content;
        }

        public String getAlertTopicDisplay() {
            return this.alertTopicDisplay;
        }

        public Content getContent() {
            return this.content;
        }

        public Date getCreatedDate() {
            return this.createdDate;
        }

        public String getEntityId() {
            return this.entityId;
        }

        public String getEntityUuid() {
            return this.entityUuid;
        }

        public String getPushBody() {
            return this.pushBody;
        }

        /**
         * The cached string is built from every field, so it includes the nested content and the
         * topic name list.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Item{"
                        + "__typename=" + __typename + ", "
                        + "entityId=" + entityId + ", "
                        + "createdDate=" + createdDate + ", "
                        + "pushBody=" + pushBody + ", "
                        + "pushType=" + pushType + ", "
                        + "alertTopicName=" + alertTopicName + ", "
                        + "alertTopicDisplay=" + alertTopicDisplay + ", "
                        + "entityUuid=" + entityUuid + ", "
                        + "content=" + content
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                return this.__typename.equals(that.__typename)
                        && this.entityId.equals(that.entityId)
                        && ((this.createdDate == null) ? (that.createdDate == null) : this.createdDate.equals(that.createdDate))
                        && ((this.pushBody == null) ? (that.pushBody == null) : this.pushBody.equals(that.pushBody))
                        && ((this.pushType == null) ? (that.pushType == null) : this.pushType.equals(that.pushType))
                        && ((this.alertTopicName == null) ? (that.alertTopicName == null) : this.alertTopicName.equals(that.alertTopicName))
                        && ((this.alertTopicDisplay == null) ? (that.alertTopicDisplay == null) : this.alertTopicDisplay.equals(that.alertTopicDisplay))
                        && this.entityUuid.equals(that.entityUuid)
                        && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Nine fields are folded in the same order as the constructor parameters, with 0
            // standing for each null optional field.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= entityId.hashCode();
                h *= 1000003;
                h ^= (createdDate == null) ? 0 : createdDate.hashCode();
                h *= 1000003;
                h ^= (pushBody == null) ? 0 : pushBody.hashCode();
                h *= 1000003;
                h ^= (pushType == null) ? 0 : pushType.hashCode();
                h *= 1000003;
                h ^= (alertTopicName == null) ? 0 : alertTopicName.hashCode();
                h *= 1000003;
                h ^= (alertTopicDisplay == null) ? 0 : alertTopicDisplay.hashCode();
                h *= 1000003;
                h ^= entityUuid.hashCode();
                h *= 1000003;
                h ^= (content == null) ? 0 : content.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            final Content.Mapper contentFieldMapper = new Content.Mapper();

            @Override
            public Item map(ResponseReader reader) {
                // Reads walk $fields from index 0 to 8 in order. Each index must match the field
                // it is paired with here.
                final String __typename = reader.readString($fields[0]);
                final String entityId = reader.readString($fields[1]);
                // The date is produced by the adapter registered for CustomType.UNIXDATE in the
                // ScalarTypeAdapters given to parse, then cast to Date.
                final Date createdDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) $fields[2]);
                final String pushBody = reader.readString($fields[3]);
                final String pushType = reader.readString($fields[4]);
                // alertTopicName is a list of plain strings, read one string per element with no
                // nested object.
                final List alertTopicName = reader.readList($fields[5], new ResponseReader.ListReader() {
                    @Override
                    public String read(ResponseReader.ListItemReader reader) {
                        return reader.readString();
                    }
                });
                final String alertTopicDisplay = reader.readString($fields[6]);
                final String entityUuid = reader.readString($fields[7]);
                // content is polymorphic, so it goes through Content.Mapper, which picks the
                // concrete class from the type name.
                final Content content = (Content) reader.readObject($fields[8], new ResponseReader.ObjectReader() {
                    @Override
                    public Content read(ResponseReader reader) {
                        return contentFieldMapper.map(reader);
                    }
                });
                // A null entityId or entityUuid in the reply makes this constructor throw, which
                // fails the whole parse.
                return new Item(__typename, entityId, createdDate, pushBody, pushType, alertTopicName, alertTopicDisplay, entityUuid, content);
            }
        }
    }

    /**
     * Marker type for an item's content. Its two implementations are AsArticle, for content whose
     * type is Article, and AsPushItem, for any other type.
     */
    public static interface Content {
        public static final class Mapper implements ResponseFieldMapper {
            /**
             * The single entry has a type condition on Article, so readFragment runs the AsArticle
             * reader only when the content's __typename is Article.
             */
            static final ResponseField[] $fields = {
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
                            ResponseField.Condition.typeCondition(new String[]{"Article"})
                    }))
            };

            final AsArticle.Mapper asArticleFieldMapper = new AsArticle.Mapper();

            final AsPushItem.Mapper asPushItemFieldMapper = new AsPushItem.Mapper();

            // Reads the content as an Article when the type matches, otherwise as a plain push item
            @Override
            public Content map(ResponseReader reader) {
                // For any __typename other than Article, the callback is skipped and asArticle
                // comes back null.
                AsArticle asArticle = (AsArticle) reader.readFragment($fields[0], new ResponseReader.ObjectReader() {
                    @Override
                    public AsArticle read(ResponseReader reader) {
                        return asArticleFieldMapper.map(reader);
                    }
                });
                if (asArticle != null) {
                    return asArticle;
                }
                // Reads __typename from the same reader, so non-Article content keeps only its
                // type name and none of the article fields.
                return asPushItemFieldMapper.map(reader);
            }
        }
    }

    /**
     * Content whose type is Article. It carries the article's ids, its URL alias, its images and a
     * flag read from doNotOpenInApp.
     */
    public static class AsArticle implements Content {
        /**
         * Indices 0 to 3 are required strings and indices 4 and 5 are optional, matching the
         * checks in the constructor and the reads in Mapper.map.
         */
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("entityId", "entityId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("images", "images", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("doNotOpenInApp", "doNotOpenInApp", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String entityId;

        final String entityUuid;

        final String urlAlias;

        final List images;

        final Boolean doNotOpenInApp;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * urlAlias is required along with the ids, so an Article reply without it fails the parse
         * here.
         */
        public AsArticle(@NotNull String __typename, @NotNull String entityId,
                @NotNull String entityUuid, @NotNull String urlAlias, List<Image> images,
                Boolean doNotOpenInApp) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.entityId = (String) Utils.checkNotNull(entityId, "entityId == null");
            this.entityUuid = (String) Utils.checkNotNull(entityUuid, "entityUuid == null");
            this.urlAlias = (String) Utils.checkNotNull(urlAlias, "urlAlias == null");
            this.images = images;
            this.doNotOpenInApp = doNotOpenInApp;
        }

        public Boolean getDoNotOpenInApp() {
            return this.doNotOpenInApp;
        }

        public String getEntityId() {
            return this.entityId;
        }

        public String getEntityUuid() {
            return this.entityUuid;
        }

        public List getImages() {
            return this.images;
        }

        public String getUrlAlias() {
            return this.urlAlias;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AsArticle{"
                        + "__typename=" + __typename + ", "
                        + "entityId=" + entityId + ", "
                        + "entityUuid=" + entityUuid + ", "
                        + "urlAlias=" + urlAlias + ", "
                        + "images=" + images + ", "
                        + "doNotOpenInApp=" + doNotOpenInApp
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsArticle) {
                AsArticle that = (AsArticle) o;
                return this.__typename.equals(that.__typename)
                        && this.entityId.equals(that.entityId)
                        && this.entityUuid.equals(that.entityUuid)
                        && this.urlAlias.equals(that.urlAlias)
                        && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
                        && ((this.doNotOpenInApp == null) ? (that.doNotOpenInApp == null) : this.doNotOpenInApp.equals(that.doNotOpenInApp));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= entityId.hashCode();
                h *= 1000003;
                h ^= entityUuid.hashCode();
                h *= 1000003;
                h ^= urlAlias.hashCode();
                h *= 1000003;
                h ^= (images == null) ? 0 : images.hashCode();
                h *= 1000003;
                h ^= (doNotOpenInApp == null) ? 0 : doNotOpenInApp.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            final Image.Mapper imageFieldMapper = new Image.Mapper();

            @Override
            public AsArticle map(ResponseReader reader) {
                final String __typename = reader.readString($fields[0]);
                final String entityId = reader.readString($fields[1]);
                final String entityUuid = reader.readString($fields[2]);
                final String urlAlias = reader.readString($fields[3]);
                // Each image is read as a nested object through the shared Image.Mapper. The list
                // itself may be null when the reply has no images.
                final List images = reader.readList($fields[4], new ResponseReader.ListReader() {
                    @Override
                    public Image read(ResponseReader.ListItemReader reader) {
                        return (Image) reader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public Image read(ResponseReader reader) {
                                return imageFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Boolean, not boolean, so a missing flag stays null and is not taken as false.
                final Boolean doNotOpenInApp = reader.readBoolean($fields[5]);
                return new AsArticle(__typename, entityId, entityUuid, urlAlias, images, doNotOpenInApp);
            }
        }
    }

    /**
     * An image entry whose data lives in the NotificationImage fragment. This class keeps only the
     * type name and the Fragments wrapper.
     */
    public static class Image {
        /**
         * Mapper.map reads only index 0. The fragment data is read by Fragments.Mapper through its
         * own $fields, not through this array.
         */
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required. Fragments always holds a NotificationImage, so an Image
         * always has its fragment data.
         */
        public Image(@NotNull String __typename, @NotNull Fragments fragments) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Image{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Image) {
                Image that = (Image) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Image map(ResponseReader reader) {
                // __typename and the fragment are read from the same reader, because the
                // fragment's fields sit on the image object itself, not under a nested key.
                final String __typename = reader.readString($fields[0]);
                // Called directly, not through readObject, so no extra nesting level is entered.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Image(__typename, fragments);
            }
        }

        /**
         * Wraps the NotificationImage fragment read from an image object. The fragment is
         * required, so equals and hashCode use it without a null check.
         */
        public static class Fragments {
            final NotificationImage notificationImage;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull NotificationImage notificationImage) {
                this.notificationImage = (NotificationImage) Utils.checkNotNull(notificationImage, "notificationImage == null");
            }

            public NotificationImage getNotificationImage() {
                return this.notificationImage;
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "notificationImage=" + notificationImage
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.notificationImage.equals(that.notificationImage);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= notificationImage.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper {
                /**
                 * No type condition, so readFragment reads the NotificationImage fragment for
                 * every image, whatever its __typename.
                 */
                static final ResponseField[] $fields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final NotificationImage.Mapper notificationImageFieldMapper = new NotificationImage.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The fragment's own mapper reads title, isSlideshow, type and the 280x224
                    // style from the same image object.
                    final NotificationImage notificationImage = (NotificationImage) reader.readFragment($fields[0], new ResponseReader.ObjectReader() {
                        @Override
                        public NotificationImage read(ResponseReader reader) {
                            return notificationImageFieldMapper.map(reader);
                        }
                    });
                    // Should readFragment yield null, this constructor throws on the null check
                    // instead of building an Image without fragment data.
                    return new Fragments(notificationImage);
                }
            }
        }
    }

    /**
     * Fallback for content that is not an Article. It records only the type name.
     */
    public static class AsPushItem implements Content {
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AsPushItem(@NotNull String __typename) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AsPushItem{"
                        + "__typename=" + __typename
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsPushItem) {
                AsPushItem that = (AsPushItem) o;
                return this.__typename.equals(that.__typename);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With __typename "A", h = 1 * 1000003 = 1000003, and then 1000003 ^ 65 = 999938, the
            // value cached and returned from then on.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public AsPushItem map(ResponseReader reader) {
                // Reads only __typename, the one entry in $fields, and ignores any other field in
                // the content object.
                final String __typename = reader.readString($fields[0]);
                return new AsPushItem(__typename);
            }
        }
    }

    /**
     * Mutable and not thread-safe. Each setter overwrites the previous value and returns this for
     * chaining, and build() may be called more than once.
     */
    public static final class Builder {
        /**
         * limit and offset keep 0 unless set, so build() with neither set asks for a page at
         * offset 0 with limit 0.
         */
        private int limit;

        private int offset;

        private List topics;

        private Date startDate;

        private Date endDate;

        Builder() {
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        /**
         * Takes a raw List. The element type is not checked here; non-String elements fail only
         * when the marshaller casts them during the write.
         */
        public Builder setTopics(List topics) {
            this.topics = topics;
            return this;
        }

        public Builder setStartDate(Date startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder setEndDate(Date endDate) {
            this.endDate = endDate;
            return this;
        }

        /**
         * A null topics list or date throws NullPointerException here, with the same messages as
         * the constructor's own checks.
         */
        public NotificationCenterListQuery build() {
            Utils.checkNotNull(topics, "topics == null");
            Utils.checkNotNull(startDate, "startDate == null");
            Utils.checkNotNull(endDate, "endDate == null");
            // The builder passes its references on, so changing the list or Dates after build()
            // also changes the query that was built.
            return new NotificationCenterListQuery(limit, offset, topics, startDate, endDate);
        }
    }
}
