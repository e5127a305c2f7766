/*
 * One subscribable topic read from JSON. Its entityId is what SubscriptionAlert matches topic ids
 * against, and displayName is the text it slugs. The login flag and sections default to false and
 * empty.
 */
package app.content2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubscriptionTopic(
    @Expose @SerializedName("display_name") var displayName: String? = null,
    @Expose @SerializedName("topic") var topic: String? = null,
    @Expose @SerializedName("batchChannel") var batchChannel: String? = null,
    @Expose @SerializedName("entityId") var entityId: String? = null,
    @Expose @SerializedName("isLoginRequired") var isLoginRequired: Boolean = false,
    @Expose @SerializedName("sections") var sections: List<String> = emptyList(),
    @Expose @SerializedName("subTitle") var subTitle: String? = null
) {
}
