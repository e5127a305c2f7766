/*
 * Builds a GraphQL query for one page of an author's latest content (articles, videos and
 * galleries) and turns the JSON reply into immutable value objects. Callers supply four variables,
 * either directly or through Builder. Variables exposes them as a map and also writes them through
 * an InputFieldMarshaller when the request body is composed. On parsing, Data.Mapper descends
 * through Author.Mapper, LatestContentsWithCursor.Mapper, PageInfo.Mapper and Item.Mapper, and
 * each reads the fields listed in its type's FIELDS array by index. Item.Mapper picks a concrete
 * Item by trying type-conditioned fragments, and the value classes share null-tolerant equals plus
 * lazily cached toString and hashCode.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.topic.ArticleLite;
import app.topic.GalleryLite;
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
import org.jetbrains.annotations.NotNull;

/**
 * The type parameters say that parsing yields Data, that wrapData returns it as Object, and that
 * the variables are a Variables object. The only per-instance state is the Variables created in
 * the constructor, so a built query never changes.
 */
public final class AuthorArticleListQuery implements Query<AuthorArticleListQuery.Data, Object, AuthorArticleListQuery.Variables> {
  /**
   * Returned unchanged by operationId(); the request composer receives this query and can read the
   * id from there, alongside the document and variables.
   */
  public static final String OPERATION_ID = "6f5d70f0b4984d73199915d5c459060cfd5fd1d416810c39f1f1dd09ac6db829";

  /**
   * Minified once when the class loads, so every queryDocument() call returns the same string. It
   * declares all four variables as non-null, which matches the constructor's checks and the
   * primitive limit. It also carries every fragment that the items selection spreads, since a
   * GraphQL document must define each fragment it uses.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query AuthorArticleListQuery($entityUuid: String!, $applicationUuid: String!, $limit: Int!, $after: String!) {\n"
        + "  author(filter: {entityUuid: $entityUuid}, applicationId: $applicationUuid) {\n"
        + "    __typename\n"
        + "    latestContentsWithCursor(limit: $limit, after: $after, filter: {applicationIds: [null, $applicationUuid]}) {\n"
        + "      __typename\n"
        + "      pageInfo {\n"
        + "        __typename\n"
        + "        startCursor\n"
        + "        endCursor\n"
        + "        hasNextPage\n"
        + "      }\n"
        + "      items {\n"
        + "        __typename\n"
        + "        ... on Article {\n"
        + "          ...ArticleLite\n"
        + "        }\n"
        + "        ... on Video {\n"
        + "          ...VideoLite\n"
        + "        }\n"
        + "        ... on Gallery {\n"
        + "          ...GalleryLite\n"
        + "        }\n"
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
        + "}"
  );

  /**
   * A single shared anonymous OperationName whose name() matches the operation name written in
   * QUERY_DOCUMENT; name() on the query returns this same instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AuthorArticleListQuery";
    }
  };

  /**
   * Built once in the constructor and handed out by variables(); it feeds both the value map and
   * the marshaller used when the request body is written.
   */
  private final Variables variables;

