package com.daltavel.scmpapp.menu.view.lithography.section;

import app.article.listener.MenuItemClickListener;
import app.article.listener.SectionCallback;
import app.listener.IndexChangedCallback;
import app.model2.MenuItem2;
import app.mynews.MyNewsEditListener;
import com.daltavel.scmpapp.menu.view.lithography.event.MenuDataUpdateEvent;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.LoadingEvent;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.SectionLifecycle;
import java.util.BitSet;
import java.util.List;

@Generated
public final class MenuSection extends Section {
    private static final int ON_ITEM_CLICK_ID = 1553415871;
    private static final int ON_EDIT_CLICK_ID = -870317744;
    private static final int ON_UPDATE_DATA_ID = 1010867287;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    SectionCallback createSectionCallBack;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    IndexChangedCallback indexChangedCallback;

    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(optional = false, resType = ResType.NONE)
    List<?> initContents;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    MyNewsEditListener myNewsEditClickListener;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    MenuItemClickListener onMenuItemClickListener;

    private MenuSection() {
        super("MenuSection");
    }

    public static MenuSection.Builder create(SectionContext context) {
        return new MenuSection.Builder(context, new MenuSection());
    }

    @Override
    protected void createInitialState(SectionContext context) {
        MenuSectionStateContainer stateContainer = getStateContainerImpl(context);
        StateValue<List<?>> contents = new StateValue<>();
        MenuSectionSpec.INSTANCE.onCreateInitialState(context, contents, initContents);
        stateContainer.contents = contents.get();
    }

    @Override
    protected Children createChildren(SectionContext context) {
        MenuSectionStateContainer stateContainer = getStateContainerImpl(context);
        return MenuSectionSpec.INSTANCE.onCreateChildren(context, stateContainer.contents, createSectionCallBack);
    }

    @Override
    protected void viewportChanged(SectionContext context, int firstVisibleIndex, int lastVisibleIndex,
            int totalCount, int firstFullyVisibleIndex, int lastFullyVisibleIndex) {
        MenuSectionStateContainer stateContainer = getStateContainerImpl(context);
        MenuSectionSpec.INSTANCE.onViewportChanged(context, firstVisibleIndex, lastVisibleIndex, totalCount,
                firstFullyVisibleIndex, lastFullyVisibleIndex, stateContainer.contents, indexChangedCallback);
    }

    public static EventHandler<ClickEvent> onItemClick(SectionContext context, MenuItem2 item) {
        return SectionLifecycle.newEventHandler(MenuSection.class, "MenuSection", context, ON_ITEM_CLICK_ID,
                new Object[] {context, item});
    }

    public static EventHandler<ClickEvent> onEditClick(SectionContext context) {
        return SectionLifecycle.newEventHandler(MenuSection.class, "MenuSection", context, ON_EDIT_CLICK_ID,
                new Object[] {context});
    }

    public static EventHandler<MenuDataUpdateEvent> onUpdateData(SectionContext context) {
        return SectionLifecycle.newEventHandler(MenuSection.class, "MenuSection", context, ON_UPDATE_DATA_ID,
                new Object[] {context});
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        HasEventDispatcher dispatcher = handler.mHasEventDispatcher;
        MenuSection section = (MenuSection) dispatcher;
        switch (handler.id) {
            case ON_ITEM_CLICK_ID:
                MenuSectionSpec.INSTANCE.onItemClick((MenuItem2) handler.params[1], section.onMenuItemClickListener);
                return null;
            case ON_EDIT_CLICK_ID:
                MenuSectionSpec.INSTANCE.onEditClick(section.myNewsEditClickListener);
                return null;
            case ON_UPDATE_DATA_ID:
                MenuSectionSpec.INSTANCE.onUpdateData((SectionContext) handler.params[0],
                        ((MenuDataUpdateEvent) eventState).menuItems);
                return null;
            default:
                return null;
        }
    }

    protected static void updateContentsAsync(SectionContext context, List<?> newContents) {
        if (context.getSectionScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, newContents), "updateState:MenuSection.updateContents");
    }

    @Override
    protected void transferState(StateContainer previousStateContainer, StateContainer nextStateContainer) {
        ((MenuSectionStateContainer) nextStateContainer).contents =
                ((MenuSectionStateContainer) previousStateContainer).contents;
    }

    @Override
    protected MenuSectionStateContainer createStateContainer() {
        return new MenuSectionStateContainer();
    }

    @Override
    public MenuSection makeShallowCopy(boolean deepCopy) {
        MenuSection section = (MenuSection) super.makeShallowCopy(deepCopy);
        if (!deepCopy) {
            section.setStateContainer(new MenuSectionStateContainer());
        }
        return section;
    }

    private MenuSectionStateContainer getStateContainerImpl(SectionContext context) {
        return (MenuSectionStateContainer) Section.getStateContainer(context, this);
    }

    @Generated
    static class MenuSectionStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 5)
        @State
        List<?> contents;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            if (update.type == 0) {
                StateValue<List<?>> value = new StateValue<>();
                value.set(contents);
                MenuSectionSpec.INSTANCE.updateContents(value, (List<?>) update.params[0]);
                contents = value.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Section.Builder<MenuSection.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"initContents"};
        private final BitSet mRequired = new BitSet(1);
        MenuSection mMenuSection;
        SectionContext mContext;

        private Builder(SectionContext context, MenuSection section) {
            super(context, section);
            mMenuSection = section;
            mContext = context;
            mRequired.clear();
        }

        @Override
        public MenuSection.Builder getThis() {
            return this;
        }

        @Override
        public MenuSection build() {
            Section.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
            return mMenuSection;
        }

        @Override
        public MenuSection.Builder key(String key) {
            return super.key(key);
        }

        @Override
        public MenuSection.Builder loadingEventHandler(EventHandler<LoadingEvent> handler) {
            return super.loadingEventHandler(handler);
        }

        @PropSetter(required = false, value = "createSectionCallBack")
        public MenuSection.Builder createSectionCallBack(SectionCallback createSectionCallBack) {
            mMenuSection.createSectionCallBack = createSectionCallBack;
            return this;
        }

        @PropSetter(required = false, value = "indexChangedCallback")
        public MenuSection.Builder indexChangedCallback(IndexChangedCallback indexChangedCallback) {
            mMenuSection.indexChangedCallback = indexChangedCallback;
            return this;
        }

        @PropSetter(required = true, value = "initContents")
        @RequiredProp("initContents")
        public MenuSection.Builder initContents(List<?> initContents) {
            mMenuSection.initContents = initContents;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = false, value = "myNewsEditClickListener")
        public MenuSection.Builder myNewsEditClickListener(MyNewsEditListener myNewsEditClickListener) {
            mMenuSection.myNewsEditClickListener = myNewsEditClickListener;
            return this;
        }

        @PropSetter(required = false, value = "onMenuItemClickListener")
        public MenuSection.Builder onMenuItemClickListener(MenuItemClickListener onMenuItemClickListener) {
            mMenuSection.onMenuItemClickListener = onMenuItemClickListener;
            return this;
        }
    }
}
