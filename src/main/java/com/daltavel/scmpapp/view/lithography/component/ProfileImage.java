package com.daltavel.scmpapp.view.lithography.component;

import app.api.model.SCMPProfile;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;

@Generated
public final class ProfileImage extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  SCMPProfile profile;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean enableShowBorder = ProfileImageSpec.enableShowBorder;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int imgSizeRes = ProfileImageSpec.imgSizeRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int borderPaddingRes = ProfileImageSpec.borderPaddingRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int borderWidthRes = ProfileImageSpec.borderWidthRes;

  private ProfileImage() {
    super("ProfileImage");
  }

  public static ProfileImage.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static ProfileImage.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    ProfileImage instance = new ProfileImage();
    return new ProfileImage.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return ProfileImageSpec.onCreateLayout(c, profile, enableShowBorder, imgSizeRes, borderPaddingRes, borderWidthRes);
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<ProfileImage.Builder> {
    ProfileImage mProfileImage;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, ProfileImage component) {
      super(context, defStyleAttr, defStyleRes, component);
      mProfileImage = component;
      mContext = context;
    }

    @PropSetter(value = "borderPaddingRes", required = false)
    public ProfileImage.Builder borderPaddingRes(int borderPaddingRes) {
      this.mProfileImage.borderPaddingRes = borderPaddingRes;
      return this;
    }

    @PropSetter(value = "borderWidthRes", required = false)
    public ProfileImage.Builder borderWidthRes(int borderWidthRes) {
      this.mProfileImage.borderWidthRes = borderWidthRes;
      return this;
    }

    @PropSetter(value = "enableShowBorder", required = false)
    public ProfileImage.Builder enableShowBorder(boolean enableShowBorder) {
      this.mProfileImage.enableShowBorder = enableShowBorder;
      return this;
    }

    @PropSetter(value = "imgSizeRes", required = false)
    public ProfileImage.Builder imgSizeRes(int imgSizeRes) {
      this.mProfileImage.imgSizeRes = imgSizeRes;
      return this;
    }

    @PropSetter(value = "profile", required = false)
    public ProfileImage.Builder profile(SCMPProfile profile) {
      this.mProfileImage.profile = profile;
      return this;
    }

    @Override
    public ProfileImage.Builder getThis() {
      return this;
    }

    @Override
    public ProfileImage build() {
      return mProfileImage;
    }

    @Override
    protected void setComponent(Component component) {
      this.mProfileImage = (ProfileImage) component;
    }
  }
}
