/*
 * Pairs a live-blog alert id with a mutable on/off flag.
 */
package app.ui.model

class LiveBlogAlertUiModel(
    val liveAlertEntityId: String? = null,
    var isOn: Boolean = false
) : BaseContentUIModel() {
    /**
     * Since isOn is a var used in equals and hashCode, toggling it changes an instance's hash
     * while it sits in a set or serves as a map key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is LiveBlogAlertUiModel &&
            liveAlertEntityId == other.liveAlertEntityId &&
            isOn == other.isOn
    }

    override fun hashCode(): Int {
        var result = liveAlertEntityId.hashCode()
        result = 31 * result + (if (isOn) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "LiveBlogAlertUIModel(" +
            "liveAlertEntityId=$liveAlertEntityId, " +
            "isOn=$isOn" +
            ")"
    }
}
