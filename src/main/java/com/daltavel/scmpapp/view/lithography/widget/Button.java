package com.daltavel.scmpapp.view.lithography.widget;

import com.facebook.litho.Border;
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
import com.facebook.litho.annotations.ResType;

import java.util.ArrayList;

import app.article.listener.ButtonClickListener;
import app.ui.model.StyleAttribute;

@Generated
public final class Button extends SpecGeneratedComponent {
  @Comparable(
      type = 5
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  ArrayList<StyleAttribute> styles;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int bgRes;

  @Comparable(
      type = 13
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  Border btnBorder;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int iconFontColorRes;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int fontStyleRes;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int fontSize;

  @Comparable(
      type = 13
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  String label;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int paddingBottom;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int marginBottom;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int textColorRes;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int marginRight;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int iconFontSizeRes;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int paddingRight;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int foregroundAttrRes;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int iconFontRes;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int vectorIconSizeRes;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int marginTop;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int paddingTop;

  @Comparable(
      type = 13
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  ButtonClickListener clickListener;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int vectorIconRes;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int paddingLeft;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int marginLeft;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  boolean useVectorIcon;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  boolean isIconOnly;

  private Button() {
    super("Button");
    bgRes = ButtonSpec.bgRes;
    fontSize = ButtonSpec.fontSize;
    fontStyleRes = ButtonSpec.fontStyleRes;
    iconFontColorRes = ButtonSpec.iconFontColorRes;
    label = "";
    paddingBottom = ButtonSpec.paddingBottom;
    marginBottom = ButtonSpec.marginBottom;
    textColorRes = ButtonSpec.textColorRes;
    marginRight = ButtonSpec.marginRight;
    iconFontSizeRes = 0;
    paddingRight = ButtonSpec.paddingRight;
    foregroundAttrRes = android.R.attr.selectableItemBackground;
    iconFontRes = 0;
    vectorIconSizeRes = ButtonSpec.vectorIconSizeRes;
    marginTop = ButtonSpec.marginTop;
    paddingTop = ButtonSpec.paddingTop;
    paddingLeft = ButtonSpec.paddingLeft;
    marginLeft = ButtonSpec.marginLeft;
    useVectorIcon = false;
    isIconOnly = false;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler,
      Object eventState) {
    int _eventHandlerId = eventHandler.id;
    switch (_eventHandlerId) {
      case -1306401257: {
        ClickEvent _e = (ClickEvent) eventState;
        onButtonClick(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
        break;
      }
      case -1048037474: {
        Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) eventState);
        break;
      }
    }
    return null;
  }

  public static Button.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  private void onButtonClick(HasEventDispatcher _hasEventDispatcher, ComponentContext c) {
    ButtonSpec.onButtonClick(c, ((Button) _hasEventDispatcher).clickListener);
  }

  public static EventHandler<ClickEvent> onButtonClick(ComponentContext c) {
    return Component.newEventHandler(Button.class, "Button", c, -1306401257, new Object[] {c});
  }

  public static Button.Builder create(ComponentContext context, int defStyleAttr,
      int defStyleRes) {
    Button component = new Button();
    return new Button.Builder(context, defStyleAttr, defStyleRes, component);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return ButtonSpec.onCreateLayout(c, this.label, this.fontSize, this.fontStyleRes, this.textColorRes, this.bgRes, this.btnBorder, this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom, this.marginLeft, this.marginTop, this.marginRight, this.marginBottom, this.styles, this.foregroundAttrRes, this.isIconOnly, this.iconFontRes, this.iconFontSizeRes, this.iconFontColorRes, this.useVectorIcon, this.vectorIconRes, this.vectorIconSizeRes);
  }

  @Generated
  public static final class Builder extends Component.Builder<Button.Builder> {
    Button mButton;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, Button button) {
      super(context, defStyleAttr, defStyleRes, button);
      mButton = button;
      mContext = context;
    }

    @Override
    public Button.Builder getThis() {
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      mButton = (Button) component;
    }

    @PropSetter(value = "styles",required = false)
    public Button.Builder styles(ArrayList<StyleAttribute> styles) {
      mButton.styles = styles;
      return this;
    }

    @PropSetter(value = "bgRes",required = false)
    public Button.Builder bgRes(int bgRes) {
      mButton.bgRes = bgRes;
      return this;
    }

    @PropSetter(value = "btnBorder",required = false)
    public Button.Builder btnBorder(Border btnBorder) {
      mButton.btnBorder = btnBorder;
      return this;
    }

    @PropSetter(value = "iconFontColorRes",required = false)
    public Button.Builder iconFontColorRes(int iconFontColorRes) {
      mButton.iconFontColorRes = iconFontColorRes;
      return this;
    }

    @PropSetter(value = "fontStyleRes",required = false)
    public Button.Builder fontStyleRes(int fontStyleRes) {
      mButton.fontStyleRes = fontStyleRes;
      return this;
    }

    @PropSetter(value = "fontSize",required = false)
    public Button.Builder fontSize(int fontSize) {
      mButton.fontSize = fontSize;
      return this;
    }

    @PropSetter(value = "label",required = false)
    public Button.Builder label(String label) {
      mButton.label = label;
      return this;
    }

    @PropSetter(value = "paddingBottom",required = false)
    public Button.Builder paddingBottom(int paddingBottom) {
      mButton.paddingBottom = paddingBottom;
      return this;
    }

    @PropSetter(value = "marginBottom",required = false)
    public Button.Builder marginBottom(int marginBottom) {
      mButton.marginBottom = marginBottom;
      return this;
    }

    @PropSetter(value = "textColorRes",required = false)
    public Button.Builder textColorRes(int textColorRes) {
      mButton.textColorRes = textColorRes;
      return this;
    }

    @PropSetter(value = "marginRight",required = false)
    public Button.Builder marginRight(int marginRight) {
      mButton.marginRight = marginRight;
      return this;
    }

    @PropSetter(value = "iconFontSizeRes",required = false)
    public Button.Builder iconFontSizeRes(int iconFontSizeRes) {
      mButton.iconFontSizeRes = iconFontSizeRes;
      return this;
    }

    @PropSetter(value = "paddingRight",required = false)
    public Button.Builder paddingRight(int paddingRight) {
      mButton.paddingRight = paddingRight;
      return this;
    }

    @PropSetter(value = "foregroundAttrRes",required = false)
    public Button.Builder foregroundAttrRes(int foregroundAttrRes) {
      mButton.foregroundAttrRes = foregroundAttrRes;
      return this;
    }

    @PropSetter(value = "iconFontRes",required = false)
    public Button.Builder iconFontRes(int iconFontRes) {
      mButton.iconFontRes = iconFontRes;
      return this;
    }

    @PropSetter(value = "vectorIconSizeRes",required = false)
    public Button.Builder vectorIconSizeRes(int vectorIconSizeRes) {
      mButton.vectorIconSizeRes = vectorIconSizeRes;
      return this;
    }

    @PropSetter(value = "marginTop",required = false)
    public Button.Builder marginTop(int marginTop) {
      mButton.marginTop = marginTop;
      return this;
    }

    @PropSetter(value = "paddingTop",required = false)
    public Button.Builder paddingTop(int paddingTop) {
      mButton.paddingTop = paddingTop;
      return this;
    }

    @PropSetter(value = "clickListener",required = false)
    public Button.Builder clickListener(ButtonClickListener clickListener) {
      mButton.clickListener = clickListener;
      return this;
    }

    @PropSetter(value = "vectorIconRes",required = false)
    public Button.Builder vectorIconRes(int vectorIconRes) {
      mButton.vectorIconRes = vectorIconRes;
      return this;
    }

    @PropSetter(value = "paddingLeft",required = false)
    public Button.Builder paddingLeft(int paddingLeft) {
      mButton.paddingLeft = paddingLeft;
      return this;
    }

    @PropSetter(value = "marginLeft",required = false)
    public Button.Builder marginLeft(int marginLeft) {
      mButton.marginLeft = marginLeft;
      return this;
    }

    @PropSetter(value = "useVectorIcon",required = false)
    public Button.Builder useVectorIcon(boolean useVectorIcon) {
      mButton.useVectorIcon = useVectorIcon;
      return this;
    }

    @PropSetter(value = "isIconOnly",required = false)
    public Button.Builder isIconOnly(boolean isIconOnly) {
      mButton.isIconOnly = isIconOnly;
      return this;
    }

    @Override
    public Button build() {
      return mButton;
    }
  }
}
