package com.daltavel.scmpapp.info.view.lithography.component;

import app.article.listener.InfoHeaderClickListener;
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
import com.facebook.litho.annotations.ResType;

@Generated
public final class NotificationTurnOn extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  InfoHeaderClickListener n;

  private NotificationTurnOn() {
    super("NotificationTurnOn");
  }

  public static NotificationTurnOn.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static NotificationTurnOn.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    NotificationTurnOn instance = new NotificationTurnOn();
    return new NotificationTurnOn.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return NotificationTurnOnSpec.INSTANCE.onCreateLayout(c);
  }

  public static EventHandler<ClickEvent> onButtonClick(ComponentContext c) {
    return Component.newEventHandler(NotificationTurnOn.class, "NotificationTurnOn", c, -1336895037, new Object[] {c});
  }

  private Object onButtonClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    NotificationTurnOn _component = (NotificationTurnOn) dispatcher;
    NotificationTurnOnSpec.INSTANCE.onButtonClick(c, _component.n);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1336895037:
        return onButtonClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<NotificationTurnOn.Builder> {
    NotificationTurnOn mNotificationTurnOn;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, NotificationTurnOn component) {
      super(context, defStyleAttr, defStyleRes, component);
      mNotificationTurnOn = component;
      mContext = context;
    }

    @PropSetter(value = "n", required = false)
    public NotificationTurnOn.Builder n(InfoHeaderClickListener n) {
      this.mNotificationTurnOn.n = n;
      return this;
    }

    @Override
    public NotificationTurnOn.Builder getThis() {
      return this;
    }

    @Override
    public NotificationTurnOn build() {
      return mNotificationTurnOn;
    }

    @Override
    protected void setComponent(Component component) {
      this.mNotificationTurnOn = (NotificationTurnOn) component;
    }
  }
}
