/*
 * Defines an error for a mismatched query type that keeps the underlying cause.
 */
package app.error2

internal class QueryTypeException(private val throwable: Throwable? = null): Throwable("[Error] Query Type is not match.", throwable)
