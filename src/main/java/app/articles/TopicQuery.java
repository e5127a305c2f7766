/*
 * Describes one GraphQL query for the Apollo client: QUERY_TEXT loads a topic by its UUID together
 * with one page of its latest articles and videos, and the class supplies the variables, request
 * body and response parsing. A caller fills a Builder or calls the constructor, which wraps the
 * six values in an immutable Variables object. Sending serializes those values through
 * Variables.marshaller, and a response goes through the parse overloads to Data.DataMapper, which
 * reads the topic object, its __typename and then the Topic fragment through nested mappers. Data,
 * Topic and Fragments are value objects that lazily cache their toString and hashCode.
 */
package app.articles;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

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
import type.ContentType;

public final class TopicQuery implements Query<TopicQuery.Data, TopicQuery.Data, TopicQuery.Variables> {
    /**
     * The variable names here must match the Variables keys and the topicUuid reference in
     * Data.FIELDS. The default of 10 for $articleLimit never takes effect, because the marshaller
     * always writes the int, so the builder starts from the same value of 10.
     */
    public static final String QUERY_TEXT = QueryDocumentMinifier.minify("query TopicQuery($articleLimit: Int! = 10, $topicUuid: String!, $after: String!, $applicationUuid: String!, $excludeEntityIds: [String]!, $contentTypes: [ContentTypeEnum]!) {\n  topic(filter: {entityUuid: $topicUuid}) {\n    __typename\n    ... on Topic {\n      ...Topic\n    }\n  }\n}\nfragment Topic on Topic {\n  __typename\n  entityId\n  entityUuid\n  name\n  description\n  metaDescription\n  types\n  urlAlias\n  relatedLink {\n    __typename\n    url\n    title\n  }\n  image(filter: {type: MOBILE_APP_IMAGE}) {\n    __typename\n    ...ListImage\n  }\n  sponsor {\n    __typename\n    images {\n      __typename\n      ...ListImage\n    }\n    type\n    name\n    urlAlias\n  }\n  newsAgenda {\n    __typename\n    newsAgendaOptions\n    secondaryDescription\n    startDate\n    endDate\n    time\n  }\n  advertZone(version: 2)\n  latestContentsWithCursor(limit: $articleLimit, after: $after, filter: {applicationIds: [null, $applicationUuid], contentTypes: $contentTypes}, exclude: {entityIds: $excludeEntityIds}) {\n    __typename\n    pageInfo {\n      __typename\n      startCursor\n      endCursor\n      hasNextPage\n    }\n    items {\n      __typename\n      ... on Article {\n        ...ArticleLite\n      }\n      ... on Video {\n        ...VideoLite\n      }\n    }\n  }\n  disableFollow\n  shortName\n}\nfragment ListImage on Image {\n  __typename\n  title\n  isSlideshow\n  indexSlideshow\n  type\n  url\n  style_800x1200: style(filter: {style: \"800x1200\"}) {\n    __typename\n    url\n    style\n  }\n  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800: style(filter: {style: \"1200x800\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_1280x720: style(filter: {style: \"1280x720\"}) {\n    __typename\n    url\n    style\n  }\n  style_1280x720_lq: style(filter: {style: \"1280x720_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768: style(filter: {style: \"768x768\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250: style(filter: {style: \"250x250\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n    __typename\n    url\n    style\n  }\n  portrait_mq: style(filter: {style: \"portrait_mq\"}) {\n    __typename\n    url\n    style\n  }\n  portrait_mq_lite: style(filter: {style: \"portrait_mq_lite\"}) {\n    __typename\n    url\n    style\n  }\n  portrait_lq: style(filter: {style: \"portrait_lq\"}) {\n    __typename\n    url\n    style\n  }\n}\nfragment ArticleLite on Article {\n  __typename\n  entityId\n  entityUuid\n  contentLock\n  sentiment\n  doNotOpenInApp\n  headline\n  socialHeadline\n  multimediaEmbed\n  subHeadline\n  summary\n  advertZone(version: 2)\n  sponsorType\n  hasVideoContent\n  authors {\n    __typename\n    ...AuthorDetail\n  }\n  flag\n  articleTypes: types {\n    __typename\n    ...ArticleType\n  }\n  tmpLiveArticle {\n    __typename\n    status\n  }\n  urlAlias\n  updatedDate\n  publishedDate\n  createdDate\n  topics {\n    __typename\n    entityUuid\n    entityId\n    name\n    sponsor {\n      __typename\n      entityUuid\n      name\n      type\n    }\n    urlAlias\n    disableFollow\n  }\n  images {\n    __typename\n    ...ListImage\n  }\n  sections {\n    __typename\n    ...Section\n  }\n  youtubeSmartEmbed\n  commentCount\n  paywallTypes {\n    __typename\n    entityId\n    entityUuid\n    name\n  }\n  body\n  readingTime\n}\nfragment AuthorDetail on Author {\n  __typename\n  entityUuid\n  entityId\n  types\n  name\n  image(filter: {type: AUTHOR_IMAGE}) {\n    __typename\n    ...AuthorImage\n  }\n  authorLarge: image(filter: {type: AUTHOR_LARGE}) {\n    __typename\n    ...AuthorImage\n  }\n  socialLinks {\n    __typename\n    class\n    title\n    url\n  }\n  urlAlias\n  position\n  location\n  bio\n  followCount\n  advertZone\n  education\n  role\n  areaOfExpertise\n  languageSpoken\n}\nfragment AuthorImage on Image {\n  __typename\n  title\n  url\n  width\n  height\n  type\n  style_800x1200: style(filter: {style: \"800x1200\"}) {\n    __typename\n    url\n    style\n  }\n  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768: style(filter: {style: \"768x768\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250: style(filter: {style: \"250x250\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800: style(filter: {style: \"1200x800\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n    __typename\n    url\n    style\n  }\n}\nfragment ArticleType on ArticleType {\n  __typename\n  entityId\n  entityUuid\n  name\n  urlAlias\n  description(format: JSON)\n}\nfragment Section on Section {\n  __typename\n  entityUuid\n  entityId\n  name\n  urlAlias\n  relatedNewsletters {\n    __typename\n    ...Newsletters\n  }\n  logo: image(filter: {type: TERM_LOGO}) {\n    __typename\n    ...ListImage\n  }\n  parentSection {\n    __typename\n    entityId\n    name\n    urlAlias\n  }\n}\nfragment Newsletters on Newsletter {\n  __typename\n  entityId\n  entityUuid\n  name\n  alternativeName\n  summary\n}\nfragment VideoLite on Video {\n  __typename\n  entityId\n  entityUuid\n  headline\n  socialHeadline\n  videoSource\n  summary\n  authors {\n    __typename\n    ...AuthorDetail\n  }\n  duration\n  urlAlias\n  updatedDate\n  publishedDate\n  createdDate\n  images {\n    __typename\n    ...ListImage\n  }\n  topics {\n    __typename\n    entityUuid\n    entityId\n    name\n    sponsor {\n      __typename\n      entityUuid\n      name\n      type\n    }\n    urlAlias\n  }\n  sections {\n    __typename\n    ...Section\n  }\n}");

