package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ArticleClickListener;
import app.article.listener.ArticleClickListener2;
import app.article.listener.TagClickListener2;
import app.ui.model.ArticleUIModel2;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import displaymode.ArticleNodeDisplayModeObservable;
import io.reactivex.disposables.CompositeDisposable;
import java.util.BitSet;
import app.article.listener.ItemVisibleListener;
import rail.ViewMode;
import ui.theme.ColorTheme;

@Generated
public final class ArticleNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleUIModel2 article;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String pageLayoutType = ArticleNodeSpec.pageLayoutType;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  ColorTheme colorTheme = ArticleNodeSpec.colorTheme;

  private ArticleNode() {
    super("ArticleNode");
  }

  public static ArticleNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static ArticleNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    ArticleNode instance = new ArticleNode();
    return new ArticleNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    ArticleNodeStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<ViewMode> nodeViewMode = new StateValue<>();
    StateValue<CompositeDisposable> disposeBag = new StateValue<>();
    ArticleNodeSpec.onCreateInitialState(c, nodeViewMode, disposeBag, article, c.getParentTreeProp(ArticleNodeDisplayModeObservable.class));
    if (nodeViewMode.get() != null) {
      stateContainer.nodeViewMode = nodeViewMode.get();
    }
    if (disposeBag.get() != null) {
      stateContainer.disposeBag = disposeBag.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    ArticleNodeStateContainer stateContainer = getStateContainerImpl(c);
    return ArticleNodeSpec.onCreateLayout(c, article, pageLayoutType, colorTheme, stateContainer.nodeViewMode, stateContainer.timestamp, stateContainer.disposeBag);
  }

  public static EventHandler<ClickEvent> onAuthorClicked(ComponentContext c) {
    return Component.newEventHandler(ArticleNode.class, "ArticleNode", c, -536067449, new Object[] {c});
  }

  private Object onAuthorClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    ArticleNode _component = (ArticleNode) dispatcher;
    ArticleNodeSpec.onAuthorClicked(c, _component.article, c.getParentTreeProp(ArticleClickListener2.class));
    return null;
  }

  public static EventHandler<ClickEvent> onTopicHeaderClick(ComponentContext c) {
    return Component.newEventHandler(ArticleNode.class, "ArticleNode", c, 1910669313, new Object[] {c});
  }

  private Object onTopicHeaderClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    ArticleNode _component = (ArticleNode) dispatcher;
    ArticleNodeSpec.onTopicHeaderClick(c, _component.article, c.getParentTreeProp(TagClickListener2.class));
    return null;
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(ArticleNode.class, "ArticleNode", c, 1164565277, new Object[] {c});
  }

  private Object onVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, VisibleEvent _event) {
    ArticleNode _component = (ArticleNode) dispatcher;
    ArticleNodeStateContainer stateContainer = (ArticleNodeStateContainer) Component.getStateContainer(c, _component);
    ArticleNodeSpec.onVisible(c, stateContainer.disposeBag, _component.article, c.getParentTreeProp(ArticleNodeDisplayModeObservable.class), c.getParentTreeProp(ItemVisibleListener.class));
    return null;
  }

  public static EventHandler<InvisibleEvent> onInVisible(ComponentContext c) {
    return Component.newEventHandler(ArticleNode.class, "ArticleNode", c, 354763640, new Object[] {c});
  }

  private Object onInVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, InvisibleEvent _event) {
    ArticleNode _component = (ArticleNode) dispatcher;
    ArticleNodeStateContainer stateContainer = (ArticleNodeStateContainer) Component.getStateContainer(c, _component);
    ArticleNodeSpec.onInVisible(c, stateContainer.disposeBag);
    return null;
  }

  public static EventHandler<ClickEvent> onNodeClicked(ComponentContext c) {
    return Component.newEventHandler(ArticleNode.class, "ArticleNode", c, -735137552, new Object[] {c});
  }

  private Object onNodeClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    ArticleNode _component = (ArticleNode) dispatcher;
    ArticleNodeSpec.onNodeClicked(c, _component.article, c.getParentTreeProp(ArticleClickListener2.class));
    return null;
  }

  public static EventHandler<ClickEvent> onSectionClick(ComponentContext c) {
    return Component.newEventHandler(ArticleNode.class, "ArticleNode", c, -741415464, new Object[] {c});
  }

  private Object onSectionClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    ArticleNode _component = (ArticleNode) dispatcher;
    ArticleNodeSpec.onSectionClick(c, _component.article, c.getParentTreeProp(ArticleClickListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -536067449:
        return onAuthorClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case 1910669313:
        return onTopicHeaderClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case 1164565277:
        return onVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (VisibleEvent) eventState);
      case 354763640:
        return onInVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (InvisibleEvent) eventState);
      case -735137552:
        return onNodeClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -741415464:
        return onSectionClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateArticleNodeDisplayMode(ComponentContext c, ViewMode viewMode) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleNodeStateContainer.UPDATE_ARTICLE_NODE_DISPLAY_MODE, viewMode);
    c.updateStateAsync(_stateUpdate, "updateState:ArticleNode.updateArticleNodeDisplayMode");
  }

  protected static void updateArticleNodeDisplayModeAsync(ComponentContext c, ViewMode viewMode) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleNodeStateContainer.UPDATE_ARTICLE_NODE_DISPLAY_MODE, viewMode);
    c.updateStateAsync(_stateUpdate, "updateState:ArticleNode.updateArticleNodeDisplayMode");
  }

  protected static void updateArticleNodeDisplayModeSync(ComponentContext c, ViewMode viewMode) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleNodeStateContainer.UPDATE_ARTICLE_NODE_DISPLAY_MODE, viewMode);
    c.updateStateSync(_stateUpdate, "updateState:ArticleNode.updateArticleNodeDisplayMode");
  }

  protected static void updateTimestamp(ComponentContext c) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleNodeStateContainer.UPDATE_TIMESTAMP);
    c.updateStateAsync(_stateUpdate, "updateState:ArticleNode.updateTimestamp");
  }

  protected static void updateTimestampAsync(ComponentContext c) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleNodeStateContainer.UPDATE_TIMESTAMP);
    c.updateStateAsync(_stateUpdate, "updateState:ArticleNode.updateTimestamp");
  }

  protected static void updateTimestampSync(ComponentContext c) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleNodeStateContainer.UPDATE_TIMESTAMP);
    c.updateStateSync(_stateUpdate, "updateState:ArticleNode.updateTimestamp");
  }

  private ArticleNodeStateContainer getStateContainerImpl(ComponentContext c) {
    return (ArticleNodeStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected ArticleNodeStateContainer createStateContainer() {
    return new ArticleNodeStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    ArticleNodeStateContainer prevStateContainer = (ArticleNodeStateContainer) _prevStateContainer;
    ArticleNodeStateContainer nextStateContainer = (ArticleNodeStateContainer) _nextStateContainer;
    nextStateContainer.nodeViewMode = prevStateContainer.nodeViewMode;
    nextStateContainer.disposeBag = prevStateContainer.disposeBag;
    nextStateContainer.timestamp = prevStateContainer.timestamp;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<ArticleNode.Builder> {
    ArticleNode mArticleNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"article"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, ArticleNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mArticleNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "article", required = true)
    @RequiredProp("article")
    public ArticleNode.Builder article(ArticleUIModel2 article) {
      this.mArticleNode.article = article;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "colorTheme", required = false)
    public ArticleNode.Builder colorTheme(ColorTheme colorTheme) {
      this.mArticleNode.colorTheme = colorTheme;
      return this;
    }

    @PropSetter(value = "pageLayoutType", required = false)
    public ArticleNode.Builder pageLayoutType(String pageLayoutType) {
      this.mArticleNode.pageLayoutType = pageLayoutType;
      return this;
    }

    @Override
    public ArticleNode.Builder getThis() {
      return this;
    }

    @Override
    public ArticleNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mArticleNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mArticleNode = (ArticleNode) component;
    }
  }

  @Generated
  static class ArticleNodeStateContainer extends StateContainer {
    static final int UPDATE_ARTICLE_NODE_DISPLAY_MODE = 0;

    static final int UPDATE_TIMESTAMP = 1;

    @State
    @Comparable(type = 13)
    ViewMode nodeViewMode;

    @State
    @Comparable(type = 13)
    CompositeDisposable disposeBag;

    @State
    @Comparable(type = 13)
    String timestamp;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_ARTICLE_NODE_DISPLAY_MODE: {
          StateValue<ViewMode> nodeViewMode = new StateValue<>();
          nodeViewMode.set(this.nodeViewMode);
          ArticleNodeSpec.updateArticleNodeDisplayMode(nodeViewMode, (ViewMode) params[0]);
          this.nodeViewMode = nodeViewMode.get();
          break;
        }
        case UPDATE_TIMESTAMP: {
          StateValue<String> timestamp = new StateValue<>();
          timestamp.set(this.timestamp);
          ArticleNodeSpec.updateTimestamp(timestamp);
          this.timestamp = timestamp.get();
          break;
        }
      }
    }
  }
}
