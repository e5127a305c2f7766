/*
 * Defines a GraphQL query for a page of Article and Video content ordered by published date,
 * together with its request variables and the mappers that turn the JSON response into typed
 * objects. A caller builds the query through Builder or the constructor, and Variables both
 * exposes limit, offset, an optional sort direction and an application id as a map and writes them
 * into the request body. On the response side, parse hands the data to the library parser, which
 * runs Data.Mapper over the contents list and passes each item to Content.Mapper. Content.Mapper
 * tries the Video branch, then the Article branch, and otherwise builds AsContent; the Video and
 * Article branches wrap their data in fragment objects read by mappers from app.topic. The result
 * classes keep their values in final fields and cache toString and hashCode on first use.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.topic.ArticleLite;
import app.topic.VideoLite;
import type.SortOrderEnum;
import org.jetbrains.annotations.NotNull;

/**
 * Each instance carries one fixed set of variables, while the document, name and id are shared
 * statics, so all instances send the same query text and differ only in variable values.
 */
public final class LatestArticlesQuery implements Query {
    /**
     * Minified once at class load. The content types, section exclusions, article type and paywall
     * exclusions and sponsor filter are literals in the text, not variables, so changing them
     * means editing this string and the matching arguments in Data.$responseFields together. Only
     * limit, offset, direction and applicationUuid come from Variables; when omitted, limit
     * defaults to 10, offset to 0 and direction to DESC. The fragments after the operation give
     * the fields selected for each Video and Article item.
     */
    public static final String document = QueryDocumentMinifier.minify(
            "query LatestArticlesQuery($limit: Int! = 10, $offset: Int! = 0, $direction: SortOrderEnum = DESC, $applicationUuid: String!) {\n" +
                    "  contents(contentTypes: [Article, Video], limit: $limit, offset: $offset, filter: {applicationIds: [null, $applicationUuid]}, exclude: {sectionIds: [\"c53d30d7-9375-4516-869f-8e62e130b2bd\", \"95938fd2-5c1b-41a8-bccb-c4550723ed25\", \"2a786249-ee3e-4fda-9991-0d757340f9a7\", \"73954174-2ab3-42b4-b6cc-e60e4a49e56c\", \"0bc769b5-3c72-4eb4-a7c5-93da61071650\"]}, articleExcludeInput: {articleTypeIds: [\"c8774510-c0e0-4117-99a5-48c444acc219\", \"baf8deb2-2956-4a83-88e3-4e94fb24e00b\"], paywallTypeIds: [\"716f570e-3083-4138-a080-47d3830fafe3\"]}, articleFilterInput: {sponsorType: [NONE]}, orderBy: {field: publishedDate, direction: $direction}) {\n" +
                    "    __typename\n" +
                    "    ... on Video {\n" +
                    "      ...VideoLite\n" +
                    "    }\n" +
                    "    ... on Article {\n" +
                    "      ...ArticleLite\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment VideoLite on Video {\n" +
                    "  __typename\n" +
                    "  entityId\n" +
                    "  entityUuid\n" +
                    "  headline\n" +
                    "  socialHeadline\n" +
                    "  videoSource\n" +
                    "  summary\n" +
                    "  authors {\n" +
                    "    __typename\n" +
                    "    ...AuthorDetail\n" +
                    "  }\n" +
                    "  duration\n" +
                    "  urlAlias\n" +
                    "  updatedDate\n" +
                    "  publishedDate\n" +
                    "  createdDate\n" +
                    "  images {\n" +
                    "    __typename\n" +
                    "    ...ListImage\n" +
                    "  }\n" +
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
                    "  }\n" +
                    "  sections {\n" +
                    "    __typename\n" +
                    "    ...Section\n" +
                    "  }\n" +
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
                    "fragment ArticleType on ArticleType {\n" +
                    "  __typename\n" +
                    "  entityId\n" +
                    "  entityUuid\n" +
                    "  name\n" +
                    "  urlAlias\n" +
                    "  description(format: JSON)\n" +
                    "}");

    /**
     * Fixed operation name returned by name(); it matches the name written in the document text.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "LatestArticlesQuery";
        }
    };

    /**
     * Set once in the constructor and returned as is by variables(), so the request body and any
     * reader of valueMap() see the same values.
     */
    private final LatestArticlesQuery.Variables variables;

