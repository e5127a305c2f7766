/*
 * Lays out a menu button and reports taps on it. onCreateInitialState runs once to seed isHide,
 * onCreateLayout builds the button, and onFABClick runs when the button is clicked. The generated
 * MenuFloatingButton class calls all three, and it takes both props from its builder, which
 * refuses to build without them.
 */
package com.daltavel.scmpapp.home.view.lithographic.widget;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.component.FloatingButton;

import menu.MenuFabType;

import com.jakewharton.rxrelay2.PublishRelay;

@LayoutSpec
public class MenuFloatingButtonSpec {

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @State boolean isHide,
                                    @Prop MenuFabType menuFABType) {

        // The single child is absolutely positioned 5 dip in from the right and bottom edges of
        // the row. Its click handler comes from MenuFloatingButton.onFABClick(c), whose dispatch
        // leads back to onFABClick below.
        return Row.create(c)
            .child(
                FloatingButton.create(c)
                    .isIcon(true)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .positionDip(YogaEdge.RIGHT, 5f)
                    .positionDip(YogaEdge.BOTTOM, 5f)
                    .fabWidthRes(com.daltavel.scmpapp.home.R.dimen.fab_menu_size)
                    .fabHeightRes(com.daltavel.scmpapp.home.R.dimen.fab_menu_size)
                    .fabBackgroundAlpha(0.7f)
                    .fabBackgroundColorRes(R.color.navy_blue)
                    .fabTextSizeRes(com.daltavel.scmpapp.home.R.dimen.fab_menu_font_size)
                    .fabTextRes(R.string.icon_burger)
                    .fabTextColorRes(R.color.pure_white)
                    .clickHandler(MenuFloatingButton.onFABClick(c))
            )
            .build();
    }

    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext c, StateValue<Boolean> isHide) {
        // Every new instance starts with isHide false.
        isHide.set(false);
    }

    @OnEvent(ClickEvent.class)
    static void onFABClick(ComponentContext c,
                           @Prop MenuFabType menuFABType,
                           @Prop PublishRelay fabClickEvent) {
        // Each click passes the current menuFABType to the relay's subscribers, so the code that
        // built the component and supplied the relay decides what a tap does.
        fabClickEvent.accept(menuFABType);
    }
}
