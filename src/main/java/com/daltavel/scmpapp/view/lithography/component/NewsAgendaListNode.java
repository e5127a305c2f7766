package com.daltavel.scmpapp.view.lithography.component;

import app.home.widget.NewsAgendaWidgetUIModel;
import app.ui.model.TopicUIModel;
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
import java.util.List;
import io.reactivex.disposables.CompositeDisposable;

@Generated
public final class NewsAgendaListNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  NewsAgendaWidgetUIModel newsAgendaWidgetUIModel;

  private NewsAgendaListNode() {
    super("NewsAgendaListNode");
  }

  public static NewsAgendaListNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static NewsAgendaListNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    NewsAgendaListNode instance = new NewsAgendaListNode();
    return new NewsAgendaListNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    NewsAgendaListNodeStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<List<TopicUIModel>> topics = new StateValue<>();
    StateValue<CompositeDisposable> disposeBag = new StateValue<>();
    NewsAgendaListNodeSpec.INSTANCE.onCreateInitialState(c, topics, disposeBag);
    if (topics.get() != null) {
      stateContainer.topics = topics.get();
    }
    if (disposeBag.get() != null) {
      stateContainer.disposeBag = disposeBag.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    NewsAgendaListNodeStateContainer stateContainer = getStateContainerImpl(c);
    return NewsAgendaListNodeSpec.INSTANCE.onCreateLayout(c, stateContainer.topics, newsAgendaWidgetUIModel);
  }

  @Override
  protected void onAttached(ComponentContext c) {
    NewsAgendaListNodeStateContainer stateContainer = getStateContainerImpl(c);
    NewsAgendaListNodeSpec.INSTANCE.onAttached(c, stateContainer.disposeBag, newsAgendaWidgetUIModel);
  }

  @Override
  protected void onDetached(ComponentContext c) {
    NewsAgendaListNodeStateContainer stateContainer = getStateContainerImpl(c);
    NewsAgendaListNodeSpec.INSTANCE.onDetached(c, stateContainer.disposeBag);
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

  protected static void updateTopics(ComponentContext c, List<TopicUIModel> value) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(NewsAgendaListNodeStateContainer.UPDATE_TOPICS, value);
    c.updateStateAsync(_stateUpdate, "updateState:NewsAgendaListNode.updateTopics");
  }

  protected static void updateTopicsAsync(ComponentContext c, List<TopicUIModel> value) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(NewsAgendaListNodeStateContainer.UPDATE_TOPICS, value);
    c.updateStateAsync(_stateUpdate, "updateState:NewsAgendaListNode.updateTopics");
  }

  protected static void updateTopicsSync(ComponentContext c, List<TopicUIModel> value) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(NewsAgendaListNodeStateContainer.UPDATE_TOPICS, value);
    c.updateStateSync(_stateUpdate, "updateState:NewsAgendaListNode.updateTopics");
  }

  private NewsAgendaListNodeStateContainer getStateContainerImpl(ComponentContext c) {
    return (NewsAgendaListNodeStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected NewsAgendaListNodeStateContainer createStateContainer() {
    return new NewsAgendaListNodeStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    NewsAgendaListNodeStateContainer prevStateContainer = (NewsAgendaListNodeStateContainer) _prevStateContainer;
    NewsAgendaListNodeStateContainer nextStateContainer = (NewsAgendaListNodeStateContainer) _nextStateContainer;
    nextStateContainer.topics = prevStateContainer.topics;
    nextStateContainer.disposeBag = prevStateContainer.disposeBag;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<NewsAgendaListNode.Builder> {
    NewsAgendaListNode mNewsAgendaListNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"newsAgendaWidgetUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, NewsAgendaListNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mNewsAgendaListNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "newsAgendaWidgetUIModel", required = true)
    @RequiredProp("newsAgendaWidgetUIModel")
    public NewsAgendaListNode.Builder newsAgendaWidgetUIModel(NewsAgendaWidgetUIModel newsAgendaWidgetUIModel) {
      this.mNewsAgendaListNode.newsAgendaWidgetUIModel = newsAgendaWidgetUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public NewsAgendaListNode.Builder getThis() {
      return this;
    }

    @Override
    public NewsAgendaListNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mNewsAgendaListNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mNewsAgendaListNode = (NewsAgendaListNode) component;
    }
  }

  @Generated
  static class NewsAgendaListNodeStateContainer extends StateContainer {
    static final int UPDATE_TOPICS = 0;

    @State
    @Comparable(type = 13)
    List<TopicUIModel> topics;

    @State
    @Comparable(type = 13)
    CompositeDisposable disposeBag;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_TOPICS: {
          StateValue<List<TopicUIModel>> topics = new StateValue<>();
          topics.set(this.topics);
          NewsAgendaListNodeSpec.INSTANCE.updateTopics(topics, (List<TopicUIModel>) params[0]);
          this.topics = topics.get();
          break;
        }
      }
    }
  }
}
