/*
 * Wraps an article list load state in a DataResponse tagged with the given section index and the
 * LIST widget type, so AuthorViewModel knows which section the result rebuilds.
 */
package com.daltavel.scmpapp.author.viewmodel

import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import state.DataLoadState
import app.ui.model.WidgetType2

class ArticleResultMapper constructor(val index: Int) : (DataLoadState<Any?>) -> NodeContentAwareViewModel.DataResponse {
    override fun invoke(it: DataLoadState<Any?>): NodeContentAwareViewModel.DataResponse {
        return NodeContentAwareViewModel.DataResponse(index, WidgetType2.LIST.value, WidgetType2.LIST, null, it)
    }
}
