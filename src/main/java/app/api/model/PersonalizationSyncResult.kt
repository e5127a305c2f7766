/*
 * Sync reply model; unlike AppPreference, sections_topics_authors is read here as one string,
 * beside an integer success value.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PersonalizationSyncResult(
    @Expose
    @SerializedName("sections_topics_authors")
    var sections_topics_authors: String? = null,

    @Expose
    @SerializedName("success")
    var success: Int? = null
)
