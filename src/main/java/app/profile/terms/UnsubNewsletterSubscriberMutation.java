/*
 * Builds the request for a GraphQL mutation sent through the Apollo client library, and turns the
 * server's reply into immutable Java values. The mutation calls upsertNewsletterSubscriber with
 * one required input and reads back the subscriber entity through the SimpleNewsSubscriber
 * fragment. The constructor or Builder wraps a SubscribeInput in Variables, which exposes it both
 * as a map and as the marshalled "input" object. OperationRequestBodyComposer composes the request
 * body from this operation, and SimpleOperationResponseParser parses the reply using the mapper
 * returned by responseFieldMapper. The mappers nest as Data, UpsertNewsletterSubscriber, Entity,
 * Fragments and then SimpleNewsSubscriber, and each value caches its toString and hashCode after
 * first use.
 */
package app.profile.terms;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import app.profile.entity.SimpleNewsSubscriber;

import type.SubscribeInput;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class UnsubNewsletterSubscriberMutation implements Mutation<UnsubNewsletterSubscriberMutation.Data, UnsubNewsletterSubscriberMutation.Data, UnsubNewsletterSubscriberMutation.Variables> {
    /**
     * Minified once, when the class loads. The fragment definition is appended to the operation
     * text, so the server receives both in one document. The selections here must stay in step
     * with the FIELDS arrays of the nested classes, because the mappers read the response by those
     * field names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation unsubNewsletterSubscriber($input: NewsletterSubscriberInput!) {\n" +
            "  upsertNewsletterSubscriber(input:$input) {\n" +
            "    __typename\n" +
            "    entity {\n" +
            "      __typename\n" +
            "      ...SimpleNewsSubscriber\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment SimpleNewsSubscriber on SimplenewsSubscriber {\n" +
            "  __typename\n" +
            "  subscriptions {\n" +
             "    __typename\n" +
            "    status\n" +
            "    entity {\n" +
            "      __typename\n" +
            "      entityId\n" +
            "      entityLabel\n" +
            "    }\n" +
            "  }\n" +
            "}");

    /**
     * A single shared instance. Its name matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "unsubNewsletterSubscriber";
        }
    };

    private final UnsubNewsletterSubscriberMutation.Variables variables;

    /**
     * A null input fails here with "input == null", so every instance holds a non-null input in
     * its Variables.
     */
    public UnsubNewsletterSubscriberMutation(@NotNull SubscribeInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new UnsubNewsletterSubscriberMutation.Variables(input);
    }

    @Override
    public String operationId() {
        // A fixed constant. It is not computed from QUERY_DOCUMENT here, so editing the document
        // text leaves this value unchanged.
        return "f72f8a9a743dfca5a071f73c9576cf3758859da07eabf0233eb7dc0800542ac4";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public UnsubNewsletterSubscriberMutation.Data wrapData(Data data) {
        return data;
    }

    @Override
    public UnsubNewsletterSubscriberMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper chain is created on each call. The mappers hold only their child mappers
        // and keep no per-response state.
        return new UnsubNewsletterSubscriberMutation.Data.DataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Both flags pass unchanged to the composer, which reads the document, operation id and
        // variables back from this object.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults to no persisted query, with the full document included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Uses ScalarTypeAdapters.DEFAULT, so only the library's built-in scalar adapters apply to
        // the input.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<UnsubNewsletterSubscriberMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. The parser drives the mapper chain from
        // responseFieldMapper and wraps the resulting Data in a Response.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<UnsubNewsletterSubscriberMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer, so the BufferedSource overload does the actual
        // parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<UnsubNewsletterSubscriberMutation.Data> parse(BufferedSource source) throws IOException {
        // Same as the two-argument form, with the default scalar adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<UnsubNewsletterSubscriberMutation.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Builder is an alternative to the constructor; the null check happens in build(), not in
     * setInput.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the operation's only variable. valueMap and marshaller expose the same input under the
     * key "input", which matches $input in QUERY_DOCUMENT.
     */
    public static final class Variables extends Operation.Variables {
        private final SubscribeInput input;

        /**
         * Filled once by the constructor; it is a LinkedHashMap, so iteration follows insertion
         * order, and here it has just the one "input" entry.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(SubscribeInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or replace variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the input object under the name "input", delegating its fields to
                    // SubscribeInput's own marshaller each time a request body is composed.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    public static final class Builder {
        /**
         * Stays null until setInput is called, and build() rejects it while null.
         */
        private SubscribeInput input;

        Builder() {
        }

        /**
         * Returns this so calls can be chained; a second call replaces the earlier value.
         */
        public UnsubNewsletterSubscriberMutation.Builder setInput(SubscribeInput input) {
            this.input = input;
            return this;
        }

        public UnsubNewsletterSubscriberMutation build() {
            Utils.checkNotNull(input, "input == null");
            return new UnsubNewsletterSubscriberMutation(input);
        }
    }

    /**
     * Root of the parsed reply, holding the one non-null upsertNewsletterSubscriber result.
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
         * Declares upsertNewsletterSubscriber as a non-null object field. Its "input" argument is
         * a reference to the $input variable, not a literal value. DataMapper reads the reply
         * through FIELDS[0].
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("upsertNewsletterSubscriber", "upsertNewsletterSubscriber", new UnmodifiableMapBuilder(1)
                        .put("input", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        final UnsubNewsletterSubscriberMutation.UpsertNewsletterSubscriber upsertNewsletterSubscriber;

        /**
         * Filled on the first toString call. Being volatile, other threads see the cached string;
         * a race can only build the same string twice.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Separate flag, so that a computed hash of zero still counts as cached instead of being
         * recomputed on every call.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull UnsubNewsletterSubscriberMutation.UpsertNewsletterSubscriber upsertNewsletterSubscriber) {
            // A null result is rejected here, so a parsed Data always has a non-null
            // upsertNewsletterSubscriber.
            this.upsertNewsletterSubscriber = Utils.checkNotNull(upsertNewsletterSubscriber, "upsertNewsletterSubscriber == null");
        }

        public UnsubNewsletterSubscriberMutation.UpsertNewsletterSubscriber getUpsertNewsletterSubscriber() {
            return upsertNewsletterSubscriber;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Data{");
                builder.append("upsertNewsletterSubscriber=").append(upsertNewsletterSubscriber);
                builder.append("}");
                $toString = builder.toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof UnsubNewsletterSubscriberMutation.Data) {
                UnsubNewsletterSubscriberMutation.Data that = (UnsubNewsletterSubscriberMutation.Data) o;
                // Compares only the single field; the cached strings and hashes play no part.
                return this.upsertNewsletterSubscriber.equals(that.upsertNewsletterSubscriber);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Starts at 1, multiplies by 1000003, then XORs in the field's hash. For example,
                // a field hash of 5 gives 1000003 ^ 5 = 1000006.
                int h = 1;
                h *= 1000003;
                h ^= upsertNewsletterSubscriber.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<UnsubNewsletterSubscriberMutation.Data> {
            /**
             * Created once per DataMapper and reused for each object it reads.
             */
            final UnsubNewsletterSubscriberMutation.UpsertNewsletterSubscriber.UpsertNewsletterSubscriberMapper upsertNewsletterSubscriberFieldMapper = new UnsubNewsletterSubscriberMutation.UpsertNewsletterSubscriber.UpsertNewsletterSubscriberMapper();

            @Override
            public UnsubNewsletterSubscriberMutation.Data map(ResponseReader reader) {
                // The anonymous ObjectReader hands the nested reader to the reused child mapper,
                // which builds the UpsertNewsletterSubscriber.
                final UnsubNewsletterSubscriberMutation.UpsertNewsletterSubscriber upsertNewsletterSubscriber = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UnsubNewsletterSubscriberMutation.UpsertNewsletterSubscriber>() {
                    @Override
                    public UnsubNewsletterSubscriberMutation.UpsertNewsletterSubscriber read(ResponseReader reader) {
                        return upsertNewsletterSubscriberFieldMapper.map(reader);
                    }
                });
                return new UnsubNewsletterSubscriberMutation.Data(upsertNewsletterSubscriber);
            }
        }
    }

    public static class UpsertNewsletterSubscriber {
        /**
         * __typename is declared non-null, while entity is declared nullable by the true flag; the
         * constructor below enforces the same split.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("entity", "entity", null, true, Collections.emptyList())
        };

        final String typename;

        final UnsubNewsletterSubscriberMutation.Entity entity;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * typename must be non-null, but entity may be null and is stored as given.
         */
        public UpsertNewsletterSubscriber(@NotNull String typename, UnsubNewsletterSubscriberMutation.Entity entity) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.entity = entity;
        }

        public UnsubNewsletterSubscriberMutation.Entity getEntity() {
            return entity;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("UpsertNewsletterSubscriber{");
                builder.append("__typename=").append(typename).append(", ");
                builder.append("entity=").append(entity);
                builder.append("}");
                $toString = builder.toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof UnsubNewsletterSubscriberMutation.UpsertNewsletterSubscriber) {
                UnsubNewsletterSubscriberMutation.UpsertNewsletterSubscriber that = (UnsubNewsletterSubscriberMutation.UpsertNewsletterSubscriber) o;
                // Compares typename directly and entity null-safely, so two values that both lack
                // an entity are equal.
                return this.typename.equals(that.typename)
                        && (this.entity == null ? that.entity == null : this.entity.equals(that.entity));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Chains the fields: ((1 * 1000003) ^ typename hash) * 1000003, then XOR the
                // entity hash, where a null entity adds 0.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (entity == null) ? 0 : entity.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class UpsertNewsletterSubscriberMapper implements ResponseFieldMapper<UnsubNewsletterSubscriberMutation.UpsertNewsletterSubscriber> {
            final UnsubNewsletterSubscriberMutation.Entity.EntityMapper entityFieldMapper = new UnsubNewsletterSubscriberMutation.Entity.EntityMapper();

            @Override
            public UnsubNewsletterSubscriberMutation.UpsertNewsletterSubscriber map(ResponseReader reader) {
                // Reads __typename before entity, in the same order as FIELDS.
                final String __typename = reader.readString(FIELDS[0]);
                // The nested reader is passed to the reused EntityMapper, and its result may be
                // null because the field is nullable.
                final UnsubNewsletterSubscriberMutation.Entity entity = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<UnsubNewsletterSubscriberMutation.Entity>() {
                    @Override
                    public UnsubNewsletterSubscriberMutation.Entity read(ResponseReader reader) {
                        return entityFieldMapper.map(reader);
                    }
                });
                return new UnsubNewsletterSubscriberMutation.UpsertNewsletterSubscriber(__typename, entity);
            }
        }
    }

    public static class Entity {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Always non-null, though the fragment it wraps may be null.
         */
        private final UnsubNewsletterSubscriberMutation.Entity.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are checked, so a null typename or null fragments fails at construction.
         */
        public Entity(@NotNull String typename, @NotNull UnsubNewsletterSubscriberMutation.Entity.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public UnsubNewsletterSubscriberMutation.Entity.Fragments getFragments() {
            return fragments;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Entity{");
                builder.append("__typename=").append(typename).append(", ");
                builder.append("fragments=").append(fragments);
                builder.append("}");
                $toString = builder.toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof UnsubNewsletterSubscriberMutation.Entity) {
                UnsubNewsletterSubscriberMutation.Entity that = (UnsubNewsletterSubscriberMutation.Entity) o;
                // Both fields are non-null by construction, so no null checks are needed here.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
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
                // Same scheme as the other hashes, with typename first and then fragments.
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class EntityMapper implements ResponseFieldMapper<UnsubNewsletterSubscriberMutation.Entity> {
            final UnsubNewsletterSubscriberMutation.Entity.Fragments.FragmentsMapper fragmentsFieldMapper = new UnsubNewsletterSubscriberMutation.Entity.Fragments.FragmentsMapper();

            @Override
            public UnsubNewsletterSubscriberMutation.Entity map(ResponseReader reader) {
                // Reads the entity's own __typename from the entity-level reader.
                final String __typename = reader.readString(FIELDS[0]);
                // Fragments are read from the same reader as __typename, not from a nested object,
                // because the fragment's fields sit directly on the entity in the reply.
                final UnsubNewsletterSubscriberMutation.Entity.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new UnsubNewsletterSubscriberMutation.Entity(__typename, fragments);
            }
        }

        public static class Fragments {
            /**
             * May be null; equals and hashCode treat null as a valid value.
             */
            final SimpleNewsSubscriber simpleNewsSubscriber;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Stores the argument without a null check, unlike the other constructors in this
             * file.
             */
            public Fragments(SimpleNewsSubscriber simpleNewsSubscriber) {
                this.simpleNewsSubscriber = simpleNewsSubscriber;
            }

            public SimpleNewsSubscriber getSimpleNewsSubscriber() {
                return simpleNewsSubscriber;
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{");
                    builder.append("simpleNewsSubscriber=").append(simpleNewsSubscriber);
                    builder.append("}");
                    $toString = builder.toString();
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (o instanceof UnsubNewsletterSubscriberMutation.Entity.Fragments) {
                    UnsubNewsletterSubscriberMutation.Entity.Fragments that = (UnsubNewsletterSubscriberMutation.Entity.Fragments) o;
                    // Null-safe, so two Fragments without a subscriber are equal.
                    return (this.simpleNewsSubscriber == null ? that.simpleNewsSubscriber == null : this.simpleNewsSubscriber.equals(that.simpleNewsSubscriber));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // A null subscriber contributes 0, so its hash is 1000003.
                    h ^= (simpleNewsSubscriber == null) ? 0 : simpleNewsSubscriber.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<UnsubNewsletterSubscriberMutation.Entity.Fragments> {
                // The fragment is only read when the entity's type is SimplenewsSubscriber
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                                        new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"SimplenewsSubscriber"})})
                        )
                };
                /**
                 * One mapper per FragmentsMapper, reused for every fragment read.
                 */
                final SimpleNewsSubscriber.SimpleNewsSubscriberMapper simpleNewsSubscriberFieldMapper = new SimpleNewsSubscriber.SimpleNewsSubscriberMapper();

                @Override
                public UnsubNewsletterSubscriberMutation.Entity.Fragments map(ResponseReader reader) {
                    // readFragment is given the type condition from FIELDS[0], and the callback
                    // builds the SimpleNewsSubscriber from the same reader.
                    final SimpleNewsSubscriber simpleNewsSubscriber = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SimpleNewsSubscriber>() {
                        @Override
                        public SimpleNewsSubscriber read(ResponseReader reader) {
                            return simpleNewsSubscriberFieldMapper.map(reader);
                        }
                    });
                    // Wraps whatever readFragment returned, including null, since the Fragments
                    // constructor accepts it.
                    return new UnsubNewsletterSubscriberMutation.Entity.Fragments(simpleNewsSubscriber);
                }
            }
        }
    }
}
