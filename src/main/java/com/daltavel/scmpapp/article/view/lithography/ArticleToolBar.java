package com.daltavel.scmpapp.article.view.lithography;

import app.article.listener.ArticleToolbarListener;
import app.models.ArticleToolbarFlagUiModel;
import app.theme.ColorProp;
import com.daltavel.scmpapp.view.props.ArticleActivityProp;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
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
import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.disposables.CompositeDisposable;
import java.util.BitSet;

@Generated
public final class ArticleToolBar extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ColorProp initialColorProp;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  boolean initialIsPaywallAvailable;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleActivityProp initialArticleActivityProp;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleToolbarFlagUiModel showFlag;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  PublishRelay<ColorProp> colorPropObservable;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  PublishRelay<Boolean> isPaywallAvailableObservable;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  PublishRelay<ArticleActivityProp> articleActivityPropObservable;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  PublishRelay<ArticleToolbarFlagUiModel> articleToolbarFlagObservable;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleToolbarListener listener;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int navigationIcon;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  String navigationTitleText;

  private ArticleToolBar() {
    super("ArticleToolBar");
  }

  public static ArticleToolBar.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static ArticleToolBar.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    ArticleToolBar instance = new ArticleToolBar();
    return new ArticleToolBar.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    ArticleToolBarStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<ColorProp> colorProp = new StateValue<>();
    StateValue<Boolean> isPaywallAvailable = new StateValue<>();
    StateValue<ArticleActivityProp> articleActivityProp = new StateValue<>();
    StateValue<ArticleToolbarFlagUiModel> articleToolbarFlagUIModel = new StateValue<>();
    StateValue<CompositeDisposable> disposeBag = new StateValue<>();
    ArticleToolBarSpec.INSTANCE.onCreateInitialState(c, initialColorProp, initialIsPaywallAvailable, initialArticleActivityProp, showFlag, colorProp, isPaywallAvailable, articleActivityProp, articleToolbarFlagUIModel, disposeBag);
    if (colorProp.get() != null) {
      stateContainer.colorProp = colorProp.get();
    }
    if (isPaywallAvailable.get() != null) {
      stateContainer.isPaywallAvailable = isPaywallAvailable.get();
    }
    if (articleActivityProp.get() != null) {
      stateContainer.articleActivityProp = articleActivityProp.get();
    }
    if (articleToolbarFlagUIModel.get() != null) {
      stateContainer.articleToolbarFlagUIModel = articleToolbarFlagUIModel.get();
    }
    if (disposeBag.get() != null) {
      stateContainer.disposeBag = disposeBag.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    ArticleToolBarStateContainer stateContainer = getStateContainerImpl(c);
    return ArticleToolBarSpec.INSTANCE.onCreateLayout(c, stateContainer.colorProp, stateContainer.isPaywallAvailable, stateContainer.articleActivityProp, stateContainer.articleToolbarFlagUIModel, listener, navigationIcon, navigationTitleText);
  }

  @Override
  protected void onAttached(ComponentContext c) {
    ArticleToolBarStateContainer stateContainer = getStateContainerImpl(c);
    ArticleToolBarSpec.INSTANCE.onAttached(c, stateContainer.disposeBag, colorPropObservable, isPaywallAvailableObservable, articleActivityPropObservable, articleToolbarFlagObservable);
  }

  @Override
  protected void onDetached(ComponentContext c) {
    ArticleToolBarStateContainer stateContainer = getStateContainerImpl(c);
    ArticleToolBarSpec.INSTANCE.onDetached(c, stateContainer.disposeBag);
  }

  @Override
  protected boolean hasAttachDetachCallback() {
    return true;
  }

  public static EventHandler<ClickEvent> onBackClicked(ComponentContext c) {
    return Component.newEventHandler(ArticleToolBar.class, "ArticleToolBar", c, 455993688, new Object[] {c});
  }

  private Object onBackClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    ArticleToolBar _component = (ArticleToolBar) dispatcher;
    ArticleToolBarSpec.INSTANCE.onBackClicked(c, _component.listener);
    return null;
  }

  public static EventHandler<ClickEvent> onSubscribeClicked(ComponentContext c) {
    return Component.newEventHandler(ArticleToolBar.class, "ArticleToolBar", c, 392374885, new Object[] {c});
  }

  private Object onSubscribeClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    ArticleToolBar _component = (ArticleToolBar) dispatcher;
    ArticleToolBarSpec.INSTANCE.onSubscribeClicked(c, _component.listener);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 455993688:
        return onBackClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case 392374885:
        return onSubscribeClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateColorProp(ComponentContext c, ColorProp newColorProp) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleToolBarStateContainer.UPDATE_COLOR_PROP, newColorProp);
    c.updateStateAsync(_stateUpdate, "updateState:ArticleToolBar.updateColorProp");
  }

  protected static void updateColorPropAsync(ComponentContext c, ColorProp newColorProp) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleToolBarStateContainer.UPDATE_COLOR_PROP, newColorProp);
    c.updateStateAsync(_stateUpdate, "updateState:ArticleToolBar.updateColorProp");
  }

  protected static void updateColorPropSync(ComponentContext c, ColorProp newColorProp) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleToolBarStateContainer.UPDATE_COLOR_PROP, newColorProp);
    c.updateStateSync(_stateUpdate, "updateState:ArticleToolBar.updateColorProp");
  }

  protected static void updateIsPaywallAvailable(ComponentContext c, boolean newIsPaywallAvailable) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleToolBarStateContainer.UPDATE_IS_PAYWALL_AVAILABLE, newIsPaywallAvailable);
    c.updateStateAsync(_stateUpdate, "updateState:ArticleToolBar.updateIsPaywallAvailable");
  }

  protected static void updateIsPaywallAvailableAsync(ComponentContext c, boolean newIsPaywallAvailable) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleToolBarStateContainer.UPDATE_IS_PAYWALL_AVAILABLE, newIsPaywallAvailable);
    c.updateStateAsync(_stateUpdate, "updateState:ArticleToolBar.updateIsPaywallAvailable");
  }

  protected static void updateIsPaywallAvailableSync(ComponentContext c, boolean newIsPaywallAvailable) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleToolBarStateContainer.UPDATE_IS_PAYWALL_AVAILABLE, newIsPaywallAvailable);
    c.updateStateSync(_stateUpdate, "updateState:ArticleToolBar.updateIsPaywallAvailable");
  }

  protected static void updateArticleActivityProp(ComponentContext c, ArticleActivityProp prop) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleToolBarStateContainer.UPDATE_ARTICLE_ACTIVITY_PROP, prop);
    c.updateStateAsync(_stateUpdate, "updateState:ArticleToolBar.updateArticleActivityProp");
  }

  protected static void updateArticleActivityPropAsync(ComponentContext c, ArticleActivityProp prop) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleToolBarStateContainer.UPDATE_ARTICLE_ACTIVITY_PROP, prop);
    c.updateStateAsync(_stateUpdate, "updateState:ArticleToolBar.updateArticleActivityProp");
  }

  protected static void updateArticleActivityPropSync(ComponentContext c, ArticleActivityProp prop) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleToolBarStateContainer.UPDATE_ARTICLE_ACTIVITY_PROP, prop);
    c.updateStateSync(_stateUpdate, "updateState:ArticleToolBar.updateArticleActivityProp");
  }

  protected static void updateArticleToolbarFlag(ComponentContext c, ArticleToolbarFlagUiModel showFlag) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleToolBarStateContainer.UPDATE_ARTICLE_TOOLBAR_FLAG, showFlag);
    c.updateStateAsync(_stateUpdate, "updateState:ArticleToolBar.updateArticleToolbarFlag");
  }

  protected static void updateArticleToolbarFlagAsync(ComponentContext c, ArticleToolbarFlagUiModel showFlag) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleToolBarStateContainer.UPDATE_ARTICLE_TOOLBAR_FLAG, showFlag);
    c.updateStateAsync(_stateUpdate, "updateState:ArticleToolBar.updateArticleToolbarFlag");
  }

  protected static void updateArticleToolbarFlagSync(ComponentContext c, ArticleToolbarFlagUiModel showFlag) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleToolBarStateContainer.UPDATE_ARTICLE_TOOLBAR_FLAG, showFlag);
    c.updateStateSync(_stateUpdate, "updateState:ArticleToolBar.updateArticleToolbarFlag");
  }

  private ArticleToolBarStateContainer getStateContainerImpl(ComponentContext c) {
    return (ArticleToolBarStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected ArticleToolBarStateContainer createStateContainer() {
    return new ArticleToolBarStateContainer();
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<ArticleToolBar.Builder> {
    ArticleToolBar mArticleToolBar;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"initialColorProp", "initialIsPaywallAvailable", "initialArticleActivityProp", "showFlag", "colorPropObservable", "isPaywallAvailableObservable", "articleActivityPropObservable", "articleToolbarFlagObservable", "listener", "navigationIcon", "navigationTitleText"};

    private final int REQUIRED_PROPS_COUNT = 11;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, ArticleToolBar component) {
      super(context, defStyleAttr, defStyleRes, component);
      mArticleToolBar = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "articleActivityPropObservable", required = true)
    @RequiredProp("articleActivityPropObservable")
    public ArticleToolBar.Builder articleActivityPropObservable(PublishRelay<ArticleActivityProp> articleActivityPropObservable) {
      this.mArticleToolBar.articleActivityPropObservable = articleActivityPropObservable;
      mRequired.set(6);
      return this;
    }

    @PropSetter(value = "articleToolbarFlagObservable", required = true)
    @RequiredProp("articleToolbarFlagObservable")
    public ArticleToolBar.Builder articleToolbarFlagObservable(PublishRelay<ArticleToolbarFlagUiModel> articleToolbarFlagObservable) {
      this.mArticleToolBar.articleToolbarFlagObservable = articleToolbarFlagObservable;
      mRequired.set(7);
      return this;
    }

    @PropSetter(value = "colorPropObservable", required = true)
    @RequiredProp("colorPropObservable")
    public ArticleToolBar.Builder colorPropObservable(PublishRelay<ColorProp> colorPropObservable) {
      this.mArticleToolBar.colorPropObservable = colorPropObservable;
      mRequired.set(4);
      return this;
    }

    @PropSetter(value = "initialArticleActivityProp", required = true)
    @RequiredProp("initialArticleActivityProp")
    public ArticleToolBar.Builder initialArticleActivityProp(ArticleActivityProp initialArticleActivityProp) {
      this.mArticleToolBar.initialArticleActivityProp = initialArticleActivityProp;
      mRequired.set(2);
      return this;
    }

    @PropSetter(value = "initialColorProp", required = true)
    @RequiredProp("initialColorProp")
    public ArticleToolBar.Builder initialColorProp(ColorProp initialColorProp) {
      this.mArticleToolBar.initialColorProp = initialColorProp;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "initialIsPaywallAvailable", required = true)
    @RequiredProp("initialIsPaywallAvailable")
    public ArticleToolBar.Builder initialIsPaywallAvailable(boolean initialIsPaywallAvailable) {
      this.mArticleToolBar.initialIsPaywallAvailable = initialIsPaywallAvailable;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "isPaywallAvailableObservable", required = true)
    @RequiredProp("isPaywallAvailableObservable")
    public ArticleToolBar.Builder isPaywallAvailableObservable(PublishRelay<Boolean> isPaywallAvailableObservable) {
      this.mArticleToolBar.isPaywallAvailableObservable = isPaywallAvailableObservable;
      mRequired.set(5);
      return this;
    }

    @PropSetter(value = "listener", required = true)
    @RequiredProp("listener")
    public ArticleToolBar.Builder listener(ArticleToolbarListener listener) {
      this.mArticleToolBar.listener = listener;
      mRequired.set(8);
      return this;
    }

    @PropSetter(value = "navigationIcon", required = true)
    @RequiredProp("navigationIcon")
    public ArticleToolBar.Builder navigationIcon(int navigationIcon) {
      this.mArticleToolBar.navigationIcon = navigationIcon;
      mRequired.set(9);
      return this;
    }

    @PropSetter(value = "navigationTitleText", required = true)
    @RequiredProp("navigationTitleText")
    public ArticleToolBar.Builder navigationTitleText(String navigationTitleText) {
      this.mArticleToolBar.navigationTitleText = navigationTitleText;
      mRequired.set(10);
      return this;
    }

    @PropSetter(value = "showFlag", required = true)
    @RequiredProp("showFlag")
    public ArticleToolBar.Builder showFlag(ArticleToolbarFlagUiModel showFlag) {
      this.mArticleToolBar.showFlag = showFlag;
      mRequired.set(3);
      return this;
    }

    @Override
    public ArticleToolBar.Builder getThis() {
      return this;
    }

    @Override
    public ArticleToolBar build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mArticleToolBar;
    }

    @Override
    protected void setComponent(Component component) {
      this.mArticleToolBar = (ArticleToolBar) component;
    }
  }

  @Generated
  static class ArticleToolBarStateContainer extends StateContainer {
    static final int UPDATE_COLOR_PROP = 0;

    static final int UPDATE_IS_PAYWALL_AVAILABLE = 1;

    static final int UPDATE_ARTICLE_ACTIVITY_PROP = 2;

    static final int UPDATE_ARTICLE_TOOLBAR_FLAG = 3;

    @State
    @Comparable(type = 13)
    ColorProp colorProp;

    @State
    @Comparable(type = 3)
    Boolean isPaywallAvailable;

    @State
    @Comparable(type = 13)
    ArticleActivityProp articleActivityProp;

    @State
    @Comparable(type = 13)
    ArticleToolbarFlagUiModel articleToolbarFlagUIModel;

    @State
    @Comparable(type = 13)
    CompositeDisposable disposeBag;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_COLOR_PROP: {
          StateValue<ColorProp> colorProp = new StateValue<>();
          colorProp.set(this.colorProp);
          ArticleToolBarSpec.INSTANCE.updateColorProp(colorProp, (ColorProp) params[0]);
          this.colorProp = colorProp.get();
          break;
        }
        case UPDATE_IS_PAYWALL_AVAILABLE: {
          StateValue<Boolean> isPaywallAvailable = new StateValue<>();
          isPaywallAvailable.set(this.isPaywallAvailable);
          ArticleToolBarSpec.INSTANCE.updateIsPaywallAvailable(isPaywallAvailable, (Boolean) params[0]);
          this.isPaywallAvailable = isPaywallAvailable.get();
          break;
        }
        case UPDATE_ARTICLE_ACTIVITY_PROP: {
          StateValue<ArticleActivityProp> articleActivityProp = new StateValue<>();
          articleActivityProp.set(this.articleActivityProp);
          ArticleToolBarSpec.INSTANCE.updateArticleActivityProp(articleActivityProp, (ArticleActivityProp) params[0]);
          this.articleActivityProp = articleActivityProp.get();
          break;
        }
        case UPDATE_ARTICLE_TOOLBAR_FLAG: {
          StateValue<ArticleToolbarFlagUiModel> articleToolbarFlagUIModel = new StateValue<>();
          articleToolbarFlagUIModel.set(this.articleToolbarFlagUIModel);
          ArticleToolBarSpec.INSTANCE.updateArticleToolbarFlag(articleToolbarFlagUIModel, (ArticleToolbarFlagUiModel) params[0]);
          this.articleToolbarFlagUIModel = articleToolbarFlagUIModel.get();
          break;
        }
      }
    }
  }
}
