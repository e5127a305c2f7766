package uimodel

import app.ui.model.BaseContentUIModel
import entity.CftItem

/**
 * The China Future Tech cards widget of the Plus home page: its entries, shown as image cards.
 */
data class PlusCftCardsUiModel(
    val cftItems: List<CftItem> = emptyList()
) : BaseContentUIModel()
