package app.remoteconfig

internal object AccessErrorLogger {
    /**
     * Only logs; the access state subjects are left unchanged on error.
     */
    fun logAccessStateError(e: Throwable) {
        lo.a_2.a.b("[CampaignManager] observeCurrentAccessState - error: " + e.localizedMessage)
    }
}
