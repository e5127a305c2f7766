package listener

import speech.SpeechButtonState

/**
 * Told when the article's listen button is tapped, with the state the button was showing.
 */
interface SpeechButtonListener {
    fun onSpeechButtonClicked(state: SpeechButtonState)
}
