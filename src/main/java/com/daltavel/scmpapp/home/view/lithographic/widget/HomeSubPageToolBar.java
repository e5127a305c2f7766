package com.daltavel.scmpapp.home.view.lithographic.widget;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.Output;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;

import java.util.BitSet;

import app.article.listener.InfoHeaderClickListener;

import app.theme.ColorTheme;

import io.reactivex.disposables.CompositeDisposable;

import com.jakewharton.rxrelay2.PublishRelay;

import org.jetbrains.annotations.NotNull;

import tab.TabType;

@Generated
public final class HomeSubPageToolBar extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    PublishRelay<ColorTheme> colorThemeObservable;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    ColorTheme initColorTheme;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    InfoHeaderClickListener onMenuClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    TabType pageType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    String title;

    private HomeSubPageToolBar() {
        super("HomeSubPageToolBar");
    }

    public static HomeSubPageToolBar.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onMenuClick(HasEventDispatcher dispatcher, ComponentContext context) {
        HomeSubPageToolBar bar = (HomeSubPageToolBar) (Object) dispatcher;
        HomeSubPageToolBarSpec.INSTANCE.onMenuClick(context, bar.onMenuClickListener);
    }

    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        HomeSubPageToolBarStateContainer stateContainer = (HomeSubPageToolBarStateContainer) container;
        StateValue colorThemeValue = new StateValue();
        StateValue disposeBagValue = new StateValue();
        HomeSubPageToolBarSpec.INSTANCE.onCreateInitialState(context, initColorTheme, colorThemeValue,
                disposeBagValue);
        stateContainer.colorTheme = (ColorTheme) ((Output) colorThemeValue).get();
        stateContainer.disposeBag = (CompositeDisposable) ((Output) disposeBagValue).get();
    }

    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        int id = handler.id;
        // -1583644598 is the menu click handler id, -1048037474 the error handler id
        if (id != -1583644598) {
            if (id != -1048037474) {
                return null;
            }
            Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
            return null;
        }
        ClickEvent event = (ClickEvent) eventState;
        onMenuClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
        return null;
    }

    protected void onAttached(ComponentContext context) {
        HomeSubPageToolBarStateContainer stateContainerImpl = getStateContainerImpl(context);
        HomeSubPageToolBarSpec.INSTANCE.onAttached(context, stateContainerImpl.disposeBag, colorThemeObservable);
    }

    protected Component onCreateLayout(ComponentContext context) {
        HomeSubPageToolBarStateContainer stateContainerImpl = getStateContainerImpl(context);
        return HomeSubPageToolBarSpec.INSTANCE.onCreateLayout(context, title, pageType, stateContainerImpl.colorTheme);
    }

    protected void onDetached(ComponentContext context) {
        HomeSubPageToolBarStateContainer stateContainerImpl = getStateContainerImpl(context);
        HomeSubPageToolBarSpec.INSTANCE.onDetached(context, stateContainerImpl.disposeBag);
    }

    public static HomeSubPageToolBar.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        HomeSubPageToolBar bar = new HomeSubPageToolBar();
        return new HomeSubPageToolBar.Builder(context, defStyleAttr, defStyleRes, bar);
    }

    @Override
    protected HomeSubPageToolBarStateContainer createStateContainer() {
        return new HomeSubPageToolBarStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        HomeSubPageToolBarStateContainer prevStateContainer = (HomeSubPageToolBarStateContainer) _prevStateContainer;
        HomeSubPageToolBarStateContainer nextStateContainer = (HomeSubPageToolBarStateContainer) _nextStateContainer;
        nextStateContainer.colorTheme = prevStateContainer.colorTheme;
        nextStateContainer.disposeBag = prevStateContainer.disposeBag;
    }

    public static EventHandler<ClickEvent> onMenuClick(ComponentContext context) {
        return Component.newEventHandler(HomeSubPageToolBar.class, "HomeSubPageToolBar", context, -1583644598, new Object[] {context});
    }

    private HomeSubPageToolBarStateContainer getStateContainerImpl(ComponentContext context) {
        return (HomeSubPageToolBarStateContainer) Component.getStateContainer(context, this);
    }

    protected boolean hasAttachDetachCallback() {
        return true;
    }

    protected boolean hasState() {
        return true;
    }

    @Generated
    static class HomeSubPageToolBarStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        ColorTheme colorTheme;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        CompositeDisposable disposeBag;

        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<HomeSubPageToolBar.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"colorThemeObservable", "initColorTheme", "onMenuClickListener",
                "pageType", "title"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        HomeSubPageToolBar mHomeSubPageToolBar;
        ComponentContext mContext;

        @PropSetter(required = true, value = "colorThemeObservable")
        @RequiredProp("colorThemeObservable")
        public HomeSubPageToolBar.Builder colorThemeObservable(@NotNull PublishRelay<ColorTheme> colorThemeObservable) {
            mHomeSubPageToolBar.colorThemeObservable = colorThemeObservable;
            mRequired.set(0);
            return this;
        }

        @Override
        public HomeSubPageToolBar.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "initColorTheme")
        @RequiredProp("initColorTheme")
        public HomeSubPageToolBar.Builder initColorTheme(@NotNull ColorTheme initColorTheme) {
            mHomeSubPageToolBar.initColorTheme = initColorTheme;
            mRequired.set(1);
            return this;
        }

        @PropSetter(required = true, value = "onMenuClickListener")
        @RequiredProp("onMenuClickListener")
        public HomeSubPageToolBar.Builder onMenuClickListener(@NotNull InfoHeaderClickListener onMenuClickListener) {
            mHomeSubPageToolBar.onMenuClickListener = onMenuClickListener;
            mRequired.set(2);
            return this;
        }

        @PropSetter(required = true, value = "pageType")
        @RequiredProp("pageType")
        public HomeSubPageToolBar.Builder pageType(@NotNull TabType pageType) {
            mHomeSubPageToolBar.pageType = pageType;
            mRequired.set(3);
            return this;
        }

        @PropSetter(required = true, value = "title")
        @RequiredProp("title")
        public HomeSubPageToolBar.Builder title(@NotNull String title) {
            mHomeSubPageToolBar.title = title;
            mRequired.set(4);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes,
                HomeSubPageToolBar mHomeSubPageToolBar) {
            super(mContext, defStyleAttr, defStyleRes, mHomeSubPageToolBar);
            REQUIRED_PROPS_COUNT = 5;
            mRequired = new BitSet(5);
            this.mHomeSubPageToolBar = mHomeSubPageToolBar;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public HomeSubPageToolBar build() {
            Component.Builder.checkArgs(5, mRequired, REQUIRED_PROPS_NAMES);
            return mHomeSubPageToolBar;
        }

        protected void setComponent(Component component) {
            mHomeSubPageToolBar = (HomeSubPageToolBar) component;
        }
    }
}
