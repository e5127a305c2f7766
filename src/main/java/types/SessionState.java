/*
 * Enum of session states, each tied to a raw string. safeValueOf scans every constant for an
 * exact, case-sensitive match and falls back to $UNKNOWN. For example, "open" or null both give
 * $UNKNOWN.
 */
package types;

public enum SessionState {
    OPEN("OPEN"),
    CLOSED("CLOSED"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    private SessionState(String rawValue) {
        this.rawValue = rawValue;
    }

    public static SessionState safeValueOf(String rawValue) {
        for(SessionState value : SessionState.values()) {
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
