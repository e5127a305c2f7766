package com.daltavel.scmpapp.view.lithography.component;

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

/**
 * Generated from {@link UserProfileNavCardSpec}.
 */
@Generated
public final class UserProfileNavCard extends SpecGeneratedComponent {
  @Comparable(
      type = 3
  )
  @Prop(
      optional = true,
      resType = ResType.NONE
  )
  int subIcon = 0;

  @Comparable(
      type = 3
  )
  @Prop(
      optional = true,
      resType = ResType.NONE
  )
  int subIconColorRes = 0;

  @Comparable(
      type = 3
  )
  @Prop
  int iconColorRes;

  @Comparable(
      type = 3
  )
  @Prop
  int mainIcon;

  @Comparable(
      type = 13
  )
  @Prop(
      optional = true,
      resType = ResType.NONE
  )
  String iconBadge;

  @Comparable(
      type = 3
  )
  @Prop
  int titleRes;

  private UserProfileNavCard() {
    super("UserProfileNavCard");
  }

  @Override
  protected Component onCreateLayout(ComponentContext context) {
    return com.daltavel.scmpapp.view.lithography.component.UserProfileNavCardSpec.onCreateLayout(context, mainIcon, subIcon, subIconColorRes, iconColorRes, iconBadge, titleRes);
  }

  public static UserProfileNavCard.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static UserProfileNavCard.Builder create(ComponentContext context, int defStyleAttr,
      int defStyleRes) {
    UserProfileNavCard component = new UserProfileNavCard();
    UserProfileNavCard.Builder builder = new UserProfileNavCard.Builder(context, defStyleAttr, defStyleRes, component);
    return builder;
  }

  @Generated
  public static final class Builder extends Component.Builder<UserProfileNavCard.Builder> {
    UserProfileNavCard mUserProfileNavCard;

    ComponentContext mContext;

    private final BitSet mRequired;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {
      "iconColorRes",
      "mainIcon",
      "titleRes"
    };

    private final int REQUIRED_PROPS_COUNT = 3;

    @Override
    public UserProfileNavCard.Builder getThis() {
      return this;
    }

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        UserProfileNavCard userProfileNavCard) {
      super(context, defStyleAttr, defStyleRes, userProfileNavCard);
      mUserProfileNavCard = userProfileNavCard;
      mContext = context;
      mRequired = new BitSet(REQUIRED_PROPS_COUNT);
      mRequired.clear();
    }

    @Override
    protected void setComponent(Component component) {
      mUserProfileNavCard = (UserProfileNavCard) component;
    }

    @PropSetter(value = "subIcon", required = false)
    public UserProfileNavCard.Builder subIcon(int subIcon) {
      this.mUserProfileNavCard.subIcon = subIcon;
      return this;
    }

    @PropSetter(value = "subIconColorRes", required = false)
    public UserProfileNavCard.Builder subIconColorRes(int subIconColorRes) {
      this.mUserProfileNavCard.subIconColorRes = subIconColorRes;
      return this;
    }

    @PropSetter(value = "iconColorRes", required = true)
    @RequiredProp("iconColorRes")
    public UserProfileNavCard.Builder iconColorRes(int iconColorRes) {
      this.mUserProfileNavCard.iconColorRes = iconColorRes;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "mainIcon", required = true)
    @RequiredProp("mainIcon")
    public UserProfileNavCard.Builder mainIcon(int mainIcon) {
      this.mUserProfileNavCard.mainIcon = mainIcon;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "iconBadge", required = false)
    public UserProfileNavCard.Builder iconBadge(String iconBadge) {
      this.mUserProfileNavCard.iconBadge = iconBadge;
      return this;
    }

    @PropSetter(value = "titleRes", required = true)
    @RequiredProp("titleRes")
    public UserProfileNavCard.Builder titleRes(int titleRes) {
      this.mUserProfileNavCard.titleRes = titleRes;
      mRequired.set(2);
      return this;
    }

    @Override
    public UserProfileNavCard build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mUserProfileNavCard;
    }
  }
}
