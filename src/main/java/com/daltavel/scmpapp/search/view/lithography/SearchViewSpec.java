/*
 * Builds a Litho layout that shows one of three search screens, picked by a view-type state value:
 * a menu page, a pre-search suggestion page or a tabbed result pager. State starts from optional
 * props and then changes through the view-type and pre-search events, or through a stream of menu
 * nodes that is subscribed only while the component is visible. That subscription is kept in a
 * CompositeDisposable held in state, which both the visible and invisible handlers clear.
 * Listeners, the theme and update streams given as props are passed down to child components as
 * tree props.
 */
package com.daltavel.scmpapp.search.view.lithography;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnCreateTreeProp;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.OnUpdateStateWithTransition;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.google.android.material.tabs.TabLayout;
import com.daltavel.scmpapp.search.view.lithography.event.PreSearchDataChangeEvent;
import com.daltavel.scmpapp.search.view.lithography.event.SearchViewTypeChangeEvent;
import com.daltavel.scmpapp.view.lithography.widget.ViewPagerComponent;

import adapter.SearchAdapter;

import app.ui.model.MenuContentNode;

import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.disposables.CompositeDisposable;

import app.model2.Edition;

import java.util.ArrayList;
import java.util.List;

import app.article.listener.CreateLayoutCallback;
import app.article.listener.MenuItemClickListener;
import app.article.listener.NodeItemClickListener;
import app.article.listener.TagClickListener;
import app.article.listener.WidgetHeaderActionClickListener;

import io.reactivex.Observable;

import app.date.ObservableHelper;

import app.factory.ColorThemeMode;

import app.api.model.SCMPProfile;

@LayoutSpec
public class SearchViewSpec {

    /**
     * The view starts on the menu screen unless the caller sets another type.
     */
    @PropDefault
    static final SearchViewType initViewType = SearchViewType.MENU;

    /**
     * One shared empty list serves every instance that omits this prop, and the initial state
     * holds that same list.
     */
    @PropDefault
    static final List<MenuContentNode> initPreSearchNodes = new ArrayList<>();

