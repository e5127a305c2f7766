/*
 * Renders a menu bar that pairs a compact user profile view with a tappable edition label and
 * arrow, shown when an edition is known. The profile and edition are kept as component state. They
 * are seeded once from the ui model and later replaced through the generated state updaters, so
 * each layout shows the latest values rather than the original prop. While attached, the component
 * follows the model's login-change stream and writes each profile into state. Taps on the profile
 * view and on the edition row go to one handler, which routes them by view tag.
 */
package com.daltavel.scmpapp.view.lithography.widget

import android.view.View
import app.api.model.SCMPProfile
import app.date.newThreadToUi
import app.home.widget.LoginEditionUIModel
import app.model2.EditionSettingConfig
import app.ui.loadComponentTypeface
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.StateValue
import com.facebook.litho.annotations.FromEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnAttached
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnDetached
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.global.NavMenuItem
import com.daltavel.scmpapp.view.lithography.component.UserProfileView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.article.listener.MenuItemClickListener

@LayoutSpec
object LoginEditionSpec {

    /**
     * Re-subscribes on each attach. The bag is cleared first so a second attach without a detach
     * does not leave two subscriptions updating the same component.
     */
    @OnAttached
    fun onAttached(
        c: ComponentContext,
        @State disposeBag: CompositeDisposable,
        @Prop uiModel: LoginEditionUIModel
    ) {
        disposeBag.clear()
        // An emission that is not an SCMPProfile is stored as a null profile rather than skipped.
        // Errors are swallowed, but under RxJava's contract an error also ends the stream, so no
        // later login change arrives until the next attach subscribes again.
        uiModel.userLoginStateChangeEvent.newThreadToUi()
            .subscribe({
                LoginEdition.updateLoginStateAsync(c, it as? SCMPProfile)
            }, {
                // errors are ignored
            })?.addTo(disposeBag)
    }

    /**
     * clear disposes the subscription but leaves the bag usable. dispose would instead make every
     * later addTo dispose its subscription at once, which would break the re-subscribe in
     * onAttached after a reattach.
     */
    @OnDetached
    fun onDetached(
        c: ComponentContext,
        @State disposeBag: CompositeDisposable
    ) {
        disposeBag.clear()
    }

