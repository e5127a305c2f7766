package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ArticleClickListener2;
import app.metrics.ColorStateProvider;
import app.ui.model.ContentUIModel;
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
public final class ContentNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ContentUIModel model;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int fontRes = ContentNodeSpec.fontRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int sizeRes = ContentNodeSpec.sizeRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int lineSpacingRes = ContentNodeSpec.lineSpacingRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int bulletPointLeftPaddingRes = ContentNodeSpec.bulletPointLeftPaddingRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean isChildArticle = ContentNodeSpec.isChildArticle;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean removeContentMargins = ContentNodeSpec.removeContentMargins;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  ColorStateProvider colorTheme = ContentNodeSpec.colorTheme;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean isShownAsBody = ContentNodeSpec.isShownAsBody;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean isShowInLiveContent = ContentNodeSpec.isShowInLiveContent;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int lineHeightRes = ContentNodeSpec.lineHeightRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean forcedDisableHardlink = ContentNodeSpec.forcedDisableHardlink;

  private ContentNode() {
    super("ContentNode");
  }

  public static ContentNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static ContentNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    ContentNode instance = new ContentNode();
    return new ContentNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return ContentNodeSpec.onCreateLayout(c, model, fontRes, sizeRes, lineSpacingRes, bulletPointLeftPaddingRes, isChildArticle, removeContentMargins, colorTheme, isShownAsBody, isShowInLiveContent, lineHeightRes, forcedDisableHardlink, c.getParentTreeProp(ArticleClickListener2.class));
  }

  public static EventHandler<ClickEvent> blockingAction(ComponentContext c) {
    return Component.newEventHandler(ContentNode.class, "ContentNode", c, -56065250, new Object[] {c});
  }

  private Object blockingAction(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    ContentNode _component = (ContentNode) dispatcher;
    ContentNodeSpec.blockingAction(c);
    return null;
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(ContentNode.class, "ContentNode", c, -263233184, new Object[] {c});
  }

  private Object onVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, VisibleEvent _event) {
    ContentNode _component = (ContentNode) dispatcher;
    ContentNodeSpec.onVisible(c, _component.model, c.getParentTreeProp(ItemVisibleListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -56065250:
        return blockingAction(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -263233184:
        return onVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (VisibleEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<ContentNode.Builder> {
    ContentNode mContentNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"model"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, ContentNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mContentNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "bulletPointLeftPaddingRes", required = false)
    public ContentNode.Builder bulletPointLeftPaddingRes(int bulletPointLeftPaddingRes) {
      this.mContentNode.bulletPointLeftPaddingRes = bulletPointLeftPaddingRes;
      return this;
    }

    @PropSetter(value = "colorTheme", required = false)
    public ContentNode.Builder colorTheme(ColorStateProvider colorTheme) {
      this.mContentNode.colorTheme = colorTheme;
      return this;
    }

    @PropSetter(value = "fontRes", required = false)
    public ContentNode.Builder fontRes(int fontRes) {
      this.mContentNode.fontRes = fontRes;
      return this;
    }

    @PropSetter(value = "forcedDisableHardlink", required = false)
    public ContentNode.Builder forcedDisableHardlink(boolean forcedDisableHardlink) {
      this.mContentNode.forcedDisableHardlink = forcedDisableHardlink;
      return this;
    }

    @PropSetter(value = "isChildArticle", required = false)
    public ContentNode.Builder isChildArticle(boolean isChildArticle) {
      this.mContentNode.isChildArticle = isChildArticle;
      return this;
    }

    @PropSetter(value = "isShowInLiveContent", required = false)
    public ContentNode.Builder isShowInLiveContent(boolean isShowInLiveContent) {
      this.mContentNode.isShowInLiveContent = isShowInLiveContent;
      return this;
    }

    @PropSetter(value = "isShownAsBody", required = false)
    public ContentNode.Builder isShownAsBody(boolean isShownAsBody) {
      this.mContentNode.isShownAsBody = isShownAsBody;
      return this;
    }

    @PropSetter(value = "lineHeightRes", required = false)
    public ContentNode.Builder lineHeightRes(int lineHeightRes) {
      this.mContentNode.lineHeightRes = lineHeightRes;
      return this;
    }

    @PropSetter(value = "lineSpacingRes", required = false)
    public ContentNode.Builder lineSpacingRes(int lineSpacingRes) {
      this.mContentNode.lineSpacingRes = lineSpacingRes;
      return this;
    }

    @PropSetter(value = "model", required = true)
    @RequiredProp("model")
    public ContentNode.Builder model(ContentUIModel model) {
      this.mContentNode.model = model;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "removeContentMargins", required = false)
    public ContentNode.Builder removeContentMargins(boolean removeContentMargins) {
      this.mContentNode.removeContentMargins = removeContentMargins;
      return this;
    }

    @PropSetter(value = "sizeRes", required = false)
    public ContentNode.Builder sizeRes(int sizeRes) {
      this.mContentNode.sizeRes = sizeRes;
      return this;
    }

    @Override
    public ContentNode.Builder getThis() {
      return this;
    }

    @Override
    public ContentNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mContentNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mContentNode = (ContentNode) component;
    }
  }
}
