package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.PlusSummaryListener;
import app.home.widget.PlusSummaryUIModel;
import com.facebook.litho.ClickEvent;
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
public final class PlusSummaryWidget extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  PlusSummaryUIModel uiModel;

  private PlusSummaryWidget() {
    super("PlusSummaryWidget");
  }

  public static PlusSummaryWidget.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static PlusSummaryWidget.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    PlusSummaryWidget instance = new PlusSummaryWidget();
    return new PlusSummaryWidget.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return PlusSummaryWidgetSpec.INSTANCE.onCreateLayout(c, uiModel);
  }

  public static EventHandler<ClickEvent> onReadFullClick(ComponentContext c) {
    return Component.newEventHandler(PlusSummaryWidget.class, "PlusSummaryWidget", c, -987993178, new Object[] {c});
  }

  private Object onReadFullClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    PlusSummaryWidget _component = (PlusSummaryWidget) dispatcher;
    PlusSummaryWidgetSpec.INSTANCE.onReadFullClick(c, c.getParentTreeProp(PlusSummaryListener.class), _component.uiModel);
    return null;
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(PlusSummaryWidget.class, "PlusSummaryWidget", c, -215810283, new Object[] {c});
  }

  private Object onVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, VisibleEvent _event) {
    PlusSummaryWidget _component = (PlusSummaryWidget) dispatcher;
    PlusSummaryWidgetSpec.INSTANCE.onVisible(c, _component.uiModel, c.getParentTreeProp(ItemVisibleListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -987993178:
        return onReadFullClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -215810283:
        return onVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (VisibleEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<PlusSummaryWidget.Builder> {
    PlusSummaryWidget mPlusSummaryWidget;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"uiModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, PlusSummaryWidget component) {
      super(context, defStyleAttr, defStyleRes, component);
      mPlusSummaryWidget = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "uiModel", required = true)
    @RequiredProp("uiModel")
    public PlusSummaryWidget.Builder uiModel(PlusSummaryUIModel uiModel) {
      this.mPlusSummaryWidget.uiModel = uiModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public PlusSummaryWidget.Builder getThis() {
      return this;
    }

    @Override
    public PlusSummaryWidget build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mPlusSummaryWidget;
    }

    @Override
    protected void setComponent(Component component) {
      this.mPlusSummaryWidget = (PlusSummaryWidget) component;
    }
  }
}
