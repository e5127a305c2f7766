/*
 * Lays out a what's-new page as a full-width row holding an image and a close icon pinned to its
 * top-right corner, and turns clicks into calls on a page listener. The generated WhatsNewPage
 * component calls these static methods: it builds the initial state, routes each click id to the
 * matching handler, and applies state updates through updateAddMyNewsState. The single state value
 * isAddedMyNews starts false and becomes true after an add-my-news click, after which further such
 * clicks do nothing.
 */
package com.daltavel.scmpapp.home.view.lithographic.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;

import app.ui.FontLoader;

import whatsnew.WhatsNewPageListener;

@LayoutSpec
public class WhatsNewPageSpec {

    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext c,
            StateValue<Boolean> isAddedMyNews
    ) {
        // Starting at false rather than null matters because onAddMyNewClicked unboxes this value
        // with the ! operator.
        isAddedMyNews.set(false);
    }

    @OnUpdateState
    static void updateAddMyNewsState(
            StateValue<Boolean> isAddedMyNews,
            @Param Boolean isAdded
    ) {
        // The state container calls this for update type 0, taking isAdded from the update's first
        // parameter, so passing true marks the add action as done.
        isAddedMyNews.set(isAdded);
    }

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @State Boolean isAddedMyNews
    ) {
        // A click anywhere on the row goes to onGoSectionClicked; the close text inside it sets
        // its own click handler and enlarges its touch area by 22 dip on every edge.
        return Row.create(c).widthPercent(100).clickHandler(WhatsNewPage.onGoSectionClicked(c))
                .child(
                        Image.create(c)
                                .drawableRes(R.drawable.whats_new_knowledge)
                                .widthPercent(100)
                                .aspectRatio(1.2f)
                )
                .child(
                        Text.create(c)
                                .positionType(YogaPositionType.ABSOLUTE)
                                .positionRes(YogaEdge.TOP, com.daltavel.scmpapp.home.R.dimen.home_whats_new_page_close_btn_position)
                                .positionRes(YogaEdge.RIGHT, com.daltavel.scmpapp.home.R.dimen.home_whats_new_page_close_btn_position)
                                .minWidthRes(com.daltavel.scmpapp.home.R.dimen.home_whats_new_page_button_size)
                                .textRes(R.string.icon_close_menu)
                                .typeface(FontLoader.load(c, R.font.scmp_next))
                                .textColorRes(R.color.pure_white)
                                .textSizeRes(com.daltavel.scmpapp.home.R.dimen.home_whats_new_page_button_size)
                                .touchExpansionDip(YogaEdge.ALL, 22)
                                .clickHandler(WhatsNewPage.onCloseClicked(c))
                )
                .build();
    }

    @OnEvent(ClickEvent.class)
    static void onCloseClicked(
            ComponentContext c,
            @Prop WhatsNewPageListener l
    ) {
        // Each handler checks the listener for null first, so a missing listener makes the click
        // do nothing.
        if (l != null) {
            l.onClose();
        }
    }

    @OnEvent(ClickEvent.class)
    static void onGoSectionClicked(
            ComponentContext c,
            @Prop WhatsNewPageListener l
    ) {
        if (l != null) {
            l.onGoSection();
        }
    }

    @OnEvent(ClickEvent.class)
    static void onAddMyNewClicked(
            ComponentContext c,
            @State Boolean isAddedMyNews,
            @Prop WhatsNewPageListener l
    ) {
        // This only passes while isAddedMyNews is false; because the update below is async, a
        // second click that lands before it is applied can still pass.
        if (l != null && !isAddedMyNews) {
            l.onAddMyNews();
            // Queued after the listener call, and dropped by WhatsNewPage when the context has no
            // component scope.
            WhatsNewPage.updateAddMyNewsStateAsync(c, true);
        }
    }

    @OnEvent(ClickEvent.class)
    static void onContinueClicked(
            ComponentContext c,
            @Prop WhatsNewPageListener l
    ) {
        if (l != null) {
            l.onContinue();
        }
    }
}
