/*
 * Builds a Litho paywall card whose main button switches between sign-in and unlock depending on a
 * logged-in flag held in component state. The flag is seeded from the model's subject when the
 * component is created. It is then kept current by a subscription that opens when the card becomes
 * visible and is cleared when it becomes invisible. Each emission goes through the state-update
 * method, which triggers a new layout. The main button and the bottom text link share one click
 * handler, which tells them apart by view tag and forwards to an IapListener.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.Layout;
import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.StateValue;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.widget.Button;

import app.date.RxExtensionsKt;
import app.theme2.PaywallTheme;
import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;
import app.ui.model.InAppPurchaseUIModel;
import app.article.listener.IapListener;
import utils.DisposableUtils;
import io.reactivex.disposables.CompositeDisposable;

@LayoutSpec
public class ThreeMonthsPaywallSpec {

    /**
     * View tags set on clickable children; onButtonClick compares the clicked view's tag against
     * these strings, so a layout tag and its handler branch must stay in step.
     */
    private static final String BUTTON_SIGNIN = "BUTTON_SIGNIN";
    private static final String BUTTON_UNLOCK = "BUTTON_UNLOCK";
    private static final String BUTTON_SUBSCRIBE = "BUTTON_SUBSCRIBE";

    /**
     * Also bound to the bottom text link, not just the button, so the handler reads the tag from
     * whichever view fired the event.
     */
    @OnEvent(ClickEvent.class)
    static void onButtonClick(ComponentContext c, @FromEvent View buttonView, @Prop(optional = true) IapListener listener,
                              @TreeProp IapListener treeExcludeListener) {
        // A listener supplied as a tree prop by an ancestor takes precedence over the optional
        // listener prop on this component.
        IapListener nowListener;
        if (treeExcludeListener != null) {
            nowListener = treeExcludeListener;
        } else {
            nowListener = listener;
        }
        // With neither listener present the click is dropped without any effect.
        if (nowListener != null) {
            // The tag is compared with equals, so a view with no tag or an unknown tag matches no
            // branch and nothing is called.
            Object tag = buttonView.getTag();
            // For example, with isLoggedIn false the button carries BUTTON_SIGNIN and a tap calls
            // onLoginClick; with it true the tag is BUTTON_UNLOCK and a tap calls
            // onSubscribeClick(null).
            if (BUTTON_SIGNIN.equals(tag)) {
                nowListener.onLoginClick();
            } else if (BUTTON_UNLOCK.equals(tag)) {
                nowListener.onSubscribeClick(null);
            } else if (BUTTON_SUBSCRIBE.equals(tag)) {
                // The text link always carries BUTTON_SUBSCRIBE, so tapping it calls
                // onUpgradeClick regardless of login state.
                nowListener.onUpgradeClick(null);
            }
        }
    }

    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext c, @Prop InAppPurchaseUIModel model,
                                     StateValue<Boolean> isLoggedIn, StateValue<CompositeDisposable> disposeBag) {
        // Reading the subject's current value lets the first layout show the right button before
        // any subscription exists.
        isLoggedIn.set((Boolean) model.getSubject().getValue());
        // One CompositeDisposable per component instance, kept in state so it survives re-layouts
        // and is shared by the visible and invisible handlers.
        disposeBag.set(new CompositeDisposable());
    }

    /**
     * Runs again after every updateIsLoggedIn, so only the button's tag, width and label change
     * between the two states; everything else is fixed.
     */
    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c, @State Boolean isLoggedIn, @Prop(optional = true) PaywallTheme theme) {
        return Column.create(c)
                .widthPercent(100)
                .paddingRes(YogaEdge.TOP, R.dimen.three_months_paywall_padding_top)
                .paddingRes(YogaEdge.BOTTOM, R.dimen.three_months_paywall_padding_bottom)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.three_months_paywall_padding_horizontal)
                .alignItems(YogaAlign.CENTER)
                .backgroundRes(theme.getBackgroundColor())

                .child(Image.create(c)
                        .widthRes(R.dimen.three_months_paywall_icon_3months_size)
                        .heightRes(R.dimen.three_months_paywall_icon_3months_size)
                        .marginRes(YogaEdge.BOTTOM, R.dimen.three_months_paywall_icon_3months_margin_bottom)
                        .drawableRes(R.drawable.icon_3months_circle))

                .child(Text.create(c)
                        .marginRes(YogaEdge.BOTTOM, R.dimen.three_months_paywall_limited_time_offer_text_margin_bottom)
                        .textRes(R.string.three_months_paywall_limited_time_offer)
                        .textSizeRes(R.dimen.three_months_paywall_limited_time_offer_text_size)
                        .textColorRes(theme.getOfferColor())
                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold)))

                .child(Text.create(c)
                        .marginRes(YogaEdge.BOTTOM, R.dimen.three_months_paywall_title_margin_bottom)
                        .textRes(R.string.three_months_paywall_title)
                        .textSizeRes(R.dimen.three_months_paywall_title_text_size)
                        .textColorRes(theme.getTitleColor())
                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_regular)))

                .child(Text.create(c)
                        .marginRes(YogaEdge.BOTTOM, R.dimen.three_months_paywall_desc_margin_bottom)
                        .textRes(R.string.three_months_paywall_desc)
                        .textSizeRes(R.dimen.three_months_paywall_desc_text_size)
                        .textColorRes(theme.getDescriptionColor())
                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular)))

                .child(Button.create(c)
                        .viewTag(isLoggedIn ? BUTTON_UNLOCK : BUTTON_SIGNIN)
                        .widthRes(isLoggedIn ? R.dimen.three_months_paywall_unlock_button_width : R.dimen.three_months_paywall_login_button_width)
                        .heightRes(R.dimen.three_months_paywall_login_unlock_button_height)
                        .marginRes(YogaEdge.BOTTOM, R.dimen.three_months_paywall_login_unlock_button_margin_bottom)
                        .backgroundRes(R.drawable.rounded_bg_dodger_blue)
                        .foregroundAttr(android.R.attr.selectableItemBackground)
                        .textColorRes(R.color.pure_white)
                        .fontStyleRes(R.font.roboto_regular)
                        .fontSize(R.dimen.three_months_paywall_login_unlock_button_text_size)
                        .label(ResourceUtilsKt.getComponentString(c, isLoggedIn ? R.string.three_months_paywall_unlock_button_text :
                                R.string.three_months_paywall_login_button_text))
                        .clickHandler(ThreeMonthsPaywall.onButtonClick(c)))

                .child(Text.create(c)
                        .marginRes(YogaEdge.BOTTOM, R.dimen.three_months_paywall_subscription_question_margin_bottom)
                        .textRes(R.string.three_months_paywall_subscription_question_text)
                        .textSizeRes(R.dimen.three_months_paywall_subscription_question_text_size)
                        .textColorRes(theme.getPrimaryTextColor())
                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular)))

                .child(Text.create(c)
                        .viewTag(BUTTON_SUBSCRIBE)
                        .textRes(R.string.three_months_paywall_explore_text)
                        .textSizeRes(R.dimen.three_months_paywall_explore_text_size)
                        .textColorRes(theme.getLinkColor())
                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold))
                        .clickHandler(ThreeMonthsPaywall.onButtonClick(c)))
                .visibleHandler(ThreeMonthsPaywall.onVisible(c))
                .invisibleHandler(ThreeMonthsPaywall.onInvisibleEvent(c))
                .build();
    }

    /**
     * Each visible event adds one subscription to the bag; the invisible handler clears them, so
     * repeated visible and invisible cycles do not stack up subscriptions.
     */
    @OnEvent(VisibleEvent.class)
    static void onVisible(ComponentContext c, @Prop InAppPurchaseUIModel model, @State CompositeDisposable disposeBag) {
        // Subscribes through newThreadToUi and posts every emitted value as a state update; an
        // error is consumed silently and leaves isLoggedIn as it was.
        DisposableUtils.addTo(RxExtensionsKt.newThreadToUi(model.getSubject()).subscribe(isLoggedIn -> {
            ThreeMonthsPaywall.updateIsLoggedIn(c, isLoggedIn);
        }, throwable -> {
        }), disposeBag);
    }

    /**
     * Clearing the bag ends the login subscription while off screen; the next visible event
     * subscribes again.
     */
    @OnEvent(InvisibleEvent.class)
    static void onInvisibleEvent(ComponentContext c, @State CompositeDisposable disposeBag) {
        // CompositeDisposable.clear disposes the held subscriptions but keeps the bag usable,
        // unlike dispose, which would make later additions be disposed immediately.
        disposeBag.clear();
    }

    @OnUpdateState
    static void updateIsLoggedIn(StateValue<Boolean> isLoggedIn, @Param Boolean loggedIn) {
        // Replaces the state outright rather than deriving from the old value, so the latest
        // emission always wins.
        isLoggedIn.set(loggedIn);
    }
}
