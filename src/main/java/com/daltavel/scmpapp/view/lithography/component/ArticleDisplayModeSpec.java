/*
 * Draws two clickable icons for PHOTO and TEXT_ONLY and colours the one matching the
 * currentDisplayMode state. The state is seeded from initDisplayMode and then changes in two ways:
 * by a click, which also notifies the listener, and by emissions of
 * articleNodeDisplayModeObservable while the row is visible. The subscription sits in a disposable
 * bag held in state; it is added on VisibleEvent and cleared on InvisibleEvent.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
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
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;

import app.article.listener.ArticleDisplayModeListener2;
import app.ui.TypefaceKt;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import rail.ViewMode;

/**
 * The switch between a list with photos and a text-only list: one icon per view mode, the current
 * one highlighted. A tap on the other icon tells the listener; while visible the switch follows the
 * mode the observable emits, so every switch on the page shows the same mode.
 */
@LayoutSpec
public class ArticleDisplayModeSpec {

    /**
     * Runs once, so a later initDisplayMode prop does not reset the mode; only clicks and
     * observable emissions do.
     */
    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext c,
                                     StateValue<ViewMode> currentDisplayMode,
                                     StateValue<CompositeDisposable> disposeBag,
                                     @Prop ViewMode initDisplayMode) {
        currentDisplayMode.set(initDisplayMode);
        // The bag outlives each visible spell, so onInVisible can drop the subscription it holds.
        disposeBag.set(new CompositeDisposable());
    }

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c, @State ViewMode currentDisplayMode) {
        return Row.create(c)
                .alignItems(YogaAlign.CENTER)
                .visibleHandler(ArticleDisplayMode.onVisible(c))
                .invisibleHandler(ArticleDisplayMode.onInVisible(c))
                .child(modeIcon(c, ViewMode.PHOTO, R.string.icon_photo_view, currentDisplayMode))
                .child(modeIcon(c, ViewMode.TEXT_ONLY, R.string.icon_text_view, currentDisplayMode))
                .build();
    }

    /**
     * For example, with current TEXT_ONLY, the PHOTO icon is warm grey and the TEXT_ONLY icon is
     * dodger blue. Each icon's click handler carries its own mode as the event parameter.
     */
    private static Component.Builder<?> modeIcon(ComponentContext c, ViewMode mode, int iconRes, ViewMode current) {
        return Text.create(c)
                .textRes(iconRes)
                .textSizeRes(R.dimen.action_bar_action_icon_size)
                .textColorRes(mode == current ? R.color.dodger_blue : R.color.warm_grey)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                .marginRes(YogaEdge.START, R.dimen.article_action_item_space)
                .clickHandler(ArticleDisplayMode.onClickDisplayMode(c, mode));
    }

    @OnEvent(ClickEvent.class)
    static void onClickDisplayMode(ComponentContext c, @Param ViewMode newDisplayMode,
                                   @State ViewMode currentDisplayMode,
                                   @Prop ArticleDisplayModeListener2 articleDisplayModeListener) {
        // A tap on the icon already highlighted does nothing, so the listener hears only real
        // changes.
        if (newDisplayMode == currentDisplayMode) {
            return;
        }
        // State is queued before the listener runs, so this row changes even if nothing comes back
        // through the observable.
        ArticleDisplayMode.updateCurrentDisplayMode(c, newDisplayMode);
        articleDisplayModeListener.onViewModeChanged(newDisplayMode);
    }

    @OnUpdateState
    static void updateCurrentDisplayMode(StateValue<ViewMode> currentDisplayMode, @Param ViewMode newDisplayMode) {
        currentDisplayMode.set(newDisplayMode);
    }

    @OnEvent(VisibleEvent.class)
    static void onVisible(ComponentContext c, @State CompositeDisposable disposeBag,
                          @Prop Observable<ViewMode> articleNodeDisplayModeObservable) {
        // Emissions are moved to the main thread before the async state update. An emission equal
        // to the current mode still queues an update.
        disposeBag.add(articleNodeDisplayModeObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mode -> ArticleDisplayMode.updateCurrentDisplayModeAsync(c, mode)));
    }

    @OnEvent(InvisibleEvent.class)
    static void onInVisible(ComponentContext c, @State CompositeDisposable disposeBag) {
        // clear drops the subscription but keeps the bag usable. The next VisibleEvent then
        // subscribes afresh, and subscriptions do not pile up across visible spells.
        disposeBag.clear();
    }
}
