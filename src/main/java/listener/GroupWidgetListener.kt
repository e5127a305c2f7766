package listener

/**
 * Told when the "more comments" button under an opinion group widget is tapped.
 */
interface GroupWidgetListener {
    fun onMoreCommentClicked()
}
