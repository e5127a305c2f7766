package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.GalleryCallbacks;
import app.article.listener.LayoutCallback;
import app.metrics.ColorStateProvider;
import app.ui.model.GalleryNodeUIModel;
import app.ui.model.ImageNodeUIModel;
import com.daltavel.scmpapp.view.lithography.event.NodesDataChangeEvent;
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
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;

@Generated
public final class ImageNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  GalleryNodeUIModel model;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  Float ratio;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  LayoutCallback layoutCallback;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  ScalingUtils.ScaleType scaleType = ImageNodeSpec.scaleType;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int placeholderImageRes = ImageNodeSpec.placeholderImageRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean displayedInChildArticle = ImageNodeSpec.displayedInChildArticle;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean displayedInLiveContent = ImageNodeSpec.displayedInLiveContent;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  ColorStateProvider colorTheme = ImageNodeSpec.colorTheme;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean isStyleArticle = ImageNodeSpec.isStyleArticle;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean isHeroImage = ImageNodeSpec.isHeroImage;

  private ImageNode() {
    super("ImageNode");
  }

  public static ImageNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static ImageNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    ImageNode instance = new ImageNode();
    return new ImageNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    ImageNodeStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Integer> index = new StateValue<>();
    StateValue<GalleryNodeUIModel> galleryNodeUIModel = new StateValue<>();
    ImageNodeSpec.onCreateInitialState(c, model, index, galleryNodeUIModel);
    if (index.get() != null) {
      stateContainer.index = index.get();
    }
    if (galleryNodeUIModel.get() != null) {
      stateContainer.galleryNodeUIModel = galleryNodeUIModel.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    ImageNodeStateContainer stateContainer = getStateContainerImpl(c);
    return ImageNodeSpec.onCreateLayout(c, ratio, layoutCallback, scaleType, placeholderImageRes, displayedInChildArticle, displayedInLiveContent, colorTheme, isStyleArticle, isHeroImage, stateContainer.galleryNodeUIModel, stateContainer.index);
  }

  public static EventTrigger<OnToggleChangedEvent> hideCaptionOverlayTrigger(ComponentContext c, String key) {
    return newEventTrigger(c, key, 1728308699);
  }

  public static void hideCaptionOverlay(ComponentContext c, String key) {
    EventTrigger trigger = getEventTrigger(c, 1728308699, key);
    if (trigger == null) {
      return;
    }
    trigger.dispatchOnTrigger(new OnToggleChangedEvent(), new Object[] {});
  }

  public static void hideCaptionOverlay(ComponentContext c, Handle handle) {
    EventTrigger trigger = getEventTrigger(c, 1728308699, handle);
    if (trigger == null) {
      return;
    }
    trigger.dispatchOnTrigger(new OnToggleChangedEvent(), new Object[] {});
  }

  @Override
  protected Object acceptTriggerEventImpl(EventTrigger eventTrigger, Object eventState, Object[] params) {
    ComponentContext c = eventTrigger.mComponentContext;
    switch (eventTrigger.mId) {
      case 1728308699: {
        ImageNodeSpec.hideCaptionOverlay(c, getStateContainerImpl(c).galleryNodeUIModel);
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public void recordEventTrigger(ComponentContext c, EventTriggersContainer container) {
    EventTrigger hideCaptionOverlayTrigger = newEventTrigger(c, this, 1728308699);
    hideCaptionOverlayTrigger.mComponentContext = c;
    hideCaptionOverlayTrigger.mTriggerTarget = this;
    container.recordEventTrigger(hideCaptionOverlayTrigger);
  }

  public static EventHandler<NodesDataChangeEvent> onModelUpdated(ComponentContext c) {
    return Component.newEventHandler(ImageNode.class, "ImageNode", c, -887286526, new Object[] {c});
  }

  private Object onModelUpdated(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, NodesDataChangeEvent _event) {
    ImageNode _component = (ImageNode) dispatcher;
    ImageNodeStateContainer stateContainer = (ImageNodeStateContainer) Component.getStateContainer(c, _component);
    ImageNodeSpec.onModelUpdated(c, stateContainer.galleryNodeUIModel, _event.node);
    return null;
  }

  public static EventHandler<ClickEvent> onShareClick(ComponentContext c, ImageNodeUIModel nodeUIModel) {
    return Component.newEventHandler(ImageNode.class, "ImageNode", c, -1720742759, new Object[] {c, nodeUIModel});
  }

  private Object onShareClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    ImageNode _component = (ImageNode) dispatcher;
    ImageNodeSpec.onShareClick(c, (ImageNodeUIModel) handler.params[1], c.getParentTreeProp(GalleryCallbacks.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -887286526:
        return onModelUpdated(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (NodesDataChangeEvent) eventState);
      case -1720742759:
        return onShareClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateCurrentIndex(ComponentContext c, Integer position) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ImageNodeStateContainer.UPDATE_CURRENT_INDEX, position);
    c.updateStateAsync(_stateUpdate, "updateState:ImageNode.updateCurrentIndex");
  }

  protected static void updateCurrentIndexAsync(ComponentContext c, Integer position) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ImageNodeStateContainer.UPDATE_CURRENT_INDEX, position);
    c.updateStateAsync(_stateUpdate, "updateState:ImageNode.updateCurrentIndex");
  }

  protected static void updateCurrentIndexSync(ComponentContext c, Integer position) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ImageNodeStateContainer.UPDATE_CURRENT_INDEX, position);
    c.updateStateSync(_stateUpdate, "updateState:ImageNode.updateCurrentIndex");
  }

  protected static void updateGalleryModel(ComponentContext c, GalleryNodeUIModel updatedModel) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ImageNodeStateContainer.UPDATE_GALLERY_MODEL, updatedModel);
    c.updateStateAsync(_stateUpdate, "updateState:ImageNode.updateGalleryModel");
  }

  protected static void updateGalleryModelAsync(ComponentContext c, GalleryNodeUIModel updatedModel) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ImageNodeStateContainer.UPDATE_GALLERY_MODEL, updatedModel);
    c.updateStateAsync(_stateUpdate, "updateState:ImageNode.updateGalleryModel");
  }

  protected static void updateGalleryModelSync(ComponentContext c, GalleryNodeUIModel updatedModel) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ImageNodeStateContainer.UPDATE_GALLERY_MODEL, updatedModel);
    c.updateStateSync(_stateUpdate, "updateState:ImageNode.updateGalleryModel");
  }

  protected static void lazyUpdateIndex(ComponentContext c, final Integer lazyUpdateValue) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(-2147483648, lazyUpdateValue);
    c.updateStateLazy(_stateUpdate);
  }

  private ImageNodeStateContainer getStateContainerImpl(ComponentContext c) {
    return (ImageNodeStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected ImageNodeStateContainer createStateContainer() {
    return new ImageNodeStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    ImageNodeStateContainer prevStateContainer = (ImageNodeStateContainer) _prevStateContainer;
    ImageNodeStateContainer nextStateContainer = (ImageNodeStateContainer) _nextStateContainer;
    nextStateContainer.index = prevStateContainer.index;
    nextStateContainer.galleryNodeUIModel = prevStateContainer.galleryNodeUIModel;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<ImageNode.Builder> {
    ImageNode mImageNode;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, ImageNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mImageNode = component;
      mContext = context;
    }

    @PropSetter(value = "colorTheme", required = false)
    public ImageNode.Builder colorTheme(ColorStateProvider colorTheme) {
      this.mImageNode.colorTheme = colorTheme;
      return this;
    }

    @PropSetter(value = "displayedInChildArticle", required = false)
    public ImageNode.Builder displayedInChildArticle(boolean displayedInChildArticle) {
      this.mImageNode.displayedInChildArticle = displayedInChildArticle;
      return this;
    }

    @PropSetter(value = "displayedInLiveContent", required = false)
    public ImageNode.Builder displayedInLiveContent(boolean displayedInLiveContent) {
      this.mImageNode.displayedInLiveContent = displayedInLiveContent;
      return this;
    }

    @PropSetter(value = "isHeroImage", required = false)
    public ImageNode.Builder isHeroImage(boolean isHeroImage) {
      this.mImageNode.isHeroImage = isHeroImage;
      return this;
    }

    @PropSetter(value = "isStyleArticle", required = false)
    public ImageNode.Builder isStyleArticle(boolean isStyleArticle) {
      this.mImageNode.isStyleArticle = isStyleArticle;
      return this;
    }

    @PropSetter(value = "layoutCallback", required = false)
    public ImageNode.Builder layoutCallback(LayoutCallback layoutCallback) {
      this.mImageNode.layoutCallback = layoutCallback;
      return this;
    }

    @PropSetter(value = "model", required = false)
    public ImageNode.Builder model(GalleryNodeUIModel model) {
      this.mImageNode.model = model;
      return this;
    }

    @PropSetter(value = "placeholderImageRes", required = false)
    public ImageNode.Builder placeholderImageRes(int placeholderImageRes) {
      this.mImageNode.placeholderImageRes = placeholderImageRes;
      return this;
    }

    @PropSetter(value = "ratio", required = false)
    public ImageNode.Builder ratio(Float ratio) {
      this.mImageNode.ratio = ratio;
      return this;
    }

    @PropSetter(value = "scaleType", required = false)
    public ImageNode.Builder scaleType(ScalingUtils.ScaleType scaleType) {
      this.mImageNode.scaleType = scaleType;
      return this;
    }

    @Override
    public ImageNode.Builder getThis() {
      return this;
    }

    @Override
    public ImageNode build() {
      return mImageNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mImageNode = (ImageNode) component;
    }
  }

  @Generated
  static class ImageNodeStateContainer extends StateContainer {
    static final int UPDATE_CURRENT_INDEX = 0;

    static final int UPDATE_GALLERY_MODEL = 1;

    @State
    @Comparable(type = 3)
    Integer index;

    @State
    @Comparable(type = 13)
    GalleryNodeUIModel galleryNodeUIModel;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_CURRENT_INDEX: {
          StateValue<Integer> index = new StateValue<>();
          index.set(this.index);
          ImageNodeSpec.updateCurrentIndex(index, (Integer) params[0]);
          this.index = index.get();
          break;
        }
        case UPDATE_GALLERY_MODEL: {
          StateValue<GalleryNodeUIModel> galleryNodeUIModel = new StateValue<>();
          galleryNodeUIModel.set(this.galleryNodeUIModel);
          ImageNodeSpec.updateGalleryModel(galleryNodeUIModel, (GalleryNodeUIModel) params[0]);
          this.galleryNodeUIModel = galleryNodeUIModel.get();
          break;
        }
        case -2147483648:
          this.index = (Integer) params[0];
          break;
      }
    }
  }
}
