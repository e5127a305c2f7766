/*
 * Wraps the ScmpAppConfigById payload found under the scmpAppConfigById key, null if absent.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ScmpAppConfig(
    @Expose
    @SerializedName("scmpAppConfigById")
    val data: ScmpAppConfigById? = null
)
