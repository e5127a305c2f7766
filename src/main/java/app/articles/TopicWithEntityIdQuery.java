/*
 * Describes one GraphQL query that fetches a topic by entity id, together with a page of its
 * latest contents, and turns the reply into immutable value objects. A caller fills in arguments
 * through Builder or the constructor, which packs them into Variables. composeRequestBody then
 * serializes QUERY_DOCUMENT with those variables, and parse hands the reply's data to Data.Mapper.
 * That mapper descends through the Topic, LatestContentsWithPager, Content and PageInfo mappers,
 * each reading its own ResponseField descriptors from the shared ResponseReader. A list item
 * becomes AsArticle, carrying an ArticleLite fragment, when its type name is Article, and
 * AsContent otherwise; every value class caches its toString and hashCode after the first call.
 */
package app.articles;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.topic.ArticleLite;
import type.CustomType;

/**
 * Query whose raw data type and wrapped type are both Data, so wrapData hands back its argument.
 * The variables are fixed in the constructor and the field holding them is final, so one instance
 * always describes the same request.
 */
public final class TopicWithEntityIdQuery implements Query<TopicWithEntityIdQuery.Data, TopicWithEntityIdQuery.Data, TopicWithEntityIdQuery.Variables> {
    /**
     * Returned by operationId() and treated as an opaque value; nothing in this class derives it
     * at run time, so it has to be kept paired with QUERY_DOCUMENT by hand.
     */
    public static final String OPERATION_ID = "7d822c5f839c5f5bf9672dcbbfdbe9f22016ab43cc54558ac042ff88451e237f";