    /**
     * Both object parameters are checked up front, so a null fails here with a
     * NullPointerException rather than later while the body is written; to leave the sort
     * direction unset, pass Input.absent() rather than null. limit and offset are primitives and
     * so are always sent, and no range check is made: a negative value goes to the server as
     * given.
     */
    public LatestArticlesQuery(int limit, int offset, @NotNull Input direction, @NotNull String applicationUuid) {
        Utils.checkNotNull(direction, "direction == null");
        Utils.checkNotNull(applicationUuid, "applicationUuid == null");
        this.variables = new LatestArticlesQuery.Variables(limit, offset, direction, applicationUuid);
    }

    /**
     * Starts from limit 10, offset 0 and no direction; build() still needs applicationUuid to be
     * set.
     */
    public static LatestArticlesQuery.Builder builder() {
        return new LatestArticlesQuery.Builder();
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public String queryDocument() {
        return document;
    }

    @Override
    public String operationId() {
        // Fixed identifier for this document that the request body composer can send in place of
        // the text; editing document without updating this value leaves the two out of step.
        return "3e86a1aab9b49ca85ef35e90d233638bcbe0ae4a0c2bc9be72b224ccfd73a612";
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Casts to this query's Data, so passing another operation's data throws
        // ClassCastException; castData then returns it unchanged.
        return castData((LatestArticlesQuery.Data) data);
    }

    public LatestArticlesQuery.Data castData(LatestArticlesQuery.Data data) {
        return data;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // Each call returns a new Data.Mapper, which reads the root of the response data object.
        return new LatestArticlesQuery.Data.Mapper();
    }

    @Override
    public LatestArticlesQuery.Variables variables() {
        return this.variables;
    }

    @Override
    public ByteString composeRequestBody(boolean withQueryDocument, boolean withAutoPersistQueries,
                      ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the library composer, which takes the document, operationId and variables
        // marshaller from this operation.
        return OperationRequestBodyComposer.compose(this, withQueryDocument, withAutoPersistQueries, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Uses withQueryDocument false and withAutoPersistQueries true, so the body names the
        // query by operationId instead of carrying the document text.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same as the overload above with the library's default scalar adapters.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Reads a whole response through the library parser, which uses responseFieldMapper() for
        // the data part; read errors from the source surface as IOException.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a new okio Buffer so that the BufferedSource overload does the
        // parsing.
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

    /**
     * Keeps the four variables twice, as fields for marshaller() and as a map for valueMap().
     * Example: limit 20, offset 40, Input.absent() and applicationUuid "abc" give the map
     * {limit=20, offset=40, applicationUuid=abc}, and the marshaller writes the same three entries
     * in that order.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Transient and filled only by the constructor; valueMap() hands out a read-only view of
         * it rather than a copy.
         */
        private final transient Map<String, Object> valueMap;
        private final int limit;
        private final int offset;
        private final Input direction;
        private final String applicationUuid;

        Variables(int limit, int offset, Input direction, String applicationUuid) {
            // LinkedHashMap keeps insertion order, so valueMap() lists limit, offset, direction (when
            // present) and applicationUuid in the same order the writer in marshaller() uses.
            this.valueMap = new LinkedHashMap();
            this.limit = limit;
            this.offset = offset;
            this.direction = direction;
            this.applicationUuid = applicationUuid;
            this.valueMap.put("limit", limit);
            this.valueMap.put("offset", offset);
            // direction is only sent when it was set explicitly
            if (direction.defined) {
                this.valueMap.put("direction", direction.value);
            }
            this.valueMap.put("applicationUuid", applicationUuid);
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Each call returns a new marshaller that closes over the final fields, so it writes
            // the same values every time it runs.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("limit", limit);
                    writer.writeInt("offset", offset);
                    // Uses the same condition as the constructor, so the map from valueMap() and the
                    // written variables always hold the same keys. When direction is left out, the
                    // document default DESC is what the server orders by.
                    if (direction.defined) {
                        // An Input that is defined but holds null writes an explicit null instead
                        // of leaving the variable out; otherwise the enum's rawValue string is
                        // written.
                        writer.writeString("direction", ((SortOrderEnum) direction.value) != null ? ((SortOrderEnum) direction.value).rawValue() : null);
                    }
                    writer.writeString("applicationUuid", applicationUuid);
                }
            };
        }
    }

    /**
     * Collects variables through chained setters, and only applicationUuid is required, checked in
     * build(). Nothing here changes direction, so every query it builds leaves that variable out.
     */
    public static final class Builder {
        /**
         * limit and offset are always sent, so they start at the document defaults of 10 and 0: a
         * GraphQL default applies only when a variable is omitted.
         */
        private int limit = 10;
        /**
         * Java's default of 0, the same as the document default for offset.
         */
        private int offset;
        /**
         * Not defined, so Variables drops direction from both the map and the written body.
         */
        private Input direction = Input.absent();
        private String applicationUuid;

