/*
 * Holds one author record decoded from a GraphQL response as an immutable value with null-aware
 * equality, a memoized hash and a memoized string form. AuthorDetailMapper drives decoding. It
 * walks the static $responseFields descriptors by index, reads scalars and lists directly, and
 * hands the two image aliases and each social link to the nested mappers it owns. AuthorLarge and
 * Image2 each read their __typename and then pass the same reader to a fragments mapper, which
 * reads an AuthorImage fragment through AuthorImage.AuthorImageMapper. Each descriptor array and
 * the mapper that reads it must stay in the same order, because every read is by position.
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
import type.CustomType;

/**
 * The fields marked non-optional in $responseFields (false flag) are exactly the ones the
 * constructor null-checks: __typename, entityUuid, entityId, name and urlAlias. Every other field
 * may be null.
 */
public class AuthorDetail {
  /**
   * Positional descriptors: AuthorDetailMapper reads entry i as one fixed field, for example entry
   * 12 as followCount with readInt and entry 15 cast to CustomTypeField. Inserting or reordering
   * an entry shifts every later read. The first argument is the response key and the second the
   * server field name; only authorLarge has different values for the two.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("entityId", "entityId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("types", "types", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      // "image" and "authorLarge" both read the "image" field, filtered by a different image type
      ResponseField.forObject("image", "image", new UnmodifiableMapBuilder<String, Object>(1)
              .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
                      .put("type", "AUTHOR_IMAGE")
                      .build())
              .build(),
              true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("authorLarge", "image", new UnmodifiableMapBuilder<String, Object>(1)
              .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
                      .put("type", "AUTHOR_LARGE")
                      .build())
              .build(),
              true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("socialLinks", "socialLinks", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bio", "bio", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("followCount", "followCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("advertZone", "advertZone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("education", "education", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("role", "role", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("areaOfExpertise", "areaOfExpertise", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("languageSpoken", "languageSpoken", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String entityUuid;

  final String entityId;

  final List<String> types;

  final String name;

  final Image2 image;

  final AuthorLarge authorLarge;

  final List<SocialLink> socialLinks;

  final String urlAlias;

  final String position;

  final String location;

  final String bio;

  final Integer followCount;

  final String advertZone;

  final String education;

  /**
   * role is a JSON custom type kept as a raw List. The mapper casts the decoded value to List, so
   * a value of any other class fails that cast with ClassCastException.
   */
  final List role;

  final List<String> areaOfExpertise;

  final List<String> languageSpoken;

  /**
   * Built on the first toString call and reused afterwards. transient keeps it out of serialized
   * form, and volatile lets other threads see it once written. Two threads may both build it; both
   * get equal strings, because every field it reads is final.
   */
  private transient volatile String $toString;

  /**
   * Meaningful only once $hashCodeMemoized is true; hashCode writes this field first and the flag
   * second.
   */
  private transient volatile int $hashCode;

  /**
   * Because the flag is volatile, its write publishes the earlier $hashCode write, so a thread
   * that reads true also reads the finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Lists and nested objects are stored by reference, without copying. The memoized hash and
   * string therefore reflect their contents at first use.
   */
  public AuthorDetail(@NotNull String __typename, @NotNull String entityUuid,
                      @NotNull String entityId, List<String> types,
                      @NotNull String name, Image2 image, AuthorLarge authorLarge,
                      List<SocialLink> socialLinks, @NotNull String urlAlias,
                      String position, String location, String bio,
                      Integer followCount, String advertZone,
                      String education, List role,
                      List<String> areaOfExpertise, List<String> languageSpoken) {
    // The required fields go through Utils.checkNotNull, which throws NullPointerException with
    // the given message. A record missing one of them fails here, not later in equals or hashCode,
    // which dereference these five fields without checking.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
    this.entityId = Utils.checkNotNull(entityId, "entityId == null");
    // Optional values are assigned as given. Null is a legal state that equals, hashCode and
    // toString each handle.
    this.types = types;
    this.name = Utils.checkNotNull(name, "name == null");
    this.image = image;
    this.authorLarge = authorLarge;
    this.socialLinks = socialLinks;
    this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
    this.position = position;
    this.location = location;
    this.bio = bio;
    this.followCount = followCount;
    this.advertZone = advertZone;
    this.education = education;
    this.role = role;
    this.areaOfExpertise = areaOfExpertise;
    this.languageSpoken = languageSpoken;
  }

