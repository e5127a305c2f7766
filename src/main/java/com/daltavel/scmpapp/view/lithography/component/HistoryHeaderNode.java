package com.daltavel.scmpapp.view.lithography.component;

import app.ui.model.HistoryHeaderUiModel;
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
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import java.util.BitSet;
import listener.HistoryEventListener;

@Generated
public final class HistoryHeaderNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  HistoryHeaderUiModel historyHeader;

  private HistoryHeaderNode() {
    super("HistoryHeaderNode");
  }

  public static HistoryHeaderNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static HistoryHeaderNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    HistoryHeaderNode instance = new HistoryHeaderNode();
    return new HistoryHeaderNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return HistoryHeaderNodeSpec.INSTANCE.onCreateLayout(c, historyHeader);
  }

  public static EventHandler<ClickEvent> onDeleteClick(ComponentContext c) {
    return Component.newEventHandler(HistoryHeaderNode.class, "HistoryHeaderNode", c, -668816578, new Object[] {c});
  }

  private Object onDeleteClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    HistoryHeaderNode _component = (HistoryHeaderNode) dispatcher;
    HistoryHeaderNodeSpec.INSTANCE.onDeleteClick(c, _component.historyHeader, c.getParentTreeProp(HistoryEventListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -668816578:
        return onDeleteClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<HistoryHeaderNode.Builder> {
    HistoryHeaderNode mHistoryHeaderNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"historyHeader"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, HistoryHeaderNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mHistoryHeaderNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "historyHeader", required = true)
    @RequiredProp("historyHeader")
    public HistoryHeaderNode.Builder historyHeader(HistoryHeaderUiModel historyHeader) {
      this.mHistoryHeaderNode.historyHeader = historyHeader;
      mRequired.set(0);
      return this;
    }

    @Override
    public HistoryHeaderNode.Builder getThis() {
      return this;
    }

    @Override
    public HistoryHeaderNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mHistoryHeaderNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mHistoryHeaderNode = (HistoryHeaderNode) component;
    }
  }
}
