package app.articles;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class NewsAgendaListQuery implements d2.p_2 {

    /**
     * Topics come back ordered by start date ascending. offset and limit fall back to 0 inside the
     * document itself when those variables are not sent.
     */
    public static final String QUERY_DOCUMENT = f2.k_2.a(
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

    public static final d2.o_2 OPERATION_NAME = new d2.o_2() {
        @Override
        public String name() {
            return "NewsAgendaListQuery";
        }
    };

    private final Variables variables;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * All five arguments are required; build() passes the builder's fields unchanged.
     */
    public NewsAgendaListQuery(@NotNull d2.k_2 offset, @NotNull d2.k_2 limit,
            @NotNull d2.k_2 startDate, @NotNull d2.k_2 endDate,
            @NotNull d2.k_2 newsAgendaOptions) {
        f2.p_2.b(offset, "offset == null");
        f2.p_2.b(limit, "limit == null");
        f2.p_2.b(startDate, "startDate == null");
        f2.p_2.b(endDate, "endDate == null");
        f2.p_2.b(newsAgendaOptions, "newsAgendaOptions == null");
        variables = new Variables(offset, limit, startDate, endDate, newsAgendaOptions);
    }

    @Override
    public String d() {
        // A fixed value, not computed from QUERY_DOCUMENT, so editing the query text leaves it
        // unchanged.
        return "7526a8cabe7e5ca3525424516bbb9c179112e13fcc619c6df44e72f44ce76c2c";
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object e(d2.n_2.b_2 data) {
        return wrapData((Data) data);
    }

    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public f2.m_2 a() {
        return new Data.DataMapper();
    }

    @Override
    public Variables f() {
        return variables;
    }

    @Override
    public okio.f_2 c(boolean autoPersistQueries,
            boolean withQueryDocument, d2.t_2 scalarTypeAdapters) {
        return f2.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public d2.o_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Each setter replaces one variable and returns this for chaining; a variable whose setter is
     * never called keeps its d2.k_2.a() start value.
     */
    public static final class Builder {
        private d2.k_2 offset = d2.k_2.a();

        private d2.k_2 limit = d2.k_2.a();

        private d2.k_2 startDate = d2.k_2.a();

        private d2.k_2 endDate = d2.k_2.a();

        private d2.k_2 newsAgendaOptions = d2.k_2.a();

        Builder() {
        }

        public Builder offset(Integer offset) {
            this.offset = d2.k_2.b(offset);
            return this;
        }

        public Builder limit(Integer limit) {
            this.limit = d2.k_2.b(limit);
            return this;
        }

        public Builder startDate(Date startDate) {
            this.startDate = d2.k_2.b(startDate);
            return this;
        }

        public Builder endDate(Date endDate) {
            this.endDate = d2.k_2.b(endDate);
            return this;
        }

        public Builder newsAgendaOptions(List<String> newsAgendaOptions) {
            this.newsAgendaOptions = d2.k_2.b(newsAgendaOptions);
            return this;
        }

        public NewsAgendaListQuery build() {
            return new NewsAgendaListQuery(offset, limit, startDate, endDate, newsAgendaOptions);
        }
    }

    public static final class Variables extends d2.n_2.c_2 {
        private final d2.k_2 offset;

        private final d2.k_2 limit;

        private final d2.k_2 startDate;

        private final d2.k_2 endDate;

        private final d2.k_2 newsAgendaOptions;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(d2.k_2 offset, d2.k_2 limit, d2.k_2 startDate, d2.k_2 endDate,
                d2.k_2 newsAgendaOptions) {
            this.offset = offset;
            this.limit = limit;
            this.startDate = startDate;
            this.endDate = endDate;
            this.newsAgendaOptions = newsAgendaOptions;
            // valueMap gets an entry only when a variable's b flag is set, and the writer in b()
            // tests the same flags, so the map and the written variables always name the same set.
            // The LinkedHashMap keeps the order offset, limit, startDate, endDate,
            // newsAgendaOptions.
            if (offset.b) {
                valueMap.put("offset", offset.a);
            }
            if (limit.b) {
                valueMap.put("limit", limit.a);
            }
            if (startDate.b) {
                valueMap.put("startDate", startDate.a);
            }
            if (endDate.b) {
                valueMap.put("endDate", endDate.a);
            }
            if (newsAgendaOptions.b) {
                valueMap.put("newsAgendaOptions", newsAgendaOptions.a);
            }
        }

        @Override
        public f2.f_2 b() {
            return new f2.f_2() {
                @Override
                public void a(f2.g_2 writer) {
                    // Only variables that were explicitly set are written.
                    if (offset.b) {
                        writer.e("offset", (Integer) offset.a);
                    }
                    if (limit.b) {
                        writer.e("limit", (Integer) limit.a);
                    }
                    if (startDate.b) {
                        writer.f("startDate", type.CustomType.UNIXDATE, startDate.a != null ? startDate.a : null);
                    }
                    if (endDate.b) {
                        writer.f("endDate", type.CustomType.UNIXDATE, endDate.a != null ? endDate.a : null);
                    }
                    if (newsAgendaOptions.b) {
                        // When the list itself is null, null is written in place of a list;
                        // otherwise each element is written in list order. The cast requires the
                        // stored value to be a List<String>.
                        writer.b("newsAgendaOptions", newsAgendaOptions.a != null ? new f2.g_2.b_2() {
                            @Override
                            public void a(f2.g_2.a_2 listItemWriter) {
                                for (String $item : (List<String>) newsAgendaOptions.a) {
                                    listItemWriter.a($item);
                                }
                            }
                        } : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view, so they cannot add or remove variables after
            // construction.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements d2.n_2.b_2 {
        /**
         * Each count passed to f2.o_2 equals the number of entries added after it: 5 for
         * applicationId, filter, orderBy, offset and limit; 3 for types, newsAgendaDateRange and
         * newsAgendaOptions; 2 for each kind/variableName pair. This structure mirrors the topics
         * arguments in QUERY_DOCUMENT, so a change to one needs the same change in the other.
         */
        static final d2.r_2[] RESPONSE_FIELDS = {
                d2.r_2.e("topics", "topics", new f2.o_2(5)
                        .b("applicationId", "YOUR_APPLICATION_ID")
                        .b("filter", new f2.o_2(3)
                                .b("types", "[news_agenda]")
                                .b("newsAgendaDateRange", new f2.o_2(2)
                                        .b("startDate", new f2.o_2(2)
                                                .b("kind", "Variable")
                                                .b("variableName", "startDate").a())
                                        .b("endDate", new f2.o_2(2)
                                                .b("kind", "Variable")
                                                .b("variableName", "endDate").a())
                                        .a())
                                .b("newsAgendaOptions", new f2.o_2(2).b("kind", "Variable")
                                        .b("variableName", "newsAgendaOptions").a()).a())
                        .b("orderBy", new f2.o_2(2).b("field", "NEWS_AGENDA_START_DATE")
                                .b("direction", "ASC").a())
                        .b("offset", new f2.o_2(2).b("kind", "Variable")
                                .b("variableName", "offset").a())
                        .b("limit", new f2.o_2(2).b("kind", "Variable")
                                .b("variableName", "limit").a())
                        .a(), false, Collections.emptyList())
        };

        final List<Topic> topics;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile int cachedHashCode;

        private transient volatile String cachedToString;

        public Data(@NotNull List<Topic> topics) {
            this.topics = f2.p_2.b(topics, "topics == null");
        }

        public List<Topic> getTopics() {
            return topics;
        }

        @Override
        public String toString() {
            // Built on the first call and reused; two threads may both build it, but they produce
            // equal strings.
            if (cachedToString == null) {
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
                return this.topics.equals(that.topics);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For an empty topics list List.hashCode() is 1, so h = 1 * 1000003 ^ 1 = 1000002. The
            // cached value stays correct only while topics is not modified after the first call,
            // whereas equals always compares the current lists.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= topics.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements f2.m_2 {
            final Topic.TopicMapper topicMapper = new Topic.TopicMapper();

            @Override
            public Data a(f2.n_2 reader) {
                // Each list element goes through the shared topicMapper; the resulting list is
                // handed straight to Data, whose constructor requires it to be non-null.
                final List<Topic> topics = reader.e(RESPONSE_FIELDS[0], new f2.n_2.b_2() {
                    @Override
                    public Topic a(f2.n_2.a_2 listItemReader) {
                        return (Topic) listItemReader.c(new f2.n_2.c_2() {
                            @Override
                            public Topic a(f2.n_2 reader) {
                                return topicMapper.a(reader);
                            }
                        });
                    }
                });
                return new Data(topics);
            }
        }
    }

    public static class Topic {
        static final d2.r_2[] RESPONSE_FIELDS = {
                d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                d2.r_2.g("entityId", "entityId", null, false, Collections.emptyList()),
                d2.r_2.g("entityUuid", "entityUuid", null, false, Collections.emptyList()),
                d2.r_2.g("name", "name", null, false, Collections.emptyList()),
                d2.r_2.f("newsAgenda", "newsAgenda", null, true, Collections.emptyList())
        };

        final String typename;

        final String entityId;

        final String entityUuid;

        final String name;

        final NewsAgenda newsAgenda;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile int cachedHashCode;

        private transient volatile String cachedToString;

        public Topic(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid, @NotNull String name,
                NewsAgenda newsAgenda) {
            this.typename = f2.p_2.b(typename, "__typename == null");
            this.entityId = f2.p_2.b(entityId, "entityId == null");
            this.entityUuid = f2.p_2.b(entityUuid, "entityUuid == null");
            this.name = f2.p_2.b(name, "name == null");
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
            // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with a null
            // newsAgenda adding 0. The fields here must be the same ones equals compares, or equal
            // topics could hash differently.
            if (!hashCodeMemoized) {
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

        public static final class TopicMapper implements f2.m_2 {
            /**
             * Created once per TopicMapper and reused for every topic it maps.
             */
            final NewsAgenda.NewsAgendaMapper newsAgendaMapper = new NewsAgenda.NewsAgendaMapper();

            @Override
            public Topic a(f2.n_2 reader) {
                // Each read uses a fixed index into RESPONSE_FIELDS, so reordering that array
                // without changing these indices would put the wrong field into each value.
                final String typename = reader.c(RESPONSE_FIELDS[0]);
                final String entityId = reader.c(RESPONSE_FIELDS[1]);
                final String entityUuid = reader.c(RESPONSE_FIELDS[2]);
                final String name = reader.c(RESPONSE_FIELDS[3]);
                final NewsAgenda newsAgenda = (NewsAgenda) reader.b(RESPONSE_FIELDS[4], new f2.n_2.c_2() {
                    @Override
                    public NewsAgenda a(f2.n_2 reader) {
                        return newsAgendaMapper.a(reader);
                    }
                });
                return new Topic(typename, entityId, entityUuid, name, newsAgenda);
            }
        }
    }

    public static class NewsAgenda {
        /**
         * Only __typename is flagged false, matching the constructor, which requires __typename
         * alone and lets the five other values be null.
         */
        static final d2.r_2[] RESPONSE_FIELDS = {
                d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                d2.r_2.e("newsAgendaOptions", "newsAgendaOptions", null, true, Collections.emptyList()),
                d2.r_2.g("secondaryDescription", "secondaryDescription", null, true, Collections.emptyList()),
                d2.r_2.b("startDate", "startDate", null, true, type.CustomType.UNIXDATE, Collections.emptyList()),
                d2.r_2.b("endDate", "endDate", null, true, type.CustomType.UNIXDATE, Collections.emptyList()),
                d2.r_2.d("time", "time", null, true, Collections.emptyList())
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

        public NewsAgenda(@NotNull String __typename, List<String> newsAgendaOptions,
                String secondaryDescription, Date startDate, Date endDate, Integer time) {
            this.typename = f2.p_2.b(__typename, "__typename == null");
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
            // Same scheme as Topic. startDate and endDate are mutable Date objects, so changing
            // one after the first call leaves the cached hash and string out of date.
            if (!hashCodeMemoized) {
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

        public static final class NewsAgendaMapper implements f2.m_2 {
            @Override
            public NewsAgenda a(f2.n_2 reader) {
                // Indices 0 to 5 must follow the order of RESPONSE_FIELDS above; moving an entry
                // there changes which field each read receives.
                final String typename = reader.c(RESPONSE_FIELDS[0]);
                final List<String> newsAgendaOptions = reader.e(RESPONSE_FIELDS[1], new f2.n_2.b_2() {
                    @Override
                    public String a(f2.n_2.a_2 listItemReader) {
                        return listItemReader.a();
                    }
                });
                final String secondaryDescription = reader.c(RESPONSE_FIELDS[2]);
                // These casts require entries 3 and 4 to be d2.r_2.c_2 instances; both are built
                // with the UNIXDATE custom type, and building them another way would throw
                // ClassCastException here.
                final Date startDate = (Date) reader.d((d2.r_2.c_2) RESPONSE_FIELDS[3]);
                final Date endDate = (Date) reader.d((d2.r_2.c_2) RESPONSE_FIELDS[4]);
                final Integer time = reader.a(RESPONSE_FIELDS[5]);
                return new NewsAgenda(typename, newsAgendaOptions, secondaryDescription, startDate, endDate, time);
            }
        }
    }
}
