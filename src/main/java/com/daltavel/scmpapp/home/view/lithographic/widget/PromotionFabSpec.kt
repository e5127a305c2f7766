package com.daltavel.scmpapp.home.view.lithographic.widget

import io.reactivex.disposables.CompositeDisposable
import android.text.TextUtils
import app.ui.FontLoader
import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.StateValue
import com.facebook.litho.Transition
import com.facebook.litho.animation.AnimatedProperties
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnAttached
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnDetached
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.OnUpdateStateWithTransition
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaPositionType
import com.daltavel.scmpapp.R.color
import com.daltavel.scmpapp.R.font
import com.daltavel.scmpapp.R.string
import com.daltavel.scmpapp.home.R.dimen
import com.daltavel.scmpapp.home.R.drawable
import menu.MenuFabType
import com.daltavel.scmpapp.view.lithography.component.Img
import rx.applySchedulers
import timber.log.Timber

@LayoutSpec
internal object PromotionFabSpec {

    /**
     * Width-to-height ratio for the icon image, so its height follows from its percentage width.
     */
    private const val MENU_BANNER_IMG_ASPECT_RATIO = 4.6551723f
    private const val MENU_BANNER_IMG_WIDTH_PERCENT = 55f
    private const val MENU_BANNER_TEXT_WIDTH_PERCENT = 45f
    /**
     * The same global key is used by the transition in updateIsExpand and on the banner row, so
     * only the banner animates.
     */
    private const val MENU_BANNER_ANIMATION_KEY = "MENU_BANNER_ANIMATION_KEY"

    @OnCreateInitialState
    fun onCreateInitialState(
        c: ComponentContext,
        @Prop initialExpand: Boolean,
        @Prop initialShowUnreadTips: Boolean,
        isExpand: StateValue<Boolean>,
        lastExpandState: StateValue<Boolean>,
        showUnreadTips: StateValue<Boolean>,
        disposeBag: StateValue<CompositeDisposable>
        ) {
        // Both expand values start from the same prop. After this, only isExpand changes;
        // lastExpandState is only read for logging.
        isExpand.set(initialExpand)

        lastExpandState.set(initialExpand)
        showUnreadTips.set(initialShowUnreadTips)

        // Each component instance gets its own bag, which holds the subscriptions made in
        // onAttached.
        disposeBag.set(CompositeDisposable())
    }

    @OnAttached
    fun onAttached(
        c: ComponentContext,
        @State disposeBag: CompositeDisposable,
        @Prop expandStatusObservable: com.jakewharton.rxrelay2.PublishRelay<Boolean>,
        @Prop showUnreadTipsObservable: com.jakewharton.rxrelay2.PublishRelay<Boolean>
    ) {
        // Called before adding new subscriptions, the same call made in onDetached, so each attach
        // starts from the same bag.
        disposeBag.d()

        // Subscriptions are kept in the dispose bag until the component is detached
        disposeBag.add(
            expandStatusObservable.distinctUntilChanged().applySchedulers().subscribe({
                // The generated update runs the transition returned by updateIsExpand.
                PromotionFab.updateIsExpandWithTransition(c, it)
            }, { })
        )

        disposeBag.add(
            showUnreadTipsObservable.distinctUntilChanged().applySchedulers().subscribe({
                PromotionFab.updateShowUnreadTips(c, it)
            }, { })
        )
    }

    @OnUpdateStateWithTransition
    fun updateIsExpand(isExpand: StateValue<Boolean>, lastExpandState: StateValue<Boolean>, @Param isExpandVal: Boolean): Transition {
        Timber.d("[MenuBanner]Last state: ${lastExpandState.get()}, status: $isExpandVal")

        isExpand.set(isExpandVal)
        // appearFrom only affects a keyed component when it appears. On expand, the banner slides
        // in from x = 200 and fades in from alpha 0. On collapse it is removed with no animation.
        return Transition.create(Transition.TransitionKeyType.GLOBAL, MENU_BANNER_ANIMATION_KEY)
            .animate(AnimatedProperties.X)
            .appearFrom(200f)
            .animate(AnimatedProperties.ALPHA)
            .appearFrom(0f)
    }

