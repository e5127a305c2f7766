/*
 * Builds a GraphQL query that fetches articles filtered by a list of entity ids and an application
 * uuid, capped by a limit, and turns the JSON reply into typed objects. The three inputs are
 * checked for null, either directly in the constructor or through Builder, and are stored once in
 * Variables, which both exposes them as an ordered map and writes them into the request body.
 * Request bodies and response parsing are delegated to OperationRequestBodyComposer and
 * SimpleOperationResponseParser, which pass this query back in. On parsing, control flows from
 * DataMapper to ArticleMapper to FragmentsMapper and finally to ArticleLite.ArticleLiteMapper,
 * producing a Data holding Article objects that each wrap an ArticleLite.
 */
package app.articles;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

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

public final class ArticlesWithEntityIdQuery implements Query<ArticlesWithEntityIdQuery.Data, ArticlesWithEntityIdQuery.Data, ArticlesWithEntityIdQuery.Variables> {
  /**
   * Minified once when the class loads and shared by every instance. The document declares
   * entityIds and applicationUuid as required and gives articleLimit a default of 10. The
   * applicationIds filter is a two-item list, null followed by the uuid, and every field of each
   * article is selected through the ArticleLite fragment and the fragments nested inside it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ArticlesWithEntityIdQuery($entityIds: [String]!, $articleLimit: Int! = 10, $applicationUuid: String!) {\n"
      + "  articles(filter: {entityIds: $entityIds, applicationIds: [null, $applicationUuid]}, limit: $articleLimit) {\n"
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
   * One shared anonymous instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ArticlesWithEntityIdQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object.
   */
  private final Variables variables;

  /**
   * articleLimit is a primitive and is not range-checked: zero or a negative value goes into the
   * request unchanged.
   */
  public ArticlesWithEntityIdQuery(@NotNull List<String> entityIds, int articleLimit,
      @NotNull String applicationUuid) {
    Utils.checkNotNull(entityIds, "entityIds == null");
    Utils.checkNotNull(applicationUuid, "applicationUuid == null");
    // Null checks run before Variables is built, so a Variables holding a null list or uuid is
    // never created here.
    variables = new Variables(entityIds, articleLimit, applicationUuid);
  }

