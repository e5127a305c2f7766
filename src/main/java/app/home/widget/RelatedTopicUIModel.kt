/*
 * Bundles a list of related topics with an optional add button, an optional push-notification
 * model and a header title. The first topic is exposed as the main topic, and equality, hashing
 * and text output are written out over the five constructor values.
 */
package app.home.widget

import app.ui.model.ArticlePushNotificationUIModel
import app.ui.model.BaseContentUIModel
import app.ui.model.MyNewsAddButtonUIModel
import app.ui.model.TopicUIModel

class RelatedTopicUIModel (
        val topics: List<TopicUIModel>,
        val isShowMainTopicOnly: Boolean = false,
        val myNewsAddButtonUIModel: MyNewsAddButtonUIModel? = null,
        val articlePushNotificationUIModel: ArticlePushNotificationUIModel? = null,
        val widgetHeaderTitle: String = ""
): BaseContentUIModel() {
    /**
     * Is fixed at construction from the first topic, with a default TopicUIModel when topics is
     * empty. It is left out of equals, hashCode and toString because it follows from topics.
     */
    val mainTopic = topics.firstOrNull() ?: TopicUIModel()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelatedTopicUIModel) return false

        // Compares all five constructor values, so models built from equal inputs are equal even
        // when they are separate instances.
        if (topics != other.topics) return false
        if (isShowMainTopicOnly != other.isShowMainTopicOnly) return false
        if (myNewsAddButtonUIModel != other.myNewsAddButtonUIModel) return false
        if (articlePushNotificationUIModel != other.articlePushNotificationUIModel) return false
        if (widgetHeaderTitle != other.widgetHeaderTitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = topics.hashCode()
        // Folds each value in with the factor 31 over the same fields as equals, so equal models
        // hash alike. The boolean adds 1 or 0, and null models add 0.
        result = 31 * result + (if (isShowMainTopicOnly) 1 else 0)
        result = 31 * result + (myNewsAddButtonUIModel?.hashCode() ?: 0)
        result = 31 * result + (articlePushNotificationUIModel?.hashCode() ?: 0)
        result = 31 * result + widgetHeaderTitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "RelatedTopicUIModel(topics=" + topics + ", isShowMainTopicOnly=" + isShowMainTopicOnly +
                ", myNewsAddButtonUIModel=" + myNewsAddButtonUIModel +
                ", articlePushNotificationUIModel=" + articlePushNotificationUIModel +
                ", widgetHeaderTitle=" + widgetHeaderTitle + ")"
    }
}
