package response

/**
 * The "code" and "message" that the account server answers a passwordless registration with.
 */
data class ErrorResponse(
    val code: String? = null,
    val message: String? = null
)