    /**
     * Query text sent to the server, with whitespace collapsed once at class load. The required
     * variables $entityId, $limit and $applicationUuids are the ones Variables always includes,
     * and the optional ones are the Input-wrapped fields. Each selected name that a mapper reads
     * (topic, name, latestContentsWithPager, items, pageInfo, hasNextPage, plus the ArticleLite
     * fields) must match the descriptors below and in ArticleLite, or that field reads as absent.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query TopicWithEntityIdQuery($entityId: String!, $limit: Int!, $offset: Int, $startDate: UnixDate, $endDate: UnixDate, $applicationUuid: String, $applicationUuids: [String]!) {\n" +
                    "  topic(applicationId: $applicationUuid, filter: {entityId: $entityId}) {\n" +
                    "    __typename\n" +
                    "    name\n" +
                    "    latestContentsWithPager(limit: $limit, offset: $offset, filter: {publishedDateRange: {startDate: $startDate, endDate: $endDate}, applicationIds: $applicationUuids}) {\n" +
                    "      __typename\n" +
                    "      items {\n" +
                    "        __typename\n" +
                    "        ... on Article {\n" +
                    "          ...ArticleLite\n" +
                    "        }\n" +
                    "      }\n" +
                    "      pageInfo {\n" +
                    "        __typename\n" +
                    "        hasNextPage\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment ArticleLite on Article {\n" +
                    "  __typename\n" +
                    "  entityId\n" +
                    "  entityUuid\n" +
                    "  contentLock\n" +
                    "  sentiment\n" +
                    "  doNotOpenInApp\n" +
                    "  headline\n" +
                    "  socialHeadline\n" +
                    "  multimediaEmbed\n" +
                    "  subHeadline\n" +
                    "  summary\n" +
                    "  advertZone(version: 2)\n" +
                    "  sponsorType\n" +
                    "  hasVideoContent\n" +
                    "  authors {\n" +
                    "    __typename\n" +
                    "    ...AuthorDetail\n" +
                    "  }\n" +
                    "  flag\n" +
                    "  articleTypes: types {\n" +
                    "    __typename\n" +
                    "    ...ArticleType\n" +
                    "  }\n" +
                    "  tmpLiveArticle {\n" +
                    "    __typename\n" +
                    "    status\n" +
                    "  }\n" +
                    "  urlAlias\n" +
                    "  updatedDate\n" +
                    "  publishedDate\n" +
                    "  createdDate\n" +
                    "  topics {\n" +
                    "    __typename\n" +
                    "    entityUuid\n" +
                    "    entityId\n" +
                    "    name\n" +
                    "    sponsor {\n" +
                    "      __typename\n" +
                    "      entityUuid\n" +
                    "      name\n" +
                    "      type\n" +
                    "    }\n" +
                    "    urlAlias\n" +
                    "    disableFollow\n" +
                    "  }\n" +
                    "  images {\n" +
                    "    __typename\n" +
                    "    ...ListImage\n" +
                    "  }\n" +
                    "  sections {\n" +
                    "    __typename\n" +
                    "    ...Section\n" +
                    "  }\n" +
                    "  youtubeSmartEmbed\n" +
                    "  commentCount\n" +
                    "  paywallTypes {\n" +
                    "    __typename\n" +
                    "    entityId\n" +
                    "    entityUuid\n" +
                    "    name\n" +
                    "  }\n" +
                    "  body\n" +
                    "  readingTime\n" +
                    "}\n" +
                    "fragment AuthorDetail on Author {\n" +
                    "  __typename\n" +
                    "  entityUuid\n" +
                    "  entityId\n" +
                    "  types\n" +
                    "  name\n" +
                    "  image(filter: {type: AUTHOR_IMAGE}) {\n" +
                    "    __typename\n" +
                    "    ...AuthorImage\n" +
                    "  }\n" +
                    "  authorLarge: image(filter: {type: AUTHOR_LARGE}) {\n" +
                    "    __typename\n" +
                    "    ...AuthorImage\n" +
                    "  }\n" +
                    "  socialLinks {\n" +
                    "    __typename\n" +
                    "    class\n" +
                    "    title\n" +
                    "    url\n" +
                    "  }\n" +
                    "  urlAlias\n" +
                    "  position\n" +
                    "  location\n" +
                    "  bio\n" +
                    "  followCount\n" +
                    "  advertZone\n" +
                    "  education\n" +
                    "  role\n" +
                    "  areaOfExpertise\n" +
                    "  languageSpoken\n" +
                    "}\n" +
                    "fragment AuthorImage on Image {\n" +
                    "  __typename\n" +
                    "  title\n" +
                    "  url\n" +
                    "  width\n" +
                    "  height\n" +
                    "  type\n" +
                    "  style_800x1200: style(filter: {style: \"800x1200\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_768x768: style(filter: {style: \"768x768\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_250x250: style(filter: {style: \"250x250\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_1200x800: style(filter: {style: \"1200x800\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment ArticleType on ArticleType {\n" +
                    "  __typename\n" +
                    "  entityId\n" +
                    "  entityUuid\n" +
                    "  name\n" +
                    "  urlAlias\n" +
                    "  description(format: JSON)\n" +
                    "}\n" +
                    "fragment ListImage on Image {\n" +
                    "  __typename\n" +
                    "  title\n" +
                    "  isSlideshow\n" +
                    "  indexSlideshow\n" +
                    "  type\n" +
                    "  url\n" +
                    "  style_800x1200: style(filter: {style: \"800x1200\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_1200x800: style(filter: {style: \"1200x800\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_1280x720: style(filter: {style: \"1280x720\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_1280x720_lq: style(filter: {style: \"1280x720_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_768x768: style(filter: {style: \"768x768\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_250x250: style(filter: {style: \"250x250\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  portrait_mq: style(filter: {style: \"portrait_mq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  portrait_mq_lite: style(filter: {style: \"portrait_mq_lite\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  portrait_lq: style(filter: {style: \"portrait_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment Section on Section {\n" +
                    "  __typename\n" +
                    "  entityUuid\n" +
                    "  entityId\n" +
                    "  name\n" +
                    "  urlAlias\n" +
                    "  relatedNewsletters {\n" +
                    "    __typename\n" +
                    "    ...Newsletters\n" +
                    "  }\n" +
                    "  logo: image(filter: {type: TERM_LOGO}) {\n" +
                    "    __typename\n" +
                    "    ...ListImage\n" +
                    "  }\n" +
                    "  parentSection {\n" +
                    "    __typename\n" +
                    "    entityId\n" +
                    "    name\n" +
                    "    urlAlias\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment Newsletters on Newsletter {\n" +
                    "  __typename\n" +
                    "  entityId\n" +
                    "  entityUuid\n" +
                    "  name\n" +
                    "  alternativeName\n" +
                    "  summary\n" +
                    "}"
    );

    /**
     * Single shared name object returned by name(); its text matches the operation name declared
     * at the top of QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "TopicWithEntityIdQuery";
        }
    };

    /**
     * Built once by the constructor; the request composer reaches it through variables() when
     * writing the variables object of the request.
     */
    private final TopicWithEntityIdQuery.Variables variables;

