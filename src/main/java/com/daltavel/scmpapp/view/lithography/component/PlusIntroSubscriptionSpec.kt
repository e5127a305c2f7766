/*
 * Renders the Plus subscription intro panel as a Litho layout whose content depends on the paywall
 * type held in a state model. The model starts from the initialModel prop. While the component is
 * attached, onAttached subscribes to the modelObservable relay and routes each new value through
 * updateModel, which replaces the state and makes onCreateLayout rebuild the tree. The layout is
 * assembled from the private builders below: title, benefit rows, dividers, and either a feature
 * table or a purchase widget. Click and visibility events pass the current state model to the
 * SubscriptionListener props, and the dispose bag in state is cleared on attach and on detach.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.lithography.ArticleComponentMapper
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EmptyComponent
import com.facebook.litho.Row
import com.facebook.litho.StateValue
import com.facebook.litho.VisibleEvent
import com.facebook.litho.Wrapper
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
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R
import io.reactivex.disposables.CompositeDisposable as DisposeBag
import app.article.listener.IapListener
import app.article.listener.SubscriptionListener
import logging.Logger
import com.jakewharton.rxrelay2.PublishRelay as ColorThemePr
import app.ui.model.InAppPurchaseUIModel
import app.ui.model.PaywallType
import io.reactivex.rxkotlin.addTo
import app.home.widget.PlusPaywallType
import app.home.widget.PlusSubscriptionUIModel
import app.factory.ColorThemeMode
import app.date.newThreadToUi
import app.ui.createHighlightedBold
import app.ui.loadComponentTypeface

/**
 * Holds no fields of its own. All per-instance data lives in the two state values, model and
 * disposeBag, and in the props passed to each function.
 */
@LayoutSpec
object PlusIntroSubscriptionSpec {
    /**
     * Returns the model's type field. Every layout branch in this spec is chosen from this value.
     */
    private fun PlusSubscriptionUIModel.getType(): PlusPaywallType = type
    /**
     * Delegates to the String extension of the same name imported from app.ui, so call sites can
     * pass both strings as plain arguments.
     */
    private fun createHighlightedBold(text: String, boldText: String) = text.createHighlightedBold(boldText)

