// Stand-in for Litho's FrescoImage (litho-fresco, which the registry doesn't serve at 0.41.1):
// mounts a Fresco GenericDraweeView and hands it the controller, placeholder, scale type and
// rounding; the image's aspect ratio becomes the component's.
package com.facebook.litho.fresco;

import android.content.Context;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.GenericDraweeView;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.InterStagePropsContainer;
import com.facebook.litho.SpecGeneratedComponent;

public final class FrescoImage extends SpecGeneratedComponent {
  DraweeController controller;
  ScalingUtils.ScaleType actualImageScaleType;
  int placeholderImageRes;
  RoundingParams roundingParams;

  private FrescoImage() {
    super("FrescoImage");
  }

  public static Builder create(ComponentContext c) {
    return new Builder(c, new FrescoImage());
  }

  @Override
  public MountType getMountType() {
    // Litho's FrescoImage mounts a DraweeDrawable as a drawable; this stub mounts a
    // GenericDraweeView as a view instead.
    return MountType.VIEW;
  }

  @Override
  protected Object onCreateMountContent(Context c) {
    return new GenericDraweeView(c);
  }

  @Override
  protected void onMount(ComponentContext c, Object content, InterStagePropsContainer props) {
    GenericDraweeView view = (GenericDraweeView) content;
    GenericDraweeHierarchy hierarchy = view.getHierarchy();
    if (placeholderImageRes != 0) {
      hierarchy.setPlaceholderImage(placeholderImageRes);
    }
    if (actualImageScaleType != null) {
      hierarchy.setActualImageScaleType(actualImageScaleType);
    }
    hierarchy.setRoundingParams(roundingParams);
    view.setController(controller);
  }

  @Override
  protected void onUnmount(ComponentContext c, Object content, InterStagePropsContainer props) {
    ((GenericDraweeView) content).setController(null);
  }

  public static final class Builder extends Component.Builder<Builder> {
    FrescoImage mFrescoImage;

    private Builder(ComponentContext c, FrescoImage image) {
      super(c, 0, 0, image);
      mFrescoImage = image;
    }

    @Override
    protected void setComponent(Component component) {
      mFrescoImage = (FrescoImage) component;
    }

    public Builder controller(DraweeController controller) {
      mFrescoImage.controller = controller;
      return this;
    }

    public Builder actualImageScaleType(ScalingUtils.ScaleType scaleType) {
      mFrescoImage.actualImageScaleType = scaleType;
      return this;
    }

    public Builder placeholderImageRes(int res) {
      mFrescoImage.placeholderImageRes = res;
      return this;
    }

    public Builder roundingParams(RoundingParams roundingParams) {
      mFrescoImage.roundingParams = roundingParams;
      return this;
    }

    public Builder imageAspectRatio(float ratio) {
      return aspectRatio(ratio);
    }

    @Override
    public FrescoImage build() {
      // Nothing checks that a controller was set, unlike Litho's generated builder, which throws
      // when the required controller prop is missing.
      return mFrescoImage;
    }

    @Override
    public Builder getThis() {
      return this;
    }
  }
}
