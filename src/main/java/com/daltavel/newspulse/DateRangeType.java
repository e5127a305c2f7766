package com.daltavel.newspulse;

/**
 * The period that a "most" list covers.
 */
public enum DateRangeType {
    HOURS_24,
    DAYS_7,
    DAYS_30
}
