/*
 * Holds one also-read entry for display: title, links, image, update date and a loaded flag, with
 * topic and plus-article flag defaulting to null and false.
 */
package app.ui.model

import java.util.Date

data class AlsoReadUIModel(val title: String?,
                           val url: String?,
                           val imageUrl: String?,
                           val updateDate: Date?,
                           val isDataLoaded: Boolean,
                           val entityId: String?,
                           val topic: String? = null,
                           val isPlusArticle:Boolean = false)
