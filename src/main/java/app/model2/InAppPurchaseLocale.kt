/*
 * Gson model of a locale-bound purchase setup: a default flag, an optional time window, the
 * supported locales and currencies, and the plan items offered.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InAppPurchaseLocale(
    @SerializedName("default")
    @Expose
    var default: Boolean = false,
    @SerializedName("startTime")
    @Expose
    var startTime: Long? = null,
    @SerializedName("endTime")
    @Expose
    var endTime: Long? = null,
    @SerializedName("supportLocales")
    @Expose
    var supportLocales: List<String>? = null,
    @SerializedName("supportCurrencies")
    @Expose
    var supportCurrencies: List<String>? = null,
    @SerializedName("items")
    @Expose
    var items: List<InAppPurchaseConfig>? = null
) {

    /**
     * Multiplies startTime by 1000, so 60 becomes 60000; null stays null, and the end-time getter
     * below works the same way.
     */
    fun getStartTimeMillis(): Long? = startTime?.let { it * 1000 }

    fun getEndTimeMillis(): Long? = endTime?.let { it * 1000 }
}
