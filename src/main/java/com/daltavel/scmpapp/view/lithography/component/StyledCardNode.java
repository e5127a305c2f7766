package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ArticleClickListener2;
import app.ui.model.ArticleUIModel2;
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
public final class StyledCardNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleUIModel2 article;

  private StyledCardNode() {
    super("StyledCardNode");
  }

  public static StyledCardNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static StyledCardNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    StyledCardNode instance = new StyledCardNode();
    return new StyledCardNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return StyledCardNodeSpec.INSTANCE.onCreateLayout(c, article);
  }

  public static EventHandler<ClickEvent> onItemClick(ComponentContext c) {
    return Component.newEventHandler(StyledCardNode.class, "StyledCardNode", c, 1670471149, new Object[] {c});
  }

  private Object onItemClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    StyledCardNode _component = (StyledCardNode) dispatcher;
    StyledCardNodeSpec.INSTANCE.onItemClick(c, _component.article, c.getParentTreeProp(ArticleClickListener2.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1670471149:
        return onItemClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<StyledCardNode.Builder> {
    StyledCardNode mStyledCardNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"article"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, StyledCardNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mStyledCardNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "article", required = true)
    @RequiredProp("article")
    public StyledCardNode.Builder article(ArticleUIModel2 article) {
      this.mStyledCardNode.article = article;
      mRequired.set(0);
      return this;
    }

    @Override
    public StyledCardNode.Builder getThis() {
      return this;
    }

    @Override
    public StyledCardNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mStyledCardNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mStyledCardNode = (StyledCardNode) component;
    }
  }
}
