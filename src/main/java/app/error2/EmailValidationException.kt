/*
 * Defines an email validation error that carries a numeric code alongside its message.
 */
package app.error2

internal class EmailValidationException(private val throwable: Throwable? = null, errorMsg: String, val code: Int): Throwable(errorMsg) {

    companion object {
        val invalidEmailMessage = "Please enter a valid email address"
        private val systemErrorMessage = "System error, please try again later"
    }
}