  public String getAdvertZone() {
    return this.advertZone;
  }

  public List<String> getAreaOfExpertise() {
    return this.areaOfExpertise;
  }

  public AuthorLarge getAuthorLarge() {
    return this.authorLarge;
  }

  public String getBio() {
    return this.bio;
  }

  public String getEducation() {
    return this.education;
  }

  public String getEntityId() {
    return this.entityId;
  }

  public String getEntityUuid() {
    return this.entityUuid;
  }

  /**
   * A null result means the response carried no count, so callers must check before unboxing.
   */
  public Integer getFollowCount() {
    return this.followCount;
  }

  public Image2 getImage() {
    return this.image;
  }

  public List<String> getLanguageSpoken() {
    return this.languageSpoken;
  }

  public String getLocation() {
    return this.location;
  }

  public String getName() {
    return this.name;
  }

  public String getPosition() {
    return this.position;
  }

  /**
   * Returns the raw List decoded from the role JSON value; its element types are not checked
   * anywhere in this class.
   */
  public List getRole() {
    return this.role;
  }

  /**
   * Returns the same list instance the constructor received, not a copy.
   */
  public List<SocialLink> getSocialLinks() {
    return this.socialLinks;
  }

  public List<String> getTypes() {
    return this.types;
  }

  public String getUrlAlias() {
    return this.urlAlias;
  }

  /**
   * Concatenates every field in declaration order and prints null for absent ones. Nested objects
   * contribute their own memoized toString.
   */
  @Override
  public String toString() {
    // A null cache means the string is not built yet. The concatenation never yields null, so once
    // the string is stored, later calls skip the build.
    if ($toString == null) {
      $toString = "AuthorDetail{"
        + "__typename=" + __typename + ", "
        + "entityUuid=" + entityUuid + ", "
        + "entityId=" + entityId + ", "
        + "types=" + types + ", "
        + "name=" + name + ", "
        + "image=" + image + ", "
        + "authorLarge=" + authorLarge + ", "
        + "socialLinks=" + socialLinks + ", "
        + "urlAlias=" + urlAlias + ", "
        + "position=" + position + ", "
        + "location=" + location + ", "
        + "bio=" + bio + ", "
        + "followCount=" + followCount + ", "
        + "advertZone=" + advertZone + ", "
        + "education=" + education + ", "
        + "role=" + role + ", "
        + "areaOfExpertise=" + areaOfExpertise + ", "
        + "languageSpoken=" + languageSpoken
        + "}";
    }
    return $toString;
  }

  /**
   * Compares all eighteen fields. Required ones are compared directly because the constructor
   * guarantees they are non-null. Optional ones use a null-aware ternary, where two nulls count as
   * equal and one null as unequal.
   */
  @Override
  public boolean equals(Object o) {
    // This identity check returns early, so comparing an object with itself does not walk every
    // field.
    if (o == this) {
      return true;
    }
    // instanceof rejects null and unrelated types in one test, which then fall through to false.
    if (o instanceof AuthorDetail) {
      AuthorDetail that = (AuthorDetail) o;
      // List fields use List.equals, so the same elements in a different order make two records
      // unequal. Evaluation stops at the first mismatch because of &&.
      return this.__typename.equals(that.__typename)
       && this.entityUuid.equals(that.entityUuid)
       && this.entityId.equals(that.entityId)
       && (this.types == null ? that.types == null : this.types.equals(that.types))
       && this.name.equals(that.name)
       && (this.image == null ? that.image == null : this.image.equals(that.image))
       && (this.authorLarge == null ? that.authorLarge == null : this.authorLarge.equals(that.authorLarge))
       && (this.socialLinks == null ? that.socialLinks == null : this.socialLinks.equals(that.socialLinks))
       && this.urlAlias.equals(that.urlAlias)
       && (this.position == null ? that.position == null : this.position.equals(that.position))
       && (this.location == null ? that.location == null : this.location.equals(that.location))
       && (this.bio == null ? that.bio == null : this.bio.equals(that.bio))
       && (this.followCount == null ? that.followCount == null : this.followCount.equals(that.followCount))
       && (this.advertZone == null ? that.advertZone == null : this.advertZone.equals(that.advertZone))
       && (this.education == null ? that.education == null : this.education.equals(that.education))
       && (this.role == null ? that.role == null : this.role.equals(that.role))
       && (this.areaOfExpertise == null ? that.areaOfExpertise == null : this.areaOfExpertise.equals(that.areaOfExpertise))
       && (this.languageSpoken == null ? that.languageSpoken == null : this.languageSpoken.equals(that.languageSpoken));
    }
    return false;
  }

