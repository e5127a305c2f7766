package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.OnRefreshListener;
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
public final class WebViewReload extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  OnRefreshListener listener;

  private WebViewReload() {
    super("WebViewReload");
  }

  public static WebViewReload.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static WebViewReload.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    WebViewReload instance = new WebViewReload();
    return new WebViewReload.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return WebViewReloadSpec.INSTANCE.onCreateLayout(c);
  }

  public static EventHandler<ClickEvent> onReloadClick(ComponentContext c) {
    return Component.newEventHandler(WebViewReload.class, "WebViewReload", c, -1553480245, new Object[] {c});
  }

  private Object onReloadClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    WebViewReload _component = (WebViewReload) dispatcher;
    WebViewReloadSpec.INSTANCE.onReloadClick(c, _component.listener);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1553480245:
        return onReloadClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<WebViewReload.Builder> {
    WebViewReload mWebViewReload;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"listener"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, WebViewReload component) {
      super(context, defStyleAttr, defStyleRes, component);
      mWebViewReload = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "listener", required = true)
    @RequiredProp("listener")
    public WebViewReload.Builder listener(OnRefreshListener listener) {
      this.mWebViewReload.listener = listener;
      mRequired.set(0);
      return this;
    }

    @Override
    public WebViewReload.Builder getThis() {
      return this;
    }

    @Override
    public WebViewReload build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mWebViewReload;
    }

    @Override
    protected void setComponent(Component component) {
      this.mWebViewReload = (WebViewReload) component;
    }
  }
}
