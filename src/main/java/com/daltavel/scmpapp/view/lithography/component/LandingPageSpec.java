/*
 * Builds the Litho layout for an onboarding landing screen that shows either a welcome page with
 * alert switches or a login-promo page with sign-up options, chosen by the pageType state.
 * onCreateInitialState seeds that state from props, and onCreateLayoutWithSizeSpec stacks a
 * content column over a feature-icon layer. It measures the title and a background animation so
 * the icons sit at a computed height. The global transition keys shared by the layout and the two
 * transition methods link components to their fades: updatePageType swaps pages with fade-out and
 * fade-in, and onCreateTransition plays the entrance sequence while isIconAnimPlayed is false.
 * Clicks go through onClick, which calls the LandingPageListener method matching the
 * OnboardingScreen value bound to each control.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.Layout;

import com.facebook.litho.Border;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.Size;
import com.facebook.litho.SizeSpec;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.animation.AnimatedProperties;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayoutWithSizeSpec;
import com.facebook.litho.annotations.OnCreateTransition;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateStateWithTransition;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.common.global.LayoutStyle;
import com.daltavel.scmpapp.datamodel.PromoItem;
import com.daltavel.scmpapp.view.fragment.WelcomeFragment;
import com.daltavel.scmpapp.view.lithography.widget.Button;
import com.daltavel.scmpapp.view.lithography.widget.SCMPLogo;

import alert.AlertSwitchChangedListener;
import app.config.OnboardingScreen;
import app.config.PromptType;
import landing.LandingPageListener;
import app.ui.model.AlertUiModel;
import app.ui.model.ItemUIModel;

import java.util.ArrayList;
import java.util.List;

import static app.ui.ResourceUtilsKt.getComponentDimensionPixelSize;
import static app.ui.ResourceUtilsKt.getComponentString;
import static app.ui.TypefaceKt.loadComponentTypeface;

/**
 * Layout spec whose state is the current page type plus a flag recording whether the entrance
 * animation has already been run for that page.
 */
@LayoutSpec
public class LandingPageSpec {
    /**
     * Used when the isSignedIn prop is not supplied.
     */
    @PropDefault
    static final boolean isSignedIn = false;
    /**
     * Used when the caller gives no page type; onCreateInitialState copies it into the pageType
     * state, so the first render is the welcome page unless told otherwise.
     */
    @PropDefault
    static final PromptType defaultPageType = PromptType.WELCOME;


    /**
     * Animation lengths in milliseconds, passed to Transition.timing; the fast fade is used only
     * for welcome content leaving during a page switch.
     */
    private static final int FADE_OUT_FAST_DURATION = 300;
    private static final int FADE_IN_DURATION = 800;
    private static final int FADE_OUT_DURATION = 800;

    /**
     * Transition keys are registered as GLOBAL, so the same string must be set on the component in
     * the layout and named in a Transition for its fade to run; a key set in only one of those
     * places is never animated.
     */
    private static final String TRANS_KEY_FEATURE_ICONS = "landing_feature_icons";
    private static final String TRANS_KEY_ALERT_ICON = "landing_alert_icon";


    /**
     * Keys for the logo and the two page titles; the title key is picked per page so the welcome
     * title and the promo title can fade independently.
     */
    private static final String TRANS_KEY_LOGO = "landing_logo";
    private static final String TRANS_KEY_ALERT_TITLE = "landing_alert_title";
    private static final String TRANS_KEY_LOGIN_PROMO_TITLE = "landing_login_promo_title";

    private static final String TRANS_KEY_PRESUBSCRIBE_ALERTS = "landing_presubscribe_alerts";
    private static final String TRANS_KEY_LOGIN_OPTIONS = "landing_login_options";

    private static final String TRANS_KEY_BUTTON = "landing_button";


