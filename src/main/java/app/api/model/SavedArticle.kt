/*
 * Gson model identifying one saved article by nid and uuid strings; AppPreference holds a list of
 * these.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SavedArticle(
    @Expose
    @SerializedName("nid")
    var nid: String? = null,

    @Expose
    @SerializedName("uuid")
    var uuid: String? = null
)
