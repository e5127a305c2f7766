/*
 * Describes one My News preference group from JSON: a category, a type and its list of items, and
 * each of these is null when its key is absent.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyNewsPerf(
    @Expose
    @SerializedName("category")
    val category: String? = null,
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("items")
    val items: List<MyNewsPerfItem>? = null,
)
