/*
 * Re-emits each state from the topic-list network fetch as a one-item Observable, so switchMap
 * forwards it unchanged.
 */
package app.content

import app.error2.QueryTypeException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import state.DataLoadState

object NullStateMapper : (DataLoadState<Any?>) -> ObservableSource<DataLoadState<Any?>> {
  override fun invoke(state: DataLoadState<Any?>): ObservableSource<DataLoadState<Any?>> {
    return Observable.just(state ?: DataLoadState.Failed(QueryTypeException()))
  }
}
