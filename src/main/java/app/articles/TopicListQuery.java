/*
 * Describes one GraphQL query that fetches a named queue of topics, each with a limited number of
 * its latest articles or videos, and turns the server's JSON reply into a tree of Java objects
 * whose data fields are final. A caller builds the query from a queue name and a content limit,
 * either directly or through Builder. Those two values become Variables, which the request body
 * composer writes next to or instead of the query text. When a reply arrives, parse hands it to
 * Apollo's response parser, which drives Data.Mapper, then Queue2.Mapper, QueueItem.Mapper and
 * Content.Mapper down the tree. Entries of several possible types are resolved by trying
 * type-conditioned fragment reads in a fixed order, falling back to a holder that keeps only the
 * type name.
 */
package app.articles;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.topic.ArticleLite;
import app.topic.TopicLite;
import app.topic.VideoLite;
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
 * Implements Apollo's Query contract with Data as both the raw and the wrapped result type, so
 * wrapData passes the parsed value through unchanged. Each result class lazily caches its toString
 * and hashCode after the first call.
 */
public final class TopicListQuery implements Query<TopicListQuery.Data, TopicListQuery.Data, TopicListQuery.Variables> {

  /**
   * The full operation text, with every fragment it spreads, is minified once when the class loads
   * and shared by all instances. $name feeds the queue filter and $contentLimit feeds
   * latestContents(limit:); both are declared non-null, which matches the constructor rejecting a
   * null name. The selections here must line up with the ResponseField tables below and with the
   * fragment mappers, because a field renamed or aliased in the text but not in a table would be
   * looked up under the wrong key when the reply is read.
   */
  public final static String queryDocument = QueryDocumentMinifier.minify("query TopicListQuery($name: String!, $contentLimit: Int!) {\n"
      + "  queue(filter: {name: $name}) {\n"
      + "    __typename\n"
      + "    entityId\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ... on Topic {\n"
      + "        ...TopicLite\n"
      + "        latestContents(limit: $contentLimit) {\n"
      + "          __typename\n"
      + "          ... on Article {\n"
      + "            ...ArticleLite\n"
      + "          }\n"
      + "          ... on Video {\n"
      + "            ...VideoLite\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment TopicLite on Topic {\n"
      + "  __typename\n"
      + "  entityUuid\n"
      + "  entityId\n"
      + "  name\n"
      + "  urlAlias\n"
      + "  image(filter: {type: MOBILE_APP_IMAGE}) {\n"
      + "    __typename\n"
      + "    ...TopicListImage\n"
      + "  }\n"
      + "  imageLists:images {\n"
      + "    __typename\n"
      + "    ...TopicListImage\n"
      + "  }\n"
      + "  sponsor {\n"
      + "    __typename\n"
      + "    entityUuid\n"
      + "    name\n"
      + "    urlAlias\n"
      + "    images {\n"
      + "      __typename\n"
      + "      ...ListImage\n"
      + "    }\n"
      + "    type\n"
      + "  }\n"
      + "  advertZone(version: 2)\n"
      + "  disableFollow\n"
      + "  shortName\n"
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
      + "}\n"
      + "fragment TopicListImage on Image {\n"
      + "  __typename\n"
      + "  title\n"
      + "  isSlideshow\n"
      + "  type\n"
      + "  url\n"
      + "  style_300x250: style(filter: {style: \"300x250\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_300x250_lq: style(filter: {style: \"300x250_lq\"}) {\n"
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
      + "}");

  /**
   * Fixed operation name returned by name(); it matches the name written after the query keyword
   * in the document above.
   */
  public final static OperationName operation = new OperationName() {
    @Override public String name() {
      return "TopicListQuery";
    }
  };

  /**
   * Holds the two query arguments; it is set once in the constructor and handed out as-is by
   * variables().
   */
  private final Variables variables;

  /**
   * The null check runs before Variables is created, so no query can exist without a queue name.
   * contentLimit is taken as given, with no range check, and goes straight into the latestContents
   * limit argument.
   */
  public TopicListQuery(@NotNull String name, int contentLimit) {
   Utils.checkNotNull(name, "name == null");
    variables = new Variables(name, contentLimit);
  }

