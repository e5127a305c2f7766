/*
 * Holds a gallery summary decoded from a GraphQL response, with nested types for its sections,
 * authors and thumbnail images. GalleryLiteMapper walks the top-level FIELDS array index by index
 * and hands each list element to a nested mapper. SectionMapper decodes sections,
 * GalleryAuthorMapper reads each author's AuthorDetail fragment, and GalleryImageMapper reads the
 * 80x80 style object. Every class has final fields, null checks in the constructor for required
 * fields and field-by-field equals, and computes hashCode and toString once, then caches them.
 */
package gallery.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;



import type.CustomType;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * GraphQL fragment data describing a gallery summary.
 */
public class GalleryLite {

  /**
   * Holds the url of one image rendition; only __typename is required, so url may be null.
   */
  public static class Style80x80 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    final String typename;

    final String url;


    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null url is accepted and handled by the null-safe branches of equals and hashCode.
     */
    public Style80x80(@NotNull String typename, String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
    }

    public String getUrl() {
      return this.url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style80x80) {
        Style80x80 that = (Style80x80) o;
        return this.typename.equals(that.typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Trace with a null url: h is 1, then 1000003, then XOR typename.hashCode(), then
        // multiplied by 1000003 with wrapping int overflow, and the final XOR with 0 leaves it
        // unchanged.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        cachedHashCode = h;
        // Written after cachedHashCode so that a thread seeing true also sees the stored hash
        // through the volatile write; two threads computing at once store the same value because
        // both input fields are final.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Style_80x80{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename then url by index from a reader positioned on the style object; it is
     * reached through GalleryImageMapper's ObjectReader.
     */
    public static final class Style80x80Mapper implements ResponseFieldMapper<Style80x80> {
      @Override
      public Style80x80 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new Style80x80(typename, url);
      }
    }

  }

  public static class GalleryImage {
    /**
     * FIELDS[1] is read under the response key style_80x80, while the query field is style, called
     * with the argument filter set to a map holding style = 80x80; the optional flag lets the
     * whole object be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("style_80x80", "style", new UnmodifiableMapBuilder(1)
  .put("filter", new UnmodifiableMapBuilder(1)
  .put("style", "80x80")
  .build())
  .build(), true, Collections.emptyList())
    };

    final String typename;

    /**
     * Null when the response carries no style_80x80 object; equals and hashCode treat two null
     * styles as equal.
     */
    final Style80x80 style80x80;


    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GalleryImage(@NotNull String typename, Style80x80 style80x80) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.style80x80 = style80x80;
    }

    public Style80x80 getStyle80x80() {
      return this.style80x80;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GalleryImage) {
        GalleryImage that = (GalleryImage) o;
        return this.typename.equals(that.typename)
         && ((this.style80x80 == null) ? (that.style80x80 == null) : this.style80x80.equals(that.style80x80));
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
        h ^= (style80x80 == null) ? 0 : style80x80.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Image{"
          + "__typename=" + typename + ", "
          + "style_80x80=" + style80x80
          + "}";
      }
      return cachedToString;
    }

    public static final class GalleryImageMapper implements ResponseFieldMapper<GalleryImage> {
      /**
       * Kept as a field so every image read by this mapper reuses one Style80x80Mapper.
       */
      final Style80x80.Style80x80Mapper style80x80Mapper = new Style80x80.Style80x80Mapper();

