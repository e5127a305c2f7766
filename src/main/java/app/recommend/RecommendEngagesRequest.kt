/*
 * Groups engagement events into one body, serialized as a JSON array under "activities".
 */
package app.recommend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RecommendEngagesRequest(
    @SerializedName("activities") @Expose
    var activities: List<RecommendEngageRequest> = emptyList()
)