  /**
   * Rejects null strings up front, so a missing variable fails here rather than later while the
   * body is composed. limit is a primitive and is not range-checked: zero or negative values go to
   * the server as they are.
   */
  public AuthorArticleListQuery(@NotNull String entityUuid, @NotNull String applicationUuid,
      int limit, @NotNull String after) {
    Utils.checkNotNull(entityUuid, "entityUuid == null");
    Utils.checkNotNull(applicationUuid, "applicationUuid == null");
    Utils.checkNotNull(after, "after == null");
    // The argument order here matches the Variables constructor; swapping the two UUID strings
    // would compile but send each value under the other name.
    variables = new Variables(entityUuid, applicationUuid, limit, after);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Passes the parsed Data through adaptData, which returns its argument, so the Object data in a
   * Response is the Data instance itself.
   */
  @Override
  public Object wrapData(AuthorArticleListQuery.Data data) {
    return adaptData(data);
  }

  /**
   * Delegates entirely to OperationRequestBodyComposer, passing this query so the composer can
   * read its name, document, id and variables through the methods here.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fixes the two flags: no automatic persisted queries, and the full document included in the
   * body.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Chains to the one-argument overload with ScalarTypeAdapters.DEFAULT, so the body again omits
   * persisted queries and carries the document.
   */
  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every parse overload ends here. The parser reads the JSON from source and maps the data object
   * using the mapper chain this query supplies. The given adapters decode custom scalars such as
   * the UNIXDATE cursors in PageInfo.
   */
  @Override
  public Response<Object> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Object> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a fresh okio Buffer, which is itself a BufferedSource, then reuses the
    // stream overload with the caller's adapters.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Object> parse(BufferedSource source) throws IOException {
    // Stream form with the default adapters; any IOException from reading the source propagates to
    // the caller.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Object> parse(ByteString byteString) throws IOException {
    // Byte form with the default adapters; goes through the Buffer copy above and then the stream
    // overload.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public AuthorArticleListQuery.Variables variables() {
    // Returns the same Variables object on every call; it is immutable after construction.
    return variables;
  }

  /**
   * A new Data.Mapper per call. Each mapper creates its child mappers in final fields, so mappers
   * from separate calls share no instances.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Identity hook behind wrapData: it returns exactly the object it receives, null included.
   */
  public AuthorArticleListQuery.Data adaptData(AuthorArticleListQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor. Any string left unset stays null and is caught by build(); an
   * unset limit stays 0.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable, unsynchronized holder for the four values. Setters can be called in any order and
   * repeated, and the last value wins.
   */
  public static final class Builder {
    private @NotNull String entityUuid;
    private @NotNull String applicationUuid;
    /**
     * Defaults to 0 when limit(int) is never called, and build() passes it through without a
     * check.
     */
    private int limit;
    private @NotNull String after;

    /**
     * Package-private, so code outside app.articles gets a Builder only through
     * AuthorArticleListQuery.builder().
     */
    Builder() {
    }

    /**
     * Each setter returns this so calls can be chained; passing null is accepted here and rejected
     * only by build().
     */
    public Builder entityUuid(@NotNull String entityUuid) {
      this.entityUuid = entityUuid;
      return this;
    }

    public Builder applicationUuid(@NotNull String applicationUuid) {
      this.applicationUuid = applicationUuid;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder after(@NotNull String after) {
      this.after = after;
      return this;
    }

    /**
     * Checks the three strings before constructing, so the exception names the field that was
     * never set. Each call builds a new query from the current values, so one Builder can produce
     * several queries.
     */
    public AuthorArticleListQuery build() {
      Utils.checkNotNull(entityUuid, "entityUuid == null");
      Utils.checkNotNull(applicationUuid, "applicationUuid == null");
      Utils.checkNotNull(after, "after == null");
      return new AuthorArticleListQuery(entityUuid, applicationUuid, limit, after);
    }
  }

  /**
   * Holds the variable values in two forms: typed final fields for the marshaller and a map for
   * valueMap(). Both forms are filled in the constructor and never change afterwards, so they
   * always agree.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String entityUuid;

    private final @NotNull String applicationUuid;

    private final int limit;

    private final @NotNull String after;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() iterates entityUuid, applicationUuid,
     * limit and after in that order. Being transient keeps it out of Java serialization, and limit
     * is stored boxed as an Integer.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so only AuthorArticleListQuery creates these, and only after its null
     * checks; none of the string fields can therefore be null.
     */
    Variables(@NotNull String entityUuid, @NotNull String applicationUuid, int limit,
        @NotNull String after) {
      this.entityUuid = entityUuid;
      this.applicationUuid = applicationUuid;
      this.limit = limit;
      this.after = after;
      // The map keys must equal the $-variable names in QUERY_DOCUMENT, since those names are what
      // the request carries.
      this.valueMap.put("entityUuid", entityUuid);
      this.valueMap.put("applicationUuid", applicationUuid);
      this.valueMap.put("limit", limit);
      this.valueMap.put("after", after);
    }

    /**
     * Returns a read-only wrapper over the internal map, so callers cannot add, remove or replace
     * variables; a new wrapper is created on every call.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a fresh marshaller that writes the four values from the final fields. The
     * names it writes must stay in step with the variable declarations in QUERY_DOCUMENT, or the
     * server cannot bind them.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("entityUuid", entityUuid);
          writer.writeString("applicationUuid", applicationUuid);
          // Written as a JSON integer through writeInt, unlike the three string variables.
          writer.writeInt("limit", limit);
          writer.writeString("after", after);
        }
      };
    }
  }

  /**
   * Paging details for one page of items. Every field except typename is nullable in FIELDS, so a
   * reply may omit any of them and the object still builds.
   */
  public static class PageInfo {
    /**
     * Mapper reads these by index 0 to 3, so their order is part of the contract. The cursors are
     * declared with CustomType.UNIXDATE, so the reader converts them through that type's scalar
     * adapter.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startCursor", "startCursor", null, true, CustomType.UNIXDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endCursor", "endCursor", null, true, CustomType.UNIXDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    /**
     * Read from the reply and used by equals, hashCode and toString, but no accessor returns it.
     */
    final Date startCursor;

    final Date endCursor;

    /**
     * Boxed so that an absent hasNextPage stays null instead of turning into false.
     */
    final Boolean hasNextPage;

    /**
     * Only typename is checked; the cursors and hasNextPage may each be null.
     */
    public PageInfo(@NotNull String typename, Date startCursor, Date endCursor, Boolean hasNextPage) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.startCursor = startCursor;
      this.endCursor = endCursor;
      this.hasNextPage = hasNextPage;
    }

    public Date endCursor() {
      return this.endCursor;
    }

    /**
     * May return null when the server sent no value, so callers must check for null before
     * unboxing it into a boolean.
     */
    public Boolean hasNextPage() {
      return this.hasNextPage;
    }

    /**
     * Compares field by field with null guards on the nullable fields. typename needs no guard
     * because the constructor forbids null, and instanceof already yields false for a null
     * argument.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.typename.equals(that.typename)
         && (this.startCursor == null ? that.startCursor == null : this.startCursor.equals(that.startCursor))
         && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor))
         && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage));
      }
      return false;
    }

    /**
     * Built on the first toString() and reused. Being volatile makes the stored string visible
     * across threads; if two threads race, each builds an equal string and either one may be kept.
     */
    private volatile String stringCache;

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "PageInfo{"
          + "__typename=" + typename + ", "
          + "startCursor=" + startCursor + ", "
          + "endCursor=" + endCursor + ", "
          + "hasNextPage=" + hasNextPage
          + "}";
      }
      return stringCache;
    }

