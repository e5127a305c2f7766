package com.daltavel.scmpapp.view.lithography.widget;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.InterStagePropsContainer;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@Generated
public final class FABComponent extends SpecGeneratedComponent {
  @Prop(resType=ResType.NONE, optional=true) 
  @com.facebook.litho.annotations.Comparable(type=3) 
  int backgroundColorRes = FABComponentSpec.backgroundColorRes;

  private FABComponent() {
    super("FABComponent");
  }

  public static FABComponent.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static FABComponent.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    FABComponent component = new FABComponent();
    return new FABComponent.Builder(context, defStyleAttr, defStyleRes, component);
  }

    public boolean isEquivalentProps(Component other, boolean shallowEquals) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    FABComponent fabComponent = (FABComponent) other;
    if (backgroundColorRes != fabComponent.backgroundColorRes) {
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
    return FABComponentSpec.onCreateMountContent(c);
  }

  @Override
  protected void onMount(ComponentContext context, Object mountedContent,
      InterStagePropsContainer _interStagePropsContainer) {
    FABComponentSpec.onMount(context, (com.google.android.material.floatingactionbutton.FloatingActionButton) mountedContent, backgroundColorRes);
  }

  @Override
  public int poolSize() {
    return 3;
  }

  @Generated
  public static final class Builder extends Component.Builder<FABComponent.Builder> {
    FABComponent mFABComponent;

    ComponentContext mContext;

    @Override
    public FABComponent.Builder getThis() {
      return this ;
    }

    @PropSetter(value = "backgroundColorRes", required = false)
    public FABComponent.Builder backgroundColorRes(int backgroundColorRes) {
      this.mFABComponent.backgroundColorRes = backgroundColorRes;
      return getThis();
    }

    @Override
    public FABComponent build() {
      return mFABComponent;
    }

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, FABComponent fabComponent) {
      super(context, defStyleAttr, defStyleRes, fabComponent);
      mFABComponent = fabComponent;
      mContext = context;

    }

    @Override
    protected void setComponent(Component component) {
      mFABComponent = (FABComponent) component;
    }
  }
}
