/*
 * Lists the active A/B test ids for each environment, read from the "uat" and "prod" JSON keys.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ActiveABTests(
    @Expose
    @SerializedName("uat")
    val uatIds: List<String>,

    @Expose
    @SerializedName("prod")
    val proIds: List<String>,
)
