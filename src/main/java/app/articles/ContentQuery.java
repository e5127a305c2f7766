/*
 * Builds a GraphQL request for one content item, chosen by entity id and content type, and maps
 * the JSON reply into immutable Java objects. A caller makes a ContentQuery through the
 * constructor or the Builder. Both routes check the two arguments for null and store them in
 * Variables, whose marshaller writes them into the body that OperationRequestBodyComposer
 * produces. On the way back, parse hands the bytes to SimpleOperationResponseParser, which runs
 * Data.Mapper on the single "content" field. Content.Mapper then tries the Article, Video and
 * Gallery type conditions in that order and falls back to AsContent. Each match wraps its
 * __typename and a Fragments holder whose model is read by mappers from app.topic, and each value
 * object caches its toString and hashCode on first use.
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
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import app.topic.ArticleLite;
import app.topic.GalleryLite;
import app.topic.VideoLite;
import type.ContentType;

/**
 * Data is both the raw and the wrapped result type, so wrapData can return its argument. The only
 * per-instance state is the final variables field, so a query never changes after it is built.
 */
public final class ContentQuery implements Query<ContentQuery.Data, ContentQuery.Data, ContentQuery.Variables> {
  /**
   * operationId() returns this as it is. Editing QUERY_DOCUMENT leaves this value unchanged; nothing in this
   * class derives one from the other.
   */
  public static final String OPERATION_ID =
      "216be4e4fa251c203cb0153c1e0b78896c4aa43c90a0d9a34f44de8946d20552";

  /**
   * Minified once, when the class loads. Each inline fragment on content spreads a named fragment,
   * and every fragment spread anywhere in the text (AuthorDetail, AuthorImage, ArticleType,
   * ListImage, Section, Newsletters) is defined in the same string, as GraphQL requires of a
   * document. Aliases such as articleTypes and style_800x1200 become the JSON keys of the reply,
   * so the app.topic mappers must read those aliased names. Renaming a field here without changing
   * the matching mapper breaks parsing.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ContentQuery($entityId: String!, $contentType: ContentTypeEnum!) {\n"
      + "  content(contentType: $contentType, filter: {entityId: $entityId}) {\n"
      + "    __typename\n"
      + "    ... on Article {\n"
      + "      ...ArticleLite\n"
      + "    }\n"
      + "    ... on Video {\n"
      + "      ...VideoLite\n"
      + "    }\n"
      + "    ... on Gallery {\n"
      + "      ...GalleryLite\n"
      + "    }\n"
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
      + "fragment GalleryLite on Gallery {\n"
      + "  __typename\n"
      + "  entityId\n"
      + "  entityUuid\n"
      + "  headline\n"
      + "  urlAlias\n"
      + "  updatedDate\n"
      + "  publishedDate\n"
      + "  createdDate\n"
      + "  images {\n"
      + "    __typename\n"
      + "    ... ListImage\n"
      + "  }\n"
      + "  sections {\n"
      + "    __typename\n"
      + "    ...Section\n"
      + "  }\n"
      + "}");

  /**
   * Returns the same name as the operation declared at the head of QUERY_DOCUMENT. Both must
   * change together.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "ContentQuery";
    }
  };

  /**
   * Created once in the constructor. It is the object that variables() returns and that the
   * request composer reads when it writes the body.
   */
  private final Variables variables;

  /**
   * Both arguments are checked before Variables exists, so no query can carry a null entity id or
   * content type. Utils.checkNotNull fails with the given message.
   */
  public ContentQuery(@NotNull String entityId, @NotNull ContentType contentType) {
    Utils.checkNotNull(entityId, "entityId == null");
    Utils.checkNotNull(contentType, "contentType == null");
    variables = new Variables(entityId, contentType);
  }

