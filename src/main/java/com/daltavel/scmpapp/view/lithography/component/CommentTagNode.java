package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.CommentTagEventListener;
import app.factory.ColorThemeMode;
import app.ui.model.CardActionType;
import app.ui.model.CommentTagUiModel;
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
public final class CommentTagNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  Boolean isLightLayout = CommentTagNodeSpec.isLightLayout;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  CommentTagUiModel commentTagUiModel;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ColorThemeMode colorThemeMode;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String pageLayoutType = CommentTagNodeSpec.pageLayoutType;

  private CommentTagNode() {
    super("CommentTagNode");
  }

  public static CommentTagNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static CommentTagNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    CommentTagNode instance = new CommentTagNode();
    return new CommentTagNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return CommentTagNodeSpec.onCreateLayout(c, isLightLayout, commentTagUiModel, colorThemeMode, pageLayoutType);
  }

  public static EventHandler<ClickEvent> onClick(ComponentContext c, CardActionType cardActionType) {
    return Component.newEventHandler(CommentTagNode.class, "CommentTagNode", c, 2114305912, new Object[] {c, cardActionType});
  }

  private Object onClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    CommentTagNode _component = (CommentTagNode) dispatcher;
    CommentTagNodeSpec.onClick(c, c.getParentTreeProp(CommentTagEventListener.class), (CardActionType) handler.params[1]);
    return null;
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(CommentTagNode.class, "CommentTagNode", c, -65327518, new Object[] {c});
  }

  private Object onVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, VisibleEvent _event) {
    CommentTagNode _component = (CommentTagNode) dispatcher;
    CommentTagNodeSpec.onVisible(c, c.getParentTreeProp(CommentTagEventListener.class), _component.commentTagUiModel);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 2114305912:
        return onClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -65327518:
        return onVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (VisibleEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<CommentTagNode.Builder> {
    CommentTagNode mCommentTagNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"commentTagUiModel", "colorThemeMode"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, CommentTagNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mCommentTagNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "colorThemeMode", required = true)
    @RequiredProp("colorThemeMode")
    public CommentTagNode.Builder colorThemeMode(ColorThemeMode colorThemeMode) {
      this.mCommentTagNode.colorThemeMode = colorThemeMode;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "commentTagUiModel", required = true)
    @RequiredProp("commentTagUiModel")
    public CommentTagNode.Builder commentTagUiModel(CommentTagUiModel commentTagUiModel) {
      this.mCommentTagNode.commentTagUiModel = commentTagUiModel;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "isLightLayout", required = false)
    public CommentTagNode.Builder isLightLayout(Boolean isLightLayout) {
      this.mCommentTagNode.isLightLayout = isLightLayout;
      return this;
    }

    @PropSetter(value = "pageLayoutType", required = false)
    public CommentTagNode.Builder pageLayoutType(String pageLayoutType) {
      this.mCommentTagNode.pageLayoutType = pageLayoutType;
      return this;
    }

    @Override
    public CommentTagNode.Builder getThis() {
      return this;
    }

    @Override
    public CommentTagNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mCommentTagNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mCommentTagNode = (CommentTagNode) component;
    }
  }
}
