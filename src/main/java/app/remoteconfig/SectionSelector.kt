/*
 * Keeps the four selectable focus topics and publishes them as UI models through a BehaviorRelay
 * that is filled at construction. The user's choice is stored in app settings as comma-separated
 * ids and read back through FocusTopic.fromValue. Saving also swaps notification focus views and
 * reports a focus_view user property built from api names. The tracker manager is fetched lazily
 * on first use.
 */
package app.remoteconfig

import app.ui.appSettings
import analytics.FaUserProperty
import app.analytics.TrackerManager
import app.home.model.FocusTopic
import app.home.model.FocusTopic.FocusTopicBiztechEcon
import app.home.model.FocusTopic.FocusTopicChinaAsia
import app.home.model.FocusTopic.FocusTopicEverythingHk
import app.home.model.FocusTopic.FocusTopicLifestyle
import app.home.model.FocusTopic.FocusTopicUnknown
import app.home.model.FocusTopicUIModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.daltavel.scmpapp.common.application.SCMPApplication

class SectionSelector {

    val sections: List<FocusTopic>

    init {
        sections = listOf(
            FocusTopicEverythingHk(),
            FocusTopicLifestyle(),
            FocusTopicChinaAsia(),
            FocusTopicBiztechEcon()
        )
    }

    val selectionSubject: BehaviorRelay<List<FocusTopicUIModel>> = BehaviorRelay.create()

    /**
     * Runs after sections is assigned, since initializers and init blocks execute in declaration
     * order.
     */
    init {
        selectionSubject.accept(sections.map { FocusTopicUIModel(focusTopic = it) })
    }

    private val trackerManagerLazy: Lazy<TrackerManager> = lazy {
        SCMPApplication.instance.trackerManager
    }

    val trackerManager: TrackerManager
        get() = trackerManagerLazy.value

    fun buildSelectionString(selectedList: List<FocusTopic>): String {
        return selectedList.filter { it != FocusTopicUnknown() }.joinToString(",") { it.apiName }
    }

    fun loadSelectedSections(): List<FocusTopic?> {
        val systemConfig = appSettings
        return systemConfig.focusTopics2.split(",").filter { it != FocusTopicUnknown().id }
            .map { FocusTopic.Companion.fromValue(it) }
    }

    fun saveSelection(selectedList: List<FocusTopic>) {
        // Views for all four topics are removed before the selected ones are added, so topics
        // dropped from the selection are cleared.
        val focusTopics = sections
        trackerManager.batchNotificationHelper
            .removeFocusViews(focusTopics.map { it.analyticsName })
        trackerManager.batchNotificationHelper
            .addFocusViews(selectedList.map { it.analyticsName })
        trackerManager.trackUserProperty(FaUserProperty("focus_view", buildSelectionString(selectedList)))
        val systemConfig = appSettings
        // Unknown topics are dropped, and ids rather than api names are stored.
        systemConfig.setFocusTopics(selectedList.filter { it != FocusTopicUnknown() }
            .joinToString(",") { it.id })
    }
}
