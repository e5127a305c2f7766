/*
 * Turns one GraphQL response object for a topic into an immutable value, along with its optional
 * image, image list, sponsor and latest contents. TopicLiteWithContentsMapper reads the entries of
 * FIELDS in order through an Apollo ResponseReader and hands each nested object to the mapper of
 * its nested type. Image2, ImageList, SponsorImage and AsArticle each read their __typename and
 * then pass the same reader to a fragment mapper, which fills a single fragment object. Latest
 * contents are polymorphic: ContentMapper yields an AsArticle when the Article fragment applies
 * and an AsContent otherwise. Every value class rejects null for its required fields in the
 * constructor and lazily caches its hash code and string form in volatile fields on first use.
 */
package app.topic;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable result for one topic: five required strings plus optional image, image lists, sponsor,
 * advert zone, follow flag, short name and latest contents.
 */
public class TopicLiteWithContents {
  /**
   * TopicLiteWithContentsMapper.map reads these twelve entries by index, FIELDS[0] through
   * FIELDS[11], so inserting or reordering an entry shifts every read after it. The fourth
   * argument marks a field optional: it is false for the first five, which matches the
   * checkNotNull calls in the constructor, and true for the rest. Arguments are attached where a
   * field takes them: the image filter, advertZone version 2, and the latestContents limit of 3
   * with its filter and exclusion. The server field images is read under the response name
   * imageLists.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()),
    ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList()),
    ResponseField.forObject("image", "image", new UnmodifiableMapBuilder(1)
      .put("filter", new UnmodifiableMapBuilder(1)
        .put("type", "MOBILE_APP_IMAGE").build()).build(), true, Collections.emptyList()),
    ResponseField.forList("imageLists", "images", null, true, Collections.emptyList()),
    ResponseField.forObject("sponsor", "sponsor", null, true, Collections.emptyList()),
    ResponseField.forString("advertZone", "advertZone", new UnmodifiableMapBuilder(1)
      .put("version", 2).build(), true, Collections.emptyList()),
    ResponseField.forBoolean("disableFollow", "disableFollow", null, true, Collections.emptyList()),
    ResponseField.forString("shortName", "shortName", null, true, Collections.emptyList()),
    ResponseField.forList("latestContents", "latestContents", new UnmodifiableMapBuilder(3)
      .put("limit", 3)
      .put("filter", new UnmodifiableMapBuilder(1)
        .put("contentTypes", "[Article]").build())
      .put("exclude", new UnmodifiableMapBuilder(1)
        .put("entityUuids", "[{kind=Variable, variableName=entityUuid}]").build()).build(), true, Collections.emptyList())
  };

  /**
   * The object's GraphQL __typename. It is required and takes part in equals and hashCode like
   * every other field.
   */
  final String typename;

  final String entityUuid;

  final String entityId;

  final String name;

  final String urlAlias;

  /**
   * Image picked by the filter argument in FIELDS[5]. It is null when the response carries no
   * image.
   */
  final Image2 image;

  /**
   * Holds the ImageList elements built by the mapper. The field is a raw List, so getImageLists
   * returns elements that callers must cast to ImageList.
   */
  final List imageLists;

  final Sponsor sponsor;

  final String advertZone;

  final Boolean disableFollow;

  final String shortName;

  /**
   * Each element is an AsArticle or an AsContent, chosen per element by ContentMapper from its
   * __typename. The field is null when the response has no value for it.
   */
  final List latestContents;

  /**
   * Filled on the first toString call and returned unchanged afterwards. Because it is volatile, a
   * string built by one thread is visible to other threads.
   */
  private transient volatile String stringCache;

  /**
   * Read only after hashCodeComputed is true. The cache is written before the flag and both fields
   * are volatile, so a thread that sees the flag set also sees the finished value.
   */
  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  /**
   * Each of the five required arguments passes through Utils.checkNotNull, which fails with the
   * message given there when it is null. The optional arguments are stored as given, null
   * included. The lists are kept by reference, not copied.
   */
  public TopicLiteWithContents(@NotNull String typename, @NotNull String entityUuid,
                               @NotNull String entityId, @NotNull String name,
                               @NotNull String urlAlias, Image2 image,
                               List<ImageList> imageLists,
                               Sponsor sponsor, String advertZone,
                               Boolean disableFollow, String shortName,
                               List<Content> latestContents) {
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
    this.latestContents = latestContents;
  }

