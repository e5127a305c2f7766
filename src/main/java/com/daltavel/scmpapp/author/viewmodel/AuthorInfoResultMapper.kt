/*
 * Wraps an author detail load state in a DataResponse tagged with the given section index and the
 * AUTHOR_DETAIL widget type, so AuthorViewModel places the result in the author section.
 */
package com.daltavel.scmpapp.author.viewmodel

import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import state.DataLoadState
import app.ui.model.WidgetType2

class AuthorInfoResultMapper constructor(private val index: Int) : (DataLoadState<Any?>) -> NodeContentAwareViewModel.DataResponse {
    override fun invoke(it: DataLoadState<Any?>): NodeContentAwareViewModel.DataResponse {
        return NodeContentAwareViewModel.DataResponse(index, WidgetType2.AUTHOR_DETAIL.value, WidgetType2.AUTHOR_DETAIL, null, it)
    }
}
