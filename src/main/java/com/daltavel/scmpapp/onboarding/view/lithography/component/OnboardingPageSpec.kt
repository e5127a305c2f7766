/*
 * Builds the onboarding screens as a Litho layout spec. onCreateLayout picks one page layout from
 * the pageType prop, and private helpers assemble the shared pieces: the top row, page dots,
 * social and email login buttons, two-colour titles and the terms text. Taps on buttons and links
 * go through OnboardingPage click handlers that reach the @OnEvent methods here, which call the
 * matching listener props. The only state is positiveButtonEnabled. It is seeded from an optional
 * BehaviorRelay in onCreateInitialState, kept in step through PositiveButtonStateListener and
 * updatePositiveButtonEnabledState, and read by the alert page's Next button. Subscriptions made
 * here and in the alert sections go into the disposeBag prop, which onDetached clears.
 */
package com.daltavel.scmpapp.onboarding.view.lithography.component

import io.reactivex.disposables.CompositeDisposable
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import io.reactivex.rxkotlin.addTo
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.StateValue
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnDetached
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.sections.SectionContext
import com.facebook.litho.sections.widget.RecyclerCollectionComponent
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.TextAlignment
import com.facebook.litho.widget.VerticalGravity
import com.facebook.litho.widget.VerticalScroll
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaPositionType
import com.facebook.yoga.YogaWrap
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.view.lithography.widget.Button
import com.daltavel.scmpapp.view.lithography.widget.CheckBox
import listener.AlertItemListener
import listener.AlertPlanChangeEvent
import listener.ChannelCheckedChangeEvent
import list.ItemSpacingDecoration
import app.ui.DimensionUtils
import app.ui.FontLoader
import app.ui.createMyNewsStyledText as toDisplayText
import com.daltavel.scmpapp.onboarding.R as OnboardingR

/**
 * The helpers return unbuilt builders, so callers can still add margins, flex settings and click
 * handlers before onCreateLayout calls build().
 */
@LayoutSpec
object OnboardingPageSpec {

    /**
     * Runs once when the component is created, before its first layout. Without a relay, the state
     * stays false and nothing is subscribed.
     */
    @OnCreateInitialState
    fun onCreateInitialState(
            context: ComponentContext,
            @Prop(optional = true) positiveButtonEnabledRelay: com.jakewharton.rxrelay2.BehaviorRelay<Boolean>? = null,
            @Prop(optional = true) disposeBag: CompositeDisposable,
            positiveButtonEnabled: StateValue<Boolean>
    ) {
        // Seeds the state from the relay's latest value, or false when there is no relay or it has
        // not emitted yet. A BehaviorRelay replays its latest value to each new subscriber, so
        // without the skip below that value would arrive again as a redundant state update. When
        // the relay is still empty, skip(0) lets the first real emission through.
        positiveButtonEnabled.set(positiveButtonEnabledRelay?.value ?: false)
        // Skip the current value, if any, and follow later changes
        positiveButtonEnabledRelay?.let { it.skip(if (it.hasValue()) 1L else 0L) }?.subscribe(PositiveButtonStateListener(context)::invoke)?.addTo(disposeBag)
    }

    /**
     * Chooses the page layout from pageType and passes each builder only the props it uses; absent
     * optional props arrive as null. The when is an expression, so every page type needs a branch
     * here. positiveButtonEnabled is read only by the NOTIFY_ALERT branch.
     */
    @OnCreateLayout
    fun onCreateLayout(
            context: ComponentContext,
            @Prop pageType: OnboardingPageType,
            @Prop(optional = true) alertItemListener: AlertItemListener? = null,
            @Prop(optional = true) onAlertPlanOnSelectChangeEvent: AlertPlanChangeEvent? = null,
            @Prop(optional = true) onChannelCheckedChangeEvent: ChannelCheckedChangeEvent? = null,
            @Prop(optional = true) pushAlertRelay: com.jakewharton.rxrelay2.BehaviorRelay<Boolean>?,
            @Prop(optional = true) pushAlertPlanRelay: com.jakewharton.rxrelay2.BehaviorRelay<Boolean>?,
            @Prop(optional = true) disposeBag: CompositeDisposable?,
            @Prop(optional = true) onTermsClick: (() -> Unit)?,
            @Prop(optional = true) onPrivacyClick: (() -> Unit)?,
            @Prop(optional = true) freeTrailCheckBoxListener: ((Boolean) -> Unit)? = null,
            @Prop(optional = true) skipListener: () -> Unit,
            @Prop(optional = true) skipFreeTrial: Boolean,
            @State positiveButtonEnabled: Boolean
    ): Component =
            when (pageType) {
                // Alert plan page. It uses pushAlertPlanRelay, not pushAlertRelay, and the current
                // positiveButtonEnabled state, which drives the Next button.
                OnboardingPageType.NOTIFY_ALERT -> {
                    displayNotifyAlert(
                            context, pushAlertPlanRelay, disposeBag, onChannelCheckedChangeEvent, onAlertPlanOnSelectChangeEvent, positiveButtonEnabled, skipListener, skipFreeTrial
                    ).build()
                }
                // NEW_LOGIN and NEW_LOGIN_NO_DOT share displayNewLogin. Here showDot keeps its
                // default of true, so the three page dots are shown.
                OnboardingPageType.NEW_LOGIN -> {
                    displayNewLogin(
                            context,
                            pageType,
                            onTermsClick,
                            onPrivacyClick
                    ).build()
                }
                // Expired login page. pageType is passed by name because it comes after the two
                // click callbacks.
                OnboardingPageType.EXPIRED_LOGIN -> {
                    displayExpiredLogin(
                            context,
                            onTermsClick,
                            onPrivacyClick,
                            pageType = pageType
                    ).build()
                }
                // Same builder as NEW_LOGIN, but showDot = false puts an empty Row where the page
                // dots would be.
                OnboardingPageType.NEW_LOGIN_NO_DOT -> {
                    displayNewLogin(
                            context,
                            pageType,
                            onTermsClick,
                            onPrivacyClick,
                            false
                    ).build()
                }
                // Plus notification page. It uses pushAlertRelay, and its alert list appears only
                // when both that relay and disposeBag are present.
                OnboardingPageType.CHOOSE_PLUS_NOTIFICATION -> {
                    displayChoosePlusNotification(
                            context, pushAlertRelay, disposeBag, alertItemListener
                    ).build()
                }
                // Both free trial types share one builder, which branches on pageType for the
                // title words, the dots and the login block.
                OnboardingPageType.FREE_TRIAL, OnboardingPageType.FREE_TRAIL_LOGIN ->
                    displayFreeTrail(context, pageType, onTermsClick, onPrivacyClick, freeTrailCheckBoxListener).build()
            }

