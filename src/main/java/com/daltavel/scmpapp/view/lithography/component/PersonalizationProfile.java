package com.daltavel.scmpapp.view.lithography.component;

import app.ui.model.PersonalizationProfileUIModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;

@Generated
public final class PersonalizationProfile extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  PersonalizationProfileUIModel personalizationProfileUIModel;

  private PersonalizationProfile() {
    super("PersonalizationProfile");
  }

  public static PersonalizationProfile.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static PersonalizationProfile.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    PersonalizationProfile instance = new PersonalizationProfile();
    return new PersonalizationProfile.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return PersonalizationProfileSpec.INSTANCE.onCreateLayout(c, personalizationProfileUIModel);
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
  public static final class Builder extends Component.Builder<PersonalizationProfile.Builder> {
    PersonalizationProfile mPersonalizationProfile;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"personalizationProfileUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, PersonalizationProfile component) {
      super(context, defStyleAttr, defStyleRes, component);
      mPersonalizationProfile = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "personalizationProfileUIModel", required = true)
    @RequiredProp("personalizationProfileUIModel")
    public PersonalizationProfile.Builder personalizationProfileUIModel(PersonalizationProfileUIModel personalizationProfileUIModel) {
      this.mPersonalizationProfile.personalizationProfileUIModel = personalizationProfileUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public PersonalizationProfile.Builder getThis() {
      return this;
    }

    @Override
    public PersonalizationProfile build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mPersonalizationProfile;
    }

    @Override
    protected void setComponent(Component component) {
      this.mPersonalizationProfile = (PersonalizationProfile) component;
    }
  }
}