  /**
   * Each call returns a fresh Builder with articleLimit preset to 10 and both other inputs null.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    // A constant that does not depend on the variables, so every instance of this query reports
    // the same id.
    return "1309505543c29dceac28e1d35792caec8f8b75fe2e53c526a665e69eae3050f5";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data and the wrapped type are the same here, so the parsed data is passed through unchanged.
   */
  @Override
  public ArticlesWithEntityIdQuery.Data wrapData(ArticlesWithEntityIdQuery.Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ArticlesWithEntityIdQuery.Data> responseFieldMapper() {
    // A new DataMapper on every call, so mapper state is never shared between parses.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are passed straight through, so the caller decides whether the id, the document,
    // or both go into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // With autoPersistQueries false and withQueryDocument true, this overload always sends the
    // full QUERY_DOCUMENT text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // The no-argument form falls back to the default scalar adapters and then takes the
    // full-document path above.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ArticlesWithEntityIdQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser calls back into responseFieldMapper(), so the reply is read through DataMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ArticlesWithEntityIdQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into a new okio Buffer so they can be read as a BufferedSource by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ArticlesWithEntityIdQuery.Data> parse(BufferedSource source) throws IOException {
    // Both single-argument parse methods use ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ArticlesWithEntityIdQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the three inputs in two forms: as fields for the marshaller and as a name-to-value map
   * for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final List entityIds;

    private final int articleLimit;

    private final String applicationUuid;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists the keys as entityIds,
     * articleLimit, applicationUuid, matching the order they are declared in the document. It is
     * transient, so it is not written out by Java serialization.
     */
    private final transient Map valueMap = new LinkedHashMap();

    /**
     * Package-private, so outside this package instances are made only through the query's
     * constructor or its Builder. The list is stored by reference, not copied.
     */
    Variables(List entityIds, int articleLimit, String applicationUuid) {
      this.entityIds = entityIds;
      this.articleLimit = articleLimit;
      this.applicationUuid = applicationUuid;
      this.valueMap.put("entityIds", entityIds);
      // The int is autoboxed to an Integer in the map.
      this.valueMap.put("articleLimit", articleLimit);
      this.valueMap.put("applicationUuid", applicationUuid);
    }

    @Override
    public Map valueMap() {
      // Returns a read-only view on each call, so callers cannot change the stored map, though it
      // still reflects the same entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call builds a new marshaller that reads this object's final fields, so it writes the
      // same values every time.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The list is written item by item through the ListWriter callback, not as a single
          // value.
          writer.writeList("entityIds", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // The raw List is cast to List<String> in the loop; iteration order decides the
              // order of ids in the request.
              for (String $item : (List<String>) entityIds) {
                listItemWriter.writeString($item);
              }
            }
          });
          // The marshaller always writes articleLimit, so requests built here never use the
          // document default of 10. A Builder whose limit was never set sends that same 10.
          writer.writeInt("articleLimit", articleLimit);
          // Written last, after the list and the limit, following the order of the map above.
          writer.writeString("applicationUuid", applicationUuid);
        }
      };
    }
  }

  /**
   * Root of the parsed reply; it holds one field, the list read for "articles".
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
     * The single entry describes the articles field together with its arguments. The entityIds and
     * limit arguments point at variables by name, and the flag true marks the field as optional,
     * so a missing or null list is accepted.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forList("articles", "articles", new UnmodifiableMapBuilder<String, Object>(2)
        .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("entityIds", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "entityIds")
          .build())
          .put("applicationIds", "[null, {kind=Variable, variableName=applicationUuid}]")
        .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "articleLimit")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the reply has no articles list, since the field is optional; equals,
     * hashCode and toString all handle that case.
     */
    final List articles;

    /**
     * The three cached values are transient and volatile, so they are skipped by serialization and
     * are seen by other threads once written.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The list is stored as given, without copying or null checks.
     */
    public Data(List<ArticlesWithEntityIdQuery.Article> articles) {
      this.articles = articles;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticlesWithEntityIdQuery.Data) {
        ArticlesWithEntityIdQuery.Data that = (ArticlesWithEntityIdQuery.Data) o;
        // Two Data objects are equal when both lists are null or the lists are equal element by
        // element.
        return ((this.articles == null) ? (that.articles == null) : this.articles.equals(that.articles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // If two threads race here, both compute the same value. cachedHashCode is written before
      // the flag, so a reader that sees the flag set also sees the value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With a null list the result is 1 * 1000003 ^ 0 = 1000003.
        h ^= (articles == null) ? 0 : articles.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built once and reused, so later changes to elements inside the list will not show in the
      // cached text.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "articles=" + articles
          + "}";
      }
      return cachedToString;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<Article> getArticles() {
      return articles;
    }

    public static final class DataMapper implements ResponseFieldMapper<ArticlesWithEntityIdQuery.Data> {
      /**
       * A single ArticleMapper is created with the DataMapper and reused for every item in the
       * list.
       */
      final ArticlesWithEntityIdQuery.Article.ArticleMapper articleMapper = new ArticlesWithEntityIdQuery.Article.ArticleMapper();

      @Override
      public ArticlesWithEntityIdQuery.Data map(ResponseReader reader) {
        // readList calls the ListReader once per element; each element is read as a nested object
        // and handed to articleMapper, so every item becomes an Article.
        final List articles = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<Article>() {
          @Override
          public Article read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Article>() {
              @Override
              public Article read(ResponseReader reader) {
                return articleMapper.map(reader);
              }
            });
          }
        });

        // The list is wrapped as read; whether it is null depends on the reply, because the field
        // is optional.
        return new ArticlesWithEntityIdQuery.Data(articles);
      }
    }
  }

  /**
   * Collects the inputs in any order and then builds the query.
   */
  public static final class Builder {
    private List entityIds;

    /**
     * If never set, this stays at the document default of 10.
     */
    private int articleLimit = 10;

    private String applicationUuid;

    Builder() {
    }

    public Builder entityIds(List entityIds) {
      this.entityIds = entityIds;
      return this;
    }

    public Builder articleLimit(int articleLimit) {
      this.articleLimit = articleLimit;
      return this;
    }

    public Builder applicationUuid(String applicationUuid) {
      this.applicationUuid = applicationUuid;
      return this;
    }

    /**
     * Fails on a null entityIds or applicationUuid before the constructor runs, where the same
     * checks run again.
     */
    public ArticlesWithEntityIdQuery build() {
      Utils.checkNotNull(entityIds, "entityIds == null");
      Utils.checkNotNull(applicationUuid, "applicationUuid == null");
      return new ArticlesWithEntityIdQuery(entityIds, articleLimit, applicationUuid);
    }
  }

  /**
   * One element of the articles list: its __typename plus the fields read through the ArticleLite
   * fragment.
   */
  public static class Article {
    /**
     * Only index 0 is read, by ArticleMapper; both entries describe the same required __typename
     * string.
     */
    static final ResponseField[] ALL_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments must be non-null; Utils.checkNotNull fails on null with the given message, so
     * every Article built here has a typename and fragments.
     */
    public Article(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Article) {
        ArticlesWithEntityIdQuery.Article that = (ArticlesWithEntityIdQuery.Article) o;
        // Compares the fields without null checks, which is possible because the constructor
        // rejects nulls.
        return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Two rounds of multiply-then-xor mix both fields; int overflow simply wraps, which is
        // expected Java arithmetic.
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
      if (cachedToString == null) {
        cachedToString = "Article{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public Fragments getFragments() {
      return fragments;
    }

    /**
     * Wraps the ArticleLite fragment read from the same JSON object as its Article.
     */
    public static class Fragments {
      final ArticleLite articleLite;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * A null fragment is rejected, so an article whose fragment could not be read cannot be
       * built.
       */
      public Fragments(@NotNull ArticleLite articleLite) {
        this.articleLite = Utils.checkNotNull(articleLite, "articleLite == null");
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          ArticlesWithEntityIdQuery.Article.Fragments that = (ArticlesWithEntityIdQuery.Article.Fragments) o;
          // Equality and hashCode depend only on articleLite, so they follow ArticleLite's own
          // equals and hashCode.
          return (this.articleLite.equals(that.articleLite));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same caching pattern as Data: the value is computed at most once per object in the
        // single-thread case, and racing threads compute identical values.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= articleLite.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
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

      public ArticleLite getArticleLite() {
        return articleLite;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<ArticlesWithEntityIdQuery.Article.Fragments> {
        /**
         * A fragment entry keyed on __typename; readFragment uses it to read the fragment's fields
         * from the object being parsed.
         */
        static final ResponseField[] ALL_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused for every article it maps.
         */
        final ArticleLite.ArticleLiteMapper articleLiteMapper = new ArticleLite.ArticleLiteMapper();

        @Override
        public ArticlesWithEntityIdQuery.Article.Fragments map(ResponseReader reader) {
          // Reads from the same reader the caller passes in, so the fragment's fields come from
          // the current article object, not from a nested one.
          ArticleLite articleLite = reader.readFragment(ALL_FIELDS[0], new ResponseReader.ObjectReader<ArticleLite>() {
            @Override
            public ArticleLite read(ResponseReader reader) {
              return articleLiteMapper.map(reader);
            }
          });
          // If readFragment returns null, the Fragments constructor's check fails here.
          return new ArticlesWithEntityIdQuery.Article.Fragments(articleLite);
        }
      }
    }

    /**
     * Builds one Article from the current JSON object by reading the typename first and then the
     * fragment through the same reader.
     */
    public static final class ArticleMapper implements ResponseFieldMapper<ArticlesWithEntityIdQuery.Article> {
      /**
       * Created once per ArticleMapper, so the chain DataMapper to ArticleMapper to
       * FragmentsMapper to ArticleLiteMapper is built once per DataMapper.
       */
      final ArticlesWithEntityIdQuery.Article.Fragments.FragmentsMapper fragmentsMapper = new ArticlesWithEntityIdQuery.Article.Fragments.FragmentsMapper();

      @Override
      public ArticlesWithEntityIdQuery.Article map(ResponseReader reader) {
      	// __typename is declared non-null in ALL_FIELDS, and the Article constructor checks it
      	// again after reading.
      	final String typename = reader.readString(ALL_FIELDS[0]);
        final ArticlesWithEntityIdQuery.Article.Fragments fragments = fragmentsMapper.map(reader);

        // Both values are checked in the constructor, so a reply missing either one fails while
        // this element is being mapped.
        return new ArticlesWithEntityIdQuery.Article(typename, fragments);
      }
    }
  }
}
