package com.daltavel.scmpapp.view.lithography.component;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import app.ui.model.CovidIntlUIModel;

@Generated
public final class CovidIntl extends SpecGeneratedComponent {
  @Prop(
      resType = ResType.NONE,
      optional = false
  )
  @Comparable(
      type = 13
  )
  @NotNull
  Function0<Unit> linkListener;

  @Prop(
      resType = ResType.NONE,
      optional = false
  )
  @Comparable(
      type = 13
  )
  @NotNull
  CovidIntlUIModel uiModel;

  private CovidIntl() {
    super("CovidIntl");
  }

  public static CovidIntl.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  @SuppressWarnings("unused")
  private void onLinkClick(HasEventDispatcher _hasEventDispatcher, ComponentContext c) {
    CovidIntl _component = (CovidIntl) _hasEventDispatcher;
    CovidIntlSpec.INSTANCE.onLinkClick(c, _component.linkListener);
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1681174897:{
        ClickEvent _eventState = (ClickEvent) eventState;
        onLinkClick(
            eventHandler.mHasEventDispatcher,
            ((ComponentContext) eventHandler.params[0]));
        return null;
      }
      case -1048037474:{
        Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) eventState);
        return null;
      }
    }
    return null;
  }

  public static CovidIntl.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    CovidIntl component = new CovidIntl();
    CovidIntl.Builder builder = new CovidIntl.Builder(context, defStyleAttr, defStyleRes, component);
    return builder;
  }

  public static EventHandler<ClickEvent> onLinkClick(ComponentContext c) {
    return Component.newEventHandler(CovidIntl.class, "CovidIntl", c, -1681174897, new Object[] {c});
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return CovidIntlSpec.INSTANCE.onCreateLayout(c, uiModel);
  }

  @Generated
  public static final class Builder extends Component.Builder<CovidIntl.Builder> {
    private final String[] REQUIRED_PROPS_NAMES = new String[] {"linkListener","uiModel"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    CovidIntl mCovidIntl;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, CovidIntl component) {
      super(context, defStyleAttr, defStyleRes, component);
      mCovidIntl = component;
      mContext = context;
      mRequired.clear();
    }

    @Override
    public CovidIntl.Builder getThis() {
      return this;
    }

    @PropSetter(
        value = "linkListener",
        required = true
    )
    @RequiredProp("linkListener")
    public CovidIntl.Builder linkListener(@NotNull Function0<Unit> linkListener) {
      this.mCovidIntl.linkListener = linkListener;
      mRequired.set(0);
      return this;
    }

    @PropSetter(
        value = "uiModel",
        required = true
    )
    @RequiredProp("uiModel")
    public CovidIntl.Builder uiModel(@NotNull CovidIntlUIModel uiModel) {
      this.mCovidIntl.uiModel = uiModel;
      mRequired.set(1);
      return this;
    }

    @Override
    public CovidIntl build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mCovidIntl;
    }

    @Override
    protected void setComponent(Component component) {
      mCovidIntl = (CovidIntl) component;
    }
  }
}
