/*
 * Holds the topics for a menu row and turns them into a carousel model for display. equality and
 * hashCode use count, which is set from separator, and the topic list.
 */
package app.home.widget

import app.ui.model.BaseContentUIModel
import app.ui.model.CarouselWidgetUIModel
import app.ui.model.TopicUIModel

class MenuTopicWidgetUIModel(separator: Int = 2,
    private val menuTopics: List<TopicUIModel>? = null) : BaseContentUIModel() {
    override var count: Int = separator

    /**
     * Returns null when menuTopics is null. Otherwise every call builds a new full-width carousel
     * with no index indicator, no end scroll spacing and no snapping.
     */
    fun toSectionModel(): CarouselWidgetUIModel? {
        val model = menuTopics?.let {
            CarouselWidgetUIModel(nodes = it,
                isShowIndexIndicator = false,
                showFullWidth = true,
                isAddEndScrollOverSpacing = false,
                isSnapMode = false)
        }
        return model
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuTopicWidgetUIModel) return false

        if (count != other.count) return false
        if (menuTopics != other.menuTopics) return false

        return true
    }

    override fun hashCode(): Int {
        var result = count
        result = 31 * result + (menuTopics?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MenuTopicWidgetUIModel(separator=$count, menuTopics=$menuTopics)"
    }
}
