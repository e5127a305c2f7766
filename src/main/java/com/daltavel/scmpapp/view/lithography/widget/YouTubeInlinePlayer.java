package com.daltavel.scmpapp.view.lithography.widget;

import android.content.Context;
import android.widget.LinearLayout;
import app.article.listener.YouTubeEventListener;
import app.metrics.ColorStateProvider;
import com.daltavel.scmpapp.view.lithography.event.YouTubeTriggerEvent;
import com.facebook.litho.Component;
import com.facebook.litho.Component.MountType;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentLayout;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.EventTrigger;
import com.facebook.litho.EventTriggersContainer;
import com.facebook.litho.Handle;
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
import com.facebook.litho.annotations.TreeProp;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import java.util.BitSet;
import app.ui.model.VideoUIModel;

@Generated
public final class YouTubeInlinePlayer extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  VideoUIModel videoUIModel;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ColorStateProvider colorProvider;

  private YouTubeInlinePlayer() {
    super("YouTubeInlinePlayer");
  }

  public static YouTubeInlinePlayer.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static YouTubeInlinePlayer.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    YouTubeInlinePlayer instance = new YouTubeInlinePlayer();
    return new YouTubeInlinePlayer.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    YouTubeInlinePlayerStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Boolean> isVideoFloating = new StateValue<>();
    StateValue<Boolean> isPlayerCued = new StateValue<>();
    StateValue<Boolean> isPlayerReady = new StateValue<>();
    YouTubeInlinePlayerSpec.onCreateInitialState(c, isVideoFloating, isPlayerCued, isPlayerReady);
    if (isVideoFloating.get() != null) {
      stateContainer.isVideoFloating = isVideoFloating.get();
    }
    if (isPlayerCued.get() != null) {
      stateContainer.isPlayerCued = isPlayerCued.get();
    }
    if (isPlayerReady.get() != null) {
      stateContainer.isPlayerReady = isPlayerReady.get();
    }
  }

  @Override
  protected Object onCreateMountContent(Context context) {
    return YouTubeInlinePlayerSpec.onCreateMountContent(context);
  }

  @Override
  protected void onMount(ComponentContext c, Object content, InterStagePropsContainer interStagePropsContainer) {
    YouTubeInlinePlayerStateContainer stateContainer = getStateContainerImpl(c);
    YouTubeInlinePlayerSpec.onMount(c, (LinearLayout) content, videoUIModel, c.getParentTreeProp(YouTubeEventListener.class), stateContainer.youTubePlayerView);
  }

  @Override
  protected void onBind(ComponentContext c, Object content, InterStagePropsContainer interStagePropsContainer) {
    YouTubeInlinePlayerStateContainer stateContainer = getStateContainerImpl(c);
    YouTubeInlinePlayerSpec.onBind(c, (LinearLayout) content, videoUIModel, colorProvider, c.getParentTreeProp(YouTubeEventListener.class), stateContainer.isVideoFloating, stateContainer.isPlayerCued, stateContainer.isPlayerReady, stateContainer.isYoutubeError, stateContainer.youTubePlayerView);
  }

  @Override
  protected void onMeasure(ComponentContext c, ComponentLayout layout, int widthSpec, int heightSpec, Size size, InterStagePropsContainer interStagePropsContainer) {
    YouTubeInlinePlayerStateContainer stateContainer = getStateContainerImpl(c);
    YouTubeInlinePlayerSpec.onMeasure(c, layout, widthSpec, heightSpec, size, videoUIModel, stateContainer.isVideoFloating);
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

  public static EventTrigger<YouTubeTriggerEvent> triggerYouTubeEventTrigger(ComponentContext c, String key) {
    return newEventTrigger(c, key, 428060346);
  }

  public static void triggerYouTubeEvent(ComponentContext c, String key, Boolean shouldPlay) {
    EventTrigger trigger = getEventTrigger(c, 428060346, key);
    if (trigger == null) {
      return;
    }
    trigger.dispatchOnTrigger(new YouTubeTriggerEvent(), new Object[] {shouldPlay});
  }

  public static void triggerYouTubeEvent(ComponentContext c, Handle handle, Boolean shouldPlay) {
    EventTrigger trigger = getEventTrigger(c, 428060346, handle);
    if (trigger == null) {
      return;
    }
    trigger.dispatchOnTrigger(new YouTubeTriggerEvent(), new Object[] {shouldPlay});
  }

  public static EventTrigger<YouTubeTriggerEvent> triggerYouTubeFloatingTrigger(ComponentContext c, String key) {
    return newEventTrigger(c, key, -1502966698);
  }

  public static void triggerYouTubeFloating(ComponentContext c, String key, Boolean isFloating) {
    EventTrigger trigger = getEventTrigger(c, -1502966698, key);
    if (trigger == null) {
      return;
    }
    trigger.dispatchOnTrigger(new YouTubeTriggerEvent(), new Object[] {isFloating});
  }

  public static void triggerYouTubeFloating(ComponentContext c, Handle handle, Boolean isFloating) {
    EventTrigger trigger = getEventTrigger(c, -1502966698, handle);
    if (trigger == null) {
      return;
    }
    trigger.dispatchOnTrigger(new YouTubeTriggerEvent(), new Object[] {isFloating});
  }

  public static EventTrigger<YouTubeTriggerEvent> triggerYouTubeVisibleTrigger(ComponentContext c, String key) {
    return newEventTrigger(c, key, 1551245026);
  }

  public static void triggerYouTubeVisible(ComponentContext c, String key, Boolean nodeVisible) {
    EventTrigger trigger = getEventTrigger(c, 1551245026, key);
    if (trigger == null) {
      return;
    }
    trigger.dispatchOnTrigger(new YouTubeTriggerEvent(), new Object[] {nodeVisible});
  }

  public static void triggerYouTubeVisible(ComponentContext c, Handle handle, Boolean nodeVisible) {
    EventTrigger trigger = getEventTrigger(c, 1551245026, handle);
    if (trigger == null) {
      return;
    }
    trigger.dispatchOnTrigger(new YouTubeTriggerEvent(), new Object[] {nodeVisible});
  }

  public static EventTrigger<YouTubeTriggerEvent> loadYouTubeIDTrigger(ComponentContext c, String key) {
    return newEventTrigger(c, key, 1037830385);
  }

  public static void loadYouTubeID(ComponentContext c, String key, String videoId) {
    EventTrigger trigger = getEventTrigger(c, 1037830385, key);
    if (trigger == null) {
      return;
    }
    trigger.dispatchOnTrigger(new YouTubeTriggerEvent(), new Object[] {videoId});
  }

  public static void loadYouTubeID(ComponentContext c, Handle handle, String videoId) {
    EventTrigger trigger = getEventTrigger(c, 1037830385, handle);
    if (trigger == null) {
      return;
    }
    trigger.dispatchOnTrigger(new YouTubeTriggerEvent(), new Object[] {videoId});
  }

  @Override
  protected Object acceptTriggerEventImpl(EventTrigger eventTrigger, Object eventState, Object[] params) {
    ComponentContext c = eventTrigger.mComponentContext;
    switch (eventTrigger.mId) {
      case 428060346: {
        YouTubeInlinePlayerSpec.triggerYouTubeEvent(c, (Boolean) params[0], videoUIModel, getStateContainerImpl(c).isVideoFloating, getStateContainerImpl(c).youTubePlayerView);
        return null;
      }
      case -1502966698: {
        YouTubeInlinePlayerSpec.triggerYouTubeFloating(c, (Boolean) params[0], videoUIModel, c.getParentTreeProp(YouTubeEventListener.class), getStateContainerImpl(c).isVideoFloating, getStateContainerImpl(c).youTubePlayerView);
        return null;
      }
      case 1551245026: {
        YouTubeInlinePlayerSpec.triggerYouTubeVisible(c, (Boolean) params[0], getStateContainerImpl(c).youTubePlayerView);
        return null;
      }
      case 1037830385: {
        YouTubeInlinePlayerSpec.loadYouTubeID(c, (String) params[0], getStateContainerImpl(c).youTubePlayerView);
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public void recordEventTrigger(ComponentContext c, EventTriggersContainer container) {
    EventTrigger triggerYouTubeEventTrigger = newEventTrigger(c, this, 428060346);
    triggerYouTubeEventTrigger.mComponentContext = c;
    triggerYouTubeEventTrigger.mTriggerTarget = this;
    container.recordEventTrigger(triggerYouTubeEventTrigger);
    EventTrigger triggerYouTubeFloatingTrigger = newEventTrigger(c, this, -1502966698);
    triggerYouTubeFloatingTrigger.mComponentContext = c;
    triggerYouTubeFloatingTrigger.mTriggerTarget = this;
    container.recordEventTrigger(triggerYouTubeFloatingTrigger);
    EventTrigger triggerYouTubeVisibleTrigger = newEventTrigger(c, this, 1551245026);
    triggerYouTubeVisibleTrigger.mComponentContext = c;
    triggerYouTubeVisibleTrigger.mTriggerTarget = this;
    container.recordEventTrigger(triggerYouTubeVisibleTrigger);
    EventTrigger loadYouTubeIDTrigger = newEventTrigger(c, this, 1037830385);
    loadYouTubeIDTrigger.mComponentContext = c;
    loadYouTubeIDTrigger.mTriggerTarget = this;
    container.recordEventTrigger(loadYouTubeIDTrigger);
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

  protected static void onUpdateYouTubePlayerView(ComponentContext c, YouTubePlayerView view) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(YouTubeInlinePlayerStateContainer.ON_UPDATE_YOU_TUBE_PLAYER_VIEW, view);
    c.updateStateAsync(_stateUpdate, "updateState:YouTubeInlinePlayer.onUpdateYouTubePlayerView");
  }

  protected static void onUpdateYouTubePlayerViewAsync(ComponentContext c, YouTubePlayerView view) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(YouTubeInlinePlayerStateContainer.ON_UPDATE_YOU_TUBE_PLAYER_VIEW, view);
    c.updateStateAsync(_stateUpdate, "updateState:YouTubeInlinePlayer.onUpdateYouTubePlayerView");
  }

  protected static void onUpdateYouTubePlayerViewSync(ComponentContext c, YouTubePlayerView view) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(YouTubeInlinePlayerStateContainer.ON_UPDATE_YOU_TUBE_PLAYER_VIEW, view);
    c.updateStateSync(_stateUpdate, "updateState:YouTubeInlinePlayer.onUpdateYouTubePlayerView");
  }

  protected static void onUpdateIsVideoFloating(ComponentContext c, Boolean floating) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(YouTubeInlinePlayerStateContainer.ON_UPDATE_IS_VIDEO_FLOATING, floating);
    c.updateStateAsync(_stateUpdate, "updateState:YouTubeInlinePlayer.onUpdateIsVideoFloating");
  }

  protected static void onUpdateIsVideoFloatingAsync(ComponentContext c, Boolean floating) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(YouTubeInlinePlayerStateContainer.ON_UPDATE_IS_VIDEO_FLOATING, floating);
    c.updateStateAsync(_stateUpdate, "updateState:YouTubeInlinePlayer.onUpdateIsVideoFloating");
  }

  protected static void onUpdateIsVideoFloatingSync(ComponentContext c, Boolean floating) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(YouTubeInlinePlayerStateContainer.ON_UPDATE_IS_VIDEO_FLOATING, floating);
    c.updateStateSync(_stateUpdate, "updateState:YouTubeInlinePlayer.onUpdateIsVideoFloating");
  }

  protected static void onUpdateIsPlayerCued(ComponentContext c, Boolean cued) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(YouTubeInlinePlayerStateContainer.ON_UPDATE_IS_PLAYER_CUED, cued);
    c.updateStateAsync(_stateUpdate, "updateState:YouTubeInlinePlayer.onUpdateIsPlayerCued");
  }

  protected static void onUpdateIsPlayerCuedAsync(ComponentContext c, Boolean cued) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(YouTubeInlinePlayerStateContainer.ON_UPDATE_IS_PLAYER_CUED, cued);
    c.updateStateAsync(_stateUpdate, "updateState:YouTubeInlinePlayer.onUpdateIsPlayerCued");
  }

  protected static void onUpdateIsPlayerCuedSync(ComponentContext c, Boolean cued) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(YouTubeInlinePlayerStateContainer.ON_UPDATE_IS_PLAYER_CUED, cued);
    c.updateStateSync(_stateUpdate, "updateState:YouTubeInlinePlayer.onUpdateIsPlayerCued");
  }

  protected static void onUpdateIsPlayerReady(ComponentContext c, Boolean ready) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(YouTubeInlinePlayerStateContainer.ON_UPDATE_IS_PLAYER_READY, ready);
    c.updateStateAsync(_stateUpdate, "updateState:YouTubeInlinePlayer.onUpdateIsPlayerReady");
  }

  protected static void onUpdateIsPlayerReadyAsync(ComponentContext c, Boolean ready) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(YouTubeInlinePlayerStateContainer.ON_UPDATE_IS_PLAYER_READY, ready);
    c.updateStateAsync(_stateUpdate, "updateState:YouTubeInlinePlayer.onUpdateIsPlayerReady");
  }

  protected static void onUpdateIsPlayerReadySync(ComponentContext c, Boolean ready) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(YouTubeInlinePlayerStateContainer.ON_UPDATE_IS_PLAYER_READY, ready);
    c.updateStateSync(_stateUpdate, "updateState:YouTubeInlinePlayer.onUpdateIsPlayerReady");
  }

  protected static void onUpdateIsYoutubeError(ComponentContext c, boolean error) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(YouTubeInlinePlayerStateContainer.ON_UPDATE_IS_YOUTUBE_ERROR, error);
    c.updateStateAsync(_stateUpdate, "updateState:YouTubeInlinePlayer.onUpdateIsYoutubeError");
  }

  protected static void onUpdateIsYoutubeErrorAsync(ComponentContext c, boolean error) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(YouTubeInlinePlayerStateContainer.ON_UPDATE_IS_YOUTUBE_ERROR, error);
    c.updateStateAsync(_stateUpdate, "updateState:YouTubeInlinePlayer.onUpdateIsYoutubeError");
  }

  protected static void onUpdateIsYoutubeErrorSync(ComponentContext c, boolean error) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(YouTubeInlinePlayerStateContainer.ON_UPDATE_IS_YOUTUBE_ERROR, error);
    c.updateStateSync(_stateUpdate, "updateState:YouTubeInlinePlayer.onUpdateIsYoutubeError");
  }

  protected static void lazyUpdateIsYoutubeError(ComponentContext c, final Boolean lazyUpdateValue) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(-2147483648, lazyUpdateValue);
    c.updateStateLazy(_stateUpdate);
  }

  protected static void lazyUpdateYouTubePlayerView(ComponentContext c, final YouTubePlayerView lazyUpdateValue) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(-2147483647, lazyUpdateValue);
    c.updateStateLazy(_stateUpdate);
  }

  private YouTubeInlinePlayerStateContainer getStateContainerImpl(ComponentContext c) {
    return (YouTubeInlinePlayerStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected YouTubeInlinePlayerStateContainer createStateContainer() {
    return new YouTubeInlinePlayerStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    YouTubeInlinePlayerStateContainer prevStateContainer = (YouTubeInlinePlayerStateContainer) _prevStateContainer;
    YouTubeInlinePlayerStateContainer nextStateContainer = (YouTubeInlinePlayerStateContainer) _nextStateContainer;
    nextStateContainer.isVideoFloating = prevStateContainer.isVideoFloating;
    nextStateContainer.isPlayerCued = prevStateContainer.isPlayerCued;
    nextStateContainer.isPlayerReady = prevStateContainer.isPlayerReady;
    nextStateContainer.isYoutubeError = prevStateContainer.isYoutubeError;
    nextStateContainer.youTubePlayerView = prevStateContainer.youTubePlayerView;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<YouTubeInlinePlayer.Builder> {
    YouTubeInlinePlayer mYouTubeInlinePlayer;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"videoUIModel", "colorProvider"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, YouTubeInlinePlayer component) {
      super(context, defStyleAttr, defStyleRes, component);
      mYouTubeInlinePlayer = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "colorProvider", required = true)
    @RequiredProp("colorProvider")
    public YouTubeInlinePlayer.Builder colorProvider(ColorStateProvider colorProvider) {
      this.mYouTubeInlinePlayer.colorProvider = colorProvider;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "videoUIModel", required = true)
    @RequiredProp("videoUIModel")
    public YouTubeInlinePlayer.Builder videoUIModel(VideoUIModel videoUIModel) {
      this.mYouTubeInlinePlayer.videoUIModel = videoUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public YouTubeInlinePlayer.Builder getThis() {
      return this;
    }

    @Override
    public YouTubeInlinePlayer build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mYouTubeInlinePlayer;
    }

    @Override
    protected void setComponent(Component component) {
      this.mYouTubeInlinePlayer = (YouTubeInlinePlayer) component;
    }
  }

  @Generated
  static class YouTubeInlinePlayerStateContainer extends StateContainer {
    static final int ON_UPDATE_YOU_TUBE_PLAYER_VIEW = 0;

    static final int ON_UPDATE_IS_VIDEO_FLOATING = 1;

    static final int ON_UPDATE_IS_PLAYER_CUED = 2;

    static final int ON_UPDATE_IS_PLAYER_READY = 3;

    static final int ON_UPDATE_IS_YOUTUBE_ERROR = 4;

    @State
    @Comparable(type = 3)
    Boolean isVideoFloating;

    @State
    @Comparable(type = 3)
    Boolean isPlayerCued;

    @State
    @Comparable(type = 3)
    Boolean isPlayerReady;

    @State
    @Comparable(type = 3)
    boolean isYoutubeError;

    @State
    @Comparable(type = 13)
    YouTubePlayerView youTubePlayerView;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case ON_UPDATE_YOU_TUBE_PLAYER_VIEW: {
          StateValue<YouTubePlayerView> youTubePlayerView = new StateValue<>();
          youTubePlayerView.set(this.youTubePlayerView);
          YouTubeInlinePlayerSpec.onUpdateYouTubePlayerView(youTubePlayerView, (YouTubePlayerView) params[0]);
          this.youTubePlayerView = youTubePlayerView.get();
          break;
        }
        case ON_UPDATE_IS_VIDEO_FLOATING: {
          StateValue<Boolean> isVideoFloating = new StateValue<>();
          isVideoFloating.set(this.isVideoFloating);
          YouTubeInlinePlayerSpec.onUpdateIsVideoFloating(isVideoFloating, (Boolean) params[0]);
          this.isVideoFloating = isVideoFloating.get();
          break;
        }
        case ON_UPDATE_IS_PLAYER_CUED: {
          StateValue<Boolean> isPlayerCued = new StateValue<>();
          isPlayerCued.set(this.isPlayerCued);
          YouTubeInlinePlayerSpec.onUpdateIsPlayerCued(isPlayerCued, (Boolean) params[0]);
          this.isPlayerCued = isPlayerCued.get();
          break;
        }
        case ON_UPDATE_IS_PLAYER_READY: {
          StateValue<Boolean> isPlayerReady = new StateValue<>();
          isPlayerReady.set(this.isPlayerReady);
          YouTubeInlinePlayerSpec.onUpdateIsPlayerReady(isPlayerReady, (Boolean) params[0]);
          this.isPlayerReady = isPlayerReady.get();
          break;
        }
        case ON_UPDATE_IS_YOUTUBE_ERROR: {
          StateValue<Boolean> isYoutubeError = new StateValue<>();
          isYoutubeError.set(this.isYoutubeError);
          YouTubeInlinePlayerSpec.onUpdateIsYoutubeError(isYoutubeError, (Boolean) params[0]);
          this.isYoutubeError = isYoutubeError.get();
          break;
        }
        case -2147483648:
          this.isYoutubeError = (Boolean) params[0];
          break;
        case -2147483647:
          this.youTubePlayerView = (YouTubePlayerView) params[0];
          break;
      }
    }
  }
}
