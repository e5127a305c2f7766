/*
 * JSON-mapped filter of an alert, a type string and an entity id, both nullable.
 */
package app.content2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubscriptionFilter(
    @Expose @SerializedName("type") var type: String? = null,
    @Expose @SerializedName("entityId") var entityId: String? = null
) {
}
