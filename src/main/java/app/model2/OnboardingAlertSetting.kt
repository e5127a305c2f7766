/*
 * Gson model of an onboarding alert setting: an optional title, an enable flag that may be null,
 * and a list of topics.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OnboardingAlertSetting(
    @SerializedName("title")
    @Expose
    val title: String? = null,
    @SerializedName("enable")
    @Expose
    val enable: Boolean? = null,
    @SerializedName("topics")
    @Expose
    val topics: List<TopicEntity>? = null
)