    /**
     * Full-screen page with a centred logo and a two-part title. At the bottom it has a dismiss
     * link, a keep-me-posted button and the plus alert list. The inner Column is reversed, so its
     * children stack from the bottom up: the dismiss text sits lowest, the button above it, and
     * the list above that, growing to fill the space left under the title. When pushAlertRelay or
     * disposeBag is null, the child passed is null and no list is built.
     */
    private fun displayChoosePlusNotification(context: ComponentContext, pushAlertRelay: com.jakewharton.rxrelay2.BehaviorRelay<Boolean>?, disposeBag: CompositeDisposable?, alertItemListener: AlertItemListener?): Component.Builder<*> {

        return Column.create(context)
                .widthPercent(100f)
                .heightPercent(100f)
                .alignItems(YogaAlign.FLEX_START)
                .child(
                        Image.create(context)
                                .drawableRes(OnboardingR.drawable.ic_plus_scmp_vertical)
                                .widthDip(156f)
                                .heightDip(56f)
                                .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_landing_top_row_top_margin)
                                .alignSelf(YogaAlign.CENTER))
                .child(Text.create(context)
                        .text(context.getString(R.string.choose_plus_notification_title))
                        .typeface(FontLoader.getTypeface(context, R.font.roboto_condensed_regular))
                        .textSizeRes(R.dimen.choose_plus_notification_subtitle_text_size)
                        .alignSelf(YogaAlign.CENTER)
                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                        .verticalGravity(VerticalGravity.CENTER)
                        .textColorRes(R.color.pure_white)
                        .marginRes(YogaEdge.TOP, R.dimen.choose_plus_notification_title_top_margin)
                )
                .child(Text.create(context)
                        .text(context.getString(R.string.choose_plus_notification_title_highlight))
                        .typeface(FontLoader.getTypeface(context, R.font.roboto_bold))
                        .textSizeRes(R.dimen.choose_plus_notification_title_text_size)
                        .lineHeightRes(R.dimen.choose_plus_notification_title_line_height)
                        .alignSelf(YogaAlign.CENTER)
                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                        .verticalGravity(VerticalGravity.CENTER)
                        .textColorRes(R.color.pure_white)
                        .marginRes(YogaEdge.HORIZONTAL, R.dimen.choose_plus_notification_title_horizontal_margin)
                        .marginRes(YogaEdge.BOTTOM, R.dimen.choose_plus_notification_title_bottom_margin)
                )
                .child(Column.create(context)
                        .widthPercent(100f)
                        .flexGrow(1f)
                        .reverse(true)
                        .child(Text.create(context)
                                .textRes(R.string.v6_landing_dismiss)
                                .typeface(FontLoader.getTypeface(context, R.font.roboto_regular))
                                .textSizeRes(R.dimen.v6_landing_page_dismiss_text_size)
                                .textColor(context.getColor(R.color.pure_white))
                                .marginRes(YogaEdge.BOTTOM, R.dimen.v6_landing_page_dismiss_margin_bottom)
                                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                .clickable(true)
                                .clickHandler(OnboardingPage.onSkipClick(context))
                        )
                        .child(Button.create(context)
                                .marginRes(YogaEdge.LEFT, R.dimen.v6_landing_page_btn_left_margin)
                                .marginRes(YogaEdge.RIGHT, R.dimen.v6_landing_page_btn_right_margin)
                                .marginRes(YogaEdge.BOTTOM, R.dimen.v6_landing_page_btn_bottom_margin)
                                .heightRes(R.dimen.v6_landing_page_btn_height)
                                .bgRes(R.drawable.rounded_bg_dodger_blue)
                                .label(context.getString(R.string.choose_plus_notification_keep_me_posted))
                                .textColorRes(R.color.pure_white)
                                .fontSize(R.dimen.v6_landing_page_btn_text_size)
                                .fontStyleRes(R.font.roboto_regular)
                                .clickable(true)
                                .clickHandler(OnboardingPage.onKeepPostedClick(context))

                        )
                        .child(pushAlertRelay?.let { relay ->
                            disposeBag?.let { disposable ->
                                createPlusNotifyView(context, relay, disposable, alertItemListener)
                                        .marginRes(YogaEdge.LEFT, R.dimen.v6_landing_page_alert_item_left_margin)
                                        .marginRes(YogaEdge.RIGHT, R.dimen.v6_landing_page_alert_item_right_margin)
                                        .marginRes(YogaEdge.BOTTOM, R.dimen.v6_landing_page_alert_list_bottom_margin)
                                        .flexGrow(1f)
                            }
                        })
                )
                .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_alert_list_top_margin)
    }

    /**
     * Free trial page: 14-day offer or Facebook / Google / email login,
     * opt-in check box, terms and the "no free trial" link
     */
    private fun displayFreeTrail(context: ComponentContext, pageType: OnboardingPageType, onTermsClick: (() -> Unit)?, onPrivacyClick: (() -> Unit)?, freeTrailCheckBoxListener: ((Boolean) -> Unit)?): Component.Builder<*> {


        // Flag icon for the left side of the top row.
        val scmpImg = createIconImg(context, R.drawable.ic_scmp_flag)
        // FREE_TRAIL_LOGIN shows no dots, so an empty Row fills the top row's right slot.
        val dotsImg = if (pageType == OnboardingPageType.FREE_TRAIL_LOGIN) {
            Row.create(context)
        } else {
            // Other free trial pages show three dots with index 2, the third dot, selected.
            createDotsIndicator(context, 2)
        }
        // Picks the title resource for the page type, then colours it. The chosen title must
        // contain both marker words used below, in that order.
        val colorText: SpannableStringBuilder = context.getString(if (pageType == OnboardingPageType.FREE_TRAIL_LOGIN) {
            R.string.v6_landing_title_free_trail_login
        } else {
            R.string.v6_landing_title_free_trail
        }).let {
            // Marigold runs from the first "Limited" (case-insensitive) up to, but not including,
            // the first "Unlock" or "Sign"; the rest stays white. For a 40-character title with
            // "Limited" at 5 and "Sign" at 30, characters 5-29 are marigold. A missing marker
            // makes indexOf return -1, which setSpan rejects.
            createColoredString(context, it, "Limited", if (pageType == OnboardingPageType.FREE_TRAIL_LOGIN) {
                "Unlock"

            } else {
                "Sign"

            }, R.color.pure_white, R.color.marigold)
        }

        // Everything sits in a VerticalScroll, so the page can scroll when it is taller than the
        // screen. From the top: top row, title, subtitle, the page-type block, the opt-in row, the
        // terms text in dimmer white, and the no-free-trial link to onSkipClick. The opt-in check
        // box starts checked and passes every change to freeTrailCheckBoxListener, if one was
        // given.
        return Column.create(context)
                .heightPercent(100f)
                .backgroundRes(R.color.navy_blue)
                .child(VerticalScroll.create(context)
                        .heightPercent(100f)
                        .childComponent(Column.create(context)
                                .backgroundRes(R.color.navy_blue)
                                .child(createTopRowComponent(
                                        context,
                                        scmpImg,
                                        dotsImg
                                ))
                                .child(
                                        Text.create(context)
                                                .text(colorText).typeface(FontLoader.getTypeface(context, R.font.merriweather_regular)).textSizeRes(R.dimen.v6_landing_page_landing_text_size)
                                                .minHeightRes(R.dimen.v6_landing_page_landing_text_4_min_height)
                                                .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_landing_text_top_margin)
                                                .marginRes(YogaEdge.HORIZONTAL, R.dimen.v6_landing_page_landing_text_horizontal_margin)
                                )
                                .child(
                                        createLandingSubTextComponent(context, R.string.v6_landing_free_trail_sub_title_text)
                                )
                                .let {
                                    // FREE_TRAIL_LOGIN shows a 14-day image and a button. The
                                    // button's click reaches onFreeTrail14DaysClick, which does
                                    // nothing when its onClick prop is absent.
                                    if (pageType == OnboardingPageType.FREE_TRAIL_LOGIN) {
                                        it.child(
                                                Column.create(context)
                                                        .marginRes(YogaEdge.TOP, R.dimen.onboarding_free_trail_14_days_top_margin)
                                                        .alignItems(YogaAlign.CENTER)
                                                        .child(Image.create(context)
                                                                .drawableRes(R.drawable.ic_free_trail_14_days))
                                                        .child(Button.create(context)
                                                                .label(context.getString(R.string.v6_landing_free_trail_14_days_button_text))
                                                                .fontStyleRes(R.font.roboto_condensed_bold)
                                                                .backgroundRes(R.drawable.bg_yellow_round_btn)
                                                                .textColorRes(R.color.navy_blue)
                                                                .fontSize(R.dimen.onboarding_free_trail_14_days_button_text_size)
                                                                .marginTop(R.dimen.onboarding_free_trail_14_days_top_margin)
                                                                .paddingRight(R.dimen.onboarding_free_trail_14_days_button_padding_horizontal)
                                                                .paddingLeft(R.dimen.onboarding_free_trail_14_days_button_padding_horizontal)
                                                                .clickHandler(OnboardingPage.onFreeTrail14DaysClick(context))
                                                        )
                                        )
                                    } else {
                                        // Other free trial pages show a sign-up prompt, then the
                                        // same login block as the expired page: Facebook and
                                        // Google icons, an "or" divider and the email button.
                                        it.child(
                                                Text.create(context)
                                                        .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_expired_sign_up_login_top_margin)
                                                        .text(context.getString(R.string.v6_landing_expired_sign_up_login))
                                                        .typeface(FontLoader.getTypeface(context, R.font.roboto_regular))
                                                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                                        .textSizeRes(R.dimen.v6_landing_page_sign_up_login_text_size)
                                                        .alignSelf(YogaAlign.CENTER)
                                                        .textColor(context.getColor(R.color.pure_white))
                                        ).child(create3ppLoginComponent(context))
                                            .child(createOrDividerComponent(context))
                                            .child(createByEmailComponent(context))
                                    }
                                }

                                .child(
                                        Row.create(context)
                                                .marginRes(YogaEdge.HORIZONTAL, R.dimen.v6_landing_page_horizontal_margin)
                                                .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_horizontal_margin)
                                                .justifyContent(YogaJustify.FLEX_END)
                                                .child(
                                                        CheckBox.create(context)
                                                                .widthRes(R.dimen.onboarding_free_trail_check_box_size)
                                                                .heightRes(R.dimen.onboarding_free_trail_check_box_size)
                                                                .textColorRes(R.color.pure_white)
                                                                .customBackgroundRes(R.drawable.bg_plus_square_check_box)
                                                                .isChecked(true)
                                                                .checkedChangeListener { _, b: Boolean ->
                                                                    freeTrailCheckBoxListener?.invoke(b)
                                                                }
                                                )
                                                .child(
                                                        Text.create(context)
                                                                .marginRes(YogaEdge.START, R.dimen.onboarding_free_trail_check_box_text_margin_start)
                                                                .text(createOPTinStringSpannable(context))
                                                                .typeface(FontLoader.getTypeface(context, R.font.roboto_regular))
                                                                .textColorRes(R.color.pure_white)
                                                                .textSizeRes(R.dimen.onboarding_free_trail_check_box_text_size)

                                                )
                                )
                                .child(
                                        createAgreeTermsComponent(context, onTermsClick, onPrivacyClick, R.color.pure_white_alphaBF, pageType)
                                )
                                .child(createIDoNotWantFreeTrailComponent(context))
                        )
                )
    }

    /**
     * Login page with Facebook / Google / email options
     */
    private fun displayNewLogin(context: ComponentContext, pageType: OnboardingPageType, onTermsClick: (() -> Unit)?, onPrivacyClick: (() -> Unit)?, showDot: Boolean = true): Component.Builder<*> {
        // Person icon for the left side of the top row.
        val scmpImg = createIconImg(context, R.drawable.ic_single_neutral_circle)
        // With showDot false, an empty Row takes the dots' place; otherwise three dots are shown
        // with the third selected.
        val dotsImg = if (showDot) {
            createDotsIndicator(context, 2)
        } else {
            Row.create(context)
        }
        // Only a start marker is given, so marigold runs from the first "3" to the end of the
        // title. For a 30-character title with "3" at 12, characters 12-29 are marigold and 0-11
        // stay white.
        val colorText: SpannableStringBuilder = context.getString(R.string.v6_landing_title_3).let {
            createColoredString(context, it, "3", null, R.color.pure_white, R.color.marigold)
        }
        // Scrolling column holding, in order: top row, calendar image, title and no-card-required
        // note. Next come the Facebook and Google icons in a fixed-width row, unlike
        // create3ppLoginComponent, which uses horizontal margins. Then the "or" divider, the email
        // button, terms in the default white, and a marigold link that goes to onSkipClick.
        return Column.create(context)
                .heightPercent(100f)
                .backgroundRes(R.color.navy_blue)
                .child(VerticalScroll.create(context)
                        .heightPercent(100f)
                        .childComponent(Column.create(context)
                                .backgroundRes(R.color.navy_blue)
                                .child(createTopRowComponent(context, scmpImg, dotsImg))
                                .child(
                                        Image.create(context)
                                                .alignSelf(YogaAlign.CENTER)
                                                .widthRes(R.dimen.v6_landing_page_new_login_img_width)
                                                .heightRes(R.dimen.v6_landing_page_new_login_img_height)
                                                .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_new_login_top_margin)
                                                .drawableRes(R.drawable.icon_white_calendar_onboarding)
                                )
                                .child(Text.create(context)
                                        .text(colorText).typeface(FontLoader.getTypeface(context, R.font.merriweather_regular)).textSizeRes(R.dimen.v6_landing_page_landing_text_size)
                                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                        .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_new_login_desc_top_margin)
                                        .marginRes(YogaEdge.HORIZONTAL, R.dimen.v6_landing_page_horizontal_margin)
                                )
                                .child(
                                        Text.create(context)
                                                .alignSelf(YogaAlign.CENTER)
                                                .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_new_login_no_card_required_top_margin)
                                                .text(context.getString(R.string.v6_landing_no_card_required))
                                                .typeface(FontLoader.getTypeface(context, R.font.roboto_regular))
                                                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                                .textSizeRes(R.dimen.v6_landing_page_new_login_no_card_required_text_size)
                                                .alignSelf(YogaAlign.CENTER)
                                                .textColor(context.getColor(R.color.pure_white))
                                )
                                .child(
                                        Row.create(context)
                                                .widthRes(R.dimen.v6_landing_page_3pp_login_width)
                                                .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_3pp_new_login_top_margin)
                                                .alignSelf(YogaAlign.CENTER)
                                                .justifyContent(YogaJustify.SPACE_AROUND)
                                                .child(
                                                        createLoginIcons(context, R.drawable.ic_facebook)
                                                                .clickable(true)
                                                                .clickHandler(OnboardingPage.onFbClick(context))

                                                )

                                                .child(createLoginIcons(context, R.drawable.ic_google)
                                                        .clickable(true)
                                                        .clickHandler(OnboardingPage.onGoogleClick(context))
                                                )
                                )
                                .child(createOrDividerComponent(context))
                                .child(createByEmailComponent(context))
                                .child(createAgreeTermsComponent(context, onTermsClick, onPrivacyClick, pageType = pageType))
                                .child(
                                        Text.create(context)
                                                .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_dont_want_free_margin_top)
                                                .marginRes(YogaEdge.BOTTOM, R.dimen.v6_landing_page_do_later_margin_bottom)
                                                .alignment(TextAlignment.CENTER)
                                                .text(context.getString(R.string.v6_landing_dont_want_free_access))
                                                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                                .typeface(FontLoader.getTypeface(context, R.font.roboto_regular))
                                                .textSizeRes(R.dimen.v6_landing_page_dont_want_free_text_size)
                                                .textColor(context.getColor(R.color.marigold)).clickable(true)
                                                .clickHandler(OnboardingPage.onSkipClick(context))
                                )
        )
        )
    }

    /**
     * Expired login page with feature highlights and Facebook / Google / email options
     */
    private fun displayExpiredLogin(context: ComponentContext, onTermsClick: (() -> Unit)?, onPrivacyClick: (() -> Unit)?, pageType: OnboardingPageType): Component.Builder<*> {
        // Person icon for the left side of the top row.
        val scmpImg = createIconImg(context, R.drawable.ic_single_neutral_circle)
        // Three dots with the third selected, the same as the free trial page.
        val dotsImg = createDotsIndicator(context, 2)
        // The title must contain "unlock" in any case; from there to the end it is marigold.
        val colorText: SpannableStringBuilder = context.getString(R.string.v6_landing_title_4).let {
            createColoredString(context, it, "unlock", null, R.color.pure_white, R.color.marigold)
        }

        // Scrolling column holding the top row and a title with a minimum height. Below them,
        // three feature bubbles are spread across a row, with bookmark, plus and comment glyphs
        // from the icon font. Then come the sign-up prompt, the shared social and email login
        // block, the terms, and the do-later link to onSkipClick.
        return Column.create(context)
                .heightPercent(100f)
                .backgroundRes(R.color.navy_blue)
                .child(VerticalScroll.create(context)
                        .heightPercent(100f)
                        .childComponent(Column.create(context)
                                .backgroundRes(R.color.navy_blue)
                                .child(createTopRowComponent(context, scmpImg, dotsImg))
                                .child(Text.create(context)
                                        .text(colorText).typeface(FontLoader.getTypeface(context, R.font.merriweather_regular)).textSizeRes(R.dimen.v6_landing_page_landing_text_size)
                                        .minHeightRes(R.dimen.v6_landing_page_landing_text_4_min_height)
                                        .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_landing_text_top_margin)
                                        .marginRes(YogaEdge.HORIZONTAL, R.dimen.v6_landing_page_landing_text_horizontal_margin)
                                )
                                .child(
                                        Row.create(context)
                                                .marginRes(YogaEdge.HORIZONTAL, R.dimen.v6_landing_page_rounded_horizontal_margin)
                                                .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_rounded_feature_row_top_margin)
                                                .justifyContent(YogaJustify.SPACE_BETWEEN)
                                                .child(createRoundedFeatureComponent(context, R.string.icon_bookmark, context.getString(R.string.landing_page_login_promo_bookmark_name)))
                                                .child(createRoundedFeatureComponent(context, R.string.icon_plus, context.getString(R.string.home_index_personalization_title).toDisplayText()))
                                                .child(createRoundedFeatureComponent(context, R.string.icon_comment, context.getString(R.string.landing_page_login_promo_commenting_name)))
                                )
                                .child(
                                        Text.create(context)
                                                .alignSelf(YogaAlign.CENTER)
                                                .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_expired_sign_up_login_top_margin)
                                                .text(context.getString(R.string.v6_landing_expired_sign_up_login))
                                                .typeface(FontLoader.getTypeface(context, R.font.roboto_regular))
                                                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                                .textSizeRes(R.dimen.v6_landing_page_sign_up_login_text_size)
                                                .textColor(context.getColor(R.color.pure_white))
                                )
                                .child(create3ppLoginComponent(context))
                                .child(createOrDividerComponent(context))
                                .child(createByEmailComponent(context))
                                .child(createAgreeTermsComponent(context, onTermsClick, onPrivacyClick, pageType = pageType))
                                .child(createDoLaterComponent(context))
                        )
                )
    }

    /**
     * State updater behind OnboardingPage.updatePositiveButtonEnabledStateAsync, which
     * PositiveButtonStateListener calls for each relay emission. Setting the value leads to a new
     * layout. In it, displayNotifyAlert switches the Next button between the blue and grey
     * backgrounds and sets whether it is clickable.
     */
    @OnUpdateState
    fun updatePositiveButtonEnabledState(
            positiveButtonEnabled: StateValue<Boolean>,
            @Param value: Boolean
    ) {
        positiveButtonEnabled.set(value)
    }

    /**
     * Target of every skip-style link on these pages: the dismiss text, the don't-want-free-access
     * link, the no-free-trial link and the do-later link. The alert list gets skipListener
     * separately, through SkipListenerLambda.
     */
    @OnEvent(ClickEvent::class)
    fun onSkipClick(context: ComponentContext, @Prop(optional = true) skipListener: () -> Unit) {
        skipListener.invoke()
    }

    /**
     * Shared by the keep-me-posted button and the alert page's Next button, so both call
     * keepPostedClickListener.
     */
    @OnEvent(ClickEvent::class)
    fun onKeepPostedClick(context: ComponentContext, @Prop(optional = true) keepPostedClickListener: () -> Unit) {
        keepPostedClickListener.invoke()
    }

    /**
     * Reached from the Facebook icon in both the new-login row and create3ppLoginComponent.
     */
    @OnEvent(ClickEvent::class)
    fun onFbClick(context: ComponentContext, @Prop(optional = true) fbClickListener: () -> Unit) {
        fbClickListener.invoke()
    }

    /**
     * Reached from the Google icon in both the new-login row and create3ppLoginComponent.
     */
    @OnEvent(ClickEvent::class)
    fun onGoogleClick(context: ComponentContext, @Prop(optional = true) googleClickListener: () -> Unit) {
        googleClickListener.invoke()
    }

    /**
     * Reached from the email button built by createByEmailComponent.
     */
    @OnEvent(ClickEvent::class)
    fun onEmailClick(context: ComponentContext, @Prop(optional = true) emailClickListener: () -> Unit) {
        emailClickListener.invoke()
    }

    /**
     * Unlike the other handlers, its prop is nullable and defaults to null, so a tap does nothing
     * when no onClick is set.
     */
    @OnEvent(ClickEvent::class)
    fun onFreeTrail14DaysClick(context: ComponentContext, @Prop(optional = true) onClick: (() -> Unit)? = null) {
        onClick?.invoke()
    }

    /**
     * Runs when the component is detached. Clearing the bag disposes the relay subscription from
     * onCreateInitialState and anything the alert sections added to the same bag. Unlike
     * dispose(), clear() leaves the CompositeDisposable usable, so later additions still work.
     */
    @OnDetached
    fun onDetached(context: ComponentContext,
                   @Prop(optional = true) disposeBag: CompositeDisposable) {
        disposeBag.clear()
    }

    /**
     * Wrapping column holding a recycler of PlusAlertsSection, which receives the relay, the
     * disposeBag and the item listener. Pull-to-refresh is off, and the recycler grows to fill the
     * column.
     */
    private fun createPlusNotifyView(context: ComponentContext, pushAlertRelay: com.jakewharton.rxrelay2.BehaviorRelay<Boolean>, disposeBag: CompositeDisposable, alertItemListener: AlertItemListener?): Column.Builder {
        return Column.create(context)
                .wrap(YogaWrap.WRAP)
                .child(RecyclerCollectionComponent.create(context)
                        .section(
                                PlusAlertsSection.create(SectionContext(context))
                                        .pushAlertRelay(pushAlertRelay)
                                        .disposeBag(disposeBag)
                                        .alertSwitchOnChangedEvent(alertItemListener)
                                        .build()
                        ).disablePTR(true)
                        .flexGrow(1f)
                )
    }

    /**
     * Like createPlusNotifyView, but for OnboardingAlertsSection. That section also gets the
     * channel and plan callbacks, skipFreeTrial, and skipListener wrapped in SkipListenerLambda.
     * The item animator is removed so list changes appear without animation, and
     * ItemSpacingDecoration gets 12dp converted to pixels.
     */
    private fun createNotifyView(context: ComponentContext, pushAlertPlanRelay: com.jakewharton.rxrelay2.BehaviorRelay<Boolean>, disposeBag: CompositeDisposable, channelCheckedChangeEvent: ChannelCheckedChangeEvent?, alertPlanChangeEvent: AlertPlanChangeEvent?, skipListener: () -> Unit, skipFreeTrial: Boolean = false): Column.Builder {
        return Column.create(context)
                .wrap(YogaWrap.WRAP)
                .child(RecyclerCollectionComponent.create(context)
                        .section(
                                OnboardingAlertsSection.create(SectionContext(context))
                                        .pushAlertPlanRelay(pushAlertPlanRelay)
                                        .disposeBag(disposeBag)
                                        .alertPlanOnSelectedChangeEvent(alertPlanChangeEvent)
                                        .channelCheckedOnChangedEvent(channelCheckedChangeEvent)
                                        .skipFreeTrial(skipFreeTrial)
                                        .skipListener(SkipListenerLambda(skipListener))
                                        .build()
                        ).disablePTR(true)
                        .marginRes(YogaEdge.TOP, R.dimen.zero_margin)
                        .flexGrow(1f)
                        .itemAnimator(null)
                        .itemDecoration(ItemSpacingDecoration(DimensionUtils.dpToPx(12f), R.color.transparent, emptyList(), true))
                )
    }

    /**
     * White page whose inner Column is reversed, so the Next button sits at the bottom and the
     * alert list fills the space above it. The button's background and clickability both follow
     * positiveButtonEnabled: blue and clickable when true, grey and not clickable when false. A
     * gradient image is added last with absolute positioning, so it takes no space in the flow.
     * Its height and bottom offset use the same dimension, so a value of 80dp would span 80dp to
     * 160dp above the bottom edge. The list is left out when pushAlertPlanRelay or disposeBag is
     * null.
     */
    private fun displayNotifyAlert(context: ComponentContext, pushAlertPlanRelay: com.jakewharton.rxrelay2.BehaviorRelay<Boolean>?, disposeBag: CompositeDisposable?, channelCheckedChangeEvent: ChannelCheckedChangeEvent?, alertPlanChangeEvent: AlertPlanChangeEvent?, positiveButtonEnabled: Boolean, skipListener: () -> Unit, skipFreeTrial: Boolean = false): Component.Builder<*> =
            Column.create(context)
                    .backgroundRes(R.color.pure_white)
                    .child(Column.create(context)
                            .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_landing_top_row_top_margin)
                            .flexGrow(1f)
                            .reverse(true)
                            .child(Button.create(context)
                                    .marginRes(YogaEdge.LEFT, R.dimen.v6_landing_page_btn_left_margin)
                                    .marginRes(YogaEdge.RIGHT, R.dimen.v6_landing_page_btn_right_margin)
                                    .marginRes(YogaEdge.BOTTOM, R.dimen.v6_landing_page_btn_bottom_margin)
                                    .heightRes(R.dimen.v6_landing_page_btn_height)
                                    .bgRes(if (positiveButtonEnabled) R.drawable.rounded_bg_dodger_blue else R.drawable.rounded_bg_grey_d7)
                                    .label(context.getString(R.string.v6_landing_next))
                                    .textColorRes(R.color.pure_white)
                                    .fontSize(R.dimen.v6_landing_page_btn_text_size)
                                    .fontStyleRes(R.font.roboto_regular)
                                    .clickable(positiveButtonEnabled)
                                    .clickHandler(OnboardingPage.onKeepPostedClick(context))

                            )
                            .child(
                                    pushAlertPlanRelay?.let { relay ->
                                        disposeBag?.let { disposable ->
                                            createNotifyView(
                                                    context, relay, disposable, channelCheckedChangeEvent, alertPlanChangeEvent, skipListener, skipFreeTrial
                                            )
                                                    .marginRes(YogaEdge.LEFT, R.dimen.v6_landing_page_alert_item_left_margin)
                                                    .marginRes(YogaEdge.RIGHT, R.dimen.v6_landing_page_alert_item_right_margin)
                                                    .marginRes(YogaEdge.BOTTOM, R.dimen.v6_landing_page_alert_list_bottom_margin)
                                                    .flexGrow(1f)
                                        }
                                    })


                    )
                    .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_alert_list_top_margin)
                    .child(Image.create(context)
                            .widthPercent(100f)
                            .drawableRes(R.drawable.gradient_white_iap)
                            .heightRes(R.dimen.v6_landing_page_alert_gradient_position_bottom)
                            .positionType(YogaPositionType.ABSOLUTE)
                            .positionRes(YogaEdge.BOTTOM, R.dimen.v6_landing_page_alert_gradient_position_bottom))

    /**
     * Facebook and Google icons spread evenly within horizontal margins, each wired to its click
     * handler. Shared by the expired page and the free trial page.
     */
    private fun create3ppLoginComponent(context: ComponentContext) = Row.create(context)
            .marginRes(YogaEdge.HORIZONTAL, R.dimen.v6_landing_page_3pp_login_horizontal_margin)
            .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_3pp_login_top_margin)
            .justifyContent(YogaJustify.SPACE_AROUND)
            .child(
                    createLoginIcons(context, R.drawable.ic_facebook)
                            .clickable(true)
                            .clickHandler(OnboardingPage.onFbClick(context))
            )
            .child(
                    createLoginIcons(context, R.drawable.ic_google)
                            .clickable(true)
                            .clickHandler(OnboardingPage.onGoogleClick(context))
            )

    /**
     * Hollow rounded email button whose label is bold from the first "EMAIL" to the end. That
     * search is case-sensitive, so the label resource must contain "EMAIL" in upper case, or the
     * span range starts at -1. Taps go to onEmailClick.
     */
    private fun createByEmailComponent(context: ComponentContext) = Row.create(context)
            .widthRes(R.dimen.v6_landing_page_by_email_width)
            .heightRes(R.dimen.v6_landing_page_by_email_height)
            .backgroundRes(R.drawable.rounded_bg_hollow_button)
            .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_by_email_top_margin)
            .alignSelf(YogaAlign.CENTER)
            .alignItems(YogaAlign.CENTER)
            .justifyContent(YogaJustify.CENTER)
            .child(
                    Text.create(context)
                            .text(createBoldString(context.getString(R.string.landing_page_email_register_btn_label), "EMAIL"))
                            .textSizeRes(R.dimen.v6_landing_page_button_text_size)
                            .textColorRes(R.color.pure_white)
                            .typeface(FontLoader.getTypeface(context, R.font.roboto_regular))
            )
            .clickable(true)
            .clickHandler(OnboardingPage.onEmailClick(context))

    /**
     * Fixed-width, centred wrapper around the terms and privacy text. textColorRes defaults to
     * white; the free trial page passes a dimmer white.
     */
    private fun createAgreeTermsComponent(context: ComponentContext, onTermsClick: (() -> Unit)?, onPrivacyClick: (() -> Unit)?, textColorRes: Int = R.color.pure_white, pageType: OnboardingPageType) = Column.create(context)
            .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_agree_terms_top_margin)
            .widthRes(R.dimen.v6_landing_page_agree_terms_width)
            .alignSelf(YogaAlign.CENTER)
            .child(createTmsAndPpComponent(context, onTermsClick, onPrivacyClick, textColorRes))

    /**
     * The whole label is bold, since createBoldString without markers covers 0 to the string's
     * length, and the font is Roboto bold as well. Taps go to onSkipClick.
     */
    private fun createIDoNotWantFreeTrailComponent(context: ComponentContext) = Text.create(context)
            .text(createBoldString(context.getString(R.string.v6_landing_i_do_not_want_a_free_trail)))
            .typeface(FontLoader.getTypeface(context, R.font.roboto_bold))
            .textAlignment(Layout.Alignment.ALIGN_CENTER)
            .textSizeRes(R.dimen.v6_landing_page_do_later_size)
            .textColor(context.getColor(R.color.marigold))
            .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_do_later_margin_top)
            .marginRes(YogaEdge.BOTTOM, R.dimen.v6_landing_page_do_later_margin_bottom)
            .alignment(TextAlignment.CENTER)
            .clickable(true)
            .clickHandler(OnboardingPage.onSkipClick(context))

    /**
     * Same as the no-free-trial link but in the regular font, so the bold span alone makes it
     * bold. Taps also go to onSkipClick.
     */
    private fun createDoLaterComponent(context: ComponentContext) = Text.create(context)
            .text(createBoldString(context.getString(R.string.v6_landing_do_later)))
            .typeface(FontLoader.getTypeface(context, R.font.roboto_regular))
            .textAlignment(Layout.Alignment.ALIGN_CENTER)
            .textSizeRes(R.dimen.v6_landing_page_do_later_size)
            .textColor(context.getColor(R.color.marigold))
            .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_do_later_margin_top)
            .marginRes(YogaEdge.BOTTOM, R.dimen.v6_landing_page_do_later_margin_bottom)
            .alignment(TextAlignment.CENTER)
            .clickable(true)
            .clickHandler(OnboardingPage.onSkipClick(context))

    /**
     * Round bubble with a glyph above a caption. unicode is a string resource id whose text is
     * drawn in the app's icon font in marigold; description is the caption in condensed Roboto.
     */
    private fun createRoundedFeatureComponent(context: ComponentContext, unicode: Int, description: CharSequence)
            : Column.Builder = Column.create(context)
            .alignItems(YogaAlign.CENTER)
            .child(Row.create(context)
                    .widthRes(R.dimen.v6_landing_page_round_feature_component_size)
                    .heightRes(R.dimen.v6_landing_page_round_feature_component_size)
                    .backgroundRes(R.drawable.rounded_bg_hollow_feature)
                    .alignItems(YogaAlign.CENTER)
                    .justifyContent(YogaJustify.CENTER)
                    .child(
                            Text.create(context)
                                    .textSizeRes(R.dimen.v6_landing_page_rounded_feature_icon_size)
                                    .textRes(unicode)
                                    .typeface(FontLoader.getTypeface(context, R.font.scmp_app_v6))
                                    .textColorRes(R.color.marigold)
                    ))
            .child(Text.create(context)
                    .alignSelf(YogaAlign.CENTER)
                    .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_rounded_feature_text_top_margin)
                    .text(description)
                    .textColor(context.getColor(R.color.pure_white_alphaCC))
                    .typeface(FontLoader.getTypeface(context, R.font.roboto_condensed_regular))
                    .textSizeRes(R.dimen.v6_landing_page_rounded_feature_text_size)
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
            )

    /**
     * Builds the terms and privacy text with two clickable spans. Their callbacks may be null, in
     * which case a tap does nothing.
     */
    private fun createTmsAndPpComponent(
            context: ComponentContext,
            onTermsClick: (() -> Unit)?,
            onPrivacyClick: (() -> Unit)?,
            textColorRes: Int = R.color.pure_white
    ) = SpannableStringBuilder().let { spannableStringBuilder ->
        val stringToCheck = context.getString(R.string.account_tnc_statement_label)
        // TOS
        val tos = "Terms"
        // The terms span runs from the first "Terms" up to the first " and". With "Terms" at 20
        // and " and" at 36, characters 20-35 form the link. The first " and" must come after
        // "Terms", or setSpan gets a bad range.
        val termsStartIndex = stringToCheck.indexOf(tos)
        val termsEndIndex = stringToCheck.indexOf(" and")

        // PP
        val pp = "Privacy"
        // The privacy span runs from the first "Privacy" up to the first ".". The text therefore
        // needs a full stop after "Privacy" and none before it, or the end index falls before the
        // start.
        val privacyStartIndex = stringToCheck.indexOf(pp)
        val privacyEndIndex = stringToCheck.indexOf(".")

        spannableStringBuilder.append(stringToCheck)
        spannableStringBuilder.setSpan(
                TermsClickableSpan(onTermsClick),
                termsStartIndex,
                termsEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(
                PrivacyClickableSpan(onPrivacyClick),
                privacyStartIndex,
                privacyEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // textColorRes colours the whole text. The spans only add an underline, because their
        // updateDrawState sets just that and does not apply a link colour.
        Text.create(context)
                .text(spannableStringBuilder)
                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                .typeface(FontLoader.getTypeface(context, R.font.roboto_regular))
                .textSizeRes(R.dimen.v6_landing_page_tms_pp_text_size)
                .textColorRes(textColorRes)
    }

    /**
     * Opt-in label in two tones. Only the length of the highlight resource is used, not its text,
     * so the highlight must be the leading part of the full label and no longer than it.
     */
    private fun createOPTinStringSpannable(context: ComponentContext) = SpannableStringBuilder().let { spannableStringBuilder ->
        spannableStringBuilder.append(context.getString(R.string.v6_landing_free_trail_check_box_text))
        // White for the first highlight-length characters: with a 60-character label and an
        // 18-character highlight, characters 0-17 are white.
        spannableStringBuilder.setSpan(
                ForegroundColorSpan(DimensionUtils.getColor(context, R.color.pure_white)),
                0,
                context.getString(R.string.v6_landing_free_trail_check_box_text_highlight).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Dimmer white from there to the end: characters 18-59 in the same example.
        spannableStringBuilder.setSpan(
                ForegroundColorSpan(DimensionUtils.getColor(context, R.color.pure_white_alphaBF)),
                context.getString(R.string.v6_landing_free_trail_check_box_text_highlight).length,
                context.getString(R.string.v6_landing_free_trail_check_box_text).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder
    }


    /**
     * Bolds one range of string. Without markers the whole string is bold. With boldTextStart, the
     * range begins at that text's first occurrence; with boldTextEnd, it stops just before that
     * text. For a 20-character label with "EMAIL" at 15 and no end marker, characters 15-19 are
     * bold.
     */
    private fun createBoldString(string: String, boldTextStart: String? = null, boldTextEnd: String? = null) = SpannableStringBuilder().let { sb ->
        sb.append(string)
        sb.setSpan(
                StyleSpan(Typeface.BOLD),
                boldTextStart?.let {
                    // The search is case-sensitive, and a missing marker gives -1, which setSpan
                    // rejects.
                    string.indexOf(boldTextStart)
                } ?: 0,
                boldTextEnd?.let {
                    // The end is exclusive, so the boldTextEnd text itself is not bold.
                    string.indexOf(boldTextEnd)
                } ?: string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb
    }

    /**
     * Two thin lines with a fixed-width "or" label between them, centred in a row.
     */
    private fun createOrDividerComponent(context: ComponentContext) = Row.create(context)
            .alignItems(YogaAlign.CENTER)
            .justifyContent(YogaJustify.CENTER)
            .marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_or_divider_top_margin)
            .child(createDivider(context))
            .child(
                    Text.create(context)
                            .widthRes(R.dimen.v6_landing_page_or_text_width)
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .typeface(FontLoader.getTypeface(context, R.font.roboto_regular))
                            .textSizeRes(R.dimen.v6_landing_page_or_text_size)
                            .textColor(context.getColor(R.color.pure_white_alpha80))
                            .text(context.getString(R.string.v6_landing_or))
            )
            .child(createDivider(context))

    /**
     * Divider line sized by dimension resources, in semi-transparent white.
     */
    private fun createDivider(context: ComponentContext) = Row.create(context)
            .widthRes(R.dimen.v6_landing_page_divider_width)
            .heightRes(R.dimen.v6_landing_page_divider_height)
            .backgroundColor(context.getColor(R.color.pure_white_alpha80))


    /**
     * 3 Pages
     */
    private fun createDotsIndicator(context: ComponentContext, currentPageIndex: Int): Row.Builder {
        val rowBuilder = Row.create(context).alignItems(YogaAlign.CENTER)
        val margin = R.dimen.v6_landing_page_dots_margin
        val marginStartAdjust = R.dimen.v6_landing_page_dots_start_margin
        val selectedSizes = R.dimen.v6_landing_page_dots_selected_size
        val unSelectedSizes = R.dimen.v6_landing_page_dots_unselected_size
        val indicator = R.drawable.circle_scmp_yellow
        val nonIndicator = R.drawable.circle_scmp_gray
        // Always draws three dots, for indices 0-2. The dot matching currentPageIndex gets the
        // larger size and the yellow drawable; every caller here passes 2, so the third is
        // highlighted. A value outside 0-2 highlights none. The first dot uses its own start
        // margin.
        for (index in 0..2) {
            rowBuilder.child(
                    Image.create(context)
                            .marginRes(YogaEdge.LEFT, if (index == 0) marginStartAdjust else margin)
                            .widthRes(if (index == currentPageIndex) selectedSizes else unSelectedSizes)
                            .heightRes(if (index == currentPageIndex) selectedSizes else unSelectedSizes)
                            .drawableRes(if (index == currentPageIndex) indicator else nonIndicator)
            )
        }
        return rowBuilder
    }

    /**
     * Dots indicator with an icon for the selected page
     */
    fun createIconImgWithDotsIndicator(context: ComponentContext, currentPageIndex: Int, isAlertSection: Boolean = false): Row.Builder {
        val rowBuilder = Row.create(context).alignItems(YogaAlign.CENTER)
        val margin = R.dimen.v6_landing_page_dots_margin
        val marginStartAdjust = R.dimen.v6_landing_page_dots_start_margin
        val selectedSizes = R.dimen.v6_landing_page_icon_selected_size
        val unSelectedSizes = R.dimen.v6_landing_page_dots_unselected_size
        // On page 0 the selected marker is a bell icon; on any other page it is the yellow circle.
        // The selected size uses the icon dimension rather than the dot one.
        val indicator = if (currentPageIndex == 0) {
            R.drawable.ic_alarm_bell_with_badge_blue
        } else {
            R.drawable.circle_scmp_yellow
        }

        val nonIndicator = R.drawable.circle_scmp_highlight_blue
        // Draws two markers for the alert section and three otherwise. With currentPageIndex 1 and
        // isAlertSection true, index 0 is a small blue circle and index 1 is the yellow circle at
        // icon size.
        for (index in 0 until if (isAlertSection) 2 else 3) {
            rowBuilder.child(
                    Image.create(context)
                            .marginRes(YogaEdge.LEFT, if (index == 0) marginStartAdjust else margin)
                            .widthRes(if (index == currentPageIndex) selectedSizes else unSelectedSizes)
                            .heightRes(if (index == currentPageIndex) selectedSizes else unSelectedSizes)
                            .drawableRes(if (index == currentPageIndex) indicator else nonIndicator)
            )
        }
        return rowBuilder
    }

    /**
     * Top-left icon, with a fixed size from dimension resources.
     */
    private fun createIconImg(context: ComponentContext, imageRes: Int) = Image.create(context)
            .widthRes(R.dimen.v6_landing_page_scmp_width)
            .heightRes(R.dimen.v6_landing_page_scmp_height)
            .drawableRes(imageRes)

    /**
     * Alert intro image
     */
    fun createAlertIntroImage(context: ComponentContext) = Image.create(context)
            .drawableRes(R.drawable.ic_alert_notification_intro)
            .widthRes(R.dimen.onboarding_notify_alert_plan_image_width)
            .heightRes(R.dimen.onboarding_notify_alert_plan_image_height)

    /**
     * Skip label
     */
    fun createSkipText(context: ComponentContext) = Text.create(context)
            .textRes(R.string.v6_landing_skip)
            .typeface(FontLoader.getTypeface(context, R.font.roboto_bold))
            .textSizeRes(R.dimen.v6_landing_page_skip_text_size)
            .textColorRes(R.color.warm_grey_2)

    /**
     * Top row with the image on the left and the skip component on the right
     */
    fun createTopRowComponent(context: ComponentContext, scmpImg: Component.Builder<*>, skipText: Component.Builder<*>) = Row.create(context)
            .widthPercent(100f)
            .justifyContent(YogaJustify.SPACE_BETWEEN)
            .paddingRes(YogaEdge.TOP, R.dimen.v6_landing_page_landing_top_row_top_margin)
            .paddingRes(YogaEdge.LEFT, R.dimen.v6_landing_page_landing_top_row_left_margin)
            .paddingRes(YogaEdge.RIGHT, R.dimen.v6_landing_page_landing_top_row_right_margin)
            .child(scmpImg)
            .child(skipText)

    /**
     * Title text with a highlighted part in a second colour
     */
    fun createLandingText(
            context: ComponentContext,
            title: String,
            highlightStart: String,
            highlightEnd: String? = null,
            startColorResIndex: Int = R.color.pure_white,
            endColorResIndex: Int = R.color.marigold
    ) = Text.create(context)
            .text(
                    createColoredString(context, title, highlightStart, highlightEnd, startColorResIndex, endColorResIndex)
            )
            .typeface(FontLoader.getTypeface(context, R.font.merriweather_regular))
            .textSizeRes(R.dimen.v6_landing_page_landing_text_size)


    /**
     * Adds the title margins to the given builder and returns that same builder. These are the
     * margins the free trial and expired titles use.
     */
    fun createLandingTextComponent(landingText: Text.Builder) =
            landingText.marginRes(YogaEdge.TOP, R.dimen.v6_landing_page_landing_text_top_margin)
                    .marginRes(YogaEdge.HORIZONTAL, R.dimen.v6_landing_page_landing_text_horizontal_margin)

    /**
     * White Roboto subtitle with the page's horizontal margin, shown under the free trial title.
     */
    private fun createLandingSubTextComponent(context: ComponentContext, textRes: Int): Text.Builder =
            Text.create(context).textRes(textRes)
                    .typeface(FontLoader.getTypeface(context, R.font.roboto_regular))
                    .textSizeRes(R.dimen.onboarding_free_trail_sub_title_text_size)
                    .textColorRes(R.color.pure_white)
                    .marginRes(YogaEdge.HORIZONTAL, R.dimen.v6_landing_page_horizontal_margin)

    /**
     * Colours the title in two passes: startColorResIndex over the whole string, then
     * endColorResIndex over the highlight. The later span covers the earlier one where they
     * overlap. Both marker searches ignore case.
     */
    private fun createColoredString(
            context: ComponentContext,
            title: String,
            highlightStart: String,
            highlightEnd: String?,
            startColorResIndex: Int,
            endColorResIndex: Int) =
            SpannableStringBuilder().let { spannableStringBuilder ->
                spannableStringBuilder.append(title)
                // Whole string in the start colour
                spannableStringBuilder.setSpan(
                        ForegroundColorSpan(
                                DimensionUtils.getColor(context, startColorResIndex)
                        ),
                        0,
                        title.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Highlighted part in the end colour
                spannableStringBuilder.setSpan(
                        ForegroundColorSpan(DimensionUtils.getColor(context, endColorResIndex)),
                        title.indexOf(highlightStart, ignoreCase = true),
                        highlightEnd?.let {
                            // The end marker is searched for anywhere in the title, so its first
                            // occurrence must come after the start marker. Otherwise the end
                            // precedes the start and setSpan throws.
                            title.indexOf(highlightEnd, ignoreCase = true)
                        } ?: run {
                            // Without an end marker, the highlight runs to the end: for a
                            // 25-character title with the start marker at 10, characters 10-24.
                            title.length
                        },
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableStringBuilder
            }

    /**
     * Square of the background size with the logo centred inside at a smaller fixed size; callers
     * add the click handler.
     */
    private fun createLoginIcons(context: ComponentContext, companyImg: Int) = Row.create(context)
            .widthRes(R.dimen.v6_landing_page_3pp_login_bg_size)
            .heightRes(R.dimen.v6_landing_page_3pp_login_bg_size)
            .backgroundRes(R.drawable.bg_login_icon)
            .alignItems(YogaAlign.CENTER)
            .justifyContent(YogaJustify.CENTER)
            .child(Image.create(context)
                    .widthRes(R.dimen.v6_landing_page_3pp_login_company_size)
                    .heightRes(R.dimen.v6_landing_page_3pp_login_company_size)
                    .drawableRes(companyImg))

}
