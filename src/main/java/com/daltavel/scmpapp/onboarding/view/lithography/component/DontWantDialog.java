package com.daltavel.scmpapp.onboarding.view.lithography.component;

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

@Generated
public final class DontWantDialog extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int drawableRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int titleRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int positiveStr;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int freeTextRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  Function0<Unit> positiveListener;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  Function0<Unit> negativeListener;

  private DontWantDialog() {
    super("DontWantDialog");
  }

  public static DontWantDialog.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static DontWantDialog.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    DontWantDialog instance = new DontWantDialog();
    return new DontWantDialog.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return DontWantDialogSpec.INSTANCE.onCreateLayout(c, drawableRes, titleRes, positiveStr, freeTextRes);
  }

  public static EventHandler<ClickEvent> onPositiveClick(ComponentContext c) {
    return Component.newEventHandler(DontWantDialog.class, "DontWantDialog", c, -1566697077, new Object[] {c});
  }

  private Object onPositiveClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    DontWantDialog _component = (DontWantDialog) dispatcher;
    DontWantDialogSpec.INSTANCE.onPositiveClick(c, _component.positiveListener);
    return null;
  }

  public static EventHandler<ClickEvent> onNegativeClick(ComponentContext c) {
    return Component.newEventHandler(DontWantDialog.class, "DontWantDialog", c, -610030385, new Object[] {c});
  }

  private Object onNegativeClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    DontWantDialog _component = (DontWantDialog) dispatcher;
    DontWantDialogSpec.INSTANCE.onNegativeClick(c, _component.negativeListener);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1566697077:
        return onPositiveClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -610030385:
        return onNegativeClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<DontWantDialog.Builder> {
    DontWantDialog mDontWantDialog;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"drawableRes", "titleRes", "positiveStr", "freeTextRes", "positiveListener", "negativeListener"};

    private final int REQUIRED_PROPS_COUNT = 6;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, DontWantDialog component) {
      super(context, defStyleAttr, defStyleRes, component);
      mDontWantDialog = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "drawableRes", required = true)
    @RequiredProp("drawableRes")
    public DontWantDialog.Builder drawableRes(int drawableRes) {
      this.mDontWantDialog.drawableRes = drawableRes;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "freeTextRes", required = true)
    @RequiredProp("freeTextRes")
    public DontWantDialog.Builder freeTextRes(int freeTextRes) {
      this.mDontWantDialog.freeTextRes = freeTextRes;
      mRequired.set(3);
      return this;
    }

    @PropSetter(value = "negativeListener", required = true)
    @RequiredProp("negativeListener")
    public DontWantDialog.Builder negativeListener(Function0<Unit> negativeListener) {
      this.mDontWantDialog.negativeListener = negativeListener;
      mRequired.set(5);
      return this;
    }

    @PropSetter(value = "positiveListener", required = true)
    @RequiredProp("positiveListener")
    public DontWantDialog.Builder positiveListener(Function0<Unit> positiveListener) {
      this.mDontWantDialog.positiveListener = positiveListener;
      mRequired.set(4);
      return this;
    }

    @PropSetter(value = "positiveStr", required = true)
    @RequiredProp("positiveStr")
    public DontWantDialog.Builder positiveStr(int positiveStr) {
      this.mDontWantDialog.positiveStr = positiveStr;
      mRequired.set(2);
      return this;
    }

    @PropSetter(value = "titleRes", required = true)
    @RequiredProp("titleRes")
    public DontWantDialog.Builder titleRes(int titleRes) {
      this.mDontWantDialog.titleRes = titleRes;
      mRequired.set(1);
      return this;
    }

    @Override
    public DontWantDialog.Builder getThis() {
      return this;
    }

    @Override
    public DontWantDialog build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mDontWantDialog;
    }

    @Override
    protected void setComponent(Component component) {
      this.mDontWantDialog = (DontWantDialog) component;
    }
  }
}
