/*
 * Maps a GraphQL response object with ids, a name, an alternative name and an optional JSON
 * summary into an immutable value object. Newsletters.Mapper reads the six FIELDS entries by index
 * and passes them to the constructor, which rejects null for the five string fields. toString and
 * hashCode are computed once and then served from cached fields.
 */
package app.topic;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import type.CustomType;

public class Newsletters {
  /**
   * Entry order must match the indexes used in Mapper.map. summary is the only optional entry, and
   * it goes through the JSON custom-type adapter.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("entityId", "entityId", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("alternativeName", "alternativeName", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("summary", "summary", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String entityId;

  final String entityUuid;

  final String name;

  final String alternativeName;

  /**
   * Raw List holding the adapter's result for summary. Its element type is not fixed by this
   * class, and it may be null.
   */
  final List summary;

  private transient volatile String stringCache$;

  private transient volatile int hashCode$;

  private transient volatile boolean hashCodeMemoized$;

  /**
   * summary is stored as given, without a copy. Changes made to that list afterwards are not seen
   * by toString or hashCode once either has been cached.
   */
  public Newsletters(@NotNull String typename, @NotNull String entityId,
      @NotNull String entityUuid, @NotNull String name, @NotNull String alternativeName,
      List summary) {
    this.typename =  Utils.checkNotNull(typename,  "__typename == null" );
    this.entityId =  Utils.checkNotNull(entityId,  "entityId == null" );
    this.entityUuid =  Utils.checkNotNull(entityUuid,  "entityUuid == null" );
    this.name =  Utils.checkNotNull(name,  "name == null" );
    this.alternativeName =  Utils.checkNotNull(alternativeName,  "alternativeName == null" );
    this.summary = summary;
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


  public String getAlternativeName() {
    return this.alternativeName;
  }


  public List getSummary() {
    return this.summary;
  }

  @Override
  public String toString() {
    if (stringCache$ == null) {
      stringCache$ = "Newsletters{"
        + "__typename=" + this.typename + ", "
        + "entityId=" + this.entityId + ", "
        + "entityUuid=" + this.entityUuid + ", "
        + "name=" + this.name + ", "
        + "alternativeName=" + this.alternativeName + ", "
        + "summary=" + this.summary
        + "}";
    }
    return stringCache$;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Newsletters) {
      Newsletters that = (Newsletters) o;
      // Only summary needs a null-aware comparison, because the other five fields cannot be null
      // after construction.
      return this.typename.equals(that.typename)
       && this.entityId.equals(that.entityId)
       && this.entityUuid.equals(that.entityUuid)
       && this.name.equals(that.name)
       && this.alternativeName.equals(that.alternativeName)
       && ((this.summary == null) ? (that.summary == null) : this.summary.equals(that.summary));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized$) {
      // Same multiply-by-1000003-then-XOR fold as the other value types. With summary null, its
      // step reduces to a plain multiply, because XOR with 0 changes nothing.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.entityId.hashCode();
      h *= 1000003;
      h ^= this.entityUuid.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= this.alternativeName.hashCode();
      h *= 1000003;
      h ^= (summary == null) ? 0 : summary.hashCode();
      hashCode$ = h;
      hashCodeMemoized$ = true;
    }
    return hashCode$;
  }

  public static final class Mapper implements ResponseFieldMapper<Newsletters> {
    @Override
    public Newsletters map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String entityId = reader.readString(FIELDS[1]);
      final String entityUuid = reader.readString(FIELDS[2]);
      final String name = reader.readString(FIELDS[3]);
      final String alternativeName = reader.readString(FIELDS[4]);
      // The cast to the raw List type throws ClassCastException if the JSON adapter returns
      // anything that is not a List.
      final List summary = (List) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
      return new Newsletters(typename, entityId, entityUuid, name, alternativeName, summary);
    }
  }
}
