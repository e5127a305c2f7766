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
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;
import app.article.listener.ItemVisibleListener;

@Generated
public final class HomeRankNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleUIModel2 articleUIModel;

  private HomeRankNode() {
    super("HomeRankNode");
  }

  public static HomeRankNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static HomeRankNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    HomeRankNode instance = new HomeRankNode();
    return new HomeRankNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return HomeRankNodeSpec.INSTANCE.onCreateLayout(c, articleUIModel);
  }

  public static EventHandler<ClickEvent> onNodeClicked(ComponentContext c) {
    return Component.newEventHandler(HomeRankNode.class, "HomeRankNode", c, 1192782501, new Object[] {c});
  }

  private Object onNodeClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    HomeRankNode _component = (HomeRankNode) dispatcher;
    HomeRankNodeSpec.INSTANCE.onNodeClicked(c, _component.articleUIModel, c.getParentTreeProp(ArticleClickListener2.class));
    return null;
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(HomeRankNode.class, "HomeRankNode", c, 1597421394, new Object[] {c});
  }

  private Object onVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, VisibleEvent _event) {
    HomeRankNode _component = (HomeRankNode) dispatcher;
    HomeRankNodeSpec.INSTANCE.onVisible(c, _component.articleUIModel, c.getParentTreeProp(ItemVisibleListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1192782501:
        return onNodeClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case 1597421394:
        return onVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (VisibleEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<HomeRankNode.Builder> {
    HomeRankNode mHomeRankNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"articleUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, HomeRankNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mHomeRankNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "articleUIModel", required = true)
    @RequiredProp("articleUIModel")
    public HomeRankNode.Builder articleUIModel(ArticleUIModel2 articleUIModel) {
      this.mHomeRankNode.articleUIModel = articleUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public HomeRankNode.Builder getThis() {
      return this;
    }

    @Override
    public HomeRankNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mHomeRankNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mHomeRankNode = (HomeRankNode) component;
    }
  }
}
