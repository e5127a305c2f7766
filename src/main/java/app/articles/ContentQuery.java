package app.articles;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import app.topic.ArticleLite;
import app.topic.GalleryLite;
import app.topic.VideoLite;
import types.ContentType;

public final class ContentQuery implements d2.p_2<ContentQuery.Data, ContentQuery.Data, ContentQuery.Variables> {
  /**
   * d() returns this as it is. Editing QUERY_DOCUMENT leaves this value unchanged; nothing in this
   * class derives one from the other.
   */
  public static final String OPERATION_ID =
      "216be4e4fa251c203cb0153c1e0b78896c4aa43c90a0d9a34f44de8946d20552";

  /**
   * The three inline fragments on content match the three branches of Content.Mapper. A new "...
   * on X" needs its own As class and mapper branch, or X values fall through to AsContent. Fields
   * requested more than once with different arguments, such as style(...) and image(...), carry
   * aliases like style_800x1200 and authorLarge. GraphQL does not allow one response key for
   * fields with different arguments.
   */
  public static final String QUERY_DOCUMENT = f2.k_2.a("query ContentQuery($entityId: String!, $contentType: ContentTypeEnum!) {\n"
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

  public static final d2.o_2 OPERATION = new d2.o_2() {
    @Override
    public String name() {
      // This matches the operation name declared at the start of QUERY_DOCUMENT, "query
      // ContentQuery".
      return "ContentQuery";
    }
  };

  private final Variables variables;

  public ContentQuery(@NotNull String entityId, @NotNull ContentType contentType) {
    f2.p_2.b(entityId, "entityId == null");
    f2.p_2.b(contentType, "contentType == null");
    variables = new Variables(entityId, contentType);
  }

  @Override
  public String d() {
    return OPERATION_ID;
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public f2.m_2<Data> a() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public d2.o_2 name() {
    return OPERATION;
  }

  @Override
  public okio.f_2 c(boolean autoPersistQuery, boolean withQueryDocument, d2.t_2 scalarTypeAdapters) {
    return f2.h_2.a(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    private String entityId;

    private ContentType contentType;

    /**
     * This constructor is package-private, so code outside app.articles can get a Builder only
     * through ContentQuery.builder().
     */
    Builder() {
    }

    public Builder setEntityId(String entityId) {
      this.entityId = entityId;
      return this;
    }

    public Builder setContentType(ContentType contentType) {
      this.contentType = contentType;
      return this;
    }

    public ContentQuery build() {
      // Both setters store whatever they are given, including null. build() runs the same checks
      // as the constructor before the query is created.
      f2.p_2.b(entityId, "entityId == null");
      f2.p_2.b(contentType, "contentType == null");
      return new ContentQuery(entityId, contentType);
    }
  }

  public static final class Variables extends d2.n_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String entityId;

    private final ContentType contentType;

    Variables(String entityId, ContentType contentType) {
      this.entityId = entityId;
      this.contentType = contentType;
      // Insertion order keeps entityId ahead of contentType. The map stores the ContentType value
      // itself, while b() writes contentType.rawValue(), so the two views of this entry differ in
      // type.
      this.valueMap.put("entityId", entityId);
      this.valueMap.put("contentType", contentType);
    }

    @Override
    public Map<String, Object> c() {
      // This is a read-only view. The map is written only in the constructor, so callers always
      // see the two values set there.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f2.f_2 b() {
      return new f2.f_2() {
        @Override
        public void a(f2.g_2 writer) {
          writer.a("entityId", entityId);
          // contentType is dereferenced with no null guard. In this file Variables is built only
          // by the ContentQuery constructor, after its entityId and contentType checks.
          writer.a("contentType", contentType.rawValue());
        }
      };
    }
  }

  public static class Data implements d2.n_2.b_2 {
    /**
     * This argument map restates content(contentType: $contentType, filter: {entityId: $entityId})
     * from the document. Each variableName must match a $ name declared in QUERY_DOCUMENT and a
     * key that Variables puts in its map.
     */
    static final d2.r_2[] RESPONSE_FIELDS = {
      d2.r_2.f("content", "content", new f2.o_2<String, Object>(2)
        .b("contentType", new f2.o_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "contentType")
        .a())
        .b("filter", new f2.o_2<String, Object>(1)
          .b("entityId", new f2.o_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "entityId")
          .a())
        .a())
      .a(), true, Collections.<d2.r_2.b_2>emptyList())
    };

    final Content content;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Content content) {
      this.content = content;
    }

    public Content getContent() {
      return content;
    }

