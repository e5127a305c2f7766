/*
 * Holds one author record decoded from a GraphQL response and turns the reader's fields back into
 * immutable objects. AuthorDetailMapper reads the outer FIELDS array by index and hands each
 * element of the images list to a shared AuthorImageMapper. It then passes every value to the
 * constructor, which rejects null for the fields declared non-optional. Both classes compare by
 * all their fields and compute hashCode and toString lazily on first call, keeping the result in
 * transient volatile fields.
 */
package gallery.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;



import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * GraphQL fragment data describing an author.
 */
public class AuthorDetail {

  /**
   * Image entry of an author; url and __typename are required, while type may be null, matching
   * the optional flags in FIELDS.
   */
  public static class AuthorImage {
    /**
     * AuthorImageMapper reads these entries by index, so they must stay in the order __typename,
     * url, type; the fourth argument of each entry marks whether the response may leave that field
     * null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList())
    };

    final String typename;

    final String url;

    final String type;


    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode is written, so a thread that reads true here also sees the
     * stored hash; since every input is final, two threads computing at once store the same value.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Utils.checkNotNull throws with the given message when a required value is null, so a
     * response without a url fails here rather than later in a getter.
     */
    public AuthorImage(@NotNull String typename, @NotNull String url, String type) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.type = type;
    }

    public String getUrl() {
      return this.url;
    }

    public String getType() {
      return type;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuthorImage) {
        AuthorImage that = (AuthorImage) o;
        // type is nullable, so two images whose type is null are equal, while null against a
        // non-null type is not.
        return this.typename.equals(that.typename)
         && this.url.equals(that.url)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each field is mixed by multiplying by 1000003 and XOR-ing its hash, or 0 for a null
        // type; int overflow wraps, and field order changes the result.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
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
        cachedToString = "Image{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "type=" + type
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads the three fields in FIELDS order from a reader positioned on one image object; a null
     * url or __typename in the response makes the constructor throw.
     */
    public static final class AuthorImageMapper implements ResponseFieldMapper<AuthorImage> {
      @Override
      public AuthorImage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        final String type = reader.readString(FIELDS[2]);
        return new AuthorImage(typename, url, type);
      }
    }

  }

  /**
   * AuthorDetailMapper reads these by index 0 to 7, so order matters; types is a list of strings
   * and images a list of objects decoded by AuthorImageMapper.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()),
    ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forString("bio", "bio", null, true, Collections.emptyList()),
    ResponseField.forList("types", "types", null, true, Collections.emptyList()),
    ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList()),
    ResponseField.forList("images", "images", null, true, Collections.emptyList())
  };

  final String typename;

  final String entityId;

  final String entityUuid;

  final String name;

  final String bio;

  final List types;

  final String urlAlias;

  final List images;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * bio, types and images may be null; the lists are stored as given, without a copy, and their
   * contents feed equals, hashCode and toString.
   */
  public AuthorDetail(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid, @NotNull String name, String bio, List<String> types, @NotNull String urlAlias, List<AuthorImage> images) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.entityId = Utils.checkNotNull(entityId, "entityId == null");
    this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.bio = bio;
    this.types = types;
    this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
    this.images = images;
  }

  public String getEntityId() {
    return this.entityId;
  }

  public String getEntityUuid() {
    return this.entityUuid;
  }

  public String getName() {
    return this.name;
  }

  public String getBio() {
    return this.bio;
  }

  public String getUrlAlias() {
    return this.urlAlias;
  }

  public List getImages() {
    return this.images;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AuthorDetail) {
      AuthorDetail that = (AuthorDetail) o;
      // Optional fields compare null-safely; lists use List.equals, which checks elements in
      // order, so the same images in a different order make two authors unequal.
      return this.typename.equals(that.typename)
       && this.entityId.equals(that.entityId)
       && this.entityUuid.equals(that.entityUuid)
       && this.name.equals(that.name)
       && ((this.bio == null) ? (that.bio == null) : this.bio.equals(that.bio))
       && ((this.types == null) ? (that.types == null) : this.types.equals(that.types))
       && this.urlAlias.equals(that.urlAlias)
       && ((this.images == null) ? (that.images == null) : this.images.equals(that.images));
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
      h ^= entityId.hashCode();
      h *= 1000003;
      h ^= entityUuid.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (bio == null) ? 0 : bio.hashCode();
      h *= 1000003;
      h ^= (types == null) ? 0 : types.hashCode();
      h *= 1000003;
      h ^= urlAlias.hashCode();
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
      // Built once on first call and kept, so it shows the list contents as they were at that
      // moment.
      cachedToString = "AuthorDetail{"
        + "__typename=" + typename + ", "
        + "entityId=" + entityId + ", "
        + "entityUuid=" + entityUuid + ", "
        + "name=" + name + ", "
        + "bio=" + bio + ", "
        + "types=" + types + ", "
        + "urlAlias=" + urlAlias + ", "
        + "images=" + images
        + "}";
    }
    return cachedToString;
  }

  public static final class AuthorDetailMapper implements ResponseFieldMapper<AuthorDetail> {
    final AuthorImage.AuthorImageMapper authorImageMapper = new AuthorImage.AuthorImageMapper();

    @Override
    public AuthorDetail map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String entityId = reader.readString(FIELDS[1]);
      final String entityUuid = reader.readString(FIELDS[2]);
      final String name = reader.readString(FIELDS[3]);
      final String bio = reader.readString(FIELDS[4]);
      // Each element of the types list is read as a plain string.
      final List types = reader.readList(FIELDS[5], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      final String urlAlias = reader.readString(FIELDS[6]);
      // Each element of images is an object, so readObject passes the nested reader to
      // authorImageMapper, building one AuthorImage per element.
      final List images = reader.readList(FIELDS[7], new ResponseReader.ListReader<AuthorImage>() {
        @Override
        public AuthorImage read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<AuthorImage>() {
            @Override
            public AuthorImage read(ResponseReader reader) {
              return authorImageMapper.map(reader);
            }
          });
        }
      });
      // Argument order must match the constructor, where nullable values sit between required
      // strings; swapping two String arguments would compile but store values in the wrong fields.
      return new AuthorDetail(typename, entityId, entityUuid, name, bio, types, urlAlias, images);
    }
  }
}
