package app.content

import app.error2.QueryTypeException
import il.h_2
import il.k_2
import state.DataLoadState

/**
 * Passes the state through unchanged, and null becomes Failed with a QueryTypeException.
 */
object NullStateMapper : (DataLoadState) -> k_2<DataLoadState> {
  override fun invoke(state: DataLoadState): k_2<DataLoadState> {
    return h_2.f0(state ?: DataLoadState.Failed(QueryTypeException()))
  }
}
