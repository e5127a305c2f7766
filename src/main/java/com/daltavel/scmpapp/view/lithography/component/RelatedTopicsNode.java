package com.daltavel.scmpapp.view.lithography.component;

import app.home.widget.RelatedTopicUIModel;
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
import app.article.listener.TagClickListener2;

@Generated
public final class RelatedTopicsNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  RelatedTopicUIModel uiModel;

  private RelatedTopicsNode() {
    super("RelatedTopicsNode");
  }

  public static RelatedTopicsNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static RelatedTopicsNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    RelatedTopicsNode instance = new RelatedTopicsNode();
    return new RelatedTopicsNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return RelatedTopicsNodeSpec.INSTANCE.onCreateLayout(c, uiModel);
  }

  public static EventHandler<ClickEvent> onTopicClick(ComponentContext c, TopicUIModel topic) {
    return Component.newEventHandler(RelatedTopicsNode.class, "RelatedTopicsNode", c, 1349564405, new Object[] {c, topic});
  }

  private Object onTopicClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    RelatedTopicsNode _component = (RelatedTopicsNode) dispatcher;
    RelatedTopicsNodeSpec.INSTANCE.onTopicClick(c, c.getParentTreeProp(TagClickListener2.class), (TopicUIModel) handler.params[1]);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1349564405:
        return onTopicClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<RelatedTopicsNode.Builder> {
    RelatedTopicsNode mRelatedTopicsNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"uiModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, RelatedTopicsNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mRelatedTopicsNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "uiModel", required = true)
    @RequiredProp("uiModel")
    public RelatedTopicsNode.Builder uiModel(RelatedTopicUIModel uiModel) {
      this.mRelatedTopicsNode.uiModel = uiModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public RelatedTopicsNode.Builder getThis() {
      return this;
    }

    @Override
    public RelatedTopicsNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mRelatedTopicsNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mRelatedTopicsNode = (RelatedTopicsNode) component;
    }
  }
}
