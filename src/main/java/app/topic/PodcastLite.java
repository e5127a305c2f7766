/*
 * Turns one podcast object from an Apollo GraphQL response into an immutable tree of PodcastLite
 * values. PodcastLiteMapper.map reads the top-level fields in the order of PodcastLite.FIELDS. It
 * then passes each element of the authors, podcastSections, sections and files lists to a nested
 * mapper, which builds an Author, PodcastSection, Section or File. Author, Section and Image go
 * one level deeper through a fragments holder that is read from the same response object as its
 * owner. Each value class rejects null for its required fields in the constructor and caches its
 * hashCode and toString on first use, so those cached results reflect any contained list as it was
 * at the first call.
 */
package app.topic;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.annotations.NotNull;
import type.CustomType;

/**
 * Value object for one mapped podcast. Its fields are package-private and final, and instances are
 * normally built by PodcastLiteMapper rather than by hand.
 */
public class PodcastLite  {

  /**
   * Field descriptors in a fixed order, which the mapper reads by position: index 0 is __typename,
   * 6 is urlAlias, and 12 is files. Reordering or inserting an entry without changing the matching
   * FIELDS[n] reads in map would feed values into the wrong constructor arguments.
   */
  static final ResponseField[] FIELDS;

  static {
    ResponseField[] responseFieldArr = new ResponseField[13];
    // The fourth argument marks whether the field may be null. It is false only for __typename,
    // entityUuid, entityId, headline and urlAlias, the same five fields the constructor checks
    // with checkNotNull.
    responseFieldArr[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
    responseFieldArr[1] = ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList());
    responseFieldArr[2] = ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList());
    responseFieldArr[3] = ResponseField.forString("headline", "headline", null, false, Collections.emptyList());
    responseFieldArr[4] = ResponseField.forString("socialHeadline", "socialHeadline", null, true, Collections.emptyList());
    // A custom-type field: the value comes from whatever the reader returns for CustomType.JSON,
    // and the mapper casts it to a List.
    responseFieldArr[5] = ResponseField.forCustomType("summary", "summary", null, true, CustomType.JSON, Collections.emptyList());
    responseFieldArr[6] = ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList());
    // Both date fields use CustomType.UNIXDATE, and the mapper casts their values to
    // java.util.Date, so the reader must produce a Date for this custom type or the cast throws.
    responseFieldArr[7] = ResponseField.forCustomType("updatedDate", "updatedDate", null, true, CustomType.UNIXDATE, Collections.emptyList());
    responseFieldArr[8] = ResponseField.forCustomType("publishedDate", "publishedDate", null, true, CustomType.UNIXDATE, Collections.emptyList());
    // The four list fields at indexes 9 to 12 are all optional, so each can be null as well as
    // empty.
    responseFieldArr[9] = ResponseField.forList("authors", "authors", null, true, Collections.emptyList());
    responseFieldArr[10] = ResponseField.forList("podcastSections", "podcastSections", null, true, Collections.emptyList());
    responseFieldArr[11] = ResponseField.forList("sections", "sections", null, true, Collections.emptyList());
    responseFieldArr[12] = ResponseField.forList("files", "files", null, true, Collections.emptyList());
    FIELDS = responseFieldArr;
  }


  /**
   * Holds the GraphQL __typename of the object. It is required and takes part in equals, hashCode
   * and toString like any other field.
   */
  final java.lang.String typename;

  final java.lang.String entityUuid;

  final java.lang.String entityId;

  final java.lang.String headline;
  final java.lang.String socialHeadline;
  /**
   * Raw List holding the JSON summary value as the reader returned it. It may be null because
   * FIELDS[5] is optional.
   */
  final java.util.List summary;

  final java.lang.String urlAlias;
  final java.util.Date updatedDate;
  final java.util.Date publishedDate;
  /**
   * Raw List types are kept for these fields. The constructor parameters show the element types:
   * Author, PodcastSection, a List of Section lists, and File.
   */
  final java.util.List authors;
  final java.util.List podcastSections;
  final java.util.List sections;
  final java.util.List files;

  // lazy init
  private transient volatile java.lang.String toStringCache;

  // lazy init
  private transient volatile int hashCodeCache;
  /**
   * Marks that hashCodeCache holds a computed value. A separate flag is needed because a computed
   * hash can legitimately be 0, so the cache itself cannot signal "not yet computed".
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Checks the five required strings with Utils.checkNotNull, using the message given for each,
   * and stores every other argument as passed, null included. Lists are kept by reference rather
   * than copied, so a caller who later changes a list also changes what this object holds.
   */
  public PodcastLite(@NotNull java.lang.String typename, @NotNull java.lang.String entityUuid, @NotNull java.lang.String entityId, @NotNull java.lang.String headline, java.lang.String socialHeadline, java.util.List summary, @NotNull java.lang.String urlAlias, java.util.Date updatedDate, java.util.Date publishedDate, java.util.List<Author> authors, java.util.List<PodcastSection> podcastSections, java.util.List<java.util.List<Section>> sections, java.util.List<File> files) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
    this.entityId = Utils.checkNotNull(entityId, "entityId == null");
    this.headline = Utils.checkNotNull(headline, "headline == null");
    // From here on, optional values are assigned without checks. That matches FIELDS and the
    // null-safe branches in equals and hashCode.
    this.socialHeadline = socialHeadline;
    this.summary = summary;
    this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
    this.updatedDate = updatedDate;
    this.publishedDate = publishedDate;
    this.authors = authors;
    this.podcastSections = podcastSections;
    this.sections = sections;
    this.files = files;
  }

  public java.lang.String entityUuid() {
    return this.entityUuid;
  }

  public java.lang.String entityId() {
    return this.entityId;
  }

  public java.lang.String headline() {
    return this.headline;
  }

  public java.lang.String socialHeadline() {
    return this.socialHeadline;
  }

  public java.lang.String urlAlias() {
    return this.urlAlias;
  }

  /**
   * Returns the raw list of PodcastSection values, or null when the response had no
   * podcastSections.
   */
  public java.util.List podcastSections() {
    return this.podcastSections;
  }

  /**
   * Returns a list whose elements are themselves lists of Section, mirroring the nested list read
   * in the mapper. It is null when the response had none.
   */
  public java.util.List sections() {
    return this.sections;
  }

  public java.util.List files() {
    return this.files;
  }

  /**
   * Value equality over all thirteen fields. It is reflexive through the identity check, and false
   * for null or any non-PodcastLite argument because instanceof fails.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PodcastLite) {
      PodcastLite that = (PodcastLite) o;
      // Required fields are compared directly because the constructor guarantees they are
      // non-null. Each optional field counts as equal when both sides are null, or when equals
      // holds, so lists compare element by element.
      return this.typename.equals(that.typename) && this.entityUuid.equals(that.entityUuid) && this.entityId.equals(that.entityId) && this.headline.equals(that.headline) && (this.socialHeadline == null ? that.socialHeadline == null : this.socialHeadline.equals(that.socialHeadline)) && (this.summary == null ? that.summary == null : this.summary.equals(that.summary)) && this.urlAlias.equals(that.urlAlias) && (this.updatedDate == null ? that.updatedDate == null : this.updatedDate.equals(that.updatedDate)) && (this.publishedDate == null ? that.publishedDate == null : this.publishedDate.equals(that.publishedDate)) && (this.authors == null ? that.authors == null : this.authors.equals(that.authors)) && (this.podcastSections == null ? that.podcastSections == null : this.podcastSections.equals(that.podcastSections)) && (this.sections == null ? that.sections == null : this.sections.equals(that.sections)) && (this.files == null ? that.files == null : this.files.equals(that.files));
    }
    return false;
  }

  /**
   * Computes the hash once and caches it, using the same thirteen fields as equals so that equal
   * objects get equal hashes.
   */
  @Override
  public int hashCode() {
    // Two threads may both see the flag unset and both compute the hash. They get the same number
    // because every field is final, so the duplicate work is harmless.
    if (!this.hashCodeComputed) {
      int h = 1;
      // Each step multiplies by 1000003 with wrapping int arithmetic, then XORs in one field's
      // hash. After the first field, h is 1000003 ^ typename.hashCode(), and the pattern repeats
      // once per field in declaration order.
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.entityUuid.hashCode();
      h *= 1000003;
      h ^= this.entityId.hashCode();
      h *= 1000003;
      h ^= this.headline.hashCode();
      h *= 1000003;
      // A null optional field contributes 0, so the XOR leaves h as it was after the multiply. Two
      // objects that differ only in which optional fields are null can still get different hashes,
      // because each field shifts the running product.
      h ^= (this.socialHeadline == null) ? 0 : this.socialHeadline.hashCode();
      h *= 1000003;
      h ^= (this.summary == null) ? 0 : this.summary.hashCode();
      h *= 1000003;
      h ^= this.urlAlias.hashCode();
      h *= 1000003;
      h ^= (this.updatedDate == null) ? 0 : this.updatedDate.hashCode();
      h *= 1000003;
      h ^= (this.publishedDate == null) ? 0 : this.publishedDate.hashCode();
      h *= 1000003;
      h ^= (this.authors == null) ? 0 : this.authors.hashCode();
      h *= 1000003;
      h ^= (this.podcastSections == null) ? 0 : this.podcastSections.hashCode();
      h *= 1000003;
      h ^= (this.sections == null) ? 0 : this.sections.hashCode();
      h *= 1000003;
      h ^= (this.files == null) ? 0 : this.files.hashCode();
      // The cache is written before the volatile flag. A thread that sees the flag set therefore
      // also sees the stored hash, whereas reversing the two writes could let another thread
      // return 0.
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public java.lang.String toString() {
    // Builds the string on first call only. A concurrent first call may build it twice, but both
    // results are identical.
    if (toStringCache == null) {
      StringBuilder builder = new StringBuilder("PodcastLite{");
      builder.append("__typename=").append(typename).append(", ");
      builder.append("entityUuid=").append(entityUuid).append(", ");
      builder.append("entityId=").append(entityId).append(", ");
      builder.append("headline=").append(headline).append(", ");
      builder.append("socialHeadline=").append(socialHeadline).append(", ");
      builder.append("summary=").append(summary).append(", ");
      builder.append("urlAlias=").append(urlAlias).append(", ");
      builder.append("updatedDate=").append(updatedDate).append(", ");
      builder.append("publishedDate=").append(publishedDate).append(", ");
      builder.append("authors=").append(authors).append(", ");
      builder.append("podcastSections=").append(podcastSections).append(", ");
      builder.append("sections=").append(sections).append(", ");
      // Null fields print as "null" through StringBuilder.append. The list fields print through
      // each element's own toString, so nested values appear in full.
      builder.append("files=").append(files);
      builder.append("}");
      toStringCache = builder.toString();
    }
    return toStringCache;
  }

  /**
   * Builds a PodcastLite from a ResponseReader positioned on one podcast object. The child mappers
   * are created once per mapper instance and reused for every list element.
   */
  public static final class PodcastLiteMapper implements ResponseFieldMapper<PodcastLite> {
    final Author.AuthorMapper authorFieldMapper = new Author.AuthorMapper();

    final PodcastSection.PodcastSectionMapper podcastSectionFieldMapper = new PodcastSection.PodcastSectionMapper();

    final Section.SectionMapper sectionFieldMapper = new Section.SectionMapper();

    final File.FileMapper fileFieldMapper = new File.FileMapper();

    @Override
    public PodcastLite map(ResponseReader reader) {
      // Reads the fields in FIELDS order. If a required string comes back null, nothing fails
      // here; the constructor at the end throws instead.
      final java.lang.String typename = reader.readString(PodcastLite.FIELDS[0]);
      final java.lang.String entityUuid = reader.readString(PodcastLite.FIELDS[1]);
      final java.lang.String entityId = reader.readString(PodcastLite.FIELDS[2]);
      final java.lang.String headline = reader.readString(PodcastLite.FIELDS[3]);
      final java.lang.String socialHeadline = reader.readString(PodcastLite.FIELDS[4]);
      // The value returned for the JSON custom type is cast to List, so a value of any other type
      // causes a ClassCastException at this line.
      final java.util.List summary = (java.util.List) reader.readCustomType((ResponseField.CustomTypeField) PodcastLite.FIELDS[5]);
      final java.lang.String urlAlias = reader.readString(PodcastLite.FIELDS[6]);
      final java.util.Date updatedDate = (java.util.Date) reader.readCustomType((ResponseField.CustomTypeField) PodcastLite.FIELDS[7]);
      final java.util.Date publishedDate = (java.util.Date) reader.readCustomType((ResponseField.CustomTypeField) PodcastLite.FIELDS[8]);
      // For each element of authors, readObject opens that element as its own object and passes it
      // to authorFieldMapper. A null authors field yields a null list rather than an empty one.
      final java.util.List<Author> authors = reader.readList(PodcastLite.FIELDS[9], new ResponseReader.ListReader<Author>() {
        @Override
        public Author read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<Author>() {
            @Override
            public Author read(ResponseReader reader) {
              return authorFieldMapper.map(reader);
            }
          });
        }
      });
      // Same pattern as authors: each list element is read as an object and mapped by the shared
      // PodcastSectionMapper.
      final java.util.List<PodcastSection> podcastSections = reader.readList(PodcastLite.FIELDS[10], new ResponseReader.ListReader<PodcastSection>() {
        @Override
        public PodcastSection read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<PodcastSection>() {
            @Override
            public PodcastSection read(ResponseReader reader) {
              return podcastSectionFieldMapper.map(reader);
            }
          });
        }
      });
      // sections is read as a list of lists. The outer ListReader returns one inner List per
      // element, and each inner item is mapped to a Section by the PodcastLite-level
      // Section.SectionMapper.
      final java.util.List<java.util.List<Section>> sections = reader.readList(PodcastLite.FIELDS[11], new ResponseReader.ListReader<java.util.List<Section>>() {
        @Override
        public java.util.List<Section> read(ResponseReader.ListItemReader reader) {
          // The inner readList has no ResponseField of its own, because it reads the nested array
          // inside the current list item.
          return reader.readList(new ResponseReader.ListReader<Section>() {
            @Override
            public Section read(ResponseReader.ListItemReader reader) {
              return reader.readObject(new ResponseReader.ObjectReader<Section>() {
                @Override
                public Section read(ResponseReader reader) {
                  return sectionFieldMapper.map(reader);
                }
              });
            }
          });
        }
      });
      // Files are mapped one element at a time by FileMapper, which reads __typename and
      // audioDuration from each element.
      final java.util.List<File> files = reader.readList(PodcastLite.FIELDS[12], new ResponseReader.ListReader<File>() {
        @Override
        public File read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<File>() {
            @Override
            public File read(ResponseReader reader) {
              return fileFieldMapper.map(reader);
            }
          });
        }
      });
      // All values are passed in constructor order. The required-field checks happen here, so a
      // response that lacks headline or urlAlias makes map throw.
      return new PodcastLite(typename, entityUuid, entityId, headline, socialHeadline, summary, urlAlias, updatedDate, publishedDate, authors, podcastSections, sections, files);
    }
  }

  /**
   * One author entry. Apart from __typename, its data comes from a fragment held in
   * AuthorFragments, and that fragment is read from the same response object.
   */
  public static class Author {

    /**
     * The mapper reads only index 0 of this array. The fragment's own descriptor lives in
     * AuthorFragmentsMapper.FIELDS.
     */
    static final ResponseField[] FIELDS;

    static {
      ResponseField[] responseFieldArr = new ResponseField[2];
      responseFieldArr[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
      responseFieldArr[1] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
      FIELDS = responseFieldArr;
    }


    final java.lang.String typename;
    /**
     * Private with no accessor in the shown code. It still takes part in equals, hashCode and
     * toString.
     */
    private final AuthorFragments fragments;

    // lazy init
    private transient volatile java.lang.String toStringCache;

    // lazy init
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required. A null fragments value cannot arise from AuthorMapper, because
     * it always builds an AuthorFragments.
     */
    public Author(@NotNull java.lang.String typename, @NotNull AuthorFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public boolean equals(java.lang.Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        // Both fields are non-null by construction, so they are compared without null guards.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // The hash is (1000003 ^ typename.hashCode()) * 1000003 ^ fragments.hashCode(), computed
        // in wrapping int arithmetic.
        h ^= this.fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public java.lang.String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder("Author{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("fragments=").append(fragments);
        builder.append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    /**
     * Maps one author object. typename and the fragment are read from the same reader rather than
     * from a nested object.
     */
    public static final class AuthorMapper implements ResponseFieldMapper<Author> {
      final AuthorFragments.AuthorFragmentsMapper authorFragmentsFieldMapper = new AuthorFragments.AuthorFragmentsMapper();

      @Override
      public Author map(ResponseReader reader) {
        final java.lang.String typename = reader.readString(Author.FIELDS[0]);
        // The fragment mapper receives the same reader positioned on the author object, so the
        // fragment fields are read alongside __typename.
        final AuthorFragments fragments = authorFragmentsFieldMapper.map(reader);
        return new Author(typename, fragments);
      }
    }

    /**
     * Holder for the AuthorDetail fragment of an author. It exists so that Author can carry the
     * fragment data as one required value.
     */
    public static class AuthorFragments {

      final AuthorDetail authorDetail;

      // lazy init
      private transient volatile java.lang.String toStringCache;

      // lazy init
      private transient volatile int hashCodeCache;
      private transient volatile boolean hashCodeComputed;

      /**
       * AuthorDetail is required here. A fragment that fails to read as a non-null value makes the
       * constructor throw.
       */
      public AuthorFragments(@NotNull AuthorDetail authorDetail) {
        this.authorDetail = Utils.checkNotNull(authorDetail, "authorDetail == null");
      }

      @Override
      public boolean equals(java.lang.Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AuthorFragments) {
          AuthorFragments that = (AuthorFragments) o;
          return this.authorDetail.equals(that.authorDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.authorDetail.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public java.lang.String toString() {
        if (toStringCache == null) {
          StringBuilder builder = new StringBuilder("Fragments{");
          builder.append("authorDetail=").append(authorDetail);
          builder.append("}");
          toStringCache = builder.toString();
        }
        return toStringCache;
      }

      public static final class AuthorFragmentsMapper implements ResponseFieldMapper<AuthorFragments> {
        /**
         * A fragment descriptor with no type conditions, so the fragment is read whatever the
         * object's __typename is.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AuthorDetail.AuthorDetailMapper authorDetailFieldMapper = new AuthorDetail.AuthorDetailMapper();

        @Override
        public AuthorFragments map(ResponseReader reader) {
          // readFragment hands the current object to AuthorDetail.AuthorDetailMapper through an
          // ObjectReader, and the result becomes the single field of AuthorFragments.
          final AuthorDetail authorDetail = reader.readFragment(FIELDS[0],
              new ResponseReader.ObjectReader<AuthorDetail>() {
                @Override
                public AuthorDetail read(ResponseReader reader) {
                  return authorDetailFieldMapper.map(reader);
                }
              });
          return new AuthorFragments(authorDetail);
        }
      }
    }
  }

  /**
   * One audio file entry, carrying its __typename and an optional audioDuration read as an
   * Integer.
   */
  public static class File {

    static final ResponseField[] FIELDS;

    static {
      ResponseField[] responseFieldArr = new ResponseField[2];
      responseFieldArr[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
      // audioDuration is optional, so the mapper's readInt can return null, and File stores that
      // null.
      responseFieldArr[1] = ResponseField.forInt("audioDuration", "audioDuration", null, true, Collections.emptyList());
      FIELDS = responseFieldArr;
    }


    final java.lang.String typename;
    final java.lang.Integer audioDuration;

    // lazy init
    private transient volatile java.lang.String toStringCache;

    // lazy init
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; a null audioDuration is stored unchanged.
     */
    public File(@NotNull java.lang.String typename, java.lang.Integer audioDuration) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.audioDuration = audioDuration;
    }

    public java.lang.Integer audioDuration() {
      return this.audioDuration;
    }

    @Override
    public boolean equals(java.lang.Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof File) {
        File that = (File) o;
        // audioDuration is compared by Integer.equals, so two files both holding 42 are equal even
        // when they hold different Integer objects.
        return this.typename.equals(that.typename) && (this.audioDuration == null ? that.audioDuration == null : this.audioDuration.equals(that.audioDuration));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // Integer.hashCode is the int value itself, so an audioDuration of 42 XORs 42 into the
        // running product, while null XORs 0.
        h ^= (this.audioDuration == null) ? 0 : this.audioDuration.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public java.lang.String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder("File{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("audioDuration=").append(audioDuration);
        builder.append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    /**
     * Stateless mapper: it reads FIELDS[0] and FIELDS[1] in order and builds the File.
     */
    public static final class FileMapper implements ResponseFieldMapper<File> {
      @Override
      public File map(ResponseReader reader) {
        final java.lang.String typename = reader.readString(File.FIELDS[0]);
        final java.lang.Integer audioDuration = reader.readInt(File.FIELDS[1]);
        return new File(typename, audioDuration);
      }
    }
  }

  /**
   * One section entry inside the nested sections list of PodcastLite. Its payload is an optional
   * Section2 fragment held by SectionFragments.
   */
  public static class Section {

    static final ResponseField[] FIELDS;

    static {
      ResponseField[] responseFieldArr = new ResponseField[2];
      responseFieldArr[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
      responseFieldArr[1] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
      FIELDS = responseFieldArr;
    }


    final java.lang.String typename;
    /**
     * Always non-null. The section inside it, however, may be null, so callers go through
     * fragments().section() and must handle null.
     */
    private final SectionFragments fragments;

    // lazy init
    private transient volatile java.lang.String toStringCache;

    // lazy init
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    /**
     * Requires both arguments. SectionMapper always supplies a SectionFragments, even when the
     * fragment inside it is absent.
     */
    public Section(@NotNull java.lang.String typename, @NotNull SectionFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public SectionFragments fragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(java.lang.Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Section) {
        Section that = (Section) o;
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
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

    @Override
    public java.lang.String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder("Section{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("fragments=").append(fragments);
        builder.append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    /**
     * Maps one section object: __typename first, then the fragment from the same reader.
     */
    public static final class SectionMapper implements ResponseFieldMapper<Section> {
      final SectionFragments.SectionFragmentsMapper sectionFragmentsFieldMapper = new SectionFragments.SectionFragmentsMapper();

      @Override
      public Section map(ResponseReader reader) {
        final java.lang.String typename = reader.readString(Section.FIELDS[0]);
        final SectionFragments fragments = sectionFragmentsFieldMapper.map(reader);
        return new Section(typename, fragments);
      }
    }

    /**
     * Holder for a fragment that is read only conditionally. Unlike AuthorFragments and
     * ImageFragments, its single field can be null.
     */
    public static class SectionFragments {

      final Section2 section;

      // lazy init
      private transient volatile java.lang.String toStringCache;

      // lazy init
      private transient volatile int hashCodeCache;
      private transient volatile boolean hashCodeComputed;

      /**
       * No null check here, because the conditional fragment can leave section unset. equals and
       * hashCode treat null explicitly.
       */
      public SectionFragments(Section2 section) {
        this.section = section;
      }

      public Section2 section() {
        return this.section;
      }

      @Override
      public boolean equals(java.lang.Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SectionFragments) {
          SectionFragments that = (SectionFragments) o;
          // Two holders that both have no section are equal; otherwise Section2.equals decides.
          return (this.section == null ? that.section == null : this.section.equals(that.section));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // When section is null, h is 1 * 1000003 ^ 0, so every empty SectionFragments hashes to
          // 1000003.
          h ^= (this.section == null) ? 0 : this.section.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public java.lang.String toString() {
        if (toStringCache == null) {
          StringBuilder builder = new StringBuilder("Fragments{");
          builder.append("section=").append(section);
          builder.append("}");
          toStringCache = builder.toString();
        }
        return toStringCache;
      }

      /**
       * Reads the Section2 fragment guarded by the type condition declared below. When the
       * condition does not apply, section ends up null.
       */
      public static final class SectionFragmentsMapper implements ResponseFieldMapper<SectionFragments> {
        // the fragment is read only for objects of type "Section"
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
            ResponseField.Condition.typeCondition(new java.lang.String[] {
              "Section"
            })
          }))
        };

        /**
         * This is Section2's own mapper, a different class from the enclosing
         * Section.SectionMapper. Replacing it with the outer mapper would recurse into the Section
         * wrapper instead of reading the fragment.
         */
        final Section2.SectionMapper sectionFieldMapper = new Section2.SectionMapper();

        @Override
        public SectionFragments map(ResponseReader reader) {
          // readFragment calls the ObjectReader with the current object, and only when the
          // descriptor's type condition is met.
          final Section2 section = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<Section2>() {
            @Override
            public Section2 read(ResponseReader reader) {
              return sectionFieldMapper.map(reader);
            }
          });
          return new SectionFragments(section);
        }
      }
    }
  }

  /**
   * One podcast section entry. It holds __typename and an optional list of Image values.
   */
  public static class PodcastSection {

    static final ResponseField[] FIELDS;

    static {
      ResponseField[] responseFieldArr = new ResponseField[2];
      responseFieldArr[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
      // images is optional, so a section may carry a null list as well as an empty one.
      responseFieldArr[1] = ResponseField.forList("images", "images", null, true, Collections.emptyList());
      FIELDS = responseFieldArr;
    }


    final java.lang.String typename;
    final java.util.List images;

    // lazy init
    private transient volatile java.lang.String toStringCache;

    // lazy init
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked. The images list is stored by reference, which means later changes
     * to it are not seen by the cached hashCode or toString.
     */
    public PodcastSection(@NotNull java.lang.String typename, java.util.List<Image> images) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.images = images;
    }

    /**
     * Raw list of Image values as built by PodcastSectionMapper, or null.
     */
    public java.util.List images() {
      return this.images;
    }

    @Override
    public boolean equals(java.lang.Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PodcastSection) {
        PodcastSection that = (PodcastSection) o;
        return this.typename.equals(that.typename) && (this.images == null ? that.images == null : this.images.equals(that.images));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.images == null) ? 0 : this.images.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public java.lang.String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder("PodcastSection{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("images=").append(images);
        builder.append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    public static final class PodcastSectionMapper implements ResponseFieldMapper<PodcastSection> {
      final Image.ImageMapper imageFieldMapper = new Image.ImageMapper();

      @Override
      public PodcastSection map(ResponseReader reader) {
        final java.lang.String typename = reader.readString(PodcastSection.FIELDS[0]);
        // Each images element is opened as an object and mapped by the shared ImageMapper, which
        // itself reads an ImageFragments from that element.
        final java.util.List<Image> images = reader.readList(PodcastSection.FIELDS[1], new ResponseReader.ListReader<Image>() {
          @Override
          public Image read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Image>() {
              @Override
              public Image read(ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        return new PodcastSection(typename, images);
      }
    }
  }

  /**
   * One image entry. Its data comes from the required ListImage fragment wrapped in
   * ImageFragments.
   */
  public static class Image {

    /**
     * As in Author, the mapper reads only index 0; the fragment descriptor lives in
     * ImageFragmentsMapper.FIELDS.
     */
    static final ResponseField[] FIELDS;

    static {
      ResponseField[] responseFieldArr = new ResponseField[2];
      responseFieldArr[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
      responseFieldArr[1] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
      FIELDS = responseFieldArr;
    }


    final java.lang.String typename;
    /**
     * Required and exposed through fragments(). Callers reach the image data through
     * fragments().listImage().
     */
    private final ImageFragments fragments;

    // lazy init
    private transient volatile java.lang.String toStringCache;

    // lazy init
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    public Image(@NotNull java.lang.String typename, @NotNull ImageFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ImageFragments fragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(java.lang.Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        // Both fields are non-null by construction, so they are compared without null guards.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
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

    @Override
    public java.lang.String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder("Image{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("fragments=").append(fragments);
        builder.append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    /**
     * Maps one image object by reading __typename and then the fragment from the same reader.
     */
    public static final class ImageMapper implements ResponseFieldMapper<Image> {
      final ImageFragments.ImageFragmentsMapper imageFragmentsFieldMapper = new ImageFragments.ImageFragmentsMapper();

      @Override
      public Image map(ResponseReader reader) {
        final java.lang.String typename = reader.readString(Image.FIELDS[0]);
        final ImageFragments fragments = imageFragmentsFieldMapper.map(reader);
        return new Image(typename, fragments);
      }
    }

    /**
     * Holder for the ListImage fragment. The fragment is required, so listImage() never returns
     * null on a constructed instance.
     */
    public static class ImageFragments {

      final ListImage listImage;

      // lazy init
      private transient volatile java.lang.String toStringCache;

      // lazy init
      private transient volatile int hashCodeCache;
      private transient volatile boolean hashCodeComputed;

      /**
       * Throws when the fragment read produced null, so a missing ListImage makes the whole
       * podcast mapping fail.
       */
      public ImageFragments(@NotNull ListImage listImage) {
        this.listImage = Utils.checkNotNull(listImage, "listImage == null");
      }

      public ListImage listImage() {
        return this.listImage;
      }

      @Override
      public boolean equals(java.lang.Object o) {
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
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.listImage.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public java.lang.String toString() {
        if (toStringCache == null) {
          StringBuilder builder = new StringBuilder("Fragments{");
          builder.append("listImage=").append(listImage);
          builder.append("}");
          toStringCache = builder.toString();
        }
        return toStringCache;
      }

      public static final class ImageFragmentsMapper implements ResponseFieldMapper<ImageFragments> {
        /**
         * An unconditional fragment descriptor: the ListImage fragment is read for any __typename.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ListImage.ListImageMapper listImageFieldMapper = new ListImage.ListImageMapper();

        @Override
        public ImageFragments map(ResponseReader reader) {
          // The ObjectReader passes the current image object to ListImage.ListImageMapper, and the
          // result becomes the single field of ImageFragments.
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
  }
}
