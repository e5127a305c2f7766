package com.daltavel.scmpapp.view.lithography.widget;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.InterStagePropsContainer;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;

@Generated
public final class SwitchView extends SpecGeneratedComponent {
  @Prop(resType=ResType.NONE, optional=true)
  @com.facebook.litho.annotations.Comparable(type=3)
  boolean isChecked;

  @Prop(resType=ResType.NONE, optional=true)
  @com.facebook.litho.annotations.Comparable(type=13)
  CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

  private SwitchView() {
    super("SwitchView");
  }

  public static SwitchView.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static SwitchView.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    SwitchView component = new SwitchView();
    return new SwitchView.Builder(context, defStyleAttr, defStyleRes, component);
  }

  public boolean isEquivalentProps(Component other, boolean shallowEquals) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    SwitchView switchView = (SwitchView) other;
    if (isChecked != switchView.isChecked) {
      return false;
    }
    if (onCheckedChangeListener != null ? !onCheckedChangeListener.equals(switchView.onCheckedChangeListener) : switchView.onCheckedChangeListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public boolean canPreallocate() {
    return false;
  }

  @Override
  public MountType getMountType() {
    return Component.MountType.VIEW;
  }

  @Override
  protected Object onCreateMountContent(final Context c) {
    return SwitchViewSpec.onCreateMountContent(c);
  }

  @Override
  protected void onMount(ComponentContext context, Object mountedContent,
      InterStagePropsContainer _interStagePropsContainer) {
    SwitchViewSpec.onMount(context, (SwitchCompat) mountedContent, isChecked, onCheckedChangeListener);
  }

  @Override
  protected void onUnmount(ComponentContext context, Object mountedContent,
      InterStagePropsContainer _interStagePropsContainer) {
    SwitchViewSpec.onUnmount(context, (SwitchCompat) mountedContent);
  }

  @Override
  public int poolSize() {
    return 3;
  }

  @Generated
  public static final class Builder extends Component.Builder<SwitchView.Builder> {
    SwitchView mSwitchView;

    ComponentContext mContext;

    @Override
    public SwitchView.Builder getThis() {
      return this;
    }

    @PropSetter(value = "isChecked", required = false)
    public SwitchView.Builder isChecked(boolean isChecked) {
      this.mSwitchView.isChecked = isChecked;
      return getThis();
    }

    @PropSetter(value = "onCheckedChangeListener", required = false)
    public SwitchView.Builder onCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
      this.mSwitchView.onCheckedChangeListener = onCheckedChangeListener;
      return getThis();
    }

    @Override
    public SwitchView build() {
      return mSwitchView;
    }

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, SwitchView switchView) {
      super(context, defStyleAttr, defStyleRes, switchView);
      mSwitchView = switchView;
      mContext = context;
    }

    @Override
    protected void setComponent(Component component) {
      mSwitchView = (SwitchView) component;
    }
  }
}
