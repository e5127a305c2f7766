/*
 * Carries one fixed HistoryMode value, read back through getEmptyNodeType.
 */
package app.ui.model

class EmptyNodeUIModel(private val emptyNodeType: HistoryMode) : BaseContentUIModel() {

    fun getEmptyNodeType() = emptyNodeType
}
