/*
 * Defines a GraphQL query for the Apollo client that asks for the queue matching an optional
 * entity id and for up to a given number of its items, then maps the JSON response into immutable
 * value objects. The constructor or Builder fixes the variables, and the request body composer
 * sends them with the minified document. Parsing goes through SimpleOperationResponseParser, which
 * drives DataMapper: it reads the queue, QueueMapper reads the item list, and ItemMapper picks
 * AsArticle, with its ArticleLite fragment, or AsQueueItem for each item. The value classes cache
 * toString and hashCode lazily in transient volatile fields.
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

import app.topic.ArticleLite;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class KnowledgeArticlesQuery implements Query {
  /**
   * The full text is sent to the server, including every fragment that ArticleLite spreads
   * directly or indirectly, because GraphQL requires each spread fragment to be defined in the
   * same document. minify collapses the whitespace so the request body stays small. Only queue,
   * items, __typename and knowledgeQuestion are read by the classes below; every field inside the
   * ArticleLite fragment is left to ArticleLite.ArticleLiteMapper. The $limit default of 20
   * applies only when a request leaves limit out.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query KnowledgeArticlesQuery($entityId: String, $limit: Int! = 20) {"
      + "\n"
      + "  queue(filter: {entityId: $entityId}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    items(limit: $limit) {"
      + "\n"
      + "      __typename"
      + "\n"
      + "      ... on Article {"
      + "\n"
      + "        knowledgeQuestion"
      + "\n"
      + "        ...ArticleLite"
      + "\n"
      + "      }"
      + "\n"
      + "    }"
      + "\n"
      + "  }"
      + "\n"
      + "}"
      + "\n"
      + "fragment ArticleLite on Article {"
      + "\n"
      + "  __typename"
      + "\n"
      + "  entityId"
      + "\n"
      + "  entityUuid"
      + "\n"
      + "  contentLock"
      + "\n"
      + "  sentiment"
      + "\n"
      + "  doNotOpenInApp"
      + "\n"
      + "  headline"
      + "\n"
      + "  socialHeadline"
      + "\n"
      + "  multimediaEmbed"
      + "\n"
      + "  subHeadline"
      + "\n"
      + "  summary"
      + "\n"
      + "  advertZone(version: 2)"
      + "\n"
      + "  sponsorType"
      + "\n"
      + "  hasVideoContent"
      + "\n"
      + "  authors {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    ...AuthorDetail"
      + "\n"
      + "  }"
      + "\n"
      + "  flag"
      + "\n"
      + "  articleTypes: types {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    ...ArticleType"
      + "\n"
      + "  }"
      + "\n"
      + "  tmpLiveArticle {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    status"
      + "\n"
      + "  }"
      + "\n"
      + "  urlAlias"
      + "\n"
      + "  updatedDate"
      + "\n"
      + "  publishedDate"
      + "\n"
      + "  createdDate"
      + "\n"
      + "  topics {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    entityUuid"
      + "\n"
      + "    entityId"
      + "\n"
      + "    name"
      + "\n"
      + "    sponsor {"
      + "\n"
      + "      __typename"
      + "\n"
      + "      entityUuid"
      + "\n"
      + "      name"
      + "\n"
      + "      type"
      + "\n"
      + "    }"
      + "\n"
      + "    urlAlias"
      + "\n"
      + "    disableFollow"
      + "\n"
      + "  }"
      + "\n"
      + "  images {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    ...ListImage"
      + "\n"
      + "  }"
      + "\n"
      + "  sections {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    ...Section"
      + "\n"
      + "  }"
      + "\n"
      + "  youtubeSmartEmbed"
      + "\n"
      + "  commentCount"
      + "\n"
      + "  paywallTypes {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    entityId"
      + "\n"
      + "    entityUuid"
      + "\n"
      + "    name"
      + "\n"
      + "  }"
      + "\n"
      + "  body"
      + "\n"
      + "  readingTime"
      + "\n"
      + "}"
      + "\n"
      + "fragment AuthorDetail on Author {"
      + "\n"
      + "  __typename"
      + "\n"
      + "  entityUuid"
      + "\n"
      + "  entityId"
      + "\n"
      + "  types"
      + "\n"
      + "  name"
      + "\n"
      + "  image(filter: {type: AUTHOR_IMAGE}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    ...AuthorImage"
      + "\n"
      + "  }"
      + "\n"
      + "  authorLarge: image(filter: {type: AUTHOR_LARGE}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    ...AuthorImage"
      + "\n"
      + "  }"
      + "\n"
      + "  socialLinks {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    class"
      + "\n"
      + "    title"
      + "\n"
      + "    url"
      + "\n"
      + "  }"
      + "\n"
      + "  urlAlias"
      + "\n"
      + "  position"
      + "\n"
      + "  location"
      + "\n"
      + "  bio"
      + "\n"
      + "  followCount"
      + "\n"
      + "  advertZone"
      + "\n"
      + "  education"
      + "\n"
      + "  role"
      + "\n"
      + "  areaOfExpertise"
      + "\n"
      + "  languageSpoken"
      + "\n"
      + "}"
      + "\n"
      + "fragment AuthorImage on Image {"
      + "\n"
      + "  __typename"
      + "\n"
      + "  title"
      + "\n"
      + "  url"
      + "\n"
      + "  width"
      + "\n"
      + "  height"
      + "\n"
      + "  type"
      + "\n"
      + "  style_800x1200: style(filter: {style: \"800x1200\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  style_768x768: style(filter: {style: \"768x768\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  style_250x250: style(filter: {style: \"250x250\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  style_1200x800: style(filter: {style: \"1200x800\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "}"
      + "\n"
      + "fragment ArticleType on ArticleType {"
      + "\n"
      + "  __typename"
      + "\n"
      + "  entityId"
      + "\n"
      + "  entityUuid"
      + "\n"
      + "  name"
      + "\n"
      + "  urlAlias"
      + "\n"
      + "  description(format: JSON)"
      + "\n"
      + "}"
      + "\n"
      + "fragment ListImage on Image {"
      + "\n"
      + "  __typename"
      + "\n"
      + "  title"
      + "\n"
      + "  isSlideshow"
      + "\n"
      + "  indexSlideshow"
      + "\n"
      + "  type"
      + "\n"
      + "  url"
      + "\n"
      + "  style_800x1200: style(filter: {style: \"800x1200\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  style_1200x800: style(filter: {style: \"1200x800\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  style_1280x720: style(filter: {style: \"1280x720\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  style_1280x720_lq: style(filter: {style: \"1280x720_lq\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  style_768x768: style(filter: {style: \"768x768\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  style_250x250: style(filter: {style: \"250x250\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  portrait_mq: style(filter: {style: \"portrait_mq\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  portrait_mq_lite: style(filter: {style: \"portrait_mq_lite\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "  portrait_lq: style(filter: {style: \"portrait_lq\"}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    url"
      + "\n"
      + "    style"
      + "\n"
      + "  }"
      + "\n"
      + "}"
      + "\n"
      + "fragment Section on Section {"
      + "\n"
      + "  __typename"
      + "\n"
      + "  entityUuid"
      + "\n"
      + "  entityId"
      + "\n"
      + "  name"
      + "\n"
      + "  urlAlias"
      + "\n"
      + "  relatedNewsletters {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    ...Newsletters"
      + "\n"
      + "  }"
      + "\n"
      + "  logo: image(filter: {type: TERM_LOGO}) {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    ...ListImage"
      + "\n"
      + "  }"
      + "\n"
      + "  parentSection {"
      + "\n"
      + "    __typename"
      + "\n"
      + "    entityId"
      + "\n"
      + "    name"
      + "\n"
      + "    urlAlias"
      + "\n"
      + "  }"
      + "\n"
      + "}"
      + "\n"
      + "fragment Newsletters on Newsletter {"
      + "\n"
      + "  __typename"
      + "\n"
      + "  entityId"
      + "\n"
      + "  entityUuid"
      + "\n"
      + "  name"
      + "\n"
      + "  alternativeName"
      + "\n"
      + "  summary"
      + "\n"
      + "}");

  /**
   * A single shared instance is returned by name(); its text matches the operation name declared
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "KnowledgeArticlesQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a query object always sends the same
   * variables.
   */
  private final KnowledgeArticlesQuery.Variables variables;

  /**
   * entityId must be an Input object, never a plain null; pass Input.absent() to leave the
   * variable out. limit is not range-checked here, so 0 or a negative value is passed through to
   * the server unchanged.
   */
  public KnowledgeArticlesQuery(@NotNull Input entityId, int limit) {
    Utils.checkNotNull(entityId, "entityId == null");
    variables = new Variables(entityId, limit);
  }

  /**
   * The builder starts with entityId absent and limit 20, so build() with no setters gives a query
   * with no entity filter and a limit of 20.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // A new DataMapper is created on each call. It holds its nested mappers in fields and reuses
    // them for every item it maps.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Returns the same fixed identifier string on every call, whatever the variables are.
    return "69dcc81da3e99060b50e767383641a07418d48162a3ff6f71e3d3e9f40ad46e4";
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast throws ClassCastException if data belongs to another operation. The typed overload
    // returns the object unchanged.
    return wrapData((KnowledgeArticlesQuery.Data) data);
  }

  public KnowledgeArticlesQuery.Data wrapData(KnowledgeArticlesQuery.Data data) {
    return data;
  }

  @Override
  public KnowledgeArticlesQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean includeErrors, boolean includeExtensions,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The composer receives this operation and reads its document, name and variables from it to
    // build the JSON body.
    return OperationRequestBodyComposer.compose(this, includeErrors, includeExtensions, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // This overload fixes includeErrors to false and includeExtensions to true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses the library's DEFAULT scalar adapters.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON envelope and builds the typed Data by calling
    // responseFieldMapper(). Every other parse overload ends up here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the stream-based overload can read them.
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
   * Holds the two operation variables in two forms: valueMap() exposes them as a map, and
   * marshaller() writes them to the request. Both forms apply the same rule for entityId.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so entityId, when present, always comes before limit.
     * The field is transient and rebuilt only by the constructor.
     */
    private final transient Map<String, Object> values = new LinkedHashMap<>();

    private final Input entityId;

    private final int limit;

    /**
     * Example: with an absent entityId and limit 20, values becomes {limit=20}. With entityId set
     * to "abc", values becomes {entityId=abc, limit=20}.
     */
    Variables(Input entityId, int limit) {
      this.entityId = entityId;
      this.limit = limit;
      // Only an explicitly set entityId is sent along
      if (entityId.defined) {
        this.values.put("entityId", entityId.value);
      }
      // limit is always stored because the document declares it as a non-null Int.
      this.values.put("limit", limit);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the same map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(values);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same variables as valueMap and in the same order, so the request body and the
      // map always agree.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (entityId.defined) {
            // The cast assumes entityId.value holds a String. The builder's setEntityId only accepts a
            // String.
            writer.writeString("entityId", (String) entityId.value);
          }
          // Written unconditionally, which overrides the document's default of 20 on every
          // request.
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  /**
   * Root of the response. It holds only the queue object; every deeper value is reached through
   * it.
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
     * Describes the queue field for the reader. Its argument map records that filter.entityId
     * refers to the entityId variable rather than a literal, and the true flag marks the field as
     * nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("queue", "queue", new UnmodifiableMapBuilder(1)
        .put("filter", new UnmodifiableMapBuilder(1).put("entityId", new UnmodifiableMapBuilder(2)
        .put("kind", "Variable")
        .put("variableName", "entityId")
      .build()).build()).build(), true, Collections.emptyList())
    };

    /**
     * May be null, because the field is declared nullable in FIELDS.
     */
    final Queue queue;

    /**
     * Built on the first toString call and reused afterwards.
     */
    private transient volatile String stringValue;

    private transient volatile int hashValue;

    /**
     * Kept apart from hashValue so that a computed hash of 0 still counts as computed.
     */
    private transient volatile boolean hashComputed;

    public Data(Queue queue) {
      this.queue = queue;
    }

    public Queue queue() {
      return queue;
    }

    @Override
    public String toString() {
      if (stringValue == null) {
        // Two threads may both build the string at once; both produce the same text, so either
        // result can be kept.
        stringValue = "Data{"
          + "queue=" + queue
          + "}";
      }
      return stringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Compares the queues with a null check, so two Data objects that both lack a queue are
        // equal.
        return ((this.queue == null) ? (that.queue == null) : this.queue.equals(that.queue));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        // Example: with a null queue, h = 1 * 1000003 ^ 0 = 1000003, and that value is cached for
        // later calls.
        h *= 1000003;
        h ^= (queue == null) ? 0 : queue.hashCode();
        hashValue = h;
        hashComputed = true;
      }
      return hashValue;
    }

    public static final class DataMapper implements ResponseFieldMapper {
      /**
       * Created once per DataMapper and reused for each response it maps.
       */
      final Queue.QueueMapper queueMapper = new Queue.QueueMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Data.FIELDS[0] names the JSON key and its nullability. The nested ObjectReader hands the
        // queue object's reader to queueMapper.
        final Queue queue = (Queue) reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public Queue read(ResponseReader reader) {
            return queueMapper.map(reader);
          }
        });
        return new Data(queue);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts absent, so the entityId variable is left out of the request unless setEntityId is
     * called.
     */
    private Input entityId = Input.absent();

    private int limit = 20;

    Builder() {
    }

    /**
     * This replaces the initial value from Input.absent(). Passing null is forwarded as given.
     */
    public Builder setEntityId(String entityId) {
      this.entityId = Input.fromNullable(entityId);
      return this;
    }

    /**
     * The builder starts limit at 20, and Variables always sends limit, so a query built without
     * setLimit asks for 20 items, matching the document's default.
     */
    public Builder setLimit(int limit) {
      this.limit = limit;
      return this;
    }

    public KnowledgeArticlesQuery build() {
      // No validation happens here. Each call creates a new query from the current values, so one
      // builder can produce several queries.
      return new KnowledgeArticlesQuery(entityId, limit);
    }
  }

  /**
   * The queue object from the response. It carries its __typename and the list of items, each
   * typed as Item.
   */
  public static class Queue {
    /**
     * __typename is required (false flag). items is a nullable list whose limit argument refers to
     * the limit variable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", new UnmodifiableMapBuilder(1)
        .put("limit", new UnmodifiableMapBuilder(2)
        .put("kind", "Variable")
        .put("variableName", "limit")
      .build()).build(), true, Collections.emptyList())
    };

    /**
     * Checked as non-null in the constructor. No accessor exposes it, but toString, equals and
     * hashCode include it.
     */
    final String typename;

    /**
     * May be null. Each element is either an AsArticle or an AsQueueItem, depending on the item's
     * __typename.
     */
    final List<Item> items;

    private transient volatile String stringValue;

    private transient volatile int hashValue;

    private transient volatile boolean hashComputed;

    public Queue(@NotNull String typename, List<Item> items) {
      // A response without __typename makes this throw NullPointerException with the given
      // message, which aborts the mapping.
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.items = items;
    }

    public List<Item> items() {
      return this.items;
    }

    @Override
    public String toString() {
      if (stringValue == null) {
        stringValue = "Queue{"
          + "__typename=" + typename + ", "
          + "items=" + items
          + "}";
      }
      return stringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Queue) {
        Queue that = (Queue) o;
        // typename is compared directly because the constructor guarantees it is never null, while
        // items needs a null check.
        return this.typename.equals(that.typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        // Mixes the fields in a fixed order: multiply by 1000003, then XOR typename's hash, and
        // repeat for items, using 0 when items is null.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        hashValue = h;
        hashComputed = true;
      }
      return hashValue;
    }

    public static final class QueueMapper implements ResponseFieldMapper {
      /**
       * Shared by every element of the list and by every call to map.
       */
      final Item.ItemMapper itemMapper = new Item.ItemMapper();

      @Override
      public Queue map(ResponseReader reader) {
        // Reads the fields in FIELDS order: typename first, then items.
        final String typename = reader.readString(Queue.FIELDS[0]);
        // readList calls this ListReader once for each array element. Each element is read as an
        // object and passed to itemMapper.
        final List<Item> items = reader.readList(Queue.FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return (Item) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Item read(ResponseReader reader) {
                return itemMapper.map(reader);
              }
            });
          }
        });
        return new Queue(typename, items);
      }
    }
  }

  /**
   * Fallback for any queue item whose type is not Article. It keeps only the item's __typename.
   */
  public static class AsQueueItem implements Item {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String stringValue;

    private transient volatile int hashValue;

    private transient volatile boolean hashComputed;

    public AsQueueItem(@NotNull String typename) {
      // Rejects a missing __typename with NullPointerException.
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public String toString() {
      if (stringValue == null) {
        stringValue = "AsQueueItem{"
          + "__typename=" + typename
          + "}";
      }
      return stringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsQueueItem) {
        AsQueueItem that = (AsQueueItem) o;
        // Two fallback items are equal exactly when their type names match.
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        hashValue = h;
        hashComputed = true;
      }
      return hashValue;
    }

    public static final class AsQueueItemMapper implements ResponseFieldMapper {
      @Override
      public AsQueueItem map(ResponseReader reader) {
        // Reads only __typename from the item object.
        final String typename = reader.readString(AsQueueItem.FIELDS[0]);
        return new AsQueueItem(typename);
      }
    }
  }

  /**
   * Common type for the two item shapes; callers tell them apart with instanceof AsArticle or
   * instanceof AsQueueItem.
   */
  public static interface Item {
    public final static class ItemMapper implements ResponseFieldMapper {
      /**
       * The type condition "Article" makes readFragment run its ObjectReader only when the item's
       * __typename is Article; for any other type it returns null.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
        new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"Article"})}))
      };

      /**
       * Both mappers are created once per ItemMapper and reused for every item.
       */
      final AsArticle.AsArticleMapper asArticleMapper = new AsArticle.AsArticleMapper();

      final AsQueueItem.AsQueueItemMapper asQueueItemMapper = new AsQueueItem.AsQueueItemMapper();

      @Override
      public Item map(ResponseReader reader) {
        // The reader stays on the current item object, so asArticleMapper reads Article fields
        // from that same object.
        final AsArticle asArticle = (AsArticle) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public AsArticle read(ResponseReader reader) {
            return asArticleMapper.map(reader);
          }
        });
        // Example: an item with __typename "Article" returns here as an AsArticle. An item of any
        // other type gets null from readFragment and goes on to the fallback below.
        if (asArticle != null) {
          return asArticle;
        }
        // Any item that is not an Article
        return asQueueItemMapper.map(reader);
      }
    }
  }

  /**
   * An item whose type is Article. It carries the knowledgeQuestion field requested inline and the
   * ArticleLite fragment read from the same JSON object.
   */
  public static class AsArticle implements Item {
    /**
     * AsArticleMapper reads the first two entries: __typename as required and knowledgeQuestion as
     * nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("knowledgeQuestion", "knowledgeQuestion", null, true, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * May be null, because its ResponseField is marked nullable.
     */
    final String knowledgeQuestion;

    /**
     * Required; the constructor rejects null, so an AsArticle always has its ArticleLite.
     */
    private final Fragments fragments;

    private transient volatile String stringValue;

    private transient volatile int hashValue;

    private transient volatile boolean hashComputed;

    public AsArticle(@NotNull String typename, String knowledgeQuestion,
        @NotNull Fragments fragments) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.knowledgeQuestion = knowledgeQuestion;
      this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns null when the response had no value for this field.
     */
    public String knowledgeQuestion() {
      return this.knowledgeQuestion;
    }

    /**
     * Gives access to the ArticleLite fields, which are not copied onto AsArticle itself.
     */
    public Fragments fragments() {

      return fragments;
    }

    @Override
    public String toString() {
      if (stringValue == null) {
        stringValue = "AsArticle{"
          + "__typename=" + typename + ", "
          + "knowledgeQuestion=" + knowledgeQuestion + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsArticle) {
        AsArticle that = (AsArticle) o;
        // Equality also covers the fragments, so two articles with the same question but different
        // ArticleLite data are not equal.
        return this.typename.equals(that.typename)
         && (this.knowledgeQuestion == null ? that.knowledgeQuestion == null : this.knowledgeQuestion.equals(that.knowledgeQuestion))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // A null knowledgeQuestion contributes 0, which keeps hashCode consistent with the
        // null-aware equals.
        h ^= (knowledgeQuestion == null) ? 0 : knowledgeQuestion.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        hashValue = h;
        hashComputed = true;
      }
      return hashValue;
    }

    /**
     * Groups the named fragments read from one article item; here that is only ArticleLite.
     */
    public static class Fragments {
      final ArticleLite articleLite;

      private transient volatile String stringValue;

      private transient volatile int hashValue;

      private transient volatile boolean hashComputed;

      public Fragments(@NotNull ArticleLite articleLite) {
        // The mapper must always supply an ArticleLite, or this throws NullPointerException.
        this.articleLite = (ArticleLite) Utils.checkNotNull(articleLite, "articleLite == null");
      }

      public ArticleLite articleLite() {

        return this.articleLite;
      }

      @Override
      public String toString() {
        if (stringValue == null) {
          stringValue = "Fragments{"
            + "articleLite=" + articleLite
            + "}";
        }
        return stringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // articleLite is never null here, so it is compared directly.
          return this.articleLite.equals(that.articleLite);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.articleLite.hashCode();
          hashValue = h;
          hashComputed = true;
        }
        return hashValue;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper {
        /**
         * Created once per FragmentsMapper and reused for every article.
         */
        final ArticleLite.ArticleLiteMapper articleLiteFieldMapper = new ArticleLite.ArticleLiteMapper();

        /**
         * This fragment field has an empty condition list, so no type filter is applied, and the
         * ObjectReader reads from the same item object.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public Fragments map(ResponseReader reader) {
          // articleLiteFieldMapper reads the ArticleLite fields from the reader positioned on the
          // current article object.
          final ArticleLite articleLite = (ArticleLite) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public ArticleLite read(ResponseReader reader) {
              return articleLiteFieldMapper.map(reader);
            }
          });
          // If readFragment returned null, this constructor throws NullPointerException instead of
          // building an incomplete Fragments.
          return new Fragments(articleLite);
        }
      }
    }

    public static final class AsArticleMapper implements ResponseFieldMapper {
      /**
       * Shared across every article that this mapper maps.
       */
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public AsArticle map(ResponseReader reader) {
        // Reads the fields in FIELDS order: __typename first, then knowledgeQuestion.
        final String typename = reader.readString(AsArticle.FIELDS[0]);
        final String knowledgeQuestion = reader.readString(AsArticle.FIELDS[1]);
        // The same reader is passed on, so the ArticleLite values come from the same JSON object
        // as knowledgeQuestion.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsArticle(typename, knowledgeQuestion, fragments);
      }
    }
  }
}
