/*
 * Gson model holding three optional store link strings, one per alternative store, each null
 * unless set.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StoreLink(
    @SerializedName("samsung")
    @Expose
    var samsung: String? = null,
    @SerializedName("amazon")
    @Expose
    var amazon: String? = null,
    @SerializedName("huawei")
    @Expose
    var huawei: String? = null
)
