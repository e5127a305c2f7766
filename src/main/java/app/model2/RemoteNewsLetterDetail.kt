/*
 * Describes one newsletter with its title, subtitle, description and entity id, each nullable.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Instances come from the registration_subscriptions list of RemoteNewsletter.
 */
data class RemoteNewsLetterDetail(
    @Expose
    @SerializedName("title")
    var title: String? = null,

    @Expose
    @SerializedName("subtitle")
    var subtitle: String? = null,

    @Expose
    @SerializedName("description")
    var description: String? = null,

    @Expose
    @SerializedName("newsletter_entityId")
    var newsletter_entityId: String? = null,
)
