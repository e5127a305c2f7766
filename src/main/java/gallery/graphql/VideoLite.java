/*
 * Builds a typed value from one video entry in a GraphQL response, along with the mappers that
 * produce it. VideoLite.Mapper walks the outer $responseFields array by index. It reads the string
 * fields directly and the two dates as custom types. For the images, sections and authors lists,
 * it hands each item to the matching nested class's Mapper, which reads that class's own
 * $responseFields in turn, down to Style80x80, SectionInfo and the author fragment. Every class
 * keeps its data in final fields, rejects missing required values in its constructor, and caches
 * its toString text and hash code after the first call.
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
 * Value type for one video: four required strings, an optional headline and flag, three optional
 * lists of nested objects and two optional timestamps held as Long.
 */
public class VideoLite {
  /**
   * Shared field table that Mapper.map reads by position, so entry order must match the reads
   * there. The fourth argument of each factory call marks the field as optional (true) or required
   * (false). The required ones are __typename, entityId, entityUuid and urlAlias, the same four
   * the constructor rejects when null. Entries 7 and 8 are built with forCustomType, which is what
   * lets map cast them to ResponseField.CustomTypeField.
   */
  static final ResponseField[] $responseFields =
      new ResponseField[] {
          ResponseField.forString(
              "__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString(
              "entityId", "entityId", null, false, Collections.emptyList()),
          ResponseField.forString(
              "entityUuid", "entityUuid", null, false, Collections.emptyList()),
          ResponseField.forString(
              "headline", "headline", null, true, Collections.emptyList()),
          ResponseField.forString(
              "urlAlias", "urlAlias", null, false, Collections.emptyList()),
          ResponseField.forList(
              "images", "images", null, true, Collections.emptyList()),
          ResponseField.forList(
              "sections", "sections", null, true, Collections.emptyList()),
          ResponseField.forCustomType("publishedDate", "publishedDate", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
          ResponseField.forCustomType("updatedDate", "updatedDate", null, true, CustomType.TIMESTAMP, Collections.emptyList()),

          ResponseField.forList(
              "authors", "authors", null, true, Collections.emptyList()),
          ResponseField.forString(
              "flag", "flag", null, true, Collections.emptyList())
      };

  /**
   * Schema type name of the object; like the other required strings it is never null once
   * construction succeeds.
   */
  final String __typename;

  final String entityId;

  final String entityUuid;

  /**
   * Optional: may be null, and equals and hashCode treat null as a distinct value rather than
   * failing.
   */
  final String headline;

  final String urlAlias;

  final List<Image> images;

  final List<Section> sections;

  /**
   * Filled through the custom-type path for CustomType.TIMESTAMP, so it holds whatever Long the
   * client's registered adapter for that type produces, or null when the field is absent.
   */
  final Long publishedDate;

  final Long updatedDate;

  final List<Author> authors;

  final String flag;

  /**
   * Built on the first toString call and reused. Marking it transient keeps it out of Java
   * serialization, and volatile makes a filled value visible to other threads.
   */
  private transient volatile String $toString;

  /**
   * Cached hash result, valid only once $hashCodeMemoized is true; a zero here alone does not mean
   * "not computed".
   */
  private transient volatile int $hashCode;

  /**
   * Set after $hashCode is written, so any thread that sees true also sees the finished hash
   * through volatile ordering.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Argument order must match the order in which Mapper.map passes its locals, which follows
   * $responseFields.
   */
  public VideoLite(@NotNull String __typename, @NotNull String entityId,
      @NotNull String entityUuid, String headline, @NotNull String urlAlias,
      List<Image> images, List<Section> sections, Long publishedDate, Long updatedDate, List<Author> authors, String flag) {
    // Utils.checkNotNull throws a NullPointerException carrying the given message, so construction
    // fails before any field is observed half-set.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.entityId = Utils.checkNotNull(entityId, "entityId == null");
    this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
    // Optional fields are stored exactly as given, including null; no defaulting or copying
    // happens here.
    this.headline = headline;
    this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
    this.images = images;
    this.sections = sections;
    this.publishedDate = publishedDate;
    this.updatedDate = updatedDate;
    this.authors = authors;
    this.flag = flag;
  }

  public String entityId() {
    return this.entityId;
  }

  public String entityUuid() {
    return this.entityUuid;
  }

  public String headline() {
    return this.headline;
  }

  public String urlAlias() {
    return this.urlAlias;
  }

  public List<Image> images() {
    return this.images;
  }

  public List<Section> sections() {
    return this.sections;
  }

  public Long publishedDate() {
    return this.publishedDate;
  }

  public Long updatedDate() {
    return this.updatedDate;
  }

  public List<Author> authors() {
    return this.authors;
  }

  @Override public String toString() {
    // First call builds the string from every field and stores it. Later calls return the stored
    // text, so any later change to the referenced lists' contents would not appear in it.
    if ($toString == null) {
      $toString = "VideoLite{"
        + "__typename=" + __typename + ", "
        + "entityId=" + entityId + ", "
        + "entityUuid=" + entityUuid + ", "
        + "headline=" + headline + ", "
        + "urlAlias=" + urlAlias + ", "
        + "images=" + images + ", "
        + "sections=" + sections + ", "
        + "publishedDate=" + publishedDate + ", "
        + "updatedDate=" + updatedDate + ", "
        + "authors=" + authors + ", "
        + "flag=" + flag
        + "}";
    }
    return $toString;
  }

  /**
   * Two VideoLite values are equal when every one of the eleven fields matches, and this stays
   * consistent with hashCode, which mixes in the same fields.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VideoLite) {
      VideoLite that = (VideoLite) o;
      // Required fields are compared directly because the constructor guarantees they are
      // non-null. Each optional field uses the null-aware pattern, where both null counts as equal
      // and one null does not.
      return this.__typename.equals(that.__typename)
       && this.entityId.equals(that.entityId)
       && this.entityUuid.equals(that.entityUuid)
       && ((this.headline == null) ? (that.headline == null) : this.headline.equals(that.headline))
       && this.urlAlias.equals(that.urlAlias)
       && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
       && ((this.sections == null) ? (that.sections == null) : this.sections.equals(that.sections))
        && ((this.publishedDate == null) ? (that.publishedDate == null) : this.publishedDate.equals(that.publishedDate))
        && ((this.updatedDate == null) ? (that.updatedDate == null) : this.updatedDate.equals(that.updatedDate))

        && ((this.authors == null) ? (that.authors == null) : this.authors.equals(that.authors))
       && ((this.flag == null) ? (that.flag == null) : this.flag.equals(that.flag));
    }
    return false;
  }

  /**
   * Computes an order-sensitive mix by repeatedly multiplying by 1000003 and XOR-ing in the next
   * field's hash, with int overflow wrapping silently. Traced for the first two fields with hashes
   * 1 and 2: 1 times 1000003 gives 1000003, XOR 1 gives 1000002, and times 1000003 wraps to
   * -722379962 before XOR 2. Reordering steps changes every result.
   */
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= entityId.hashCode();
      h *= 1000003;
      h ^= entityUuid.hashCode();
      h *= 1000003;
      // Null optional fields contribute 0, which matches equals treating two nulls as equal.
      h ^= (headline == null) ? 0 : headline.hashCode();
      h *= 1000003;
      h ^= urlAlias.hashCode();
      h *= 1000003;
      h ^= (images == null) ? 0 : images.hashCode();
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
      // The hash is written before the flag is set so a concurrent reader never pairs a true flag
      // with a stale value. Two threads racing here just compute the same number twice.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns one response object into a VideoLite. The three nested mappers are created once per
   * Mapper instance and reused for every list item it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<VideoLite> {
    final Image.Mapper imageFieldMapper = new Image.Mapper();

    final Section.Mapper sectionFieldMapper = new Section.Mapper();

    final Author.Mapper authorFieldMapper = new Author.Mapper();

    @Override
    public VideoLite map(ResponseReader reader) {
      // Each read uses the entry at the same index in $responseFields. field0 through field4 are
      // __typename, entityId, entityUuid, headline and urlAlias.
      final String field0 = reader.readString($responseFields[0]);
      final String field1 = reader.readString($responseFields[1]);
      final String field2 = reader.readString($responseFields[2]);
      final String field3 = reader.readString($responseFields[3]);
      final String field4 = reader.readString($responseFields[4]);
      // readList calls the ListReader once per element. Each element is read as an object and
      // passed to the shared Image mapper, so the result holds one Image per list entry in
      // response order.
      final List<Image> field5 = reader.readList($responseFields[5], new ResponseReader.ListReader<Image>() {
        @Override
        public Image read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
            @Override
            public Image read(ResponseReader reader) {
              return imageFieldMapper.map(reader);
            }
          });
        }
      });
      final List<Section> field6 = reader.readList($responseFields[6], new ResponseReader.ListReader<Section>() {
        @Override
        public Section read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Section>() {
            @Override
            public Section read(ResponseReader reader) {
              return sectionFieldMapper.map(reader);
            }
          });
        }
      });
      // The cast holds only because entries 7 and 8 were created by forCustomType. The Long comes
      // from the client's adapter for CustomType.TIMESTAMP.
      final Long publishedDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
      final Long updatedDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
      // Local names run behind the indices from here: field7 reads entry 9 (authors) and field8
      // reads entry 10 (flag).
      final List<Author> field7 = reader.readList($responseFields[9], new ResponseReader.ListReader<Author>() {
        @Override
        public Author read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Author>() {
            @Override
            public Author read(ResponseReader reader) {
              return authorFieldMapper.map(reader);
            }
          });
        }
      });
      final String field8 = reader.readString($responseFields[10]);
      // Arguments follow the constructor's order, so a missing required value throws here rather
      // than during the reads.
      return new VideoLite(field0, field1, field2, field3, field4, field5, field6, publishedDate, updatedDate, field7, field8);
    }
  }

  /**
   * One entry of the video's sections list, wrapping an optional list of SectionInfo objects.
   */
  public static class Section {
    /**
     * The list is read under the response key "sectionInfo" while the second argument names the
     * schema field "value", so the query must alias value as sectionInfo for the data to be found.
     */
    static final ResponseField[] $responseFields =
        new ResponseField[] {
            ResponseField.forString(
                "__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forList(
                "sectionInfo", "value", null, true, Collections.emptyList())
        };

    final String __typename;

    final List<SectionInfo> sectionInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; a null sectionInfo list is kept as null.
     */
    public Section(@NotNull String __typename,
        List<SectionInfo> sectionInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sectionInfo = sectionInfo;
    }

    public List<SectionInfo> sectionInfo() {
      return this.sectionInfo;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Section{"
          + "__typename=" + __typename + ", "
          + "sectionInfo=" + sectionInfo
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Section) {
        Section that = (Section) o;
        return this.__typename.equals(that.__typename)
         && ((this.sectionInfo == null) ? (that.sectionInfo == null) : this.sectionInfo.equals(that.sectionInfo));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (sectionInfo == null) ? 0 : sectionInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, then maps each element of the sectionInfo list through one reused
     * SectionInfo mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Section> {
      final SectionInfo.Mapper sectionInfoFieldMapper = new SectionInfo.Mapper();

      @Override
      public Section map(ResponseReader reader) {
        final String field0 = reader.readString($responseFields[0]);
        // Each list item is read as a nested object, so the list keeps response order and has one
        // SectionInfo per element.
        final List<SectionInfo> field1 = reader.readList($responseFields[1], new ResponseReader.ListReader<SectionInfo>() {
          @Override
          public SectionInfo read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SectionInfo>() {
              @Override
              public SectionInfo read(ResponseReader reader) {
                return sectionInfoFieldMapper.map(reader);
              }
            });
          }
        });
        return new Section(field0, field1);
      }
    }
  }

  /**
   * Leaf type for a section's name; both of its fields are required, so a response missing name
   * fails in the constructor.
   */
  public static class SectionInfo {
    static final ResponseField[] $responseFields =
        new ResponseField[] {
            ResponseField.forString(
                "__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString(
                "name", "name", null, false, Collections.emptyList())
        };

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SectionInfo(@NotNull String __typename, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String name() {
      return this.name;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "SectionInfo{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SectionInfo) {
        SectionInfo that = (SectionInfo) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two strings in table order and builds the value, throwing through the constructor
     * if either is null.
     */
    public static final class Mapper implements ResponseFieldMapper<SectionInfo> {
      @Override
      public SectionInfo map(ResponseReader reader) {
        final String field0 = reader.readString($responseFields[0]);
        final String field1 = reader.readString($responseFields[1]);
        return new SectionInfo(field0, field1);
      }
    }
  }

  /**
   * Author entry that carries its data through the Fragments wrapper instead of its own scalar
   * fields.
   */
  public static class Author {
    /**
     * Mapper reads only entry 0; the fragment itself is read through the separate table in
     * Fragments.Mapper.
     */
    static final ResponseField[] $responseFields =
        new ResponseField[] {
            ResponseField.forString(
                "__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString(
                "__typename", "__typename", null, false, Collections.emptyList())
        };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; a fragment that could not be read stops construction here.
     */
    public Author(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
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

    /**
     * Builds an Author from one list element, reading the type name and then the fragment from the
     * same object.
     */
    public static final class Mapper implements ResponseFieldMapper<Author> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Author map(ResponseReader reader) {
        final String field0 = reader.readString($responseFields[0]);
        // The same reader is passed on, so fragment fields are taken from the author object
        // itself, not from a nested child.
        final Fragments field1 = fragmentsFieldMapper.map(reader);
        return new Author(field0, field1);
      }
    }

    /**
     * Holds the AuthorDetail fragment read from an author object; equality and hash depend only on
     * that fragment.
     */
    public static class Fragments {
      final AuthorDetail authorDetail;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Requires a non-null fragment, so an author whose fragment read yields null is rejected.
       */
      public Fragments(@NotNull AuthorDetail authorDetail) {
        this.authorDetail = Utils.checkNotNull(authorDetail, "authorDetail == null");
      }

      public AuthorDetail authorDetail() {
        return this.authorDetail;
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "authorDetail=" + authorDetail
            + "}";
        }
        return $toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.authorDetail.equals(that.authorDetail);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= authorDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Uses a one-entry table built with forFragment so the reader reads the fragment directly
       * from the current object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AuthorDetail.AuthorDetailMapper authorDetailFieldMapper = new AuthorDetail.AuthorDetailMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader delegates to one reused AuthorDetailMapper. If readFragment returns
          // null, the Fragments constructor below throws.
          final AuthorDetail authorDetail = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AuthorDetail>() {
            @Override
            public AuthorDetail read(ResponseReader reader) {
              return authorDetailFieldMapper.map(reader);
            }
          });
          return new Fragments(authorDetail);
        }
      }
    }
  }

  /**
   * One image of the video, with an optional 80x80 style variant read as a nested object.
   */
  public static class Image {
    /**
     * The last entry reads the response key "style_80x80" from the schema field "style", passing
     * the argument filter with style set to "80x80". The response must use that alias, or the
     * object is not found.
     */
    static final ResponseField[] $responseFields =
        new ResponseField[] {
            ResponseField.forString(
                "__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString(
                "type", "type", null, true, Collections.emptyList()),
            ResponseField.forString(
                "url", "url", null, false, Collections.emptyList()),
            ResponseField.forObject("style_80x80", "style", new UnmodifiableMapBuilder(1)
              .put("filter", new UnmodifiableMapBuilder(1)
                .put("style", "80x80")
              .build()
            )
          .build(), true, Collections.emptyList())
        };

    final String __typename;

    final String type;

    final String url;

    final Style80x80 style80x80;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and url are required; type and style80x80 may be null.
     */
    public Image(@NotNull String __typename, String type, @NotNull String url,
        Style80x80 style80x80) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.url = Utils.checkNotNull(url, "url == null");
      this.style80x80 = style80x80;
    }

    public Style80x80 style80x80() {
      return this.style80x80;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "url=" + url + ", "
          + "style_80x80=" + style80x80
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.__typename.equals(that.__typename)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && this.url.equals(that.url)
         && ((this.style80x80 == null) ? (that.style80x80 == null) : this.style80x80.equals(that.style80x80));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= (style80x80 == null) ? 0 : style80x80.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three strings by index and then the optional style object through one reused
     * Style80x80 mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Style80x80.Mapper style80x80FieldMapper = new Style80x80.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String field0 = reader.readString($responseFields[0]);
        final String field1 = reader.readString($responseFields[1]);
        final String field2 = reader.readString($responseFields[2]);
        // readObject invokes the nested mapper on the style object's own reader; a missing
        // optional object leaves field3 null.
        final Style80x80 field3 = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Style80x80>() {
          @Override
          public Style80x80 read(ResponseReader reader) {
            return style80x80FieldMapper.map(reader);
          }
        });
        return new Image(field0, field1, field2, field3);
      }
    }
  }

  /**
   * The single styled variant of an image; only its type name is required, so url may be null.
   */
  public static class Style80x80 {
    static final ResponseField[] $responseFields =
        new ResponseField[] {
            ResponseField.forString(
                "__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString(
                "url", "url", null, true, Collections.emptyList())
        };

    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Style80x80(@NotNull String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }

    public String url() {
      return this.url;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Style_80x80{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style80x80) {
        Style80x80 that = (Style80x80) o;
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and the optional url in table order; only a null __typename makes the
     * constructor throw.
     */
    public static final class Mapper implements ResponseFieldMapper<Style80x80> {
      @Override
      public Style80x80 map(ResponseReader reader) {
        final String field0 = reader.readString($responseFields[0]);
        final String field1 = reader.readString($responseFields[1]);
        return new Style80x80(field0, field1);
      }
    }
  }
}
