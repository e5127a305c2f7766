package com.daltavel.scmpapp.view.lithography.component;

import io.reactivex.disposables.CompositeDisposable;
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
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;

import java.util.BitSet;
import java.util.List;

import app.provider.ArticleDisplayModeListener;
import listener.DropDownListListener;

import app.theme2.Palette;

import uimodel.DropDownListUIModel;

@Generated
public final class DropDownList extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    ArticleDisplayModeListener articleDisplayModeListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    observable.ModelObservable articleNodeDisplayModeObservable;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    DropDownListListener dropDownListListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    DropDownListUIModel dropDownListUIModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    Palette colorProp = DropDownListSpec.colorProp;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    Boolean isShowArticleNodeDisplayMode = DropDownListSpec.isShowArticleNodeDisplayMode;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    String title = "";

    private DropDownList() {
        super("DropDownList");
    }

    public static DropDownList.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onSectionClick(HasEventDispatcher dispatcher, ComponentContext context, View view,
            List<String> sectionItems) {
        DropDownList component = (DropDownList) dispatcher;
        DropDownListSpec.onSectionClick(context, view, sectionItems, getStateContainerImpl(context).currentIndex,
                component.dropDownListUIModel, component.colorProp, component.dropDownListListener);
    }

    protected static void updateCurrentIndex(ComponentContext context, Integer currentIndex) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, currentIndex),
                "updateState:DropDownList.updateCurrentIndex");
    }

    protected static void updateCurrentIndexAsync(ComponentContext context, Integer currentIndex) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, currentIndex),
                "updateState:DropDownList.updateCurrentIndex");
    }

    protected static void updateCurrentIndexSync(ComponentContext context, Integer currentIndex) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, currentIndex),
                "updateState:DropDownList.updateCurrentIndex");
    }

    protected static void updateIsLoading(ComponentContext context, Boolean isLoading) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(1, isLoading),
                "updateState:DropDownList.updateIsLoading");
    }

    protected static void updateIsLoadingAsync(ComponentContext context, Boolean isLoading) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(1, isLoading),
                "updateState:DropDownList.updateIsLoading");
    }

    protected static void updateIsLoadingSync(ComponentContext context, Boolean isLoading) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(1, isLoading),
                "updateState:DropDownList.updateIsLoading");
    }

    @Override
    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        DropDownListStateContainer stateContainer = (DropDownListStateContainer) container;
        StateValue<Integer> currentIndexValue = new StateValue<>();
        StateValue<Boolean> isLoadingValue = new StateValue<>();
        StateValue<CompositeDisposable> disposeBagValue = new StateValue<>();
        DropDownListSpec.onCreateInitialState(context, currentIndexValue, isLoadingValue, disposeBagValue,
                dropDownListUIModel);
        stateContainer.currentIndex = currentIndexValue.get();
        stateContainer.isLoading = isLoadingValue.get();
        stateContainer.disposeBag = disposeBagValue.get();
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        // -1703253726 identifies the onSectionClick handler, -1048037474 the error event
        int id = handler.id;
        if (id != -1703253726) {
            if (id != -1048037474) {
                return null;
            }
            Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
            return null;
        }
        ClickEvent event = (ClickEvent) eventState;
        onSectionClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]), event.view,
                (List) handler.params[1]);
        return null;
    }

    @Override
    protected void onAttached(ComponentContext context) {
        DropDownListSpec.onAttached(context, getStateContainerImpl(context).disposeBag, dropDownListUIModel, colorProp,
                dropDownListListener);
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        DropDownListStateContainer stateContainerImpl = getStateContainerImpl(context);
        return DropDownListSpec.onCreateLayout(context, stateContainerImpl.currentIndex, stateContainerImpl.isLoading,
                dropDownListUIModel, articleDisplayModeListener, articleNodeDisplayModeObservable,
                isShowArticleNodeDisplayMode, title, colorProp);
    }

    @Override
    protected void onDetached(ComponentContext context) {
        DropDownListSpec.onDetached(context, getStateContainerImpl(context).disposeBag);
    }

    public static DropDownList.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        DropDownList component = new DropDownList();
        return new DropDownList.Builder(context, defStyleAttr, defStyleRes, component);
    }

    @Override
    protected DropDownListStateContainer createStateContainer() {
        return new DropDownListStateContainer();
    }

    @Override
    public DropDownList makeShallowCopy() {
        return (DropDownList) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onSectionClick(ComponentContext context, List<String> sectionItems) {
        return Component.newEventHandler(DropDownList.class, "DropDownList", context, -1703253726, new Object[] {context, sectionItems});
    }

    private DropDownListStateContainer getStateContainerImpl(ComponentContext context) {
        return (DropDownListStateContainer) Component.getStateContainer(context, this);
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
    static class DropDownListStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Integer currentIndex;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        CompositeDisposable disposeBag;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Boolean isLoading;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            int type = update.type;
            if (type != 0) {
                if (type == 1) {
                    StateValue<Boolean> value = new StateValue<>();
                    value.set(isLoading);
                    DropDownListSpec.updateIsLoading(value, (Boolean) params[0]);
                    isLoading = value.get();
                }
            } else {
                StateValue<Integer> value = new StateValue<>();
                value.set(currentIndex);
                DropDownListSpec.updateCurrentIndex(value, (Integer) params[0]);
                currentIndex = value.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<DropDownList.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"articleDisplayModeListener", "articleNodeDisplayModeObservable",
                "dropDownListListener", "dropDownListUIModel"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        DropDownList mDropDownList;
        ComponentContext mContext;

        @PropSetter(required = true, value = "articleDisplayModeListener")
        @RequiredProp("articleDisplayModeListener")
        public DropDownList.Builder articleDisplayModeListener(ArticleDisplayModeListener articleDisplayModeListener) {
            mDropDownList.articleDisplayModeListener = articleDisplayModeListener;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "articleNodeDisplayModeObservable")
        @RequiredProp("articleNodeDisplayModeObservable")
        public DropDownList.Builder articleNodeDisplayModeObservable(
                observable.ModelObservable articleNodeDisplayModeObservable) {
            mDropDownList.articleNodeDisplayModeObservable = articleNodeDisplayModeObservable;
            mRequired.set(1);
            return this;
        }

        @PropSetter(required = true, value = "dropDownListListener")
        @RequiredProp("dropDownListListener")
        public DropDownList.Builder dropDownListListener(DropDownListListener dropDownListListener) {
            mDropDownList.dropDownListListener = dropDownListListener;
            mRequired.set(2);
            return this;
        }

        @PropSetter(required = true, value = "dropDownListUIModel")
        @RequiredProp("dropDownListUIModel")
        public DropDownList.Builder dropDownListUIModel(DropDownListUIModel dropDownListUIModel) {
            mDropDownList.dropDownListUIModel = dropDownListUIModel;
            mRequired.set(3);
            return this;
        }

        @Override
        public DropDownList.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, DropDownList mDropDownList) {
            super(mContext, defStyleAttr, defStyleRes, mDropDownList);
            REQUIRED_PROPS_COUNT = 4;
            mRequired = new BitSet(4);
            this.mDropDownList = mDropDownList;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public DropDownList build() {
            Component.Builder.checkArgs(4, mRequired, REQUIRED_PROPS_NAMES);
            return mDropDownList;
        }

        @PropSetter(required = false, value = "colorProp")
        public DropDownList.Builder colorProp(Palette colorProp) {
            mDropDownList.colorProp = colorProp;
            return this;
        }

        @PropSetter(required = false, value = "isShowArticleNodeDisplayMode")
        public DropDownList.Builder isShowArticleNodeDisplayMode(Boolean isShowArticleNodeDisplayMode) {
            mDropDownList.isShowArticleNodeDisplayMode = isShowArticleNodeDisplayMode;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mDropDownList = (DropDownList) component;
        }

        @PropSetter(required = false, value = "title")
        public DropDownList.Builder title(String title) {
            mDropDownList.title = title;
            return this;
        }
    }
}
