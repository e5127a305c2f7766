/*
 * Groups three TopicChannel lists read from the special_topics, plus_topics and topics keys; any
 * list is null when its key is missing.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PushChannels(@Expose @SerializedName("special_topics") val specialTopics: List<TopicChannel>? = null,
                        @Expose @SerializedName("plus_topics") val plusTopics: List<TopicChannel>? = null,
                        @Expose @SerializedName("topics") val topics: List<TopicChannel>? = null)
