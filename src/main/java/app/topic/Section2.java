/*
 * Immutable value model of a GraphQL section response and its nested logo, parent-section and
 * related-newsletter objects, each paired with a mapper that builds it from an Apollo
 * ResponseReader. SectionMapper reads the five required strings by index from FIELDS, then the
 * newsletter list, the logo object and the parent section, handing each nested object to its own
 * mapper before calling the Section2 constructor. Logo and RelatedNewsletter read their __typename
 * and then pass the same reader to a fragments mapper, which reads a fragment keyed on __typename.
 * Every class lazily caches its hash code and string form in transient volatile fields, which
 * works because all their data fields are final.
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

public class Section2 {
  /**
   * SectionMapper reads this array by position, so reordering entries changes which value lands in
   * which constructor argument; the boolean argument is the optional flag, false for the five
   * strings and true for the list and the two objects. The logo entry asks the server for the
   * field named image with the argument filter set to type TERM_LOGO, and the reader exposes the
   * result under the response name logo.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()),
    ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList()),
    ResponseField.forList("relatedNewsletters", "relatedNewsletters", null, true, Collections.emptyList()),
    ResponseField.forObject("logo", "image", new UnmodifiableMapBuilder(1)
      .put("filter", new UnmodifiableMapBuilder(1)
        .put("type", "TERM_LOGO")
      .build())
    .build(), true, Collections.emptyList()),
    ResponseField.forObject("parentSection", "parentSection", null, true, Collections.emptyList())
  };

  final String typename;

  final String entityUuid;

  final String entityId;

  final String name;

  final String urlAlias;

  /**
   * Raw List whose items SectionMapper builds as RelatedNewsletter; the constructor accepts null
   * here, matching the optional flag in FIELDS.
   */
  final List relatedNewsletters;

  final Logo logo;

  final ParentSection parentSection;

  /**
   * Built on the first toString call and reused afterwards; two threads racing may each build it,
   * but both get equal text because every field it reads is final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Kept apart from $hashCode because a computed hash can itself be 0, so zero cannot mean "not
   * yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * The five string arguments go through Utils.checkNotNull and fail with the quoted message when
   * null, while the list, logo and parent section are stored as given, null included.
   */
  public Section2(@NotNull  String typename, @NotNull  String entityUuid, @NotNull  String entityId, @NotNull  String name, @NotNull  String urlAlias, List<RelatedNewsletter> relatedNewsletters, Logo logo, ParentSection parentSection) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
    this.entityId = Utils.checkNotNull(entityId, "entityId == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
    this.relatedNewsletters = relatedNewsletters;
    this.logo = logo;
    this.parentSection = parentSection;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Section2) {
      Section2 that = (Section2) o;
      // Non-null fields compare directly; each nullable field matches only when both sides are
      // null or its equals returns true, so list order matters because List.equals compares
      // element by element.
      return this.typename.equals(that.typename) && this.entityUuid.equals(that.entityUuid) && this.entityId.equals(that.entityId) && this.name.equals(that.name) && this.urlAlias.equals(that.urlAlias) && (this.relatedNewsletters == null ? that.relatedNewsletters == null : this.relatedNewsletters.equals(that.relatedNewsletters)) && (this.logo == null ? that.logo == null : this.logo.equals(that.logo)) && (this.parentSection == null ? that.parentSection == null : this.parentSection.equals(that.parentSection));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
    // field's hash, with null counting as 0; after the first step h is 1000003 ^
    // typename.hashCode(), and int overflow wraps silently. Equal objects always give equal hashes
    // because the same fields feed equals.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= entityUuid.hashCode();
      h *= 1000003;
      h ^= entityId.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= urlAlias.hashCode();
      h *= 1000003;
      h ^= (relatedNewsletters == null) ? 0 : relatedNewsletters.hashCode();
      h *= 1000003;
      h ^= (logo == null) ? 0 : logo.hashCode();
      h *= 1000003;
      h ^= (parentSection == null) ? 0 : parentSection.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // The label reads Section rather than the class name, so log text will not match Section2.
      $toString = "Section{"
        + "__typename=" + typename + ", "
        + "entityUuid=" + entityUuid + ", "
        + "entityId=" + entityId + ", "
        + "name=" + name + ", "
        + "urlAlias=" + urlAlias + ", "
        + "relatedNewsletters=" + relatedNewsletters + ", "
        + "logo=" + logo + ", "
        + "parentSection=" + parentSection
        + "}";
    }
    return $toString;
  }

  public String getEntityId() {
    return this.entityId;
  }

  public String getEntityUuid() {
    return this.entityUuid;
  }

  public Logo getLogo() {
    return this.logo;
  }

  public String getName() {
    return this.name;
  }

  public ParentSection getParentSection() {
    return this.parentSection;
  }

  /**
   * Returns the stored list reference itself, so it holds whatever the mapper or caller passed in,
   * possibly null.
   */
  public List getRelatedNewsletters() {
    return this.relatedNewsletters;
  }

  public String getUrlAlias() {
    return this.urlAlias;
  }

  public static class Logo {
    /**
     * LogoMapper reads only index 0 of this array to get __typename; the fragment data is read
     * separately through Fragments.FragmentsMapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Required: the constructor rejects null, so getFragments never returns null.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Logo(@NotNull  String __typename, @NotNull  Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Logo) {
        Logo that = (Logo) o;
        // Both fields are non-null by construction, so they can be compared without null checks.
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Logo{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public static class Fragments {
      /**
       * Required and non-null once constructed; Fragments.equals and hashCode depend only on it.
       */
      final ListImage listImage;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull  ListImage listImage) {
        this.listImage = Utils.checkNotNull(listImage, "listImage == null");
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.listImage.equals(that.listImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= listImage.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "listImage=" + listImage
            + "}";
        }
        return $toString;
      }

      public ListImage getListImage() {
        return this.listImage;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper {
        /**
         * One fragment field keyed on __typename; readFragment hands the reader to the
         * ObjectReader below, whose result becomes the ListImage.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused for every map call.
         */
        final ListImage.ListImageMapper listImageMapper = new ListImage.ListImageMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The reader returns Object, so the cast relies on the callback producing a ListImage
          // through listImageMapper.
          final ListImage listImage = (ListImage) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public ListImage read(ResponseReader reader) {
              return listImageMapper.map(reader);
            }
          });
          // The constructor throws if readFragment yielded null, so a missing list image fails
          // here instead of producing an empty Fragments.
          return new Fragments(listImage);
        }
      }
    }

    public static final class LogoMapper implements ResponseFieldMapper {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Logo map(ResponseReader reader) {
        // __typename is read first and the same reader is then given to fragmentsMapper, so the
        // fragment fields come from this same logo object.
        final String __typename = reader.readString(Logo.FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        // Fails through checkNotNull if either __typename or the fragments come back null.
        return new Logo(__typename, fragments);
      }
    }
  }

  public static class ParentSection {
    /**
     * All four fields are required strings; ParentSectionMapper reads them by index in this order.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList())
    };

    final String typename;

    final String entityId;

    final String name;

    final String urlAlias;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ParentSection(@NotNull  String typename, @NotNull  String entityId, @NotNull  String name, @NotNull  String urlAlias) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityId = Utils.checkNotNull(entityId, "entityId == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ParentSection) {
        ParentSection that = (ParentSection) o;
        // Every field is non-null by construction, so plain equals on each is enough.
        return this.typename.equals(that.typename) && this.entityId.equals(that.entityId) && this.name.equals(that.name) && this.urlAlias.equals(that.urlAlias);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-by-1000003 and XOR scheme as Section2, over the four strings in
        // declaration order.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= entityId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= urlAlias.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ParentSection{"
          + "__typename=" + typename + ", "
          + "entityId=" + entityId + ", "
          + "name=" + name + ", "
          + "urlAlias=" + urlAlias
          + "}";
      }
      return $toString;
    }

    public String getEntityId() {
      return this.entityId;
    }

    public String getName() {
      return this.name;
    }

    public String getUrlAlias() {
      return this.urlAlias;
    }

    public static final class ParentSectionMapper implements ResponseFieldMapper {
      @Override
      public ParentSection map(ResponseReader reader) {
        // Reads by index from ParentSection.FIELDS, not the outer FIELDS, whose indexes 0 to 3
        // name different fields.
        final String typename = reader.readString(ParentSection.FIELDS[0]);
        final String entityId = reader.readString(ParentSection.FIELDS[1]);
        final String name = reader.readString(ParentSection.FIELDS[2]);
        final String urlAlias = reader.readString(ParentSection.FIELDS[3]);
        // A null from any of the four reads makes the constructor throw with that field's message.
        return new ParentSection(typename, entityId, name, urlAlias);
      }
    }
  }

  public static class RelatedNewsletter {
    /**
     * RelatedNewsletterMapper reads only index 0 to get __typename; the newsletter data is read
     * through RelatedNewsletterFragments.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Required, so getFragments never returns null.
     */
    private final RelatedNewsletterFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RelatedNewsletter(@NotNull  String __typename, @NotNull  RelatedNewsletterFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RelatedNewsletter) {
        RelatedNewsletter that = (RelatedNewsletter) o;
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelatedNewsletter{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public RelatedNewsletterFragments getFragments() {
      return this.fragments;
    }

    public static class RelatedNewsletterFragments {
      /**
       * The only data field; equals, hashCode and toString of this class all derive from it alone.
       */
      final Newsletters newsletters;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public RelatedNewsletterFragments(@NotNull  Newsletters newsletters) {
        this.newsletters = Utils.checkNotNull(newsletters, "newsletters == null");
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof RelatedNewsletterFragments) {
          RelatedNewsletterFragments that = (RelatedNewsletterFragments) o;
          return this.newsletters.equals(that.newsletters);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= newsletters.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // The label is Fragments, not the class name, so its text looks like the logo's
          // Fragments output.
          $toString = "Fragments{"
            + "newsletters=" + newsletters
            + "}";
        }
        return $toString;
      }

      public Newsletters getNewsletters() {
        return this.newsletters;
      }

      public static final class RelatedNewsletterFragmentsMapper implements ResponseFieldMapper {
        /**
         * One fragment field keyed on __typename, read with the reader handed to the callback
         * below.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final Newsletters.Mapper newslettersMapper = new Newsletters.Mapper();

        @Override
        public RelatedNewsletterFragments map(ResponseReader reader) {
          // The callback's result is cast to Newsletters; a null result makes the
          // RelatedNewsletterFragments constructor throw.
          final Newsletters newsletters = (Newsletters) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public Newsletters read(ResponseReader reader) {
              return newslettersMapper.map(reader);
            }
          });
          return new RelatedNewsletterFragments(newsletters);
        }
      }
    }

    public static final class RelatedNewsletterMapper implements ResponseFieldMapper {
      final RelatedNewsletterFragments.RelatedNewsletterFragmentsMapper fragmentsMapper = new RelatedNewsletterFragments.RelatedNewsletterFragmentsMapper();

      @Override
      public RelatedNewsletter map(ResponseReader reader) {
        // As in LogoMapper, the type name is read first and the same reader then goes to the
        // fragments mapper.
        final String __typename = reader.readString(RelatedNewsletter.FIELDS[0]);
        final RelatedNewsletterFragments fragments = fragmentsMapper.map(reader);
        return new RelatedNewsletter(__typename, fragments);
      }
    }
  }

  public static final class SectionMapper implements ResponseFieldMapper {
    /**
     * The three nested mappers are created once per SectionMapper and shared by every map call and
     * every list item.
     */
    final RelatedNewsletter.RelatedNewsletterMapper relatedNewsletterMapper = new RelatedNewsletter.RelatedNewsletterMapper();

    final Logo.LogoMapper logoMapper = new Logo.LogoMapper();

    final ParentSection.ParentSectionMapper parentSectionMapper = new ParentSection.ParentSectionMapper();

    @Override
    public Section2 map(ResponseReader reader) {
      // Indexes 0 to 7 must match the order of the outer FIELDS array; the five string reads feed
      // constructor checks that throw on null.
      final String typename = reader.readString(FIELDS[0]);
      final String entityUuid = reader.readString(FIELDS[1]);
      final String entityId = reader.readString(FIELDS[2]);
      final String name = reader.readString(FIELDS[3]);
      final String urlAlias = reader.readString(FIELDS[4]);
      // readList calls this ListReader once per element; each element is read as an object and
      // mapped by relatedNewsletterMapper, so the resulting list holds RelatedNewsletter values.
      final List relatedNewsletters = reader.readList(FIELDS[5], new ResponseReader.ListReader() {
        @Override
        public RelatedNewsletter read(ResponseReader.ListItemReader listItemReader) {
          return (RelatedNewsletter) listItemReader.readObject(new ResponseReader.ObjectReader() {
            @Override
            public RelatedNewsletter read(ResponseReader reader) {
              return relatedNewsletterMapper.map(reader);
            }
          });
        }
      });
      // Reads the logo entry, which the reader exposes under the response name logo even though
      // the server field is image, and builds it with logoMapper.
      final Logo logo = (Logo) reader.readObject(FIELDS[6], new ResponseReader.ObjectReader() {
        @Override
        public Logo read(ResponseReader reader) {
          return logoMapper.map(reader);
        }
      });
      // Optional in FIELDS, so the constructor accepts whatever value this read returns, null
      // included.
      final ParentSection parentSection = (ParentSection) reader.readObject(FIELDS[7], new ResponseReader.ObjectReader() {
        @Override
        public ParentSection read(ResponseReader reader) {
          return parentSectionMapper.map(reader);
        }
      });
      // Argument order mirrors the constructor signature; swapping two of the string locals would
      // compile but store values in the wrong fields.
      return new Section2(typename, entityUuid, entityId, name, urlAlias, relatedNewsletters, logo, parentSection);
    }
  }
}
