/*
 * Builds a Litho toolbar row for an article screen: a back control on the left, then either a
 * title image, a magazine icon, or a flag with a text label, and a subscribe button on the right
 * in some cases. Initial props seed the state once. While the component is attached, four relay
 * props push new values into that state through ArticleToolBar's update methods, and each update
 * re-runs onCreateLayout. A CompositeDisposable kept in state links the subscriptions to attach
 * and detach. Clicks are passed on to the listener prop.
 */
package com.daltavel.scmpapp.article.view.lithography

import android.text.TextUtils
import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.StateValue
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
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.article.R.dimen
import com.daltavel.scmpapp.view.lithography.widget.Button
import com.daltavel.scmpapp.view.props.ArticleActivityProp
import app.ui.loadComponentTypeface as loadFont
import app.ui.getComponentColor as resolveColor
import rx.observeOnMain
import app.article.listener.ArticleToolbarListener
import app.models.ArticleToolbarFlagUiModel
import app.theme.ColorProp
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.rxrelay2.PublishRelay
import app.ui.IconFontDrawable as IconDrawable

@LayoutSpec
object ArticleToolBarSpec {

    /**
     * Litho runs this once for a component instance. Later changes to these initial props do not
     * reach state, so only relay emissions update it afterward. The CompositeDisposable created
     * here is the one that onAttached fills and onDetached clears.
     */
    @OnCreateInitialState
    fun onCreateInitialState(
        context: ComponentContext,
        @Prop initialColorProp: ColorProp,
        @Prop initialIsPaywallAvailable: Boolean,
        @Prop initialArticleActivityProp: ArticleActivityProp?,
        @Prop showFlag: ArticleToolbarFlagUiModel?,
        colorProp: StateValue<ColorProp>,
        isPaywallAvailable: StateValue<Boolean>,
        articleActivityProp: StateValue<ArticleActivityProp?>,
        articleToolbarFlagUIModel: StateValue<ArticleToolbarFlagUiModel?>,
        disposeBag: StateValue<CompositeDisposable>
    ) {
        colorProp.set(initialColorProp)
        isPaywallAvailable.set(initialIsPaywallAvailable)
        articleActivityProp.set(initialArticleActivityProp)
        articleToolbarFlagUIModel.set(showFlag)
        disposeBag.set(CompositeDisposable())
    }

    @OnAttached
    fun onAttached(
        context: ComponentContext,
        @State disposeBag: CompositeDisposable,
        @Prop colorPropObservable: PublishRelay<ColorProp>,
        @Prop isPaywallAvailableObservable: PublishRelay<Boolean>,
        @Prop articleActivityPropObservable: PublishRelay<ArticleActivityProp>,
        @Prop articleToolbarFlagObservable: PublishRelay<ArticleToolbarFlagUiModel>
    ) {
        // Clearing first disposes any earlier subscriptions, so a second attach cannot stack
        // duplicates. Unlike dispose(), clear() leaves the bag usable for the adds below.
        disposeBag.clear()

        // distinctUntilChanged drops an emission equal to the previous one, so re-sending the same
        // ColorProp causes no state update or relayout. The empty error lambda stops an error from
        // surfacing as OnErrorNotImplemented, but that error still ends this subscription.
        disposeBag.add(
            colorPropObservable
                .distinctUntilChanged()
                .observeOnMain()
                .subscribe({ ArticleToolBar.updateColorProp(context, it) }, {})
        )

        disposeBag.add(
            isPaywallAvailableObservable
                .distinctUntilChanged()
                .observeOnMain()
                .subscribe({ ArticleToolBar.updateIsPaywallAvailable(context, it) }, {})
        )

        // The relay emits only non-null values, so a null ArticleActivityProp in state can only
        // come from the initial prop.
        disposeBag.add(
            articleActivityPropObservable
                .distinctUntilChanged()
                .observeOnMain()
                .subscribe({ ArticleToolBar.updateArticleActivityProp(context, it) }, {})
        )

        // Like the activity prop, a null flag model can only come from the initial prop, because
        // this relay type is non-null.
        disposeBag.add(
            articleToolbarFlagObservable
                .distinctUntilChanged()
                .observeOnMain()
                .subscribe({ ArticleToolBar.updateArticleToolbarFlag(context, it) }, {})
        )
    }

    @OnDetached
    fun onDetached(
        context: ComponentContext,
        @State disposeBag: CompositeDisposable
    ) {
        // Disposing here stops the relays from sending state updates to a detached component.
        // Because clear() is used, the same bag is reused on the next attach.
        disposeBag.clear()
    }

