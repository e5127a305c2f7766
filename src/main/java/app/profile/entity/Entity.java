/*
 * Turns one GraphQL response object, read through an Apollo ResponseReader, into a Java value
 * implementing Entity, choosing the concrete class from the object's __typename. Each nested class
 * pairs a static FIELDS array with a Mapper. FIELDS describes the keys the class reads and whether
 * each may be absent, and the Mapper reads those keys by index and passes them to the constructor.
 * Each class also has field-by-field equals, a memoized hashCode and a cached toString.
 * EntityMapper is the entry point: it probes four type-conditioned fragments in order and returns
 * the first non-null result, otherwise an AsEntity. AsProfileMain nests FieldUserPhoto, which
 * nests a list of Derivative, and their mappers delegate down that chain.
 */
package app.profile.entity;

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
 * Declares no methods, so a caller of EntityMapper must use instanceof against the As* classes to
 * reach type-specific data; Derivative and FieldUserPhoto are nested here as types but do not
 * implement it.
 */
public interface Entity {

  /**
   * Result for a response whose __typename satisfies the ProfileMain condition in EntityMapper;
   * besides the common typename and bundle it holds an optional nested photo object built by
   * FieldUserPhoto.Mapper.
   */
  class AsProfileMain implements Entity {
    /**
     * Mapper reads these entries by array index, so an entry's position must stay in step with the
     * FIELDS[n] read that uses it, and the read method must match the entry's kind (forString with
     * readString, forObject with readObject). Only __typename passes false for optional; the other
     * entries pass true and may come back null.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityBundle", "entityBundle", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("fieldUserPhoto", "fieldUserPhoto", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null once constructed, which is why equals and hashCode call methods on it without a
     * null guard.
     */
    final String typename;

    final String entityBundle;

    final FieldUserPhoto fieldUserPhoto;

    /**
     * Only typename is checked, and checkNotNull fails with the message "__typename == null" when
     * it is missing, so a malformed response fails here rather than later in equals or hashCode.
     * The other arguments are stored as given and may be null.
     */
    public AsProfileMain(@NotNull String typename, String entityBundle,
        FieldUserPhoto fieldUserPhoto) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityBundle = entityBundle;
      this.fieldUserPhoto = fieldUserPhoto;
    }

    /**
     * Returns null when the response carried no photo object.
     */
    public FieldUserPhoto fieldUserPhoto() {
      return this.fieldUserPhoto;
    }

