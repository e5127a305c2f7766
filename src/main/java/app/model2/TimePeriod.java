/*
 * Time periods, each carrying three forms of its name: a one-letter code from getValue, a
 * capitalised display label and a lowercase label. MONTH, for example, gives "M", "Month" and
 * "month".
 */
package app.model2;

import org.jetbrains.annotations.NotNull;

public enum TimePeriod {
    DAY("D", "Day", "day"),
    WEEK("W", "Week", "week"),
    MONTH("M", "Month", "month"),
    YEAR("Y", "Year", "year");

    TimePeriod(String value, String displayValue, String smallLetterValue) {
        this.value = value;
        this.displayValue = displayValue;
        this.smallLetterValue = smallLetterValue;
    }

    /**
     * All three strings are set once per constant and cannot change afterwards.
     */
    @NotNull
    private final String value;
    @NotNull
    private final String displayValue;
    @NotNull
    private final String smallLetterValue;

    @NotNull
    public final String getDisplayValue() {
        return displayValue;
    }

    @NotNull
    public final String getSmallLetterValue() {
        return smallLetterValue;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
