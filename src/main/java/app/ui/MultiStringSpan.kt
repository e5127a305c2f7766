package app.ui

/**
 * A text span paired with a style.
 *
 * @property span The text of this span
 * @property style The style applied to this span
 */
data class MultiStringSpan(
    val span: String,
    val style: Int
)