        Builder() {
        }

        /**
         * No range check here or in build(); the value is passed through unchanged.
         */
        public LatestArticlesQuery.Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public LatestArticlesQuery.Builder offset(int offset) {
            this.offset = offset;
            return this;
        }


        /**
         * A null stored here is not rejected until build() runs.
         */
        public LatestArticlesQuery.Builder applicationUuid(String applicationUuid) {
            this.applicationUuid = applicationUuid;
            return this;
        }

        public LatestArticlesQuery build() {
            // Throws a NullPointerException when applicationUuid was never set or was set to null;
            // limit, offset and direction keep their defaults.
            Utils.checkNotNull(this.applicationUuid, "applicationUuid == null");
            return new LatestArticlesQuery(this.limit, this.offset, this.direction, this.applicationUuid);
        }
    }

    /**
     * Root of the response data: the contents list, in server order, with each item typed by
     * Content.Mapper. contents may be null because the field is declared optional in
     * $responseFields, and equals and hashCode allow for that.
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
         * Field model for the single root field contents; Mapper reads index 0.
         */
        static final ResponseField[] $responseFields;
        /**
         * Stored as passed to the constructor, and getContents() returns this same reference.
         */
        final List<Content> contents;
        /**
         * Filled by the first toString() call and returned afterwards; because it is volatile, a
         * value written by one thread is visible to others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * $hashCode is written before this flag, so a thread that sees the flag as true also sees
         * the finished hash, and a thread that sees false just computes the same value again.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(List<Content> contents) {
            this.contents = contents;
        }

        /**
         * Returns the stored list itself, which is null when the response gave no contents value.
         */
        public List<Content> getContents() {
            return this.contents;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{contents=" + this.contents + "}";
            }

