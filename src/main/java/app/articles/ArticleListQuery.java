/*
 * Builds one GraphQL request that fetches a named queue with a page of its items and its linked
 * terms, and parses the reply, for the Apollo client runtime. A caller creates the query through
 * the constructor or the Builder, which fix four variables. The runtime reads QUERY_DOCUMENT and
 * Variables to compose the request body, then gives the response to the DataMapper from
 * responseFieldMapper(). DataMapper reads the queue object, QueueMapper reads its scalars and two
 * lists, and ItemMapper and RefTermMapper pick one concrete class per list element by trying type
 * conditions in a fixed order, falling back to a class that keeps only the typename. Every result
 * class has only final data fields and caches its toString and hashCode on first use.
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

import org.jetbrains.annotations.NotNull;

import app.topic.ArticleLite;
import app.topic.PodcastLite;
import app.topic.VideoLite;
import type.CustomType;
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

/**
 * The three type arguments make Data both the parsed type and the wrapped type, which is why
 * wrapData returns its argument as is. All response classes are nested here, and each nested
 * mapper reads exactly the fields its FIELDS array lists, in array order.
 */
public final class ArticleListQuery implements Query<ArticleListQuery.Data, ArticleListQuery.Data, ArticleListQuery.Variables> {
  /**
   * The operation text, with every fragment it spreads appended, is minified once when the class
   * loads. Response names and aliases here must stay in step with the FIELDS arrays in this class
   * and with the fragment mappers in app.topic, because parsing looks fields up by those names.
   * The four declared variables match the keys that Variables puts in its map and writes in its
   * marshaller. The items arguments use three of them, and the queue filter uses name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ArticleListQuery($name: String!, $limit: Int!, $offset: Int!, $excludeEntityIds: [String]!) {\n"
      + "  queue(filter: {name: $name}) {\n"
      + "    __typename\n"
      + "    entityId\n"
      + "    entityUuid\n"
      + "    name\n"
      + "    settings\n"
      + "    items(limit: $limit, offset: $offset, exclude: {entityIds: $excludeEntityIds}) {\n"
      + "      __typename\n"
      + "      ... on Article {\n"
      + "        ...ArticleLite\n"
      + "      }\n"
      + "      ... on Video {\n"
      + "        ...VideoLite\n"
      + "      }\n"
      + "      ... on Podcast {\n"
      + "        ...PodcastLite\n"
      + "      }\n"
      + "    }\n"
      + "    refTerms {\n"
      + "      __typename\n"
      + "      ... on Topic {\n"
      + "        entityId\n"
      + "        name\n"
      + "        urlAlias\n"
      + "        image(filter: {type: TERM_LOGO}) {\n"
      + "          __typename\n"
      + "          type\n"
      + "          url\n"
      + "        }\n"
      + "      }\n"
      + "      ... on Section {\n"
      + "        entityId\n"
      + "        name\n"
      + "        urlAlias\n"
      + "      }\n"
      + "      ... on Newsletter {\n"
      + "        entityId\n"
      + "        name\n"
      + "        latestArticleLink\n"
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
      + "fragment PodcastLite on Podcast {\n"
      + "  __typename\n"
      + "  entityUuid\n"
      + "  entityId\n"
      + "  headline\n"
      + "  socialHeadline\n"
      + "  summary\n"
      + "  urlAlias\n"
      + "  updatedDate\n"
      + "  publishedDate\n"
      + "  authors {\n"
      + "    __typename\n"
      + "    ...AuthorDetail\n"
      + "  }\n"
      + "  podcastSections {\n"
      + "    __typename\n"
      + "    images {\n"
      + "      __typename\n"
      + "      ...ListImage\n"
      + "    }\n"
      + "  }\n"
      + "  sections {\n"
      + "    __typename\n"
      + "    ...Section\n"
      + "  }\n"
      + "  files {\n"
      + "    __typename\n"
      + "    audioDuration\n"
      + "  }\n"
      + "}");

  /**
   * A single stateless instance, returned by name() for every query built from this class.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ArticleListQuery";
    }
  };

  /**
   * Set once in the constructor, so each query object carries exactly one set of variable values.
   * Fetching another page means building a new query with a different offset.
   */
  private final ArticleListQuery.Variables variables;

