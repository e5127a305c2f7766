/*
 * Carries version-gate settings read from the "app_version" object: a minimum version string, the
 * message and link for a forced update, and optional other-stories and recommended-upgrade
 * sections.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppVersionConfig(
    @Expose
    @SerializedName("min_ver")
    var minVersion: String? = null,
    @Expose
    @SerializedName("msg")
    var forceUpdateMsg: String? = null,
    @Expose
    @SerializedName("link")
    var forceUpdateLink: String? = null,
    @Expose
    @SerializedName("other_stories")
    var otherStories: OtherStories? = null,
    @Expose
    @SerializedName("recommendUpgrade")
    var recommendUpgrade: RecommendUpgrade? = null
)
