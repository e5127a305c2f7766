package app.article

import app.model2.LayoutStyle
import app.model2.LayoutStyleDefinition
import app.ui.model.UIModel

/** The tile styles of a layout format, one per style name, in order. */
fun LayoutStyleDefinition.toLayout(): List<LayoutStyle> =
    items.orEmpty().map { LayoutStyle(style = it, show_topic = show_topic, section_type = section_type) }

/** The items of a section that count as the rail's tiles. */
fun List<UIModel>.toRail(filter: (UIModel) -> Boolean): List<UIModel> = filter(filter)
