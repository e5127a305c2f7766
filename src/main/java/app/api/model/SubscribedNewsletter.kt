/*
 * Gson model for a subscribed newsletter, reading entityId and entityLabel from keys of the same
 * camel-case names.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubscribedNewsletter(
    @Expose
    @SerializedName("entityId")
    var entityId: String? = null,

    @Expose
    @SerializedName("entityLabel")
    var entityLabel: String? = null
)
