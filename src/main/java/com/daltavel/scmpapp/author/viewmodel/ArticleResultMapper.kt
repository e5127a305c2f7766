package com.daltavel.scmpapp.author.viewmodel

import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import state.DataLoadState as QueryResult
import app.ui.model.WidgetType2 as NodeType

/**
 * Tags each article query result with its section index and LIST type, so onQueryResult fills the
 * articles list.
 */
class ArticleResultMapper constructor(val index: Int) : (QueryResult<Any?>) -> NodeContentAwareViewModel.DataResponse {
    override fun invoke(it: QueryResult<Any?>): NodeContentAwareViewModel.DataResponse {
        return NodeContentAwareViewModel.DataResponse(index, NodeType.LIST.value, NodeType.LIST, null, it)
    }
}
