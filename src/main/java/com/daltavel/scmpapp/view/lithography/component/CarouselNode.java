package com.daltavel.scmpapp.view.lithography.component;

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
import com.daltavel.scmpapp.common.global.SearchMode;

import java.util.BitSet;

import app.article.listener.ItemVisibleListener;

import app.factory.ColorThemeMode;

import app.ui.model.CarouselWidgetUIModel;

@Generated
public final class CarouselNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  CarouselWidgetUIModel carouselWidgetUIModel;

  @Prop(optional = true, resType = ResType.NONE)
  @Comparable(type = 13)
  SearchMode listSectionType;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ColorThemeMode colorThemeMode;

  @Prop(optional = true, resType = ResType.NONE)
  @Comparable(type = 3)
  boolean dynamicHeight = false;

  @Prop(optional = true, resType = ResType.NONE)
  @Comparable(type = 3)
  int initIndex = 0;

  @Prop(optional = true, resType = ResType.NONE)
  @Comparable(type = 13)
  String pageLayoutType = "home";

  @Prop(optional = true, resType = ResType.NONE)
  @Comparable(type = 3)
  boolean withEndDecorator = true;

  @Prop(optional = true, resType = ResType.NONE)
  @Comparable(type = 3)
  boolean withItemMargin = true;

  @Prop(optional = true, resType = ResType.NONE)
  @Comparable(type = 3)
  boolean withStartDecorator = true;

  @TreeProp
  @Comparable(type = 13)
  ItemVisibleListener itemVisibleListener;

  private CarouselNode() {
    super("CarouselNode");
  }

  public static Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    CarouselNode instance = new CarouselNode();
    return new Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected CarouselNodeStateContainer createStateContainer() {
    return new CarouselNodeStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    CarouselNodeStateContainer prevStateContainer = (CarouselNodeStateContainer) _prevStateContainer;
    CarouselNodeStateContainer nextStateContainer = (CarouselNodeStateContainer) _nextStateContainer;
    nextStateContainer.currentIndex = prevStateContainer.currentIndex;
  }

  @Override
  protected void createInitialState(ComponentContext context) {
    StateContainer _stateContainer = Component.getStateContainer(context, this);
    CarouselNodeStateContainer stateContainerImpl = (CarouselNodeStateContainer) _stateContainer;
    StateValue<Integer> currentIndex = new StateValue<>();
    CarouselNodeSpec.onCreateInitialState(context, initIndex, currentIndex);
    stateContainerImpl.currentIndex = currentIndex.get();
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    CarouselNodeStateContainer stateContainerImpl = getStateContainerImpl(c);
    return CarouselNodeSpec.onCreateLayout(c, stateContainerImpl.currentIndex, carouselWidgetUIModel, colorThemeMode, pageLayoutType, listSectionType, withStartDecorator, withEndDecorator, withItemMargin, dynamicHeight);
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1048037474:
          Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) eventState);
        break;
      case 1803022739:
          VisibleEvent _event = (VisibleEvent) eventState;
          onVisible(eventHandler.mHasEventDispatcher,((ComponentContext) eventHandler.params[0]));
        break;
    }
    return null;
  }

  @Override
  protected void populateTreeProps(TreeProps treeProps) {
    if (treeProps == null) {
      return;
  	}
    this.itemVisibleListener = treeProps.get(ItemVisibleListener.class);
  }

  protected static void updateCurrentIndex(final ComponentContext c,
      Integer currentIndex) {
    Component scope = c.getComponentScope();
    if (scope == null) {
      return;
    }
    c.updateStateAsync(new StateContainer.StateUpdate(CarouselNodeStateContainer.UPDATE_CURRENT_INDEX,currentIndex), "updateState:CarouselNode.updateCurrentIndex");
  }

  protected static void updateCurrentIndexAsync(final ComponentContext c,
      Integer currentIndex) {
    Component scope = c.getComponentScope();
    if (scope == null) {
      return;
    }
    c.updateStateAsync(new StateContainer.StateUpdate(CarouselNodeStateContainer.UPDATE_CURRENT_INDEX,currentIndex), "updateState:CarouselNode.updateCurrentIndex");
  }

  protected static void updateCurrentIndexSync(final ComponentContext c,
      Integer currentIndex) {
    Component scope = c.getComponentScope();
    if (scope == null) {
      return;
    }
    c.updateStateSync(new StateContainer.StateUpdate(CarouselNodeStateContainer.UPDATE_CURRENT_INDEX,currentIndex), "updateState:CarouselNode.updateCurrentIndex");
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(CarouselNode.class, "CarouselNode", c, 1803022739, new Object[] {c});
  }

  private void onVisible(HasEventDispatcher _hasEventDispatcher,
      ComponentContext componentContext) {
    CarouselNode _resolvedComponent = (CarouselNode) _hasEventDispatcher;
    final CarouselNodeStateContainer stateContainerImpl = getStateContainerImpl(componentContext);
    CarouselNodeSpec.onVisible(componentContext, _resolvedComponent.carouselWidgetUIModel, stateContainerImpl.currentIndex, componentContext.getParentTreeProp(ItemVisibleListener.class));
  }

  private CarouselNodeStateContainer getStateContainerImpl(
      ComponentContext c) {
    return (CarouselNodeStateContainer) Component.getStateContainer(c, this);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    CarouselNode mCarouselNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {
      "carouselWidgetUIModel",
      "colorThemeMode",
    };

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        CarouselNode carouselNode) {
      super(context, defStyleAttr, defStyleRes, carouselNode);

      mCarouselNode = carouselNode;
      mContext = context;
      mRequired.clear();
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      mCarouselNode = (CarouselNode) component;
    }

    /**
     * carouselWidgetUIModel
     */
    @RequiredProp("carouselWidgetUIModel")
    @PropSetter(value = "carouselWidgetUIModel", required = true)
    public Builder carouselWidgetUIModel(CarouselWidgetUIModel carouselWidgetUIModel) {
      this.mCarouselNode.carouselWidgetUIModel = carouselWidgetUIModel;
      mRequired.set(0);
      return this;
    }

    /**
     * listSectionType
     */
    @PropSetter(value = "listSectionType", required = false)
    public Builder listSectionType(SearchMode listSectionType) {
      this.mCarouselNode.listSectionType = listSectionType;
      return this;
    }

    /**
     * colorThemeMode
     */
    @RequiredProp("colorThemeMode")
    @PropSetter(value = "colorThemeMode", required = true)
    public Builder colorThemeMode(ColorThemeMode colorThemeMode) {
      this.mCarouselNode.colorThemeMode = colorThemeMode;
      mRequired.set(1);
      return this;
    }

    /**
     * dynamicHeight
     */
    @PropSetter(value = "dynamicHeight", required = false)
    public Builder dynamicHeight(boolean dynamicHeight) {
      this.mCarouselNode.dynamicHeight = dynamicHeight;
      return this;
    }

    /**
     * initIndex
     */
    @PropSetter(value = "initIndex", required = false)
    public Builder initIndex(int initIndex) {
      this.mCarouselNode.initIndex = initIndex;
      return this;
    }

    /**
     * pageLayoutType
     */
    @PropSetter(value = "pageLayoutType", required = false)
    public Builder pageLayoutType(String pageLayoutType) {
      this.mCarouselNode.pageLayoutType = pageLayoutType;
      return this;
    }

    /**
     * withEndDecorator
     */
    @PropSetter(value = "withEndDecorator", required = false)
    public Builder withEndDecorator(boolean withEndDecorator) {
      this.mCarouselNode.withEndDecorator = withEndDecorator;
      return this;
    }

    /**
     * withItemMargin
     */
    @PropSetter(value = "withItemMargin", required = false)
    public Builder withItemMargin(boolean withItemMargin) {
      this.mCarouselNode.withItemMargin = withItemMargin;
      return this;
    }

    /**
     * withStartDecorator
     */
    @PropSetter(value = "withStartDecorator", required = false)
    public Builder withStartDecorator(boolean withStartDecorator) {
      this.mCarouselNode.withStartDecorator = withStartDecorator;
      return this;
    }

    @Override
    public CarouselNode build() {
      Component.Builder.checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mCarouselNode;
    }
  }

  @Override
  public CarouselNode makeShallowCopy() {
    return (CarouselNode) super.makeShallowCopy();
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  static class CarouselNodeStateContainer extends StateContainer {
    static final int UPDATE_CURRENT_INDEX = 0;

    @State
    @Comparable(type = 13)
    Integer currentIndex;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_CURRENT_INDEX:
            StateValue<Integer> currentIndex = new StateValue<>();
            currentIndex.set(this.currentIndex);
            CarouselNodeSpec.updateCurrentIndex(currentIndex,(Integer) params[ 0 ]);
            this.currentIndex = currentIndex.get();
          break;
      }
    }
  }
}
