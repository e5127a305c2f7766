/*
 * Personalisation events whose action and label strings depend on which action is chosen. Both are
 * computed once at construction from the constructor parameters.
 */
package app.analytics

import analytics.AnalyticsEvent

@Suppress("unused")
class PersonalisationEvent(
    action: PersonalisationAction,
    position: Int = 0,
    extra: String? = null,
    section: PersonalisationSection? = null

) : AnalyticsEvent() {


    enum class PersonalisationAction(val value: String, val label: String) {
        CLICK("Click", "Click"), SAVE("Save", "Save"), SAVE_1ST("Save", "1stSave"), POSITION(
            "Position", ""
        ),
        ADD("Add", ""), REMOVE("Remove", ""),
        VIEW("View", "View")
    }

    enum class PersonalisationSection(val value: String) {
        SECTION("section"), SUBSECTION("subsection"), TOPIC("topic"), AUTHOR("author"), ARTICLE(
            "article"
        ),
        LOGIN_PROMOTION("login promotion"), HOME_RELATED_TOPIC("relateTopic"), TOPIC_WIDGET("topic_widget");

        companion object {
            /**
             * The value must match exactly. A null value or no match falls back to SECTION.
             */
            fun fromValue(value: String?): PersonalisationSection {
                for (ps in values()) {
                    if (ps.value == value)
                        return ps
                }
                return SECTION
            }
        }
    }

    override val category: String
        get() = "Personalisation"

    /**
     * Here `action` is the constructor parameter, not this property. POSITION with position 3
     * gives "Personalisation/Position03", and 123 stays "123". ADD with a null section gives
     * "Personalisation/Add/".
     */
    override val action: String = if (action == PersonalisationAction.POSITION) {
        "$category/${action.value}${"%02d".format(position)}"
    } else if (action == PersonalisationAction.ADD || action == PersonalisationAction.REMOVE) {
        "$category/${action.value}/${section?.value ?: ""}"
    } else {
        "$category/${action.value}"
    }

    /**
     * POSITION, ADD and REMOVE pass extra through, which may be null. Every other action uses the
     * enum's label, so SAVE_1ST gives "Personalisation/1stSave".
     */
    override val label: String? = if (action == PersonalisationAction.POSITION || action == PersonalisationAction.ADD || action == PersonalisationAction.REMOVE) {
        extra
    } else {
        "$category/${action.label}"
    }
}
