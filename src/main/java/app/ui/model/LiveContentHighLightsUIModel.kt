/*
 * Wraps a nullable list of live highlights as one UI model.
 */
package app.ui.model

data class LiveContentHighLightsUIModel(
        var highLights: List<LiveContentHighLightUIModel>? = null
) : BaseContentUIModel()
