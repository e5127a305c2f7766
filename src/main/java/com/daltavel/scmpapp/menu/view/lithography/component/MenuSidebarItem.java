package com.daltavel.scmpapp.menu.view.lithography.component;

import app.home.model.TipType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import java.util.BitSet;

@Generated
public final class MenuSidebarItem extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int iconFontRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int textRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  TipType tipType;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  Integer textColor;

  private MenuSidebarItem() {
    super("MenuSidebarItem");
  }

  public static MenuSidebarItem.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static MenuSidebarItem.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    MenuSidebarItem instance = new MenuSidebarItem();
    return new MenuSidebarItem.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return MenuSidebarItemSpec.INSTANCE.onCreateLayout(c, iconFontRes, textRes, tipType, textColor);
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<MenuSidebarItem.Builder> {
    MenuSidebarItem mMenuSidebarItem;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"iconFontRes", "textRes", "tipType"};

    private final int REQUIRED_PROPS_COUNT = 3;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, MenuSidebarItem component) {
      super(context, defStyleAttr, defStyleRes, component);
      mMenuSidebarItem = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "iconFontRes", required = true)
    @RequiredProp("iconFontRes")
    public MenuSidebarItem.Builder iconFontRes(int iconFontRes) {
      this.mMenuSidebarItem.iconFontRes = iconFontRes;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "textColor", required = false)
    public MenuSidebarItem.Builder textColor(Integer textColor) {
      this.mMenuSidebarItem.textColor = textColor;
      return this;
    }

    @PropSetter(value = "textRes", required = true)
    @RequiredProp("textRes")
    public MenuSidebarItem.Builder textRes(int textRes) {
      this.mMenuSidebarItem.textRes = textRes;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "tipType", required = true)
    @RequiredProp("tipType")
    public MenuSidebarItem.Builder tipType(TipType tipType) {
      this.mMenuSidebarItem.tipType = tipType;
      mRequired.set(2);
      return this;
    }

    @Override
    public MenuSidebarItem.Builder getThis() {
      return this;
    }

    @Override
    public MenuSidebarItem build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mMenuSidebarItem;
    }

    @Override
    protected void setComponent(Component component) {
      this.mMenuSidebarItem = (MenuSidebarItem) component;
    }
  }
}
