package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ItemVisibleListener;
import app.article.listener.TagClickListener2;
import app.ui.model.TopicUIModel;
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

@Generated
public final class HomeTagsNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  TopicUIModel topicUIModel;

  private HomeTagsNode() {
    super("HomeTagsNode");
  }

  public static HomeTagsNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static HomeTagsNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    HomeTagsNode instance = new HomeTagsNode();
    return new HomeTagsNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return HomeTagsNodeSpec.INSTANCE.onCreateLayout(c, topicUIModel);
  }

  public static EventHandler<ClickEvent> onTagsClick(ComponentContext c) {
    return Component.newEventHandler(HomeTagsNode.class, "HomeTagsNode", c, -1912977988, new Object[] {c});
  }

  private Object onTagsClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    HomeTagsNode _component = (HomeTagsNode) dispatcher;
    HomeTagsNodeSpec.INSTANCE.onTagsClick(c, _component.topicUIModel, c.getParentTreeProp(TagClickListener2.class));
    return null;
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(HomeTagsNode.class, "HomeTagsNode", c, -1942438785, new Object[] {c});
  }

  private Object onVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, VisibleEvent _event) {
    HomeTagsNode _component = (HomeTagsNode) dispatcher;
    HomeTagsNodeSpec.INSTANCE.onVisible(c, _component.topicUIModel, c.getParentTreeProp(ItemVisibleListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1912977988:
        return onTagsClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1942438785:
        return onVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (VisibleEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<HomeTagsNode.Builder> {
    HomeTagsNode mHomeTagsNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"topicUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, HomeTagsNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mHomeTagsNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "topicUIModel", required = true)
    @RequiredProp("topicUIModel")
    public HomeTagsNode.Builder topicUIModel(TopicUIModel topicUIModel) {
      this.mHomeTagsNode.topicUIModel = topicUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public HomeTagsNode.Builder getThis() {
      return this;
    }

    @Override
    public HomeTagsNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mHomeTagsNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mHomeTagsNode = (HomeTagsNode) component;
    }
  }
}
