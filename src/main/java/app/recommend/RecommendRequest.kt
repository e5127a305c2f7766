/*
 * Holds the parameters of a recommendation query as a Gson-mapped data class, with one JSON key
 * per property. Under Gson's default settings, null properties such as url, topic and type are
 * left out of the output.
 */
package app.recommend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * maxCount and showCount both default to 10 but are separate fields, one numeric and one a string,
 * so changing one leaves the other unchanged. The timestamp is fixed in seconds when the instance
 * is built, and requestFields asks for uuid and type by default.
 */
data class RecommendRequest(
    @SerializedName("widgetName") @Expose
    var widgetName: String = "",
    @SerializedName("maxCount") @Expose
    var maxCount: Int = 10,
    @SerializedName("showCount") @Expose
    var showCount: String = "10",
    @SerializedName("url") @Expose
    var url: String? = null,
    @SerializedName("_rule") @Expose
    var _rule: String? = null,
    @SerializedName("_override") @Expose
    var _override: String? = null,
    @SerializedName("topic") @Expose
    var topic: String? = null,
    @SerializedName("type") @Expose
    var type: List<String>? = null,
    @SerializedName("mainCategory") @Expose
    var mainCategory: List<String> = emptyList(),
    // Unix time in seconds
    @SerializedName("timestamp") @Expose
    var timestamp: String = (Date().time / 1000).toString(),
    @SerializedName("requestFields") @Expose
    var requestFields: List<String> = listOf("uuid", "type"),
    @SerializedName("requestFieldsAON") @Expose
    var requestFieldsAON: Boolean = false,
    @SerializedName("maxAgeInSeconds") @Expose
    var maxAgeInSeconds: String = "100000",
    @SerializedName("excludeItems") @Expose
    var excludeItems: List<String> = emptyList(),
)