    /**
     * Litho creates initial state once per component instance, so a later uiModel prop does not
     * reset the profile or the edition. The bag is created here so that the same bag survives
     * every attach and detach cycle.
     */
    @OnCreateInitialState
    fun onCreateInitialState(
        c: ComponentContext,
        currentEdition: StateValue<EditionSettingConfig>,
        userProfile: StateValue<SCMPProfile>,
        disposeBag: StateValue<CompositeDisposable>,
        @Prop uiModel: LoginEditionUIModel
    ) {
        currentEdition.set(uiModel.currentEdition)
        userProfile.set(uiModel.userProfile)
        disposeBag.set(CompositeDisposable())
    }

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop uiModel: LoginEditionUIModel,
        @State userProfile: SCMPProfile?,
        @State currentEdition: EditionSettingConfig?
    ): Component {
        // The edition row is added only when currentEdition is non-null, so setting it to null
        // leaves the profile view as the row's only child. Both clickable parts carry a
        // NavMenuItem view tag and the same generated click handler, which is how onMenuItemClick
        // tells them apart.
        val row = Column.create(c)
            .marginRes(YogaEdge.TOP, R.dimen.menu_login_edition_bar_margin_top)
            .marginRes(YogaEdge.BOTTOM, R.dimen.menu_login_edition_bar_margin_bottom)
            .widthPercent(100f)
            .child(
                Row.create(c)
                    .backgroundRes(R.color.transparent)
                    .justifyContent(YogaJustify.SPACE_BETWEEN)
                    .child(
                        UserProfileView.create(c)
                            .userProfile(userProfile)
                            .marginRes(YogaEdge.RIGHT, R.dimen.profile_default_margin_small)
                            .alignSelf(YogaAlign.CENTER)
                            .isLiteView(true)
                            .viewTag(NavMenuItem.SIGN_IN_UP)
                            .clickEventHandler(LoginEdition.onMenuItemClick(c))
                    )
                    .also { rowBuilder ->
                        if (currentEdition != null) {
                            // currentEdition is smart-cast to non-null inside this branch, so its
                            // name can be read directly. The selectable foreground gives the
                            // label, name and arrow a single shared touch feedback.
                            rowBuilder.child(
                                Row.create(c)
                                    .alignSelf(YogaAlign.FLEX_END)
                                    .child(
                                        Text.create(c)
                                            .heightRes(R.dimen.menu_edition_button_height)
                                            .textRes(R.string.menu_footer_edition)
                                            .textSizeRes(R.dimen.menu_footer_edition_title_font_size)
                                            .textColorRes(R.color.pure_white)
                                            .typeface(loadComponentTypeface(c, R.font.roboto_regular))
                                            .verticalGravity(VerticalGravity.CENTER)
                                    )
                                    .alignSelf(YogaAlign.CENTER)
                                    .also { editionRowBuilder ->
                                        editionRowBuilder
                                            .child(
                                                Text.create(c)
                                                    .heightRes(R.dimen.menu_edition_button_height)
                                                    .text(currentEdition.name)
                                                    .textSizeRes(R.dimen.menu_footer_edition_font_size)
                                                    .textColorRes(R.color.pure_white)
                                                    .marginRes(YogaEdge.LEFT, R.dimen.menu_footer_arrow_margin)
                                                    .typeface(loadComponentTypeface(c, R.font.roboto_bold))
                                                    .verticalGravity(VerticalGravity.CENTER)
                                            )
                                            .child(
                                                Text.create(c)
                                                    .textRes(R.string.icon_keyboard_arrow_down)
                                                    .textSizeRes(R.dimen.menu_footer_arrow_size)
                                                    .textColorRes(R.color.dodger_blue)
                                                    .typeface(loadComponentTypeface(c, R.font.scmp_next))
                                                    .marginRes(YogaEdge.LEFT, R.dimen.menu_footer_arrow_margin)
                                                    .verticalGravity(VerticalGravity.CENTER)
                                            )
                                            .foregroundAttr(android.R.attr.selectableItemBackground)
                                            .viewTag(NavMenuItem.EDITION)
                                            .clickHandler(LoginEdition.onMenuItemClick(c))
                                    }

                            )
                        }
                    }
            )
        return row.build()
    }

    @OnEvent(ClickEvent::class)
    fun onMenuItemClick(
        c: ComponentContext,
        @FromEvent view: View,
        @TreeProp listener: MenuItemClickListener?
    ) {
        // view.tag holds the value set with viewTag in the layout. A tag that matches no branch is
        // ignored, and when no MenuItemClickListener is provided as a tree prop, the click does
        // nothing.
        when (view.tag) {
            NavMenuItem.SIGN_IN_UP -> listener?.onLoginClick(view)
            NavMenuItem.EDITION -> listener?.showEditionDialog(view)
            NavMenuItem.SETTINGS -> listener?.onViewClick(view)
        }
    }

    @OnUpdateState
    fun updateLoginState(
        userProfile: StateValue<SCMPProfile>,
        @Param profile: SCMPProfile?
    ) {
        // This is reached through LoginEdition.updateLoginStateAsync from the login subscription.
        // A null profile is stored as it is and reaches UserProfileView as null on the next
        // layout.
        userProfile.set(profile)
    }

    @OnUpdateState
    fun updateEdition(
        currentEdition: StateValue<EditionSettingConfig>,
        @Param edition: EditionSettingConfig?
    ) {
        // A null edition removes the edition row on the next layout, because onCreateLayout adds
        // that row only for a non-null edition.
        currentEdition.set(edition)
    }
}
