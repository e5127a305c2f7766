/*
 * Holds an article list and the current article's uuid, derives current and next positions in that
 * list, and adds the carousel fields to the base content hash; toCarouselWidget is null unless a
 * subclass overrides it.
 */
package app.ui.model

import java.util.Objects

/**
 * Base model for article widgets that can be shown as a carousel.
 */
open class ArticleCarouselUIModel(
    override val entityUuid: String? = null,
    open val styledArticles: List<ArticleUIModel2>? = null,
    open val widgetLabelRes: Int? = null,
    open val parentUrlAlias: String? = null,
    open val parentTitle: String? = null
) : BaseContentUIModel() {

    override fun contentHash(): Int {
        return Objects.hash(
            super.contentHash(),
            styledArticles,
            widgetLabelRes,
            parentUrlAlias,
            parentTitle
        )
    }

    val currentIndex: Int
        get() = styledArticles?.indexOfFirst { it.entityUuid == entityUuid } ?: -1
    /**
     * Wraps to 0: with 3 articles and current at 2, next is 3, out of range, so 0; a missing uuid
     * or null list gives -1+1=0, also 0.
     */
    val nextIndex: Int
        get() = (currentIndex + 1).takeIf { next ->
            next > 0 && next < (styledArticles?.size ?: 0)
        } ?: 0

    open fun toCarouselWidget(): CarouselWidgetUIModel? = null
}
