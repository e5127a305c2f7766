/*
 * Builds a bordered square button whose glyph and text size follow the isAdded state. The state
 * starts from model.isMyNews(). Between onAttached and onDetached, every value from
 * model.myNewsObs() goes through the generated updateIsAddedAsync into updateIsAdded, and that
 * reruns onCreateLayout. The CompositeDisposable is created once with the initial state and
 * carried to each new tree by transferState, so every attach and detach pair uses the same bag.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Border;
import com.facebook.litho.ClickEvent;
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
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;

import app.article.listener.ActionBarCallbacks;
import app.ui.TypefaceKt;
import app.ui.model.MyNewsAddButtonUIModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The "add to my news" button: a plus while the topic is not in the reader's news, a tick once it
 * is. It follows the model's my-news stream while attached; a tap goes to the ActionBarCallbacks
 * tree prop, which adds or removes the topic.
 */
@LayoutSpec
public class MyNewsAddButtonSpec {

    /**
     * isAdded is seeded here so that the first layout shows the right glyph before the stream has
     * emitted anything.
     */
    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext c,
                                     @Prop MyNewsAddButtonUIModel model,
                                     StateValue<Boolean> isAdded,
                                     StateValue<CompositeDisposable> disposeBag) {
        isAdded.set(model.isMyNews());
        disposeBag.set(new CompositeDisposable());
    }

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c, @State Boolean isAdded) {
        // A null state reads as not added, which shows the plus.
        boolean added = Boolean.TRUE.equals(isAdded);
        // The glyph and its text size switch together because the tick has its own font size
        // resource. The text is set in the app's icon font.
        return Row.create(c)
                .alignItems(YogaAlign.CENTER)
                .justifyContent(YogaJustify.CENTER)
                .widthRes(R.dimen.my_news_add_icon_size)
                .heightRes(R.dimen.my_news_add_icon_size)
                .border(Border.create(c).colorRes(YogaEdge.ALL, R.color.navy_blue).widthDip(YogaEdge.ALL, 1).radiusDip(2).build())
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .clickHandler(MyNewsAddButton.onClick(c))
                .child(Text.create(c)
                        .textRes(added ? R.string.icon_tick : R.string.icon_plus)
                        .textSizeRes(added ? R.dimen.my_news_add_tick_font_size : R.dimen.my_news_add_font_size)
                        .textColorRes(R.color.navy_blue)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_app_v6)))
                .build();
    }

    /**
     * Reached through applyStateUpdate for update type 0. The new value replaces the old one and
     * is not combined with it.
     */
    @OnUpdateState
    static void updateIsAdded(StateValue<Boolean> isAdded, @Param Boolean added) {
        isAdded.set(added);
    }

    @OnAttached
    static void onAttached(ComponentContext c, @Prop MyNewsAddButtonUIModel model, @State CompositeDisposable disposeBag) {
        // Values are moved to the main thread before the async state update is posted. Each attach
        // adds one subscription to the shared bag.
        disposeBag.add(model.myNewsObs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(added -> MyNewsAddButton.updateIsAddedAsync(c, added)));
    }

    @OnDetached
    static void onDetached(ComponentContext c, @State CompositeDisposable disposeBag) {
        // In RxJava, clear() disposes the current subscriptions but leaves the bag usable, so a
        // later onAttached can add to it again; after dispose(), anything added later would be
        // disposed at once.
        disposeBag.clear();
    }

    @OnEvent(ClickEvent.class)
    static void onClick(ComponentContext c, @Prop MyNewsAddButtonUIModel model, @TreeProp ActionBarCallbacks actionBarCallbacks) {
        // Without an ancestor that supplies ActionBarCallbacks, a tap does nothing. The handler
        // never changes isAdded itself; the glyph changes only when myNewsObs reports the new
        // value.
        if (actionBarCallbacks != null) {
            actionBarCallbacks.onMyNewsAddClick(model);
        }
    }
}
