/*
 * Holds one comment author parsed from an Apollo GraphQL response: a top-level value plus four
 * nested value types. Each type is an immutable holder with a static FIELDS table and a mapper.
 * CommentAuthorLiteMapper reads the fields through a ResponseReader by index into that table. It
 * hands the socialConnect list items and the three nested objects to its sub-mappers, then passes
 * the results to the constructor. Every type requires a non-null __typename and allows all other
 * fields to be null. equals and hashCode compare every field, and hashCode and toString are
 * computed on first call and cached.
 */
package app.comment.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;



import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public
class CommentAuthorLite {
  /**
   * Response fields in the order the mapper indexes them. Index 0 is the only one marked
   * non-optional (the false flag). The mapper locates each value by position, so reordering this
   * array without changing the indexes in map would put values into the wrong fields.
   */
  static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField .forString("entityId", "entityId", null, true, Collections.emptyList()), ResponseField.forString("firstname", "firstname", null, true, Collections.emptyList()), ResponseField.forString("lastname", "lastname", null, true, Collections.emptyList()), ResponseField.forString("mail", "mail", null, true, Collections.emptyList()), ResponseField.forList("socialConnect", "socialConnect", null, true, Collections.emptyList()), ResponseField.forObject("scmpStaff", "scmpStaff", null, true, Collections.emptyList()), ResponseField.forObject("scmpExpert", "scmpExpert", null, true, Collections.emptyList()), ResponseField.forObject("image", "image", null, true, Collections.emptyList()), ResponseField.forString("location", "location", null, true, Collections.emptyList())};


  /**
   * GraphQL type name from the response. The constructor rejects null, so equals and hashCode
   * dereference it without a null check.
   */
  final @NotNull String typename;

  final String entityId;

  final String firstname;

  final String lastname;

  final String mail;

  /**
   * Raw List. The mapper fills it with SocialConnect items, one per element of the response array.
   */
  final List socialConnect;

  final ScmpStaff scmpStaff;

  final ScmpExpert scmpExpert;

  final Image2 image;

  final String location;

  /**
   * Built lazily by toString. transient keeps the cache out of serialized form, and volatile makes
   * a value written by one thread visible to others. All data fields are final, so a cached value
   * never goes stale.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * A separate flag is needed because 0 is a possible hash value and so cannot mean "not yet
   * computed". If two threads race, both compute the same h from the same final fields.
   */
  private transient volatile boolean hashCodeComputed;

  public CommentAuthorLite(@NotNull String typename, String entityId, String firstname, String lastname, String mail, List<SocialConnect> socialConnect, ScmpStaff scmpStaff, ScmpExpert scmpExpert, Image2 image, String location) {
    // Throws NullPointerException with this message when __typename is null. No other argument is
    // checked.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.entityId = entityId;
    this.firstname = firstname;
    this.lastname = lastname;
    this.mail = mail;
    this.socialConnect = socialConnect;
    this.scmpStaff = scmpStaff;
    this.scmpExpert = scmpExpert;
    this.image = image;
    this.location = location;
  }

  public String getEntityId() {
    return entityId;
  }

  public String getFirstname() {
    return firstname;
  }

  public Image2 getImage() {
    return image;
  }

  public String getLastname() {
    return lastname;
  }

  public String getLocation() {
    return location;
  }

  public String getMail() {
    return mail;
  }

  public ScmpExpert getScmpExpert() {
    return scmpExpert;
  }

  public ScmpStaff getScmpStaff() {
    return scmpStaff;
  }

  public List getSocialConnect() {
    return socialConnect;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only another CommentAuthorLite can be equal. Each nullable field matches when both sides are
    // null or when equals holds, and nested objects compare through their own equals.
    if (o instanceof CommentAuthorLite) {
      CommentAuthorLite that = (CommentAuthorLite) o;
      return this.typename.equals(that.typename)
       && ((this.entityId == null) ? (that.entityId == null) : this.entityId.equals(that.entityId))
       && ((this.firstname == null) ? (that.firstname == null) : this.firstname.equals(that.firstname))
       && ((this.lastname == null) ? (that.lastname == null) : this.lastname.equals(that.lastname))
       && ((this.mail == null) ? (that.mail == null) : this.mail.equals(that.mail))
       && ((this.socialConnect == null) ? (that.socialConnect == null) : this.socialConnect.equals(that.socialConnect))
       && ((this.scmpStaff == null) ? (that.scmpStaff == null) : this.scmpStaff.equals(that.scmpStaff))
       && ((this.scmpExpert == null) ? (that.scmpExpert == null) : this.scmpExpert.equals(that.scmpExpert))
       && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
       && ((this.location == null) ? (that.location == null) : this.location.equals(that.location));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once. Start at 1, then for each field in declaration order multiply by 1000003 and
    // XOR in that field's hash, with null counting as 0. The multiply wraps on int overflow and
    // keeps field order significant, so swapping two field values usually changes the result.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (entityId == null) ? 0 : entityId.hashCode();
      h *= 1000003;
      h ^= (firstname == null) ? 0 : firstname.hashCode();
      h *= 1000003;
      h ^= (lastname == null) ? 0 : lastname.hashCode();
      h *= 1000003;
      h ^= (mail == null) ? 0 : mail.hashCode();
      h *= 1000003;
      h ^= (socialConnect == null) ? 0 : socialConnect.hashCode();
      h *= 1000003;
      h ^= (scmpStaff == null) ? 0 : scmpStaff.hashCode();
      h *= 1000003;
      h ^= (scmpExpert == null) ? 0 : scmpExpert.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= (location == null) ? 0 : location.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Built on the first call; later calls return the same String instance. Null fields print as
    // the text null, and nested objects print through their own toString.
    if (cachedToString == null) {
      cachedToString = "CommentAuthorLite{"
          + "__typename=" + typename + ", "
          + "entityId=" + entityId + ", "
          + "firstname=" + firstname + ", "
          + "lastname=" + lastname + ", "
          + "mail=" + mail + ", "
          + "socialConnect=" + socialConnect + ", "
          + "scmpStaff=" + scmpStaff + ", "
          + "scmpExpert=" + scmpExpert + ", "
          + "image=" + image + ", "
          + "location=" + location
          + "}";
    }
    return cachedToString;
  }

  /**
   * Nested object carrying the author's staff job title. Its FIELDS order matches the indexes used
   * in ScmpStaffMapper.
   */
  public static class ScmpStaff {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField .forString("jobTitle", "jobTitle", null, true, Collections.emptyList())};


    final @NotNull String typename;

    final String jobTitle;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ScmpStaff(@NotNull String typename, String jobTitle) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.jobTitle = jobTitle;
    }

    public String getJobTitle() {
      return jobTitle;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ScmpStaff) {
        ScmpStaff that = (ScmpStaff) o;
        return this.typename.equals(that.typename)
         && ((this.jobTitle == null) ? (that.jobTitle == null) : this.jobTitle.equals(that.jobTitle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme with two fields: h = 1 * 1000003 = 1000003, XOR the typename hash, multiply by
      // 1000003 again (wrapping), then XOR jobTitle's hash. A null jobTitle XORs 0 and leaves the
      // product unchanged, so it hashes like a jobTitle whose hash is 0; equals still tells them
      // apart.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (jobTitle == null) ? 0 : jobTitle.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ScmpStaff{"
            + "__typename=" + typename + ", "
            + "jobTitle=" + jobTitle
            + "}";
      }
      return cachedToString;
    }

    public static final class ScmpStaffMapper implements ResponseFieldMapper {
      @Override
      public ScmpStaff map(ResponseReader reader) {
        final ResponseField[] $fields = FIELDS;
        // A missing __typename is read as null here and makes the constructor throw. jobTitle may
        // be null.
        final String __typename = reader.readString($fields[0]);
        final String jobTitle = reader.readString($fields[1]);
        return new ScmpStaff(__typename, jobTitle);
      }
    }
  }

  /**
   * Nested object holding position and company name. It is read, compared and hashed field by
   * field in the same way as ScmpStaff.
   */
  public static class ScmpExpert {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField .forString("position", "position", null, true, Collections.emptyList()), ResponseField.forString("companyName", "companyName", null, true, Collections.emptyList())};


    final @NotNull String typename;

    final String position;

    final String companyName;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ScmpExpert(@NotNull String typename, String position, String companyName) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.position = position;
      this.companyName = companyName;
    }

    public String getCompanyName() {
      return companyName;
    }

    public String getPosition() {
      return position;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ScmpExpert) {
        ScmpExpert that = (ScmpExpert) o;
        return this.typename.equals(that.typename)
         && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
         && ((this.companyName == null) ? (that.companyName == null) : this.companyName.equals(that.companyName));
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
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (companyName == null) ? 0 : companyName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ScmpExpert{"
            + "__typename=" + typename + ", "
            + "position=" + position + ", "
            + "companyName=" + companyName
            + "}";
      }
      return cachedToString;
    }

    public static final class ScmpExpertMapper implements ResponseFieldMapper {
      @Override
      public ScmpExpert map(ResponseReader reader) {
        final ResponseField[] $fields = FIELDS;
        final String __typename = reader.readString($fields[0]);
        final String position = reader.readString($fields[1]);
        // Values are passed in FIELDS order, which is also the constructor's parameter order.
        final String companyName = reader.readString($fields[2]);
        return new ScmpExpert(__typename, position, companyName);
      }
    }
  }

  /**
   * One social connection entry. The author's socialConnect list holds one of these for each
   * element of the response array.
   */
  public static class SocialConnect {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField .forString("type", "type", null, true, Collections.emptyList())};


    final @NotNull String typename;

    final String type;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SocialConnect(@NotNull String typename, String type) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.type = type;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialConnect) {
        SocialConnect that = (SocialConnect) o;
        return this.typename.equals(that.typename)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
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
        h ^= (type == null) ? 0 : type.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SocialConnect{"
            + "__typename=" + typename + ", "
            + "type=" + type
            + "}";
      }
      return cachedToString;
    }

    public static final class SocialConnectMapper implements ResponseFieldMapper {
      @Override
      public SocialConnect map(ResponseReader reader) {
        final ResponseField[] $fields = FIELDS;
        final String __typename = reader.readString($fields[0]);
        final String type = reader.readString($fields[1]);
        return new SocialConnect(__typename, type);
      }
    }
  }

  /**
   * Nested author image with a single style_300x300 string. Its mapper is called ImageMapper, and
   * its toString output starts with "Image{".
   */
  public static class Image2 {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField .forString("style_300x300", "style_300x300", null, true, Collections.emptyList())};


    final @NotNull String typename;

    final String style_300x300;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Image2(@NotNull String typename, String style_300x300) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.style_300x300 = style_300x300;
    }

    public String getStyle_300x300() {
      return style_300x300;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image2) {
        Image2 that = (Image2) o;
        return this.typename.equals(that.typename)
         && ((this.style_300x300 == null) ? (that.style_300x300 == null) : this.style_300x300.equals(that.style_300x300));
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
        h ^= (style_300x300 == null) ? 0 : style_300x300.hashCode();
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
            + "style_300x300=" + style_300x300
            + "}";
      }
      return cachedToString;
    }

    public static final class ImageMapper implements ResponseFieldMapper {
      @Override
      public Image2 map(ResponseReader reader) {
        final ResponseField[] $fields = FIELDS;
        final String __typename = reader.readString($fields[0]);
        final String style_300x300 = reader.readString($fields[1]);
        return new Image2(__typename, style_300x300);
      }
    }
  }

  /**
   * The four sub-mappers have no state of their own. They are created once per
   * CommentAuthorLiteMapper and reused for every list item and nested object this mapper reads.
   */
  public static final class CommentAuthorLiteMapper implements ResponseFieldMapper {
    final SocialConnect.SocialConnectMapper socialConnectMapper = new SocialConnect
        .SocialConnectMapper();

    final ScmpStaff.ScmpStaffMapper scmpStaffMapper = new ScmpStaff.ScmpStaffMapper();

    final ScmpExpert.ScmpExpertMapper scmpExpertMapper = new ScmpExpert.ScmpExpertMapper();

    final Image2.ImageMapper imageMapper = new Image2.ImageMapper();

    @Override
    public CommentAuthorLite map(ResponseReader reader) {
      // Local alias of the outer FIELDS table. Each read below picks its field by index into this
      // array.
      final ResponseField[] $fields = FIELDS;
      final String __typename = reader.readString($fields[0]);
      final String entityId = reader.readString($fields[1]);
      final String firstname = reader.readString($fields[2]);
      final String lastname = reader.readString($fields[3]);
      final String mail = reader.readString($fields[4]);
      // readList calls the ListReader once per array element. Each element is itself an object, so
      // the item reader opens it with readObject and passes that nested reader to
      // socialConnectMapper.
      final List socialConnect = reader.readList($fields[5], new ResponseReader.ListReader<SocialConnect>() {
        @Override
        public SocialConnect read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<SocialConnect>() {
            @Override
            public SocialConnect read(
                ResponseReader reader) {
              return socialConnectMapper.map(reader);
            }
          });
        }
      });
      // Each nested object is read through an ObjectReader that forwards the nested reader to the
      // matching sub-mapper. scmpExpert and image below follow the same pattern.
      final ScmpStaff scmpStaff = reader.readObject($fields[6], new ResponseReader.ObjectReader<ScmpStaff>() {
        @Override
        public ScmpStaff read(ResponseReader reader) {
          return scmpStaffMapper.map(reader);
        }
      });
      final ScmpExpert scmpExpert = reader.readObject($fields[7], new ResponseReader.ObjectReader<ScmpExpert>() {
        @Override
        public ScmpExpert read(ResponseReader reader) {
          return scmpExpertMapper.map(reader);
        }
      });
      final Image2 image = reader.readObject($fields[8], new ResponseReader.ObjectReader<Image2>() {
        @Override
        public Image2 read(ResponseReader reader) {
          return imageMapper.map(reader);
        }
      });
      final String location = reader.readString($fields[9]);
      // Arguments follow the constructor's parameter order. A null __typename makes construction
      // throw, so no partial author is returned.
      return new CommentAuthorLite(__typename, entityId, firstname, lastname, mail,
          socialConnect, scmpStaff, scmpExpert, image, location);
    }
  }
}
