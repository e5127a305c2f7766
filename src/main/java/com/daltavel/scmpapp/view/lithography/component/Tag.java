package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.TagClickListener2;
import app.metrics.Layout2;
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

@Generated
public final class Tag extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String tagName;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String urlAlias;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String entityId;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  Layout2 colorTheme;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int fontSize;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int fontStyleRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int paddingHorizontalRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int paddingVerticalRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean isSingleLine;

  private Tag() {
    super("Tag");
  }

  public static Tag.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static Tag.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    Tag instance = new Tag();
    return new Tag.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return TagSpec.INSTANCE.onCreateLayout(c, tagName, colorTheme, fontSize, fontStyleRes,
        paddingHorizontalRes, paddingVerticalRes, isSingleLine);
  }

  public static EventHandler<ClickEvent> onTagClick(ComponentContext c) {
    return Component.newEventHandler(Tag.class, "Tag", c, 1270419104, new Object[] {c});
  }

  private Object onTagClick(HasEventDispatcher dispatcher, ComponentContext c) {
    Tag _component = (Tag) dispatcher;
    TagSpec.INSTANCE.onTagClick(c, _component.tagName, _component.urlAlias, _component.entityId,
        c.getParentTreeProp(TagClickListener2.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1270419104:
        return onTagClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0]);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<Tag.Builder> {
    Tag mTag;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, Tag component) {
      super(context, defStyleAttr, defStyleRes, component);
      mTag = component;
      mContext = context;
    }

    @PropSetter(value = "tagName", required = false)
    public Tag.Builder tagName(String tagName) {
      this.mTag.tagName = tagName;
      return this;
    }

    @PropSetter(value = "urlAlias", required = false)
    public Tag.Builder urlAlias(String urlAlias) {
      this.mTag.urlAlias = urlAlias;
      return this;
    }

    @PropSetter(value = "entityId", required = false)
    public Tag.Builder entityId(String entityId) {
      this.mTag.entityId = entityId;
      return this;
    }

    @PropSetter(value = "colorTheme", required = false)
    public Tag.Builder colorTheme(Layout2 colorTheme) {
      this.mTag.colorTheme = colorTheme;
      return this;
    }

    @PropSetter(value = "fontSize", required = false)
    public Tag.Builder fontSize(int fontSize) {
      this.mTag.fontSize = fontSize;
      return this;
    }

    @PropSetter(value = "fontStyleRes", required = false)
    public Tag.Builder fontStyleRes(int fontStyleRes) {
      this.mTag.fontStyleRes = fontStyleRes;
      return this;
    }

    @PropSetter(value = "paddingHorizontalRes", required = false)
    public Tag.Builder paddingHorizontalRes(int paddingHorizontalRes) {
      this.mTag.paddingHorizontalRes = paddingHorizontalRes;
      return this;
    }

    @PropSetter(value = "paddingVerticalRes", required = false)
    public Tag.Builder paddingVerticalRes(int paddingVerticalRes) {
      this.mTag.paddingVerticalRes = paddingVerticalRes;
      return this;
    }

    @PropSetter(value = "isSingleLine", required = false)
    public Tag.Builder isSingleLine(boolean isSingleLine) {
      this.mTag.isSingleLine = isSingleLine;
      return this;
    }

    @Override
    public Tag.Builder getThis() {
      return this;
    }

    @Override
    public Tag build() {
      return mTag;
    }

    @Override
    protected void setComponent(Component component) {
      this.mTag = (Tag) component;
    }
  }
}
