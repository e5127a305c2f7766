/*
 * Builds a homepage survey analytics event. The category is a fixed survey name, the name is the
 * chosen action string, and the label reports the user's A/B test group. The group is read once,
 * at construction, from the app's A/B test manager, and control is checked before revamp.
 */
package app.analytics

import analytics.AnalyticsEvent
import app.ui.app

class HomepageSurveyEvent(action: SurveyAction) : AnalyticsEvent() {

    enum class SurveyAction(val value: String) {
        IMPRESSION("impression"),
        CLICK("click"),
    }

    private val surveyName = "homepage 2.0 survey"
    private val actionValue = action.value
    // Experiment group the user belongs to, empty when in neither group
    private val variant = if (app.abTestManager.hasControlVariant()){
        "control"
    } else if (app.abTestManager.hasRevampVariant()){
        "variant"
    } else { "" }

    override val category
        get() = surveyName
    override val name
        get() = actionValue
    override val label
        get() = variant
}
