package com.daltavel.scmpapp.info.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.disposables.CompositeDisposable;
import java.util.BitSet;
import androidx.annotation.StringRes;

@Generated
public final class InfoHeader extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean initShowBottomSolid;

  @Prop(resType = ResType.STRING, optional = false)
  @Comparable(type = 3)
  int titleTextRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  BehaviorRelay<Boolean> updateShowBottomSolidHandler;

  private InfoHeader() {
    super("InfoHeader");
  }

  private InfoHeaderStateContainer getStateContainerImpl(ComponentContext c) {
    return (InfoHeaderStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected InfoHeaderStateContainer createStateContainer() {
    return new InfoHeaderStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    InfoHeaderStateContainer prevStateContainer = (InfoHeaderStateContainer) _prevStateContainer;
    InfoHeaderStateContainer nextStateContainer = (InfoHeaderStateContainer) _nextStateContainer;
    nextStateContainer.showBottomSolid = prevStateContainer.showBottomSolid;
    nextStateContainer.disposeBag = prevStateContainer.disposeBag;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Override
  protected boolean hasAttachDetachCallback() {
    return true;
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    InfoHeaderStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Boolean> showBottomSolid = new StateValue<>();
    StateValue<CompositeDisposable> disposeBag = new StateValue<>();
    InfoHeaderSpec.INSTANCE.onCreateInitialState(c, initShowBottomSolid, updateShowBottomSolidHandler, showBottomSolid, disposeBag);
    stateContainer.showBottomSolid = showBottomSolid.get();
    stateContainer.disposeBag = disposeBag.get();
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return InfoHeaderSpec.INSTANCE.onCreateLayout(c, titleTextRes, getStateContainerImpl(c).showBottomSolid);
  }

  @Override
  protected void onDetached(ComponentContext c) {
    InfoHeaderSpec.INSTANCE.onDetached(c, getStateContainerImpl(c).disposeBag);
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateShowBottomSolid(ComponentContext c, boolean show) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateSync(new StateContainer.StateUpdate(0, new Object[] {show}), "updateState:InfoHeader.updateShowBottomSolid");
  }

  protected static void updateShowBottomSolidAsync(ComponentContext c, boolean show) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateAsync(new StateContainer.StateUpdate(0, new Object[] {show}), "updateState:InfoHeader.updateShowBottomSolid");
  }

  public static InfoHeader.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static InfoHeader.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    InfoHeader instance = new InfoHeader();
    return new InfoHeader.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Generated
  static class InfoHeaderStateContainer extends StateContainer {
    @State
    @Comparable(type = 3)
    boolean showBottomSolid;

    @State
    @Comparable(type = 13)
    CompositeDisposable disposeBag;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case 0:
          StateValue<Boolean> showBottomSolid = new StateValue<>();
          showBottomSolid.set(this.showBottomSolid);
          InfoHeaderSpec.INSTANCE.updateShowBottomSolid(showBottomSolid, (Boolean) params[0]);
          this.showBottomSolid = showBottomSolid.get();
          break;
      }
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<InfoHeader.Builder> {
    InfoHeader mInfoHeader;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"titleTextRes"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, InfoHeader component) {
      super(context, defStyleAttr, defStyleRes, component);
      mInfoHeader = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "initShowBottomSolid", required = false)
    public InfoHeader.Builder initShowBottomSolid(boolean initShowBottomSolid) {
      this.mInfoHeader.initShowBottomSolid = initShowBottomSolid;
      return this;
    }

    @PropSetter(value = "titleTextRes", required = true)
    @RequiredProp("titleTextRes")
    public InfoHeader.Builder titleTextRes(@StringRes int titleTextRes) {
      this.mInfoHeader.titleTextRes = titleTextRes;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "updateShowBottomSolidHandler", required = false)
    public InfoHeader.Builder updateShowBottomSolidHandler(BehaviorRelay<Boolean> updateShowBottomSolidHandler) {
      this.mInfoHeader.updateShowBottomSolidHandler = updateShowBottomSolidHandler;
      return this;
    }

    @Override
    public InfoHeader.Builder getThis() {
      return this;
    }

    @Override
    public InfoHeader build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mInfoHeader;
    }

    @Override
    protected void setComponent(Component component) {
      this.mInfoHeader = (InfoHeader) component;
    }
  }
}