    /**
     * Runs once per component instance; isIconAnimPlayed starts false so the first layout
     * autoplays the animations and onCreateTransition returns the entrance sequence.
     */
    @OnCreateInitialState
    static void onCreateInitialState(
            final ComponentContext c,
            final StateValue<PromptType> pageType,
            final StateValue<Boolean> isIconAnimPlayed,
            @Prop(optional = true) final PromptType defaultPageType) {
        pageType.set(defaultPageType);
        isIconAnimPlayed.set(false);
    }

    @OnCreateLayoutWithSizeSpec
    static Component onCreateLayoutWithSizeSpec(
            final ComponentContext c,
            int widthSpec,
            int heightSpec,
            @State PromptType pageType,
            @State(canUpdateLazily = true) boolean isIconAnimPlayed,
            @Prop int topPadding,
            @Prop final WelcomeFragment.WelcomePageUIModel welcomePageModel,
            @Prop final WelcomeFragment.LoginPromoPageUIModel loginPromoPageModel,
            @Prop(optional = true) final LandingPageListener onBtnClickListener,
            @Prop(optional = true) final boolean isSignedIn) {
        // Initialize the List
        ArrayList<OnboardingScreen> onboardingScreenList = new ArrayList<>();
        // Stays 0 unless the PAGE_TITLE entry is processed; it is read after the loop to place the
        // icon layer and to set the root's minimum height.
        int heightOfIconSection = 0;
        // Add subcomponents of Landing page
        onboardingScreenList.add(OnboardingScreen.SCMP_LOGO);
        // Entries are rendered in list order, so the logo sits above the title and the title above
        // the feature items.
        onboardingScreenList.add(OnboardingScreen.PAGE_TITLE);
        onboardingScreenList.add(OnboardingScreen.FEATURE_ITEM);
        int pageTitleId = 0;
        // LOGIN_PROMO gets the promo title and no continue button; WELCOME and any other value get
        // the welcome title plus CONTINUE_BTN, which is appended after FEATURE_ITEM and so becomes
        // the last child.
        switch (pageType) {
            case LOGIN_PROMO:
                pageTitleId = R.string.login_promo_title;
                break;
            case WELCOME:
            default:
                pageTitleId = R.string.welcome_title;
                onboardingScreenList.add(OnboardingScreen.CONTINUE_BTN);
                break;

        }

        // Absolute column inset by the horizontal margin on both sides and pushed down by
        // topPadding; because it is added to the root after the icon layer, it is drawn over the
        // icons and background animation.
        final Column.Builder contentLayer = Column.create(c)
                .positionType(YogaPositionType.ABSOLUTE)
                .positionRes(YogaEdge.HORIZONTAL, R.dimen.landing_page_margin_horizontal)
                .positionPx(YogaEdge.TOP, topPadding);
        // Each onboarding entry adds one child to the content column; the PAGE_TITLE case also
        // computes the vertical position used later for the icon layer.
        for (OnboardingScreen screen : onboardingScreenList) {
            switch (screen) {
                case SCMP_LOGO:
                    contentLayer.child(
                            SCMPLogo.create(c)
                                    .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                                    .transitionKey(TRANS_KEY_LOGO)
                                    .marginRes(YogaEdge.TOP, R.dimen.landing_page_logo_margin_top)
                                    .logoOnly(true)
                                    .logoLayoutType(LayoutStyle.IMAGE_ONLY)
                    );
                    break;
                case PAGE_TITLE:
                    // The key and page-specific transition key let the title fade out or in on its
                    // own when the page type changes.
                    Component titleText = Text.create(c)
                            .key("title")
                            .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                            .transitionKey((pageType == PromptType.WELCOME) ? TRANS_KEY_ALERT_TITLE : TRANS_KEY_LOGIN_PROMO_TITLE)
                            .textRes(pageTitleId)
                            .textSizeRes(R.dimen.landing_page_title_font_size)
                            .textColorRes(R.color.navy_blue)
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .wrapInView()
                            .typeface(loadComponentTypeface(c, R.font.roboto_light))
                            .paddingRes(YogaEdge.TOP, R.dimen.landing_page_title_top)
                            .build();
                    // Filled in by measure below with the title's pixel size.
                    Size textSize = new Size();
                    contentLayer.child(titleText);
                    // The title is measured at the exact width the content column gives it (parent
                    // width minus both horizontal margins) with unbounded height, so
                    // textSize.height is its wrapped height; e.g. a 1080 px width with 48 px
                    // margins measures at 984 px.
                    titleText.measure(c,
                            SizeSpec.makeSizeSpec(SizeSpec.getSize(widthSpec)
                                    - 2 * getComponentDimensionPixelSize(c, R.dimen.landing_page_margin_horizontal),
                                    SizeSpec.EXACTLY),
                            SizeSpec.makeSizeSpec(0, SizeSpec.UNSPECIFIED),
                            textSize);
                    // Pixel distance from the top of the root to half the icon border size below
                    // the title: padding, logo margin, logo height, title height, then half the
                    // border; e.g. 60 + 40 + 50 + 120 + 100 = 370.
                    int heightOfTopSection = topPadding
                            + getComponentDimensionPixelSize(c, R.dimen.landing_page_logo_margin_top)
                            + getComponentDimensionPixelSize(c, R.dimen.scmp_logo_image_only_flag_height)
                            + textSize.height
                            + (getComponentDimensionPixelSize(c, R.dimen.landing_page_feature_icon_boarder_size) / 2);


                    // Adding the icon-row top margin gives the line on which the background
                    // animation is centred; with a 30 px margin the example above becomes 400.
                    heightOfIconSection = heightOfTopSection
                            + getComponentDimensionPixelSize(c, R.dimen.landing_page_feature_icon_row_margin_top);
                    break;
                case FEATURE_ITEM:
                    // Gap between the title and the feature items: the icon-row margin, the full
                    // icon border size and a page-specific margin; it is passed to the item
                    // builders as their top spacing so the items clear the icons.
                    int heightOfIcons = getComponentDimensionPixelSize(c, R.dimen.landing_page_feature_icon_row_margin_top)
                            + getComponentDimensionPixelSize(c, R.dimen.landing_page_feature_icon_boarder_size)
                            + ((pageType == PromptType.LOGIN_PROMO) ?
                            (getComponentDimensionPixelSize(c, R.dimen.landing_page_promo_feature_name_first_margin_top)) :
                            (getComponentDimensionPixelSize(c, R.dimen.landing_page_subscribe_push_desc_margin_top)));

                    // Only the model for the current page is read here, so the other page's model
                    // is not accessed in this branch.
                    contentLayer.child((pageType == PromptType.LOGIN_PROMO) ?
                            createLoginPromoItems(c,
                                    loginPromoPageModel.getPromoItems(),
                                    heightOfIcons,
                                    onBtnClickListener)
                            : createAlertItems(c, // Alert Page
                            welcomePageModel.getAlertItems(),
                            welcomePageModel.getPromoItems(),
                            heightOfIcons,
                            welcomePageModel.getAlertSwitchOnChangedEvent()));
                    break;
                case CONTINUE_BTN:
                    // The click handler is bound with CONTINUE_BTN, so onClick routes taps on this
                    // button to onContinueClicked.
                    final Component continueButton = Button.create(c)
                            .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                            .transitionKey(TRANS_KEY_BUTTON)
                            .bgRes(R.drawable.rounded_bg_google_blue)
                            .marginRes(YogaEdge.TOP, R.dimen.landing_page_continue_btn_margin_top)
                            .paddingTop(R.dimen.landing_page_continue_btn_padding_vertical)
                            .paddingBottom(R.dimen.landing_page_continue_btn_padding_vertical)
                            .label(getComponentString(c, R.string.welcome_btn_continue))
                            .fontSize(R.dimen.welcome_btn_font_size)
                            .fontStyleRes(R.font.roboto_regular)
                            .textColorRes(R.color.pure_white)
                            .clickHandler(LandingPage.onClick(c, screen, onBtnClickListener))
                            .build();

                    contentLayer.child(continueButton);
                    break;
                default:
                    break;
            }
        }

        //Add Background Animation
        final LottieView backgroundAnimation = LottieView.create(c)
                .key("anim_background")
                .alignSelf(YogaAlign.CENTER)
                .widthRes(R.dimen.landing_page_anim_background_size)
                .heightRes(R.dimen.landing_page_anim_background_size)
                .assetFileName("onboarding_background.json")
                .isRepeat(false)
                .delayInMilli(0)
                .isAutoPlay(!isIconAnimPlayed)
                .build();
        // Filled by measuring the background animation; only its height is used, to centre it and
        // to size the root.
        Size bgAnimSize = new Size();
        backgroundAnimation.measure(c,
                SizeSpec.makeSizeSpec(0, SizeSpec.UNSPECIFIED),
                SizeSpec.getSize(heightSpec),
                bgAnimSize);
        // Shifts the icon layer up by half the animation height so the animation's centre lands on
        // heightOfIconSection; e.g. a 600 px animation and a 400 px section give a top offset of
        // 100.
        int offsetTop = (-bgAnimSize.height / 2) + heightOfIconSection;
        // The icon layer shows the promo items of whichever page is current and is positioned
        // absolutely so it does not push the content column down.
        final Component featureIconLayer = createFeatureIconLayer(c,
                (pageType == PromptType.LOGIN_PROMO) ? loginPromoPageModel.getPromoItems() : welcomePageModel.getPromoItems(),
                pageType,
                backgroundAnimation,
                isIconAnimPlayed)
                .positionType(YogaPositionType.ABSOLUTE)
                .positionPx(YogaEdge.TOP, offsetTop)
                .build();

        // Lazily marks the animations as played without triggering a new layout, so later layouts
        // stop autoplaying and onCreateTransition returns null; updatePageType clears the flag
        // again.
        LandingPage.lazyUpdateIsIconAnimPlayed(c, true);
        // The minimum height keeps the lower half of the background animation inside the root; the
        // icon layer is added first so the content column is drawn above it.
        return Column.create(c)
                .minHeightPx(heightOfIconSection + (bgAnimSize.height / 2))
                .backgroundRes(R.color.marigold)
                .paddingPx(YogaEdge.TOP, topPadding)
                .child(featureIconLayer)
                .child(contentLayer)
                .build();
    }

