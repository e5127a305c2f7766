package com.daltavel.scmpapp.view.lithography.widget;

import android.content.Context;
import android.widget.RelativeLayout;
import app.ui.model.AdvertUIModel;
import com.facebook.litho.Component;
import com.facebook.litho.Component.MountType;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentLayout;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.InterStagePropsContainer;
import com.facebook.litho.Output;
import com.facebook.litho.Size;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import geometry.Frame;
import java.util.BitSet;
import app.article.listener.ArticleClickListener;

@Generated
public final class Advert extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  AdvertUIModel model;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int verticalMarginRes = AdvertSpec.verticalMarginRes;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  Frame colors;

  private Advert() {
    super("Advert");
  }

  public static Advert.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static Advert.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    Advert instance = new Advert();
    return new Advert.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    AdvertStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Boolean> updating = new StateValue<>();
    AdvertSpec.onCreateInitialState(c, updating);
    if (updating.get() != null) {
      stateContainer.updating = updating.get();
    }
  }

  @Override
  protected Object onCreateMountContent(Context context) {
    return AdvertSpec.onCreateMountContent(context);
  }

  @Override
  protected void onMount(ComponentContext c, Object content, InterStagePropsContainer interStagePropsContainer) {
    AdvertStateContainer stateContainer = getStateContainerImpl(c);
    AdvertSpec.onMount(c, (RelativeLayout) content, model, c.getParentTreeProp(ArticleClickListener.class), stateContainer.updating);
  }

  @Override
  protected void onBind(ComponentContext c, Object content, InterStagePropsContainer interStagePropsContainer) {
    AdvertSpec.onBind(c, (RelativeLayout) content, ((AdvertInterStagePropsContainer) interStagePropsContainer).height, model, colors);
  }

  @Override
  protected void onMeasure(ComponentContext c, ComponentLayout layout, int widthSpec, int heightSpec, Size size, InterStagePropsContainer interStagePropsContainer) {
    Output<Integer> height = new Output<>();
    AdvertSpec.onMeasure(c, layout, widthSpec, heightSpec, size, height, model, verticalMarginRes);
    ((AdvertInterStagePropsContainer) interStagePropsContainer).height = height.get();
  }

  @Override
  protected boolean canMeasure() {
    return true;
  }

  @Override
  protected InterStagePropsContainer createInterStagePropsContainer() {
    return new AdvertInterStagePropsContainer();
  }

  @Override
  public MountType getMountType() {
    return MountType.VIEW;
  }

  @Override
  protected boolean hasChildLithoViews() {
    return true;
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

  protected static void triggerUpdate(ComponentContext c, boolean state) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(AdvertStateContainer.TRIGGER_UPDATE, state);
    c.updateStateAsync(_stateUpdate, "updateState:Advert.triggerUpdate");
  }

  protected static void triggerUpdateAsync(ComponentContext c, boolean state) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(AdvertStateContainer.TRIGGER_UPDATE, state);
    c.updateStateAsync(_stateUpdate, "updateState:Advert.triggerUpdate");
  }

  protected static void triggerUpdateSync(ComponentContext c, boolean state) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(AdvertStateContainer.TRIGGER_UPDATE, state);
    c.updateStateSync(_stateUpdate, "updateState:Advert.triggerUpdate");
  }

  private AdvertStateContainer getStateContainerImpl(ComponentContext c) {
    return (AdvertStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected AdvertStateContainer createStateContainer() {
    return new AdvertStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    AdvertStateContainer prevStateContainer = (AdvertStateContainer) _prevStateContainer;
    AdvertStateContainer nextStateContainer = (AdvertStateContainer) _nextStateContainer;
    nextStateContainer.updating = prevStateContainer.updating;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<Advert.Builder> {
    Advert mAdvert;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"model", "colors"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, Advert component) {
      super(context, defStyleAttr, defStyleRes, component);
      mAdvert = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "colors", required = true)
    @RequiredProp("colors")
    public Advert.Builder colors(Frame colors) {
      this.mAdvert.colors = colors;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "model", required = true)
    @RequiredProp("model")
    public Advert.Builder model(AdvertUIModel model) {
      this.mAdvert.model = model;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "verticalMarginRes", required = false)
    public Advert.Builder verticalMarginRes(int verticalMarginRes) {
      this.mAdvert.verticalMarginRes = verticalMarginRes;
      return this;
    }

    @Override
    public Advert.Builder getThis() {
      return this;
    }

    @Override
    public Advert build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mAdvert;
    }

    @Override
    protected void setComponent(Component component) {
      this.mAdvert = (Advert) component;
    }
  }

  @Generated
  static class AdvertStateContainer extends StateContainer {
    static final int TRIGGER_UPDATE = 0;

    @State
    @Comparable(type = 3)
    Boolean updating;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case TRIGGER_UPDATE: {
          StateValue<Boolean> updating = new StateValue<>();
          updating.set(this.updating);
          AdvertSpec.triggerUpdate(updating, (Boolean) params[0]);
          this.updating = updating.get();
          break;
        }
      }
    }
  }

  @Generated
  static class AdvertInterStagePropsContainer implements InterStagePropsContainer {
    Integer height;
  }
}
