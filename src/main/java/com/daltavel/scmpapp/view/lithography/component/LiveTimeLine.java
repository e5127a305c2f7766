package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ArticleActionListener;
import app.article.listener.TimelineClickListener;
import app.ui.model.LiveContentUIModel;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.DynamicValue;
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
import java.util.BitSet;
import java.util.List;

@Generated
public final class LiveTimeLine extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  List<LiveContentUIModel> nodes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  Boolean showHeader;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  DynamicValue<Float> rotationDV;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String selectedEntityId;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  TimelineClickListener clickListener;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String entityId;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  ArticleActionListener listener;

  private LiveTimeLine() {
    super("LiveTimeLine");
  }

  public static LiveTimeLine.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static LiveTimeLine.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    LiveTimeLine instance = new LiveTimeLine();
    return new LiveTimeLine.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayoutWithSizeSpec(ComponentContext c, int widthSpec, int heightSpec) {
    return LiveTimeLineSpec.INSTANCE.onCreateLayout(c, widthSpec, heightSpec, nodes, showHeader, rotationDV, selectedEntityId, clickListener);
  }

  @Override
  protected boolean canMeasure() {
    return true;
  }

  public static EventHandler<ClickEvent> onTimeLineClick(ComponentContext c, String liveEntityId) {
    return Component.newEventHandler(LiveTimeLine.class, "LiveTimeLine", c, -1879134297, new Object[] {c, liveEntityId});
  }

  private Object onTimeLineClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    LiveTimeLine _component = (LiveTimeLine) dispatcher;
    LiveTimeLineSpec.INSTANCE.onTimeLineClick(c, (String) handler.params[1], _component.entityId, _component.listener);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1879134297:
        return onTimeLineClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<LiveTimeLine.Builder> {
    LiveTimeLine mLiveTimeLine;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"nodes"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, LiveTimeLine component) {
      super(context, defStyleAttr, defStyleRes, component);
      mLiveTimeLine = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "clickListener", required = false)
    public LiveTimeLine.Builder clickListener(TimelineClickListener clickListener) {
      this.mLiveTimeLine.clickListener = clickListener;
      return this;
    }

    @PropSetter(value = "entityId", required = false)
    public LiveTimeLine.Builder entityId(String entityId) {
      this.mLiveTimeLine.entityId = entityId;
      return this;
    }

    @PropSetter(value = "listener", required = false)
    public LiveTimeLine.Builder listener(ArticleActionListener listener) {
      this.mLiveTimeLine.listener = listener;
      return this;
    }

    @PropSetter(value = "nodes", required = true)
    @RequiredProp("nodes")
    public LiveTimeLine.Builder nodes(List<LiveContentUIModel> nodes) {
      this.mLiveTimeLine.nodes = nodes;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "rotationDV", required = false)
    public LiveTimeLine.Builder rotationDV(DynamicValue<Float> rotationDV) {
      this.mLiveTimeLine.rotationDV = rotationDV;
      return this;
    }

    @PropSetter(value = "selectedEntityId", required = false)
    public LiveTimeLine.Builder selectedEntityId(String selectedEntityId) {
      this.mLiveTimeLine.selectedEntityId = selectedEntityId;
      return this;
    }

    @PropSetter(value = "showHeader", required = false)
    public LiveTimeLine.Builder showHeader(Boolean showHeader) {
      this.mLiveTimeLine.showHeader = showHeader;
      return this;
    }

    @Override
    public LiveTimeLine.Builder getThis() {
      return this;
    }

    @Override
    public LiveTimeLine build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mLiveTimeLine;
    }

    @Override
    protected void setComponent(Component component) {
      this.mLiveTimeLine = (LiveTimeLine) component;
    }
  }
}
