package com.daltavel.scmpapp.view.lithography.component;

import app.config.OnboardingScreen;
import app.config.PromptType;
import com.daltavel.scmpapp.view.fragment.WelcomeFragment;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import java.util.BitSet;
import landing.LandingPageListener;

@Generated
public final class LandingPage extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  PromptType defaultPageType = LandingPageSpec.defaultPageType;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int topPadding;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  WelcomeFragment.WelcomePageUIModel welcomePageModel;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  WelcomeFragment.LoginPromoPageUIModel loginPromoPageModel;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  LandingPageListener onBtnClickListener;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean isSignedIn = LandingPageSpec.isSignedIn;

  private LandingPage() {
    super("LandingPage");
  }

  public static LandingPage.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static LandingPage.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    LandingPage instance = new LandingPage();
    return new LandingPage.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    LandingPageStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<PromptType> pageType = new StateValue<>();
    StateValue<Boolean> isIconAnimPlayed = new StateValue<>();
    LandingPageSpec.onCreateInitialState(c, pageType, isIconAnimPlayed, defaultPageType);
    if (pageType.get() != null) {
      stateContainer.pageType = pageType.get();
    }
    if (isIconAnimPlayed.get() != null) {
      stateContainer.isIconAnimPlayed = isIconAnimPlayed.get();
    }
  }

  @Override
  protected Component onCreateLayoutWithSizeSpec(ComponentContext c, int widthSpec, int heightSpec) {
    LandingPageStateContainer stateContainer = getStateContainerImpl(c);
    return LandingPageSpec.onCreateLayoutWithSizeSpec(c, widthSpec, heightSpec, stateContainer.pageType, stateContainer.isIconAnimPlayed, topPadding, welcomePageModel, loginPromoPageModel, onBtnClickListener, isSignedIn);
  }

  @Override
  protected boolean canMeasure() {
    return true;
  }

  @Override
  protected Transition onCreateTransition(ComponentContext c) {
    LandingPageStateContainer stateContainer = getStateContainerImpl(c);
    return LandingPageSpec.onCreateTransition(c, stateContainer.isIconAnimPlayed, stateContainer.pageType);
  }

  public static EventHandler<ClickEvent> onClick(ComponentContext c, OnboardingScreen screen, LandingPageListener landingPageListener) {
    return Component.newEventHandler(LandingPage.class, "LandingPage", c, 594541089, new Object[] {c, screen, landingPageListener});
  }

  private Object onClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    LandingPage _component = (LandingPage) dispatcher;
    LandingPageSpec.onClick(c, (OnboardingScreen) handler.params[1], (LandingPageListener) handler.params[2]);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 594541089:
        return onClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updatePageTypeWithTransition(ComponentContext c, PromptType targetPageType) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(LandingPageStateContainer.UPDATE_PAGE_TYPE, targetPageType);
    c.updateStateWithTransition(_stateUpdate, "updateState:LandingPage.updatePageType");
  }

  protected static void lazyUpdateIsIconAnimPlayed(ComponentContext c, final Boolean lazyUpdateValue) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(-2147483648, lazyUpdateValue);
    c.updateStateLazy(_stateUpdate);
  }

  private LandingPageStateContainer getStateContainerImpl(ComponentContext c) {
    return (LandingPageStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected LandingPageStateContainer createStateContainer() {
    return new LandingPageStateContainer();
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<LandingPage.Builder> {
    LandingPage mLandingPage;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"topPadding", "welcomePageModel", "loginPromoPageModel"};

    private final int REQUIRED_PROPS_COUNT = 3;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, LandingPage component) {
      super(context, defStyleAttr, defStyleRes, component);
      mLandingPage = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "defaultPageType", required = false)
    public LandingPage.Builder defaultPageType(PromptType defaultPageType) {
      this.mLandingPage.defaultPageType = defaultPageType;
      return this;
    }

    @PropSetter(value = "isSignedIn", required = false)
    public LandingPage.Builder isSignedIn(boolean isSignedIn) {
      this.mLandingPage.isSignedIn = isSignedIn;
      return this;
    }

    @PropSetter(value = "loginPromoPageModel", required = true)
    @RequiredProp("loginPromoPageModel")
    public LandingPage.Builder loginPromoPageModel(WelcomeFragment.LoginPromoPageUIModel loginPromoPageModel) {
      this.mLandingPage.loginPromoPageModel = loginPromoPageModel;
      mRequired.set(2);
      return this;
    }

    @PropSetter(value = "onBtnClickListener", required = false)
    public LandingPage.Builder onBtnClickListener(LandingPageListener onBtnClickListener) {
      this.mLandingPage.onBtnClickListener = onBtnClickListener;
      return this;
    }

    @PropSetter(value = "topPadding", required = true)
    @RequiredProp("topPadding")
    public LandingPage.Builder topPadding(int topPadding) {
      this.mLandingPage.topPadding = topPadding;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "welcomePageModel", required = true)
    @RequiredProp("welcomePageModel")
    public LandingPage.Builder welcomePageModel(WelcomeFragment.WelcomePageUIModel welcomePageModel) {
      this.mLandingPage.welcomePageModel = welcomePageModel;
      mRequired.set(1);
      return this;
    }

    @Override
    public LandingPage.Builder getThis() {
      return this;
    }

    @Override
    public LandingPage build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mLandingPage;
    }

    @Override
    protected void setComponent(Component component) {
      this.mLandingPage = (LandingPage) component;
    }
  }

  @Generated
  static class LandingPageStateContainer extends StateContainer implements Component.TransitionContainer {
    Transition mTransition;

    @Override
    public Transition consumeTransition() {
      Transition transition = mTransition;
      mTransition = null;
      return transition;
    }

    static final int UPDATE_PAGE_TYPE = 0;

    @State
    @Comparable(type = 13)
    PromptType pageType;

    @State
    @Comparable(type = 3)
    Boolean isIconAnimPlayed;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_PAGE_TYPE: {
          StateValue<PromptType> pageType = new StateValue<>();
          pageType.set(this.pageType);
          StateValue<Boolean> isIconAnimPlayed = new StateValue<>();
          isIconAnimPlayed.set(this.isIconAnimPlayed);
          mTransition = LandingPageSpec.updatePageType(pageType, isIconAnimPlayed, (PromptType) params[0]);
          this.pageType = pageType.get();
          this.isIconAnimPlayed = isIconAnimPlayed.get();
          break;
        }
        case -2147483648:
          this.isIconAnimPlayed = (Boolean) params[0];
          break;
      }
    }
  }
}