    @Override
    public String toString() {
      // Builds the string on the first call and keeps it in $toString. All inputs are final, so
      // two threads racing here produce equal strings and either may win the write; the nested
      // photo contributes its own cached toString.
      if (this.$toString == null) {
        this.$toString = "AsProfileMain{"
          + "__typename=" + this.typename + ", "
          + "entityBundle=" + this.entityBundle + ", "
          + "fieldUserPhoto=" + this.fieldUserPhoto
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality is field by field: typename uses a plain equals, and each nullable field matches
      // only when both sides are null or both are equal, so a null bundle never equals an empty
      // string.
      if (o instanceof AsProfileMain) {
        AsProfileMain that = (AsProfileMain) o;
        return this.typename.equals(that.typename)
         && ((this.entityBundle == null) ? (that.entityBundle == null) : this.entityBundle.equals(that.entityBundle))
         && ((this.fieldUserPhoto == null) ? (that.fieldUserPhoto == null) : this.fieldUserPhoto.equals(that.fieldUserPhoto));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The separate flag is needed because 0 is a valid hash; testing $hashCode against 0 instead
      // would recompute such objects on every call.
      if (!this.$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing the field's hash,
        // with null giving 0; int overflow wraps silently. Each field is followed by a different
        // number of multiplications, so swapping two same-typed values generally gives a different
        // hash.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (entityBundle == null) ? 0 : this.entityBundle.hashCode();
        h *= 1000003;
        h ^= (fieldUserPhoto == null) ? 0 : this.fieldUserPhoto.hashCode();
        // $hashCode is written before the flag, and both are volatile, so a thread that reads the
        // flag as true also sees the stored value rather than the default 0.
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    /**
     * Holds one FieldUserPhoto.Mapper for its lifetime and reuses it on every map call instead of
     * creating one per object.
     */
    public static final class Mapper implements ResponseFieldMapper<AsProfileMain> {
      final FieldUserPhoto.Mapper fieldUserPhotoFieldMapper = new FieldUserPhoto.Mapper();

      @Override
      public AsProfileMain map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String entityBundle = reader.readString(FIELDS[1]);
        // readObject supplies a reader for the nested fieldUserPhoto object, and the anonymous
        // ObjectReader only forwards that reader to the shared photo mapper.
        final FieldUserPhoto fieldUserPhoto = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<FieldUserPhoto>() {
          @Override
          public FieldUserPhoto read(ResponseReader reader) {
            return fieldUserPhotoFieldMapper.map(reader);
          }
        });
        // A null __typename from the reader makes this constructor call fail; the other values may
        // be null.
        return new AsProfileMain(__typename, entityBundle, fieldUserPhoto);
      }
    }

    /**
     * The caches are transient, so they are not serialized, and volatile, so a value computed on
     * one thread is visible to others; equals compares none of them.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Result for the ProfileProfile condition; carries first and last name strings, either of which
   * may be null.
   */
  class AsProfileProfile implements Entity {
    /**
     * Four entries read by indexes 0 to 3 in AsProfileProfile.Mapper; all are strings, and only
     * __typename is non-optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityBundle", "entityBundle", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("fieldFirstName", "fieldFirstName", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("fieldLastName", "fieldLastName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String entityBundle;

    final String fieldFirstName;

    final String fieldLastName;

    public AsProfileProfile(@NotNull String typename, String entityBundle,
        String fieldFirstName, String fieldLastName) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityBundle = entityBundle;
      this.fieldFirstName = fieldFirstName;
      this.fieldLastName = fieldLastName;
    }

    /**
     * Both name accessors return the raw response value, so callers must handle null and compose
     * any display name themselves.
     */
    public String fieldFirstName() {
      return this.fieldFirstName;
    }

    public String fieldLastName() {
      return this.fieldLastName;
    }

    @Override
    public String toString() {
      // A null name appears as the text null in the cached string, because string concatenation
      // renders null that way.
      if (this.$toString == null) {
        this.$toString = "AsProfileProfile{"
          + "__typename=" + this.typename + ", "
          + "entityBundle=" + this.entityBundle + ", "
          + "fieldFirstName=" + this.fieldFirstName + ", "
          + "fieldLastName=" + this.fieldLastName
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares all four fields, so two profiles with the same names but different bundles are
      // unequal.
      if (o instanceof AsProfileProfile) {
        AsProfileProfile that = (AsProfileProfile) o;
        return this.typename.equals(that.typename)
         && ((this.entityBundle == null) ? (that.entityBundle == null) : this.entityBundle.equals(that.entityBundle))
         && ((this.fieldFirstName == null) ? (that.fieldFirstName == null) : this.fieldFirstName.equals(that.fieldFirstName))
         && ((this.fieldLastName == null) ? (that.fieldLastName == null) : this.fieldLastName.equals(that.fieldLastName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as the other classes, here over four fields, memoized after
      // the first call.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (entityBundle == null) ? 0 : this.entityBundle.hashCode();
        h *= 1000003;
        h ^= (fieldFirstName == null) ? 0 : this.fieldFirstName.hashCode();
        h *= 1000003;
        h ^= (fieldLastName == null) ? 0 : this.fieldLastName.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    /**
     * Stateless, since every field is a scalar string; reads FIELDS[0] to FIELDS[3] in declared
     * order and hands them to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<AsProfileProfile> {
      @Override
      public AsProfileProfile map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String entityBundle = reader.readString(FIELDS[1]);
        final String fieldFirstName = reader.readString(FIELDS[2]);
        final String fieldLastName = reader.readString(FIELDS[3]);
        return new AsProfileProfile(__typename, entityBundle, fieldFirstName, fieldLastName);
      }
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Result for the SocialAuth condition with seven fields; id is the only numeric one, and
   * entityId is kept as a string.
   */
  class AsSocialAuth implements Entity {
    /**
     * Index 3 is declared forInt and read with readInt. Changing its kind means changing the
     * entry, the read call and the Integer field type together.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityBundle", "entityBundle", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityId", "entityId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("providerUserId", "providerUserId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("pluginId", "pluginId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("additionalData", "additionalData", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String entityBundle;

    final String entityId;

    /**
     * Boxed so that an absent id is null rather than 0; equals and hashCode treat those two cases
     * as different.
     */
    final Integer id;

    final String providerUserId;

    final String pluginId;

    final String additionalData;

    public AsSocialAuth(@NotNull String typename, String entityBundle,
        String entityId, Integer id, String providerUserId,
        String pluginId, String additionalData) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityBundle = entityBundle;
      this.entityId = entityId;
      this.id = id;
      this.providerUserId = providerUserId;
      this.pluginId = pluginId;
      this.additionalData = additionalData;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "AsSocialAuth{"
          + "__typename=" + this.typename + ", "
          + "entityBundle=" + this.entityBundle + ", "
          + "entityId=" + this.entityId + ", "
          + "id=" + this.id + ", "
          + "providerUserId=" + this.providerUserId + ", "
          + "pluginId=" + this.pluginId + ", "
          + "additionalData=" + this.additionalData
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsSocialAuth) {
        AsSocialAuth that = (AsSocialAuth) o;
        // Integer.equals compares values, so ids of equal value from separate reads match even
        // when they are different Integer objects.
        return this.typename.equals(that.typename)
         && ((this.entityBundle == null) ? (that.entityBundle == null) : this.entityBundle.equals(that.entityBundle))
         && ((this.entityId == null) ? (that.entityId == null) : this.entityId.equals(that.entityId))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.providerUserId == null) ? (that.providerUserId == null) : this.providerUserId.equals(that.providerUserId))
         && ((this.pluginId == null) ? (that.pluginId == null) : this.pluginId.equals(that.pluginId))
         && ((this.additionalData == null) ? (that.additionalData == null) : this.additionalData.equals(that.additionalData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven multiply-and-XOR rounds, one per field, in the same order as FIELDS.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (entityBundle == null) ? 0 : this.entityBundle.hashCode();
        h *= 1000003;
        h ^= (entityId == null) ? 0 : this.entityId.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (providerUserId == null) ? 0 : this.providerUserId.hashCode();
        h *= 1000003;
        h ^= (pluginId == null) ? 0 : this.pluginId.hashCode();
        h *= 1000003;
        h ^= (additionalData == null) ? 0 : this.additionalData.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    /**
     * These getters return the stored response values directly, giving null for keys the response
     * left out.
     */
    public String getAdditionalData() {
      return additionalData;
    }

    public String getEntityId() {
      return entityId;
    }

    public Integer getId() {
      return id;
    }

    public String getPluginId() {
      return pluginId;
    }

    public String getProviderUserId() {
      return providerUserId;
    }

    /**
     * Reads the seven entries strictly by index; index 3 is the only readInt call, matching the
     * only forInt entry.
     */
    public static final class Mapper implements ResponseFieldMapper<AsSocialAuth> {
      @Override
      public AsSocialAuth map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String entityBundle = reader.readString(FIELDS[1]);
        final String entityId = reader.readString(FIELDS[2]);
        // readInt returns a boxed Integer, null when the response omits the id.
        final Integer id = reader.readInt(FIELDS[3]);
        final String providerUserId = reader.readString(FIELDS[4]);
        final String pluginId = reader.readString(FIELDS[5]);
        final String additionalData = reader.readString(FIELDS[6]);
        return new AsSocialAuth(__typename, entityBundle, entityId, id, providerUserId, pluginId, additionalData);
      }
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Result for the ProfileTermsAndPreferences condition; holds a numeric profile id and two opt-in
   * flags.
   */
  class AsProfileTermsAndPreferences implements Entity {
    /**
     * Indexes 3 and 4 are forBoolean entries read with readBoolean, and index 2 is forInt, read
     * with readInt.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityBundle", "entityBundle", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("profileId", "profileId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("fieldOptInScmp", "fieldOptInScmp", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("fieldContentRelatedOptIn", "fieldContentRelatedOptIn", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String entityBundle;

    final Integer profileId;

    /**
     * Boolean rather than boolean gives three states: true, false, and null when the response
     * omits the value. Callers must check for null before unboxing.
     */
    final Boolean fieldOptInScmp;

    final Boolean fieldContentRelatedOptIn;

    public AsProfileTermsAndPreferences(@NotNull String typename,
        String entityBundle, Integer profileId,
        Boolean fieldOptInScmp, Boolean fieldContentRelatedOptIn) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityBundle = entityBundle;
      this.profileId = profileId;
      this.fieldOptInScmp = fieldOptInScmp;
      this.fieldContentRelatedOptIn = fieldContentRelatedOptIn;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "AsProfileTermsAndPreferences{"
          + "__typename=" + this.typename + ", "
          + "entityBundle=" + this.entityBundle + ", "
          + "profileId=" + this.profileId + ", "
          + "fieldOptInScmp=" + this.fieldOptInScmp + ", "
          + "fieldContentRelatedOptIn=" + this.fieldContentRelatedOptIn
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsProfileTermsAndPreferences) {
        AsProfileTermsAndPreferences that = (AsProfileTermsAndPreferences) o;
        // Boolean.equals tells false from null, so an explicit false and a missing value are
        // unequal.
        return this.typename.equals(that.typename)
         && ((this.entityBundle == null) ? (that.entityBundle == null) : this.entityBundle.equals(that.entityBundle))
         && ((this.profileId == null) ? (that.profileId == null) : this.profileId.equals(that.profileId))
         && ((this.fieldOptInScmp == null) ? (that.fieldOptInScmp == null) : this.fieldOptInScmp.equals(that.fieldOptInScmp))
         && ((this.fieldContentRelatedOptIn == null) ? (that.fieldContentRelatedOptIn == null) : this.fieldContentRelatedOptIn.equals(that.fieldContentRelatedOptIn));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (entityBundle == null) ? 0 : this.entityBundle.hashCode();
        h *= 1000003;
        h ^= (profileId == null) ? 0 : this.profileId.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and absence gives 0, so all
        // three states feed a different value into this step.
        h ^= (fieldOptInScmp == null) ? 0 : this.fieldOptInScmp.hashCode();
        h *= 1000003;
        h ^= (fieldContentRelatedOptIn == null) ? 0 : this.fieldContentRelatedOptIn.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public Boolean getFieldContentRelatedOptIn() {
      return fieldContentRelatedOptIn;
    }

    public Boolean getFieldOptInScmp() {
      return fieldOptInScmp;
    }

    public Integer getProfileId() {
      return profileId;
    }

    /**
     * Stateless; reads the five entries in declared order and passes them to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<AsProfileTermsAndPreferences> {
      @Override
      public AsProfileTermsAndPreferences map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String entityBundle = reader.readString(FIELDS[1]);
        final Integer profileId = reader.readInt(FIELDS[2]);
        final Boolean fieldOptInScmp = reader.readBoolean(FIELDS[3]);
        final Boolean fieldContentRelatedOptIn = reader.readBoolean(FIELDS[4]);
        return new AsProfileTermsAndPreferences(__typename, entityBundle, profileId, fieldOptInScmp, fieldContentRelatedOptIn);
      }
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Fallback built by EntityMapper when none of the four type conditions yields a value. It keeps
   * only typename and bundle, so fields specific to other types are not read.
   */
  class AsEntity implements Entity {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityBundle", "entityBundle", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String entityBundle;

    public AsEntity(@NotNull String typename, String entityBundle) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityBundle = entityBundle;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "AsEntity{"
          + "__typename=" + this.typename + ", "
          + "entityBundle=" + this.entityBundle
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsEntity) {
        AsEntity that = (AsEntity) o;
        return this.typename.equals(that.typename)
         && ((this.entityBundle == null) ? (that.entityBundle == null) : this.entityBundle.equals(that.entityBundle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with __typename "A" and a null bundle: h starts at 1, and times 1000003
      // gives 1000003. XOR 65 (the hash of "A") gives 999938. That value is then multiplied by
      // 1000003 with int wraparound, and XOR 0 for the null bundle leaves the result unchanged.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (entityBundle == null) ? 0 : this.entityBundle.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    /**
     * Reads the two keys that sit at indexes 0 and 1 in every Entity class, so it can build a
     * value from any response object that carries __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<AsEntity> {
      @Override
      public AsEntity map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String entityBundle = reader.readString(FIELDS[1]);
        return new AsEntity(__typename, entityBundle);
      }
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * One rendition of a user photo with its url. It is built only through FieldUserPhoto.Mapper's
   * list reader and does not implement Entity.
   */
  class Derivative {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String url;

    public Derivative(@NotNull String typename, String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Derivative{"
          + "__typename=" + this.typename + ", "
          + "url=" + this.url
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Derivative) {
        Derivative that = (Derivative) o;
        return this.typename.equals(that.typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    /**
     * Returns null when the rendition had no url in the response.
     */
    public String getUrl() {
      return url;
    }

    /**
     * Stateless; FieldUserPhoto.Mapper shares one instance across every list item.
     */
    public static final class Mapper implements ResponseFieldMapper<Derivative> {
      @Override
      public Derivative map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new Derivative(__typename, url);
      }
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Photo object nested under AsProfileMain; holds a list of Derivative renditions and an optional
   * integer crop timestamp.
   */
  class FieldUserPhoto {
    /**
     * The derivatives entry is the only one with arguments: a one-entry unmodifiable map whose
     * styles value is passed as given with the field. The other entries pass null for arguments.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("derivatives", "derivatives", new UnmodifiableMapBuilder<String, Object>(1)
          .put("styles", "[_300X300]")
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("cropTimestamp", "cropTimestamp", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Raw List type: the mapper fills it with Derivative items, but callers of getDerivatives must
     * cast each element.
     */
    final List derivatives;

    final Integer cropTimestamp;

    public FieldUserPhoto(@NotNull String typename, List<Derivative> derivatives,
        Integer cropTimestamp) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Stores the reference it is given without copying, so the list is shared with whoever built
      // it.
      this.derivatives = derivatives;
      this.cropTimestamp = cropTimestamp;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "FieldUserPhoto{"
          + "__typename=" + this.typename + ", "
          + "derivatives=" + this.derivatives + ", "
          + "cropTimestamp=" + this.cropTimestamp
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FieldUserPhoto) {
        FieldUserPhoto that = (FieldUserPhoto) o;
        // List.equals compares element by element using Derivative.equals, so two photos match
        // only when their renditions are equal and in the same order.
        return this.typename.equals(that.typename)
         && ((this.derivatives == null) ? (that.derivatives == null) : this.derivatives.equals(that.derivatives))
         && ((this.cropTimestamp == null) ? (that.cropTimestamp == null) : this.cropTimestamp.equals(that.cropTimestamp));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // List.hashCode combines the element hashes, each of which is memoized inside its
        // Derivative.
        h ^= (derivatives == null) ? 0 : this.derivatives.hashCode();
        h *= 1000003;
        h ^= (cropTimestamp == null) ? 0 : this.cropTimestamp.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public List getDerivatives() {
      return derivatives;
    }

    /**
     * Keeps one Derivative.Mapper and reuses it for every list item and every call.
     */
    public static final class Mapper implements ResponseFieldMapper<FieldUserPhoto> {
      final Derivative.Mapper derivativeFieldMapper = new Derivative.Mapper();

      @Override
      public FieldUserPhoto map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readList calls the ListReader for each list element. Each call reads that element as an
        // object and forwards it to the shared Derivative mapper, so the result holds one
        // Derivative per element.
        final List derivatives = reader.readList(FIELDS[1], new ResponseReader.ListReader<Derivative>() {
          @Override
          public Derivative read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Derivative>() {
              @Override
              public Derivative read(ResponseReader reader) {
                return derivativeFieldMapper.map(reader);
              }
            });
          }
        });
        // Read after the list, following FIELDS order; null when absent.
        final Integer cropTimestamp = reader.readInt(FIELDS[2]);
        return new FieldUserPhoto(__typename, derivatives, cropTimestamp);
      }
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Entry point: callers hand it the reader for one entity object and get back one of the five
   * Entity classes.
   */
  final class EntityMapper implements ResponseFieldMapper<Entity> {
    /**
     * Four fragment entries, all keyed on __typename, each with a type condition naming one type.
     * map uses index n for the nth probe, so reordering the array changes which class is tried
     * first.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ProfileMain"})})),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ProfileProfile"})})),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"SocialAuth"})})),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ProfileTermsAndPreferences"})}))
    };

    /**
     * Each sub-mapper is created once per EntityMapper and reused. The nested mappers hold their
     * own child mappers, so one EntityMapper serves the whole tree of photo and rendition objects.
     */
    final AsProfileMain.Mapper asProfileMainFieldMapper = new AsProfileMain.Mapper();

    final AsProfileProfile.Mapper asProfileProfileFieldMapper = new AsProfileProfile.Mapper();

    final AsSocialAuth.Mapper asSocialAuthFieldMapper = new AsSocialAuth.Mapper();

    final AsProfileTermsAndPreferences.Mapper asProfileTermsAndPreferencesFieldMapper = new AsProfileTermsAndPreferences.Mapper();

    final AsEntity.Mapper asEntityFieldMapper = new AsEntity.Mapper();

    // Tries each concrete type in turn; falls back to the plain entity when none matches.
    @Override
    public Entity map(ResponseReader reader) {
      // A null from readFragment is taken to mean the ProfileMain condition did not apply; only a
      // non-null value stops the search.
      AsProfileMain asProfileMain = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsProfileMain>() {
        @Override
        public AsProfileMain read(ResponseReader reader) {
          return asProfileMainFieldMapper.map(reader);
        }
      });
      // Returning here skips the remaining three probes.
      if (asProfileMain != null) {
        return asProfileMain;
      }
      AsProfileProfile asProfileProfile = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsProfileProfile>() {
        @Override
        public AsProfileProfile read(ResponseReader reader) {
          return asProfileProfileFieldMapper.map(reader);
        }
      });
      if (asProfileProfile != null) {
        return asProfileProfile;
      }
      // Third probe, reached only when neither profile condition produced a value.
      AsSocialAuth asSocialAuth = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<AsSocialAuth>() {
        @Override
        public AsSocialAuth read(ResponseReader reader) {
          return asSocialAuthFieldMapper.map(reader);
        }
      });
      if (asSocialAuth != null) {
        return asSocialAuth;
      }
      AsProfileTermsAndPreferences asProfileTermsAndPreferences = reader.readFragment(FIELDS[3], new ResponseReader.ObjectReader<AsProfileTermsAndPreferences>() {
        @Override
        public AsProfileTermsAndPreferences read(ResponseReader reader) {
          return asProfileTermsAndPreferencesFieldMapper.map(reader);
        }
      });
      // The fallback reuses the same reader to read the object's own __typename and entityBundle.
      // For example, a __typename matching none of the four conditions yields an AsEntity carrying
      // that typename, while a null __typename makes the AsEntity constructor fail.
      return asProfileTermsAndPreferences != null ? asProfileTermsAndPreferences : asEntityFieldMapper.map(reader);
    }
  }
}
