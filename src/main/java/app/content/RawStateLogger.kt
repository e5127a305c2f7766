package app.content

import app.error2.QueryTypeException
import il.h_2
import il.k_2
import logging.Logger
import state.DataLoadState

/**
 * Logs every raw repository state, then passes it on, with null replaced by Failed.
 */
object RawStateLogger : (DataLoadState) -> k_2<DataLoadState> {
  override fun invoke(state: DataLoadState): k_2<DataLoadState> {
    Logger.log("[section-image-debug] raw state: $state")
    return h_2.f0(state ?: DataLoadState.Failed(QueryTypeException()))
  }
}
