/*
 * UI model for one article entry carrying two id pairs: the inherited entityId/entityUuid and a
 * separate entityId2/entityUuid2, which the two getters below return.
 */
package app.ui.model

import app.model2.ArticleType2
import app.model2.CommentAuthor
import java.util.Date
import java.util.Objects

open class ArticleUIModel(
    override val entityId: String? = null,
    override val entityUuid: String? = null,
    val source: CommentAuthor? = null,
    val label: String? = null,
    val type: WidgetType = WidgetType.JOIN,
    private val date: Date? = null,
    override var count: Int = 0,
    override var position: Int? = 0,
    var entityUuid2: String? = null,
    var entityId2: String? = null,
    private var title: String? = null,
    private var rank: Int? = null,
    var isHighlighted: Boolean = true,
    var subtitle: String? = null,
    val articleType: ArticleType2? = null
) : BaseContentUIModel() {

    fun getArticleEntityId() = entityId2
    fun getArticleEntityUuid() = entityUuid2

    /**
     * Beyond the base hash, only the second id pair, title, rank and articleType are added;
     * source, label, type, date and subtitle enter the hash nowhere.
     */
    override fun contentHash(): Int =
        Objects.hash(
            super.contentHash(),
            entityUuid2,
            entityId2,
            title,
            rank,
            articleType
        )
}
