package app.content

import state.DataLoadState

/**
 * Turns a thrown error into a Failed state, so errors reach observers as data.
 */
object TopicErrorMapper : (Throwable) -> DataLoadState {
  override fun invoke(error: Throwable): DataLoadState {
    return DataLoadState.Failed(error)
  }
}
