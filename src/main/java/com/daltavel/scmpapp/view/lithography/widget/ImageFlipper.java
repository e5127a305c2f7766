package com.daltavel.scmpapp.view.lithography.widget;

import android.animation.ValueAnimator;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.DynamicValue;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;

import java.util.BitSet;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import app.ui.model.ImageUIModel2;

@Generated
public final class ImageFlipper extends SpecGeneratedComponent {
  @Prop(resType=ResType.NONE, optional=false) 
  @com.facebook.litho.annotations.Comparable(type=5) 
  List<ImageUIModel2> images;

  @Prop(resType=ResType.NONE, optional=true) 
  @com.facebook.litho.annotations.Comparable(type=13) 
  Integer animationDuration = ImageFlipperSpec.animationDuration;

  @Prop(resType=ResType.NONE, optional=true) 
  @com.facebook.litho.annotations.Comparable(type=13) 
  Integer initIndex = ImageFlipperSpec.initIndex;

  @Prop(resType=ResType.NONE, optional=true) 
  @com.facebook.litho.annotations.Comparable(type=13) 
  Integer interval = ImageFlipperSpec.interval;

  @Prop(resType=ResType.NONE, optional=true) 
  @com.facebook.litho.annotations.Comparable(type=13) 
  Boolean isHeroImage = ImageFlipperSpec.isHeroImage;

