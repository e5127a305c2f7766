/*
 * Gson-mapped term with id and name from term_id and term_name, both nullable.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TermInfoDetail(
    @SerializedName("term_id")
    @Expose
    val termId: String? = null,

    @SerializedName("term_name")
    @Expose
    val termName: String? = null
)
