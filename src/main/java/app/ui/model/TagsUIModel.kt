/*
 * Holds a tag list with its display style, plus an Observable of search-keyword models that
 * defaults to an empty stream. contentHash covers only tagStyle and tags on top of the base hash,
 * while equals and hashCode also take in the id fields and the Observable.
 */
package app.ui.model

import io.reactivex.Observable
import tag.TagStyle
import java.util.Objects

class TagsUIModel(
    override val entityUuid: String? = null,
    override val entityId: String? = null,
    val tagStyle: TagStyle? = null,
    val tags: List<BaseContentUIModel>? = null,
    val searchKeywords: Observable<List<BaseContentUIModel>> = Observable.empty()
) : BaseContentUIModel() {

    override fun contentHash(): Int {
        return Objects.hash(super.contentHash(), tagStyle, tags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TagsUIModel) return false

        if (entityUuid != other.entityUuid) return false
        if (entityId != other.entityId) return false
        if (tagStyle != other.tagStyle) return false
        if (tags != other.tags) return false
        // The Observable is compared as an object, not by the items it would emit.
        if (searchKeywords != other.searchKeywords) return false

        return true
    }

    override fun hashCode(): Int {
        var result = entityUuid?.hashCode() ?: 0
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (tagStyle?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        // searchKeywords is non-null by type, so unlike the other fields it needs no null
        // fallback.
        result = 31 * result + (searchKeywords.hashCode())
        return result
    }

    override fun toString(): String {
        return "TagsUIModel(entityUuid=$entityUuid, entityId=$entityId, tagStyle=$tagStyle, tags=$tags, " +
                "searchKeywords=$searchKeywords)"
    }

}
