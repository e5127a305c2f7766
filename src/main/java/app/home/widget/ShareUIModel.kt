package app.home.widget

/**
 * What the share sheet shows (the headline, its preview image in two qualities and whether the
 * article is a video or sponsored) and the actions its share and copy buttons run.
 */
data class ShareUIModel(
    val headLine: String?,
    val imgUrl: String?,
    val imgLqUrl: String?,
    val isVideoArticle: Boolean,
    val isSponsorArticle: Boolean,
    val onShareClick: () -> Unit,
    val onCopyClick: () -> Unit
)
