/*
 * Describes one engagement event as a Gson-mapped data class. Each property is written under the
 * JSON key given in its SerializedName. The defaults describe a mobile Android pageview unless
 * callers overwrite them.
 */
package app.recommend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The timestamp default is evaluated on each construction as whole seconds, so 5999 ms becomes
 * "5"; copy() keeps the existing value. Only source is read-only; url defaults to an empty string
 * rather than null.
 */
data class RecommendEngageRequest(
    @SerializedName("widgetName") @Expose
    var widgetName: String? = null,
    @SerializedName("visibleItems") @Expose
    var visibleItems: List<HashMap<String, String>>? = emptyList(),
    @SerializedName("sourceWidgetName") @Expose
    var sourceWidgetName: String? = null,
    @SerializedName("source") @Expose
    val source: String? = null,
    @SerializedName("url") @Expose
    var url: String = "",
    @SerializedName("clickUrl") @Expose
    var clickUrl: String? = null,
    @SerializedName("pageviewId") @Expose
    var pageviewId: String? = null,
    @SerializedName("userAgent") @Expose
    var userAgent: String? = null,
    @SerializedName("type") @Expose
    var type: String = "pageview",
    @SerializedName("deviceType") @Expose
    var deviceType: String = "mobile",
    @SerializedName("os") @Expose
    var os: String = "android",
    // Unix time in seconds
    @SerializedName("timestamp") @Expose
    var timestamp: String = (Date().time / 1000).toString(),
)
