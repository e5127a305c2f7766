package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.TreeProps;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;

import java.util.BitSet;

import app.article.listener.GalleryCallbacks;
import app.article.listener.ItemVisibleListener;

import app.metrics.ColorStateProvider;
import app.ui.model.GalleryNodeUIModel;
import io.reactivex.disposables.CompositeDisposable;

@Generated
public final class GalleryNode extends SpecGeneratedComponent {
  @Comparable(type = 13)
  @Prop(resType = ResType.NONE,optional = true)
  ColorStateProvider colorTheme;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  GalleryNodeUIModel galleryModel;

  @Comparable(type = 13)
  @TreeProp
  ItemVisibleListener itemVisibleListener;

  @Comparable(type = 13)
  @TreeProp
  GalleryCallbacks parentGalleryListener;

  private GalleryNode() {
    super("GalleryNode");
  }

  public static Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    GalleryNode component = new GalleryNode();
    return new Builder(context, defStyleAttr, defStyleRes, component);
  }

  public static EventHandler<ClickEvent> onImageClick(ComponentContext context, Integer position) {
    return Component.newEventHandler(GalleryNode.class, "GalleryNode", context, 1871719468, new Object[] {context, position});
  }

  private void onImageClick(HasEventDispatcher _hasDispatcher, ComponentContext _context,
      Integer position) {
    GalleryNodeSpec.onImageClick(_context,position,((GalleryNode) _hasDispatcher).galleryModel,_context.getParentTreeProp(GalleryCallbacks.class));
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext context) {
    return Component.newEventHandler(GalleryNode.class, "GalleryNode", context, 1803022739, new Object[] {context});
  }

  private void onVisible(HasEventDispatcher _hasDispatcher, ComponentContext _context) {
    GalleryNodeSpec.onVisible(_context,((GalleryNode) _hasDispatcher).galleryModel,_context.getParentTreeProp(ItemVisibleListener.class));
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  protected static void updateIsLoading(final ComponentContext c, final Boolean isLoading) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateAsync(new StateContainer.StateUpdate(0,isLoading),"updateState:GalleryNode.updateIsLoading");
  }

  protected static void updateIsLoadingAsync(final ComponentContext c, final Boolean isLoading) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateAsync(new StateContainer.StateUpdate(0,isLoading),"updateState:GalleryNode.updateIsLoading");
  }

  protected static void updateIsLoadingSync(final ComponentContext c, final Boolean isLoading) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateSync(new StateContainer.StateUpdate(0,isLoading),"updateState:GalleryNode.updateIsLoading");
  }

  @Override
  protected void createInitialState(ComponentContext context) {
    StateContainer stateContainer = Component.getStateContainer(context, this);
    GalleryNodeStateContainer _host = (GalleryNodeStateContainer) stateContainer;
    StateValue<Boolean> isLoading = new StateValue<>();
    StateValue<CompositeDisposable> disposeBag = new StateValue<>();
    GalleryNodeSpec.onCreateInitialState(context,isLoading,disposeBag);
    _host.isLoading = isLoading.get();
    _host.disposeBag = disposeBag.get();
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1871719468: {
                onImageClick(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]), (Integer) eventHandler.params[1]);
        return null;
      }

      case 1803022739: {
                onVisible(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
        return null;
      }

      case -1048037474: {
                dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) eventState);
        return null;
      }
    }
    return null;
  }

  @Override
  protected boolean hasAttachDetachCallback() {
    return true;
  }

  @Override
  protected void onAttached(ComponentContext c) {

    final GalleryNodeStateContainer stateContainer = getStateContainerImpl(c);
    GalleryNodeSpec.onAttached(c,galleryModel,stateContainer.disposeBag);
  }

  @Override
  protected void onDetached(ComponentContext c) {
    final GalleryNodeStateContainer stateContainer = getStateContainerImpl(c);
    GalleryNodeSpec.onDetached(c,stateContainer.disposeBag);
  }

  @Override
  protected GalleryNodeStateContainer createStateContainer() {
    return new GalleryNodeStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    GalleryNodeStateContainer prevStateContainer = (GalleryNodeStateContainer) _prevStateContainer;
    GalleryNodeStateContainer nextStateContainer = (GalleryNodeStateContainer) _nextStateContainer;
    nextStateContainer.disposeBag = prevStateContainer.disposeBag;
    nextStateContainer.isLoading = prevStateContainer.isLoading;
  }

  private GalleryNodeStateContainer getStateContainerImpl(ComponentContext c) {
    return (GalleryNodeStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected void populateTreeProps(TreeProps treeProps) {
    if (treeProps == null) {
      return;
    }

    itemVisibleListener = treeProps.get(ItemVisibleListener.class);
    parentGalleryListener = treeProps.get(GalleryCallbacks.class);
  }

  @Override
  protected Component onCreateLayout(ComponentContext context) {
    final GalleryNodeStateContainer stateContainer = getStateContainerImpl(context);

    return GalleryNodeSpec.onCreateLayout(context,stateContainer.isLoading,galleryModel,colorTheme);
  }

  @Override
  public GalleryNode makeShallowCopy() {
    return (GalleryNode) super.makeShallowCopy();
  }

  @Generated
  static class GalleryNodeStateContainer extends StateContainer {
    @Comparable(type = 13)
    @State
    CompositeDisposable disposeBag;

    @Comparable(type = 13)
    @State
    Boolean isLoading;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case 0: {
          StateValue<Boolean> isLoading = new StateValue<>();
          isLoading.set(this.isLoading);
          GalleryNodeSpec.updateIsLoading(isLoading,((Boolean) params[0]));
          this.isLoading = isLoading.get();
          break;
        }

        default:
          break;
      }
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    private static final int REQUIRED_PROPS_COUNT = 1;

    private static final String[] REQUIRED_PROPS_NAMES = {
      "galleryModel"
    };

    private final BitSet mRequired;

    GalleryNode mGalleryNode;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, GalleryNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mGalleryNode = component;
      mContext = context;
      mRequired = new BitSet(REQUIRED_PROPS_COUNT);
    }

    @Override
    protected void setComponent(Component component) {
      mGalleryNode = (GalleryNode) component;
    }

    @RequiredProp("galleryModel")
    @PropSetter(value = "galleryModel", required = true)
    public Builder galleryModel(GalleryNodeUIModel galleryModel) {
      this.mGalleryNode.galleryModel = galleryModel;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "colorTheme", required = false)
    public Builder colorTheme(ColorStateProvider colorTheme) {
      this.mGalleryNode.colorTheme = colorTheme;
      return this;
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public GalleryNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mGalleryNode;
    }
  }
}
