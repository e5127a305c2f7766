package listener

import app.home.model.FocusTopicUIModel

/** Told when the reader taps a topic of the Focus topics list. */
interface FocusTopicClickListener {
    fun onTopicClicked(focusTopicUiModel: FocusTopicUIModel)
}
