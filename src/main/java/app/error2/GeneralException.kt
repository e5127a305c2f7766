/*
 * Defines a general error whose message defaults to the cancelled-login text when omitted.
 */
package app.error2

internal class GeneralException(private val throwable: Throwable? = null, errorMsg: String = FacebookLoginException.cancelledMessage): Throwable(errorMsg)
