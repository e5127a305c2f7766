/*
 * Builds a GraphQL query that fetches articles filtered by seriesReferencedArticleIds, set to the
 * given entity UUIDs and capped by a limit, and turns the JSON reply into immutable value objects.
 * Callers create it through the constructor or Builder, and Variables holds the UUID list and
 * limit, writes them into the request body and exposes them by name. Request bodies and responses
 * are handled by the library's composer and parser, which call back into Data.DataMapper.
 * DataMapper reads each article through ArticleMapper, and each series entry goes through
 * SeriesItemMapper, which picks AsArticle, AsVideo or AsSeriesItem by the entry's __typename. The
 * value classes compute toString and hashCode on first use and reuse the result.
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

import app.topic.ArticleLite;
import app.topic.VideoDetail;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class SeriesArticlesQuery implements Query {
  /**
   * Holds the main query plus every fragment it uses directly or through other fragments, minified
   * once when the class loads. The field selections must stay in step with the FIELDS arrays below
   * and with the ArticleLite and VideoDetail mappers, because the mappers read only the fields
   * they declare. The default of 30 for $articleLimit never takes effect for requests from this
   * class, since Variables always writes articleLimit.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SeriesReferencedArticleQuery($entityUuids: [String]!, $articleLimit: Int! = 30) {\n"
      + "  articles(filter: {seriesReferencedArticleIds: $entityUuids}, limit: $articleLimit) {\n"
      + "    __typename\n"
      + "    entityId\n"
      + "    entityUuid\n"
      + "    urlAlias\n"
      + "    headline\n"
      + "    series {\n"
      + "      __typename\n"
      + "      ... on Article {\n"
      + "        ...ArticleLite\n"
      + "      }\n"
      + "      ... on Video {\n"
      + "        ...VideoDetail\n"
      + "      }\n"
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
      + "fragment VideoDetail on Video {\n"
      + "  __typename\n"
      + "  entityId\n"
      + "  entityUuid\n"
      + "  headline\n"
      + "  printHeadline\n"
      + "  subHeadline\n"
      + "  socialHeadline\n"
      + "  contentBody: body\n"
      + "  videoSource\n"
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
      + "    ...ArticleDetailsImage\n"
      + "  }\n"
      + "  topics {\n"
      + "    __typename\n"
      + "    ...TopicLite\n"
      + "  }\n"
      + "  sections {\n"
      + "    __typename\n"
      + "    ...Section\n"
      + "  }\n"
      + "}\n"
      + "fragment ArticleDetailsImage on Image {\n"
      + "  __typename\n"
      + "  title\n"
      + "  isSlideshow\n"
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
      + "  portrait_lq: style(filter: {style: \"portrait_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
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
   * The returned name matches the operation name inside QUERY_DOCUMENT, not the Java class name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "SeriesReferencedArticleQuery";
    }
  };

  /**
   * Set once in the constructor, so variables() returns the same instance on every call.
   */
  private final Variables variables;

  /**
   * Only the list reference is checked. The limit is passed on unchanged, so 0 or a negative value
   * reaches the server as is. List elements are not checked here: a non-String element fails with
   * ClassCastException only when the marshaller writes the list.
   */
  public SeriesArticlesQuery(@NotNull List<String> entityUuids, int articleLimit) {
    Utils.checkNotNull(entityUuids, "entityUuids == null");
    variables = new Variables(entityUuids, articleLimit);
  }

  // Query document text.
  @Override
  public String operationId() {
    // Returns a constant id string that does not depend on the variables, so every instance
    // reports the same id.
    return "3817a5cce2f5d88d452bba79e5ed5ab4b02385c447eb5e3d88c43b2dc101796a";
  }

  // Wraps the parsed response data.
  @Override
  public Object wrapData(Operation.Data data) {
    // The argument must be this query's Data, or the cast throws ClassCastException. The result
    // then passes through adaptData.
    return adaptData((Data) data);
  }

  /**
   * Returns its argument unchanged, so wrapData hands back the same Data object the parser
   * produced.
   */
  public Data adaptData(Data data) {
    return data;
  }

  // Variables sent with the query.
  @Override
  public Variables variables() {
    return variables;
  }

  // Mapper that reads the response into Data.
  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // Each call creates a fresh DataMapper with its own ArticleMapper and SeriesItemMapper chain.
    // None of these mappers keeps state between map calls.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Persisted operation id.
  @Override
  public String queryDocument() {
    // Returns the minified text built in QUERY_DOCUMENT.
    return QUERY_DOCUMENT;
  }

  // Builds the request body.
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The flags decide whether the body asks for an auto-persisted query and whether it carries
    // the full document text. The operation id, name and variables all come from this instance.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes the flags to no auto-persist and full document included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses the library's default scalar adapters. Only String and Int variables are written here.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The parser builds Data through responseFieldMapper and wraps
    // it in a Response together with any errors it reads.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the same BufferedSource path handles them.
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

  public static Builder builder() {
    // Each call returns a new Builder with no UUID list set and a limit of 30.
    return new Builder();
  }

  public static final class Builder {
    /**
     * Raw List, so the builder accepts any element type. Elements are cast to String only when the
     * request is written.
     */
    private List entityUuids;

    /**
     * Stays at the document default of 30 when setArticleLimit is never called.
     */
    private int articleLimit = 30;

    Builder() {
    }

    public Builder setEntityUuids(List entityUuids) {
      this.entityUuids = entityUuids;
      return this;
    }

    /**
     * No range check: any int is passed through to the query.
     */
    public Builder setArticleLimit(int articleLimit) {
      this.articleLimit = articleLimit;
      return this;
    }

    public SeriesArticlesQuery build() {
      // Fails fast with the same message the constructor uses, before a query object exists.
      Utils.checkNotNull(entityUuids, "entityUuids == null");
      return new SeriesArticlesQuery(entityUuids, articleLimit);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Kept for the marshaller, which iterates this list again on every write.
     */
    private final List entityUuids;
    private final int articleLimit;
    /**
     * LinkedHashMap keeps entityUuids before articleLimit in valueMap(). The map stores the caller's list
     * itself, so later changes to that list show up in valueMap() and in the written request.
     */
    private final transient Map valueMap = new LinkedHashMap<>();

    Variables(List entityUuids, int articleLimit) {
      this.entityUuids = entityUuids;
      this.articleLimit = articleLimit;
      this.valueMap.put("entityUuids", entityUuids);
      this.valueMap.put("articleLimit", articleLimit);
    }

    // Variable values by name.
    @Override
    public Map valueMap() {
      // Returns a read-only view over the live map, so callers cannot add entries but still see
      // the stored list object.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables into the request.
    @Override
    public InputFieldMarshaller marshaller() {
      // Builds a new marshaller each call. It reads the fields only when marshal runs, not when
      // the marshaller is created.
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Writes entityUuids first and articleLimit second, the same order valueMap keeps.
          writer.writeList("entityUuids", new InputFieldWriter.ListWriter() {
            @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // An empty list writes an empty array. Each element is cast to String here, so a
              // non-String element throws ClassCastException mid-write.
              for (Object $item : entityUuids) {
                listItemWriter.writeString((String) $item);
              }
            }
          });
          // Always written, which is why the query text's default limit is never used.
          writer.writeInt("articleLimit", articleLimit);
        }
      };
    }
  }

  /**
   * Top-level result holding the articles list read from the response. The list may be null, and
   * equals, hashCode and toString all allow for that.
   */
  public static class Data implements Operation.Data {
    /**
     * Data is only read from responses: the client has no normalized cache, which is the one
     * caller of this marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
        // Any call throws, so Data cannot be written back out through a marshaller.
        throw new UnsupportedOperationException("Data is read-only");
    }

    /**
     * Describes the single articles field. Its arguments refer to the variables by the same names
     * valueMap uses (entityUuids, articleLimit), so renaming a variable means changing both
     * places. The field is optional and carries no conditions.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forList("articles", "articles", new UnmodifiableMapBuilder(2)
        .put("filter", new UnmodifiableMapBuilder(1)
                .put("seriesReferencedArticleIds", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "entityUuids")
                .build()).build())
        .put("limit", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "articleLimit")
                .build())
        .build(), true, Collections.emptyList())};

    final List articles;

    /**
     * Built on first toString call and reused afterwards. Volatile makes the stored string visible
     * to other threads.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not be told apart from the
     * unset field value of 0.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(List<Article> articles) {
      this.articles = articles;
    }

    public List getArticles() {
      return articles;
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once. Both produce equal text, so whichever write
      // lands last does no harm.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "articles=" + articles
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
        // Compares null-safely. Because the test is instanceof, an instance of a Data subclass can
        // compare equal.
        return ((this.articles == null) ? (that.articles == null) : this.articles.equals(that.articles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With articles null, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003. That
        // value is cached and returned on every later call.
        int h = 1;
        h *= 1000003;
        h ^= (articles == null) ? 0 : articles.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper {
      /**
       * One ArticleMapper is shared by every list item this DataMapper reads.
       */
      final Article.ArticleMapper articleMapper = new Article.ArticleMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the articles array using FIELDS[0], mapping each element as an object through
        // articleMapper.
        final List articles = reader.readList(FIELDS[0], new ResponseReader.ListReader() {
          @Override
          public Article read(ResponseReader.ListItemReader listItemReader) {
            // Hands articleMapper a reader positioned on one list element, so each Article is
            // built from its own JSON object.
            return (Article) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Article read(ResponseReader reader) {
                return articleMapper.map(reader);
              }
            });
          }
        });

        // The list is passed on as read, so ordering and element count follow the response.
        return new Data(articles);
      }
    }
  }

  /**
   * Common type for the three series entry variants: AsArticle, AsVideo and the fallback
   * AsSeriesItem. Callers check the concrete class to reach the fragment data.
   */
  public static interface SeriesItem {
    // Picks the Article, Video or plain variant of a series entry.
    final class SeriesItemMapper implements ResponseFieldMapper {
      /**
       * Two fragment fields on __typename, each guarded by a type condition. One matches Article
       * and the other matches Video.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"Article"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"Video"})))};

      final AsArticle.AsArticleMapper asArticleMapper = new AsArticle.AsArticleMapper();

      final AsVideo.AsVideoMapper asVideoMapper = new AsVideo.AsVideoMapper();

      final AsSeriesItem.AsSeriesItemMapper asSeriesItemMapper = new AsSeriesItem.AsSeriesItemMapper();

      @Override
      public SeriesItem map(ResponseReader reader) {
        // Produces a value only when the entry's __typename satisfies the Article condition, and
        // null otherwise.
        AsArticle asArticle = (AsArticle) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public AsArticle read(ResponseReader reader) {
            return asArticleMapper.map(reader);
          }
        });
        // Returns at the first match, so the Video branch is never tried for an Article entry.
        if (asArticle != null) return asArticle;

        // For an entry with __typename "Video", the Article check gave null, this check matches,
        // and the entry becomes an AsVideo.
        AsVideo asVideo = (AsVideo) reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader() {
          @Override
          public AsVideo read(ResponseReader reader) {
            return asVideoMapper.map(reader);
          }
        });
        if (asVideo != null) return asVideo;

        // Any other typename lands here, giving an AsSeriesItem that keeps only __typename.
        return asSeriesItemMapper.map(reader);
      }
    }
  }

  public static class Article {
    /**
     * ArticleMapper reads these fields by index, so reordering the array without changing the
     * mapper reads the wrong fields. The first five are non-null strings, and series is a nullable
     * list.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()),
        ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()),
        ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList()),
        ResponseField.forString("headline", "headline", null, false, Collections.emptyList()),
        ResponseField.forList("series", "series", null, true, Collections.emptyList())};

    final String typename;

    final String entityId;

    final String entityUuid;

    final String urlAlias;

    final String headline;

    /**
     * The only field that may be null. Its elements are SeriesItem variants.
     */
    final List series;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Throws on a null value for any of the five strings, with a message naming the field. series
     * may be null.
     */
    public Article(@NotNull String typename, @NotNull String entityId,
        @NotNull String entityUuid, @NotNull String urlAlias, @NotNull String headline,
        List<SeriesItem> series) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityId = Utils.checkNotNull(entityId, "entityId == null");
      this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
      this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
      this.headline = Utils.checkNotNull(headline, "headline == null");
      this.series = series;
    }

    public String getEntityId() {
      return this.entityId;
    }

    public String getEntityUuid() {
      return this.entityUuid;
    }

    public String getHeadline() {
      return this.headline;
    }

    public List getSeries() {
      return this.series;
    }

    public String getUrlAlias() {
      return this.urlAlias;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Article{"
          + "__typename=" + typename + ", "
          + "entityId=" + entityId + ", "
          + "entityUuid=" + entityUuid + ", "
          + "urlAlias=" + urlAlias + ", "
          + "headline=" + headline + ", "
          + "series=" + series
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Article) {
        Article that = (Article) o;
        // The five strings need no null checks because the constructor rejects null values for
        // them. Only series is compared null-safely.
        return this.typename.equals(that.typename)
         && this.entityId.equals(that.entityId)
         && this.entityUuid.equals(that.entityUuid)
         && this.urlAlias.equals(that.urlAlias)
         && this.headline.equals(that.headline)
         && ((this.series == null) ? (that.series == null) : this.series.equals(that.series));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Folds the six fields in declaration order, multiplying by 1000003 before each XOR. A
        // null series contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= entityId.hashCode();
        h *= 1000003;
        h ^= entityUuid.hashCode();
        h *= 1000003;
        h ^= urlAlias.hashCode();
        h *= 1000003;
        h ^= headline.hashCode();
        h *= 1000003;
        h ^= (series == null) ? 0 : series.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ArticleMapper implements ResponseFieldMapper {
      /**
       * One SeriesItemMapper per ArticleMapper, reused for every series entry of every article
       * this mapper reads.
       */
      final SeriesItem.SeriesItemMapper seriesItemMapper = new SeriesItem.SeriesItemMapper();

      @Override
      public Article map(ResponseReader reader) {
        // Reads fields in FIELDS order. A missing required string comes back null and makes the
        // constructor throw below.
        final String typename = reader.readString(FIELDS[0]);
        final String entityId = reader.readString(FIELDS[1]);
        final String entityUuid = reader.readString(FIELDS[2]);
        final String urlAlias = reader.readString(FIELDS[3]);
        final String headline = reader.readString(FIELDS[4]);
        // Each element of series is mapped on its own object reader, so the variant choice is made
        // per entry.
        final List series = reader.readList(FIELDS[5], new ResponseReader.ListReader() {
          @Override
          public SeriesItem read(ResponseReader.ListItemReader listItemReader) {
            return (SeriesItem) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public SeriesItem read(ResponseReader reader) {
                return seriesItemMapper.map(reader);
              }
            });
          }
        });

        // Throws if any of the five required strings was null in the response.
        return new Article(typename, entityId, entityUuid, urlAlias, headline, series);
      }
    }
  }

  /**
   * Series entry whose __typename is Article. It keeps the typename plus the ArticleLite fragment
   * read from the same JSON object.
   */
  public static class AsArticle implements SeriesItem {
    /**
     * The mapper reads only FIELDS[0].
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    /**
     * Never null, since the constructor checks it.
     */
    private final AsArticleFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsArticle(@NotNull String typename, @NotNull AsArticleFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AsArticleFragments getFragments() {
      return this.fragments;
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds the ArticleLite fragment data. It is required, so a series entry without that data
     * cannot be built.
     */
    public static class AsArticleFragments {
      final ArticleLite articleLite;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public AsArticleFragments(@NotNull ArticleLite articleLite) {
        this.articleLite = Utils.checkNotNull(articleLite, "articleLite == null");
      }

      public ArticleLite getArticleLite() {
        return this.articleLite;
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
        if (o instanceof AsArticleFragments) {
          AsArticleFragments that = (AsArticleFragments) o;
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

      public static final class AsArticleFragmentsMapper implements ResponseFieldMapper {
        /**
         * A fragment field with no conditions, so the fragment reader runs for every entry that
         * reaches this mapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final ArticleLite.ArticleLiteMapper articleLiteMapper = new ArticleLite.ArticleLiteMapper();

        @Override
        public AsArticleFragments map(ResponseReader reader) {
          // Passes a reader over the same JSON object to ArticleLiteMapper, which reads the
          // fragment's fields from the entry directly.
          final ArticleLite articleLite = (ArticleLite) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public ArticleLite read(ResponseReader reader) {
              return articleLiteMapper.map(reader);
            }
          });

          // Throws if the fragment read produced null.
          return new AsArticleFragments(articleLite);
        }
      }
    }

    public static final class AsArticleMapper implements ResponseFieldMapper {
      final AsArticleFragments.AsArticleFragmentsMapper fragmentsMapper = new AsArticleFragments.AsArticleFragmentsMapper();

      @Override
      public AsArticle map(ResponseReader reader) {
        // Reads __typename first and then hands the same reader to the fragments mapper. Both read
        // from one series entry object.
        final String typename = reader.readString(FIELDS[0]);
        final AsArticleFragments fragments = fragmentsMapper.map(reader);

        return new AsArticle(typename, fragments);
      }
    }
  }

  /**
   * Video counterpart of AsArticle: the same structure, with VideoDetail in place of ArticleLite.
   */
  public static class AsVideo implements SeriesItem {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final AsVideoFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsVideo(@NotNull String typename, @NotNull AsVideoFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AsVideoFragments getFragments() {
      return this.fragments;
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds the required VideoDetail fragment data, checked for null in the constructor.
     */
    public static class AsVideoFragments {
      final VideoDetail videoDetail;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public AsVideoFragments(@NotNull VideoDetail videoDetail) {
        this.videoDetail = Utils.checkNotNull(videoDetail, "videoDetail == null");
      }

      public VideoDetail getVideoDetail() {
        return this.videoDetail;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "videoDetail=" + videoDetail
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AsVideoFragments) {
          AsVideoFragments that = (AsVideoFragments) o;
          return this.videoDetail.equals(that.videoDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= videoDetail.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class AsVideoFragmentsMapper implements ResponseFieldMapper {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final VideoDetail.VideoDetailMapper videoDetailMapper = new VideoDetail.VideoDetailMapper();

        @Override
        public AsVideoFragments map(ResponseReader reader) {
          // Gives VideoDetailMapper a reader over the same series entry object.
          final VideoDetail videoDetail = (VideoDetail) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public VideoDetail read(ResponseReader reader) {
              return videoDetailMapper.map(reader);
            }
          });

          return new AsVideoFragments(videoDetail);
        }
      }
    }

    public static final class AsVideoMapper implements ResponseFieldMapper {
      final AsVideoFragments.AsVideoFragmentsMapper fragmentsMapper = new AsVideoFragments.AsVideoFragmentsMapper();

      @Override
      public AsVideo map(ResponseReader reader) {
        // Reads __typename, then maps the fragments from the same reader, as AsArticleMapper does.
        final String typename = reader.readString(FIELDS[0]);
        final AsVideoFragments fragments = fragmentsMapper.map(reader);

        return new AsVideo(typename, fragments);
      }
    }
  }

  /**
   * Fallback variant for series entries that match neither the Article nor the Video condition. It
   * keeps only __typename, so any other fields of such an entry are not read.
   */
  public static class AsSeriesItem implements SeriesItem {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsSeriesItem(@NotNull String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsSeriesItem{"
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
      if (o instanceof AsSeriesItem) {
        AsSeriesItem that = (AsSeriesItem) o;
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AsSeriesItemMapper implements ResponseFieldMapper {
      @Override
      public AsSeriesItem map(ResponseReader reader) {
        // The constructor throws if __typename is absent, so even the fallback needs a typename.
        final String typename = reader.readString(FIELDS[0]);

        return new AsSeriesItem(typename);
      }
    }
  }
}
