package app.ui.model

import app.model2.ArticleType2
import java.util.Objects

class ArticleUIModel(
    private var entityUuid: String? = null,
    private var entityId: String? = null,
    private var title: String? = null,
    private var rank: Int? = null,
    private var highlighted: Boolean = true,
    private var subtitle: String? = null,
    private var articleType: ArticleType2
) : BaseContentUIModel() {

    fun getArticleType() = articleType
    fun isHighlighted() = highlighted
    fun getSubtitle() = subtitle
    fun getArticleEntityId() = entityId
    fun getArticleEntityUuid() = entityUuid
    fun setHighlighted(highlighted: Boolean) {
        this.highlighted = highlighted
    }

    fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
    }

    /**
     * highlighted and subtitle are not hashed, so changing them through their setters leaves
     * contentHash the same.
     */
    override fun contentHash(): Int =
        Objects.hash(
            super.contentHash(),
            entityUuid,
            entityId,
            title,
            rank,
            articleType
        )
}
