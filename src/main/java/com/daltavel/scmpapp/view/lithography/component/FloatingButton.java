package com.daltavel.scmpapp.view.lithography.component;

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
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;

@Generated
public final class FloatingButton extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean isIcon;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int fabWidthRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int fabHeightRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int fabBackgroundColorRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int fabTextSizeRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int fabTextRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int fabTextColorRes;

  private FloatingButton() {
    super("FloatingButton");
  }

  public static FloatingButton.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static FloatingButton.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    FloatingButton instance = new FloatingButton();
    return new FloatingButton.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return FloatingButtonSpec.INSTANCE.onCreateLayout(c, isIcon, fabWidthRes, fabHeightRes, fabBackgroundColorRes, fabTextSizeRes, fabTextRes, fabTextColorRes);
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
  public static final class Builder extends Component.Builder<FloatingButton.Builder> {
    FloatingButton mFloatingButton;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"fabWidthRes", "fabHeightRes", "fabBackgroundColorRes", "fabTextSizeRes", "fabTextRes", "fabTextColorRes"};

    private final int REQUIRED_PROPS_COUNT = 6;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, FloatingButton component) {
      super(context, defStyleAttr, defStyleRes, component);
      mFloatingButton = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "fabBackgroundColorRes", required = true)
    @RequiredProp("fabBackgroundColorRes")
    public FloatingButton.Builder fabBackgroundColorRes(int fabBackgroundColorRes) {
      this.mFloatingButton.fabBackgroundColorRes = fabBackgroundColorRes;
      mRequired.set(2);
      return this;
    }

    @PropSetter(value = "fabHeightRes", required = true)
    @RequiredProp("fabHeightRes")
    public FloatingButton.Builder fabHeightRes(int fabHeightRes) {
      this.mFloatingButton.fabHeightRes = fabHeightRes;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "fabTextColorRes", required = true)
    @RequiredProp("fabTextColorRes")
    public FloatingButton.Builder fabTextColorRes(int fabTextColorRes) {
      this.mFloatingButton.fabTextColorRes = fabTextColorRes;
      mRequired.set(5);
      return this;
    }

    @PropSetter(value = "fabTextRes", required = true)
    @RequiredProp("fabTextRes")
    public FloatingButton.Builder fabTextRes(int fabTextRes) {
      this.mFloatingButton.fabTextRes = fabTextRes;
      mRequired.set(4);
      return this;
    }

    @PropSetter(value = "fabTextSizeRes", required = true)
    @RequiredProp("fabTextSizeRes")
    public FloatingButton.Builder fabTextSizeRes(int fabTextSizeRes) {
      this.mFloatingButton.fabTextSizeRes = fabTextSizeRes;
      mRequired.set(3);
      return this;
    }

    @PropSetter(value = "fabWidthRes", required = true)
    @RequiredProp("fabWidthRes")
    public FloatingButton.Builder fabWidthRes(int fabWidthRes) {
      this.mFloatingButton.fabWidthRes = fabWidthRes;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "isIcon", required = false)
    public FloatingButton.Builder isIcon(boolean isIcon) {
      this.mFloatingButton.isIcon = isIcon;
      return this;
    }

    @Override
    public FloatingButton.Builder getThis() {
      return this;
    }

    @Override
    public FloatingButton build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mFloatingButton;
    }

    @Override
    protected void setComponent(Component component) {
      this.mFloatingButton = (FloatingButton) component;
    }
  }
}
