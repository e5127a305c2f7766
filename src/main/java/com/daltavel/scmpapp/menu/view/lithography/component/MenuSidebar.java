package com.daltavel.scmpapp.menu.view.lithography.component;

import app.article.listener.MenuItemClickListener;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;

@Generated
public final class MenuSidebar extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  MenuItemClickListener onMenuItemClickListener;

  private MenuSidebar() {
    super("MenuSidebar");
  }

  public static MenuSidebar.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static MenuSidebar.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    MenuSidebar instance = new MenuSidebar();
    return new MenuSidebar.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return MenuSidebarSpec.INSTANCE.onCreateLayout(c);
  }

  public static EventHandler<ClickEvent> onSidebarItemClick(ComponentContext c) {
    return Component.newEventHandler(MenuSidebar.class, "MenuSidebar", c, 1696137961, new Object[] {c});
  }

  private Object onSidebarItemClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    MenuSidebar _component = (MenuSidebar) dispatcher;
    MenuSidebarSpec.INSTANCE.onSidebarItemClick(c, _event.view, _component.onMenuItemClickListener);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1696137961:
        return onSidebarItemClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<MenuSidebar.Builder> {
    MenuSidebar mMenuSidebar;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, MenuSidebar component) {
      super(context, defStyleAttr, defStyleRes, component);
      mMenuSidebar = component;
      mContext = context;
    }

    @PropSetter(value = "onMenuItemClickListener", required = false)
    public MenuSidebar.Builder onMenuItemClickListener(MenuItemClickListener onMenuItemClickListener) {
      this.mMenuSidebar.onMenuItemClickListener = onMenuItemClickListener;
      return this;
    }

    @Override
    public MenuSidebar.Builder getThis() {
      return this;
    }

    @Override
    public MenuSidebar build() {
      return mMenuSidebar;
    }

    @Override
    protected void setComponent(Component component) {
      this.mMenuSidebar = (MenuSidebar) component;
    }
  }
}
