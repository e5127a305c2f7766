package com.daltavel.scmpapp.view.lithography.widget;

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

import app.model2.SectionEntity;

import app.article.listener.MenuItemClickListener2;

import org.jetbrains.annotations.NotNull;

import app.home.widget.MenuSectionWidgetUIModel;

@Generated
public final class MenuSectionsNode extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    MenuSectionWidgetUIModel menuSectionWidgetUIModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    MenuItemClickListener2 onMenuItemClickListener;

    private MenuSectionsNode() {
        super("MenuSectionsNode");
    }

    public static MenuSectionsNode.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onSectionArrowClick(HasEventDispatcher dispatcher, ComponentContext context,
            @NotNull SectionEntity section, boolean expanded) {
        MenuSectionsNode node = (MenuSectionsNode) dispatcher;
        MenuSectionsNodeSpec.INSTANCE.onSectionArrowClick(context, section, expanded,
                context.getParentTreeProp(MenuItemClickListener2.class));
    }

    private void onSectionItemClick(HasEventDispatcher dispatcher, ComponentContext context,
            @NotNull SectionEntity section) {
        MenuSectionsNode node = (MenuSectionsNode) dispatcher;
        MenuSectionsNodeSpec.INSTANCE.onSectionItemClick(context, section,
                context.getParentTreeProp(MenuItemClickListener2.class));
    }

    protected static void updateExpendedState(ComponentContext context, boolean expanded) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, expanded),
                "updateState:MenuSectionsNode.updateExpendedState");
    }

    protected static void updateExpendedStateAsync(ComponentContext context, boolean expanded) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, expanded),
                "updateState:MenuSectionsNode.updateExpendedState");
    }

    protected static void updateExpendedStateSync(ComponentContext context, boolean expanded) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, expanded),
                "updateState:MenuSectionsNode.updateExpendedState");
    }

    // Routes events by handler id: section item click, error event, section arrow click.
    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object o) {
        int id = handler.id;
        if (id != -1961388849) {
            if (id != -1048037474) {
                if (id != 331221925) {
                    return null;
                }
                ClickEvent event = (ClickEvent) o;
                HasEventDispatcher hasEventDispatcher = handler.mHasEventDispatcher;
                ComponentContext componentContext = ((ComponentContext) handler.params[0]);
                Object[] params = handler.params;
                onSectionArrowClick(hasEventDispatcher, componentContext, (SectionEntity) params[1],
                        ((Boolean) params[2]).booleanValue());
                return null;
            }
            Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) o);
            return null;
        }
        ClickEvent event = (ClickEvent) o;
        onSectionItemClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]),
                (SectionEntity) handler.params[1]);
        return null;
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        MenuSectionsNodeStateContainer stateContainerImpl = getStateContainerImpl(context);
        return MenuSectionsNodeSpec.INSTANCE.onCreateLayout(context, stateContainerImpl.isExpanded,
                menuSectionWidgetUIModel);
    }

    public static MenuSectionsNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        MenuSectionsNode node = new MenuSectionsNode();
        return new MenuSectionsNode.Builder(context, defStyleAttr, defStyleRes, node);
    }

    @Override
    protected MenuSectionsNodeStateContainer createStateContainer() {
        return new MenuSectionsNodeStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        MenuSectionsNodeStateContainer prevStateContainer = (MenuSectionsNodeStateContainer) _prevStateContainer;
        MenuSectionsNodeStateContainer nextStateContainer = (MenuSectionsNodeStateContainer) _nextStateContainer;
        nextStateContainer.isExpanded = prevStateContainer.isExpanded;
    }

    @Override
    public MenuSectionsNode makeShallowCopy() {
        return (MenuSectionsNode) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onSectionArrowClick(ComponentContext context,
            @NotNull SectionEntity section, boolean expanded) {
        return Component.newEventHandler(MenuSectionsNode.class, "MenuSectionsNode", context, 331221925, new Object[] {context, section, expanded});
    }

    public static EventHandler<ClickEvent> onSectionItemClick(ComponentContext context,
            @NotNull SectionEntity section) {
        return Component.newEventHandler(MenuSectionsNode.class, "MenuSectionsNode", context, -1961388849, new Object[] {context, section});
    }

    private MenuSectionsNodeStateContainer getStateContainerImpl(ComponentContext context) {
        return (MenuSectionsNodeStateContainer) Component.getStateContainer(context, this);
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Override
    protected void populateTreeProps(TreeProps props) {
        if (props == null) {
            return;
        }
        onMenuItemClickListener = props.get(MenuItemClickListener2.class);
    }

    @Generated
    static class MenuSectionsNodeStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean isExpanded;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            if (update.type == 0) {
                StateValue<Boolean> value = new StateValue<>();
                value.set(isExpanded);
                MenuSectionsNodeSpec.INSTANCE.updateExpendedState(value, (Boolean) params[0]);
                isExpanded = value.get().booleanValue();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<MenuSectionsNode.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"menuSectionWidgetUIModel"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        MenuSectionsNode mMenuSectionsNode;
        ComponentContext mContext;

        @Override
        public MenuSectionsNode.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "menuSectionWidgetUIModel")
        @RequiredProp("menuSectionWidgetUIModel")
        public MenuSectionsNode.Builder menuSectionWidgetUIModel(
                @NotNull MenuSectionWidgetUIModel menuSectionWidgetUIModel) {
            mMenuSectionsNode.menuSectionWidgetUIModel = menuSectionWidgetUIModel;
            mRequired.set(0);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes,
                MenuSectionsNode mMenuSectionsNode) {
            super(mContext, defStyleAttr, defStyleRes, mMenuSectionsNode);
            REQUIRED_PROPS_COUNT = 1;
            mRequired = new BitSet(1);
            this.mMenuSectionsNode = mMenuSectionsNode;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public MenuSectionsNode build() {
            Component.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
            return mMenuSectionsNode;
        }

        @Override
        protected void setComponent(Component component) {
            mMenuSectionsNode = (MenuSectionsNode) component;
        }
    }
}
