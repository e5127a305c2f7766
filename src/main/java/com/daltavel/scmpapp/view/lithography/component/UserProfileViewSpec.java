/*
 * Builds a Litho profile panel whose layout depends on whether a profile is present, whether the
 * compact view is requested, and the current purchase, bookmark and e-paper state. Initial state
 * is set once. onCreateLayout reads props and state to pick one of three layouts. Visibility
 * events subscribe to optional Rx streams, whose values come back through the update-state methods
 * and cause a new layout pass. Subscriptions live in one CompositeDisposable held in state and are
 * cleared whenever the panel turns visible or invisible, so they exist only while it is on screen.
 * Clicks and row visibility are forwarded to a ProfileEventListener taken from the component tree,
 * and nothing happens when no ancestor supplies one.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.Layout;
import android.text.style.UnderlineSpan;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.TextAlignment;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.common.global.NavMenuItem;
import com.daltavel.scmpapp.view.lithography.widget.AttributedText;
import com.daltavel.scmpapp.view.lithography.widget.Button;

import app.api.model.SCMPProfile;
import app.article.listener.ProfileEventListener;
import app.date.RxExtensionsKt;
import app.factory.ColorThemeMode;
import app.factory.ThemeComponentFactory;
import app.model2.BillingPurchaseState;
import app.ui.ResourceUtilsKt;
import app.ui.SpanUtilsKt;
import app.ui.TypefaceKt;
import app.ui.model.PaywallType;
import app.ui.model.StyleAttribute;

import utils.DisposableUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Litho generates the UserProfileView component from this spec, and the layout refers to its event
 * handlers and state updaters through it. Everything here is static, and per-instance data lives
 * only in the props and in the four state values set up below.
 */
@LayoutSpec
public class UserProfileViewSpec {

    /**
     * The compact layout is the default. A caller must pass false explicitly to get the full panel
     * with its subscription card, e-paper row and navigation cards.
     */
    @PropDefault
    static final boolean isLiteView = true;

    /**
     * Used only to seed the showEPaper state, so a later change to this prop does not affect an
     * already created instance; after creation only the observable can change it.
     */
    @PropDefault
    static final boolean initShowEPaper = false;

    /**
     * Default for the full layout: the subscription card is shown unless a caller switches it off.
     * The compact layouts ignore this flag.
     */
    @PropDefault
    static final boolean isPaywallAvailable = true;

