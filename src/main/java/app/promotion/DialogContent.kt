package app.promotion

/**
 * Body text of a promotion dialog with the parts of it shown bold and the parts shown highlighted.
 */
data class DialogContent(
    val text: String,
    val boldParts: List<String> = emptyList(),
    val highlightParts: List<String> = emptyList()
)