    /**
     * Returned by name(); the string matches the operation name declared at the start of
     * QUERY_TEXT, and one shared instance serves every TopicQuery.
     */
    public static final OperationName OPERATION = new OperationName() {
        public String name() {
            return "TopicQuery";
        }
    };

    /**
     * Built once in the constructor and never replaced, so variables() hands out the same object
     * for the life of this query.
     */
    private final Variables variables;

    /**
     * Repeats the Builder's null checks because this constructor is public and can be called
     * without a Builder; each check fails with its own message naming the argument. articleLimit
     * is a primitive and is passed on unchecked, so 0 or a negative limit reaches the server as
     * given.
     */
    public TopicQuery(int articleLimit, @NotNull String topicUuid, @NotNull String after, @NotNull String applicationUuid, @NotNull List<String> excludeEntityIds, @NotNull List<ContentType> contentTypes) {
        Utils.checkNotNull(topicUuid, "topicUuid == null");
        Utils.checkNotNull(after, "after == null");
        Utils.checkNotNull(applicationUuid, "applicationUuid == null");
        Utils.checkNotNull(excludeEntityIds, "excludeEntityIds == null");
        Utils.checkNotNull(contentTypes, "contentTypes == null");
        this.variables = new Variables(articleLimit, topicUuid, after, applicationUuid, excludeEntityIds, contentTypes);
    }
  
