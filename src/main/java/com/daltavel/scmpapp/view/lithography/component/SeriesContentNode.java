package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ArticleClickListener2;
import app.ui.model.SeriesContentUIModel;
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
public final class SeriesContentNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  SeriesContentUIModel seriesContentUIModel;

  private SeriesContentNode() {
    super("SeriesContentNode");
  }

  public static SeriesContentNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static SeriesContentNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    SeriesContentNode instance = new SeriesContentNode();
    return new SeriesContentNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return SeriesContentNodeSpec.INSTANCE.onCreateLayout(c, seriesContentUIModel);
  }

  public static EventHandler<ClickEvent> onArticleClick(ComponentContext c) {
    return Component.newEventHandler(SeriesContentNode.class, "SeriesContentNode", c, 1971515867, new Object[] {c});
  }

  private Object onArticleClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    SeriesContentNode _component = (SeriesContentNode) dispatcher;
    SeriesContentNodeSpec.INSTANCE.onArticleClick(c, _component.seriesContentUIModel, c.getParentTreeProp(ArticleClickListener2.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1971515867:
        return onArticleClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<SeriesContentNode.Builder> {
    SeriesContentNode mSeriesContentNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"seriesContentUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, SeriesContentNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mSeriesContentNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "seriesContentUIModel", required = true)
    @RequiredProp("seriesContentUIModel")
    public SeriesContentNode.Builder seriesContentUIModel(SeriesContentUIModel seriesContentUIModel) {
      this.mSeriesContentNode.seriesContentUIModel = seriesContentUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public SeriesContentNode.Builder getThis() {
      return this;
    }

    @Override
    public SeriesContentNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mSeriesContentNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mSeriesContentNode = (SeriesContentNode) component;
    }
  }
}
