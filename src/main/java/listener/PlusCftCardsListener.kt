package listener

import uimodel.PlusCftCardsUiModel

/**
 * Told when the China Future Tech cards widget comes into view.
 */
interface PlusCftCardsListener {
    fun onCardsVisible(uiModel: PlusCftCardsUiModel)
}
