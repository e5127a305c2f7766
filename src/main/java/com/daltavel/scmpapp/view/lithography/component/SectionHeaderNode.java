package com.daltavel.scmpapp.view.lithography.component;

import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.TreeProps;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;

import java.util.BitSet;

import app.article.listener.ActionBarClickListener;
import app.article.listener.ArticleDisplayModeListener2;
import app.article.listener.SectionInfoClickListener;

import app.theme2.ArticleWidget;

import app.home.widget.CustomRailUiModel;

import io.reactivex.Observable;
import rail.ViewMode;

import io.reactivex.disposables.CompositeDisposable;

@Generated
public final class SectionHeaderNode extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    ActionBarClickListener actionBarClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ArticleDisplayModeListener2 articleDisplayModeListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    Observable<ViewMode> articleNodeDisplayModeObservable;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    CustomRailUiModel customRailUIModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    Boolean isAdded;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    String parentRailLayoutType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    ArticleWidget sectionHeaderColorProp;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    SectionInfoClickListener sectionInfoClickListener;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean showArticleDisplayMode = false;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int topMargin = 0;

    private SectionHeaderNode() {
        super("SectionHeaderNode");
    }

    public static SectionHeaderNode.Builder create(ComponentContext c) {
        return create(c, 0, 0);
    }

    private void onDescInfoClick(HasEventDispatcher dispatcher, ComponentContext c) {
        SectionHeaderNode node = (SectionHeaderNode) dispatcher;
        SectionHeaderNodeSpec.onDescInfoClick(c, c.getParentTreeProp(CustomRailUiModel.class),
                c.getParentTreeProp(SectionInfoClickListener.class));
    }

    private void onMenuClick(HasEventDispatcher dispatcher, ComponentContext c, View view) {
        SectionHeaderNode node = (SectionHeaderNode) dispatcher;
        SectionHeaderNodeSpec.onMenuClick(c, view, c.getParentTreeProp(CustomRailUiModel.class),
                c.getParentTreeProp(ActionBarClickListener.class));
    }

    protected static void triggerUpdate(ComponentContext c, boolean update) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateAsync(new StateContainer.StateUpdate(0, update), "updateState:SectionHeaderNode.triggerUpdate");
    }

    protected static void triggerUpdateAsync(ComponentContext c, boolean update) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateAsync(new StateContainer.StateUpdate(0, update), "updateState:SectionHeaderNode.triggerUpdate");
    }

    protected static void triggerUpdateSync(ComponentContext c, boolean update) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateSync(new StateContainer.StateUpdate(0, update), "updateState:SectionHeaderNode.triggerUpdate");
    }

    @Override
    protected void createInitialState(ComponentContext c) {
    StateContainer container = Component.getStateContainer(c, this);
        SectionHeaderNodeStateContainer stateContainer = (SectionHeaderNodeStateContainer) container;
        StateValue<Boolean> triggerUpdate = new StateValue<>();
        StateValue<CompositeDisposable> disposeBag = new StateValue<>();
        SectionHeaderNodeSpec.onCreateInitialState(c, triggerUpdate, disposeBag);
        stateContainer.triggerUpdate = triggerUpdate.get();
        stateContainer.disposeBag = disposeBag.get();
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        int id = handler.id;
        if (id != -2117859766) {
            if (id != -1583644598) {
                if (id != -1048037474) {
                    return null;
                }
                Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
                return null;
            }
            ClickEvent event = (ClickEvent) eventState;
            onMenuClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]), event.view);
            return null;
        }
        ClickEvent event = (ClickEvent) eventState;
        onDescInfoClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
        return null;
    }

    @Override
    protected void onAttached(ComponentContext c) {
        SectionHeaderNodeStateContainer stateContainerImpl = getStateContainerImpl(c);
        SectionHeaderNodeSpec.onAttached(c, stateContainerImpl.disposeBag, stateContainerImpl.triggerUpdate,
                c.getParentTreeProp(CustomRailUiModel.class));
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        SectionHeaderNodeStateContainer stateContainerImpl = getStateContainerImpl(c);
        return SectionHeaderNodeSpec.onCreateLayout(
                c,
                isAdded,
                sectionHeaderColorProp,
                topMargin,
                showArticleDisplayMode,
                articleDisplayModeListener,
                articleNodeDisplayModeObservable,
                parentRailLayoutType,
                c.getParentTreeProp(CustomRailUiModel.class),
                stateContainerImpl.triggerUpdate
        );
    }

    @Override
    protected void onDetached(ComponentContext c) {
        SectionHeaderNodeSpec.onDetached(c, getStateContainerImpl(c).disposeBag);
    }

    @Override
    protected void populateTreeProps(TreeProps props) {
        if (props == null) {
            return;
        }
        actionBarClickListener = props.get(ActionBarClickListener.class);
        customRailUIModel = props.get(CustomRailUiModel.class);
        sectionInfoClickListener = props.get(SectionInfoClickListener.class);
    }

    public static SectionHeaderNode.Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
        SectionHeaderNode node = new SectionHeaderNode();
        return new SectionHeaderNode.Builder(c, defStyleAttr, defStyleRes, node);
    }

    @Override
    protected SectionHeaderNodeStateContainer createStateContainer() {
        return new SectionHeaderNodeStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        SectionHeaderNodeStateContainer prevStateContainer = (SectionHeaderNodeStateContainer) _prevStateContainer;
        SectionHeaderNodeStateContainer nextStateContainer = (SectionHeaderNodeStateContainer) _nextStateContainer;
        nextStateContainer.disposeBag = prevStateContainer.disposeBag;
        nextStateContainer.triggerUpdate = prevStateContainer.triggerUpdate;
    }

    @Override
    public SectionHeaderNode makeShallowCopy() {
        return (SectionHeaderNode) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onDescInfoClick(ComponentContext c) {
        return Component.newEventHandler(SectionHeaderNode.class, "SectionHeaderNode", c, -2117859766, new Object[] {c});
    }

    public static EventHandler<ClickEvent> onMenuClick(ComponentContext c) {
        return Component.newEventHandler(SectionHeaderNode.class, "SectionHeaderNode", c, -1583644598, new Object[] {c});
    }

    private SectionHeaderNodeStateContainer getStateContainerImpl(ComponentContext c) {
        return (SectionHeaderNodeStateContainer) Component.getStateContainer(c, this);
    }

    @Override
    protected boolean hasAttachDetachCallback() {
        return true;
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Generated
    static class SectionHeaderNodeStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        CompositeDisposable disposeBag;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Boolean triggerUpdate;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            if (update.type == 0) {
                StateValue<Boolean> value = new StateValue<>();
                value.set(triggerUpdate);
                SectionHeaderNodeSpec.triggerUpdate(value, (Boolean) params[0]);
                triggerUpdate = value.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<SectionHeaderNode.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"isAdded", "parentRailLayoutType", "sectionHeaderColorProp"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        SectionHeaderNode mSectionHeaderNode;
        ComponentContext mContext;

        @Override
        public SectionHeaderNode.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "isAdded")
        @RequiredProp("isAdded")
        public SectionHeaderNode.Builder isAdded(Boolean isAdded) {
            mSectionHeaderNode.isAdded = isAdded;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "parentRailLayoutType")
        @RequiredProp("parentRailLayoutType")
        public SectionHeaderNode.Builder parentRailLayoutType(String parentRailLayoutType) {
            mSectionHeaderNode.parentRailLayoutType = parentRailLayoutType;
            mRequired.set(1);
            return this;
        }

        @PropSetter(required = true, value = "sectionHeaderColorProp")
        @RequiredProp("sectionHeaderColorProp")
        public SectionHeaderNode.Builder sectionHeaderColorProp(ArticleWidget sectionHeaderColorProp) {
            mSectionHeaderNode.sectionHeaderColorProp = sectionHeaderColorProp;
            mRequired.set(2);
            return this;
        }

        private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, SectionHeaderNode sectionHeaderNode) {
            super(context, defStyleAttr, defStyleRes, sectionHeaderNode);
            REQUIRED_PROPS_COUNT = 3;
            mRequired = new BitSet(3);
            this.mSectionHeaderNode = sectionHeaderNode;
            this.mContext = context;
            mRequired.clear();
        }

        @Override
        public SectionHeaderNode build() {
            Component.Builder.checkArgs(3, mRequired, REQUIRED_PROPS_NAMES);
            return mSectionHeaderNode;
        }

        @PropSetter(required = false, value = "articleDisplayModeListener")
        public SectionHeaderNode.Builder articleDisplayModeListener(ArticleDisplayModeListener2 articleDisplayModeListener) {
            mSectionHeaderNode.articleDisplayModeListener = articleDisplayModeListener;
            return this;
        }

        @PropSetter(required = false, value = "articleNodeDisplayModeObservable")
        public SectionHeaderNode.Builder articleNodeDisplayModeObservable(Observable<ViewMode> articleNodeDisplayModeObservable) {
            mSectionHeaderNode.articleNodeDisplayModeObservable = articleNodeDisplayModeObservable;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mSectionHeaderNode = (SectionHeaderNode) component;
        }

        @PropSetter(required = false, value = "showArticleDisplayMode")
        public SectionHeaderNode.Builder showArticleDisplayMode(boolean showArticleDisplayMode) {
            mSectionHeaderNode.showArticleDisplayMode = showArticleDisplayMode;
            return this;
        }

        @PropSetter(required = false, value = "topMargin")
        public SectionHeaderNode.Builder topMargin(int topMargin) {
            mSectionHeaderNode.topMargin = topMargin;
            return this;
        }
    }
}
