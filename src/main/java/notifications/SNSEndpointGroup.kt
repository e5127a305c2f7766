/*
 * Groups endpoints that Gson fills from the JSON topics, special_topics and apps arrays; all three
 * lists are private.
 */
package notifications

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The defaults keep each list non-null when the class is constructed in Kotlin without arguments.
 */
data class SNSEndpointGroup(
        @SerializedName("topics")
        @Expose
        private var topics: List<SNSEndpoint> = emptyList(),

        @SerializedName("special_topics")
        @Expose
        private var specialTopics: List<SNSEndpoint> = emptyList(),

        @SerializedName("apps")
        @Expose
        private var apps: List<SNSEndpoint> = emptyList()
) {

    companion object SNSEndpointGroupCompanion {

    }
}
