package com.daltavel.scmpapp.view.lithography.component;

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
import java.util.BitSet;

@Generated
public final class GroupHeaderNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  String title;

  private GroupHeaderNode() {
    super("GroupHeaderNode");
  }

  public static GroupHeaderNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static GroupHeaderNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    GroupHeaderNode instance = new GroupHeaderNode();
    return new GroupHeaderNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return GroupHeaderNodeSpec.INSTANCE.onCreateLayout(c, title);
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
  public static final class Builder extends Component.Builder<GroupHeaderNode.Builder> {
    GroupHeaderNode mGroupHeaderNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"title"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, GroupHeaderNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mGroupHeaderNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "title", required = true)
    @RequiredProp("title")
    public GroupHeaderNode.Builder title(String title) {
      this.mGroupHeaderNode.title = title;
      mRequired.set(0);
      return this;
    }

    @Override
    public GroupHeaderNode.Builder getThis() {
      return this;
    }

    @Override
    public GroupHeaderNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mGroupHeaderNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mGroupHeaderNode = (GroupHeaderNode) component;
    }
  }
}
