package app.article.listener

/** Taps on the home screen's More list: its edit button, and the tap that closes it. */
interface MoreListListener {
    fun onEdit()

    fun onRemove()
}
