package eventdata

/**
 * One hit for Mirror: the page (xMatrixSignature, the path or URL alias) and what is known of the
 * reader and the content. A custom event also carries its name and its parameters as JSON.
 */
data class AnalyticsEventData(
    val xMatrixSignature: String,
    val userType: UserType,
    val previousPath: String? = null,
    val userImageName: String? = null,
    val contentSection: String? = null,
    val authorName: String? = null,
    val contentId: String? = null,
    val screenName: String? = null,
    val event: String? = null,
    val paramsJson: String? = null,
    val type: EventType = EventType.Ping
)
