package app.ui.model

import app.model2.ItemType
import il.h_2
import nc.b_2

data class PersonalizationGroupUIModel(
    private var title: String = "",
    private var items: List<BaseContentUIModel> = listOf(),
    private var type: ItemType = ItemType.SECTION,
    private var personalizationIds: h_2<List<String>> = h_2.Q(),
    private var isCollapsed: b_2 = b_2.S0(true),
    private var showArrow: Boolean = true
) : BaseContentUIModel() {

    fun getItems(): List<BaseContentUIModel> {
        return this.items
    }
    fun isShowArrow(): Boolean {
        return this.showArrow
    }
    fun getTitle(): String {
        return this.title
    }

    fun getIsCollapsed(): b_2 {
        return this.isCollapsed
    }
}
