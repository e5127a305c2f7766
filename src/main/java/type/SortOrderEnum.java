package type;

/**
 * The schema's SortOrderEnum, sent by its raw value.
 */
public enum SortOrderEnum {
    ASC("ASC"),
    DESC("DESC");

    private final String rawValue;

    SortOrderEnum(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }
}
