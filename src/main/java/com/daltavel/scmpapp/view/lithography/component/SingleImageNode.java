package com.daltavel.scmpapp.view.lithography.component;

import app.ui.model.ImageNodeUIModel;
import com.daltavel.scmpapp.view.lithography.event.OnToggleChangedEvent;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.EventTrigger;
import com.facebook.litho.EventTriggersContainer;
import com.facebook.litho.Handle;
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
import java.util.BitSet;

@Generated
public final class SingleImageNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ImageNodeUIModel model;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  float ratio = SingleImageNodeSpec.ratio;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  ScalingUtils.ScaleType scaleType;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int placeholderImageRes = SingleImageNodeSpec.placeholderImageRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean enableInfo;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean isHarrysView;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean isStyleArticle;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean isHeroImage;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int infoMarginBottomRes = SingleImageNodeSpec.infoMarginBottomRes;

  private SingleImageNode() {
    super("SingleImageNode");
  }

  public static SingleImageNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static SingleImageNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    SingleImageNode instance = new SingleImageNode();
    return new SingleImageNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    SingleImageNodeStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Boolean> showCaption = new StateValue<>();
    SingleImageNodeSpec.onCreateInitialState(c, showCaption);
    if (showCaption.get() != null) {
      stateContainer.showCaption = showCaption.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    SingleImageNodeStateContainer stateContainer = getStateContainerImpl(c);
    return SingleImageNodeSpec.onCreateLayout(c, model, ratio, scaleType, placeholderImageRes, enableInfo, isHarrysView, isStyleArticle, isHeroImage, infoMarginBottomRes, stateContainer.showCaption);
  }

  public static EventTrigger<OnToggleChangedEvent> hideCaptionOverlayTrigger(ComponentContext c, String key) {
    return newEventTrigger(c, key, 1755274355);
  }

  public static void hideCaptionOverlay(ComponentContext c, String key, boolean toggle) {
    EventTrigger trigger = getEventTrigger(c, 1755274355, key);
    if (trigger == null) {
      return;
    }
    trigger.dispatchOnTrigger(new OnToggleChangedEvent(), new Object[] {toggle});
  }

  public static void hideCaptionOverlay(ComponentContext c, Handle handle, boolean toggle) {
    EventTrigger trigger = getEventTrigger(c, 1755274355, handle);
    if (trigger == null) {
      return;
    }
    trigger.dispatchOnTrigger(new OnToggleChangedEvent(), new Object[] {toggle});
  }

  @Override
  protected Object acceptTriggerEventImpl(EventTrigger eventTrigger, Object eventState, Object[] params) {
    ComponentContext c = eventTrigger.mComponentContext;
    switch (eventTrigger.mId) {
      case 1755274355: {
        SingleImageNodeSpec.hideCaptionOverlay(c, (Boolean) params[0]);
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public void recordEventTrigger(ComponentContext c, EventTriggersContainer container) {
    EventTrigger hideCaptionOverlayTrigger = newEventTrigger(c, this, 1755274355);
    hideCaptionOverlayTrigger.mComponentContext = c;
    hideCaptionOverlayTrigger.mTriggerTarget = this;
    container.recordEventTrigger(hideCaptionOverlayTrigger);
  }

  public static EventHandler<ClickEvent> onImageClick(ComponentContext c) {
    return Component.newEventHandler(SingleImageNode.class, "SingleImageNode", c, -1336430131, new Object[] {c});
  }

  public static EventHandler<ClickEvent> onInfoClick(ComponentContext c) {
    return Component.newEventHandler(SingleImageNode.class, "SingleImageNode", c, -1541249950, new Object[] {c});
  }

  private Object onInfoClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    SingleImageNode _component = (SingleImageNode) dispatcher;
    SingleImageNodeStateContainer stateContainer = (SingleImageNodeStateContainer) Component.getStateContainer(c, _component);
    SingleImageNodeSpec.onInfoClick(c, stateContainer.showCaption);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1336430131:
        SingleImageNodeSpec.onImageClick((ComponentContext) eventHandler.params[0], ((SingleImageNode) eventHandler.mHasEventDispatcher).model,
            ((SingleImageNode) eventHandler.mHasEventDispatcher).isStyleArticle);
        return null;
      case -1541249950:
        return onInfoClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateShowCaption(ComponentContext c, boolean value) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(SingleImageNodeStateContainer.UPDATE_SHOW_CAPTION, value);
    c.updateStateAsync(_stateUpdate, "updateState:SingleImageNode.updateShowCaption");
  }

  protected static void updateShowCaptionAsync(ComponentContext c, boolean value) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(SingleImageNodeStateContainer.UPDATE_SHOW_CAPTION, value);
    c.updateStateAsync(_stateUpdate, "updateState:SingleImageNode.updateShowCaption");
  }

  protected static void updateShowCaptionSync(ComponentContext c, boolean value) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(SingleImageNodeStateContainer.UPDATE_SHOW_CAPTION, value);
    c.updateStateSync(_stateUpdate, "updateState:SingleImageNode.updateShowCaption");
  }

  private SingleImageNodeStateContainer getStateContainerImpl(ComponentContext c) {
    return (SingleImageNodeStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected SingleImageNodeStateContainer createStateContainer() {
    return new SingleImageNodeStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    SingleImageNodeStateContainer prevStateContainer = (SingleImageNodeStateContainer) _prevStateContainer;
    SingleImageNodeStateContainer nextStateContainer = (SingleImageNodeStateContainer) _nextStateContainer;
    nextStateContainer.showCaption = prevStateContainer.showCaption;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<SingleImageNode.Builder> {
    SingleImageNode mSingleImageNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"model"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, SingleImageNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mSingleImageNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "enableInfo", required = false)
    public SingleImageNode.Builder enableInfo(boolean enableInfo) {
      this.mSingleImageNode.enableInfo = enableInfo;
      return this;
    }

    @PropSetter(value = "infoMarginBottomRes", required = false)
    public SingleImageNode.Builder infoMarginBottomRes(int infoMarginBottomRes) {
      this.mSingleImageNode.infoMarginBottomRes = infoMarginBottomRes;
      return this;
    }

    @PropSetter(value = "isHarrysView", required = false)
    public SingleImageNode.Builder isHarrysView(boolean isHarrysView) {
      this.mSingleImageNode.isHarrysView = isHarrysView;
      return this;
    }

    @PropSetter(value = "isHeroImage", required = false)
    public SingleImageNode.Builder isHeroImage(boolean isHeroImage) {
      this.mSingleImageNode.isHeroImage = isHeroImage;
      return this;
    }

    @PropSetter(value = "isStyleArticle", required = false)
    public SingleImageNode.Builder isStyleArticle(boolean isStyleArticle) {
      this.mSingleImageNode.isStyleArticle = isStyleArticle;
      return this;
    }

    @PropSetter(value = "model", required = true)
    @RequiredProp("model")
    public SingleImageNode.Builder model(ImageNodeUIModel model) {
      this.mSingleImageNode.model = model;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "placeholderImageRes", required = false)
    public SingleImageNode.Builder placeholderImageRes(int placeholderImageRes) {
      this.mSingleImageNode.placeholderImageRes = placeholderImageRes;
      return this;
    }

    @PropSetter(value = "ratio", required = false)
    public SingleImageNode.Builder ratio(float ratio) {
      this.mSingleImageNode.ratio = ratio;
      return this;
    }

    @PropSetter(value = "scaleType", required = false)
    public SingleImageNode.Builder scaleType(ScalingUtils.ScaleType scaleType) {
      this.mSingleImageNode.scaleType = scaleType;
      return this;
    }

    @Override
    public SingleImageNode.Builder getThis() {
      return this;
    }

    @Override
    public SingleImageNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mSingleImageNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mSingleImageNode = (SingleImageNode) component;
    }
  }

  @Generated
  static class SingleImageNodeStateContainer extends StateContainer {
    static final int UPDATE_SHOW_CAPTION = 0;

    @State
    @Comparable(type = 3)
    Boolean showCaption;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_SHOW_CAPTION: {
          StateValue<Boolean> showCaption = new StateValue<>();
          showCaption.set(this.showCaption);
          SingleImageNodeSpec.updateShowCaption(showCaption, (Boolean) params[0]);
          this.showCaption = showCaption.get();
          break;
        }
      }
    }
  }
}
