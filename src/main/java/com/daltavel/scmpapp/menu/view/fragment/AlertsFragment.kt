/*
 * Shows the topic alerts screen as a toolbar over a Litho recycler list of alert items, built from
 * the alerts manager. V2 maps alertsManager.alertsState into alertItems, and initView builds the
 * list from whatever alertItems holds at that moment. Switching an item on subscribes at once
 * unless login is required and the user is logged out. In that case the switch is set back to off,
 * login is started, and a pending action subscribes afterwards. Every toggle ends with
 * syncSubscriptions.
 */
package com.daltavel.scmpapp.menu.view.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.core.data.model.node.AlertItem
import app.core.data.model.node.AlertListItem
import com.facebook.litho.ComponentContext
import com.facebook.litho.EventHandler
import com.facebook.litho.LithoView
import com.daltavel.newspulse.feature_menu.R
import com.daltavel.scmpapp.account.auth.AuthMode
import com.daltavel.scmpapp.alerts.AlertsState
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.manager.AuthManager
import com.daltavel.scmpapp.menu.di.MenuInjector
import com.daltavel.scmpapp.menu.mapper.AlertsMapper
import com.daltavel.scmpapp.menu.ui.litho.section.AlertsSection
import com.daltavel.scmpapp.menu.viewmodel.AlertsViewModel
import com.daltavel.scmpapp.navigation.Navigator
import com.daltavel.scmpapp.ui.litho.component.AlertItemComponent
import com.daltavel.scmpapp.ui.litho.component.ToolbarComponent
import com.daltavel.scmpapp.ui.litho.event.AlertToggleEvent
import com.daltavel.scmpapp.ui.litho.event.OnAlertToggleListener
import com.daltavel.scmpapp.ui.litho.listener.OnBackClickListener
import com.daltavel.scmpapp.ui.litho.listener.OnCreateLayoutListener
import app.ui.ActivityUtils
import com.daltavel.scmpapp.util.FragmentUtils
import com.daltavel.scmpapp.view.fragment.BaseFragment

class AlertsFragment : BaseFragment<AlertsViewModel>(R.layout.fragment_alerts) {

    /**
     * Null when the manager has no alerts state.
     */
    private var alertItems: List<AlertListItem>? = null

    /**
     * Set only from the section's layout callback, so it is null until the section has laid out.
     * Events sent through it are skipped while it is null.
     */
    private var alertEventHandler: EventHandler<AlertToggleEvent>? = null

    /**
     * The alerts manager is resolved from the application component on first access.
     */
    private val alertsManagerLazy = lazy {
        SCMPApplication.appComponent.alertsManager()
    }
    private val alertsManager by alertsManagerLazy

    override fun onNetworkStateChanged(connectivity: f.c.a.a.a.a.a) {

    }

    /**
     * Called both directly on a toggle and from the pending login action; the refresh follows
     * every subscribe.
     */
    fun updateSubscription(topicName: String?, title: String?) {
        alertsManager.subscribe(topicName, title)
        FragmentUtils.refresh(this)
    }

    override fun V2(view: View, savedInstanceState: Bundle?) {
        super.V2(view, savedInstanceState)

        rootViewGroup = view.findViewById<ViewGroup>(R.id.fragment_alerts_root)

        val alertState: AlertsState? = alertsManager.alertsState

        alertItems = alertState?.let { AlertsMapper.toAlertListItems(it) }
    }

    override fun inject() {
        super.inject()
        MenuInjector.getComponent().inject(this)
    }

    override fun initView() {
        super.initView()

        // If q1() returns null, the status bar setup is skipped and the toolbar colour falls back
        // to 0.
        q1()?.let { ActivityUtils.setupStatusBar(it, true) }

        val c = ComponentContext(x1())

        val sc = com.facebook.litho.sections.SectionContext(x1())

        val toolbarColor = q1()?.let {
            ActivityUtils.getToolbarColor(it)
        } ?: 0

        val toolbarComponent = ToolbarComponent.create(c)
            .backgroundColor(toolbarColor)
            .titleRes(R.string.alerts_title)
            .backClickListener(object : OnBackClickListener {
                override fun onBackClick() {
                    q1()?.onBackPressed()
                }
            })
            .k()

        // The section receives alertItems and subscribedTopics as they are when this runs.
        val breakingNewsSection = com.facebook.litho.sections.widget.RecyclerCollectionComponent.create(c)
            .r2(true)
            .h(com.daltavel.newspulse.R.color.pure_white)
            .B(1f)
            .U2(
                AlertsSection.create(sc)
                    .alertItems(alertItems)
                    .subscribedTopics(alertsManager.subscribedTopics)
                    .onCreateLayoutListener(object : OnCreateLayoutListener {
                        override fun onCreateLayout(componentContext: ComponentContext) {
                            alertEventHandler = AlertItemComponent.onAlertToggle(componentContext)
                        }
                    })
                    .alertToggleListener(object : OnAlertToggleListener {
                        override fun onAlertToggled(item: AlertItem, isOn: Boolean) {
                            if (isOn) {
                                // The condition amounts to proceeding unless login is required and
                                // mainViewModel is not logged in. For example, a login-only item
                                // with a logged-in user subscribes immediately.
                                if (!item.isLoginRequired || item.isLoginRequired && mainViewModel.isLoggedIn()) {
                                    updateSubscription(item.topicName, item.title)
                                } else {
                                    q1()?.let { mainActivity ->

                                        // Subscribe once the user has logged in
                                        mainViewModel.setPendingLoginAction {
                                            alertEventHandler?.d(AlertToggleEvent(item, true))
                                            updateSubscription(item.topicName, item.title)
                                            alertsManager.syncSubscriptions()
                                        }

                                        // Login opens with the TOPIC_ALERT entry point and the
                                        // item name, or an empty string when the name is null.
                                        Navigator.start(
                                            mainActivity,
                                            Navigator.createAuthIntent(mainActivity, AuthMode.LOGIN, AuthManager.EntryPoint.TOPIC_ALERT, item.name ?: "")
                                        )

                                        // Sends the switch back to off while login is pending, so
                                        // it does not show a subscription that has not been made.
                                        alertEventHandler?.d(AlertToggleEvent(item, false))
                                    }
                                }
                            } else {
                                // Switching off never requires login.
                                alertsManager.unsubscribe(item.topicName, item.title)
                            }
                            // Runs after every branch, including the logged-out branch where
                            // nothing has been subscribed yet.
                            alertsManager.syncSubscriptions()
                        }
                    })
                    .a()
            )
            .k()

        val combinedSection = com.facebook.litho.Column.create(c)
            .p2(toolbarComponent)
            .p2(breakingNewsSection)
            .k()

        // The toolbar and list are stacked in one Column and added as a single LithoView to the
        // root set in V2. If rootViewGroup is null, nothing is added.
        rootViewGroup?.addView(LithoView.create(c, combinedSection))

        FragmentUtils.refresh(this)
    }
}
