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
public final class SpotlightNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleUIModel2 model;

  private SpotlightNode() {
    super("SpotlightNode");
  }

  public static SpotlightNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static SpotlightNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    SpotlightNode instance = new SpotlightNode();
    return new SpotlightNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return SpotlightNodeSpec.INSTANCE.onCreateLayout(c, model);
  }

  public static EventHandler<ClickEvent> onItemClick(ComponentContext c) {
    return Component.newEventHandler(SpotlightNode.class, "SpotlightNode", c, -1711995266, new Object[] {c});
  }

  private Object onItemClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    SpotlightNode _component = (SpotlightNode) dispatcher;
    SpotlightNodeSpec.INSTANCE.onItemClick(c, _component.model, c.getParentTreeProp(ArticleClickListener2.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1711995266:
        return onItemClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<SpotlightNode.Builder> {
    SpotlightNode mSpotlightNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"model"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, SpotlightNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mSpotlightNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "model", required = true)
    @RequiredProp("model")
    public SpotlightNode.Builder model(ArticleUIModel2 model) {
      this.mSpotlightNode.model = model;
      mRequired.set(0);
      return this;
    }

    @Override
    public SpotlightNode.Builder getThis() {
      return this;
    }

    @Override
    public SpotlightNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mSpotlightNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mSpotlightNode = (SpotlightNode) component;
    }
  }
}
