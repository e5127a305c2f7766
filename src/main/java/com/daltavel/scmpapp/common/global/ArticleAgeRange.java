/*
 * Four named age buckets for an article; ArticleAgeFilter treats only the two newest as recent.
 */
package com.daltavel.scmpapp.common.global;

public enum ArticleAgeRange {
    LARGE_THAN_30_DAYS,
    BETWEEN_31_DAYS_AND_60_DAYS,
    BETWEEN_8_AND_30_DAYS,
    LAST_7_DAYS,
}