    /**
     * Runs once per component instance, before the first layout, so every value read in
     * onCreateLayout and the event handlers is non-null from the start, except showEPaper if the
     * prop is set to null explicitly.
     */
    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext c,
            StateValue<CompositeDisposable> disposeBag,
            StateValue<Integer> bookmarkCount,
            StateValue<BillingPurchaseState> purchaseState,
            StateValue<Boolean> showEPaper,
            @Prop(optional = true) BillingPurchaseState initPurchaseState,
            @Prop(optional = true) Boolean initShowEPaper
    ) {
        // One container per instance, shared by onVisible and onInVisible. It is created here,
        // never replaced, and emptied with clear on every visibility change so that it stays
        // usable for the next subscribe.
        disposeBag.set(new CompositeDisposable());

        // Starts at zero, so a signed-in full view shows a badge of "0" until the bookmarks stream
        // emits its first list.
        bookmarkCount.set(0);

        // A null prop is replaced by a fresh BillingPurchaseState so the layout can call
        // getPurchasedItemTitle and isPurchaseBindingAvailable without null checks.
        purchaseState.set(initPurchaseState == null ? new BillingPurchaseState() : initPurchaseState);

        // Copies the prop into state. From here on only updateShowEPaperState, driven by
        // showEPaperObservable, can change it.
        showEPaper.set(initShowEPaper);
    }

    /**
     * Builds one outer column and adds children depending on profile and isLiteView. With
     * isLiteView true it shows either a sign-in button (no profile) or an avatar (profile). With
     * isLiteView false it adds, in this order, the profile header, the binding row, the
     * subscription card, the e-paper row and the two navigation rows, each gated by its own
     * condition.
     */
    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop(optional = true) SCMPProfile profile,
            @Prop(optional = true) boolean isLiteView,
            @Prop(optional = true) boolean isPaywallAvailable,
            @Prop(optional = true) EventHandler<ClickEvent> profileClickHandler,
            @State Integer bookmarkCount,
            @State BillingPurchaseState purchaseState,
            @State Boolean showEPaper
    ) {

        // The visible and invisible handlers sit on the outer column, so every layout variant,
        // including the compact ones, starts and stops the Rx subscriptions that feed the state.
        Column.Builder col = Column.create(c)
                .visibleHandler(UserProfileView.onVisible(c))
                .invisibleHandler(UserProfileView.onInVisible(c))
                .backgroundRes(R.color.transparent);

        // Compact and signed out. The sign-in button uses the caller's profileClickHandler rather
        // than the listener-based handlers, and it is tagged SIGN_IN_UP so that the caller's
        // handler can tell it apart from the avatar.
        if (profile == null && isLiteView) {
            col.child(
                    Button.create(c)
                            .widthRes(R.dimen.menu_sign_in_up_button_width)
                            .heightRes(R.dimen.menu_sign_in_up_button_height)
                            .label(ResourceUtilsKt.getComponentString(c, R.string.menu_sign_in_up))
                            .fontStyleRes(R.font.roboto_condensed_regular)
                            .fontSize(R.dimen.menu_sign_in_up_button_font_size)
                            .bgRes(R.drawable.rounded_bg_menu_login_button)
                            .textColorRes(R.color.marigold)
                            .viewTag(NavMenuItem.SIGN_IN_UP)
                            .clickHandler(profileClickHandler)
            );
        } else if (profile != null && isLiteView) {
            // Compact and signed in: only a medium avatar, tagged SETTINGS, routed to the same
            // profileClickHandler as the sign-in button.
            col.child(
                    ProfileImage
                            .create(c)
                            .profile(profile)
                            .imgSizeRes(R.dimen.profile_image_size_medium)
                            .viewTag(NavMenuItem.SETTINGS)
                            .clickHandler(profileClickHandler)
            );
        } else {
            // Full view, reached whenever isLiteView is false, with or without a profile. Children
            // are centred horizontally.
            Column.Builder profileCol = Column.create(c)
                    .alignItems(YogaAlign.CENTER);

            // Signed in: a fixed header string, the display name, a large bordered avatar and the
            // email, stacked top to bottom.
            if (profile != null) {
                profileCol.child(
                        Text
                                .create(c)
                                .textSizeRes(R.dimen.profile_username_header_font_size)
                                .textRes(R.string.menu_profile_name_header)
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
                                .textColorRes(R.color.pure_white)
                ).child(
                        Text
                                .create(c)
                                .marginRes(YogaEdge.TOP, R.dimen.profile_username_margin)
                                .textSizeRes(R.dimen.profile_username_font_size)
                                .text(profile.getDisplayName())
                                .textColorRes(R.color.pure_white)
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold))
                ).child(
                        ProfileImage
                                .create(c)
                                .profile(profile)
                                .marginRes(YogaEdge.TOP, R.dimen.profile_image_margin_top)
                                .imgSizeRes(R.dimen.profile_image_size_large)
                                .borderWidthRes(R.dimen.user_profile_image_border_width_large)
                ).child(
                        Text.create(c)
                                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.profile_email_padding_horizontal)
                                .marginRes(YogaEdge.TOP, R.dimen.profile_email_margin_top)
                                .textColorRes(R.color.pure_white)
                                .text(profile.getEmail())
                                .textSizeRes(R.dimen.profile_email_font_size)
                                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                );
            } else {
                // Signed out in the full view. The sign-in text goes through onSignInClicked and
                // the listener, not through profileClickHandler, and the large avatar is built
                // with no profile prop.
                profileCol
                        .child(
                                Text.create(c)
                                        .textColorRes(R.color.dodger_blue)
                                        .textRes(R.string.menu_profile_sign_in)
                                        .textSizeRes(R.dimen.menu_login_text_size)
                                        .foregroundAttr(android.R.attr.selectableItemBackground)
                                        .clickHandler(UserProfileView.onSignInClicked(c))
                        ).child(
                                ProfileImage
                                        .create(c)
                                        .marginRes(YogaEdge.TOP, R.dimen.profile_image_margin_top)
                                        .imgSizeRes(R.dimen.profile_image_size_large)
                                        .borderWidthRes(R.dimen.user_profile_image_border_width_large)
                        );
            }

            // The header column is added before any paywall or navigation content, so it always
            // sits at the top of the full view.
            col.child(profileCol);

            // Both the subscription card and the binding row depend on this flag, so turning it
            // off hides both even when a purchase exists.
            if (isPaywallAvailable) {
                // The same style list is passed to both the manage link and the restore link, so a
                // change here affects whichever of the two is shown.
                ArrayList<StyleAttribute> styleList = new ArrayList<>();
                styleList.add(new StyleAttribute(new UnderlineSpan(), "", 0, 0));

                // Holds either the subscribed content or the subscribe offer. It is added to col
                // only after the optional binding row, so the binding row appears above it.
                Column.Builder subscriptionCol = Column.create(c)
                        .marginRes(YogaEdge.TOP, R.dimen.menu_subscription_margin)
                        .paddingRes(
                                YogaEdge.HORIZONTAL,
                                R.dimen.menu_subscription_padding_horizontal
                        )
                        .paddingRes(YogaEdge.TOP, R.dimen.menu_subscription_padding_top)
                        .paddingRes(YogaEdge.BOTTOM, R.dimen.menu_subscription_padding_bottom)
                        .alignItems(YogaAlign.CENTER)
                        .backgroundRes(R.drawable.rounded_bg_white1a);

                // A non-empty purchased item title is taken to mean an active purchase. For
                // example, after updatePurchaseState delivers a state whose title is non-empty,
                // the next layout shows the header, that title and a manage link instead of the
                // subscribe offer.
                if (!purchaseState.getPurchasedItemTitle().isEmpty()) {
                    // Subscribed: a header, the purchased title from state and an underlined
                    // manage link wired to onManageClicked.
                    subscriptionCol.child(
                            Text.create(c)
                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .textRes(R.string.menu_profile_subscription)
                                    .textSizeRes(R.dimen.menu_subscription_header_size)
                                    .textColorRes(R.color.pure_white)
                                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold))
                    ).child(
                            Text.create(c)
                                    .marginRes(YogaEdge.TOP, R.dimen.menu_subscription_title_margin)
                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .text(purchaseState.getPurchasedItemTitle())
                                    .textSizeRes(R.dimen.menu_subscription_title_size)
                                    .textColorRes(R.color.pure_white)
                                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                    ).child(
                            AttributedText
                                    .create(c)
                                    .marginRes(YogaEdge.TOP, R.dimen.menu_subscription_restore_margin)
                                    .text(ResourceUtilsKt.getComponentString(c, R.string.menu_profile_manage_subscription))
                                    .styles(styleList)
                                    .fontSize(R.dimen.menu_subscription_restore_font_size)
                                    .textColorRes(R.color.dodger_blue)
                                    .clickHandler(UserProfileView.onManageClicked(c))
                    );
                } else {
                    // Not subscribed: a width-limited title, a subscribe button that reports
                    // visibility and clicks, an underlined restore link and a benefits block. The
                    // benefit colours come from the paywall theme factory in light mode for the
                    // settings-page paywall type.
                    subscriptionCol.child(
                            Text.create(c)
                                    .maxWidthRes(R.dimen.menu_subscription_title_max_width)
                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .textRes(R.string.menu_profile_no_subscription_title)
                                    .textSizeRes(R.dimen.menu_subscription_title_size)
                                    .textColorRes(R.color.pure_white)
                    ).child(
                            Button.create(c)
                                    .marginRes(YogaEdge.TOP, R.dimen.menu_subscribe_button_margin)
                                    .label(ResourceUtilsKt.getComponentString(c, R.string.menu_profile_subscribe_title))
                                    .bgRes(R.drawable.rounded_bg_branding_yellow)
                                    .paddingLeft(R.dimen.menu_subscribe_button_padding_horizontal)
                                    .paddingRight(R.dimen.menu_subscribe_button_padding_horizontal)
                                    .paddingTop(R.dimen.menu_subscribe_button_padding_vertical)
                                    .paddingBottom(R.dimen.menu_subscribe_button_padding_vertical)
                                    .textColorRes(R.color.navy_blue)
                                    .fontSize(R.dimen.menu_subscribe_button_size)
                                    .visibleHandler(UserProfileView.onSubscribeVisible(c))
                                    .clickHandler(UserProfileView.onSubscribeClicked(c))
                    ).child(
                            AttributedText
                                    .create(c)
                                    .marginRes(YogaEdge.TOP, R.dimen.menu_subscription_restore_margin)
                                    .text(ResourceUtilsKt.getComponentString(c, R.string.menu_profile_restore_subscription))
                                    .styles(styleList)
                                    .fontSize(R.dimen.menu_subscription_restore_font_size)
                                    .textColorRes(R.color.dodger_blue)
                                    .clickHandler(UserProfileView.onRestoreClicked(c))
                    ).child(
                            InAppPurchaseBenefitNode
                                    .create(c)
                                    .marginRes(YogaEdge.TOP, R.dimen.menu_subscription_benefit_margin_top)
                                    .marginRes(YogaEdge.HORIZONTAL, R.dimen.menu_subscription_benefit_margin_horizontal)
                                    .colorProp(ThemeComponentFactory.INSTANCE.createPaywallPage(
                                            null,
                                            ColorThemeMode.LIGHT,
                                            null,
                                            PaywallType.SETTING_PAGE
                                    ))
                    );
                }

                // Only the purchase state decides whether the binding row appears. The profile
                // only chooses its text: with a profile of null the signed-out title is used,
                // otherwise the signed-in one.
                if (purchaseState.isPurchaseBindingAvailable()) {
                    // A tappable row with a link icon, a title and an arrow glyph from the app
                    // icon font. Its click and visibility both go to the listener.
                    col.child(
                            Row.create(c)
                                    .paddingDip(YogaEdge.VERTICAL, 16)
                                    .paddingDip(YogaEdge.HORIZONTAL, 19.75F)
                                    .marginDip(YogaEdge.TOP, 24)
                                    .backgroundRes(R.color.darkRed)
                                    .alignItems(YogaAlign.CENTER)
                                    .child(Image.create(c)
                                            .drawableRes(R.drawable.ic_link))
                                    .child(Text.create(c)
                                            .textColorRes(R.color.pure_white)
                                            .textRes(profile == null ? R.string.menu_profile_binding_no_login_title : R.string.menu_profile_binding_title)
                                            .textSizeRes(R.dimen.profile_binding_font_size)
                                            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.profile_binding_padding))
                                    .child(Text.create(c)
                                            .alignment(TextAlignment.CENTER)
                                            .textColorRes(R.color.pure_white)
                                            .textRes(R.string.icon_thin_arrow_right)
                                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_app_v6)))
                                    .clickHandler(UserProfileView.onBindClicked(c))
                                    .visibleHandler(UserProfileView.onBindingViewVisible(c))
                    );
                }
                // Added after the binding row on purpose, so the binding prompt is shown above the
                // subscription card.
                col.child(subscriptionCol);
            }

            // Read from state, not from the prop, so an emission from showEPaperObservable while
            // the panel is visible can add or remove this row on the next layout.
            if (showEPaper) {
                // The text is built from two string resources by createHighlightedBold, so
                // changing either resource changes which part is emphasised. Clicks and visibility
                // both go to the listener.
                col.child(
                        Row
                                .create(c)
                                .marginRes(YogaEdge.TOP, R.dimen.profile_nav_margin)
                                .justifyContent(YogaJustify.SPACE_BETWEEN)
                                .alignItems(YogaAlign.CENTER)
                                .backgroundRes(R.drawable.rounded_bg_dodger_blue)
                                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.profile_e_paper_padding_horizontal)
                                .paddingRes(YogaEdge.VERTICAL, R.dimen.profile_e_paper_padding_vertical)
                                .child(Text.create(c)
                                        .text(SpanUtilsKt.createHighlightedBold(
                                                c.getString(R.string.menu_profile_e_paper_text),
                                                c.getString(R.string.menu_profile_e_paper_text_bold_part)
                                        ))
                                        .textSizeRes(R.dimen.profile_e_paper_text_font_size)
                                        .textColorRes(R.color.pure_white))
                                .child(Image.create(c)
                                        .drawableRes(R.drawable.ic_epaper))
                                .clickHandler(UserProfileView.onEPaperClicked(c))
                                .foregroundAttr(android.R.attr.selectableItemBackground)
                                .visibleHandler(UserProfileView.onEPaperViewVisible(c))
                );
            }

            // The navigation cards appear only for a signed-in user in the full view. They are
            // laid out as two rows of two cards, each card at 50% width.
            if (profile != null) {
                // The bookmark badge shows bookmarkCount as text. For example, a bookmarks
                // emission of three items leads to updateBookmarkStatus(c, 3), and the next layout
                // shows "3".
                col.child(
                        Row
                                .create(c)
                                .marginRes(YogaEdge.TOP, R.dimen.profile_nav_margin)
                                .child(
                                        UserProfileNavCard.create(c)
                                                .widthPercent(50)
                                                .iconBadge(bookmarkCount.toString())
                                                .mainIcon(R.string.icon_bookmark)
                                                .titleRes(R.string.menu_profile_nav_bookmark)
                                                .iconColorRes(R.color.dodger_blue)
                                                .clickHandler(UserProfileView.onBookmarkClicked(c))
                                ).child(
                                UserProfileNavCard.create(c)
                                        .marginRes(YogaEdge.LEFT, R.dimen.profile_nav_card_margin)
                                        .widthPercent(50)
                                        .mainIcon(R.string.icon_readings_menu)
                                        .titleRes(R.string.menu_profile_nav_history)
                                        .iconColorRes(R.color.dodger_blue)
                                        .clickHandler(UserProfileView.onHistoryClicked(c))
                        )
                ).child(
                        Row
                                .create(c)
                                .marginRes(YogaEdge.TOP, R.dimen.profile_nav_card_margin)
                                .child(
                                        UserProfileNavCard.create(c)
                                                .widthPercent(50)
                                                .mainIcon(R.string.icon_alerts_menu)
                                                .titleRes(R.string.menu_profile_nav_alert)
                                                .iconColorRes(R.color.dodger_blue)
                                                .clickHandler(UserProfileView.onAlertClicked(c))
                                ).child(
                                UserProfileNavCard.create(c)
                                        .marginRes(YogaEdge.LEFT, R.dimen.profile_nav_card_margin)
                                        .widthPercent(50)
                                        .mainIcon(R.string.icon_google)
                                        .subIcon(R.string.icon_facebook_round)
                                        .titleRes(R.string.menu_profile_nav_connect)
                                        .iconColorRes(
                                                profile.getGoogleAuthId() == null ?
                                                        R.color.very_light_pink_3 :
                                                        R.color.dodger_blue
                                        )
                                        .subIconColorRes(
                                                profile.getFacebookAuthId() == null ?
                                                        R.color.very_light_pink_3 :
                                                        R.color.dodger_blue
                                        )
                                        .clickHandler(UserProfileView.onConnectClicked(c))
                        )
                );
            }
        }

        // Each branch only adds children to col, so every variant returns the same outer column
        // with its visibility handlers attached.
        return col.build();
    }

    /**
     * Fired when the outer column becomes visible. Each of the three streams is optional and is
     * subscribed only when the prop is non-null.
     */
    @OnEvent(VisibleEvent.class)
    static void onVisible(
            ComponentContext c,
            @Prop(optional = true) Observable<List<String>> bookmarksObservable,
            @Prop(optional = true) Observable<BillingPurchaseState> purchaseStateObservable,
            @Prop(optional = true) Observable<Boolean> showEPaperObservable,
            @State CompositeDisposable disposeBag
    ) {
        // Clearing first drops subscriptions left from an earlier visible event, so repeated
        // events never stack duplicate observers that would each post state updates.
        disposeBag.clear();
        // Only the list size is kept, not the list. Each emission becomes a state update that
        // makes the layout run again.
        if (bookmarksObservable != null) {
            // The error handler only reads the message and discards it, so an error ends this
            // subscription and leaves the last count on screen until the next visible event
            // subscribes again.
            DisposableUtils.addTo(RxExtensionsKt.newThreadToUi(bookmarksObservable).subscribe(
                    bookmarks -> UserProfileView.updateBookmarkStatus(c, bookmarks.size()),
                    throwable -> throwable.getLocalizedMessage()
            ), disposeBag);
        }

        // Each emitted BillingPurchaseState replaces the whole state object, which can switch the
        // subscription card between its two branches and show or hide the binding row.
        if (purchaseStateObservable != null) {
            DisposableUtils.addTo(RxExtensionsKt.newThreadToUi(purchaseStateObservable).subscribe(
                    purchaseStateNew -> UserProfileView.updatePurchaseState(c, purchaseStateNew),
                    throwable -> throwable.getLocalizedMessage()
            ), disposeBag);
        }

        // Drives the e-paper row. An emitted false removes the row on the next layout, even if the
        // prop started as true.
        if (showEPaperObservable != null) {
            DisposableUtils.addTo(RxExtensionsKt.newThreadToUi(showEPaperObservable).subscribe(
                    showEPaperNew -> UserProfileView.updateShowEPaperState(c, showEPaperNew),
                    throwable -> throwable.getLocalizedMessage()
            ), disposeBag);
        }
    }

    /**
     * Fired when the outer column leaves the screen. Disposing here stops state updates while the
     * panel cannot be seen, and onVisible subscribes again when it returns.
     */
    @OnEvent(InvisibleEvent.class)
    static void onInVisible(
            ComponentContext c,
            @State CompositeDisposable disposeBag
    ) {
        disposeBag.clear();
    }

    /**
     * Called through the generated UserProfileView.updateBookmarkStatus from the bookmarks
     * subscription. The new value is read by the next layout as the bookmark badge text.
     */
    @OnUpdateState
    static void updateBookmarkStatus(
            StateValue<Integer> bookmarkCount,
            @Param Integer count
    ) {
        bookmarkCount.set(count);
    }

    /**
     * Bound to the bookmark navigation card. Like every listener handler below, it looks up
     * ProfileEventListener from the tree, and it does nothing when no ancestor supplied one.
     */
    @SuppressWarnings("SameReturnValue")
    @OnEvent(ClickEvent.class)
    static void onBookmarkClicked(
            ComponentContext c,
            @TreeProp ProfileEventListener profileEventListener
    ) {
        if (profileEventListener != null) {
            profileEventListener.onBookmarkClicked();
        }
    }

    /**
     * Bound to the history navigation card in the first navigation row.
     */
    @SuppressWarnings("SameReturnValue")
    @OnEvent(ClickEvent.class)
    static void onHistoryClicked(
            ComponentContext c,
            @TreeProp ProfileEventListener profileEventListener
    ) {
        if (profileEventListener != null) {
            profileEventListener.onHistoryClicked();
        }
    }

    /**
     * Bound to the alerts navigation card in the second navigation row.
     */
    @SuppressWarnings("SameReturnValue")
    @OnEvent(ClickEvent.class)
    static void onAlertClicked(
            ComponentContext c,
            @TreeProp ProfileEventListener profileEventListener
    ) {
        if (profileEventListener != null) {
            profileEventListener.onAlertClicked();
        }
    }

    /**
     * Bound to the connect card, which is shown whether or not Google or Facebook ids are present;
     * the ids only change its icon colours.
     */
    @SuppressWarnings("SameReturnValue")
    @OnEvent(ClickEvent.class)
    static void onConnectClicked(
            ComponentContext c,
            @TreeProp ProfileEventListener profileEventListener
    ) {
        if (profileEventListener != null) {
            profileEventListener.onConnectClicked();
        }
    }

    /**
     * Reached only from the sign-in text in the full view with no profile. The compact sign-in
     * button uses profileClickHandler instead and never calls this.
     */
    @SuppressWarnings("SameReturnValue")
    @OnEvent(ClickEvent.class)
    static void onSignInClicked(
            ComponentContext c,
            @TreeProp ProfileEventListener profileEventListener
    ) {
        if (profileEventListener != null) {
            profileEventListener.onSignInClicked();
        }
    }

    /**
     * Bound to the manage link, which exists only while the purchased item title is non-empty.
     */
    @SuppressWarnings("SameReturnValue")
    @OnEvent(ClickEvent.class)
    static void onManageClicked(
            ComponentContext c,
            @TreeProp ProfileEventListener profileEventListener
    ) {
        if (profileEventListener != null) {
            profileEventListener.onManageClicked();
        }
    }

    /**
     * Bound to the subscribe button in the unsubscribed branch of the subscription card.
     */
    @SuppressWarnings("SameReturnValue")
    @OnEvent(ClickEvent.class)
    static void onSubscribeClicked(
            ComponentContext c,
            @TreeProp ProfileEventListener profileEventListener
    ) {
        if (profileEventListener != null) {
            profileEventListener.onSubscribeClicked();
        }
    }

    /**
     * Bound to the restore link, which sits in the same unsubscribed branch as the subscribe
     * button.
     */
    @SuppressWarnings("SameReturnValue")
    @OnEvent(ClickEvent.class)
    static void onRestoreClicked(
            ComponentContext c,
            @TreeProp ProfileEventListener profileEventListener
    ) {
        if (profileEventListener != null) {
            profileEventListener.onRestoreClicked();
        }
    }

    /**
     * Bound to the binding row, which exists only when isPaywallAvailable is true and
     * isPurchaseBindingAvailable returns true.
     */
    @SuppressWarnings("SameReturnValue")
    @OnEvent(ClickEvent.class)
    static void onBindClicked(
            ComponentContext c,
            @TreeProp ProfileEventListener profileEventListener
    ) {
        if (profileEventListener != null) {
            profileEventListener.onBindClicked();
        }
    }

    /**
     * A visibility event, not a click: it fires when the subscribe button comes on screen, which
     * requires the full view, the paywall flag and an empty purchased title.
     */
    @SuppressWarnings("SameReturnValue")
    @OnEvent(VisibleEvent.class)
    static void onSubscribeVisible(
            ComponentContext c,
            @TreeProp ProfileEventListener profileEventListener
    ) {
        if (profileEventListener != null) {
            profileEventListener.onSubscribeVisible();
        }
    }

    /**
     * Fires when the binding row comes on screen, under the same conditions that add that row to
     * the layout.
     */
    @SuppressWarnings("SameReturnValue")
    @OnEvent(VisibleEvent.class)
    static void onBindingViewVisible(
            ComponentContext c,
            @TreeProp ProfileEventListener profileEventListener
    ) {
        if (profileEventListener != null) {
            profileEventListener.onBindingViewVisible();
        }
    }

    /**
     * Called from the purchase-state subscription. It replaces the state object rather than
     * merging fields, so the next layout sees exactly the emitted values.
     */
    @OnUpdateState
    static void updatePurchaseState(
            StateValue<BillingPurchaseState> purchaseState,
            @Param BillingPurchaseState newPurchaseState
    ) {
        purchaseState.set(newPurchaseState);
    }

    /**
     * Bound to the whole e-paper row, which exists only while the showEPaper state is true.
     */
    @SuppressWarnings("SameReturnValue")
    @OnEvent(ClickEvent.class)
    static void onEPaperClicked(
            ComponentContext c,
            @TreeProp ProfileEventListener profileEventListener
    ) {
        if (profileEventListener != null) {
            profileEventListener.onEPaperClicked();
        }
    }

    /**
     * Fires when the e-paper row comes on screen. The row reports its visibility here and its
     * clicks through onEPaperClicked.
     */
    @SuppressWarnings("SameReturnValue")
    @OnEvent(VisibleEvent.class)
    static void onEPaperViewVisible(
            ComponentContext c,
            @TreeProp ProfileEventListener profileEventListener
    ) {
        if (profileEventListener != null) {
            profileEventListener.onEPaperViewVisible();
        }
    }

    /**
     * Called from the e-paper subscription. It is the only path that changes showEPaper after
     * onCreateInitialState has run.
     */
    @OnUpdateState
    static void updateShowEPaperState(
            StateValue<Boolean> showEPaper,
            @Param Boolean newShowEPaper
    ) {
        showEPaper.set(newShowEPaper);
    }
}
