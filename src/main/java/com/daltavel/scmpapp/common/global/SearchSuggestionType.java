/*
 * Three kinds of search suggestion: keyword, recent and popular.
 */
package com.daltavel.scmpapp.common.global;

public enum SearchSuggestionType {
    KEYWORD,
    RECENT,
    POPULAR
}
