package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.TreeProps;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.TreeProp;

import java.util.BitSet;

import app.article.listener.ArticleClickListener2;
import app.ui.model.ArticleUIModel2;

@Generated
public final class InlineVideoNode extends SpecGeneratedComponent {
  @Comparable(
      type = 13
  )
  @Prop(resType = ResType.NONE, optional = false)
  ArticleUIModel2 article;

  @TreeProp
  @Comparable(
      type = 13
  )
  ArticleClickListener2 listener;

  private InlineVideoNode() {
    super("InlineVideoNode");
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return InlineVideoNodeSpec.onCreateLayout(c, article);
  }

  private void onVideoClicked(HasEventDispatcher dispatcher, ComponentContext c) {
    InlineVideoNode instance = (InlineVideoNode) dispatcher;
    InlineVideoNodeSpec.onVideoClicked(c, instance.article, c.getParentTreeProp(ArticleClickListener2.class));
  }

  public static EventHandler<ClickEvent> onVideoClicked(ComponentContext c) {
    return Component.newEventHandler(InlineVideoNode.class, "InlineVideoNode", c, 1384256387, new Object[] {c});
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    int id = eventHandler.id;
    switch (id) {
      case 1384256387: {
        onVideoClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0]);
        return null;
      }
      case -1048037474: {
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  protected void populateTreeProps(TreeProps treeProps) {
    if (treeProps == null) {
      return;
    }
    listener = treeProps.get(ArticleClickListener2.class);
  }

  public static Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    InlineVideoNode instance = new InlineVideoNode();
    return new Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    InlineVideoNode mInlineVideoNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"article"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        InlineVideoNode inlineVideoNode) {
      super(context, defStyleAttr, defStyleRes, inlineVideoNode);
      mInlineVideoNode = inlineVideoNode;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "article", required = true)
    @RequiredProp("article")
    public Builder article(ArticleUIModel2 article) {
      this.mInlineVideoNode.article = article;
      mRequired.set(0);
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      this.mInlineVideoNode = (InlineVideoNode) component;
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public InlineVideoNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mInlineVideoNode;
    }
  }
}
