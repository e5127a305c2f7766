/*
 * Defines a social login error. Its companion holds the fixed message texts used when the login or
 * its follow-up profile request fails.
 */
package app.error2

internal class FacebookLoginException(private val throwable: Throwable? = null, errorMsg: String): Throwable(errorMsg) {
    companion object {
        val invalidTokenMessage = "[Error] Invalid Facebook access token."
        val fragmentNotFoundMessage = "[Error] Fragment not found. It is required for logging in Facebook account with read permission"
        /**
         * Kept private, so callers read this text through profileRequestFailed, which returns it
         * on every access.
         */
        private val emailFetchFailedMessage = "[Error] Fail to obtain email address from the facebook profile"
        val cancelledMessage = "User has cancelled the log in request."
        val loginFailedMessage = "Log in failed."
        val emptyMessage = ""

        /** The profile request after a Facebook login failed, so its email is unknown. */
        val profileRequestFailed get() = emailFetchFailedMessage
    }
}
