package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ArticleActionListener;
import app.article.listener.ArticleClickListener2;
import app.ui.model.ArticleUIModel2;
import app.ui.model.ImageAspectRatio;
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
public final class StyleNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleUIModel2 model;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ImageAspectRatio type;

  private StyleNode() {
    super("StyleNode");
  }

  public static StyleNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static StyleNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    StyleNode instance = new StyleNode();
    return new StyleNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return StyleNodeSpec.INSTANCE.onCreateLayout(c, model, type);
  }

  public static EventHandler<ClickEvent> onShareClicked(ComponentContext c, ArticleUIModel2 article) {
    return Component.newEventHandler(StyleNode.class, "StyleNode", c, -1229986078, new Object[] {c, article});
  }

  private Object onShareClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    StyleNode _component = (StyleNode) dispatcher;
    StyleNodeSpec.INSTANCE.onShareClicked(c, (ArticleUIModel2) handler.params[1], c.getParentTreeProp(ArticleActionListener.class));
    return null;
  }

  public static EventHandler<ClickEvent> onCommentClicked(ComponentContext c, ArticleUIModel2 article) {
    return Component.newEventHandler(StyleNode.class, "StyleNode", c, 25197026, new Object[] {c, article});
  }

  private Object onCommentClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    StyleNode _component = (StyleNode) dispatcher;
    StyleNodeSpec.INSTANCE.onCommentClicked(c, (ArticleUIModel2) handler.params[1], c.getParentTreeProp(ArticleActionListener.class));
    return null;
  }

  public static EventHandler<ClickEvent> onNodeClicked(ComponentContext c, ArticleUIModel2 article) {
    return Component.newEventHandler(StyleNode.class, "StyleNode", c, 1471733995, new Object[] {c, article});
  }

  private Object onNodeClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    StyleNode _component = (StyleNode) dispatcher;
    StyleNodeSpec.INSTANCE.onNodeClicked(c, (ArticleUIModel2) handler.params[1], c.getParentTreeProp(ArticleClickListener2.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1229986078:
        return onShareClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case 25197026:
        return onCommentClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case 1471733995:
        return onNodeClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<StyleNode.Builder> {
    StyleNode mStyleNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"model", "type"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, StyleNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mStyleNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "model", required = true)
    @RequiredProp("model")
    public StyleNode.Builder model(ArticleUIModel2 model) {
      this.mStyleNode.model = model;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "type", required = true)
    @RequiredProp("type")
    public StyleNode.Builder type(ImageAspectRatio type) {
      this.mStyleNode.type = type;
      mRequired.set(1);
      return this;
    }

    @Override
    public StyleNode.Builder getThis() {
      return this;
    }

    @Override
    public StyleNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mStyleNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mStyleNode = (StyleNode) component;
    }
  }
}