    /**
     * Starts a Builder with articleLimit 10 and every reference unset; build() must find all five
     * references set.
     */
    public static Builder builder() {
        return new Builder();
    }

    public OperationName name() {
        return OPERATION;
    }

    public String queryDocument() {
        return QUERY_TEXT;
    }

    /**
     * Data serves as both the response data type and the wrapped type, so the parsed object is
     * returned unchanged.
     */
    public Data wrapData(Data data) {
        return data;
    }

    public Variables variables() {
        return this.variables;
    }

    /**
     * A fresh DataMapper is made per call; it owns its TopicMapper, which owns a FragmentsMapper,
     * so mappers are not shared between calls.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * Both flags are passed through unchanged; the two shorter overloads below pin them to false
     * and true.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // autoPersistQueries is false and withQueryDocument is true, so the body carries the full
        // minified QUERY_TEXT.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Chains to the overload above with the default adapters, and that overload in turn fixes
        // the two flags.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<TopicQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All four parse overloads end here, passing this operation so the parser can use its
        // responseFieldMapper and so reach DataMapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<TopicQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a fresh okio Buffer so they can be read as a BufferedSource, then
        // delegates.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<TopicQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<TopicQuery.Data> parse(ByteString byteString) throws IOException {
        // Defaults the adapters first, then goes through the ByteString-to-Buffer step above.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Returns the same fixed identifier for every instance, whatever the variables hold; it is a
     * constant and is not computed from QUERY_TEXT at run time.
     */
    public String operationId() {
        return "f014ef97131dbca202d4e7533c3b9ebc445247503aca3fe92da5cabfcaf8bd01";
    }

    /**
     * Mutable and holds no checks until build(); one Builder can be reused, since build() passes
     * the current field values into a new TopicQuery, though the lists themselves are shared, not
     * copied.
     */
    public static final class Builder {
        private int articleLimit = 10;
        private String topicUuid;
        private String after;
        private String applicationUuid;
        private List<String> excludeEntityIds;
        private List<ContentType> contentTypes;

        Builder() {
        }

        /**
         * Any int is kept, including 0 or negative values; nothing here clamps or validates it.
         */
        public Builder setArticleLimit(int articleLimit) {
            this.articleLimit = articleLimit;
            return this;
        }

        /**
         * Setters do not check for null; passing null just leaves the field in the state build()
         * rejects.
         */
        public Builder setTopicUuid(String topicUuid) {
            this.topicUuid = topicUuid;
            return this;
        }

        public Builder setAfter(String after) {
            this.after = after;
            return this;
        }

        public Builder setApplicationUuid(String applicationUuid) {
            this.applicationUuid = applicationUuid;
            return this;
        }

        public Builder setExcludeEntityIds(List<String> excludeEntityIds) {
            this.excludeEntityIds = excludeEntityIds;
            return this;
        }

        public Builder setContentTypes(List<ContentType> contentTypes) {
            this.contentTypes = contentTypes;
            return this;
        }

