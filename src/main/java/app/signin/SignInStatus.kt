/*
 * Maps numeric sign-in result codes to named statuses with messages, so a raw code can be turned
 * into a single enum value.
 */
package app.signin

enum class SignInStatus(val statusCode: Int, val message: String) {
    SIGN_IN_CANCELLED(12501, "User has cancelled the sign in request."),
    SIGN_IN_CURRENTLY_IN_PROGRESS(12502, "A sign in process is currently in progress and the current one cannot continue."),
    SIGN_IN_FAILED(12500, "Sign in failed."),
    DEVELOPER_ERROR(10, "Developer Error!"),
    UNKNOWN(-1, ""); // Fallback to UNKNOWN if no matching value is found

    companion object {
        fun fromStatusCode(code: Int): SignInStatus {
            // Any unlisted code, such as 7, yields UNKNOWN instead of null.
            return SignInStatus.entries.find { it.statusCode == code } ?: UNKNOWN
        }
    }
}
