/*
 * Gson model pairing a rec_id string with a list of Recommend entries read from the results key.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppRecommends(
    @Expose
    @SerializedName("rec_id")
    var rec_id: String? = null,

    @Expose
    @SerializedName("results")
    var results: List<Recommend>? = null
)