        /**
         * Rejects any of the five references that is still unset. articleLimit has no such check
         * and stays 10 if it was never set.
         */
        public TopicQuery build() {
            // Checks run in this order, so when several are missing the message names the first,
            // for example topicUuid before after.
            Utils.checkNotNull(this.topicUuid, "topicUuid == null");
            Utils.checkNotNull(this.after, "after == null");
            Utils.checkNotNull(this.applicationUuid, "applicationUuid == null");
            Utils.checkNotNull(this.excludeEntityIds, "excludeEntityIds == null");
            Utils.checkNotNull(this.contentTypes, "contentTypes == null");
            return new TopicQuery(this.articleLimit, this.topicUuid, this.after, this.applicationUuid, this.excludeEntityIds, this.contentTypes);
        }
    }

    /**
     * Holds the six values two ways: as final fields that the marshaller reads when a request is
     * written, and as valueMap, keyed by the same names QUERY_TEXT declares for its variables.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps the constructor's insertion order, so iterating valueMap yields the
         * variables in declaration order; transient keeps it out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final int articleLimit;
        private final String topicUuid;
        private final String after;
        private final String applicationUuid;
        private final List<String> excludeEntityIds;
        private final List<ContentType> contentTypes;

        /**
         * The two lists are stored as passed, not copied, so a caller that later changes a list
         * changes what the marshaller and valueMap see.
         */
        Variables(int articleLimit, String topicUuid, String after, String applicationUuid, List<String> excludeEntityIds, List<ContentType> contentTypes) {
            this.articleLimit = articleLimit;
            this.topicUuid = topicUuid;
            this.after = after;
            this.applicationUuid = applicationUuid;
            this.excludeEntityIds = excludeEntityIds;
            this.contentTypes = contentTypes;
            // articleLimit is boxed to an Integer here, while the marshaller writes it from the
            // primitive field.
            this.valueMap.put("articleLimit", articleLimit);
            this.valueMap.put("topicUuid", topicUuid);
            this.valueMap.put("after", after);
            this.valueMap.put("applicationUuid", applicationUuid);
            this.valueMap.put("excludeEntityIds", excludeEntityIds);
            this.valueMap.put("contentTypes", contentTypes);
        }

        /**
         * Returns a read-only view, not a copy: callers cannot put into it, but it reflects the
         * backing map.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Each call returns a new marshaller that reads the final fields when marshal runs,
         * writing the six values in QUERY_TEXT's declaration order.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("articleLimit", articleLimit);
                    // Strings are written as given; the null checks made at construction mean none
                    // of these three is null here.
                    writer.writeString("topicUuid", topicUuid);
                    writer.writeString("after", after);
                    writer.writeString("applicationUuid", applicationUuid);
                    writer.writeList("excludeEntityIds", new InputFieldWriter.ListWriter() {
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // An empty list writes an empty array; a null element is passed
                            // through to writeString as null, which the nullable items of
                            // [String]! allow.
                            for (String str : excludeEntityIds) {
                                listItemWriter.writeString(str);
                            }
                        }
                    });
                    writer.writeList("contentTypes", new InputFieldWriter.ListWriter() {
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (ContentType contentType : contentTypes) {
                                // Each enum goes out as its rawValue() string; a null entry is
                                // written as null rather than dereferenced, matching the nullable
                                // items of [ContentTypeEnum]!.
                                listItemWriter.writeString(contentType != null ? contentType.rawValue() : null);
                            }
                        }
                    });
                }
            };
        }
    }

    /**
     * Root of a parsed response: holds the non-null topic and compares by it.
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
         * Describes the root topic field: response and field name both "topic", its
         * filter.entityUuid argument given as a reference to the topicUuid variable rather than a
         * literal, marked non-optional, with no conditions.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("topic", "topic", new UnmodifiableMapBuilder(1).put("filter", new UnmodifiableMapBuilder(1).put("entityUuid", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "topicUuid").build()).build()).build(), false, Collections.emptyList())};
        final Topic topic;
        /**
         * These three caches are filled on first use; since topic never changes, a race between
         * threads only computes the same value twice.
         */
        private transient volatile String stringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public Data(@NotNull Topic topic) {
            // checkNotNull returns its argument, so the check and the assignment happen in one
            // step; a response with a null topic fails here during mapping.
            this.topic = (Topic) Utils.checkNotNull(topic, "topic == null");
        }

