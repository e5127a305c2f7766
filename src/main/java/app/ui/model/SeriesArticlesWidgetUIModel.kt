/*
 * Builds a carousel widget from a series' articles. It first tags each article with the series
 * layout and its position.
 */
package app.ui.model

data class SeriesArticlesWidgetUIModel(
    override val entityUuid: String? = null,
    override val styledArticles: List<ArticleUIModel2>? = null,
    override val widgetLabelRes: Int? = null,
    override val parentTitle: String? = null,
    override val parentUrlAlias: String? = null
) : ArticleCarouselUIModel() {

    /**
     * Articles are changed in place. A null list gives null, and an empty list still gives a
     * widget.
     */
    override fun toCarouselWidget(): CarouselWidgetUIModel? = styledArticles?.forEachIndexed { index, articleUIModel ->
        articleUIModel.layoutFormatValue = "series_articles"
        // Positions start at 1, so the third article gets 3.
        articleUIModel.position = index.inc()
    }?.let {

        CarouselWidgetUIModel(
            styledArticles, currentIndex = nextIndex
        )

    }

}
