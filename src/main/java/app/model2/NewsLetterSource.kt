/*
 * Pairs a from string, defaulting to example_app, with optional metrics under Gson key names.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewsLetterSource(

        @SerializedName("from")
        @Expose
        var from: String = "example_app",

        @SerializedName("metrics")
        @Expose
        var metrics: NewsLetterSourceMetrics? = null
)
