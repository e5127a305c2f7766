package app.content

import f2.i_2
import io.reactivex.Observable
import io.reactivex.ObservableSource
import app.data.model.ReadFlagRecord
import api.mutation.QueryResponse
import state.DataLoadState

/**
 * The record is wrapped as a section response only when f() returns true on the result.
 */
object SectionResponseMapper : (i_2<ReadFlagRecord>) -> ObservableSource<DataLoadState<Any?>> {
  override fun invoke(result: i_2<ReadFlagRecord>): ObservableSource<DataLoadState<Any?>> {
    return if (result.f())
      Observable.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.SectionImageResponse(result.e())))
    else Observable.empty()
  }
}
