package speech

/**
 * What the article's listen button shows: the listen prompt, or the playing label with its dots.
 * LOADING shows an empty button while speech is being prepared.
 */
enum class SpeechButtonState {
    STATIC,
    LOADING,
    PLAYING
}
