package com.daltavel.scmpapp.login.view.lithographic.view;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.TreeProps;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.daltavel.scmpapp.datamodel.SocialConnectInfo;

import app.api.model.SCMPProfile;
import io.reactivex.Observable;
import java.util.BitSet;
import listeners.AccountConnectPageListener;
import listeners.SocialConnectClickListener;

@Generated
public final class AccountConnectPage extends SpecGeneratedComponent {
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = false, resType = ResType.NONE)
  AccountConnectPageListener listener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = false, resType = ResType.NONE)
  SocialConnectClickListener socialConnectClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = false, resType = ResType.NONE)
  Observable<SocialConnectInfo> socialConnectionChangeObservable;
  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  boolean useLaterBackButton;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  SCMPProfile userProfile;

  private AccountConnectPage() {
    super("AccountConnectPage");
  }

  public static AccountConnectPage.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static AccountConnectPage.Builder create(
      ComponentContext context, int defStyleAttr, int defStyleRes) {
    AccountConnectPage page = new AccountConnectPage();
    return new AccountConnectPage.Builder(context, defStyleAttr, defStyleRes, page);
  }

  private void onCloseClick(HasEventDispatcher dispatcher, ComponentContext c) {
    AccountConnectPage page = (AccountConnectPage) dispatcher;
    AccountConnectPageSpec.onCloseClick(c, page.listener);
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object _eventState) {
    switch (eventHandler.id) {
      // error event
      case -1048037474: {
        Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) _eventState);
        break;
      }
      case 1252938159: {
        onCloseClick(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
        break;
      }
    }
    return null;
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return AccountConnectPageSpec.onCreateLayout(c, userProfile, useLaterBackButton);
  }

  @Override
  protected TreeProps getTreePropsForChildren(ComponentContext c, TreeProps parentTreeProps) {
    final TreeProps childTreeProps = TreeProps.acquire(parentTreeProps);
    childTreeProps.put(
        Observable.class,
        AccountConnectPageSpec.onCreateChangeObservable(c, socialConnectionChangeObservable));
    childTreeProps.put(
        SocialConnectClickListener.class,
        AccountConnectPageSpec.onCreateClickListener(c, socialConnectClickListener));
    return childTreeProps;
  }

  public static EventHandler<ClickEvent> onCloseClick(ComponentContext c) {
    return Component.newEventHandler(AccountConnectPage.class, "AccountConnectPage", c, 1252938159,
        new Object[] {c});
  }

  @Generated
  public static final class Builder extends Component.Builder<AccountConnectPage.Builder> {
    private final String[] REQUIRED_PROPS_NAMES =
        {"listener", "socialConnectClickListener", "socialConnectionChangeObservable"};
    private final int REQUIRED_PROPS_COUNT = 3;
    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);
    AccountConnectPage mAccountConnectPage;
    ComponentContext mContext;

    private Builder(
        ComponentContext context, int defStyleAttr, int defStyleRes, AccountConnectPage accountConnectPage) {
      super(context, defStyleAttr, defStyleRes, accountConnectPage);
      mAccountConnectPage = accountConnectPage;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(required = true, value = "listener")
    @RequiredProp("listener")
    public AccountConnectPage.Builder listener(AccountConnectPageListener listener) {
      mAccountConnectPage.listener = listener;
      mRequired.set(0);
      return this;
    }

    @PropSetter(required = true, value = "socialConnectClickListener")
    @RequiredProp("socialConnectClickListener")
    public AccountConnectPage.Builder socialConnectClickListener(
        SocialConnectClickListener socialConnectClickListener) {
      mAccountConnectPage.socialConnectClickListener = socialConnectClickListener;
      mRequired.set(1);
      return this;
    }

    @PropSetter(required = true, value = "socialConnectionChangeObservable")
    @RequiredProp("socialConnectionChangeObservable")
    public AccountConnectPage.Builder socialConnectionChangeObservable(
        Observable<SocialConnectInfo> socialConnectionChangeObservable) {
      mAccountConnectPage.socialConnectionChangeObservable = socialConnectionChangeObservable;
      mRequired.set(2);
      return this;
    }

    @PropSetter(required = false, value = "useLaterBackButton")
    public AccountConnectPage.Builder useLaterBackButton(boolean useLaterBackButton) {
      mAccountConnectPage.useLaterBackButton = useLaterBackButton;
      return this;
    }

    @PropSetter(required = false, value = "userProfile")
    public AccountConnectPage.Builder userProfile(SCMPProfile userProfile) {
      mAccountConnectPage.userProfile = userProfile;
      return this;
    }

    @Override
    public AccountConnectPage.Builder getThis() {
      return this;
    }

    @Override
    public AccountConnectPage build() {
      Component.Builder.checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mAccountConnectPage;
    }

    protected void setComponent(Component component) {
      mAccountConnectPage = (AccountConnectPage) component;
    }
  }
}
