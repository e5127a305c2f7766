package com.daltavel.scmpapp.author.viewmodel

import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import state.DataLoadState as QueryResult
import app.ui.model.WidgetType2 as NodeType

/**
 * Tags each author query result with its section index and AUTHOR_DETAIL type, so onQueryResult
 * fills the header slot.
 */
class AuthorInfoResultMapper constructor(private val index: Int) : (QueryResult<Any?>) -> NodeContentAwareViewModel.DataResponse {
    override fun invoke(it: QueryResult<Any?>): NodeContentAwareViewModel.DataResponse {
        return NodeContentAwareViewModel.DataResponse(index, NodeType.AUTHOR_DETAIL.value, NodeType.AUTHOR_DETAIL, null, it)
    }
}
