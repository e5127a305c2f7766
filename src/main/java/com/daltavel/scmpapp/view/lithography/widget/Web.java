package com.daltavel.scmpapp.view.lithography.widget;

import android.content.Context;
import android.widget.FrameLayout;
import app.article.listener.ButtonClickListener;
import app.article.listener.LayoutCallback;
import com.daltavel.scmpapp.common.global.SocialEmbedType;
import com.daltavel.scmpapp.view.customview.BrowserView;
import com.daltavel.scmpapp.view.lithography.event.WebEvent;
import com.facebook.litho.Component;
import com.facebook.litho.Component.MountType;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentLayout;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.InterStagePropsContainer;
import com.facebook.litho.Size;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import java.util.BitSet;
import app.ui.model.AttributeUIModel;

@Generated
public final class Web extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  AttributeUIModel attributeUIModel;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  SocialEmbedType subtype = WebSpec.subtype;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  BrowserView.ContentType contentType = WebSpec.contentType;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  ButtonClickListener onButtonClick;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  LayoutCallback layoutCallback;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  String url;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  boolean needWrapper;

  private Web() {
    super("Web");
  }

  public static Web.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static Web.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    Web instance = new Web();
    return new Web.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    WebStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<WebEvent.WebState> webState = new StateValue<>();
    StateValue<Boolean> twitterLoaded = new StateValue<>();
    WebSpec.onCreateInitialState(c, webState, twitterLoaded);
    if (webState.get() != null) {
      stateContainer.webState = webState.get();
    }
    if (twitterLoaded.get() != null) {
      stateContainer.twitterLoaded = twitterLoaded.get();
    }
  }

  @Override
  protected Object onCreateMountContent(Context context) {
    return WebSpec.onCreateMountContent(context);
  }

  @Override
  protected void onBind(ComponentContext c, Object content, InterStagePropsContainer interStagePropsContainer) {
    WebStateContainer stateContainer = getStateContainerImpl(c);
    WebSpec.onBind(c, (FrameLayout) content, contentType, onButtonClick, layoutCallback, subtype, url, needWrapper, stateContainer.webState, stateContainer.webView, stateContainer.twitterJs, stateContainer.twitterLoaded, stateContainer.isTwitterJsReady);
  }

  @Override
  protected void onUnbind(ComponentContext c, Object content, InterStagePropsContainer interStagePropsContainer) {
    WebStateContainer stateContainer = getStateContainerImpl(c);
    WebSpec.onUnbind(c, (FrameLayout) content, stateContainer.webState, stateContainer.webView);
  }

  @Override
  protected void onMeasure(ComponentContext c, ComponentLayout layout, int widthSpec, int heightSpec, Size size, InterStagePropsContainer interStagePropsContainer) {
    WebStateContainer stateContainer = getStateContainerImpl(c);
    WebSpec.onMeasure(c, layout, widthSpec, heightSpec, size, attributeUIModel, subtype, stateContainer.twitterHeight);
  }

  @Override
  protected boolean canMeasure() {
    return true;
  }

  @Override
  public MountType getMountType() {
    return MountType.VIEW;
  }

  @Override
  protected boolean hasChildLithoViews() {
    return true;
  }

  public static EventHandler<WebEvent> onWebEvent(ComponentContext c) {
    return Component.newEventHandler(Web.class, "Web", c, 134500767, new Object[] {c});
  }

  private Object onWebEvent(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, WebEvent _event) {
    Web _component = (Web) dispatcher;
    WebStateContainer stateContainer = (WebStateContainer) Component.getStateContainer(c, _component);
    WebSpec.onWebEvent(c, stateContainer.webView, _event.state, _event.url);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 134500767:
        return onWebEvent(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (WebEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateWebViewState(ComponentContext c, WebEvent.WebState state) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(WebStateContainer.UPDATE_WEB_VIEW_STATE, state);
    c.updateStateAsync(_stateUpdate, "updateState:Web.updateWebViewState");
  }

  protected static void updateWebViewStateAsync(ComponentContext c, WebEvent.WebState state) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(WebStateContainer.UPDATE_WEB_VIEW_STATE, state);
    c.updateStateAsync(_stateUpdate, "updateState:Web.updateWebViewState");
  }

  protected static void updateWebViewStateSync(ComponentContext c, WebEvent.WebState state) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(WebStateContainer.UPDATE_WEB_VIEW_STATE, state);
    c.updateStateSync(_stateUpdate, "updateState:Web.updateWebViewState");
  }

  protected static void updateTwitterHeight(ComponentContext c, Integer height) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(WebStateContainer.UPDATE_IS_TWITTER_HEIGHT, height);
    c.updateStateAsync(_stateUpdate, "updateState:Web.updateTwitterHeight");
  }

  protected static void updateTwitterHeightAsync(ComponentContext c, Integer height) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(WebStateContainer.UPDATE_IS_TWITTER_HEIGHT, height);
    c.updateStateAsync(_stateUpdate, "updateState:Web.updateTwitterHeight");
  }

  protected static void updateTwitterHeightSync(ComponentContext c, Integer height) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(WebStateContainer.UPDATE_IS_TWITTER_HEIGHT, height);
    c.updateStateSync(_stateUpdate, "updateState:Web.updateTwitterHeight");
  }

  protected static void updateTwitterEmbed(ComponentContext c, String twEmbet) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(WebStateContainer.UPDATE_TWITTER_EMBED, twEmbet);
    c.updateStateAsync(_stateUpdate, "updateState:Web.updateTwitterEmbed");
  }

  protected static void updateTwitterEmbedAsync(ComponentContext c, String twEmbet) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(WebStateContainer.UPDATE_TWITTER_EMBED, twEmbet);
    c.updateStateAsync(_stateUpdate, "updateState:Web.updateTwitterEmbed");
  }

  protected static void updateTwitterEmbedSync(ComponentContext c, String twEmbet) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(WebStateContainer.UPDATE_TWITTER_EMBED, twEmbet);
    c.updateStateSync(_stateUpdate, "updateState:Web.updateTwitterEmbed");
  }

  protected static void updateIsTwitterJsReady(ComponentContext c, Boolean twitterJsReady) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(WebStateContainer.UPDATE_IS_TWITTER_JS_READY, twitterJsReady);
    c.updateStateAsync(_stateUpdate, "updateState:Web.updateIsTwitterJsReady");
  }

  protected static void updateIsTwitterJsReadyAsync(ComponentContext c, Boolean twitterJsReady) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(WebStateContainer.UPDATE_IS_TWITTER_JS_READY, twitterJsReady);
    c.updateStateAsync(_stateUpdate, "updateState:Web.updateIsTwitterJsReady");
  }

  protected static void updateIsTwitterJsReadySync(ComponentContext c, Boolean twitterJsReady) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(WebStateContainer.UPDATE_IS_TWITTER_JS_READY, twitterJsReady);
    c.updateStateSync(_stateUpdate, "updateState:Web.updateIsTwitterJsReady");
  }

  protected static void lazyUpdateTwitterJs(ComponentContext c, final String lazyUpdateValue) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(-2147483648, lazyUpdateValue);
    c.updateStateLazy(_stateUpdate);
  }

  protected static void lazyUpdateTwitterLoaded(ComponentContext c, final Boolean lazyUpdateValue) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(-2147483647, lazyUpdateValue);
    c.updateStateLazy(_stateUpdate);
  }

  protected static void lazyUpdateWebView(ComponentContext c, final BrowserView lazyUpdateValue) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(-2147483646, lazyUpdateValue);
    c.updateStateLazy(_stateUpdate);
  }

  private WebStateContainer getStateContainerImpl(ComponentContext c) {
    return (WebStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected WebStateContainer createStateContainer() {
    return new WebStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    WebStateContainer prevStateContainer = (WebStateContainer) _prevStateContainer;
    WebStateContainer nextStateContainer = (WebStateContainer) _nextStateContainer;
    nextStateContainer.twitterHeight = prevStateContainer.twitterHeight;
    nextStateContainer.webState = prevStateContainer.webState;
    nextStateContainer.twitterJs = prevStateContainer.twitterJs;
    nextStateContainer.isTwitterJsReady = prevStateContainer.isTwitterJsReady;
    nextStateContainer.twitterLoaded = prevStateContainer.twitterLoaded;
    nextStateContainer.webView = prevStateContainer.webView;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<Web.Builder> {
    Web mWeb;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"url", "needWrapper"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, Web component) {
      super(context, defStyleAttr, defStyleRes, component);
      mWeb = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "attributeUIModel", required = false)
    public Web.Builder attributeUIModel(AttributeUIModel attributeUIModel) {
      this.mWeb.attributeUIModel = attributeUIModel;
      return this;
    }

    @PropSetter(value = "contentType", required = false)
    public Web.Builder contentType(BrowserView.ContentType contentType) {
      this.mWeb.contentType = contentType;
      return this;
    }

    @PropSetter(value = "needWrapper", required = true)
    @RequiredProp("needWrapper")
    public Web.Builder needWrapper(boolean needWrapper) {
      this.mWeb.needWrapper = needWrapper;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "layoutCallback", required = false)
    public Web.Builder layoutCallback(LayoutCallback layoutCallback) {
      this.mWeb.layoutCallback = layoutCallback;
      return this;
    }

    @PropSetter(value = "onButtonClick", required = false)
    public Web.Builder onButtonClick(ButtonClickListener onButtonClick) {
      this.mWeb.onButtonClick = onButtonClick;
      return this;
    }

    @PropSetter(value = "subtype", required = false)
    public Web.Builder subtype(SocialEmbedType subtype) {
      this.mWeb.subtype = subtype;
      return this;
    }

    @PropSetter(value = "url", required = true)
    @RequiredProp("url")
    public Web.Builder url(String url) {
      this.mWeb.url = url;
      mRequired.set(0);
      return this;
    }

    @Override
    public Web.Builder getThis() {
      return this;
    }

    @Override
    public Web build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mWeb;
    }

    @Override
    protected void setComponent(Component component) {
      this.mWeb = (Web) component;
    }
  }

  @Generated
  static class WebStateContainer extends StateContainer {
    static final int UPDATE_WEB_VIEW_STATE = 0;

    static final int UPDATE_IS_TWITTER_HEIGHT = 1;

    static final int UPDATE_TWITTER_EMBED = 2;

    static final int UPDATE_IS_TWITTER_JS_READY = 3;

    @State
    @Comparable(type = 3)
    int twitterHeight;

    @State
    @Comparable(type = 13)
    WebEvent.WebState webState;

    @State
    @Comparable(type = 13)
    String twitterJs;

    @State
    @Comparable(type = 3)
    boolean isTwitterJsReady;

    @State
    @Comparable(type = 3)
    Boolean twitterLoaded;

    @State
    @Comparable(type = 13)
    BrowserView webView;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_WEB_VIEW_STATE: {
          StateValue<WebEvent.WebState> webState = new StateValue<>();
          webState.set(this.webState);
          WebSpec.updateWebViewState(webState, (WebEvent.WebState) params[0]);
          this.webState = webState.get();
          break;
        }
        case UPDATE_IS_TWITTER_HEIGHT: {
          StateValue<Integer> twitterHeight = new StateValue<>();
          twitterHeight.set(this.twitterHeight);
          WebSpec.updateTwitterHeight(twitterHeight, (Integer) params[0]);
          this.twitterHeight = twitterHeight.get();
          break;
        }
        case UPDATE_TWITTER_EMBED: {
          StateValue<String> twitterJs = new StateValue<>();
          twitterJs.set(this.twitterJs);
          WebSpec.updateTwitterEmbed(twitterJs, (String) params[0]);
          this.twitterJs = twitterJs.get();
          break;
        }
        case UPDATE_IS_TWITTER_JS_READY: {
          StateValue<Boolean> isTwitterJsReady = new StateValue<>();
          isTwitterJsReady.set(this.isTwitterJsReady);
          WebSpec.updateIsTwitterJsReady(isTwitterJsReady, (Boolean) params[0]);
          this.isTwitterJsReady = isTwitterJsReady.get();
          break;
        }
        case -2147483648:
          this.twitterJs = (String) params[0];
          break;
        case -2147483647:
          this.twitterLoaded = (Boolean) params[0];
          break;
        case -2147483646:
          this.webView = (BrowserView) params[0];
          break;
      }
    }
  }
}
