package com.daltavel.scmpapp.view.lithography.component;

import app.ui.model.LiveContentHighLightUIModel;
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
public final class LiveContentHighlightNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  LiveContentHighLightUIModel liveContentHighLightUIModel;

  private LiveContentHighlightNode() {
    super("LiveContentHighlightNode");
  }

  public static LiveContentHighlightNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static LiveContentHighlightNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    LiveContentHighlightNode instance = new LiveContentHighlightNode();
    return new LiveContentHighlightNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return LiveContentHighlightNodeSpec.INSTANCE.onCreateLayout(c, liveContentHighLightUIModel);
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
  public static final class Builder extends Component.Builder<LiveContentHighlightNode.Builder> {
    LiveContentHighlightNode mLiveContentHighlightNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"liveContentHighLightUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, LiveContentHighlightNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mLiveContentHighlightNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "liveContentHighLightUIModel", required = true)
    @RequiredProp("liveContentHighLightUIModel")
    public LiveContentHighlightNode.Builder liveContentHighLightUIModel(LiveContentHighLightUIModel liveContentHighLightUIModel) {
      this.mLiveContentHighlightNode.liveContentHighLightUIModel = liveContentHighLightUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public LiveContentHighlightNode.Builder getThis() {
      return this;
    }

    @Override
    public LiveContentHighlightNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mLiveContentHighlightNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mLiveContentHighlightNode = (LiveContentHighlightNode) component;
    }
  }
}
