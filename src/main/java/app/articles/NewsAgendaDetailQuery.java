/*
 * Defines one GraphQL query that fetches a single topic, selected by its entityId, together with a
 * page of that topic's latest articles and videos. Callers build it with the constructor or with
 * Builder. Builder's values go into an immutable Variables object, which writes the six GraphQL
 * variables into the request body. On the way back, parse hands the response to the Apollo parser,
 * which walks DataMapper, then TopicMapper, then FragmentsMapper. The last of these hands the
 * topic object to app.topic.Topic's own mapper, which reads all the nested topic fields. Every
 * parsed object is immutable and caches its hashCode and toString after first use.
 */
package app.articles;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.ContentType;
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
import org.jetbrains.annotations.NotNull;

/**
 * Data is both the raw and the wrapped result type, so wrapData and adaptData only pass the parsed
 * object through.
 */
public final class NewsAgendaDetailQuery implements Query<NewsAgendaDetailQuery.Data, NewsAgendaDetailQuery.Data, NewsAgendaDetailQuery.Variables> {
  /**
   * Fixed identifier that operationId() returns for this operation; the request-body composer can
   * read it through this object.
   */
  public static final String OPERATION_ID = "b37b8c2c4a6e77bfff0b0b9177b7bf29cdd270d86531ac95ce91a90e4b53fbfb";

