/*
 * Turns any error in registerCampaign's stream into a Failed state carrying the throwable, after
 * logging it.
 */
package app.remoteconfig

import state.DataLoadState

internal object RegisterErrorMapper {
    fun mapRegisterError(e: Throwable): DataLoadState<*> {
        timber.log.Timber.e("[CampaignManager] registerCampaignAccess - error = " + e + "}")
        return DataLoadState.Failed(e)
    }
}
