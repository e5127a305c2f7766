package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.DropDownListListener;
import app.ui.model.PersonalizationPickerUIModel;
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
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;

@Generated
public final class PersonalizationPicker extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  PersonalizationPickerUIModel personalizationPickerUIModel;

  private PersonalizationPicker() {
    super("PersonalizationPicker");
  }

  public static PersonalizationPicker.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static PersonalizationPicker.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    PersonalizationPicker instance = new PersonalizationPicker();
    return new PersonalizationPicker.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return PersonalizationPickerSpec.INSTANCE.onCreateLayout(c, personalizationPickerUIModel);
  }

  public static EventHandler<ClickEvent> onItemClick(ComponentContext c, int index) {
    return Component.newEventHandler(PersonalizationPicker.class, "PersonalizationPicker", c, 1757181658, new Object[] {c, index});
  }

  private Object onItemClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    PersonalizationPicker _component = (PersonalizationPicker) dispatcher;
    PersonalizationPickerSpec.INSTANCE.onItemClick(c, _component.personalizationPickerUIModel, c.getParentTreeProp(DropDownListListener.class), (Integer) handler.params[1]);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1757181658:
        return onItemClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<PersonalizationPicker.Builder> {
    PersonalizationPicker mPersonalizationPicker;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"personalizationPickerUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, PersonalizationPicker component) {
      super(context, defStyleAttr, defStyleRes, component);
      mPersonalizationPicker = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "personalizationPickerUIModel", required = true)
    @RequiredProp("personalizationPickerUIModel")
    public PersonalizationPicker.Builder personalizationPickerUIModel(PersonalizationPickerUIModel personalizationPickerUIModel) {
      this.mPersonalizationPicker.personalizationPickerUIModel = personalizationPickerUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public PersonalizationPicker.Builder getThis() {
      return this;
    }

    @Override
    public PersonalizationPicker build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mPersonalizationPicker;
    }

    @Override
    protected void setComponent(Component component) {
      this.mPersonalizationPicker = (PersonalizationPicker) component;
    }
  }
}
