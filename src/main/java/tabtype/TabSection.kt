package tabtype

import tab.TabItem
import tab.TabType
import tabsetting.TabSetting

/**
 * One entry of the home footer bar: the page it opens (the [TabItem] kind it also is), the label it is tracked
 * by and its Batch key. Menu and More open no page: Menu starts the menu screen, More lists the
 * tabs that are not in the bar.
 */
interface TabSection : TabSetting {
    fun label(): String

    fun titleRes(): Int? = null

    fun batchKey(): String = label().lowercase().replace(' ', '_')

    class Default : TabItem.Home(), TabSection {
        override fun label() = "News"
    }

    class MyNews : TabItem.Personalization(), TabSection {
        override fun label() = "My News"
    }

    class Plus : TabItem.Plus(), TabSection {
        override fun label() = "Plus"
    }

    class FocusView : TabItem.Feature(TabType.FOCUS_VIEW), TabSection {
        override fun label() = "Focus"
    }

    class FreeToRead : TabItem.Feature(TabType.FREE_TO_READ), TabSection {
        override fun label() = "Free to Read"
    }

    class Games : TabItem.Games(), TabSection {
        override fun label() = "Games"
    }

    class Epaper : TabItem.Feature(TabType.EPAPER), TabSection {
        override fun label() = "ePaper"
    }

    class Menu : TabItem.Feature(TabType.MENU), TabSection {
        override fun label() = "Menu"

        override fun batchKey() = ""
    }

    class More : TabItem.Feature(TabType.MORE), TabSection {
        override fun label() = "More"

        override fun batchKey() = ""
    }
}
