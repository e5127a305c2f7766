/*
 * Defines one GraphQL query for the Apollo Java runtime. It fetches a page of articles, newest
 * published first, filtered by article type ids, application and a date range. Callers use Builder
 * or the constructor, and the arguments become a Variables object whose value map and marshaller
 * feed request-body composition together with the minified query text. Responses are parsed by
 * SimpleOperationResponseParser with DataMapper, which reads the articles list, hands each item to
 * ArticleMapper2 and then to the ArticleLite fragment mapper. Result objects hold final fields and
 * cache their string form and hash code on first use.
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

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.topic.ArticleLite;
import type.CustomType;
import org.jetbrains.annotations.NotNull;

/**
 * Each instance carries one fixed set of variables; the query text, name and operation id are
 * static, so only the variables differ between instances.
 */
public final class ArticlesWithTypeIdQuery implements Query {
  /**
   * The filter pins sponsorType to a list of NONE and null, and applicationIds to a list of null
   * plus the applicationUuid variable, and results are ordered by publishedDate descending.
   * Minifying once at class load shares one compact string across all instances. Any change to the
   * selections here must be matched by the mappers below and by the ArticleLite mapper, since
   * responses are read against these selections.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ArticlesWithTypeIdQuery($limit: Int!, $offset: Int!, $startDate: UnixDate, $endDate: UnixDate, $applicationUuid: String, $typeIds: [String!]) {\n"
      + "  articles(limit: $limit, offset: $offset, filter: {sponsorType: [NONE, null], typeIds: $typeIds, applicationIds: [null, $applicationUuid], startDate: $startDate, endDate: $endDate}, orderBy: {field: publishedDate, direction: DESC}) {\n"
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
   * Returned by name(); the string matches the operation name declared in the query text.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override public String name() {
      return "ArticlesWithTypeIdQuery";
    }
  };

  /**
   * Set once in the constructor and returned as-is by variables(), so every request built from
   * this instance sends the same values.
   */
  private final ArticlesWithTypeIdQuery.Variables variables;

  /**
   * limit and offset are primitives and are always sent. Each Input wrapper may be absent, which
   * keeps its key out of the variables, or defined, possibly with a null value, which sends an
   * explicit null.
   */
  public ArticlesWithTypeIdQuery(int limit, int offset, @NotNull Input startDate,
      @NotNull Input endDate, @NotNull Input applicationUuid,
      @NotNull Input typeIds) {
    // Only the Input wrappers are checked; a null wrapper fails here with the given message
    // instead of failing later when Variables reads its defined flag.
    Utils.checkNotNull(startDate, "startDate == null");
    Utils.checkNotNull(endDate, "endDate == null");
    Utils.checkNotNull(applicationUuid, "applicationUuid == null");
    Utils.checkNotNull(typeIds, "typeIds == null");
    variables = new ArticlesWithTypeIdQuery.Variables(limit, offset, startDate, endDate, applicationUuid, typeIds);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Constant identifier for this operation; request composition can send it as the
    // persisted-query hash when autoPersistQueries is on.
    return "17d2e907444344135c55178277a4f2114baf11ca8c365055fc32567ee885f9ed";
  }

  /**
   * Identity mapping: the parsed Data is the operation's result without any wrapping.
   */
  public ArticlesWithTypeIdQuery.Data wrapData(ArticlesWithTypeIdQuery.Data data) {
    return data;
  }

  @Override
  public ArticlesWithTypeIdQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // A fresh mapper per call; parsing starts at the response's data object and reads the articles
    // field from there.
    return new Data.DataMapper();
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Bridge for the untyped interface method; the cast holds for results produced through
    // responseFieldMapper(), whose DataMapper builds this Data type.
    return wrapData((ArticlesWithTypeIdQuery.Data) data);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries decides whether the operation id is sent as a persisted-query hash,
    // withQueryDocument whether the full query text is included; both are passed on unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Default composition: no persisted-query hash, full query text included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses ScalarTypeAdapters.DEFAULT, so adapters the caller registers elsewhere are not applied
    // to custom scalars such as UnixDate in this overload.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the parser reads the response envelope and uses this
    // operation's responseFieldMapper() for the data object.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are written into an okio Buffer so the source-based overload can consume them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters, as composeRequestBody() does.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    // Same default adapters; the bytes then go through the Buffer-wrapping overload.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    // A new Builder starts with limit and offset at zero and every optional input absent.
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  /**
   * Root of the response: holds the articles list exactly as the reader returned it.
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
     * One entry per root field. Each argument map with kind Variable and a variableName tells the
     * runtime which variable supplies that argument, while the literal lists stay as plain
     * strings. The true flag marks articles as optional, so Data may hold a null list.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("articles", "articles", new UnmodifiableMapBuilder(4)
        .put("limit", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("offset", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
        .build())
        .put("filter", new UnmodifiableMapBuilder(5)
          .put("sponsorType", "[NONE, null]")
          .put("typeIds", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "typeIds")
          .build())
          .put("applicationIds", "[null, {kind=Variable, variableName=applicationUuid}]")
          .put("startDate", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "startDate")
          .build())
          .put("endDate", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "endDate")
          .build())
        .build())
        .put("orderBy", new UnmodifiableMapBuilder(2)
          .put("field", "publishedDate")
          .put("direction", "DESC")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Raw list typed only through the constructor and getter; its elements are Article instances
     * built by DataMapper.
     */
    final List articles;

