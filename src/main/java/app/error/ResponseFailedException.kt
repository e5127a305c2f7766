/*
 * Error for a failed response, with a fixed message and an optional cause.
 */
package app.error

class ResponseFailedException(private val throwable: Throwable? = null) :
    Throwable("[Error] Response Failed.", throwable)
