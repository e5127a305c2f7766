package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.model2.InAppPurchase;

// Generated from {@link com.daltavel.scmpapp.view.lithography.component.AutoRenewExclusiveSpec}
@Generated
public final class AutoRenewExclusive extends SpecGeneratedComponent {
  private AutoRenewExclusive() {
    super("AutoRenewExclusive");
  }

  public static Builder create(ComponentContext c) {
    return create(c, 0, 0);
  }

  public static Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
    AutoRenewExclusive instance = new AutoRenewExclusive();
    return new Builder(c, defStyleAttr, defStyleRes, instance);
  }

  public static EventHandler<ClickEvent> onDismissClick(ComponentContext c) {
    return newEventHandler(AutoRenewExclusive.class, "AutoRenewExclusive", c, -1921141603, new Object[] {c});
  }

  public static EventHandler<ClickEvent> onLoginClick(ComponentContext c) {
    return newEventHandler(AutoRenewExclusive.class, "AutoRenewExclusive", c, 1566867166, new Object[] {c});
  }

  public static EventHandler<ClickEvent> onMonthlySubscribeClick(ComponentContext c,
      InAppPurchase monthlyPlanDetail) {
    return newEventHandler(AutoRenewExclusive.class, "AutoRenewExclusive", c, 651782956, new Object[] {c, monthlyPlanDetail});
  }

  public static EventHandler<ClickEvent> onRestorePurchaseClick(ComponentContext c) {
    return newEventHandler(AutoRenewExclusive.class, "AutoRenewExclusive", c, -1142695528, new Object[] {c});
  }

  public static EventHandler<ClickEvent> onYearlySubscribeClick(ComponentContext c,
      InAppPurchase monthlyPlanDetail) {
    return newEventHandler(AutoRenewExclusive.class, "AutoRenewExclusive", c, -1904320505, new Object[] {c, monthlyPlanDetail});
  }

  private void onDismissClick(HasEventDispatcher _component, ComponentContext _context) {
    final AutoRenewExclusive _resolvedComponent = (AutoRenewExclusive) _component;
    AutoRenewExclusiveSpec.onDismissClick(_context,_resolvedComponent.dismissClick);
  }

  private void onLoginClick(HasEventDispatcher _component, ComponentContext _context) {
    final AutoRenewExclusive _resolvedComponent = (AutoRenewExclusive) _component;
    AutoRenewExclusiveSpec.onLoginClick(_context,_resolvedComponent.loginClick);
  }

  private void onMonthlySubscribeClick(HasEventDispatcher _component, ComponentContext _context,
      InAppPurchase monthlyPlanDetail) {
    final AutoRenewExclusive _resolvedComponent = (AutoRenewExclusive) _component;
    AutoRenewExclusiveSpec.onMonthlySubscribeClick(_context,monthlyPlanDetail,_resolvedComponent.monthlySubscribeClick);
  }

  private void onRestorePurchaseClick(HasEventDispatcher _component, ComponentContext _context) {
    final AutoRenewExclusive _resolvedComponent = (AutoRenewExclusive) _component;
    AutoRenewExclusiveSpec.onRestorePurchaseClick(_context,_resolvedComponent.restorePurchaseClick);
  }

  private void onYearlySubscribeClick(HasEventDispatcher _component, ComponentContext _context,
      InAppPurchase monthlyPlanDetail) {
    final AutoRenewExclusive _resolvedComponent = (AutoRenewExclusive) _component;
    AutoRenewExclusiveSpec.onYearlySubscribeClick(_context,monthlyPlanDetail,_resolvedComponent.yearlySubscribeClick);
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler _eventHandler, Object _eventState) {
    switch (_eventHandler.id) {
      case -1048037474: {
        Component.dispatchErrorEvent(((ComponentContext) _eventHandler.params[0]), (ErrorEvent) _eventState);
        return null;
      }
      case -1921141603: {
        com.facebook.litho.ClickEvent _eventState2 = (com.facebook.litho.ClickEvent) _eventState;
        onDismissClick(_eventHandler.mHasEventDispatcher,((ComponentContext) _eventHandler.params[0]));
        return null;
      }
      case 1566867166: {
        com.facebook.litho.ClickEvent _eventState2 = (com.facebook.litho.ClickEvent) _eventState;
        onLoginClick(_eventHandler.mHasEventDispatcher,((ComponentContext) _eventHandler.params[0]));
        return null;
      }
      case 651782956: {
        com.facebook.litho.ClickEvent _eventState2 = (com.facebook.litho.ClickEvent) _eventState;
        InAppPurchase monthlyPlanDetail1 = (InAppPurchase) _eventHandler.params[1];
        onMonthlySubscribeClick(_eventHandler.mHasEventDispatcher,((ComponentContext) _eventHandler.params[0]),monthlyPlanDetail1);
        return null;
      }
      case -1142695528: {
        com.facebook.litho.ClickEvent _eventState2 = (com.facebook.litho.ClickEvent) _eventState;
        onRestorePurchaseClick(_eventHandler.mHasEventDispatcher,((ComponentContext) _eventHandler.params[0]));
        return null;
      }
      case -1904320505: {
        com.facebook.litho.ClickEvent _eventState2 = (com.facebook.litho.ClickEvent) _eventState;
        InAppPurchase monthlyPlanDetail1 = (InAppPurchase) _eventHandler.params[1];
        onYearlySubscribeClick(_eventHandler.mHasEventDispatcher,((ComponentContext) _eventHandler.params[0]),monthlyPlanDetail1);
        return null;
      }
    }
    return null;
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return AutoRenewExclusiveSpec.onCreateLayout(c,isLoggedIn,yearlyPlanInfo,monthlyPlanInfo);
  }

  @Generated
  public static final class Builder extends com.facebook.litho.Component.Builder<AutoRenewExclusive.Builder> {
    AutoRenewExclusive mAutoRenewExclusive;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[]{
        "dismissClick",
        "isLoggedIn",
        "loginClick",
        "monthlyPlanInfo",
        "monthlySubscribeClick",
        "restorePurchaseClick",
        "yearlyPlanInfo",
        "yearlySubscribeClick"
    };

    private final int REQUIRED_PROPS_COUNT = 8;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        AutoRenewExclusive component) {
      super(context, defStyleAttr, defStyleRes, component);
      mAutoRenewExclusive = component;
      mContext = context;
      mRequired.clear();
    }

    @Override
    public AutoRenewExclusive.Builder getThis() {
      return this;
    }

    @PropSetter(value = "dismissClick", required = true)
    @RequiredProp("dismissClick")
    public AutoRenewExclusive.Builder dismissClick(Function0<Unit> dismissClick) {
      this.mAutoRenewExclusive.dismissClick = dismissClick;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "isLoggedIn", required = true)
    @RequiredProp("isLoggedIn")
    public AutoRenewExclusive.Builder isLoggedIn(Boolean isLoggedIn) {
      this.mAutoRenewExclusive.isLoggedIn = isLoggedIn;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "loginClick", required = true)
    @RequiredProp("loginClick")
    public AutoRenewExclusive.Builder loginClick(Function0<Unit> loginClick) {
      this.mAutoRenewExclusive.loginClick = loginClick;
      mRequired.set(2);
      return this;
    }

    @PropSetter(value = "monthlyPlanInfo", required = true)
    @RequiredProp("monthlyPlanInfo")
    public AutoRenewExclusive.Builder monthlyPlanInfo(InAppPurchase monthlyPlanInfo) {
      this.mAutoRenewExclusive.monthlyPlanInfo = monthlyPlanInfo;
      mRequired.set(3);
      return this;
    }

    @PropSetter(value = "monthlySubscribeClick", required = true)
    @RequiredProp("monthlySubscribeClick")
    public AutoRenewExclusive.Builder monthlySubscribeClick(
        Function1<InAppPurchase, Unit> monthlySubscribeClick) {
      this.mAutoRenewExclusive.monthlySubscribeClick = monthlySubscribeClick;
      mRequired.set(4);
      return this;
    }

    @PropSetter(value = "restorePurchaseClick", required = true)
    @RequiredProp("restorePurchaseClick")
    public AutoRenewExclusive.Builder restorePurchaseClick(Function0<Unit> restorePurchaseClick) {
      this.mAutoRenewExclusive.restorePurchaseClick = restorePurchaseClick;
      mRequired.set(5);
      return this;
    }

    @PropSetter(value = "yearlyPlanInfo", required = true)
    @RequiredProp("yearlyPlanInfo")
    public AutoRenewExclusive.Builder yearlyPlanInfo(InAppPurchase yearlyPlanInfo) {
      this.mAutoRenewExclusive.yearlyPlanInfo = yearlyPlanInfo;
      mRequired.set(6);
      return this;
    }

    @PropSetter(value = "yearlySubscribeClick", required = true)
    @RequiredProp("yearlySubscribeClick")
    public AutoRenewExclusive.Builder yearlySubscribeClick(
        Function1<InAppPurchase, Unit> yearlySubscribeClick) {
      this.mAutoRenewExclusive.yearlySubscribeClick = yearlySubscribeClick;
      mRequired.set(7);
      return this;
    }

    @Override
    public AutoRenewExclusive build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mAutoRenewExclusive;
    }

    @Override
    protected void setComponent(Component component) {
      mAutoRenewExclusive = (AutoRenewExclusive) component;
    }
  }

  @Prop(resType = ResType.NONE, optional = false)
  @com.facebook.litho.annotations.Comparable(type = 13)
  Function0<Unit> dismissClick;

  @Prop(resType = ResType.NONE, optional = false)
  @com.facebook.litho.annotations.Comparable(type = 13)
  Boolean isLoggedIn;

  @Prop(resType = ResType.NONE, optional = false)
  @com.facebook.litho.annotations.Comparable(type = 13)
  Function0<Unit> loginClick;

  @Prop(resType = ResType.NONE, optional = false)
  @com.facebook.litho.annotations.Comparable(type = 13)
  InAppPurchase monthlyPlanInfo;

  @Prop(resType = ResType.NONE, optional = false)
  @com.facebook.litho.annotations.Comparable(type = 13)
  Function1<InAppPurchase, Unit> monthlySubscribeClick;

  @Prop(resType = ResType.NONE, optional = false)
  @com.facebook.litho.annotations.Comparable(type = 13)
  Function0<Unit> restorePurchaseClick;

  @Prop(resType = ResType.NONE, optional = false)
  @com.facebook.litho.annotations.Comparable(type = 13)
  InAppPurchase yearlyPlanInfo;

  @Prop(resType = ResType.NONE, optional = false)
  @com.facebook.litho.annotations.Comparable(type = 13)
  Function1<InAppPurchase, Unit> yearlySubscribeClick;
}
