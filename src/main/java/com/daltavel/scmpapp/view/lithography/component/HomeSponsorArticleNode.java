package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ArticleClickListener;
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
public final class HomeSponsorArticleNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleUIModel2 article;

  private HomeSponsorArticleNode() {
    super("HomeSponsorArticleNode");
  }

  public static HomeSponsorArticleNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static HomeSponsorArticleNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    HomeSponsorArticleNode instance = new HomeSponsorArticleNode();
    return new HomeSponsorArticleNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return HomeSponsorArticleNodeSpec.INSTANCE.onCreateLayout(c, article);
  }

  public static EventHandler<ClickEvent> onSectionClick(ComponentContext c) {
    return Component.newEventHandler(HomeSponsorArticleNode.class, "HomeSponsorArticleNode", c, -418668749, new Object[] {c});
  }

  private Object onSectionClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    HomeSponsorArticleNode _component = (HomeSponsorArticleNode) dispatcher;
    HomeSponsorArticleNodeSpec.INSTANCE.onSectionClick(c, _component.article, c.getParentTreeProp(ArticleClickListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -418668749:
        return onSectionClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<HomeSponsorArticleNode.Builder> {
    HomeSponsorArticleNode mHomeSponsorArticleNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"article"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, HomeSponsorArticleNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mHomeSponsorArticleNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "article", required = true)
    @RequiredProp("article")
    public HomeSponsorArticleNode.Builder article(ArticleUIModel2 article) {
      this.mHomeSponsorArticleNode.article = article;
      mRequired.set(0);
      return this;
    }

    @Override
    public HomeSponsorArticleNode.Builder getThis() {
      return this;
    }

    @Override
    public HomeSponsorArticleNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mHomeSponsorArticleNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mHomeSponsorArticleNode = (HomeSponsorArticleNode) component;
    }
  }
}
