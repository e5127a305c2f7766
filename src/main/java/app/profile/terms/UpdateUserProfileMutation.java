/*
 * Defines a GraphQL mutation that sends a profile id and a terms-and-preferences input to
 * updateProfileTermsAndPreferences, then parses the reply into immutable value objects. Callers
 * build it through the constructor or the Builder, and both reject null arguments before storing
 * them in Variables. The request body is composed from the minified QUERY_DOCUMENT, the operation
 * id and the variables' marshaller. On reply, responseFieldMapper gives the parser a DataMapper,
 * which reads downward through the mappers of UpdateProfileTermsAndPreferences, Entity and
 * Violation, each taking its fields in the order of its FIELDS array. Each result class caches its
 * toString and hashCode after first use.
 */
package app.profile.terms;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.Mutation;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import type.ProfileTermsAndPreferencesUpdateInput;



import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/** GraphQL mutation that updates the terms and preferences of a profile. */
public final class UpdateUserProfileMutation implements Mutation {
  /**
   * Minified once at class load, so every call to queryDocument returns the same instance. The
   * selection set must agree with the FIELDS arrays of the nested classes, because each mapper
   * reads only the fields its array names, by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation updateUserProfile($profileId: String!, $input: ProfileTermsAndPreferencesUpdateInput!) {\n"
          + "  updateProfileTermsAndPreferences(id: $profileId, input: $input) {\n"
          + "    __typename\n"
          + "    entity {\n"
          + "      __typename\n"
          + "      ... on ProfileTermsAndPreferences {\n"
          + "        profileId\n"
          + "        fieldOptInScmp\n"
          + "        fieldContentRelatedOptIn\n"
          + "      }\n"
          + "    }\n"
          + "    errors\n"
          + "    violations {\n"
          + "      __typename\n"
          + "      code\n"
          + "      message\n"
          + "      path\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * One shared anonymous instance, returned by name() for every mutation object; its string
   * matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updateUserProfile";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object for the
   * life of the mutation.
   */
  private final UpdateUserProfileMutation.Variables variables;

