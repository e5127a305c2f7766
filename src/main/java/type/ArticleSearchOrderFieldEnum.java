package type;

/**
 * The schema's ArticleSearchOrderFieldEnum: what search results are ordered by.
 */
public enum ArticleSearchOrderFieldEnum {
    RELEVANCE("RELEVANCE"),
    PUBLISHED_DATE("PUBLISHED_DATE");

    private final String rawValue;

    ArticleSearchOrderFieldEnum(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }
}
