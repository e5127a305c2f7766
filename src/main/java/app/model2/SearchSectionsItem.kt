/*
 * Gson model for one search section, exposing its entityId and name as nullable values that stay
 * null when the JSON omits them.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchSectionsItem(
    @Expose
    @SerializedName("entityId")
    private val entityId: String? = null,
    @Expose
    @SerializedName("name")
    private val name: String? = null
) {

    fun getEntityId(): String? = entityId
    fun getName():String? = name
}
