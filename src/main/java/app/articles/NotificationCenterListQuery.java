package app.articles;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.topic.NotificationImage;
import app.types.CustomType;

/**
 * Paged request for the notification list, newest first by createdDate, filtered by topic names
 * and a date window. An instance holds nothing but its Variables; the nested classes mirror the
 * selection in QUERY_DOCUMENT.
 */
public final class NotificationCenterListQuery implements d2.p_2 {
    /**
     * The sort order (createdDate DESC) is fixed text here, not a variable. The field and argument
     * names must stay in step with the $fields tables below, because the mappers only read the
     * entries listed in those tables.
     */
    public static final String QUERY_DOCUMENT = f2.k_2.a("query NotificationCenterListQuery($limit: Int!, $offset: Int!, $topics: [String]!, $startDate: UnixDate!, $endDate: UnixDate!) {\n"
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
     * Must equal the operation name written at the top of QUERY_DOCUMENT.
     */
    public static final d2.o_2 OPERATION_NAME = new d2.o_2() {
        @Override public String name() {
            return "NotificationCenterListQuery";
        }
    };

    private final Variables variables;

    /**
     * topics, startDate and endDate go through the same null checks as in Builder.build(). limit
     * and offset are not checked, so any int, zero or negative, reaches the request as given.
     */
    public NotificationCenterListQuery(int limit, int offset, @NotNull List<String> topics,
            @NotNull Date startDate, @NotNull Date endDate) {
        f2.p_2.b(topics, "topics == null");
        f2.p_2.b(startDate, "startDate == null");
        f2.p_2.b(endDate, "endDate == null");
        // The topics list and both Dates are kept by reference, not copied. Changing the caller's
        // list or Date afterwards changes what is written and what c() reports.
        variables = new Variables(limit, offset, topics, startDate, endDate);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Operation id
    @Override public String d() {
        return "04b7f098536352d580c662efbf6ed282000e7071d5e2596a80025aceb867f1e3";
    }

    // Query document
    @Override public String b() {
        return QUERY_DOCUMENT;
    }

    // Wraps the parsed response data
    @Override public Object e(d2.n_2.b_2 data) {
        // The cast assumes the data came from the Data.Mapper returned by a(); any other
        // implementation fails with ClassCastException.
        return wrapData((Data) data);
    }

    /**
     * Returns its argument unchanged; e() routes every response through here.
     */
    public Data wrapData(Data data) {
        return data;
    }

    // Query variables
    @Override public Variables f() {
        // Same instance on every call; the query keeps no other per-request state.
        return variables;
    }

    // Maps the response to Data
    @Override public f2.m_2 a() {
        return new Data.Mapper();
    }

    @Override public d2.o_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public okio.f_2 c(boolean autoPersist, boolean optimizeBody, d2.t_2 scalarTypeAdapters) {
        return f2.h_2.a(this, autoPersist, optimizeBody, scalarTypeAdapters);
    }

    /**
     * Holds the five query variables. The names used as map keys, as writer keys and as
     * variableName in Data.$fields must all match the $-names declared in QUERY_DOCUMENT.
     */
    public static final class Variables extends d2.n_2.c_2 {
        private final int limit;
        private final int offset;
        private final List topics;
        private final Date startDate;
        private final Date endDate;

        /**
         * LinkedHashMap keeps insertion order, so c() lists the variables in the order the
         * constructor puts them. Being transient, the map is not part of Java serialization.
         */
        private final transient Map valueMap = new LinkedHashMap<>();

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
        @Override public f2.f_2 b() {
            return new f2.f_2() {
                @Override public void a(f2.g_2 writer) {
                    // limit and offset are written as plain ints, so an unset builder value is
                    // sent as 0 rather than left out.
                    writer.e("limit", getLimit(Variables.this));
                    writer.e("offset", getOffset(Variables.this));
                    writer.b("topics", new f2.g_2.b_2() {
                        @Override
                        public void a(f2.g_2.a_2 listItemWriter) {
                            // Each element is cast to String only as it is written.
                            // Builder.setTopics takes a raw List, so a non-String element is first
                            // caught here, as a ClassCastException. An empty list writes an empty
                            // array.
                            for (String s : (List<String>) getTopics(Variables.this)) {
                                listItemWriter.a(s);
                            }
                        }
                    });
                    // Both dates go through the UNIXDATE custom type, matching the UnixDate!
                    // variables in the document.
                    writer.f("startDate", CustomType.UNIXDATE, getStartDate(Variables.this));
                    writer.f("endDate", CustomType.UNIXDATE, getEndDate(Variables.this));
                }
            };
        }

        // Variable values by name
        @Override public Map c() {
            // Read-only view over valueMap. Callers cannot change the variables through it, but it
            // is not a copy, and the topics list inside it is the caller's own list.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the response. This type and the nested ones cache toString and hashCode on first
     * use. That assumes the fields, including any lists and Dates they hold, are not changed
     * afterwards; otherwise the cached values go stale.
     */
    public static class Data implements d2.n_2.b_2 {
        /**
         * The argument tree mirrors the arguments in QUERY_DOCUMENT. limit, offset and the three
         * filter entries refer to variables by name, while orderBy is a literal. The filter's
         * alertTopicName is fed by the variable named topics, not by a variable of the same name.
         */
        static final d2.r_2[] $fields = {
                d2.r_2.f("pushNotificationsWithPager", "pushNotificationsWithPager", new f2.o_2(4)
                        .b("limit", new f2.o_2(2)
                                .b("kind", "Variable")
                                .b("variableName", "limit")
                                .a())
                        .b("offset", new f2.o_2(2)
                                .b("kind", "Variable")
                                .b("variableName", "offset")
                                .a())
                        .b("orderBy", new f2.o_2(2)
                                .b("field", "createdDate")
                                .b("direction", "DESC")
                                .a())
                        .b("filter", new f2.o_2(3)
                                .b("alertTopicName", new f2.o_2(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "topics")
                                        .a())
                                .b("startDate", new f2.o_2(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "startDate")
                                        .a())
                                .b("endDate", new f2.o_2(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "endDate")
                                        .a())
                                .a())
                        .a(), true, Collections.<d2.r_2.b_2>emptyList())
        };

        final PushNotificationsWithPager pushNotificationsWithPager;

        /**
         * Several threads may build this string at once. The fields are final, so each one builds
         * an equal string and the last write makes no difference.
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
                // Two Data whose pushNotificationsWithPager are both null are equal.
                return ((this.pushNotificationsWithPager == null) ? (that.pushNotificationsWithPager == null) : this.pushNotificationsWithPager.equals(that.pushNotificationsWithPager));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is stored before the flag is set. Both are volatile, so a thread that sees
            // the flag true also sees the stored hash. Swapping the two writes would let a reader
            // return an unset 0.
            if (!$hashCodeMemoized) {
                // Example: with pushNotificationsWithPager null, h = 1 * 1000003 ^ 0 = 1000003. In
                // the types with more fields the repeated multiply overflows and wraps in int,
                // which is expected. For example, 1000003 * 1000003 alone wraps to -721379959.
                int h = 1;
                h *= 1000003;
                h ^= (pushNotificationsWithPager == null) ? 0 : pushNotificationsWithPager.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements f2.m_2 {
            final PushNotificationsWithPager.Mapper pushNotificationsWithPagerFieldMapper = new PushNotificationsWithPager.Mapper();

            @Override
            public Data a(f2.n_2 reader) {
                // Reads the single root field described by $fields[0]. Data accepts a null result.
                final PushNotificationsWithPager pushNotificationsWithPager = (PushNotificationsWithPager) reader.b($fields[0], new f2.n_2.c_2() {
                    @Override
                    public PushNotificationsWithPager a(f2.n_2 reader) {
                        return pushNotificationsWithPagerFieldMapper.a(reader);
                    }
                });
                return new Data(pushNotificationsWithPager);
            }
        }
    }

    /**
     * One page of results. pageInfo and items may be null; __typename may not.
     */
    public static class PushNotificationsWithPager {
        /**
         * Mapper.a reads these by index, so the entry order must match the order of its reads.
         */
        static final d2.r_2[] $fields = {
                d2.r_2.g("__typename", "__typename", null, false, Collections.<d2.r_2.b_2>emptyList()),
                d2.r_2.f("pageInfo", "pageInfo", null, true, Collections.<d2.r_2.b_2>emptyList()),
                d2.r_2.e("items", "items", null, true, Collections.<d2.r_2.b_2>emptyList())
        };

        final String __typename;

        final PageInfo pageInfo;

        final List items;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public PushNotificationsWithPager(@NotNull String __typename, PageInfo pageInfo,
                List<Item> items) {
            this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
            this.pageInfo = pageInfo;
            this.items = items;
        }

        /**
         * Returns the list as received, not a copy. It may be null.
         */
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
                return this.__typename.equals(that.__typename)
                        && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
                        && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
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
                h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
                h *= 1000003;
                h ^= (items == null) ? 0 : items.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements f2.m_2 {
            final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

            final Item.Mapper itemFieldMapper = new Item.Mapper();

            @Override
            public PushNotificationsWithPager a(f2.n_2 reader) {
                final String __typename = reader.c($fields[0]);
                final PageInfo pageInfo = (PageInfo) reader.b($fields[1], new f2.n_2.c_2() {
                    @Override
                    public PageInfo a(f2.n_2 reader) {
                        return pageInfoFieldMapper.a(reader);
                    }
                });
                // Each list element is read as a nested object and mapped through itemFieldMapper.
                final List items = reader.e($fields[2], new f2.n_2.b_2() {
                    @Override
                    public Item a(f2.n_2.a_2 reader) {
                        return (Item) reader.c(new f2.n_2.c_2() {
                            @Override
                            public Item a(f2.n_2 reader) {
                                return itemFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new PushNotificationsWithPager(__typename, pageInfo, items);
            }
        }
    }

    public static class PageInfo {
        static final d2.r_2[] $fields = {
                d2.r_2.g("__typename", "__typename", null, false, Collections.<d2.r_2.b_2>emptyList()),
                d2.r_2.a("hasNextPage", "hasNextPage", null, true, Collections.<d2.r_2.b_2>emptyList())
        };

        final String __typename;

        /**
         * Boolean rather than boolean, so the value can be null. Callers have to handle null apart
         * from false.
         */
        final Boolean hasNextPage;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public PageInfo(@NotNull String __typename, Boolean hasNextPage) {
            this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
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

        public static final class Mapper implements f2.m_2 {
            @Override
            public PageInfo a(f2.n_2 reader) {
                final String __typename = reader.c($fields[0]);
                final Boolean hasNextPage = reader.g($fields[1]);
                return new PageInfo(__typename, hasNextPage);
            }
        }
    }

    /**
     * The constructor requires __typename, entityId and entityUuid; the remaining fields can be
     * null. In $fields those three are exactly the entries built with false, and the rest with
     * true.
     */
    public static class Item {
        /**
         * Mapper.a relies on this order. It casts index 2 to d2.r_2.c_2, so createdDate must stay
         * at index 2 in its d2.r_2.b form with CustomType.UNIXDATE.
         */
        static final d2.r_2[] $fields = {
                d2.r_2.g("__typename", "__typename", null, false, Collections.<d2.r_2.b_2>emptyList()),
                d2.r_2.g("entityId", "entityId", null, false, Collections.<d2.r_2.b_2>emptyList()),
                d2.r_2.b("createdDate", "createdDate", null, true, CustomType.UNIXDATE, Collections.<d2.r_2.b_2>emptyList()),
                d2.r_2.g("pushBody", "pushBody", null, true, Collections.<d2.r_2.b_2>emptyList()),
                d2.r_2.g("pushType", "pushType", null, true, Collections.<d2.r_2.b_2>emptyList()),
                d2.r_2.e("alertTopicName", "alertTopicName", null, true, Collections.<d2.r_2.b_2>emptyList()),
                d2.r_2.g("alertTopicDisplay", "alertTopicDisplay", null, true, Collections.<d2.r_2.b_2>emptyList()),
                d2.r_2.g("entityUuid", "entityUuid", null, false, Collections.<d2.r_2.b_2>emptyList()),
                d2.r_2.f("content", "content", null, true, Collections.<d2.r_2.b_2>emptyList())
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
            this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
            this.entityId = (String) f2.p_2.b(entityId, "entityId == null");
            this.createdDate = createdDate;
            this.pushBody = pushBody;
            this.pushType = pushType;
            this.alertTopicName = alertTopicName;
            this.alertTopicDisplay = alertTopicDisplay;
            this.entityUuid = (String) f2.p_2.b(entityUuid, "entityUuid == null");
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

        public static final class Mapper implements f2.m_2 {
            final Content.Mapper contentFieldMapper = new Content.Mapper();

            @Override
            public Item a(f2.n_2 reader) {
                final String __typename = reader.c($fields[0]);
                final String entityId = reader.c($fields[1]);
                // createdDate is converted through the UNIXDATE custom type declared on
                // $fields[2].
                final Date createdDate = (Date) reader.d((d2.r_2.c_2) $fields[2]);
                final String pushBody = reader.c($fields[3]);
                final String pushType = reader.c($fields[4]);
                // alertTopicName is a list of strings, read element by element.
                final List alertTopicName = reader.e($fields[5], new f2.n_2.b_2() {
                    @Override
                    public String a(f2.n_2.a_2 reader) {
                        return reader.a();
                    }
                });
                final String alertTopicDisplay = reader.c($fields[6]);
                final String entityUuid = reader.c($fields[7]);
                final Content content = (Content) reader.b($fields[8], new f2.n_2.c_2() {
                    @Override
                    public Content a(f2.n_2 reader) {
                        return contentFieldMapper.a(reader);
                    }
                });
                return new Item(__typename, entityId, createdDate, pushBody, pushType, alertTopicName, alertTopicDisplay, entityUuid, content);
            }
        }
    }

    /**
     * Content of an Item: AsArticle when the result is an Article, AsPushItem otherwise.
     * Item.content itself may also be null.
     */
    public static interface Content {
        public static final class Mapper implements f2.m_2 {
            /**
             * Only Article has its own type condition here. Every other concrete type ends up in
             * the AsPushItem fallback.
             */
            static final d2.r_2[] $fields = {
                    d2.r_2.c("__typename", "__typename", Arrays.asList(new d2.r_2.b_2[] {
                            d2.r_2.b_2.a(new String[]{"Article"})
                    }))
            };

            final AsArticle.Mapper asArticleFieldMapper = new AsArticle.Mapper();

            final AsPushItem.Mapper asPushItemFieldMapper = new AsPushItem.Mapper();

            // Reads the content as an Article when the type matches, otherwise as a plain push item
            @Override
            public Content a(f2.n_2 reader) {
                AsArticle asArticle = (AsArticle) reader.f($fields[0], new f2.n_2.c_2() {
                    @Override
                    public AsArticle a(f2.n_2 reader) {
                        return asArticleFieldMapper.a(reader);
                    }
                });
                // AsPushItem keeps only __typename, so any data a non-Article type carries is
                // dropped.
                if (asArticle != null) {
                    return asArticle;
                }
                return asPushItemFieldMapper.a(reader);
            }
        }
    }

    /**
     * The constructor requires __typename, entityId, entityUuid and urlAlias; images and
     * doNotOpenInApp can be null. In $fields the required four are exactly the entries built with
     * false.
     */
    public static class AsArticle implements Content {
        static final d2.r_2[] $fields = {
                d2.r_2.g("__typename", "__typename", null, false, Collections.<d2.r_2.b_2>emptyList()),
                d2.r_2.g("entityId", "entityId", null, false, Collections.<d2.r_2.b_2>emptyList()),
                d2.r_2.g("entityUuid", "entityUuid", null, false, Collections.<d2.r_2.b_2>emptyList()),
                d2.r_2.g("urlAlias", "urlAlias", null, false, Collections.<d2.r_2.b_2>emptyList()),
                d2.r_2.e("images", "images", null, true, Collections.<d2.r_2.b_2>emptyList()),
                d2.r_2.a("doNotOpenInApp", "doNotOpenInApp", null, true, Collections.<d2.r_2.b_2>emptyList())
        };

        final String __typename;

        final String entityId;

        final String entityUuid;

        final String urlAlias;

        final List images;

        /**
         * Boolean rather than boolean: null has to be handled apart from false.
         */
        final Boolean doNotOpenInApp;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AsArticle(@NotNull String __typename, @NotNull String entityId,
                @NotNull String entityUuid, @NotNull String urlAlias, List<Image> images,
                Boolean doNotOpenInApp) {
            this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
            this.entityId = (String) f2.p_2.b(entityId, "entityId == null");
            this.entityUuid = (String) f2.p_2.b(entityUuid, "entityUuid == null");
            this.urlAlias = (String) f2.p_2.b(urlAlias, "urlAlias == null");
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

        public static final class Mapper implements f2.m_2 {
            final Image.Mapper imageFieldMapper = new Image.Mapper();

            @Override
            public AsArticle a(f2.n_2 reader) {
                final String __typename = reader.c($fields[0]);
                final String entityId = reader.c($fields[1]);
                final String entityUuid = reader.c($fields[2]);
                final String urlAlias = reader.c($fields[3]);
                // Each image is read as a nested object and mapped through imageFieldMapper.
                final List images = reader.e($fields[4], new f2.n_2.b_2() {
                    @Override
                    public Image a(f2.n_2.a_2 reader) {
                        return (Image) reader.c(new f2.n_2.c_2() {
                            @Override
                            public Image a(f2.n_2 reader) {
                                return imageFieldMapper.a(reader);
                            }
                        });
                    }
                });
                final Boolean doNotOpenInApp = reader.g($fields[5]);
                return new AsArticle(__typename, entityId, entityUuid, urlAlias, images, doNotOpenInApp);
            }
        }
    }

    public static class Image {
        static final d2.r_2[] $fields = {
                d2.r_2.g("__typename", "__typename", null, false, Collections.<d2.r_2.b_2>emptyList()),
                d2.r_2.g("__typename", "__typename", null, false, Collections.<d2.r_2.b_2>emptyList())
        };

        final String __typename;

        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required, so every Image carries a NotificationImage.
         */
        public Image(@NotNull String __typename, @NotNull Fragments fragments) {
            this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
            this.fragments = (Fragments) f2.p_2.b(fragments, "fragments == null");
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

        public static final class Mapper implements f2.m_2 {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Image a(f2.n_2 reader) {
                final String __typename = reader.c($fields[0]);
                // Fragments are read from the same reader right after __typename, not from a
                // nested field.
                final Fragments fragments = fragmentsFieldMapper.a(reader);
                return new Image(__typename, fragments);
            }
        }

        public static class Fragments {
            final NotificationImage notificationImage;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull NotificationImage notificationImage) {
                this.notificationImage = (NotificationImage) f2.p_2.b(notificationImage, "notificationImage == null");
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

            public static final class Mapper implements f2.m_2 {
                static final d2.r_2[] $fields = {
                        d2.r_2.c("__typename", "__typename", Collections.<d2.r_2.b_2>emptyList())
                };

                final NotificationImage.Mapper notificationImageFieldMapper = new NotificationImage.Mapper();

                @Override
                public Fragments a(f2.n_2 reader) {
                    // The result feeds the Fragments constructor, which requires a non-null
                    // notificationImage.
                    final NotificationImage notificationImage = (NotificationImage) reader.f($fields[0], new f2.n_2.c_2() {
                        @Override
                        public NotificationImage a(f2.n_2 reader) {
                            return notificationImageFieldMapper.a(reader);
                        }
                    });
                    return new Fragments(notificationImage);
                }
            }
        }
    }

    /**
     * Fallback for content that is not an Article; it holds only the type name.
     */
    public static class AsPushItem implements Content {
        static final d2.r_2[] $fields = {
                d2.r_2.g("__typename", "__typename", null, false, Collections.<d2.r_2.b_2>emptyList())
        };

        final String __typename;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AsPushItem(@NotNull String __typename) {
            this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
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
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements f2.m_2 {
            @Override
            public AsPushItem a(f2.n_2 reader) {
                final String __typename = reader.c($fields[0]);
                return new AsPushItem(__typename);
            }
        }
    }

    /**
     * Builder fields that are never set keep Java defaults: limit and offset stay 0, and topics,
     * startDate and endDate stay null until the checks in build().
     */
    public static final class Builder {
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
         * Raw List: element types are not checked here, only when the topics are written in
         * Variables.b.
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
         * Runs the same null checks the constructor repeats, so a missing field is reported from
         * build() with the same message.
         */
        public NotificationCenterListQuery build() {
            f2.p_2.b(topics, "topics == null");
            f2.p_2.b(startDate, "startDate == null");
            f2.p_2.b(endDate, "endDate == null");
            return new NotificationCenterListQuery(limit, offset, topics, startDate, endDate);
        }
    }
}
