package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;
import listener.PlusCftCardsListener;
import uimodel.PlusCftCardsUiModel;

@Generated
public final class PlusCftCardsWidget extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  PlusCftCardsUiModel uiModel;

  private PlusCftCardsWidget() {
    super("PlusCftCardsWidget");
  }

  public static PlusCftCardsWidget.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static PlusCftCardsWidget.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    PlusCftCardsWidget instance = new PlusCftCardsWidget();
    return new PlusCftCardsWidget.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return PlusCftCardsWidgetSpec.INSTANCE.onCreateLayout(c, uiModel);
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(PlusCftCardsWidget.class, "PlusCftCardsWidget", c, 1411442645, new Object[] {c});
  }

  private Object onVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, VisibleEvent _event) {
    PlusCftCardsWidget _component = (PlusCftCardsWidget) dispatcher;
    PlusCftCardsWidgetSpec.INSTANCE.onVisible(c, _component.uiModel, c.getParentTreeProp(PlusCftCardsListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1411442645:
        return onVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (VisibleEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<PlusCftCardsWidget.Builder> {
    PlusCftCardsWidget mPlusCftCardsWidget;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"uiModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, PlusCftCardsWidget component) {
      super(context, defStyleAttr, defStyleRes, component);
      mPlusCftCardsWidget = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "uiModel", required = true)
    @RequiredProp("uiModel")
    public PlusCftCardsWidget.Builder uiModel(PlusCftCardsUiModel uiModel) {
      this.mPlusCftCardsWidget.uiModel = uiModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public PlusCftCardsWidget.Builder getThis() {
      return this;
    }

    @Override
    public PlusCftCardsWidget build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mPlusCftCardsWidget;
    }

    @Override
    protected void setComponent(Component component) {
      this.mPlusCftCardsWidget = (PlusCftCardsWidget) component;
    }
  }
}
