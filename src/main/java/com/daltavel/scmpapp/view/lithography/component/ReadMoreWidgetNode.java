package com.daltavel.scmpapp.view.lithography.component;

import app.factory.ColorThemeMode;
import app.ui.model.ArticleType;
import app.ui.model.ReadMoreWidgetUIModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;
import app.article.listener.ItemVisibleListener;

@Generated
public final class ReadMoreWidgetNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ReadMoreWidgetUIModel uiModel;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ColorThemeMode colorThemeMode;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  ArticleType articleType;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String title;

  private ReadMoreWidgetNode() {
    super("ReadMoreWidgetNode");
  }

  public static ReadMoreWidgetNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static ReadMoreWidgetNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    ReadMoreWidgetNode instance = new ReadMoreWidgetNode();
    return new ReadMoreWidgetNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return ReadMoreWidgetNodeSpec.INSTANCE.onCreateLayout(c, uiModel, colorThemeMode, articleType, title);
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(ReadMoreWidgetNode.class, "ReadMoreWidgetNode", c, 1088543446, new Object[] {c});
  }

  private Object onVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, VisibleEvent _event) {
    ReadMoreWidgetNode _component = (ReadMoreWidgetNode) dispatcher;
    ReadMoreWidgetNodeSpec.INSTANCE.onVisible(c, _component.uiModel, c.getParentTreeProp(ItemVisibleListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1088543446:
        return onVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (VisibleEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<ReadMoreWidgetNode.Builder> {
    ReadMoreWidgetNode mReadMoreWidgetNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"uiModel", "colorThemeMode"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, ReadMoreWidgetNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mReadMoreWidgetNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "articleType", required = false)
    public ReadMoreWidgetNode.Builder articleType(ArticleType articleType) {
      this.mReadMoreWidgetNode.articleType = articleType;
      return this;
    }

    @PropSetter(value = "colorThemeMode", required = true)
    @RequiredProp("colorThemeMode")
    public ReadMoreWidgetNode.Builder colorThemeMode(ColorThemeMode colorThemeMode) {
      this.mReadMoreWidgetNode.colorThemeMode = colorThemeMode;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "title", required = false)
    public ReadMoreWidgetNode.Builder title(String title) {
      this.mReadMoreWidgetNode.title = title;
      return this;
    }

    @PropSetter(value = "uiModel", required = true)
    @RequiredProp("uiModel")
    public ReadMoreWidgetNode.Builder uiModel(ReadMoreWidgetUIModel uiModel) {
      this.mReadMoreWidgetNode.uiModel = uiModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public ReadMoreWidgetNode.Builder getThis() {
      return this;
    }

    @Override
    public ReadMoreWidgetNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mReadMoreWidgetNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mReadMoreWidgetNode = (ReadMoreWidgetNode) component;
    }
  }
}
