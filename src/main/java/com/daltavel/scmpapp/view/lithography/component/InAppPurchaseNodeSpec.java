/*
 * Builds a Litho paywall card that lets a reader pick a subscription product, switch between
 * plans, subscribe, sign in or dismiss. onCreateInitialState picks the starting plan and product,
 * onAttached keeps isLoggedIn in step with the model's login stream, and onCreateLayout picks a
 * theme and assembles the card from the construct helpers. Taps reach the event methods, which
 * call the tree-provided IapListener when one exists and otherwise the listener prop, or queue
 * state updates that lead to a new layout. State shared across layouts holds the selected plan id,
 * the selected product, login status, header visibility, an animation handle and the bag of Rx
 * subscriptions.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.litho.Border;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.Handle;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.Wrapper;
import com.facebook.litho.animation.AnimatedProperties;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnAttached;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnDetached;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.OnUpdateStateWithTransition;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.TextAlignment;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.util.CustomTypefaceSpan;
import com.daltavel.scmpapp.view.lithography.widget.AttributedText;
import com.daltavel.scmpapp.view.lithography.widget.Button;

import app.ui.SpanUtilsKt;

import java.util.ArrayList;
import java.util.List;

import app.model2.InAppPurchase;

import app.ui.model.StyleAttribute;

import app.theme2.PaywallTheme;
import app.theme2.BaseSubscribeItemStyle;

import app.home.widget.PlusPaywallType;

import app.article.listener.IapListener;

import app.navigation.FeaturePlans;
import app.navigation.SubscriptionPlan;

import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;
import app.ui.model.InAppPurchaseUIModel;
import app.ui.model.PaywallType;
import app.date.RxExtensionsKt;

import utils.DisposableUtils;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Litho layout spec whose props, state and events meet in onCreateLayout; every helper below only
 * appends children to the Column.Builder it is given, so the order of calls sets the on-screen
 * order.
 */
@LayoutSpec
public class InAppPurchaseNodeSpec {

    /**
     * Theme used when the caller gives no colorProp; onCreateLayout falls back to it for page
     * types and plan ids that have no fixed theme of their own.
     */
    @PropDefault
    static final PaywallTheme colorProp = new BaseSubscribeItemStyle.WhiteIapAltStyle();

    /**
     * Global key for the root column, so transitions can match that column across layouts by this
     * name.
     */
    private static final String IAP_TRANS_ANIM_KEY_ROOT = "iap_trans_anim_key_root";
    private static final String IAP_TRANS_ANIM_KEY_ROTATION = "iap_trans_anim_key_rotation";
    private static final String IAP_TRANS_ANIM_KEY_ALPHA = "iap_trans_anim_key_alpha";
    /**
     * Set on the sub-header text in constructHeader, which lets the collapse transition animate
     * that text's height and alpha.
     */
    private static final String IAP_TRANS_ANIM_KEY_SUB_HEADER = "iap_trans_anim_key_sub_header";
    /**
     * Duration in milliseconds given to every animator in updateIsBenefitCollapsed.
     */
    private static final int TRANSITION_DURATION = 300;

