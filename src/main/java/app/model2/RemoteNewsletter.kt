/*
 * Wraps the list of newsletter details under registration_subscriptions; the list is null when the
 * key is missing.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteNewsletter(
    @Expose
    @SerializedName("registration_subscriptions")
    var registration_subscriptions: List<RemoteNewsLetterDetail>? = null,
)
