/*
 * Each helper builds a UI model and inserts it at index 0 of a mixed list. Whichever helper is
 * called last therefore ends up first.
 */
package app.ui

import app.home.widget.MagazineItemUIModel
import app.ui.model.WidgetHeaderUIModel
import com.daltavel.scmpapp.R

/**
 * widthPx and heightPx receive the dimension resource id itself, not a resolved pixel size.
 */
fun MutableList<Any>.addHeaderItem() {
    MagazineItemUIModel().apply {
        widthPx = R.dimen.style_rail_header_sub_section_icon_vertical_margin
        heightPx = R.dimen.style_rail_header_sub_section_icon_vertical_margin
        isHeader = true
    }.also {
        add(0, it)
    }
}

/***
 * Adds message header to the 0 position index of list.
 */
fun MutableList<Any>.addMessageItem(
    widgetType: String? = null,
    widgetId: String? = null,
    title: String? = null,
    actionLabel: String? = null,
    topMarginRes: Int = 0,
    isHeadline: Boolean = false,
    sectionType: String? = null,
    widgetSeparator: Int = 0,
    useOldHomeLayout: Boolean = true
) {
    // A null title or widgetType becomes an empty string. The other optional values are stored as
    // given, nulls included.
    WidgetHeaderUIModel().apply {
        this.title = title ?: ""
        this.topMarginRes = topMarginRes
        this.widgetId = widgetId
        this.widgetType = widgetType ?: ""
        this.actionLabel = actionLabel
        this.isHeadline = isHeadline
        this.sectionType = sectionType
        this.widgetSeparator = widgetSeparator
        this.isUseOldHomeLayout = useOldHomeLayout
    }.also {
        add(0, it)
    }
}