    @Override
    public String toString() {
      // The text is built once and reused. Two threads may both build it, but they produce the
      // same text from the same final field. The cached text does not follow any later change in
      // content's own toString output.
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
        // content may be null here, unlike the fields of the As classes. Two Data objects that
        // both have null content are equal.
        return (this.content == null ? that.content == null : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // h starts at 1 and becomes 1000003 after the multiply, then is XORed with the content
        // hash. For null content the result is 1000003. The int arithmetic wraps on overflow.
        int h = 1;
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        // cachedHashCode is written before hashCodeComputed, and both are volatile, so a thread
        // that reads the flag as true also sees the stored hash. Swapping these two writes could
        // let another thread read true and return the default 0.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements f2.m_2<Data> {
      final Content.Mapper contentFieldMapper = new Content.Mapper();

      @Override
      public Data a(f2.n_2 reader) {
        // Data's constructor takes content without a null check, and equals and hashCode both
        // allow for null.
        final Content content = reader.b(RESPONSE_FIELDS[0], new f2.n_2.c_2<Content>() {
          @Override
          public Content a(f2.n_2 reader) {
            return contentFieldMapper.a(reader);
          }
        });
        return new Data(content);
      }
    }
  }

  public interface Content {
    final class Mapper implements f2.m_2<Content> {
      final AsArticle.Mapper articleFieldMapper = new AsArticle.Mapper();

      final AsVideo.Mapper videoFieldMapper = new AsVideo.Mapper();

      final AsGallery.Mapper galleryFieldMapper = new AsGallery.Mapper();

      final AsContent.Mapper asContentFieldMapper = new AsContent.Mapper();

      /**
       * There is one __typename entry per concrete type, each with a condition naming that type.
       * a() uses index 0 for Article, 1 for Video and 2 for Gallery, so the order here and the
       * order in a() must agree.
       */
      static final d2.r_2[] RESPONSE_FIELDS = {
        d2.r_2.c("__typename", "__typename", Arrays.<d2.r_2.b_2>asList(d2.r_2.b_2.a("Article"))),
        d2.r_2.c("__typename", "__typename", Arrays.<d2.r_2.b_2>asList(d2.r_2.b_2.a("Video"))),
        d2.r_2.c("__typename", "__typename", Arrays.<d2.r_2.b_2>asList(d2.r_2.b_2.a("Gallery")))
      };

      // Tries each concrete type in turn and falls back to the plain content type
      @Override
      public Content a(f2.n_2 reader) {
        final AsArticle asArticle = reader.f(RESPONSE_FIELDS[0], new f2.n_2.c_2<AsArticle>() {
          @Override
          public AsArticle a(f2.n_2 reader) {
            return articleFieldMapper.a(reader);
          }
        });
        // A non-null result returns at once, so Video and Gallery are never tried. Only a null
        // result moves on to the next type.
        if (asArticle != null) {
          return asArticle;
        }
        final AsVideo asVideo = reader.f(RESPONSE_FIELDS[1], new f2.n_2.c_2<AsVideo>() {
          @Override
          public AsVideo a(f2.n_2 reader) {
            return videoFieldMapper.a(reader);
          }
        });
        if (asVideo != null) {
          return asVideo;
        }
        final AsGallery asGallery = reader.f(RESPONSE_FIELDS[2], new f2.n_2.c_2<AsGallery>() {
          @Override
          public AsGallery a(f2.n_2 reader) {
            return galleryFieldMapper.a(reader);
          }
        });
        if (asGallery != null) {
          return asGallery;
        }
        // This is reached only when all three attempts gave null. The result holds just
        // __typename, so any type outside the document's three inline fragments ends up here with
        // no other data.
        return asContentFieldMapper.a(reader);
      }
    }
  }

