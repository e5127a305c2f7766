package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Store links for installs that did not come from Google Play; each is null when not configured.
 */
data class OtherStories(
    @Expose
    @SerializedName("samsung")
    val samsung: String? = null,
    @Expose
    @SerializedName("huawei")
    val huawei: String? = null,
    @Expose
    @SerializedName("amazon")
    val amazon: String? = null
)
