/*
 * Defines an error for a config that does not fit the named query.
 */
package app.error2

internal class QueryConfigException(private val queryName: String? = null, private val throwable: Throwable? = null): Throwable("[Error] The provided config is not match to the required query config for $queryName")