  /**
   * The composer includes this text only when withQueryDocument is true. Otherwise the request
   * relies on OPERATION_ID alone.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Identity, because the Query's raw data type and wrapped type are both Data.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * The same instance is returned on every call, so the composer and any caller see identical
   * values.
   */
  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Each call makes a new Data.Mapper, and with it a new tree of nested mappers, so separate
   * parses do not share mapper objects.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Returns an empty Builder. Both setters must be called before build(), or build() fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  /**
   * Delegates every choice to OperationRequestBodyComposer. autoPersistQuery and withQueryDocument
   * decide whether the id, the query text or both are written next to the variables.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Defaults to no automatic persisted query and a body that includes the full query document.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * ScalarTypeAdapters.DEFAULT is used because this query's variables are plain strings and need
   * no custom scalar adapter.
   */
  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * All four parse overloads end here. SimpleOperationResponseParser reads the JSON from source
   * and maps its data through responseFieldMapper(). An IOException from reading the source
   * reaches the caller.
   */
  @Override
  public Response<ContentQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ContentQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a fresh okio Buffer so the ByteString path reuses the BufferedSource
    // parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ContentQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ContentQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Mutable holder for the two arguments. Its fields start null, and nothing is checked until
   * build().
   */
  public static final class Builder {
    private String entityId;

    private ContentType contentType;

    Builder() {
    }

    /**
     * Accepts null without complaint; the check is deferred to build().
     */
    public Builder setEntityId(String entityId) {
      this.entityId = entityId;
      return this;
    }

    public Builder setContentType(ContentType contentType) {
      this.contentType = contentType;
      return this;
    }

    /**
     * A value left unset or set to null fails here, before any query object is created.
     */
    public ContentQuery build() {
      Utils.checkNotNull(entityId, "entityId == null");
      Utils.checkNotNull(contentType, "contentType == null");
      return new ContentQuery(entityId, contentType);
    }
  }

  /**
   * Keeps the two arguments in two forms: a map for callers that read values by name, and a
   * marshaller that writes them into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the order in which the constructor inserts entries, so iteration
     * yields entityId and then contentType.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String entityId;

    private final ContentType contentType;

    Variables(String entityId, ContentType contentType) {
      this.entityId = entityId;
      this.contentType = contentType;
      // Insertion order keeps entityId ahead of contentType. The map stores the ContentType value
      // itself, while marshaller() writes contentType.rawValue(), so the two views of this entry differ in
      // type.
      this.valueMap.put("entityId", entityId);
      this.valueMap.put("contentType", contentType);
    }

    /**
     * A read-only view over the live map. Callers can read it but get an exception if they try to
     * change it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * A new marshaller is made on each call and reads the final fields directly, not the map. Both
     * values go out as JSON strings, in the order entityId then contentType, with contentType sent
     * as its rawValue().
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("entityId", entityId);
          writer.writeString("contentType", contentType.rawValue());
        }
      };
    }
  }

  /**
   * Root of the parsed reply, holding the single content object. content may be null, because its
   * ResponseField is marked optional (the true argument). equals and hashCode allow for that null.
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
     * The one root field, content. Its argument map repeats the query's arguments in the same
     * shape: contentType, and filter.entityId, each recorded as a variable reference by kind and
     * variableName rather than as a literal value. The integer passed to each
     * UnmodifiableMapBuilder is only its initial size.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("content", "content", new UnmodifiableMapBuilder<String, Object>(2)
        .put("contentType", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "contentType")
        .build())
        .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
          .put("entityId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "entityId")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Set once by the constructor and possibly null.
     */
    final Content content;

    /**
     * Lazily filled by toString(). If two threads race, each builds the same string, because the
     * fields it reads are final.
     */
    private transient volatile String cachedToString;

    /**
     * Holds the hash only once hashCodeComputed is true.
     */
    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because zero is a legal hash value and cannot mark "not yet
     * computed". It is written after cachedHashCode, and because both are volatile, a thread that
     * sees true also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(Content content) {
      this.content = content;
    }

    public Content getContent() {
      return content;
    }

