package com.daltavel.scmpapp.view.lithography.component;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.InterStagePropsContainer;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;

import java.util.BitSet;

@Generated
public final class LottieView extends SpecGeneratedComponent {
  @Prop(resType=ResType.NONE, optional=false)
  @com.facebook.litho.annotations.Comparable(type=13)
  String assetFileName;

  @Prop(resType=ResType.NONE, optional=true)
  @com.facebook.litho.annotations.Comparable(type=3)
  boolean isRepeat;

  @Prop(resType=ResType.NONE, optional=true)
  @com.facebook.litho.annotations.Comparable(type=3)
  int delayInMilli;

  @Prop(resType=ResType.NONE, optional=true)
  @com.facebook.litho.annotations.Comparable(type=3)
  boolean isAutoPlay;

  private LottieView() {
    super("LottieView");
  }

  public static LottieView.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static LottieView.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    LottieView component = new LottieView();
    return new LottieView.Builder(context, defStyleAttr, defStyleRes, component);
  }

  public boolean isEquivalentProps(Component other, boolean shallowEquals) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    LottieView lottieView = (LottieView) other;
    if (assetFileName != null ? !assetFileName.equals(lottieView.assetFileName) : lottieView.assetFileName != null) {
      return false;
    }
    if (isRepeat != lottieView.isRepeat) {
      return false;
    }
    if (delayInMilli != lottieView.delayInMilli) {
      return false;
    }
    if (isAutoPlay != lottieView.isAutoPlay) {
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
    return LottieViewSpec.onCreateMountContent(c);
  }

  @Override
  protected void onMount(ComponentContext context, Object mountedContent,
      InterStagePropsContainer _interStagePropsContainer) {
    LottieViewSpec.onMount(context, (LottieAnimationView) mountedContent, assetFileName, isRepeat, delayInMilli, isAutoPlay);
  }

  @Override
  protected void onUnmount(ComponentContext context, Object mountedContent,
      InterStagePropsContainer _interStagePropsContainer) {
    LottieViewSpec.onUnmount(context, (LottieAnimationView) mountedContent);
  }

  @Override
  public int poolSize() {
    return 3;
  }

  @Generated
  public static final class Builder extends Component.Builder<LottieView.Builder> {
    LottieView mLottieView;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"assetFileName"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, LottieView lottieView) {
      super(context, defStyleAttr, defStyleRes, lottieView);
      mLottieView = lottieView;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "assetFileName", required = true)
    @RequiredProp("assetFileName")
    public LottieView.Builder assetFileName(String assetFileName) {
      this.mLottieView.assetFileName = assetFileName;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "delayInMilli", required = false)
    public LottieView.Builder delayInMilli(int delayInMilli) {
      this.mLottieView.delayInMilli = delayInMilli;
      return this;
    }

    @PropSetter(value = "isAutoPlay", required = false)
    public LottieView.Builder isAutoPlay(boolean isAutoPlay) {
      this.mLottieView.isAutoPlay = isAutoPlay;
      return this;
    }

    @PropSetter(value = "isRepeat", required = false)
    public LottieView.Builder isRepeat(boolean isRepeat) {
      this.mLottieView.isRepeat = isRepeat;
      return this;
    }

    @Override
    public LottieView.Builder getThis() {
      return this;
    }

    @Override
    public LottieView build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mLottieView;
    }

    @Override
    protected void setComponent(Component component) {
      this.mLottieView = (LottieView) component;
    }
  }
}
