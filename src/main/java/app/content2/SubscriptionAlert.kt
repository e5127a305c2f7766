/*
 * Holds one subscription alert read from JSON, and adds a check of its start and end window plus a
 * lookup that turns its topic entity ids into slugged display names from a
 * SubscriptionTopicConfig.
 */
package app.content2

import app.ui.toSlug
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubscriptionAlert(
    @Expose @SerializedName("id") var subscriptionAlertId: String? = null,
    @Expose @SerializedName("enabled") var enabled: Boolean? = null,
    @Expose @SerializedName("articleCount") var articleCount: Int? = null,
    @Expose @SerializedName("filter") var filter: SubscriptionFilter? = null,
    @Expose @SerializedName("numberOfSecondForNextTrigger") var numberOfSecondForNextTrigger: Long? = null,
    @Expose @SerializedName("topicEntityIds") var topicEntityIds: List<String>? = null,
    @Expose @SerializedName("htmlBody") var htmlBody: String? = null,
    @Expose @SerializedName("max") var max: Int = 0,
    @Expose @SerializedName("style") var style: String? = SubscriptionTier.DEFAULT.value,
    @Expose @SerializedName("target") var target: String? = ScreenType.ARTICLE.value,
    @Expose @SerializedName("startDate") var startDate: Long? = null,
    @Expose @SerializedName("endDate") var endDate: Long? = null
) {
    /**
     * Dates are in seconds and time in milliseconds: start 100 and end 200 make 100000 to 200000
     * active, inclusive. With only an end date, or no dates, it returns true.
     */
    fun isActiveAt(time: Long): Boolean {
        val start = startDate
        val end = endDate
        return when {
            start != null && end != null -> time in (start * 1000)..(end * 1000)
            start != null -> time >= start * 1000
            else -> true
        }
    }

    /**
     * Searches notifications before dailyAlerts, never plusAlerts; ids with no match or no display
     * name are dropped. A null config gives an empty list, and null topicEntityIds gives null.
     */
    fun resolveTopicNames(config: SubscriptionTopicConfig?) = topicEntityIds?.mapNotNull { id ->
        findTopicName(
            config?.notifications,
            id
        ) ?: findTopicName(config?.dailyAlerts, id)
    }

    /**
     * The first topic with a matching entityId wins.
     */
    private fun findTopicName(topics: List<SubscriptionTopic>?, id: String): String? =
        topics?.find { topic -> topic.entityId == id }?.displayName?.toSlug()
}
