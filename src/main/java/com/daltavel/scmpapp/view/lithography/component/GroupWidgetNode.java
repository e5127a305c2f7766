package com.daltavel.scmpapp.view.lithography.component;

import app.factory.ColorThemeMode;
import app.home.widget.GroupWidgetUIModel;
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
import geometry.Sized;
import java.util.BitSet;
import listener.GroupWidgetListener;

@Generated
public final class GroupWidgetNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  GroupWidgetUIModel groupWidgetUIModel;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ColorThemeMode colorThemeMode;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  Sized groupWidgetColorProp;

  private GroupWidgetNode() {
    super("GroupWidgetNode");
  }

  public static GroupWidgetNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static GroupWidgetNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    GroupWidgetNode instance = new GroupWidgetNode();
    return new GroupWidgetNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return GroupWidgetNodeSpec.INSTANCE.onCreateLayout(c, groupWidgetUIModel, colorThemeMode, groupWidgetColorProp);
  }

  public static EventHandler<ClickEvent> onMoreCommentClick(ComponentContext c) {
    return Component.newEventHandler(GroupWidgetNode.class, "GroupWidgetNode", c, -97791802, new Object[] {c});
  }

  private Object onMoreCommentClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    GroupWidgetNode _component = (GroupWidgetNode) dispatcher;
    GroupWidgetNodeSpec.INSTANCE.onMoreCommentClick(c, c.getParentTreeProp(GroupWidgetListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -97791802:
        return onMoreCommentClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<GroupWidgetNode.Builder> {
    GroupWidgetNode mGroupWidgetNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"groupWidgetUIModel", "colorThemeMode", "groupWidgetColorProp"};

    private final int REQUIRED_PROPS_COUNT = 3;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, GroupWidgetNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mGroupWidgetNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "colorThemeMode", required = true)
    @RequiredProp("colorThemeMode")
    public GroupWidgetNode.Builder colorThemeMode(ColorThemeMode colorThemeMode) {
      this.mGroupWidgetNode.colorThemeMode = colorThemeMode;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "groupWidgetColorProp", required = true)
    @RequiredProp("groupWidgetColorProp")
    public GroupWidgetNode.Builder groupWidgetColorProp(Sized groupWidgetColorProp) {
      this.mGroupWidgetNode.groupWidgetColorProp = groupWidgetColorProp;
      mRequired.set(2);
      return this;
    }

    @PropSetter(value = "groupWidgetUIModel", required = true)
    @RequiredProp("groupWidgetUIModel")
    public GroupWidgetNode.Builder groupWidgetUIModel(GroupWidgetUIModel groupWidgetUIModel) {
      this.mGroupWidgetNode.groupWidgetUIModel = groupWidgetUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public GroupWidgetNode.Builder getThis() {
      return this;
    }

    @Override
    public GroupWidgetNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mGroupWidgetNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mGroupWidgetNode = (GroupWidgetNode) component;
    }
  }
}
