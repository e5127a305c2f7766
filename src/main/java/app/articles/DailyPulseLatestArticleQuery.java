/*
 * Builds and parses a GraphQL query on the Apollo runtime. The query fetches up to a caller-given
 * number of articles, newest published first, limited to a fixed article type, to a sponsor type
 * of NONE or null, and to articles with no application or the given application id. Callers make
 * an instance through Builder or the constructor, and Variables holds the limit and optional
 * application id both as a map and as request JSON. The parse overloads feed the response to
 * SimpleOperationResponseParser, which drives Data.DataMapper. For each list element,
 * Article.ArticleMapper reads __typename and then hands the same object to ArticleLite's mapper
 * through Fragments.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class DailyPulseLatestArticleQuery implements Query {
  /**
   * Minified once at class load. The text carries ArticleLite and every fragment it pulls in
   * (AuthorDetail, AuthorImage, ArticleType, ListImage, Section, Newsletters), because GraphQL
   * requires each spread fragment to be defined in the same document. The articles arguments
   * written here are repeated in Data.responseFields, so an edit to one belongs in the other.
   */
  public static final String document = QueryDocumentMinifier.minify("query DailyPulseLatestArticleQuery($limit: Int!, $applicationUuid: String) {\n"
      + "  articles(limit: $limit, filter: {sponsorType: [NONE, null], typeIds: [\"09ecd76b-0271-467d-be05-c228b9a8ef47\"], applicationIds: [null, $applicationUuid]}, orderBy: {field: publishedDate, direction: DESC}) {\n"
      + "    __typename\n"
      + "    ...ArticleLite\n"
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
      + "}");

  /**
   * Anonymous constant, so name() returns the same object on every call and every instance instead
   * of building a new one.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DailyPulseLatestArticleQuery";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(). There is no setter, so
   * the variables can't change after construction.
   */
  private final Variables variables;

  /**
   * Only applicationUuid is null-checked because limit is a primitive. To leave the application id
   * out, pass Input.absent(), which Variables then omits; passing null fails this check.
   */
  public DailyPulseLatestArticleQuery(int limit, @NotNull Input applicationUuid) {
    Utils.checkNotNull(applicationUuid, "applicationUuid == null");
    this.variables = new Variables(limit, applicationUuid);
  }

  /**
   * Builder's constructor is package-private, so outside this package this method is the way to
   * get one.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // Fixed identifier, returned unchanged. composeRequestBody hands this object to
    // OperationRequestBodyComposer, which can read the id along with the document and variables.
    return "e87a04794abc8a1d84b7ae6edae55c750937bfcc0955c962f399b30793018a9c";
  }

  /**
   * Identity mapping. wrapData routes through here, so the value handed on is the same Data that
   * the mapper built.
   */
  public Data adaptData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // A new mapper on each call. Each DataMapper creates its own ArticleMapper, which creates its
    // own FragmentsMapper and ArticleLite mapper, so the whole chain is built fresh every time.
    return new Data.DataMapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this query object together with the caller's two flags and scalar adapters; the
    // composer reads the document, id and variables from it.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed to no automatic persisting and to including the document, so this overload always
    // sends the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above with ScalarTypeAdapters.DEFAULT, so no custom scalar adapters
    // take part.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The parser maps the body through responseFieldMapper()
    // and this query's wrapData.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them. The
    // buffer is local and is dropped after parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Falls back to the default adapters, as the ByteString overload below does.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String queryDocument() {
    return document;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast assumes the data was produced by the mapper from responseFieldMapper(), which always builds a Data.
    return adaptData((Data) data);
  }

  /**
   * Mutable, unsynchronized collector for the two variables. build() may be called more than once,
   * and each call makes a new query from the current values. If setLimit is never called, the
   * limit stays 0 and is still sent.
   */
  public static final class Builder {
    private int limit;

    /**
     * Starts absent, so unless setApplicationUuid is called the variable stays out of both
     * valueMap and the request JSON.
     */
    private Input applicationUuid = Input.absent();

    Builder() {
    }

    public Builder setLimit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder setApplicationUuid(String applicationUuid) {
      // Input.fromNullable marks the Input as defined even for a null argument. After this call, a
      // null is sent as an explicit null value instead of being omitted.
      this.applicationUuid = Input.fromNullable(applicationUuid);
      return this;
    }

    public DailyPulseLatestArticleQuery build() {
      // The constructor's null check can't fail here because applicationUuid is never null in a
      // Builder.
      return new DailyPulseLatestArticleQuery(limit, applicationUuid);
    }
  }

  /**
   * Holds the query's variables in two forms that must agree: valueMap for callers that read them
   * as a map, and marshaller for writing them into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final int limit;

    private final Input applicationUuid;

    /**
     * Keeps insertion order, so limit always comes before applicationUuid when the map is
     * iterated.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int limit, Input applicationUuid) {
      this.limit = limit;
      this.applicationUuid = applicationUuid;
      // limit is always put, boxed to Integer. With Builder defaults its value is 0.
      this.valueMap.put("limit", limit);
      // The application id is only sent when it was set
      if (applicationUuid.defined) {
        this.valueMap.put("applicationUuid", this.applicationUuid.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, not a copy. The map is filled only in the constructor,
      // so the view's contents don't change afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call makes a new marshaller that writes from the final fields, not from valueMap. It
      // follows the constructor's rule: limit is always written and applicationUuid only when
      // defined.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("limit", limit);
          if (applicationUuid.defined) {
            // Requires the Input's value to be a String or null because of this cast. Builder only
            // ever stores a String there.
            writer.writeString("applicationUuid", (String) applicationUuid.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response: the list read from the query's single top-level articles field.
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
     * One descriptor for the articles list, with its arguments given as maps. limit and the
     * application id entry refer to the variables of those names; the other values are fixed. The
     * true flag marks the field as optional, so a Data may hold a null list.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forList("articles", "articles", new UnmodifiableMapBuilder(3)
          .put("limit", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "limit")
              .build())
          .put("filter", new UnmodifiableMapBuilder(3)
              .put("sponsorType", "[NONE, null]")
              .put("typeIds", "[09ecd76b-0271-467d-be05-c228b9a8ef47]")
              .put("applicationIds", "[null, {kind=Variable, variableName=applicationUuid}]")
              .build())
          .put("orderBy", new UnmodifiableMapBuilder(2)
              .put("field", "publishedDate")
              .put("direction", "DESC")
              .build())
          .build(), true, Collections.emptyList())
    };

    /**
     * May be null, matching the optional field, and equals and hashCode handle that case.
     */
    final List<Article> articles;

    /**
     * Built on the first toString call. It is volatile so other threads see the finished string.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode is written. Both fields are volatile, so a thread that sees
     * true also sees the stored hash. Two racing threads may each compute the hash, writing the
     * same value.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * No null check, unlike Article's constructor, because the articles field is optional.
     */
    public Data(List<Article> articles) {
      this.articles = articles;
    }

    public List<Article> getArticles() {
      return this.articles;
    }

    @Override
    public String toString() {
      // Built once and then reused, so the string shows articles as they were at the first call.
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
        // Null-aware: two Data objects with null lists are equal, and a null list never equals a
        // non-null one.
        return ((this.articles == null) ? (that.articles == null) : this.articles.equals(that.articles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Trace: h starts at 1 and becomes 1000003 after the multiply, then is XORed with the
        // list's hash, or with 0 when articles is null. A null list therefore hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (articles == null) ? 0 : articles.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper {
      final Article.ArticleMapper articleMapper = new Article.ArticleMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the list reader once per element, in order. Each element is read as a
        // nested object and passed to the shared articleMapper, so the list holds Article values
        // in response order.
        final List articles = reader.readList(responseFields[0], new ResponseReader.ListReader() {
          @Override
          public Article read(ResponseReader.ListItemReader listItemReader) {
            return (Article) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Article read(ResponseReader reader) {
                return articleMapper.map(reader);
              }
            });
          }
        });
        return new Data(articles);
      }
    }
  }

  public static class Article {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * The element's GraphQL type name. It is required and is hashed before fragments.
     */
    final String typename;

    /**
     * Holds the ArticleLite fragment data taken from the same response object as the typename.
     */
    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Article(@NotNull String typename,
        @NotNull Fragments fragments) {
      // Both arguments are required. Utils.checkNotNull fails with the given message when either
      // is null, which lets equals and hashCode call these fields without guards.
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Article{"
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
      if (o instanceof Article) {
        Article that = (Article) o;
        // No null handling is needed here because the constructor rejects null for both fields.
        return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Trace: ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash, in int arithmetic.
        // Overflow wraps silently, which changes only the value and not its agreement with equals.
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

    public static final class ArticleMapper implements ResponseFieldMapper {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Article map(ResponseReader reader) {
        // Reads __typename from the element through the first descriptor. The same reader then
        // goes to FragmentsMapper for the fragment fields.
        final String typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Article(typename, fragments);
      }
    }

    /**
     * Wraps the single fragment spread on articles, ArticleLite, whose fields and mapping belong
     * to app.topic.
     */
    public static class Fragments {
      final ArticleLite articleLite;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * ArticleLite is required; a null fails the check, so equals and hashCode use it directly.
       */
      public Fragments(@NotNull ArticleLite articleLite) {
        this.articleLite = (ArticleLite) Utils.checkNotNull(articleLite, "articleLite == null");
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return ((this.articleLite.equals(that.articleLite)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Trace: 1 * 1000003, then XORed with articleLite's hash. Data uses the same one-field
          // formula, but equals checks the class, so a Fragments never equals a Data.
          h ^= articleLite.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper {
        /**
         * Fragment descriptor keyed on __typename. It is passed to readFragment together with the
         * reader for this same object.
         */
        static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One ArticleLite mapper per FragmentsMapper, reused for every article this mapper reads.
         */
        final ArticleLite.ArticleLiteMapper articleLiteFieldMapper = new ArticleLite.ArticleLiteMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read from the same response object as the article
          final ArticleLite articleLite = (ArticleLite) reader.readFragment(responseFields[0], new ResponseReader.ObjectReader() {
            @Override
            public ArticleLite read(ResponseReader reader) {
              return articleLiteFieldMapper.map(reader);
            }
          });
          // The Fragments constructor rejects null. If readFragment yields null, mapping this
          // article ends with an exception instead of producing an Article without fragment data.
          return new Fragments(articleLite);
        }
      }
    }
  }
}
