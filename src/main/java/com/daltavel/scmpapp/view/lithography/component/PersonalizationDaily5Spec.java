/*
 * Builds the Daily 5 widget as a layout spec whose generated PersonalizationDaily5 holds two
 * states: a collapsed flag and a disposable bag. The flag starts from the model's current
 * isCollapsed value, and the layout renders either just the clickable header or the header, the
 * child nodes and a closing line. Clicks and the model relay both change the flag through the
 * animated update, so every open or close runs a layout transition. The relay is subscribed on
 * each visible event and the subscription is cleared on invisible.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.VisibilityChangedEvent;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.OnUpdateStateWithTransition;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;

import app.article.listener.Daily5EventListener;
import app.article.lithography.ComponentFactory;
import app.ui.model.BaseContentUIModel;
import app.ui.model.PersonalizationDaily5UIModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The "Daily 5" widget: collapsed, a title card that opens it; open, the five picks under the
 * title with a line that closes it again. The open/closed state follows the model's isCollapsed
 * relay while the widget is on screen, and every step is reported to the Daily5EventListener.
 */
@LayoutSpec
public class PersonalizationDaily5Spec {

    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext c,
            @Prop PersonalizationDaily5UIModel model,
            StateValue<CompositeDisposable> disposeBag,
            StateValue<Boolean> isCollapsed) {
        disposeBag.set(new CompositeDisposable());
        // The relay may not hold a value yet; in that case the widget starts collapsed.
        Boolean collapsed = model.isCollapsed().getValue();
        isCollapsed.set(collapsed != null ? collapsed : true);
    }

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop PersonalizationDaily5UIModel model,
            @State Boolean isCollapsed) {
        // The three visibility handlers sit on the root, so they react to the widget as a whole
        // and not to one child.
        Column.Builder root = Column.create(c)
                .widthPercent(100F)
                .paddingRes(YogaEdge.ALL, R.dimen.personalization_daily5_padding)
                .visibleHandler(PersonalizationDaily5.onVisible(c))
                .invisibleHandler(PersonalizationDaily5.onInVisible(c))
                .visibilityChangedHandler(PersonalizationDaily5.onComponentVisibilityChanged(c));
        // The same header builder serves both states; only the collapsed branch gives it a click
        // handler.
        Column.Builder header = Column.create(c)
                .child(Text.create(c).textRes(R.string.personalization_daily5_title))
                .child(Text.create(c).textRes(R.string.personalization_daily5_sub_title));
        // Boolean.TRUE.equals treats a null flag as open, so a null state shows the picks rather
        // than throwing on unboxing.
        if (Boolean.TRUE.equals(isCollapsed)) {
            return root.child(header.clickHandler(PersonalizationDaily5.onWidgetClicked(c))).build();
        }
        root.child(header);
        // With no children the open widget shows only the header and the closing line.
        if (model.getChildren() != null) {
            for (BaseContentUIModel node : model.getChildren()) {
                // Each child is rendered by the shared factory in the light colour theme, with
                // both trailing options left null.
                root.child(ComponentFactory.INSTANCE.createNode(c, node, app.factory.ColorThemeMode.LIGHT, null, null));
            }
        }
        // The closing line carries two handlers: a tap collapses the widget, and its coming into
        // view reports that the reader reached the end.
        root.child(Text.create(c)
                .textRes(R.string.personalization_daily5_title)
                .paddingRes(YogaEdge.TOP, R.dimen.personalization_daily5_padding)
                .clickHandler(PersonalizationDaily5.onCollapseClicked(c))
                .visibleHandler(PersonalizationDaily5.onCollapsedButtonVisible(c)));
        return root.build();
    }

    @OnUpdateState
    static void updateCollapse(StateValue<Boolean> isCollapsed, @Param Boolean collapsed) {
        isCollapsed.set(collapsed);
    }

    @OnUpdateStateWithTransition
    static Transition updateCollapseAnimated(StateValue<Boolean> isCollapsed, @Param Boolean collapsed) {
        isCollapsed.set(collapsed);
        // allLayout animates every layout change caused by this update, so opening and closing the
        // widget slide instead of jumping.
        return Transition.allLayout();
    }

    /** Opens the widget from its collapsed card. */
    @OnEvent(ClickEvent.class)
    static void onWidgetClicked(ComponentContext c, @TreeProp Daily5EventListener daily5EventListener) {
        // The flag is flipped locally; the model relay is not written here, so the state and the
        // relay can differ until the relay emits again.
        PersonalizationDaily5.updateCollapseAnimatedWithTransition(c, false);
        if (daily5EventListener != null) {
            daily5EventListener.onDaily5Opened();
        }
    }

    /** Closes the open widget from the line under its picks. */
    @OnEvent(ClickEvent.class)
    static void onCollapseClicked(ComponentContext c, @TreeProp Daily5EventListener daily5EventListener) {
        PersonalizationDaily5.updateCollapseAnimatedWithTransition(c, true);
        if (daily5EventListener != null) {
            daily5EventListener.onDaily5Closed();
        }
    }

    /** The closing line shows once the reader has come past all five picks. */
    @OnEvent(VisibleEvent.class)
    static void onCollapsedButtonVisible(ComponentContext c, @TreeProp Daily5EventListener daily5EventListener) {
        if (daily5EventListener != null) {
            daily5EventListener.onDaily5Finished();
        }
    }

    /** The reader has started on the widget once any of it is on screen. */
    @OnEvent(VisibilityChangedEvent.class)
    static void onComponentVisibilityChanged(
            ComponentContext c,
            @FromEvent int visibleHeight,
            @FromEvent int visibleWidth,
            @TreeProp Daily5EventListener daily5EventListener) {
        // Either visible dimension at zero means nothing is on screen. The event fires on each
        // visibility change, so onDaily5Started can be reported more than once.
        if (daily5EventListener != null && visibleHeight > 0 && visibleWidth > 0) {
            daily5EventListener.onDaily5Started();
        }
    }

    @OnEvent(VisibleEvent.class)
    static void onVisible(ComponentContext c, @State CompositeDisposable disposeBag, @Prop PersonalizationDaily5UIModel model) {
        // A new subscription is added each time the widget becomes visible. Relay values are
        // applied on the main thread through the animated update.
        disposeBag.add(model.isCollapsed()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collapsed -> PersonalizationDaily5.updateCollapseAnimatedWithTransition(c, collapsed)));
    }

    @OnEvent(InvisibleEvent.class)
    static void onInVisible(ComponentContext c, @State CompositeDisposable disposeBag) {
        // clear() rather than dispose() keeps the bag usable, so the next visible event can
        // subscribe again.
        disposeBag.clear();
    }
}