  /**
   * Mixes each field in turn: multiply the running value by 1000003, then XOR in the field's hash,
   * using 0 for a null field, so field order changes the result. The fields mixed are the same
   * ones equals compares, so equal records hash alike.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Worked first step: h becomes 1 * 1000003 = 1000003, and is then XORed with the hash of
      // __typename. Later multiplications overflow and wrap, as int arithmetic does, which is
      // harmless here.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= entityUuid.hashCode();
      h *= 1000003;
      h ^= entityId.hashCode();
      h *= 1000003;
      // A null list adds 0 but still passes through the multiply. Null and an empty list therefore
      // differ, because an empty List hashes to 1.
      h ^= (types == null) ? 0 : types.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= (authorLarge == null) ? 0 : authorLarge.hashCode();
      h *= 1000003;
      h ^= (socialLinks == null) ? 0 : socialLinks.hashCode();
      h *= 1000003;
      h ^= urlAlias.hashCode();
      h *= 1000003;
      h ^= (position == null) ? 0 : position.hashCode();
      h *= 1000003;
      h ^= (location == null) ? 0 : location.hashCode();
      h *= 1000003;
      h ^= (bio == null) ? 0 : bio.hashCode();
      h *= 1000003;
      h ^= (followCount == null) ? 0 : followCount.hashCode();
      h *= 1000003;
      h ^= (advertZone == null) ? 0 : advertZone.hashCode();
      h *= 1000003;
      h ^= (education == null) ? 0 : education.hashCode();
      h *= 1000003;
      h ^= (role == null) ? 0 : role.hashCode();
      h *= 1000003;
      h ^= (areaOfExpertise == null) ? 0 : areaOfExpertise.hashCode();
      h *= 1000003;
      h ^= (languageSpoken == null) ? 0 : languageSpoken.hashCode();
      // Store the hash before setting the flag. Reversing these two writes would let another
      // thread see the flag true and return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * One entry of socialLinks. Only __typename is required; the other three strings may be null.
   */
  public static class SocialLink {
    /**
     * The response key "class" is stored in className, since class cannot be a Java field name.
     * SocialLinkMapper reads these four entries as indexes 0 to 3.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("class", "class", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String className;

    final String title;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SocialLink(@NotNull String __typename, String className, String title,
                      String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.className = className;
      this.title = title;
      this.url = url;
    }

    public String getClassName() {
      return this.className;
    }

    public String getTitle() {
      return this.title;
    }

    public String getUrl() {
      return this.url;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Labels className as class_ in the output.
        $toString = "SocialLink{"
          + "__typename=" + __typename + ", "
          + "class_=" + className + ", "
          + "title=" + title + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    /**
     * Same pattern as the outer equals: __typename compared directly, the three optional strings
     * compared null-aware.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialLink) {
        SocialLink that = (SocialLink) o;
        return this.__typename.equals(that.__typename)
         && (this.className == null ? that.className == null : this.className.equals(that.className))
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.url == null ? that.url == null : this.url.equals(that.url));
      }
      return false;
    }

    /**
     * With all three optionals null and t the hash of __typename, h = ((1000003 ^ t) * 1000003) *
     * 1000003 * 1000003. Each XOR with 0 leaves the value unchanged.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (className == null) ? 0 : className.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state. It reads the four descriptors in order and passes the values straight to the
     * constructor, so a null __typename from the reader fails there.
     */
    public static final class SocialLinkMapper implements ResponseFieldMapper<SocialLink> {
      @Override
      public SocialLink map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String className = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new SocialLink(__typename, className, title, url);
      }
    }
  }

  /**
   * The AUTHOR_LARGE alias of image: a __typename plus a fragments holder, both required.
   */
  public static class AuthorLarge {
    /**
     * AuthorLargeMapper reads entry 0 of this array. The fragment has its own descriptor array in
     * AuthorLargeFragmentsMapper.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Private and reached through getFragments. It wraps the AuthorImage fragment decoded from the
     * same response object.
     */
    private final AuthorLarge.AuthorLargeFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AuthorLarge(@NotNull String __typename, @NotNull AuthorLarge.AuthorLargeFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AuthorLarge.AuthorLargeFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AuthorLarge{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Both fields are required, so they are compared without null checks.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuthorLarge) {
        AuthorLarge that = (AuthorLarge) o;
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

    /**
     * Holds the fragment read from the AUTHOR_LARGE object. Its equality and hash depend only on
     * authorImage.
     */
    public static class AuthorLargeFragments {
      final AuthorImage authorImage;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public AuthorLargeFragments(@NotNull AuthorImage authorImage) {
        // A null fragment result fails here, so an AuthorLarge never holds a fragments object
        // without an image.
        this.authorImage = Utils.checkNotNull(authorImage, "authorImage == null");
      }

      public AuthorImage getAuthorImage() {
        return this.authorImage;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Prints Fragments{ rather than the class name. Image2's fragments use the same label,
          // so only the enclosing AuthorLarge{ or Image{ prefix tells them apart.
          $toString = "Fragments{"
            + "authorImage=" + authorImage
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AuthorLargeFragments) {
          AuthorLargeFragments that = (AuthorLargeFragments) o;
          return this.authorImage.equals(that.authorImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Worked value: if authorImage hashes to 5, h = 1000003 ^ 5 = 1000006.
          h ^= authorImage.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment from the reader already positioned on the AUTHOR_LARGE object, so the
       * fragment shares that object's reader.
       */
      public static final class AuthorLargeFragmentsMapper implements ResponseFieldMapper<AuthorLargeFragments> {
        /**
         * A forFragment descriptor keyed on __typename, so the value is read with readFragment
         * rather than readString or readObject.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename",
              Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per mapper and reused for each map call.
         */
        final AuthorImage.AuthorImageMapper authorImageFieldMapper = new AuthorImage.AuthorImageMapper();

        @Override
        public AuthorLargeFragments map(ResponseReader reader) {
          // The ObjectReader adapter lets readFragment call back into AuthorImageMapper with the
          // reader it supplies.
          final AuthorImage authorImage = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AuthorImage>() {
            @Override
            public AuthorImage read(ResponseReader reader) {
              return authorImageFieldMapper.map(reader);
            }
          });
          return new AuthorLargeFragments(authorImage);
        }
      }
    }

    /**
     * Reads __typename first, then hands the same reader to the fragments mapper. Both read from
     * the one AUTHOR_LARGE object, so no nested reader is opened for the fragment.
     */
    public static final class AuthorLargeMapper implements ResponseFieldMapper<AuthorLarge> {
      final AuthorLargeFragments.AuthorLargeFragmentsMapper authorLargeFragmentsFieldMapper = new AuthorLargeFragments.AuthorLargeFragmentsMapper();

      @Override
      public AuthorLarge map(ResponseReader reader) {
        // $responseFields here resolves to AuthorLarge's own array, not AuthorDetail's. The nested
        // class's static field shadows the outer one.
        final String __typename = reader.readString($responseFields[0]);
        // The fragments mapper is called directly, not through readObject, so it sees the same
        // object level that __typename was read from.
        final AuthorLargeFragments fragments = authorLargeFragmentsFieldMapper.map(reader);
        return new AuthorLarge(__typename, fragments);
      }
    }
  }

  /**
   * The AUTHOR_IMAGE alias of image, built like AuthorLarge: a required __typename and a required
   * fragments holder around an AuthorImage.
   */
  public static class Image2 {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Image2.ImageFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Image2(@NotNull String __typename, @NotNull Image2.ImageFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Image2.ImageFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Labels itself Image{ in output, although the class is Image2.
        $toString = "Image{"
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
      if (o instanceof Image2) {
        Image2 that = (Image2) o;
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

    /**
     * Holds the fragment read from the AUTHOR_IMAGE object. Its equality and hash depend only on
     * authorImage.
     */
    public static class ImageFragments {
      final AuthorImage authorImage;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ImageFragments(@NotNull AuthorImage authorImage) {
        // A null fragment result fails here, which in turn makes ImageMapper fail for that object.
        this.authorImage = Utils.checkNotNull(authorImage, "authorImage == null");
      }

      public AuthorImage getAuthorImage() {
        return this.authorImage;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "authorImage=" + authorImage
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ImageFragments) {
          ImageFragments that = (ImageFragments) o;
          return this.authorImage.equals(that.authorImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= authorImage.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Mirrors AuthorLargeFragmentsMapper: reads the AuthorImage fragment from the current object
       * using its own forFragment descriptor.
       */
      public static final class ImageFragmentsMapper implements ResponseFieldMapper<ImageFragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename",
              Collections.<ResponseField.Condition>emptyList())
        };

        final AuthorImage.AuthorImageMapper authorImageFieldMapper = new AuthorImage.AuthorImageMapper();

        @Override
        public ImageFragments map(ResponseReader reader) {
          // The callback delegates to the AuthorImageMapper this instance created, with whatever
          // reader readFragment passes in.
          final AuthorImage authorImage = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AuthorImage>() {
            @Override
            public AuthorImage read(ResponseReader reader) {
              return authorImageFieldMapper.map(reader);
            }
          });
          return new ImageFragments(authorImage);
        }
      }
    }

    /**
     * Reads __typename from Image2's own descriptor array, then lets the fragments mapper read
     * from the same reader.
     */
    public static final class ImageMapper implements ResponseFieldMapper<Image2> {
      final Image2.ImageFragments.ImageFragmentsMapper imageFragmentsFieldMapper = new Image2.ImageFragments.ImageFragmentsMapper();

      @Override
      public Image2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Image2.ImageFragments fragments = imageFragmentsFieldMapper.map(reader);
        return new Image2(__typename, fragments);
      }
    }
  }

  /**
   * Entry point for decoding an author object. It owns one instance of each nested mapper, reuses
   * them across calls and holds no other state.
   */
  public static final class AuthorDetailMapper implements ResponseFieldMapper<AuthorDetail> {
    final Image2.ImageMapper imageFieldMapper = new Image2.ImageMapper();

    final AuthorLarge.AuthorLargeMapper authorLargeFieldMapper = new AuthorLarge.AuthorLargeMapper();

    final AuthorDetail.SocialLink.SocialLinkMapper socialLinkFieldMapper = new AuthorDetail.SocialLink.SocialLinkMapper();

    @Override
    public AuthorDetail map(ResponseReader reader) {
      // Reads follow $responseFields from index 0 to 17. Each index must match the kind of reader
      // used on it: string, list, object, int or custom.
      final String __typename = reader.readString($responseFields[0]);
      final String entityUuid = reader.readString($responseFields[1]);
      final String entityId = reader.readString($responseFields[2]);
      // Each element is read as a plain string; the ListReader callback runs once per element.
      final List<String> types = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      final String name = reader.readString($responseFields[4]);
      // Entries 5 and 6 are the two filtered aliases of image. Each becomes its own nested object
      // read by its own mapper, and either may be null, since both are optional.
      final Image2 image = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Image2>() {
        @Override
        public Image2 read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      final AuthorLarge authorLarge = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<AuthorLarge>() {
        @Override
        public AuthorLarge read(ResponseReader reader) {
          return authorLargeFieldMapper.map(reader);
        }
      });
      // Two callbacks are nested here. The ListReader handles one element, and inside it the
      // ObjectReader maps that element's object with the shared SocialLinkMapper.
      final List<SocialLink> socialLinks = reader.readList($responseFields[7], new ResponseReader.ListReader<SocialLink>() {
        @Override
        public SocialLink read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<SocialLink>() {
            @Override
            public SocialLink read(ResponseReader reader) {
              return socialLinkFieldMapper.map(reader);
            }
          });
        }
      });
      final String urlAlias = reader.readString($responseFields[8]);
      final String position = reader.readString($responseFields[9]);
      final String location = reader.readString($responseFields[10]);
      final String bio = reader.readString($responseFields[11]);
      // Read as Integer, so an absent count stays null rather than becoming 0.
      final Integer followCount = reader.readInt($responseFields[12]);
      final String advertZone = reader.readString($responseFields[13]);
      final String education = reader.readString($responseFields[14]);
      // Entry 15 was built with forCustomType, so the cast to CustomTypeField holds. The decoded
      // JSON value is then cast to a raw List.
      final List role = (List) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[15]);
      final List<String> areaOfExpertise = reader.readList($responseFields[16], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      final List<String> languageSpoken = reader.readList($responseFields[17], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      // Arguments follow the constructor's parameter order, which matches the descriptor order.
      // The constructor's checks reject a record missing any of the five required fields.
      return new AuthorDetail(__typename, entityUuid, entityId, types, name, image, authorLarge, socialLinks, urlAlias, position, location, bio, followCount, advertZone, education, role, areaOfExpertise, languageSpoken);
    }
  }
}