    @OnUpdateState
    fun updateShowUnreadTips(showUnreadTips: StateValue<Boolean>, @Param showUnreadTipsVal: Boolean) {
        showUnreadTips.set(showUnreadTipsVal)
    }

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop bannerText: String,
        @Prop descColor: Int,
        @Prop bannerBackgroundUrl: String,
        @Prop bannerIconUrl: String,
        @Prop menuFABType: MenuFabType,
        @Prop fabClickEvent: com.jakewharton.rxrelay2.PublishRelay<MenuFabType>,
        @State showUnreadTips: Boolean,
        @State isExpand: Boolean,
        @State lastExpandState: Boolean
    ): Component {
        // Expanded shows the banner next to the FAB with its background at full alpha. Collapsed
        // shows the FAB alone at 0.7.
        return if (isExpand) {
            Timber.d("[MenuBanner]Expanded")
            Row.create(c).child(
                createPromotionalPart(
                    c,
                    alpha = 1f,
                    bannerText,
                    descColor,
                    bannerBackgroundUrl,
                    bannerIconUrl,
                    showUnreadTips,
                    menuFABType,
                    fabClickEvent
                ).marginRes(YogaEdge.LEFT, dimen.fab_margin)
            ).build()
        } else {
            createRoundFab(
                c,
                alpha = 0.7f,
                showUnreadTips,
                menuFABType,
                fabClickEvent
            ).build()
        }
    }

    @OnDetached
    fun onDetached(c: ComponentContext, @State disposeBag: CompositeDisposable) {
        disposeBag.d()
    }

    private fun createPromotionalPart(
        c: ComponentContext,
        alpha: Float,
        desc: String,
        descColor: Int,
        backgroundUrl: String,
        iconUrl: String,
        showUnreadTips: Boolean,
        menuFABType: MenuFabType,
        fabClickEvent: com.jakewharton.rxrelay2.PublishRelay<MenuFabType>
    ): Row.Builder {
        // The FAB is positioned absolutely, so it takes no space in the flex flow. The transparent
        // spacer reserves width at the right edge under it. Being the last child, the FAB draws on
        // top of the banner.
        return Row.create(c)
            .justifyContent(YogaJustify.FLEX_END)
            .child(
                createMenuBannerPart(c, desc, descColor, backgroundUrl, iconUrl)
                    .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                    .transitionKey(MENU_BANNER_ANIMATION_KEY)
            )
            .child(
                createTransparentPart(c)
                    .widthRes(dimen.fab_half_size)
                    .heightRes(dimen.fab_menu_size)
            )
            .child(
                createRoundFab(c, alpha, showUnreadTips, menuFABType, fabClickEvent)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .positionRes(YogaEdge.TOP, dimen.fab_size_0)
                    .positionRes(YogaEdge.RIGHT, dimen.fab_size_0)
            )
    }

    private fun createMenuBannerPart(c: ComponentContext, desc: String, descColor: Int, backgroundUrl: String, iconUrl: String): Row.Builder {
        return Row.create(c)
            .widthRes(dimen.menu_banner_width)
            .heightRes(dimen.fab_menu_size)
            .alignItems(YogaAlign.CENTER)
            .justifyContent(YogaJustify.FLEX_START)
            .paddingRes(YogaEdge.VERTICAL, dimen.menu_banner_vertical_padding)
            .paddingRes(YogaEdge.START, dimen.menu_banner_left_padding)
            .foregroundAttr(android.R.attr.selectableItemBackground)
            .clickHandler(PromotionFab.onMenuBannerClick(c))
            .child(
                // Background image
                Img.create(c)
                    .widthRes(dimen.fab_menu_bg_width)
                    .heightRes(dimen.fab_menu_bg_height)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .url(backgroundUrl)
                    .placeholderColorRes(color.transparent)
            )
            .child(
                // Icon image
                Img.create(c)
                    .url(iconUrl)
                    .widthPercent(MENU_BANNER_IMG_WIDTH_PERCENT)
                    .aspectRatio(MENU_BANNER_IMG_ASPECT_RATIO)
                    .placeholderColorRes(color.transparent)
            )
            .apply {
                // With an empty description, the divider and text are left out and only the icon
                // shows.
                if (desc.isNotEmpty()) {
                    child(
                        SolidColor.create(c)
                            .widthRes(dimen.menu_banner_size_1)
                            .heightPercent(100f)
                            .marginRes(YogaEdge.HORIZONTAL, dimen.menu_banner_size_12)
                            .colorRes(color.pure_white)
                    )
                    // Long descriptions wrap to at most 2 lines, then end with an ellipsis.
                    child(
                        Text.create(c)
                            .widthPercent(MENU_BANNER_TEXT_WIDTH_PERCENT)
                            .text(desc)
                            .ellipsize(TextUtils.TruncateAt.END)
                            .maxLines(2)
                            .textColor(descColor)
                            .typeface(FontLoader.getFont(c, font.roboto_bold))
                            .textSizeRes(dimen.menu_banner_size_14)
                    )
                }
            }
    }

    @OnEvent(ClickEvent::class)
    fun onMenuBannerClick(c: ComponentContext, @Prop bannerClickListener: () -> Unit) {
        // A bannerClickListener prop must be supplied for this handler.
        bannerClickListener()
    }

    private fun createTransparentPart(c: ComponentContext): SolidColor.Builder {
        return SolidColor.create(c).colorRes(color.transparent)
    }

    private fun createRoundFab(
        c: ComponentContext,
        alpha: Float,
        showUnreadTips: Boolean,
        menuFABType: MenuFabType,
        fabClickEvent: com.jakewharton.rxrelay2.PublishRelay<MenuFabType>
    ): RoundFab.Builder {
        return RoundFab.create(c)
            .iconRes(string.icon_burger)
            .iconAlpha(alpha)
            .redCircleIconVisible(showUnreadTips)
            .bgRes(drawable.bg_fab)
            .clickEvent { fabClickEvent.accept(menuFABType) }
    }
}
