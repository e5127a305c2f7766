/*
 * Three constants for the mode a search runs in: default, menu or pre-search.
 */
package com.daltavel.scmpapp.common.global;

public enum SearchMode {
    DEFAULT,
    MENU,
    PRE_SEARCH,
}
