/*
 * Header model for a dated group. It holds a millisecond timestamp and the day-month-year text
 * formatted from it once, at construction.
 */
package app.ui.model;

import app.date.DateUtilsKt;

import java.util.Date;

public final class HistoryHeaderUiModel extends BaseContentUIModel {
    private final long timestamp;
    private final String dateText;

    public HistoryHeaderUiModel(long timestamp) {
        super();
        this.timestamp = timestamp;
        this.dateText = DateUtilsKt.formatDayMonthYear(new Date(timestamp));
    }

    /**
     * Equality and hash use only the timestamp; dateText is derived from it, so two headers with
     * the same timestamp are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HistoryHeaderUiModel)) return false;
        HistoryHeaderUiModel that = (HistoryHeaderUiModel) o;
        return timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(timestamp);
    }

    public final String getDateText() {
        return this.dateText;
    }

    @Override
    public String toString() {
        return "HistoryHeaderUIModel(timestamp=" + this.timestamp + ")";
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
