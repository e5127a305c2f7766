/*
 * Wraps child content models as a container whose header text comes from its first child, but only
 * when that child is an ArticleUIModel2. getFirstItem feeds hasEntityId, findNamedEntry and
 * getDisplayTitle, and getTitle chooses between the first child's caption text and a Pascal-cased
 * display title. Nothing is cached, so every call recomputes from the current children.
 */
package app.home.widget

import app.date.toPascalCase
import app.model2.ArticleType2
import app.ui.model.ArticleType
import app.ui.model.ArticleUIModel2
import app.ui.model.BaseContentUIModel
import app.ui.model.ContainerUIModel
import app.ui.model.SectionUIModel
import java.util.Objects

class FlexiUnitWidgetUIModel(
    nodes: List<BaseContentUIModel>? = null,
    entityId: String? = null,
    name: String? = null
) : ContainerUIModel() {

    override var children: List<BaseContentUIModel>? = nodes
    override val entityId: String? = entityId
    private val name: String? = name

    override fun contentHash(): Int {
        return Objects.hash(super.contentHash(), children, entityId, name)
    }

    fun getFirstItem(): ArticleUIModel2? {
        // Only index 0 is checked, so if the first child is another type this returns null even
        // when later children are articles.
        val item = (children?.getOrNull(0) as? ArticleUIModel2) ?: return null
        return item
    }

    fun getTitle(): String {
        // With caption text present, that text is returned as is. Otherwise the display title is
        // Pascal-cased, and in that case its caption branch can never be taken.
        if (!hasEntityId()) {
            return getDisplayTitle().toPascalCase()
        } else {
            return getFirstItem()?.firstImageCaption?.customText ?: ""
        }
    }

    fun findNamedEntry(): SectionUIModel? {
        if (hasEntityId()) {
            return null
        }

        val item = getFirstItem() ?: return null
        // sections is a list of lists: null groups are dropped, the rest are flattened, and the
        // first section with a non-blank logoUrl is returned.
        return item.sections?.filterNotNull()?.flatten()?.filter { !it.logoUrl.isNullOrBlank() }?.getOrNull(0)
    }

    fun hasNamedEntry(): Boolean {
        return findNamedEntry() != null
    }

    fun getEntityName(): String? {
        return findNamedEntry()?.logoUrl
    }

    fun getDisplayTitle(): String {
        val firstItem = getFirstItem() ?: return ""

        val type = firstItem.articleTypeInfo?.articleType
        val sections = firstItem.sections
        // The branches are tried in order and the first match wins. For example, a first child
        // with no caption text and no logo section, whose articleType is PODCASTS, gets the
        // podcast label even if it is also a video.
        val title = if (hasEntityId()) {
            firstItem.firstImageCaption?.customText
        } else if (hasNamedEntry()) {
            findNamedEntry()?.name
        } else if (firstItem.articleType == ArticleType.PODCASTS) {
            SectionLabel.PODCAST.title
        } else if (sections?.filterNotNull()?.flatten()?.firstOrNull { it.entityId == "315555" } != null) {
            SectionLabel.SCMP_ORIGINALS.title
        } else if (firstItem.isVideo()) {
            SectionLabel.VIDEO.title
        } else if (type == ArticleType2.INFOGRAPHICS || firstItem.articleType == ArticleType.INFOGRAPHICS) {
            SectionLabel.INFOGRAPHICS.title
        } else if (type == ArticleType2.SERIES) {
            SectionLabel.SERIES.title
        } else if (type == ArticleType2.OPINION || type == ArticleType2.DEBATE || type == ArticleType2.REVIEW || type == ArticleType2.COLUMN || type == ArticleType2.BLOGS) {
            SectionLabel.OPINION.title
        } else {
            name
        }

        return title ?: ""
    }

    fun hasEntityId(): Boolean {
        val firstItem = getFirstItem() ?: return false
        // This is true only when the first child is an article whose caption custom text is
        // non-blank; the entityId field is never read here.
        return !firstItem.firstImageCaption?.customText.isNullOrBlank()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlexiUnitWidgetUIModel) return false

        if (children != other.children) return false
        if (entityId != other.entityId) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = children?.hashCode() ?: 0
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FlexiUnitWidgetUIModel(nodes=${children}, entityId=$entityId, name=$name)"
    }
}
