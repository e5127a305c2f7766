/*
 * Maps a GraphQL response object that carries ids, a headline, a URL alias, three dates, an image
 * list and a nested list of section lists into immutable value objects. GalleryLite.Mapper reads
 * the top-level fields in FIELDS order. It hands each images element to Image2.Mapper and each
 * inner sections element to Section2.Mapper. Those two read their own __typename and pass the same
 * reader on to a fragments mapper, which reads a fragment through the ListImage or
 * app.topic.Section2 mapper. Every value class null-checks its required fields in its constructor
 * and caches its toString and hashCode results after the first call.
 */
package app.topic;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import type.CustomType;

public class GalleryLite {
  /**
   * Describes each response field in the order Mapper.map reads them. The mapper addresses entries
   * by index, so inserting or reordering an entry here shifts every later read. Entries built with
   * false as the optional flag are the ones the constructor null-checks. The three dates go
   * through the UNIXDATE custom-type adapter and arrive as Date.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("entityId", "entityId", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("headline", "headline", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("updatedDate", "updatedDate", null, true, CustomType.UNIXDATE, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("publishedDate", "publishedDate", null, true, CustomType.UNIXDATE, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("createdDate", "createdDate", null, true, CustomType.UNIXDATE, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("images", "images", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("sections", "sections", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String entityId;

  final String entityUuid;

  final String headline;

  final String urlAlias;

  final Date updatedDate;

  final Date publishedDate;

  final Date createdDate;

  final List<Image2> images;

  final List<List<Section2>> sections;

  /**
   * Lazily built toString result, volatile so that a string built by one thread is seen whole by
   * others. Two threads may both build it on first use, which gives the same text because every
   * field it reads is final.
   */
  private transient volatile String stringCache$;

  /**
   * Memoized hash, valid only once hashCodeMemoized$ is true. hashCode writes this value before it
   * sets the volatile flag, so any thread that reads the flag as true also sees the finished hash.
   */
  private transient volatile int hashCode$;

  private transient volatile boolean hashCodeMemoized$;

