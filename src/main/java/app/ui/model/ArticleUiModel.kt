package app.ui.model

import app.model2.CommentAuthor
import java.util.Date

/**
 * Built with no arguments, it uses WidgetType.JOIN with a count and position of 0.
 */
open class ArticleUIModel(
    override val entityId: String? = null,
    override val entityUuid: String? = null,
    val source: CommentAuthor? = null,
    val label: String? = null,
    val type: WidgetType = WidgetType.JOIN,
    private val date: Date? = null,
    val count: Int = 0,
    val position: Int = 0
) : BaseContentUIModel()
