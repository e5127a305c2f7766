/*
 * Turns a GraphQL response into an immutable TopicLite value tree. TopicLiteMapper reads each
 * entry of FIELDS from a ResponseReader in index order and passes the results to the constructor,
 * which rejects null only for the five required strings. Nested objects are built by their own
 * mappers, each created once with its parent mapper and reused on every call. Image2 and ImageList
 * each wrap a TopicListImage fragment, and Sponsor holds a list of SponsorImage, which wraps a
 * ListImage fragment. Every value class compares all its data fields in equals and lazily caches
 * its hash code and string form in volatile fields, which works because those data fields are
 * final.
 */
package app.topic;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one topic as read from the response: typename, entityUuid, entityId, name and urlAlias are
 * never null after construction, while the other six fields may be null when the response leaves
 * them out.
 */
public class TopicLite {
  // Response fields read by TopicLiteMapper, in constructor order.
  static final ResponseField[] FIELDS = {
    ResponseField.forString(
        "__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString(
        "entityUuid", "entityUuid", null, false, Collections.emptyList()),
    ResponseField.forString(
        "entityId", "entityId", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forString(
        "urlAlias", "urlAlias", null, false, Collections.emptyList()),
    ResponseField.forObject("image", "image", new UnmodifiableMapBuilder(1)
        .put("filter", new UnmodifiableMapBuilder(1)
            .put("type", "MOBILE_APP_IMAGE").build()).build(), true, Collections.emptyList()),
    ResponseField.forList("imageLists", "images", null, true, Collections.emptyList()),
    ResponseField.forObject("sponsor", "sponsor", null, true, Collections.emptyList()),
    ResponseField.forString(
        "advertZone", "advertZone", new UnmodifiableMapBuilder(1)
            .put("version", 2).build(), true, Collections.emptyList()),
    ResponseField.forBoolean("disableFollow", "disableFollow", null, true, Collections.emptyList()),
    ResponseField.forString("shortName", "shortName", null, true, Collections.emptyList())
  };

  /**
   * GraphQL __typename of the object; required.
   */
  final String typename;

  final String entityUuid;

  final String entityId;

  final String name;

  final String urlAlias;

  /**
   * Single image selected by the filter argument in FIELDS[5]; null when the response has none.
   */
  final TopicLite.Image2 image;

  /**
   * Items read from the aliased images field; the whole list may be null.
   */
  final List<ImageList> imageLists;

  final TopicLite.Sponsor sponsor;

  final String advertZone;

  /**
   * Boxed so that an absent value stays null, distinct from false.
   */
  final Boolean disableFollow;

  final String shortName;

  /**
   * Filled on the first toString call; null means not yet built.
   */
  private transient volatile String stringCache;

  /**
   * Meaningful only once hashCodeComputed is true. hashCode writes this value before the flag, so
   * a thread that reads the volatile flag as true also sees the cached value.
   */
  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  /**
   * Fails through Utils.checkNotNull with the quoted message when any required string is null. The
   * six optional arguments are stored as given, null included, and the list is kept by reference.
   */
  public TopicLite(@NotNull String typename, @NotNull String entityUuid,
      @NotNull String entityId, @NotNull String name, @NotNull String urlAlias,
      TopicLite.Image2 image, List<ImageList> imageLists, TopicLite.Sponsor sponsor,
      String advertZone, Boolean disableFollow, String shortName) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
    this.entityId = Utils.checkNotNull(entityId, "entityId == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
    this.image = image;
    this.imageLists = imageLists;
    this.sponsor = sponsor;
    this.advertZone = advertZone;
    this.disableFollow = disableFollow;
    this.shortName = shortName;
  }

  /**
   * Required fields are compared with equals directly because the constructor bars null. Optional
   * ones use a null-safe check, so two nulls count as equal. Checks stop at the first difference.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is also false for a null argument, so equals(null) returns false.
    if (o instanceof TopicLite) {
      TopicLite that = (TopicLite) o;
      return this.typename.equals(that.typename)
          && this.entityUuid.equals(that.entityUuid)
          && this.entityId.equals(that.entityId)
          && this.name.equals(that.name)
          && this.urlAlias.equals(that.urlAlias)
          && (this.image == null ? that.image == null : this.image.equals(that.image))
          && (this.imageLists == null ? that.imageLists == null : this.imageLists.equals(that.imageLists))
          && (this.sponsor == null ? that.sponsor == null : this.sponsor.equals(that.sponsor))
          && (this.advertZone == null ? that.advertZone == null : this.advertZone.equals(that.advertZone))
          && (this.disableFollow == null ? that.disableFollow == null : this.disableFollow.equals(that.disableFollow))
          && (this.shortName == null ? that.shortName == null : this.shortName.equals(that.shortName));
    }
    return false;
  }

  /**
   * Uses the same eleven fields as equals, so equal objects give equal hashes. A null optional
   * field contributes 0.
   */
  @Override public int hashCode() {
    if (!hashCodeComputed) {
      // Each step computes h = h * 1000003 ^ fieldHash and wraps on int overflow. For example, a
      // first field hashing to 5 gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.entityUuid.hashCode();
      h *= 1000003;
      h ^= this.entityId.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= this.urlAlias.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= (imageLists == null) ? 0 : imageLists.hashCode();
      h *= 1000003;
      h ^= (sponsor == null) ? 0 : sponsor.hashCode();
      h *= 1000003;
      h ^= (advertZone == null) ? 0 : advertZone.hashCode();
      h *= 1000003;
      h ^= (disableFollow == null) ? 0 : disableFollow.hashCode();
      h *= 1000003;
      h ^= (shortName == null) ? 0 : shortName.hashCode();
      // Two threads racing here both compute the same value from the final fields, so either write
      // leaves a correct cache.
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  /**
   * Built once and reused. Nested objects and the list render through their own toString.
   */
  @Override public String toString() {
    // A race may build the string twice; both results are equal, so either one may stay cached.
    if (stringCache == null) {
      stringCache = "TopicLite{"
          + "__typename=" + typename + ", "
          + "entityUuid=" + entityUuid + ", "
          + "entityId=" + entityId + ", "
          + "name=" + name + ", "
          + "urlAlias=" + urlAlias + ", "
          + "image=" + image + ", "
          + "imageLists=" + imageLists + ", "
          + "sponsor=" + sponsor + ", "
          + "advertZone=" + advertZone + ", "
          + "disableFollow=" + disableFollow + ", "
          + "shortName=" + shortName + "}";
    }
    return stringCache;
  }

  public Boolean getDisableFollow() {
    return disableFollow;
  }

  public String getEntityId() {
    return entityId;
  }

  public String getEntityUuid() {
    return entityUuid;
  }

  /**
   * Returns the stored list itself, which may be null.
   */
  public List<ImageList> getImageLists() {
    return imageLists;
  }

  public String getName() {
    return name;
  }

  public String getShortName() {
    return shortName;
  }

  public Sponsor getSponsor() {
    return sponsor;
  }

  public String getUrlAlias() {
    return urlAlias;
  }

  /**
   * Holds one mapper per nested type; they are created with this mapper and reused for every map
   * call and every list item.
   */
  public static final class TopicLiteMapper implements ResponseFieldMapper<TopicLite> {
    final TopicLite.Image2.ImageMapper imageMapper = new TopicLite.Image2.ImageMapper();

    final TopicLite.ImageList.ImageListMapper imageListMapper = new TopicLite.ImageList.ImageListMapper();

    final TopicLite.Sponsor.SponsorMapper sponsorMapper = new TopicLite.Sponsor.SponsorMapper();

    @Override
    public TopicLite map(ResponseReader reader) {
      // Reads go in FIELDS index order, matching the constructor's parameter order. Each
      // ResponseField supplies the response key, type and arguments to the reader.
      final String typename = reader.readString(FIELDS[0]);
      final String entityUuid = reader.readString(FIELDS[1]);
      final String entityId = reader.readString(FIELDS[2]);
      final String name = reader.readString(FIELDS[3]);
      final String urlAlias = reader.readString(FIELDS[4]);
      // The nested image is delegated to imageMapper through an ObjectReader callback, which the
      // reader invokes with a reader for the image object.
      final Image2 image = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Image2>() {
          @Override
          public Image2 read(ResponseReader reader) {
              return imageMapper.map(reader);
          }
      });
      // Each list item is read as an object and mapped by the shared imageListMapper.
      final List<ImageList> imageLists = reader.readList(FIELDS[6],
          new ResponseReader.ListReader<TopicLite.ImageList>() {
            @Override
            public TopicLite.ImageList read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader<TopicLite.ImageList>() {
                @Override
                public TopicLite.ImageList read(ResponseReader reader) {
                  return imageListMapper.map(reader);
                }
              });
            }
          });

      // Same callback pattern as image, with sponsorMapper building the Sponsor.
      final Sponsor sponsor = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Sponsor>() {
          @Override
          public Sponsor read(ResponseReader reader) {
              return sponsorMapper.map(reader);
          }
      });
      final String advertZone = reader.readString(FIELDS[8]);
      // readBoolean yields a boxed Boolean, so an absent disableFollow stays null.
      final Boolean disableFollow = reader.readBoolean(FIELDS[9]);
      final String shortName = reader.readString(FIELDS[10]);
      // A null in any required string makes this call fail instead of returning a partial
      // TopicLite.
      return new TopicLite(typename, entityUuid, entityId, name, urlAlias, image, imageLists, sponsor, advertZone, disableFollow, shortName);
    }
  }

  /**
   * Image selected by the filter argument; its content lives in Fragments rather than in direct
   * fields.
   */
  public static class Image2 {
    /**
     * ImageMapper reads the type name through FIELDS[0].
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Image2.Fragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; a null fails with the quoted message.
     */
    public Image2(@NotNull String typename, @NotNull Image2.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Equal when both the type name and the fragment contents match.
     */
    @Override public boolean equals(Object o) {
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

    /**
     * Same fold as TopicLite.hashCode over the two fields, so it agrees with equals.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * The label reads Image rather than Image2, so logs show Image{...}.
     */
    @Override public String toString() {
      if (stringCache == null) {
        stringCache = "Image{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments + "}";
      }
      return stringCache;
    }

    /**
     * Reads __typename, then hands the same reader to FragmentsMapper, so the fragment's fields
     * come from this image object and not from a nested one.
     */
    public static final class ImageMapper implements ResponseFieldMapper<TopicLite.Image2> {
      final Image2.Fragments.FragmentsMapper fragmentsMapper = new Image2.Fragments.FragmentsMapper();

      @Override
      public TopicLite.Image2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Image2.Fragments fragments = fragmentsMapper.map(reader);
        return new TopicLite.Image2(typename, fragments);
      }
    }

    /**
     * Carries the TopicListImage fragment read from the image object; it is required.
     */
    public static class Fragments {
      final TopicListImage topicListImage;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      /**
       * A null topicListImage fails here, so a missing fragment aborts the whole map.
       */
      public Fragments(@NotNull TopicListImage topicListImage) {
        this.topicListImage = Utils.checkNotNull(topicListImage, "topicListImage == null");
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Compares only the single fragment, with no type name involved.
        if (o instanceof TopicLite.Image2.Fragments) {
          TopicLite.Image2.Fragments that = (TopicLite.Image2.Fragments) o;
          return this.topicListImage.equals(that.topicListImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.topicListImage.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
              + "topicListImage=" + topicListImage + "}";
        }
        return stringCache;
      }

      /**
       * Reads the TopicListImage fragment through a forFragment entry on __typename.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<TopicLite.Image2.Fragments> {
        final TopicListImage.TopicListImageMapper topicListImageMapper = new TopicListImage.TopicListImageMapper();

        /**
         * A single fragment entry keyed on __typename, passed to readFragment.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public TopicLite.Image2.Fragments map(ResponseReader reader) {
          // readFragment passes control to topicListImageMapper. Its result must be non-null, or
          // the Fragments constructor fails.
          final TopicListImage topicListImage = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TopicListImage>() {
                @Override
                public TopicListImage read(ResponseReader reader) {
                  return topicListImageMapper.map(reader);
                }
              });
          return new TopicLite.Image2.Fragments(topicListImage);
        }
      }
    }
  }

  /**
   * One element of TopicLite.imageLists. It has the same shape as Image2 but is a separate type,
   * so an ImageList never equals an Image2 with the same content.
   */
  public static class ImageList {
    /**
     * ImageListMapper reads the type name through FIELDS[0].
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ImageList.Fragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both typename and fragments are required and go through Utils.checkNotNull.
     */
    public ImageList(@NotNull String typename, @NotNull ImageList.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Never null, because the constructor rejects a null fragments argument.
     */
    public ImageList.Fragments getFragments() {
      return this.fragments;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ImageList) {
        ImageList that = (ImageList) o;
        // Both fields are non-null by construction, so no null checks are needed.
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same fold as the other classes over typename and fragments.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override public String toString() {
      if (stringCache == null) {
        stringCache = "ImageList{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments + "}";
      }
      return stringCache;
    }

    /**
     * Called once per list element, each time with the reader for that element.
     */
    public static final class ImageListMapper implements ResponseFieldMapper<TopicLite.ImageList> {
      final ImageList.Fragments.FragmentsMapper fragmentsMapper = new ImageList.Fragments.FragmentsMapper();

      @Override
      public TopicLite.ImageList map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Uses the element's reader directly, so the fragment is taken from the same list element.
        final ImageList.Fragments fragments = fragmentsMapper.map(reader);
        return new TopicLite.ImageList(typename, fragments);
      }
    }

    /**
     * Same shape as Image2.Fragments, but the instanceof check makes instances of the two classes
     * unequal even when their content matches.
     */
    public static class Fragments {
      final TopicListImage topicListImage;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull TopicListImage topicListImage) {
        this.topicListImage = Utils.checkNotNull(topicListImage, "topicListImage == null");
      }

      /**
       * Never null after construction.
       */
      public TopicListImage getTopicListImage() {
        return this.topicListImage;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ImageList.Fragments) {
          ImageList.Fragments that = (ImageList.Fragments) o;
          return this.topicListImage.equals(that.topicListImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.topicListImage.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
              + "topicListImage=" + topicListImage + "}";
        }
        return stringCache;
      }

      /**
       * Reads the TopicListImage fragment of one list element.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<ImageList.Fragments> {
        final TopicListImage.TopicListImageMapper topicListImageMapper = new TopicListImage.TopicListImageMapper();

        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public ImageList.Fragments map(ResponseReader reader) {
          // The callback result feeds the constructor, which fails on null.
          final TopicListImage topicListImage = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TopicListImage>() {
                @Override
                public TopicListImage read(ResponseReader reader) {
                  return topicListImageMapper.map(reader);
                }
              });
          return new ImageList.Fragments(topicListImage);
        }
      }
    }
  }

  /**
   * Sponsor of a topic: four required strings, plus an optional image list and an optional type.
   */
  public static class Sponsor {
    /**
     * Indexes match SponsorMapper's reads and the constructor's parameter order; images and type
     * are optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList()),
      ResponseField.forList("images", "images", null, true, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList())
    };

    final String typename;

    final String entityUuid;

    final String name;

    final String urlAlias;

    final List<SponsorImage> images;

    final String type;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects null for the four required strings; images and type may be null, and the list is
     * kept by reference.
     */
    public Sponsor(@NotNull String typename, @NotNull String entityUuid, @NotNull String name,
        @NotNull String urlAlias, List<SponsorImage> images, String type) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
      this.images = images;
      this.type = type;
    }

    /**
     * Null-safe checks apply only to images and type, the fields the constructor lets be null.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sponsor) {
        Sponsor that = (Sponsor) o;
        return this.typename.equals(that.typename)
            && this.entityUuid.equals(that.entityUuid)
            && this.name.equals(that.name)
            && this.urlAlias.equals(that.urlAlias)
            && (this.images == null ? that.images == null : this.images.equals(that.images))
            && (this.type == null ? that.type == null : this.type.equals(that.type));
      }
      return false;
    }

    /**
     * Folds six fields in declaration order with the same multiply-then-xor step; a null images or
     * type contributes 0.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.entityUuid.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.urlAlias.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * The list renders each SponsorImage through its own toString.
     */
    @Override public String toString() {
      if (stringCache == null) {
        stringCache = "Sponsor{"
          + "__typename=" + typename + ", "
          + "entityUuid=" + entityUuid + ", "
          + "name=" + name + ", "
          + "urlAlias=" + urlAlias + ", "
          + "images=" + images + ", "
          + "type=" + type + "}";
      }
      return stringCache;
    }

    public String getEntityUuid() {
      return entityUuid;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<SponsorImage> getImages() {
      return images;
    }

    public String getName() {
      return name;
    }

    public String getType() {
      return type;
    }

    /**
     * One SponsorImageMapper is created with this mapper and reused for every element of images.
     */
    public static final class SponsorMapper implements ResponseFieldMapper<Sponsor> {
      final SponsorImage.SponsorImageMapper sponsorImageMapper = new SponsorImage.SponsorImageMapper();

      @Override
      public Sponsor map(ResponseReader reader) {
        // Reads follow FIELDS index order: four required strings, the list, then type.
        final String typename = reader.readString(FIELDS[0]);
        final String entityUuid = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String urlAlias = reader.readString(FIELDS[3]);
        // Each element is read as an object and passed to sponsorImageMapper.
        final List<SponsorImage> images = reader.readList(FIELDS[4],
            new ResponseReader.ListReader<SponsorImage>() {
              @Override
              public SponsorImage read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readObject(new ResponseReader.ObjectReader<SponsorImage>() {
                  @Override
                  public SponsorImage read(ResponseReader reader) {
                    return sponsorImageMapper.map(reader);
                  }
                });
              }
            });
        final String type = reader.readString(FIELDS[5]);
        // A null in any required string makes this call fail instead of returning a partial
        // Sponsor.
        return new Sponsor(typename, entityUuid, name, urlAlias, images, type);
      }
    }
  }

  /**
   * One sponsor image whose content is held in a ListImage fragment.
   */
  public static class SponsorImage {
    /**
     * SponsorImageMapper reads the type name through FIELDS[0].
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final SponsorImage.SponsorImageFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; a null fails with the quoted message.
     */
    public SponsorImage(@NotNull String typename,
        @NotNull SponsorImage.SponsorImageFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SponsorImage) {
        SponsorImage that = (SponsorImage) o;
        // Both fields are non-null by construction, so they are compared directly.
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same fold over typename and fragments, consistent with equals.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * The label reads Image1 rather than SponsorImage, so logs show Image1{...}.
     */
    @Override public String toString() {
      if (stringCache == null) {
        stringCache = "Image1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments + "}";
      }
      return stringCache;
    }

    /**
     * Never null, because the constructor rejects a null fragments argument.
     */
    public SponsorImage.SponsorImageFragments getFragments() {
      return fragments;
    }

    /**
     * Reads __typename, then passes the same reader to the fragments mapper.
     */
    public static final class SponsorImageMapper implements ResponseFieldMapper<TopicLite.SponsorImage> {
      final SponsorImage.SponsorImageFragments.SponsorImageFragmentsMapper sponsorImageFragmentsMapper = new SponsorImage.SponsorImageFragments.SponsorImageFragmentsMapper();

      @Override
      public TopicLite.SponsorImage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragment's fields come from the same sponsor image object.
        final SponsorImage.SponsorImageFragments fragments = sponsorImageFragmentsMapper.map(reader);
        return new TopicLite.SponsorImage(typename, fragments);
      }
    }

    /**
     * Carries the ListImage fragment of a sponsor image; it is required.
     */
    public static class SponsorImageFragments {
      final ListImage listImage;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      /**
       * A null listImage fails here, aborting the surrounding map.
       */
      public SponsorImageFragments(@NotNull ListImage listImage) {
        this.listImage = Utils.checkNotNull(listImage, "listImage == null");
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Compares only the wrapped ListImage.
        if (o instanceof TopicLite.SponsorImage.SponsorImageFragments) {
          TopicLite.SponsorImage.SponsorImageFragments that = (TopicLite.SponsorImage.SponsorImageFragments) o;
          return this.listImage.equals(that.listImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // The single-field fold: a listImage hash of 5 gives 1000003 ^ 5 = 1000006.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.listImage.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        // The label is Fragments, the same as the other fragment holders; the listImage key tells
        // them apart.
        if (stringCache == null) {
          stringCache = "Fragments{"
              + "listImage=" + listImage + "}";
        }
        return stringCache;
      }

      /**
       * Never null after construction.
       */
      public ListImage getListImage() {
        return listImage;
      }

      /**
       * Reads the ListImage fragment through a forFragment entry on __typename.
       */
      public static final class SponsorImageFragmentsMapper implements ResponseFieldMapper<TopicLite.SponsorImage.SponsorImageFragments> {
        final ListImage.ListImageMapper listImageMapper = new ListImage.ListImageMapper();

        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public TopicLite.SponsorImage.SponsorImageFragments map(ResponseReader reader) {
          // readFragment hands control to listImageMapper. Its result goes straight to the
          // constructor, which fails on null.
          final ListImage listImage = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ListImage>() {
                @Override
                public ListImage read(ResponseReader reader) {
                  return listImageMapper.map(reader);
                }
              });
          return new TopicLite.SponsorImage.SponsorImageFragments(listImage);
        }
      }
    }
  }
}
