package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.VideoNodeListener;
import app.ui.model.VideoUIModel;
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
public final class VideoNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  VideoNodeListener videoNodeClickListener;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  VideoUIModel videoUIModel;

  private VideoNode() {
    super("VideoNode");
  }

  public static VideoNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static VideoNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    VideoNode instance = new VideoNode();
    return new VideoNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return VideoNodeSpec.INSTANCE.onCreateLayout(c, videoNodeClickListener, videoUIModel);
  }

  public static EventHandler<ClickEvent> onVideoClick(ComponentContext c) {
    return Component.newEventHandler(VideoNode.class, "VideoNode", c, 255689309, new Object[] {c});
  }

  private Object onVideoClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    VideoNode _component = (VideoNode) dispatcher;
    VideoNodeSpec.INSTANCE.onVideoClick(c, _component.videoNodeClickListener, _component.videoUIModel);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 255689309:
        return onVideoClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<VideoNode.Builder> {
    VideoNode mVideoNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"videoNodeClickListener"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, VideoNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mVideoNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "videoNodeClickListener", required = true)
    @RequiredProp("videoNodeClickListener")
    public VideoNode.Builder videoNodeClickListener(VideoNodeListener videoNodeClickListener) {
      this.mVideoNode.videoNodeClickListener = videoNodeClickListener;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "videoUIModel", required = false)
    public VideoNode.Builder videoUIModel(VideoUIModel videoUIModel) {
      this.mVideoNode.videoUIModel = videoUIModel;
      return this;
    }

    @Override
    public VideoNode.Builder getThis() {
      return this;
    }

    @Override
    public VideoNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mVideoNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mVideoNode = (VideoNode) component;
    }
  }
}
