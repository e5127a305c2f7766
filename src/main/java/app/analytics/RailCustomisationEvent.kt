/*
 * Builds a rail customisation analytics event named by the action text; its label joins the rail
 * source and the section name unless the action is a reminder.
 */
package app.analytics

import analytics.AnalyticsEvent

class RailCustomisationEvent(
    private val act: RailAction,
    sectionName: String,
    fromType: RailSection
) : AnalyticsEvent() {

    enum class RailAction(val action: String) {
        ADD("Add"),
        REMOVE("Remove"),
        REMINDER_IMPRESSION("reminder/impression"),
        REMINDER_ADD_NOW("reminder/add now"),
        REMINDER_REMIND_ME_IN_A_WEEK("reminder/remind me in a week")
    }

    sealed class RailSection(val name: String) {
        object RailCustomisationSection : RailSection("Rail Customisation")
        object SectionRailSection : RailSection("Section Rail")
    }

    override val category: String = "Rail Customisation"

    override val name: String = act.action

    /**
     * ADD from SectionRailSection on "World" gives "Section Rail - World", while reminder actions
     * ignore fromType and give just "World".
     */
    override val label: String = if (isReminderAction()) {
        sectionName
    } else {
        "${fromType.name} - $sectionName"
    }


    override var duration: Long? = null


    /**
     * Lists the three REMINDER_ actions explicitly, so a new reminder action must be added here to
     * drop the rail prefix.
     */
    private fun isReminderAction(): Boolean {
        return act == RailAction.REMINDER_IMPRESSION || act == RailAction.REMINDER_ADD_NOW || act == RailAction.REMINDER_REMIND_ME_IN_A_WEEK
    }
}
