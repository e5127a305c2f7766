package app.query2;

import d2.k_2;
import d2.n_2;
import d2.o_2;
import d2.p_2;
import d2.r_2;
import d2.t_2;
import f2.g_2;
import f2.h_2;
import f2.m_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.f_2;

import org.jetbrains.annotations.NotNull;

/**
 * Fetches one config entry by id, returning its type name, entity id and entity JSON.
 */
public final class ScmpAppConfigQuery implements p_2 {
  public static final String QUERY_DOCUMENT = f2.k_2.a("query ScmpAppConfigQuery($id: String) {\n"
      + "  scmpAppConfigById(id: $id) {\n"
      + "    __typename\n"
      + "    entityId\n"
      + "    entityJson\n"
      + "  }\n"
      + "}");

  public static final String OPERATION_ID = "9f5cb998a0157d6cd609297ff8560dde0ad55f02fec50a28350fb8a57993bd00";

  public static final o_2 OPERATION = new o_2() {
    @Override
    public String name() {
      return "ScmpAppConfigQuery";
    }
  };

  private final Variables variables;

  /**
   * The id holder is checked before Variables reads its fields.
   */
  public ScmpAppConfigQuery(@NotNull k_2 id) {
    f2.p_2.b(id, "id == null");
    this.variables = new Variables(id);
  }

  @Override
  public o_2 name() {
    return OPERATION;
  }

  @Override
  public m_2 a() {
    return new Data.DataMapper();
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object e(n_2.b_2 data) {
    return normalizeData((Data) data);
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override public f_2 c(boolean autoPersistQueries, boolean withQueryDocument, t_2 scalarTypeAdapters) {
    return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public Data normalizeData(Data data) {
    return data;
  }

  @Override
  public String d() {
    return OPERATION_ID;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private k_2 input;

    /**
     * Without a call to id(), build() still passes k_2.a() rather than null.
     */
    Builder() {
      input = k_2.a();
    }

    public Builder id(String id) {
      this.input = k_2.b(id);
      return this;
    }

    public ScmpAppConfigQuery build() {
      return new ScmpAppConfigQuery(input);
    }
  }

  public static final class Variables extends n_2.c_2 {

    private final k_2 input;

    Variables(k_2 input) {
      this.input = input;
      // The id goes into the map only when input.b is set; otherwise the variable is left out, as
      // in the writer below.
      if (input.b) {
        valueMap.put("id", input.a);
      }
    }

    /**
     * Field initializers run before the constructor body, so this map already exists when the
     * constructor fills it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view and cannot change the variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f2.f_2 b() {
      return new f2.f_2() {
        @Override
        public void a(g_2 writer) {
          if (input.b) {
            // input.a must be a String whenever input.b is set, or this cast fails.
            writer.a("id", (String) input.a);
          }
        }
      };
    }
  }

  public static class Data implements n_2.b_2 {
    /**
     * The field's id argument is bound to the query variable id, as in QUERY_DOCUMENT.
     */
    static final r_2[] RESPONSE_FIELDS = {
      r_2.f("scmpAppConfigById", "scmpAppConfigById", new f2.o_2(1)
        .b("id", new f2.o_2(2)
          .b("kind", "Variable")
          .b("variableName", "id")
        .a())
      .a(), true, Collections.emptyList())
    };

    final ScmpAppConfigById scmpAppConfigById;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ScmpAppConfigById scmpAppConfigById) {
      this.scmpAppConfigById = scmpAppConfigById;
    }

    public ScmpAppConfigById getScmpAppConfigById() {
      return this.scmpAppConfigById;
    }

    public static final class DataMapper implements m_2 {
      final ScmpAppConfigById.ScmpAppConfigByIdMapper scmpAppConfigByIdMapper = new ScmpAppConfigById
      .ScmpAppConfigByIdMapper();

      @Override
      public Data a(f2.n_2 reader) {
        final ScmpAppConfigById scmpAppConfigById = (ScmpAppConfigById) reader.b(RESPONSE_FIELDS[0],
            new f2.n_2.c_2() {
          @Override
          public ScmpAppConfigById a(f2.n_2 reader) {
            return scmpAppConfigByIdMapper.a(reader);
          }
        });
        // Data accepts a null scmpAppConfigById; equals, hashCode and toString all handle it.
        return new Data(scmpAppConfigById);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.scmpAppConfigById == null) ? (that.scmpAppConfigById == null) : this.scmpAppConfigById.equals(that.scmpAppConfigById));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Caching holds because the field is final. The value is stored before the volatile flag, so
      // a thread that sees the flag also sees the value, and a race only recomputes the same
      // result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null field the hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (scmpAppConfigById == null) ? 0 : scmpAppConfigById.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once and reused, which holds because the field is final.
      if ($toString == null) {
        $toString = "Data{"
          + "scmpAppConfigById=" + scmpAppConfigById
          + "}";
      }
      return $toString;
    }
  }

  public static class ScmpAppConfigById {
    /**
     * Order must match the mapper's reads: 0 is __typename, 1 entityId, 2 entityJson. Only
     * __typename is passed false, matching the constructor, which requires only typename.
     */
    static final r_2[] RESPONSE_FIELDS = {
      r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.g("entityId", "entityId", null, true, Collections.emptyList()),
      r_2.g("entityJson", "entityJson", null, true, Collections.emptyList())
    };

    final String typename;

    final String entityId;

    final String entityJson;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ScmpAppConfigById(@NotNull String typename, String entityId, String entityJson) {
      this.typename = (String) f2.p_2.b(typename, "__typename == null");
      this.entityId = entityId;
      this.entityJson = entityJson;
    }

    public String getEntityId() {
      return this.entityId;
    }

    public String getEntityJson() {
      return this.entityJson;
    }

    public static final class ScmpAppConfigByIdMapper implements m_2 {
      @Override
      public ScmpAppConfigById a(f2.n_2 reader) {
        // Arguments follow RESPONSE_FIELDS order, which is also the constructor's parameter order.
        return new ScmpAppConfigById(reader.c(RESPONSE_FIELDS[0]), reader.c(RESPONSE_FIELDS[1]),reader.c(RESPONSE_FIELDS[2]));
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ScmpAppConfigById) {
        ScmpAppConfigById that = (ScmpAppConfigById) o;
        // typename is compared without a null check; the constructor requires it.
        return this.typename.equals(that.typename)
         && ((this.entityId == null) ? (that.entityId == null) : this.entityId.equals(that.entityId))
         && ((this.entityJson == null) ? (that.entityJson == null) : this.entityJson.equals(that.entityJson));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (entityId == null) ? 0 : entityId.hashCode();
        h *= 1000003;
        h ^= (entityJson == null) ? 0 : entityJson.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once and reused, which holds because every field is final.
      if ($toString == null) {
        $toString = "ScmpAppConfigById{"
          + "__typename=" + typename + ", "
          + "entityId=" + entityId + ", "
          + "entityJson=" + entityJson
          + "}";
      }
      return $toString;
    }
  }
}
