/*
 * Builds the menu footer: a white row with a compact user profile view and an edition picker,
 * shown only while an edition is known. Edition and profile live in Litho state, seeded once from
 * optional props and then changed only by MenuEditionUpdateEvent and LoginStateChangeEvent, each
 * of which queues an async state update that reruns onCreateLayout. Taps on the profile view and
 * the edition picker go to onFooterToolsClick, which routes by view tag to MenuItemClickListener.
 */
package com.daltavel.scmpapp.menu.view.lithography.component

import android.view.View

import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.StateValue
import com.facebook.litho.annotations.FromEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.global.NavMenuItem as MenuViewTags
import com.daltavel.scmpapp.menu.view.lithography.event.MenuEditionUpdateEvent
import com.daltavel.scmpapp.view.lithography.component.UserProfileView
import com.daltavel.scmpapp.view.lithography.event.LoginStateChangeEvent

import app.ui.FontLoader
import app.model2.Edition
import app.api.model.SCMPProfile as UserProfile
import app.article.listener.CreateLayoutCallback
import app.article.listener.MenuItemClickListener

@LayoutSpec
object MenuFooterSpec {

    /**
     * Runs once when the component is first created; later changes to the edition or profile props
     * do not reach the state, only the update events do.
     */
    @OnCreateInitialState
    fun onCreateInitialState(
        c: ComponentContext,
        currentEdition: StateValue<Edition>,
        userProfile: StateValue<UserProfile>,
        @Prop(optional = true) edition: Edition?,
        @Prop(optional = true) profile: UserProfile?
    ) {
        currentEdition.set(edition)
        // Either prop may be absent, in which case the matching state starts null.
        userProfile.set(profile)
    }

    /**
     * Routes by the tapped view's tag: SIGN_IN_UP goes to onLoginClick, EDITION to
     * showEditionDialog and SETTINGS to onViewClick; a view with any other tag, or none, is
     * ignored.
     */
    @OnEvent(ClickEvent::class)
    fun onFooterToolsClick(
        c: ComponentContext,
        @FromEvent view: View,
        @Prop(optional = true) onMenuItemClickListener: MenuItemClickListener
    ) {

        when (view.tag) {
            // Only the edition row in this layout sets a tag itself (EDITION); the profile view
            // shares this handler.
            MenuViewTags.SIGN_IN_UP -> onMenuItemClickListener.onLoginClick(view)
            MenuViewTags.EDITION -> onMenuItemClickListener.showEditionDialog(view)
            MenuViewTags.SETTINGS -> onMenuItemClickListener.onViewClick(view)
        }
    }

    @OnEvent(LoginStateChangeEvent::class)
    fun onLoginStateChanged(c: ComponentContext, @FromEvent userProfile: UserProfile?) {
        // Queued asynchronously, so the new profile shows after a later layout pass rather than
        // within this call.
        MenuFooter.updateLoginStateAsync(c, userProfile)
    }

    @OnEvent(MenuEditionUpdateEvent::class)
    fun onUpdateEdition(c: ComponentContext, @FromEvent edition: Edition?) {
        // A null edition is stored as is and hides the whole footer row on the next layout.
        MenuFooter.updateEditionAsync(c, edition)
    }

    @OnUpdateState
    fun updateEdition(currentEdition: StateValue<Edition>, @Param edition: Edition?) {
        currentEdition.set(edition)
    }

    @OnUpdateState
    fun updateLoginState(userProfile: StateValue<UserProfile>, @Param profile: UserProfile?) {
        userProfile.set(profile)
    }

    /**
     * Reads state rather than the edition and profile props, so the layout follows the latest
     * event, not the initial props.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop(optional = true) createLayoutCallback: CreateLayoutCallback?,
        @Prop(optional = true) onMenuItemClickListener: MenuItemClickListener,
        @State userProfile: UserProfile?,
        @State currentEdition: Edition?
    ): Component {

        val contentColumn = Column.create(c)

        // The profile view sits inside this same row, so with no edition neither the profile nor
        // the picker is drawn and the column stays empty.
        currentEdition?.let {
            // Edition row
            contentColumn.child(
                Row.create(c)
                    .backgroundRes(R.color.pure_white)
                    .paddingRes(YogaEdge.LEFT, R.dimen.menu_footer_margin)
                    .justifyContent(YogaJustify.SPACE_BETWEEN)
                    .child(UserProfileView.create(c)
                        .userProfile(userProfile)
                        .alignSelf(YogaAlign.CENTER)
                        .isLiteView(true)
                        .marginRes(YogaEdge.RIGHT, R.dimen.profile_default_margin_small)
                        .clickEventHandler(MenuFooter.onFooterToolsClick(c))
                    )
                    .child(
                        Row.create(c)
                            .alignSelf(YogaAlign.FLEX_END)
                            .paddingRes(YogaEdge.ALL, R.dimen.menu_footer_margin)
                            .child(Text.create(c)
                                .heightRes(R.dimen.menu_edition_button_height)
                                .textRes(R.string.menu_footer_edition)
                                .textSizeRes(R.dimen.menu_footer_edition_font_size)
                                .typeface(FontLoader.load(c, R.font.roboto_regular))
                                .verticalGravity(VerticalGravity.CENTER)
                            )
                            .alignSelf(YogaAlign.CENTER)
                            .child(Text.create(c)
                                .heightRes(R.dimen.menu_edition_button_height)
                                .text(it.displayName)
                                .textSizeRes(R.dimen.menu_footer_edition_font_size)
                                .marginRes(YogaEdge.LEFT, R.dimen.menu_footer_arrow_margin)
                                .typeface(FontLoader.load(c, R.font.roboto_bold))
                                .verticalGravity(VerticalGravity.CENTER)
                            )
                            .child(Text.create(c)
                                .textRes(R.string.icon_keyboard_arrow_down)
                                .textSizeRes(R.dimen.menu_footer_arrow_size)
                                .typeface(FontLoader.load(c, R.font.scmp_next))
                                .marginRes(YogaEdge.LEFT, R.dimen.menu_footer_arrow_margin)
                                .verticalGravity(VerticalGravity.CENTER)
                                .textColorRes(R.color.dodger_blue)
                            )
                            .foregroundAttr(android.R.attr.selectableItemBackground)
                            .viewTag(MenuViewTags.EDITION)
                            .clickHandler(MenuFooter.onFooterToolsClick(c))
                    ).build()
            )
        }

        // Called on every layout pass, before the column is built, with the same context.
        createLayoutCallback?.onCreateLayout(c)
        return contentColumn.build()
    }
}
