package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ButtonClickListener;
import app.ui.model.AlertUiModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import alert.AlertSwitchChangedListener;
import java.util.BitSet;
import java.util.List;

@Generated
public final class WelcomePage extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int topPadding;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  List<AlertUiModel> alertItems;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  AlertSwitchChangedListener alertSwitchOnChangedEvent;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ButtonClickListener onContinueBtnClick;

  private WelcomePage() {
    super("WelcomePage");
  }

  public static WelcomePage.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static WelcomePage.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    WelcomePage instance = new WelcomePage();
    return new WelcomePage.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return WelcomePageSpec.INSTANCE.onCreateLayout(c, topPadding, alertItems, alertSwitchOnChangedEvent, onContinueBtnClick);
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

  @Generated
  public static final class Builder extends Component.Builder<WelcomePage.Builder> {
    WelcomePage mWelcomePage;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"topPadding", "alertItems", "alertSwitchOnChangedEvent", "onContinueBtnClick"};

    private final int REQUIRED_PROPS_COUNT = 4;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, WelcomePage component) {
      super(context, defStyleAttr, defStyleRes, component);
      mWelcomePage = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "alertItems", required = true)
    @RequiredProp("alertItems")
    public WelcomePage.Builder alertItems(List<AlertUiModel> alertItems) {
      this.mWelcomePage.alertItems = alertItems;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "alertSwitchOnChangedEvent", required = true)
    @RequiredProp("alertSwitchOnChangedEvent")
    public WelcomePage.Builder alertSwitchOnChangedEvent(AlertSwitchChangedListener alertSwitchOnChangedEvent) {
      this.mWelcomePage.alertSwitchOnChangedEvent = alertSwitchOnChangedEvent;
      mRequired.set(2);
      return this;
    }

    @PropSetter(value = "onContinueBtnClick", required = true)
    @RequiredProp("onContinueBtnClick")
    public WelcomePage.Builder onContinueBtnClick(ButtonClickListener onContinueBtnClick) {
      this.mWelcomePage.onContinueBtnClick = onContinueBtnClick;
      mRequired.set(3);
      return this;
    }

    @PropSetter(value = "topPadding", required = true)
    @RequiredProp("topPadding")
    public WelcomePage.Builder topPadding(int topPadding) {
      this.mWelcomePage.topPadding = topPadding;
      mRequired.set(0);
      return this;
    }

    @Override
    public WelcomePage.Builder getThis() {
      return this;
    }

    @Override
    public WelcomePage build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mWelcomePage;
    }

    @Override
    protected void setComponent(Component component) {
      this.mWelcomePage = (WelcomePage) component;
    }
  }
}