  private ImageFlipper() {
    super("ImageFlipper");
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  private ImageFlipperStateContainer getStateContainerImpl(ComponentContext c) {
    return (ImageFlipperStateContainer) Component.getStateContainer(c, this);
  }

  public static ImageFlipper.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  private void onInvisible(HasEventDispatcher _owner, ComponentContext c) {
    ImageFlipper _this = (ImageFlipper) _owner;
    ImageFlipperStateContainer stateContainer = getStateContainerImpl(c);
    ImageFlipperSpec.onInvisible(c, stateContainer.animator1, stateContainer.animator2, stateContainer.disposeBag);
  }

  private void onVisible(HasEventDispatcher _owner, ComponentContext c) {
    ImageFlipper _this = (ImageFlipper) _owner;
    ImageFlipperStateContainer stateContainer = getStateContainerImpl(c);
    ImageFlipperSpec.onVisible(c, stateContainer.alphaDV1, stateContainer.alphaDV2, stateContainer.animator1, stateContainer.animator2, stateContainer.disposeBag, _this.interval);
  }

  private void showInfo(HasEventDispatcher _owner, ComponentContext c) {
    ImageFlipper _this = (ImageFlipper) _owner;
    ImageFlipperStateContainer stateContainer = getStateContainerImpl(c);
    ImageFlipperSpec.showInfo(c, stateContainer.isShowingInfo, stateContainer.alphaDV1, stateContainer.alphaDV2, stateContainer.animator1, stateContainer.animator2, stateContainer.disposeBag, _this.interval);
  }

  public static EventHandler<InvisibleEvent> onInvisible(ComponentContext c) {
    return Component.newEventHandler(ImageFlipper.class, "ImageFlipper", c, -1932591986, new Object[] {c});
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(ImageFlipper.class, "ImageFlipper", c, 1803022739, new Object[] {c});
  }

  public static EventHandler<ClickEvent> showInfo(ComponentContext c) {
    return Component.newEventHandler(ImageFlipper.class, "ImageFlipper", c, -339153589, new Object[] {c});
  }

  protected static void updateImage(ComponentContext c) {
    Component _scope = c.getComponentScope();
    if (_scope == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(0);
    c.updateStateAsync(_stateUpdate, "updateState:ImageFlipper.updateImage");
  }

  protected static void updateImageAsync(ComponentContext c) {
    Component _scope = c.getComponentScope();
    if (_scope == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(0);
    c.updateStateAsync(_stateUpdate, "updateState:ImageFlipper.updateImage");
  }

  protected static void updateImageSync(ComponentContext c) {
    Component _scope = c.getComponentScope();
    if (_scope == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(0);
    c.updateStateSync(_stateUpdate, "updateState:ImageFlipper.updateImage");
  }

  protected static void updateIsShowingInfo(ComponentContext c, boolean isShowingInfo) {
    Component _scope = c.getComponentScope();
    if (_scope == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(1, isShowingInfo);
    c.updateStateAsync(_stateUpdate, "updateState:ImageFlipper.updateIsShowingInfo");
  }

  protected static void updateIsShowingInfoAsync(ComponentContext c, boolean isShowingInfo) {
    Component _scope = c.getComponentScope();
    if (_scope == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(1, isShowingInfo);
    c.updateStateAsync(_stateUpdate, "updateState:ImageFlipper.updateIsShowingInfo");
  }

  protected static void updateIsShowingInfoSync(ComponentContext c, boolean isShowingInfo) {
    Component _scope = c.getComponentScope();
    if (_scope == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(1, isShowingInfo);
    c.updateStateSync(_stateUpdate, "updateState:ImageFlipper.updateIsShowingInfo");
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    StateContainer _stateContainer_Param = Component.getStateContainer(c, this);
    ImageFlipperStateContainer _resultTypeSpec_stateContainer = (ImageFlipperStateContainer) _stateContainer_Param;

    StateValue<CompositeDisposable> disposeBag = new StateValue<>();
    StateValue<com.facebook.litho.DynamicValue<Float>> alphaDV1 = new StateValue<>();
    StateValue<com.facebook.litho.DynamicValue<Float>> alphaDV2 = new StateValue<>();
    StateValue<android.animation.ValueAnimator> animator1 = new StateValue<>();
    StateValue<android.animation.ValueAnimator> animator2 = new StateValue<>();
    StateValue<Integer> flipCount = new StateValue<>();
    StateValue<Integer> showingImageIndex = new StateValue<>();
    StateValue<Integer> imageIndex1 = new StateValue<>();
    StateValue<Integer> imageIndex2 = new StateValue<>();
    StateValue<Integer> imageSize = new StateValue<>();
    ImageFlipperSpec.onCreateInitialState(c, disposeBag, alphaDV1, alphaDV2, animator1, animator2, flipCount, showingImageIndex, imageIndex1, imageIndex2, imageSize, images, initIndex, animationDuration);
    _resultTypeSpec_stateContainer.disposeBag = disposeBag.get();
    _resultTypeSpec_stateContainer.alphaDV1 = alphaDV1.get();
    _resultTypeSpec_stateContainer.alphaDV2 = alphaDV2.get();
    _resultTypeSpec_stateContainer.animator1 = animator1.get();
    _resultTypeSpec_stateContainer.animator2 = animator2.get();
    _resultTypeSpec_stateContainer.flipCount = flipCount.get();
    _resultTypeSpec_stateContainer.showingImageIndex = showingImageIndex.get();
    _resultTypeSpec_stateContainer.imageIndex1 = imageIndex1.get();
    _resultTypeSpec_stateContainer.imageIndex2 = imageIndex2.get();
    _resultTypeSpec_stateContainer.imageSize = imageSize.get();
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1932591986: {
        InvisibleEvent _event = (InvisibleEvent) eventState;
        onInvisible(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
        break;
      }
      case 1803022739: {
        VisibleEvent _event = (VisibleEvent) eventState;
        onVisible(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
        break;
      }
      case -339153589: {
        ClickEvent _event = (ClickEvent) eventState;
        showInfo(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
        break;
      }
      case -1048037474: {
        ErrorEvent _event = (ErrorEvent) eventState;
        Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), _event);
        break;
      }
    }
    return null;
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    ImageFlipper _this = this;
    ImageFlipperStateContainer stateContainer = getStateContainerImpl(c);
    return ImageFlipperSpec.onCreateLayout(c, stateContainer.alphaDV1, stateContainer.alphaDV2, stateContainer.flipCount, stateContainer.showingImageIndex, stateContainer.imageIndex1, stateContainer.imageIndex2, stateContainer.imageSize, stateContainer.isShowingInfo, _this.images, _this.isHeroImage);
  }

  public static ImageFlipper.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    ImageFlipper component = new ImageFlipper();
    return new ImageFlipper.Builder(context, defStyleAttr, defStyleRes, component);
  }

  @Override
  protected ImageFlipperStateContainer createStateContainer() {
    return new ImageFlipperStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    ImageFlipperStateContainer prevStateContainer = (ImageFlipperStateContainer) _prevStateContainer;
    ImageFlipperStateContainer nextStateContainer = (ImageFlipperStateContainer) _nextStateContainer;
    nextStateContainer.disposeBag = prevStateContainer.disposeBag;
    nextStateContainer.alphaDV1 = prevStateContainer.alphaDV1;
    nextStateContainer.alphaDV2 = prevStateContainer.alphaDV2;
    nextStateContainer.animator1 = prevStateContainer.animator1;
    nextStateContainer.animator2 = prevStateContainer.animator2;
    nextStateContainer.isShowingInfo = prevStateContainer.isShowingInfo;
    nextStateContainer.flipCount = prevStateContainer.flipCount;
    nextStateContainer.showingImageIndex = prevStateContainer.showingImageIndex;
    nextStateContainer.imageIndex1 = prevStateContainer.imageIndex1;
    nextStateContainer.imageIndex2 = prevStateContainer.imageIndex2;
    nextStateContainer.imageSize = prevStateContainer.imageSize;
  }

  @Override
  public ImageFlipper makeShallowCopy() {
    return (ImageFlipper) super.makeShallowCopy();
  }

  @Generated
  public static final class Builder extends Component.Builder<ImageFlipper.Builder> {
    private final String[] REQUIRED_PROPS_NAMES = new String[] {"images"};

    private final int REQUIRED_PROPS_COUNT=1;

    private final BitSet mRequired=new BitSet(REQUIRED_PROPS_COUNT);

    ImageFlipper mImageFlipper;

    ComponentContext mContext;

    @Override
    public ImageFlipper.Builder getThis() {
      return this ;
    }

    @PropSetter(value = "images", required = true)
    @RequiredProp("images")
    public ImageFlipper.Builder images(List<ImageUIModel2> images) {
      this.mImageFlipper.images = images;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "animationDuration", required = false)
    public ImageFlipper.Builder animationDuration(Integer animationDuration) {
      this.mImageFlipper.animationDuration = animationDuration;
      return getThis();
    }

    @PropSetter(value = "initIndex", required = false)
    public ImageFlipper.Builder initIndex(Integer initIndex) {
      this.mImageFlipper.initIndex = initIndex;
      return getThis();
    }

    @PropSetter(value = "interval", required = false)
    public ImageFlipper.Builder interval(Integer interval) {
      this.mImageFlipper.interval = interval;
      return getThis();
    }

    @PropSetter(value = "isHeroImage", required = false)
    public ImageFlipper.Builder isHeroImage(Boolean isHeroImage) {
      this.mImageFlipper.isHeroImage = isHeroImage;
      return getThis();
    }

    @Override
    public ImageFlipper build() {
      Component.Builder.checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mImageFlipper;
    }

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, ImageFlipper imageFlipper) {
      super(context, defStyleAttr, defStyleRes, imageFlipper);
      mImageFlipper = imageFlipper;
      mContext = context;

      mRequired.clear();
    }

    @Override
    protected void setComponent(Component component) {
      mImageFlipper = (ImageFlipper) component;
    }
  }

  @Generated
  static class ImageFlipperStateContainer extends StateContainer {
    @com.facebook.litho.annotations.Comparable(
        type=13
    )
    @State
    CompositeDisposable disposeBag;

    @com.facebook.litho.annotations.Comparable(
        type=13
    )
    @State
    DynamicValue<Float> alphaDV1;

    @com.facebook.litho.annotations.Comparable(
        type=13
    )
    @State
    DynamicValue<Float> alphaDV2;

    @com.facebook.litho.annotations.Comparable(
        type=13
    )
    @State
    ValueAnimator animator1;

    @com.facebook.litho.annotations.Comparable(
        type=13
    )
    @State
    ValueAnimator animator2;

    @com.facebook.litho.annotations.Comparable(
            type = 3
    )
    @State
    boolean isShowingInfo;

    @com.facebook.litho.annotations.Comparable(
          type=13
      )
    @State
    Integer flipCount;

    @com.facebook.litho.annotations.Comparable(
          type=13
      )
    @State
    Integer showingImageIndex;

    @com.facebook.litho.annotations.Comparable(
          type=13
      )
    @State
    Integer imageIndex1;

    @com.facebook.litho.annotations.Comparable(
          type=13
      )
    @State
    Integer imageIndex2;

    @com.facebook.litho.annotations.Comparable(
          type=13
      )
    @State
    Integer imageSize;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] params = stateUpdate.params;
        switch (stateUpdate.type) {
            case 0: {
                StateValue<Integer> _tempStateValue_flipCount = new StateValue<>();
                _tempStateValue_flipCount.set(flipCount);
                StateValue<Integer> _tempStateValue_showingImageIndex = new StateValue<>();
                _tempStateValue_showingImageIndex.set(showingImageIndex);
                StateValue<Integer> _tempStateValue_imageIndex1 = new StateValue<>();
                _tempStateValue_imageIndex1.set(imageIndex1);
                StateValue<Integer> _tempStateValue_imageIndex2 = new StateValue<>();
                _tempStateValue_imageIndex2.set(imageIndex2);
                StateValue<Integer> _tempStateValue_imageSize = new StateValue<>();
                _tempStateValue_imageSize.set(imageSize);
                ImageFlipperSpec.updateImage(_tempStateValue_flipCount, _tempStateValue_showingImageIndex, _tempStateValue_imageIndex1, _tempStateValue_imageIndex2, _tempStateValue_imageSize);
                flipCount = _tempStateValue_flipCount.get();
                showingImageIndex = _tempStateValue_showingImageIndex.get();
                imageIndex1 = _tempStateValue_imageIndex1.get();
                imageIndex2 = _tempStateValue_imageIndex2.get();
                imageSize = _tempStateValue_imageSize.get();
                break;
            }
            case 1: {
                StateValue<Boolean> _tempStateValue_isShowingInfo = new StateValue<>();
                _tempStateValue_isShowingInfo.set(isShowingInfo);
                ImageFlipperSpec.updateIsShowingInfo(_tempStateValue_isShowingInfo, (Boolean) params[0]);
                isShowingInfo = _tempStateValue_isShowingInfo.get();
                break;
            }
        }
    }
  }
}