  /**
   * Never null, because the constructor rejects a null entityUuid.
   */
  @NotNull
  public String getEntityUuid() {
    return this.entityUuid;
  }

  @NotNull
  public String getEntityId() {
    return this.entityId;
  }

  @NotNull
  public String getName() {
    return this.name;
  }

  @NotNull
  public String getUrlAlias() {
    return this.urlAlias;
  }

  public List getImageLists() {
    return this.imageLists;
  }

  public Sponsor getSponsor() {
    return this.sponsor;
  }

  public Boolean getDisableFollow() {
    return this.disableFollow;
  }

  public String getShortName() {
    return this.shortName;
  }

  public List getLatestContents() {
    return this.latestContents;
  }

  /**
   * Compares all twelve fields. The required ones are compared directly because the constructor
   * guarantees they are non-null. Each optional field counts as equal when both sides are null.
   * Lists compare element by element through List.equals, so two parsed topics are equal only if
   * their nested ImageList, Sponsor and Content values are equal too.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TopicLiteWithContents) {
      TopicLiteWithContents that = (TopicLiteWithContents) o;
      return ((this.typename.equals(that.typename)) && (this.entityUuid.equals(that.entityUuid)) && (this.entityId.equals(that.entityId)) && (this.name.equals(that.name)) && (this.urlAlias.equals(that.urlAlias)) && ((this.image == null) ? (that.image == null) : this.image.equals(that.image)) && ((this.imageLists == null) ? (that.imageLists == null) : this.imageLists.equals(that.imageLists)) && ((this.sponsor == null) ? (that.sponsor == null) : this.sponsor.equals(that.sponsor)) && ((this.advertZone == null) ? (that.advertZone == null) : this.advertZone.equals(that.advertZone)) && ((this.disableFollow == null) ? (that.disableFollow == null) : this.disableFollow.equals(that.disableFollow)) && ((this.shortName == null) ? (that.shortName == null) : this.shortName.equals(that.shortName)) && ((this.latestContents == null) ? (that.latestContents == null) : this.latestContents.equals(that.latestContents)));
    }
    return false;
  }

  /**
   * Folds in each field, in the same order as equals, by multiplying by 1000003 and then XOR-ing
   * in the field's hash, using 0 for a null optional field. Objects that are equal therefore get
   * equal hashes. The int products wrap on overflow, which only scrambles the bits. For example,
   * from h = 1 the first multiply gives 1000003, and XOR with a field hash of 65 gives 999938.
   */
  public int hashCode() {
    // Two threads may both compute the hash before either sets the flag. Both arrive at the same
    // number, so the race costs only repeated work.
    if (!this.hashCodeComputed) {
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
      h ^= (this.image == null) ? 0 : this.image.hashCode();
      h *= 1000003;
      h ^= (this.imageLists == null) ? 0 : this.imageLists.hashCode();
      h *= 1000003;
      h ^= (this.sponsor == null) ? 0 : this.sponsor.hashCode();
      h *= 1000003;
      h ^= (this.advertZone == null) ? 0 : this.advertZone.hashCode();
      h *= 1000003;
      h ^= (this.disableFollow == null) ? 0 : this.disableFollow.hashCode();
      h *= 1000003;
      h ^= (this.shortName == null) ? 0 : this.shortName.hashCode();
      h *= 1000003;
      h ^= (this.latestContents == null) ? 0 : this.latestContents.hashCode();
      this.hashCodeCache = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeCache;
  }

  /**
   * Nested objects and lists appear through their own toString, so building this string also fills
   * their string caches. Null optional fields print as null.
   */
  public String toString() {
    // Two threads racing here build equal strings, so whichever one is stored last makes no
    // difference.
    if (this.stringCache == null) {
      this.stringCache = "TopicLiteWithContents{"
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
        + "shortName=" + shortName + ", "
        + "latestContents=" + latestContents
        + "}";
    }
    return this.stringCache;
  }

  /**
   * Creates one mapper per nested type, once per TopicLiteWithContentsMapper instance, and reuses
   * it for every object and list element this mapper reads.
   */
  public static final class TopicLiteWithContentsMapper implements ResponseFieldMapper {
    final Image2.ImageMapper imageMapper = new Image2.ImageMapper();

    final ImageList.ImageListMapper imageListMapper = new ImageList.ImageListMapper();

    final Sponsor.SponsorMapper sponsorMapper = new Sponsor.SponsorMapper();

    final Content.ContentMapper contentMapper = new Content.ContentMapper();

    /**
     * Reads the top-level fields strictly in FIELDS order and builds the value once all are read.
     * If the reader returns null for any of the first five fields, the constructor rejects it, so
     * map fails instead of returning a partial topic.
     */
    public TopicLiteWithContents map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String entityUuid = reader.readString(FIELDS[1]);
      final String entityId = reader.readString(FIELDS[2]);
      final String name = reader.readString(FIELDS[3]);
      final String urlAlias = reader.readString(FIELDS[4]);
      // The nested ResponseReader passed to read is scoped to the image object. When the image
      // value is null, the reader returns null without calling read, and image stays null.
      final Image2 image = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Image2>() {
        public Image2 read(ResponseReader reader) {
          return TopicLiteWithContentsMapper.this.imageMapper.map(reader);
        }
      });
      // Each element of the list is read as an object and mapped by the shared imageListMapper.
      // The list itself comes back null when the response has no images value.
      final List imageLists = reader.readList(FIELDS[6], new ResponseReader.ListReader<ImageList>() {
        public ImageList read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<ImageList>() {
            public ImageList read(ResponseReader reader) {
              return imageListMapper.map(reader);
            }
          });
        }
      });
      // The sponsor's own fields, including its image list, are read by SponsorMapper inside the
      // scope of the sponsor object.
      final Sponsor sponsor = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Sponsor>() {
        public Sponsor read(ResponseReader reader) {
          return TopicLiteWithContentsMapper.this.sponsorMapper.map(reader);
        }
      });
      final String advertZone = reader.readString(FIELDS[8]);
      final Boolean disableFollow = reader.readBoolean(FIELDS[9]);
      final String shortName = reader.readString(FIELDS[10]);
      // Every element goes through ContentMapper, which decides separately for each element
      // whether it is an Article. One list can therefore mix AsArticle and AsContent values.
      final List latestContents = reader.readList(FIELDS[11], new ResponseReader.ListReader<Content>() {
        public Content read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Content>() {
            public Content read(ResponseReader reader) {
              return contentMapper.map(reader);
            }
          });
        }
      });
      return new TopicLiteWithContents(typename, entityUuid, entityId, name, urlAlias, image, imageLists, sponsor, advertZone, disableFollow, shortName, latestContents);
    }
  }

  /**
   * Image chosen for the topic. It holds the image's __typename plus an ImageFragments, whose
   * TopicListImage is read from the same image object.
   */
  public static class Image2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ImageFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required. A null fragments object means the TopicListImage could not be
     * read, and construction fails.
     */
    public Image2(@NotNull String typename, @NotNull ImageFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image2) {
        Image2 that = (Image2) o;
        return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "Image{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.stringCache;
    }

    public static final class ImageMapper implements ResponseFieldMapper {
      final ImageFragments.ImageFragmentsMapper fragmentsMapper = new ImageFragments.ImageFragmentsMapper();

      /**
       * Reads __typename first, then passes the same reader to the fragment mapper. The fragment's
       * fields therefore come from this image object rather than from a nested one.
       */
      public Image2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final ImageFragments fragments = fragmentsMapper.map(reader);
        return new Image2(typename, fragments);
      }
    }

    /**
     * Holds exactly one fragment, a TopicListImage. Because that fragment is required, an image
     * whose fragment reads as null cannot be built.
     */
    public static class ImageFragments {
      final TopicListImage topicListImage;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public ImageFragments(@NotNull TopicListImage topicListImage) {
        this.topicListImage = Utils.checkNotNull(topicListImage, "topicListImage == null");
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ImageFragments) {
          ImageFragments that = (ImageFragments) o;
          // Two fragment holders are equal exactly when their TopicListImage values are equal, so
          // the fragment type's own equals decides.
          return ((this.topicListImage.equals(that.topicListImage)));
        }
        return false;
      }

      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.topicListImage.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      public String toString() {
        if (this.stringCache == null) {
          this.stringCache = "Fragments{"
            + "topicListImage=" + topicListImage
            + "}";
        }
        return this.stringCache;
      }

      public static final class ImageFragmentsMapper implements ResponseFieldMapper {
        /**
         * The single fragment entry carries an empty condition list and is read by
         * ImageFragmentsMapper.map.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final TopicListImage.TopicListImageMapper topicListImageMapper = new TopicListImage.TopicListImageMapper();

        /**
         * Whatever readFragment returns goes to a constructor that rejects null. A null result
         * therefore surfaces as an exception here rather than as an empty fragment.
         */
        public ImageFragments map(ResponseReader reader) {
          final TopicListImage topicListImage = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TopicListImage>() {
            public TopicListImage read(ResponseReader reader) {
              return ImageFragmentsMapper.this.topicListImageMapper.map(reader);
            }
          });
          return new ImageFragments(topicListImage);
        }
      }
    }
  }

  /**
   * Element type of imageLists, with the same shape as Image2. It exposes its fragments through
   * getFragments, which is how callers reach an element's TopicListImage.
   */
  public static class ImageList {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ImageListFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required and checked for null, in the same way as in Image2.
     */
    public ImageList(@NotNull String typename, @NotNull ImageListFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ImageListFragments getFragments() {
      return this.fragments;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ImageList) {
        ImageList that = (ImageList) o;
        return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "ImageList{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.stringCache;
    }

    public static final class ImageListMapper implements ResponseFieldMapper {
      final ImageListFragments.ImageListFragmentsMapper fragmentsMapper = new ImageListFragments.ImageListFragmentsMapper();

      /**
       * Reads __typename and then fills the fragment from the same element object, so each list
       * element carries its own TopicListImage.
       */
      public ImageList map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final ImageListFragments fragments = fragmentsMapper.map(reader);
        return new ImageList(typename, fragments);
      }
    }

    /**
     * Fragment holder for one ImageList element. Its single TopicListImage is required and is
     * returned by getTopicListImage.
     */
    public static class ImageListFragments {
      final TopicListImage topicListImage;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public ImageListFragments(@NotNull TopicListImage topicListImage) {
        this.topicListImage = Utils.checkNotNull(topicListImage, "topicListImage == null");
      }

      @NotNull
      public TopicListImage getTopicListImage() {
        return this.topicListImage;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ImageListFragments) {
          ImageListFragments that = (ImageListFragments) o;
          return ((this.topicListImage.equals(that.topicListImage)));
        }
        return false;
      }

      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.topicListImage.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      public String toString() {
        if (this.stringCache == null) {
          this.stringCache = "Fragments{"
            + "topicListImage=" + topicListImage
            + "}";
        }
        return this.stringCache;
      }

      public static final class ImageListFragmentsMapper implements ResponseFieldMapper {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final TopicListImage.TopicListImageMapper topicListImageMapper = new TopicListImage.TopicListImageMapper();

        /**
         * The fragment is read in the scope of the current list element. A null result fails in
         * the ImageListFragments constructor.
         */
        public ImageListFragments map(ResponseReader reader) {
          final TopicListImage topicListImage = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TopicListImage>() {
            public TopicListImage read(ResponseReader reader) {
              return ImageListFragmentsMapper.this.topicListImageMapper.map(reader);
            }
          });
          return new ImageListFragments(topicListImage);
        }
      }
    }
  }

  /**
   * Element type of Sponsor.images. It follows the same pattern as ImageList, but its fragment is
   * the ListImage type from this package rather than a TopicListImage.
   */
  public static class SponsorImage {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ListImageFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required. The constructor rejects a null typename or a null fragment
     * holder.
     */
    public SponsorImage(@NotNull String typename, @NotNull ListImageFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ListImageFragments getFragments() {
      return this.fragments;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SponsorImage) {
        SponsorImage that = (SponsorImage) o;
        return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "Image1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.stringCache;
    }

    public static final class SponsorImageMapper implements ResponseFieldMapper {
      final ListImageFragments.ListImageFragmentsMapper fragmentsMapper = new ListImageFragments.ListImageFragmentsMapper();

      /**
       * Reads __typename first and then fills the ListImage fragment from the same sponsor image
       * object.
       */
      public SponsorImage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final ListImageFragments fragments = fragmentsMapper.map(reader);
        return new SponsorImage(typename, fragments);
      }
    }

    public static class ListImageFragments {
      /**
       * Written fully qualified, so it names the top-level ListImage type in package app.topic.
       */
      final app.topic.ListImage listImage;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      /**
       * The ListImage fragment is required, and a null value fails here with the message naming
       * listImage.
       */
      public ListImageFragments(@NotNull app.topic.ListImage listImage) {
        this.listImage = Utils.checkNotNull(listImage, "listImage == null");
      }

      @NotNull
      public app.topic.ListImage getListImage() {
        return this.listImage;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ListImageFragments) {
          ListImageFragments that = (ListImageFragments) o;
          return ((this.listImage.equals(that.listImage)));
        }
        return false;
      }

      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.listImage.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      public String toString() {
        if (this.stringCache == null) {
          this.stringCache = "Fragments{"
            + "listImage=" + listImage
            + "}";
        }
        return this.stringCache;
      }

      public static final class ListImageFragmentsMapper implements ResponseFieldMapper {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final app.topic.ListImage.ListImageMapper listImageMapper = new app.topic.ListImage.ListImageMapper();

        /**
         * The fragment is read in the scope of one sponsor image. A null result fails in the
         * ListImageFragments constructor.
         */
        public ListImageFragments map(ResponseReader reader) {
          final app.topic.ListImage listImage = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<app.topic.ListImage>() {
            public app.topic.ListImage read(ResponseReader reader) {
              return ListImageFragmentsMapper.this.listImageMapper.map(reader);
            }
          });
          return new ListImageFragments(listImage);
        }
      }
    }
  }

  /**
   * Type of each latestContents element. In this file it is implemented only by AsArticle and
   * AsContent, which can be told apart with instanceof.
   */
  public interface Content {
    final class ContentMapper implements ResponseFieldMapper {
      /**
       * The single fragment field is conditioned on the type name Article. readFragment calls the
       * ObjectReader only when the element's __typename is Article, and returns null otherwise.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {
            "Article",
          })}))
      };

      final AsArticle.AsArticleMapper asArticleMapper = new AsArticle.AsArticleMapper();

      final AsContent.AsContentMapper asContentMapper = new AsContent.AsContentMapper();

      /**
       * The order matters: the Article attempt must come first, because AsContent keeps only
       * __typename and would drop an article's fields. For example, an element with __typename
       * Article becomes an AsArticle wrapping its ArticleLite, while one with any other type name
       * becomes an AsContent that carries just that name.
       */
      public Content map(ResponseReader reader) {
        final AsArticle asArticle = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsArticle>() {
          public AsArticle read(ResponseReader reader) {
            return ContentMapper.this.asArticleMapper.map(reader);
          }
        });
        // Anything that is not an Article is read as plain content
        if (asArticle != null) {
          return asArticle;
        } else {
          return asContentMapper.map(reader);
        }
      }
    }
  }

  /**
   * Content element whose type matched Article. It holds the __typename and an AsArticleFragments
   * wrapping the required ArticleLite.
   */
  public static class AsArticle implements Content {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AsArticleFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required. ContentMapper only reaches this constructor after the Article
     * condition matched.
     */
    public AsArticle(@NotNull String typename, @NotNull AsArticleFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AsArticleFragments getFragments() {
      return this.fragments;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsArticle)  {
        AsArticle that = (AsArticle) o;
        return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "AsArticle{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.stringCache;
    }

    public static final class AsArticleMapper implements ResponseFieldMapper {
      final AsArticleFragments.AsArticleFragmentsMapper fragmentsMapper = new AsArticleFragments.AsArticleFragmentsMapper();

      /**
       * Reads __typename and then fills the ArticleLite fragment from the same content object.
       */
      public AsArticle map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final AsArticleFragments fragments = fragmentsMapper.map(reader);
        return new AsArticle(typename, fragments);
      }
    }

    /**
     * Holds exactly one fragment, an ArticleLite, which is required and is returned by
     * getArticleLite.
     */
    public static class AsArticleFragments {
      final ArticleLite articleLite;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public AsArticleFragments(@NotNull ArticleLite articleLite) {
        this.articleLite = Utils.checkNotNull(articleLite, "articleLite == null");
      }

      @NotNull
      public ArticleLite getArticleLite() {
        return this.articleLite;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AsArticleFragments) {
          AsArticleFragments that = (AsArticleFragments) o;
          return ((this.articleLite.equals(that.articleLite)));
        }
        return false;
      }

      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.articleLite.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      public String toString() {
        if (this.stringCache == null) {
          this.stringCache = "Fragments{"
            + "articleLite=" + articleLite
            + "}";
        }
        return this.stringCache;
      }

      public static final class AsArticleFragmentsMapper implements ResponseFieldMapper {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ArticleLite.ArticleLiteMapper articleLiteMapper = new ArticleLite.ArticleLiteMapper();

        /**
         * The fragment entry has no type condition of its own, because ContentMapper has already
         * limited this path to Article elements. A null ArticleLite fails in the constructor.
         */
        public AsArticleFragments map(ResponseReader reader) {
          final ArticleLite articleLite = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ArticleLite>() {
            public ArticleLite read(ResponseReader reader) {
              return AsArticleFragmentsMapper.this.articleLiteMapper.map(reader);
            }
          });
          return new AsArticleFragments(articleLite);
        }
      }
    }
  }

  /**
   * Fallback Content that holds only the __typename. Equality and hash depend on that name alone,
   * so two non-article elements with the same type name compare equal.
   */
  public static class AsContent implements Content {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public AsContent(@NotNull String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContent)  {
        AsContent that = (AsContent) o;
        return ((this.typename.equals(that.typename)));
      }
      return false;
    }

    /**
     * For a single field the loop reduces to 1000003 XOR the name's hash. For example, a name hash
     * of 65 gives 999938.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "AsContent{"
          + "__typename=" + typename
          + "}";
      }
      return this.stringCache;
    }

    public static final class AsContentMapper implements ResponseFieldMapper {
      /**
       * Reads only __typename. It works on the same element reader that the failed Article
       * fragment attempt just used.
       */
      public AsContent map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        return new AsContent(typename);
      }
    }
  }

  /**
   * Sponsor of the topic, with four required strings and an optional type. Its optional images
   * list holds SponsorImage elements.
   */
  public static class Sponsor {
    /**
     * SponsorMapper reads these entries in index order 0 through 5. The first four are
     * non-optional, matching the constructor checks, and images and type are optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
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

    final List images;

    final String type;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects null for typename, entityUuid, name and urlAlias. The images list is kept by
     * reference, and type may be null.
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

    public String getEntityUuid() {
      return this.entityUuid;
    }

    public String getName() {
      return this.name;
    }

    public List getImages() {
      return this.images;
    }

    public String getType() {
      return this.type;
    }

    /**
     * Compares the four required strings directly and treats images and type as equal when both
     * sides are null. Lists compare element by element using SponsorImage.equals.
     */
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sponsor) {
        Sponsor that = (Sponsor) o;
        return ((this.typename.equals(that.typename)) && (this.entityUuid.equals(that.entityUuid)) && (this.name.equals(that.name)) && (this.urlAlias.equals(that.urlAlias)) && ((this.images == null) ? (that.images == null) : this.images.equals(that.images)) && ((this.type == null) ? (that.type == null) : this.type.equals(that.type)));
      }
      return false;
    }

    /**
     * Uses the same multiply-by-1000003 then XOR scheme as the topic, with 0 for a null images
     * list or type, so it stays consistent with equals.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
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
        h ^= (this.images == null) ? 0 : this.images.hashCode();
        h *= 1000003;
        h ^= (this.type == null) ? 0 : this.type.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "Sponsor{"
          + "__typename=" + typename + ", "
          + "entityUuid=" + entityUuid + ", "
          + "name=" + name + ", "
          + "urlAlias=" + urlAlias + ", "
          + "images=" + images + ", "
          + "type=" + type
          + "}";
      }
      return this.stringCache;
    }

    public static final class SponsorMapper implements ResponseFieldMapper {
      final SponsorImage.SponsorImageMapper sponsorImageMapper = new SponsorImage.SponsorImageMapper();

      /**
       * Reads the fields in FIELDS order. Each images element is mapped through the single
       * SponsorImageMapper this mapper holds, and type is read last. A null returned for any of
       * the first four fields fails in the Sponsor constructor.
       */
      public Sponsor map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String entityUuid = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String urlAlias = reader.readString(FIELDS[3]);
        final List images = reader.readList(FIELDS[4], new ResponseReader.ListReader<SponsorImage>() {
          public SponsorImage read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SponsorImage>() {
              public SponsorImage read(ResponseReader reader) {
                return sponsorImageMapper.map(reader);
              }
            });
          }
        });
        final String type = reader.readString(FIELDS[5]);
        return new Sponsor(typename, entityUuid, name, urlAlias, images, type);
      }
    }
  }
}
