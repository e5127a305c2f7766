/*
 * Logs campaign access-state stream errors through Timber at error level, using the exception's
 * localized message.
 */
package app.remoteconfig

internal object AccessErrorLogger {
    fun logAccessStateError(e: Throwable) {
        timber.log.Timber.e("[CampaignManager] observeCurrentAccessState - error: " + e.localizedMessage)
    }
}