    /**
     * Each of the four update methods replaces one state value. Litho applies the update and lays
     * out the toolbar again with the new state.
     */
    @OnUpdateState
    fun updateColorProp(colorProp: StateValue<ColorProp>, @Param newColorProp: ColorProp) {
        colorProp.set(newColorProp)
    }

    @OnUpdateState
    fun updateIsPaywallAvailable(
        isPaywallAvailable: StateValue<Boolean>,
        @Param newIsPaywallAvailable: Boolean
    ) {
        isPaywallAvailable.set(newIsPaywallAvailable)
    }

    @OnUpdateState
    fun updateArticleActivityProp(
        articleActivityProp: StateValue<ArticleActivityProp?>,
        @Param prop: ArticleActivityProp?
    ) {
        articleActivityProp.set(prop)
    }

    @OnUpdateState
    fun updateArticleToolbarFlag(
        articleToolbarFlagUIModel: StateValue<ArticleToolbarFlagUiModel?>,
        @Param showFlag: ArticleToolbarFlagUiModel?
    ) {
        articleToolbarFlagUIModel.set(showFlag)
    }

    @OnCreateLayout
    fun onCreateLayout(
        context: ComponentContext,
        @State colorProp: ColorProp,
        @State isPaywallAvailable: Boolean,
        @State articleActivityProp: ArticleActivityProp?,
        @State articleToolbarFlagUIModel: ArticleToolbarFlagUiModel?,
        @Prop listener: ArticleToolbarListener,
        @Prop navigationIcon: Int,
        @Prop navigationTitleText: String
    ): Component {
        // SPACE_BETWEEN places the left group at the start and the subscribe button, when present,
        // at the end. Full width is needed for that spacing to show.
        val header = Row.create(context)
            .widthPercent(100f)
            .alignItems(YogaAlign.CENTER)
            .justifyContent(YogaJustify.SPACE_BETWEEN)

        // The back handler is set on both the row and the icon, so a tap anywhere in the left
        // group, title included, calls listener.onBack. The icon glyph is the first character of
        // the string resource, so an empty string would throw.
        val leftContainer = Row.create(context).alignItems(YogaAlign.CENTER)
            .clickHandler(ArticleToolBar.onBackClicked(context))
            .child(Image.create(context).drawable(IconDrawable(context = context.androidContext)
                .icon(
                    context.getString(com.daltavel.scmpapp.R.string.icon_back_header)[0],
                    context.loadFont(com.daltavel.scmpapp.R.font.scmp_next)
                )
                .color(context.resolveColor(colorProp.iconColor))
                .sizeRes(com.daltavel.scmpapp.R.dimen.menu_bar_icon_size))
                .clickHandler(ArticleToolBar.onBackClicked(context))
            )

        // Without a paywall there are three cases, checked in order. A Style header shows the
        // title image. A post-magazine flag shows the magazine icon. Anything else shows the flag
        // plus a text label.
        if (!isPaywallAvailable) {
            if (isShowStyleHeader(articleActivityProp)) {
                // Style header: title image instead of the flag
                leftContainer.child(Image.create(context)
                    .drawableRes(navigationIcon)
                    .widthRes(dimen.article_tool_bar_title_img_width)
                    .heightRes(dimen.article_tool_bar_title_img_height)
                    .marginRes(YogaEdge.START, dimen.article_tool_bar_title_img_start_margin))
            } else if (articleToolbarFlagUIModel != null && articleToolbarFlagUIModel.isPostMag) {
                leftContainer.child(getPostMagIcon(context))
            } else {
                // For a Plus article the label text is kept as given and uses the regular
                // typeface. Otherwise it is uppercased and bold, so "world" becomes "WORLD". A
                // null flag model gives null text.
                leftContainer.child(getSCMPFlagIcon(context, articleActivityProp?.isPlusArticle == true))
                    .child(Text.create(context)
                        .text(articleToolbarFlagUIModel?.text?.let { if (articleActivityProp?.isPlusArticle == true) it else it.uppercase() })
                        .marginRes(YogaEdge.BOTTOM, dimen.article_tool_bar_title_img_start_bottom)
                        .textSizeRes(dimen.article_tool_bar_title_text_size)
                        .heightRes(dimen.article_tool_bar_title_text_height)
                        .marginRes(YogaEdge.START, dimen.article_tool_bar_title_img_start_margin)
                        .marginRes(YogaEdge.END, dimen.article_tool_bar_title_img_end_margin)
                        .maxLines(1)
                        .ellipsize(TextUtils.TruncateAt.END)
                        .typeface(context.loadFont(if (articleActivityProp?.isPlusArticle == true) com.daltavel.scmpapp.R.font.roboto_condensed_regular else com.daltavel.scmpapp.R.font.roboto_condensed_bold))
                        .textColorRes(colorProp.titleColor))
            }
        } else {
            // With the paywall the label text is never shown. A Style header adds nothing after
            // the back icon, and otherwise the magazine icon or flag is chosen as in the branch
            // above.
            if (!isShowStyleHeader(articleActivityProp)) {
                if (articleToolbarFlagUIModel != null && articleToolbarFlagUIModel.isPostMag) {
                    leftContainer.child(getPostMagIcon(context))
                } else {
                    leftContainer.child(getSCMPFlagIcon(context, articleActivityProp?.isPlusArticle == true))
                }
            }
        }

        header.child(leftContainer)
        // Subscribe button only for non-Plus articles while the paywall is available
        if (isPaywallAvailable && articleActivityProp != null && !articleActivityProp.isPlusArticle) {
            header.child(getSubscribeButton(context, articleActivityProp))
        }
        // The result has at most two children: the left group and the optional subscribe button.
        return header.build()
    }

