/*
 * Defines a GraphQL query that fetches, for one article chosen by UUID, its related articles with
 * their ids, URL alias, lock and open-in-app flags, type list and flag, and maps the JSON reply
 * into immutable value objects. Variables carries entityUuid into the request body composed from
 * QUERY_DOCUMENT, which includes an ArticleType fragment. On parsing, Data.Mapper builds the
 * required Article and Article.Mapper builds each MoreOnThisArticle. MoreOnThisArticleMapper then
 * builds the ArticleType entries, and ArticleTypeMapper hands the fragment part to
 * app.topic.ArticleType's mapper through Fragments. Every RESPONSE_FIELDS array is read by index,
 * so the array order and the mapper code must change together.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayoutAttribs implements Query {
    /**
     * Returned by operationId(); OperationRequestBodyComposer uses it when a persisted query is
     * requested.
     */
    public static final String OPERATION_ID = "7ac0e5d64ba05cd593e022ec6dcffd4f6e9a30c7ef4bbad14f394d584d990587";

    /**
     * The alias "articleTypes: types" makes the JSON key articleTypes while the schema field is
     * types; MoreOnThisArticle.RESPONSE_FIELDS[6] mirrors this. The fragment definition travels in
     * the same document string.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query RelatedArticlesQuery($entityUuid : String!) {\n" +
            "  article(filter: {entityUuid: $entityUuid}) {\n" +
            "    __typename\n" +
            "    moreOnThisArticles {\n" +
            "      __typename\n" +
            "      entityId\n" +
            "      entityUuid\n" +
            "      urlAlias\n" +
            "      contentLock\n" +
            "      doNotOpenInApp\n" +
            "      articleTypes: types {\n" +
            "        __typename\n" +
            "        ...ArticleType\n" +
            "      }\n" +
            "      flag\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment ArticleType on ArticleType {\n" +
            "  __typename\n" +
            "  entityId\n" +
            "  entityUuid\n" +
            "  name\n" +
            "  urlAlias\n" +
            "  description(format: JSON)\n" +
            "}");

    /**
     * Matches the name written after "query" in QUERY_DOCUMENT, not the class name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "RelatedArticlesQuery";
        }
    };

    /**
     * Fixed at construction, so every request from this instance uses the same UUID.
     */
    private final LayoutAttribs.Variables variables;

    public LayoutAttribs(@NotNull  String entityUuid) {
        // A null UUID throws here, before Variables is built.
        Utils.checkNotNull(entityUuid, "entityUuid == null");
        this.variables = new LayoutAttribs.Variables(entityUuid);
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
        // persistQuery and includeDocument are passed straight through to the composer.
        return OperationRequestBodyComposer.compose(this, persistQuery, includeDocument, adapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Fixes persistQuery to false and includeDocument to true, so the full document text is
        // sent.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Uses ScalarTypeAdapters.DEFAULT for any scalar conversion.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All parse overloads converge here; the parser builds Data through responseFieldMapper().
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so the BufferedSource path can be reused.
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
        // Any Data that is not LayoutAttribs.Data makes this cast throw ClassCastException.
        return wrapData((LayoutAttribs.Data) data);
    }

    public LayoutAttribs.Data wrapData(LayoutAttribs.Data data) {
        return data;
    }

    @Override
    public LayoutAttribs.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // Returns a fresh mapper on each call, starting the Data, Article, MoreOnThisArticle,
        // ArticleType chain.
        return new LayoutAttribs.Data.Mapper();
    }

    /**
     * Holds one variable, kept both as a field for the marshaller and in an insertion-ordered map
     * for valueMap.
     */
    public static final class Variables extends Operation.Variables {
        private final @org.jetbrains.annotations.NotNull
        String entityUuid;

        /**
         * transient excludes the map from Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@org.jetbrains.annotations.NotNull String entityUuid) {
            this.entityUuid = entityUuid;
            // The key must match $entityUuid in QUERY_DOCUMENT and the variableName in
            // Data.RESPONSE_FIELDS.
            this.valueMap.put("entityUuid", entityUuid);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns an unmodifiable view, so callers cannot alter the variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as a JSON string, matching String! in the document.
                    writer.writeString("entityUuid", entityUuid);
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
         * The argument map marks filter.entityUuid as a reference to the entityUuid variable. The
         * optional flag is false here, so article is treated as required, which the constructor
         * enforces.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forObject("article", "article", new UnmodifiableMapBuilder(1)
                        .put("filter", new UnmodifiableMapBuilder(1)
                                .put("entityUuid", new UnmodifiableMapBuilder(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "entityUuid")
                                        .build())
                                .build())
                        .build(),false, Collections.emptyList())
        };

        /**
         * Never null once the object is constructed.
         */
        final Article article;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data (@NotNull Article article) {
            // A reply without an article throws here, from checkNotNull.
            this.article = (Article) Utils.checkNotNull(article, "article == null");
        }
        @NotNull public Article getArticle() {
            return article;
        }
        @Override public boolean equals (Object o) {
            boolean result = true;
            if (o == this) {
                result = true;
            } else if (o instanceof Data) {
                Data that = (Data) o;
                // No null check is needed, since the constructor forbids a null article.
                result = this.article.equals(that.article);
            } else {
                result = false;
            }
            return result;
        }
        @Override public int hashCode() {
            // Caches the hash: hashCodeComputed is written after cachedHashCode, and both are
            // volatile, so a reader that sees true also sees the stored value.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // The result is 1000003 ^ article.hashCode().
                h ^= article.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        @Override public String toString() {
            // Built once; later calls return the cached string.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "article=" + article
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * One Article.Mapper per Data.Mapper, reused across parses.
             */
            final Article.Mapper articleFieldMapper = new Article.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Index 0 is the article entry; the ObjectReader passes the nested object to
                // Article.Mapper.
                final Article article = (Article) reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public Article read(ResponseReader reader) {
                        return articleFieldMapper.map(reader);
                    }
                });
                return new Data(article);
            }
        }

    }

    /**
     * One entry of a related article's type list: its __typename plus a Fragments holder with the
     * fields selected by the ArticleType fragment.
     */
    public static class ArticleType {
        /**
         * ArticleTypeMapper reads only entry 0, the __typename string.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false,Collections.emptyList())
        };
        final String typename;
        /**
         * Required; the constructor rejects null.
         */
        private final LayoutAttribs.ArticleType.Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ArticleType(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals (Object o){
            boolean result;
            if (o == this) {
                result = true;
            } else if (o instanceof LayoutAttribs.ArticleType) {
                LayoutAttribs.ArticleType that = (LayoutAttribs.ArticleType) o;
                // Both fields are non-null after construction, so they are compared directly.
                result = this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            } else {
                result = false;
            }
            return result;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Gives h = ((1000003 ^ typename.hashCode()) * 1000003) ^ fragments.hashCode(),
                // with int overflow wrapping.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public LayoutAttribs.ArticleType.Fragments getFragments() {
            return fragments;
        }

        @Override public String toString() {
            if (cachedToString == null) {
                cachedToString = "ArticleType{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Wraps the object parsed by the ArticleType fragment, so ArticleType exposes the fragment
         * data separately from its own __typename.
         */
        public static class Fragments {
            final @org.jetbrains.annotations.NotNull
            app.topic.ArticleType articleType;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(@org.jetbrains.annotations.NotNull app.topic.ArticleType articleType) {
                // Stored as given, without a null check; equals and hashCode below handle a null
                // value.
                this.articleType = articleType;
            }

            public @org.jetbrains.annotations.NotNull
            app.topic.ArticleType getArticleType() {
                return this.articleType;
            }

            @Override
            public boolean equals (Object o){
                boolean result;
                if (o == this) {
                    result = true;
                } else if (o instanceof LayoutAttribs.ArticleType.Fragments) {
                    LayoutAttribs.ArticleType.Fragments that = (LayoutAttribs.ArticleType.Fragments) o;
                    // Null-tolerant: two Fragments objects with a null articleType are equal.
                    result = (this.articleType == null) ? (that.articleType == null) : this.articleType.equals(that.articleType);
                } else {
                    result = false;
                }
                return result;
            }

            @Override public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // A null articleType contributes 0, which gives 1000003.
                    h ^= (articleType == null) ? 0 : this.articleType.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "articleType=" + articleType
                            + "}";
                }
                return cachedToString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper {
                /**
                 * The type condition ties this fragment read to objects whose type is ArticleType,
                 * matching the fragment's "on ArticleType" clause.
                 */
                final static ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                                new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ArticleType"})}))
                };

                /**
                 * Mapper from app.topic that builds the fragment's own fields; it is created once
                 * per FragmentsMapper.
                 */
                final app.topic.ArticleType.ArticleTypeMapper articleTypeFieldMapper = new app.topic.ArticleType.ArticleTypeMapper();

                public FragmentsMapper() {
                }

                @Override
                public LayoutAttribs.ArticleType.Fragments map(ResponseReader reader) {
                    // readFragment works on the current object's reader, so the fragment's fields
                    // come from the same JSON object as __typename rather than from a nested one.
                    final app.topic.ArticleType articleType = (app.topic.ArticleType)reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public app.topic.ArticleType read(ResponseReader reader) {
                            return articleTypeFieldMapper.map(reader);
                        }
                    });
                    return new LayoutAttribs.ArticleType.Fragments(articleType);
                }
            }
        }

        public static final class ArticleTypeMapper implements ResponseFieldMapper {
            /**
             * Holds one FragmentsMapper, reused for every ArticleType this mapper reads.
             */
            final LayoutAttribs.ArticleType.Fragments.FragmentsMapper fragmentsFieldMapper = new LayoutAttribs.ArticleType.Fragments.FragmentsMapper();

            public ArticleTypeMapper() {
            }

            @Override
            public LayoutAttribs.ArticleType map(ResponseReader reader) {
                // __typename is read first, and then the same reader is passed to the fragments
                // mapper.
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final LayoutAttribs.ArticleType.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new LayoutAttribs.ArticleType(__typename, fragments);
            }
        }
    }

    /**
     * One related article: four required strings, two optional Booleans, an optional type list and
     * an optional flag.
     */
    public static class MoreOnThisArticle {

        /**
         * MoreOnThisArticleMapper reads indices 0 to 7 in this order. Entry 6 uses the response
         * name articleTypes and the field name types, reflecting the alias in the document.
         * Entries 4 to 7 are optional.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()),
                ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()),
                ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList()),
                ResponseField.forBoolean("contentLock", "contentLock", null, true, Collections.emptyList()),
                ResponseField.forBoolean("doNotOpenInApp", "doNotOpenInApp", null, true, Collections.emptyList()),
                ResponseField.forList("articleTypes", "types", null, true, Collections.emptyList()),
                ResponseField.forString("flag", "flag", null, true, Collections.emptyList())
        };
        final String typename;
        final String entityId;
        final String entityUuid;
        final String urlAlias;
        /**
         * Boxed Boolean, so null can stand for a missing value.
         */
        final Boolean contentLock;
        final Boolean doNotOpenInApp;
        /**
         * Raw List whose elements are whatever MoreOnThisArticleMapper stored, so readers of
         * getArticleTypes must cast them.
         */
        final List articleTypes;
        final String flag;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public MoreOnThisArticle(@NotNull String typename, @NotNull String entityId,
                                 @NotNull String entityUuid, @NotNull String urlAlias,
                                 @Nullable Boolean contentLock, @Nullable Boolean doNotOpenInApp,
                                 @Nullable List<List<ArticleType>> articleTypes, @Nullable String flag) {
            // The first four fields are required and any null one throws here, which is also why
            // equals and hashCode dereference them without checks.
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.entityId = (String) Utils.checkNotNull(entityId, "entityId == null");
            this.entityUuid = (String) Utils.checkNotNull(entityUuid, "entityUuid == null");
            this.urlAlias = (String) Utils.checkNotNull(urlAlias, "urlAlias == null");
            this.contentLock = contentLock;
            this.doNotOpenInApp = doNotOpenInApp;
            this.articleTypes = articleTypes;
            this.flag = flag;
        }


        @Override
        public boolean equals (Object o){
            boolean result;
            if (o == this) {
                result = true;
            } else if (o instanceof LayoutAttribs.MoreOnThisArticle) {
                LayoutAttribs.MoreOnThisArticle that = (LayoutAttribs.MoreOnThisArticle) o;
                // Required strings are compared directly; each optional field uses a null-aware
                // comparison, so two nulls count as equal.
                result = this.typename.equals(that.typename)
                        && this.entityId.equals(that.entityId)
                        && this.entityUuid.equals(that.entityUuid)
                        && this.urlAlias.equals(that.urlAlias)
                        && (this.contentLock == null ? that.contentLock == null : this.contentLock.equals(that.contentLock))
                        && (this.doNotOpenInApp == null ? that.doNotOpenInApp == null : this.doNotOpenInApp.equals(that.doNotOpenInApp))
                        && (this.articleTypes == null ? that.articleTypes == null : this.articleTypes.equals(that.articleTypes))
                        && (this.flag == null ? that.flag == null : this.flag.equals(that.flag));
            } else {
                result = false;
            }
            return result;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Eight rounds of multiplying by 1000003 and then XORing; each null optional field
                // contributes 0 at its step.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= entityId.hashCode();
                h *= 1000003;
                h ^= entityUuid.hashCode();
                h *= 1000003;
                h ^= urlAlias.hashCode();
                h *= 1000003;
                h ^= (contentLock == null) ? 0 : contentLock.hashCode();
                h *= 1000003;
                h ^= (doNotOpenInApp == null) ? 0 : doNotOpenInApp.hashCode();
                h *= 1000003;
                h ^= (articleTypes == null) ? 0 : articleTypes.hashCode();
                h *= 1000003;
                h ^= (flag == null) ? 0 : flag.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Returns the stored reference, not a copy; callers must not modify it, since hashCode and
         * toString are cached after first use.
         */
        public List getArticleTypes() {
            return articleTypes;
        }

        public Boolean getContentLock() {
            return contentLock;
        }

        public Boolean getDoNotOpenInApp() {
            return doNotOpenInApp;
        }

        public String getEntityId() {
            return entityId;
        }

        public String getEntityUuid() {
            return entityUuid;
        }

        public String getUrlAlias() {
            return urlAlias;
        }

        @Override public String toString() {
            if (cachedToString == null) {
                // Built on the first call; nested lists print through their own toString.
                cachedToString = "MoreOnThisArticle{"
                        + "__typename=" + typename + ", "
                        + "entityId=" + entityId + ", "
                        + "entityUuid=" + entityUuid + ", "
                        + "urlAlias=" + urlAlias + ", "
                        + "contentLock=" + contentLock + ", "
                        + "doNotOpenInApp=" + doNotOpenInApp + ", "
                        + "articleTypes=" + articleTypes + ", "
                        + "flag=" + flag
                        + "}";
            }
            return cachedToString;
        }

        public static final class MoreOnThisArticleMapper implements ResponseFieldMapper {
            /**
             * Shared ArticleType mapper, reused for every element of every list.
             */
            final ArticleType.ArticleTypeMapper articleTypeFieldMapper = new ArticleType.ArticleTypeMapper();
            @Override
            public MoreOnThisArticle map(ResponseReader reader) {
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final String entityId = reader.readString(RESPONSE_FIELDS[1]);
                final String entityUuid = reader.readString(RESPONSE_FIELDS[2]);
                final String urlAlias = reader.readString(RESPONSE_FIELDS[3]);
                final Boolean contentLock = reader.readBoolean(RESPONSE_FIELDS[4]);
                final Boolean doNotOpenInApp = reader.readBoolean(RESPONSE_FIELDS[5]);
                // Each item of articleTypes is itself read as a list whose items are ArticleType
                // objects, matching the constructor's List<List<ArticleType>> parameter.
                List articleTypes = reader.readList(RESPONSE_FIELDS[6], new ResponseReader.ListReader() {
                    @Override public List read(ResponseReader.ListItemReader reader) {
                        return reader.readList(new ResponseReader.ListReader() {
                            @Override
                            public ArticleType read(ResponseReader.ListItemReader reader) {
                                return (ArticleType) reader.readObject(new ResponseReader.ObjectReader() {
                                    @Override public ArticleType read(ResponseReader reader) {
                                        return articleTypeFieldMapper.map(reader);
                                    }
                                });
                            }
                        });
                    }
                });
                // flag is read after the list, keeping the RESPONSE_FIELDS order; as an optional
                // field it may be null.
                final String flag = reader.readString(RESPONSE_FIELDS[7]);
                return new MoreOnThisArticle(__typename,entityId,entityUuid,urlAlias,contentLock,doNotOpenInApp,articleTypes,flag);
            }
        }

    }

    /**
     * The requested article: its __typename and the optional list of related articles.
     */
    public static class Article {
        /**
         * Entry 1 is optional, so moreOnThisArticles may be null.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("moreOnThisArticles", "moreOnThisArticles", null,true, Collections.emptyList())
        };

        final String typename;
        /**
         * Raw List holding MoreOnThisArticle items as built by Article.Mapper.
         */
        final List moreOnThisArticles;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Article(@NotNull String typename, @Nullable List<MoreOnThisArticle> moreOnThisArticles) {
            // Only __typename is required; a null list is stored as given.
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.moreOnThisArticles = moreOnThisArticles;
        }

        @Override
        public boolean equals (Object o){
            boolean result;
            if (o == this) {
                result = true;
            } else if (o instanceof LayoutAttribs.Article) {
                LayoutAttribs.Article that = (LayoutAttribs.Article) o;
                // Null-aware on the list; List.equals then compares the lists element by element
                // through MoreOnThisArticle.equals.
                result = this.typename.equals(that.typename)
                        && (this.moreOnThisArticles == null ? that.moreOnThisArticles == null : this.moreOnThisArticles.equals(that.moreOnThisArticles));
            } else {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Works out to h = ((1000003 ^ typename.hashCode()) * 1000003) ^ listHash, where a
                // null list gives listHash 0.
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (moreOnThisArticles == null) ? 0 : moreOnThisArticles.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Nullable
        public List getMoreOnThisArticles() {
            // Returns the stored list itself; modifying it would not be reflected in the cached
            // hashCode or toString.
            return moreOnThisArticles;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Article{"
                        + "__typename=" + typename + ", "
                        + "moreOnThisArticles=" + moreOnThisArticles
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * Built once per Article.Mapper and used for each list item.
             */
            final MoreOnThisArticle.MoreOnThisArticleMapper moreOnThisArticleFieldMapper = new MoreOnThisArticle.MoreOnThisArticleMapper();
            @Override
            public Article map(ResponseReader reader) {
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                // The ListReader is called once per element; each element is read as an object and
                // mapped to MoreOnThisArticle.
                List moreOnThisArticles = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public MoreOnThisArticle read(ResponseReader.ListItemReader reader) {
                        return (MoreOnThisArticle) reader.readObject(new ResponseReader.ObjectReader() {
                            @Override public MoreOnThisArticle read(ResponseReader reader) {
                                return moreOnThisArticleFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Article(__typename, moreOnThisArticles);
            }
        }
    }


    /**
     * Collects entityUuid before construction; repeated calls overwrite it, and the last value
     * wins.
     */
    public static final class Builder {
        private String entityUuid;

        Builder() {
        }

        public Builder entityUuid(@org.jetbrains.annotations.NotNull String entityUuid) {
            this.entityUuid = entityUuid;
            return this;
        }

        public LayoutAttribs build() {
            // Fails with an explicit message when entityUuid was never set.
            Utils.checkNotNull(entityUuid, "entityUuid == null");
            return new LayoutAttribs(entityUuid);
        }
    }

    /**
     * Returns a new builder for this query.
     */
    public static LayoutAttribs.Builder builder() {
        return new LayoutAttribs.Builder();
    }

}
