package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ArticleClickListener2;
import app.ui.model.ArticleUIModel2;
import app.ui.model.AuthorUIModel;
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
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;

@Generated
public final class SearchArticleNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleUIModel2 data;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  String source;

  private SearchArticleNode() {
    super("SearchArticleNode");
  }

  public static SearchArticleNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static SearchArticleNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    SearchArticleNode instance = new SearchArticleNode();
    return new SearchArticleNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    SearchArticleNodeStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Boolean> isLive = new StateValue<>();
    SearchArticleNodeSpec.onCreateInitialState(c, isLive);
    if (isLive.get() != null) {
      stateContainer.isLive = isLive.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    SearchArticleNodeStateContainer stateContainer = getStateContainerImpl(c);
    return SearchArticleNodeSpec.onCreateLayout(c, data, source, stateContainer.datetime, stateContainer.isLive, c.getParentTreeProp(ArticleClickListener2.class));
  }

  public static EventHandler<ClickEvent> onAuthorClicked(ComponentContext c, AuthorUIModel value) {
    return Component.newEventHandler(SearchArticleNode.class, "SearchArticleNode", c, 1878004671, new Object[] {c, value});
  }

  private Object onAuthorClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    SearchArticleNode _component = (SearchArticleNode) dispatcher;
    SearchArticleNodeSpec.onAuthorClicked(c, (AuthorUIModel) handler.params[1], c.getParentTreeProp(ArticleClickListener2.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1878004671:
        return onAuthorClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateLiveStatus(ComponentContext c, Boolean newIsLive) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(SearchArticleNodeStateContainer.UPDATE_LIVE_STATUS, newIsLive);
    c.updateStateAsync(_stateUpdate, "updateState:SearchArticleNode.updateLiveStatus");
  }

  protected static void updateLiveStatusAsync(ComponentContext c, Boolean newIsLive) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(SearchArticleNodeStateContainer.UPDATE_LIVE_STATUS, newIsLive);
    c.updateStateAsync(_stateUpdate, "updateState:SearchArticleNode.updateLiveStatus");
  }

  protected static void updateLiveStatusSync(ComponentContext c, Boolean newIsLive) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(SearchArticleNodeStateContainer.UPDATE_LIVE_STATUS, newIsLive);
    c.updateStateSync(_stateUpdate, "updateState:SearchArticleNode.updateLiveStatus");
  }

  private SearchArticleNodeStateContainer getStateContainerImpl(ComponentContext c) {
    return (SearchArticleNodeStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected SearchArticleNodeStateContainer createStateContainer() {
    return new SearchArticleNodeStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    SearchArticleNodeStateContainer prevStateContainer = (SearchArticleNodeStateContainer) _prevStateContainer;
    SearchArticleNodeStateContainer nextStateContainer = (SearchArticleNodeStateContainer) _nextStateContainer;
    nextStateContainer.datetime = prevStateContainer.datetime;
    nextStateContainer.isLive = prevStateContainer.isLive;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<SearchArticleNode.Builder> {
    SearchArticleNode mSearchArticleNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"data", "source"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, SearchArticleNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mSearchArticleNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "data", required = true)
    @RequiredProp("data")
    public SearchArticleNode.Builder data(ArticleUIModel2 data) {
      this.mSearchArticleNode.data = data;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "source", required = true)
    @RequiredProp("source")
    public SearchArticleNode.Builder source(String source) {
      this.mSearchArticleNode.source = source;
      mRequired.set(1);
      return this;
    }

    @Override
    public SearchArticleNode.Builder getThis() {
      return this;
    }

    @Override
    public SearchArticleNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mSearchArticleNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mSearchArticleNode = (SearchArticleNode) component;
    }
  }

  @Generated
  static class SearchArticleNodeStateContainer extends StateContainer {
    static final int UPDATE_LIVE_STATUS = 0;

    @State
    @Comparable(type = 13)
    String datetime;

    @State
    @Comparable(type = 3)
    Boolean isLive;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_LIVE_STATUS: {
          StateValue<Boolean> isLive = new StateValue<>();
          isLive.set(this.isLive);
          SearchArticleNodeSpec.updateLiveStatus(isLive, (Boolean) params[0]);
          this.isLive = isLive.get();
          break;
        }
      }
    }
  }
}
