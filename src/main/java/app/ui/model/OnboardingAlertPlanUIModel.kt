package app.ui.model

import java.util.Objects

data class OnboardingAlertPlanUIModel(
    val title: String,
    val desc: String,
    val type: ConsentType,
    var isSelected: Boolean = false,
    val onSelectedDesc: String = "",
    var alertItems: List<OnboardingPushChannelItemUIModel>? = null
) : ListItemModel() {
    /**
     * Leaves out onSelectedDesc, so a change only to that text does not change this value.
     */
    override fun contentHash(): Int = Objects.hash(title, desc, type, isSelected, alertItems)

    /**
     * Toggling isSelected changes this hash.
     */
    override fun hashCode(): Int =
        Objects.hash(title, desc, type, isSelected, onSelectedDesc, alertItems?.hashCode())

    // Equal only to the same instance, and only if the base class agrees
    override fun equals(other: Any?): Boolean = super.equals(other) && other === this

}
