/*
 * Gson model holding one optional link read from learn_more_url.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NonSub(
    @SerializedName("learn_more_url")
    @Expose
    val learnMoreUrl: String? = null
)
