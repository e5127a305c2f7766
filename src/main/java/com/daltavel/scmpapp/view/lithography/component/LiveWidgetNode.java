package com.daltavel.scmpapp.view.lithography.component;

import app.factory.ColorThemeMode;
import app.ui.model.LiveWidgetUIModel;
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
public final class LiveWidgetNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ColorThemeMode colorThemeMode;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  LiveWidgetUIModel liveWidgetUIModel;

  private LiveWidgetNode() {
    super("LiveWidgetNode");
  }

  public static LiveWidgetNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static LiveWidgetNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    LiveWidgetNode instance = new LiveWidgetNode();
    return new LiveWidgetNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return LiveWidgetNodeSpec.INSTANCE.onCreateLayout(c, colorThemeMode, liveWidgetUIModel);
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
  public static final class Builder extends Component.Builder<LiveWidgetNode.Builder> {
    LiveWidgetNode mLiveWidgetNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"colorThemeMode", "liveWidgetUIModel"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, LiveWidgetNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mLiveWidgetNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "colorThemeMode", required = true)
    @RequiredProp("colorThemeMode")
    public LiveWidgetNode.Builder colorThemeMode(ColorThemeMode colorThemeMode) {
      this.mLiveWidgetNode.colorThemeMode = colorThemeMode;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "liveWidgetUIModel", required = true)
    @RequiredProp("liveWidgetUIModel")
    public LiveWidgetNode.Builder liveWidgetUIModel(LiveWidgetUIModel liveWidgetUIModel) {
      this.mLiveWidgetNode.liveWidgetUIModel = liveWidgetUIModel;
      mRequired.set(1);
      return this;
    }

    @Override
    public LiveWidgetNode.Builder getThis() {
      return this;
    }

    @Override
    public LiveWidgetNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mLiveWidgetNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mLiveWidgetNode = (LiveWidgetNode) component;
    }
  }
}
