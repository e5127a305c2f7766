package com.daltavel.scmpapp.home.view.lithographic.component;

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
import com.daltavel.scmpapp.view.lithography.event.OnLiveWidgetDisplayEvent;
import com.daltavel.scmpapp.view.lithography.event.PositionChangeEvent;
import com.daltavel.scmpapp.view.lithography.event.ScrollingPositionEvent;
import com.daltavel.scmpapp.view.lithography.event.SubscriptionChangeEvent;

import app.article.listener.ActionBarClickListener;
import app.article.listener.CreateLayoutCallback;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import app.model2.SectionEntity;
import com.jakewharton.rxrelay2.BehaviorRelay;

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Generated
public final class HomeActionBar extends SpecGeneratedComponent {
  @Comparable(
      type = 13
  )
  @Prop(
      optional = true,
      resType = ResType.NONE
  )
  CreateLayoutCallback createLayoutCallback;

  @Comparable(
      type = 13
  )
  @Prop(
      optional = true,
      resType = ResType.NONE
  )
  Integer currentItem;

  @Comparable(
      type = 13
  )
  @NotNull
  @Prop(
      optional = true,
      resType = ResType.NONE
  )
  Observable<Boolean> hasPersonalizationObs;

  @Comparable(
      type = 13
  )
  @NotNull
  @Prop(
      optional = true,
      resType = ResType.NONE
  )
  ActionBarClickListener listener;

  @Comparable(
      type = 5
  )
  @NotNull
  @Prop(
      resType = ResType.NONE
  )
  List<String> pageTypes;

