package app.content

import state.DataLoadState

/**
 * Turns a thrown error into a Failed state, so errors reach observers as data.
 */
object SectionErrorMapper : (Throwable) -> DataLoadState {
  override fun invoke(error: Throwable): DataLoadState {
    return DataLoadState.Failed(error)
  }
}
