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
public final class HarryViewNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleUIModel2 article;

  private HarryViewNode() {
    super("HarryViewNode");
  }

  public static HarryViewNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static HarryViewNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    HarryViewNode instance = new HarryViewNode();
    return new HarryViewNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return HarryViewNodeSpec.onCreateLayout(c, article);
  }

  public static EventHandler<ClickEvent> onNodeClicked(ComponentContext c) {
    return Component.newEventHandler(HarryViewNode.class, "HarryViewNode", c, -691958881, new Object[] {c});
  }

  private Object onNodeClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    HarryViewNode _component = (HarryViewNode) dispatcher;
    HarryViewNodeSpec.onNodeClicked(c, _component.article, c.getParentTreeProp(ArticleClickListener2.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -691958881:
        return onNodeClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<HarryViewNode.Builder> {
    HarryViewNode mHarryViewNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"article"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, HarryViewNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mHarryViewNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "article", required = true)
    @RequiredProp("article")
    public HarryViewNode.Builder article(ArticleUIModel2 article) {
      this.mHarryViewNode.article = article;
      mRequired.set(0);
      return this;
    }

    @Override
    public HarryViewNode.Builder getThis() {
      return this;
    }

    @Override
    public HarryViewNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mHarryViewNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mHarryViewNode = (HarryViewNode) component;
    }
  }
}
