/*
 * Turns a request for articles into a GraphQL request body and turns the JSON reply back into
 * typed objects. The articles are filtered by a list of entity UUIDs and one application UUID and
 * capped by a count. Callers use the constructor or the Builder; both end in a Variables object
 * whose marshaller writes the three values next to the minified document when composeRequestBody
 * runs. parse hands the reply to SimpleOperationResponseParser, which calls responseFieldMapper,
 * so each article flows through DataMapper, ArticleMapper, FragmentsMapper and then the
 * ArticleLite mapper. Data, Article and Fragments hold final fields and work out hashCode and
 * toString once, on first use, then reuse them.
 */
package app.articles;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import app.topic.ArticleLite;

import org.jetbrains.annotations.NotNull;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
public final class ArticlesQuery implements Query<ArticlesQuery.Data, ArticlesQuery.Data, ArticlesQuery.Variables> {
  // Minified GraphQL document with the query and all fragments it uses
  public static final String queryDocument = QueryDocumentMinifier.minify("query ArticlesQuery($entityUuids: [String]!, $articleLimit: Int! = 10, $applicationUuid: String!) {\n  articles(filter: {entityUuids: $entityUuids, applicationIds: [null, $applicationUuid]}, limit: $articleLimit) {\n    __typename\n    ...ArticleLite\n  }\n}\nfragment ArticleLite on Article {\n  __typename\n  entityId\n  entityUuid\n  contentLock\n  sentiment\n  doNotOpenInApp\n  headline\n  socialHeadline\n  multimediaEmbed\n  subHeadline\n  summary\n  advertZone(version: 2)\n  sponsorType\n  hasVideoContent\n  authors {\n    __typename\n    ...AuthorDetail\n  }\n  flag\n  articleTypes: types {\n    __typename\n    ...ArticleType\n  }\n  tmpLiveArticle {\n    __typename\n    status\n  }\n  urlAlias\n  updatedDate\n  publishedDate\n  createdDate\n  topics {\n    __typename\n    entityUuid\n    entityId\n    name\n    sponsor {\n      __typename\n      entityUuid\n      name\n      type\n    }\n    urlAlias\n    disableFollow\n  }\n  images {\n    __typename\n    ...ListImage\n  }\n  sections {\n    __typename\n    ...Section\n  }\n  youtubeSmartEmbed\n  commentCount\n  paywallTypes {\n    __typename\n    entityId\n    entityUuid\n    name\n  }\n  body\n  readingTime\n}\nfragment AuthorDetail on Author {\n  __typename\n  entityUuid\n  entityId\n  types\n  name\n  image(filter: {type: AUTHOR_IMAGE}) {\n    __typename\n    ...AuthorImage\n  }\n  authorLarge: image(filter: {type: AUTHOR_LARGE}) {\n    __typename\n    ...AuthorImage\n  }\n  socialLinks {\n    __typename\n    class\n    title\n    url\n  }\n  urlAlias\n  position\n  location\n  bio\n  followCount\n  advertZone\n  education\n  role\n  areaOfExpertise\n  languageSpoken\n}\nfragment AuthorImage on Image {\n  __typename\n  title\n  url\n  width\n  height\n  type\n  style_800x1200: style(filter: {style: \"800x1200\"}) {\n    __typename\n    url\n    style\n  }\n  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768: style(filter: {style: \"768x768\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250: style(filter: {style: \"250x250\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800: style(filter: {style: \"1200x800\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n    __typename\n    url\n    style\n  }\n}\nfragment ArticleType on ArticleType {\n  __typename\n  entityId\n  entityUuid\n  name\n  urlAlias\n  description(format: JSON)\n}\nfragment ListImage on Image {\n  __typename\n  title\n  isSlideshow\n  indexSlideshow\n  type\n  url\n  style_800x1200: style(filter: {style: \"800x1200\"}) {\n    __typename\n    url\n    style\n  }\n  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800: style(filter: {style: \"1200x800\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_1280x720: style(filter: {style: \"1280x720\"}) {\n    __typename\n    url\n    style\n  }\n  style_1280x720_lq: style(filter: {style: \"1280x720_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768: style(filter: {style: \"768x768\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250: style(filter: {style: \"250x250\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n    __typename\n    url\n    style\n  }\n  portrait_mq: style(filter: {style: \"portrait_mq\"}) {\n    __typename\n    url\n    style\n  }\n  portrait_mq_lite: style(filter: {style: \"portrait_mq_lite\"}) {\n    __typename\n    url\n    style\n  }\n  portrait_lq: style(filter: {style: \"portrait_lq\"}) {\n    __typename\n    url\n    style\n  }\n}\nfragment Section on Section {\n  __typename\n  entityUuid\n  entityId\n  name\n  urlAlias\n  relatedNewsletters {\n    __typename\n    ...Newsletters\n  }\n  logo: image(filter: {type: TERM_LOGO}) {\n    __typename\n    ...ListImage\n  }\n  parentSection {\n    __typename\n    entityId\n    name\n    urlAlias\n  }\n}\nfragment Newsletters on Newsletter {\n  __typename\n  entityId\n  entityUuid\n  name\n  alternativeName\n  summary\n}");

