/*
 * Lists duration granularities from days down to milliseconds, largest unit first.
 */
package app.date;

public enum DurationUnit {
    DAY,
    HOURS,
    MINUTE,
    SECOND,
    MILLISECOND
}