        public Topic getTopic() {
            return this.topic;
        }

        public String toString() {
            // Built once; later calls return the cached string, which also freezes the topic's own
            // toString as it was at that moment.
            if (this.stringCache == null) {
                this.stringCache = "Data{topic=" + this.topic + "}";
            }
            return this.stringCache;
        }

        /**
         * Equality goes only through topic; since the constructor rejects null, topic.equals
         * cannot hit a null receiver.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data other = (Data) obj;
                return this.topic.equals(other.topic);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Example: a topic hash of 0 gives 0 ^ 1000003 = 1000003. hashCodeCache is written
                // before the volatile flag, so a thread that sees the flag true also sees the
                // stored hash.
                this.hashCodeCache = this.topic.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final Topic.TopicMapper topicMapper = new Topic.TopicMapper();

            /**
             * Reads the root field through FIELDS[0] and hands the nested reader to this mapper's
             * topicMapper; the cast and the Data constructor then require a non-null result.
             */
            public Data map(ResponseReader responseReader) {
                return new Data((Topic) responseReader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<Topic>() {
                    public Topic read(ResponseReader responseReader) {
                        return topicMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * The topic object as selected by the query's inline fragment: its __typename plus the Topic
     * fragment data held in Fragments.
     */
    public static class Topic {
        /**
         * Only FIELDS[0] is read, by TopicMapper, for the required __typename string.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;
        private final Fragments fragments;
        private transient volatile String stringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public Topic(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Topic{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.stringCache;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Topic) {
                Topic other = (Topic) obj;
                return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Mixes both parts; the multiplication by 1000003 wraps on int overflow, which
                // Java defines, so the result stays deterministic. For typename "a" (hashCode 97),
                // 97 ^ 1000003 = 999970, and 999970 * 1000003 exceeds the int range and wraps.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public static final class TopicMapper implements ResponseFieldMapper<Topic> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            public Topic map(ResponseReader responseReader) {
                // Reads __typename first, then lets fragmentsMapper read the fragment fields from
                // the same reader, so both come from one JSON object.
                return new Topic(responseReader.readString(Topic.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Holds the fragment model app.topic.Topic, which shares its simple name with the
         * enclosing Topic and so is always written with its full package name.
         */
        public static class Fragments {
            final app.topic.Topic topic;
            private transient volatile String stringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull app.topic.Topic topic) {
                this.topic = (app.topic.Topic) Utils.checkNotNull(topic, "topic == null");
            }

            public app.topic.Topic getTopic() {
                return this.topic;
            }

            public String toString() {
                if (this.stringCache == null) {
                    this.stringCache = "Fragments{topic=" + this.topic + "}";
                }
                return this.stringCache;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments other = (Fragments) obj;
                    return this.topic.equals(other.topic);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCodeCache = this.topic.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Declared as a fragment field keyed on __typename, with an empty condition list.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final app.topic.Topic.TopicMapper topicMapper = new app.topic.Topic.TopicMapper();

                public Fragments map(ResponseReader responseReader) {
                    // The app.topic TopicMapper reads the Topic fragment's fields from the reader
                    // that readFragment supplies.
                    app.topic.Topic topic = (app.topic.Topic) responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<app.topic.Topic>() {
                        public app.topic.Topic read(ResponseReader responseReader) {
                            return FragmentsMapper.this.topicMapper.map(responseReader);
                        }
                    });
                    // Fragments rejects null, so if readFragment yields no topic, mapping the
                    // response fails here rather than producing an empty Fragments.
                    return new Fragments(topic);
                }
            }
        }
    }
}
