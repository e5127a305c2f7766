package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.LiveEventListener;
import app.ui.model.LiveBlogAlertUiModel;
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
public final class LiveBlogAlertNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  LiveBlogAlertUiModel liveBlogAlertUIModel;

  private LiveBlogAlertNode() {
    super("LiveBlogAlertNode");
  }

  public static LiveBlogAlertNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static LiveBlogAlertNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    LiveBlogAlertNode instance = new LiveBlogAlertNode();
    return new LiveBlogAlertNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return LiveBlogAlertNodeSpec.INSTANCE.onCreateLayout(c, liveBlogAlertUIModel);
  }

  public static EventHandler<ClickEvent> onAlertClicked(ComponentContext c) {
    return Component.newEventHandler(LiveBlogAlertNode.class, "LiveBlogAlertNode", c, -1749240312, new Object[] {c});
  }

  private Object onAlertClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    LiveBlogAlertNode _component = (LiveBlogAlertNode) dispatcher;
    LiveBlogAlertNodeSpec.INSTANCE.onAlertClicked(c, _component.liveBlogAlertUIModel, c.getParentTreeProp(LiveEventListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1749240312:
        return onAlertClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<LiveBlogAlertNode.Builder> {
    LiveBlogAlertNode mLiveBlogAlertNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"liveBlogAlertUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, LiveBlogAlertNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mLiveBlogAlertNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "liveBlogAlertUIModel", required = true)
    @RequiredProp("liveBlogAlertUIModel")
    public LiveBlogAlertNode.Builder liveBlogAlertUIModel(LiveBlogAlertUiModel liveBlogAlertUIModel) {
      this.mLiveBlogAlertNode.liveBlogAlertUIModel = liveBlogAlertUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public LiveBlogAlertNode.Builder getThis() {
      return this;
    }

    @Override
    public LiveBlogAlertNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mLiveBlogAlertNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mLiveBlogAlertNode = (LiveBlogAlertNode) component;
    }
  }
}
