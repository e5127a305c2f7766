/*
 * Gson-mapped term lists split into dev and prod, each nullable.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Term2(

    @SerializedName("dev")
    @Expose
    val dev: List<TermInfoDetail>? = null,

    @SerializedName("prod")
    @Expose
    val prod: List<TermInfoDetail>? = null
) {
    /**
     * Prints the label Term rather than Term2.
     */
    override fun toString(): String = "Term(dev=$dev, prod=$prod)"
}
