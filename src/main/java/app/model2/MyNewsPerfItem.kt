/*
 * A single My News preference entry that pairs a name with an entity id, both read from JSON and
 * both nullable.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyNewsPerfItem(
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("entityId")
    val entityId: String? = null,
)
