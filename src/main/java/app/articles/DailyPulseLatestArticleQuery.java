package app.articles;

import app.topic.ArticleLite;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class DailyPulseLatestArticleQuery implements d2.p_2 {
  /**
   * The articles filter here is repeated by hand in the response field arguments at 391, fixed
   * type id included, so any change to the filter, sort or limit must be made in both places.
   */
  public static final String document = f2.k_2.a("query DailyPulseLatestArticleQuery($limit: Int!, $applicationUuid: String) {\n"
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

  public static final d2.o_2 OPERATION_NAME = new d2.o_2() {
    @Override
    public String name() {
      return "DailyPulseLatestArticleQuery";
    }
  };

  private final Variables variables;

  /**
   * applicationUuid must be a non-null wrapper even when no id is wanted; whether the id is sent
   * depends on the wrapper's flag, not on a null value.
   */
  public DailyPulseLatestArticleQuery(int limit, @NotNull d2.k_2 applicationUuid) {
    f2.p_2.b(applicationUuid, "applicationUuid == null");
    this.variables = new Variables(limit, applicationUuid);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public d2.o_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    return document;
  }

  /**
   * The parsed Data is returned as is, with no extra mapping.
   */
  public Data adaptData(Data data) {
    return data;
  }

  @Override
  public f2.m_2 a() {
    return new Data.DataMapper();
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public okio.f_2 c(boolean autoPersistQueries, boolean withQueryDocument,
      d2.t_2 scalarTypeAdapters) {
    return f2.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String d() {
    return "e87a04794abc8a1d84b7ae6edae55c750937bfcc0955c962f399b30793018a9c";
  }

  @Override
  public Object e(d2.n_2.b_2 data) {
    // The cast assumes the data was produced by the mapper from a(), which always builds a Data.
    return adaptData((Data) data);
  }

  public static final class Builder {
    /**
     * limit defaults to 0 when setLimit is never called, and 0 is sent because $limit is a
     * required Int.
     */
    private int limit;

    /**
     * The default wrapper leaves the flag unset, so a builder that never calls setApplicationUuid
     * omits the variable from both the map and the writer.
     */
    private d2.k_2 applicationUuid = d2.k_2.a();

    Builder() {
    }

    public Builder setLimit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder setApplicationUuid(String applicationUuid) {
      this.applicationUuid = d2.k_2.b(applicationUuid);
      return this;
    }

    public DailyPulseLatestArticleQuery build() {
      return new DailyPulseLatestArticleQuery(limit, applicationUuid);
    }
  }

  public static final class Variables extends d2.n_2.c_2 {
    private final int limit;

    private final d2.k_2 applicationUuid;

    /**
     * The map is filled once in the constructor; insertion order keeps limit ahead of
     * applicationUuid. Being transient, it is not serialized with the rest of the object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int limit, d2.k_2 applicationUuid) {
      this.limit = limit;
      this.applicationUuid = applicationUuid;
      this.valueMap.put("limit", limit);
      // The application id is only sent when it was set
      if (applicationUuid.b) {
        this.valueMap.put("applicationUuid", this.applicationUuid.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, so the map cannot drift from the values the writer sends.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f2.f_2 b() {
      return new f2.f_2() {
        @Override
        public void a(f2.g_2 writer) {
          writer.e("limit", limit);
          // This must match the check in the constructor so the map and the written variables
          // always list the same keys.
          if (applicationUuid.b) {
            writer.a("applicationUuid", (String) applicationUuid.a);
          }
        }
      };
    }
  }

  public static class Data implements d2.n_2.b_2 {
    /**
     * This is the only response field and the mapper reads it as index 0, so its arguments must
     * stay in step with the articles call in the document.
     */
    static final d2.r_2[] responseFields = {
      d2.r_2.e("articles", "articles", new f2.o_2(3)
          .b("limit", new f2.o_2(2)
              .b("kind", "Variable")
              .b("variableName", "limit")
              .a())
          .b("filter", new f2.o_2(3)
              .b("sponsorType", "[NONE, null]")
              .b("typeIds", "[09ecd76b-0271-467d-be05-c228b9a8ef47]")
              .b("applicationIds", "[null, {kind=Variable, variableName=applicationUuid}]")
              .a())
          .b("orderBy", new f2.o_2(2)
              .b("field", "publishedDate")
              .b("direction", "DESC")
              .a())
          .a(), true, Collections.emptyList())
    };

    final List<Article> articles;

    /**
     * These caches are safe only because articles is final; a race can compute the same value
     * twice but never two different values.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<Article> articles) {
      this.articles = articles;
    }

    public List<Article> getArticles() {
      return this.articles;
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two instances that both hold null articles compare equal.
        return ((this.articles == null) ? (that.articles == null) : this.articles.equals(that.articles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is written before the volatile flag, so a thread that sees the flag set
      // also sees the value. With null articles the hash is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (articles == null) ? 0 : articles.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements f2.m_2 {
      final Article.ArticleMapper articleMapper = new Article.ArticleMapper();

      @Override
      public Data a(f2.n_2 reader) {
        // Each list item is read as a nested object and mapped with the one shared ArticleMapper.
        final List articles = reader.e(responseFields[0], new f2.n_2.b_2() {
          @Override
          public Article a(f2.n_2.a_2 listItemReader) {
            return (Article) listItemReader.c(new f2.n_2.c_2() {
              @Override
              public Article a(f2.n_2 reader) {
                return articleMapper.a(reader);
              }
            });
          }
        });
        // articles is passed through as read; Data accepts null here, unlike the non-null checks
        // on Article.
        return new Data(articles);
      }
    }
  }

  public static class Article {
    /**
     * Only index 0 is read by the mapper.
     */
    static final d2.r_2[] responseFields = {
      d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Article(@NotNull String typename,
        @NotNull Fragments fragments) {
      // Both parts are required, so equals and hashCode below can dereference them without null
      // checks.
      this.typename = (String) f2.p_2.b(typename, "__typename == null");
      this.fragments = (Fragments) f2.p_2.b(fragments, "fragments == null");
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
        return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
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

    public static final class ArticleMapper implements f2.m_2 {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Article a(f2.n_2 reader) {
        // The typename is read first, and the fragment is then read from the same reader.
        final String typename = reader.c(responseFields[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new Article(typename, fragments);
      }
    }

    public static class Fragments {
      final ArticleLite articleLite;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull ArticleLite articleLite) {
        // A response without the fragment is rejected here rather than producing an Article with
        // nothing inside.
        this.articleLite = (ArticleLite) f2.p_2.b(articleLite, "articleLite == null");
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
        // This follows the same ordering rule as Data: the value is stored before the flag is set.
        // The result is 1000003 ^ articleLite.hashCode().
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= articleLite.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements f2.m_2 {
        static final d2.r_2[] responseFields = {
          d2.r_2.c("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One mapper instance is reused for every article in the list.
         */
        final ArticleLite.ArticleLiteMapper articleLiteFieldMapper = new ArticleLite.ArticleLiteMapper();

        @Override
        public Fragments a(f2.n_2 reader) {
          // The fragment is read from the same response object as the article
          final ArticleLite articleLite = (ArticleLite) reader.f(responseFields[0], new f2.n_2.c_2() {
            @Override
            public ArticleLite a(f2.n_2 reader) {
              return articleLiteFieldMapper.a(reader);
            }
          });
          return new Fragments(articleLite);
        }
      }
    }
  }
}