  /**
   * Returns a fresh builder on each call; its contentLimit starts at zero and its name at null
   * until the setters run.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new Data.Mapper on each call. That mapper creates its child mappers in field
   * initializers, so each call allocates the whole mapper chain down to the fragment mappers once,
   * and the chain is then reused for every element of every list in the reply.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override public String queryDocument() {
    return queryDocument;
  }

  /**
   * Delegates to Apollo's composer, which uses the two flags to decide whether the query text and
   * the variables go into the JSON body.
   */
  @Override public ByteString composeRequestBody(boolean withQueryDocument, boolean withVariables,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, withVariables, scalarTypeAdapters);
  }

  /**
   * Passes false for the query text and true for the variables, so the body carries the variables
   * without the document above.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the adapter overload but with Apollo's default scalar adapters, so no custom scalar
   * mapping applies.
   */
  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every parse overload ends here: Apollo's simple response parser reads the JSON and calls
   * responseFieldMapper() to build Data, using the given adapters for scalar values.
   */
  @Override
  public Response<TopicListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the overload above can read them as a BufferedSource.
   */
  @Override
  public Response<TopicListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters, then reads from the source as the adapter overload does.
   */
  @Override
  public Response<TopicListQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses the default scalar adapters, then takes the same Buffer path as the adapter overload.
   */
  @Override
  public Response<TopicListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returned unchanged on every call; it is not derived from the query text at runtime, so editing
   * the document above leaves it as it is.
   */
  @Override public String operationId() {
    return "c2a48363619fee4c3f61af5b2e69ad9e471613251c400cfaeae56bd3e4805b45";
  }

  /**
   * Routes through adaptData, which returns its argument, so the caller receives the same Data
   * object the mapper built.
   */
  @Override public Data wrapData(Data data) {
    return adaptData(data);
  }

  @Override public Variables variables() {
    return variables;
  }

  /**
   * Identity step; any conversion placed here would have to return a Data as well, because Data is
   * both type arguments of the Query.
   */
  public Data adaptData(Data data) {
    return data;
  }

  @Override public OperationName name() {
    return operation;
  }

  /**
   * Collects the two arguments with chained setters; nothing is checked until build().
   */
  public static final class Builder {
    private String name;

    /**
     * Defaults to 0 when setContentLimit is never called; for example
     * builder().setName("x").build() asks for latestContents(limit: 0).
     */
    private int contentLimit;

    Builder() {
    }

    public Builder setContentLimit(int contentLimit) {
      this.contentLimit = contentLimit;
      return this;
    }

    /**
     * Accepts null here; a null name is only rejected later, in build().
     */
    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    /**
     * Checks the name before calling the constructor, which checks it again; a missing name fails
     * here with the same "name == null" message either way.
     */
    public TopicListQuery build() {
      Utils.checkNotNull(name, "name == null");
      return new TopicListQuery(name, contentLimit);
    }
  }

  /**
   * Holds the queue object the query selects: its type name, its entityId and its list of entries,
   * each either a topic or a type-name-only item.
   */
  public static final class Queue2 {
    /**
     * The mapper reads by index in this order: 0 the type name and 1 entityId, both marked
     * required, then 2 the items list, marked nullable.
     */
    static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityId", "entityId", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String entityId;

    /**
     * Raw List field; getItems exposes it as List<QueueItem>, and the mapper fills it with
     * QueueItem instances. It is null when the reply has no items.
     */
    final List items;

    /**
     * Lazy caches for toString and hashCode; nothing clears them, so they rely on the fields not
     * changing after construction.
     */
    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeComputed;

    /**
     * typename and entityId are required and fail the null check when absent; items is stored as
     * passed, with no check.
     */
    public Queue2(@NotNull String typename, @NotNull String entityId, List<QueueItem> items) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityId = Utils.checkNotNull(entityId, "entityId == null");
      this.items = items;
    }

    /**
     * Built on the first call and reused afterwards; two threads calling at once may each build
     * it, producing the same text from the same fields.
     */
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Queue{"
            + "__typename=" + typename + ", "
            + "entityId=" + entityId + ", "
            + "items=" + items
            + "}";
      }
      return toStringValue;
    }

    /**
     * Compares all three fields; only items can be null, so only it is compared in a way that
     * handles null on either side.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Queue2) {
        Queue2 that = (Queue2) o;
        return this.typename.equals(that.typename)
            && this.entityId.equals(that.entityId)
            && (this.items == null ? that.items == null : this.items.equals(that.items));
      }
      return false;
    }

    /**
     * Folds each field into h by multiplying by 1000003 and XOR-ing in the field's hash, with 0
     * for a null items list; int overflow simply wraps. The value is written before the volatile
     * flag, so a thread that sees hashCodeComputed as true also sees the stored hash.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= entityId.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public List<QueueItem> getItems() {
      return this.items;
    }

    /**
     * Turns the queue object into a Queue2; its item mapper is created once and reused for every
     * list element.
     */
    public static final class Mapper implements ResponseFieldMapper<Queue2> {
      final QueueItem.Mapper queueItemMapper = new QueueItem.Mapper();

      @Override
      public Queue2 map(ResponseReader reader) {
        // The reads follow the fields table: the two required strings first, then the list.
        final String typename = reader.readString(fields[0]);
        final String entityId = reader.readString(fields[1]);
        // Each list element is read as a nested object and dispatched by QueueItem.Mapper, which
        // returns either an AsTopic or an AsQueueItem.
        final List items = reader.readList(fields[2], new ResponseReader.ListReader<QueueItem>() {
          @Override
          public QueueItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<QueueItem>() {
              @Override
              public QueueItem read(ResponseReader reader) {
                return queueItemMapper.map(reader);
              }
            });
          }
        });
        return new Queue2(typename, entityId, items);
      }
    }
  }

  /**
   * Queue entry whose __typename matched Topic; it carries the type name, the latest contents list
   * and the TopicLite fragment.
   */
  public static class AsTopic implements QueueItem {
    /**
     * Index 1 holds the limit argument as a variable reference to contentLimit, mirroring
     * latestContents(limit: $contentLimit) in the query, so the value comes from Variables rather
     * than being fixed here. The mapper reads indices 0 and 1; the TopicLite data comes through
     * Fragments.Mapper's own field.
     */
    static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("latestContents", "latestContents", new UnmodifiableMapBuilder<String, Object>(1)
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "contentLimit")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Raw List whose elements are AsArticle, AsVideo or AsContent instances; it is null when the
     * reply omits the list.
     */
    final List latestContents;

    /**
     * Required; holds the TopicLite data read from the same JSON object as this entry.
     */
    private final Fragments fragments;

    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeComputed;

    /**
     * typename and fragments must be non-null; latestContents may be null and is kept as passed.
     */
    public AsTopic(@NotNull String typename, List<Content> latestContents,
        @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.latestContents = latestContents;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String toString() {
      if (toStringValue == null) {
        toStringValue = "AsTopic{"
            + "__typename=" + typename + ", "
            + "latestContents=" + latestContents + ", "
            + "fragments=" + fragments
            + "}";
      }
      return toStringValue;
    }

    /**
     * latestContents is the only nullable field, so it alone is compared in a way that handles
     * null on either side.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsTopic) {
        AsTopic that = (AsTopic) o;
        return this.typename.equals(that.typename)
            && (this.latestContents == null ? that.latestContents == null : this.latestContents.equals(that.latestContents))
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same 1000003 multiply-and-XOR fold as Queue2, over typename, latestContents (0 when null)
     * and fragments, in that order; changing the order changes the hash.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (latestContents == null) ? 0 : latestContents.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Returns the raw List; its elements are Content instances, and callers need instanceof checks
     * to tell articles, videos and other content apart.
     */
    public List getLatestContents() {
      return this.latestContents;
    }

    /**
     * Wraps the TopicLite fragment so fragment data stays separate from the fields selected
     * directly on the entry.
     */
    public static class Fragments {
      final TopicLite topicLite;

      private volatile String toStringValue;

      private volatile int hashCodeValue;

      private volatile boolean hashCodeComputed;

      /**
       * Fails when the fragment reader produced no TopicLite, so an AsTopic always carries topic
       * data.
       */
      public Fragments(@NotNull TopicLite topicLite) {
        this.topicLite = Utils.checkNotNull(topicLite, "topicLite == null");
      }

      public String toString() {
        if (toStringValue == null) {
          toStringValue = "Fragments{"
              + "topicLite=" + topicLite
              + "}";
        }
        return toStringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.topicLite.equals(that.topicLite);
        }
        return false;
      }

      /**
       * With one field the fold is 1000003 XOR topicLite.hashCode(), computed once and cached like
       * the outer class's hash.
       */
      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= topicLite.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
    }

      public TopicLite getTopicLite() {
        return this.topicLite;
      }

      /**
       * Reads the TopicLite fragment from the current object level, not from a nested object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field with no type condition: the read does not depend on which type name the
         * object has, so the TopicLite mapper runs for every topic that reaches here.
         */
        static final ResponseField[] fields = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every topic it reads.
         */
        final TopicLite.TopicLiteMapper topicLiteMapper = new TopicLite.TopicLiteMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final TopicLite topicLite = reader.readFragment(fields[0], new ResponseReader.ObjectReader<TopicLite>() {
                    @Override
                    public TopicLite read(ResponseReader reader) {
                      return topicLiteMapper.map(reader);
                    }
                  });
          return new Fragments(topicLite);
        }
      }
    }

    /**
     * Builds an AsTopic from three reads on the same reader: the type name, the latestContents
     * list and the TopicLite fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<AsTopic> {
      final Content.Mapper contentMapper = new Content.Mapper();

      final AsTopic.Fragments.Mapper fragmentsMapper = new AsTopic.Fragments.Mapper();

      @Override
      public AsTopic map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Each list element goes through Content.Mapper, which picks AsArticle, AsVideo or
        // AsContent by trying type-conditioned fragments in turn.
        final List latestContents = reader.readList(fields[1], new ResponseReader.ListReader<Content>() {
          @Override
          public Content read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Content>() {
              @Override
              public Content read(ResponseReader reader) {
                return contentMapper.map(reader);
              }
            });
          }
        });
        // The fragment mapper reads from the entry's own reader rather than a nested one, because
        // TopicLite is spread directly into the Topic selection.
        final AsTopic.Fragments fragments = fragmentsMapper.map(reader);
        return new AsTopic(typename, latestContents, fragments);
      }
    }
  }

  /**
   * Common type for queue entries; the mapper inside produces AsTopic or AsQueueItem.
   */
  public static interface QueueItem {
    final class Mapper implements ResponseFieldMapper<QueueItem> {
      /**
       * One fragment read gated on a __typename of Topic; for any other type name the read returns
       * null and the fallback below runs.
       */
      static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
                   ResponseField.Condition.typeCondition(new String[] {"Topic"})))
      };

      final AsTopic.Mapper asTopicMapper = new AsTopic.Mapper();

      final AsQueueItem.Mapper asQueueItemMapper = new AsQueueItem.Mapper();

      @Override
      public QueueItem map(ResponseReader reader) {
        // Tried first; for a Topic entry this yields a full AsTopic and the fallback is skipped.
        final AsTopic asTopic = reader.readFragment(fields[0], new ResponseReader.ObjectReader<AsTopic>() {
            @Override
            public AsTopic read(ResponseReader reader) {
              return asTopicMapper.map(reader);
            }
          });
        // A null result means the Topic condition did not match this entry's type name.
        if (asTopic != null) {
          return asTopic;
        }
        // Items that are not topics keep only their type name
        return asQueueItemMapper.map(reader);
      }
    }
  }

  /**
   * Fallback queue entry that keeps only the type name, so entries of types the query has no
   * selection for still appear in the items list instead of being dropped.
   */
  public static class AsQueueItem implements QueueItem {
    static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required; the only data this holder keeps.
     */
    final String typename;

    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeComputed;

    public AsQueueItem(@NotNull String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    public String toString() {
      if (toStringValue == null) {
        toStringValue = "AsQueueItem{"
            + "__typename=" + typename
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsQueueItem) {
        AsQueueItem that = (AsQueueItem) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    /**
     * With one field the fold is h = 1000003 XOR typename.hashCode(); for a type name whose hash
     * is 5 that gives 1000006, since the low bits 0011 XOR 0101 become 0110.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Reads only the type name; any other keys in the JSON object are left unread.
     */
    public static final class Mapper implements ResponseFieldMapper<AsQueueItem> {
      @Override
      public AsQueueItem map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        return new AsQueueItem(typename);
      }
    }
  }

  /**
   * Common type for entries of latestContents; the mapper inside yields AsArticle, AsVideo or
   * AsContent.
   */
  public static interface Content {
    final class Mapper implements ResponseFieldMapper<Content> {
      /**
       * Index 0 matches only Article and index 1 only Video; the mapper tries them in that order
       * and stops at the first match.
       */
      static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
                   ResponseField.Condition.typeCondition(new String[] {"Article"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
                   ResponseField.Condition.typeCondition(new String[] {"Video"})))
      };

      final AsArticle.Mapper asArticleMapper = new AsArticle.Mapper();

      final AsVideo.Mapper asVideoMapper = new AsVideo.Mapper();

      final AsContent.Mapper asContentMapper = new AsContent.Mapper();

      @Override
      public Content map(ResponseReader reader) {
        // For an Article this returns at once; for a Video this read yields null and the Video
        // read below runs.
        final AsArticle asArticle = reader.readFragment(fields[0], new ResponseReader.ObjectReader<AsArticle>() {
            @Override
            public AsArticle read(ResponseReader reader) {
              return asArticleMapper.map(reader);
            }
          });
        if (asArticle != null) {
          return asArticle;
        }
        // Reached only when the entry is not an Article; a Video here yields a full AsVideo.
        final AsVideo asVideo = reader.readFragment(fields[1], new ResponseReader.ObjectReader<AsVideo>() {
            @Override
            public AsVideo read(ResponseReader reader) {
              return asVideoMapper.map(reader);
            }
          });
        if (asVideo != null) {
          return asVideo;
        }
        // Neither condition matched, so only the type name is kept.
        return asContentMapper.map(reader);
      }
    }
  }

  /**
   * latestContents entry of type Article, carrying the ArticleLite fragment.
   */
  public static class AsArticle implements Content {
    /**
     * The mapper reads the type name through index 0; the fragment comes from Fragments.Mapper's
     * own field.
     */
    static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeComputed;

    /**
     * Both parts are required; a missing ArticleLite fails here through the null check.
     */
    public AsArticle(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String toString() {
      if (toStringValue == null) {
        toStringValue = "AsArticle{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsArticle) {
        AsArticle that = (AsArticle) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Wraps the ArticleLite fragment read from the same JSON object as the article.
     */
    public static class Fragments {
      final ArticleLite articleLite;

      private volatile String toStringValue;

      private volatile int hashCodeValue;

      private volatile boolean hashCodeComputed;

      public Fragments(@NotNull ArticleLite articleLite) {
        this.articleLite = Utils.checkNotNull(articleLite, "articleLite == null");
      }

      public String toString() {
        if (toStringValue == null) {
          toStringValue = "Fragments{"
              + "articleLite=" + articleLite
              + "}";
        }
        return toStringValue;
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

      /**
       * Same single-field fold as the other fragment holders: 1000003 XOR articleLite.hashCode(),
       * cached after the first call.
       */
      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= articleLite.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
    }

      public ArticleLite getArticleLite() {
        return this.articleLite;
      }

      /**
       * Fragment read with no type condition; Content.Mapper has already matched the Article type
       * before this runs.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] fields = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ArticleLite.ArticleLiteMapper articleLiteMapper = new ArticleLite.ArticleLiteMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ArticleLite articleLite = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ArticleLite>() {
                    @Override
                    public ArticleLite read(ResponseReader reader) {
                      return articleLiteMapper.map(reader);
                    }
                  });
          return new Fragments(articleLite);
        }
      }
    }

    /**
     * Reads the type name, then the fragment from the same reader level, and pairs them in a new
     * AsArticle.
     */
    public static final class Mapper implements ResponseFieldMapper<AsArticle> {
      final AsArticle.Fragments.Mapper fragmentsMapper = new AsArticle.Fragments.Mapper();

      @Override
      public AsArticle map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final AsArticle.Fragments fragments = fragmentsMapper.map(reader);
        return new AsArticle(typename, fragments);
      }
    }
  }

  /**
   * latestContents entry of type Video, carrying the VideoLite fragment; laid out the same way as
   * AsArticle.
   */
  public static class AsVideo implements Content {
    static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeComputed;

    /**
     * Both parts are required; a missing VideoLite fails here through the null check.
     */
    public AsVideo(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String toString() {
      if (toStringValue == null) {
        toStringValue = "AsVideo{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsVideo) {
        AsVideo that = (AsVideo) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Wraps the VideoLite fragment read from the video's own JSON object.
     */
    public static class Fragments {
      final VideoLite videoLite;

      private volatile String toStringValue;

      private volatile int hashCodeValue;

      private volatile boolean hashCodeComputed;

      public Fragments(@NotNull VideoLite videoLite) {
        this.videoLite = Utils.checkNotNull(videoLite, "videoLite == null");
      }

      public String toString() {
        if (toStringValue == null) {
          toStringValue = "Fragments{"
              + "videoLite=" + videoLite
              + "}";
        }
        return toStringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.videoLite.equals(that.videoLite);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= videoLite.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
    }

      public VideoLite getVideoLite() {
        return this.videoLite;
      }

      /**
       * Runs only after Content.Mapper has matched the Video condition, so the fragment read needs
       * no condition of its own.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] fields = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final VideoLite.VideoLiteMapper videoLiteMapper = new VideoLite.VideoLiteMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final VideoLite videoLite = reader.readFragment(fields[0], new ResponseReader.ObjectReader<VideoLite>() {
                    @Override
                    public VideoLite read(ResponseReader reader) {
                      return videoLiteMapper.map(reader);
                    }
                  });
          return new Fragments(videoLite);
        }
      }
    }

    /**
     * Type name first, then the VideoLite fragment from the same reader, combined into a new
     * AsVideo.
     */
    public static final class Mapper implements ResponseFieldMapper<AsVideo> {
      final AsVideo.Fragments.Mapper fragmentsMapper = new AsVideo.Fragments.Mapper();

      @Override
      public AsVideo map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final AsVideo.Fragments fragments = fragmentsMapper.map(reader);
        return new AsVideo(typename, fragments);
      }
    }
  }

  /**
   * Fallback for latestContents entries that are neither Article nor Video; only the type name is
   * kept.
   */
  public static class AsContent implements Content {
    static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeComputed;

    public AsContent(@NotNull String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    public String toString() {
      if (toStringValue == null) {
        toStringValue = "AsContent{"
            + "__typename=" + typename
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The qualified name refers to the same nested AsContent class, so this behaves like the
      // plain instanceof checks in the sibling classes.
      if (o instanceof TopicListQuery.AsContent) {
        AsContent that = (AsContent) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Reads only the type name from the object.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContent> {
      @Override
      public AsContent map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        return new AsContent(typename);
      }
    }
  }

  /**
   * Root of the parsed result: the single queue selected by name, or null when the reply has none.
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
     * The argument map mirrors queue(filter: {name: $name}): a nested filter object whose name
     * entry refers to the name variable, so the value comes from Variables instead of being fixed
     * here. The field is marked nullable, so a missing queue leaves Data.queue null rather than
     * failing the read.
     */
    static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forObject("queue", "queue", new UnmodifiableMapBuilder<String, Object>(1)
          .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
            .put("name", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "name")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Queue2 queue;

    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeComputed;

    /**
     * Stored without a null check because the queue field is nullable.
     */
    public Data(Queue2 queue) {
      this.queue = queue;
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Data{"
            + "queue=" + queue
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // queue may be null, so equality holds when both are null or when both queues are equal.
        return (this.queue == null ? that.queue == null : this.queue.equals(that.queue));
      }
      return false;
    }

    /**
     * For a null queue the fold gives 1 * 1000003 XOR 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (queue == null) ? 0 : queue.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public Queue2 getQueue() {
      return this.queue;
    }

    /**
     * Entry point used by responseFieldMapper(); it reads the queue object and wraps it, passing
     * null through when the reply has no queue.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Queue2.Mapper queueMapper = new Queue2.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Apollo's readObject returns null for a null value without calling the nested reader;
        // otherwise Queue2.Mapper builds the queue from the nested object.
        final Queue2 queue = reader.readObject(fields[0], new ResponseReader.ObjectReader<Queue2>() {
          @Override
          public Queue2 read(ResponseReader reader) {
            return queueMapper.map(reader);
          }
        });
        return new Data(queue);
      }
    }
  }

  /**
   * Carries the two query arguments in two forms: a map returned by valueMap() and a marshaller
   * that writes them into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final String name;

    private final int contentLimit;

    /**
     * Insertion-ordered so valueMap() lists name before contentLimit; transient so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so instances come from the query constructor, which has already checked
     * name. contentLimit is boxed to Integer when it goes into the map.
     */
    Variables(String name, int contentLimit) {
      this.name = name;
      this.contentLimit = contentLimit;
      this.valueMap.put("name", name);
      this.valueMap.put("contentLimit", contentLimit);
    }

    /**
     * Returns a read-only view over the internal map; callers cannot add, change or remove
     * variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes name as a string and contentLimit as an int, in the same order as valueMap(); each
     * call creates a new marshaller that reads the final fields.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter marshaller) throws IOException {
          marshaller.writeString("name", name);
          marshaller.writeInt("contentLimit", contentLimit);
        }
      };
    }
  }
}
