package com.daltavel.scmpapp.view.lithography.component;

import app.home.widget.PlusWeatherUIModel;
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
public final class PlusWeatherWidget extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  PlusWeatherUIModel uiModel;

  private PlusWeatherWidget() {
    super("PlusWeatherWidget");
  }

  public static PlusWeatherWidget.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static PlusWeatherWidget.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    PlusWeatherWidget instance = new PlusWeatherWidget();
    return new PlusWeatherWidget.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return PlusWeatherWidgetSpec.INSTANCE.onCreateLayout(c, uiModel);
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
  public static final class Builder extends Component.Builder<PlusWeatherWidget.Builder> {
    PlusWeatherWidget mPlusWeatherWidget;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"uiModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, PlusWeatherWidget component) {
      super(context, defStyleAttr, defStyleRes, component);
      mPlusWeatherWidget = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "uiModel", required = true)
    @RequiredProp("uiModel")
    public PlusWeatherWidget.Builder uiModel(PlusWeatherUIModel uiModel) {
      this.mPlusWeatherWidget.uiModel = uiModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public PlusWeatherWidget.Builder getThis() {
      return this;
    }

    @Override
    public PlusWeatherWidget build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mPlusWeatherWidget;
    }

    @Override
    protected void setComponent(Component component) {
      this.mPlusWeatherWidget = (PlusWeatherWidget) component;
    }
  }
}
