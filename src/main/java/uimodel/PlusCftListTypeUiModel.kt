package uimodel

import app.ui.model.BaseContentUIModel
import entity.CftItem

/**
 * The China Future Tech pills of a Plus sub page: its entries and the one being shown.
 */
data class PlusCftListTypeUiModel(
    val cftItems: List<CftItem> = emptyList(),
    val selectedItem: CftItem? = null
) : BaseContentUIModel()
