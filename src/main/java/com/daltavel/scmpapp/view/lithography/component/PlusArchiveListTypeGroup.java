package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ArchiveTypeClickListener;
import app.home.widget.PlusArchiveTypeGroupUIModel;
import app.navigation.PlusArchiveItem;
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
public final class PlusArchiveListTypeGroup extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  PlusArchiveTypeGroupUIModel uiModel;

  private PlusArchiveListTypeGroup() {
    super("PlusArchiveListTypeGroup");
  }

  public static PlusArchiveListTypeGroup.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static PlusArchiveListTypeGroup.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    PlusArchiveListTypeGroup instance = new PlusArchiveListTypeGroup();
    return new PlusArchiveListTypeGroup.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return PlusArchiveListTypeGroupSpec.INSTANCE.onCreateLayout(c, uiModel);
  }

  public static EventHandler<ClickEvent> onTypeClick(ComponentContext c, PlusArchiveItem archiveItem) {
    return Component.newEventHandler(PlusArchiveListTypeGroup.class, "PlusArchiveListTypeGroup", c, -325020800, new Object[] {c, archiveItem});
  }

  private Object onTypeClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    PlusArchiveListTypeGroup _component = (PlusArchiveListTypeGroup) dispatcher;
    PlusArchiveListTypeGroupSpec.INSTANCE.onTypeClick(c, _event.view, (PlusArchiveItem) handler.params[1], c.getParentTreeProp(ArchiveTypeClickListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -325020800:
        return onTypeClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<PlusArchiveListTypeGroup.Builder> {
    PlusArchiveListTypeGroup mPlusArchiveListTypeGroup;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"uiModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, PlusArchiveListTypeGroup component) {
      super(context, defStyleAttr, defStyleRes, component);
      mPlusArchiveListTypeGroup = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "uiModel", required = true)
    @RequiredProp("uiModel")
    public PlusArchiveListTypeGroup.Builder uiModel(PlusArchiveTypeGroupUIModel uiModel) {
      this.mPlusArchiveListTypeGroup.uiModel = uiModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public PlusArchiveListTypeGroup.Builder getThis() {
      return this;
    }

    @Override
    public PlusArchiveListTypeGroup build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mPlusArchiveListTypeGroup;
    }

    @Override
    protected void setComponent(Component component) {
      this.mPlusArchiveListTypeGroup = (PlusArchiveListTypeGroup) component;
    }
  }
}
