package types;

public enum SessionState {
    OPEN("OPEN"),
    CLOSED("CLOSED"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    private SessionState(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Unlike valueOf, this never throws. Null or unmatched input yields $UNKNOWN, and matching is
     * exact and case-sensitive.
     */
    public static SessionState safeValueOf(String rawValue) {
        SessionState[] arr;
        int inx = (arr = SessionState.values()).length;

        for(int i = 0; i < inx; ++i) {
            SessionState value = arr[i];
            if(value.rawValue.equals(rawValue)) {
                return value;
            }
        }

        return $UNKNOWN;
    }

    public String rawValue() {
        return this.rawValue;
    }
}
