/*
 * Wraps a list of archive items for display, empty by default.
 */
package app.home.widget

import app.navigation.PlusArchiveItem
import app.ui.model.BaseContentUIModel

data class PlusArchiveWidgetUIModel(
    var archiveItems: List<PlusArchiveItem> = listOf(),
) : BaseContentUIModel()
