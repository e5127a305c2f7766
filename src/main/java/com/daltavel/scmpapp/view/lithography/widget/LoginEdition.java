package com.daltavel.scmpapp.view.lithography.widget;

import app.api.model.SCMPProfile;
import app.home.widget.LoginEditionUIModel;
import app.model2.EditionSettingConfig;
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
import io.reactivex.disposables.CompositeDisposable;
import app.article.listener.MenuItemClickListener;

@Generated
public final class LoginEdition extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  LoginEditionUIModel uiModel;

  private LoginEdition() {
    super("LoginEdition");
  }

  public static LoginEdition.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static LoginEdition.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    LoginEdition instance = new LoginEdition();
    return new LoginEdition.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    LoginEditionStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<EditionSettingConfig> currentEdition = new StateValue<>();
    StateValue<SCMPProfile> userProfile = new StateValue<>();
    StateValue<CompositeDisposable> disposeBag = new StateValue<>();
    LoginEditionSpec.INSTANCE.onCreateInitialState(c, currentEdition, userProfile, disposeBag, uiModel);
    if (currentEdition.get() != null) {
      stateContainer.currentEdition = currentEdition.get();
    }
    if (userProfile.get() != null) {
      stateContainer.userProfile = userProfile.get();
    }
    if (disposeBag.get() != null) {
      stateContainer.disposeBag = disposeBag.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    LoginEditionStateContainer stateContainer = getStateContainerImpl(c);
    return LoginEditionSpec.INSTANCE.onCreateLayout(c, uiModel, stateContainer.userProfile, stateContainer.currentEdition);
  }

  @Override
  protected void onAttached(ComponentContext c) {
    LoginEditionStateContainer stateContainer = getStateContainerImpl(c);
    LoginEditionSpec.INSTANCE.onAttached(c, stateContainer.disposeBag, uiModel);
  }

  @Override
  protected void onDetached(ComponentContext c) {
    LoginEditionStateContainer stateContainer = getStateContainerImpl(c);
    LoginEditionSpec.INSTANCE.onDetached(c, stateContainer.disposeBag);
  }

  @Override
  protected boolean hasAttachDetachCallback() {
    return true;
  }

  public static EventHandler<ClickEvent> onMenuItemClick(ComponentContext c) {
    return Component.newEventHandler(LoginEdition.class, "LoginEdition", c, 1781278270, new Object[] {c});
  }

  private Object onMenuItemClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    LoginEdition _component = (LoginEdition) dispatcher;
    LoginEditionSpec.INSTANCE.onMenuItemClick(c, _event.view, c.getParentTreeProp(MenuItemClickListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1781278270:
        return onMenuItemClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateLoginState(ComponentContext c, SCMPProfile profile) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(LoginEditionStateContainer.UPDATE_LOGIN_STATE, profile);
    c.updateStateAsync(_stateUpdate, "updateState:LoginEdition.updateLoginState");
  }

  protected static void updateLoginStateAsync(ComponentContext c, SCMPProfile profile) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(LoginEditionStateContainer.UPDATE_LOGIN_STATE, profile);
    c.updateStateAsync(_stateUpdate, "updateState:LoginEdition.updateLoginState");
  }

  protected static void updateLoginStateSync(ComponentContext c, SCMPProfile profile) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(LoginEditionStateContainer.UPDATE_LOGIN_STATE, profile);
    c.updateStateSync(_stateUpdate, "updateState:LoginEdition.updateLoginState");
  }

  protected static void updateEdition(ComponentContext c, EditionSettingConfig edition) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(LoginEditionStateContainer.UPDATE_EDITION, edition);
    c.updateStateAsync(_stateUpdate, "updateState:LoginEdition.updateEdition");
  }

  protected static void updateEditionAsync(ComponentContext c, EditionSettingConfig edition) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(LoginEditionStateContainer.UPDATE_EDITION, edition);
    c.updateStateAsync(_stateUpdate, "updateState:LoginEdition.updateEdition");
  }

  protected static void updateEditionSync(ComponentContext c, EditionSettingConfig edition) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(LoginEditionStateContainer.UPDATE_EDITION, edition);
    c.updateStateSync(_stateUpdate, "updateState:LoginEdition.updateEdition");
  }

  private LoginEditionStateContainer getStateContainerImpl(ComponentContext c) {
    return (LoginEditionStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected LoginEditionStateContainer createStateContainer() {
    return new LoginEditionStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    LoginEditionStateContainer prevStateContainer = (LoginEditionStateContainer) _prevStateContainer;
    LoginEditionStateContainer nextStateContainer = (LoginEditionStateContainer) _nextStateContainer;
    nextStateContainer.disposeBag = prevStateContainer.disposeBag;
    nextStateContainer.currentEdition = prevStateContainer.currentEdition;
    nextStateContainer.userProfile = prevStateContainer.userProfile;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<LoginEdition.Builder> {
    LoginEdition mLoginEdition;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"uiModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, LoginEdition component) {
      super(context, defStyleAttr, defStyleRes, component);
      mLoginEdition = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "uiModel", required = true)
    @RequiredProp("uiModel")
    public LoginEdition.Builder uiModel(LoginEditionUIModel uiModel) {
      this.mLoginEdition.uiModel = uiModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public LoginEdition.Builder getThis() {
      return this;
    }

    @Override
    public LoginEdition build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mLoginEdition;
    }

    @Override
    protected void setComponent(Component component) {
      this.mLoginEdition = (LoginEdition) component;
    }
  }

  @Generated
  static class LoginEditionStateContainer extends StateContainer {
    static final int UPDATE_LOGIN_STATE = 0;

    static final int UPDATE_EDITION = 1;

    @State
    @Comparable(type = 13)
    CompositeDisposable disposeBag;

    @State
    @Comparable(type = 13)
    EditionSettingConfig currentEdition;

    @State
    @Comparable(type = 13)
    SCMPProfile userProfile;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_LOGIN_STATE: {
          StateValue<SCMPProfile> userProfile = new StateValue<>();
          userProfile.set(this.userProfile);
          LoginEditionSpec.INSTANCE.updateLoginState(userProfile, (SCMPProfile) params[0]);
          this.userProfile = userProfile.get();
          break;
        }
        case UPDATE_EDITION: {
          StateValue<EditionSettingConfig> currentEdition = new StateValue<>();
          currentEdition.set(this.currentEdition);
          LoginEditionSpec.INSTANCE.updateEdition(currentEdition, (EditionSettingConfig) params[0]);
          this.currentEdition = currentEdition.get();
          break;
        }
      }
    }
  }
}