    /**
     * Runs once per component instance. It copies the optional props into state, so later prop
     * changes do not reset these values. Only the update methods below change them.
     */
    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext context,
                                     StateValue<SearchViewType> viewType,
                                     StateValue<List<MenuContentNode>> preSearchNodes,
                                     StateValue<List<MenuContentNode>> menuNodes,
                                     StateValue<CompositeDisposable> disposeBag,
                                     @Prop(optional = true) SearchViewType initViewType,
                                     @Prop(optional = true) List<MenuContentNode> initPreSearchNodes,
                                     @Prop(optional = true) List<MenuContentNode> initMenuNodes
    ) {
        viewType.set(initViewType);
        preSearchNodes.set(initPreSearchNodes);
        // initMenuNodes has no default, so this can be null. The menu branch of the layout guards
        // against that.
        menuNodes.set(initMenuNodes);
        // Each instance gets its own bag, so the visible and invisible handlers share it.
        disposeBag.set(new CompositeDisposable());
    }


    /**
     * Chooses a single child from the current view type and wraps it in a column. Any state update
     * reruns this method and may pick a different child.
     */
    @OnCreateLayout
    static Component onCreateLayout(ComponentContext context,
                                    @Prop(optional = true) CreateLayoutCallback createLayoutCallback,
                                    @Prop(optional = true) TabLayout tabLayout,
                                    @Prop SearchAdapter adapter,
                                    @State SearchViewType viewType,
                                    @State List<MenuContentNode> preSearchNodes,
                                    @State List<MenuContentNode> menuNodes

    ) {
        Component searchViewC;
        // The visibility handlers on the root column tie the menu-stream subscription to whether
        // this view is on screen.
        Column.Builder columnBuilder = Column.create(context)
                .visibleHandler(SearchView.onVisible(context))
                .invisibleHandler(SearchView.onInVisible(context));

        switch (viewType) {
            case SEARCH_SUGGESTION:
                searchViewC = MenuPage.create(context)
                        .key(preSearchNodes.hashCode() + "")
                        .nodes(preSearchNodes)
                        .build();
                columnBuilder.child(searchViewC);
                break;
            case SEARCH_RESULT:
                // The result pager uses a fixed view id and the required adapter. flexGrow(1f)
                // lets it fill the rest of the column. tabLayout may be null because the prop is
                // optional.
                ViewPagerComponent.Builder su = ViewPagerComponent.create(context)
                        .pagerViewId(com.daltavel.scmpapp.R.id.search_result_viewpager).adapter(adapter)
                        .tabLayout(tabLayout).flexGrow(1f);
                columnBuilder.child(su);
                break;
            // Handles MENU. A null menu list gets the key "0".
            default:
                searchViewC = MenuPage.create(context)
                        .key((menuNodes == null ? 0 : menuNodes.hashCode()) + "")
                        .nodes(menuNodes)
                        .build();
                columnBuilder.child(searchViewC);
                break;
        }
        // Called on every layout pass, after the child is chosen and before the column is built.
        if (createLayoutCallback != null) {
            createLayoutCallback.onCreateLayout(context);
        }

        return columnBuilder.build();
    }

    /**
     * Each visible event first drops any earlier subscription, so repeated visibility never stacks
     * several subscribers on the same stream.
     */
    @OnEvent(VisibleEvent.class)
    static void onVisible(ComponentContext c,
                          @State CompositeDisposable disposeBag,
                          @Prop(optional = true) Observable<List<MenuContentNode>> menuContentUpdateEvent) {
        disposeBag.clear();
        if (menuContentUpdateEvent != null) {
            // Received lists pass through ObservableHelper.observeOnMain before the state update,
            // and the disposable joins the bag so that a later clear ends it.
            DisposableKt.addTo(ObservableHelper.observeOnMain(menuContentUpdateEvent)
                            .subscribe(menuContentNodes -> {
                                // fails fast on null nodes
                                for (MenuContentNode menuNode : menuContentNodes) {
                                    // A null element throws here before the state is touched, so
                                    // that list is never applied. RxJava sends the throw to the
                                    // error consumer below, which ends this subscription.
                                    menuNode.getClass();
                                }
                                SearchView.updateMenuContentWithTransition(c, menuContentNodes);

                            }, throwable -> {
                                // errors are ignored
                            })
                    , disposeBag);
        }
    }


    /**
     * clear() disposes the subscriptions but keeps the bag usable, so the next visible event can
     * subscribe again.
     */
    @OnEvent(InvisibleEvent.class)
    static void onInVisible(ComponentContext c,
                            @State CompositeDisposable disposeBag
    ) {
        disposeBag.clear();
    }


    /**
     * Replaces the menu list and animates all layout changes that the new list causes.
     */
    @OnUpdateStateWithTransition
    static Transition updateMenuContent(StateValue<List<MenuContentNode>> menuNodes,
                                        @Param List<MenuContentNode> updateMenuNodes) {
        menuNodes.set(updateMenuNodes);
        return Transition.parallel(Transition.allLayout());
    }

    /**
     * Switches the screen and animates the layout change between the old child and the new one.
     */
    @OnUpdateStateWithTransition
    static Transition updateSearchViewType(StateValue<SearchViewType> viewType,
                                           @Param SearchViewType updateSearchViewType) {
        viewType.set(updateSearchViewType);
        return Transition.parallel(Transition.allLayout());

    }

    @OnEvent(PreSearchDataChangeEvent.class)
    static void onPreSearchDataLoaded(ComponentContext c, @FromEvent List<MenuContentNode> nodes) {
        // Applies the event's list through an asynchronous state update, without a transition.
        SearchView.updatePreSearchNodesAsync(c, nodes);
    }

    @OnEvent(SearchViewTypeChangeEvent.class)
    static void onSearchViewTypeChanged(ComponentContext c, @FromEvent SearchViewType searchViewType) {
        SearchView.updateSearchViewTypeWithTransition(c, searchViewType);
    }


    @OnUpdateState
    static void updatePreSearchNodes(StateValue<List<MenuContentNode>> preSearchNodes,
                                     @Param List<MenuContentNode> nodes) {
        preSearchNodes.set(nodes);
    }

    /**
     * The tree-prop methods below hand their props to every descendant, such as MenuPage. A method
     * returns null when its optional prop is unset.
     */
    @OnCreateTreeProp
    static Observable<Edition> editionUpdateEvent(
            ComponentContext c,
            @Prop(optional = true) Observable<Edition> editionUpdateEvent
    ) {
        return editionUpdateEvent;
    }

    /**
     * colorThemeMode is a required prop, so descendants can rely on a theme being present.
     */
    @OnCreateTreeProp
    static ColorThemeMode onCreateColorThemeMode(
            ComponentContext c,
            @Prop ColorThemeMode colorThemeMode
    ) {
        return colorThemeMode;
    }

    @OnCreateTreeProp
    static MenuItemClickListener onCreateMenuItemClickListener(
            ComponentContext c,
            @Prop(optional = true) MenuItemClickListener menuItemClickListener
    ) {
        return menuItemClickListener;
    }

    @OnCreateTreeProp
    static NodeItemClickListener onCreateNodeItemClickListener(
            ComponentContext c,
            @Prop(optional = true) NodeItemClickListener nodeItemClickListener
    ) {
        return nodeItemClickListener;
    }

    @OnCreateTreeProp
    static TagClickListener onCreateTagClickListener(
            ComponentContext c,
            @Prop(optional = true) TagClickListener tagClickListener
    ) {
        return tagClickListener;
    }


    @OnCreateTreeProp
    static WidgetHeaderActionClickListener onCreateWidgetHeaderActionClickListener(
            ComponentContext c,
            @Prop(optional = true) WidgetHeaderActionClickListener listener
    ) {
        return listener;
    }

    @OnCreateTreeProp
    static Observable<SCMPProfile> userLoginStateChangeEvent(
            ComponentContext c,
            @Prop(optional = true) Observable<SCMPProfile> userLoginStateChangeEvent
    ) {
        return userLoginStateChangeEvent;
    }



    /**
     * Chosen by the layout switch. Any value other than the two search types falls to the menu
     * branch.
     */
    public enum SearchViewType {
        MENU,
        SEARCH_SUGGESTION,
        SEARCH_RESULT
    }

}
