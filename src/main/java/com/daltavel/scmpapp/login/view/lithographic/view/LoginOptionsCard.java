package com.daltavel.scmpapp.login.view.lithographic.view;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import java.util.BitSet;

import app.api.model.LoginType;
import app.config.LoginScreen;
import listener.AccountPageClickListener;

@Generated
public final class LoginOptionsCard extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  LoginScreen accountPageType;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  AccountPageClickListener listener;

  private LoginOptionsCard() {
    super("LoginOptionsCard");
  }

  public static LoginOptionsCard.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static LoginOptionsCard.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    LoginOptionsCard instance = new LoginOptionsCard();
    return new LoginOptionsCard.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return LoginOptionsCardSpec.onCreateLayout(c);
  }

  private void onOptionClick(HasEventDispatcher dispatcher, ComponentContext c, LoginType method) {
    LoginOptionsCard component = (LoginOptionsCard) (Object) dispatcher;
    LoginOptionsCardSpec.onOptionClick(c, method, component.accountPageType, component.listener);
  }

  public static EventHandler<ClickEvent> onOptionClick(ComponentContext c, LoginType method) {
    return Component.newEventHandler(LoginOptionsCard.class, "LoginOptionsCard", c, 1204836178,
        new Object[] {c, method});
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1204836178:
        onOptionClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0],
            (LoginType) eventHandler.params[1]);
        return null;
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<LoginOptionsCard.Builder> {
    LoginOptionsCard mLoginOptionsCard;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"accountPageType"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, LoginOptionsCard component) {
      super(context, defStyleAttr, defStyleRes, component);
      mLoginOptionsCard = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "accountPageType", required = true)
    @RequiredProp("accountPageType")
    public LoginOptionsCard.Builder accountPageType(LoginScreen accountPageType) {
      this.mLoginOptionsCard.accountPageType = accountPageType;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "listener", required = false)
    public LoginOptionsCard.Builder listener(AccountPageClickListener listener) {
      this.mLoginOptionsCard.listener = listener;
      return this;
    }

    @Override
    public LoginOptionsCard.Builder getThis() {
      return this;
    }

    @Override
    public LoginOptionsCard build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mLoginOptionsCard;
    }

    @Override
    protected void setComponent(Component component) {
      this.mLoginOptionsCard = (LoginOptionsCard) component;
    }
  }
}
