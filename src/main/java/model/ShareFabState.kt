package model

/**
 * States of the article share button: the compact icon, the wide box with text, or hidden.
 */
enum class ShareFabState {
    NORMAL,
    EXPANDED,
    CLOSE
}