  /**
   * The document is minified once, when the class loads. Only articleLimit has a default in the
   * document; the other five variables are non-null (!), so a request must send all of them. The
   * Java mappers here read only the topic's __typename; every field listed in the fragments below
   * is parsed by app.topic.Topic's mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query NewsAgendaDetailQuery($articleLimit: Int! = 10, $entityId: String!, $after: String!, $applicationUuid: String!, $excludeEntityIds: [String]!, $contentTypes: [ContentTypeEnum]!) {\n"
      + "  topic(filter: {entityId: $entityId}) {\n"
      + "    __typename\n"
      + "    ... on Topic {\n"
      + "      ...Topic\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment Topic on Topic {\n"
      + "  __typename\n"
      + "  entityId\n"
      + "  entityUuid\n"
      + "  name\n"
      + "  description\n"
      + "  metaDescription\n"
      + "  types\n"
      + "  urlAlias\n"
      + "  relatedLink {\n"
      + "    __typename\n"
      + "    url\n"
      + "    title\n"
      + "  }\n"
      + "  image(filter: {type: MOBILE_APP_IMAGE}) {\n"
      + "    __typename\n"
      + "    ...ListImage\n"
      + "  }\n"
      + "  sponsor {\n"
      + "    __typename\n"
      + "    images {\n"
      + "      __typename\n"
      + "      ...ListImage\n"
      + "    }\n"
      + "    type\n"
      + "    name\n"
      + "    urlAlias\n"
      + "  }\n"
      + "  newsAgenda {\n"
      + "    __typename\n"
      + "    newsAgendaOptions\n"
      + "    secondaryDescription\n"
      + "    startDate\n"
      + "    endDate\n"
      + "    time\n"
      + "  }\n"
      + "  advertZone(version: 2)\n"
      + "  latestContentsWithCursor(limit: $articleLimit, after: $after, filter: {applicationIds: [null, $applicationUuid], contentTypes: $contentTypes}, exclude: {entityIds: $excludeEntityIds}) {\n"
      + "    __typename\n"
      + "    pageInfo {\n"
      + "      __typename\n"
      + "      startCursor\n"
      + "      endCursor\n"
      + "      hasNextPage\n"
      + "    }\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ... on Article {\n"
      + "        ...ArticleLite\n"
      + "      }\n"
      + "      ... on Video {\n"
      + "        ...VideoLite\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  disableFollow\n"
      + "  shortName\n"
      + "}\n"
      + "fragment ListImage on Image {\n"
      + "  __typename\n"
      + "  title\n"
      + "  isSlideshow\n"
      + "  indexSlideshow\n"
      + "  type\n"
      + "  url\n"
      + "  style_800x1200: style(filter: {style: \"800x1200\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1200x800: style(filter: {style: \"1200x800\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1280x720: style(filter: {style: \"1280x720\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1280x720_lq: style(filter: {style: \"1280x720_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_768x768: style(filter: {style: \"768x768\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_250x250: style(filter: {style: \"250x250\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  portrait_mq: style(filter: {style: \"portrait_mq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  portrait_mq_lite: style(filter: {style: \"portrait_mq_lite\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  portrait_lq: style(filter: {style: \"portrait_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "}\n"
      + "fragment ArticleLite on Article {\n"
      + "  __typename\n"
      + "  entityId\n"
      + "  entityUuid\n"
      + "  contentLock\n"
      + "  sentiment\n"
      + "  doNotOpenInApp\n"
      + "  headline\n"
      + "  socialHeadline\n"
      + "  multimediaEmbed\n"
      + "  subHeadline\n"
      + "  summary\n"
      + "  advertZone(version: 2)\n"
      + "  sponsorType\n"
      + "  hasVideoContent\n"
      + "  authors {\n"
      + "    __typename\n"
      + "    ...AuthorDetail\n"
      + "  }\n"
      + "  flag\n"
      + "  articleTypes: types {\n"
      + "    __typename\n"
      + "    ...ArticleType\n"
      + "  }\n"
      + "  tmpLiveArticle {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "  urlAlias\n"
      + "  updatedDate\n"
      + "  publishedDate\n"
      + "  createdDate\n"
      + "  topics {\n"
      + "    __typename\n"
      + "    entityUuid\n"
      + "    entityId\n"
      + "    name\n"
      + "    sponsor {\n"
      + "      __typename\n"
      + "      entityUuid\n"
      + "      name\n"
      + "      type\n"
      + "    }\n"
      + "    urlAlias\n"
      + "    disableFollow\n"
      + "  }\n"
      + "  images {\n"
      + "    __typename\n"
      + "    ...ListImage\n"
      + "  }\n"
      + "  sections {\n"
      + "    __typename\n"
      + "    ...Section\n"
      + "  }\n"
      + "  youtubeSmartEmbed\n"
      + "  commentCount\n"
      + "  paywallTypes {\n"
      + "    __typename\n"
      + "    entityId\n"
      + "    entityUuid\n"
      + "    name\n"
      + "  }\n"
      + "  body\n"
      + "  readingTime\n"
      + "}\n"
      + "fragment AuthorDetail on Author {\n"
      + "  __typename\n"
      + "  entityUuid\n"
      + "  entityId\n"
      + "  types\n"
      + "  name\n"
      + "  image(filter: {type: AUTHOR_IMAGE}) {\n"
      + "    __typename\n"
      + "    ...AuthorImage\n"
      + "  }\n"
      + "  authorLarge: image(filter: {type: AUTHOR_LARGE}) {\n"
      + "    __typename\n"
      + "    ...AuthorImage\n"
      + "  }\n"
      + "  socialLinks {\n"
      + "    __typename\n"
      + "    class\n"
      + "    title\n"
      + "    url\n"
      + "  }\n"
      + "  urlAlias\n"
      + "  position\n"
      + "  location\n"
      + "  bio\n"
      + "  followCount\n"
      + "  advertZone\n"
      + "  education\n"
      + "  role\n"
      + "  areaOfExpertise\n"
      + "  languageSpoken\n"
      + "}\n"
      + "fragment AuthorImage on Image {\n"
      + "  __typename\n"
      + "  title\n"
      + "  url\n"
      + "  width\n"
      + "  height\n"
      + "  type\n"
      + "  style_800x1200: style(filter: {style: \"800x1200\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_768x768: style(filter: {style: \"768x768\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_250x250: style(filter: {style: \"250x250\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1200x800: style(filter: {style: \"1200x800\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "}\n"
      + "fragment ArticleType on ArticleType {\n"
      + "  __typename\n"
      + "  entityId\n"
      + "  entityUuid\n"
      + "  name\n"
      + "  urlAlias\n"
      + "  description(format: JSON)\n"
      + "}\n"
      + "fragment Section on Section {\n"
      + "  __typename\n"
      + "  entityUuid\n"
      + "  entityId\n"
      + "  name\n"
      + "  urlAlias\n"
      + "  relatedNewsletters {\n"
      + "    __typename\n"
      + "    ...Newsletters\n"
      + "  }\n"
      + "  logo: image(filter: {type: TERM_LOGO}) {\n"
      + "    __typename\n"
      + "    ...ListImage\n"
      + "  }\n"
      + "  parentSection {\n"
      + "    __typename\n"
      + "    entityId\n"
      + "    name\n"
      + "    urlAlias\n"
      + "  }\n"
      + "}\n"
      + "fragment Newsletters on Newsletter {\n"
      + "  __typename\n"
      + "  entityId\n"
      + "  entityUuid\n"
      + "  name\n"
      + "  alternativeName\n"
      + "  summary\n"
      + "}\n"
      + "fragment VideoLite on Video {\n"
      + "  __typename\n"
      + "  entityId\n"
      + "  entityUuid\n"
      + "  headline\n"
      + "  socialHeadline\n"
      + "  videoSource\n"
      + "  summary\n"
      + "  authors {\n"
      + "    __typename\n"
      + "    ...AuthorDetail\n"
      + "  }\n"
      + "  duration\n"
      + "  urlAlias\n"
      + "  updatedDate\n"
      + "  publishedDate\n"
      + "  createdDate\n"
      + "  images {\n"
      + "    __typename\n"
      + "    ...ListImage\n"
      + "  }\n"
      + "  topics {\n"
      + "    __typename\n"
      + "    entityUuid\n"
      + "    entityId\n"
      + "    name\n"
      + "    sponsor {\n"
      + "      __typename\n"
      + "      entityUuid\n"
      + "      name\n"
      + "      type\n"
      + "    }\n"
      + "    urlAlias\n"
      + "  }\n"
      + "  sections {\n"
      + "    __typename\n"
      + "    ...Section\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance; name() always returns the same literal.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NewsAgendaDetailQuery";
    }
  };

  /**
   * Set once in the constructor and never changed; variables() returns this same instance.
   */
  private final NewsAgendaDetailQuery.Variables variables;