      @Override
      public GalleryImage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readObject hands a reader for the nested style_80x80 object to the anonymous
        // ObjectReader, which delegates to style80x80Mapper; the resulting object or null goes
        // straight to the constructor.
        final Style80x80 style80x80 = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Style80x80>() {
          @Override
          public Style80x80 read(ResponseReader reader) {
            return style80x80Mapper.map(reader);
          }
        });
        return new GalleryImage(typename, style80x80);
      }
    }

  }

  public static class GalleryAuthor {
    /**
     * GalleryAuthorMapper reads only FIELDS[0] here; the author's other data comes through
     * GalleryAuthorFragmentsMapper, which uses its own array.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Wraps the AuthorDetail fragment read from the same author object; the constructor requires
     * it, so every author carries one.
     */
    private final GalleryAuthorFragments fragments;


    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GalleryAuthor(@NotNull String typename, @NotNull GalleryAuthorFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GalleryAuthorFragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GalleryAuthor) {
        GalleryAuthor that = (GalleryAuthor) o;
        // Equality goes down through fragments to the full AuthorDetail, so two authors with the
        // same __typename but different names are unequal.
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
        // fragments.hashCode() is itself cached and built from AuthorDetail.hashCode(), so the
        // first call on an author computes the whole nested chain once.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Author{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class GalleryAuthorMapper implements ResponseFieldMapper<GalleryAuthor> {
      final GalleryAuthorFragments.GalleryAuthorFragmentsMapper fragmentsMapper = new GalleryAuthorFragments.GalleryAuthorFragmentsMapper();

      @Override
      public GalleryAuthor map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Passes the same reader, not a nested one, because the fragment's fields belong to the
        // author object itself rather than to a child object.
        final GalleryAuthorFragments fragments = fragmentsMapper.map(reader);
        return new GalleryAuthor(typename, fragments);
      }
    }

    public static class GalleryAuthorFragments {
      /**
       * The only fragment carried; getAuthorDetail is how callers reach the author's name, bio and
       * images.
       */
      final AuthorDetail authorDetail;


      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public GalleryAuthorFragments(@NotNull AuthorDetail authorDetail) {
        this.authorDetail = Utils.checkNotNull(authorDetail, "authorDetail == null");
      }

      public AuthorDetail getAuthorDetail() {
        return this.authorDetail;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GalleryAuthorFragments) {
          GalleryAuthorFragments that = (GalleryAuthorFragments) o;
          // Compares the single fragment; AuthorDetail.equals then compares all eight of its
          // fields.
          return this.authorDetail.equals(that.authorDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // 1 times 1000003 is XOR-ed with the AuthorDetail hash, whose own first computation may
          // run here.
          h ^= authorDetail.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "authorDetail=" + authorDetail
            + "}";
        }
        return cachedToString;
      }

      public static final class GalleryAuthorFragmentsMapper implements ResponseFieldMapper<GalleryAuthorFragments> {
        /**
         * This array is separate from GalleryAuthor.FIELDS and built with ResponseField.forFragment; the mapper below
         * reads only its entry 0.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AuthorDetail.AuthorDetailMapper authorDetailMapper = new AuthorDetail.AuthorDetailMapper();

        @Override
        public GalleryAuthorFragments map(ResponseReader reader) {
          // readFragment takes the fragment field from FIELDS[0] and calls the ObjectReader, which
          // runs authorDetailMapper to decode entityId, name and the other author fields into an
          // AuthorDetail.
          final AuthorDetail authorDetail = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AuthorDetail>() {
            @Override
            public AuthorDetail read(ResponseReader reader) {
              return authorDetailMapper.map(reader);
            }
          });
          // The constructor rejects a null AuthorDetail, so an author whose fragment read yields
          // null fails here.
          return new GalleryAuthorFragments(authorDetail);
        }
      }

    }

  }

  public static class Section2 {
    /**
     * sectionInfo is the response key for the query field value, read as an optional list of
     * SectionInfo objects.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("sectionInfo", "value", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * May be null when the response omits the list; stored as passed.
     */
    final List sectionInfo;


    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Section2(@NotNull String typename, List<SectionInfo> sectionInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.sectionInfo = sectionInfo;
    }

    public List getSectionInfo() {
      return this.sectionInfo;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Section2) {
        Section2 that = (Section2) o;
        return this.typename.equals(that.typename)
         && ((this.sectionInfo == null) ? (that.sectionInfo == null) : this.sectionInfo.equals(that.sectionInfo));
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
        h ^= (sectionInfo == null) ? 0 : sectionInfo.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Section{"
          + "__typename=" + typename + ", "
          + "sectionInfo=" + sectionInfo
          + "}";
      }
      return cachedToString;
    }

    public static final class SectionMapper implements ResponseFieldMapper<Section2> {
      final SectionInfo.SectionInfoMapper sectionInfoMapper = new SectionInfo.SectionInfoMapper();

      @Override
      public Section2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each list element is an object, so readObject gives its reader to sectionInfoMapper and
        // one SectionInfo is built per element, in response order.
        final List sectionInfo = reader.readList(FIELDS[1], new ResponseReader.ListReader<SectionInfo>() {
          @Override
          public SectionInfo read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SectionInfo>() {
              @Override
              public SectionInfo read(ResponseReader reader) {
                return sectionInfoMapper.map(reader);
              }
            });
          }
        });
        return new Section2(typename, sectionInfo);
      }
    }

  }

  /**
   * Holds one section entry whose name is required; the constructor throws if the response gives
   * null.
   */
  public static class SectionInfo {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final String name;


    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SectionInfo(@NotNull String typename, @NotNull String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String getName() {
      return this.name;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SectionInfo) {
        SectionInfo that = (SectionInfo) o;
        // Both fields are required and non-null, so equals needs no null branches here.
        return this.typename.equals(that.typename)
         && this.name.equals(that.name);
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
        h ^= name.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SectionInfo{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename then name by index, so FIELDS must keep that order.
     */
    public static final class SectionInfoMapper implements ResponseFieldMapper<SectionInfo> {
      @Override
      public SectionInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new SectionInfo(typename, name);
      }
    }

  }

  /**
   * GalleryLiteMapper reads these entries by index 0 to 10, so inserting or reordering one shifts
   * which value lands in each constructor argument. publishedDate and updatedDate use the
   * TIMESTAMP custom type, decoded by whatever adapter is registered for it, and sections, authors
   * and images are lists of objects, each read by a nested mapper.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()),
    ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()),
    ResponseField.forString("headline", "headline", null, true, Collections.emptyList()),
    ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList()),
    ResponseField.forList("sections", "sections", null, true, Collections.emptyList()),
    ResponseField.forCustomType("publishedDate", "publishedDate", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
    ResponseField.forCustomType("updatedDate", "updatedDate", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
    ResponseField.forList("authors", "authors", null, true, Collections.emptyList()),
    ResponseField.forString("flag", "flag", null, true, Collections.emptyList()),
    ResponseField.forList("images", "images", null, true, Collections.emptyList())
  };

  final String typename;

  final String entityId;

  final String entityUuid;

  final String headline;

  final String urlAlias;

  final List sections;

  /**
   * Decoded from the TIMESTAMP custom type; the field is optional, so it may be null.
   */
  final Long publishedDate;

  final Long updatedDate;

  final List authors;

  final String flag;

  final List images;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * Only typename, entityId, entityUuid and urlAlias are checked for null; every other field,
   * including all three lists, may be null and is stored as given.
   */
  public GalleryLite(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid, String headline, @NotNull String urlAlias, List<Section2> sections, Long publishedDate, Long updatedDate, List<GalleryAuthor> authors, String flag, List<GalleryImage> images) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.entityId = Utils.checkNotNull(entityId, "entityId == null");
    this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
    this.headline = headline;
    this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
    this.sections = sections;
    this.publishedDate = publishedDate;
    this.updatedDate = updatedDate;
    this.authors = authors;
    this.flag = flag;
    this.images = images;
  }

  public String getEntityId() {
    return this.entityId;
  }

  public String getEntityUuid() {
    return this.entityUuid;
  }

  public String getHeadline() {
    return this.headline;
  }

  public List getSections() {
    return this.sections;
  }

  public Long getPublishedDate() {
    return this.publishedDate;
  }

  public Long getUpdatedDate() {
    return this.updatedDate;
  }

  public List getAuthors() {
    return this.authors;
  }

  public List getImages() {
    return this.images;
  }

  public String getUrlAlias() {
    return this.urlAlias;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GalleryLite) {
      GalleryLite that = (GalleryLite) o;
      // Seven nullable fields use the null-safe form, so a gallery with null headline and null
      // flag equals another with both null, but not one whose headline is an empty string.
      return this.typename.equals(that.typename)
       && this.entityId.equals(that.entityId)
       && this.entityUuid.equals(that.entityUuid)
       && ((this.headline == null) ? (that.headline == null) : this.headline.equals(that.headline))
       && this.urlAlias.equals(that.urlAlias)
       && ((this.sections == null) ? (that.sections == null) : this.sections.equals(that.sections))
       && ((this.publishedDate == null) ? (that.publishedDate == null) : this.publishedDate.equals(that.publishedDate))
       && ((this.updatedDate == null) ? (that.updatedDate == null) : this.updatedDate.equals(that.updatedDate))
       && ((this.authors == null) ? (that.authors == null) : this.authors.equals(that.authors))
       && ((this.flag == null) ? (that.flag == null) : this.flag.equals(that.flag))
       && ((this.images == null) ? (that.images == null) : this.images.equals(that.images));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // All eleven fields feed the hash in declaration order, each step multiplying by 1000003 and
    // XOR-ing the field's hash or 0 for null, so a null headline leaves h changed only by the
    // multiply at its step.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= entityId.hashCode();
      h *= 1000003;
      h ^= entityUuid.hashCode();
      h *= 1000003;
      h ^= (headline == null) ? 0 : headline.hashCode();
      h *= 1000003;
      h ^= urlAlias.hashCode();
      h *= 1000003;
      h ^= (sections == null) ? 0 : sections.hashCode();
      h *= 1000003;
      h ^= (publishedDate == null) ? 0 : publishedDate.hashCode();
      h *= 1000003;
      h ^= (updatedDate == null) ? 0 : updatedDate.hashCode();
      h *= 1000003;
      h ^= (authors == null) ? 0 : authors.hashCode();
      h *= 1000003;
      h ^= (flag == null) ? 0 : flag.hashCode();
      h *= 1000003;
      h ^= (images == null) ? 0 : images.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      // Cached after the first call; nested lists print through their elements' own cached
      // toString, so the string for a large gallery is built only once.
      cachedToString = "GalleryLite{"
        + "__typename=" + typename + ", "
        + "entityId=" + entityId + ", "
        + "entityUuid=" + entityUuid + ", "
        + "headline=" + headline + ", "
        + "urlAlias=" + urlAlias + ", "
        + "sections=" + sections + ", "
        + "publishedDate=" + publishedDate + ", "
        + "updatedDate=" + updatedDate + ", "
        + "authors=" + authors + ", "
        + "flag=" + flag + ", "
        + "images=" + images
        + "}";
    }
    return cachedToString;
  }

  public static final class GalleryLiteMapper implements ResponseFieldMapper<GalleryLite> {
    /**
     * The three nested mappers are created once per GalleryLiteMapper and shared by every element
     * of their lists.
     */
    final Section2.SectionMapper sectionMapper = new Section2.SectionMapper();

    final GalleryAuthor.GalleryAuthorMapper galleryAuthorMapper = new GalleryAuthor.GalleryAuthorMapper();

    final GalleryImage.GalleryImageMapper galleryImageMapper = new GalleryImage.GalleryImageMapper();

    @Override
    public GalleryLite map(ResponseReader reader) {
      // Reads follow FIELDS from index 0 to 10; each value waits in a local until all are read and
      // then goes to the constructor.
      final String typename = reader.readString(FIELDS[0]);
      final String entityId = reader.readString(FIELDS[1]);
      final String entityUuid = reader.readString(FIELDS[2]);
      final String headline = reader.readString(FIELDS[3]);
      final String urlAlias = reader.readString(FIELDS[4]);
      // Each section element is an object, decoded by sectionMapper through readObject's nested
      // reader.
      final List sections = reader.readList(FIELDS[5], new ResponseReader.ListReader<Section2>() {
        @Override
        public Section2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Section2>() {
            @Override
            public Section2 read(ResponseReader reader) {
              return sectionMapper.map(reader);
            }
          });
        }
      });
      // FIELDS[6] and FIELDS[7] must stay ResponseField.CustomTypeField instances; otherwise these casts throw
      // ClassCastException.
      final Long publishedDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
      final Long updatedDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
      // Each author element is an object; galleryAuthorMapper reads its __typename and then its
      // AuthorDetail fragment from the same nested reader.
      final List authors = reader.readList(FIELDS[8], new ResponseReader.ListReader<GalleryAuthor>() {
        @Override
        public GalleryAuthor read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<GalleryAuthor>() {
            @Override
            public GalleryAuthor read(ResponseReader reader) {
              return galleryAuthorMapper.map(reader);
            }
          });
        }
      });
      final String flag = reader.readString(FIELDS[9]);
      // Images are read last; galleryImageMapper decodes each element, whose own style_80x80
      // object may be null.
      final List images = reader.readList(FIELDS[10], new ResponseReader.ListReader<GalleryImage>() {
        @Override
        public GalleryImage read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<GalleryImage>() {
            @Override
            public GalleryImage read(ResponseReader reader) {
              return galleryImageMapper.map(reader);
            }
          });
        }
      });
      // Argument order must match the constructor signature, where urlAlias comes right after
      // headline and several neighbors share the String type, so a swap would compile silently.
      return new GalleryLite(typename, entityId, entityUuid, headline, urlAlias, sections, publishedDate, updatedDate, authors, flag, images);
    }
  }
}