  /**
   * One shared instance, so name() gives the same object for every ArticlesQuery.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "ArticlesQuery";
    }
  };

  /**
   * Set once in the constructor; both the request body and valueMap read from this object.
   */
  private final Variables variables;

  /**
   * The null checks run here as well as in Builder.build, so direct construction gets the same
   * guard. articleLimit has no range check, so zero or a negative count reaches the server as
   * given.
   */
  public ArticlesQuery(@NotNull List<String> entityUuids, int articleLimit, @NotNull String applicationUuid) {
    Utils.checkNotNull(entityUuids, "entityUuids == null");
    Utils.checkNotNull(applicationUuid, "applicationUuid == null");
    // The list reference is kept as given, not copied, so later changes to it show up when the
    // marshaller iterates it.
    variables = new Variables(entityUuids, articleLimit, applicationUuid);
  }
  
  public OperationName name() {
    return operationName;
  }

  /**
   * A fixed value, the same for every instance whatever the variables are; the request composer
   * can send it when automatic persisted queries are turned on.
   */
  public String operationId() {
    return "241517c1f4d4a4c2cbe947c5ee278d60a137d311acf8fb4ad8c4f795cd14013a";
  }
  
  public String queryDocument() {
    return queryDocument;
  }

  public ArticlesQuery.Data wrapData(Data data) {
    return data;
  }

  public ArticlesQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh DataMapper per call, each building its own chain of nested mappers.
   */
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The composer reads name, id, document and variables back from this object.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // No automatic persisted query and the full document included, so the server can run the query
    // without knowing the id.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Falls back to the default scalar adapters.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ArticlesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser builds the Response and calls back into responseFieldMapper for the data part.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ArticlesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that every parse overload ends in the BufferedSource
    // version with adapters.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ArticlesQuery.Data> parse(BufferedSource source) throws IOException {
    // Both single-argument overloads use ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ArticlesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns a new Builder each time; builders share no state.
   */
  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the three variables. Nothing is checked until build, so setters may be
   * called in any order and more than once, with the last value winning.
   */
  public static final class Builder {
    private List<String> entityUuids;
    /**
     * The marshaller always writes articleLimit, so it starts at the document's default of 10.
     */
    private int articleLimit = 10;
    private String applicationUuid;

    /**
     * Package-private; code outside the package gets one through ArticlesQuery.builder().
     */
    Builder() {
    }

    public Builder setEntityUuids(List<String> entityUuids) {
      this.entityUuids = entityUuids;
      return this;
    }

    /**
     * No validation here; build passes any int through.
     */
    public Builder setArticleLimit(int articleLimit) {
      this.articleLimit = articleLimit;
      return this;
    }

    public Builder setApplicationUuid(String applicationUuid) {
      this.applicationUuid = applicationUuid;
      return this;
    }

    @NotNull
    public ArticlesQuery build() {
      // A missing entityUuids or applicationUuid fails here rather than when the request is
      // written; an empty list passes.
      Utils.checkNotNull(entityUuids, "entityUuids == null");
      Utils.checkNotNull(applicationUuid, "applicationUuid == null");
      return new ArticlesQuery(entityUuids, articleLimit, applicationUuid);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the keys in insertion order: entityUuids, articleLimit,
     * applicationUuid.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final List<String> entityUuids;
    private final int articleLimit;
    private final String applicationUuid;

    Variables(List<String> entityUuids, int articleLimit, String applicationUuid) {
      this.entityUuids = entityUuids;
      this.articleLimit = articleLimit;
      this.applicationUuid = applicationUuid;

      valueMap.put("entityUuids", entityUuids);
      // articleLimit is autoboxed, so the map holds an Integer, for example Integer 10.
      valueMap.put("articleLimit", articleLimit);
      valueMap.put("applicationUuid", applicationUuid);
    }

    /**
     * A read-only view over the live map, not a copy; callers cannot add keys, but the list value
     * inside is still the caller's original list.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a new marshaller that reads the Variables fields when marshal runs, not
     * when the marshaller is created.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
          // Items are written one by one through a callback, in list order; an empty list writes
          // an empty JSON array.
          inputFieldWriter.writeList("entityUuids", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String entityUuidsItem : entityUuids) {
                listItemWriter.writeString(entityUuidsItem);
              }
            }
          });
          // No branch skips this write, so whatever int was passed, including 0, overrides the
          // default declared in the document.
          inputFieldWriter.writeInt("articleLimit", articleLimit);
          // Fills the second slot of the applicationIds filter in the document; the first slot is
          // a literal null.
          inputFieldWriter.writeString("applicationUuid", applicationUuid);
        }
      };
    }
  }

  /**
   * JSON Data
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
     * Describes the single articles field: its response name and field name, an argument map
     * mirroring the document's filter and limit, and optional set to true, so a null list is
     * allowed. It has no conditions. DataMapper reads it at index 0.
     */
    static final ResponseField[] fields = {
      ResponseField.forList("articles", "articles", new UnmodifiableMapBuilder<String, Object>(2).put("filter", new UnmodifiableMapBuilder<String, Object>(2).put("entityUuids", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "entityUuids").build()).put("applicationIds", "[null, {kind=Variable, variableName=applicationUuid}]").build()).put("limit", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "articleLimit").build()).build(), true, Collections.emptyList())
    };