    /**
     * Works together with hashCodeComputed to cache hashCode(). A separate flag, rather than a
     * zero test, marks the cache as filled, because 0 is a legal hash.
     */
    private volatile int hashCodeCache;

    private volatile boolean hashCodeComputed;

    /**
     * Mixes the fields as h = (h * 1000003) ^ fieldHash, starting from 1 and using 0 for a null
     * field. Example: with a typename hash of 5, the first step gives 1000003 ^ 5 = 1000006, and
     * three more multiply-and-XOR-with-0 steps follow. int arithmetic wraps on overflow.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (startCursor == null) ? 0 : startCursor.hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        h *= 1000003;
        h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        hashCodeCache = h;
        // Set after hashCodeCache. Because both fields are volatile, any thread that reads the
        // flag as true also sees the stored hash.
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Reads the four fields in FIELDS order and builds a PageInfo; a missing __typename makes the
     * constructor throw.
     */
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final @NotNull String typename = reader.readString(FIELDS[0]);
        // readCustomType returns Object from the UNIXDATE adapter, so the cast needs that adapter
        // to produce a Date and throws ClassCastException otherwise.
        final Date startCursor = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Date endCursor = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        // readBoolean gives a boxed value, which is null when the field is absent or null in the
        // reply.
        final Boolean hasNextPage = reader.readBoolean(FIELDS[3]);
        return new PageInfo(typename, startCursor, endCursor, hasNextPage);
      }
    }
  }

  /**
   * Root of the parsed reply: a single author, which must be present.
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
     * Describes the root author field and its arguments. Each {kind: Variable, variableName: ...}
     * map names the variable that stands for an argument: entityUuid inside filter, and
     * applicationUuid for applicationId. nullable is false, matching the non-null Author that the
     * constructor demands.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("author", "author", new UnmodifiableMapBuilder<String, Object>(2)
        .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
          .put("entityUuid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "entityUuid")
          .build())
        .build())
        .put("applicationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "applicationUuid")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull Author author;

    /**
     * An author missing from the reply is rejected here with checkNotNull's exception, so every
     * Data that exists holds an Author.
     */
    public Data(@NotNull Author author) {
      this.author = Utils.checkNotNull(author, "author == null");
    }

    public @NotNull Author author() {
      return this.author;
    }

    /**
     * Two Data objects are equal when their authors are equal, and that comparison cascades down
     * through every nested value class.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.author.equals(that.author);
      }
      return false;
    }

    /**
     * Same lazy, volatile caching as PageInfo; the text nests each child's own toString.
     */
    private volatile String stringCache;

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "author=" + author
          + "}";
      }
      return stringCache;
    }

    private volatile int hashCodeCache;

    private volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Single-field case of the shared formula: the result is 1000003 ^ author.hashCode().
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= author.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Keeps one Author.Mapper for its lifetime and reuses it for the nested object on every map
     * call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Author.Mapper authorFieldMapper = new Author.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested JSON object for author to this ObjectReader. The result goes
        // straight to the Data constructor, which rejects null.
        final Author author = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        return new Data(author);
      }
    }
  }

  /**
   * The author object as this query selects it: only its type name and the paged contents
   * connection.
   */
  public static class Author {
    /**
     * The latestContentsWithCursor entry lists limit and after as variable references. The
     * applicationIds filter is held as a string listing null and the applicationUuid reference.
     * nullable is true, so the connection may be absent from the reply.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("latestContentsWithCursor", "latestContentsWithCursor", new UnmodifiableMapBuilder<String, Object>(3)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
        .build())
        .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
          .put("applicationIds", "[null, {kind=Variable, variableName=applicationUuid}]")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    /**
     * Null when the server returns no connection; equals, hashCode and toString all allow for
     * that.
     */
    final LatestContentsWithCursor latestContentsWithCursor;

    public Author(@NotNull String typename, LatestContentsWithCursor latestContentsWithCursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.latestContentsWithCursor = latestContentsWithCursor;
    }

    /**
     * Callers must check this for null before asking for pageInfo or items.
     */
    public LatestContentsWithCursor latestContentsWithCursor() {
      return this.latestContentsWithCursor;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        // The connection is compared with a null guard because, unlike typename, it is optional.
        return this.typename.equals(that.typename)
         && (this.latestContentsWithCursor == null ? that.latestContentsWithCursor == null : this.latestContentsWithCursor.equals(that.latestContentsWithCursor));
      }
      return false;
    }

    private volatile String stringCache;

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Author{"
          + "__typename=" + typename + ", "
          + "latestContentsWithCursor=" + latestContentsWithCursor
          + "}";
      }
      return stringCache;
    }

    private volatile int hashCodeCache;

    private volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Same formula as the other classes: first typename, then 0 or the connection's hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (latestContentsWithCursor == null) ? 0 : latestContentsWithCursor.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Reads __typename first and then the nested connection through one reused
     * LatestContentsWithCursor.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Author> {
      final LatestContentsWithCursor.Mapper latestContentsWithCursorFieldMapper = new LatestContentsWithCursor.Mapper();

      @Override
      public Author map(ResponseReader reader) {
        final @NotNull String typename = reader.readString(FIELDS[0]);
        // If the field is null in the reply, the ObjectReader is not used and the result is null,
        // which the Author constructor accepts.
        final LatestContentsWithCursor latestContentsWithCursor = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<LatestContentsWithCursor>() {
          @Override
          public LatestContentsWithCursor read(ResponseReader reader) {
            return latestContentsWithCursorFieldMapper.map(reader);
          }
        });
        return new Author(typename, latestContentsWithCursor);
      }
    }
  }

  /**
   * One page of an author's contents: the paging info plus the items in server order.
   */
  public static class LatestContentsWithCursor {
    /**
     * pageInfo is a plain object field and items a list field, so Mapper reads them with
     * readObject and readList respectively.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final PageInfo pageInfo;

    /**
     * Null when the reply omits the list. Elements come from Item.Mapper and are AsArticle,
     * AsVideo, AsGallery or AsContent instances.
     */
    final List<Item> items;

    public LatestContentsWithCursor(@NotNull String typename, PageInfo pageInfo,
        List<Item> items) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pageInfo = pageInfo;
      // The list is stored by reference. The cached hashCode and toString assume that it is not
      // modified after construction.
      this.items = items;
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    /**
     * Returns the stored list itself, in the order the server sent.
     */
    public List<Item> items() {
      return this.items;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LatestContentsWithCursor) {
        LatestContentsWithCursor that = (LatestContentsWithCursor) o;
        // List equality compares items pairwise in order using each Item's equals, so the same
        // items in a different order are not equal.
        return this.typename.equals(that.typename)
         && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo))
         && (this.items == null ? that.items == null : this.items.equals(that.items));
      }
      return false;
    }

    private volatile String stringCache;

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "LatestContentsWithCursor{"
          + "__typename=" + typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "items=" + items
          + "}";
      }
      return stringCache;
    }

    private volatile int hashCodeCache;

    private volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // The items list hash depends on element order too, matching equals.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Both child mappers are created once per LatestContentsWithCursor.Mapper and reused for every
     * element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<LatestContentsWithCursor> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public LatestContentsWithCursor map(ResponseReader reader) {
        final @NotNull String typename = reader.readString(FIELDS[0]);
        final PageInfo pageInfo = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once per array element, in array order. Each element is
        // read as a JSON object and dispatched to Item.Mapper, so the resulting list keeps the
        // server's order.
        final List<Item> items = reader.readList(FIELDS[2], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // pageInfo and items may each be null here; only typename is required.
        return new LatestContentsWithCursor(typename, pageInfo, items);
      }
    }
  }

  /**
   * Common type for the content entries. It declares no methods, so callers tell the kinds apart
   * with instanceof and, for the three fragment-backed kinds, then call fragments().
   */
  public interface Item {
    /**
     * Keeps one mapper per possible outcome, created with this Item.Mapper and reused for each
     * list element.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * All three entries are fragment reads keyed on __typename and differ only in their type
       * condition. readFragment checks the current object's __typename against that condition and
       * returns null when it does not match.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{"Article"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{"Video"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{"Gallery"})))
      };

      final AsArticle.Mapper articleFieldMapper = new AsArticle.Mapper();

      final AsVideo.Mapper videoFieldMapper = new AsVideo.Mapper();

      final AsGallery.Mapper galleryFieldMapper = new AsGallery.Mapper();

      final AsContent.Mapper contentFieldMapper = new AsContent.Mapper();

      // Tries each known content type in turn; anything else is read as plain content.
      @Override
      public Item map(ResponseReader reader) {
        // Each condition names a single type and an object has only one __typename, so at most one
        // of these three reads returns non-null; the order of the checks does not change the
        // outcome.
        AsArticle article = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsArticle>() {
          @Override
          public AsArticle read(ResponseReader reader) {
            return articleFieldMapper.map(reader);
          }
        });
        // A non-null result means __typename was Article, and the object has already been fully
        // read as an AsArticle.
        if (article != null) {
          return article;
        }
        AsVideo video = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsVideo>() {
          @Override
          public AsVideo read(ResponseReader reader) {
            return videoFieldMapper.map(reader);
          }
        });
        // Reached only when the object was not an Article; a match means __typename was Video.
        if (video != null) {
          return video;
        }
        AsGallery gallery = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<AsGallery>() {
          @Override
          public AsGallery read(ResponseReader reader) {
            return galleryFieldMapper.map(reader);
          }
        });
        // A match here means __typename was Gallery, the last of the three inline fragments in
        // QUERY_DOCUMENT.
        if (gallery != null) {
          return gallery;
        }
        // Used for any other __typename, for example a type named Audio. The result is an
        // AsContent holding only that name and no fragment data.
        return contentFieldMapper.map(reader);
      }
    }
  }

  /**
   * The Item for a __typename of Article; its content lives in an ArticleLite fragment wrapped in
   * Fragments.
   */
  public static class AsArticle implements Item {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    private final Fragments fragments;

    /**
     * Both arguments are required: a null fragments object is rejected, so every AsArticle carries
     * an ArticleLite.
     */
    public AsArticle(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsArticle) {
        AsArticle that = (AsArticle) o;
        // typename and fragments are both non-null by construction, so neither comparison needs a
        // null guard.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private volatile String stringCache;

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "AsArticle{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    private volatile int hashCodeCache;

    private volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Same formula as the other classes, over typename and then fragments; neither field can be
      // null.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the fragment objects this item was read with, which here is only ArticleLite.
     */
    public static class Fragments {
      final @NotNull ArticleLite articleLite;

      /**
       * The fragment is required; a null ArticleLite fails here with checkNotNull's exception.
       */
      public Fragments(@NotNull ArticleLite articleLite) {
        this.articleLite = Utils.checkNotNull(articleLite, "articleLite == null");
      }

      public @NotNull ArticleLite articleLite() {
        return this.articleLite;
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

      private volatile String stringCache;

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "articleLite=" + articleLite
            + "}";
        }
        return stringCache;
      }

      private volatile int hashCodeCache;

      private volatile boolean hashCodeComputed;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= articleLite.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment read with no type condition, so readFragment does not filter on __typename
         * here; Item.Mapper has already done that before this mapper runs.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Comes from app.topic and parses the fields that the ArticleLite fragment in
         * QUERY_DOCUMENT selects.
         */
        final ArticleLite.ArticleLiteMapper articleLiteFieldMapper = new ArticleLite.ArticleLiteMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment from the same JSON object as the item. Should this yield null, the
          // Fragments constructor throws, because the fragment is required.
          final ArticleLite articleLite = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ArticleLite>() {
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
     * Works on the same reader that Item.Mapper matched against. Fragment fields sit beside
     * __typename in the item's JSON object rather than in a nested object, so both are read from
     * one reader.
     */
    public static final class Mapper implements ResponseFieldMapper<AsArticle> {
      final AsArticle.Fragments.Mapper fragmentsFieldMapper = new AsArticle.Fragments.Mapper();

      @Override
      public AsArticle map(ResponseReader reader) {
        final @NotNull String typename = reader.readString(FIELDS[0]);
        // Called directly, not through readObject, because the fragment data is not a separate
        // nested field.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsArticle(typename, fragments);
      }
    }
  }

  /**
   * The Item for a __typename of Video; its content lives in a VideoLite fragment.
   */
  public static class AsVideo implements Item {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    private final Fragments fragments;

    /**
     * Like AsArticle, both values are required, so every AsVideo carries a VideoLite.
     */
    public AsVideo(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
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

    private volatile String stringCache;

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "AsVideo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    private volatile int hashCodeCache;

    private volatile boolean hashCodeComputed;

    /**
     * Mixes typename and then fragments with the shared multiplier 1000003.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Wraps the single VideoLite fragment read for this item.
     */
    public static class Fragments {
      final @NotNull VideoLite videoLite;

      public Fragments(@NotNull VideoLite videoLite) {
        this.videoLite = Utils.checkNotNull(videoLite, "videoLite == null");
      }

      public @NotNull VideoLite videoLite() {
        return this.videoLite;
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

      private volatile String stringCache;

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "videoLite=" + videoLite
            + "}";
        }
        return stringCache;
      }

      private volatile int hashCodeCache;

      private volatile boolean hashCodeComputed;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= videoLite.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Has no type condition; the Video check already happened in Item.Mapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * VideoLite.VideoLiteMapper comes from app.topic and reads the fields the VideoLite
         * fragment in QUERY_DOCUMENT selects.
         */
        final VideoLite.VideoLiteMapper videoLiteFieldMapper = new VideoLite.VideoLiteMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If this yields null, the Fragments constructor rejects it, so a Video item without
          // VideoLite data fails parsing.
          final VideoLite videoLite = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VideoLite>() {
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
     * Reads the type name and then the VideoLite data, both from the item's own JSON object.
     */
    public static final class Mapper implements ResponseFieldMapper<AsVideo> {
      final AsVideo.Fragments.Mapper fragmentsFieldMapper = new AsVideo.Fragments.Mapper();

      @Override
      public AsVideo map(ResponseReader reader) {
        final @NotNull String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsVideo(typename, fragments);
      }
    }
  }

  /**
   * The Item for a __typename of Gallery; its content lives in a GalleryLite fragment.
   */
  public static class AsGallery implements Item {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    private final Fragments fragments;

    /**
     * Both values are required, so every AsGallery carries a GalleryLite.
     */
    public AsGallery(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsGallery) {
        AsGallery that = (AsGallery) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private volatile String stringCache;

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "AsGallery{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    private volatile int hashCodeCache;

    private volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Wraps the single GalleryLite fragment read for this item.
     */
    public static class Fragments {
      final @NotNull GalleryLite galleryLite;

      public Fragments(@NotNull GalleryLite galleryLite) {
        this.galleryLite = Utils.checkNotNull(galleryLite, "galleryLite == null");
      }

      public @NotNull GalleryLite galleryLite() {
        return this.galleryLite;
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

      private volatile String stringCache;

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "galleryLite=" + galleryLite
            + "}";
        }
        return stringCache;
      }

      private volatile int hashCodeCache;

      private volatile boolean hashCodeComputed;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= galleryLite.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * GalleryLite's mapper is named Mapper, unlike the ArticleLite and VideoLite mappers
         * above; it comes from app.topic.
         */
        final GalleryLite.Mapper galleryLiteFieldMapper = new GalleryLite.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null fragment here is rejected by the Fragments constructor, so the whole parse
          // fails.
          final GalleryLite galleryLite = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<GalleryLite>() {
            @Override
            public GalleryLite read(ResponseReader reader) {
              return galleryLiteFieldMapper.map(reader);
            }
          });
          return new Fragments(galleryLite);
        }
      }
    }

    /**
     * Reads the type name first and then the GalleryLite data from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<AsGallery> {
      final AsGallery.Fragments.Mapper fragmentsFieldMapper = new AsGallery.Fragments.Mapper();

      @Override
      public AsGallery map(ResponseReader reader) {
        final @NotNull String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsGallery(typename, fragments);
      }
    }
  }

  /**
   * The fallback Item for types other than Article, Video and Gallery. Only __typename is known
   * for them, because QUERY_DOCUMENT's items selection has no fields outside its three inline
   * fragments.
   */
  public static class AsContent implements Item {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    /**
     * The type name is the only state and must be non-null.
     */
    public AsContent(@NotNull String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two fallback items are equal exactly when their type names match.
      if (o instanceof AsContent) {
        AsContent that = (AsContent) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    private volatile String stringCache;

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "AsContent{"
          + "__typename=" + typename
          + "}";
      }
      return stringCache;
    }

    private volatile int hashCodeCache;

    private volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Reduces to 1000003 ^ typename.hashCode(); a name whose hash is 5 gives 1000006.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Reads only __typename, and a null value makes the constructor throw.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContent> {
      @Override
      public AsContent map(ResponseReader reader) {
        final @NotNull String typename = reader.readString(FIELDS[0]);
        return new AsContent(typename);
      }
    }
  }
}
