package tab

import tabsetting.TabSetting

/**
 * The page a home tab shows; HomeActivity decides what to do when a page is selected by this kind.
 */
sealed interface TabItem : TabSetting {
    open class Home : TabItem {
        override fun typeId(): Int = TabType.NEWS.typeId
    }

    open class Personalization : TabItem {
        override fun typeId(): Int = TabType.MYNEWS.typeId
    }

    open class Plus : TabItem {
        override fun typeId(): Int = TabType.PLUS.typeId
    }

    open class Games : TabItem {
        override fun typeId(): Int = TabType.GAMES.typeId
    }

    open class Feature(private val type: TabType) : TabItem {
        override fun typeId(): Int = type.typeId
    }

    open class Topic(private val type: TabType) : TabItem {
        override fun typeId(): Int = type.typeId
    }

    open class Section(private val type: TabType) : TabItem {
        override fun typeId(): Int = type.typeId
    }

    /** No page: a tab left out of the pager. */
    class Hidden : TabSetting {
        override fun typeId(): Int = TabType.HIDDEN.typeId
    }
}
