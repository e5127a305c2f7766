package com.daltavel.newspulse;

/**
 * What a "most" list is ordered by.
 */
public enum MostSortType {
    VIEW,
    SHARE,
    COMMENT
}
