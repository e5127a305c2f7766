package type;

/**
 * The schema's ContentTypeEnum, sent in query variables by its raw value.
 */
public enum ContentType {
    ARTICLE("ARTICLE"),
    VIDEO("VIDEO"),
    GALLERY("GALLERY");

    private final String rawValue;

    ContentType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }
}
