package type;

/**
 * The schema's LiveWidgetEditionEnum: the edition whose live widget is asked for, one per app
 * edition.
 */
public enum LiveWidgetEditionEnum {
    INT("INT"),
    HK("HK"),
    US("US"),
    ASIA("ASIA");

    private final String rawValue;

    LiveWidgetEditionEnum(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }
}