    /**
     * Runs once, before the first layout, and seeds every state value; the plan id and the
     * selected product come from the same resolved plan, so the first render shows a consistent
     * selection.
     */
    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext c,
            @Prop InAppPurchaseUIModel model,
            @Prop(optional = true) Integer planType,
            StateValue<InAppPurchase> selectedDetail,
            StateValue<Boolean> isLoggedIn,
            StateValue<Boolean> isHeaderVisible,
            StateValue<Handle> handle,
            StateValue<Integer> selectedPlanId,
            StateValue<CompositeDisposable> disposeBag
    ) {
        // Read straight from the subject's current value so the first layout already knows the
        // login status, before the subscription made in onAttached delivers anything.
        isLoggedIn.set(model.getSubject().getValue());
        // One Handle for the component's lifetime; toggleCollapse passes it on to CollapsibleNode.
        handle.set(new Handle());
        // Starts true; updateIsBenefitCollapsed flips it on each call.
        isHeaderVisible.set(true);

        // An explicit planType prop wins; only a null prop lets the model decide, for example
        // planType 2 is used as is while null becomes whatever resolvePlanType returns.
        Integer newPlanType = planType;
        if(planType == null) {
            newPlanType = model.resolvePlanType();
        }
        // The default product is looked up for the same plan id that is stored next, so
        // selectedDetail and selectedPlanId start paired.
        selectedDetail.set(model.getDefaultProduct(newPlanType));
        selectedPlanId.set(newPlanType);

        // Created only here, so onAttached and onDetached reuse one bag across every attach and
        // detach cycle.
        disposeBag.set(new CompositeDisposable());
    }

    /**
     * Subscribes to the model's login subject while mounted; each emitted value goes through
     * updateIsLoggedIn, which queues a state update and so a new layout with the matching
     * already-subscribed text and sign-in link.
     */
    @OnAttached
    static void onAttached(
            ComponentContext c,
            @Prop InAppPurchaseUIModel model,
            @State CompositeDisposable disposeBag
    ) {
        // The subscription goes into disposeBag so that onDetached can end it.
        DisposableUtils.addTo(RxExtensionsKt.newThreadToUi(model.getSubject())
                .subscribe(
                        value -> InAppPurchaseNode.updateIsLoggedIn(c, value),
                        throwable -> {
                            // errors of the login state stream are ignored
                        }
                ), disposeBag);
    }

    /**
     * Runs when the component leaves the mounted tree; from then until the next onAttached, login
     * changes no longer reach isLoggedIn.
     */
    @OnDetached
    static void onDetached(
            ComponentContext c,
            @State CompositeDisposable disposeBag
    ) {
        // Ends the login subscription added in onAttached. The bag is created only once, in
        // onCreateInitialState, so it is cleared, not disposed, for the next attach.
        disposeBag.clear();
    }

    /**
     * Picks a theme, builds a root column and fills it by page type: plus pages get the plus
     * product list and footer with no header; other pages get a header and then either a register
     * wall, a hard sign-in wall or the product list with footer. The velocity wall returns early
     * inside a ribbon wrapper, so the features and terms sections that follow are added only on
     * the other paths.
     */
    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @State InAppPurchase selectedDetail,
            @State Boolean isLoggedIn,
            @State Boolean isHeaderVisible,
            @State Handle handle,
            @State Integer selectedPlanId,
            @Prop InAppPurchaseUIModel model,
            @Prop(optional = true) PaywallTheme colorProp,
            @Prop(optional = true) IapListener listener,
            @TreeProp IapListener treeListener
    ) {
        // Theme choice: the multi-plan page themes by selected plan, plus pages use fixed
        // recommended styles, the rest use colorProp. For example a multi-plan page with
        // selectedPlanId equal to the PLUS value gets WhiteRecommendedIapStyle, while an id
        // matching neither plan falls back to colorProp, which defaults to WhiteIapAltStyle.
        PaywallTheme color;
        boolean isPlusEnabled = model.getIapPageType() == PaywallType.PLUS_FULL_PAGE;
        boolean isPlusDialog = model.getIapPageType() == PaywallType.PLUS_DIALOG;
        if(model.getIapPageType() == PaywallType.MULTI_PLAN_FULL_PAGE) {
            if(selectedPlanId.equals(SubscriptionPlan.PLUS.getValue())) {
                color = new BaseSubscribeItemStyle.WhiteRecommendedIapStyle();
            } else if(selectedPlanId.equals(SubscriptionPlan.STANDARD.getValue())) {
                color = new BaseSubscribeItemStyle.WhiteIapStyle();
            } else {
                color = colorProp;
            }
        } else if (isPlusEnabled) {
            color = new BaseSubscribeItemStyle.RecommendedIapStyle();
        } else if (isPlusDialog) {
            color = new BaseSubscribeItemStyle.RecommendedRoundedIapStyle();
        } else {
            color = colorProp;
        }

        // Plus pages drop the horizontal padding and the archive wall adds top padding; the
        // visible handler reports the current selection to the listener each time the card shows,
        // and the global key lets transitions track this column.
        Column.Builder column = Column.create(c)
                .widthPercent(100)
                .visibleHandler(InAppPurchaseNode.onVisible(c))
                .paddingRes(YogaEdge.HORIZONTAL, (isPlusDialog || isPlusEnabled) ? R.dimen.zero_padding : R.dimen.iap_subscribe_padding_horizontal)
                .paddingRes(YogaEdge.TOP, model.isArticleArchiveWall() ? R.dimen.iap_archive_padding_top : R.dimen.zero_padding)
                .backgroundRes(color.getCardColor())
                .alignItems(YogaAlign.CENTER)
                .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                .transitionKey(IAP_TRANS_ANIM_KEY_ROOT);

        // Only article paywalls get the gradient strip on top, holding a one-dip-wide line and a
        // lock icon, both tinted from the theme.
        if (model.getIapPageType() == PaywallType.ARTICLE) {
            column.child(Column.create(c)
                    .justifyContent(YogaJustify.FLEX_END)
                    .alignItems(YogaAlign.CENTER)
                    .widthPercent(100)
                    .backgroundRes(color.getGradientDrawable())
                    .child(SolidColor.create(c)
                            .widthDip(1)
                            .heightRes(R.dimen.iap_gradient_line_height)
                            .marginRes(YogaEdge.BOTTOM, R.dimen.iap_gradient_line_margin_bottom)
                            .colorRes(color.getLabelColor())
                    )
                    .child(Image.create(c)
                            .minWidthRes(R.dimen.iap_gradient_lock_icon_width)
                            .minHeightRes(R.dimen.iap_gradient_lock_icon_height)
                            .drawableRes(color.getLockIconDrawable())
                            .marginRes(YogaEdge.BOTTOM, R.dimen.iap_gradient_lock_icon_margin_bottom)
                    )
            );
        }

        // Non-plus pages always get a header; the register wall is checked before the hard sign-in
        // wall, and either one replaces the product list and footer. The listener passed down is
        // the tree listener when present, otherwise the prop, matching the order the event methods
        // use.
        if(!isPlusDialog && !isPlusEnabled) {
            constructHeader(c, model, color, isHeaderVisible, handle, column, selectedPlanId);
            if(model.isArticleRegisterWall()) {
                constructRegisterWall(c, column, treeListener != null ? treeListener: listener, color);
            } else if (model.isHardSignInWall()) {
                constructHardSignWall(c, column, treeListener != null ? treeListener: listener, color);
            } else {
                constructIAPItem(c, selectedDetail, model, color, column, selectedPlanId);
                constructFooter(c, selectedDetail, model, color, treeListener != null ? treeListener: listener, column, isLoggedIn, selectedPlanId);
            }

            // The velocity wall wraps the finished column under a row with a lock icon, a label
            // and a triangle image, and returns here; the features divider and terms text added
            // further down never appear on this wall.
            if (model.isArticleVelocityWall()) {
                return Column.create(c)
                        .backgroundRes(color.getCardColor())
                        .child(Row.create(c)
                            .heightRes(R.dimen.iap_sub_header_most_popular_height)
                            .alignItems(YogaAlign.CENTER)
                            .marginRes(YogaEdge.BOTTOM, R.dimen.iap_subscribe_velocity_most_popular_margin_bottom)
                            .child(Image.create(c)
                                    .backgroundRes(R.color.navy_blue)
                                    .heightPercent(100)
                                    .widthRes(R.dimen.iap_subscribe_velocity_lock_icon_width)
                                    .minWidthRes(R.dimen.iap_subscribe_velocity_lock_icon_width)
                                    .paddingRes(YogaEdge.VERTICAL, R.dimen.iap_subscribe_velocity_lock_icon_padding_vertical)
                                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.iap_subscribe_velocity_lock_icon_padding_horizontal)
                                    .drawableRes(R.drawable.ic_lock_white_2)
                            )
                            .child(Text.create(c)
                                    .backgroundRes(R.color.navy_blue)
                                    .heightPercent(100)
                                    .minWidthRes(R.dimen.iap_sub_header_most_popular_width)
                                    .widthRes(R.dimen.iap_sub_header_most_popular_width)
                                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold))
                                    .textSizeRes(R.dimen.iap_sub_header_most_popular_font_size)
                                    .textRes(R.string.iap_velocity_most_popular)
                                    .textColorRes(R.color.pure_white)
                                    .paddingRes(YogaEdge.END, R.dimen.iap_sub_header_most_popular_padding_end)
                            )
                            .child(Image.create(c)
                                    .widthRes(R.dimen.iap_subscribe_velocity_triangle_bg_width)
                                    .heightRes(R.dimen.iap_subscribe_velocity_triangle_bg_height)
                                    .drawableRes(R.drawable.iap_velocity_most_popular_triangle_bg)
                            )
                        )
                        .child(column)
                        .build();
            }
        } else {
            // Plus pages skip constructHeader and use the plus card list, then share the same
            // footer builder as the other pages.
            constructPlusPaywallIAPItem(c, selectedDetail, model, color, column, selectedPlanId);
            constructFooter(c, selectedDetail, model, color, treeListener != null ? treeListener: listener, column, isLoggedIn, selectedPlanId);
        }

        // The features block is added only when the model supplies a features list; on the plus
        // dialog the divider above it is drawn dashed.
        if(model.getInAppPurchaseFeatures() != null) {
            column.child(getLine(c, R.color.solid_black_alpha4D, isPlusDialog))
                    .child(InAppPurchaseFeature.create(c)
                            .inAppPurchaseFeatures(model.getInAppPurchaseFeatures())
                    );
        }

        // Chooses which terms body text is shown: the plus text only when the selected plan is
        // PLUS, the standard text for any other id.
        boolean isPlusPlan = selectedPlanId.equals(SubscriptionPlan.PLUS.getValue());

        // Terms title and body appear only when the model asks for them, each after a divider
        // dashed on the plus dialog.
        if(model.isShowTnc()) {
            column.child(getLine(c, R.color.solid_black_alpha4D, isPlusDialog))
                    .child(Text.create(c)
                            .marginRes(YogaEdge.HORIZONTAL, R.dimen.iap_subscribe_tnc_content_content_left)
                            .textRes(R.string.iap_subscribe_tnc_title)
                            .textColorRes(R.color.brownish_grey)
                            .textSizeRes(R.dimen.iap_subscribe_tnc_content_title_text_size)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold))
                            .alignment(TextAlignment.LEFT)
                            .widthPercent(100))
                    .child(Text.create(c)
                            .marginRes(YogaEdge.TOP, R.dimen.iap_subscribe_tnc_content_content_top)
                            .marginRes(YogaEdge.HORIZONTAL, R.dimen.iap_subscribe_tnc_content_content_left)
                            .marginRes(YogaEdge.BOTTOM, R.dimen.iap_subscribe_tnc_content_content_bottom)
                            .textRes(isPlusPlan? R.string.iap_subscribe_tnc_plus_content: R.string.iap_subscribe_tnc_standard_content)
                            .textColorRes(R.color.brownish_grey)
                            .textSizeRes(R.dimen.iap_subscribe_tnc_content_content_text_size)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                            .alignment(TextAlignment.LEFT)
                            .widthPercent(100))
            ;
        }

        return column.build();
    }

    /**
     * Prepares a title and a sub-header with shared styling, then lets the page type set their
     * text, fonts, sizes, margins and order; page types with no case, and a null type, add
     * neither. On the multi-plan page the plan toggle follows the headings.
     */
    private static void constructHeader(
            ComponentContext c,
            InAppPurchaseUIModel model,
            PaywallTheme color,
            Boolean isHeaderVisible,
            Handle handle,
            Column.Builder column,
            Integer selectedPlanId
    ) {
        boolean isPlusDialog = model.getIapPageType() == PaywallType.PLUS_DIALOG;
        // The title starts with a generic subscribe string; most cases below replace it, while the
        // non-US full page and the article case keep it.
        Text.Builder header = Text.create(c)
                .minHeightRes(R.dimen.iap_subscribe_header_height)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.node_margin)
                .textRes(R.string.iap_subscribe_scmp)
                .typeface(TypefaceKt.loadComponentTypeface(c, (model.getIapPageType() == PaywallType.PLUS_FULL_PAGE || isPlusDialog)? R.font.roboto_condensed_regular : R.font.merriweather_regular))
                .textSizeRes(R.dimen.iap_subscribe_header_text_size)
                .textColorRes(color.getBadgeTextColor())
                .textAlignment(Layout.Alignment.ALIGN_CENTER);
        // The sub-header has no default text, so every case that adds it also sets its text; its
        // global key ties it to the collapse transition.
        Text.Builder subHeader = Text.create(c)
                .minHeightRes(R.dimen.iap_sub_header_height)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.node_margin)
                .typeface(TypefaceKt.loadComponentTypeface(c, (model.getIapPageType() == PaywallType.PLUS_FULL_PAGE || isPlusDialog) ? R.font.roboto_condensed_regular : R.font.merriweather_regular))
                .textSizeRes(R.dimen.iap_sub_header_text_size)
                .textColorRes(color.getGradientStartColor())
                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                .transitionKey(IAP_TRANS_ANIM_KEY_SUB_HEADER);

        // Guards the switch, because switching on a null enum reference throws a
        // NullPointerException.
        if (model.getIapPageType() != null) switch (model.getIapPageType()) {
            case MULTI_PLAN_FULL_PAGE:
            case FULL_PAGE:
            case SETTING_FULL_PAGE:
                // The US variant swaps in its own strings and light typefaces, and reverses which
                // of the two margin sizes goes under the title and which under the sub-header.
                if(model.isUs()) {
                    column.child(header
                            .marginRes(YogaEdge.BOTTOM, R.dimen.iap_header_margin_bottom)
                            .textRes(R.string.iap_full_page_header_US)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_light))
                    ).child(subHeader
                            .marginRes(YogaEdge.BOTTOM, R.dimen.iap_us_sub_header_margin_bottom)
                            .textRes(R.string.iap_full_page_sub_header_US)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_light))
                    );
                } else {
                    column.child(header.marginRes(YogaEdge.BOTTOM, R.dimen.iap_sub_header_margin_bottom))
                            .child(subHeader.marginRes(YogaEdge.BOTTOM, R.dimen.iap_header_margin_bottom)
                            .textRes(R.string.iap_full_page_sub_header)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular)));
                }
                break;
            // The title sits inside a full-width row, left aligned with its horizontal padding
            // removed, then the sub-header follows with the same alignment.
            case PLUS_FULL_PAGE:
                column.child(Row.create(c)
                                .widthPercent(100)
                                .marginRes(YogaEdge.TOP, R.dimen.iap_plus_header_margin_top)
                                .marginRes(YogaEdge.BOTTOM, R.dimen.iap_plus_header_margin_bottom)

                                .child(header
                                        .widthPercent(100)
                                        .paddingRes(YogaEdge.HORIZONTAL, R.dimen.zero_padding)
                                        .textAlignment(Layout.Alignment.ALIGN_NORMAL)
                                        .textRes(R.string.iap_subscribe_scmp_plus))
                        )
                        .child(subHeader
                                .widthPercent(100)
                                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.zero_padding)
                                .marginRes(YogaEdge.BOTTOM, R.dimen.iap_header_margin_bottom)
                                .textAlignment(Layout.Alignment.ALIGN_NORMAL)
                                .textRes(R.string.iap_plus_full_page_sub_header)
                        );
                break;
            // The sub-header comes first here, so the limit message reads above the subscribe
            // title.
            case ARTICLE:
                column.child(subHeader
                        .marginRes(YogaEdge.BOTTOM, R.dimen.iap_sub_header_margin_bottom)
                        .textRes(R.string.iap_reached_limit)
                ).child(
                        header.marginRes(YogaEdge.BOTTOM, R.dimen.iap_header_margin_bottom)
                );
                break;
            // The welcome page uses a larger light title followed by the welcome sub-header.
            case WELCOME:
                column.child(header
                        .textRes(R.string.iap_dont_miss_out)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_light))
                        .textSizeRes(R.dimen.iap_subscribe_welcome_header_text_size)
                        .marginRes(YogaEdge.BOTTOM,  R.dimen.iap_sub_header_margin_bottom))
                        .child(subHeader
                                .marginRes(YogaEdge.BOTTOM,  R.dimen.iap_header_margin_bottom)
                                .textRes(R.string.iap_welcome_page_sub_header));
                if(!isHeaderVisible) {
                    subHeader.minHeightDip(0).heightDip(0).alpha(0);
                }
                break;
            // Like the article case, the sub-header goes above the title, each with sizes specific
            // to the velocity wall.
            case ARTICLE_VELOCITY_WALL:
                column.child(subHeader
                        .marginRes(YogaEdge.BOTTOM, R.dimen.iap_sub_header_margin_bottom)
                        .textRes(R.string.iap_velocity_wall_sub_header)
                        .textSizeRes(R.dimen.iap_subscribe_velocity_sub_header_text_size)
                ).child(header
                        .marginRes(YogaEdge.BOTTOM, R.dimen.iap_header_margin_bottom)
                        .textRes(R.string.iap_velocity_wall_header)
                        .textSizeRes(R.dimen.iap_subscribe_velocity_header_text_size));
                break;
            // Same sub-header-first order as the article case, with the hard sign-in wall's own
            // strings and sizes.
            case HARD_SIGN_IN_WALL:
                column.child(subHeader
                        .marginRes(YogaEdge.BOTTOM, R.dimen.iap_sub_header_margin_bottom)
                        .textRes(R.string.iap_hard_sign_in_wall_sub_header)
                        .textSizeRes(R.dimen.iap_subscribe_hard_sign_wall_sub_header_text_size)
                ).child(header
                        .marginRes(YogaEdge.BOTTOM, R.dimen.iap_header_margin_bottom)
                        .textRes(R.string.iap_hard_sign_in_wall_header)
                        .textSizeRes(R.dimen.iap_subscribe_hard_sign_wall_header_text_size));
                break;
            // Same sub-header-first order again, with the archive wall's strings and sizes.
            case ARTICLE_ARCHIVE_WALL:
                column.child(subHeader
                        .marginRes(YogaEdge.BOTTOM, R.dimen.iap_sub_header_margin_bottom)
                        .textRes(R.string.iap_sub_header_archive_wall)
                        .textSizeRes(R.dimen.iap_subscribe_archive_sub_header_text_size)
                ).child(header
                        .marginRes(YogaEdge.BOTTOM, R.dimen.iap_header_margin_bottom)
                        .textRes(R.string.iap_header_archive_wall)
                        .textSizeRes(R.dimen.iap_subscribe_archive_header_text_size));
                break;
        }

        // The plan toggle is added after the headings, so it renders below them and above the
        // product list.
        if(model.getIapPageType() == PaywallType.MULTI_PLAN_FULL_PAGE) {
            constructPlansButton(c, model, column, selectedPlanId);
        }
    }

    /**
     * Adds one selectable card per product of the selected plan. A null list means the products
     * are not yet available and shows a loading node of card height; an empty list adds an empty
     * container. Tapping a card or its tick button calls selectDetail with that card's product.
     */
    private static void constructIAPItem(
            ComponentContext c,
            InAppPurchase selectedDetail,
            InAppPurchaseUIModel model,
            PaywallTheme color,
            Column.Builder column,
            Integer selectedPlan
            ) {

        List<InAppPurchase> details = model.getDetailsForPlan(selectedPlan);
        if(details == null) {
            column.child(LoadingNode.create(c)
                    .heightRes(R.dimen.iap_subscribe_item_card_height)
                    .forLoadMore(false)
                    .build()
            );
            return;
        }

        Column.Builder list = Column.create(c)
                .backgroundRes(R.color.transparent)
                .widthPercent(100);

        for (int i = 0; i < details.size(); i++) {
            InAppPurchase inAppPurchase = details.get(i);
            // Products without a product id are skipped, so they get no card and cannot be
            // selected.
            if(inAppPurchase.getProductId() == null || inAppPurchase.getProductId().isEmpty()) continue;

            String productId = inAppPurchase.getProductId();
            // A card counts as selected only if both the product id and the base plan id match.
            // For example two offers of one product with base plans a and b: when b is selected
            // only the b card is highlighted, and a product whose base plan id is null is never
            // highlighted.
            boolean isSelectedProductId = productId.equals(selectedDetail.getProductId());
            boolean isSelectedBasePlanId =
                    inAppPurchase.getBasePlanId() != null && inAppPurchase.getBasePlanId().equals(selectedDetail.getBasePlanId());

            boolean isSelected = isSelectedProductId && isSelectedBasePlanId;
            String periodPrice = c.getString(R.string.iap_price_string, inAppPurchase.getDisplayPrice(), inAppPurchase.getFullSubscriptionLabel());

            // The card swaps between selected and plain border drawables; the recommended badge
            // appears only for recommended products, otherwise an empty wrapper fills the child
            // slot and draws nothing.
            Column.Builder product = Column.create(c)
                    .widthPercent(100)
                    .minHeightRes(R.dimen.iap_subscribe_item_card_height)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.iap_subscribe_item_icon_margin_bottom)
                    .paddingRes(YogaEdge.BOTTOM, R.dimen.iap_subscribe_item_padding_bottom)
                    .foregroundAttr(android.R.attr.selectableItemBackgroundBorderless)
                    .backgroundRes(isSelected ? color.getSelectedBorderDrawable() : color.getBorderDrawable())
                    .clickHandler(InAppPurchaseNode.selectDetail(c, inAppPurchase))
                    .child(inAppPurchase.isRecommended()? Text.create(c)
                            .widthPercent(100)
                            .heightRes(R.dimen.iap_subscribe_item_recommended_height)
                            .textRes(R.string.iap_recommended)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold))
                            .backgroundRes(color.getRecommendedBorderDrawable())
                            .textColorRes(color.getBadgeBackgroundColor())
                            .textSizeRes(R.dimen.iap_subscribe_item_recommended_text_size)
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .alignSelf(YogaAlign.CENTER)
                            : Wrapper.create(c).delegate(new EmptyComponent())
                    )
                    .child(Row.create(c)
                        .widthPercent(100)
                        .paddingRes(YogaEdge.HORIZONTAL, R.dimen.iap_subscribe_item_padding_horizontal)
                        .marginRes(YogaEdge.TOP, R.dimen.iap_subscribe_item_title_margin_top)
                        .child(Text.create(c)
                                .minHeightRes(R.dimen.iap_subscribe_item_title_height)
                                .text(inAppPurchase.getDisplayTitle())
                                .marginRes(YogaEdge.END, R.dimen.iap_subscribe_item_title_margin_end)
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold))
                                .textColorRes(color.getPriceColor())
                                .isSingleLine(false)
                                .textSizeRes(R.dimen.iap_subscribe_item_title_size)
                                .flexShrink(1)
                                .flexGrow(1)
                        )
                        .child(Text.create(c)
                                .heightRes(R.dimen.iap_subscribe_item_discount_title_height)
                                .paddingRes(YogaEdge.HORIZONTAL, inAppPurchase.getDiscountTitleHighlight()? R.dimen.iap_subscribe_item_discount_title_padding : R.dimen.zero_padding)
                                .text(inAppPurchase.applyVariables(inAppPurchase.getDiscountTitle()))
                                .backgroundRes(inAppPurchase.getDiscountTitleHighlight()? color.getButtonAccentColor() : color.getRippleColor())
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold_ltalic))
                                .textColorRes(inAppPurchase.getDiscountTitleHighlight()? color.getBackgroundColor() : color.getButtonTextColor())
                                .textSizeRes(R.dimen.iap_subscribe_item_discount_title_size)
                                .textAlignment(Layout.Alignment.ALIGN_OPPOSITE)
                                .flexShrink(0)
                        )
                ).child(Row.create(c)
                        .widthPercent(100)
                        .alignItems(YogaAlign.CENTER)
                        .paddingRes(YogaEdge.HORIZONTAL, R.dimen.iap_subscribe_item_padding_horizontal)
                        .child(Text.create(c)
                                .heightRes(R.dimen.iap_subscribe_item_price_height)
                                .text(periodPrice)
                                .marginRes(YogaEdge.BOTTOM, R.dimen.iap_subscribe_item_price_margin_bottom)
                                .marginRes(YogaEdge.END, R.dimen.iap_subscribe_item_price_margin_end)
                                .text(inAppPurchase.getFormattedPrice())
                                .textSizeRes(R.dimen.iap_subscribe_item_price_size)
                                .textColorRes(R.color.solid_black)
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold))
                        )
                        .child(Column.create(c)
                                .flexGrow(1)
                                .heightRes(R.dimen.iap_subscribe_item_price_height)
                                .justifyContent(YogaJustify.CENTER)
                                .child(Text.create(c)
                                        .textColorRes(color.getHighlightColor())
                                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold))
                                        .textSizeRes(R.dimen.iap_subscribe_item_currency_text_size)
                                        .text(inAppPurchase.getPriceCurrencyCode())
                                )
                                .child(Text.create(c)
                                        .textColorRes(color.getOverlayColor())
                                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_regular))
                                        .textSizeRes(R.dimen.iap_subscribe_item_currency_text_size)
                                        .text(String.format("/%s", inAppPurchase.getFullSubscriptionLabel()))
                                )
                        )
                        .child(Button.create(c)
                                .widthRes(R.dimen.iap_subscribe_item_selected_icon_size)
                                .aspectRatio(1)
                                .paddingRes(YogaEdge.VERTICAL, R.dimen.iap_subscribe_item_icon_padding)
                                .backgroundRes(isSelected ? color.getRoundedTagDrawable() : color.getRoundedBorderDrawable())
                                .textColorRes(color.getMutedTextColor())
                                .label(ResourceUtilsKt.getComponentString(c, isSelected ? R.string.icon_tick : R.string.empty_string))
                                .fontStyleRes(R.font.scmp_next)
                                .fontSize(R.dimen.iap_subscribe_item_subscribe_button_size)
                                .alignSelf(YogaAlign.CENTER)
                                .foregroundAttrRes(0)
                                .clickHandler(InAppPurchaseNode.selectDetail(c, inAppPurchase))
                        )
                ).child(
                        inAppPurchase.getDisplayDescription() != null && !inAppPurchase.getDisplayDescription().isEmpty() ?
                        Text.create(c)
                            .minHeightRes(R.dimen.iap_subscribe_item_desc_height)
                            .marginRes(YogaEdge.HORIZONTAL, R.dimen.iap_subscribe_item_padding_horizontal)
                            .text(inAppPurchase.applyVariables(inAppPurchase.getDisplayDescription()))
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                            .textColorRes(color.getDescriptionColor())
                            .textSizeRes(R.dimen.iap_subscribe_item_desc_font_size)
                            .isSingleLine(false)
                            : Wrapper.create(c).delegate(new EmptyComponent())
                );

            // Cards stack in order inside a transparent full-width column that is appended to the
            // root once the loop ends.
            list.child(product);
        }

        column.child(list);
    }

    /**
     * Plus variant of the product list: cards are appended straight to the root column, an empty
     * list adds nothing, and the first card may carry an absolutely positioned save label showing
     * the discount worked out below.
     */
    private static void constructPlusPaywallIAPItem(
            ComponentContext c,
            InAppPurchase selectedDetail,
            InAppPurchaseUIModel model,
            PaywallTheme color,
            Column.Builder column,
            Integer selectedPlan
    ) {
        List<InAppPurchase> details = model.getDetailsForPlan(selectedPlan);
        if(details == null) {
            column.child(
                    LoadingNode.create(c)
                        .heightRes(R.dimen.iap_subscribe_item_card_height)
                        .forLoadMore(false)
                        .build()
                    );
            return;
        }

        if(details.isEmpty()) return;

        // The discount compares the per-month price of the first product with that of the second,
        // as 100 times one minus their ratio, rounded. For a ratio of 0.8 this gives 20; a ratio
        // of 1.2 gives minus 20, and with fewer than two products it stays 0, and in both of those
        // cases no save label is drawn.
        long defaultPlanDiscount = 0;
        if(details.size() >= 2) {
            InAppPurchase defaultDetail = details.get(0);
            InAppPurchase compareDetail = details.get(1);
            defaultPlanDiscount = Math.round(100 * (1 - (defaultDetail.getPricePerMonth(false) /  compareDetail.getPricePerMonth(true))));
        }

        for (int i = 0; i < details.size(); i++) {
            InAppPurchase inAppPurchase = details.get(i);
            if(inAppPurchase.getProductId() == null || inAppPurchase.getProductId().isEmpty()) continue;

            String productId = inAppPurchase.getProductId();
            boolean isSelectedProductId = productId.equals(selectedDetail.getProductId());
            boolean isSelectedBasePlanId =
                    inAppPurchase.getBasePlanId() != null && inAppPurchase.getBasePlanId().equals(selectedDetail.getBasePlanId());

            boolean isSelected = isSelectedProductId && isSelectedBasePlanId;
            // Price and period text for this card, used as the headline or, when the model has
            // plus details, as the second line.
            String periodPrice = c.getString(R.string.iap_plus_price_string, inAppPurchase.getDisplayPrice(), inAppPurchase.getFullSubscriptionLabel());


            Column.Builder product = Column.create(c)
                    .widthPercent(100)
                    .minHeightRes(R.dimen.iap_subscribe_plus_item_card_height)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.iap_subscribe_plus_item_card_margin_bottom)
                    .clickHandler(InAppPurchaseNode.selectDetail(c, inAppPurchase));

            Column.Builder periodColumn = Column.create(c)
                    .flexGrow(1)
                    .heightRes(R.dimen.iap_subscribe_item_price_height);


            // Without plus details the headline is the price text plus a comma, with the same
            // string passed as both arguments, and the second line says the plan can be cancelled
            // any time. With plus details the headline becomes the free-offer sentence built from
            // the offer period, and the price moves to the second line.
            SpannableStringBuilder spannableString = SpanUtilsKt.createHighlightedBold(periodPrice + ",", periodPrice + ",");
            String chargingDescription = c.getString(R.string.iap_cancel_any_time);
            if(model.hasPlusDetails()) {
                String offerPeriod = inAppPurchase.getOfferPeriodLabel();
                String freeDescription = c.getString(R.string.iap_plus_free_string, offerPeriod);
                String offerPeriodFull = c.getString(R.string.iap_plus_free_then_string, offerPeriod);
                spannableString = SpanUtilsKt.createHighlightedBold(offerPeriodFull, freeDescription);
                chargingDescription = periodPrice;
            }

            periodColumn.child(
                            Text.create(c)
                                .text(spannableString)
                                .textSizeRes(R.dimen.iap_subscribe_item_plus_price_size)
                                .textColorRes(color.getGradientStartColor())
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
                    )
                    .child(Text.create(c)
                            .text(chargingDescription)
                            .textSizeRes(R.dimen.iap_subscribe_item_plus_price_size)
                            .textColorRes(color.getGradientStartColor())
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
                    );

            // Only the first row gets a top margin, which leaves room above it for the save label;
            // the tick button repeats the card's click handler, so either tap selects this
            // product.
            Row.Builder row = Row.create(c)
                    .minHeightRes(R.dimen.iap_subscribe_plus_item_card_height)
                    .widthPercent(100)
                    .alignItems(YogaAlign.CENTER)
                    .marginRes(YogaEdge.TOP, i == 0? R.dimen.iap_subscribe_plus_item_card_margin_top : R.dimen.zero_margin)
                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.iap_subscribe_plus_item_padding_horizontal)
                    .foregroundAttr(android.R.attr.selectableItemBackgroundBorderless)
                    .backgroundRes(isSelected ? color.getSelectedBorderDrawable() : color.getBorderDrawable())
                    .child(periodColumn)
                    .child(Button.create(c)
                            .widthRes(R.dimen.iap_subscribe_item_selected_icon_size)
                            .aspectRatio(1)
                            .paddingRes(YogaEdge.VERTICAL, R.dimen.iap_subscribe_item_icon_padding)
                            .backgroundRes(isSelected ? color.getRoundedTagDrawable() : color.getRoundedBorderDrawable())
                            .textColorRes(color.getMutedTextColor())
                            .label(ResourceUtilsKt.getComponentString(c, isSelected ? R.string.icon_tick : R.string.empty_string))
                            .fontStyleRes(R.font.scmp_next)
                            .fontSize(R.dimen.iap_subscribe_item_subscribe_button_size)
                            .foregroundAttrRes(0)
                            .clickHandler(InAppPurchaseNode.selectDetail(c, inAppPurchase))
                    );

            product.child(row);

            // The save label is added only for the first card and only when the discount is
            // positive.
            if(i == 0 && defaultPlanDiscount > 0) {
                product.child(Text.create(c)
                        .minWidthRes(R.dimen.iap_subscribe_plus_page_item_save_label_min_width)
                        .heightRes(R.dimen.iap_subscribe_plus_page_item_save_label_height)
                        .paddingRes(YogaEdge.HORIZONTAL, R.dimen.iap_subscribe_plus_page_item_save_label_padding_horizontal)
                        .text(c.getString(R.string.iap_save_discount, defaultPlanDiscount))
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold))
                        .backgroundRes(color.getRecommendedBorderDrawable())
                        .textColorRes(color.getBadgeBackgroundColor())
                        .textSizeRes(R.dimen.iap_subscribe_item_recommended_text_size)
                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                        .alignSelf(YogaAlign.FLEX_END)
                        .positionType(YogaPositionType.ABSOLUTE)
                        .positionRes(YogaEdge.END, R.dimen.iap_subscribe_plus_item_padding_horizontal)

                );
            }

            column.child(product);
        }
    }

    /**
     * Handles a tap on a plan pill; the view tag is the plan id that constructPlansButton stored,
     * and the cast requires it to be an Integer. It queues the switch to that plan's default
     * product, then reports the plan to the listener: STANDARD for the standard id, PLUS for any
     * other id. The selectedDetail passed on is the state held when the tap arrived, since the
     * queued update is applied on a later layout.
     */
    @OnEvent(ClickEvent.class)
    static void onPlanSelected(
            ComponentContext c,
            @Prop InAppPurchaseUIModel model,
            @FromEvent View v,
            @Prop(optional = true) IapListener listener,
            @State InAppPurchase selectedDetail,
            @TreeProp IapListener treeListener
            ) {
        InAppPurchaseNode.updateSelectedPlanId(c, model, (Integer) v.getTag());
        if(v.getTag().equals(SubscriptionPlan.STANDARD.getValue())) {
            if(treeListener != null) {
                treeListener.onPurchaseClick(SubscriptionPlan.STANDARD, selectedDetail);
            } else if(listener != null) {
                listener.onPurchaseClick(SubscriptionPlan.STANDARD, selectedDetail);
            }
        } else {
            if(treeListener != null) {
                treeListener.onPurchaseClick(SubscriptionPlan.PLUS, selectedDetail);
            } else if(listener != null) {
                listener.onPurchaseClick(SubscriptionPlan.PLUS, selectedDetail);
            }
        }

    }

    /**
     * Hard sign-in wall body: a bordered sign-in button with a vector icon, a line of text linked
     * to login, and a line linked to upgrade; its listener is the one onCreateLayout picked.
     */
    private static void constructHardSignWall(
            ComponentContext c,
            Column.Builder column,
            IapListener listener,
            PaywallTheme color
    ) {
        column.child(Button.create(c)
                .bgRes(R.drawable.rounded_bg_white)
                .label(ResourceUtilsKt.getComponentString(c, R.string.register_wall_sign_google_text))
                .fontSize(R.dimen.register_wall_sign_google_text_size)
                .marginRes(YogaEdge.TOP, R.dimen.register_wall_sign_google_top_margin)
                .marginRes(YogaEdge.HORIZONTAL,R.dimen.register_wall_sign_google_horizontal_margin)
                .fontStyleRes(R.font.roboto_regular)
                .textColorRes(R.color.brownish_grey)
                .useVectorIcon(true)
                .vectorIconRes(R.drawable.ic_google)
                .paddingTop(R.dimen.register_wall_sign_google_vertical_padding)
                .paddingBottom( R.dimen.register_wall_sign_google_vertical_padding)
                .btnBorder(Border.create(c)
                        .widthDip(YogaEdge.ALL, 1)
                        .colorRes(YogaEdge.ALL,R.color.warm_grey_2)
                        .radiusDip(2)
                        .build())
                .clickHandler(InAppPurchaseNode.onSignInWithGoogle(c))
        ).child(AttributedText.create(c)
                .text(c.getString(R.string.register_wall_sign_other_text))
                .styles(getSignOtherClickableSpan(c, listener, color))
                .fontSize(R.dimen.register_wall_sign_other_text_size)
                .marginTop(R.dimen.register_wall_sign_other_top_margin)
        ).child(AttributedText.create(c)
                .textColorRes(color.getLinkColor())
                .text(c.getString(R.string.register_wall_ready_to_subscribe_text))
                .styles(getReadyToSubscribeClickableSpan(c, listener, color))
                .fontSize(R.dimen.register_wall_ready_to_subscribe_text_size)
                .marginTop(R.dimen.register_wall_ready_to_subscribe_top_margin)
        );
    }

    /**
     * Register wall body: a title and a centred message, then the same sign-in button and two
     * linked lines as the hard sign-in wall.
     */
    private static void constructRegisterWall(
            ComponentContext c,
            Column.Builder column,
            IapListener listener,
            PaywallTheme color
            ) {

        column.child(Text.create(c)
                .text(c.getString(R.string.register_wall_header_text))
                .textSizeRes(R.dimen.register_wall_header_text_size)
                .textColorRes(color.getBadgeTextColor())
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_regular))
        ).child(Text.create(c)
                .text(c.getString(R.string.register_wall_content_text))
                .marginRes(YogaEdge.TOP, R.dimen.register_wall_content_top_margin)
                .textSizeRes(R.dimen.register_wall_content_text_size)
                .textColorRes(color.getGradientStartColor())
                .widthRes(R.dimen.register_wall_content_width)
                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
        ).child(Button.create(c)
                .bgRes(R.drawable.rounded_bg_white)
                .label(ResourceUtilsKt.getComponentString(c, R.string.register_wall_sign_google_text))
                .fontSize(R.dimen.register_wall_sign_google_text_size)
                .marginRes(YogaEdge.TOP, R.dimen.register_wall_sign_google_top_margin)
                .marginRes(YogaEdge.HORIZONTAL,R.dimen.register_wall_sign_google_horizontal_margin)
                .fontStyleRes(R.font.roboto_regular)
                .textColorRes(R.color.brownish_grey)
                .useVectorIcon(true)
                .vectorIconRes(R.drawable.ic_google)
                .paddingTop(R.dimen.register_wall_sign_google_vertical_padding)
                .paddingBottom( R.dimen.register_wall_sign_google_vertical_padding)
                .btnBorder(Border.create(c)
                        .widthDip(YogaEdge.ALL, 1)
                        .colorRes(YogaEdge.ALL,R.color.warm_grey_2)
                        .radiusDip(2)
                        .build())
                .clickHandler(InAppPurchaseNode.onSignInWithGoogle(c))
        ).child(AttributedText.create(c)
                .text(c.getString(R.string.register_wall_sign_other_text))
                .styles(getSignOtherClickableSpan(c, listener, color))
                .fontSize(R.dimen.register_wall_sign_other_text_size)
                .marginTop(R.dimen.register_wall_sign_other_top_margin)
        ).child(AttributedText.create(c)
                .textColorRes(color.getLinkColor())
                .text(c.getString(R.string.register_wall_ready_to_subscribe_text))
                .styles(getReadyToSubscribeClickableSpan(c, listener, color))
                .fontSize(R.dimen.register_wall_ready_to_subscribe_text_size)
                .marginTop(R.dimen.register_wall_ready_to_subscribe_top_margin)
        );
    }

    /**
     * Adds the optional terms hint, the subscribe button and either the welcome-page sign-in and
     * maybe-later row or the already-subscribed text. When the model's subscribe details are an
     * empty list rather than null, the button opens the subscription web link instead of
     * subscribing.
     */
    private static void constructFooter(
            ComponentContext c,
            InAppPurchase selectedDetail,
            InAppPurchaseUIModel model,
            PaywallTheme color,
            IapListener listener,
            Column.Builder column,
            Boolean isLoggedIn,
            Integer selectedPlan
    ) {
        boolean showEmptyError = model.getSubscribeDetails() != null && model.getSubscribeDetails().isEmpty();
        boolean isPlusPaywallType = (model.getIapPageType() == PaywallType.PLUS_DIALOG || model.getIapPageType() == PaywallType.PLUS_FULL_PAGE);

        // The plus terms hint is used only on plus pages whose model has no plus details; every
        // other case keeps the standard hint.
        if(model.isShowTnc()) {
            String tncHint = ResourceUtilsKt.getComponentString(c, R.string.iap_subscribe_tnc_hint);
            if(isPlusPaywallType && !model.hasPlusDetails()) {
                tncHint = ResourceUtilsKt.getComponentString(c, R.string.iap_subscribe_tnc_hint_plus);
            }
            column.child(AttributedText.create(c)
                    .widthPercent(100)
                    .widthRes(R.dimen.iap_subscribe_already_subscribed_width)
                    .minHeightRes(isPlusPaywallType ? R.dimen.zero_margin : R.dimen.iap_subscribe_already_subscribed_min_height)
                    .text(tncHint)
                    .fontSize(R.dimen.iap_subscribe_tnc_hint_size)
                    .textColorRes(R.color.navy_blue_alpha50)
                    .fontStyleRes(R.font.roboto_regular)
                    .lineHeightRes(R.dimen.iap_subscribe_tnc_hint_line_height)
                    .styles(getSubscriptionTncSpannableString(c, color, listener))
            );
        }

        // Button text priority: the default subscribe text, the offer text when the PLUS plan is
        // selected and plus details exist, and the upgrade text for existing in-app subscribers on
        // plus pages, which overrides both because it is applied last. For example a plus page
        // whose plus paywall type is IAP_SUBSCRIBER always shows the upgrade text.
        boolean isPlusIAPSubscriber = isPlusPaywallType && model.getPlusPaywallType() == PlusPaywallType.IAP_SUBSCRIBER;

        String buttonText = ResourceUtilsKt.getComponentString(c, R.string.iap_subscribe);
        if(selectedPlan == SubscriptionPlan.PLUS.getValue() && model.hasPlusDetails()) {
            buttonText = ResourceUtilsKt.getComponentString(c, R.string.iap_subscribe_button_offer);
        }

        if(isPlusIAPSubscriber) {
            buttonText = ResourceUtilsKt.getComponentString(c, R.string.iap_subscribe_button_upgrade);
        }

        // The subscribe handler is given the selected product as it stands at this layout; after a
        // new selection a fresh layout rebuilds the handler with the new product.
        Button.Builder button = Button.create(c)
                .heightRes(R.dimen.iap_subscribe_item_subscribe_button_height)
                .minHeightRes(R.dimen.iap_subscribe_item_subscribe_button_height)
                .minWidthRes(R.dimen.iap_subscribe_item_subscribe_button_width)
                .marginRes(YogaEdge.TOP, R.dimen.iap_subscribe_item_subscribe_button_margin_top)
                .marginRes(YogaEdge.BOTTOM, R.dimen.iap_subscribe_item_subscribe_button_margin_bottom)
                .backgroundRes(color.getButtonDrawable())
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .textColorRes(color.getTitleColor())
                .label(buttonText)
                .fontStyleRes(R.font.roboto_condensed_bold)
                .fontSize(R.dimen.iap_subscribe_item_subscribe_button_size)
                .clickHandler(showEmptyError? InAppPurchaseNode.openSubscriptionWebLink(c)  : InAppPurchaseNode.subscribeItem(c, selectedDetail));

        // Plus pages stretch the button to full width; other pages keep it at its minimum width.
        if(isPlusPaywallType) {
            button.widthPercent(100);
        }

        column.child(button);

        // The already-subscribed text changes wording with login status and carries sign-in and
        // restore links; archive and velocity walls add a bottom margin under it.
        AttributedText.Builder alreadySubscribedText = AttributedText.create(c)
                .widthPercent(100)
                .widthRes(R.dimen.iap_subscribe_already_subscribed_width)
                .minHeightRes(R.dimen.iap_subscribe_already_subscribed_min_height)
                .text(c.getString((isLoggedIn)? R.string.iap_already_subscribed_logged_in
                                        : R.string.iap_already_subscribed
                )).fontSize(R.dimen.iap_subscribe_already_subscribed_size)
                .textColorRes(color.getTagTextColor())
                .fontStyleRes(R.font.roboto_regular)
                .lineHeightRes(R.dimen.iap_subscribe_already_subscribed_line_height)
                .marginRes(YogaEdge.BOTTOM, model.isArticleArchiveWall() || model.isArticleVelocityWall() ? R.dimen.iap_subscribe_already_subscribed_bottom_margin : R.dimen.zero_margin)
                .styles(getSignInSpannableString(c, color, listener));

        // The maybe-later text dismisses through onSkip, which calls onCloseClick on the listener.
        Text.Builder footer = Text.create(c)
                .marginRes(YogaEdge.BOTTOM, R.dimen.iap_subscribe_maybe_later_bottom_margin)
                .textRes(R.string.iap_maybe_later)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                .textColorRes(color.getOutlineColor())
                .textSizeRes(R.dimen.iap_subscribe_maybe_later_size)
                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                .clickHandler(InAppPurchaseNode.onSkip(c));

        // The welcome page shows a row instead of the already-subscribed text: a sign-in link on
        // the left and maybe later on the right. When logged in the sign-in slot is an empty
        // wrapper and FLEX_END keeps maybe later on the right.
        if(model.getIapPageType() == PaywallType.WELCOME) {
            column.child(Row.create(c)
                    .justifyContent(isLoggedIn ? YogaJustify.FLEX_END : YogaJustify.SPACE_BETWEEN)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.iap_subscribe_maybe_later_bottom_margin)
                    .widthPercent(100)
                    .child(isLoggedIn? Wrapper.create(c).delegate(new EmptyComponent()) : Text.create(c)
                            .textRes(R.string.iap_sign_in)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                            .textColorRes(color.getTagTextColor())
                            .textSizeRes(R.dimen.iap_subscribe_sign_in_size)
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .clickHandler(InAppPurchaseNode.onSignIn(c))
                    )
                    .child(footer)

            );
        } else {
            column.child(alreadySubscribedText);
        }
    }

    /**
     * Draws a pill row with one text pill per feature plan; each pill stores its plan id as the
     * view tag that onPlanSelected reads back.
     */
    private static void constructPlansButton(
            ComponentContext c,
            InAppPurchaseUIModel model,
            Column.Builder column,
            Integer selectedPlanId
    ) {
        Row.Builder container = Row.create(c)
                .backgroundRes(R.drawable.pills_bg_iap_plan)
                .widthRes(R.dimen.iap_subscribe_multi_plans_button_width)
                .heightRes(R.dimen.iap_subscribe_multi_plans_button_height)
                .marginRes(YogaEdge.BOTTOM, R.dimen.iap_subscribe_multi_plans_button_margin_bottom)
                .paddingRes(YogaEdge.ALL, R.dimen.iap_subscribe_multi_plans_button_padding);
        for (int i = 0; i < model.getFeatures().size(); i++) {
            FeaturePlans item = model.getFeatures().get(i);
            // Pills are sorted into plus and non-plus; every non-plus pill highlights when the
            // STANDARD plan is selected and the plus pill when PLUS is selected. For example with
            // STANDARD selected the standard pill gets the marigold background and navy text while
            // the plus pill stays transparent with grey text.
            boolean isPlus = item.getPlanId() == SubscriptionPlan.PLUS.getValue();

            String title = item.getName();
            int textColor = R.color.brownish_grey;
            int backgroundColor = R.color.transparent;
            if(!isPlus && selectedPlanId.equals(SubscriptionPlan.STANDARD.getValue())) {
                textColor = R.color.navy_blue;
                backgroundColor = R.drawable.pills_bg_iap_plan_marigold;
            } else if(isPlus && selectedPlanId.equals(SubscriptionPlan.PLUS.getValue())) {
                textColor = R.color.pure_white;
                backgroundColor = R.drawable.pills_bg_iap_plan_dodgerblue;
            }

            container.child(Text.create(c)
                    .widthRes(isPlus? R.dimen.iap_subscribe_multi_plans_plus_button_width : R.dimen.iap_subscribe_multi_plans_standard_button_width)
                    .heightRes(R.dimen.iap_subscribe_multi_plans_plan_height)
                    .marginRes(YogaEdge.END, isPlus? R.dimen.zero_margin : R.dimen.iap_subscribe_multi_plans_standard_button_margin_end)
                    .backgroundRes(backgroundColor)
                    .text(title)
                    .textColorRes(textColor)
                    .textSizeRes(R.dimen.iap_subscribe_multi_plans_button_text_size)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold))
                    .alignment(TextAlignment.CENTER)
                    .verticalGravity(VerticalGravity.CENTER)
                    .viewTag(item.getPlanId())
                    .clickHandler(InAppPurchaseNode.onPlanSelected(c))
            );
        }
        column.child(container);
    }


    /**
     * Builds a full-width divider of the divider height. The dashed form keeps the fill
     * transparent and draws only the top border edge in the given color, dashed with lengths 5 and
     * 1.5; the solid form simply fills with the color.
     */
    private static SolidColor.Builder getLine(ComponentContext c, int color, boolean isDashed) {
        SolidColor.Builder line = SolidColor.create(c)
                .widthPercent(100)
                .heightRes(R.dimen.plus_subscription_divider_height)
                .marginRes(YogaEdge.VERTICAL, R.dimen.plus_node_subscription_intro_item_margin_top);

        if(isDashed) {
            line.colorRes(R.color.transparent)
                    .border(Border.create(c)
                            .widthRes(YogaEdge.ALL, R.dimen.plus_subscription_divider_height)
                            .colorRes(YogaEdge.TOP, color)
                            .colorRes(YogaEdge.BOTTOM, R.color.transparent)
                            .colorRes(YogaEdge.HORIZONTAL, R.color.transparent)
                            .dashEffect(new float[] { 5f, 1.5f }, 4)
                            .build()
                    );

        } else {
            line.colorRes(color);

        }
        return line;
    }

    /**
     * Builds size and typeface spans for the display price and for a slash-prefixed period label,
     * two spans for each text. Each StyleAttribute pairs a span with the text it styles, and the
     * two trailing zeros are passed as given.
     */
    private static ArrayList<StyleAttribute> getPriceSpannableString(ComponentContext c, InAppPurchase selectedDetail) {
        String displayPrice = selectedDetail.getDisplayPrice();
        int priceSpanSize =  R.dimen.iap_subscribe_item_price_size;
        int roboto_light = R.font.roboto_light;

        String period = "/" + selectedDetail.getFullSubscriptionLabel();
        int periodSpanSize = R.dimen.iap_subscribe_item_period_size;
        int roboto_regular = R.font.roboto_regular;

        ArrayList<StyleAttribute> spans = new ArrayList<>();
        spans.add(new StyleAttribute(
                new AbsoluteSizeSpan(ResourceUtilsKt.getComponentDimensionPixelSize(c, priceSpanSize)),
                displayPrice, 0, 0));
        spans.add(new StyleAttribute(
                new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, roboto_light)),
                displayPrice, 0, 0));

        spans.add(new StyleAttribute(
                new AbsoluteSizeSpan(ResourceUtilsKt.getComponentDimensionPixelSize(c, periodSpanSize)),
                period, 0, 0));
        spans.add(new StyleAttribute(
                new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, roboto_regular)),
                period, 0, 0));

        return spans;
    }

    /**
     * Turns the highlighted part of the ready-to-subscribe text into a link that calls
     * onUpgradeClick with null, drawn in the theme's offer color with no underline.
     */
    private static ArrayList<StyleAttribute> getReadyToSubscribeClickableSpan(ComponentContext c, IapListener listener, PaywallTheme color) {
        ArrayList<StyleAttribute> spans = new ArrayList<>();
        String signInLabel = c.getString(R.string.register_wall_ready_to_subscribe_highlight_part_text);

        spans.add(new StyleAttribute(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onUpgradeClick(null);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ResourceUtilsKt.getComponentColor(c, color.getOfferColor()));
                ds.setUnderlineText(false);
            }
        }, signInLabel, 0, 0));

        return spans;
    }

    /**
     * The span covers the same string used as the line's whole text, so the entire line becomes
     * one underlined link that calls onLoginClick.
     */
    private static ArrayList<StyleAttribute> getSignOtherClickableSpan(ComponentContext c, IapListener listener, PaywallTheme color) {
        ArrayList<StyleAttribute> spans = new ArrayList<>();
        String signInLabel = c.getString(R.string.register_wall_sign_other_text);

        spans.add(new StyleAttribute(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onLoginClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ResourceUtilsKt.getComponentColor(c, color.getOfferColor()));
                ds.setUnderlineText(true);
            }
        }, signInLabel, 0, 0));

        return spans;
    }

    /**
     * Links the sign-in and restore words inside the already-subscribed text; each span first
     * applies the default link drawing, then overrides its color with the theme's divider color
     * and keeps the underline. A null listener makes both taps do nothing.
     */
    private static ArrayList<StyleAttribute> getSignInSpannableString(ComponentContext c, PaywallTheme color, IapListener listener) {
        ArrayList<StyleAttribute> spans = new ArrayList<>();
        String signInLabel = c.getString(R.string.iap_sign_in);
        String restoreLabel = c.getString(R.string.iap_restore);

        spans.add(new StyleAttribute(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(listener != null) {
                    listener.onLoginClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResourcesCompat.getColor(c.getResources(), color.getDividerColor(), null));
                ds.setUnderlineText(true);
            }
        }, signInLabel, 0, 0));

        spans.add(new StyleAttribute(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(listener != null) {
                    listener.onRestoreClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResourcesCompat.getColor(c.getResources(), color.getDividerColor(), null));
                ds.setUnderlineText(true);
            }
        }, restoreLabel, 0, 0));

        return spans;
    }

    /**
     * Links the terms label; a tap passes a fixed identifier string to onTncClick, and the link is
     * drawn in the theme's header text color and underlined.
     */
    private static ArrayList<StyleAttribute> getTncSpannableString(ComponentContext c, PaywallTheme color, IapListener listener) {
        ArrayList<StyleAttribute> spans = new ArrayList<>();
        String tncLabel = c.getString(R.string.iap_tnc);

        spans.add(new StyleAttribute(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(listener != null) {
                    listener.onTncClick("45c35002-993d-49ec-8f25-7f0abdec313d");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResourcesCompat.getColor(c.getResources(), color.getHeaderTextColor(), null));
                ds.setUnderlineText(true);
            }
        }, tncLabel, 0, 0));

        return spans;
    }

    /**
     * The terms link does nothing when no listener is given.
     */
    private static ArrayList<StyleAttribute> getSubscriptionTncSpannableString(ComponentContext c, PaywallTheme color, IapListener listener) {
        // The link color is a fixed resource rather than a theme color, the same one
        // constructFooter uses for the hint text around it.
        ArrayList<StyleAttribute> spans = new ArrayList<>();
        String tncLabel = c.getString(R.string.iap_tnc);

        spans.add(new StyleAttribute(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(listener != null) {
                    listener.onTermsClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResourcesCompat.getColor(c.getResources(), R.color.navy_blue_alpha50, null));
                ds.setUnderlineText(true);
            }
        }, tncLabel, 0, 0));

        return spans;
    }

    /**
     * Ignores a null product and a tap on the product already selected, compared with equals, so
     * repeated taps neither notify the listener nor queue an update. The listener hears about the
     * choice before the state update is queued.
     */
    @OnEvent(ClickEvent.class)
    static void selectDetail(
            ComponentContext c,
            @Param InAppPurchase selectSubscription,
            @State InAppPurchase selectedDetail,
            @Prop(optional = true) IapListener listener,
            @TreeProp IapListener treeListener
            ) {
        if(selectSubscription == null || selectSubscription.equals(selectedDetail)) return;
        if(treeListener != null) {
            treeListener.onPlanSelected(selectSubscription);
        } else if(listener != null) {
            listener.onPlanSelected(selectSubscription);
        }
        InAppPurchaseNode.updateSelectedDetail(c, selectSubscription);
    }

    /**
     * The product comes from the handler that constructFooter built, so it is the selection as of
     * the last layout; a null product is ignored.
     */
    @OnEvent(ClickEvent.class)
    static void subscribeItem(
            ComponentContext c,
            @Param InAppPurchase selectSubscription,
            @Prop(optional = true) IapListener listener,
            @TreeProp IapListener treeListener
            ) {
        if(selectSubscription == null) return;
        if(treeListener != null) treeListener.onSubscribeClick(selectSubscription);
        else if(listener != null) listener.onSubscribeClick(selectSubscription);
    }

    @OnEvent(ClickEvent.class)
    static void onClose(
            ComponentContext c,
            @Prop(optional = true) IapListener listener,
            @TreeProp IapListener treeListener
    ) {
        if(treeListener != null) treeListener.onCloseClick();
        else if(listener != null) listener.onCloseClick();
    }

    /**
     * Bound to the maybe-later text; it goes through onCloseClick, exactly as onClose does.
     */
    @OnEvent(ClickEvent.class)
    static void onSkip(
            ComponentContext c,
            @Prop(optional = true) IapListener listener,
            @TreeProp IapListener treeListener
    ) {
        if(treeListener != null) treeListener.onCloseClick();
        else if(listener != null) listener.onCloseClick();
    }

    /**
     * Bound to the sign-in buttons on both walls; it calls onLoginClick, the same callback as
     * onSignIn.
     */
    @OnEvent(ClickEvent.class)
    static void onSignInWithGoogle(
            ComponentContext c,
            @Prop(optional = true) IapListener listener,
            @TreeProp IapListener treeListener
    ) {
        if(treeListener != null) treeListener.onLoginClick();
        else if(listener != null) listener.onLoginClick();
    }

    /**
     * Bound to the welcome page's sign-in text.
     */
    @OnEvent(ClickEvent.class)
    static void onSignIn(
            ComponentContext c,
            @Prop(optional = true) IapListener listener,
            @TreeProp IapListener treeListener
            ) {
        if(treeListener != null) treeListener.onLoginClick();
        else if(listener != null) listener.onLoginClick();
    }

    /**
     * Fires when the root column becomes visible and reports the current selection through
     * onPlanSelected, so the listener learns the default product without waiting for a tap.
     */
    @OnEvent(VisibleEvent.class)
    static void onVisible(
            ComponentContext c,
            @TreeProp IapListener treeListener,
            @Prop(optional = true) IapListener listener,
            @State InAppPurchase selectedDetail
    ) {
        if(treeListener != null) treeListener.onPlanSelected(selectedDetail);
        else if(listener != null) listener.onPlanSelected(selectedDetail);
    }

    /**
     * Queues the header visibility flip with its transition, then starts the CollapsibleNode
     * animation tied to the given handle.
     */
    @OnEvent(ClickEvent.class)
    static void toggleCollapse(
            ComponentContext c,
            @Param Handle handle
    ) {
        InAppPurchaseNode.updateIsBenefitCollapsedWithTransition(c);
        CollapsibleNode.toggleAnimation(c, handle);
    }

    @OnEvent(ClickEvent.class)
    static void openSubscriptionWebLink(
            ComponentContext c,
            @Prop(optional = true) IapListener listener,
            @TreeProp IapListener treeListener
    ) {
        if(treeListener != null) treeListener.onOpenSubscriptionWebLink();
        else if(listener != null) listener.onOpenSubscriptionWebLink();
    }

    /**
     * Flips isHeaderVisible and returns the animation for the new layout: every layout change is
     * timed, and items with the rotation, alpha or sub-header keys animate rotation, height and
     * alpha from and to zero as they appear and disappear, all running in parallel.
     */
    @OnUpdateStateWithTransition
    static Transition updateIsBenefitCollapsed(
            StateValue<Boolean> isHeaderVisible
    ) {
        Boolean value = isHeaderVisible.get();
        isHeaderVisible.set(!value);

        return Transition.parallel(
                Transition.allLayout()
                        .animator(Transition.timing(TRANSITION_DURATION)),
                Transition.create(Transition.TransitionKeyType.GLOBAL, IAP_TRANS_ANIM_KEY_ROTATION)
                        .animate(AnimatedProperties.ROTATION)
                        .appearFrom(0f)
                        .disappearTo(0f)
                        .animator(Transition.timing(TRANSITION_DURATION)),
                Transition.create(Transition.TransitionKeyType.GLOBAL, IAP_TRANS_ANIM_KEY_ALPHA, IAP_TRANS_ANIM_KEY_SUB_HEADER)
                        .animate(AnimatedProperties.HEIGHT)
                        .appearFrom(0f)
                        .disappearTo(0f)
                        .animator(Transition.timing(TRANSITION_DURATION))
                        .animate(AnimatedProperties.ALPHA)
                        .appearFrom(0f)
                        .disappearTo(0f)
                        .animator(Transition.timing(TRANSITION_DURATION))
                );
    }

    /**
     * The plan id is always stored, but the selected product is replaced only when the model has a
     * default product for the new plan. For example switching to a plan with no default product
     * keeps the old product selected under the new plan id.
     */
    @OnUpdateState
    static void updateSelectedPlanId(
            StateValue<Integer> selectedPlanId,
            StateValue<InAppPurchase> selectedDetail,
            @Param InAppPurchaseUIModel model,
            @Param int planId
            ) {
        selectedPlanId.set(planId);
        InAppPurchase newSelectedDetail = model.getDefaultProduct(planId);
        if(newSelectedDetail != null) {
            selectedDetail.set(newSelectedDetail);
        }
    }

    /**
     * Applied for each value the login subject emits while attached.
     */
    @OnUpdateState
    static void updateIsLoggedIn(
            StateValue<Boolean> isLoggedIn,
            @Param Boolean value
    ) {
        isLoggedIn.set(value);
    }

    /**
     * Queued by selectDetail after the listener has been told, so the next layout highlights the
     * new card and rebuilds the subscribe handler.
     */
    @OnUpdateState
    static void updateSelectedDetail(
            StateValue<InAppPurchase> selectedDetail,
            @Param InAppPurchase value
    ) {
        selectedDetail.set(value);
    }
}
