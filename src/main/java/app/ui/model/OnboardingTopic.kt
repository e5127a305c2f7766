/*
 * Pairs an entity ID with a topic as a value. Two instances are equal only when both strings
 * match.
 */
package app.ui.model

data class OnboardingTopic(val entityID: String, val topic: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingTopic) return false

        if (entityID != other.entityID) return false
        if (topic != other.topic) return false

        return true
    }

    override fun hashCode(): Int {
        var result = entityID.hashCode()
        result = 31 * result + topic.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnboardingTopic(entityID=$entityID, topic=$topic)"
    }
}
