/*
 * Decides whether an ArticleAgeRange counts as recent: it returns true only for LAST_7_DAYS and
 * BETWEEN_8_AND_30_DAYS.
 */
package com.daltavel.scmpapp.common.global;

import org.jetbrains.annotations.NotNull;

public abstract class ArticleAgeFilter {
    public static final boolean isRecent(@NotNull ArticleAgeRange articleAgeRange) {
        return articleAgeRange == ArticleAgeRange.BETWEEN_8_AND_30_DAYS || articleAgeRange == ArticleAgeRange.LAST_7_DAYS;
    }
}