  /**
   * articleLimit is a primitive, so it needs no null check. The five reference arguments are
   * checked here, whether the caller comes through Builder or calls this constructor directly.
   */
  public NewsAgendaDetailQuery(
    int articleLimit, @NotNull String entityId, @NotNull String after,
      @NotNull String applicationUuid, @NotNull List<String> excludeEntityIds,
      @NotNull List<ContentType> contentTypes
  ) {
    Utils.checkNotNull(entityId, "entityId == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(applicationUuid, "applicationUuid == null");
    Utils.checkNotNull(excludeEntityIds, "excludeEntityIds == null");
    Utils.checkNotNull(contentTypes, "contentTypes == null");
    // The lists are stored as given, without copying, so a caller who changes a list after
    // construction changes what the next request sends.
    variables = new NewsAgendaDetailQuery.Variables(articleLimit, entityId, after, applicationUuid, excludeEntityIds, contentTypes);
  }

  /**
   * The Builder constructor is package-private, so code outside this package gets a Builder only
   * through this method.
   */
  public static NewsAgendaDetailQuery.Builder builder() {
    return new NewsAgendaDetailQuery.Builder();
  }

  @Override
  public ResponseFieldMapper<NewsAgendaDetailQuery.Data> responseFieldMapper() {
    // Returns a new DataMapper on each call, and each DataMapper builds its own child mappers, so
    // two parses never share mapper instances.
    return new NewsAgendaDetailQuery.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(
      boolean autoPersistQueries, boolean withResponseFields, ScalarTypeAdapters scalarTypeAdapters
  ) {

    // compose takes this whole operation, so it can read the variables, the name and the document
    // from here, while the two flags choose what the body contains.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withResponseFields, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes the flags at autoPersistQueries=false and withResponseFields=true; only the scalar
    // adapters vary.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Shortest path to a body: the default scalar adapters, then the flags set by the overload
    // above.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<NewsAgendaDetailQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser uses this operation's responseFieldMapper(), so the result comes from DataMapper;
    // an IOException from the source propagates to the caller.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<NewsAgendaDetailQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that byte input follows the same BufferedSource path
    // as streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<NewsAgendaDetailQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<NewsAgendaDetailQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public NewsAgendaDetailQuery.Data wrapData(NewsAgendaDetailQuery.Data data) {
    // Hands the same object back unchanged; no copy is made.
    return adaptData(data);
  }

  @Override
  public NewsAgendaDetailQuery.Variables variables() {
    return variables;
  }

  /**
   * Identity step: returns exactly the instance it receives.
   */
  public NewsAgendaDetailQuery.Data adaptData(NewsAgendaDetailQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Wraps the "topic" field of the response: its __typename plus the Topic fragment read from the
   * same JSON object.
   */
  public static class Topic {

    /**
     * Both entries are the same __typename string field; TopicMapper reads only index 0.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final  String typename;

    private final NewsAgendaDetailQuery.Topic.Fragments fragments;

    /**
     * The caches below are transient, so Java serialization does not store them; the final fields
     * they are built from never change, so a cached value stays correct.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; a null fails here with the given message rather than later
     * inside equals or hashCode.
     */
    public Topic(@NotNull String typename, @NotNull NewsAgendaDetailQuery.Topic.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Two Topic objects are equal when their typename strings and their Fragments are equal;
     * identity is checked first as a shortcut.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NewsAgendaDetailQuery.Topic) {
        NewsAgendaDetailQuery.Topic that = (NewsAgendaDetailQuery.Topic) o;
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Both fields are folded in with the multiply-by-1000003-then-XOR scheme: h = ((1*1000003 ^
      // typename.hashCode()) * 1000003) ^ fragments.hashCode(), and int overflow simply wraps. The
      // flag is written after the value, and both are volatile, so a thread that sees the flag
      // also sees the stored hash; two threads racing here compute the same number.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built on first use and kept. A race can build the string twice, but both copies are
      // identical.
      if (cachedToString == null) {
        cachedToString = "Topic{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public NewsAgendaDetailQuery.Topic.Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Holds one FragmentsMapper for its whole life; map is called once for each topic object in
     * the response.
     */
    public static final class TopicMapper implements ResponseFieldMapper<NewsAgendaDetailQuery.Topic> {
      final NewsAgendaDetailQuery.Topic.Fragments.FragmentsMapper fragmentsMapper = new NewsAgendaDetailQuery.Topic.Fragments.FragmentsMapper();

      @Override
      public NewsAgendaDetailQuery.Topic map(ResponseReader reader) {
        // __typename is read first, then the fragment mapper receives the same reader, so both
        // values come from the same JSON object.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // TopicMapper passes no field key; FragmentsMapper uses the reader on the object that is
        // already current.
        final NewsAgendaDetailQuery.Topic.Fragments fragments = fragmentsMapper.map(reader);
        return new NewsAgendaDetailQuery.Topic(typename, fragments);
      }
    }

    /**
     * Holds the Topic fragment parsed from the same JSON object as the enclosing
     * NewsAgendaDetailQuery.Topic.
     */
    public static class Fragments {

      /**
       * Uses the fully qualified app.topic.Topic to tell the fragment type apart from the
       * enclosing class of the same simple name.
       */
      final app.topic.Topic topic;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull app.topic.Topic topic) {
        this.topic = Utils.checkNotNull(topic, "topic == null");
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof NewsAgendaDetailQuery.Topic.Fragments) {
          NewsAgendaDetailQuery.Topic.Fragments that = (NewsAgendaDetailQuery.Topic.Fragments) o;
          return this.topic.equals(that.topic);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One round of the multiply-then-XOR scheme: for a fragment hash of 5, h = 1000003 ^ 5 =
        // 1000006.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= topic.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "topic=" + topic
            + "}";
        }
        return cachedToString;
      }

      public app.topic.Topic getTopic() {
        return this.topic;
      }

      /**
       * Turns the fragment field into an app.topic.Topic by delegating to that class's own mapper.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<NewsAgendaDetailQuery.Topic.Fragments> {
        final app.topic.Topic.TopicMapper topicFragmentMapper = new app.topic.Topic.TopicMapper();

        /**
         * A fragment field keyed on __typename with an empty list of type conditions; readFragment
         * uses it to reach the current object.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public NewsAgendaDetailQuery.Topic.Fragments map(ResponseReader reader) {
          // The callback receives a reader positioned on the topic object, and topicFragmentMapper
          // parses it.
          final app.topic.Topic topic = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<app.topic.Topic>() {
            @Override
            public app.topic.Topic read(ResponseReader reader) {
              return topicFragmentMapper.map(reader);
            }
          });
          return new NewsAgendaDetailQuery.Topic.Fragments(topic);
        }
      }
    }
  }

  /**
   * Root of the parsed response: it holds only the non-null "topic" field.
   */
  public static class Data implements Operation.Data {
      /**
       * Data is only read from responses: the client has no normalized cache, which is the one
       * caller of this marshaller.
       */
      @Override
      public ResponseFieldMarshaller marshaller() {
          // Any call to marshaller() fails at once, so this Data object cannot be turned back into
          // response fields.
          throw new UnsupportedOperationException("Data is read-only");
      }


    /**
     * The argument map marks entityId as a reference to a variable (kind "Variable", variableName
     * "entityId") rather than a fixed literal, matching topic(filter: {entityId: $entityId}) in
     * the document. The field is declared non-optional (false).
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("topic", "topic", new UnmodifiableMapBuilder(1)
              .put("filter", new UnmodifiableMapBuilder(1)
              .put("entityId", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "entityId")
                .build())
                .build())
                .build(), false, Collections.emptyList())
    };

    final NewsAgendaDetailQuery.Topic topic;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null topic fails here, so getTopic() never returns null on a constructed Data.
     */
    public Data(@NotNull NewsAgendaDetailQuery.Topic topic) {
      this.topic = Utils.checkNotNull(topic, "topic == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NewsAgendaDetailQuery.Data) {
        NewsAgendaDetailQuery.Data that = (NewsAgendaDetailQuery.Data) o;
        return this.topic.equals(that.topic);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a single field the result is 1000003 ^ topic.hashCode(); for example, a topic hash of
      // 0 gives 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= topic.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "topic=" + topic
          + "}";
      }
      return cachedToString;
    }

    public NewsAgendaDetailQuery.Topic getTopic() {
      return this.topic;
    }

    /**
     * Entry point of parsing; created by responseFieldMapper(), it keeps one TopicMapper for the
     * topic object.
     */
    public static final class DataMapper implements ResponseFieldMapper<NewsAgendaDetailQuery.Data> {
      final NewsAgendaDetailQuery.Topic.TopicMapper topicFieldMapper = new NewsAgendaDetailQuery.Topic.TopicMapper();

      @Override
      public NewsAgendaDetailQuery.Data map(ResponseReader reader) {
        // readObject moves into the "topic" JSON object and calls the callback with a reader
        // scoped to it.
        final NewsAgendaDetailQuery.Topic topic = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<NewsAgendaDetailQuery.Topic>() {
          @Override
          public NewsAgendaDetailQuery.Topic read(ResponseReader reader) {
            return topicFieldMapper.map(reader);
          }
        });
        // If the callback returned null, the Data constructor rejects it.
        return new NewsAgendaDetailQuery.Data(topic);
      }
    }
  }

  /**
   * Immutable set of the six query variables. marshaller() writes them into the request body, and
   * valueMap() exposes the same values as a read-only map.
   */
  public static final class Variables extends Operation.Variables {

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists the keys in constructor order,
     * from articleLimit to contentTypes. The map is transient and is rebuilt only by the
     * constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int articleLimit;

    private final String entityId;

    private final String after;

    private final String applicationUuid;

    /**
     * Raw List types; marshal() casts excludeEntityIds to List<String> and contentTypes to
     * List<ContentType> when it iterates them.
     */
    private final List excludeEntityIds;

    private final  List contentTypes;

    /**
     * Package-private and performs no null checks of its own; it relies on the
     * NewsAgendaDetailQuery constructor, which checks before calling it.
     */
    Variables(int articleLimit, String entityId, String after, String applicationUuid, List excludeEntityIds, List contentTypes) {
      this.articleLimit = articleLimit;
      this.entityId = entityId;
      this.after = after;
      this.applicationUuid = applicationUuid;
      this.excludeEntityIds = excludeEntityIds;
      this.contentTypes =contentTypes;
      // articleLimit is boxed to an Integer as it enters the map.
      valueMap.put("articleLimit", articleLimit);
      valueMap.put("entityId", entityId);
      valueMap.put("after", after);
      valueMap.put("applicationUuid", applicationUuid);
      valueMap.put("excludeEntityIds", excludeEntityIds);
      valueMap.put("contentTypes", contentTypes);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Every variable is written on every request, including articleLimit, so the server
          // never applies the document default; a Builder starts from that same 10.
          writer.writeInt("articleLimit", articleLimit);
          writer.writeString("entityId", entityId);
          writer.writeString("after", after);
          writer.writeString("applicationUuid", applicationUuid);
          // The list is written through a callback, so the writer controls when the items are
          // emitted.
          writer.writeList("excludeEntityIds", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each id is written in list order, and a null item goes to writeString unchanged.
              for (String item: (List<String>)excludeEntityIds) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeList("contentTypes", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each ContentType is sent as its rawValue() string; a null element becomes a null
              // list item instead of throwing.
              for (ContentType item: (List<ContentType>)contentTypes) {
                listItemWriter.writeString(item != null ? item.rawValue() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the live map, not a copy; because nothing changes the map after
      // construction, the view is fixed in practice.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Mutable collector for the query variables. Setters return this so calls can be chained, and
   * build() can be called more than once to make separate queries.
   */
  public static final class Builder {

    /**
     * Matches the document default of 10; used when setArticleLimit is never called.
     */
    private int articleLimit = 10;

    private String entityId;

    private String after;

    private String applicationUuid;

    private List excludeEntityIds;

    private  List contentTypes;

    /**
     * Every reference variable must have been set, or build fails naming the first missing one, in
     * the order entityId, after, applicationUuid, excludeEntityIds, contentTypes.
     */
    public NewsAgendaDetailQuery build() {
      Utils.checkNotNull(entityId, "entityId == null");
      Utils.checkNotNull(after, "after == null");
      Utils.checkNotNull(applicationUuid, "applicationUuid == null");
      Utils.checkNotNull(excludeEntityIds, "excludeEntityIds == null");
      Utils.checkNotNull(contentTypes, "contentTypes == null");
      // Passes the lists by reference, so later setters or list changes on this Builder do not
      // alter a query that is already built, but changes made to the same list objects do.
      return new NewsAgendaDetailQuery(articleLimit, entityId, after, applicationUuid, excludeEntityIds, contentTypes);
    }

    /**
     * Package-private, so outside code reaches it only through NewsAgendaDetailQuery.builder().
     */
    Builder() {
    }

    /**
     * Setters accept null; the check happens only in build().
     */
    public NewsAgendaDetailQuery.Builder setAfter(String after) {
      this.after = after;
      return this;
    }

    public NewsAgendaDetailQuery.Builder setApplicationUuid(String applicationUuid) {
      this.applicationUuid = applicationUuid;
      return this;
    }

    public NewsAgendaDetailQuery.Builder setArticleLimit(int articleLimit) {
      this.articleLimit = articleLimit;
      return this;
    }

    /**
     * Raw List parameter: the compiler does not check the element type, but marshal() later casts
     * each element to ContentType.
     */
    public NewsAgendaDetailQuery.Builder setContentTypes(List contentTypes) {
      this.contentTypes = contentTypes;
      return this;
    }

    public NewsAgendaDetailQuery.Builder setEntityId(String entityId) {
      this.entityId = entityId;
      return this;
    }

    /**
     * Elements are sent as strings by marshal(), so each one must be a String.
     */
    public NewsAgendaDetailQuery.Builder setExcludeEntityIds(List excludeEntityIds) {
      this.excludeEntityIds = excludeEntityIds;
      return this;
    }
  }
}
