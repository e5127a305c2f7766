package com.daltavel.scmpapp.view.lithography.widget;

import com.daltavel.scmpapp.view.lithography.event.SCMPErrorEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.EventTrigger;
import com.facebook.litho.EventTriggersContainer;
import com.facebook.litho.FocusChangedEvent;
import com.facebook.litho.Handle;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import java.util.BitSet;
import app.article.listener.ValidationProvider;

@Generated
public final class RegulatedEditText extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean initValidation = RegulatedEditTextSpec.initValidation;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String text = RegulatedEditTextSpec.text;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String initErrorMsg = RegulatedEditTextSpec.initErrorMsg;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String hint = RegulatedEditTextSpec.hint;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int minLines = RegulatedEditTextSpec.minLines;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int maxLines = RegulatedEditTextSpec.maxLines;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int etHeight = RegulatedEditTextSpec.etHeight;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int fontSize = RegulatedEditTextSpec.fontSize;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int fontStyleRes = RegulatedEditTextSpec.fontStyleRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int textColorRes = RegulatedEditTextSpec.textColorRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int bgRes = RegulatedEditTextSpec.bgRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int paddingLeft = RegulatedEditTextSpec.paddingLeft;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int paddingTop = RegulatedEditTextSpec.paddingTop;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int paddingRight = RegulatedEditTextSpec.paddingRight;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int paddingBottom = RegulatedEditTextSpec.paddingBottom;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int marginLeft = RegulatedEditTextSpec.marginLeft;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int marginTop = RegulatedEditTextSpec.marginTop;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int marginRight = RegulatedEditTextSpec.marginRight;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int marginBottom = RegulatedEditTextSpec.marginBottom;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int borderWidth = RegulatedEditTextSpec.borderWidth;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int imeOptions = RegulatedEditTextSpec.imeOptions;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int inputType = RegulatedEditTextSpec.inputType;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int gravity = RegulatedEditTextSpec.gravity;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  float widthPercentFloat = RegulatedEditTextSpec.widthPercentFloat;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean editable = RegulatedEditTextSpec.editable;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean singleLine = RegulatedEditTextSpec.singleLine;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  Handle handle;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  String viewTag;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  ValidationProvider source;

  private RegulatedEditText() {
    super("RegulatedEditText");
  }

  public static RegulatedEditText.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static RegulatedEditText.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    RegulatedEditText instance = new RegulatedEditText();
    return new RegulatedEditText.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    RegulatedEditTextStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Boolean> isValid = new StateValue<>();
    StateValue<String> input = new StateValue<>();
    StateValue<String> errorMsg = new StateValue<>();
    RegulatedEditTextSpec.onCreateInitialState(c, isValid, input, errorMsg, initValidation, text, initErrorMsg);
    if (isValid.get() != null) {
      stateContainer.isValid = isValid.get();
    }
    if (input.get() != null) {
      stateContainer.input = input.get();
    }
    if (errorMsg.get() != null) {
      stateContainer.errorMsg = errorMsg.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    RegulatedEditTextStateContainer stateContainer = getStateContainerImpl(c);
    return RegulatedEditTextSpec.onCreateLayout(c, text, hint, minLines, maxLines, etHeight, fontSize, fontStyleRes, textColorRes, bgRes, paddingLeft, paddingTop, paddingRight, paddingBottom, marginLeft, marginTop, marginRight, marginBottom, borderWidth, imeOptions, inputType, gravity, widthPercentFloat, editable, singleLine, handle, viewTag, stateContainer.isValid, stateContainer.input, stateContainer.errorMsg);
  }

  public static EventTrigger<SCMPErrorEvent> showErrorTrigger(ComponentContext c, String key) {
    return newEventTrigger(c, key, 1745733319);
  }

  public static void showError(ComponentContext c, String key, Boolean isValid, String errorMsg) {
    EventTrigger trigger = getEventTrigger(c, 1745733319, key);
    if (trigger == null) {
      return;
    }
    trigger.dispatchOnTrigger(new SCMPErrorEvent(), new Object[] {isValid, errorMsg});
  }

  public static void showError(ComponentContext c, Handle handle, Boolean isValid, String errorMsg) {
    EventTrigger trigger = getEventTrigger(c, 1745733319, handle);
    if (trigger == null) {
      return;
    }
    trigger.dispatchOnTrigger(new SCMPErrorEvent(), new Object[] {isValid, errorMsg});
  }

  @Override
  protected Object acceptTriggerEventImpl(EventTrigger eventTrigger, Object eventState, Object[] params) {
    ComponentContext c = eventTrigger.mComponentContext;
    switch (eventTrigger.mId) {
      case 1745733319: {
        RegulatedEditTextSpec.showError(c, (Boolean) params[0], (String) params[1]);
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public void recordEventTrigger(ComponentContext c, EventTriggersContainer container) {
    EventTrigger showErrorTrigger = newEventTrigger(c, this, 1745733319);
    showErrorTrigger.mComponentContext = c;
    showErrorTrigger.mTriggerTarget = this;
    container.recordEventTrigger(showErrorTrigger);
  }

  public static EventHandler<FocusChangedEvent> onFocusChanged(ComponentContext c) {
    return Component.newEventHandler(RegulatedEditText.class, "RegulatedEditText", c, 786945365, new Object[] {c});
  }

  private Object onFocusChanged(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, FocusChangedEvent _event) {
    RegulatedEditText _component = (RegulatedEditText) dispatcher;
    RegulatedEditTextSpec.onFocusChanged(c, _event.hasFocus, _component.source);
    return null;
  }

  public static EventHandler<TouchEvent> onTouch(ComponentContext c) {
    return Component.newEventHandler(RegulatedEditText.class, "RegulatedEditText", c, 1564726982, new Object[] {c});
  }

  private Object onTouch(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, TouchEvent _event) {
    RegulatedEditText _component = (RegulatedEditText) dispatcher;
    return RegulatedEditTextSpec.onTouch(c, _event.view, _event.motionEvent);
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 786945365:
        return onFocusChanged(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (FocusChangedEvent) eventState);
      case 1564726982:
        return onTouch(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (TouchEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateValidation(ComponentContext c, boolean newValidation, String newInput, String newErrorMsg) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(RegulatedEditTextStateContainer.UPDATE_VALIDATION, newValidation, newInput, newErrorMsg);
    c.updateStateAsync(_stateUpdate, "updateState:RegulatedEditText.updateValidation");
  }

  protected static void updateValidationAsync(ComponentContext c, boolean newValidation, String newInput, String newErrorMsg) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(RegulatedEditTextStateContainer.UPDATE_VALIDATION, newValidation, newInput, newErrorMsg);
    c.updateStateAsync(_stateUpdate, "updateState:RegulatedEditText.updateValidation");
  }

  protected static void updateValidationSync(ComponentContext c, boolean newValidation, String newInput, String newErrorMsg) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(RegulatedEditTextStateContainer.UPDATE_VALIDATION, newValidation, newInput, newErrorMsg);
    c.updateStateSync(_stateUpdate, "updateState:RegulatedEditText.updateValidation");
  }

  private RegulatedEditTextStateContainer getStateContainerImpl(ComponentContext c) {
    return (RegulatedEditTextStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected RegulatedEditTextStateContainer createStateContainer() {
    return new RegulatedEditTextStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    RegulatedEditTextStateContainer prevStateContainer = (RegulatedEditTextStateContainer) _prevStateContainer;
    RegulatedEditTextStateContainer nextStateContainer = (RegulatedEditTextStateContainer) _nextStateContainer;
    nextStateContainer.isValid = prevStateContainer.isValid;
    nextStateContainer.input = prevStateContainer.input;
    nextStateContainer.errorMsg = prevStateContainer.errorMsg;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<RegulatedEditText.Builder> {
    RegulatedEditText mRegulatedEditText;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"viewTag"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, RegulatedEditText component) {
      super(context, defStyleAttr, defStyleRes, component);
      mRegulatedEditText = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "bgRes", required = false)
    public RegulatedEditText.Builder bgRes(int bgRes) {
      this.mRegulatedEditText.bgRes = bgRes;
      return this;
    }

    @PropSetter(value = "borderWidth", required = false)
    public RegulatedEditText.Builder borderWidth(int borderWidth) {
      this.mRegulatedEditText.borderWidth = borderWidth;
      return this;
    }

    @PropSetter(value = "editable", required = false)
    public RegulatedEditText.Builder editable(boolean editable) {
      this.mRegulatedEditText.editable = editable;
      return this;
    }

    @PropSetter(value = "etHeight", required = false)
    public RegulatedEditText.Builder etHeight(int etHeight) {
      this.mRegulatedEditText.etHeight = etHeight;
      return this;
    }

    @PropSetter(value = "fontSize", required = false)
    public RegulatedEditText.Builder fontSize(int fontSize) {
      this.mRegulatedEditText.fontSize = fontSize;
      return this;
    }

    @PropSetter(value = "fontStyleRes", required = false)
    public RegulatedEditText.Builder fontStyleRes(int fontStyleRes) {
      this.mRegulatedEditText.fontStyleRes = fontStyleRes;
      return this;
    }

    @PropSetter(value = "gravity", required = false)
    public RegulatedEditText.Builder gravity(int gravity) {
      this.mRegulatedEditText.gravity = gravity;
      return this;
    }

    @PropSetter(value = "handle", required = false)
    public RegulatedEditText.Builder handle(Handle handle) {
      super.handle(handle);
      this.mRegulatedEditText.handle = handle;
      return this;
    }

    @PropSetter(value = "hint", required = false)
    public RegulatedEditText.Builder hint(String hint) {
      this.mRegulatedEditText.hint = hint;
      return this;
    }

    @PropSetter(value = "imeOptions", required = false)
    public RegulatedEditText.Builder imeOptions(int imeOptions) {
      this.mRegulatedEditText.imeOptions = imeOptions;
      return this;
    }

    @PropSetter(value = "initErrorMsg", required = false)
    public RegulatedEditText.Builder initErrorMsg(String initErrorMsg) {
      this.mRegulatedEditText.initErrorMsg = initErrorMsg;
      return this;
    }

    @PropSetter(value = "initValidation", required = false)
    public RegulatedEditText.Builder initValidation(boolean initValidation) {
      this.mRegulatedEditText.initValidation = initValidation;
      return this;
    }

    @PropSetter(value = "inputType", required = false)
    public RegulatedEditText.Builder inputType(int inputType) {
      this.mRegulatedEditText.inputType = inputType;
      return this;
    }

    @PropSetter(value = "marginBottom", required = false)
    public RegulatedEditText.Builder marginBottom(int marginBottom) {
      this.mRegulatedEditText.marginBottom = marginBottom;
      return this;
    }

    @PropSetter(value = "marginLeft", required = false)
    public RegulatedEditText.Builder marginLeft(int marginLeft) {
      this.mRegulatedEditText.marginLeft = marginLeft;
      return this;
    }

    @PropSetter(value = "marginRight", required = false)
    public RegulatedEditText.Builder marginRight(int marginRight) {
      this.mRegulatedEditText.marginRight = marginRight;
      return this;
    }

    @PropSetter(value = "marginTop", required = false)
    public RegulatedEditText.Builder marginTop(int marginTop) {
      this.mRegulatedEditText.marginTop = marginTop;
      return this;
    }

    @PropSetter(value = "maxLines", required = false)
    public RegulatedEditText.Builder maxLines(int maxLines) {
      this.mRegulatedEditText.maxLines = maxLines;
      return this;
    }

    @PropSetter(value = "minLines", required = false)
    public RegulatedEditText.Builder minLines(int minLines) {
      this.mRegulatedEditText.minLines = minLines;
      return this;
    }

    @PropSetter(value = "paddingBottom", required = false)
    public RegulatedEditText.Builder paddingBottom(int paddingBottom) {
      this.mRegulatedEditText.paddingBottom = paddingBottom;
      return this;
    }

    @PropSetter(value = "paddingLeft", required = false)
    public RegulatedEditText.Builder paddingLeft(int paddingLeft) {
      this.mRegulatedEditText.paddingLeft = paddingLeft;
      return this;
    }

    @PropSetter(value = "paddingRight", required = false)
    public RegulatedEditText.Builder paddingRight(int paddingRight) {
      this.mRegulatedEditText.paddingRight = paddingRight;
      return this;
    }

    @PropSetter(value = "paddingTop", required = false)
    public RegulatedEditText.Builder paddingTop(int paddingTop) {
      this.mRegulatedEditText.paddingTop = paddingTop;
      return this;
    }

    @PropSetter(value = "singleLine", required = false)
    public RegulatedEditText.Builder singleLine(boolean singleLine) {
      this.mRegulatedEditText.singleLine = singleLine;
      return this;
    }

    @PropSetter(value = "source", required = false)
    public RegulatedEditText.Builder source(ValidationProvider source) {
      this.mRegulatedEditText.source = source;
      return this;
    }

    @PropSetter(value = "text", required = false)
    public RegulatedEditText.Builder text(String text) {
      this.mRegulatedEditText.text = text;
      return this;
    }

    @PropSetter(value = "textColorRes", required = false)
    public RegulatedEditText.Builder textColorRes(int textColorRes) {
      this.mRegulatedEditText.textColorRes = textColorRes;
      return this;
    }

    @PropSetter(value = "viewTag", required = true)
    @RequiredProp("viewTag")
    public RegulatedEditText.Builder viewTag(String viewTag) {
      this.mRegulatedEditText.viewTag = viewTag;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "widthPercentFloat", required = false)
    public RegulatedEditText.Builder widthPercentFloat(float widthPercentFloat) {
      this.mRegulatedEditText.widthPercentFloat = widthPercentFloat;
      return this;
    }

    @Override
    public RegulatedEditText.Builder getThis() {
      return this;
    }

    @Override
    public RegulatedEditText build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mRegulatedEditText;
    }

    @Override
    protected void setComponent(Component component) {
      this.mRegulatedEditText = (RegulatedEditText) component;
    }
  }

  @Generated
  static class RegulatedEditTextStateContainer extends StateContainer {
    static final int UPDATE_VALIDATION = 0;

    @State
    @Comparable(type = 3)
    Boolean isValid;

    @State
    @Comparable(type = 13)
    String input;

    @State
    @Comparable(type = 13)
    String errorMsg;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_VALIDATION: {
          StateValue<Boolean> isValid = new StateValue<>();
          isValid.set(this.isValid);
          StateValue<String> input = new StateValue<>();
          input.set(this.input);
          StateValue<String> errorMsg = new StateValue<>();
          errorMsg.set(this.errorMsg);
          RegulatedEditTextSpec.updateValidation(isValid, input, errorMsg, (Boolean) params[0], (String) params[1], (String) params[2]);
          this.isValid = isValid.get();
          this.input = input.get();
          this.errorMsg = errorMsg.get();
          break;
        }
      }
    }
  }
}
