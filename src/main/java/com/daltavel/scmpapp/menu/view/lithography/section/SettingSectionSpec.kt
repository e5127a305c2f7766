/*
 * Supplies the behaviour behind SettingSection, which holds the signed-in profile in its
 * userProfile state. That state is seeded from defaultUserProfile and replaced when a
 * LoginStateChangeEvent triggers an asynchronous state update. Each rebuild turns uiModels into
 * keyed children whose components depend on the node's view type and the current profile. Row taps
 * return through SettingSection's dispatcher to onItemClick with the listener prop.
 * profileEventListener builds the object that SettingSection puts into tree props, where
 * descendants can look it up by the ProfileEventListener class.
 */
package com.daltavel.scmpapp.menu.view.lithography.section

import com.facebook.litho.StateValue
import com.facebook.litho.annotations.FromEvent
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.sections.Children
import com.facebook.litho.sections.SectionContext
import com.facebook.litho.sections.annotations.GroupSectionSpec
import com.facebook.litho.sections.annotations.OnCreateChildren
import com.facebook.litho.sections.common.SingleComponentSection
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.view.lithography.component.SettingItem
import com.daltavel.scmpapp.view.lithography.component.UserProfileView
import com.daltavel.scmpapp.view.lithography.event.LoginStateChangeEvent

import app.api.model.SCMPProfile
import app.article.listener.ProfileEventListener
import app.article.listener.SectionCallback
import app.article.listener.UserProfileListener
import app.settings.SettingMenuItem
import app.ui.model.SettingItemNode

/**
 * The settings list: the profile block (view type 2), the log-out row (view type 4, shown only
 * while a user is signed in) and plain rows, of which the disabled ones are group titles. A tap
 * on an enabled row hands its id to the listener; the profile block reports through the
 * UserProfileListener, and its sign-in button as the SIGN_IN row.
 */
@GroupSectionSpec
object SettingSectionSpec {

    /**
     * Nodes whose viewType matches neither constant are drawn as plain rows.
     */
    private const val VIEW_TYPE_PROFILE = 2
    private const val VIEW_TYPE_LOG_OUT = 4

    @OnCreateInitialState
    fun onCreateInitialState(
        c: SectionContext,
        userProfile: StateValue<SCMPProfile>,
        @Prop(optional = true) defaultUserProfile: SCMPProfile?
    ) {
        // A null default means the screen starts signed out, and the log-out row stays hidden
        // until a login event brings a profile.
        userProfile.set(defaultUserProfile)
    }

    @OnCreateChildren
    fun onCreateChildren(
        c: SectionContext,
        @Prop uiModels: List<SettingItemNode>,
        @Prop(optional = true) isPaywallAvailable: Boolean,
        @Prop(optional = true) createSectionCallback: SectionCallback?,
        @State userProfile: SCMPProfile?
    ): Children {
        // Runs on every rebuild, including rebuilds caused by profile updates.
        createSectionCallback?.onSectionCreated(c)
        val children = Children.create()
        uiModels.forEach { node ->
            val component = when (node.viewType) {
                // Each relay value becomes true only when it equals true, so both null and false
                // become false; a node without a relay passes null.
                VIEW_TYPE_PROFILE -> UserProfileView.create(c)
                    .userProfile(userProfile)
                    .isLiteView(false)
                    .isPaywallAvailable(isPaywallAvailable)
                    .ePaperShowObs(node.resultRelay?.map { it == true })
                    .build()
                // While signed out this yields null, and the let below then adds no child and no
                // key for the node.
                VIEW_TYPE_LOG_OUT -> if (userProfile == null) null else row(c, node)
                    .textColorRes(R.color.setting_item_highlight_color)
                    .build()
                else -> row(c, node).build()
            }
            component?.let {
                // Keys come from the node's id name, so each id is expected to appear only once in
                // uiModels.
                children.child(SingleComponentSection.create(c).key(node.id.name).component(it))
            }
        }
        return children.build()
    }

    /**
     * The builder is returned unbuilt so the log-out case can still set its own text colour.
     */
    private fun row(c: SectionContext, node: SettingItemNode): SettingItem.Builder {
        // A node without titleRes gets an empty label.
        val builder = SettingItem.create(c)
            .label(node.titleRes?.let { c.androidContext.getString(it) } ?: "")
            .isGroupSection(node.disabled)
            .showSeparator(node.divider)
            .rightIconTextRes(node.iconRes)
        // Disabled nodes are styled as group titles and get no click handler, so tapping them does
        // nothing.
        if (!node.disabled) {
            builder.clickHandler(SettingSection.onItemClick(c, node.id))
        }
        return builder
    }

    fun onItemClick(id: SettingMenuItem, listener: ((SettingMenuItem) -> Unit)?) {
        // With no listener prop, taps on enabled rows are dropped.
        listener?.invoke(id)
    }

    @OnEvent(LoginStateChangeEvent::class)
    fun onLoginStateChanged(c: SectionContext, @FromEvent userProfile: SCMPProfile?) {
        // A null profile counts as signed out and is applied as is, not ignored.
        SettingSection.updateUserProfileAsync(c, userProfile)
    }

    @OnUpdateState
    fun updateUserProfile(userProfile: StateValue<SCMPProfile>, @Param profile: SCMPProfile?) {
        // Replacing the state rebuilds the children, which shows or hides the log-out row and
        // passes the new profile to the profile block.
        userProfile.set(profile)
    }

    /** The profile block's events, told to the settings screen under its own names. */
    fun profileEventListener(
        userProfileListener: UserProfileListener?,
        listener: ((SettingMenuItem) -> Unit)?
    ): ProfileEventListener = object : ProfileEventListener {
        override fun onBookmarkClicked() { userProfileListener?.onBookmarksClick() }
        override fun onHistoryClicked() { userProfileListener?.onReadingHistoryClick() }
        override fun onAlertClicked() { userProfileListener?.onNotificationsClick() }
        override fun onConnectClicked() { userProfileListener?.onGetConnectedClick() }
        // This goes through the row listener rather than userProfileListener, so the sign-in tap
        // is lost when only userProfileListener is set.
        override fun onSignInClicked() { listener?.invoke(SettingMenuItem.SIGN_IN) }
        override fun onManageClicked() { userProfileListener?.onManageSubscriptionClick() }
        override fun onSubscribeClicked() { userProfileListener?.onSubscribeClick() }
        override fun onRestoreClicked() { userProfileListener?.onGooglePlaySubscriptionClick() }
        override fun onBindClicked() { userProfileListener?.onBindAccountClick() }
        override fun onSubscribeVisible() { userProfileListener?.onProfileShown() }
        override fun onBindingViewVisible() { userProfileListener?.onBindAccountImpression() }
        override fun onEPaperClicked() { userProfileListener?.onEpaperClick() }
        override fun onEPaperViewVisible() { userProfileListener?.onEpaperImpression() }
    }
}
