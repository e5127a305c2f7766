/*
 * Pairs a focus topic with a selected flag, and uses both in equals and hashCode. FocusTopic
 * subclasses compare by identity, so two models are equal only when they share the same topic
 * instance and flag.
 */
package app.home.model

class FocusTopicUIModel(
    val focusTopic: FocusTopic,
    val selected: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusTopicUIModel) return false
        if (focusTopic != other.focusTopic) return false
        if (selected != other.selected) return false
        return true
    }
    override fun hashCode(): Int {
        var result = focusTopic.hashCode()
        // Folds the flag in as 1 or 0 after multiplying the topic hash by 31.
        result = 31 * result + if (selected) 1 else 0
        return result
    }
    override fun toString(): String {
        return "FocusTopicUIModel(focusTopic=$focusTopic, isSelected=$selected)"
    }
}
