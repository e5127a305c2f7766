/*
 * Holds a titled group of content models with a personalization-id stream, a collapse-state relay
 * and an arrow flag, exposing the title, items, arrow flag and relay.
 */
package app.ui.model

import app.model2.ItemType
import io.reactivex.Observable
import com.jakewharton.rxrelay2.BehaviorRelay

data class PersonalizationGroupUIModel(
    private var title: String = "",
    private var items: List<BaseContentUIModel> = listOf(),
    private var type: ItemType = ItemType.SECTION,
    private var personalizationIds: Observable<List<String>> = Observable.empty(),
    private var isCollapsed: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true),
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

    /**
     * The default relay starts at true, so groups begin collapsed unless another relay is passed.
     */
    fun getIsCollapsed(): BehaviorRelay<Boolean> {
        return this.isCollapsed
    }
}
