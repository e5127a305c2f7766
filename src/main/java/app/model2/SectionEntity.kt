/*
 * Models a news section or feed source deserialized by Gson, with links to its parent and its
 * nested sub-sections. getDisplayName picks the label that fits the entry's role, copy duplicates
 * an instance without its extraUrl, and hasParent tests the parent id.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SectionEntity(
    @Expose @SerializedName("entityId") var entityId: String? = null,
    @Expose @SerializedName("entityUuid") open val entityUuid: String? = null,
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("urlAlias") var urlAlias: String? = null,
    @Expose @SerializedName("logoUrl") val logoUrl: String? = null,
    @Expose @SerializedName("bgUrl") val bgUrl: String? = null,
    @Expose @SerializedName("subSections") var subSections: List<SectionEntity>? = null,
    @Expose @SerializedName("type") var type: FeedSourceType = FeedSourceType.SECTION,
    @Expose @SerializedName("parentEntityId") var parentEntityId: String? = null,
    @Expose @SerializedName("parentTitle") var parentTitle: String? = null,
    @Expose @SerializedName("typeForMyNewsTracking") var typeForMyNewsTracking: String? = null,
    @Expose @SerializedName("nameForMyNewsTracking") var nameForMyNewsTracking: String? = null,
    @Expose @SerializedName("disabledTopStories") val disabledTopStories: Boolean = false,
    @Expose @SerializedName("isTopStories") var isTopStories: Boolean = false,
    @Expose @SerializedName("isSubSection") var isSubSection: Boolean = false,
    @Expose @SerializedName("parentUrl") var parentUrl: String? = null,
    var extraUrl: String? = null
) {
    fun getDisplayName(): String? {
        // Order matters: a top-stories entry shows parentTitle even when its type is MY_NEWS; only
        // otherwise does MY_NEWS use nameForMyNewsTracking, and every other case uses name.
        return when {
            isTopStories -> parentTitle
            type == FeedSourceType.MY_NEWS -> nameForMyNewsTracking
            else -> name
        }
    }

    // Copies every field except extraUrl, which is left null
    fun copy(): SectionEntity {
        // subSections is passed by reference, so the copy and the original share one list object.
        return SectionEntity(
                entityId = this.entityId,
                entityUuid = this.entityUuid,
                name = this.name,
                urlAlias = this.urlAlias,
                logoUrl = this.logoUrl,
                bgUrl = this.bgUrl,
                subSections = this.subSections,
                type = this.type,
                parentEntityId = this.parentEntityId,
                parentTitle = this.parentTitle,
                typeForMyNewsTracking = this.typeForMyNewsTracking,
                nameForMyNewsTracking = this.nameForMyNewsTracking,
                disabledTopStories = this.disabledTopStories,
                isTopStories = this.isTopStories,
                isSubSection = this.isSubSection,
                parentUrl = this.parentUrl
        )
    }

    /**
     * A null, empty or whitespace-only id counts as no parent.
     */
    fun hasParent(): Boolean = !parentEntityId.isNullOrBlank()
}
