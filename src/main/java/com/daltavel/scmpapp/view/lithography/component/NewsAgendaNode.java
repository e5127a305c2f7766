package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ArticleClickListener2;
import app.ui.model.TopicUIModel;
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
public final class NewsAgendaNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  TopicUIModel model;

  private NewsAgendaNode() {
    super("NewsAgendaNode");
  }

  public static NewsAgendaNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static NewsAgendaNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    NewsAgendaNode instance = new NewsAgendaNode();
    return new NewsAgendaNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return NewsAgendaNodeSpec.INSTANCE.onCreateLayout(c, model);
  }

  public static EventHandler<ClickEvent> onItemClick(ComponentContext c) {
    return Component.newEventHandler(NewsAgendaNode.class, "NewsAgendaNode", c, 1761634345, new Object[] {c});
  }

  private Object onItemClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    NewsAgendaNode _component = (NewsAgendaNode) dispatcher;
    NewsAgendaNodeSpec.INSTANCE.onItemClick(c, c.getParentTreeProp(ArticleClickListener2.class), _component.model);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1761634345:
        return onItemClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<NewsAgendaNode.Builder> {
    NewsAgendaNode mNewsAgendaNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"model"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, NewsAgendaNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mNewsAgendaNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "model", required = true)
    @RequiredProp("model")
    public NewsAgendaNode.Builder model(TopicUIModel model) {
      this.mNewsAgendaNode.model = model;
      mRequired.set(0);
      return this;
    }

    @Override
    public NewsAgendaNode.Builder getThis() {
      return this;
    }

    @Override
    public NewsAgendaNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mNewsAgendaNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mNewsAgendaNode = (NewsAgendaNode) component;
    }
  }
}
