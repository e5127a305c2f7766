/*
 * Defines a plain error that carries a message supplied by the caller.
 */
package app.error2

internal class MessageException(private val throwable: Throwable? = null, errorMsg: String): Throwable(errorMsg)
