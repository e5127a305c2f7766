/*
 * Defines a Litho row of menu items whose state holds the current action list and a
 * CompositeDisposable. The initial list comes from a prop, or is empty. While the row is visible,
 * it subscribes to the optional update observable on the main thread, and each emission schedules
 * an async state update that replaces the list and re-runs the layout. A
 * MenuActionsDataChangeEvent takes the same update path. Going invisible drops the subscription. A
 * click hands the tapped view to the optional listener.
 */
package com.daltavel.scmpapp.search.view.lithography;

import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.Row;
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
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.menu.view.lithography.component.MenuSidebarItem;
import com.daltavel.scmpapp.search.view.lithography.event.MenuActionsDataChangeEvent;

import java.util.ArrayList;
import java.util.List;

import app.article.listener.MenuItemClickListener;
import app.date.ObservableHelper;
import app.home.model.MenuActionUIModel;
import app.home.model.MenuTipType;
import app.home.model.TipType;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The row of menu actions over the search screen: bookmarks, history, alerts and settings, each
 * with its badge. A click hands the clicked view, tagged with the action's NavMenuItem, to the
 * listener.
 */
@LayoutSpec
public class MenuActionsSpec {

    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext c,
                                     StateValue<List<MenuActionUIModel>> menuActions,
                                     StateValue<CompositeDisposable> disposeBag,
                                     @Prop(optional = true) List<MenuActionUIModel> initMenuActions) {
        // A null prop gives an empty row; a given list is stored as passed, not copied.
        menuActions.set(initMenuActions != null ? initMenuActions : new ArrayList<>());
        // One bag per component instance; the generated component carries it and the list across
        // state transfers.
        disposeBag.set(new CompositeDisposable());
    }

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c, @State List<MenuActionUIModel> menuActions) {
        // SPACE_AROUND spreads the items evenly with equal space around each.
        Row.Builder row = Row.create(c)
                .justifyContent(YogaJustify.SPACE_AROUND)
                .visibleHandler(MenuActions.onVisible(c))
                .invisibleHandler(MenuActions.onInvisible(c));
        // One item per action, in list order.
        for (MenuActionUIModel action : menuActions) {
            row.child(MenuSidebarItem.create(c)
                    .iconFontRes(action.getIconRes())
                    .textRes(action.getTextRes())
                    .tipType(toTipType(action.getMenuTipType()))
                    .viewTag(action.getTag())
                    .foregroundAttr(android.R.attr.selectableItemBackground)
                    .clickHandler(MenuActions.onActionClick(c)));
        }
        return row.build();
    }

    /** A count shows as its number, the default badge as a dot, and none as nothing. */
    static TipType toTipType(MenuTipType menuTipType) {
        // A count badge keeps its number; e.g. a count of 3 becomes CountTip(3).
        if (menuTipType instanceof MenuTipType.MenuTipTypeCount) {
            return new TipType.CountTip(((MenuTipType.MenuTipTypeCount) menuTipType).getCount());
        }
        if (menuTipType instanceof MenuTipType.MenuTipTypeDefault) {
            return TipType.DotTip.INSTANCE;
        }
        return TipType.NoTip.INSTANCE;
    }

    @OnEvent(VisibleEvent.class)
    static void onVisible(ComponentContext c,
                          @State CompositeDisposable disposeBag,
                          @Prop(optional = true) Observable<List<MenuActionUIModel>> menuActionsUpdateEvent) {
        // Cleared rather than disposed, so the bag still takes the new subscription.
        disposeBag.clear();
        // Without an observable, the list changes only through data-change events.
        if (menuActionsUpdateEvent != null) {
            disposeBag.add(ObservableHelper.observeOnMain(menuActionsUpdateEvent)
                    .subscribe(actions -> MenuActions.updateMenuActionsAsync(c, actions), throwable -> { }));
        }
    }

    @OnEvent(InvisibleEvent.class)
    static void onInvisible(ComponentContext c, @State CompositeDisposable disposeBag) {
        // Cleared, not disposed, so the next visible event can reuse the bag.
        disposeBag.clear();
    }

    @OnEvent(MenuActionsDataChangeEvent.class)
    static void onMenuActionsDataChanged(ComponentContext c, @FromEvent List<MenuActionUIModel> menuActionUIModels) {
        // The async update is skipped when the context has no component scope.
        MenuActions.updateMenuActionsAsync(c, menuActionUIModels);
    }

    @OnEvent(ClickEvent.class)
    static void onActionClick(ComponentContext c,
                              @FromEvent View view,
                              @Prop(optional = true) MenuItemClickListener onMenuItemClickListener) {
        // Without a listener a click does nothing.
        if (onMenuItemClickListener != null) {
            onMenuItemClickListener.onViewClick(view);
        }
    }

    @OnUpdateState
    static void updateMenuActions(StateValue<List<MenuActionUIModel>> menuActions,
                                  @Param List<MenuActionUIModel> newMenuActions) {
        // Replaces the list wholesale; no merge with the old actions.
        menuActions.set(newMenuActions);
    }
}