  /**
   * Both checks run before Variables is built, so a mutation never holds a null profileId or
   * input.
   */
  public UpdateUserProfileMutation(@NotNull String profileId,
      @NotNull ProfileTermsAndPreferencesUpdateInput input) {
    Utils.checkNotNull(profileId, "profileId == null");
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateUserProfileMutation.Variables(profileId, input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // A fixed string returned for every instance, whatever its variables hold.
    return "696a6a574567a9f839581ce885b1f3bcadec13d81bd15d53cc65c1ac8238f037";
  }

  @Override
  public ByteString composeRequestBody(boolean first, boolean second, ScalarTypeAdapters settings) {
    // Passes both flags and the adapters through unchanged; the composer reads the document, id
    // and variables back from this operation.
    return OperationRequestBodyComposer.compose(this, first, second, settings);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes the two flags at false and true, in that order, and lets the caller choose only the
    // scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters take part in this body.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; the parser gets its field mappers from this operation
    // through responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a fresh okio Buffer so that the BufferedSource overload does the
    // actual parsing.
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

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast throws ClassCastException if a Data object from another operation is passed in.
    return wrapData((UpdateUserProfileMutation.Data) data);
  }

  /**
   * Returns its argument unchanged, so the wrapped value is the parsed Data object itself.
   */
  public UpdateUserProfileMutation.Data wrapData(UpdateUserProfileMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserProfileMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // Builds a new DataMapper on each call; the mapper creates its child mappers as fields, so one
    // call yields a complete mapper tree.
    return new UpdateUserProfileMutation.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Collects the two variables one at a time; nothing is checked until build.
   */
  public static final class Builder {
    private String profileId;

    private ProfileTermsAndPreferencesUpdateInput input;

    /**
     * Package-private, so code outside this package gets a Builder only through builder().
     */
    Builder() {
    }

    /**
     * Accepts null; the value is rejected only when build is called.
     */
    public UpdateUserProfileMutation.Builder setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public UpdateUserProfileMutation.Builder setInput(ProfileTermsAndPreferencesUpdateInput input) {
      this.input = input;
      return this;
    }

    /**
     * These checks repeat the constructor's and fail with the same messages, so a missing setter
     * call shows up here before any mutation exists.
     */
    public UpdateUserProfileMutation build() {
      Utils.checkNotNull(profileId, "profileId == null");
      Utils.checkNotNull(input, "input == null");
      return new UpdateUserProfileMutation(profileId, input);
    }
  }

  /**
   * Each call returns a new, empty Builder with both fields null.
   */
  public static UpdateUserProfileMutation.Builder builder() {
    return new UpdateUserProfileMutation.Builder();
  }

  /**
   * Holds the two operation variables both as final fields and as a name-to-value map for the
   * client.
   */
  public static final class Variables extends Operation.Variables {
    private final String profileId;

    private final ProfileTermsAndPreferencesUpdateInput input;

    /**
     * The LinkedHashMap keeps profileId before input, so valueMap() lists the variables in declaration
     * order. Because the map is transient, it is left out of Java serialization, while the two
     * final fields still carry the data.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The map keys must match the variableName entries in Data.FIELDS, "profileId" and "input",
     * because those entries name the values to use as arguments.
     */
    Variables(String profileId, ProfileTermsAndPreferencesUpdateInput input) {
      this.profileId = profileId;
      this.input = input;
      this.valueMap.put("profileId", profileId);
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables; any attempt to change
      // it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes profileId as a string and then input through the input's own marshaller. input is
      // non-null whenever Variables was created by the mutation constructor, which checks it
      // first.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("profileId", profileId);
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Response type of the entity field, with two implementations: AsProfileTermsAndPreferences when
   * the fragment matches, and AsEntity otherwise.
   */
  public interface Entity {
    final class EntityMapper implements ResponseFieldMapper {
      /**
       * A single fragment field whose type condition lists only ProfileTermsAndPreferences; any
       * other __typename fails the condition.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forFragment("__typename", "__typename",
            Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"ProfileTermsAndPreferences"})}))
      };

      /**
       * Both child mappers are created once per EntityMapper and reused on every map call.
       */
      final UpdateUserProfileMutation.AsProfileTermsAndPreferences.AsProfileTermsAndPreferencesMapper asProfileTermsAndPreferencesMapper = new UpdateUserProfileMutation.AsProfileTermsAndPreferences.AsProfileTermsAndPreferencesMapper();

      final UpdateUserProfileMutation.AsEntity.AsEntityMapper asEntityMapper = new UpdateUserProfileMutation.AsEntity.AsEntityMapper();

      // Reads a ProfileTermsAndPreferences when the type matches, otherwise a plain entity.
      @Override
      public UpdateUserProfileMutation.Entity map(ResponseReader reader) {
        UpdateUserProfileMutation.Entity result;
        // readFragment yields null when the condition does not hold, and that null is what selects
        // the fallback below.
        UpdateUserProfileMutation.AsProfileTermsAndPreferences asProfileTermsAndPreferences = (UpdateUserProfileMutation.AsProfileTermsAndPreferences) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public UpdateUserProfileMutation.AsProfileTermsAndPreferences read(ResponseReader reader) {
            return asProfileTermsAndPreferencesMapper.map(reader);
          }
        });
        // Example: a __typename of ProfileTermsAndPreferences yields the full object, while any
        // other type name, such as Foo, falls to AsEntityMapper and gives AsEntity with only that
        // name.
        if (asProfileTermsAndPreferences != null) {
          result = asProfileTermsAndPreferences;
        } else {
          result = asEntityMapper.map(reader);
        }
        return result;
      }
    }
  }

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
     * One root field, updateProfileTermsAndPreferences, whose id and input arguments point to the
     * variables profileId and input. It is marked non-optional, which fits the Data constructor's
     * null check.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("updateProfileTermsAndPreferences", "updateProfileTermsAndPreferences", new UnmodifiableMapBuilder(2)
          .put("id", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "profileId")
              .build())
          .put("input", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "input")
              .build())
          .build(), false, Collections.emptyList())
    };

    /**
     * Never null, since the constructor rejects null.
     */
    final UpdateUserProfileMutation.UpdateProfileTermsAndPreferences updateProfileTermsAndPreferences;

    /**
     * Built lazily on the first toString call; because the object is immutable, the cached text
     * stays correct.
     */
    private transient volatile String toStringCache;

    /**
     * The separate hashCodeComputed flag lets a real hash of 0 be cached too, which a zero
     * sentinel in this field could not do.
     */
    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Data(@NotNull UpdateUserProfileMutation.UpdateProfileTermsAndPreferences updateProfileTermsAndPreferences) {
      this.updateProfileTermsAndPreferences = Utils.checkNotNull(updateProfileTermsAndPreferences, "updateProfileTermsAndPreferences == null");
    }

    public UpdateUserProfileMutation.UpdateProfileTermsAndPreferences updateProfileTermsAndPreferences() {
      return this.updateProfileTermsAndPreferences;
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once, but they build equal strings, so whichever
      // write lands last is just as correct.
      if (this.toStringCache == null) {
        this.toStringCache = "Data{"
            + "updateProfileTermsAndPreferences=" + updateProfileTermsAndPreferences
            + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserProfileMutation.Data) {
        UpdateUserProfileMutation.Data that = (UpdateUserProfileMutation.Data) o;
        // No null guard is needed here, since the constructor guarantees this field is set on both
        // sides.
        return this.updateProfileTermsAndPreferences.equals(that.updateProfileTermsAndPreferences);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Example: starting from 1, multiplying by 1000003 gives 1000003, which is then XORed with
        // the child's hash; a child hash of 0 would leave 1000003.
        int h = 1;
        h *= 1000003;
        h ^= updateProfileTermsAndPreferences.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }

    /**
     * Entry mapper for the whole response; it reads the single root field and wraps it in Data.
     */
    public static final class DataMapper implements ResponseFieldMapper {
      final UpdateUserProfileMutation.UpdateProfileTermsAndPreferences.UpdateProfileTermsAndPreferencesMapper updateProfileTermsAndPreferencesMapper = new UpdateUserProfileMutation.UpdateProfileTermsAndPreferences.UpdateProfileTermsAndPreferencesMapper();

      @Override
      public UpdateUserProfileMutation.Data map(ResponseReader reader) {
        // The object reader hands the nested reader to the child mapper, which reads only the
        // fields of updateProfileTermsAndPreferences.
        UpdateUserProfileMutation.UpdateProfileTermsAndPreferences updateProfileTermsAndPreferences = (UpdateUserProfileMutation.UpdateProfileTermsAndPreferences) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public UpdateUserProfileMutation.UpdateProfileTermsAndPreferences read(ResponseReader reader) {
            return updateProfileTermsAndPreferencesMapper.map(reader);
          }
        });
        return new UpdateUserProfileMutation.Data(updateProfileTermsAndPreferences);
      }
    }
  }

  /**
   * Result of the update call: the type name, the updated entity, any error strings and any
   * violation objects.
   */
  public static class UpdateProfileTermsAndPreferences {
    /**
     * The array positions are fixed: the mapper below reads index 0 to 3 in this order. Only
     * __typename is marked non-optional; entity, errors and violations may each be absent.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("entity", "entity", null, true, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.emptyList()),
      ResponseField.forList("violations", "violations", null, true, Collections.emptyList())
    };

    /**
     * The only field the constructor checks for null.
     */
    final String typename;

    /**
     * Null when the response carries no entity; otherwise one of the two Entity implementations.
     */
    final UpdateUserProfileMutation.Entity entity;

    final List<String> errors;

    final List<UpdateUserProfileMutation.Violation> violations;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Takes the lists as given and stores them without copying, so equality and the cached hash
     * depend on them not changing afterwards.
     */
    public UpdateProfileTermsAndPreferences(@NotNull String typename,
        UpdateUserProfileMutation.Entity entity, List<String> errors,
        List<UpdateUserProfileMutation.Violation> violations) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entity = entity;
      this.errors = errors;
      this.violations = violations;
    }

    /**
     * May return null as well as an empty list, depending on the response.
     */
    public List<String> getErrors() {
      return this.errors;
    }

    /**
     * May return null as well as an empty list, depending on the response.
     */
    public List<UpdateUserProfileMutation.Violation> getViolations() {
      return this.violations;
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        // Cached on first call, so it shows the values held at that moment.
        this.toStringCache = "UpdateProfileTermsAndPreferences{"
            + "__typename=" + typename + ", "
            + "entity=" + entity + ", "
            + "errors=" + errors + ", "
            + "violations=" + violations
            + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserProfileMutation.UpdateProfileTermsAndPreferences) {
        UpdateUserProfileMutation.UpdateProfileTermsAndPreferences that = (UpdateUserProfileMutation.UpdateProfileTermsAndPreferences) o;
        // typename is compared directly because it is never null; each of the other fields counts
        // as equal when both sides are null.
        return this.typename.equals(that.typename)
         && (this.entity == null ? that.entity == null : this.entity.equals(that.entity))
         && (this.errors == null ? that.errors == null : this.errors.equals(that.errors))
         && (this.violations == null ? that.violations == null : this.violations.equals(that.violations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Folds the four fields in order by multiplying by 1000003 and then XOR-ing, with 0
        // standing in for each null field.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (entity == null) ? 0 : entity.hashCode();
        h *= 1000003;
        h ^= (errors == null) ? 0 : errors.hashCode();
        h *= 1000003;
        h ^= (violations == null) ? 0 : violations.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }

    /**
     * Holds one entity mapper and one violation mapper, shared across all items of a response.
     */
    public static final class UpdateProfileTermsAndPreferencesMapper implements ResponseFieldMapper {
      final UpdateUserProfileMutation.Entity.EntityMapper entityMapper = new UpdateUserProfileMutation.Entity.EntityMapper();

      final UpdateUserProfileMutation.Violation.ViolationMapper violationMapper = new UpdateUserProfileMutation.Violation.ViolationMapper();

      @Override
      public UpdateUserProfileMutation.UpdateProfileTermsAndPreferences map(ResponseReader reader) {
        // Reads fields in the order of FIELDS; each read uses the array entry that names the
        // response key.
        final String typename = reader.readString(FIELDS[0]);
        final UpdateUserProfileMutation.Entity entity = (UpdateUserProfileMutation.Entity) reader.readObject(FIELDS[1], new ResponseReader.ObjectReader() {
          @Override
          public UpdateUserProfileMutation.Entity read(ResponseReader reader) {
            return entityMapper.map(reader);
          }
        });
        // Each list item is read as a plain string.
        final List<String> errors = reader.readList(FIELDS[2], new ResponseReader.ListReader() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Each list item is a nested object that violationMapper turns into a Violation.
        final List<UpdateUserProfileMutation.Violation> violations = reader.readList(FIELDS[3], new ResponseReader.ListReader() {
          @Override
          public UpdateUserProfileMutation.Violation read(ResponseReader.ListItemReader listItemReader) {
            return (UpdateUserProfileMutation.Violation) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public UpdateUserProfileMutation.Violation read(ResponseReader reader) {
                return violationMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null typename, so a response without __typename fails here
        // rather than later.
        return new UpdateUserProfileMutation.UpdateProfileTermsAndPreferences(typename, entity, errors, violations);
      }
    }
  }

  /**
   * One violation reported by the update, with optional code, message and path strings.
   */
  public static class Violation {
    /**
     * Only __typename is non-optional; the mapper reads these entries in array order.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList()),
      ResponseField.forString("path", "path", null, true, Collections.emptyList())
    };

    final String typename;

    final String code;

    final String message;

    final String path;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; code, message and path may each be null.
     */
    public Violation(@NotNull String typename, String code, String message, String path) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.code = code;
      this.message = message;
      this.path = path;
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        // Cached on first call; the object is immutable, so the cached text stays valid.
        this.toStringCache = "Violation{"
            + "__typename=" + typename + ", "
            + "code=" + code + ", "
            + "message=" + message + ", "
            + "path=" + path
            + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserProfileMutation.Violation) {
        UpdateUserProfileMutation.Violation that = (UpdateUserProfileMutation.Violation) o;
        // Null-safe on the three optional strings, and direct on typename, which the constructor
        // keeps non-null.
        return this.typename.equals(that.typename)
         && (this.code == null ? that.code == null : this.code.equals(that.code))
         && (this.message == null ? that.message == null : this.message.equals(that.message))
         && (this.path == null ? that.path == null : this.path.equals(that.path));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Same scheme as the other classes here: multiply by 1000003, then XOR in each field's
        // hash, using 0 for a null field.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }

    /**
     * Has no state, so one instance can map any number of list items.
     */
    public static final class ViolationMapper implements ResponseFieldMapper {
      @Override
      public UpdateUserProfileMutation.Violation map(ResponseReader reader) {
        // Each read uses the matching FIELDS entry, so the array order fixes which response key
        // fills which constructor argument.
        final String typename = reader.readString(FIELDS[0]);
        final String code = reader.readString(FIELDS[1]);
        final String message = reader.readString(FIELDS[2]);
        final String path = reader.readString(FIELDS[3]);
        return new UpdateUserProfileMutation.Violation(typename, code, message, path);
      }
    }
  }

  /**
   * The entity as returned when its __typename is ProfileTermsAndPreferences, carrying the three
   * selected fields.
   */
  public static class AsProfileTermsAndPreferences implements UpdateUserProfileMutation.Entity {
    /**
     * profileId is read as an int, and both flags are read as booleans; all three are optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("profileId", "profileId", null, true, Collections.emptyList()),
      ResponseField.forBoolean("fieldOptInScmp", "fieldOptInScmp", null, true, Collections.emptyList()),
      ResponseField.forBoolean("fieldContentRelatedOptIn", "fieldContentRelatedOptIn", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer profileId;

    /**
     * Filled from the response field fieldOptInScmp, at FIELDS index 2.
     */
    final Boolean fieldOptInPublisher;

    final Boolean fieldContentRelatedOptIn;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked, so the id and both flags may be null.
     */
    public AsProfileTermsAndPreferences(@NotNull String typename, Integer profileId,
        Boolean fieldOptInPublisher, Boolean fieldContentRelatedOptIn) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.profileId = profileId;
      this.fieldOptInPublisher = fieldOptInPublisher;
      this.fieldContentRelatedOptIn = fieldContentRelatedOptIn;
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        // Labels fieldOptInPublisher with its response name fieldOptInScmp.
        this.toStringCache = "AsProfileTermsAndPreferences{"
            + "__typename=" + typename + ", "
            + "profileId=" + profileId + ", "
            + "fieldOptInScmp=" + fieldOptInPublisher + ", "
            + "fieldContentRelatedOptIn=" + fieldContentRelatedOptIn
            + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserProfileMutation.AsProfileTermsAndPreferences) {
        UpdateUserProfileMutation.AsProfileTermsAndPreferences that = (UpdateUserProfileMutation.AsProfileTermsAndPreferences) o;
        // Null-safe on the boxed Integer and the two Booleans; two objects whose flags are both
        // null count as equal.
        return this.typename.equals(that.typename)
         && (this.profileId == null ? that.profileId == null : this.profileId.equals(that.profileId))
         && (this.fieldOptInPublisher == null ? that.fieldOptInPublisher == null : this.fieldOptInPublisher.equals(that.fieldOptInPublisher))
         && (this.fieldContentRelatedOptIn == null ? that.fieldContentRelatedOptIn == null : this.fieldContentRelatedOptIn.equals(that.fieldContentRelatedOptIn));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Folds typename, profileId and both flags in that order; a null field contributes 0 to
        // its step.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (profileId == null) ? 0 : profileId.hashCode();
        h *= 1000003;
        h ^= (fieldOptInPublisher == null) ? 0 : fieldOptInPublisher.hashCode();
        h *= 1000003;
        h ^= (fieldContentRelatedOptIn == null) ? 0 : fieldContentRelatedOptIn.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }

    /**
     * Has no state; EntityMapper holds one instance and reuses it for each matching entity.
     */
    public static final class AsProfileTermsAndPreferencesMapper implements ResponseFieldMapper {
      @Override
      public UpdateUserProfileMutation.AsProfileTermsAndPreferences map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Boxed result, so a missing or null profileId stays null rather than becoming 0.
        final Integer profileId = reader.readInt(FIELDS[1]);
        // Reads the response key fieldOptInScmp into the local fieldOptInPublisher.
        final Boolean fieldOptInPublisher = reader.readBoolean(FIELDS[2]);
        final Boolean fieldContentRelatedOptIn = reader.readBoolean(FIELDS[3]);
        return new UpdateUserProfileMutation.AsProfileTermsAndPreferences(typename, profileId, fieldOptInPublisher, fieldContentRelatedOptIn);
      }
    }
  }

  /**
   * Fallback Entity for any __typename other than ProfileTermsAndPreferences; it keeps only the
   * type name.
   */
  public static class AsEntity implements UpdateUserProfileMutation.Entity {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null typename is rejected here, so typename is never null in equals or hashCode.
     */
    public AsEntity(@NotNull String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "AsEntity{"
            + "__typename=" + typename
            + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserProfileMutation.AsEntity) {
        UpdateUserProfileMutation.AsEntity that = (UpdateUserProfileMutation.AsEntity) o;
        // Two instances are equal exactly when their type names match.
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Example: for a typename of "A", whose hash is 65, h becomes 1000003 and then 1000003 XOR
        // 65, which is 999938.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }

    /**
     * Used only by EntityMapper, after the fragment condition has failed.
     */
    public static final class AsEntityMapper implements ResponseFieldMapper {
      @Override
      public UpdateUserProfileMutation.AsEntity map(ResponseReader reader) {
        // Reads __typename again from the same reader, since the fragment read gave back no object
        // to take it from.
        final String typename = reader.readString(FIELDS[0]);
        return new UpdateUserProfileMutation.AsEntity(typename);
      }
    }
  }
}