    /**
     * May be null because the field is optional; equals, hashCode and toString all handle null.
     */
    final List<Article> articles;

    /**
     * Built on first toString and reused; volatile, so another thread sees either null or the
     * finished string.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Tracks completion separately because a computed hash of 0 could not mark "not yet computed".
     */
    private transient volatile boolean hashCodeComputed;

    public Data(List<Article> articles) {
      this.articles = articles;
    }

    public List<Article> getArticles() {
      return articles;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        Data that = (Data) obj;
        // Two Data objects match when both lists are null or the lists are equal element by
        // element.
        return (this.articles == null) ? (that.articles == null) : this.articles.equals(that.articles);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute here; they store the same value, so the race only repeats
      // work.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Worked value: with a null list, h stays 1 * 1000003 = 1000003; otherwise it is 1000003
        // XOR the list's hash.
        h ^= (articles == null) ? 0 : articles.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "articles=" + articles
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One ArticleMapper, reused for every list item.
       */
      final Article.ArticleMapper articleMapper = new Article.ArticleMapper();

      public Data map(ResponseReader reader) {
        // Reads the articles field, then opens each element's JSON object and maps it; the result
        // list keeps the reply's order.
        final List<Article> articles = reader.readList(Data.fields[0], new ResponseReader.ListReader<Article>() {
          public Article read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Article>() {
              public Article read(ResponseReader reader) {
                return articleMapper.map(reader);
              }
            });
          }
        });

        // The list is passed as read, possibly null.
        return new Data(articles);
      }
    }
  }

  /**
   * One article entry: its __typename plus the fields selected by the ArticleLite fragment, which
   * are kept in Fragments.
   */
  public static class Article {
    /**
     * ArticleMapper reads only the first entry.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;
    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are required, so an article without __typename throws here with the given
     * message instead of building a partial object.
     */
    public Article(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Article) {
        Article that = (Article) obj;
        // Both fields are non-null by construction, so no null branches are needed.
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
        // Worked shape: h = ((1 * 1000003) XOR typenameHash) * 1000003 XOR fragmentsHash, so the
        // field order takes part in the result.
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

    /**
     * Reads __typename first, then hands the same reader to the fragment mapper, so the fragment's
     * fields come from the same JSON object as the type name.
     */
    public static final class ArticleMapper implements ResponseFieldMapper<Article> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      public Article map(ResponseReader reader) {
        final String typename = reader.readString(Article.fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Article(typename, fragments);
      }
    }

    /**
     * Wraps the fragment spread on Article; ArticleLite is required.
     */
    public static class Fragments {

      final ArticleLite articleLite;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull ArticleLite articleLite) {
        this.articleLite = Utils.checkNotNull(articleLite, "articleLite == null");
      }

      public ArticleLite getArticleLite() {
        return articleLite;
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          Fragments that = (Fragments) obj;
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

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "articleLite=" + articleLite
            + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The descriptor handed to readFragment, built with __typename as its name and no
         * conditions.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused for every article.
         */
        final ArticleLite.ArticleLiteMapper articleLiteMapper = new ArticleLite.ArticleLiteMapper();

        public Fragments map(ResponseReader reader) {
          // The ArticleLite mapper reads from the same object level that ArticleMapper used.
          final ArticleLite articleLite = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ArticleLite>() {
            public ArticleLite read(ResponseReader reader) {
              return articleLiteMapper.map(reader);
            }
          });
          // The constructor throws if readFragment yields null, since ArticleLite is required.
          return new Fragments(articleLite);
        }
      }
    }
  }
}
