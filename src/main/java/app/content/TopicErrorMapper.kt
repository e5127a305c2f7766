package app.content

import state.DataLoadState

/**
 * Turns a stream error into a Failed state, so onErrorReturn ends the topic stream with a value.
 */
object TopicErrorMapper : (Throwable) -> DataLoadState<Any?> {
  override fun invoke(error: Throwable): DataLoadState<Any?> {
    return DataLoadState.Failed(error)
  }
}
