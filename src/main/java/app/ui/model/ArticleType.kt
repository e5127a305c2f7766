package app.ui.model

enum class ArticleType {
    ARTICLE,
    LT_CHILD_ARTICLE,
    RT_CHILD_ARTICLE,
    VIDEO,
    GALLERY,
    LIVE,
    PHOTO_ESSAY,
    PODCASTS,
    INFOGRAPHICS;

    companion object {
        /**
         * Both the LT and RT variants count as child articles.
         */
        fun isChildArticle(type: ArticleType) =
            type == ArticleType.LT_CHILD_ARTICLE || type == ArticleType.RT_CHILD_ARTICLE

        /**
         * True only for GALLERY and VIDEO. LIVE and PHOTO_ESSAY are excluded.
         */
        fun isGalleryOrVideo(type: ArticleType) = type == ArticleType.GALLERY || type == ArticleType.VIDEO

        fun isVideo(type: ArticleType) = type == ArticleType.VIDEO

        /**
         * No content type of this enum is paid by itself: a paid article is flagged instead
         * (ArticleUIModel2.isPlusArticle), and callers pass that flag beside the type.
         */
        @Suppress("UNUSED_PARAMETER")
        fun isPaidType(type: ArticleType?) = false
    }
}
