/*
 * Wraps the Advert widget in a full-width column that reacts to entering and leaving the screen.
 * Props seed two pieces of state at creation, the colour theme and an optional pixel margin, and
 * layout reads those states rather than the props. Becoming visible marks the advert model
 * visible, may start a load, and subscribes to theme changes into a disposable bag held in state.
 * Becoming invisible pauses the advert and clears that bag, so each visible spell owns its own
 * subscription.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.InvisibleEvent;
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
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.widget.Advert;

import app.factory.ColorThemeMode;
import app.ui.model.AdvertUIModel;
import app.ui.model.ArticleType;
import com.jakewharton.rxrelay2.PublishRelay;
import geometry.Frame;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * An advert slot in a list: the Advert view in the colours of the current theme. The theme can be
 * changed later through colorThemePR while the slot is on screen; the vertical margin can be
 * overridden in pixels by customComponentVerticalMargin.
 */
@LayoutSpec
public class AdvertLayoutSpec {

    /**
     * Null by default, which leaves the column without a vertical margin of its own.
     */
    @PropDefault
    static final Integer customComponentVerticalMargin = null;

    @PropDefault
    static final int verticalMarginRes = R.dimen.advert_margin;

    /**
     * Runs once per component, so later changes to the colorTheme or margin props do not reach
     * state. State changes only through the two update methods below.
     */
    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext c,
            @Prop Frame colorTheme,
            @Prop(optional = true) Integer customComponentVerticalMargin,
            StateValue<Frame> colorThemeState,
            StateValue<Integer> componentVerticalMargin,
            StateValue<CompositeDisposable> disposeBag) {
        colorThemeState.set(colorTheme);
        componentVerticalMargin.set(customComponentVerticalMargin);
        // One bag lives for the component's whole life and is reused by every visible and
        // invisible cycle.
        disposeBag.set(new CompositeDisposable());
    }

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop AdvertUIModel advert,
            @State Frame colorThemeState,
            @State Integer componentVerticalMargin,
            @Prop(optional = true) int verticalMarginRes,
            @Prop(optional = true) Boolean isFromArticle) {
        // Colours come from state, so a theme pushed through the relay repaints the advert without
        // a new colorTheme prop.
        Advert.Builder advertBuilder = Advert.create(c)
                .model(advert)
                .colors(colorThemeState)
                .verticalMarginRes(verticalMarginRes);
        Column.Builder layout = Column.create(c)
                .widthPercent(100F)
                .visibleHandler(AdvertLayout.onVisible(c))
                .invisibleHandler(AdvertLayout.onInvisible(c))
                .child(advertBuilder);
        // With null, the advert has only what Advert does with verticalMarginRes. With 12, the
        // column also gets 12 px above and 12 px below.
        if (componentVerticalMargin != null) {
            layout.marginPx(YogaEdge.VERTICAL, componentVerticalMargin);
        }
        return layout.build();
    }

    /**
     * Reached from the relay subscription in onVisible through updateColorThemeAsync.
     */
    @OnUpdateState
    static void updateColorTheme(StateValue<Frame> colorThemeState, @Param Frame colorTheme) {
        colorThemeState.set(colorTheme);
    }

    /**
     * A null margin removes the column margin on the next layout.
     */
    @OnUpdateState
    static void updateComponentVerticalMargin(StateValue<Integer> componentVerticalMargin, @Param Integer margin) {
        componentVerticalMargin.set(margin);
    }

    /**
     * Marks the advert as shown, asks for its first load (or a refresh where the advert refreshes
     * on scroll) and follows theme changes until the slot leaves the screen.
     */
    @OnEvent(VisibleEvent.class)
    static void onVisible(
            ComponentContext c,
            @Prop(optional = true) PublishRelay colorThemePR,
            @Prop AdvertUIModel advert,
            @Prop(optional = true) ColorThemeMode colorThemeMode,
            @Prop(optional = true) ArticleType articleContentType,
            @Prop(optional = true) String pageLayoutType,
            @State CompositeDisposable disposeBag) {
        advert.setVisible(true);
        // For example, once the first request is out and refreshOnScroll is false, scrolling the
        // slot back into view does not reload it.
        if (!advert.getInitialRequestSent() || advert.getRefreshOnScroll()) {
            advert.reloadAdvertView(c.getAndroidContext(), false, null);
        }
        if (colorThemePR != null) {
            disposeBag.add(((PublishRelay<Object>) colorThemePR)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(theme -> {
                        // The relay is untyped, so any emission that is not a Frame is dropped.
                        if (theme instanceof Frame) {
                            AdvertLayout.updateColorThemeAsync(c, (Frame) theme);
                        }
                    }));
        }
    }

    @OnEvent(InvisibleEvent.class)
    static void onInvisible(ComponentContext c, @Prop AdvertUIModel advert, @State CompositeDisposable disposeBag) {
        advert.setVisible(false);
        advert.pauseAd();
        // clear disposes the current subscriptions but, unlike dispose, leaves the bag open. The
        // next onVisible can then add a fresh subscription instead of stacking onto a closed bag.
        disposeBag.clear();
    }
}
