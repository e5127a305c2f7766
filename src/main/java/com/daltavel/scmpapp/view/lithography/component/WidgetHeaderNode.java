package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.WidgetHeaderActionClickListener2;
import app.theme2.ArticleWidget;
import app.ui.model.TopicType;
import app.ui.model.WidgetType2;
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
public final class WidgetHeaderNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  WidgetType2 widgetType;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  String title;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String actionLabel;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleWidget colorTheme;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  TopicType sectionType;

  private WidgetHeaderNode() {
    super("WidgetHeaderNode");
  }

  public static WidgetHeaderNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static WidgetHeaderNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    WidgetHeaderNode instance = new WidgetHeaderNode();
    return new WidgetHeaderNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return WidgetHeaderNodeSpec.INSTANCE.onCreateLayout(c, widgetType, title, actionLabel, colorTheme, sectionType);
  }

  public static EventHandler<ClickEvent> onActionClick(ComponentContext c) {
    return Component.newEventHandler(WidgetHeaderNode.class, "WidgetHeaderNode", c, 1868890776, new Object[] {c});
  }

  private Object onActionClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    WidgetHeaderNode _component = (WidgetHeaderNode) dispatcher;
    WidgetHeaderNodeSpec.INSTANCE.onActionClick(c, c.getParentTreeProp(WidgetHeaderActionClickListener2.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1868890776:
        return onActionClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<WidgetHeaderNode.Builder> {
    WidgetHeaderNode mWidgetHeaderNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"widgetType", "title", "colorTheme", "sectionType"};

    private final int REQUIRED_PROPS_COUNT = 4;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, WidgetHeaderNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mWidgetHeaderNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "actionLabel", required = false)
    public WidgetHeaderNode.Builder actionLabel(String actionLabel) {
      this.mWidgetHeaderNode.actionLabel = actionLabel;
      return this;
    }

    @PropSetter(value = "colorTheme", required = true)
    @RequiredProp("colorTheme")
    public WidgetHeaderNode.Builder colorTheme(ArticleWidget colorTheme) {
      this.mWidgetHeaderNode.colorTheme = colorTheme;
      mRequired.set(2);
      return this;
    }

    @PropSetter(value = "sectionType", required = true)
    @RequiredProp("sectionType")
    public WidgetHeaderNode.Builder sectionType(TopicType sectionType) {
      this.mWidgetHeaderNode.sectionType = sectionType;
      mRequired.set(3);
      return this;
    }

    @PropSetter(value = "title", required = true)
    @RequiredProp("title")
    public WidgetHeaderNode.Builder title(String title) {
      this.mWidgetHeaderNode.title = title;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "widgetType", required = true)
    @RequiredProp("widgetType")
    public WidgetHeaderNode.Builder widgetType(WidgetType2 widgetType) {
      this.mWidgetHeaderNode.widgetType = widgetType;
      mRequired.set(0);
      return this;
    }

    @Override
    public WidgetHeaderNode.Builder getThis() {
      return this;
    }

    @Override
    public WidgetHeaderNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mWidgetHeaderNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mWidgetHeaderNode = (WidgetHeaderNode) component;
    }
  }
}
