/*
 * Defines an Apollo GraphQL query that fetches one scmpAppConfigById object by an optional String
 * id and maps the response into immutable Data and ScmpAppConfigById values. A caller builds the
 * query through Builder, which wraps the id in an Input. Variables then turns that Input into both
 * the variable map and the marshaller that writes the request's variables. Request bodies and
 * response parsing are handed to Apollo's OperationRequestBodyComposer and
 * SimpleOperationResponseParser, and parsing builds Data through the DataMapper from
 * responseFieldMapper(). That mapper reads the top-level object field and passes it to
 * ScmpAppConfigByIdMapper, which reads three string fields in RESPONSE_FIELDS order.
 */
package app.query2;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;


import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;


import org.jetbrains.annotations.NotNull;

public final class ScmpAppConfigQuery implements Query {
  /**
   * The query text is minified once, when the class loads, and queryDocument() returns this
   * minified form.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ScmpAppConfigQuery($id: String) {\n"
      + "  scmpAppConfigById(id: $id) {\n"
      + "    __typename\n"
      + "    entityId\n"
      + "    entityJson\n"
      + "  }\n"
      + "}");

  public static final String OPERATION_ID = "9f5cb998a0157d6cd609297ff8560dde0ad55f02fec50a28350fb8a57993bd00";

  /**
   * One shared operation name, returned by name() for every instance.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "ScmpAppConfigQuery";
    }
  };

  private final Variables variables;

  /**
   * Takes an Input rather than a String so an absent id can be told apart from an explicit null
   * id; checkNotNull rejects a null Input itself.
   */
  public ScmpAppConfigQuery(@NotNull Input id) {
    Utils.checkNotNull(id, "id == null");
    this.variables = new Variables(id);
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    return normalizeData((Data) data);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * The one-argument overload below fixes autoPersistQueries to false and withQueryDocument to
   * true. The no-argument overload adds ScalarTypeAdapters.DEFAULT on top of that.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the ByteString into an Okio Buffer so both parse overloads share the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Identity step: wrapData passes the parsed Data here and gets the same object back.
   */
  public Data normalizeData(Data data) {
    return data;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input input;

    /**
     * Without a call to id(), build() still passes Input.absent() rather than null.
     */
    Builder() {
      input = Input.absent();
    }

    /**
     * Input.fromNullable marks the input defined even for a null id. So builder().id(null).build()
     * sends an explicit null id, while never calling id() leaves the variable out entirely.
     */
    public Builder id(String id) {
      this.input = Input.fromNullable(id);
      return this;
    }

    public ScmpAppConfigQuery build() {
      return new ScmpAppConfigQuery(input);
    }
  }

  public static final class Variables extends Operation.Variables {

    private final Input input;

    Variables(Input input) {
      this.input = input;
      // The id goes into the map only when input.defined is set; otherwise the variable is left out, as
      // in the writer below.
      if (input.defined) {
        valueMap.put("id", input.value);
      }
    }

    /**
     * Field initializers run before the constructor body, so this map already exists when the
     * constructor fills it; LinkedHashMap keeps insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the live map; writes through the view throw
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (input.defined) {
            // input.value must be a String whenever input.defined is set, or this cast fails.
            writer.writeString("id", (String) input.value);
          }
        }
      };
    }
  }

  /**
   * Result root holding the one queried object; equality, hash and text all derive from that
   * child.
   */
  public static class Data implements Operation.Data {
    /**
     * Data is only read from responses: the client has no normalized cache, which is the one
     * caller of this marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
        throw new UnsupportedOperationException("Data is read-only");
    }

    /**
     * One object field, marked optional by the true flag, whose id argument refers to the $id
     * variable rather than a literal; DataMapper reads it as RESPONSE_FIELDS[0].
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("scmpAppConfigById", "scmpAppConfigById", new UnmodifiableMapBuilder(1)
        .put("id", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * May be null, because the field is declared optional.
     */
    final ScmpAppConfigById scmpAppConfigById;

    /**
     * Lazily filled caches for toString and hashCode. In hashCode the volatile hash is written
     * before its flag, so a thread that sees the flag set also sees the hash.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ScmpAppConfigById scmpAppConfigById) {
      this.scmpAppConfigById = scmpAppConfigById;
    }

    public ScmpAppConfigById getScmpAppConfigById() {
      return this.scmpAppConfigById;
    }

    public static final class DataMapper implements ResponseFieldMapper {
      final ScmpAppConfigById.ScmpAppConfigByIdMapper scmpAppConfigByIdMapper = new ScmpAppConfigById
      .ScmpAppConfigByIdMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader hands the nested reader to the one shared ScmpAppConfigByIdMapper; the
        // resulting child, null or not, is wrapped in a new Data.
        final ScmpAppConfigById scmpAppConfigById = (ScmpAppConfigById) reader.readObject(RESPONSE_FIELDS[0],
            new ResponseReader.ObjectReader() {
          @Override
          public ScmpAppConfigById read(ResponseReader reader) {
            return scmpAppConfigByIdMapper.map(reader);
          }
        });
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
        // Null-aware comparison, so two Data objects whose children are both null are equal.
        return ((this.scmpAppConfigById == null) ? (that.scmpAppConfigById == null) : this.scmpAppConfigById.equals(that.scmpAppConfigById));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null child, h = (1 * 1000003) ^ 0 = 1000003; otherwise the child's hash is
      // XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (scmpAppConfigById == null) ? 0 : scmpAppConfigById.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call only, so the child's toString also runs once; later calls return
        // the cached text.
        $toString = "Data{"
          + "scmpAppConfigById=" + scmpAppConfigById
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Immutable value for the queried object; all three fields are final and set in the constructor.
   */
  public static class ScmpAppConfigById {
    /**
     * Order matters: the mapper reads these by index 0, 1 and 2 and passes them positionally to
     * the constructor. __typename is required (false), while the other two are optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("entityId", "entityId", null, true, Collections.emptyList()),
      ResponseField.forString("entityJson", "entityJson", null, true, Collections.emptyList())
    };

    final String typename;

    final String entityId;

    final String entityJson;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null typename fails checkNotNull, matching the required __typename field; entityId and
     * entityJson may be null.
     */
    public ScmpAppConfigById(@NotNull String typename, String entityId, String entityJson) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityId = entityId;
      this.entityJson = entityJson;
    }

    public String getEntityId() {
      return this.entityId;
    }

    /**
     * Returned as raw text; nothing in this class parses it.
     */
    public String getEntityJson() {
      return this.entityJson;
    }

    public static final class ScmpAppConfigByIdMapper implements ResponseFieldMapper {
      @Override
      public ScmpAppConfigById map(ResponseReader reader) {
        // Java evaluates arguments left to right, so the fields are read in typename, entityId,
        // entityJson order, and a null typename makes the constructor throw.
        return new ScmpAppConfigById(reader.readString(RESPONSE_FIELDS[0]), reader.readString(RESPONSE_FIELDS[1]),reader.readString(RESPONSE_FIELDS[2]));
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ScmpAppConfigById) {
        ScmpAppConfigById that = (ScmpAppConfigById) o;
        // typename is compared directly because the constructor guarantees it is non-null; the
        // optional fields use null-aware checks.
        return this.typename.equals(that.typename)
         && ((this.entityId == null) ? (that.entityId == null) : this.entityId.equals(that.entityId))
         && ((this.entityJson == null) ? (that.entityJson == null) : this.entityJson.equals(that.entityJson));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in as h = (h * 1000003) ^ fieldHash, starting from 1. With both optional
      // fields null this gives ((1000003 ^ t) * 1000003) * 1000003, where t is typename's hash.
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
      // Formats the three fields once; a null field prints as "null" through string concatenation.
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
