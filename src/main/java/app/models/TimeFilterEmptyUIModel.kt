package app.models

import app.ui.model.BaseContentUIModel

/**
 * The list item shown when a time filter leaves no results; ComponentFactory renders it as a
 * TimeFilterEmpty node.
 */
class TimeFilterEmptyUIModel : BaseContentUIModel()
