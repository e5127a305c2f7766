package app.articles;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.topic.GalleryLite;
import app.topic.VideoLite;

public final class NotificationItemQuery implements d2.p_2 {
  public static final String OPERATION_ID = "19aab0f84791a8df66716f69d35bc607d8f7448698c11c95c39788798b5c7cd2";

  /**
   * The variable names $entityId, $limit and $applicationUuid must match the keys written by
   * Variables. The aliased image styles and fragment fields are read back by name by the
   * GalleryLite and VideoLite mappers, so renaming anything here means changing those mappers too.
   */
  public static final String QUERY_DOCUMENT = f2.k_2.a("query queueSection($entityId : String!, $limit: Int!, $applicationUuid: String!) {\n"
      + "  section(filter: {entityId: $entityId}) {\n"
      + "    __typename\n"
      + "    entityId\n"
      + "    entityUuid\n"
      + "    name\n"
      + "    urlAlias\n"
      + "    latestContents(limit: $limit, filter: {applicationIds: [null, $applicationUuid]}) {\n"
      + "      __typename\n"
      + "      ... on Gallery {\n"
      + "        ...GalleryLite\n"
      + "      }\n"
      + "      ... on Video {\n"
      + "        ...VideoLite\n"
      + "      }\n"
      + "    }\n"
      + "    advertZone(version: 2)\n"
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
      + "}");

  /**
   * The operation name must stay equal to the name after "query" in QUERY_DOCUMENT, not the class
   * name.
   */
  public static final d2.o_2 OPERATION_NAME = new d2.o_2() {
    public String name() {
      return "queueSection";
    }
  };

  private final NotificationItemQuery.Variables variables;

  /**
   * Only the two strings are null-checked. Limit is passed on unchecked, so zero or a negative
   * value reaches the server as given.
   */
  public NotificationItemQuery(@NotNull String entityId, int limit, @NotNull String applicationUuid) {
    f2.p_2.b(entityId, "entityId == null");
    f2.p_2.b(applicationUuid, "applicationUuid == null");
    variables = new NotificationItemQuery.Variables(entityId, limit, applicationUuid);
  }

  public d2.o_2 name() {
    return OPERATION_NAME;
  }

  public String d() {
    return OPERATION_ID;
  }

  public String b() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity adapter: the mapped Data is handed back unchanged.
   */
  public NotificationItemQuery.Data adaptData(NotificationItemQuery.Data data) {
    return data;
  }

  public f2.m_2 a() {
    return new NotificationItemQuery.Data.DataMapper();
  }

  public NotificationItemQuery.Variables f() {
    return variables;
  }

  public okio.f_2 c(boolean autoPersistQueries, boolean withoutUnknownFields, d2.t_2 scalarTypeAdapters) {
    return f2.h_2.a(this, autoPersistQueries, withoutUnknownFields, scalarTypeAdapters);
  }

  /**
   * The cast fails with ClassCastException if data is any type other than
   * NotificationItemQuery.Data.
   */
  public Object e(d2.n_2.b_2 data) {
    return adaptData((NotificationItemQuery.Data) data);
  }

  public static NotificationItemQuery.Builder builder() {
    return new NotificationItemQuery.Builder();
  }

  /**
   * Fields start unset. A builder that never calls limit() sends limit 0, and one that never sets
   * a string fails in build().
   */
  public static final class Builder {
    private String entityId;

    private int limit;

    private String applicationUuid;

    Builder() {
    }

    public Builder entityId(String entityId) {
      this.entityId = entityId;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder applicationUuid(String applicationUuid) {
      this.applicationUuid = applicationUuid;
      return this;
    }

    /**
     * The same null checks run again in the constructor, so build() and direct construction reject
     * the same input.
     */
    public NotificationItemQuery build() {
      f2.p_2.b(entityId, "entityId == null");
      f2.p_2.b(applicationUuid, "applicationUuid == null");
      return new NotificationItemQuery(entityId, limit, applicationUuid);
    }
  }

