package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.RefTermClickListener;
import app.factory.ColorThemeMode;
import app.ui.model.ArticleType;
import app.ui.model.RefTermUIModel;
import app.ui.model.StoryPackageUIModel;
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
import app.article.listener.ArticleClickListener2;
import app.article.listener.ItemVisibleListener;
import app.ui.model.ArticleUIModel2;

@Generated
public final class StoryPackageNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  StoryPackageUIModel storyPackageUIModel;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ColorThemeMode colorThemeMode;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  ArticleType articleType;

  private StoryPackageNode() {
    super("StoryPackageNode");
  }

  public static StoryPackageNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static StoryPackageNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    StoryPackageNode instance = new StoryPackageNode();
    return new StoryPackageNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return StoryPackageNodeSpec.INSTANCE.onCreateLayout(c, storyPackageUIModel, colorThemeMode, articleType);
  }

  public static EventHandler<ClickEvent> onNodeClicked(ComponentContext c, ArticleUIModel2 article) {
    return Component.newEventHandler(StoryPackageNode.class, "StoryPackageNode", c, 401671435, new Object[] {c, article});
  }

  private Object onNodeClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    StoryPackageNode _component = (StoryPackageNode) dispatcher;
    StoryPackageNodeSpec.INSTANCE.onNodeClicked(c, (ArticleUIModel2) handler.params[1], c.getParentTreeProp(ArticleClickListener2.class));
    return null;
  }

  public static EventHandler<ClickEvent> onRefTermClicked(ComponentContext c, RefTermUIModel refTerm) {
    return Component.newEventHandler(StoryPackageNode.class, "StoryPackageNode", c, 1800239234, new Object[] {c, refTerm});
  }

  private Object onRefTermClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    StoryPackageNode _component = (StoryPackageNode) dispatcher;
    StoryPackageNodeSpec.INSTANCE.onRefTermClicked(c, (RefTermUIModel) handler.params[1], c.getParentTreeProp(RefTermClickListener.class));
    return null;
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(StoryPackageNode.class, "StoryPackageNode", c, -610765640, new Object[] {c});
  }

  private Object onVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, VisibleEvent _event) {
    StoryPackageNode _component = (StoryPackageNode) dispatcher;
    StoryPackageNodeSpec.INSTANCE.onVisible(c, _component.storyPackageUIModel, c.getParentTreeProp(ItemVisibleListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 401671435:
        return onNodeClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case 1800239234:
        return onRefTermClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -610765640:
        return onVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (VisibleEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<StoryPackageNode.Builder> {
    StoryPackageNode mStoryPackageNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"storyPackageUIModel", "colorThemeMode"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, StoryPackageNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mStoryPackageNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "articleType", required = false)
    public StoryPackageNode.Builder articleType(ArticleType articleType) {
      this.mStoryPackageNode.articleType = articleType;
      return this;
    }

    @PropSetter(value = "colorThemeMode", required = true)
    @RequiredProp("colorThemeMode")
    public StoryPackageNode.Builder colorThemeMode(ColorThemeMode colorThemeMode) {
      this.mStoryPackageNode.colorThemeMode = colorThemeMode;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "storyPackageUIModel", required = true)
    @RequiredProp("storyPackageUIModel")
    public StoryPackageNode.Builder storyPackageUIModel(StoryPackageUIModel storyPackageUIModel) {
      this.mStoryPackageNode.storyPackageUIModel = storyPackageUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public StoryPackageNode.Builder getThis() {
      return this;
    }

    @Override
    public StoryPackageNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mStoryPackageNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mStoryPackageNode = (StoryPackageNode) component;
    }
  }
}
