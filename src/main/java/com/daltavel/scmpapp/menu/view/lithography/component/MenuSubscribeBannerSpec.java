/*
 * Builds a Litho menu banner whose visibility follows a boolean stream, and the generated
 * MenuSubscribeBanner calls these static methods. Initial state takes the default prop and a fresh
 * disposable bag. Attaching subscribes to the stream, and each value becomes an asynchronous state
 * update that the generated state container routes to updateSubscriptionStatus, which leads to a
 * new layout. Detaching clears the bag. When visible, the layout shows a message and a button
 * whose taps reach the optional listener.
 */
package com.daltavel.scmpapp.menu.view.lithography.component;

import io.reactivex.disposables.CompositeDisposable;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnAttached;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnDetached;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R.color;
import com.daltavel.scmpapp.R.font;
import com.daltavel.scmpapp.R.string;
import com.daltavel.scmpapp.menu.R.dimen;

import app.ui.FontLoader;

import io.reactivex.Observable;

import app.article.listener.InfoHeaderClickListener;

import app.date.ObservableHelper;

@LayoutSpec
class MenuSubscribeBannerSpec {

    /**
     * Runs on every attach and reuses the bag created in initial state. clear() is called on it first,
     * the same call onDetached makes, before the new subscription is added to it.
     */
    @OnAttached
    static void onAttached(final ComponentContext c,
                           @Prop Observable<Boolean> shouldShowPromoObs,
                           @State CompositeDisposable disposeBag) {
        disposeBag.clear();
        // Adding the subscription to the bag lets onDetached's clear() dispose it. Each emission
        // goes to the generated updateSubscriptionStatus, which queues an asynchronous update and
        // drops it when c has no component scope. The error consumer only logs. By RxJava rules
        // the stream then ends, so the banner keeps its last visibility until it is attached
        // again.
        io.reactivex.rxkotlin.DisposableKt.addTo(
                ObservableHelper
                        .wrap(shouldShowPromoObs)
                        .subscribe(shouldShow ->
                                MenuSubscribeBanner
                                        .updateSubscriptionStatus(c, shouldShow),
                                throwable -> android.util.Log.e("MenuSubscribeBanner",
                                        "Promo visibility stream failed", throwable)
                        ),
                disposeBag
        );
    }

    @OnCreateInitialState
    static void onCreateInitialState(final ComponentContext c,
             @Prop Boolean shouldShowPromoByDefault,
             StateValue<CompositeDisposable> disposeBag,
             StateValue<Boolean> shouldShowPromo) {
        // The generated transferState hands this same bag to later versions of the component, so
        // attach and detach always work on one bag.
        disposeBag.set(new CompositeDisposable());
        // Until the stream emits, visibility comes from the default prop.
        shouldShowPromo.set(shouldShowPromoByDefault);
    }

    @OnCreateLayout
    static Component onCreateLayout(final ComponentContext c,
                                    @State Boolean shouldShowPromo) {
        // Unboxing needs a non-null state; a null default prop with no emission yet throws
        // NullPointerException here.
        final boolean isVisible = shouldShowPromo;
        if (!isVisible) {
            // A hidden banner still returns an empty row of the collapsed height, so the menu
            // keeps that space instead of dropping the slot.
            return Row
                    .create(c)
                    .heightRes(dimen.menu_subscribe_banner_collapse_height)
                    .build();
        }
        Row.Builder textRow = Row.create(c)
                .alignItems(YogaAlign.CENTER)
                .heightRes(dimen.menu_subscribe_banner_height)
                .paddingRes(
                        YogaEdge.HORIZONTAL, dimen.menu_subscribe_banner_padding
                );

        Text titleText = Text
                .create(c)
                .textRes(string.subscribe_promo_msg)
                .textColorRes(color.marigold)
                .textSizeRes(dimen.menu_subscribe_banner_title_size)
                .typeface(FontLoader.getFont(c, font.roboto_bold))
                .build();

        textRow.child(titleText);

        Text subButton = Text
                .create(c)
                .textRes(string.subscribe_promo_msg_button_title)
                .textColorRes(color.navy_blue)
                .textSizeRes(dimen.menu_subscribe_banner_title_size)
                .typeface(FontLoader.getFont(c, font.roboto_bold))
                .build();

        // heightPercent(100) makes the button as tall as the banner row, so the whole height is
        // tappable. Its click handler is the generated onSubscribeClick event, which is routed
        // back to onSubscribeClick below.
        Row subButtonContainer = Row
                .create(c)
                .heightPercent(100)
                .alignItems(YogaAlign.CENTER)
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .clickHandler(MenuSubscribeBanner.onSubscribeClick(c))
                .marginRes(YogaEdge.LEFT, dimen.menu_subscribe_banner_button_margin)
                .backgroundRes(color.marigold)
                .paddingRes(YogaEdge.HORIZONTAL, dimen.menu_subscribe_banner_button_padding)
                .child(subButton)
                .build();

        textRow.child(subButtonContainer);

        return Column
                .create(c)
                .backgroundRes(color.navy_blue)
                .alignItems(YogaAlign.CENTER)
                .child(textRow)
                .build();
    }


    @OnDetached
    static void onDetached(final ComponentContext c,
                           @State CompositeDisposable disposeBag) {
        disposeBag.clear();
    }

    /**
     * Called by the generated state container for update type 0, with params[0] as value. The new
     * value replaces the old one outright, and null is passed through too.
     */
    @OnUpdateState
    static void updateSubscriptionStatus(StateValue<Boolean> shouldShowPromo,
                                         @Param Boolean value) {
        shouldShowPromo.set(value);
    }

    @OnEvent(ClickEvent.class)
    static void onSubscribeClick(ComponentContext context,
                                 @Prop(optional = true)
                                         InfoHeaderClickListener clickListener) {
        // clickListener is optional, so without one a tap does nothing.
        if (clickListener != null) {
            clickListener.onClick();
        }
    }
}