    /**
     * No width or height is set, so the icon keeps its drawable's own size. It uses the same start
     * margin as the flag.
     */
    private fun getPostMagIcon(context: ComponentContext): Component.Builder<*> {
        return Image.create(context).drawableRes(R.drawable.ic_post_mag)
            .marginRes(YogaEdge.START, dimen.article_tool_bar_flag_margin)
    }

    /**
     * The size is fixed by dimension resources. isPlusArticle picks the white logo instead of the
     * flag drawable.
     */
    private fun getSCMPFlagIcon(context: ComponentContext, isPlusArticle: Boolean): Component.Builder<*> {
        return Image.create(context)
            .widthRes(dimen.article_tool_bar_scmp_flag_width)
            .heightRes(dimen.article_tool_bar_scmp_flag_height)
            .drawableRes(
                    if (isPlusArticle) com.daltavel.scmpapp.R.drawable.ic_scmp_logo_white else com.daltavel.scmpapp.R.drawable.ic_scmp_flag
            )
            .marginRes(YogaEdge.START, dimen.article_tool_bar_flag_margin)
    }

    /**
     * A Style article gets the dark grey background. A null prop or any other article gets the
     * blue one. The tap goes to onSubscribeClicked.
     */
    private fun getSubscribeButton(context: ComponentContext, articleActivityProp: ArticleActivityProp?): Component.Builder<*> {
        return Button.create(context)
            .widthRes(R.dimen.subscribe_btn_width)
            .heightRes(R.dimen.subscribe_btn_height)
            .marginRes(YogaEdge.RIGHT, R.dimen.subscribe_btn_margin_right)
            .bgRes(if (articleActivityProp?.isStyleArticle == true) com.daltavel.scmpapp.R.drawable.rounded_bg_dark_grey else R.drawable.rounded_bg_dodger_blue)
            .label(context.getString(R.string.subscribe_btn_label))
            .fontSize(R.dimen.subscribe_btn_font_size)
            .fontStyleRes(com.daltavel.scmpapp.R.font.roboto_regular)
            .textColorRes(com.daltavel.scmpapp.R.color.pure_white)
            .clickHandler(
                ArticleToolBar.onSubscribeClicked(
                    context
                )
            )
    }

    /**
     * The listener prop is read when the click happens, so both handlers use whatever listener the
     * current props hold.
     */
    @OnEvent(ClickEvent::class)
    fun onBackClicked(context: ComponentContext, @Prop listener: ArticleToolbarListener) {
        listener.onBack()
    }

    @OnEvent(ClickEvent::class)
    fun onSubscribeClicked(context: ComponentContext, @Prop listener: ArticleToolbarListener) {
        listener.onSubscribe()
    }

    /**
     * Returns true for a Style article with pageLayoutType "section", or for "section_opinion"
     * whatever the Style flag is. A Style article with another layout type gives false, and a null
     * prop gives false.
     */
    private fun isShowStyleHeader(articleActivityProp: ArticleActivityProp?): Boolean {
        return (articleActivityProp?.isStyleArticle == true && articleActivityProp.pageLayoutType == "section") ||
        articleActivityProp?.pageLayoutType == "section_opinion"
    }
}
