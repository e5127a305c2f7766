package app.home.widget

import app.ui.model.BaseContentUIModel

/**
 * A search result group (sections or topics) that the list shows collapsed under its title and
 * expands into its child nodes; ComponentFactory renders it as a SearchItemExpand node.
 */
class SearchItemExpandUIModel(
    var childNodes: List<BaseContentUIModel>? = null,
    val title: String? = null,
    val type: String? = null
) : BaseContentUIModel()
