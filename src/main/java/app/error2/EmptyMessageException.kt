/*
 * Defines an error that carries only a message, plus shared texts for form validation such as
 * mismatched passwords.
 */
package app.error2

internal class EmptyMessageException(private val throwable: Throwable? = null, errorMsg: String): Throwable(errorMsg) {
    companion object {
        val emptyMessage = ""
        val emptyDetailMessage = ""
        fun invalidEmail() = EmailValidationException.invalidEmailMessage
        fun passwordMismatch() = "The passwords do not match"
    }
}