    /**
     * Runs once per component instance, before the first layout. Later changes to the initialModel
     * prop do not reset the state; only updateModel changes it after this.
     */
    @OnCreateInitialState
    fun onCreateInitialState(
        c: ComponentContext,
        @Prop initialModel: PlusSubscriptionUIModel,
        model: StateValue<PlusSubscriptionUIModel>,
        disposeBag: StateValue<DisposeBag>
    ) {
        model.set(initialModel)
        // A fresh CompositeDisposable is created here, so onAttached always has a bag to add its
        // subscription to.
        disposeBag.set(DisposeBag())
    }

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @State model: PlusSubscriptionUIModel,
        @Prop iapListener: IapListener
    ): Component {
        val pageType: PaywallType? = model.inAppPurchaseUIModel?.getIapPageType()

        // The root fills its parent and reports visibility through onVisible below, which hands
        // the current state model to the listener.
        val root = Column.create(c)
            .widthPercent(100f)
            .heightPercent(100f)
            .visibleHandler(PlusIntroSubscription.onVisible(c))

        // Every branch except LOADING puts its content here. The box fills the root and gets
        // bottom and horizontal padding.
        val subscriptionBox = Column.create(c)
            .widthPercent(100f)
            .heightPercent(100f)
            .paddingRes(YogaEdge.BOTTOM, R.dimen.plus_subscription_padding_vertical)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.plus_subscription_padding_horizontal)

        // the loading layout goes into the root, the other types fill the subscription box
        when (model.getType()) {
            // For bound and web users, the same padding resources are applied again. The column
            // then stacks, top to bottom: title and content, a divider, the benefit list headed by
            // the extra line, another divider, and the feature table.
            PlusPaywallType.IN_APP_BOUND_USER, PlusPaywallType.WEB_SUBSCRIBER -> {
                subscriptionBox
                    .paddingRes(
                        YogaEdge.BOTTOM,
                        R.dimen.plus_subscription_padding_vertical
                    )
                    .paddingRes(
                        YogaEdge.HORIZONTAL,
                        R.dimen.plus_subscription_padding_horizontal
                    )
                createNormalSubscriberQuestionPart(c, subscriptionBox, model)
                subscriptionBox.child(getLine(c))
                constructDescPart(c, subscriptionBox, true)
                subscriptionBox.child(getLine(c))
                subscriptionBox.child(constructFeatureTable(c, model))
            }
            // The subscription box is still appended after this, so in the loading case the root
            // holds two children, and the second one is empty.
            PlusPaywallType.LOADING -> {
                root.child(constructLoadingLayout(c))
            }
            else -> {
                // Remaining types, such as NON_SUBSCRIBER, IAP_SUBSCRIBER and CHURN_USER, show the
                // title and the benefit rows without a heading or dividers, then the purchase
                // widget.
                createNormalSubscriberQuestionPart(c, subscriptionBox, model)
                constructDescPart(c, subscriptionBox)
                subscriptionBox.child(constructIAPLayout(c, model, iapListener))
            }
        }
        // Appended for every type, after any loading layout.
        root.child(subscriptionBox)

        return root
            .build()
    }

    /**
     * Subscribes to model updates for as long as the component is attached; onDetached ends the
     * subscription.
     */
    @OnAttached
    fun onAttached(
        c: ComponentContext,
        @State disposeBag: DisposeBag,
        @Prop modelObservable: ColorThemePr<PlusSubscriptionUIModel>
    ) {
        // Clearing first disposes any subscription left from an earlier attach, so a repeated
        // attach does not stack a second observer.
        disposeBag.clear()
        // distinctUntilChanged drops a value equal to the one before it, so re-emitting the same
        // model causes no state update and no relayout.
        modelObservable
            .distinctUntilChanged()
            .newThreadToUi()
            .subscribe(
                {
                    Logger.d("[checkPlusSubscriber][onAttached] ${it.getType()}")
                    // Enqueues a state update carrying the new model, and Litho then recomputes
                    // the layout with it.
                    PlusIntroSubscription.updateModel(c, it)
                },
                {
                    // errors are ignored
                }
            ).addTo(disposeBag)
    }

    /**
     * Forwards a tap to the listener's login action. No model is passed.
     */
    @OnEvent(ClickEvent::class)
    fun onLoginClick(
        c: ComponentContext?,
        @Prop clickListener: SubscriptionListener
    ) {
        clickListener.onLoginClick()
    }

    /**
     * Bound as the click handler of the web upgrade button. It sends the model currently in state,
     * which may differ from the initialModel prop after relay updates.
     */
    @OnEvent(ClickEvent::class)
    fun onButtonClick(
        c: ComponentContext?,
        @Prop clickListener: SubscriptionListener,
        @State model: PlusSubscriptionUIModel
    ) {
        clickListener.onUpgradeClick(model)
    }

    /**
     * The listener prop is nullable; with no listener, a tap does nothing.
     */
    @OnEvent(ClickEvent::class)
    fun onCloseClick(
        c: ComponentContext?,
        @State model: PlusSubscriptionUIModel,
        @Prop listener: SubscriptionListener?
    ) {
        listener?.onCloseClick(model)
    }

    /**
     * Fired by the root's visibleHandler when the component becomes visible, reporting whichever
     * model the state holds at that moment.
     */
    @OnEvent(VisibleEvent::class)
    fun onVisible(
        c: ComponentContext,
        @Prop listener: SubscriptionListener?,
        @State model: PlusSubscriptionUIModel
    ) {
        listener?.onVisible(model)
    }

    /**
     * Disposes the relay subscription so updates stop after detach. A cleared CompositeDisposable
     * stays usable, so the next onAttached can add to the same bag.
     */
    @OnDetached
    fun onDetached(c: ComponentContext, @State disposeBag: DisposeBag) {
        disposeBag.clear()
    }

    /**
     * Reached through PlusIntroSubscription.updateModel from the relay subscriber. The incoming
     * value replaces the state whole rather than merging into it.
     */
    @OnUpdateState
    fun updateModel(
        model: StateValue<PlusSubscriptionUIModel>,
        @Param updatedModel: PlusSubscriptionUIModel?
    ) {
        model.set(updatedModel)
    }

    /**
     * Adds the title, and for web and in-app bound users also a content paragraph, to the given
     * column.
     */
    private fun createNormalSubscriberQuestionPart(
        c: ComponentContext,
        builder: Column.Builder,
        model: PlusSubscriptionUIModel
    ): Component.Builder<*> {
        // Bound and web users get a plain title. For any other type, Plus details on the purchase
        // model take priority over the type. For example, an IAP_SUBSCRIBER with Plus details gets
        // the new-user title, and one without them gets the IAP subscriber title. A null
        // inAppPurchaseUIModel counts as having no details.
        val titleText = when (model.getType()) {
            PlusPaywallType.IN_APP_BOUND_USER, PlusPaywallType.WEB_SUBSCRIBER -> {
                c.getString(R.string.plus_subscription_non_plus_subscriber_title)
            }
            else -> {
                if (model.inAppPurchaseUIModel?.hasPlusDetails() == true) {
                    createHighlightedBold(
                        c.getString(R.string.plus_subscription_new_user_title),
                        c.getString(R.string.plus_subscription_new_user_title_bold_text)
                    )
                } else {
                    when (model.getType()) {
                        PlusPaywallType.IAP_SUBSCRIBER -> {

                            createHighlightedBold(
                                c.getString(R.string.plus_subscription_iap_subscriber_title),
                                c.getString(R.string.plus_subscription_iap_subscriber_title_bold_text)
                            )
                        }
                        // Churn users get their own title text but reuse the IAP subscriber bold
                        // part.
                        PlusPaywallType.CHURN_USER -> {

                            createHighlightedBold(
                                c.getString(R.string.plus_subscription_churn_user_title),
                                c.getString(R.string.plus_subscription_iap_subscriber_title_bold_text)
                            )
                        }
                        else -> {
                            // Catches the other types, for example NON_SUBSCRIBER without Plus
                            // details.
                            createHighlightedBold(
                                c.getString(R.string.plus_subscription_new_user_title),
                                c.getString(R.string.plus_subscription_new_user_title_bold_text)
                            )
                        }
                    }
                }
            }
        }

        val titleTextContainer = Text.create(c)
            .text(titleText)
            .marginRes(
                YogaEdge.BOTTOM,
                R.dimen.plus_subscription_title_small_margin_bottom
            )
            .typeface(c.loadComponentTypeface(R.font.roboto_condensed_regular))
            .textSizeRes(R.dimen.plus_subscription_title_text_size)
        // The second BOTTOM margin replaces the small one set above, giving non-subscribers a
        // larger gap plus a minimum title height.
        if (model.getType() == PlusPaywallType.NON_SUBSCRIBER) {
            titleTextContainer
                .minHeightRes(R.dimen.plus_subscription_title_text_min_height)
                .marginRes(YogaEdge.BOTTOM, R.dimen.plus_subscription_title_margin_bottom)
        }
        builder.child(titleTextContainer)

        // Only these two types get a content paragraph under the title.
        if (model.getType() == PlusPaywallType.WEB_SUBSCRIBER ||
            model.getType() == PlusPaywallType.IN_APP_BOUND_USER
        ) {
            builder.child(
                Text.create(c)
                    .marginRes(
                        YogaEdge.BOTTOM,
                        R.dimen.plus_subscription_content_margin_bottom
                    )
                    .text(
                        when (model.getType()) {
                            // Web subscribers get the web text; the else branch can only be
                            // IN_APP_BOUND_USER, given the outer check.
                            PlusPaywallType.WEB_SUBSCRIBER -> {
                                createHighlightedBold(
                                    c.getString(R.string.plus_subscription_web_non_subscriber_content),
                                    c.getString(R.string.plus_subscription_web_non_subscriber_content_highlight)
                                )
                            }
                            else -> {
                                createHighlightedBold(
                                    c.getString(R.string.plus_subscription_in_app_bound_subscriber_content),
                                    c.getString(R.string.plus_subscription_in_app_bound_subscriber_content_highlight)
                                )
                            }
                        }
                    )
                    .lineHeightRes(R.dimen.plus_subscription_content_line_height)
                    .typeface(c.loadComponentTypeface(R.font.roboto_condensed_regular))
                    .textSizeRes(R.dimen.plus_subscription_content_text_size)
            )
            // Only web subscribers get the upgrade button, with an external-link icon, wired to
            // onButtonClick. In-app bound users see the text alone.
            if (model.getType() == PlusPaywallType.WEB_SUBSCRIBER) {
                builder.child(
                    Row.create(c)
                        .widthRes(R.dimen.plus_subscription_btn_width)
                        .backgroundRes(R.drawable.rounded_iap_subscribe_button_dodger_blue)
                        .paddingRes(
                            YogaEdge.ALL,
                            R.dimen.plus_subscription_btn_padding_vertical
                        )
                        .justifyContent(YogaJustify.CENTER)
                        .alignItems(YogaAlign.CENTER)
                        .clickHandler(PlusIntroSubscription.onButtonClick(c))
                        .child(
                            Text.create(c)
                                .textRes(
                                    R.string
                                        .plus_subscription_non_subscriber_web_upgrade_now_text
                                )
                                .textColorRes(R.color.pure_white)
                                .typeface(
                                    c.loadComponentTypeface(
                                        R.font.roboto_condensed_bold
                                    )
                                )
                                .textSizeRes(
                                    R.dimen.plus_subscription_btn_text_size
                                )
                        )
                        .child(
                            Image.create(c)
                                .marginRes(
                                    YogaEdge.START,
                                    R.dimen.plus_subscription_btn_icon_margin_start
                                )
                                .widthRes(
                                    R.dimen
                                        .plus_subscription_btn_icon_size
                                )
                                .heightRes(
                                    R.dimen
                                        .plus_subscription_btn_icon_size
                                )
                                .drawableRes(R.drawable.ic_open_external)
                        )
                )
            }
        }

        // Returns the same builder it was given, with the children already added in place.
        return builder
    }

    /**
     * Full-size placeholder with a background colour. flexGrow lets it take the leftover height in
     * the root.
     */
    private fun constructLoadingLayout(c: ComponentContext): Component.Builder<*> {
        // Yoga treats aspectRatio as width over height, so at 360 px wide the image is about 391
        // px tall.
        return Column.create(c)
            .widthPercent(100f)
            .heightPercent(100f)
            .flexGrow(1f)
            .backgroundRes(R.color.very_light_pink_9)
            .child(
                Image.create(c)
                    .widthPercent(100f)
                    .aspectRatio(0.92137593f)
                    .drawableRes(R.drawable.plus_free_trial_loading)
            )
    }

    /**
     * Wraps the shared paywall component, always in the light theme, and sets only its top margin
     * here.
     */
    private fun constructIAPLayout(
        c: ComponentContext,
        model: PlusSubscriptionUIModel,
        iapListener: IapListener
    ): Component.Builder<*> {
        // Identity comparison works because enum constants are single instances. A null
        // inAppPurchaseUIModel makes both checks false, so the widget gets zero top margin.
        val isPlusLayout =
            model.inAppPurchaseUIModel?.getIapPageType() === PaywallType.PLUS_DIALOG ||
                    model.inAppPurchaseUIModel?.getIapPageType() === PaywallType.PLUS_FULL_PAGE

        // A missing purchase model is replaced by a default-constructed InAppPurchaseUIModel, so
        // the paywall still renders.
        return ArticleComponentMapper.paywallComponent(
            c = c,
            model = model.inAppPurchaseUIModel ?: InAppPurchaseUIModel(),
            colorThemeMode = ColorThemeMode.LIGHT,
            iapListener = iapListener
        )
            .marginRes(
                YogaEdge.TOP,
                if (isPlusLayout)
                    R.dimen.plus_node_subscription_intro_iap_node_margin_top
                else R.dimen.zero_margin
            )
    }

    /**
     * Appends the benefit rows to the given column. needExtraLine adds the heading first and is
     * passed true only from the bound and web branch.
     */
    private fun constructDescPart(
        c: ComponentContext,
        builder: Column.Builder,
        needExtraLine: Boolean = false
    ) {

        if (needExtraLine) {
            builder
                .child(
                    Text.create(c)
                        .marginRes(
                            YogaEdge.BOTTOM,
                            R.dimen.plus_node_subscription_intro_why_scmp_plus_margin_bottom
                        )
                        .textRes(R.string.plus_subscription_intro_why_scmp_plus)
                        .textColorRes(R.color.gray_43c)
                        .typeface(c.loadComponentTypeface(R.font.roboto_condensed_regular))
                        .textSizeRes(R.dimen.plus_node_subscription_intro_why_scmp_plus_text_size)
                )
        }

        // The icon and text lists are paired by index and must stay the same length. A shorter
        // textResIds would throw IndexOutOfBoundsException in the loop below.
        val iconResIds = listOf(
            R.drawable.ic_funnel,
            R.drawable.ic_connecting_dots,
            R.drawable.ic_perspectives
        )
        val textResIds = listOf(
            R.string.plus_subscription_intro_text_01,
            R.string.plus_subscription_intro_text_02,
            R.string.plus_subscription_intro_text_03
        )

        // Index 0 gets zero top margin so the first row sits right under what precedes it; rows 1
        // and 2 get the item spacing. Each row puts a fixed-size, centred icon to the left of its
        // text.
        for ((index, iconRes) in iconResIds.withIndex()) {
            builder.child(
                Row.create(c)
                    .marginRes(
                        YogaEdge.TOP,
                        if (index == 0)
                            R.dimen.zero_margin
                        else R.dimen.plus_node_subscription_intro_item_margin_top
                    )
                    .child(
                        // icon container
                        Column.create(c)
                            .widthRes(R.dimen.plus_node_subscription_intro_item_icon_size)
                            .heightRes(R.dimen.plus_node_subscription_intro_item_icon_size)
                            .alignItems(YogaAlign.CENTER)
                            .child(
                                Image.create(c)
                                    .drawableRes(iconRes)
                            )
                    )
                    .child(
                        // text
                        Text.create(c)
                            .marginRes(
                                YogaEdge.LEFT,
                                R.dimen.plus_node_subscription_intro_item_text_margin_left
                            )
                            .textColorRes(R.color.navy_blue)
                            .typeface(c.loadComponentTypeface(R.font.roboto_condensed_regular))
                            .textSizeRes(R.dimen.plus_node_subscription_intro_item_text_size)
                            .textRes(textResIds[index])
                    )
            )
        }
    }

    /**
     * Reads the features from the purchase model, which may be null, and forces the table's bottom
     * margin to zero.
     */
    private fun constructFeatureTable(
        context: ComponentContext,
        model: PlusSubscriptionUIModel
    ): Component.Builder<*> {
        // without features an empty component takes the table's place
        return model.inAppPurchaseUIModel?.getInAppPurchaseFeatures()?.let { features ->
            InAppPurchaseFeature.create(context)
                .tableBottomMarginRes(R.dimen.zero_margin)
                .inAppPurchaseFeatures(features)
        } ?: Wrapper.create(context).delegate(EmptyComponent())
    }

    // MARK: - UI util

    private fun getLine(c: ComponentContext): SolidColor.Builder {
        // Divider using the item spacing as its vertical margin. A new builder is made on each
        // call because each divider is a separate child.
        return SolidColor
            .create(c)
            .marginRes(
                YogaEdge.VERTICAL, R.dimen.plus_node_subscription_intro_item_margin_top
            )
            .heightRes(R.dimen.plus_subscription_divider_height)
            .colorRes(R.color.gray_43c)
    }
}