    /**
     * Switches pages and resets isIconAnimPlayed so the new page's icons autoplay. The returned
     * transition runs three fades in parallel: welcome title, alerts and button fade out over 300
     * ms at once, the alert icon fades out from 200 ms to 1000 ms, and the promo title and login
     * options fade in from 1500 ms to 2300 ms. The incoming content therefore appears only after
     * the outgoing content has gone.
     */
    @OnUpdateStateWithTransition
    static Transition updatePageType(
            final StateValue<PromptType> pageType,
            final StateValue<Boolean> isIconAnimPlayed,
            @Param final PromptType targetPageType) {
        pageType.set(targetPageType);
        isIconAnimPlayed.set(false);

        return Transition.parallel(
                Transition.delay(200,
                        Transition.create(Transition.TransitionKeyType.GLOBAL,
                                TRANS_KEY_ALERT_ICON)
                                .animate(AnimatedProperties.ALPHA)
                                .animator(Transition.timing(FADE_OUT_DURATION))
                                .disappearTo(0f)
                ),
                Transition.create(Transition.TransitionKeyType.GLOBAL,
                        TRANS_KEY_ALERT_TITLE,
                        TRANS_KEY_PRESUBSCRIBE_ALERTS,
                        TRANS_KEY_BUTTON)
                        .animate(AnimatedProperties.ALPHA)
                        .animator(Transition.timing(FADE_OUT_FAST_DURATION))
                        .disappearTo(0f),
                Transition.delay(1500,
                        Transition.create(Transition.TransitionKeyType.GLOBAL,
                                TRANS_KEY_LOGIN_PROMO_TITLE,
                                TRANS_KEY_LOGIN_OPTIONS)
                                .animate(AnimatedProperties.ALPHA)
                                .animator(Transition.timing(FADE_IN_DURATION))
                                .appearFrom(0f)
                )
        );
    }

