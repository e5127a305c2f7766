package com.daltavel.scmpapp.onboarding.view.lithography.component

import app.ui.model.ConsentType
import app.ui.model.OnboardingAlertPlanUIModel
import app.ui.model.OnboardingPushChannelItemUIModel
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.facebook.litho.ClickEvent
import com.facebook.litho.EventHandler
import com.facebook.litho.StateContainer
import com.facebook.litho.sections.Children
import com.facebook.litho.sections.Section
import com.facebook.litho.sections.SectionContext
import com.facebook.litho.sections.common.SingleComponentSection
import com.facebook.yoga.YogaAlign
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import listener.AlertPlanChangeEvent
import listener.ChannelCheckedChangeEvent

/**
 * The alert page's list: a header with the page dots (two when the free trial is skipped) and a
 * skip link that calls [skipListener], then one card per alert plan that TopicSubscriptionManager
 * holds. A tap on a plan goes to [alertPlanOnSelectedChangeEvent]; a checked or unchecked channel
 * subscribes or unsubscribes its topic, then goes to [channelCheckedOnChangedEvent]. The list is
 * built again whenever the plans change, and [pushAlertPlanRelay] carries whether the chosen plan
 * is complete: a plan is selected and, if personalised, has a channel on.
 */
class OnboardingAlertsSection private constructor() : Section("OnboardingAlertsSection") {

    var pushAlertPlanRelay: BehaviorRelay<Boolean>? = null
    var disposeBag: CompositeDisposable? = null
    var alertPlanOnSelectedChangeEvent: AlertPlanChangeEvent? = null
    var channelCheckedOnChangedEvent: ChannelCheckedChangeEvent? = null
    var skipFreeTrial: Boolean = false
    var skipListener: (() -> Unit)? = null

    private var plansSubscription: Disposable? = null

    private val topicSubscriptionManager get() = SCMPApplication.appComponent.topicSubscriptionManager()

    override fun createChildren(c: SectionContext): Children {
        val alertPlans = topicSubscriptionManager.getAlertPlans()
        pushAlertPlanRelay?.acceptChange(hasActivePlan(alertPlans))
        val channelListener = object : ChannelCheckedChangeEvent {
            override fun onChannelCheckedChanged(pushItem: OnboardingPushChannelItemUIModel, isChecked: Boolean) {
                pushItem.enable = isChecked
                if (isChecked) {
                    topicSubscriptionManager.subscribeTopic(pushItem.topic, pushItem.displayName)
                } else {
                    topicSubscriptionManager.unsubscribeTopic(pushItem.topic)
                }
                topicSubscriptionManager.saveSubscribedTopics()
                pushAlertPlanRelay?.acceptChange(hasActivePlan(alertPlans))
                channelCheckedOnChangedEvent?.onChannelCheckedChanged(pushItem, isChecked)
            }
        }
        val header = SingleComponentSection.create(c)
            .key("header")
            .component(
                OnboardingPageSpec.createTopRowComponent(
                    c,
                    OnboardingPageSpec.createIconImgWithDotsIndicator(c, 0, skipFreeTrial),
                    OnboardingPageSpec.createSkipText(c).clickHandler(onSkipClick(c))
                ).child(OnboardingPageSpec.createAlertIntroImage(c).alignSelf(YogaAlign.CENTER))
            )
        val children = Children.create().child(header)
        alertPlans.forEach { alertPlan ->
            children.child(
                SingleComponentSection.create(c)
                    .key(alertPlan.type.name)
                    .component(
                        OnboardingAlertPlanCell.create(c)
                            .alertPlanItem(alertPlan)
                            .listener(alertPlanOnSelectedChangeEvent)
                            .onPersonalisedAlertChecked(channelListener)
                    )
            )
        }
        return children.build()
    }

    /** Builds the list again on each change of the plans, while the section is bound. */
    override fun bindService(c: SectionContext) {
        plansSubscription?.dispose()
        plansSubscription = topicSubscriptionManager.getAlertPlansRelay().skip(1).subscribe {
            c.updateStateAsync(StateContainer.StateUpdate(0), "updateState:OnboardingAlertsSection.refresh")
        }.also { disposeBag?.add(it) }
    }

    override fun unbindService(c: SectionContext) {
        plansSubscription?.dispose()
        plansSubscription = null
    }

    override fun createStateContainer(): StateContainer = RefreshStateContainer()

    /** Counts the changes of the plans; each one makes the section build its children again. */
    private class RefreshStateContainer : StateContainer() {
        var revision = 0

        override fun applyStateUpdate(stateUpdate: StateContainer.StateUpdate) {
            revision++
        }
    }

    override fun dispatchOnEventImpl(eventHandler: EventHandler<*>, eventState: Any?): Any? {
        if (eventHandler.id == SKIP_CLICK_ID) {
            (eventHandler.mHasEventDispatcher as? OnboardingAlertsSection)?.skipListener?.invoke()
        }
        return null
    }

    class Builder internal constructor(context: SectionContext, private val section: OnboardingAlertsSection) :
        Section.Builder<Builder>(context, section) {

        fun pushAlertPlanRelay(value: BehaviorRelay<Boolean>?) = apply { section.pushAlertPlanRelay = value }

        fun disposeBag(value: CompositeDisposable?) = apply { section.disposeBag = value }

        fun alertPlanOnSelectedChangeEvent(value: AlertPlanChangeEvent?) = apply { section.alertPlanOnSelectedChangeEvent = value }

        fun channelCheckedOnChangedEvent(value: ChannelCheckedChangeEvent?) = apply { section.channelCheckedOnChangedEvent = value }

        fun skipFreeTrial(value: Boolean) = apply { section.skipFreeTrial = value }

        fun skipListener(value: (() -> Unit)?) = apply { section.skipListener = value }

        override fun getThis(): Builder = this

        override fun build(): OnboardingAlertsSection = section
    }

    companion object {
        private const val SKIP_CLICK_ID = 1519573042

        @JvmStatic
        fun create(c: SectionContext): Builder = Builder(c, OnboardingAlertsSection())

        private fun onSkipClick(c: SectionContext): EventHandler<ClickEvent> =
            newEventHandler(OnboardingAlertsSection::class.java, "OnboardingAlertsSection", c, SKIP_CLICK_ID, arrayOf<Any>(c))

        /** A plan is selected and, if it is the personalised one, has at least one channel on. */
        fun hasActivePlan(alertPlans: List<OnboardingAlertPlanUIModel>): Boolean =
            alertPlans.firstOrNull { it.isSelected }?.let { alertPlan ->
                alertPlan.type != ConsentType.PERSONALISED || alertPlan.alertItems.orEmpty().any { it.enable }
            } ?: false
    }
}
