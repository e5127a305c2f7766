/*
 * Pairs an optional profile with the number of items to display.
 */
package app.ui.model

import app.api.model.SCMPProfile

data class PersonalizationProfileUIModel(
    val profile: SCMPProfile? = null,
    val itemDisplayCount: Int
) : BaseContentUIModel()
