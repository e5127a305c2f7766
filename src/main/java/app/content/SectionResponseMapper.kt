package app.content

import result.CacheResult
import io.reactivex.Observable
import io.reactivex.ObservableSource
import app.data.model.ReadFlagRecord
import api.mutation.QueryResponse
import state.DataLoadState

/**
 * The record is wrapped as a section response only when the cache result holds one.
 */
object SectionResponseMapper : (CacheResult<ReadFlagRecord>) -> ObservableSource<DataLoadState<Any?>> {
  override fun invoke(result: CacheResult<ReadFlagRecord>): ObservableSource<DataLoadState<Any?>> {
    return if (result.isPresent())
      Observable.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.SectionImageResponse(result.getValue()!!)))
    else Observable.empty()
  }
}
