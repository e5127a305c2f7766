package com.daltavel.scmpapp.author.viewmodel

import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import result.QueryResult
import uimodel.NodeType

/**
 * Tags each article query result with its section index and LIST type, so onQueryResult fills the
 * articles list.
 */
class ArticleResultMapper constructor(val index: Int) : (QueryResult<*>) -> NodeContentAwareViewModel.DataResult {
    override fun invoke(it: QueryResult<*>): NodeContentAwareViewModel.DataResult {
        return NodeContentAwareViewModel.DataResult(index, NodeType.LIST.value, NodeType.LIST, null, it)
    }
}