    /**
     * Entrance animation for a freshly shown page: the page's icons fade in after 700 ms, then the
     * logo and the page's text and controls fade in together after 1200 ms, each over 800 ms. The
     * keys are chosen by page type so only components present on that page are named.
     */
    @OnCreateTransition
    static Transition onCreateTransition(final ComponentContext c,
                                         @State(canUpdateLazily = true) boolean isIconAnimPlayed,
                                         @State final PromptType pageType) {
        if (!isIconAnimPlayed) {
            boolean isWelcomeScreen = (pageType == PromptType.WELCOME);
            return Transition.parallel(
                    Transition.delay(700,
                            Transition.create(Transition.TransitionKeyType.GLOBAL,
                                    (isWelcomeScreen) ? TRANS_KEY_ALERT_ICON : TRANS_KEY_FEATURE_ICONS)
                                    .animate(AnimatedProperties.ALPHA)
                                    .animator(Transition.timing(FADE_IN_DURATION))
                                    .appearFrom(0f)
                    ),
                    Transition.delay(1200,
                            Transition.create(Transition.TransitionKeyType.GLOBAL,
                                    TRANS_KEY_LOGO)
                                    .animate(AnimatedProperties.ALPHA)
                                    .animator(Transition.timing(FADE_IN_DURATION))
                                    .appearFrom(0f)
                    ),
                    Transition.delay(1200,
                            Transition.create(Transition.TransitionKeyType.GLOBAL,
                                    (isWelcomeScreen) ? new String[]{TRANS_KEY_ALERT_TITLE,
                                            TRANS_KEY_PRESUBSCRIBE_ALERTS,
                                            TRANS_KEY_BUTTON}
                                            : new String[]{TRANS_KEY_LOGIN_PROMO_TITLE,
                                            TRANS_KEY_LOGIN_OPTIONS})
                                    .animate(AnimatedProperties.ALPHA)
                                    .animator(Transition.timing(FADE_IN_DURATION))
                                    .appearFrom(0f)
                    )
            );
        }
        // Once the animations have been marked as played, no transition is returned, so re-layouts
        // do not replay the entrance.
        return null;
    }

