package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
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

import app.article.listener.ArticleDisplayModeListener2;
import io.reactivex.Observable;
import rail.ViewMode;
import io.reactivex.disposables.CompositeDisposable;

@Generated
public final class ArticleDisplayMode extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    ArticleDisplayModeListener2 articleDisplayModeListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    Observable<ViewMode> articleNodeDisplayModeObservable;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    ViewMode initDisplayMode;

    private ArticleDisplayMode() {
        super("ArticleDisplayMode");
    }

    public static ArticleDisplayMode.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onClickDisplayMode(HasEventDispatcher dispatcher, ComponentContext context, ViewMode newDisplayMode) {
        ArticleDisplayMode mode = (ArticleDisplayMode) dispatcher;
        ArticleDisplayModeSpec.onClickDisplayMode(context, newDisplayMode,
                getStateContainerImpl(context).currentDisplayMode, mode.articleDisplayModeListener);
    }

    private void onInVisible(HasEventDispatcher dispatcher, ComponentContext context) {
        ArticleDisplayMode mode = (ArticleDisplayMode) dispatcher;
        ArticleDisplayModeSpec.onInVisible(context, getStateContainerImpl(context).disposeBag);
    }

    private void onVisible(HasEventDispatcher dispatcher, ComponentContext context) {
        ArticleDisplayMode mode = (ArticleDisplayMode) dispatcher;
        ArticleDisplayModeSpec.onVisible(context, getStateContainerImpl(context).disposeBag,
                mode.articleNodeDisplayModeObservable);
    }

    protected static void updateCurrentDisplayMode(ComponentContext context, ViewMode newDisplayMode) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, newDisplayMode),
                "updateState:ArticleDisplayMode.updateCurrentDisplayMode");
    }

    protected static void updateCurrentDisplayModeAsync(ComponentContext context, ViewMode newDisplayMode) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, newDisplayMode),
                "updateState:ArticleDisplayMode.updateCurrentDisplayMode");
    }

    protected static void updateCurrentDisplayModeSync(ComponentContext context, ViewMode newDisplayMode) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, newDisplayMode),
                "updateState:ArticleDisplayMode.updateCurrentDisplayMode");
    }

    @Override
    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        ArticleDisplayModeStateContainer stateContainer = (ArticleDisplayModeStateContainer) container;
        StateValue<ViewMode> displayModeValue = new StateValue<>();
        StateValue<CompositeDisposable> disposeBagValue = new StateValue<>();
        ArticleDisplayModeSpec.onCreateInitialState(context, displayModeValue, disposeBagValue, initDisplayMode);
        stateContainer.currentDisplayMode = displayModeValue.get();
        stateContainer.disposeBag = disposeBagValue.get();
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object o) {
        switch (handler.id) {
            case -1217075492:
                {
                    ClickEvent event = (ClickEvent) o;
                    onClickDisplayMode(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]),
                            (ViewMode) handler.params[1]);
                    return null;
                }
            case -1048037474:
                Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) o);
                return null;
            case -267938706:
                {
                    InvisibleEvent event = (InvisibleEvent) o;
                    onInVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case 1803022739:
                {
                    VisibleEvent event = (VisibleEvent) o;
                    onVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        return ArticleDisplayModeSpec.onCreateLayout(context, getStateContainerImpl(context).currentDisplayMode);
    }

    public static ArticleDisplayMode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        ArticleDisplayMode mode = new ArticleDisplayMode();
        return new ArticleDisplayMode.Builder(context, defStyleAttr, defStyleRes, mode);
    }

    @Override
    protected ArticleDisplayModeStateContainer createStateContainer() {
        return new ArticleDisplayModeStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        ArticleDisplayModeStateContainer prevStateContainer = (ArticleDisplayModeStateContainer) _prevStateContainer;
        ArticleDisplayModeStateContainer nextStateContainer = (ArticleDisplayModeStateContainer) _nextStateContainer;
        nextStateContainer.currentDisplayMode = prevStateContainer.currentDisplayMode;
        nextStateContainer.disposeBag = prevStateContainer.disposeBag;
    }

    @Override
    public ArticleDisplayMode makeShallowCopy() {
        return (ArticleDisplayMode) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onClickDisplayMode(ComponentContext context, ViewMode newDisplayMode) {
        return Component.newEventHandler(ArticleDisplayMode.class, "ArticleDisplayMode", context, -1217075492, new Object[] {context, newDisplayMode});
    }

    public static EventHandler<InvisibleEvent> onInVisible(ComponentContext context) {
        return Component.newEventHandler(ArticleDisplayMode.class, "ArticleDisplayMode", context, -267938706, new Object[] {context});
    }

    public static EventHandler<VisibleEvent> onVisible(ComponentContext context) {
        return Component.newEventHandler(ArticleDisplayMode.class, "ArticleDisplayMode", context, 1803022739, new Object[] {context});
    }

    private ArticleDisplayModeStateContainer getStateContainerImpl(ComponentContext context) {
        return (ArticleDisplayModeStateContainer) Component.getStateContainer(context, this);
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Generated
    static class ArticleDisplayModeStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        ViewMode currentDisplayMode;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        CompositeDisposable disposeBag;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            if (update.type == 0) {
                StateValue<ViewMode> value = new StateValue<>();
                value.set(currentDisplayMode);
                ArticleDisplayModeSpec.updateCurrentDisplayMode(value, (ViewMode) params[0]);
                currentDisplayMode = value.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<ArticleDisplayMode.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"articleDisplayModeListener", "articleNodeDisplayModeObservable",
                "initDisplayMode"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        ArticleDisplayMode mArticleDisplayMode;
        ComponentContext mContext;

        @PropSetter(required = true, value = "articleDisplayModeListener")
        @RequiredProp("articleDisplayModeListener")
        public ArticleDisplayMode.Builder articleDisplayModeListener(ArticleDisplayModeListener2 articleDisplayModeListener) {
            mArticleDisplayMode.articleDisplayModeListener = articleDisplayModeListener;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "articleNodeDisplayModeObservable")
        @RequiredProp("articleNodeDisplayModeObservable")
        public ArticleDisplayMode.Builder articleNodeDisplayModeObservable(
                Observable<ViewMode> articleNodeDisplayModeObservable) {
            mArticleDisplayMode.articleNodeDisplayModeObservable = articleNodeDisplayModeObservable;
            mRequired.set(1);
            return this;
        }

        @Override
        public ArticleDisplayMode.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "initDisplayMode")
        @RequiredProp("initDisplayMode")
        public ArticleDisplayMode.Builder initDisplayMode(ViewMode initDisplayMode) {
            mArticleDisplayMode.initDisplayMode = initDisplayMode;
            mRequired.set(2);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes,
                        ArticleDisplayMode mArticleDisplayMode) {
            super(mContext, defStyleAttr, defStyleRes, mArticleDisplayMode);
            REQUIRED_PROPS_COUNT = 3;
            mRequired = new BitSet(3);
            this.mArticleDisplayMode = mArticleDisplayMode;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public ArticleDisplayMode build() {
            Component.Builder.checkArgs(3, mRequired, REQUIRED_PROPS_NAMES);
            return mArticleDisplayMode;
        }

        @Override
        protected void setComponent(Component component) {
            mArticleDisplayMode = (ArticleDisplayMode) component;
        }
    }
}
