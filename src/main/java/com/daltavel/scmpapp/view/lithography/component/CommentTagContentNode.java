package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.CommentTagEventListener;
import app.ui.model.ArticleUIModel;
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
public final class CommentTagContentNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleUIModel commentTagContentUIModel;

  private CommentTagContentNode() {
    super("CommentTagContentNode");
  }

  public static CommentTagContentNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static CommentTagContentNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    CommentTagContentNode instance = new CommentTagContentNode();
    return new CommentTagContentNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return CommentTagContentNodeSpec.INSTANCE.onCreateLayout(c, commentTagContentUIModel);
  }

  public static EventHandler<ClickEvent> onContentClicked(ComponentContext c) {
    return Component.newEventHandler(CommentTagContentNode.class, "CommentTagContentNode", c, -554168549, new Object[] {c});
  }

  private Object onContentClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    CommentTagContentNode _component = (CommentTagContentNode) dispatcher;
    CommentTagContentNodeSpec.INSTANCE.onContentClicked(c, _component.commentTagContentUIModel, c.getParentTreeProp(CommentTagEventListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -554168549:
        return onContentClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<CommentTagContentNode.Builder> {
    CommentTagContentNode mCommentTagContentNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"commentTagContentUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, CommentTagContentNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mCommentTagContentNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "commentTagContentUIModel", required = true)
    @RequiredProp("commentTagContentUIModel")
    public CommentTagContentNode.Builder commentTagContentUIModel(ArticleUIModel commentTagContentUIModel) {
      this.mCommentTagContentNode.commentTagContentUIModel = commentTagContentUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public CommentTagContentNode.Builder getThis() {
      return this;
    }

    @Override
    public CommentTagContentNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mCommentTagContentNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mCommentTagContentNode = (CommentTagContentNode) component;
    }
  }
}
