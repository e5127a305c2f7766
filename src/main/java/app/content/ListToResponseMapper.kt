/*
 * Wraps a folder list as a successful topic-list response, so cached lists take the same shape as
 * network results.
 */
package app.content

import app.model3.Folder
import api.mutation.QueryResponse
import state.DataLoadState

object ListToResponseMapper : (List<Folder>) -> DataLoadState<Any?> {
  override fun invoke(list: List<Folder>): DataLoadState<Any?> {
    return DataLoadState.Success(QueryResponse.TopicListQueryResponse(list))
  }
}
