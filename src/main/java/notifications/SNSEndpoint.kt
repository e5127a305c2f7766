/*
 * Holds one notification endpoint that Gson fills from the JSON keys tid, name and arn; only tid
 * is publicly accessible.
 */
package notifications

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SNSEndpoint(
        @SerializedName("tid")
        @Expose
        var tid: String? = null,

        @SerializedName("name")
        @Expose
        private var name: String? = null,

        @SerializedName("arn")
        @Expose
        private var arn: String? = null,

        private val isSpecialTopics: Boolean = false
) {

    /**
     * The empty named companion lets Java reach it as SNSEndpoint.SNSEndpointCompanion.
     */
    companion object SNSEndpointCompanion {

    }
}
