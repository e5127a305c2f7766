package app.articles;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.topic.ArticleLite;
import app.type.CustomType;
import org.jetbrains.annotations.NotNull;

/**
 * Query for articles filtered by type ids and a date range. Callers build it through Builder, and
 * the server receives limit, offset and only those optional inputs that were set.
 */
public final class ArticlesWithTypeIdQuery implements d2.p_2 {
  /**
   * The filter keeps articles whose sponsorType is NONE or null and whose applicationIds hold null
   * or the given applicationUuid, newest first by publishedDate. Data.FIELDS repeats these
   * arguments, so a change here must be made there too.
   */
  public static final String QUERY_DOCUMENT = f2.k_2.a("query ArticlesWithTypeIdQuery($limit: Int!, $offset: Int!, $startDate: UnixDate, $endDate: UnixDate, $applicationUuid: String, $typeIds: [String!]) {\n"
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

  public static final d2.o_2 OPERATION = new d2.o_2() {
    // Matches the operation name declared in QUERY_DOCUMENT.
    @Override public String name() {
      return "ArticlesWithTypeIdQuery";
    }
  };

  private final ArticlesWithTypeIdQuery.Variables variables;

  /**
   * All four optional wrappers must be passed here. The Builder supplies them for inputs left
   * unset.
   */
  public ArticlesWithTypeIdQuery(int limit, int offset, @NotNull d2.k_2 startDate,
      @NotNull d2.k_2 endDate, @NotNull d2.k_2 applicationUuid,
      @NotNull d2.k_2 typeIds) {
    f2.p_2.b(startDate, "startDate == null");
    f2.p_2.b(endDate, "endDate == null");
    f2.p_2.b(applicationUuid, "applicationUuid == null");
    f2.p_2.b(typeIds, "typeIds == null");
    variables = new ArticlesWithTypeIdQuery.Variables(limit, offset, startDate, endDate, applicationUuid, typeIds);
  }

  @Override
  public String d() {
    return "17d2e907444344135c55178277a4f2114baf11ca8c365055fc32567ee885f9ed";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  public ArticlesWithTypeIdQuery.Data wrapData(ArticlesWithTypeIdQuery.Data data) {
    return data;
  }

  @Override
  public ArticlesWithTypeIdQuery.Variables f() {
    return variables;
  }

  @Override
  public f2.m_2 a() {
    return new Data.DataMapper();
  }

  @Override
  public Object e(d2.n_2.b_2 data) {
    // The cast throws ClassCastException for any implementation other than Data.
    return wrapData((ArticlesWithTypeIdQuery.Data) data);
  }

  @Override
  public okio.f_2 c(boolean autoPersistQueries, boolean withQueryDocument,
      d2.t_2 scalarTypeAdapters) {
    return f2.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public d2.o_2 name() {
    return OPERATION;
  }

  /**
   * Response root holding the articles list read by DataMapper. toString and hashCode are cached
   * in transient fields that take no part in equals.
   */
  public static class Data implements d2.n_2.b_2 {
    /**
     * Mirrors the arguments of the articles field in QUERY_DOCUMENT. That includes the fixed
     * sponsorType and applicationIds lists and the publishedDate DESC order.
     */
    static final d2.r_2[] FIELDS = new d2.r_2[] {
      d2.r_2.e("articles", "articles", new f2.o_2(4)
        .b("limit", new f2.o_2(2)
          .b("kind", "Variable")
          .b("variableName", "limit")
        .a())
        .b("offset", new f2.o_2(2)
          .b("kind", "Variable")
          .b("variableName", "offset")
        .a())
        .b("filter", new f2.o_2(5)
          .b("sponsorType", "[NONE, null]")
          .b("typeIds", new f2.o_2(2)
            .b("kind", "Variable")
            .b("variableName", "typeIds")
          .a())
          .b("applicationIds", "[null, {kind=Variable, variableName=applicationUuid}]")
          .b("startDate", new f2.o_2(2)
            .b("kind", "Variable")
            .b("variableName", "startDate")
          .a())
          .b("endDate", new f2.o_2(2)
            .b("kind", "Variable")
            .b("variableName", "endDate")
          .a())
        .a())
        .b("orderBy", new f2.o_2(2)
          .b("field", "publishedDate")
          .b("direction", "DESC")
        .a())
      .a(), true, Collections.emptyList())
    };

    final List articles;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * The list is kept as given, without copying, so later changes to it show through getArticles,
     * equals and the cached results.
     */
    public Data(List<Article> articles) {
        this.articles = articles;
    }

    public List getArticles() {
      return this.articles;
    }

    @Override
    public String toString() {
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
        return ((this.articles == null) ? (that.articles == null) : this.articles.equals(that.articles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and never refreshed, so the articles list must not change after
      // the first call. The same holds for the text cached by toString.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With a null list this leaves h at 1 * 1000003 = 1000003.
        h ^= (articles == null) ? 0 : this.articles.hashCode();
        hashCodeCache = h;
        // The flag is written after the value, so a thread that sees it set through the volatile
        // read also sees the stored hash. Two threads may both compute it first, which does no
        // harm since they get the same number.
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class DataMapper implements f2.m_2 {
      final ArticlesWithTypeIdQuery.Article.ArticleMapper2 articleMapper = new ArticlesWithTypeIdQuery.Article.ArticleMapper2();

      @Override
      public Data a(f2.n_2 reader) {
        // Every list item goes through the one articleMapper held by this DataMapper.
        final List list = reader.e(FIELDS[0], new f2.n_2.b_2() {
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

        return new Data(list);
      }
    }
  }

  /**
   * One article entry: its __typename plus the ArticleLite fragment read from the same object.
   */
  public static class Article {
    static final d2.r_2[] FIELDS = new d2.r_2[] {
      d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Article(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = f2.p_2.b(typename, "__typename == null");
      this.fragments = f2.p_2.b(fragments, "fragments == null");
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
        // Both fields are dereferenced without null checks, so equals and hashCode rely on
        // typename and fragments being non-null.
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static class Fragments {
      final ArticleLite articleLite;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull ArticleLite articleLite) {
        this.articleLite = f2.p_2.b(articleLite, "articleLite == null");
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

      public static final class FragmentsMapper implements f2.m_2 {
        static final d2.r_2[] FIELDS = new d2.r_2[] {
              d2.r_2.c("__typename", "__typename", Collections.emptyList())
        };

        final ArticleLite.ArticleLiteMapper articleLiteMapper = new ArticleLite.ArticleLiteMapper();

        @Override
        public Fragments a(f2.n_2 reader) {
          final ArticleLite articleLite = (ArticleLite) reader.f(FIELDS[0],
          new f2.n_2.c_2() {
            @Override
            public ArticleLite a(f2.n_2 reader) {
              return articleLiteMapper.a(reader);
            }
          });

          return new Fragments(articleLite);
        }
      }
    }

    public static final class ArticleMapper2 implements f2.m_2 {
      final ArticlesWithTypeIdQuery.Article.Fragments.FragmentsMapper fragmentsMapper = new ArticlesWithTypeIdQuery.Article.Fragments.FragmentsMapper();

      @Override
      public Article a(f2.n_2 reader) {
        // The type name and the fragment are read from the same reader, so the fragment is mapped
        // from the same article object as its type name.
        final String typename = reader.c(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.a(reader);

        return new Article(typename, fragments);
      }
    }
  }

  public static final class Builder {
    /**
     * limit and offset are Int! in the query and are always sent, so a builder that never sets
     * them sends 0 for both. With limit 20 and offset 40 the server is asked for the third page of
     * 20.
     */
    private int limit;

    private int offset;

    private d2.k_2 startDate = d2.k_2.a();;

    private d2.k_2 endDate = d2.k_2.a();;

    private d2.k_2 applicationUuid = d2.k_2.a();;

    private d2.k_2 typeIds = d2.k_2.a();;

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

    public ArticlesWithTypeIdQuery.Builder startDate(Date startDate) {
      this.startDate = d2.k_2.b(startDate);
      return this;
    }

    public ArticlesWithTypeIdQuery.Builder endDate(Date endDate) {
      this.endDate = d2.k_2.b(endDate);
      return this;
    }

    public ArticlesWithTypeIdQuery.Builder applicationUuid(String applicationUuid) {
      this.applicationUuid = d2.k_2.b(applicationUuid);
      return this;
    }

    /**
     * Takes a raw List. Its items are cast to String only when the variables are written, so a
     * wrong item type fails then, not here.
     */
    public ArticlesWithTypeIdQuery.Builder typeIds(List typeIds) {
      this.typeIds = d2.k_2.b(typeIds);
      return this;
    }

    /**
     * Builds with whatever has been set. Inputs never set keep the values given at field
     * initialisation.
     */
    public ArticlesWithTypeIdQuery build() {
      return new ArticlesWithTypeIdQuery(limit, offset, startDate, endDate, applicationUuid, typeIds);
    }
  }

  public static final class Variables extends d2.n_2.c_2 {
    private final int limit;

    private final int offset;

    private final d2.k_2 startDate;

    private final d2.k_2 endDate;

    private final d2.k_2 applicationUuid;

    private final d2.k_2 typeIds;

    /**
     * Insertion order puts limit and offset first, then whichever optional inputs are set, in
     * declaration order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int limit, int offset, d2.k_2 startDate, d2.k_2 endDate,
        d2.k_2 applicationUuid, d2.k_2 typeIds) {
      this.limit = limit;
      this.offset = offset;
      this.startDate = startDate;
      this.endDate = endDate;
      this.applicationUuid = applicationUuid;
      this.typeIds = typeIds;
      // limit and offset are primitives and always present, unlike the four optional inputs below.
      this.valueMap.put("limit", limit);
      this.valueMap.put("offset", offset);
      // Optional inputs are only included when they were explicitly set.
      if (startDate.b) {
        this.valueMap.put("startDate", startDate.a);
      }
      if (endDate.b) {
        this.valueMap.put("endDate", endDate.a);
      }
      if (applicationUuid.b) {
        this.valueMap.put("applicationUuid", applicationUuid.a);
      }
      if (typeIds.b) {
        this.valueMap.put("typeIds", typeIds.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, so entries cannot be added or removed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f2.f_2 b() {
      return new f2.f_2() {
        @Override
        public void a(f2.g_2 writer) {
          // Both are non-null in the query, so they are written on every call.
          writer.e("limit", Variables.this.limit);
          writer.e("offset", Variables.this.offset);
          if (startDate.b) {
            // Dates are written through CustomType.UNIXDATE, the custom scalar the query declares
            // for $startDate and $endDate.
            writer.f("startDate", CustomType.UNIXDATE, startDate.a != null ? startDate.a : null);
          }
          if (endDate.b) {
            writer.f("endDate", CustomType.UNIXDATE, endDate.a != null ? endDate.a : null);
          }
          if (applicationUuid.b) {
            writer.a("applicationUuid", (String) applicationUuid.a);
          }
          if (typeIds.b) {
            // A list that was set but is null goes out as an explicit null. A list that was never
            // set is left out entirely.
            writer.b("typeIds", typeIds.a != null ? new f2.g_2.b_2() {
              @Override
              public void a(f2.g_2.a_2 listItemWriter) {
                // Each entry is cast to String as it is written, so the list given to
                // Builder.typeIds must hold only non-null Strings, matching the [String!] type in
                // the query.
                for (String typeId : (List<String>) typeIds.a) {
                  listItemWriter.a(typeId);
                }
              }
            } : null);
          }
        }
      };
    }
  }
}
