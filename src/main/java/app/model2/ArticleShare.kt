/*
 * Gson model of a share's optional free-access period and its unit, left null unless set.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ArticleShare(
    @SerializedName("freeAccessPeriod")
    @Expose
    val freeAccessPeriod: Long? = null,
    @SerializedName("unit")
    @Expose
    val unit: String? = null
)
