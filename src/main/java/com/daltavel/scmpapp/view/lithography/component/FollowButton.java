package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ArticleClickListener2;
import app.ui.model.ContentUIModel;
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
import java.util.BitSet;

@Generated
public final class FollowButton extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ContentUIModel model;

  private FollowButton() {
    super("FollowButton");
  }

  public static FollowButton.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static FollowButton.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    FollowButton instance = new FollowButton();
    return new FollowButton.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return FollowButtonSpec.INSTANCE.onCreateLayout(c, model);
  }

  public static EventHandler<ClickEvent> onClick(ComponentContext c) {
    return Component.newEventHandler(FollowButton.class, "FollowButton", c, -1351902487, new Object[] {c});
  }

  private Object onClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    FollowButton _component = (FollowButton) dispatcher;
    FollowButtonSpec.INSTANCE.onClick(c, _component.model, c.getParentTreeProp(ArticleClickListener2.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1351902487:
        return onClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<FollowButton.Builder> {
    FollowButton mFollowButton;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"model"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, FollowButton component) {
      super(context, defStyleAttr, defStyleRes, component);
      mFollowButton = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "model", required = true)
    @RequiredProp("model")
    public FollowButton.Builder model(ContentUIModel model) {
      this.mFollowButton.model = model;
      mRequired.set(0);
      return this;
    }

    @Override
    public FollowButton.Builder getThis() {
      return this;
    }

    @Override
    public FollowButton build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mFollowButton;
    }

    @Override
    protected void setComponent(Component component) {
      this.mFollowButton = (FollowButton) component;
    }
  }
}
