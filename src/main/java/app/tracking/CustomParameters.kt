package app.tracking

/**
 * Custom parameters of a page view: each key holds a list of string values, as in
 * {"k":["a","b"]}.
 */
data class CustomParameters(val values: Map<String, List<String>> = emptyMap())
