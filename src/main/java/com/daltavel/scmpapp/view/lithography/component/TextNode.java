package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.LongClickEvent;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;

import java.util.BitSet;

@Generated
public final class TextNode extends SpecGeneratedComponent {
  @Comparable(type = 13)
  @Prop(resType = ResType.NONE, optional = false)
  CharSequence text;

  @Comparable(type = 3)
  @Prop(resType = ResType.NONE, optional = true)
  int fontRes = TextNodeSpec.fontRes;

  @Comparable(type = 3)
  @Prop(resType = ResType.NONE, optional = true)
  int colorRes = TextNodeSpec.colorRes;

  @Comparable(type = 3)
  @Prop(resType = ResType.NONE, optional = true)
  int sizeRes;

  @Comparable(type = 3)
  @Prop(resType = ResType.NONE, optional = true)
  int lineSpacingRes;

  @Comparable(type = 3)
  @Prop(resType = ResType.NONE, optional = true)
  int lineHeightRes;

  @Comparable(type = 3)
  @Prop(resType = ResType.NONE, optional = true)
  int fontSizeLevel = TextNodeSpec.fontSizeLevel;

  @Comparable(type = 3)
  @Prop(resType = ResType.NONE, optional = true)
  boolean selectable;

  @Comparable(type = 3)
  @Prop(resType = ResType.NONE, optional = true)
  int maxLines = TextNodeSpec.maxLines;

  private TextNode() {
    super("TextNode");
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return TextNodeSpec.onCreateLayout(c, text, fontRes, colorRes, sizeRes, lineSpacingRes, lineHeightRes,
        fontSizeLevel, selectable, maxLines);
  }

  private boolean onTextLongClick(HasEventDispatcher dispatcher, ComponentContext c) {
    TextNode instance = (TextNode) dispatcher;
    return TextNodeSpec.onTextLongClick(c, instance.text);
  }

  public static EventHandler<LongClickEvent> onTextLongClick(ComponentContext c) {
    return Component.newEventHandler(TextNode.class, "TextNode", c, -1336180415, new Object[] {c});
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    int id = eventHandler.id;
    switch (id) {
      case -1336180415: {
        return onTextLongClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0]);
      }
      case -1048037474: {
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      }
      default:
        return null;
    }
  }

  public static Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    TextNode instance = new TextNode();
    return new Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    TextNode mTextNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"text"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, TextNode textNode) {
      super(context, defStyleAttr, defStyleRes, textNode);
      mTextNode = textNode;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "text", required = true)
    @RequiredProp("text")
    public Builder text(CharSequence text) {
      this.mTextNode.text = text;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "fontRes", required = false)
    public Builder fontRes(int fontRes) {
      this.mTextNode.fontRes = fontRes;
      return this;
    }

    @PropSetter(value = "colorRes", required = false)
    public Builder colorRes(int colorRes) {
      this.mTextNode.colorRes = colorRes;
      return this;
    }

    @PropSetter(value = "sizeRes", required = false)
    public Builder sizeRes(int sizeRes) {
      this.mTextNode.sizeRes = sizeRes;
      return this;
    }

    @PropSetter(value = "lineSpacingRes", required = false)
    public Builder lineSpacingRes(int lineSpacingRes) {
      this.mTextNode.lineSpacingRes = lineSpacingRes;
      return this;
    }

    @PropSetter(value = "lineHeightRes", required = false)
    public Builder lineHeightRes(int lineHeightRes) {
      this.mTextNode.lineHeightRes = lineHeightRes;
      return this;
    }

    @PropSetter(value = "fontSizeLevel", required = false)
    public Builder fontSizeLevel(int fontSizeLevel) {
      this.mTextNode.fontSizeLevel = fontSizeLevel;
      return this;
    }

    @PropSetter(value = "selectable", required = false)
    public Builder selectable(boolean selectable) {
      this.mTextNode.selectable = selectable;
      return this;
    }

    @PropSetter(value = "maxLines", required = false)
    public Builder maxLines(int maxLines) {
      this.mTextNode.maxLines = maxLines;
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      this.mTextNode = (TextNode) component;
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public TextNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mTextNode;
    }
  }
}
