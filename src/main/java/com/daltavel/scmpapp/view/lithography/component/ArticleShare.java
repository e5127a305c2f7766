package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ShareListener;
import app.home.widget.ShareUIModel;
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
import java.util.BitSet;

@Generated
public final class ArticleShare extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ShareUIModel shareUIModel;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ShareListener listener;

  private ArticleShare() {
    super("ArticleShare");
  }

  public static ArticleShare.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static ArticleShare.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    ArticleShare instance = new ArticleShare();
    return new ArticleShare.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return ArticleShareSpec.INSTANCE.onCreateLayout(c, shareUIModel);
  }

  public static EventHandler<ClickEvent> onCopyClick(ComponentContext c) {
    return Component.newEventHandler(ArticleShare.class, "ArticleShare", c, 1208636975, new Object[] {c});
  }

  private Object onCopyClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    ArticleShare _component = (ArticleShare) dispatcher;
    ArticleShareSpec.INSTANCE.onCopyClick(c, _component.listener);
    return null;
  }

  public static EventHandler<ClickEvent> onShareClick(ComponentContext c) {
    return Component.newEventHandler(ArticleShare.class, "ArticleShare", c, -1623216819, new Object[] {c});
  }

  private Object onShareClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    ArticleShare _component = (ArticleShare) dispatcher;
    ArticleShareSpec.INSTANCE.onShareClick(c, _component.listener);
    return null;
  }

  public static EventHandler<ClickEvent> onCloseClick(ComponentContext c) {
    return Component.newEventHandler(ArticleShare.class, "ArticleShare", c, -1896806700, new Object[] {c});
  }

  private Object onCloseClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    ArticleShare _component = (ArticleShare) dispatcher;
    ArticleShareSpec.INSTANCE.onCloseClick(c, _component.listener);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1208636975:
        return onCopyClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1623216819:
        return onShareClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1896806700:
        return onCloseClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<ArticleShare.Builder> {
    ArticleShare mArticleShare;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"shareUIModel", "listener"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, ArticleShare component) {
      super(context, defStyleAttr, defStyleRes, component);
      mArticleShare = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "listener", required = true)
    @RequiredProp("listener")
    public ArticleShare.Builder listener(ShareListener listener) {
      this.mArticleShare.listener = listener;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "shareUIModel", required = true)
    @RequiredProp("shareUIModel")
    public ArticleShare.Builder shareUIModel(ShareUIModel shareUIModel) {
      this.mArticleShare.shareUIModel = shareUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public ArticleShare.Builder getThis() {
      return this;
    }

    @Override
    public ArticleShare build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mArticleShare;
    }

    @Override
    protected void setComponent(Component component) {
      this.mArticleShare = (ArticleShare) component;
    }
  }
}
