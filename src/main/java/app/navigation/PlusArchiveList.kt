/*
 * Gson wrapper around the archives array, empty when built without items.
 */
package app.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlusArchiveList(

    @SerializedName("archives")
    @Expose
    val archives: List<PlusArchiveItem> = emptyList()
    )