  /**
   * Rejects null for the five string fields, failing with the message that names the field. Dates
   * and lists may be null and are stored as given, without a copy, so changes made later to a
   * passed list do show through the getters, while the cached toString and hashCode keep their
   * first values.
   */
  public GalleryLite(@NotNull String typename, @NotNull String entityId,
      @NotNull String entityUuid, @NotNull String headline, @NotNull String urlAlias,
      Date updatedDate, Date publishedDate, Date createdDate, List<Image2> images,
      List<List<Section2>> sections) {
    this.typename =  Utils.checkNotNull(typename,  "__typename == null" );
    this.entityId =  Utils.checkNotNull(entityId,  "entityId == null" );
    this.entityUuid =  Utils.checkNotNull(entityUuid,  "entityUuid == null" );
    this.headline =  Utils.checkNotNull(headline,  "headline == null" );
    this.urlAlias =  Utils.checkNotNull(urlAlias,  "urlAlias == null" );
    this.updatedDate = updatedDate;
    this.publishedDate = publishedDate;
    this.createdDate = createdDate;
    this.images = images;
    this.sections = sections;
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


  public String getUrlAlias() {
    return this.urlAlias;
  }


  public Date getUpdatedDate() {
    return this.updatedDate;
  }


  public Date getPublishedDate() {
    return this.publishedDate;
  }


  public Date getCreatedDate() {
    return this.createdDate;
  }


  public List<Image2> getImages() {
    return this.images;
  }


  public List<List<Section2>> getSections() {
    return this.sections;
  }

  @Override
  public String toString() {
    // The string is built only on the first call and reused afterwards; a null date or list prints
    // as "null".
    if (stringCache$ == null) {
      stringCache$ = "GalleryLite{"
        + "__typename=" + this.typename + ", "
        + "entityId=" + this.entityId + ", "
        + "entityUuid=" + this.entityUuid + ", "
        + "headline=" + this.headline + ", "
        + "urlAlias=" + this.urlAlias + ", "
        + "updatedDate=" + this.updatedDate + ", "
        + "publishedDate=" + this.publishedDate + ", "
        + "createdDate=" + this.createdDate + ", "
        + "images=" + this.images + ", "
        + "sections=" + this.sections
        + "}";
    }
    return stringCache$;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for a null o, so null falls through to return false.
    if (o instanceof GalleryLite) {
      GalleryLite that = (GalleryLite) o;
      // Required fields are compared with equals directly because the constructor has already
      // rejected null. Each optional field counts as equal when both sides are null or when equals
      // holds. __typename takes part, so two objects that differ only in type name are unequal.
      return this.typename.equals(that.typename)
       && this.entityId.equals(that.entityId)
       && this.entityUuid.equals(that.entityUuid)
       && this.headline.equals(that.headline)
       && this.urlAlias.equals(that.urlAlias)
       && ((this.updatedDate == null) ? (that.updatedDate == null) : this.updatedDate.equals(that.updatedDate))
       && ((this.publishedDate == null) ? (that.publishedDate == null) : this.publishedDate.equals(that.publishedDate))
       && ((this.createdDate == null) ? (that.createdDate == null) : this.createdDate.equals(that.createdDate))
       && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
       && ((this.sections == null) ? (that.sections == null) : this.sections.equals(that.sections));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized$) {
      // Folds every field in the same order as equals: multiply by 1000003, then XOR in the
      // field's hash, with a null field adding 0, and int overflow simply wraps. For example, a
      // first field whose hash is 5 gives 1 * 1000003 ^ 5 = 1000006 before the next multiply.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.entityId.hashCode();
      h *= 1000003;
      h ^= this.entityUuid.hashCode();
      h *= 1000003;
      h ^= this.headline.hashCode();
      h *= 1000003;
      h ^= this.urlAlias.hashCode();
      h *= 1000003;
      h ^= (updatedDate == null) ? 0 : updatedDate.hashCode();
      h *= 1000003;
      h ^= (publishedDate == null) ? 0 : publishedDate.hashCode();
      h *= 1000003;
      h ^= (createdDate == null) ? 0 : createdDate.hashCode();
      h *= 1000003;
      h ^= (images == null) ? 0 : images.hashCode();
      h *= 1000003;
      h ^= (sections == null) ? 0 : sections.hashCode();
      hashCode$ = h;
      hashCodeMemoized$ = true;
    }
    return hashCode$;
  }

  /**
   * Holds one Image2.Mapper and one Section2.Mapper and reuses them for every list element, so a
   * single Mapper instance serves any number of reads.
   */
  public static final class Mapper implements ResponseFieldMapper<GalleryLite> {
    final Image2.Mapper image2FieldMapper = new Image2.Mapper();

    final Section2.Mapper section2FieldMapper = new Section2.Mapper();

    @Override
    public GalleryLite map(ResponseReader reader) {
      // The required strings are not checked here. A missing value only shows up as the
      // constructor's null-check failure at the end of map.
      final String typename = reader.readString(FIELDS[0]);
      final String entityId = reader.readString(FIELDS[1]);
      final String entityUuid = reader.readString(FIELDS[2]);
      final String headline = reader.readString(FIELDS[3]);
      final String urlAlias = reader.readString(FIELDS[4]);
      // The cast expects the UNIXDATE adapter to return a Date; any other type throws
      // ClassCastException here, before the object is built.
      final Date updatedDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
      final Date publishedDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
      final Date createdDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
      // Each images element is read as an object and mapped by the shared image2FieldMapper.
      final List<Image2> images = reader.readList(FIELDS[8], new ResponseReader.ListReader<Image2>() {
        @Override
        public Image2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Image2>() {
            @Override
            public Image2 read(ResponseReader reader) {
              return image2FieldMapper.map(reader);
            }
          });
        }
      });
      // sections is a list of lists. The outer reader reads each element as a list, and the inner
      // reader maps each element of that list as a Section2 object. A response shaped like [[a,
      // b], [c]] becomes two inner lists holding two and one Section2.
      final List<List<Section2>> sections = reader.readList(FIELDS[9], new ResponseReader.ListReader<List<Section2>>() {
        @Override
        public List<Section2> read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readList(new ResponseReader.ListReader<Section2>() {
            @Override
            public Section2 read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader<Section2>() {
                @Override
                public Section2 read(ResponseReader reader) {
                  return section2FieldMapper.map(reader);
                }
              });
            }
          });
        }
      });
      return new GalleryLite(typename, entityId, entityUuid, headline, urlAlias, updatedDate, publishedDate, createdDate, images, sections);
    }
  }

  /**
   * Wraps one images element: its __typename plus fragment data read from the same response
   * object. Both parts are required and null-checked in the constructor, so equals and hashCode
   * use them without null checks.
   */
  public static class Image2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final ImageFragments fragments;

    private transient volatile String stringCache$;

    private transient volatile int hashCode$;

    private transient volatile boolean hashCodeMemoized$;

    public Image2(@NotNull String typename, @NotNull ImageFragments fragments) {
      this.typename =  Utils.checkNotNull(typename,  "__typename == null" );
      this.fragments =  Utils.checkNotNull(fragments,  "fragments == null" );
    }

    public ImageFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (stringCache$ == null) {
        stringCache$ = "Image{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return stringCache$;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image2) {
        Image2 that = (Image2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized$) {
        // Same multiply-then-XOR fold as GalleryLite.hashCode, over __typename and fragments.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        hashCode$ = h;
        hashCodeMemoized$ = true;
      }
      return hashCode$;
    }

    /**
     * Holds the single ListImage fragment for an image. The constructor requires it, so equals and
     * hashCode call it without a null check.
     */
    public static class ImageFragments {
      final ListImage listImage;

      private transient volatile String stringCache$;

      private transient volatile int hashCode$;

      private transient volatile boolean hashCodeMemoized$;

      public ImageFragments(@NotNull ListImage listImage) {
        this.listImage =  Utils.checkNotNull(listImage,  "listImage == null" );
      }

      public ListImage getListImage() {
        return this.listImage;
      }

      @Override
      public String toString() {
        if (stringCache$ == null) {
          stringCache$ = "Fragments{"
            + "listImage=" + this.listImage
            + "}";
        }
        return stringCache$;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ImageFragments) {
          ImageFragments that = (ImageFragments) o;
          return this.listImage.equals(that.listImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized$) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is 1000003 XOR the fragment's hash, since h starts at 1 *
          // 1000003.
          h ^= this.listImage.hashCode();
          hashCode$ = h;
          hashCodeMemoized$ = true;
        }
        return hashCode$;
      }

      public static final class Mapper implements ResponseFieldMapper<Image2.ImageFragments> {
        /**
         * The fragment entry has an empty condition list, unlike the type-conditioned entry in
         * SectionFragments.Mapper.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ListImage.ListImageMapper listImageFieldMapper = new ListImage.ListImageMapper();

        @Override
        public ImageFragments map(ResponseReader reader) {
          // readFragment supplies the reader that the ObjectReader hands to the shared
          // ListImageMapper.
          final ListImage listImage = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ListImage>() {
            @Override
            public ListImage read(ResponseReader reader) {
              return listImageFieldMapper.map(reader);
            }
          });
          return new ImageFragments(listImage);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Image2> {
      final ImageFragments.Mapper imageFragmentsFieldMapper = new ImageFragments.Mapper();

      @Override
      public Image2 map(ResponseReader reader) {
        // Inside Image2, FIELDS resolves to Image2.FIELDS, which shadows the outer
        // GalleryLite.FIELDS.
        final String typename = reader.readString(FIELDS[0]);
        // The fragments mapper gets this same reader, not a nested one, so the fragment data comes
        // from the very object whose __typename was just read.
        final ImageFragments fragments = imageFragmentsFieldMapper.map(reader);
        return new Image2(typename, fragments);
      }
    }
  }

  /**
   * Mirrors Image2 for each inner sections element: a required __typename and a required
   * SectionFragments, whose own section may still be null.
   */
  public static class Section2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final SectionFragments fragments;

    private transient volatile String stringCache$;

    private transient volatile int hashCode$;

    private transient volatile boolean hashCodeMemoized$;

    public Section2(@NotNull String typename, @NotNull SectionFragments fragments) {
      this.typename =  Utils.checkNotNull(typename,  "__typename == null" );
      this.fragments =  Utils.checkNotNull(fragments,  "fragments == null" );
    }

    public SectionFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (stringCache$ == null) {
        stringCache$ = "Section{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return stringCache$;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Section2) {
        Section2 that = (Section2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized$) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        hashCode$ = h;
        hashCodeMemoized$ = true;
      }
      return hashCode$;
    }

    /**
     * Unlike ImageFragments, section is optional. The constructor accepts null, and equals and
     * hashCode treat it as a value, so a SectionFragments with no section hashes to 1 * 1000003 ^
     * 0 = 1000003.
     */
    public static class SectionFragments {
      final app.topic.Section2 section;

      private transient volatile String stringCache$;

      private transient volatile int hashCode$;

      private transient volatile boolean hashCodeMemoized$;

      public SectionFragments(app.topic.Section2 section) {
        this.section = section;
      }

      public app.topic.Section2 getSection() {
        return this.section;
      }

      @Override
      public String toString() {
        if (stringCache$ == null) {
          stringCache$ = "Fragments{"
            + "section=" + this.section
            + "}";
        }
        return stringCache$;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SectionFragments) {
          SectionFragments that = (SectionFragments) o;
          return ((this.section == null) ? (that.section == null) : this.section.equals(that.section));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized$) {
          int h = 1;
          h *= 1000003;
          h ^= (section == null) ? 0 : section.hashCode();
          hashCode$ = h;
          hashCodeMemoized$ = true;
        }
        return hashCode$;
      }

      public static final class Mapper implements ResponseFieldMapper<Section2.SectionFragments> {
        // The section fragment only applies when the type name is "Section"
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
            ResponseField.Condition.typeCondition(new String[]{"Section"})
            )
          )
        };

        final app.topic.Section2.SectionMapper sectionFieldMapper = new app.topic.Section2.SectionMapper();

        @Override
        public SectionFragments map(ResponseReader reader) {
          // Because the fragment only applies to the Section type, section can come back null
          // here, and it is passed on unchanged.
          final app.topic.Section2 section = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<app.topic.Section2>() {
            @Override
            public app.topic.Section2 read(ResponseReader reader) {
              return sectionFieldMapper.map(reader);
            }
          });
          return new SectionFragments(section);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Section2> {
      final SectionFragments.Mapper sectionFragmentsFieldMapper = new SectionFragments.Mapper();

      @Override
      public Section2 map(ResponseReader reader) {
        // FIELDS here is Section2.FIELDS. After __typename is read, the same reader goes to the
        // fragments mapper, as in Image2.Mapper.
        final String typename = reader.readString(FIELDS[0]);
        final SectionFragments fragments = sectionFragmentsFieldMapper.map(reader);
        return new Section2(typename, fragments);
      }
    }
  }
}