  public static class AsArticle implements Content {
    static final d2.r_2[] RESPONSE_FIELDS = {
      d2.r_2.g("__typename", "__typename", null, false, Collections.<d2.r_2.b_2>emptyList()),
      d2.r_2.g("__typename", "__typename", null, false, Collections.<d2.r_2.b_2>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsArticle(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = f2.p_2.b(typename, "__typename == null");
      this.fragments = f2.p_2.b(fragments, "fragments == null");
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
        // There is no null guard here. typename and fragments are final and go through the
        // constructor's checks.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With two fields the mix is ((1000003 ^ typename.hashCode()) * 1000003) ^
        // fragments.hashCode(), in wrapping int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // This is written before the flag for the same reason as in Data.hashCode.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static class Fragments {
      final ArticleLite articleLite;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull ArticleLite articleLite) {
        this.articleLite = f2.p_2.b(articleLite, "articleLite == null");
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
          // articleLite is non-null and final after construction, so it is compared without a
          // guard.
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

      public static final class Mapper implements f2.m_2<Fragments> {
        /**
         * This field has no type condition. When this mapper is reached through Content.Mapper,
         * the type has already been matched there.
         */
        static final d2.r_2[] RESPONSE_FIELDS = {
          d2.r_2.c("__typename", "__typename", Collections.<d2.r_2.b_2>emptyList())
        };

        final ArticleLite.Mapper articleLiteFieldMapper = new ArticleLite.Mapper();

        @Override
        public Fragments a(f2.n_2 reader) {
          final ArticleLite articleLite = reader.f(RESPONSE_FIELDS[0], new f2.n_2.c_2<ArticleLite>() {
            @Override
            public ArticleLite a(f2.n_2 reader) {
              return articleLiteFieldMapper.a(reader);
            }
          });
          return new Fragments(articleLite);
        }
      }
    }

    public static final class Mapper implements f2.m_2<AsArticle> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsArticle a(f2.n_2 reader) {
        // Both reads use the same reader, so the fragment fields come from the same response
        // object as __typename, not from a nested field.
        final String __typename = reader.c(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsArticle(__typename, fragments);
      }
    }
  }

  public static class AsVideo implements Content {
    static final d2.r_2[] RESPONSE_FIELDS = {
      d2.r_2.g("__typename", "__typename", null, false, Collections.<d2.r_2.b_2>emptyList()),
      d2.r_2.g("__typename", "__typename", null, false, Collections.<d2.r_2.b_2>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsVideo(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = f2.p_2.b(typename, "__typename == null");
      this.fragments = f2.p_2.b(fragments, "fragments == null");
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
        // There is no null guard here. typename and fragments are final and go through the
        // constructor's checks.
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
        // This is written before the flag for the same reason as in Data.hashCode.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static class Fragments {
      final VideoLite videoLite;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull VideoLite videoLite) {
        this.videoLite = f2.p_2.b(videoLite, "videoLite == null");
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

      public static final class Mapper implements f2.m_2<Fragments> {
        static final d2.r_2[] RESPONSE_FIELDS = {
          d2.r_2.c("__typename", "__typename", Collections.<d2.r_2.b_2>emptyList())
        };

        final VideoLite.Mapper videoLiteFieldMapper = new VideoLite.Mapper();

        @Override
        public Fragments a(f2.n_2 reader) {
          final VideoLite videoLite = reader.f(RESPONSE_FIELDS[0], new f2.n_2.c_2<VideoLite>() {
            @Override
            public VideoLite a(f2.n_2 reader) {
              return videoLiteFieldMapper.a(reader);
            }
          });
          return new Fragments(videoLite);
        }
      }
    }

    public static final class Mapper implements f2.m_2<AsVideo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsVideo a(f2.n_2 reader) {
        // __typename and the VideoLite fields are read from the same response object through one
        // reader.
        final String __typename = reader.c(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsVideo(__typename, fragments);
      }
    }
  }

  public static class AsGallery implements Content {
    static final d2.r_2[] RESPONSE_FIELDS = {
      d2.r_2.g("__typename", "__typename", null, false, Collections.<d2.r_2.b_2>emptyList()),
      d2.r_2.g("__typename", "__typename", null, false, Collections.<d2.r_2.b_2>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsGallery(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = f2.p_2.b(typename, "__typename == null");
      this.fragments = f2.p_2.b(fragments, "fragments == null");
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
        // There is no null guard here. typename and fragments are final and go through the
        // constructor's checks.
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
        // This is written before the flag for the same reason as in Data.hashCode.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static class Fragments {
      final GalleryLite galleryLite;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull GalleryLite galleryLite) {
        this.galleryLite = f2.p_2.b(galleryLite, "galleryLite == null");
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

      public static final class Mapper implements f2.m_2<Fragments> {
        static final d2.r_2[] RESPONSE_FIELDS = {
          d2.r_2.c("__typename", "__typename", Collections.<d2.r_2.b_2>emptyList())
        };

        final GalleryLite.Mapper galleryLiteFieldMapper = new GalleryLite.Mapper();

        @Override
        public Fragments a(f2.n_2 reader) {
          final GalleryLite galleryLite = reader.f(RESPONSE_FIELDS[0], new f2.n_2.c_2<GalleryLite>() {
            @Override
            public GalleryLite a(f2.n_2 reader) {
              return galleryLiteFieldMapper.a(reader);
            }
          });
          return new Fragments(galleryLite);
        }
      }
    }

    public static final class Mapper implements f2.m_2<AsGallery> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsGallery a(f2.n_2 reader) {
        // __typename and the GalleryLite fields are read from the same response object through one
        // reader.
        final String __typename = reader.c(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsGallery(__typename, fragments);
      }
    }
  }

  public static class AsContent implements Content {
    static final d2.r_2[] RESPONSE_FIELDS = {
      d2.r_2.g("__typename", "__typename", null, false, Collections.<d2.r_2.b_2>emptyList())
    };

    final String typename;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsContent(@NotNull String typename) {
      this.typename = f2.p_2.b(typename, "__typename == null");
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
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With one field the result is 1000003 ^ typename.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements f2.m_2<AsContent> {
      @Override
      public AsContent a(f2.n_2 reader) {
        // AsContent keeps only __typename; it has no fragment to read.
        final String __typename = reader.c(RESPONSE_FIELDS[0]);
        return new AsContent(__typename);
      }
    }
  }
}