    /**
     * Full-width column that centres the background animation and overlays the promo icons
     * absolutely on it. It returns a builder so the caller can add absolute positioning; on the
     * promo page the icons are grouped and start 1000 ms later than on the welcome page.
     */
    private static Component.Builder createFeatureIconLayer(
            final ComponentContext c,
            final List<PromoItem> promoItems,
            final PromptType pageType,
            final LottieView backgroundAnim,
            boolean isIconAnimPlayed
    ) {
        boolean isWelcomeScreen = (pageType == PromptType.WELCOME);
        return Column.create(c)
                .widthPercent(100)
                .justifyContent(YogaJustify.CENTER)
                .alignItems(YogaAlign.CENTER)
                .child(
                        backgroundAnim
                )
                .child(
                        PromoFeatureIcons.create(c)
                                .key((isWelcomeScreen) ? "alert_icon" : "feature_icons")
                                .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                                .transitionKey((isWelcomeScreen) ? TRANS_KEY_ALERT_ICON : TRANS_KEY_FEATURE_ICONS)
                                .isGroupItems(!isWelcomeScreen)
                                .promoItems(promoItems)
                                .delayInMilli((isWelcomeScreen) ? 0 : 1000)
                                .isAutoPlay(!isIconAnimPlayed)
                                .positionType(YogaPositionType.ABSOLUTE)
                );
    }

