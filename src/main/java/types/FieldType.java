/*
 * Describes two custom GraphQL scalars for Apollo. Each constant returns its schema type name and
 * the Java class name used for its values: ID maps to String and Time to a generic Object.
 */
package types;

import com.apollographql.apollo.api.ScalarType;

import org.jetbrains.annotations.NotNull;

public enum FieldType implements ScalarType {
    ID {
        @NotNull
        public String className() {
            return "java.lang.String";
        }

        @NotNull
        public String typeName() {
            return "ID";
        }
    },  TIME  {
        @NotNull
        public String className() {
            return "java.lang.Object";
        }

        @NotNull
        public String typeName() {
            return "Time";
        }
    };

    @NotNull
            public abstract String className();

    @NotNull
            public abstract String typeName();
}
