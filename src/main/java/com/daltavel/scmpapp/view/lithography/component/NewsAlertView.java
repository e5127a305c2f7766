package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.daltavel.scmpapp.view.lithography.event.TextChangeEvent;

import java.util.BitSet;

import listener.ArticleListener;
import app.article.listener.LayoutCallback;

@Generated
public final class NewsAlertView extends SpecGeneratedComponent {
  @com.facebook.litho.annotations.Comparable(
      type = 13
  )
  @Prop(resType = ResType.NONE, optional = true)
  ArticleListener listener;

  @com.facebook.litho.annotations.Comparable(
      type = 13
  )
  @Prop(resType = ResType.NONE, optional = true)
  LayoutCallback createLayoutCallback;

  @com.facebook.litho.annotations.Comparable(
      type = 13
  )
  @Prop(resType = ResType.NONE, optional = true)
  String htmlBody;

  @com.facebook.litho.annotations.Comparable(
      type = 13
  )
  @Prop(resType = ResType.NONE)
  String style;

  private NewsAlertView() {
    super("NewsAlertView");
  }

  /**
   * Creates a new {@link NewsAlertView} component instance.
   * @see #create(ComponentContext, int, int)
   */
  public static NewsAlertView.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  private void onCloseClicked(HasEventDispatcher _hasEventDispatcher,
      ComponentContext _internal_context) {
    final NewsAlertView _ref = (NewsAlertView) _hasEventDispatcher;
    NewsAlertViewSpec.onCloseClicked(_internal_context, _ref.listener);
  }

  private void onEnableClicked(HasEventDispatcher _hasEventDispatcher,
      ComponentContext _internal_context) {
    final NewsAlertView _ref = (NewsAlertView) _hasEventDispatcher;
    NewsAlertViewSpec.onEnableClicked(_internal_context, _ref.listener);
  }

  private void onTextChanged(HasEventDispatcher _hasEventDispatcher,
      ComponentContext _internal_context, String text) {
    final NewsAlertView _ref = (NewsAlertView) _hasEventDispatcher;
    NewsAlertViewSpec.onTextChanged(_internal_context, text);
  }

  protected static void updateButtonText(ComponentContext _context, String buttonText) {
    if (_context.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(0,buttonText);
    _context.updateStateAsync(_stateUpdate, "updateState:NewsAlertView.updateButtonText");
  }

  protected static void updateButtonTextAsync(ComponentContext _context, String buttonText) {
    if (_context.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(0,buttonText);
    _context.updateStateAsync(_stateUpdate, "updateState:NewsAlertView.updateButtonText");
  }

  protected static void updateButtonTextSync(ComponentContext _context, String buttonText) {
    if (_context.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(0,buttonText);
    _context.updateStateSync(_stateUpdate, "updateState:NewsAlertView.updateButtonText");
  }

  @Override
  protected void createInitialState(ComponentContext _context) {
    StateContainer _stateContainer = Component.getStateContainer(_context, this);
    final NewsAlertViewStateContainer _container = (NewsAlertViewStateContainer) _stateContainer;
    final StateValue<String> buttonText = new StateValue<String>();
    NewsAlertViewSpec.onCreateInitialState(_context, buttonText, style);
    _container.buttonText = buttonText.get();
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1048037474: {
        Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) eventState);
        return null;
      }
      case 1482731150: {
        ClickEvent _event = (ClickEvent) eventState;

        onCloseClicked(eventHandler.mHasEventDispatcher,((ComponentContext) eventHandler.params[0]));
        return null;
      }
      case -1458356859: {
        ClickEvent _event = (ClickEvent) eventState;

        onEnableClicked(eventHandler.mHasEventDispatcher,((ComponentContext) eventHandler.params[0]));
        return null;
      }
      case 378110312: {
        TextChangeEvent _event = (TextChangeEvent) eventState;

        onTextChanged(eventHandler.mHasEventDispatcher,((ComponentContext) eventHandler.params[0]),_event.text);
        return null;
      }
    }
    return null;
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return NewsAlertViewSpec.onCreateLayout(c, getStateContainerImpl(c).buttonText, style, htmlBody, createLayoutCallback);
  }

  /**
   * Creates a new {@link NewsAlertView} component instance.
   */
  public static NewsAlertView.Builder create(ComponentContext context, int defStyleAttr,
      int defStyleRes) {
    final NewsAlertView _component = new NewsAlertView();
    return new NewsAlertView.Builder(context, defStyleAttr, defStyleRes, _component);
  }

  @Override
  protected NewsAlertViewStateContainer createStateContainer() {
    return new NewsAlertViewStateContainer();
  }

  @Override
  public NewsAlertView makeShallowCopy() {
    return (NewsAlertView) super.makeShallowCopy();
  }

  public static EventHandler<ClickEvent> onCloseClicked(ComponentContext c) {
    return Component.newEventHandler(NewsAlertView.class, "NewsAlertView", c, 1482731150, new Object[] {c});
  }

  public static EventHandler<ClickEvent> onEnableClicked(ComponentContext c) {
    return Component.newEventHandler(NewsAlertView.class, "NewsAlertView", c, -1458356859, new Object[] {c});
  }

  public static EventHandler<TextChangeEvent> onTextChanged(ComponentContext c) {
    return Component.newEventHandler(NewsAlertView.class, "NewsAlertView", c, 378110312, new Object[] {c});
  }

  private NewsAlertViewStateContainer getStateContainerImpl(ComponentContext c) {
    return (NewsAlertViewStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  static class NewsAlertViewStateContainer extends StateContainer {
    @com.facebook.litho.annotations.Comparable(
        type = 13
    )
    @State
    String buttonText;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      switch (stateUpdate.type) {
        case 0: {
          Object[] params = stateUpdate.params;
          StateValue<String> buttonText = new StateValue<String>();
          buttonText.set(this.buttonText);
          NewsAlertViewSpec.updateButtonText(buttonText,(String) params[0]);
          this.buttonText = buttonText.get();
        }
        break;
      }
    }
  }

  /**
   * The Builder class can be used to construct an instance of the holding class in one flow of chained calls.
   */
  @Generated
  public static final class Builder extends Component.Builder<NewsAlertView.Builder> {
    NewsAlertView mNewsAlertView;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {
        "style"
      };

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, NewsAlertView newsAlertView) {
      super(context, defStyleAttr, defStyleRes, newsAlertView);
      mNewsAlertView = newsAlertView;
      mContext = context;
      mRequired.clear();
    }

    @Override
    protected void setComponent(Component component) {
      mNewsAlertView = (NewsAlertView) component;
    }

    @Override
    public NewsAlertView.Builder getThis() {
      return this;
    }

    @RequiredProp("style")
    @PropSetter(value = "style", required = true)
    public NewsAlertView.Builder style(String style) {
      this.mNewsAlertView.style = style;
      mRequired.set(0);
      return this;
    }

    @Override
    public NewsAlertView build() {
      Component.Builder.checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mNewsAlertView;
    }

    @PropSetter(value = "createLayoutCallback", required = false)
    public NewsAlertView.Builder createLayoutCallback(LayoutCallback createLayoutCallback) {
      this.mNewsAlertView.createLayoutCallback = createLayoutCallback;
      return this;
    }

    @PropSetter(value = "htmlBody", required = false)
    public NewsAlertView.Builder htmlBody(String htmlBody) {
      this.mNewsAlertView.htmlBody = htmlBody;
      return this;
    }

    @PropSetter(value = "listener", required = false)
    public NewsAlertView.Builder listener(ArticleListener listener) {
      this.mNewsAlertView.listener = listener;
      return this;
    }
  }
}
