package com.daltavel.scmpapp.view.lithography.component;

import app.ui.model.SeriesWidgetUIModel;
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
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;

@Generated
public final class SeriesWidgetNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  SeriesWidgetUIModel seriesWidgetUIModel;

  private SeriesWidgetNode() {
    super("SeriesWidgetNode");
  }

  public static SeriesWidgetNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static SeriesWidgetNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    SeriesWidgetNode instance = new SeriesWidgetNode();
    return new SeriesWidgetNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return SeriesWidgetNodeSpec.INSTANCE.onCreateLayout(c, seriesWidgetUIModel);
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
  public static final class Builder extends Component.Builder<SeriesWidgetNode.Builder> {
    SeriesWidgetNode mSeriesWidgetNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"seriesWidgetUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, SeriesWidgetNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mSeriesWidgetNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "seriesWidgetUIModel", required = true)
    @RequiredProp("seriesWidgetUIModel")
    public SeriesWidgetNode.Builder seriesWidgetUIModel(SeriesWidgetUIModel seriesWidgetUIModel) {
      this.mSeriesWidgetNode.seriesWidgetUIModel = seriesWidgetUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public SeriesWidgetNode.Builder getThis() {
      return this;
    }

    @Override
    public SeriesWidgetNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mSeriesWidgetNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mSeriesWidgetNode = (SeriesWidgetNode) component;
    }
  }
}