    /**
     * Checks every reference argument for null before packing; limit is a primitive and needs no
     * check. Optional arguments arrive as Input, which keeps "not given" apart from "given as
     * null": an absent Input leaves the variable out, while a defined Input holding null sends it
     * with a null value.
     */
    public TopicWithEntityIdQuery(@NotNull String entityId, int limit, @NotNull Input<Integer> offset, @NotNull Input<Date> startDate, @NotNull Input<Date> endDate, @NotNull Input<String> applicationUuid, @NotNull List<String> applicationUuids) {
        Utils.checkNotNull(entityId, "entityId == null");
        Utils.checkNotNull(offset, "offset == null");
        Utils.checkNotNull(startDate, "startDate == null");
        Utils.checkNotNull(endDate, "endDate == null");
        Utils.checkNotNull(applicationUuid, "applicationUuid == null");
        // Only the list reference is checked; its elements are not, and each one is later written
        // as it stands.
        Utils.checkNotNull(applicationUuids, "applicationUuids == null");
        // The argument order must match the Variables constructor exactly. startDate and endDate
        // are both Input<Date>, so swapping them would still compile and silently invert the
        // published-date range.
        this.variables = new TopicWithEntityIdQuery.Variables(entityId, limit, offset, startDate, endDate, applicationUuid, applicationUuids);
    }

