/*
 * Holds a widget header's type, title, optional action label and layout flags, and derives enum
 * views of its string type fields. equals, hashCode and contentHash each cover the nine
 * constructor properties; contentHash also mixes in the base class hash, while equals never
 * consults the base class. Every field is var, so changing one after the model is stored in a
 * hashed collection changes its hash.
 */
package app.ui.model

import java.util.Objects

data class WidgetHeaderUIModel(
    var widgetId: String? = null,
    var widgetType: String = "",
    var title: String = "",
    var actionLabel: String? = null,
    var topMarginRes: Int? = null,
    var isHeadline: Boolean = false,
    var sectionType: String? = null,
    var widgetSeparator: Int = 0,
    var isUseOldHomeLayout: Boolean = true
) : BaseContentUIModel() {

    /**
     * Compares the raw string with the enum's value, so widgetType is never parsed here.
     */
    val isOpinionWidget
        get() = widgetType == WidgetType2.OPINION_WIDGET.value
    /**
     * Recomputed from the current string on each access; what an unknown value maps to depends on
     * fromValue.
     */
    val widgetEnum
        get() = WidgetType2.fromValue(widgetType)
    /**
     * Also recomputed on each access; sectionType may be null, and how that is handled is left to
     * fromValue.
     */
    val sectionTypeEnum
        get() = TopicType.fromValue(sectionType)

    override fun contentHash(): Int =
        Objects.hash(
            super.contentHash(),
            widgetId,
            widgetType,
            title,
            actionLabel,
            topMarginRes,
            isHeadline,
            sectionType,
            widgetSeparator,
            isUseOldHomeLayout
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetHeaderUIModel) return false

        if (widgetId != other.widgetId) return false
        if (widgetType != other.widgetType) return false
        if (title != other.title) return false
        if (actionLabel != other.actionLabel) return false
        if (topMarginRes != other.topMarginRes) return false
        if (isHeadline != other.isHeadline) return false
        if (sectionType != other.sectionType) return false
        if (widgetSeparator != other.widgetSeparator) return false
        if (isUseOldHomeLayout != other.isUseOldHomeLayout) return false

        return true
    }

    override fun hashCode(): Int {
        var result = widgetId?.hashCode() ?: 0
        result = 31 * result + widgetType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (actionLabel?.hashCode() ?: 0)
        result = 31 * result + (topMarginRes?.hashCode() ?: 0)
        result = 31 * result + isHeadline.hashCode()
        result = 31 * result + (sectionType?.hashCode() ?: 0)
        // widgetSeparator is already an Int, so it is added directly; calling hashCode() on it
        // would give the same value.
        result = 31 * result + widgetSeparator
        result = 31 * result + isUseOldHomeLayout.hashCode()
        return result
    }

}