  /**
   * Holds the three operation variables under the names the document declares.
   */
  public static final class Variables extends d2.n_2.c_2 {
    private final String entityId;

    private final int limit;

    private final String applicationUuid;

    /**
     * LinkedHashMap keeps insertion order, so c() lists entityId, limit, applicationUuid in that
     * order. It is transient, so it is not part of serialized form.
     */
    private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    Variables(String entityId, int limit, String applicationUuid) {
      this.entityId = entityId;
      this.limit = limit;
      this.applicationUuid = applicationUuid;
      this.valuesMap.put("entityId", entityId);
      this.valuesMap.put("limit", limit);
      this.valuesMap.put("applicationUuid", applicationUuid);
    }

    /**
     * Writes the same three names as valuesMap. The int goes through writer.e and the strings
     * through writer.a, so changing a variable's type means changing the call used.
     */
    public f2.f_2 b() {
      return new f2.f_2() {
        public void a(f2.g_2 writer) {
          writer.a("entityId", entityId);
          writer.e("limit", limit);
          writer.a("applicationUuid", applicationUuid);
        }
      };
    }

    /**
     * Collections.unmodifiableMap returns a read-only view over valuesMap, not a copy.
     */
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valuesMap);
    }
  }

  /**
   * Root of the response. Section is the only field and may be null.
   */
  public static class Data implements d2.n_2.b_2 {
    final Section section;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The fourth argument is true here and on latestContents and advertZone, exactly the fields
     * whose constructors allow null. It is false on the fields that are null-checked.
     */
    static final d2.r_2[] $responseFields = {
      d2.r_2.f("section", "section",  new f2.o_2(1).b("filter",  new f2.o_2(1).b("entityId",  new f2.o_2(2).b("kind", "Variable").b("variableName", "entityId").a()).a()).a(),  true, Collections.emptyList())
    };

    public Data(Section section) {
      this.section = section;
    }

    public Section getSection() {
      return this.section;
    }

    /**
     * Memoizing is only correct because every field is final, so the text can never go stale. Two
     * threads may both build it and store equal strings.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "section=" + section
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.section == null) ? (that.section == null) : this.section.equals(that.section));
      }
      return false;
    }

    /**
     * A separate boolean marks the cache, so a hash that happens to be 0 is still cached. A null
     * section gives 1 * 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (section == null) ? 0 : section.hashCode();
        // $hashCode is written before the volatile flag. A thread that sees the flag set therefore
        // also sees the stored hash, and swapping these two lines breaks that.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The mapper field is created once per DataMapper and reused for every read.
     */
    public static final class DataMapper implements f2.m_2 {
      final Section.SectionMapper sectionFieldMapper = new Section.SectionMapper();

      public Data a(f2.n_2 reader) {
        final Section section = (Section) reader.b($responseFields[0], new f2.n_2.c_2() {
          public Section a(f2.n_2 reader) {
            return sectionFieldMapper.a(reader);
          }
        });
        return new Data(section);
      }
    }
  }

  /**
   * The first five fields are non-null and checked in the constructor. latestContents and
   * advertZone may be null.
   */
  public static class Section {
    final String __typename;

    final String entityId;

    final String entityUuid;

    final String name;

    final String urlAlias;

    final List<Content> latestContents;

    final String advertZone;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * SectionMapper reads by index, so entries must stay in this order: 0 __typename through 4
     * urlAlias, 5 latestContents, 6 advertZone.
     */
    static final d2.r_2[] $responseFields = {
      d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      d2.r_2.g("entityId", "entityId", null, false, Collections.emptyList()),
      d2.r_2.g("entityUuid", "entityUuid", null, false, Collections.emptyList()),
      d2.r_2.g("name", "name", null, false, Collections.emptyList()),
      d2.r_2.g("urlAlias", "urlAlias", null, false, Collections.emptyList()),
      d2.r_2.e("latestContents", "latestContents",  new f2.o_2(2).b("limit",  new f2.o_2(2).b("kind", "Variable").b("variableName", "limit").a()).b("filter",  new f2.o_2(1).b("applicationIds", "[null, {kind=Variable, variableName=applicationUuid}]").a()).a(),  true, Collections.emptyList()),
      d2.r_2.g("advertZone", "advertZone",  new f2.o_2(1).b("version", 2).a(),  true, Collections.emptyList())
    };

    public Section(@NotNull String __typename, @NotNull String entityId, @NotNull String entityUuid, @NotNull String name, @NotNull String urlAlias,
        List<Content> latestContents, String advertZone) {
      this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
      this.entityId = (String) f2.p_2.b(entityId, "entityId == null");
      this.entityUuid = (String) f2.p_2.b(entityUuid, "entityUuid == null");
      this.name = (String) f2.p_2.b(name, "name == null");
      this.urlAlias = (String) f2.p_2.b(urlAlias, "urlAlias == null");
      this.latestContents = latestContents;
      this.advertZone = advertZone;
    }

    public List<Content> latestContents() {
      return this.latestContents;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Section{"
          + "__typename=" + __typename + ", "
          + "entityId=" + entityId + ", "
          + "entityUuid=" + entityUuid + ", "
          + "name=" + name + ", "
          + "urlAlias=" + urlAlias + ", "
          + "latestContents=" + latestContents + ", "
          + "advertZone=" + advertZone
          + "}";
      }
      return $toString;
    }

    /**
     * The non-null fields are compared directly because the constructor guarantees them. The two
     * nullable ones treat null as equal only to null. List equality also depends on element order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Section) {
        Section that = (Section) o;
        return this.__typename.equals(that.__typename)
         && this.entityId.equals(that.entityId)
         && this.entityUuid.equals(that.entityUuid)
         && this.name.equals(that.name)
         && this.urlAlias.equals(that.urlAlias)
         && ((this.latestContents == null) ? (that.latestContents == null) : this.latestContents.equals(that.latestContents))
         && ((this.advertZone == null) ? (that.advertZone == null) : this.advertZone.equals(that.advertZone));
      }
      return false;
    }

    /**
     * Same scheme as Data: each field multiplies by 1000003 and then XORs, so field order changes
     * the result. Overflow wraps silently, as int arithmetic does.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= entityId.hashCode();
        h *= 1000003;
        h ^= entityUuid.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= urlAlias.hashCode();
        h *= 1000003;
        h ^= (latestContents == null) ? 0 : latestContents.hashCode();
        h *= 1000003;
        h ^= (advertZone == null) ? 0 : advertZone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class SectionMapper implements f2.m_2 {
      final Content.ContentMapper contentFieldMapper = new Content.ContentMapper();

      /**
       * Each read uses the index of its entry in $responseFields, so adding a field means adding
       * both an entry and a read at the matching index.
       */
      public Section a(f2.n_2 reader) {
        final String __typename = reader.c($responseFields[0]);
        final String entityId = reader.c($responseFields[1]);
        final String entityUuid = reader.c($responseFields[2]);
        final String name = reader.c($responseFields[3]);
        final String urlAlias = reader.c($responseFields[4]);
        // Each list element is decoded independently through ContentMapper, so one list may mix
        // AsGallery, AsVideo and AsContent items.
        final List<Content> latestContents = reader.e($responseFields[5], new f2.n_2.b_2() {
          public Content a(f2.n_2.a_2 listItemReader) {
            return (Content) listItemReader.c(new f2.n_2.c_2() {
              public Content a(f2.n_2 reader) {
                return contentFieldMapper.a(reader);
              }
            });
          }
        });
        final String advertZone = reader.c($responseFields[6]);
        return new Section(__typename, entityId, entityUuid, name, urlAlias, latestContents, advertZone);
      }
    }
  }

  /**
   * Common type for latestContents items. Callers must check the concrete class to reach gallery
   * or video fragments.
   */
  public interface Content {
    public static final class ContentMapper implements f2.m_2 {
      final NotificationItemQuery.AsGallery.AsGalleryMapper asGalleryFieldMapper = new NotificationItemQuery.AsGallery.AsGalleryMapper();

      final NotificationItemQuery.AsVideo.AsVideoMapper asVideoFieldMapper = new NotificationItemQuery.AsVideo.AsVideoMapper();

      final NotificationItemQuery.AsContent.AsContentMapper asContentFieldMapper = new NotificationItemQuery.AsContent.AsContentMapper();

      /**
       * Entry 0 applies only when __typename is Gallery and entry 1 only when it is Video,
       * matching the two inline fragments in the document.
       */
      static final d2.r_2[] $responseFields = {
        d2.r_2.c("__typename", "__typename",  Arrays.asList(new d2.r_2.b_2[] {
          d2.r_2.b_2.a(new String[] {"Gallery"})
        })),
        d2.r_2.c("__typename", "__typename",  Arrays.asList(new d2.r_2.b_2[] {
          d2.r_2.b_2.a(new String[] {"Video"})
        }))
      };

      // Tries the gallery and video type conditions in turn, falling back to plain content.
      public Content a(f2.n_2 reader) {
        AsGallery asGallery = (AsGallery) reader.f($responseFields[0], new f2.n_2.c_2() {
          public AsGallery a(f2.n_2 reader) {
            return asGalleryFieldMapper.a(reader);
          }
        });
        // A null here means the Gallery condition did not apply, so the Video check runs next.
        if (asGallery != null) {
          return asGallery;
        }
        AsVideo asVideo = (AsVideo) reader.f($responseFields[1], new f2.n_2.c_2() {
          public AsVideo a(f2.n_2 reader) {
            return asVideoFieldMapper.a(reader);
          }
        });
        if (asVideo != null) {
          return asVideo;
        }
        // Any other type, or none matching, still yields an AsContent that carries only
        // __typename, rather than failing the list.
        return asContentFieldMapper.a(reader);
      }
    }
  }

  /**
   * Item whose __typename matched Gallery. Its fields live in GalleryFragments, not on this class.
   */
  public static class AsGallery implements Content {
    final String __typename;

    final GalleryFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static final d2.r_2[] $responseFields = {
      d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    public AsGallery(@NotNull String __typename, @NotNull GalleryFragments fragments) {
      this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
      this.fragments = (GalleryFragments) f2.p_2.b(fragments, "fragments == null");
    }

    public GalleryFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsGallery{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof AsGallery) {
        AsGallery that = (AsGallery) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AsGalleryMapper implements f2.m_2 {
      final GalleryFragments.GalleryFragmentsMapper galleryFragmentsFieldMapper = new GalleryFragments.GalleryFragmentsMapper();

      public AsGallery a(f2.n_2 reader) {
        final String __typename = reader.c($responseFields[0]);
        final GalleryFragments fragments = galleryFragmentsFieldMapper.a(reader);
        return new AsGallery(__typename, fragments);
      }
    }

    /**
     * Wrapper for the GalleryLite fragment. galleryLite is required and null-checked.
     */
    public static class GalleryFragments {
      final GalleryLite galleryLite;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public GalleryFragments(@NotNull GalleryLite galleryLite) {
        this.galleryLite = (GalleryLite) f2.p_2.b(galleryLite, "galleryLite == null");
      }

      public GalleryLite getGalleryLite() {
        return this.galleryLite;
      }

      /**
       * The label is "Fragments", not the class name, and VideoFragments uses the same label, so
       * log output alone does not tell the two apart.
       */
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "galleryLite=" + galleryLite
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof NotificationItemQuery.AsGallery.GalleryFragments) {
          NotificationItemQuery.AsGallery.GalleryFragments that = (NotificationItemQuery.AsGallery.GalleryFragments) o;
          return this.galleryLite.equals(that.galleryLite);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= galleryLite.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class GalleryFragmentsMapper implements f2.m_2 {
        final GalleryLite.GalleryLiteMapper galleryLiteFieldMapper = new GalleryLite.GalleryLiteMapper();

        static final d2.r_2[] $responseFields = {
          d2.r_2.c("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The fragment is read only through the __typename condition, and any null result is
         * caught by the constructor below.
         */
        public NotificationItemQuery.AsGallery.GalleryFragments a(f2.n_2 reader) {
          final GalleryLite galleryLite = (GalleryLite) reader.f($responseFields[0], new f2.n_2.c_2() {
            public GalleryLite a(f2.n_2 reader) {
              return galleryLiteFieldMapper.a(reader);
            }
          });
          return new NotificationItemQuery.AsGallery.GalleryFragments(galleryLite);
        }
      }
    }
  }

  /**
   * Item whose __typename matched Video. Its structure and rules mirror AsGallery with VideoLite
   * in place of GalleryLite.
   */
  public static class AsVideo implements Content {
    final String __typename;

    final VideoFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static final d2.r_2[] $responseFields = {
      d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    public AsVideo(@NotNull String __typename, @NotNull VideoFragments fragments) {
      this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
      this.fragments = (VideoFragments) f2.p_2.b(fragments, "fragments == null");
    }

    public VideoFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsVideo{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof AsVideo) {
        AsVideo that = (AsVideo) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AsVideoMapper implements f2.m_2 {
      final VideoFragments.VideoFragmentsMapper videoFragmentsFieldMapper = new VideoFragments.VideoFragmentsMapper();

      public AsVideo a(f2.n_2 reader) {
        final String __typename = reader.c($responseFields[0]);
        final VideoFragments fragments = videoFragmentsFieldMapper.a(reader);
        return new AsVideo(__typename, fragments);
      }
    }

    public static class VideoFragments {
      final VideoLite videoLite;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public VideoFragments(@NotNull VideoLite videoLite) {
        this.videoLite = (VideoLite) f2.p_2.b(videoLite, "videoLite == null");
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
        if (o instanceof NotificationItemQuery.AsVideo.VideoFragments) {
          NotificationItemQuery.AsVideo.VideoFragments that = (NotificationItemQuery.AsVideo.VideoFragments) o;
          return this.videoLite.equals(that.videoLite);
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

      public static final class VideoFragmentsMapper implements f2.m_2 {
        final VideoLite.VideoLiteMapper videoLiteFieldMapper = new VideoLite.VideoLiteMapper();

        static final d2.r_2[] $responseFields = {
          d2.r_2.c("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The same conditional read as GalleryFragmentsMapper, except that the result is cast to
         * VideoLite.
         */
        public NotificationItemQuery.AsVideo.VideoFragments a(f2.n_2 reader) {
          final VideoLite videoLite = (VideoLite) reader.f($responseFields[0], new f2.n_2.c_2() {
            public VideoLite a(f2.n_2 reader) {
              return videoLiteFieldMapper.a(reader);
            }
          });
          return new NotificationItemQuery.AsVideo.VideoFragments(videoLite);
        }
      }
    }
  }

  /**
   * Fallback for any latestContents item that is neither Gallery nor Video. It keeps only
   * __typename.
   */
  public static class AsContent implements Content {
    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static final d2.r_2[] $responseFields = {
      d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    public AsContent(@NotNull String __typename) {
      this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsContent{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContent) {
        AsContent that = (AsContent) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    /**
     * A single field gives h = 1000003 ^ __typename.hashCode(), so two AsContent items with the
     * same type name hash and compare equal.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AsContentMapper implements f2.m_2 {
      public AsContent a(f2.n_2 reader) {
        final String __typename = reader.c($responseFields[0]);
        return new AsContent(__typename);
      }
    }
  }
}