    /**
     * Returns a fresh Builder on each call, so partly filled state is never shared between two
     * queries.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call builds a new Data.Mapper, which in turn creates its own tree of child mappers
        // as fields.
        return new Data.Mapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the Apollo composer, which writes the JSON body from this operation's
        // document, variables and identifier. The two flags choose whether persisted-query data is
        // included and whether QUERY_DOCUMENT itself is sent.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Plain request form: automatic persisted queries are off and the full query text is
        // included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<TopicWithEntityIdQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Parses a whole response body. The parser calls back into responseFieldMapper() to turn
        // the data object into Data, and the result comes back wrapped in a Response along with
        // any errors.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<TopicWithEntityIdQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
        // actual parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<TopicWithEntityIdQuery.Data> parse(BufferedSource source) throws IOException {
        // This overload and the ByteString one below fill in ScalarTypeAdapters.DEFAULT, and both
        // end at the two-argument parse.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<TopicWithEntityIdQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public Data wrapData(TopicWithEntityIdQuery.Data data) {
        // Identity, because Data is both the type read from the reply and the type handed to
        // callers; nothing extra wraps it.
        return data;
    }

    @Override
    public TopicWithEntityIdQuery.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }


    /**
     * Holds the query arguments in two forms. Typed fields are what the marshaller writes into the
     * request, and valueMap lets callers look a variable up by its name. Both forms follow the
     * same rule: required variables are always present, and optional ones appear only when their
     * Input is defined.
     */
    public static final class Variables extends Operation.Variables {
        private final String entityId;
        private final int limit;
        private final Input<Integer> offset;
        private final Input<Date> startDate;
        private final Input<Date> endDate;
        private final Input<String> applicationUuid;
        private final List<String> applicationUuids;
        /**
         * Marked transient so it stays out of Java serialization. LinkedHashMap keeps insertion
         * order, so entries iterate in the order the constructor puts them.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String entityId, int limit, Input<Integer> offset, Input<Date> startDate, Input<Date> endDate, Input<String> applicationUuid, List<String> applicationUuids) {
            this.entityId = entityId;
            this.limit = limit;
            this.offset = offset;
            this.startDate = startDate;
            this.endDate = endDate;
            this.applicationUuid = applicationUuid;
            this.applicationUuids = applicationUuids;
            // entityId, limit and applicationUuids are non-null in the query, so they are put
            // unconditionally.
            this.valueMap.put("entityId", entityId);
            this.valueMap.put("limit", limit);
            // A defined Input whose value is null still adds the key, mapped to null; only an
            // absent Input leaves the key out. For example, calling offset(null) on the Builder
            // yields {offset=null}, while never calling offset yields no offset key at all.
            if (offset.defined) {
                this.valueMap.put("offset", offset.value);
            }
            if (startDate.defined) {
                this.valueMap.put("startDate", startDate.value);
            }
            if (endDate.defined) {
                this.valueMap.put("endDate", endDate.value);
            }
            // applicationUuid feeds the topic field's applicationId argument, which scopes the
            // topic lookup. applicationUuids, put below, feeds the contents filter instead.
            if (applicationUuid.defined) {
                this.valueMap.put("applicationUuid", applicationUuid.value);
            }
            // The list reference is stored as given; the marshaller iterates this same list when
            // the request is written.
            this.valueMap.put("applicationUuids", applicationUuids);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the same map, so callers cannot add or drop variables through
            // it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Each call returns a new marshaller that reads this object's final fields. It writes
            // the fields in a fixed order, and the optional ones follow the same defined/absent
            // rule as valueMap.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // limit goes out as a plain int, so a Builder whose limit was never set sends
                    // 0.
                    writer.writeString("entityId", entityId);
                    writer.writeInt("limit", limit);
                    if (offset.defined) {
                        // offset.value is an Integer, and it is null when the Input was defined
                        // from null; the writer receives it unchanged.
                        writer.writeInt("offset", offset.value);
                    }
                    if (startDate.defined) {
                        // Dates go through the UnixDate custom scalar, so the Date is converted by
                        // whichever adapter the ScalarTypeAdapters given to composeRequestBody
                        // supplies for CustomType.UNIXDATE.
                        writer.writeCustom("startDate", CustomType.UNIXDATE, startDate.value != null ? startDate.value : null);
                    }
                    if (endDate.defined) {
                        writer.writeCustom("endDate", CustomType.UNIXDATE, endDate.value != null ? endDate.value : null);
                    }
                    if (applicationUuid.defined) {
                        writer.writeString("applicationUuid", applicationUuid.value);
                    }
                    // Each element is written as a string, in list order. An empty list writes an
                    // empty array, which still satisfies the non-null [String]! variable.
                    writer.writeList("applicationUuids", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : applicationUuids) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                }
            };
        }
    }

    /**
     * Value class for the topic object in the reply: its type name, its name and the nullable page
     * of latest contents. The fields are final and set only in the constructor, which is what
     * allows toString and hashCode to be cached.
     */
    public static class Topic {
        /**
         * Each descriptor gives the response name, field name, arguments, whether null is allowed,
         * and conditions. __typename and name are declared non-null, and the constructor enforces
         * that.
         */
        static final ResponseField TYPENAME_FIELD = ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList());

        static final ResponseField NAME_FIELD = ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList());

