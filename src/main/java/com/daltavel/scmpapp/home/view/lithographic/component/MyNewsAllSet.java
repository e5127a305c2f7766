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
public final class MyNewsAllSet extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int imageRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int titleRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int contentRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  int buttonTextRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  Function0<Unit> positiveListener;

  private MyNewsAllSet() {
    super("MyNewsAllSet");
  }

  public static MyNewsAllSet.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static MyNewsAllSet.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    MyNewsAllSet instance = new MyNewsAllSet();
    return new MyNewsAllSet.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return MyNewsAllSetSpec.INSTANCE.onCreateLayout(c, imageRes, titleRes, contentRes, buttonTextRes);
  }

  public static EventHandler<ClickEvent> onPositiveClick(ComponentContext c) {
    return Component.newEventHandler(MyNewsAllSet.class, "MyNewsAllSet", c, 204558370, new Object[] {c});
  }

  private Object onPositiveClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    MyNewsAllSet _component = (MyNewsAllSet) dispatcher;
    MyNewsAllSetSpec.INSTANCE.onPositiveClick(c, _component.positiveListener);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 204558370:
        return onPositiveClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<MyNewsAllSet.Builder> {
    MyNewsAllSet mMyNewsAllSet;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"imageRes", "titleRes", "contentRes", "buttonTextRes", "positiveListener"};

    private final int REQUIRED_PROPS_COUNT = 5;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, MyNewsAllSet component) {
      super(context, defStyleAttr, defStyleRes, component);
      mMyNewsAllSet = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "buttonTextRes", required = true)
    @RequiredProp("buttonTextRes")
    public MyNewsAllSet.Builder buttonTextRes(int buttonTextRes) {
      this.mMyNewsAllSet.buttonTextRes = buttonTextRes;
      mRequired.set(3);
      return this;
    }

    @PropSetter(value = "contentRes", required = true)
    @RequiredProp("contentRes")
    public MyNewsAllSet.Builder contentRes(int contentRes) {
      this.mMyNewsAllSet.contentRes = contentRes;
      mRequired.set(2);
      return this;
    }

    @PropSetter(value = "imageRes", required = true)
    @RequiredProp("imageRes")
    public MyNewsAllSet.Builder imageRes(int imageRes) {
      this.mMyNewsAllSet.imageRes = imageRes;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "positiveListener", required = true)
    @RequiredProp("positiveListener")
    public MyNewsAllSet.Builder positiveListener(Function0<Unit> positiveListener) {
      this.mMyNewsAllSet.positiveListener = positiveListener;
      mRequired.set(4);
      return this;
    }

    @PropSetter(value = "titleRes", required = true)
    @RequiredProp("titleRes")
    public MyNewsAllSet.Builder titleRes(int titleRes) {
      this.mMyNewsAllSet.titleRes = titleRes;
      mRequired.set(1);
      return this;
    }

    @Override
    public MyNewsAllSet.Builder getThis() {
      return this;
    }

    @Override
    public MyNewsAllSet build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mMyNewsAllSet;
    }

    @Override
    protected void setComponent(Component component) {
      this.mMyNewsAllSet = (MyNewsAllSet) component;
    }
  }
}
