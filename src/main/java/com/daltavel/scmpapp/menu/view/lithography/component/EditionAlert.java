package com.daltavel.scmpapp.menu.view.lithography.component;

import app.article.listener.EditionChangeListener;
import app.model2.Edition;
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
import java.util.BitSet;
import java.util.List;

@Generated
public final class EditionAlert extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  Edition currentEdition;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  List<Edition> editionList;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  EditionChangeListener listener;

  private EditionAlert() {
    super("EditionAlert");
  }

  public static EditionAlert.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static EditionAlert.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    EditionAlert instance = new EditionAlert();
    return new EditionAlert.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return EditionAlertSpec.INSTANCE.onCreateLayout(c, currentEdition, editionList);
  }

  public static EventHandler<ClickEvent> onEditionClick(ComponentContext c, Edition edition) {
    return Component.newEventHandler(EditionAlert.class, "EditionAlert", c, 2090353529, new Object[] {c, edition});
  }

  private Object onEditionClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    EditionAlert _component = (EditionAlert) dispatcher;
    EditionAlertSpec.INSTANCE.onEditionClick(c, (Edition) handler.params[1], _component.listener);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 2090353529:
        return onEditionClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<EditionAlert.Builder> {
    EditionAlert mEditionAlert;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"currentEdition", "editionList"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, EditionAlert component) {
      super(context, defStyleAttr, defStyleRes, component);
      mEditionAlert = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "currentEdition", required = true)
    @RequiredProp("currentEdition")
    public EditionAlert.Builder currentEdition(Edition currentEdition) {
      this.mEditionAlert.currentEdition = currentEdition;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "editionList", required = true)
    @RequiredProp("editionList")
    public EditionAlert.Builder editionList(List<Edition> editionList) {
      this.mEditionAlert.editionList = editionList;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "listener", required = false)
    public EditionAlert.Builder listener(EditionChangeListener listener) {
      this.mEditionAlert.listener = listener;
      return this;
    }

    @Override
    public EditionAlert.Builder getThis() {
      return this;
    }

    @Override
    public EditionAlert build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mEditionAlert;
    }

    @Override
    protected void setComponent(Component component) {
      this.mEditionAlert = (EditionAlert) component;
    }
  }
}
