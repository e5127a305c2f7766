package com.daltavel.scmpapp.view.lithography.widget;

import android.content.Context;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.InterStagePropsContainer;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;
import com.google.android.material.tabs.TabLayout;

import pager.ViewPagerEventController;

@Generated
public final class ViewPagerComponent extends SpecGeneratedComponent {
  @Prop(resType=ResType.NONE, optional=false) 
  @com.facebook.litho.annotations.Comparable(type=3) 
  int pagerViewId;

  @Prop(resType=ResType.NONE, optional=false) 
  @com.facebook.litho.annotations.Comparable(type=13) 
  PagerAdapter adapter;

  @Prop(resType=ResType.NONE, optional=true) 
  @com.facebook.litho.annotations.Comparable(type=3) 
  int index;

  @Prop(resType=ResType.NONE, optional=true) 
  @com.facebook.litho.annotations.Comparable(type=3) 
  int initOffScreenPageLimit;

  @Prop(resType=ResType.NONE, optional=true) 
  @com.facebook.litho.annotations.Comparable(type=3) 
  boolean lockSwipe;

  @Prop(resType=ResType.NONE, optional=true) 
  @com.facebook.litho.annotations.Comparable(type=13) 
  ViewPager.OnPageChangeListener listener;

  @Prop(resType=ResType.NONE, optional=true) 
  @com.facebook.litho.annotations.Comparable(type=13) 
  TabLayout tabLayout;

  @Prop(resType=ResType.NONE, optional=true) 
  @com.facebook.litho.annotations.Comparable(type=13) 
  ViewPagerEventController eventController;

  private ViewPagerComponent() {
    super("ViewPagerComponent");
  }

  public static ViewPagerComponent.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static ViewPagerComponent.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    ViewPagerComponent component = new ViewPagerComponent();
    return new ViewPagerComponent.Builder(context, defStyleAttr, defStyleRes, component);
  }

  @Override
  public MountType getMountType() {
    return Component.MountType.VIEW;
  }

  @Override
  protected Object onCreateMountContent(final Context c) {
    return ViewPagerComponentSpec.onCreateMountContent(c);
  }

  @Override
  protected void onMount(ComponentContext context, Object mountedContent,
      InterStagePropsContainer _interStagePropsContainer) {
    ViewPagerComponentSpec.onMount(context, (ViewPagerComponentSpec.SwipeLockViewPager) mountedContent, pagerViewId, adapter, index, initOffScreenPageLimit, lockSwipe, listener, tabLayout, eventController);
  }

  @Override
  protected void onUnmount(ComponentContext context, Object mountedContent,
      InterStagePropsContainer _interStagePropsContainer) {
    ViewPagerComponentSpec.onUnmount(context, (ViewPagerComponentSpec.SwipeLockViewPager) mountedContent, listener, eventController);
  }

  @Override
  public boolean isPureRender() {
    return true;
  }

  @Override
  public int poolSize() {
    return 3;
  }

  @Generated
  public static final class Builder extends Component.Builder<ViewPagerComponent.Builder> {
    ViewPagerComponent mViewPagerComponent;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, ViewPagerComponent viewPagerComponent) {
      super(context, defStyleAttr, defStyleRes, viewPagerComponent);
      mViewPagerComponent = viewPagerComponent;
      mContext = context;
    }

    @PropSetter(value = "pagerViewId", required = true)
    public ViewPagerComponent.Builder pagerViewId(int pagerViewId) {
      this.mViewPagerComponent.pagerViewId = pagerViewId;
      return this;
    }

    @PropSetter(value = "adapter", required = true)
    public ViewPagerComponent.Builder adapter(PagerAdapter adapter) {
      this.mViewPagerComponent.adapter = adapter;
      return this;
    }

    @PropSetter(value = "index", required = false)
    public ViewPagerComponent.Builder index(int index) {
      this.mViewPagerComponent.index = index;
      return this;
    }

    @PropSetter(value = "initOffScreenPageLimit", required = false)
    public ViewPagerComponent.Builder initOffScreenPageLimit(int initOffScreenPageLimit) {
      this.mViewPagerComponent.initOffScreenPageLimit = initOffScreenPageLimit;
      return this;
    }

    @PropSetter(value = "lockSwipe", required = false)
    public ViewPagerComponent.Builder lockSwipe(boolean lockSwipe) {
      this.mViewPagerComponent.lockSwipe = lockSwipe;
      return this;
    }

    @PropSetter(value = "listener", required = false)
    public ViewPagerComponent.Builder listener(ViewPager.OnPageChangeListener listener) {
      this.mViewPagerComponent.listener = listener;
      return this;
    }

    @PropSetter(value = "tabLayout", required = false)
    public ViewPagerComponent.Builder tabLayout(TabLayout tabLayout) {
      this.mViewPagerComponent.tabLayout = tabLayout;
      return this;
    }

    @PropSetter(value = "eventController", required = false)
    public ViewPagerComponent.Builder eventController(ViewPagerEventController eventController) {
      this.mViewPagerComponent.eventController = eventController;
      return this;
    }

    @Override
    public ViewPagerComponent.Builder getThis() {
      return this;
    }

    @Override
    public ViewPagerComponent build() {
      return mViewPagerComponent;
    }

    @Override
    protected void setComponent(Component component) {
      mViewPagerComponent = (ViewPagerComponent) component;
    }
  }
}
