/*
 * Gson-mapped topic channel description, holding display names, entity id, topic, batch channel,
 * login flag, subtitle and section list. Its fields are read from the JSON keys named in
 * SerializedName and are compared and hashed by value over all eight.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isLoginRequired is a nullable Boolean, so absent, true and false are three separate states for
 * equality. The private fields subTitle, sections and isLoginRequired have no getter here but
 * still count in equals and hashCode.
 */
class TopicChannel(
    @Expose @SerializedName("display_name") val displayName: String? = null,
    @Expose @SerializedName("onboarding_display_name") val onboardingDisplayName: String? = null,
    @Expose @SerializedName("entityId") val entityId: String? = null,
    @Expose @SerializedName("topic") val topic: String? = null,
    @Expose @SerializedName("batchChannel") val batchChannel: String? = null,
    @Expose @SerializedName("isLoginRequired") private val isLoginRequired: Boolean? = null,
    @Expose @SerializedName("subTitle") private val subTitle: String? = null,
    @Expose @SerializedName("sections") private val sections: List<String>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicChannel) return false
        if (displayName != other.displayName) return false
        if (onboardingDisplayName != other.onboardingDisplayName) return false
        if (entityId != other.entityId) return false
        if (topic != other.topic) return false
        if (batchChannel != other.batchChannel) return false
        if (isLoginRequired != other.isLoginRequired) return false
        if (subTitle != other.subTitle) return false
        if (sections != other.sections) return false
        return true
    }

    override fun hashCode(): Int {
        var result = displayName?.hashCode() ?: 0
        result = 31 * result + (onboardingDisplayName?.hashCode() ?: 0)
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (topic?.hashCode() ?: 0)
        result = 31 * result + (batchChannel?.hashCode() ?: 0)
        // A null flag adds 0, while true and false add Boolean's own hash codes, 1231 and 1237.
        result = 31 * result + (isLoginRequired?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        // sections hashes as a List, so the same section strings in a different order give a
        // different hash and compare unequal.
        result = 31 * result + (sections?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TopicChannel(displayName=$displayName, onboardingDisplayName=$onboardingDisplayName, entityId=$entityId, topic=$topic, batchChannel=$batchChannel, isLoginRequired=$isLoginRequired, subTitle=$subTitle, sections=$sections)"
    }
}
