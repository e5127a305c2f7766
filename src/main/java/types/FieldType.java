package types;

import d2.s_2;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant pairs a type name with the Java class name of its values. ID maps to String and
 * Time maps to Object.
 */
public enum FieldType implements s_2 {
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
