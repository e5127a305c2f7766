package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.TimelineClickListener;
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
import com.facebook.litho.annotations.ResType;

@Generated
public final class LiveTimeLineHeader extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  DynamicValue<Float> rotationDV;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  TimelineClickListener clickListener;

  private LiveTimeLineHeader() {
    super("LiveTimeLineHeader");
  }

  public static LiveTimeLineHeader.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static LiveTimeLineHeader.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    LiveTimeLineHeader instance = new LiveTimeLineHeader();
    return new LiveTimeLineHeader.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return LiveTimeLineHeaderSpec.INSTANCE.onCreateLayout(c, rotationDV);
  }

  public static EventHandler<ClickEvent> onTimelineClick(ComponentContext c) {
    return Component.newEventHandler(LiveTimeLineHeader.class, "LiveTimeLineHeader", c, 507496116, new Object[] {c});
  }

  private Object onTimelineClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    LiveTimeLineHeader _component = (LiveTimeLineHeader) dispatcher;
    LiveTimeLineHeaderSpec.INSTANCE.onTimelineClick(c, _component.clickListener);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 507496116:
        return onTimelineClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<LiveTimeLineHeader.Builder> {
    LiveTimeLineHeader mLiveTimeLineHeader;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, LiveTimeLineHeader component) {
      super(context, defStyleAttr, defStyleRes, component);
      mLiveTimeLineHeader = component;
      mContext = context;
    }

    @PropSetter(value = "clickListener", required = false)
    public LiveTimeLineHeader.Builder clickListener(TimelineClickListener clickListener) {
      this.mLiveTimeLineHeader.clickListener = clickListener;
      return this;
    }

    @PropSetter(value = "rotationDV", required = false)
    public LiveTimeLineHeader.Builder rotationDV(DynamicValue<Float> rotationDV) {
      this.mLiveTimeLineHeader.rotationDV = rotationDV;
      return this;
    }

    @Override
    public LiveTimeLineHeader.Builder getThis() {
      return this;
    }

    @Override
    public LiveTimeLineHeader build() {
      return mLiveTimeLineHeader;
    }

    @Override
    protected void setComponent(Component component) {
      this.mLiveTimeLineHeader = (LiveTimeLineHeader) component;
    }
  }
}
