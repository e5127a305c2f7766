package app.ui.model

import app.api.model.UserProfile

/**
 * itemDisplayCount has no default, so every construction site must supply it; profile may be
 * absent.
 */
data class PersonalizationProfileUIModel(
    val profile: UserProfile? = null,
    val itemDisplayCount: Int
) : BaseContentUIModel()
