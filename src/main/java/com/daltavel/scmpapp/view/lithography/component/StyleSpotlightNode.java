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
public final class StyleSpotlightNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleUIModel2 model;

  private StyleSpotlightNode() {
    super("StyleSpotlightNode");
  }

  public static StyleSpotlightNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static StyleSpotlightNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    StyleSpotlightNode instance = new StyleSpotlightNode();
    return new StyleSpotlightNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return StyleSpotlightNodeSpec.INSTANCE.onCreateLayout(c, model);
  }

  public static EventHandler<ClickEvent> onItemClick(ComponentContext c) {
    return Component.newEventHandler(StyleSpotlightNode.class, "StyleSpotlightNode", c, 1172409869, new Object[] {c});
  }

  private Object onItemClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    StyleSpotlightNode _component = (StyleSpotlightNode) dispatcher;
    StyleSpotlightNodeSpec.INSTANCE.onItemClick(c, c.getParentTreeProp(ArticleClickListener2.class), _component.model);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1172409869:
        return onItemClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<StyleSpotlightNode.Builder> {
    StyleSpotlightNode mStyleSpotlightNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"model"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, StyleSpotlightNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mStyleSpotlightNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "model", required = true)
    @RequiredProp("model")
    public StyleSpotlightNode.Builder model(ArticleUIModel2 model) {
      this.mStyleSpotlightNode.model = model;
      mRequired.set(0);
      return this;
    }

    @Override
    public StyleSpotlightNode.Builder getThis() {
      return this;
    }

    @Override
    public StyleSpotlightNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mStyleSpotlightNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mStyleSpotlightNode = (StyleSpotlightNode) component;
    }
  }
}