  @Comparable(
      type = 13
  )
  @NotNull
  @Prop(
      resType = ResType.NONE
  )
  BehaviorRelay<SectionEntity> selectedVideoMenuBR;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE
  )
  boolean showSubscriptionButtonByDefault;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE
  )
  int statusBarHeight;

  @Comparable(
      type = 5
  )
  @NotNull
  @Prop(
      resType = ResType.NONE
  )
  List<? extends HomeActionBarStyle> styles;

  private HomeActionBar() {
    super("HomeActionBar");
  }

  public static Builder create(ComponentContext c) {
    return create(c, 0, 0);
  }

  private void onInVisible(HasEventDispatcher _e, final ComponentContext c) {
    final HomeActionBar _resolver = (HomeActionBar)_e;
    final HomeActionBarStateContainer stateContainerImpl = getStateContainerImpl(c);
    HomeActionBarSpec.INSTANCE.onInVisible(c, stateContainerImpl.disposeBag);
  }

  private void onIndexChanged(HasEventDispatcher _e, final ComponentContext c,
      Integer positionIndex) {
    final HomeActionBar _resolver = (HomeActionBar)_e;
    HomeActionBarSpec.INSTANCE.onIndexChanged(c, positionIndex);
  }

  private void onLiveWidgetDisplayStateChanged(HasEventDispatcher _e, final ComponentContext c,
      boolean isDisplayed) {
    final HomeActionBar _resolver = (HomeActionBar)_e;
    HomeActionBarSpec.INSTANCE.onLiveWidgetDisplayStateChanged(c, isDisplayed);
  }

  private void onScrollPositionChanged(HasEventDispatcher _e, final ComponentContext c,
      Integer positionIndex) {
    final HomeActionBar _resolver = (HomeActionBar)_e;
    final HomeActionBarStateContainer stateContainerImpl = getStateContainerImpl(c);
    HomeActionBarSpec.INSTANCE.onScrollPositionChanged(c, positionIndex, (int)stateContainerImpl.scrollPosition);
  }

  private void onSubscriptionChanged(HasEventDispatcher _e, final ComponentContext c,
      boolean isPaywallAvailable) {
    final HomeActionBar _resolver = (HomeActionBar)_e;
    HomeActionBarSpec.INSTANCE.onSubscriptionChanged(c, isPaywallAvailable);
  }

  private void onVisible(HasEventDispatcher _e, final ComponentContext c) {
    final HomeActionBar _resolver = (HomeActionBar)_e;
    final HomeActionBarStateContainer stateContainerImpl = getStateContainerImpl(c);
    HomeActionBarSpec.INSTANCE.onVisible(c, _resolver.hasPersonalizationObs, _resolver.selectedVideoMenuBR, stateContainerImpl.disposeBag);
  }

  protected static void updateCurrent(ComponentContext c, Integer current) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(0, new Object[] {current});
    c.updateStateAsync(_ls, "updateState:HomeActionBar.updateCurrent");
  }

  protected static void updateCurrentAsync(ComponentContext c, Integer current) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(0, new Object[] {current});
    c.updateStateAsync(_ls, "updateState:HomeActionBar.updateCurrent");
  }

  protected static void updateCurrentSync(ComponentContext c, Integer current) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(0, new Object[] {current});
    c.updateStateSync(_ls, "updateState:HomeActionBar.updateCurrent");
  }

  protected static void updateHasPersonalization(ComponentContext c, boolean hasPersonalization) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(2, new Object[] {hasPersonalization});
    c.updateStateAsync(_ls, "updateState:HomeActionBar.updateHasPersonalization");
  }

  protected static void updateHasPersonalizationAsync(ComponentContext c,
      boolean hasPersonalization) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(2, new Object[] {hasPersonalization});
    c.updateStateAsync(_ls, "updateState:HomeActionBar.updateHasPersonalization");
  }

  protected static void updateHasPersonalizationSync(ComponentContext c,
      boolean hasPersonalization) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(2, new Object[] {hasPersonalization});
    c.updateStateSync(_ls, "updateState:HomeActionBar.updateHasPersonalization");
  }

  protected static void updateLiveWidgetDisplayState(ComponentContext c,
      boolean isLiveWidgetDisplayed) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(5, new Object[] {isLiveWidgetDisplayed});
    c.updateStateAsync(_ls, "updateState:HomeActionBar.updateLiveWidgetDisplayState");
  }

  protected static void updateLiveWidgetDisplayStateAsync(ComponentContext c,
      boolean isLiveWidgetDisplayed) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(5, new Object[] {isLiveWidgetDisplayed});
    c.updateStateAsync(_ls, "updateState:HomeActionBar.updateLiveWidgetDisplayState");
  }

  protected static void updateLiveWidgetDisplayStateSync(ComponentContext c,
      boolean isLiveWidgetDisplayed) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(5, new Object[] {isLiveWidgetDisplayed});
    c.updateStateSync(_ls, "updateState:HomeActionBar.updateLiveWidgetDisplayState");
  }

  protected static void updateScrollPosition(ComponentContext c, Integer scrollPosition) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(1, new Object[] {scrollPosition});
    c.updateStateAsync(_ls, "updateState:HomeActionBar.updateScrollPosition");
  }

  protected static void updateScrollPositionAsync(ComponentContext c, Integer scrollPosition) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(1, new Object[] {scrollPosition});
    c.updateStateAsync(_ls, "updateState:HomeActionBar.updateScrollPosition");
  }

  protected static void updateScrollPositionSync(ComponentContext c, Integer scrollPosition) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(1, new Object[] {scrollPosition});
    c.updateStateSync(_ls, "updateState:HomeActionBar.updateScrollPosition");
  }

  protected static void updateShowSubscriptionButtonState(ComponentContext c,
      boolean showSubscriptionButton) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(4, new Object[] {showSubscriptionButton});
    c.updateStateAsync(_ls, "updateState:HomeActionBar.updateShowSubscriptionButtonState");
  }

  protected static void updateShowSubscriptionButtonStateAsync(ComponentContext c,
      boolean showSubscriptionButton) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(4, new Object[] {showSubscriptionButton});
    c.updateStateAsync(_ls, "updateState:HomeActionBar.updateShowSubscriptionButtonState");
  }

  protected static void updateShowSubscriptionButtonStateSync(ComponentContext c,
      boolean showSubscriptionButton) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(4, new Object[] {showSubscriptionButton});
    c.updateStateSync(_ls, "updateState:HomeActionBar.updateShowSubscriptionButtonState");
  }

  protected static void updateVideoSectionTitle(ComponentContext c,
      @NotNull String videoSectionTitle) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(3, new Object[] {videoSectionTitle});
    c.updateStateAsync(_ls, "updateState:HomeActionBar.updateVideoSectionTitle");
  }

  protected static void updateVideoSectionTitleAsync(ComponentContext c,
      @NotNull String videoSectionTitle) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(3, new Object[] {videoSectionTitle});
    c.updateStateAsync(_ls, "updateState:HomeActionBar.updateVideoSectionTitle");
  }

  protected static void updateVideoSectionTitleSync(ComponentContext c,
      @NotNull String videoSectionTitle) {
    if(c.getComponentScope() == null) {
      return;
    }
    final StateContainer.StateUpdate _ls = new StateContainer.StateUpdate(3, new Object[] {videoSectionTitle});
    c.updateStateSync(_ls, "updateState:HomeActionBar.updateVideoSectionTitle");
  }

  protected void createInitialState(ComponentContext c) {
    StateContainer _stateContainer = Component.getStateContainer(c, this);
    final HomeActionBarStateContainer stateContainer = (HomeActionBarStateContainer) _stateContainer;
    final StateValue<Integer> current = new StateValue<Integer>();
    final StateValue<Integer> scrollPosition = new StateValue<Integer>();
    final StateValue<Boolean> hasPersonalization = new StateValue<Boolean>();
    final StateValue<CompositeDisposable> disposeBag = new StateValue<CompositeDisposable>();
    final StateValue<String> videoSectionTitle = new StateValue<String>();
    final StateValue<Boolean> showSubscriptionButton = new StateValue<Boolean>();
    final StateValue<Boolean> isLiveWidgetDisplayed = new StateValue<Boolean>();
    HomeActionBarSpec.INSTANCE.onCreateInitialState(c, currentItem, selectedVideoMenuBR, showSubscriptionButtonByDefault, current, scrollPosition, hasPersonalization, disposeBag, videoSectionTitle, showSubscriptionButton, isLiveWidgetDisplayed);
    stateContainer.current = current.get();
    stateContainer.scrollPosition = scrollPosition.get();
    stateContainer.hasPersonalization = hasPersonalization.get();
    stateContainer.disposeBag = disposeBag.get();
    stateContainer.videoSectionTitle = videoSectionTitle.get();
    stateContainer.showSubscriptionButton = showSubscriptionButton.get();
    stateContainer.isLiveWidgetDisplayed = isLiveWidgetDisplayed.get();
  }

  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch(eventHandler.id) {
      case -2088506186: {
        OnLiveWidgetDisplayEvent _eventState = (OnLiveWidgetDisplayEvent) eventState;
        onLiveWidgetDisplayStateChanged(eventHandler.mHasEventDispatcher,((ComponentContext) eventHandler.params[0]),_eventState.isLiveWidgetDisplayed);
        return null;
      }
      case -1048037474: {
        Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) eventState);
        return null;
      }
      case -1008390911: {
        PositionChangeEvent _eventState = (PositionChangeEvent) eventState;
        onIndexChanged(eventHandler.mHasEventDispatcher,((ComponentContext) eventHandler.params[0]),_eventState.position);
        return null;
      }
      case -267938706: {
        InvisibleEvent _eventState = (InvisibleEvent) eventState;
        onInVisible(eventHandler.mHasEventDispatcher,((ComponentContext) eventHandler.params[0]));
        return null;
      }
      case 442442271: {
        ScrollingPositionEvent _eventState = (ScrollingPositionEvent) eventState;
        onScrollPositionChanged(eventHandler.mHasEventDispatcher,((ComponentContext) eventHandler.params[0]),_eventState.position);
        return null;
      }
      case 1675226744: {
        SubscriptionChangeEvent _eventState = (SubscriptionChangeEvent) eventState;
        onSubscriptionChanged(eventHandler.mHasEventDispatcher,((ComponentContext) eventHandler.params[0]),_eventState.isPaywallAvailable);
        return null;
      }
      case 1803022739: {
        VisibleEvent _eventState = (VisibleEvent) eventState;
        onVisible(eventHandler.mHasEventDispatcher,((ComponentContext) eventHandler.params[0]));
        return null;
      }
    }
    return null;
  }

  protected Component onCreateLayout(ComponentContext c) {
    final HomeActionBarStateContainer stateContainerImpl = getStateContainerImpl(c);
    return HomeActionBarSpec.INSTANCE.onCreateLayout(c, styles, pageTypes, statusBarHeight, listener, createLayoutCallback, stateContainerImpl.current, stateContainerImpl.scrollPosition, stateContainerImpl.hasPersonalization, stateContainerImpl.videoSectionTitle, stateContainerImpl.showSubscriptionButton, stateContainerImpl.isLiveWidgetDisplayed);
  }

  public static Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
    final HomeActionBar _createInfo = new HomeActionBar();
    return new Builder(c, defStyleAttr, defStyleRes, _createInfo);
  }

  @Override
  protected HomeActionBarStateContainer createStateContainer() {
    return new HomeActionBarStateContainer();
  }

  @Override
  public HomeActionBar makeShallowCopy() {
    return (HomeActionBar) super.makeShallowCopy();
  }

  public static EventHandler<PositionChangeEvent> onIndexChanged(ComponentContext c) {
    return Component.newEventHandler(HomeActionBar.class, "HomeActionBar", c, -1008390911, new Object[] {c});
  }

  public static EventHandler<OnLiveWidgetDisplayEvent> onLiveWidgetDisplayStateChanged(
      ComponentContext c) {
    return Component.newEventHandler(HomeActionBar.class, "HomeActionBar", c, -2088506186, new Object[] {c});
  }

  public static EventHandler<SubscriptionChangeEvent> onSubscriptionChanged(ComponentContext c) {
    return Component.newEventHandler(HomeActionBar.class, "HomeActionBar", c, 1675226744, new Object[] {c});
  }

  public static EventHandler<InvisibleEvent> onInVisible(ComponentContext c) {
    return Component.newEventHandler(HomeActionBar.class, "HomeActionBar", c, -267938706, new Object[] {c});
  }

  public static EventHandler<ScrollingPositionEvent> onScrollPositionChanged(ComponentContext c) {
    return Component.newEventHandler(HomeActionBar.class, "HomeActionBar", c, 442442271, new Object[] {c});
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(HomeActionBar.class, "HomeActionBar", c, 1803022739, new Object[] {c});
  }

  private HomeActionBarStateContainer getStateContainerImpl(ComponentContext c) {
    return (HomeActionBarStateContainer) Component.getStateContainer(c, this);
  }

  protected boolean hasState() {
    return true;
  }

  @Generated
  static class HomeActionBarStateContainer extends StateContainer {
    @Comparable(
        type = 3
    )
    @State
    int current;

    @Comparable(
        type = 3
    )
    @State
    int scrollPosition;

    @Comparable(
        type = 3
    )
    @State
    boolean hasPersonalization;

    @Comparable(
        type = 13
    )
    @State
    CompositeDisposable disposeBag;

    @Comparable(
        type = 13
    )
    @State
    String videoSectionTitle;

    @Comparable(
        type = 3
    )
    @State
    boolean showSubscriptionButton;

    @Comparable(
        type = 3
    )
    @State
    boolean isLiveWidgetDisplayed;

    public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
        case 0: {
          final StateValue<Integer> current = new StateValue<Integer>();
          current.set(this.current);
          HomeActionBarSpec.INSTANCE.updateCurrent(current, (Integer) stateUpdate.params[0]);
          this.current = current.get();
          return;
        }
        case 1: {
          final StateValue<Integer> scrollPosition = new StateValue<Integer>();
          scrollPosition.set(this.scrollPosition);
          HomeActionBarSpec.INSTANCE.updateScrollPosition(scrollPosition, (Integer) stateUpdate.params[0]);
          this.scrollPosition = scrollPosition.get();
          return;
        }
        case 2: {
          final StateValue<Boolean> hasPersonalization = new StateValue<Boolean>();
          hasPersonalization.set(this.hasPersonalization);
          HomeActionBarSpec.INSTANCE.updateHasPersonalization(hasPersonalization, (Boolean) stateUpdate.params[0]);
          this.hasPersonalization = hasPersonalization.get();
          return;
        }
        case 3: {
          final StateValue<String> videoSectionTitle = new StateValue<String>();
          videoSectionTitle.set(this.videoSectionTitle);
          HomeActionBarSpec.INSTANCE.updateVideoSectionTitle(videoSectionTitle, (String) stateUpdate.params[0]);
          this.videoSectionTitle = videoSectionTitle.get();
          return;
        }
        case 4: {
          final StateValue<Boolean> showSubscriptionButton = new StateValue<Boolean>();
          showSubscriptionButton.set(this.showSubscriptionButton);
          HomeActionBarSpec.INSTANCE.updateShowSubscriptionButtonState(showSubscriptionButton, (Boolean) stateUpdate.params[0]);
          this.showSubscriptionButton = showSubscriptionButton.get();
          return;
        }
        case 5: {
          final StateValue<Boolean> isLiveWidgetDisplayed = new StateValue<Boolean>();
          isLiveWidgetDisplayed.set(this.isLiveWidgetDisplayed);
          HomeActionBarSpec.INSTANCE.updateLiveWidgetDisplayState(isLiveWidgetDisplayed, (Boolean) stateUpdate.params[0]);
          this.isLiveWidgetDisplayed = isLiveWidgetDisplayed.get();
          return;
        }
      }
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    HomeActionBar mHomeActionBar;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {
      "pageTypes",
      "selectedVideoMenuBR",
      "showSubscriptionButtonByDefault",
      "statusBarHeight",
      "styles"
    };

    private final int REQUIRED_PROPS_COUNT = 5;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        HomeActionBar homeActionBar) {
      super(context, defStyleAttr, defStyleRes, homeActionBar);
      mHomeActionBar = homeActionBar;
      mContext = context;
      mRequired.clear();
    }

    protected void setComponent(Component component) {
      mHomeActionBar = (HomeActionBar) component;
    }

    @RequiredProp("pageTypes")
    @PropSetter(
        value = "pageTypes",
        required = true
    )
    public Builder pageTypes(@NotNull List<String> pageTypes) {
      mHomeActionBar.pageTypes = pageTypes;
      mRequired.set(0);
      return this;
    }

    @RequiredProp("selectedVideoMenuBR")
    @PropSetter(
        value = "selectedVideoMenuBR",
        required = true
    )
    public Builder selectedVideoMenuBR(@NotNull BehaviorRelay<SectionEntity> selectedVideoMenuBR) {
      mHomeActionBar.selectedVideoMenuBR = selectedVideoMenuBR;
      mRequired.set(1);
      return this;
    }

    @RequiredProp("showSubscriptionButtonByDefault")
    @PropSetter(
        value = "showSubscriptionButtonByDefault",
        required = true
    )
    public Builder showSubscriptionButtonByDefault(boolean showSubscriptionButtonByDefault) {
      mHomeActionBar.showSubscriptionButtonByDefault = showSubscriptionButtonByDefault;
      mRequired.set(2);
      return this;
    }

    @RequiredProp("statusBarHeight")
    @PropSetter(
        value = "statusBarHeight",
        required = true
    )
    public Builder statusBarHeight(int statusBarHeight) {
      mHomeActionBar.statusBarHeight = statusBarHeight;
      mRequired.set(3);
      return this;
    }

    @RequiredProp("styles")
    @PropSetter(
        value = "styles",
        required = true
    )
    public Builder styles(@NotNull List<? extends HomeActionBarStyle> styles) {
      mHomeActionBar.styles = styles;
      mRequired.set(4);
      return this;
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public HomeActionBar build() {
      Component.Builder.checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mHomeActionBar;
    }

    @PropSetter(
        value = "createLayoutCallback",
        required = false
    )
    public Builder createLayoutCallback(CreateLayoutCallback createLayoutCallback) {
      mHomeActionBar.createLayoutCallback = createLayoutCallback;
      return this;
    }

    @PropSetter(
        value = "currentItem",
        required = false
    )
    public Builder currentItem(Integer currentItem) {
      mHomeActionBar.currentItem = currentItem;
      return this;
    }

    @PropSetter(
        value = "hasPersonalizationObs",
        required = false
    )
    public Builder hasPersonalizationObs(@NotNull Observable<Boolean> hasPersonalizationObs) {
      mHomeActionBar.hasPersonalizationObs = hasPersonalizationObs;
      return this;
    }

    @PropSetter(
        value = "listener",
        required = false
    )
    public Builder listener(@NotNull ActionBarClickListener listener) {
      mHomeActionBar.listener = listener;
      return this;
    }
  }
}
