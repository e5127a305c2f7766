/*
 * Shows video settings as a Litho tree, a header and two switch cells for autoplay and floating
 * video, added into the layout's root view. Each switch starts from the value held in the app
 * component's appSettings. Changes come back to onAlertSwitchChanged, which tells the cells apart
 * by their title text, writes the setting and logs an analytics event. onViewCreated must find the
 * container before initFragment builds the tree.
 */
package com.daltavel.scmpapp.menu.view.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import app.article.listener.SettingHeaderListener
import app.sheets.BaseFragment
import app.ui.AppComponentProvider
import gallery.graphql.getTopOffset
import gallery.graphql.setupWindow
import app.ui.model.ItemUIModel as AlertItem
import app.ui.model.AlertUiModel.AlertType as ItemType

import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.facebook.litho.sections.SectionContext
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R as AppR
import com.daltavel.scmpapp.menu.R
import com.daltavel.scmpapp.menu.viewmodel.VideoSettingViewModel
import com.daltavel.scmpapp.view.lithography.component.AlertSwitcherCell
import com.daltavel.scmpapp.view.lithography.component.SettingHeader

import app.injection.LifecycleComponents
import app.analytics.trackEvent
import alert.AlertSwitchChangedListener
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity as ConnectivityEvent

/**
 * Listens to its own switch cells: both cells pass this fragment as alertSwitchOnChangedEvent.
 */
class VideoSettingFragment : BaseFragment<VideoSettingViewModel>(R.layout.fragment_video_setting), AlertSwitchChangedListener {

    companion object {}

    override fun initInjection() {
        super.initInjection()
        // Injected through the current lifecycle component once the base class's injection has
        // run.
        LifecycleComponents.current().injectFragment(this@VideoSettingFragment)
    }

    /**
     * Null until onViewCreated; while null, the built LithoView is dropped by the safe call.
     */
    private var contentContainer: ViewGroup? = null

    private fun initFragment() {

        val activity = activity
        activity?.setupWindow(true)
        val context = ComponentContext(context)
        val sectionContext = SectionContext(this.context)

        // With no attached activity the header gets a top offset of 0.
        val topOffset = activity?.let { getTopOffset(it) } ?: 0

        val headerView = SettingHeader.create(context)
                .topOffset(topOffset)
                .title(R.string.video_setting_title)
                .listener(object : SettingHeaderListener {
                    override fun onTitleClick() {
                        // Tapping the header title behaves like the back button of the hosting
                        // activity.
                        this@VideoSettingFragment.activity?.onBackPressed()
                    }
                }).build()

        // The title strings double as keys: onAlertSwitchChanged compares against the same
        // resources, so changing one text changes both sides together.
        val autoPlayAlertItem =
            AlertItem(ItemType.ALERT_ITEM, getString(R.string.video_setting_autoplay))

        val floatingVideoAlertItem =
            AlertItem(ItemType.ALERT_ITEM, getString(R.string.video_setting_floating))

        val content: Component = Column.create(context)
                .child(headerView)
                .child(Column.create(context)
                        .child(AlertSwitcherCell.create(context)
                                .alertItem(autoPlayAlertItem)
                                .showIcon(false)
                                .decoratorColorRes(AppR.color.very_light_pink_6)
                                .haveCellHorizontalPadding(false)
                                .bgColorRes(AppR.color.transparent)
                                .defaultSwitchState(AppComponentProvider.getComponent(this@VideoSettingFragment).appSettings.isAutoPlayEnabled)
                                .marginRes(YogaEdge.HORIZONTAL, R.dimen.video_setting_item_margin_horizontal)
                                .alertSwitchOnChangedEvent(this@VideoSettingFragment))
                        .child(AlertSwitcherCell.create(context)
                                .alertItem(floatingVideoAlertItem)
                                .showIcon(false)
                                .decoratorColorRes(AppR.color.very_light_pink_6)
                                .haveCellHorizontalPadding(false)
                                .bgColorRes(AppR.color.transparent)
                                .defaultSwitchState(AppComponentProvider.getComponent(this@VideoSettingFragment).appSettings.isFloatingVideoEnabled)
                                .marginRes(YogaEdge.HORIZONTAL, R.dimen.video_setting_item_margin_horizontal)
                                .alertSwitchOnChangedEvent(this@VideoSettingFragment))
                ).build()

        // The whole tree lives in one LithoView appended to the container.
        contentContainer?.addView(LithoView.create(context, content))
    }

    /**
     * Connectivity changes are ignored on this screen.
     */
    override fun onNetworkStateChanged(connectivity: ConnectivityEvent) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede initFragment, which adds its view to this container.
        contentContainer = view.findViewById(R.id.root)
        initFragment()
    }

    override fun onAlertSwitchChanged(alertItem: AlertItem, isOn: Boolean) {
        // For example, the switch titled with the video_setting_autoplay text turned on calls
        // setAutoPlay(true) and logs "autoplay" with "on"; a title matching neither string is
        // ignored.
        when (alertItem.title) {
            getString(R.string.video_setting_autoplay) -> {
                AppComponentProvider.getComponent(this).appSettings.setAutoPlay(isOn)
                analyticsTracker.trackEvent("autoplay", if (isOn) "on" else "off")
            }
            getString(R.string.video_setting_floating) -> {
                AppComponentProvider.getComponent(this).appSettings.setFloatingVideo(isOn)
                analyticsTracker.trackEvent("floating_video", if (isOn) "on" else "off")
            }
        }
    }
}
