/*
 * Gson model for a bookmark reply, holding a content string and an integer success value.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BookmarkResult(
    @Expose
    @SerializedName("content")
    var content: String? = null,

    @Expose
    @SerializedName("success")
    var success: Int? = null
)
