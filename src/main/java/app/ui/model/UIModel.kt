package app.ui.model

/**
 * The items that the list screens hold per section are the common content base under this name.
 */
typealias UIModel = BaseContentUIModel
