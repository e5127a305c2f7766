/*
 * Builds one Litho row per Plus topic in the cached app config and marks a row's switch on when
 * the topic-subscription cache already holds that topic. The rows share one listener. On a switch
 * change, that listener updates the row's model, subscribes or unsubscribes the topic and saves
 * the subscriptions. It then publishes whether any row is on to the relay and forwards the change
 * to the outer listener. create wraps a fresh section in a Builder whose setters write straight
 * into that section.
 */
package com.daltavel.scmpapp.onboarding.view.lithography.component

import app.ui.model.AlertUiModel
import app.ui.model.ItemUIModel
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.facebook.litho.sections.Children
import com.facebook.litho.sections.Section
import com.facebook.litho.sections.SectionContext
import com.facebook.litho.sections.common.SingleComponentSection
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.CompositeDisposable
import listener.AlertItemListener

/**
 * The Plus alerts of the app config (push_channels.plus_topics), one switch row each, on when the
 * topic is subscribed. A switch subscribes or unsubscribes its topic through
 * TopicSubscriptionManager, then tells [alertSwitchOnChangedEvent]; [pushAlertRelay] carries
 * whether any Plus alert is on.
 */
class PlusAlertsSection private constructor() : Section("PlusAlertsSection") {

    /**
     * Optional; when unset, the aggregate on/off flag is simply not published.
     */
    var pushAlertRelay: BehaviorRelay<Boolean>? = null
    var disposeBag: CompositeDisposable? = null
    var alertSwitchOnChangedEvent: AlertItemListener? = null

    override fun createChildren(c: SectionContext): Children {
        val topicSubscriptionManager = SCMPApplication.appComponent.topicSubscriptionManager()
        // A missing config or topic list gives no rows, and channels without a topic are dropped;
        // e.g. topics A (subscribed), null, C give two rows, A on and C off.
        val alertItems = SCMPApplication.appComponent.appConfigLoader.cachedAppConfig?.entityJson?.pushChannels?.plusTopics.orEmpty()
            .mapNotNull { channel ->
                channel.topic?.let { topic ->
                    ItemUIModel(
                        AlertUiModel.AlertType.ALERT_ITEM,
                        channel.displayName,
                        id = topic,
                        entityIds = listOfNotNull(channel.entityId),
                        isSelected = topicSubscriptionManager.cache.containsKey(topic)
                    )
                }
            }
        // Published on every build; acceptChange keeps an unchanged flag from re-firing the relay.
        pushAlertRelay?.acceptChange(alertItems.any { it.isSelected })
        val listener = object : AlertItemListener {
            override fun onAlertItemChanged(alertItem: ItemUIModel, isChecked: Boolean) {
                // An item without an id changes nothing and is not forwarded.
                val topic = alertItem.id ?: return
                // Mutates the same model held in alertItems, so the any() below sees the new
                // state.
                alertItem.isSelected = isChecked
                if (isChecked) {
                    // The title falls back to the topic itself when absent.
                    topicSubscriptionManager.subscribeTopic(topic, alertItem.title ?: topic)
                } else {
                    topicSubscriptionManager.unsubscribeTopic(topic)
                }
                topicSubscriptionManager.saveSubscribedTopics()
                // Recomputed over every row of this build, e.g. turning off the last on row
                // publishes false.
                pushAlertRelay?.acceptChange(alertItems.any { it.isSelected })
                // The outer listener is told last, after the subscription, save and relay have
                // been updated.
                alertSwitchOnChangedEvent?.onAlertItemChanged(alertItem, isChecked)
            }
        }
        val children = Children.create()
        alertItems.forEachIndexed { index, alertItem ->
            children.child(
                SingleComponentSection.create(c)
                    .key(alertItem.id)
                    .component(
                        PlusAlertsChooseCell.create(c)
                            .alertItem(alertItem)
                            .defaultSwitchState(alertItem.isSelected)
                            .listener(listener)
                            .itemType(ItemPosition.of(index, alertItems.size))
                    )
            )
        }
        return children.build()
    }

    class Builder internal constructor(context: SectionContext, private val section: PlusAlertsSection) :
        Section.Builder<Builder>(context, section) {

        fun pushAlertRelay(value: BehaviorRelay<Boolean>?) = apply { section.pushAlertRelay = value }

        fun disposeBag(value: CompositeDisposable?) = apply { section.disposeBag = value }

        fun alertSwitchOnChangedEvent(value: AlertItemListener?) = apply { section.alertSwitchOnChangedEvent = value }

        override fun getThis(): Builder = this

        /**
         * Returns the same section the setters wrote into, not a copy.
         */
        override fun build(): PlusAlertsSection = section
    }

    companion object {
        @JvmStatic
        fun create(c: SectionContext): Builder = Builder(c, PlusAlertsSection())
    }
}

/**
 * Accepts only a new value, so that a page which re-renders on the relay doesn't build the
 * section, and so accept, again and again.
 */
internal fun BehaviorRelay<Boolean>.acceptChange(value: Boolean) {
    // Before any accept the relay holds null, so the first call always emits, even false.
    if (this.value != value) accept(value)
}
