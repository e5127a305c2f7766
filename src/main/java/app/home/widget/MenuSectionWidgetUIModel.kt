/*
 * A data class of menu section entities, so equality and hashCode come from menuSections alone.
 */
package app.home.widget

import app.model2.SectionEntity
import app.ui.model.ContainerUIModel

data class MenuSectionWidgetUIModel(
    val menuSections: List<SectionEntity>? = null,
) : ContainerUIModel()
