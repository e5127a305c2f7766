package content

import app.ui.model.UIModel
import node.WidgetHeaderNode

/** Adds the header of a widget of [widgetType] to this list, titled [title]. */
fun MutableList<UIModel>.append(widgetType: String, title: String, actionLabel: String? = null, separatorSize: Int = 0) {
    add(WidgetHeaderNode(type = widgetType, title = title, actionLabel = actionLabel, separatorSize = separatorSize))
}
