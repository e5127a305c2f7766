/*
 * Error for token responses: the Throwable message is errorMessage, while detail and statusCode
 * stay readable, and the companion builds missing-token text.
 */
package app.error

class TokenResponseException(
    private val throwable: Throwable? = null,
    val detail: String? = null,
    val errorMessage: String? = null,
    val statusCode: Int? = null
) : Throwable(errorMessage) {
    companion object {
        fun missingTokenMessage(statusCode: Int): String {
            return "[Error] Successful response (code: $statusCode) but no new token returned."
        }
    }
}
