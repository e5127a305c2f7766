package com.daltavel.scmpapp.view.lithography.component;

import app.factory.ColorThemeMode;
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
import java.util.List;

@Generated
public final class ListWidgetNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  List<?> nodeUIModels;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ColorThemeMode colorThemeMode;

  private ListWidgetNode() {
    super("ListWidgetNode");
  }

  public static ListWidgetNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static ListWidgetNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    ListWidgetNode instance = new ListWidgetNode();
    return new ListWidgetNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return ListWidgetNodeSpec.INSTANCE.onCreateLayout(c, nodeUIModels, colorThemeMode);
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
  public static final class Builder extends Component.Builder<ListWidgetNode.Builder> {
    ListWidgetNode mListWidgetNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"nodeUIModels", "colorThemeMode"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, ListWidgetNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mListWidgetNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "colorThemeMode", required = true)
    @RequiredProp("colorThemeMode")
    public ListWidgetNode.Builder colorThemeMode(ColorThemeMode colorThemeMode) {
      this.mListWidgetNode.colorThemeMode = colorThemeMode;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "nodeUIModels", required = true)
    @RequiredProp("nodeUIModels")
    public ListWidgetNode.Builder nodeUIModels(List<?> nodeUIModels) {
      this.mListWidgetNode.nodeUIModels = nodeUIModels;
      mRequired.set(0);
      return this;
    }

    @Override
    public ListWidgetNode.Builder getThis() {
      return this;
    }

    @Override
    public ListWidgetNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mListWidgetNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mListWidgetNode = (ListWidgetNode) component;
    }
  }
}
