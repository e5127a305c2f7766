package app.remoteconfig

import app.state.DataLoadState

internal object RegisterErrorMapper {
    /**
     * Keeps the original throwable inside Failed so callers can inspect the cause.
     */
    fun mapRegisterError(e: Throwable): DataLoadState<*> {
        lo.a_2.a.b("[CampaignManager] registerCampaignAccess - error = " + e + "}")
        return DataLoadState.Failed<Throwable>(e)
    }
}
