package com.daltavel.scmpapp.login.view.lithographic.view;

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
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.daltavel.scmpapp.datamodel.SocialConnectInfo;

import social.SocialAuthType;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observable;

import java.util.BitSet;

import listeners.SocialConnectClickListener;

@Generated
public final class SocialConnectionNode extends SpecGeneratedComponent {
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = false, resType = ResType.NONE)
  SocialAuthType currentConnectType;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = false, resType = ResType.NONE)
  SocialConnectInfo defaultSocialConnectInfo;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @TreeProp
  SocialConnectClickListener listener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @TreeProp
  Observable<SocialConnectInfo> socialConnectionChangeObservable;

  private SocialConnectionNode() {
    super("SocialConnectionNode");
  }

  public static SocialConnectionNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static SocialConnectionNode.Builder create(
      ComponentContext context, int defStyleAttr, int defStyleRes) {
    SocialConnectionNode node = new SocialConnectionNode();
    return new SocialConnectionNode.Builder(context, defStyleAttr, defStyleRes, node);
  }

  private void onConnectClick(
      HasEventDispatcher dispatcher, ComponentContext c, SocialAuthType authType) {
    SocialConnectionNode node = (SocialConnectionNode) dispatcher;
    SocialConnectionNodeSpec.onConnectClick(c, (SocialConnectClickListener) c.getParentTreeProp(SocialConnectClickListener.class), authType);
  }

  private void onDisconnectClick(
      HasEventDispatcher dispatcher, ComponentContext c, SocialAuthType authType, String id) {
    SocialConnectionNode node = (SocialConnectionNode) dispatcher;
    SocialConnectionNodeSpec.onDisconnectClick(
        c, (SocialConnectClickListener) c.getParentTreeProp(SocialConnectClickListener.class), authType, id);
  }

  protected static void updateConnectionState(ComponentContext c, SocialConnectInfo info) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateAsync(new StateContainer.StateUpdate(0, new Object[] {info}),
        "updateState:SocialConnectionNode.updateConnectionState");
  }

  protected static void updateConnectionStateAsync(ComponentContext c, SocialConnectInfo info) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateAsync(new StateContainer.StateUpdate(0, new Object[] {info}),
        "updateState:SocialConnectionNode.updateConnectionState");
  }

  protected static void updateConnectionStateSync(ComponentContext c, SocialConnectInfo info) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateSync(new StateContainer.StateUpdate(0, new Object[] {info}),
        "updateState:SocialConnectionNode.updateConnectionState");
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    SocialConnectionNodeStateContainer container =
        (SocialConnectionNodeStateContainer) Component.getStateContainer(c, this);
    StateValue<Boolean> isLoading = new StateValue<>();
    StateValue<SocialConnectInfo> socialConnectInfo = new StateValue<>();
    StateValue<CompositeDisposable> disposeBag = new StateValue<>();
    StateValue<Boolean> isSocialConnected = new StateValue<>();
    SocialConnectionNodeSpec.onCreateInitialState(
        c, isLoading, socialConnectInfo, disposeBag, isSocialConnected, defaultSocialConnectInfo);
    container.isLoading = isLoading.get();
    container.socialConnectInfo = socialConnectInfo.get();
    container.disposeBag = disposeBag.get();
    container.isSocialConnected = isSocialConnected.get();
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object _eventState) {
    switch (eventHandler.id) {
      // error event
      case -1048037474: {
        Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) _eventState);
        break;
      }
      case -439752131: {
        ClickEvent _event = (ClickEvent) _eventState;
        onConnectClick(
            eventHandler.mHasEventDispatcher,
            ((ComponentContext) eventHandler.params[0]),
            (SocialAuthType) eventHandler.params[1]);
        break;
      }
      case -34091411: {
        ClickEvent _event = (ClickEvent) _eventState;
        onDisconnectClick(
            eventHandler.mHasEventDispatcher,
            ((ComponentContext) eventHandler.params[0]),
            (SocialAuthType) eventHandler.params[1],
            (String) eventHandler.params[2]);
        break;
      }
    }
    return null;
  }

  @Override
  protected void onAttached(ComponentContext c) {
    SocialConnectionNodeStateContainer stateContainer = getStateContainerImpl(c);
    SocialConnectionNodeSpec.onAttached(
        c,
        (Observable<SocialConnectInfo>) c.getParentTreeProp(Observable.class),
        currentConnectType,
        stateContainer.disposeBag);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    SocialConnectionNodeStateContainer stateContainer = getStateContainerImpl(c);
    return SocialConnectionNodeSpec.onCreateLayout(
        c,
        currentConnectType,
        stateContainer.isLoading,
        stateContainer.isSocialConnected,
        stateContainer.socialConnectInfo);
  }

  @Override
  protected void onDetached(ComponentContext c) {
    SocialConnectionNodeSpec.onDetached(c, getStateContainerImpl(c).disposeBag);
  }

  @Override
  protected void populateTreeProps(TreeProps treeProps) {
    if (treeProps == null) {
      return;
    }
    listener = (SocialConnectClickListener) treeProps.get(SocialConnectClickListener.class);
    socialConnectionChangeObservable = (Observable<SocialConnectInfo>) treeProps.get(Observable.class);
  }

  @Override
  protected SocialConnectionNodeStateContainer createStateContainer() {
    return new SocialConnectionNodeStateContainer();
  }

  @Override
  public SocialConnectionNode makeShallowCopy() {
    return (SocialConnectionNode) super.makeShallowCopy();
  }

  public static EventHandler<ClickEvent> onConnectClick(ComponentContext c, SocialAuthType authType) {
    return Component.newEventHandler(SocialConnectionNode.class, "SocialConnectionNode", c, -439752131,
        new Object[] {c, authType});
  }

  public static EventHandler<ClickEvent> onDisconnectClick(
      ComponentContext c, SocialAuthType authType, String id) {
    return Component.newEventHandler(SocialConnectionNode.class, "SocialConnectionNode", c, -34091411,
        new Object[] {c, authType, id});
  }

  private SocialConnectionNodeStateContainer getStateContainerImpl(ComponentContext c) {
    return (SocialConnectionNodeStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected boolean hasAttachDetachCallback() {
    return true;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  static class SocialConnectionNodeStateContainer extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @State
    CompositeDisposable disposeBag;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @State
    Boolean isLoading;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @State
    Boolean isSocialConnected;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @State
    SocialConnectInfo socialConnectInfo;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      if (stateUpdate.type == 0) {
        StateValue<Boolean> isLoadingValue = new StateValue<>();
        isLoadingValue.set(isLoading);
        StateValue<Boolean> isSocialConnectedValue = new StateValue<>();
        isSocialConnectedValue.set(isSocialConnected);
        StateValue<SocialConnectInfo> socialConnectInfoValue = new StateValue<>();
        socialConnectInfoValue.set(socialConnectInfo);
        SocialConnectionNodeSpec.updateConnectionState(
            isLoadingValue, isSocialConnectedValue, socialConnectInfoValue, (SocialConnectInfo) params[0]);
        isLoading = isLoadingValue.get();
        isSocialConnected = isSocialConnectedValue.get();
        socialConnectInfo = socialConnectInfoValue.get();
      }
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<SocialConnectionNode.Builder> {
    private final String[] REQUIRED_PROPS_NAMES = {"currentConnectType", "defaultSocialConnectInfo"};
    private final int REQUIRED_PROPS_COUNT = 2;
    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);
    SocialConnectionNode mSocialConnectionNode;
    ComponentContext mContext;

    private Builder(
        ComponentContext context, int defStyleAttr, int defStyleRes, SocialConnectionNode socialConnectionNode) {
      super(context, defStyleAttr, defStyleRes, socialConnectionNode);
      mSocialConnectionNode = socialConnectionNode;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(required = true, value = "currentConnectType")
    @RequiredProp("currentConnectType")
    public SocialConnectionNode.Builder currentConnectType(SocialAuthType currentConnectType) {
      mSocialConnectionNode.currentConnectType = currentConnectType;
      mRequired.set(0);
      return this;
    }

    @PropSetter(required = true, value = "defaultSocialConnectInfo")
    @RequiredProp("defaultSocialConnectInfo")
    public SocialConnectionNode.Builder defaultSocialConnectInfo(SocialConnectInfo defaultSocialConnectInfo) {
      mSocialConnectionNode.defaultSocialConnectInfo = defaultSocialConnectInfo;
      mRequired.set(1);
      return this;
    }

    @Override
    public SocialConnectionNode.Builder getThis() {
      return this;
    }

    @Override
    public SocialConnectionNode build() {
      Component.Builder.checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mSocialConnectionNode;
    }

    protected void setComponent(Component component) {
      mSocialConnectionNode = (SocialConnectionNode) component;
    }
  }
}
