package app.home.widget

/**
 * One widget of the Plus page as its section list shows it: the topic's name and id, the widget's
 * icon and its widget type.
 */
data class PlusSectionItem(
    val topicName: String,
    val topicId: String,
    val image: Int,
    private val type: String?
) {
    fun getType(): String? = type
}