            return this.$toString;
        }

        /**
         * Two Data objects are equal when both contents are null or the lists are equal element by
         * element, which relies on the equals of AsVideo, AsArticle and AsContent.
         */
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (other instanceof Data) {
                Data that = (Data) other;
                return this.contents == null ? that.contents == null : this.contents.equals(that.contents);
            } else {
                return false;
            }
        }

        /**
         * Seeds with 1, multiplies by 1000003 and XORs in the list hash, or 0 for null. Example:
         * an empty list has hash 1, so h = 1000003 ^ 1 = 1000002, while null contents give
         * 1000003.
         */
        public int hashCode() {
            int h;
            if (!this.$hashCodeMemoized) {
                h = 1;
                h *= 1000003;
                h ^= this.contents == null ? 0 : this.contents.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // Declares contents as an optional list whose arguments mirror the document. Literal
            // values are kept as their printed strings, while limit, offset, applicationUuid and
            // direction appear as maps with kind Variable and the variable name, the library's
            // form for a variable reference. The size hint 8 equals the number of top-level
            // arguments.
            $responseFields = new ResponseField[]{ResponseField.forList("contents",
                    "contents",
                    (new UnmodifiableMapBuilder(8)).put("contentTypes",
                            "[Article, Video]").
                            put("limit",
                            (new UnmodifiableMapBuilder(2)).put(
                                    "kind",
                                    "Variable").put(
                                    "variableName",
                                    "limit").build()).put(
                            "offset",
                            (new UnmodifiableMapBuilder(2)).put(
                                    "kind",
                                    "Variable").put(
                                    "variableName",
                                    "offset").build()).put(
                            "filter",
                            (new UnmodifiableMapBuilder(1)).put(
                                    "applicationIds",
                                    "[null, {kind=Variable, variableName=applicationUuid}]").build()).put(
                            "exclude",
                            (new UnmodifiableMapBuilder(1)).put(
                                    "sectionIds",
                                    "[c53d30d7-9375-4516-869f-8e62e130b2bd, 95938fd2-5c1b-41a8-bccb-c4550723ed25, 2a786249-ee3e-4fda-9991-0d757340f9a7, 73954174-2ab3-42b4-b6cc-e60e4a49e56c, 0bc769b5-3c72-4eb4-a7c5-93da61071650]").build()).put("articleExcludeInput",
                            (new UnmodifiableMapBuilder(2)).put(
                                    "articleTypeIds",
                                    "[c8774510-c0e0-4117-99a5-48c444acc219, baf8deb2-2956-4a83-88e3-4e94fb24e00b]").put("paywallTypeIds",
                                    "[716f570e-3083-4138-a080-47d3830fafe3]").build()).put("articleFilterInput",
                            (new UnmodifiableMapBuilder(1)).put(
                                    "sponsorType",
                                    "[NONE]").build()).put(
                            "orderBy",
                            (new UnmodifiableMapBuilder(2)).put(
                                    "field",
                                    "publishedDate").put("direction",
                                    (new UnmodifiableMapBuilder(2)).put(
                                            "kind",
                                            "Variable").put("variableName",
                                            "direction").build()).build()).build(),
                    true,
                    Collections.emptyList())};
        }


        /**
         * Reads contents as a list and maps each element object with one shared Content.Mapper,
         * keeping the server's order.
         */
        public static final class Mapper implements ResponseFieldMapper {
            /**
             * Created once per Data.Mapper and reused for every list item; it holds only other
             * mappers, so there is no per-item state.
             */
            final Content.Mapper contentFieldMapper = new Content.Mapper();

            public Mapper() {
            }

            @Override
            public Data map(ResponseReader responseReader) {
                // readList takes field 0 and calls the ListReader once per element, and readObject
                // then opens that element so contentFieldMapper reads its fields.
                return new Data(responseReader.readList(Data.$responseFields[0], new ResponseReader.ListReader() {
                    @Override
                    public Content read(ResponseReader.ListItemReader listItemReader) {
                        return (Content) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public Content read(ResponseReader responseReader) {
                                // Mapper.this reaches the outer mapper's field from inside the
                                // anonymous readers.
                                return Mapper.this.contentFieldMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }
    }


    /**
     * Result for an item that passed the Video condition. It keeps the typename and a Fragments
     * holder with the VideoLite data, and the constructor checks both for null, so equals and
     * hashCode can dereference them without further checks.
     */
    public static class AsVideo implements Content {
        static final ResponseField[] $responseFields;
        /**
         * The item's __typename exactly as the response gave it.
         */
        final String $parentTypename;
        private final LatestArticlesQuery.AsVideo.Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AsVideo(@NotNull String $parentTypename, @NotNull LatestArticlesQuery.AsVideo.Fragments fragments) {
            this.$parentTypename = (String) Utils.checkNotNull($parentTypename, "__typename == null");
            this.fragments = (LatestArticlesQuery.AsVideo.Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }


        public LatestArticlesQuery.AsVideo.Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsVideo{__typename=" + this.$parentTypename + ", " + "fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        /**
         * Equal when typename and fragments both match; the cached string and hash take no part,
         * so an instance whose hash is already computed still equals a fresh copy.
         */
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (other instanceof AsVideo) {
                LatestArticlesQuery.AsVideo that = (LatestArticlesQuery.AsVideo) other;
                return this.$parentTypename.equals(that.$parentTypename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        /**
         * Same scheme as Data.hashCode over two values: h = ((1 * 1000003) ^ typename hash) *
         * 1000003 ^ fragments hash, with int overflow wrapping around.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.$parentTypename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // Mapper reads index 0, a required __typename string with no conditions.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename",
                    null, false, Collections.emptyList()),
                    ResponseField.forString("__typename", "__typename",
                            null, false, Collections.emptyList())};
        }


        /**
         * Holds the VideoLite fragment read from the same item object; the constructor rejects a
         * null VideoLite with a NullPointerException.
         */
        public static class Fragments {
            final VideoLite videoLite;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull VideoLite videoLite) {
                this.videoLite = (VideoLite) Utils.checkNotNull(videoLite, "videoLite == null");
            }

            public VideoLite videoLite() {
                return this.videoLite;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{" + "videoLite=" + this.videoLite + "}";
                }

                return this.$toString;
            }

            /**
             * Compares only the VideoLite values; the cached fields are ignored.
             */
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                } else if (other instanceof AsVideo.Fragments) {
                    AsVideo.Fragments that = (AsVideo.Fragments) other;
                    return this.videoLite.equals(that.videoLite);
                } else {
                    return false;
                }
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.videoLite.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            /**
             * Reads VideoLite through a fragment field with no type condition, so the current item
             * object goes to VideoLiteMapper, and a null result makes the Fragments constructor
             * throw.
             */
            public static final class Mapper implements ResponseFieldMapper {
                static final ResponseField[] $responseFields;
                final VideoLite.VideoLiteMapper videoLiteFieldMapper = new VideoLite.VideoLiteMapper();

                public Mapper() {
                }

                @Override
                public Fragments map(ResponseReader responseReader) {
                    VideoLite videoLite = (VideoLite) responseReader.readFragment(Fragments.Mapper.$responseFields[0],
                            new ResponseReader.ObjectReader() {
                        @Override
                        public VideoLite read(ResponseReader responseReader) {
                            return Mapper.this.videoLiteFieldMapper.map(responseReader);
                        }
                    });
                    return new Fragments(videoLite);
                }

                static {
                    $responseFields = new ResponseField[]{ResponseField.forFragment("__typename",
                            "__typename", Collections.emptyList())};
                }
            }
        }

        /**
         * Reads __typename first, then the fragments from the same reader, and builds AsVideo from
         * both.
         */
        public static final class Mapper implements ResponseFieldMapper {
            final LatestArticlesQuery.AsVideo.Fragments.Mapper fragmentsFieldMapper = new LatestArticlesQuery.AsVideo.Fragments.Mapper();

            public Mapper() {
            }

            @Override
            public AsVideo map(ResponseReader responseReader) {
                String $parentTypename = responseReader.readString(LatestArticlesQuery.AsVideo.$responseFields[0]);
                LatestArticlesQuery.AsVideo.Fragments fragments = this.fragmentsFieldMapper.map(responseReader);
                return new LatestArticlesQuery.AsVideo($parentTypename, fragments);
            }
        }
    }
    /**
     * Common type of the items in Data.contents; its three implementations are told apart by
     * class.
     */
    public interface Content {

        /**
         * Picks the implementation for one item. Its three sub-mappers are created once and reused
         * for every item.
         */
        public static final class Mapper implements ResponseFieldMapper {
            static final ResponseField[] $responseFields;
            final LatestArticlesQuery.AsVideo.Mapper videoFieldMapper = new LatestArticlesQuery.AsVideo.Mapper();
            final LatestArticlesQuery.AsArticle.Mapper asArticleFieldMapper = new LatestArticlesQuery.AsArticle.Mapper();
            final LatestArticlesQuery.AsContent.Mapper asContentFieldMapper = new LatestArticlesQuery.AsContent.Mapper();

            public Mapper() {
            }

            // Tries the Video and Article type conditions in turn, then falls back to the bare content type.
            @Override
            public Content map(ResponseReader responseReader) {
                // The null check treats a null from readFragment as a failed Video condition,
                // which sends control on to the Article branch.
                LatestArticlesQuery.AsVideo asVideo = (LatestArticlesQuery.AsVideo) responseReader.readFragment(Content.Mapper.$responseFields[0], new ResponseReader.ObjectReader() {
                    @Override
                    public LatestArticlesQuery.AsVideo read(ResponseReader responseReader) {
                        return Mapper.this.videoFieldMapper.map(responseReader);
                    }
                });
                if (asVideo != null) {
                    return asVideo;
                } else {
                    // Reached only after the Video check fails; it uses index 1, the Article
                    // condition.
                    LatestArticlesQuery.AsArticle asArticle = (LatestArticlesQuery.AsArticle) responseReader.readFragment(Content.Mapper.$responseFields[1], new ResponseReader.ObjectReader() {
                        @Override
                        public LatestArticlesQuery.AsArticle read(ResponseReader responseReader) {
                            return Mapper.this.asArticleFieldMapper.map(responseReader);
                        }
                    });
                    // An item that matches neither condition still yields a Content: AsContent
                    // keeps only its __typename, so an unexpected type is carried through rather
                    // than dropped.
                    return (Content) (asArticle != null ? asArticle : this.asContentFieldMapper.map(responseReader));
                }
            }

            static {
                // Index 0 carries the Video type condition and index 1 the Article condition. map()
                // reads them in that order with the matching mapper, so reordering the array
                // without reordering the reads pairs a condition with the wrong mapper.
                $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Video"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Article"})}))};
            }
        }
    }
    /**
     * Article counterpart of AsVideo, built when the Video condition fails and the Article
     * condition matches; it keeps the typename and a Fragments holder with ArticleLite.
     */
    public static class AsArticle implements Content {
        static final ResponseField[] $responseFields;
        final String $parentTypename;
        private final LatestArticlesQuery.AsArticle.Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AsArticle(@NotNull String $parentTypename, @NotNull LatestArticlesQuery.AsArticle.Fragments fragments) {
            this.$parentTypename = (String) Utils.checkNotNull($parentTypename, "__typename == null");
            this.fragments = (LatestArticlesQuery.AsArticle.Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        public LatestArticlesQuery.AsArticle.Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsArticle{__typename=" + this.$parentTypename + ", " + "fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        /**
         * Equal when typename and fragments both match, ignoring the cached string and hash.
         */
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (other instanceof AsArticle) {
                LatestArticlesQuery.AsArticle that = (LatestArticlesQuery.AsArticle) other;
                return this.$parentTypename.equals(that.$parentTypename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        /**
         * Same two-step scheme as AsVideo.hashCode, applied to the typename and the fragments.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.$parentTypename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // Mapper reads index 0, a required __typename string with no conditions.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename",
                    null, false, Collections.emptyList()),
                    ResponseField.forString("__typename", "__typename",
                            null, false, Collections.emptyList())};
        }


        /**
         * Holds the ArticleLite fragment for the item; a null ArticleLite is rejected with a
         * NullPointerException.
         */
        public static class Fragments {
            final ArticleLite articleLite;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull ArticleLite articleLite) {
                this.articleLite = (ArticleLite) Utils.checkNotNull(articleLite, "articleLite == null");
            }

            public ArticleLite articleLite() {
                return this.articleLite;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{" + "articleLite=" + this.articleLite + "}";
                }

                return this.$toString;
            }

            /**
             * Compares only the ArticleLite values; the cached fields take no part.
             */
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                } else if (other instanceof AsArticle.Fragments) {
                    AsArticle.Fragments that = (AsArticle.Fragments) other;
                    return this.articleLite.equals(that.articleLite);
                } else {
                    return false;
                }
            }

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

            /**
             * Reads ArticleLite through a fragment field with no type condition, so the current
             * item object goes straight to ArticleLiteMapper.
             */
            public static final class Mapper implements ResponseFieldMapper {
                static final ResponseField[] $responseFields;
                final ArticleLite.ArticleLiteMapper articleLiteFieldMapper = new ArticleLite.ArticleLiteMapper();

                public Mapper() {
                }

                @Override
                public Fragments map(ResponseReader responseReader) {
                    ArticleLite articleLite = (ArticleLite) responseReader.readFragment(Mapper.$responseFields[0], new ResponseReader.ObjectReader() {
                        @Override
                        public ArticleLite read(ResponseReader responseReader) {
                            return Mapper.this.articleLiteFieldMapper.map(responseReader);
                        }
                    });
                    return new Fragments(articleLite);
                }

                static {
                    $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                }
            }
        }

        /**
         * Reads __typename, then the Article fragments from the same reader, and builds AsArticle.
         */
        public static final class Mapper implements ResponseFieldMapper {
            final LatestArticlesQuery.AsArticle.Fragments.Mapper fragmentsFieldMapper = new LatestArticlesQuery.AsArticle.Fragments.Mapper();

            public Mapper() {
            }

            @Override
            public AsArticle map(ResponseReader responseReader) {
                String $parentTypename = responseReader.readString(LatestArticlesQuery.AsArticle.$responseFields[0]);
                LatestArticlesQuery.AsArticle.Fragments fragments = this.fragmentsFieldMapper.map(responseReader);
                return new LatestArticlesQuery.AsArticle($parentTypename, fragments);
            }
        }
    }
    /**
     * Fallback for items that match neither type condition; it carries just the __typename,
     * checked for null.
     */
    public static class AsContent implements Content {
        static final ResponseField[] $responseFields;
        final String $parentTypename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AsContent(@NotNull String $parentTypename) {
            this.$parentTypename = (String) Utils.checkNotNull($parentTypename, "__typename == null");
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContent{__typename=" + this.$parentTypename + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (other instanceof AsContent) {
                LatestArticlesQuery.AsContent that = (LatestArticlesQuery.AsContent) other;
                return this.$parentTypename.equals(that.$parentTypename);
            } else {
                return false;
            }
        }

        /**
         * Example: typename "A" has hash 65, so h = 1000003 ^ 65 = 999938.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.$parentTypename.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads only __typename, through index 0 of AsContent.$responseFields; class
         * initialization fills that array before map() can run.
         */
        public static final class Mapper implements ResponseFieldMapper {
            public Mapper() {
            }

            @Override
            public AsContent map(ResponseReader responseReader) {
                String $parentTypename = responseReader.readString(LatestArticlesQuery.AsContent.$responseFields[0]);
                return new LatestArticlesQuery.AsContent($parentTypename);
            }
        }

        static {
            // A single required __typename string with no conditions.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }
    }
}
