package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ArticleClickListener2;
import app.ui.model.HistoryUIModel;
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
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;

@Generated
public final class HistoryNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  HistoryUIModel history;

  private HistoryNode() {
    super("HistoryNode");
  }

  public static HistoryNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static HistoryNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    HistoryNode instance = new HistoryNode();
    return new HistoryNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return HistoryNodeSpec.INSTANCE.onCreateLayout(c, history);
  }

  public static EventHandler<ClickEvent> onNodeClicked(ComponentContext c) {
    return Component.newEventHandler(HistoryNode.class, "HistoryNode", c, 692477198, new Object[] {c});
  }

  private Object onNodeClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    HistoryNode _component = (HistoryNode) dispatcher;
    HistoryNodeSpec.INSTANCE.onNodeClicked(c, _component.history, c.getParentTreeProp(ArticleClickListener2.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 692477198:
        return onNodeClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<HistoryNode.Builder> {
    HistoryNode mHistoryNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"history"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, HistoryNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mHistoryNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "history", required = true)
    @RequiredProp("history")
    public HistoryNode.Builder history(HistoryUIModel history) {
      this.mHistoryNode.history = history;
      mRequired.set(0);
      return this;
    }

    @Override
    public HistoryNode.Builder getThis() {
      return this;
    }

    @Override
    public HistoryNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mHistoryNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mHistoryNode = (HistoryNode) component;
    }
  }
}
