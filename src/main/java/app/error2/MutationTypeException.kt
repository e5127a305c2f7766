/*
 * Defines an error for a mismatched mutation type that keeps the underlying cause.
 */
package app.error2

internal class MutationTypeException(private val throwable: Throwable? = null): Throwable("[Error] Mutation Type is not match.", throwable)
