/*
 * Top-level topic configuration from JSON, grouping three topic lists and the alert list; property
 * names differ from the JSON keys, so special_topics fills notifications and topics fills
 * dailyAlerts.
 */
package app.content2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubscriptionTopicConfig(
    @Expose @SerializedName("special_topics") var notifications: List<SubscriptionTopic>,
    @Expose @SerializedName("topics") var dailyAlerts: List<SubscriptionTopic>,
    @Expose @SerializedName("plus_topics") var plusAlerts: List<SubscriptionTopic>,
    @Expose @SerializedName("subscriptionAlerts") var subscriptionAlerts: List<SubscriptionAlert>
)