    /* Welcome page -- Alert Section layout */
    private static Component.Builder createAlertItems(
            final ComponentContext c,
            final List<AlertUiModel> alertItems,
            final List<PromoItem> promoItems,
            final int topPadding,
            final AlertSwitchChangedListener mAlertSwitchOnChangedListener) {
        // Welcome-page alert section: a plain outer column wraps an inner column that carries the
        // transition key, so the description, top rule, switches and separators all fade as one
        // unit.
        final Column.Builder outerLayout = Column.create(c);

        // The top margin is the heightOfIcons value from the layout method, which keeps this
        // section below the feature icons.
        final Column.Builder wrappedLayout = Column.create(c)
                .key("pre_subscribe_alerts")
                .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                .transitionKey(TRANS_KEY_PRESUBSCRIBE_ALERTS)
                .marginPx(YogaEdge.TOP, topPadding)
                .child(
                        Text.create(c)
                                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                .textRes(R.string.welcome_notification_desc_1)
                                .textSizeRes(R.dimen.landing_page_subscribe_push_desc_font_size)
                                .textColorRes(R.color.navy_blue)
                                .typeface(loadComponentTypeface(c, R.font.roboto_regular))
                                .build())
                .child(
                        SolidColor.create(c)
                                .colorRes(R.color.navy_blue)
                                .widthPercent(100)
                                .heightRes(R.dimen.landing_page_alert_top_line_height)
                                .marginRes(YogaEdge.TOP, R.dimen.landing_page_alert_top_line_margin_top)
                                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.landing_page_alert_items_margin_horizontal)
                                .build()
                );