  /**
   * Fails fast on a null name or a null exclusion list. limit and offset are primitives, so zero
   * or negative values pass through unchecked and are sent as given. An empty excludeEntityIds
   * list is accepted and is written out as an empty list.
   */
  public ArticleListQuery(@NotNull String name, int limit, int offset,
      @NotNull List<String> excludeEntityIds) {
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(excludeEntityIds, "excludeEntityIds == null");
    // The Variables constructor is package-private and does no checks of its own, so the two
    // checks above are the only guard for direct construction.
    variables = new ArticleListQuery.Variables(name, limit, offset, excludeEntityIds);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a fixed identifier string that does not depend on the variables, so every instance of
   * this query reports the same value.
   */
  @Override
  public String operationId() {
    return "99885508b679deefb32ed87c41dd17c52f9b3965b7f71de36fae72c03e16d4e0";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ArticleListQuery.Variables variables() {
    return variables;
  }

  /**
   * Builds a fresh DataMapper on each call, and with it a fresh tree of child mappers. The mappers
   * hold no state besides those children, so each parse starts clean.
   */
  @Override
  public ResponseFieldMapper<ArticleListQuery.Data> responseFieldMapper() {
    return new ArticleListQuery.Data.DataMapper();
  }

  /**
   * Because the parsed and wrapped types are the same class, the data object is handed back
   * unchanged.
   */
  @Override
  public ArticleListQuery.Data wrapData(ArticleListQuery.Data data) {
    return data;
  }

  /**
   * Passes this query and both flags unchanged to the runtime composer, which builds the request
   * bytes from this instance.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The short form never persists the query automatically and always includes the document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses ScalarTypeAdapters.DEFAULT, so any custom scalar adapters that are set up elsewhere do
    // not take part on this path.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * All four parse overloads end here. The library parser reads the response from the source,
   * drives this query's mapper over its data, and returns a Response that wraps Data. Read
   * failures surface as IOException.
   */
  @Override
  public Response<ArticleListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ArticleListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer, so the ByteString form can reuse the stream-based
    // path above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ArticleListQuery.Data> parse(BufferedSource source) throws IOException {
    // Stream form with the default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ArticleListQuery.Data> parse(ByteString byteString) throws IOException {
    // Byte form with the default scalar adapters. It still ends in the stream form through the
    // Buffer copy.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns a new empty Builder on each call, because builders hold mutable state and must not be
   * shared between query constructions.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the four variables. Unset fields keep Java defaults, so limit and offset
   * stay 0, and name and excludeEntityIds stay null until they are set. Setters can be called in
   * any order and any number of times; the last value wins.
   */
  public static final class Builder {
    private String name;

    private int limit;

    private int offset;

    /**
     * Raw List. build() passes it on to a constructor that expects List<String>, so elements are
     * not type-checked here. A non-String element only fails when the marshaller casts it while
     * writing the request.
     */
    private List excludeEntityIds;

    /**
     * Package-private, so code outside app.articles reaches a Builder only through
     * ArticleListQuery.builder().
     */
    Builder() {
    }

    /**
     * Returns this so calls can be chained. A null name is accepted here and rejected later by
     * build().
     */
    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    /**
     * Any int is stored. If this setter is never called, the query asks for a limit of 0.
     */
    public Builder setLimit(int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Any int is stored. If this setter is never called, the page starts at offset 0.
     */
    public Builder setOffset(int offset) {
      this.offset = offset;
      return this;
    }

    /**
     * Stores the list reference without copying it, so later changes to the caller's list are
     * visible until build() hands the reference on.
     */
    public Builder setExcludeEntityIds(List excludeEntityIds) {
      this.excludeEntityIds = excludeEntityIds;
      return this;
    }

    /**
     * Checks the two reference fields so that a missing setName or setExcludeEntityIds call fails
     * with a named message. For example, builder().setName("a").build() fails on excludeEntityIds.
     * The constructor then repeats the same two checks.
     */
    public ArticleListQuery build() {
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(excludeEntityIds, "excludeEntityIds == null");
      return new ArticleListQuery(name, limit, offset, excludeEntityIds);
    }
  }

  /**
   * Holds the variable values twice: as final fields for the marshaller, and in an
   * insertion-ordered map for valueMap(). Both are filled once in the constructor and are not
   * changed afterwards.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the keys in the order name, limit, offset, excludeEntityIds. It is
     * marked transient, so Java serialization skips it.
     */
    private final transient Map valueMap = new LinkedHashMap<>();

    private final String name;

    private final int limit;

    private final int offset;

    private final List excludeEntityIds;

    /**
     * Package-private: only the query's constructor creates Variables, after checking name and
     * excludeEntityIds.
     */
    Variables(String name, int limit, int offset, List excludeEntityIds) {
      this.name = name;
      this.limit = limit;
      this.offset = offset;
      this.excludeEntityIds = excludeEntityIds;
      this.valueMap.put("name", name);
      // limit and offset are autoboxed to Integer in the map, while the marshaller writes the
      // primitive fields directly.
      this.valueMap.put("limit", limit);
      this.valueMap.put("offset", offset);
      this.valueMap.put("excludeEntityIds", excludeEntityIds);
    }

    /**
     * Returns a read-only view over the same backing map, so callers cannot add or remove keys.
     * The map's values are the same objects as the fields, including the caller's exclusion list.
     */
    @Override
    public Map valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same four values in the same order as the map, each under the name declared in
     * QUERY_DOCUMENT. Renaming a variable means changing the document, this method, the map keys
     * and the variableName entries in Queue.FIELDS and Data.FIELDS together.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("name", name);
          writer.writeInt("limit", limit);
          writer.writeInt("offset", offset);
          // The list writer callback runs when the runtime writes this entry. It emits one string
          // per element, and writes nothing inside the list when the list is empty.
          writer.writeList("excludeEntityIds", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // The raw list is cast to List<String>, and the loop casts each element to String as
              // it reads it. Element order is kept as given.
              for (String $item : (List<String>) excludeEntityIds) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Parsed form of the queue object: four required strings, the JSON settings value, and the two
   * polymorphic lists. All of it is held in final fields set by the constructor.
   */
  public static class Queue {
    /**
     * QueueMapper reads indexes 0 to 6 in this order. The boolean argument marks whether null is
     * allowed, so only settings, items and refTerms may be absent. The items arguments repeat the
     * query's limit, offset and exclude arguments as references to variables by name. Each name
     * must equal a key in Variables.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("entityId", "entityId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("settings", "settings", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", new UnmodifiableMapBuilder<String, Object>(3)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
        .build())
        .put("exclude", new UnmodifiableMapBuilder<String, Object>(1)
          .put("entityIds", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "excludeEntityIds")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("refTerms", "refTerms", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final String entityId;

    @NotNull
    final String entityUuid;

    @NotNull
    final String name;

    /**
     * Raw List filled from the JSON custom scalar; null when the response has no settings.
     */
    final List settings;

    /**
     * Elements are Item instances chosen by ItemMapper; null when the response has no items.
     */
    final List items;

    /**
     * Elements are RefTerm instances chosen by RefTermMapper; null when the response has no
     * refTerms.
     */
    final List refTerms;

    /**
     * Built on the first toString call and reused after that. The lists are stored without
     * copying, so later changes to them would not show in the cached text.
     */
    private volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Fails with a named message when any of the four required strings is null. The three nullable
     * values are stored as passed, without copying.
     */
    public Queue(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid,
        @NotNull String name, List settings, List<Item> items, List<RefTerm> refTerms) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityId = Utils.checkNotNull(entityId, "entityId == null");
      this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.settings = settings;
      this.items = items;
      this.refTerms = refTerms;
    }

    /**
     * May return null. When non-null, it is whatever list the JSON adapter produced for settings.
     */
    public List settings() {
      return this.settings;
    }

    /**
     * Returned raw: callers cast elements to Item, or to a concrete As class after an instanceof
     * check.
     */
    public List getItems() {
      return this.items;
    }

    /**
     * Returned raw: callers cast elements to RefTerm, or to a concrete As class after an
     * instanceof check.
     */
    public List getRefTerms() {
      return this.refTerms;
    }

    @Override
    public String toString() {
      // Two threads may both build the string on first use. Both get equal text, so the later
      // write simply replaces the earlier one.
      if ($toString == null) {
        $toString = "Queue{"
          + "__typename=" + typename + ", "
          + "entityId=" + entityId + ", "
          + "entityUuid=" + entityUuid + ", "
          + "name=" + name + ", "
          + "settings=" + settings + ", "
          + "items=" + items + ", "
          + "refTerms=" + refTerms
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all seven fields, treating two nulls in a nullable field as equal. Queue is not
     * final, so a subclass instance with the same values also passes the instanceof test.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Queue) {
        Queue that = (Queue) o;
        return ((this.typename.equals(that.typename)) && (this.entityId.equals(that.entityId)) && (this.entityUuid.equals(that.entityUuid)) && (this.name.equals(that.name)) && ((this.settings == null) ? (that.settings == null) : this.settings.equals(that.settings)) && ((this.items == null) ? (that.items == null) : this.items.equals(that.items)) && ((this.refTerms == null) ? (that.refTerms == null) : this.refTerms.equals(that.refTerms)));
      }
      return false;
    }

    /**
     * Folds each field into h in declaration order: multiply by 1000003, then XOR with the field's
     * hash, using 0 for a null field. int overflow wraps silently. Equal Queues therefore hash
     * equally, because equals compares the same seven fields.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= entityId.hashCode();
        h *= 1000003;
        h ^= entityUuid.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (settings == null) ? 0 : settings.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (refTerms == null) ? 0 : refTerms.hashCode();
        // $hashCode is written before the flag. Both fields are volatile, so a thread that sees
        // $hashCodeMemoized as true also sees the stored hash. Swapping the two writes could let
        // another thread read 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Child mappers are created once per QueueMapper and reused for every list element it reads.
     */
    public static final class QueueMapper implements ResponseFieldMapper<Queue> {
      final Item.ItemMapper itemMapper = new Item.ItemMapper();

      final RefTerm.RefTermMapper refTermMapper = new RefTerm.RefTermMapper();

      /**
       * Reads the fields in FIELDS index order and builds the Queue. A null required string makes
       * the constructor fail with its named message.
       */
      @Override
      public Queue map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String entityId = reader.readString(FIELDS[1]);
        final String entityUuid = reader.readString(FIELDS[2]);
        final String name = reader.readString(FIELDS[3]);
        // The custom-scalar value is cast to List, so the JSON adapter in use must return a List
        // for this field. Any other type raises ClassCastException here.
        final List settings = (List) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        // Each element is read as a nested object and handed to ItemMapper, which decides its
        // concrete class.
        final List items = reader.readList(FIELDS[5], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemMapper.map(reader);
              }
            });
          }
        });
        // Same pattern as items, with RefTermMapper deciding each term's concrete class.
        final List refTerms = reader.readList(FIELDS[6], new ResponseReader.ListReader<RefTerm>() {
          @Override
          public RefTerm read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RefTerm>() {
              @Override
              public RefTerm read(ResponseReader reader) {
                return refTermMapper.map(reader);
              }
            });
          }
        });
        // Argument order must match the constructor: typename, entityId, entityUuid, name,
        // settings, items, refTerms.
        return new Queue(__typename, entityId, entityUuid, name, settings, items, refTerms);
      }
    }
  }

  /**
   * Root of the parsed response. It holds the single queue object, which is null when the server
   * returns none.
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
     * The queue field takes a filter whose name entry refers to the name variable. It is marked
     * nullable, and Data's constructor accepts null, so a missing queue yields Data with a null
     * queue.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("queue", "queue", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
          .put("name", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "name")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The only payload field. Callers must null-check getQueue() before reaching items or
     * refTerms.
     */
    final Queue queue;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * No null check here, unlike the nested classes, because queue is allowed to be absent.
     */
    public Data(Queue queue) {
      this.queue = queue;
    }

    public Queue getQueue() {
      return this.queue;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "queue=" + queue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Data objects are equal when both queues are null or the queues are equal by
      // Queue.equals.
      if (o instanceof ArticleListQuery.Data) {
        ArticleListQuery.Data that = (ArticleListQuery.Data) o;
        return ((this.queue == null) ? (that.queue == null) : this.queue.equals(that.queue));
      }
      return false;
    }

    /**
     * With a null queue: h = 1 × 1000003 = 1000003, then 1000003 ^ 0 = 1000003, which is cached
     * and returned.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (queue == null) ? 0 : queue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry mapper the parser uses. It reads the queue object and passes its contents to one
     * QueueMapper, which is kept for the life of this DataMapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<ArticleListQuery.Data> {
      final Queue.QueueMapper queueMapper = new Queue.QueueMapper();

      @Override
      public ArticleListQuery.Data map(ResponseReader reader) {
        // readObject gives the callback a reader positioned on the queue's fields, so
        // QueueMapper's indexes refer to the queue, not the root.
        final Queue queue = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Queue>() {
          @Override
          public Queue read(ResponseReader reader) {
            return queueMapper.map(reader);
          }
        });
        return new ArticleListQuery.Data(queue);
      }
    }
  }

  /**
   * Marker type for elements of Queue.items. It declares no methods, so callers tell the variants
   * apart with instanceof. In this file it is implemented by AsArticle, AsVideo, AsPodcast and the
   * fallback AsQueueItem.
   */
  public static interface Item {
    static final class ItemMapper implements ResponseFieldMapper<Item> {
      /**
       * Three fragment fields, one per inline fragment in the items selection, each carrying a
       * type condition on __typename. map() tries them in index order.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"Article"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"Video"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"Podcast"})
        ))
      };

      /**
       * One mapper per variant, created with the ItemMapper and reused for every item it reads.
       */
      final AsArticle.AsArticleMapper articleMapper = new AsArticle.AsArticleMapper();

      final AsVideo.AsVideoMapper videoMapper = new AsVideo.AsVideoMapper();

      final AsPodcast.AsPodcastMapper podcastMapper = new AsPodcast.AsPodcastMapper();

      final AsQueueItem.AsQueueItemMapper queueItemMapper = new AsQueueItem.AsQueueItemMapper();

      /**
       * Tries Article, then Video, then Podcast, and returns the first non-null result. For
       * example, an item whose __typename is "Video" gives null for index 0 and then an AsVideo.
       * An item of any other type falls through to AsQueueItem, which keeps only the typename.
       */
      @Override
      public Item map(ResponseReader reader) {
        AsArticle asArticle = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsArticle>() {
          @Override
          public AsArticle read(ResponseReader reader) {
            return articleMapper.map(reader);
          }
        });
        if (asArticle != null) {
         return asArticle;
        }
        AsVideo asVideo = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsVideo>() {
          @Override
          public AsVideo read(ResponseReader reader) {
            return videoMapper.map(reader);
          }
        });
        if (asVideo != null) {
         return asVideo;
        }
        AsPodcast asPodcast = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<AsPodcast>() {
          @Override
          public AsPodcast read(ResponseReader reader) {
            return podcastMapper.map(reader);
          }
        });
        if (asPodcast != null) {
         return asPodcast;
        }
        // No inline fragment matched the item's type
        return queueItemMapper.map(reader);
      }
    }
  }

  /**
   * Item variant for Article elements: the typename, plus a Fragments wrapper around the
   * ArticleLite data read from the same response object.
   */
  public static class AsArticle implements Item {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. A null fragments wrapper fails here with a named message.
     */
    public AsArticle(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Callers reach the article data through getFragments().getArticleLite().
     */
    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      // Cached after the first call, including the nested fragment text.
      if ($toString == null) {
        $toString = "AsArticle{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Compares typename and the wrapped fragment; both are non-null, so no null branches are
     * needed.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsArticle) {
        AsArticle that = (AsArticle) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    /**
     * Two steps of multiply-by-1000003-then-XOR: typename first, then fragments. Swapping the
     * order would change the hash, though equality would stay the same.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wrapper around the ArticleLite fragment data. The fragment is required, so a null result
     * from the fragment read makes construction fail.
     */
    public static class Fragments {
      @NotNull
      final ArticleLite articleLite;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Rejects null with a named message.
       */
      public Fragments(@NotNull ArticleLite articleLite) {
        this.articleLite = Utils.checkNotNull(articleLite, "articleLite == null");
      }

      public ArticleLite getArticleLite() {
        return this.articleLite;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "articleLite=" + articleLite
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Equality and hashing depend only on the wrapped ArticleLite.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.articleLite.equals(that.articleLite));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= articleLite.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the ArticleLite fragment from the same object as the enclosing AsArticle. The
       * fragment field has no conditions, because ItemMapper has already matched the Article type
       * before this runs.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per FragmentsMapper, which is itself created once per AsArticleMapper.
         */
        final ArticleLite.ArticleLiteMapper articleLiteFieldMapper = new ArticleLite.ArticleLiteMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback hands the reader to ArticleLiteMapper, which reads the fragment's own
          // fields.
          ArticleLite articleLite = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ArticleLite>() {
            @Override
            public ArticleLite read(ResponseReader reader) {
              return articleLiteFieldMapper.map(reader);
            }
          });
          return new Fragments(articleLite);
        }
      }
    }

    /**
     * Reads the typename first, then lets FragmentsMapper read the fragment fields from the same
     * reader.
     */
    public static final class AsArticleMapper implements ResponseFieldMapper<AsArticle> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public AsArticle map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        // Construction fails if the typename or the fragment read came back null.
        return new AsArticle(__typename, fragments);
      }
    }
  }

  /**
   * Item variant for Video elements, built the same way as AsArticle but wrapping VideoLite.
   */
  public static class AsVideo implements Item {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required and are checked with named messages.
     */
    public AsVideo(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsVideo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal when the typename and the wrapped VideoLite are equal.
      if (o instanceof AsVideo) {
        AsVideo that = (AsVideo) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    /**
     * Folds typename and then fragments with the same multiply-then-XOR steps used by every class
     * here.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wrapper around the VideoLite fragment data; the fragment is required.
     */
    public static class Fragments {
      @NotNull
      final VideoLite videoLite;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull VideoLite videoLite) {
        this.videoLite = Utils.checkNotNull(videoLite, "videoLite == null");
      }

      public VideoLite getVideoLite() {
        return this.videoLite;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "videoLite=" + videoLite
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.videoLite.equals(that.videoLite));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= videoLite.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads VideoLite from the same object with an unconditioned fragment field, because
       * ItemMapper has already matched the Video type.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final VideoLite.VideoLiteMapper videoLiteFieldMapper = new VideoLite.VideoLiteMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          VideoLite videoLite = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VideoLite>() {
            @Override
            public VideoLite read(ResponseReader reader) {
              return videoLiteFieldMapper.map(reader);
            }
          });
          return new Fragments(videoLite);
        }
      }
    }

    /**
     * Typename first, then the fragment wrapper, both read from the same reader.
     */
    public static final class AsVideoMapper implements ResponseFieldMapper<AsVideo> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public AsVideo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsVideo(__typename, fragments);
      }
    }
  }

  /**
   * Item variant for Podcast elements, built the same way as AsArticle but wrapping PodcastLite.
   */
  public static class AsPodcast implements Item {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required and are checked with named messages.
     */
    public AsPodcast(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsPodcast{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal when the typename and the wrapped PodcastLite are equal.
      if (o instanceof AsPodcast) {
        AsPodcast that = (AsPodcast) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    /**
     * Folds typename and then fragments with the multiply-then-XOR steps.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wrapper around the PodcastLite fragment data; the fragment is required.
     */
    public static class Fragments {
      @NotNull
      final PodcastLite podcastLite;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull PodcastLite podcastLite) {
        this.podcastLite = Utils.checkNotNull(podcastLite, "podcastLite == null");
      }

      public PodcastLite getPodcastLite() {
        return this.podcastLite;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "podcastLite=" + podcastLite
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.podcastLite.equals(that.podcastLite));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= podcastLite.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads PodcastLite from the same object with an unconditioned fragment field, because
       * ItemMapper has already matched the Podcast type.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PodcastLite.PodcastLiteMapper podcastLiteFieldMapper = new PodcastLite.PodcastLiteMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          PodcastLite podcastLite = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PodcastLite>() {
            @Override
            public PodcastLite read(ResponseReader reader) {
              return podcastLiteFieldMapper.map(reader);
            }
          });
          return new Fragments(podcastLite);
        }
      }
    }

    /**
     * Typename first, then the fragment wrapper, both read from the same reader.
     */
    public static final class AsPodcastMapper implements ResponseFieldMapper<AsPodcast> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public AsPodcast map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsPodcast(__typename, fragments);
      }
    }
  }

  /**
   * Fallback Item for types none of the three conditions match. Only the typename is kept, so any
   * other data in such an element is dropped.
   */
  public static class AsQueueItem implements Item {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The typename is required even for unmatched types; a null fails here.
     */
    public AsQueueItem(@NotNull String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsQueueItem{"
          + "__typename=" + typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality uses the typename alone, so two unmatched items of the same type compare equal
      // whatever else the server sent.
      if (o instanceof AsQueueItem) {
        AsQueueItem that = (AsQueueItem) o;
        return (this.typename.equals(that.typename));
      }
      return false;
    }

    /**
     * One fold step. For a typename whose hashCode is 5: h = 1000003 ^ 5 = 1000006.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads just the typename from the element's reader.
     */
    public static final class AsQueueItemMapper implements ResponseFieldMapper<AsQueueItem> {
      @Override
      public AsQueueItem map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        return new AsQueueItem(__typename);
      }
    }
  }

  /**
   * Marker type for elements of Queue.refTerms, used with instanceof like Item. In this file it is
   * implemented by AsTopic, AsSection, AsNewsletter and the fallback AsQueueTerm.
   */
  public static interface RefTerm {
    static final class RefTermMapper implements ResponseFieldMapper<RefTerm> {
      /**
       * One type-conditioned fragment field per inline fragment in the refTerms selection, tried
       * in index order by map().
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"Topic"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"Section"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"Newsletter"})
        ))
      };

      final AsTopic.AsTopicMapper topicMapper = new AsTopic.AsTopicMapper();

      final AsSection.AsSectionMapper sectionMapper = new AsSection.AsSectionMapper();

      final AsNewsletter.AsNewsletterMapper newsletterMapper = new AsNewsletter.AsNewsletterMapper();

      final AsQueueTerm.AsQueueTermMapper queueTermMapper = new AsQueueTerm.AsQueueTermMapper();

      /**
       * Tries Topic, then Section, then Newsletter, and returns the first non-null result. For
       * example, a term with __typename "Newsletter" gives null twice and then an AsNewsletter.
       * Any other type falls through to AsQueueTerm.
       */
      @Override
      public RefTerm map(ResponseReader reader) {
        AsTopic asTopic = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsTopic>() {
          @Override
          public AsTopic read(ResponseReader reader) {
            return topicMapper.map(reader);
          }
        });
        if (asTopic != null) {
         return asTopic;
        }
        AsSection asSection = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsSection>() {
          @Override
          public AsSection read(ResponseReader reader) {
            return sectionMapper.map(reader);
          }
        });
        if (asSection != null) {
         return asSection;
        }
        AsNewsletter asNewsletter = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<AsNewsletter>() {
          @Override
          public AsNewsletter read(ResponseReader reader) {
            return newsletterMapper.map(reader);
          }
        });
        if (asNewsletter != null) {
         return asNewsletter;
        }
        // No inline fragment matched the term's type
        return queueTermMapper.map(reader);
      }
    }
  }

  /**
   * RefTerm variant for Topic terms: required id, name and urlAlias, plus an optional image
   * requested with the TERM_LOGO filter.
   */
  public static class AsTopic implements RefTerm {
    /**
     * The image argument is a literal enum value, not a variable reference, so it is fixed for
     * every query instance. FIELDS must follow the Topic selection in QUERY_DOCUMENT.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("entityId", "entityId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("image", "image", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
          .put("type", "TERM_LOGO")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final String entityId;

    @NotNull
    final String name;

    @NotNull
    final String urlAlias;

    /**
     * Null when the topic has no image matching the filter.
     */
    final Image image;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Fails with a named message on a null typename, entityId, name or urlAlias. The image may be
     * null.
     */
    public AsTopic(@NotNull String typename, @NotNull String entityId, @NotNull String name,
        @NotNull String urlAlias, Image image) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityId = Utils.checkNotNull(entityId, "entityId == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
      this.image = image;
    }

    @NotNull
    public String entityId() {
      return this.entityId;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    @NotNull
    public String urlAlias() {
      return this.urlAlias;
    }

    /**
     * May return null; check before reading the url.
     */
    public Image getImage() {
      return this.image;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsTopic{"
          + "__typename=" + typename + ", "
          + "entityId=" + entityId + ", "
          + "name=" + name + ", "
          + "urlAlias=" + urlAlias + ", "
          + "image=" + image
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares the four strings directly, and compares image with null treated as equal to null.
      if (o instanceof AsTopic) {
        AsTopic that = (AsTopic) o;
        return (this.typename.equals(that.typename))
         && (this.entityId.equals(that.entityId))
         && (this.name.equals(that.name))
         && (this.urlAlias.equals(that.urlAlias))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
      }
      return false;
    }

    /**
     * Folds typename, entityId, name, urlAlias and image, in that order, using 0 for a null image.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= entityId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= urlAlias.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One ImageMapper is reused for every topic this mapper reads.
     */
    public static final class AsTopicMapper implements ResponseFieldMapper<AsTopic> {
      final Image.ImageMapper imageMapper = new Image.ImageMapper();

      @Override
      public AsTopic map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String entityId = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String urlAlias = reader.readString(FIELDS[3]);
        // readObject gives ImageMapper a reader positioned on the image's own fields.
        final Image image = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Image>() {
          @Override
          public Image read(ResponseReader reader) {
            return imageMapper.map(reader);
          }
        });
        return new AsTopic(__typename, entityId, name, urlAlias, image);
      }
    }
  }

  /**
   * RefTerm variant for Section terms: required id, name and urlAlias, with no image.
   */
  public static class AsSection implements RefTerm {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("entityId", "entityId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final String entityId;

    @NotNull
    final String name;

    @NotNull
    final String urlAlias;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All four strings are required and checked with named messages.
     */
    public AsSection(@NotNull String typename, @NotNull String entityId, @NotNull String name,
        @NotNull String urlAlias) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityId = Utils.checkNotNull(entityId, "entityId == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
    }

    @NotNull
    public String entityId() {
      return this.entityId;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    @NotNull
    public String urlAlias() {
      return this.urlAlias;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsSection{"
          + "__typename=" + typename + ", "
          + "entityId=" + entityId + ", "
          + "name=" + name + ", "
          + "urlAlias=" + urlAlias
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal when all four strings match.
      if (o instanceof AsSection) {
        AsSection that = (AsSection) o;
        return (this.typename.equals(that.typename))
         && (this.entityId.equals(that.entityId))
         && (this.name.equals(that.name))
         && (this.urlAlias.equals(that.urlAlias));
      }
      return false;
    }

    /**
     * Folds the four strings in declaration order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= entityId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= urlAlias.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four strings in FIELDS order.
     */
    public static final class AsSectionMapper implements ResponseFieldMapper<AsSection> {
      @Override
      public AsSection map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String entityId = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String urlAlias = reader.readString(FIELDS[3]);
        return new AsSection(__typename, entityId, name, urlAlias);
      }
    }
  }

  /**
   * RefTerm variant for Newsletter terms: required id and name, plus an optional
   * latestArticleLink.
   */
  public static class AsNewsletter implements RefTerm {
    /**
     * Only latestArticleLink is marked nullable, which matches the constructor's checks.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("entityId", "entityId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("latestArticleLink", "latestArticleLink", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final String entityId;

    @NotNull
    final String name;

    final String latestArticleLink;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks typename, entityId and name. latestArticleLink is stored even when null.
     */
    public AsNewsletter(@NotNull String typename, @NotNull String entityId, @NotNull String name,
        String latestArticleLink) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityId = Utils.checkNotNull(entityId, "entityId == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.latestArticleLink = latestArticleLink;
    }

    @NotNull
    public String getEntityId() {
      return this.entityId;
    }

    @NotNull
    public String getName() {
      return this.name;
    }

    /**
     * May return null when the newsletter has no link.
     */
    public String getLatestArticleLink() {
      return this.latestArticleLink;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsNewsletter{"
          + "__typename=" + typename + ", "
          + "entityId=" + entityId + ", "
          + "name=" + name + ", "
          + "latestArticleLink=" + latestArticleLink
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares the required strings directly, and compares latestArticleLink with null treated
      // as equal to null.
      if (o instanceof AsNewsletter) {
        AsNewsletter that = (AsNewsletter) o;
        return (this.typename.equals(that.typename))
         && (this.entityId.equals(that.entityId))
         && (this.name.equals(that.name))
         && ((this.latestArticleLink == null) ? (that.latestArticleLink == null) : this.latestArticleLink.equals(that.latestArticleLink));
      }
      return false;
    }

    /**
     * Folds typename, entityId, name and latestArticleLink, using 0 for a null link.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= entityId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (latestArticleLink == null) ? 0 : latestArticleLink.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in FIELDS order; a null link passes through to the constructor.
     */
    public static final class AsNewsletterMapper implements ResponseFieldMapper<AsNewsletter> {
      @Override
      public AsNewsletter map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String entityId = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String latestArticleLink = reader.readString(FIELDS[3]);
        return new AsNewsletter(__typename, entityId, name, latestArticleLink);
      }
    }
  }

  /**
   * Fallback RefTerm for types none of the three conditions match. It keeps only the typename, and
   * two such terms of the same type compare equal.
   */
  public static class AsQueueTerm implements RefTerm {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The typename is required even for unmatched types.
     */
    public AsQueueTerm(@NotNull String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsQueueTerm{"
          + "__typename=" + typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsQueueTerm) {
        AsQueueTerm that = (AsQueueTerm) o;
        return (this.typename.equals(that.typename));
      }
      return false;
    }

    /**
     * One fold step, the same as AsQueueItem: for a typename hash of 5, h = 1000006.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads just the typename from the term's reader.
     */
    public static final class AsQueueTermMapper implements ResponseFieldMapper<AsQueueTerm> {
      @Override
      public AsQueueTerm map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        return new AsQueueTerm(__typename);
      }
    }
  }

  /**
   * A topic term's image: typename, an optional type and a required url.
   */
  public static class Image {
    /**
     * type is marked nullable and url is not, matching the constructor's checks.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    final String type;

    @NotNull
    final String url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Fails with a named message on a null typename or url. type may be null.
     */
    public Image(@NotNull String typename, String type, @NotNull String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.type = type;
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String type() {
      return this.type;
    }

    @NotNull
    public String url() {
      return this.url;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + typename + ", "
          + "type=" + type + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares typename and url directly, and compares type with null treated as equal to null.
      if (o instanceof Image) {
        Image that = (Image) o;
        return (this.typename.equals(that.typename))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && (this.url.equals(that.url));
      }
      return false;
    }

    /**
     * With a null type, that step XORs 0, so h after it is just the previous value times 1000003,
     * with overflow wrapping.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in FIELDS order and builds the Image, which fails if the url is
     * missing.
     */
    public static final class ImageMapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String type = reader.readString(FIELDS[1]);
        final String url = reader.readString(FIELDS[2]);
        return new Image(__typename, type, url);
      }
    }
  }
}
