package app.articles;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.types.CustomType;

public final class InformativePageQuery implements d2.p_2 {
    public static final String QUERY_DOCUMENT = f2.k_2
            .a("query InformativePageQuery($entityUuid : String!) {\n" +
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

    public static final d2.o_2 OPERATION_NAME = new d2.o_2() {
        @Override
        public String name() {
            return "InformativePageQuery";
        }
    };

    /**
     * Set once in the constructor and never replaced, so f() always returns the same Variables.
     */
    private final InformativePageQuery.Variables variables;

    /**
     * Only the two date fields of Page skip this f2.p_2.b step. The Builder makes the same call
     * before constructing, so the check runs twice on that path.
     */
    public InformativePageQuery(@NotNull String entityUuid) {
        f2.p_2.b(entityUuid, "entityUuid == null");
        this.variables = new InformativePageQuery.Variables(entityUuid);

    }

    // Operation id of this query.
    @Override
    public String d() {
        return "f3ce658da10f8645079246a0be289f2f0461fde896189b90276cd6f072c0d33b";
    }

    // Query document.
    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    // Request body for this query.
    @Override
    public okio.f_2 c(boolean firstFlag, boolean secondFlag, d2.t_2 options) {
        return f2.h_2.a(this, firstFlag, secondFlag, options);
    }

    // Wraps the parsed response data.
    @Override
    public Object e(d2.n_2.b_2 data) {
        // The cast throws ClassCastException for anything other than an InformativePageQuery.Data.
        // wrapData then returns the same instance unchanged.
        return wrapData((InformativePageQuery.Data) data);
    }

    public InformativePageQuery.Data wrapData(InformativePageQuery.Data data) {
        return data;
    }

    // Variables of this query.
    @Override
    public InformativePageQuery.Variables f() {
        return variables;
    }

    // Maps the response into Data.
    @Override
    public f2.m_2 a() {
        return new InformativePageQuery.Data.Mapper();
    }

    @Override
    public d2.o_2 name() {
        return OPERATION_NAME;
    }

    public static InformativePageQuery.Builder builder() {
        return new InformativePageQuery.Builder();
    }

    public static final class Builder {
        private String entityUuid;

        Builder() {
        }

        public InformativePageQuery.Builder entityUuid(String entityUuid) {
            this.entityUuid = entityUuid;
            return this;
        }

        public InformativePageQuery build() {
            f2.p_2.b(entityUuid, "entityUuid == null");
            return new InformativePageQuery(entityUuid);
        }
    }

    public static class Page {
        /**
         * Mapper reads these entries by index, so their order must match the reads at indices 0 to
         * 6. The true flag on createdDate and updatedDate matches the constructor leaving those
         * two unchecked.
         */
        static final d2.r_2[] RESPONSE_FIELDS = {
                d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                d2.r_2.g("entityId", "entityId", null, false, Collections.emptyList()),
                d2.r_2.g("entityUuid", "entityUuid", null, false, Collections.emptyList()),
                d2.r_2.g("headline", "headline", null, false, Collections.emptyList()),
                d2.r_2.b("createdDate", "createdDate", null, true, CustomType.UNIXDATE, Collections.emptyList()),
                d2.r_2.b("updatedDate", "updatedDate", null, true, CustomType.UNIXDATE, Collections.emptyList()),
                d2.r_2.b("body", "body", null, false, CustomType.JSON, Collections.emptyList())
        };

        final String typename;

        final String entityId;

        final String entityUuid;

        final String headline;

        /**
         * May be null, as may updatedDate. equals and hashCode compare them null-aware and hash
         * null as 0.
         */
        final Date createdDate;

        final Date updatedDate;

        final List body;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * A separate flag lets a computed hash of 0 be cached too. A zero sentinel would recompute
         * every call.
         */
        private transient volatile boolean hashCodeComputed;

        public Page(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid,
                    @NotNull String headline, Date createdDate, Date updatedDate, @NotNull List body) {
            this.typename = (String) f2.p_2.b(typename, "__typename == null");
            this.entityId = (String) f2.p_2.b(entityId, "entityId == null");
            this.entityUuid = (String) f2.p_2.b(entityUuid, "entityUuid == null");
            this.headline = (String) f2.p_2.b(headline, "headline == null");
            this.createdDate = createdDate;
            this.updatedDate = updatedDate;
            this.body = (List) f2.p_2.b(body, "body == null");
        }

        public List body() {
            return this.body;
        }

        public String toString() {
            // Two threads may both build the string. Each builds it from the same final fields.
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
                return this.typename.equals(that.typename) && this.entityId.equals(that.entityId) && this.entityUuid.equals(that.entityUuid) && this.headline.equals(that.headline) && (this.createdDate == null ? that.createdDate == null : this.createdDate.equals(that.createdDate)) && (this.updatedDate == null ? that.updatedDate == null : this.updatedDate.equals(that.updatedDate)) && this.body.equals(that.body);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                // Every field is folded in as h = (h * 1000003) ^ fieldHash, with int overflow
                // wrapping. The first step gives 1 * 1000003 = 1000003 before XOR-ing the typename
                // hash.
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.entityId.hashCode();
                h *= 1000003;
                h ^= this.entityUuid.hashCode();
                h *= 1000003;
                h ^= this.headline.hashCode();
                h *= 1000003;
                // Null hashes as 0 here, matching the null-aware comparison in equals.
                h ^= (this.createdDate == null) ? 0 : this.createdDate.hashCode();
                h *= 1000003;
                h ^= (this.updatedDate == null) ? 0 : this.updatedDate.hashCode();
                h *= 1000003;
                h ^= this.body.hashCode();
                // cachedHashCode is written before the volatile flag. A thread that sees
                // hashCodeComputed as true therefore also sees the stored hash.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class Mapper implements f2.m_2 {
            @Override
            public Page a(f2.n_2 reader) {
                // Each index must point at the matching entry in Page.RESPONSE_FIELDS. Reordering
                // either the array or these reads swaps values between constructor arguments.
                d2.r_2[] fields = Page.RESPONSE_FIELDS;
                String typename = reader.c(fields[0]);
                String entityId = reader.c(fields[1]);
                String entityUuid = reader.c(fields[2]);
                String headline = reader.c(fields[3]);
                Date createdDate = (Date) reader.d((d2.r_2.c_2) fields[4]);
                Date updatedDate = (Date) reader.d((d2.r_2.c_2) fields[5]);
                // body is typed CustomType.JSON but cast to List here. A value that is not a List
                // throws ClassCastException.
                List body = (List) reader.d((d2.r_2.c_2) fields[6]);
                return new Page(typename, entityId, entityUuid, headline, createdDate, updatedDate, body);
            }
        }
    }

    public static class Data implements d2.n_2.b_2 {
        /**
         * This argument map mirrors page(filter: {entityUuid: $entityUuid}) in QUERY_DOCUMENT.
         * variableName must equal the "entityUuid" key written by Variables.
         */
        static final d2.r_2[] RESPONSE_FIELDS = new d2.r_2[]{d2.r_2.f(
                "page",
                "page",
                new f2.o_2(1)
                        .b(
                                "filter",
                                new f2.o_2(1)
                                        .b("entityUuid", new f2.o_2(2)
                                                .b("kind", "Variable")
                                                .b("variableName", "entityUuid")
                                                .a())
                                        .a())
                        .a(),
                false,
                Collections.emptyList()
        )};

        final Page page;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(@NotNull Page page) {
            this.page = (Page) f2.p_2.b(page, "page == null");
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
                h ^= this.page.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class Mapper implements f2.m_2 {
            /**
             * A single Page.Mapper is created per Data.Mapper and reused for every response it
             * reads.
             */
            final Page.Mapper pageFieldMapper = new Page.Mapper();

            @Override
            public Data a(f2.n_2 reader) {
                Page page = (Page) reader.b(Data.RESPONSE_FIELDS[0], new f2.n_2.c_2() {
                    @Override
                    public Page a(f2.n_2 pageReader) {
                        return pageFieldMapper.a(pageReader);
                    }
                });
                return new Data(page);
            }
        }
    }

    public static final class Variables extends d2.n_2.c_2 {
        private final String entityUuid;

        /**
         * LinkedHashMap keeps insertion order. transient keeps it out of serialized form, and it
         * is refilled only by the constructor.
         */
        private final transient Map valueMap = new LinkedHashMap();

        Variables(String entityUuid) {
            this.entityUuid = entityUuid;
            this.valueMap.put("entityUuid", entityUuid);
        }

        // Variables by name.
        @Override
        public Map c() {
            // Callers get a read-only view. Writes through it throw UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }

        // Writes the variables.
        @Override
        public f2.f_2 b() {
            return new f2.f_2() {
                @Override
                public void a(f2.g_2 writer) {
                    // The written name must match $entityUuid in QUERY_DOCUMENT and the key in
                    // valueMap.
                    writer.a("entityUuid", entityUuid);
                }
            };
        }
    }
}
