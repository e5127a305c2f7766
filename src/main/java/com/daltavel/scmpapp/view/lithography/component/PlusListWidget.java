package com.daltavel.scmpapp.view.lithography.component;

import app.home.widget.PlusListWidgetUIModel;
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
import app.article.listener.ItemVisibleListener;

@Generated
public final class PlusListWidget extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  PlusListWidgetUIModel model;

  private PlusListWidget() {
    super("PlusListWidget");
  }

  public static PlusListWidget.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static PlusListWidget.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    PlusListWidget instance = new PlusListWidget();
    return new PlusListWidget.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return PlusListWidgetSpec.INSTANCE.onCreateLayout(c, model);
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(PlusListWidget.class, "PlusListWidget", c, -1325815807, new Object[] {c});
  }

  private Object onVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, VisibleEvent _event) {
    PlusListWidget _component = (PlusListWidget) dispatcher;
    PlusListWidgetSpec.INSTANCE.onVisible(c, _component.model, c.getParentTreeProp(ItemVisibleListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1325815807:
        return onVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (VisibleEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<PlusListWidget.Builder> {
    PlusListWidget mPlusListWidget;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"model"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, PlusListWidget component) {
      super(context, defStyleAttr, defStyleRes, component);
      mPlusListWidget = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "model", required = true)
    @RequiredProp("model")
    public PlusListWidget.Builder model(PlusListWidgetUIModel model) {
      this.mPlusListWidget.model = model;
      mRequired.set(0);
      return this;
    }

    @Override
    public PlusListWidget.Builder getThis() {
      return this;
    }

    @Override
    public PlusListWidget build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mPlusListWidget;
    }

    @Override
    protected void setComponent(Component component) {
      this.mPlusListWidget = (PlusListWidget) component;
    }
  }
}
