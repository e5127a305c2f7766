/*
 * Holds one live entry for display: title, authors, content pieces, share text and link, dates,
 * font size level and highlight flag. A new instance counts as live and uses font level 3.
 */
package app.ui.model

import java.util.Date

data class LiveContentUIModel(
    override var entityId: String? = null,
    override var entityUuid: String? = null,
    override var separator: Int = 0,
    var title: String? = null,
    var isOnLive: Boolean = true,
    var authors: List<AuthorUIModel>? = null,
    var contents: List<ContentUIModel>? = null,
    var shareContentBody: String? = null,
    var shareUrl: String? = null,
    var publishedDate: Date? = null,
    var updatedDate: Date? = null,
    var customTime: Date? = null,
    var fontSizeLevel: Int = 3,
    var isHighlighted: Boolean = false
) : BaseContentUIModel() {


    /**
     * Returns null when authors is null or empty.
     */
    fun getFirstAuthor(): AuthorUIModel? {
        return authors?.firstOrNull()
    }
}
