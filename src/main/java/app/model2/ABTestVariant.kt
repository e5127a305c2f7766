/*
 * Holds one A/B test variant that Gson maps from JSON.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ABTestVariant(
    var experiment_id: String,

    @Expose
    @SerializedName("variant")
    var variant: String,

    @Expose
    @SerializedName("name")
    var name: String,

    @Expose
    @SerializedName("need_revamp_tracking")
    var needRevampTracking: Boolean = false,
)
