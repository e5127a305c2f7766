package type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The custom scalars of the GraphQL schema. JSON and UNIXDATE are decoded by the adapters that the
 * Apollo client registers (ListConverter, DateConverter); TIMESTAMP is sent as a Long.
 */
public enum CustomType implements ScalarType {
    JSON("JSON", "java.lang.Object"),
    TIMESTAMP("Timestamp", "java.lang.Long"),
    UNIXDATE("UnixDate", "java.util.Date");

    private final String typeName;
    private final String className;

    CustomType(String typeName, String className) {
        this.typeName = typeName;
        this.className = className;
    }

    @Override
    public String typeName() {
        return typeName;
    }

    @Override
    public String className() {
        return className;
    }
}
