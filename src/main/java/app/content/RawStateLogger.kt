/*
 * Logs each raw state from the section-image network fetch under a debug tag, then re-emits it as
 * a one-item Observable so switchMap passes it on unchanged.
 */
package app.content

import app.error2.QueryTypeException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import logging.Logger
import state.DataLoadState

object RawStateLogger : (DataLoadState<Any?>) -> ObservableSource<DataLoadState<Any?>> {
  override fun invoke(state: DataLoadState<Any?>): ObservableSource<DataLoadState<Any?>> {
    Logger.log("[section-image-debug] raw state: $state")
    return Observable.just(state ?: DataLoadState.Failed(QueryTypeException()))
  }
}
