package com.daltavel.scmpapp.view.lithography.widget;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;

import java.util.BitSet;

@Generated
public final class TouchDownFeedbackView extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 10)
  Component child;

  private TouchDownFeedbackView() {
    super("TouchDownFeedbackView");
  }

  public static Builder create(ComponentContext c) {
    return create(c, 0, 0);
  }

  public static Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
    TouchDownFeedbackView component = new TouchDownFeedbackView();
    return new Builder(c, defStyleAttr, defStyleRes, component);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return TouchDownFeedbackViewSpec.onCreateLayout(c, child);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    TouchDownFeedbackView mTouchDownFeedbackView;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"child"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        TouchDownFeedbackView touchDownFeedbackView) {
      super(context, defStyleAttr, defStyleRes, touchDownFeedbackView);
      mTouchDownFeedbackView = touchDownFeedbackView;
      mContext = context;
      mRequired.clear();
    }

    @Override
    protected void setComponent(Component component) {
      mTouchDownFeedbackView = (TouchDownFeedbackView) component;
    }

    @PropSetter(value = "child", required = true)
    @RequiredProp("child")
    public Builder child(Component child) {
      this.mTouchDownFeedbackView.child = child;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "child", required = true)
    @RequiredProp("child")
    public Builder child(Component.Builder<?> childBuilder) {
      this.mTouchDownFeedbackView.child = childBuilder == null ? null : childBuilder.build();
      mRequired.set(0);
      return this;
    }

    @Override
    public TouchDownFeedbackView build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mTouchDownFeedbackView;
    }

    @Override
    public Builder getThis() {
      return this;
    }
  }
}