    @Override
    public String toString() {
      // Built once and then reused. content's own toString is called only on the first call.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "content=" + content
          + "}";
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
        // Two Data objects are equal when both contents are null or when the contents are equal.
        return (this.content == null ? that.content == null : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Seeded with 1 and multiplied by 1000003 before the XOR. For a null content this gives 1
        // × 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one Content.Mapper for as long as this mapper lives, so repeated map calls reuse it.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Content.Mapper contentFieldMapper = new Content.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the content object through RESPONSE_FIELDS[0] and hands its nested reader to
        // Content.Mapper. Data accepts whatever comes back, including null, matching the optional
        // field.
        final Content content = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Content>() {
          @Override
          public Content read(ResponseReader reader) {
            return contentFieldMapper.map(reader);
          }
        });
        return new Data(content);
      }
    }
  }

  /**
   * Marker type with no methods. Callers tell AsArticle, AsVideo, AsGallery and AsContent apart
   * with instanceof and then read that class's getters.
   */
  public interface Content {
    final class Mapper implements ResponseFieldMapper<Content> {
      /**
       * One mapper for each possible result is created with Content.Mapper and reused for every
       * object it maps.
       */
      final AsArticle.Mapper articleFieldMapper = new AsArticle.Mapper();

      final AsVideo.Mapper videoFieldMapper = new AsVideo.Mapper();

      final AsGallery.Mapper galleryFieldMapper = new AsGallery.Mapper();

      final AsContent.Mapper asContentFieldMapper = new AsContent.Mapper();

      /**
       * There is one __typename entry per concrete type, each with a condition naming that type.
       * map() uses index 0 for Article, 1 for Video and 2 for Gallery, so the order here and the
       * order in map() must agree.
       */
      static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{"Article"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{"Video"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{"Gallery"})))
      };

      // Tries each concrete type in turn and falls back to the plain content type
      @Override
      public Content map(ResponseReader reader) {
        // readFragment returns a value only when the object's __typename passes the field's type
        // condition. For __typename "Video", this first call returns null and the second returns
        // an AsVideo.
        final AsArticle asArticle = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AsArticle>() {
          @Override
          public AsArticle read(ResponseReader reader) {
            return articleFieldMapper.map(reader);
          }
        });
        // Returning at the first match means only one wrapper is built for each content object.
        if (asArticle != null) {
          return asArticle;
        }
        final AsVideo asVideo = reader.readFragment(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<AsVideo>() {
          @Override
          public AsVideo read(ResponseReader reader) {
            return videoFieldMapper.map(reader);
          }
        });
        if (asVideo != null) {
          return asVideo;
        }
        final AsGallery asGallery = reader.readFragment(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<AsGallery>() {
          @Override
          public AsGallery read(ResponseReader reader) {
            return galleryFieldMapper.map(reader);
          }
        });
        if (asGallery != null) {
          return asGallery;
        }
        // Reached only when none of the three conditions matched. Any other __typename then yields
        // an AsContent that keeps just that name.
        return asContentFieldMapper.map(reader);
      }
    }
  }

  /**
   * Content whose __typename matched Article. It keeps the type name plus the ArticleLite model
   * read from the same JSON object. Its mapper reads only RESPONSE_FIELDS[0].
   */
  public static class AsArticle implements Content {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, because the constructor checks it. equals and hashCode therefore call it without
     * a null test.
     */
    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required. A reply missing __typename, or a fragment mapper returning
     * null, fails here instead of yielding a half-built object.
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
      if (cachedToString == null) {
        cachedToString = "AsArticle{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsArticle) {
        AsArticle that = (AsArticle) o;
        // Both fields are non-null by construction, so equality is a plain field-by-field equals
        // on the type name and the fragments.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Two multiply-then-XOR rounds, first for typename and then for fragments, so the same
        // pair of values always gives the same hash.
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

    /**
     * Holds the ArticleLite fragment model. It is a separate type so the fragment's fields stay
     * grouped apart from __typename.
     */
    public static class Fragments {
      final ArticleLite articleLite;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull ArticleLite articleLite) {
        // A null ArticleLite is rejected. Parsing an Article without its fragment data fails here.
        this.articleLite = Utils.checkNotNull(articleLite, "articleLite == null");
      }

      public ArticleLite getArticleLite() {
        return articleLite;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "articleLite=" + articleLite
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Compares only the fragment model. articleLite is never null by construction.
          return this.articleLite.equals(that.articleLite);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= articleLite.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Has no type condition, because Content.Mapper has already matched Article before this
         * mapper runs.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * The app.topic mapper that reads every ArticleLite field from the current object.
         */
        final ArticleLite.ArticleLiteMapper articleLiteFieldMapper = new ArticleLite.ArticleLiteMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment from the same object that holds __typename, not from a nested JSON
          // field.
          final ArticleLite articleLite = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ArticleLite>() {
            @Override
            public ArticleLite read(ResponseReader reader) {
              return articleLiteFieldMapper.map(reader);
            }
          });
          return new Fragments(articleLite);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsArticle> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsArticle map(ResponseReader reader) {
        // Reads __typename first. The fragments mapper then reads the remaining fields of the same
        // object through the same reader.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsArticle(__typename, fragments);
      }
    }
  }

  /**
   * Content whose __typename matched Video. It mirrors AsArticle but holds a VideoLite model read
   * from the same JSON object.
   */
  public static class AsVideo implements Content {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, so a reply missing __typename or the video fragment fails here.
     */
    public AsVideo(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsVideo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsVideo) {
        AsVideo that = (AsVideo) o;
        // Both fields are non-null by construction, so no null checks are needed before comparing.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Same two-round scheme as AsArticle, over typename and then fragments.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds the VideoLite fragment model parsed from the Video object.
     */
    public static class Fragments {
      final VideoLite videoLite;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull VideoLite videoLite) {
        // A null VideoLite is rejected, so fragment data must be present.
        this.videoLite = Utils.checkNotNull(videoLite, "videoLite == null");
      }

      public VideoLite getVideoLite() {
        return videoLite;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "videoLite=" + videoLite
            + "}";
        }
        return cachedToString;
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
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Has no type condition, because Content.Mapper has already matched Video.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final VideoLite.VideoLiteMapper videoLiteFieldMapper = new VideoLite.VideoLiteMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // VideoLite.VideoLiteMapper reads the fragment's fields from the object already being
          // read, not from a nested field.
          final VideoLite videoLite = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<VideoLite>() {
            @Override
            public VideoLite read(ResponseReader reader) {
              return videoLiteFieldMapper.map(reader);
            }
          });
          return new Fragments(videoLite);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsVideo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsVideo map(ResponseReader reader) {
        // __typename is read first. The fragments mapper then reads the rest of the same object.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsVideo(__typename, fragments);
      }
    }
  }

  /**
   * Content whose __typename matched Gallery. It holds a GalleryLite model read from the same JSON
   * object.
   */
  public static class AsGallery implements Content {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, so missing data fails here.
     */
    public AsGallery(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsGallery{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsGallery) {
        AsGallery that = (AsGallery) o;
        // Compares the type name and the fragment holder. Neither can be null.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Same two-round scheme: typename first, then fragments.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds the GalleryLite fragment model parsed from the Gallery object.
     */
    public static class Fragments {
      final GalleryLite galleryLite;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull GalleryLite galleryLite) {
        // A null GalleryLite is rejected.
        this.galleryLite = Utils.checkNotNull(galleryLite, "galleryLite == null");
      }

      public GalleryLite getGalleryLite() {
        return galleryLite;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "galleryLite=" + galleryLite
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.galleryLite.equals(that.galleryLite);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= galleryLite.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Has no type condition, because Content.Mapper has already matched Gallery.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * The app.topic mapper that reads the GalleryLite selection.
         */
        final GalleryLite.Mapper galleryLiteFieldMapper = new GalleryLite.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment from the current object, as the Article and Video holders do.
          final GalleryLite galleryLite = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<GalleryLite>() {
            @Override
            public GalleryLite read(ResponseReader reader) {
              return galleryLiteFieldMapper.map(reader);
            }
          });
          return new Fragments(galleryLite);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsGallery> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsGallery map(ResponseReader reader) {
        // __typename is read first. The fragments mapper then reads the rest of the same object.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsGallery(__typename, fragments);
      }
    }
  }

  /**
   * Fallback for a content object whose __typename is none of Article, Video or Gallery. Only the
   * type name is kept, because the query selects no other fields for such types.
   */
  public static class AsContent implements Content {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The type name is the only data and must not be null.
     */
    public AsContent(@NotNull String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsContent{"
          + "__typename=" + typename
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContent) {
        AsContent that = (AsContent) o;
        // Two fallbacks are equal when their type names match.
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // One multiply-then-XOR round over the type name. For example, h = 1 × 1000003 ^
        // typename.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsContent> {
      @Override
      public AsContent map(ResponseReader reader) {
        // Reads the single __typename field and ignores anything else in the object.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        return new AsContent(__typename);
      }
    }
  }
}
