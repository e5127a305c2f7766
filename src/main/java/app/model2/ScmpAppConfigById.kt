/*
 * Pairs an entity id with its parsed entityJson body; isInitialize lacks @Expose, so a Gson that
 * reads only exposed fields leaves it at false.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ScmpAppConfigById(
    @Expose
    @SerializedName("entityId")
    var entityId: String? = null,
    @Expose
    @SerializedName("entityJson")
    var entityJson: ScmpAppConfigEntityJson? = null,
    var isInitialize: Boolean = false,
)
