/*
 * Describes one GraphQL mutation that sends a required string id as the id argument of
 * deleteSocialAuth and turns the reply into immutable value objects. On the way out,
 * SocialAuthVariables keeps the id and its marshaller writes it, while the composeRequestBody
 * overloads hand this operation to OperationRequestBodyComposer. On the way back, every parse
 * overload ends in SimpleOperationResponseParser, and mapping starts at the DataMapper from
 * responseFieldMapper. That mapper reads the deleteSocialAuth object and, through nested mappers,
 * its entity, error strings and violations. Each value class builds its hashCode and toString once
 * and then reuses them.
 */
package app.profile.terms;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import okio.ByteString;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class DeleteSocialAuthMutation implements Mutation {
    /**
     * Minified once when the class loads; each level of the selection asks for __typename, and the
     * field names here must match the names in the FIELDS arrays below, which the mappers read by.
     */
    public static final String operationString = QueryDocumentMinifier.minify("mutation DeleteSocialAuthMutation($socialAuthId: String!) {\n  deleteSocialAuth(id: $socialAuthId) {\n    __typename\n    entity {\n      __typename\n      entityId\n    }\n    errors\n    violations {\n      __typename\n      path\n      message\n    }\n  }\n}");
    /**
     * One shared instance, returned by name(); its text matches the operation name inside
     * operationString.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "DeleteSocialAuthMutation";
        }
    };
    /**
     * Set once in the constructor, which has already rejected a null id, so it is never null.
     */
    private final SocialAuthVariables variables;

    /**
     * Collects the id through chained setters; its constructor is package-private, so outside code
     * starts from builder().
     */
    public static final class DeleteSocialAuthMutationBuilder {
        private String socialAuthId;

        public DeleteSocialAuthMutation build() {
            // A builder with no id set fails here with the message socialAuthId == null instead of
            // building; the constructor repeats the same check for callers that skip the builder.
            Utils.checkNotNull(this.socialAuthId, "socialAuthId == null");
            return new DeleteSocialAuthMutation(this.socialAuthId);
        }

        DeleteSocialAuthMutationBuilder() {
        }

        public DeleteSocialAuthMutationBuilder setSocialAuthId(String socialAuthId) {
            // Returns the same builder so calls chain; calling it again replaces the earlier id.
            this.socialAuthId = socialAuthId;
            return this;
        }
    }

    public DeleteSocialAuthMutation(@NotNull String socialAuthId) {
        Utils.checkNotNull(socialAuthId, "socialAuthId == null");
        this.variables = new SocialAuthVariables(socialAuthId);
    }

    public static DeleteSocialAuthMutationBuilder builder() {
        return new DeleteSocialAuthMutationBuilder();
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // A fresh DataMapper per call; the only state it and its nested mappers hold is references
        // to further mappers.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return operationString;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation and both flags to OperationRequestBodyComposer unchanged.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Same as the full overload with autoPersistQueries false and withQueryDocument true, so
        // the document text is included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Uses ScalarTypeAdapters.DEFAULT; this operation has only a String variable and String,
        // object and list fields, so no custom scalar is involved.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The other three parse overloads all end here, after defaulting the adapters or wrapping
        // bytes as needed.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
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
    public String operationId() {
        // A fixed string returned as-is; nothing here derives it from operationString, so editing
        // the document leaves it unchanged.
        return "d18e0394728c0e5ecbb5e6a6a23646cf9c35f940e540e2274679ca6fdb17f68d";
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Casts to this operation's Data, so Data from another operation throws
        // ClassCastException; the result then goes through transform.
        return transform((Data) data);
    }

    @Override
    public SocialAuthVariables variables() {
        return this.variables;
    }

    /**
     * Returns its argument unchanged, so wrapData gives back the parsed Data itself.
     */
    public Data transform(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class SocialAuthVariables extends Operation.Variables {
        /**
         * Transient, insertion-ordered map holding the single socialAuthId entry that valueMap
         * exposes; the id is also kept in its own field for the marshaller.
         */
        private final transient Map valueMap = new LinkedHashMap();
        private final String socialAuthId;

        /**
         * Static accessor the inner SocialAuthIdWriter uses to read the id of its enclosing
         * instance.
         */
        static String getSocialAuthId(SocialAuthVariables variables) {
            return variables.socialAuthId;
        }

        SocialAuthVariables(String socialAuthId2) {
            this.socialAuthId = socialAuthId2;
            // The key matches the $socialAuthId variable in the document, which is how the value
            // binds to it.
            this.valueMap.put("socialAuthId", socialAuthId2);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // A new writer per call, bound to this instance, so it always writes this object's id.
            return new SocialAuthIdWriter();
        }

        @Override
        public Map valueMap() {
            // Read-only view over the stored map; callers cannot add or remove entries through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        class SocialAuthIdWriter implements InputFieldMarshaller {
            SocialAuthIdWriter() {
            }

            @Override
            public void marshal(InputFieldWriter inputFieldMarshaller) throws IOException {
                // Writes the id as a string under socialAuthId, the same key used in valueMap.
                inputFieldMarshaller.writeString("socialAuthId", SocialAuthVariables.getSocialAuthId(SocialAuthVariables.this));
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
         * One non-optional object field whose argument map binds id to the variable socialAuthId,
         * mirroring deleteSocialAuth(id: $socialAuthId) in the document.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("deleteSocialAuth", "deleteSocialAuth", new UnmodifiableMapBuilder(1).put("id", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "socialAuthId").build()).build(), false, Collections.emptyList())};
        final DeleteSocialAuth deleteSocialAuth;
        /**
         * Lazily filled caches; hashCodeComputed tells an unset cache from a real hash of 0, and
         * concurrent first calls at most compute the same value twice.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data(@NotNull DeleteSocialAuth deleteSocialAuth2) {
            // Null is rejected, so equals, hashCode and toString use the field without null
            // checks.
            this.deleteSocialAuth = Utils.checkNotNull(deleteSocialAuth2, "deleteSocialAuth == null");
        }

        public DeleteSocialAuth getDeleteSocialAuth() {
            return this.deleteSocialAuth;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                // Equal when the wrapped payloads are equal; the caches take no part.
                return this.deleteSocialAuth.equals(((Data) o).deleteSocialAuth);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Worked example: a payload hash of 5 gives 5 ^ 1000003 = 1000006.
                this.cachedHashCode = this.deleteSocialAuth.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{deleteSocialAuth=" + this.deleteSocialAuth + "}";
            }
            return this.cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper {
            /**
             * Created once per DataMapper and reused on every map call.
             */
            final DeleteSocialAuth.DeleteSocialAuthMapper deleteSocialAuthMapper = new DeleteSocialAuth.DeleteSocialAuthMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // Reads the first and only entry of FIELDS; the reader below forwards the nested
                // object to deleteSocialAuthMapper, and a null result is rejected by the Data
                // constructor.
                return new Data((DeleteSocialAuth) responseReader.readObject(Data.FIELDS[0], new DeleteSocialAuthReader()));
            }

            class DeleteSocialAuthReader implements ResponseReader.ObjectReader {
                DeleteSocialAuthReader() {
                }

                @Override
                public DeleteSocialAuth read(ResponseReader responseReader) {
                    return DataMapper.this.deleteSocialAuthMapper.map(responseReader);
                }
            }
        }
    }

    public static class DeleteSocialAuth {
        /**
         * Order matters: map reads index 0 as __typename, 1 as entity, 2 as errors and 3 as
         * violations; only __typename is marked non-optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("entity", "entity", null, true, Collections.emptyList()), ResponseField.forList("errors", "errors", null, true, Collections.emptyList()), ResponseField.forList("violations", "violations", null, true, Collections.emptyList())};
        final Entity entity;
        final List<String> errors;
        final String typename;
        final List<Violation> violations;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked for null; entity, errors and violations may each be null, as an
         * absent optional field is.
         */
        public DeleteSocialAuth(@NotNull String typename, Entity entity, List<String> errors, List<Violation> violations) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.entity = entity;
            this.errors = errors;
            this.violations = violations;
        }

        public Entity getEntity() {
            return this.entity;
        }

        public List<String> getErrors() {
            return this.errors;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DeleteSocialAuth)) {
                return false;
            }
            DeleteSocialAuth deleteSocialAuth = (DeleteSocialAuth) obj;
            // Equal when typenames are equal and each of entity, errors and violations is either
            // equal or null on both sides.
            if (!this.typename.equals(deleteSocialAuth.typename) || ((this.entity != null ? !this.entity.equals(deleteSocialAuth.entity) : deleteSocialAuth.entity != null) || ((this.errors != null ? !this.errors.equals(deleteSocialAuth.errors) : deleteSocialAuth.errors != null) || (this.violations != null ? !this.violations.equals(deleteSocialAuth.violations) : deleteSocialAuth.violations != null)))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Folds the four fields with XOR and multiplication by 1000003 in the order
                // typename, entity, errors, violations; a null field adds 0 and int overflow
                // simply wraps.
                this.cachedHashCode = (1000003 * (((1000003 * (((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.entity == null ? 0 : this.entity.hashCode()))) ^ (this.errors == null ? 0 : this.errors.hashCode()))) ^ (this.violations == null ? 0 : this.violations.hashCode()));
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Built on first call and reused; the lists are printed through their own
                // toString.
                this.cachedToString = "DeleteSocialAuth{__typename=" + this.typename + ", entity=" + this.entity + ", errors=" + this.errors + ", violations=" + this.violations + "}";
            }
            return this.cachedToString;
        }

        public static final class DeleteSocialAuthMapper implements ResponseFieldMapper {
            /**
             * Both nested mappers have no fields and are reused for every payload this mapper
             * reads.
             */
            final Entity.EntityMapper entityMapper = new Entity.EntityMapper();
            final Violation.ViolationMapper violationMapper = new Violation.ViolationMapper();

            @Override
            public DeleteSocialAuth map(ResponseReader responseReader) {
                // Reads fields in FIELDS order; entity comes through EntityReader, errors item by
                // item as strings and violations item by item as objects.
                return new DeleteSocialAuth(responseReader.readString(DeleteSocialAuth.FIELDS[0]), (Entity) responseReader.readObject(DeleteSocialAuth.FIELDS[1], new EntityReader()), responseReader.readList(DeleteSocialAuth.FIELDS[2], new ErrorReader()), responseReader.readList(DeleteSocialAuth.FIELDS[3], new ViolationReader()));
            }

            class EntityReader implements ResponseReader.ObjectReader {
                EntityReader() {
                }

                @Override
                public Entity read(ResponseReader responseReader) {
                    return DeleteSocialAuthMapper.this.entityMapper.map(responseReader);
                }
            }

            class ErrorReader implements ResponseReader.ListReader {
                ErrorReader() {
                }

                @Override
                public String read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readString();
                }
            }

            class ViolationReader implements ResponseReader.ListReader {
                ViolationReader() {
                }

                @Override
                public Violation read(ResponseReader.ListItemReader listItemReader) {
                    // Each list item is itself an object, so it is opened with readObject and
                    // mapped by violationMapper.
                    return (Violation) listItemReader.readObject(new ResponseReader.ObjectReader() {
                        @Override
                        public Violation read(ResponseReader responseReader) {
                            return DeleteSocialAuthMapper.this.violationMapper.map(responseReader);
                        }
                    });
                }
            }
        }
    }

    public static class Entity {
        /**
         * Index 0 is the required __typename and index 1 the optional entityId, in the order
         * EntityMapper reads them.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("entityId", "entityId", null, true, Collections.emptyList())};
        final String entityId;
        final String typename;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Entity(@NotNull String typename, String entityId) {
            // Only typename is required; a missing entityId stays null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.entityId = entityId;
        }

        public String getEntityId() {
            return this.entityId;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Entity)) {
                return false;
            }
            Entity entity = (Entity) obj;
            // Equal when typenames match and entityIds are equal or both null.
            if (!this.typename.equals(entity.typename) || (this.entityId != null ? !this.entityId.equals(entity.entityId) : entity.entityId != null)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With no entityId the right side of the XOR is 0, so the hash then depends on
                // typename alone.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.entityId == null ? 0 : this.entityId.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Entity{__typename=" + this.typename + ", entityId=" + this.entityId + "}";
            }
            return this.cachedToString;
        }

        public static final class EntityMapper implements ResponseFieldMapper {
            @Override
            public Entity map(ResponseReader responseReader) {
                return new Entity(responseReader.readString(Entity.FIELDS[0]), responseReader.readString(Entity.FIELDS[1]));
            }
        }
    }

    public static class Violation {
        /**
         * Three string fields: required __typename, optional path and optional message, read by
         * ViolationMapper in this order.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("path", "path", null, true, Collections.emptyList()), ResponseField.forString("message", "message", null, true, Collections.emptyList())};
        final String message;
        final String path;
        final String typename;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Violation(@NotNull String typename, String path, String message) {
            // Only typename is required; path and message may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.path = path;
            this.message = message;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Violation)) {
                return false;
            }
            Violation violation = (Violation) obj;
            if (!this.typename.equals(violation.typename) || ((this.path != null ? !this.path.equals(violation.path) : violation.path != null) || (this.message != null ? !this.message.equals(violation.message) : violation.message != null))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same XOR-and-multiply scheme as the other value classes, over typename, path and
                // message, with 0 for a null field.
                this.cachedHashCode = (1000003 * (((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.path == null ? 0 : this.path.hashCode()))) ^ (this.message == null ? 0 : this.message.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Violation{__typename=" + this.typename + ", path=" + this.path + ", message=" + this.message + "}";
            }
            return this.cachedToString;
        }

        public static final class ViolationMapper implements ResponseFieldMapper {
            @Override
            public Violation map(ResponseReader responseReader) {
                return new Violation(responseReader.readString(Violation.FIELDS[0]), responseReader.readString(Violation.FIELDS[1]), responseReader.readString(Violation.FIELDS[2]));
            }
        }
    }
}
