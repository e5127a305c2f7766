/*
 * Hosts the more screen layout and lazily reads the configured menu sections from the
 * application's config manager, indexing them by URL alias when the layout is set up. Injection
 * stores a lifecycle component that hosted fragments can reach to unregister themselves. Back
 * presses are tracked; when this activity is the task root, the app's launch intent is started and
 * the whole task affinity is finished instead of just closing this screen.
 */
package com.daltavel.scmpapp.home.view.activity

import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.home.R
import com.daltavel.scmpapp.view.activity.BaseActivity
import analytics2.TrackerEvent.TrackerAction
import analytics2.trackAction
import app.model2.SectionEntity
import app.injection.LifecycleComponent
import app.injection.LifecycleComponentProvider
import app.deeplink.IntentFactory

class MoreActivity : BaseActivity(R.layout.activity_more) {

    private val menuSectionConfig: List<SectionEntity> by lazy {
        SCMPApplication.instance.configManager.menuSections
    }

    private val sectionIdMap = mutableMapOf<String, String>()

    private var _isFromMenu = false

    var lifecycleComponent: LifecycleComponent? = null

    override fun initInjection() {
        super.initInjection()
        lifecycleComponent = LifecycleComponentProvider.get()
        lifecycleComponent?.inject(this)
    }

    // region - Override Function
    override fun initLayoutView() {
        super.initLayoutView()

        sectionIdMap.clear()

        // Sections lacking a urlAlias or an entityId are skipped, and a repeated alias keeps the
        // id of the last section that has it.
        menuSectionConfig.forEach { section ->
            sectionIdMap[section.urlAlias ?: return@forEach] = section.entityId ?: return@forEach
        }

        _isFromMenu = intent?.getBooleanExtra("from_menu", false) ?: false
    }

    override fun onBackPressed() {
        _trackerManager.trackAction(TrackerAction.BACK)

        if (isTaskRoot) {
            IntentFactory.launch(this, IntentFactory.buildLaunchIntent(this))
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }
    // endregion
}
