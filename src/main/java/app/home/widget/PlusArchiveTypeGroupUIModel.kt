/*
 * Carries archive items together with the briefing type currently chosen, which starts as
 * DAILY_PULSE.
 */
package app.home.widget

import app.navigation.BriefingType
import app.navigation.PlusArchiveItem
import app.ui.model.BaseContentUIModel

data class PlusArchiveTypeGroupUIModel(
    var archiveItems: List<PlusArchiveItem> = listOf(),
    var onSelectedType: BriefingType = BriefingType.DAILY_PULSE,
) : BaseContentUIModel()
