package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.TagClickListener2;
import app.home.widget.RelatedTopicUIModel;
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
public final class TopicLatestContentCard extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  RelatedTopicUIModel relatedTopicUIModel;

  private TopicLatestContentCard() {
    super("TopicLatestContentCard");
  }

  public static TopicLatestContentCard.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static TopicLatestContentCard.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    TopicLatestContentCard instance = new TopicLatestContentCard();
    return new TopicLatestContentCard.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return TopicLatestContentCardSpec.INSTANCE.onCreateLayout(c, relatedTopicUIModel);
  }

  public static EventHandler<ClickEvent> onTopicClick(ComponentContext c) {
    return Component.newEventHandler(TopicLatestContentCard.class, "TopicLatestContentCard", c, 1243715347, new Object[] {c});
  }

  private Object onTopicClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    TopicLatestContentCard _component = (TopicLatestContentCard) dispatcher;
    TopicLatestContentCardSpec.INSTANCE.onTopicClick(c, _component.relatedTopicUIModel, c.getParentTreeProp(TagClickListener2.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1243715347:
        return onTopicClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<TopicLatestContentCard.Builder> {
    TopicLatestContentCard mTopicLatestContentCard;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"relatedTopicUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, TopicLatestContentCard component) {
      super(context, defStyleAttr, defStyleRes, component);
      mTopicLatestContentCard = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "relatedTopicUIModel", required = true)
    @RequiredProp("relatedTopicUIModel")
    public TopicLatestContentCard.Builder relatedTopicUIModel(RelatedTopicUIModel relatedTopicUIModel) {
      this.mTopicLatestContentCard.relatedTopicUIModel = relatedTopicUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public TopicLatestContentCard.Builder getThis() {
      return this;
    }

    @Override
    public TopicLatestContentCard build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mTopicLatestContentCard;
    }

    @Override
    protected void setComponent(Component component) {
      this.mTopicLatestContentCard = (TopicLatestContentCard) component;
    }
  }
}
