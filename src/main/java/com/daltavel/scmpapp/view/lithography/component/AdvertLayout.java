package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;

import java.util.BitSet;

import geometry.Frame;
import io.reactivex.disposables.CompositeDisposable;
import app.ui.model.AdvertUIModel;
import app.ui.model.ArticleType;
import com.jakewharton.rxrelay2.PublishRelay;
import app.factory.ColorThemeMode;

@Generated
public final class AdvertLayout extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    AdvertUIModel advert;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ArticleType articleContentType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    Frame colorTheme;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ColorThemeMode colorThemeMode;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    PublishRelay colorThemePR;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    Boolean isFromArticle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    String pageLayoutType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    Integer customComponentVerticalMargin = AdvertLayoutSpec.customComponentVerticalMargin;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int verticalMarginRes = AdvertLayoutSpec.verticalMarginRes;

    private AdvertLayout() {
        super("AdvertLayout");
    }

    public static AdvertLayout.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onInvisible(HasEventDispatcher dispatcher, ComponentContext context) {
        AdvertLayout layout = (AdvertLayout) dispatcher;
        AdvertLayoutStateContainer stateContainerImpl = getStateContainerImpl(context);
        AdvertLayoutSpec.onInvisible(context, layout.advert, stateContainerImpl.disposeBag);
    }

    private void onVisible(HasEventDispatcher dispatcher, ComponentContext context) {
        AdvertLayout layout = (AdvertLayout) dispatcher;
        AdvertLayoutStateContainer stateContainerImpl = getStateContainerImpl(context);
        AdvertLayoutSpec.onVisible(context, layout.colorThemePR, layout.advert, layout.colorThemeMode,
                layout.articleContentType, layout.pageLayoutType, stateContainerImpl.disposeBag);
    }

    protected static void updateColorTheme(ComponentContext context, Frame colorTheme) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, colorTheme), "updateState:AdvertLayout.updateColorTheme");
    }

    protected static void updateColorThemeAsync(ComponentContext context, Frame colorTheme) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, colorTheme), "updateState:AdvertLayout.updateColorTheme");
    }

    protected static void updateColorThemeSync(ComponentContext context, Frame colorTheme) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, colorTheme), "updateState:AdvertLayout.updateColorTheme");
    }

    protected static void updateComponentVerticalMargin(ComponentContext context, Integer componentVerticalMargin) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(1, componentVerticalMargin),
                "updateState:AdvertLayout.updateComponentVerticalMargin");
    }

    protected static void updateComponentVerticalMarginAsync(ComponentContext context, Integer componentVerticalMargin) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(1, componentVerticalMargin),
                "updateState:AdvertLayout.updateComponentVerticalMargin");
    }

    protected static void updateComponentVerticalMarginSync(ComponentContext context, Integer componentVerticalMargin) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(1, componentVerticalMargin),
                "updateState:AdvertLayout.updateComponentVerticalMargin");
    }

    @Override
    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        AdvertLayoutStateContainer stateContainer = (AdvertLayoutStateContainer) container;
        StateValue<Frame> colorThemeState = new StateValue<>();
        StateValue<Integer> componentVerticalMargin = new StateValue<>();
        StateValue<CompositeDisposable> disposeBag = new StateValue<>();
        AdvertLayoutSpec.onCreateInitialState(context, colorTheme, customComponentVerticalMargin, colorThemeState,
                componentVerticalMargin, disposeBag);
        stateContainer.colorThemeState = colorThemeState.get();
        stateContainer.componentVerticalMargin = componentVerticalMargin.get();
        stateContainer.disposeBag = disposeBag.get();
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        int id = handler.id;
        if (id != -1932591986) {
            if (id != -1048037474) {
                if (id != 1803022739) {
                    return null;
                }
                VisibleEvent event = (VisibleEvent) eventState;
                onVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                return null;
            }
            Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
            return null;
        }
        InvisibleEvent event = (InvisibleEvent) eventState;
        onInvisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
        return null;
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        AdvertLayoutStateContainer stateContainerImpl = getStateContainerImpl(context);
        return AdvertLayoutSpec.onCreateLayout(context, advert, stateContainerImpl.colorThemeState,
                stateContainerImpl.componentVerticalMargin, verticalMarginRes, isFromArticle);
    }

    public static AdvertLayout.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        AdvertLayout layout = new AdvertLayout();
        return new AdvertLayout.Builder(context, defStyleAttr, defStyleRes, layout);
    }

    @Override
    protected AdvertLayoutStateContainer createStateContainer() {
        return new AdvertLayoutStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        AdvertLayoutStateContainer prevStateContainer = (AdvertLayoutStateContainer) _prevStateContainer;
        AdvertLayoutStateContainer nextStateContainer = (AdvertLayoutStateContainer) _nextStateContainer;
        nextStateContainer.colorThemeState = prevStateContainer.colorThemeState;
        nextStateContainer.componentVerticalMargin = prevStateContainer.componentVerticalMargin;
        nextStateContainer.disposeBag = prevStateContainer.disposeBag;
    }

    @Override
    public AdvertLayout makeShallowCopy() {
        return (AdvertLayout) super.makeShallowCopy();
    }

    public static EventHandler<InvisibleEvent> onInvisible(ComponentContext context) {
        return Component.newEventHandler(AdvertLayout.class, "AdvertLayout", context, -1932591986, new Object[] {context});
    }

    public static EventHandler<VisibleEvent> onVisible(ComponentContext context) {
        return Component.newEventHandler(AdvertLayout.class, "AdvertLayout", context, 1803022739, new Object[] {context});
    }

    private AdvertLayoutStateContainer getStateContainerImpl(ComponentContext context) {
        return (AdvertLayoutStateContainer) Component.getStateContainer(context, this);
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Generated
    static class AdvertLayoutStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Frame colorThemeState;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Integer componentVerticalMargin;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        CompositeDisposable disposeBag;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            int type = update.type;
            if (type != 0) {
                if (type == 1) {
                    StateValue<Integer> value = new StateValue<>();
                    value.set(componentVerticalMargin);
                    AdvertLayoutSpec.updateComponentVerticalMargin(value, (Integer) params[0]);
                    componentVerticalMargin = value.get();
                }
            } else {
                StateValue<Frame> value = new StateValue<>();
                value.set(colorThemeState);
                AdvertLayoutSpec.updateColorTheme(value, (Frame) params[0]);
                colorThemeState = value.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<AdvertLayout.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"advert", "colorTheme"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        AdvertLayout mAdvertLayout;
        ComponentContext mContext;

        @PropSetter(required = true, value = "advert")
        @RequiredProp("advert")
        public AdvertLayout.Builder advert(AdvertUIModel advert) {
            mAdvertLayout.advert = advert;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "colorTheme")
        @RequiredProp("colorTheme")
        public AdvertLayout.Builder colorTheme(Frame colorTheme) {
            mAdvertLayout.colorTheme = colorTheme;
            mRequired.set(1);
            return this;
        }

        @Override
        public AdvertLayout.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, AdvertLayout mAdvertLayout) {
            super(mContext, defStyleAttr, defStyleRes, mAdvertLayout);
            REQUIRED_PROPS_COUNT = 2;
            mRequired = new BitSet(2);
            this.mAdvertLayout = mAdvertLayout;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public AdvertLayout build() {
            Component.Builder.checkArgs(2, mRequired, REQUIRED_PROPS_NAMES);
            return mAdvertLayout;
        }

        @PropSetter(required = false, value = "articleContentType")
        public AdvertLayout.Builder articleContentType(ArticleType articleContentType) {
            mAdvertLayout.articleContentType = articleContentType;
            return this;
        }

        @PropSetter(required = false, value = "colorThemeMode")
        public AdvertLayout.Builder colorThemeMode(ColorThemeMode colorThemeMode) {
            mAdvertLayout.colorThemeMode = colorThemeMode;
            return this;
        }

        @PropSetter(required = false, value = "colorThemePR")
        public AdvertLayout.Builder colorThemePR(PublishRelay colorThemePR) {
            mAdvertLayout.colorThemePR = colorThemePR;
            return this;
        }

        @PropSetter(required = false, value = "customComponentVerticalMargin")
        public AdvertLayout.Builder customComponentVerticalMargin(Integer customComponentVerticalMargin) {
            mAdvertLayout.customComponentVerticalMargin = customComponentVerticalMargin;
            return this;
        }

        @PropSetter(required = false, value = "isFromArticle")
        public AdvertLayout.Builder isFromArticle(Boolean isFromArticle) {
            mAdvertLayout.isFromArticle = isFromArticle;
            return this;
        }

        @PropSetter(required = false, value = "pageLayoutType")
        public AdvertLayout.Builder pageLayoutType(String pageLayoutType) {
            mAdvertLayout.pageLayoutType = pageLayoutType;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mAdvertLayout = (AdvertLayout) component;
        }

        @PropSetter(required = false, value = "verticalMarginRes")
        public AdvertLayout.Builder verticalMarginRes(int verticalMarginRes) {
            mAdvertLayout.verticalMarginRes = verticalMarginRes;
            return this;
        }
    }
}
