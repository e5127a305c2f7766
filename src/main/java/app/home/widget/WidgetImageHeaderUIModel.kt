/*
 * Describes an image header shown above a widget: its id, type, image resource, top margin
 * resource and separator. These same five fields drive contentHash, equals, hashCode and toString.
 */
package app.home.widget

import app.ui.model.BaseContentUIModel
import java.util.Objects

class WidgetImageHeaderUIModel(
    widgetId: String? = null,
    private val widgetType: String = "",
    val imgRes: Int? = null,
    private val topMarginRes: Int? = null,
    widgetSeparator: Int = 0
) : BaseContentUIModel() {

    /**
     * These are stored privately, so they can be read only through equality, hashing and toString.
     */
    private val widgetId: String? = widgetId
    private val widgetSeparator: Int = widgetSeparator


    override fun contentHash(): Int {
        return Objects.hash(super.contentHash(), widgetId, widgetType, imgRes, topMarginRes, widgetSeparator)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetImageHeaderUIModel) return false

        if (widgetId != other.widgetId) return false
        if (widgetType != other.widgetType) return false
        if (imgRes != other.imgRes) return false
        if (topMarginRes != other.topMarginRes) return false
        if (widgetSeparator != other.widgetSeparator) return false

        return true
    }

    override fun hashCode(): Int {
        var result = widgetId?.hashCode() ?: 0
        result = 31 * result + widgetType.hashCode()
        // Null resources hash as 0, so a null value and a 0 value share a hash code while equals
        // still tells them apart.
        result = 31 * result + (imgRes ?: 0)
        result = 31 * result + (topMarginRes ?: 0)
        result = 31 * result + widgetSeparator
        return result
    }

    override fun toString(): String {
        return "WidgetImageHeaderUIModel(widgetId=$widgetId, widgetType=$widgetType, imgRes=$imgRes, topMarginRes=$topMarginRes, widgetSeparator=$widgetSeparator)"
    }
}
