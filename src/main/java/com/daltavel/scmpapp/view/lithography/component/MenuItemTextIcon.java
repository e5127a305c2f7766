package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;

import app.article.listener.ButtonClickListener;

import java.util.BitSet;

@Generated
public final class MenuItemTextIcon extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 13)
  Integer commentCount;

  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 3)
  int colorRes;

  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 3)
  int iconRes;

  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  String title;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 13)
  ButtonClickListener listener;

  private MenuItemTextIcon() {
    super("MenuItemTextIcon");
  }

  public static Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  private void onClick(HasEventDispatcher _dispatcher,ComponentContext c) {
    MenuItemTextIconSpec.onClick(c,((MenuItemTextIcon) _dispatcher).listener);
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1048037474: {
        dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) eventState);
        return null;
      }
      case -1351902487: {
        ClickEvent _eventState = (ClickEvent) eventState;
        onClick(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
        return null;
      }
    }
    return null;
  }

  public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    Builder builder = new Builder(context, defStyleAttr, defStyleRes, new MenuItemTextIcon());
    return builder;
  }

  public static EventHandler<ClickEvent> onClick(ComponentContext c) {
    return newEventHandler(MenuItemTextIcon.class, "MenuItemTextIcon", c, -1351902487, new Object[] {c});
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return MenuItemTextIconSpec.onCreateLayout(c, colorRes, iconRes, commentCount, title);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    private final String[] REQUIRED_PROPS_NAMES = new String[] {
        "colorRes",
        "iconRes",
        "title"
    };

    private final int REQUIRED_PROPS_COUNT = 3;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    MenuItemTextIcon mMenuItemTextIcon;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, MenuItemTextIcon menuItemTextIcon) {
      super(context, defStyleAttr, defStyleRes, menuItemTextIcon);
      mMenuItemTextIcon = menuItemTextIcon;
      mContext = context;
      mRequired.clear();
    }

    @RequiredProp("colorRes")
    @PropSetter(required = true, value = "colorRes")
    public Builder colorRes(int colorRes) {
      mMenuItemTextIcon.colorRes = colorRes;
      mRequired.set(0);
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      mMenuItemTextIcon = (MenuItemTextIcon)component;
    }

    @RequiredProp("iconRes")
    @PropSetter(required = true, value = "iconRes")
    public Builder iconRes(int iconRes) {
      mMenuItemTextIcon.iconRes = iconRes;
      mRequired.set(1);
      return this;
    }

    @RequiredProp("title")
    @PropSetter(required = true, value = "title")
    public Builder title(String title) {
      mMenuItemTextIcon.title = title;
      mRequired.set(2);
      return this;
    }

    @PropSetter(required = false, value = "commentCount")
    public Builder commentCount(Integer commentCount) {
      mMenuItemTextIcon.commentCount = commentCount;
      return this;
    }

    @PropSetter(required = false, value = "listener")
    public Builder listener(ButtonClickListener listener) {
      mMenuItemTextIcon.listener = listener;
      return this;
    }

    @Override
    public MenuItemTextIcon build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mMenuItemTextIcon;
    }

    @Override
    public Builder getThis() {
      return this;
    }
  }
}
