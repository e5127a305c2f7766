package com.daltavel.scmpapp.home.view.lithographic.component;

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
public final class MyNewsPromote extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int titleRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int contentRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int imageRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int buttonTextRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  Function0<Unit> positiveListener;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  Function0<Unit> onCloseListener;

  private MyNewsPromote() {
    super("MyNewsPromote");
  }

  public static MyNewsPromote.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static MyNewsPromote.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    MyNewsPromote instance = new MyNewsPromote();
    return new MyNewsPromote.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return MyNewsPromoteSpec.INSTANCE.onCreateLayout(c, titleRes, contentRes, imageRes, buttonTextRes);
  }

  public static EventHandler<ClickEvent> onPositiveClick(ComponentContext c) {
    return Component.newEventHandler(MyNewsPromote.class, "MyNewsPromote", c, -1276735613, new Object[] {c});
  }

  private Object onPositiveClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    MyNewsPromote _component = (MyNewsPromote) dispatcher;
    MyNewsPromoteSpec.INSTANCE.onPositiveClick(c, _component.positiveListener);
    return null;
  }

  public static EventHandler<ClickEvent> onCloseClick(ComponentContext c) {
    return Component.newEventHandler(MyNewsPromote.class, "MyNewsPromote", c, -1668684164, new Object[] {c});
  }

  private Object onCloseClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    MyNewsPromote _component = (MyNewsPromote) dispatcher;
    MyNewsPromoteSpec.INSTANCE.onCloseClick(c, _component.onCloseListener);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1276735613:
        return onPositiveClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1668684164:
        return onCloseClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<MyNewsPromote.Builder> {
    MyNewsPromote mMyNewsPromote;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"titleRes", "contentRes", "imageRes", "buttonTextRes", "positiveListener", "onCloseListener"};

    private final int REQUIRED_PROPS_COUNT = 6;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, MyNewsPromote component) {
      super(context, defStyleAttr, defStyleRes, component);
      mMyNewsPromote = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "buttonTextRes", required = true)
    @RequiredProp("buttonTextRes")
    public MyNewsPromote.Builder buttonTextRes(int buttonTextRes) {
      this.mMyNewsPromote.buttonTextRes = buttonTextRes;
      mRequired.set(3);
      return this;
    }

    @PropSetter(value = "contentRes", required = true)
    @RequiredProp("contentRes")
    public MyNewsPromote.Builder contentRes(int contentRes) {
      this.mMyNewsPromote.contentRes = contentRes;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "imageRes", required = true)
    @RequiredProp("imageRes")
    public MyNewsPromote.Builder imageRes(int imageRes) {
      this.mMyNewsPromote.imageRes = imageRes;
      mRequired.set(2);
      return this;
    }

    @PropSetter(value = "onCloseListener", required = true)
    @RequiredProp("onCloseListener")
    public MyNewsPromote.Builder onCloseListener(Function0<Unit> onCloseListener) {
      this.mMyNewsPromote.onCloseListener = onCloseListener;
      mRequired.set(5);
      return this;
    }

    @PropSetter(value = "positiveListener", required = true)
    @RequiredProp("positiveListener")
    public MyNewsPromote.Builder positiveListener(Function0<Unit> positiveListener) {
      this.mMyNewsPromote.positiveListener = positiveListener;
      mRequired.set(4);
      return this;
    }

    @PropSetter(value = "titleRes", required = true)
    @RequiredProp("titleRes")
    public MyNewsPromote.Builder titleRes(int titleRes) {
      this.mMyNewsPromote.titleRes = titleRes;
      mRequired.set(0);
      return this;
    }

    @Override
    public MyNewsPromote.Builder getThis() {
      return this;
    }

    @Override
    public MyNewsPromote build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mMyNewsPromote;
    }

    @Override
    protected void setComponent(Component component) {
      this.mMyNewsPromote = (MyNewsPromote) component;
    }
  }
}
