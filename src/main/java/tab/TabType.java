package tab;

/**
 * The kinds of the home screen's footer tabs. The type id is the tab's id everywhere: the tab's view
 * id in the footer bar, the key of its page in the pager and of its saved order.
 */
public enum TabType {
    NEWS(100001),
    MYNEWS(100002),
    PLUS(100003),
    FOCUS_VIEW(100004),
    FREE_TO_READ(100005),
    GAMES(100006),
    EPAPER(100007),
    MENU(100008),
    MORE(100009),
    HIDDEN(100010),
    UNKNOWN(-1);

    private final int typeId;

    TabType(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }

    /** The type with the given id, or UNKNOWN. */
    public static TabType fromId(int typeId) {
        for (TabType type : values()) {
            if (type.typeId == typeId) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
