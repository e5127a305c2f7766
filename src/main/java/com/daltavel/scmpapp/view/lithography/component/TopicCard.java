package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.TagClickListener2;
import app.factory.ColorThemeMode;
import app.theme2.TextColorTheme;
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
public final class TopicCard extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  TextColorTheme colorTheme;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  TopicUIModel topicUIModel;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ColorThemeMode colorThemeMode;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  boolean isLiteView;

  private TopicCard() {
    super("TopicCard");
  }

  public static TopicCard.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static TopicCard.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    TopicCard instance = new TopicCard();
    return new TopicCard.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return TopicCardSpec.INSTANCE.onCreateLayout(c, colorTheme, topicUIModel, colorThemeMode, isLiteView);
  }

  public static EventHandler<ClickEvent> onTopicClick(ComponentContext c) {
    return Component.newEventHandler(TopicCard.class, "TopicCard", c, -1832863321, new Object[] {c});
  }

  private Object onTopicClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    TopicCard _component = (TopicCard) dispatcher;
    TopicCardSpec.INSTANCE.onTopicClick(c, _component.topicUIModel, c.getParentTreeProp(TagClickListener2.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1832863321:
        return onTopicClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<TopicCard.Builder> {
    TopicCard mTopicCard;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"colorTheme", "topicUIModel", "colorThemeMode", "isLiteView"};

    private final int REQUIRED_PROPS_COUNT = 4;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, TopicCard component) {
      super(context, defStyleAttr, defStyleRes, component);
      mTopicCard = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "colorTheme", required = true)
    @RequiredProp("colorTheme")
    public TopicCard.Builder colorTheme(TextColorTheme colorTheme) {
      this.mTopicCard.colorTheme = colorTheme;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "colorThemeMode", required = true)
    @RequiredProp("colorThemeMode")
    public TopicCard.Builder colorThemeMode(ColorThemeMode colorThemeMode) {
      this.mTopicCard.colorThemeMode = colorThemeMode;
      mRequired.set(2);
      return this;
    }

    @PropSetter(value = "isLiteView", required = true)
    @RequiredProp("isLiteView")
    public TopicCard.Builder isLiteView(boolean isLiteView) {
      this.mTopicCard.isLiteView = isLiteView;
      mRequired.set(3);
      return this;
    }

    @PropSetter(value = "topicUIModel", required = true)
    @RequiredProp("topicUIModel")
    public TopicCard.Builder topicUIModel(TopicUIModel topicUIModel) {
      this.mTopicCard.topicUIModel = topicUIModel;
      mRequired.set(1);
      return this;
    }

    @Override
    public TopicCard.Builder getThis() {
      return this;
    }

    @Override
    public TopicCard build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mTopicCard;
    }

    @Override
    protected void setComponent(Component component) {
      this.mTopicCard = (TopicCard) component;
    }
  }
}
