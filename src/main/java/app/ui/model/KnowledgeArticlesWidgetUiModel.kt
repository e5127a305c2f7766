/*
 * Knowledge-article carousel model that supplies its own values for the parent's open properties,
 * so the parent's contentHash, currentIndex and nextIndex read these values; it builds a carousel
 * starting after the current article.
 */
package app.ui.model

class KnowledgeArticlesWidgetUIModel(
    override val entityUuid: String? = null,
    override val styledArticles: List<ArticleUIModel2>? = null,
    override val widgetLabelRes: Int? = null,
    override val parentTitle: String? = null,
    override val parentUrlAlias: String? = null
) : ArticleCarouselUIModel() {

    override fun toCarouselWidget(): CarouselWidgetUIModel? {
        // apply sets layoutFormatValue to "knowledge" on each article in place, so the list passed
        // as nodes carries it; a null list yields null, and an empty list gives empty nodes at
        // index 0.
        return styledArticles?.map { it.apply { layoutFormatValue = "knowledge" } }?.run {
            CarouselWidgetUIModel(
                nodes = this@KnowledgeArticlesWidgetUIModel.styledArticles,
                currentIndex = nextIndex
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is KnowledgeArticlesWidgetUIModel &&
            entityUuid == other.entityUuid &&
            styledArticles == other.styledArticles &&
            widgetLabelRes == other.widgetLabelRes &&
            parentTitle == other.parentTitle &&
            parentUrlAlias == other.parentUrlAlias
    }

    override fun hashCode(): Int {
        // Nullable fields hash to 0 when null; base-class state and contentHash play no part in
        // equals or hashCode.
        var result = entityUuid.hashCode()
        result = 31 * result + styledArticles.hashCode()
        result = 31 * result + widgetLabelRes.hashCode()
        result = 31 * result + parentTitle.hashCode()
        result = 31 * result + parentUrlAlias.hashCode()
        return result
    }

    override fun toString(): String {
        return "KnowledgeArticlesWidgetUIModel(" +
            "entityUuid=$entityUuid, " +
            "styledArticles=$styledArticles, " +
            "widgetLabelRes=$widgetLabelRes, " +
            "parentTitle=$parentTitle, " +
            "parentUrlAlias=$parentUrlAlias" +
            ")"
    }
}
