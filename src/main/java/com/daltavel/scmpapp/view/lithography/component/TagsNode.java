package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.TagClickListener2;
import app.metrics.ColorStateProvider;
import app.ui.model.BaseContentUIModel;
import app.ui.model.TagsUIModel;
import app.ui.model.TopicUIModel;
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
import java.util.List;
import tag.TagStyle;

@Generated
public final class TagsNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  TagsUIModel tagsUIModel;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  TagStyle tagNodeType;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  TagStyle tagStyle;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 5)
  List<BaseContentUIModel> initTagItems;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ColorStateProvider colorTheme;

  private TagsNode() {
    super("TagsNode");
  }

  public static TagsNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static TagsNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    TagsNode instance = new TagsNode();
    return new TagsNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return TagsNodeSpec.INSTANCE.onCreateLayout(c, tagsUIModel, tagNodeType, tagStyle, initTagItems, colorTheme);
  }

  public static EventHandler<ClickEvent> onTagClick(ComponentContext c, TopicUIModel topic) {
    return Component.newEventHandler(TagsNode.class, "TagsNode", c, 2071223040, new Object[] {c, topic});
  }

  private Object onTagClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    TagsNode _component = (TagsNode) dispatcher;
    TagsNodeSpec.INSTANCE.onTagClick(c, _component.tagNodeType, _component.tagStyle, c.getParentTreeProp(TagClickListener2.class), (TopicUIModel) handler.params[1]);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 2071223040:
        return onTagClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<TagsNode.Builder> {
    TagsNode mTagsNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"tagsUIModel", "colorTheme"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, TagsNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mTagsNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "colorTheme", required = true)
    @RequiredProp("colorTheme")
    public TagsNode.Builder colorTheme(ColorStateProvider colorTheme) {
      this.mTagsNode.colorTheme = colorTheme;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "initTagItems", required = false)
    public TagsNode.Builder initTagItems(List<BaseContentUIModel> initTagItems) {
      this.mTagsNode.initTagItems = initTagItems;
      return this;
    }

    @PropSetter(value = "tagNodeType", required = false)
    public TagsNode.Builder tagNodeType(TagStyle tagNodeType) {
      this.mTagsNode.tagNodeType = tagNodeType;
      return this;
    }

    @PropSetter(value = "tagStyle", required = false)
    public TagsNode.Builder tagStyle(TagStyle tagStyle) {
      this.mTagsNode.tagStyle = tagStyle;
      return this;
    }

    @PropSetter(value = "tagsUIModel", required = true)
    @RequiredProp("tagsUIModel")
    public TagsNode.Builder tagsUIModel(TagsUIModel tagsUIModel) {
      this.mTagsNode.tagsUIModel = tagsUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public TagsNode.Builder getThis() {
      return this;
    }

    @Override
    public TagsNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mTagsNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mTagsNode = (TagsNode) component;
    }
  }
}