        // Only entries that are ItemUIModel instances become switch cells, each starting switched
        // on and reporting changes to the given listener; other entries are skipped.
        int totalSize = alertItems.size();
        for (int i = 0; i < totalSize; i++) {
            if (alertItems.get(i) instanceof ItemUIModel) {
                final ItemUIModel model = (ItemUIModel) alertItems.get(i);
                wrappedLayout.child(
                        AlertSwitcherCell.create(c)
                                .alertItem(model)
                                .showIcon(false)
                                .haveCellHorizontalPadding(false)
                                .bgColorRes(R.color.transparent)
                                .marginRes(YogaEdge.HORIZONTAL, R.dimen.landing_page_alert_items_margin_horizontal)
                                .defaultSwitchState(true)
                                .alertSwitchOnChangedEvent(mAlertSwitchOnChangedListener)
                                .build()
                );

                // The separator test uses the index in the whole list, so a separator follows
                // every rendered cell whose index is not the last; e.g. with 3 items, separators
                // follow items 0 and 1.
                if (i < (totalSize - 1)) {
                    wrappedLayout.child(
                            SolidColor.create(c)
                                    .colorRes(R.color.solid_black)
                                    .widthPercent(100)
                                    .heightRes(R.dimen.landing_page_alert_separator_line_height)
                                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.landing_page_alert_items_margin_horizontal)
                                    .build()
                    );
                }
            }
        }
        // The outer column is returned as a builder so the caller adds it to the content column.
        return outerLayout
                .child(wrappedLayout);
    }

    /* Login Promo Screen -- Feature List sections */
    private static Component.Builder createLoginPromoItems(
            final ComponentContext c,
            final List<PromoItem> promoItems,
            final int topPadding,
            final LandingPageListener onBtnClickListner) {
        // Login-promo section: a centred column, offset by the heightOfIcons gap, holding feature
        // names, a description, two social buttons at 47.5% width each with space between (leaving
        // a 5% gap), an email register button and a skip link. Each control is bound to a fixed
        // OnboardingScreen value for onClick.
        final Column.Builder outerLayout = Column
                .create(c)
                .marginPx(YogaEdge.TOP, topPadding)
                .alignItems(YogaAlign.CENTER);
        // Carries the login-options transition key, so every control built below fades in together
        // during the page switch and the entrance animation.
        final Column.Builder innerList = Column.create(c)
                .widthPercent(100)
                .alignItems(YogaAlign.CENTER)
                .key("login_options")
                .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                .transitionKey(TRANS_KEY_LOGIN_OPTIONS);

        // Every feature name except the last gets the alpha80 background and the last gets
        // alpha99; only the first has zero top margin. For 3 items, indexes 0 and 1 use alpha80
        // and index 2 uses alpha99.
        int size = promoItems.size();
        for (int i = 0; i < size; i++) {
            // Feature bullet points
            innerList.child(
                    Text.create(c)
                            .backgroundRes((i < (size - 1)) ? R.color.marigold_alpha80 : R.color.marigold_alpha99)
                            .wrapInView()
                            .typeface(loadComponentTypeface(c, R.font.roboto_regular))
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .textRes(promoItems.get(i).getNameRes())
                            .textSizeRes(R.dimen.landing_page_promo_feature_name_font_size)
                            .textColorRes(R.color.navy_blue)
                            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.landing_page_promo_feature_name_padding_horizontal)
                            .paddingRes(YogaEdge.VERTICAL, R.dimen.landing_page_promo_feature_name_padding_vertical)
                            .marginRes(YogaEdge.TOP, (i == 0) ? R.dimen.zero_margin : R.dimen.landing_page_promo_feature_name_margin_top)
            );
        }

        // Register message
        innerList.child(
                Text.create(c)
                        .textRes(R.string.landing_page_login_promo_desc)
                        .typeface(loadComponentTypeface(c, R.font.roboto_regular))
                        .textSizeRes(R.dimen.landing_page_login_promo_desc_font_size)
                        .textColorRes(R.color.navy_blue)
                        .marginRes(YogaEdge.TOP, R.dimen.landing_page_login_promo_desc_margin_top)
        );

        // Social login/register buttons (Facebook/Google)
        innerList.child(
                Row.create(c)
                        .widthPercent(100)
                        .justifyContent(YogaJustify.SPACE_BETWEEN)
                        .marginRes(YogaEdge.TOP, R.dimen.landing_page_login_promo_login_btn_margin_top)
                        .child(
                                // Facebook Login
                                Button.create(c)
                                        .widthPercent(47.5f)
                                        .minHeightRes(R.dimen.landing_page_login_promo_social_register_btn_min_height)
                                        .bgRes(R.drawable.rounded_bg_white)
                                        .isIconOnly(true)
                                        .useVectorIcon(true)
                                        .vectorIconRes(R.drawable.ic_facebook)
                                        .paddingTop(R.dimen.landing_page_login_promo_social_register_btn_padding_vertical)
                                        .paddingBottom(R.dimen.landing_page_login_promo_social_register_btn_padding_vertical)
                                        .btnBorder(Border.create(c)
                                                .widthDip(YogaEdge.ALL, 1)
                                                .colorRes(YogaEdge.ALL, R.color.warm_grey_2)
                                                .radiusDip(2)
                                                .build()
                                        )
                                        .clickHandler(LandingPage.onClick(c, OnboardingScreen.FACEBOOK_REGISTER, onBtnClickListner))
                        )
                        .child(
                                // Google Login
                                Button.create(c)
                                        .widthPercent(47.5f)
                                        .minHeightRes(R.dimen.landing_page_login_promo_social_register_btn_min_height)
                                        .bgRes(R.drawable.rounded_bg_white)
                                        .isIconOnly(true)
                                        .useVectorIcon(true)
                                        .vectorIconRes(R.drawable.ic_google)
                                        .paddingTop(R.dimen.landing_page_login_promo_social_register_btn_padding_vertical)
                                        .paddingBottom(R.dimen.landing_page_login_promo_social_register_btn_padding_vertical)
                                        .btnBorder(Border.create(c)
                                                .widthDip(YogaEdge.ALL, 1)
                                                .colorRes(YogaEdge.ALL, R.color.warm_grey_2)
                                                .radiusDip(2)
                                                .build()
                                        )
                                        .clickHandler(LandingPage.onClick(c, OnboardingScreen.GOOGLE_REGISTER, onBtnClickListner))
                        )
        );

        // Email Register button
        innerList.child(
                Button.create(c)
                        .widthPercent(100)
                        .marginRes(YogaEdge.TOP, R.dimen.landing_page_login_promo_login_btn_margin_top)
                        .bgRes(R.drawable.rounded_bg_email_login)
                        .label(getComponentString(c, R.string.landing_page_email_register_btn_label))
                        .fontSize(R.dimen.landing_page_login_promo_login_btn_font_size)
                        .fontStyleRes(R.font.roboto_regular)
                        .textColorRes(R.color.navy_blue)
                        .paddingTop(R.dimen.landing_page_login_promo_email_login_padding_vertical)
                        .paddingBottom(R.dimen.landing_page_login_promo_email_login_padding_vertical)
                        .btnBorder(Border.create(c)
                                .widthDip(YogaEdge.ALL, 1)
                                .colorRes(YogaEdge.ALL, R.color.warm_grey_2)
                                .radiusDip(2)
                                .build()
                        )
                        .clickHandler(LandingPage.onClick(c, OnboardingScreen.EMAIL_REGISTER, onBtnClickListner))
        );

        // The skip link's touch area is widened by 25 dp vertically and 15 dp horizontally so the
        // small text is easier to tap; it routes to closeWelcome.
        innerList.child(
                Row.create(c)
                        .widthPercent(100)
                        .marginRes(YogaEdge.TOP, R.dimen.landing_page_login_promo_sign_in_btn_margin_top)
                        .justifyContent(YogaJustify.CENTER)
                        .child(
                                Text.create(c)
                                        .textRes((R.string.landing_page_skip_sign_in_label))
                                        .typeface(loadComponentTypeface(c, R.font.roboto_regular))
                                        .textColorRes(R.color.navy_blue)
                                        .textSizeRes(R.dimen.landing_page_login_promo_login_btn_font_size)
                                        .touchExpansionDip(YogaEdge.VERTICAL, 25)
                                        .touchExpansionDip(YogaEdge.HORIZONTAL, 15)
                                        .clickHandler(LandingPage.onClick(c, OnboardingScreen.SKIP, onBtnClickListner))
                        )
        );

        // The inner list is attached last, after all its children are added.
        outerLayout.child(innerList);

        // Returned as a builder for the layout method to place in the content column.
        return outerLayout;
    }

    /**
     * Click handler shared by every button here, parameterised by the OnboardingScreen value bound
     * when the handler was created. CONTINUE_BTN, FACEBOOK_REGISTER, GOOGLE_REGISTER,
     * EMAIL_REGISTER, SIGN_IN and SKIP map to their listener methods; any other value does
     * nothing.
     */
    @OnEvent(ClickEvent.class)
    static void onClick(final ComponentContext c,
                        @Param final OnboardingScreen screen,
                        @Param LandingPageListener landingPageListener) {
        // The listener prop is optional, so a null listener turns every click into a no-op rather
        // than a crash.
        if (landingPageListener != null) {
            switch (screen) {
                case CONTINUE_BTN:
                    landingPageListener.onContinueClicked();
                    break;
                case FACEBOOK_REGISTER:
                    landingPageListener.onFacebookClicked();
                    break;
                case GOOGLE_REGISTER:
                    landingPageListener.onGoogleClicked();
                    break;
                case EMAIL_REGISTER:
                    landingPageListener.onEmailInputClicked();
                    break;
                case SIGN_IN:
                    landingPageListener.onEmailClicked();
                    break;
                case SKIP:
                    landingPageListener.closeWelcome();
                    break;
                default:
                    break;
            }
        }
    }
}
