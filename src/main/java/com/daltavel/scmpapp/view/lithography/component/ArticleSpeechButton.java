package com.daltavel.scmpapp.view.lithography.component;

import android.os.Handler;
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
import listener.SpeechButtonListener;
import speech.SpeechButtonState;

@Generated
public final class ArticleSpeechButton extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  SpeechButtonState speechButtonState;

  private ArticleSpeechButton() {
    super("ArticleSpeechButton");
  }

  public static ArticleSpeechButton.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static ArticleSpeechButton.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    ArticleSpeechButton instance = new ArticleSpeechButton();
    return new ArticleSpeechButton.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    ArticleSpeechButtonStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Integer> playingDotCount = new StateValue<>();
    StateValue<Handler> handler = new StateValue<>();
    ArticleSpeechButtonSpec.INSTANCE.onCreateInitialState(c, playingDotCount, handler);
    if (playingDotCount.get() != null) {
      stateContainer.playingDotCount = playingDotCount.get();
    }
    if (handler.get() != null) {
      stateContainer.handler = handler.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    ArticleSpeechButtonStateContainer stateContainer = getStateContainerImpl(c);
    return ArticleSpeechButtonSpec.INSTANCE.onCreateLayout(c, speechButtonState, stateContainer.playingDotCount);
  }

  @Override
  protected void onAttached(ComponentContext c) {
    ArticleSpeechButtonStateContainer stateContainer = getStateContainerImpl(c);
    ArticleSpeechButtonSpec.INSTANCE.onAttached(c, stateContainer.handler);
  }

  @Override
  protected void onDetached(ComponentContext c) {
    ArticleSpeechButtonStateContainer stateContainer = getStateContainerImpl(c);
    ArticleSpeechButtonSpec.INSTANCE.onDetached(stateContainer.handler);
  }

  @Override
  protected boolean hasAttachDetachCallback() {
    return true;
  }

  public static EventHandler<ClickEvent> onSpeechClicked(ComponentContext c) {
    return Component.newEventHandler(ArticleSpeechButton.class, "ArticleSpeechButton", c, 2089909762, new Object[] {c});
  }

  private Object onSpeechClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    ArticleSpeechButton _component = (ArticleSpeechButton) dispatcher;
    ArticleSpeechButtonSpec.INSTANCE.onSpeechClicked(c, _component.speechButtonState, c.getParentTreeProp(SpeechButtonListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 2089909762:
        return onSpeechClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updatePlayingDots(ComponentContext c) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleSpeechButtonStateContainer.UPDATE_PLAYING_DOTS);
    c.updateStateAsync(_stateUpdate, "updateState:ArticleSpeechButton.updatePlayingDots");
  }

  protected static void updatePlayingDotsAsync(ComponentContext c) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleSpeechButtonStateContainer.UPDATE_PLAYING_DOTS);
    c.updateStateAsync(_stateUpdate, "updateState:ArticleSpeechButton.updatePlayingDots");
  }

  protected static void updatePlayingDotsSync(ComponentContext c) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ArticleSpeechButtonStateContainer.UPDATE_PLAYING_DOTS);
    c.updateStateSync(_stateUpdate, "updateState:ArticleSpeechButton.updatePlayingDots");
  }

  private ArticleSpeechButtonStateContainer getStateContainerImpl(ComponentContext c) {
    return (ArticleSpeechButtonStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected ArticleSpeechButtonStateContainer createStateContainer() {
    return new ArticleSpeechButtonStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    ArticleSpeechButtonStateContainer prevStateContainer = (ArticleSpeechButtonStateContainer) _prevStateContainer;
    ArticleSpeechButtonStateContainer nextStateContainer = (ArticleSpeechButtonStateContainer) _nextStateContainer;
    nextStateContainer.handler = prevStateContainer.handler;
    nextStateContainer.playingDotCount = prevStateContainer.playingDotCount;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<ArticleSpeechButton.Builder> {
    ArticleSpeechButton mArticleSpeechButton;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"speechButtonState"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, ArticleSpeechButton component) {
      super(context, defStyleAttr, defStyleRes, component);
      mArticleSpeechButton = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "speechButtonState", required = true)
    @RequiredProp("speechButtonState")
    public ArticleSpeechButton.Builder speechButtonState(SpeechButtonState speechButtonState) {
      this.mArticleSpeechButton.speechButtonState = speechButtonState;
      mRequired.set(0);
      return this;
    }

    @Override
    public ArticleSpeechButton.Builder getThis() {
      return this;
    }

    @Override
    public ArticleSpeechButton build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mArticleSpeechButton;
    }

    @Override
    protected void setComponent(Component component) {
      this.mArticleSpeechButton = (ArticleSpeechButton) component;
    }
  }

  @Generated
  static class ArticleSpeechButtonStateContainer extends StateContainer {
    static final int UPDATE_PLAYING_DOTS = 0;

    @State
    @Comparable(type = 13)
    Handler handler;

    @State
    @Comparable(type = 3)
    Integer playingDotCount;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_PLAYING_DOTS: {
          StateValue<Integer> playingDotCount = new StateValue<>();
          playingDotCount.set(this.playingDotCount);
          ArticleSpeechButtonSpec.INSTANCE.updatePlayingDots(playingDotCount);
          this.playingDotCount = playingDotCount.get();
          break;
        }
      }
    }
  }
}
