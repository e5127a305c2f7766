package com.daltavel.scmpapp.view.lithography.component;

import app.home.widget.NewsAgendaWidgetUIModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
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

@Generated
public final class NewsAgendaShowMoreNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  NewsAgendaWidgetUIModel newsAgendaWidgetUIModel;

  private NewsAgendaShowMoreNode() {
    super("NewsAgendaShowMoreNode");
  }

  public static NewsAgendaShowMoreNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static NewsAgendaShowMoreNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    NewsAgendaShowMoreNode instance = new NewsAgendaShowMoreNode();
    return new NewsAgendaShowMoreNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    NewsAgendaShowMoreNodeStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Boolean> toggleReloadLayout = new StateValue<>();
    StateValue<io.reactivex.disposables.CompositeDisposable> disposeBag = new StateValue<>();
    NewsAgendaShowMoreNodeSpec.INSTANCE.onCreateInitialState(c, toggleReloadLayout, disposeBag);
    if (toggleReloadLayout.get() != null) {
      stateContainer.toggleReloadLayout = toggleReloadLayout.get();
    }
    if (disposeBag.get() != null) {
      stateContainer.disposeBag = disposeBag.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return NewsAgendaShowMoreNodeSpec.INSTANCE.onCreateLayout(c, newsAgendaWidgetUIModel);
  }

  @Override
  protected void onAttached(ComponentContext c) {
    NewsAgendaShowMoreNodeStateContainer stateContainer = getStateContainerImpl(c);
    NewsAgendaShowMoreNodeSpec.INSTANCE.onAttached(c, stateContainer.disposeBag, stateContainer.toggleReloadLayout, newsAgendaWidgetUIModel);
  }

  @Override
  protected void onDetached(ComponentContext c) {
    NewsAgendaShowMoreNodeStateContainer stateContainer = getStateContainerImpl(c);
    NewsAgendaShowMoreNodeSpec.INSTANCE.onDetached(c, stateContainer.disposeBag);
  }

  @Override
  protected boolean hasAttachDetachCallback() {
    return true;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void toggleReloadLayout(ComponentContext c, boolean value) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(NewsAgendaShowMoreNodeStateContainer.TOGGLE_RELOAD_LAYOUT, value);
    c.updateStateAsync(_stateUpdate, "updateState:NewsAgendaShowMoreNode.toggleReloadLayout");
  }

  protected static void toggleReloadLayoutAsync(ComponentContext c, boolean value) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(NewsAgendaShowMoreNodeStateContainer.TOGGLE_RELOAD_LAYOUT, value);
    c.updateStateAsync(_stateUpdate, "updateState:NewsAgendaShowMoreNode.toggleReloadLayout");
  }

  protected static void toggleReloadLayoutSync(ComponentContext c, boolean value) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(NewsAgendaShowMoreNodeStateContainer.TOGGLE_RELOAD_LAYOUT, value);
    c.updateStateSync(_stateUpdate, "updateState:NewsAgendaShowMoreNode.toggleReloadLayout");
  }

  private NewsAgendaShowMoreNodeStateContainer getStateContainerImpl(ComponentContext c) {
    return (NewsAgendaShowMoreNodeStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected NewsAgendaShowMoreNodeStateContainer createStateContainer() {
    return new NewsAgendaShowMoreNodeStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    NewsAgendaShowMoreNodeStateContainer prevStateContainer = (NewsAgendaShowMoreNodeStateContainer) _prevStateContainer;
    NewsAgendaShowMoreNodeStateContainer nextStateContainer = (NewsAgendaShowMoreNodeStateContainer) _nextStateContainer;
    nextStateContainer.toggleReloadLayout = prevStateContainer.toggleReloadLayout;
    nextStateContainer.disposeBag = prevStateContainer.disposeBag;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<NewsAgendaShowMoreNode.Builder> {
    NewsAgendaShowMoreNode mNewsAgendaShowMoreNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"newsAgendaWidgetUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, NewsAgendaShowMoreNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mNewsAgendaShowMoreNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "newsAgendaWidgetUIModel", required = true)
    @RequiredProp("newsAgendaWidgetUIModel")
    public NewsAgendaShowMoreNode.Builder newsAgendaWidgetUIModel(NewsAgendaWidgetUIModel newsAgendaWidgetUIModel) {
      this.mNewsAgendaShowMoreNode.newsAgendaWidgetUIModel = newsAgendaWidgetUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public NewsAgendaShowMoreNode.Builder getThis() {
      return this;
    }

    @Override
    public NewsAgendaShowMoreNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mNewsAgendaShowMoreNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mNewsAgendaShowMoreNode = (NewsAgendaShowMoreNode) component;
    }
  }

  @Generated
  static class NewsAgendaShowMoreNodeStateContainer extends StateContainer {
    static final int TOGGLE_RELOAD_LAYOUT = 0;

    @State
    @Comparable(type = 3)
    Boolean toggleReloadLayout;

    @State
    @Comparable(type = 13)
    io.reactivex.disposables.CompositeDisposable disposeBag;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case TOGGLE_RELOAD_LAYOUT: {
          StateValue<Boolean> toggleReloadLayout = new StateValue<>();
          toggleReloadLayout.set(this.toggleReloadLayout);
          NewsAgendaShowMoreNodeSpec.INSTANCE.toggleReloadLayout(toggleReloadLayout, (Boolean) params[0]);
          this.toggleReloadLayout = toggleReloadLayout.get();
          break;
        }
      }
    }
  }
}
