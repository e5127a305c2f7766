package com.daltavel.scmpapp.view.lithography.component;

import app.ui.model.LiveContentUIModel;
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

@Generated
public final class LiveContentNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  LiveContentUIModel liveContentUIModel;

  private LiveContentNode() {
    super("LiveContentNode");
  }

  public static LiveContentNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static LiveContentNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    LiveContentNode instance = new LiveContentNode();
    return new LiveContentNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return LiveContentNodeSpec.INSTANCE.onCreateLayout(c, liveContentUIModel);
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
  public static final class Builder extends Component.Builder<LiveContentNode.Builder> {
    LiveContentNode mLiveContentNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"liveContentUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, LiveContentNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mLiveContentNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "liveContentUIModel", required = true)
    @RequiredProp("liveContentUIModel")
    public LiveContentNode.Builder liveContentUIModel(LiveContentUIModel liveContentUIModel) {
      this.mLiveContentNode.liveContentUIModel = liveContentUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public LiveContentNode.Builder getThis() {
      return this;
    }

    @Override
    public LiveContentNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mLiveContentNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mLiveContentNode = (LiveContentNode) component;
    }
  }
}