        /**
         * The argument map mirrors the latestContentsWithPager call in QUERY_DOCUMENT. Each
         * argument is a reference to an operation variable by name (kind Variable, variableName)
         * rather than a literal value, so its value can be looked up in Variables. The nested
         * filter keeps the query's shape: publishedDateRange holds startDate and endDate, and
         * applicationIds points at applicationUuids. The true flag marks the field as nullable.
         */
        static final ResponseField LATEST_CONTENTS_WITH_PAGER_FIELD = ResponseField.forObject("latestContentsWithPager", "latestContentsWithPager", new UnmodifiableMapBuilder<String, Object>(3)
                .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "limit")
                        .build())
                .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "offset")
                        .build())
                .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("publishedDateRange", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("startDate", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "startDate")
                                        .build())
                                .put("endDate", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "endDate")
                                        .build())
                                .build())
                        .put("applicationIds", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "applicationUuids")
                                .build())
                        .build())
                .build(), true, Collections.<ResponseField.Condition>emptyList());

        @NotNull
        final String typename;

        @NotNull
        final String name;

        /**
         * Nullable because LATEST_CONTENTS_WITH_PAGER_FIELD is optional, so equals, hashCode and
         * toString each handle null explicitly.
         */
        final LatestContentsWithPager latestContentsWithPager;

        /**
         * Cache for toString, volatile so a string built by one thread is seen by others. Two
         * threads may both build it at once, but they produce equal text from the same final
         * fields.
         */
        private transient volatile String $toString;

        /**
         * The cached hash is kept apart from its flag because 0 is a legitimate hash value and
         * cannot mean "not computed".
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Topic(@NotNull String typename, @NotNull String name, LatestContentsWithPager latestContentsWithPager) {
            // Rejects a null type name or name with the given message, so a reply missing either
            // one fails here.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.latestContentsWithPager = latestContentsWithPager;
        }

        public LatestContentsWithPager getLatestContentsWithPager() {
            return latestContentsWithPager;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Topic{" +
                        "__typename=" + this.typename + ", " +
                        "name=" + this.name + ", " +
                        "latestContentsWithPager=" + this.latestContentsWithPager +
                        "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Topic) {
                Topic that = (Topic) o;
                // Compares all three fields; the nested page is compared with its own equals,
                // which reaches down through items and pageInfo.
                return this.typename.equals(that.typename) && 
                        this.name.equals(that.name) && 
                        ((this.latestContentsWithPager == null) ? (that.latestContentsWithPager == null) : this.latestContentsWithPager.equals(that.latestContentsWithPager));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes one field per round in declaration order: start at 1, multiply by 1000003, XOR
            // in the type name hash, multiply again, XOR in the name hash, multiply again, then
            // XOR in the page hash, where a null page adds 0. Int overflow simply wraps around.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= (this.latestContentsWithPager == null) ? 0 : this.latestContentsWithPager.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Topic> {
            /**
             * Created once per Topic mapper and reused on every map call.
             */
            final LatestContentsWithPager.Mapper latestContentsWithPagerFieldMapper = new LatestContentsWithPager.Mapper();

            @Override
            public Topic map(ResponseReader reader) {
                // Reads in selection order: type name, name, then the nested page object, which
                // comes back null when the reply holds null there.
                final String $typename = reader.readString(TYPENAME_FIELD);
                final String $name = reader.readString(NAME_FIELD);
                final LatestContentsWithPager $latestContentsWithPager = reader.readObject(LATEST_CONTENTS_WITH_PAGER_FIELD, new ResponseReader.ObjectReader<LatestContentsWithPager>() {
                    @Override
                    public LatestContentsWithPager read(ResponseReader reader) {
                        return latestContentsWithPagerFieldMapper.map(reader);
                    }
                });
                // The constructor throws if __typename or name came back null, so a malformed
                // topic fails at this level.
                return new Topic($typename, $name, $latestContentsWithPager);
            }
        }
    }

    /**
     * One page of a topic's latest contents, holding a nullable list of items and nullable paging
     * info.
     */
    public static class LatestContentsWithPager {
        static final ResponseField TYPENAME_FIELD = ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList());

        /**
         * Both items and pageInfo are declared optional, so either one may be null in a valid
         * reply.
         */
        static final ResponseField ITEMS_FIELD = ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList());

        static final ResponseField PAGE_INFO_FIELD = ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList());

        @NotNull
        final String typename;

        /**
         * Each element is produced by Content.Mapper and is therefore either an AsArticle or an
         * AsContent.
         */
        final List<Content> items;

        final PageInfo pageInfo;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public LatestContentsWithPager(@NotNull String typename, List<Content> items, PageInfo pageInfo) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.items = items;
            this.pageInfo = pageInfo;
        }

        public List<Content> getItems() {
            return items;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "LatestContentsWithPager{" +
                        "__typename=" + this.typename + ", " +
                        "items=" + this.items + ", " +
                        "pageInfo=" + this.pageInfo +
                        "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LatestContentsWithPager) {
                LatestContentsWithPager that = (LatestContentsWithPager) o;
                // List equality goes element by element, in order, using each item's own equals.
                return this.typename.equals(that.typename) && 
                        ((this.items == null) ? (that.items == null) : this.items.equals(that.items)) && 
                        ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // The list's hash depends on element order and on each element's hashCode; a null
                // list contributes 0.
                h ^= (this.items == null) ? 0 : this.items.hashCode();
                h *= 1000003;
                h ^= (this.pageInfo == null) ? 0 : this.pageInfo.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<LatestContentsWithPager> {
            /**
             * Both child mappers live as long as this mapper and are reused across items. This
             * works because Content.Mapper and PageInfo.Mapper hold only final child mappers and
             * keep no per-call state.
             */
            final Content.Mapper contentFieldMapper = new Content.Mapper();

            final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

            @Override
            public LatestContentsWithPager map(ResponseReader reader) {
                final String $typename = reader.readString(TYPENAME_FIELD);
                // Each list element's object goes to contentFieldMapper, which chooses AsArticle
                // or AsContent for that element from its own __typename.
                final List<Content> $items = reader.readList(ITEMS_FIELD, new ResponseReader.ListReader<Content>() {
                    @Override
                    public Content read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Content>() {
                            @Override
                            public Content read(ResponseReader reader) {
                                return contentFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final PageInfo $pageInfo = reader.readObject(PAGE_INFO_FIELD, new ResponseReader.ObjectReader<PageInfo>() {
                    @Override
                    public PageInfo read(ResponseReader reader) {
                        return pageInfoFieldMapper.map(reader);
                    }
                });
                return new LatestContentsWithPager($typename, $items, $pageInfo);
            }
        }
    }

    /**
     * Paging flag for the contents page. hasNextPage is a nullable Boolean, so null is a third
     * state distinct from false.
     */
    public static class PageInfo {
        static final ResponseField TYPENAME_FIELD = ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList());

        /**
         * hasNextPage is declared optional, which is why the field is a Boolean rather than a
         * boolean.
         */
        static final ResponseField HAS_NEXT_PAGE_FIELD = ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList());

        @NotNull
        final String typename;

        final Boolean hasNextPage;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public PageInfo(@NotNull String typename, Boolean hasNextPage) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.hasNextPage = hasNextPage;
        }

        public Boolean getHasNextPage() {
            return hasNextPage;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PageInfo{" +
                        "__typename=" + this.typename + ", " +
                        "hasNextPage=" + this.hasNextPage +
                        "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PageInfo) {
                PageInfo that = (PageInfo) o;
                return this.typename.equals(that.typename) && 
                        ((this.hasNextPage == null) ? (that.hasNextPage == null) : this.hasNextPage.equals(that.hasNextPage));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // Boolean hashes are fixed by the JDK: TRUE gives 1231 and FALSE gives 1237. For a
                // type name hash t, hasNextPage true gives ((1000003 ^ t) * 1000003) ^ 1231, and
                // null gives the same product XOR 0.
                h ^= (this.hasNextPage == null) ? 0 : this.hasNextPage.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<PageInfo> {
            @Override
            public PageInfo map(ResponseReader reader) {
                final String $typename = reader.readString(TYPENAME_FIELD);
                // readBoolean returns a Boolean, so a JSON null stays null instead of turning into
                // false.
                final Boolean $hasNextPage = reader.readBoolean(HAS_NEXT_PAGE_FIELD);
                return new PageInfo($typename, $hasNextPage);
            }
        }
    }

    /**
     * Fallback shape for a content item whose type is not Article. Only its type name is kept,
     * because the query selects nothing else for such items.
     */
    public static class AsContent implements Content {
        static final ResponseField TYPENAME_FIELD = ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList());

        @NotNull
        final String typename;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AsContent(@NotNull String typename) {
            // The type name is required, so an item without __typename fails here.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContent{" +
                        "__typename=" + this.typename +
                        "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsContent) {
                AsContent that = (AsContent) o;
                return this.typename.equals(that.typename);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With a type name hash of t, the result is 1000003 ^ t.
                h ^= this.typename.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsContent> {
            @Override
            public AsContent map(ResponseReader reader) {
                final String $typename = reader.readString(TYPENAME_FIELD);
                return new AsContent($typename);
            }
        }
    }

    /**
     * Content item whose type name matched Article. Its article fields sit in Fragments as an
     * ArticleLite, read from the same JSON object as the type name.
     */
    public static class AsArticle implements Content {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String typename;

        /**
         * Non-null; the constructor enforces it.
         */
        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required. The article's fields are reached through
         * getFragments().getArticleLite().
         */
        public AsArticle(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsArticle{" +
                        "__typename=" + this.typename + ", " +
                        "fragments=" + this.fragments +
                        "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsArticle) {
                AsArticle that = (AsArticle) o;
                return this.typename.equals(that.typename) && 
                        this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holder for the named fragments spread on an Article item; here there is just
         * ArticleLite.
         */
        public static class Fragments {
            @NotNull
            final ArticleLite articleLite;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull ArticleLite articleLite) {
                this.articleLite = Utils.checkNotNull(articleLite, "articleLite == null");
            }

            public ArticleLite getArticleLite() {
                return articleLite;
            }

            @NotNull
            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{" +
                            "articleLite=" + this.articleLite +
                            "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.articleLite.equals(that.articleLite);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.articleLite.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment descriptor on __typename with no type condition of its own; the
                 * Article check has already been made by Content.Mapper before this mapper runs.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * ArticleLite's own mapper, from app.topic, reads the fields field by field; its
                 * selection is the ArticleLite fragment in QUERY_DOCUMENT.
                 */
                final ArticleLite.ArticleLiteMapper articleLiteFieldMapper = new ArticleLite.ArticleLiteMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    final ArticleLite $articleLite = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ArticleLite>() {
                        @Override
                        public ArticleLite read(ResponseReader reader) {
                            return articleLiteFieldMapper.map(reader);
                        }
                    });
                    // The constructor throws if the fragment read came back null.
                    return new Fragments($articleLite);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<AsArticle> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public AsArticle map(ResponseReader reader) {
                // Reads the type name and then maps the fragments from the same reader. A fragment
                // spread's fields sit beside __typename in the same JSON object, so no nested read
                // is needed.
                final String $typename = reader.readString($responseFields[0]);
                final Fragments $fragments = fragmentsFieldMapper.map(reader);
                return new AsArticle($typename, $fragments);
            }
        }
    }

    /**
     * Common type for the items of a page; AsArticle and AsContent implement it, and
     * Content.Mapper picks one per item.
     */
    public interface Content {
        final class Mapper implements ResponseFieldMapper<Content> {
            /**
             * Single descriptor whose type condition lists Article, so the fragment read applies
             * only to objects of that type.
             */
            static final ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Article"})}))
            };

            final AsArticle.Mapper asArticleFieldMapper = new AsArticle.Mapper();

            final AsContent.Mapper asContentFieldMapper = new AsContent.Mapper();

            @Override
            public Content map(ResponseReader reader) {
                // Items typed as Article are read with the fragment; all others fall back to the plain type name
                final AsArticle fragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsArticle>() {
                    @Override
                    public AsArticle read(ResponseReader reader) {
                        return asArticleFieldMapper.map(reader);
                    }
                });
                // A non-null result means the Article branch ran. Otherwise the same object is
                // re-read as AsContent, which needs nothing but __typename.
                if (fragment != null) return fragment;
                return asContentFieldMapper.map(reader);
            }
        }
    }

    /**
     * Root of the reply, holding the single non-null topic.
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
         * Root field descriptor. applicationId refers to the applicationUuid variable, and
         * filter.entityId refers to entityId. The false flag marks the field non-null, and the
         * Data constructor enforces it, so a reply whose topic is null fails inside Data.Mapper.
         */
        static final ResponseField TOPIC_FIELD = ResponseField.forObject("topic", "topic", new UnmodifiableMapBuilder<String, Object>(2)
                .put("applicationId", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "applicationUuid")
                        .build())
                .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("entityId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "entityId")
                                .build())
                        .build())
                .build(), false, Collections.<ResponseField.Condition>emptyList());

        @NotNull
        final Topic topic;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull Topic topic) {
            this.topic = Utils.checkNotNull(topic, "topic == null");
        }

        public Topic topic() {
            return topic;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" +
                        "topic=" + this.topic +
                        "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.topic.equals(that.topic);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.topic.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<TopicWithEntityIdQuery.Data> {
            final Topic.Mapper topicFieldMapper = new Topic.Mapper();

            @Override
            public TopicWithEntityIdQuery.Data map(ResponseReader reader) {
                // Reads the one root field; the result goes straight into the Data constructor,
                // which rejects null.
                final TopicWithEntityIdQuery.Topic $topic = reader.readObject(TOPIC_FIELD, new ResponseReader.ObjectReader<TopicWithEntityIdQuery.Topic>() {
                    @Override
                    public TopicWithEntityIdQuery.Topic read(ResponseReader reader) {
                        return topicFieldMapper.map(reader);
                    }
                });
                return new TopicWithEntityIdQuery.Data($topic);
            }
        }
    }

    /**
     * Collects arguments one at a time. Required values are checked only in build, so setters may
     * be called in any order and repeated, with the last call winning.
     */
    public static final class Builder {
        private String entityId;

        /**
         * A primitive with no check: if limit is never called it stays 0, and 0 is what gets sent.
         */
        private int limit;

        /**
         * Optional inputs start absent, so a setter that is never called leaves its variable out
         * of valueMap and out of the written fields. Calling the setter replaces it with
         * Input.fromNullable(value), even when the value is null.
         */
        private Input<Integer> offset = Input.absent();

        private Input<Date> startDate = Input.absent();

        private Input<Date> endDate = Input.absent();

        private Input<String> applicationUuid = Input.absent();

        /**
         * Required; it stays null until set, and build rejects it in that state.
         */
        private List<String> applicationUuids;

        Builder() {
        }

        /**
         * Not checked here; a null entityId is caught when build runs.
         */
        public Builder entityId(@NotNull String entityId) {
            this.entityId = entityId;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * offset(null) therefore sends an explicit null offset in the request, unlike leaving
         * offset unset.
         */
        public Builder offset(@Nullable Integer offset) {
            this.offset = Input.fromNullable(offset);
            return this;
        }

        public Builder startDate(@Nullable Date startDate) {
            this.startDate = Input.fromNullable(startDate);
            return this;
        }

        public Builder endDate(@Nullable Date endDate) {
            this.endDate = Input.fromNullable(endDate);
            return this;
        }

        /**
         * This scopes the topic lookup itself through applicationId, whereas applicationUuids
         * filters the page of contents.
         */
        public Builder applicationUuid(@Nullable String applicationUuid) {
            this.applicationUuid = Input.fromNullable(applicationUuid);
            return this;
        }

        /**
         * Stored by reference; the same list object ends up inside Variables.
         */
        public Builder applicationUuids(@NotNull List<String> applicationUuids) {
            this.applicationUuids = applicationUuids;
            return this;
        }

        /**
         * Checks the two required references, then passes every value to the query constructor,
         * which checks them again along with the optional Inputs. Those Inputs are never null
         * here, because they start absent and the setters replace them with fromNullable.
         */
        public TopicWithEntityIdQuery build() {
            Utils.checkNotNull(entityId, "entityId == null");
            Utils.checkNotNull(applicationUuids, "applicationUuids == null");
            return new TopicWithEntityIdQuery(entityId, limit, offset, startDate, endDate, applicationUuid, applicationUuids);
        }
    }
}
