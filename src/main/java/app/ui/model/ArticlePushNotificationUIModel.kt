/*
 * Value model for one topic's push-notification row. Five constructor values fix its identity, and
 * a relay comes along for events. equals and hashCode both use exactly those five values, so two
 * instances built from the same arguments compare equal and hash alike. The relay takes no part in
 * either.
 */
package app.ui.model

import com.jakewharton.rxrelay2.BehaviorRelay

class ArticlePushNotificationUIModel(
    private val displayName: String,
    private val topicEntityId: String,
    private val topicName: String,
    private val enabled: Boolean = false,
    private val isArticleTopicWidget: Boolean = false
) : BaseContentUIModel() {

    /**
     * A BehaviorRelay replays its latest value to each new subscriber. It is left out of equals,
     * so equal models still hold separate relays.
     */
    private val subject: BehaviorRelay<Any> = BehaviorRelay.create()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticlePushNotificationUIModel) return false

        if (displayName != other.displayName) return false
        if (topicEntityId != other.topicEntityId) return false
        if (topicName != other.topicName) return false
        if (enabled != other.enabled) return false
        if (isArticleTopicWidget != other.isArticleTopicWidget) return false

        return true
    }

    override fun hashCode(): Int {
        var result = displayName.hashCode()
        result = 31 * result + topicEntityId.hashCode()
        result = 31 * result + topicName.hashCode()
        // Booleans fold in as 1 or 0. For example, enabled true adds 1 after the running total is
        // multiplied by 31.
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (if (isArticleTopicWidget) 1 else 0)
        return result
    }

    fun getDisplayName() = displayName
    fun getSubject() = subject
    fun isEnabled() = enabled
    fun getTopicEntityId() = topicEntityId
    fun isArticleTopicWidget() = isArticleTopicWidget
    fun getTopicName(): String = topicName

    override fun toString(): String {
        return "ArticlePushNotificationUIModel(displayName=$displayName, topicEntityId=$topicEntityId, topicName=$topicName, enabled=$enabled, isArticleTopicWidget=$isArticleTopicWidget)"
    }
}
