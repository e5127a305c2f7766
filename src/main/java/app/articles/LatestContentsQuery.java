package app.articles;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.topic.GalleryLite;
import app.topic.VideoLite;
import app.type.ContentType;
import org.jetbrains.annotations.NotNull;

/**
 * Fetches the newest Video and Gallery contents for one application. Each returned item becomes
 * AsVideo, AsGallery or AsContent, in that order of preference.
 */
public final class LatestContentsQuery implements d2.p_2 {
  /**
   * The GraphQL query document to send to the server for execution.
   */
  public static final String document = f2.k_2.a(
      "query LatestContentsQuery($limit: Int! = 10, $applicationUuid: String!, $contentType: [ContentTypeEnum]!) {\n"
          + "  contents(contentTypes: $contentType, limit: $limit, filter: {applicationIds: [null, $applicationUuid]}, exclude: {sectionIds: [\"c53d30d7-9375-4516-869f-8e62e130b2bd\", \"6158f4fe-20d4-4319-b685-f4b59fbb7e08\", \"2a786249-ee3e-4fda-9991-0d757340f9a7\", \"73954174-2ab3-42b4-b6cc-e60e4a49e56c\"]}, orderBy: {field: publishedDate, direction: DESC}) {\n"
          + "    __typename\n"
          + "    ... on Video {\n"
          + "      ...VideoLite\n"
          + "    }\n"
          + "    ... on Gallery {\n"
          + "      ...GalleryLite\n"
          + "    }\n"
          + "  }\n"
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

  public static final d2.o_2 OPERATION_NAME = new d2.o_2() {
    @Override
    public String name() {
      // Must equal the name after "query" in the document.
      return "LatestContentsQuery";
    }
  };

  private final Variables variables;

  /**
   * limit gets no range check; zero or negative values go to the server unchanged.
   */
  public LatestContentsQuery(int limit, @NotNull String applicationUuid,
      @NotNull List<ContentType> contentType) {
    f2.p_2.b(applicationUuid, "applicationUuid == null");
    f2.p_2.b(contentType, "contentType == null");
    variables = new Variables(limit, applicationUuid, contentType);
  }

  @Override
  public String d() {
    return "d94a0797ec8141bfc87e699513cd56f2b3574fdb92b79438ba7c300aeeae5ede";
  }

  @Override
  public String b() {
    return document;
  }

  @Override
  public okio.f_2 c(boolean firstFlag, boolean secondFlag, d2.t_2 config) {
    return f2.h_2.a(this, firstFlag, secondFlag, config);
  }

  public Data adaptData(Data data) {
    return data;
  }

  @Override
  public Object e(d2.n_2.b_2 data) {
    // The cast throws ClassCastException for data that is not a Data. adaptData returns its
    // argument unchanged.
    return adaptData((Data) data);
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public f2.m_2 a() {
    // Each call builds a new DataMapper with its own nested mappers.
    return new Data.DataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public d2.o_2 name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends d2.n_2.c_2 {
    private final int limit;

    private final String applicationUuid;

    private final List<ContentType> contentType;

    /**
     * A LinkedHashMap keeps insertion order, so c() lists limit, applicationUuid and contentType
     * in that order. Marked transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int limit, String applicationUuid, List<ContentType> contentType) {
      this.limit = limit;
      this.applicationUuid = applicationUuid;
      this.contentType = contentType;
      // Keys match the variable names in the document. limit is an int and is always put here and
      // always written, so the document's default of 10 never takes effect; a Builder without
      // setLimit sends 0.
      this.valueMap.put("limit", limit);
      this.valueMap.put("applicationUuid", applicationUuid);
      this.valueMap.put("contentType", contentType);
    }

    @Override
    public Map c() {
      // A read-only view over the live map. The map is filled only in the constructor, but the
      // contentType value inside it is the caller's list, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f2.f_2 b() {
      return new f2.f_2() {
        @Override
        public void a(f2.g_2 writer) {
          // The names written here must match $limit, $applicationUuid and $contentType in the
          // document.
          writer.e("limit", limit);
          writer.a("applicationUuid", applicationUuid);
          writer.b("contentType", new f2.g_2.b_2() {
            @Override
            public void a(f2.g_2.a_2 listItemWriter) {
              // The list is read when the variables are written, not when they are built, so later
              // changes to the caller's list are what gets sent. A null element is written as null
              // rather than skipped, which keeps the list length.
              for (final ContentType $item : contentType) {
                listItemWriter.a($item != null ? $item.rawValue() : null);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements d2.n_2.b_2 {
    /**
     * These arguments mirror the contents field in the document, and the same holds in reverse:
     * both must change together.
     */
    static final d2.r_2[] FIELDS = {
        d2.r_2.e("contents", "contents", new f2.o_2(5)
                .b("contentTypes", new f2.o_2(2)
                        .b("kind", "Variable")
                        .b("variableName", "contentType")
                        .a())
                .b("limit", new f2.o_2(2)
                        .b("kind", "Variable")
                        .b("variableName", "limit")
                        .a())
                .b("filter", new f2.o_2(1)
                  .b("applicationIds", "[null, {kind=Variable, variableName=applicationUuid}]")
                        .a())
                .b("exclude", new f2.o_2(1)
                    .b("sectionIds", "[c53d30d7-9375-4516-869f-8e62e130b2bd, 6158f4fe-20d4-4319-b685-f4b59fbb7e08, 2a786249-ee3e-4fda-9991-0d757340f9a7, 73954174-2ab3-42b4-b6cc-e60e4a49e56c]")
                    .a())
         .b("orderBy", new f2.o_2(2)
          .b("field", "publishedDate")
          .b("direction", "DESC")
          .a())
                .a(), true, Collections.emptyList())
    };

    final List<Content> contents;

    /**
     * The caches below are filled on first use and never cleared. contents is stored as given, so
     * changing the list afterwards leaves toString and hashCode stale while equals sees the
     * change.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Data(List<Content> contents) {
      this.contents = contents;
    }

    public List<Content> getContents() {
      return contents;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "contents=" + contents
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
        // Two Data objects with null contents are equal. Otherwise List equality applies, which
        // compares elements one by one and in order.
        return ((this.contents == null) ? (that.contents == null) : this.contents.equals(that.contents));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCodeValue is written before hashCodeComputed, and both are volatile, so a thread that
      // sees the flag also sees the value. Racing threads each compute the same number. Null
      // contents gives (1 * 1000003) ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (contents == null) ? 0 : contents.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class DataMapper implements f2.m_2 {
      final Content.ContentMapper contentMapper = new Content.ContentMapper();

      @Override
      public Data a(f2.n_2 reader) {
        // One contentMapper is shared by every item in the list.
        final List<Content> contents = reader.e(FIELDS[0], new f2.n_2.b_2() {
          @Override
          public Content a(f2.n_2.a_2 listItemReader) {
            return (Content) listItemReader.c(new f2.n_2.c_2() {
              @Override
              public Content a(f2.n_2 reader) {
                return contentMapper.a(reader);
              }
            });
          }
        });

        return new Data(contents);
      }
    }
  }

  /**
   * Responses common fields.
   */
  public interface Content {
    final class ContentMapper implements f2.m_2 {
      static final d2.r_2[] FIELDS = {
          d2.r_2.c("__typename", "__typename", Arrays.asList(new d2.r_2.b_2[] {

              d2.r_2.b_2.a(new String[] {
                  "Video"
              }),})),  d2.r_2.c("__typename", "__typename", Arrays.asList(new d2.r_2.b_2[] {

              d2.r_2.b_2.a(new String[] {
                  "Gallery"
              }),}))
      };

      final AsVideo.AsVideoMapper asVideoMapper = new AsVideo.AsVideoMapper();
      final AsGallery.AsGalleryMapper asGalleryMapper = new AsGallery.AsGalleryMapper();
      final AsContent.AsContentMapper asContentMapper = new AsContent.AsContentMapper();

      // Tries the Video and Gallery variants first, then falls back to the plain content.
      @Override
      public Content a(f2.n_2 reader) {
        AsVideo asVideo = (AsVideo) reader.f(FIELDS[0], new f2.n_2.c_2() {
          @Override
          public AsVideo a(f2.n_2 reader) {
            return asVideoMapper.a(reader);
          }
        });
        // A non-null result ends the lookup, so an item is tried as Video before Gallery.
        // FIELDS[0] is the Video condition and FIELDS[1] the Gallery one, and the indexes here
        // depend on that order.
        if (asVideo != null) {
          return asVideo;
        }

        AsGallery asGallery = (AsGallery) reader.f(FIELDS[1], new f2.n_2.c_2() {
          @Override
          public AsGallery a(f2.n_2 reader) {
            return asGalleryMapper.a(reader);
          }
        });
        if (asGallery != null) {
          return asGallery;
        }

        // Reached only when neither variant matched; the result keeps nothing but __typename.
        return asContentMapper.a(reader);
      }
    }
  }

  public static class AsVideo implements Content {
    static final d2.r_2[] FIELDS = {
        d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList())
        , d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final VideoFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public AsVideo(@NotNull String typename, @NotNull VideoFragments fragments) {
      this.typename = (String) f2.p_2.b(typename, "__typename == null");
      this.fragments = (VideoFragments) f2.p_2.b(fragments, "fragments == null");
    }

    public VideoFragments getFragments() {
      return fragments;
    }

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
      // With two fields the result is ((1000003 ^ typename.hashCode()) * 1000003) ^
      // fragments.hashCode(), with int overflow wrapping.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static class VideoFragments {
      final VideoLite videoLite;

      private transient volatile String stringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public VideoFragments(@NotNull VideoLite videoLite) {
        this.videoLite = (VideoLite) f2.p_2.b(videoLite, "videoLite == null");
      }

      public VideoLite getVideoLite() {
        return videoLite;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "videoLite=" + videoLite
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof VideoFragments) {
          VideoFragments that = (VideoFragments) o;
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
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class VideoFragmentsMapper implements f2.m_2 {
        static final d2.r_2[] FIELDS = {
            d2.r_2.c("__typename", "__typename", Collections.emptyList())
        };

        final VideoLite.VideoLiteMapper videoLiteMapper = new VideoLite.VideoLiteMapper();

        @Override
        public VideoFragments a(f2.n_2 reader) {
          final VideoLite videoLite = (VideoLite) reader.f(FIELDS[0], new f2.n_2.c_2() {
            @Override
            public VideoLite a(f2.n_2 reader) {
              return videoLiteMapper.a(reader);
            }
          });

          return new VideoFragments(videoLite);
        }
      }
    }

    public static final class AsVideoMapper implements f2.m_2 {
      final AsVideo.VideoFragments.VideoFragmentsMapper videoFragmentsMapper = new AsVideo.VideoFragments.VideoFragmentsMapper();

      @Override
      public AsVideo a(f2.n_2 reader) {
        // The typename is read before the fragments, and both come from the same reader.
        final String typename = reader.c(FIELDS[0]);
        final AsVideo.VideoFragments fragments = videoFragmentsMapper.a(reader);
        return new AsVideo(typename, fragments);
      }
    }
  }

  public static class AsGallery implements Content {
    static final d2.r_2[] FIELDS = {
        d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList())
        , d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final GalleryFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public AsGallery(@NotNull String typename, @NotNull GalleryFragments fragments) {
      this.typename = (String) f2.p_2.b(typename, "__typename == null");
      this.fragments = (GalleryFragments) f2.p_2.b(fragments, "fragments == null");
    }

    public GalleryFragments getFragments() {
      return fragments;
    }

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

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static class GalleryFragments {
      final GalleryLite galleryLite;

      private transient volatile String stringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public GalleryFragments(@NotNull GalleryLite galleryLite) {
        this.galleryLite = (GalleryLite) f2.p_2.b(galleryLite, "galleryLite == null");
      }

      public GalleryLite getGalleryLite() {
        return galleryLite;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "galleryLite=" + galleryLite
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GalleryFragments) {
          GalleryFragments that = (GalleryFragments) o;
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
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class GalleryFragmentsMapper implements f2.m_2 {
        static final d2.r_2[] FIELDS = {
            d2.r_2.c("__typename", "__typename", Collections.emptyList())
        };

        final GalleryLite.GalleryLiteMapper galleryLiteMapper = new GalleryLite.GalleryLiteMapper();

        @Override
        public GalleryFragments a(f2.n_2 reader) {
          final GalleryLite galleryLite = (GalleryLite) reader.f(FIELDS[0], new f2.n_2.c_2() {
            @Override
            public GalleryLite a(f2.n_2 reader) {
              return galleryLiteMapper.a(reader);
            }
          });

          return new GalleryFragments(galleryLite);
        }
      }
    }

    public static final class AsGalleryMapper implements f2.m_2 {
      final AsGallery.GalleryFragments.GalleryFragmentsMapper galleryFragmentsMapper = new AsGallery.GalleryFragments.GalleryFragmentsMapper();

      @Override
      public AsGallery a(f2.n_2 reader) {
        // The same order as in AsVideoMapper: typename first, then the fragments.
        final String typename = reader.c(FIELDS[0]);
        final AsGallery.GalleryFragments fragments = galleryFragmentsMapper.a(reader);
        return new AsGallery(typename, fragments);
      }
    }
  }

  public static class AsContent implements Content {
    static final d2.r_2[] FIELDS = {
        d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public AsContent(@NotNull String typename) {
      this.typename = (String) f2.p_2.b(typename, "__typename == null");
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "AsContent{"
          + "__typename=" + typename
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContent) {
        AsContent that = (AsContent) o;
        // Only typename is compared, so two fallback items with the same type name are equal.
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
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class AsContentMapper implements f2.m_2 {
      @Override
      public AsContent a(f2.n_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        return new AsContent(__typename);
      }
    }
  }

  public static final class Builder {
    private int limit;

    private String applicationUuid;

    private List<ContentType> contentType;

    /**
     * Package-private, so outside app.articles a Builder is only available through builder().
     */
    Builder() {
    }

    public Builder setLimit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder setApplicationUuid(String applicationUuid) {
      this.applicationUuid = applicationUuid;
      return this;
    }

    public Builder setContentType(List<ContentType> contentType) {
      this.contentType = contentType;
      return this;
    }

    /**
     * These are the same two checks the constructor makes. limit stays 0 unless setLimit was
     * called.
     */
    public LatestContentsQuery build() {
      f2.p_2.b(applicationUuid, "applicationUuid == null");
      f2.p_2.b(contentType, "contentType == null");
      return new LatestContentsQuery(limit, applicationUuid, contentType);
    }
  }
}
