package com.daltavel.scmpapp.author.viewmodel

import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import result.QueryResult
import uimodel.NodeType

/**
 * Tags each author query result with its section index and AUTHOR_DETAIL type, so onQueryResult
 * fills the header slot.
 */
class AuthorInfoResultMapper constructor(private val index: Int) : (QueryResult<*>) -> NodeContentAwareViewModel.DataResult {
    override fun invoke(it: QueryResult<*>): NodeContentAwareViewModel.DataResult {
        return NodeContentAwareViewModel.DataResult(index, NodeType.AUTHOR_DETAIL.value, NodeType.AUTHOR_DETAIL, null, it)
    }
}
