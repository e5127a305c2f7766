package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ArticleClickListener2;
import app.article.listener.ItemVisibleListener;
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

@Generated
public final class BookmarkNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleUIModel2 article;

  private BookmarkNode() {
    super("BookmarkNode");
  }

  public static BookmarkNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static BookmarkNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    BookmarkNode instance = new BookmarkNode();
    return new BookmarkNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return BookmarkNodeSpec.INSTANCE.onCreateLayout(c, article);
  }

  public static EventHandler<ClickEvent> onNodeClicked(ComponentContext c) {
    return Component.newEventHandler(BookmarkNode.class, "BookmarkNode", c, -1076939408, new Object[] {c});
  }

  private Object onNodeClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    BookmarkNode _component = (BookmarkNode) dispatcher;
    BookmarkNodeSpec.INSTANCE.onNodeClicked(c, _component.article, c.getParentTreeProp(ArticleClickListener2.class));
    return null;
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(BookmarkNode.class, "BookmarkNode", c, 453025693, new Object[] {c});
  }

  private Object onVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, VisibleEvent _event) {
    BookmarkNode _component = (BookmarkNode) dispatcher;
    BookmarkNodeSpec.INSTANCE.onVisible(c, _component.article, c.getParentTreeProp(ItemVisibleListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1076939408:
        return onNodeClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case 453025693:
        return onVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (VisibleEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<BookmarkNode.Builder> {
    BookmarkNode mBookmarkNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"article"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, BookmarkNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mBookmarkNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "article", required = true)
    @RequiredProp("article")
    public BookmarkNode.Builder article(ArticleUIModel2 article) {
      this.mBookmarkNode.article = article;
      mRequired.set(0);
      return this;
    }

    @Override
    public BookmarkNode.Builder getThis() {
      return this;
    }

    @Override
    public BookmarkNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mBookmarkNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mBookmarkNode = (BookmarkNode) component;
    }
  }
}