    /**
     * Filled by the first toString() call; transient so it is left out of serialization, volatile
     * so a value written by one thread is visible to others.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    /**
     * Separate flag because zero can be a real hash, so hashCodeCache alone cannot mark the cache
     * as empty.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(List<Article> articles) {
        // Stores the list reference as given, with no copy and no null check.
        this.articles = articles;
    }

    public List<Article> getArticles() {
      return this.articles;
    }

    @Override
    public String toString() {
      // Built on the first call only; later changes to the list contents would not appear in the
      // cached string.
      if (stringCache == null) {
        stringCache = "Data{"
          + "articles=" + articles
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equal when both lists are null or the lists are equal element by element, which in turn
        // relies on Article.equals.
        return ((this.articles == null) ? (that.articles == null) : this.articles.equals(that.articles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked case: h starts at 1 and becomes 1000003 after the multiply; with a null list it
        // stays 1000003, otherwise it becomes 1000003 XOR the list's hash.
        int h = 1;
        h *= 1000003;
        h ^= (articles == null) ? 0 : this.articles.hashCode();
        // The cache is written before the volatile flag, so a thread that sees the flag set also
        // sees the cached value.
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class DataMapper implements ResponseFieldMapper {
      /**
       * One ArticleMapper2 is reused for every list item; its map method keeps no per-item state.
       */
      final ArticlesWithTypeIdQuery.Article.ArticleMapper2 articleMapper = new ArticlesWithTypeIdQuery.Article.ArticleMapper2();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the field described by FIELDS[0]; each element is read as a nested object whose
        // own reader goes to articleMapper.
        final List list = reader.readList(FIELDS[0], new ResponseReader.ListReader() {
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

        // A null list returned for a null articles field is stored as is.
        return new Data(list);
      }
    }
  }

  /**
   * One element of the articles list: its __typename plus the ArticleLite fragment read from the
   * same JSON object.
   */
  public static class Article {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are required; an item whose __typename or fragment comes back null makes
     * checkNotNull throw, failing the parse instead of yielding a partial Article.
     */
    public Article(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Article{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticlesWithTypeIdQuery.Article) {
        ArticlesWithTypeIdQuery.Article that = (ArticlesWithTypeIdQuery.Article) o;
        // typename and fragments are never null after construction, so their methods are called
        // without null checks.
        return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode over two fields: ((1000003 ^ typename hash) * 1000003) ^
      // fragments hash.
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
     * Holds the fragment views of one article; ArticleLite is the only fragment selected, for any
     * __typename.
     */
    public static class Fragments {
      final ArticleLite articleLite;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull ArticleLite articleLite) {
        // A null ArticleLite throws here with the given message.
        this.articleLite = Utils.checkNotNull(articleLite, "articleLite == null");
      }

      public ArticleLite getArticleLite() {
        return this.articleLite;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "articleLite=" + articleLite
            + "}";
        }
        return stringCache;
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
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= articleLite.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper {
        /**
         * A fragment field with an empty condition list, so the fragment is read whatever
         * __typename the object reports.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
              ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ArticleLite.ArticleLiteMapper articleLiteMapper = new ArticleLite.ArticleLiteMapper();

        /**
         * Uses the same reader as the parent Article, so the ArticleLite fields come from the
         * article's own JSON object rather than a nested one.
         */
        @Override
        public Fragments map(ResponseReader reader) {
          final ArticleLite articleLite = (ArticleLite) reader.readFragment(FIELDS[0],
          new ResponseReader.ObjectReader() {
            @Override
            public ArticleLite read(ResponseReader reader) {
              return articleLiteMapper.map(reader);
            }
          });

          // If readFragment yields null, the Fragments constructor throws.
          return new Fragments(articleLite);
        }
      }
    }

    public static final class ArticleMapper2 implements ResponseFieldMapper {
      final ArticlesWithTypeIdQuery.Article.Fragments.FragmentsMapper fragmentsMapper = new ArticlesWithTypeIdQuery.Article.Fragments.FragmentsMapper();

      /**
       * Reads __typename first, then passes the same reader on so the fragment mapper reads the
       * same object's fields.
       */
      @Override
      public Article map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);

        return new Article(typename, fragments);
      }
    }
  }

  /**
   * Collects variables before build(); each setter overwrites the earlier value and returns the
   * builder for chaining.
   */
  public static final class Builder {
    /**
     * Stays 0 if limit() is never called, since it is a primitive; build() does not check it.
     */
    private int limit;

    /**
     * Also defaults to 0 when offset() is not called.
     */
    private int offset;

    /**
     * absent() keeps the startDate key out of the request until a setter is called.
     */
    private Input startDate = Input.absent();;

    private Input endDate = Input.absent();;

    private Input applicationUuid = Input.absent();;

    private Input typeIds = Input.absent();;

    Builder() {
    }

    public ArticlesWithTypeIdQuery.Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public ArticlesWithTypeIdQuery.Builder offset(int offset) {
      this.offset = offset;
      return this;
    }

    /**
     * fromNullable marks the input defined even for null, so passing null sends startDate as null
     * instead of leaving it out; the other optional setters behave the same way.
     */
    public ArticlesWithTypeIdQuery.Builder startDate(Date startDate) {
      this.startDate = Input.fromNullable(startDate);
      return this;
    }

    public ArticlesWithTypeIdQuery.Builder endDate(Date endDate) {
      this.endDate = Input.fromNullable(endDate);
      return this;
    }

    public ArticlesWithTypeIdQuery.Builder applicationUuid(String applicationUuid) {
      this.applicationUuid = Input.fromNullable(applicationUuid);
      return this;
    }

    /**
     * Raw List; the marshaller casts each element to String, so every element must be a String
     * when the body is composed.
     */
    public ArticlesWithTypeIdQuery.Builder typeIds(List typeIds) {
      this.typeIds = Input.fromNullable(typeIds);
      return this;
    }

    public ArticlesWithTypeIdQuery build() {
      // Can be called repeatedly; each call makes a new query from the builder's current values.
      return new ArticlesWithTypeIdQuery(limit, offset, startDate, endDate, applicationUuid, typeIds);
    }
  }

  /**
   * Holds the variable values in two forms: valueMap for lookup by name and marshaller() for
   * writing the request JSON; both include exactly the same keys.
   */
  public static final class Variables extends Operation.Variables {
    private final int limit;

    private final int offset;

    private final Input startDate;

    private final Input endDate;

    private final Input applicationUuid;

    private final Input typeIds;

    /**
     * Insertion-ordered, so limit and offset come first, then the defined optional keys in
     * declaration order; transient, so it is left out of serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int limit, int offset, Input startDate, Input endDate,
        Input applicationUuid, Input typeIds) {
      this.limit = limit;
      this.offset = offset;
      this.startDate = startDate;
      this.endDate = endDate;
      this.applicationUuid = applicationUuid;
      this.typeIds = typeIds;
      // Autoboxed; these two keys are always present.
      this.valueMap.put("limit", limit);
      this.valueMap.put("offset", offset);
      // Optional inputs are only included when they were explicitly set.
      if (startDate.defined) {
        // Example: builder().limit(20).offset(40).typeIds(ids).build() yields limit=20, offset=40,
        // typeIds=ids, with no startDate, endDate or applicationUuid keys.
        this.valueMap.put("startDate", startDate.value);
      }
      if (endDate.defined) {
        this.valueMap.put("endDate", endDate.value);
      }
      if (applicationUuid.defined) {
        this.valueMap.put("applicationUuid", applicationUuid.value);
      }
      if (typeIds.defined) {
        this.valueMap.put("typeIds", typeIds.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the map; callers cannot add or remove keys through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // limit and offset are always written; each optional value is written only when defined,
          // matching the keys in valueMap.
          writer.writeInt("limit", Variables.this.limit);
          writer.writeInt("offset", Variables.this.offset);
          if (startDate.defined) {
            // UnixDate is a custom scalar, so the Date goes through the adapter for
            // CustomType.UNIXDATE in the ScalarTypeAdapters given to composition; a defined null
            // writes an explicit null.
            writer.writeCustom("startDate", CustomType.UNIXDATE, startDate.value != null ? startDate.value : null);
          }
          if (endDate.defined) {
            writer.writeCustom("endDate", CustomType.UNIXDATE, endDate.value != null ? endDate.value : null);
          }
          if (applicationUuid.defined) {
            // Cast needed because Input is raw; a defined null writes a JSON null.
            writer.writeString("applicationUuid", (String) applicationUuid.value);
          }
          if (typeIds.defined) {
            // A defined null list writes null for typeIds; otherwise the ListWriter emits each id
            // in list order.
            writer.writeList("typeIds", typeIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Elements are cast to String here, at write time, not when the builder receives
                // the list.
                for (String typeId : (List<String>) typeIds.value) {
                  listItemWriter.writeString(typeId);
                }
              }
            } : null);
          }
        }
      };
    }
  }
}
