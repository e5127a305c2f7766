/*
 * Describes one push-notification channel that can be chosen during onboarding, with its topic and
 * whether it is enabled. The hand-written equals, hashCode and toString replace the data class
 * versions. All five properties take part in equality, including the mutable enable flag.
 */
package app.ui.model

data class OnboardingPushChannelItemUIModel(
    val displayName: String,
    val entityId: String,
    val topic: String,
    val batchChannel: String? = null,
    var enable: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingPushChannelItemUIModel) return false

        if (displayName != other.displayName) return false
        if (entityId != other.entityId) return false
        if (topic != other.topic) return false
        if (batchChannel != other.batchChannel) return false
        if (enable != other.enable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = displayName.hashCode()
        result = 31 * result + entityId.hashCode()
        result = 31 * result + topic.hashCode()
        result = 31 * result + (batchChannel?.hashCode() ?: 0)
        // Maps enable to 1 or 0, so toggling an item changes its hash.
        result = 31 * result + (if (enable) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "OnboardingPushChannelIemUIModel(displayName=$displayName, entityId=$entityId, topic=$topic, batchChannel=$batchChannel, enable=$enable)"
    }
}
