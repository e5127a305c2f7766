package app.home.model

import app.ui.model.BaseContentUIModel
import app.ui.model.Node
import app.ui.model.RailUIModel

/** The My News widget on the home page: its rail, and whether it is shown expanded. */
class PersonalizationItem(val rail: RailUIModel, val isExpanded: Boolean) : BaseContentUIModel()

/** A section of the home page's feed. */
open class HomeSection(val sectionId: String? = null, val title: String? = null) : BaseContentUIModel(sectionId), Node
