package com.daltavel.scmpapp.home.view.lithographic.component;

import android.animation.Animator;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.DynamicValue;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Handle;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.LongClickEvent;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.TreeProps;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.sections.widget.RecyclerCollectionEventsController;

import java.util.BitSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.article.listener.ActionBarClickListener;
import app.article.listener.ActionBarItem;
import app.article.listener.ArticleDisplayModeListener;
import app.article.listener.DropDownListListener;
import app.article.listener.SectionInfoClickListener;

import app.home.widget.CustomRailUiModel;

import io.reactivex.disposables.CompositeDisposable;

import relay.BooleanRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import rail.RailItem;

@Generated
public final class CustomizedRail extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ActionBarClickListener actionBarClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    ArticleDisplayModeListener articleDisplayModeListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    BooleanRelay articleNodeDisplayModeObservable;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    CustomRailUiModel customRailUIModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    DropDownListListener dropDownListListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    BooleanRelay hiddenRedDotObservable;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    boolean initShowUnreadTips;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    DynamicValue<Float> lastScrollPosition;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    String parentRailLayoutType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    RecyclerCollectionEventsController recyclerController;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    SectionInfoClickListener sectionInfoClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    PublishRelay showUnreadTipsObservable;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    int statusBarHeight;
    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(optional = true, resType = ResType.NONE)
    List<RailItem> initRailItemTypes = CustomizedRailSpec.initRailItemTypes;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int initSelectedItemIndex = 0;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean isFromHomeSub = false;

    private CustomizedRail() {
        super("CustomizedRail");
    }

    protected static void animateLogoWithTransition(ComponentContext context) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateWithTransition(new StateContainer.StateUpdate(4, new Object[0]),
                "updateState:CustomizedRail.animateLogo");
    }

    public static CustomizedRail.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void emptyClickHandler(HasEventDispatcher dispatcher, ComponentContext context) {
        CustomizedRail rail = (CustomizedRail) dispatcher;
        CustomizedRailSpec.emptyClickHandler(context);
    }

    private void onActionItemClick(HasEventDispatcher dispatcher, ComponentContext context,
            ActionBarItem actionBarItem) {
        CustomizedRailSpec.onActionItemClick(context, ((CustomizedRail) dispatcher).actionBarClickListener,
                actionBarItem);
    }

    private void onRailCustomClick(HasEventDispatcher dispatcher, ComponentContext context) {
        CustomizedRailSpec.onRailCustomClick(context, ((CustomizedRail) dispatcher).customRailUIModel);
    }

    private boolean onSCMPLogoLongClick(HasEventDispatcher dispatcher, ComponentContext context) {
        return CustomizedRailSpec.onSCMPLogoLongClick(context,
                ((CustomizedRail) dispatcher).actionBarClickListener);
    }

    protected static void updateRailColorStyle(ComponentContext context, boolean isForceDark) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(2, new Object[]{isForceDark}),
                "updateState:CustomizedRail.updateRailColorStyle");
    }

    protected static void updateRailColorStyleAsync(ComponentContext context, boolean isForceDark) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(2, new Object[]{isForceDark}),
                "updateState:CustomizedRail.updateRailColorStyle");
    }

    protected static void updateRailColorStyleSync(ComponentContext context, boolean isForceDark) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(2, new Object[]{isForceDark}),
                "updateState:CustomizedRail.updateRailColorStyle");
    }

    protected static void updateRailItems(ComponentContext context, int selectedItemIndex,
            List<RailItem> railItemTypes, AtomicInteger selectedItemIndexRef) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(
                new StateContainer.StateUpdate(1, new Object[]{selectedItemIndex, railItemTypes, selectedItemIndexRef}),
                "updateState:CustomizedRail.updateRailItems");
    }

    protected static void updateRailItemsAsync(ComponentContext context, int selectedItemIndex,
            List<RailItem> railItemTypes, AtomicInteger selectedItemIndexRef) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(
                new StateContainer.StateUpdate(1, new Object[]{selectedItemIndex, railItemTypes, selectedItemIndexRef}),
                "updateState:CustomizedRail.updateRailItems");
    }

    protected static void updateRailItemsSync(ComponentContext context, int selectedItemIndex,
            List<RailItem> railItemTypes, AtomicInteger selectedItemIndexRef) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(
                new StateContainer.StateUpdate(1, new Object[]{selectedItemIndex, railItemTypes, selectedItemIndexRef}),
                "updateState:CustomizedRail.updateRailItems");
    }

    protected static void updateSelectedItem(ComponentContext context, int position,
            AtomicInteger selectedItemIndexRef) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{position, selectedItemIndexRef}),
                "updateState:CustomizedRail.updateSelectedItem");
    }

    protected static void updateSelectedItemAsync(ComponentContext context, int position,
            AtomicInteger selectedItemIndexRef) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{position, selectedItemIndexRef}),
                "updateState:CustomizedRail.updateSelectedItem");
    }

    protected static void updateSelectedItemSync(ComponentContext context, int position,
            AtomicInteger selectedItemIndexRef) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, new Object[]{position, selectedItemIndexRef}),
                "updateState:CustomizedRail.updateSelectedItem");
    }

    protected static void updateShowUnreadTipsState(ComponentContext context, Boolean showUnreadTips) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(3, new Object[]{showUnreadTips}),
                "updateState:CustomizedRail.updateShowUnreadTipsState");
    }

    protected static void updateShowUnreadTipsStateAsync(ComponentContext context, Boolean showUnreadTips) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(3, new Object[]{showUnreadTips}),
                "updateState:CustomizedRail.updateShowUnreadTipsState");
    }

    protected static void updateShowUnreadTipsStateSync(ComponentContext context, Boolean showUnreadTips) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(3, new Object[]{showUnreadTips}),
                "updateState:CustomizedRail.updateShowUnreadTipsState");
    }

    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        CustomizedRailStateContainer stateContainer = (CustomizedRailStateContainer) container;
        StateValue<Integer> selectedItemIndex = new StateValue<>();
        StateValue<List<RailItem>> customizedRailItemTypes = new StateValue<>();
        StateValue<Boolean> isForceDarkStyle = new StateValue<>();
        StateValue<AtomicReference<Animator>> animatorRefY = new StateValue<>();
        StateValue<AtomicReference<Animator>> animatorRefColor = new StateValue<>();
        StateValue<AtomicInteger> selectedItemIndexRef = new StateValue<>();
        StateValue<DynamicValue<Integer>> railBgColorChangeDV = new StateValue<>();
        StateValue<Handle> sectionBarAnimationHandle = new StateValue<>();
        StateValue<CompositeDisposable> disposeBag = new StateValue<>();
        StateValue<Boolean> showLogo = new StateValue<>();
        StateValue<Boolean> showUnreadTips = new StateValue<>();
        CustomizedRailSpec.onCreateInitialState(context, selectedItemIndex, customizedRailItemTypes,
                isForceDarkStyle, animatorRefY, animatorRefColor, selectedItemIndexRef, railBgColorChangeDV,
                sectionBarAnimationHandle, disposeBag, showLogo, showUnreadTips, parentRailLayoutType,
                customRailUIModel, initSelectedItemIndex, initRailItemTypes, initShowUnreadTips);
        stateContainer.selectedItemIndex = selectedItemIndex.get();
        stateContainer.customizedRailItemTypes = customizedRailItemTypes.get();
        stateContainer.isForceDarkStyle = isForceDarkStyle.get();
        stateContainer.animatorRefY = animatorRefY.get();
        stateContainer.animatorRefColor = animatorRefColor.get();
        stateContainer.selectedItemIndexRef = selectedItemIndexRef.get();
        stateContainer.railBgColorChangeDV = railBgColorChangeDV.get();
        stateContainer.sectionBarAnimationHandle = sectionBarAnimationHandle.get();
        stateContainer.disposeBag = disposeBag.get();
        stateContainer.showLogo = showLogo.get();
        stateContainer.showUnreadTips = showUnreadTips.get();
    }

    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        switch (handler.id) {
            case -1765953905:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    emptyClickHandler(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case -1048037474:
                Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
                return null;
            case -939008832:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onActionItemClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]),
                            (ActionBarItem) handler.params[1]);
                    return null;
                }
            case -429062705:
                {
                    LongClickEvent event = (LongClickEvent) eventState;
                    return onSCMPLogoLongClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                }
            case 1312679366:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onRailCustomClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            default:
                return null;
        }
    }

    protected TreeProps getTreePropsForChildren(ComponentContext context, TreeProps parentTreeProps) {
        TreeProps childTreeProps = TreeProps.acquire(parentTreeProps);
        CustomRailUiModel railUiModel = CustomizedRailSpec.customRailUIModelTreeProp(context, customRailUIModel);
        childTreeProps.put(CustomRailUiModel.class, railUiModel);
        ActionBarClickListener clickListener =
                CustomizedRailSpec.actionBarClickListener(context, actionBarClickListener);
        childTreeProps.put(ActionBarClickListener.class, clickListener);
        SectionInfoClickListener infoClickListener =
                CustomizedRailSpec.sectionInfoClickListener(context, sectionInfoClickListener);
        childTreeProps.put(SectionInfoClickListener.class, infoClickListener);
        return childTreeProps;
    }

    protected void onAttached(ComponentContext context) {
        CustomizedRailStateContainer stateContainerImpl = getStateContainerImpl(context);
        CustomizedRailSpec.onAttached(context, stateContainerImpl.disposeBag, stateContainerImpl.animatorRefY,
                stateContainerImpl.animatorRefColor, stateContainerImpl.selectedItemIndexRef,
                stateContainerImpl.railBgColorChangeDV, stateContainerImpl.sectionBarAnimationHandle,
                lastScrollPosition, recyclerController, customRailUIModel);
    }

    protected Component onCreateLayout(ComponentContext context) {
        CustomizedRailStateContainer stateContainerImpl = getStateContainerImpl(context);
        return CustomizedRailSpec.onCreateLayout(context, recyclerController, lastScrollPosition, statusBarHeight,
                customRailUIModel, parentRailLayoutType, dropDownListListener, articleDisplayModeListener,
                articleNodeDisplayModeObservable, hiddenRedDotObservable, showUnreadTipsObservable, isFromHomeSub,
                stateContainerImpl.railBgColorChangeDV, stateContainerImpl.selectedItemIndex,
                stateContainerImpl.selectedItemIndexRef, stateContainerImpl.customizedRailItemTypes,
                stateContainerImpl.isForceDarkStyle, stateContainerImpl.sectionBarAnimationHandle,
                stateContainerImpl.showLogo, stateContainerImpl.showUnreadTips);
    }

    protected void onDetached(ComponentContext context) {
        CustomizedRailSpec.onDetached(context, getStateContainerImpl(context).disposeBag);
    }

    public static CustomizedRail.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        CustomizedRail rail = new CustomizedRail();
        return new CustomizedRail.Builder(context, defStyleAttr, defStyleRes, rail);
    }

    @Override
    protected CustomizedRailStateContainer createStateContainer() {
        return new CustomizedRailStateContainer();
    }

    @Override
    public CustomizedRail makeShallowCopy() {
        return (CustomizedRail) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> emptyClickHandler(ComponentContext context) {
        return Component.newEventHandler(CustomizedRail.class, "CustomizedRail", context, -1765953905, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onActionItemClick(ComponentContext context, ActionBarItem actionBarItem) {
        return Component.newEventHandler(CustomizedRail.class, "CustomizedRail", context, -939008832, new Object[] {context, actionBarItem});
    }

    public static EventHandler<ClickEvent> onRailCustomClick(ComponentContext context) {
        return Component.newEventHandler(CustomizedRail.class, "CustomizedRail", context, 1312679366, new Object[] {context});
    }

    public static EventHandler<LongClickEvent> onSCMPLogoLongClick(ComponentContext context) {
        return Component.newEventHandler(CustomizedRail.class, "CustomizedRail", context, -429062705, new Object[] {context});
    }

    private CustomizedRailStateContainer getStateContainerImpl(ComponentContext context) {
        return (CustomizedRailStateContainer) Component.getStateContainer(context, this);
    }

    protected boolean hasAttachDetachCallback() {
        return true;
    }

    protected boolean hasState() {
        return true;
    }

    @Generated
    static class CustomizedRailStateContainer extends StateContainer
            implements Component.TransitionContainer {
    Transition mTransition;

    @Override
    public Transition consumeTransition() {
      Transition transition = mTransition;
      mTransition = null;
      return transition;
    }

        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        AtomicReference<Animator> animatorRefColor;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        AtomicReference<Animator> animatorRefY;
        @com.facebook.litho.annotations.Comparable(type = 5)
        @State
        List<RailItem> customizedRailItemTypes;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        CompositeDisposable disposeBag;
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean isForceDarkStyle;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        DynamicValue<Integer> railBgColorChangeDV;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Handle sectionBarAnimationHandle;
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        int selectedItemIndex;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        AtomicInteger selectedItemIndexRef;
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean showLogo;
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean showUnreadTips;

        public void applyStateUpdate(StateContainer.StateUpdate update) {
            mTransition = applyStateUpdateWithTransition(update);
        }

        // Types: 0 selected item, 1 rail items, 2 color style, 3 unread tips, 4 logo animation
        public Transition applyStateUpdateWithTransition(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            switch (update.type) {
                case 0: {
                    StateValue<Integer> selectedItemIndexValue = new StateValue<>();
                    selectedItemIndexValue.set(selectedItemIndex);
                    CustomizedRailSpec.updateSelectedItem(selectedItemIndexValue, (Integer) params[0],
                            (AtomicInteger) params[1]);
                    selectedItemIndex = selectedItemIndexValue.get();
                    break;
                }
                case 1: {
                    StateValue<Integer> selectedItemIndexValue = new StateValue<>();
                    selectedItemIndexValue.set(selectedItemIndex);
                    StateValue<List<RailItem>> railItemTypesValue = new StateValue<>();
                    railItemTypesValue.set(customizedRailItemTypes);
                    CustomizedRailSpec.updateRailItems(selectedItemIndexValue, railItemTypesValue,
                            (Integer) params[0], (List<RailItem>) params[1], (AtomicInteger) params[2]);
                    selectedItemIndex = selectedItemIndexValue.get();
                    customizedRailItemTypes = railItemTypesValue.get();
                    break;
                }
                case 2: {
                    StateValue<Boolean> isForceDarkStyleValue = new StateValue<>();
                    isForceDarkStyleValue.set(isForceDarkStyle);
                    CustomizedRailSpec.updateRailColorStyle(isForceDarkStyleValue, (Boolean) params[0]);
                    isForceDarkStyle = isForceDarkStyleValue.get();
                    break;
                }
                case 3: {
                    StateValue<Boolean> showUnreadTipsValue = new StateValue<>();
                    showUnreadTipsValue.set(showUnreadTips);
                    CustomizedRailSpec.updateShowUnreadTipsState(showUnreadTipsValue, (Boolean) params[0]);
                    showUnreadTips = showUnreadTipsValue.get();
                    break;
                }
                case 4: {
                    StateValue<Boolean> showLogoValue = new StateValue<>();
                    showLogoValue.set(showLogo);
                    Transition transition = CustomizedRailSpec.animateLogo(showLogoValue);
                    showLogo = showLogoValue.get();
                    return transition;
                }
                default:
                    break;
            }
            return null;
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<CustomizedRail.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"articleDisplayModeListener", "customRailUIModel",
                "dropDownListListener", "hiddenRedDotObservable", "initShowUnreadTips", "lastScrollPosition",
                "parentRailLayoutType", "recyclerController", "showUnreadTipsObservable", "statusBarHeight"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        CustomizedRail mCustomizedRail;
        ComponentContext mContext;

        @PropSetter(required = true, value = "articleDisplayModeListener")
        @RequiredProp("articleDisplayModeListener")
        public CustomizedRail.Builder articleDisplayModeListener(
                ArticleDisplayModeListener articleDisplayModeListener) {
            mCustomizedRail.articleDisplayModeListener = articleDisplayModeListener;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "customRailUIModel")
        @RequiredProp("customRailUIModel")
        public CustomizedRail.Builder customRailUIModel(CustomRailUiModel customRailUIModel) {
            mCustomizedRail.customRailUIModel = customRailUIModel;
            mRequired.set(1);
            return this;
        }

        @PropSetter(required = true, value = "dropDownListListener")
        @RequiredProp("dropDownListListener")
        public CustomizedRail.Builder dropDownListListener(DropDownListListener dropDownListListener) {
            mCustomizedRail.dropDownListListener = dropDownListListener;
            mRequired.set(2);
            return this;
        }

        @Override
        public CustomizedRail.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "hiddenRedDotObservable")
        @RequiredProp("hiddenRedDotObservable")
        public CustomizedRail.Builder hiddenRedDotObservable(BooleanRelay hiddenRedDotObservable) {
            mCustomizedRail.hiddenRedDotObservable = hiddenRedDotObservable;
            mRequired.set(3);
            return this;
        }

        @PropSetter(required = true, value = "initShowUnreadTips")
        @RequiredProp("initShowUnreadTips")
        public CustomizedRail.Builder initShowUnreadTips(boolean initShowUnreadTips) {
            mCustomizedRail.initShowUnreadTips = initShowUnreadTips;
            mRequired.set(4);
            return this;
        }

        @PropSetter(required = true, value = "lastScrollPosition")
        @RequiredProp("lastScrollPosition")
        public CustomizedRail.Builder lastScrollPosition(DynamicValue<Float> lastScrollPosition) {
            mCustomizedRail.lastScrollPosition = lastScrollPosition;
            mRequired.set(5);
            return this;
        }

        @PropSetter(required = true, value = "parentRailLayoutType")
        @RequiredProp("parentRailLayoutType")
        public CustomizedRail.Builder parentRailLayoutType(String parentRailLayoutType) {
            mCustomizedRail.parentRailLayoutType = parentRailLayoutType;
            mRequired.set(6);
            return this;
        }

        @PropSetter(required = true, value = "recyclerController")
        @RequiredProp("recyclerController")
        public CustomizedRail.Builder recyclerController(RecyclerCollectionEventsController recyclerController) {
            mCustomizedRail.recyclerController = recyclerController;
            mRequired.set(7);
            return this;
        }

        @PropSetter(required = true, value = "showUnreadTipsObservable")
        @RequiredProp("showUnreadTipsObservable")
        public CustomizedRail.Builder showUnreadTipsObservable(PublishRelay showUnreadTipsObservable) {
            mCustomizedRail.showUnreadTipsObservable = showUnreadTipsObservable;
            mRequired.set(8);
            return this;
        }

        @PropSetter(required = true, value = "statusBarHeight")
        @RequiredProp("statusBarHeight")
        public CustomizedRail.Builder statusBarHeight(int statusBarHeight) {
            mCustomizedRail.statusBarHeight = statusBarHeight;
            mRequired.set(9);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes,
                CustomizedRail mCustomizedRail) {
            super(mContext, defStyleAttr, defStyleRes, mCustomizedRail);
            REQUIRED_PROPS_COUNT = 10;
            mRequired = new BitSet(10);
            this.mCustomizedRail = mCustomizedRail;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public CustomizedRail build() {
            Component.Builder.checkArgs(10, mRequired, REQUIRED_PROPS_NAMES);
            return mCustomizedRail;
        }

        @PropSetter(required = false, value = "actionBarClickListener")
        public CustomizedRail.Builder actionBarClickListener(ActionBarClickListener actionBarClickListener) {
            mCustomizedRail.actionBarClickListener = actionBarClickListener;
            return this;
        }

        @PropSetter(required = false, value = "articleNodeDisplayModeObservable")
        public CustomizedRail.Builder articleNodeDisplayModeObservable(BooleanRelay articleNodeDisplayModeObservable) {
            mCustomizedRail.articleNodeDisplayModeObservable = articleNodeDisplayModeObservable;
            return this;
        }

        @PropSetter(required = false, value = "initRailItemTypes")
        public CustomizedRail.Builder initRailItemTypes(List<RailItem> initRailItemTypes) {
            mCustomizedRail.initRailItemTypes = initRailItemTypes;
            return this;
        }

        @PropSetter(required = false, value = "initSelectedItemIndex")
        public CustomizedRail.Builder initSelectedItemIndex(int initSelectedItemIndex) {
            mCustomizedRail.initSelectedItemIndex = initSelectedItemIndex;
            return this;
        }

        @PropSetter(required = false, value = "isFromHomeSub")
        public CustomizedRail.Builder isFromHomeSub(boolean isFromHomeSub) {
            mCustomizedRail.isFromHomeSub = isFromHomeSub;
            return this;
        }

        @PropSetter(required = false, value = "sectionInfoClickListener")
        public CustomizedRail.Builder sectionInfoClickListener(SectionInfoClickListener sectionInfoClickListener) {
            mCustomizedRail.sectionInfoClickListener = sectionInfoClickListener;
            return this;
        }

        protected void setComponent(Component component) {
            mCustomizedRail = (CustomizedRail) component;
        }
    }
}
