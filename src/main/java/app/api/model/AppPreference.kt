/*
 * Gson model grouping saved articles, personalization entries, those entries' update time and a
 * uuid.
 */
package app.api.model

import app.model2.Personalization
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON key absent from the payload leaves its property null.
 */
data class AppPreference(
    @Expose
    @SerializedName("content")
    val savedArticles: List<SavedArticle>? = null,

    @Expose
    @SerializedName("sections_topics_authors")
    val personalizations: List<Personalization>? = null,

    @Expose
    @SerializedName("sections_topics_authors_updated")
    val personalization_updated_time: Long? = null,

    @Expose
    @SerializedName("uuid")
    val drupalUuid: String? = null
)
