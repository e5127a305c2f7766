/*
 * Gson-mapped triple of entity id, topic and batch channel, compared and hashed by value over all
 * three fields.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TopicEntity(
    @Expose @SerializedName("entityId") val entityId: String? = null,
    @Expose @SerializedName("topic") val topic: String? = null,
    @Expose @SerializedName("batchChannel") private val batchChannel: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicEntity) return false
        if (entityId != other.entityId) return false
        if (topic != other.topic) return false
        if (batchChannel != other.batchChannel) return false
        return true
    }

    override fun hashCode(): Int {
        var result = entityId?.hashCode() ?: 0
        result = 31 * result + (topic?.hashCode() ?: 0)
        result = 31 * result + (batchChannel?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed form uses the prefix "Topic" and the label entityID rather than the class and
     * field names, so searches of logged output must use those.
     */
    override fun toString(): String {
        return "Topic(entityID=$entityId, topic=$topic, batchChannel=$batchChannel)"
    }
}
