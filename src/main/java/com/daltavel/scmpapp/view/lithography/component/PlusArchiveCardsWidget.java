package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ItemVisibleListener;
import app.article.listener.PlusArchiveClickListener;
import app.home.widget.PlusArchiveWidgetUIModel;
import app.navigation.PlusArchiveItem;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;

@Generated
public final class PlusArchiveCardsWidget extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  PlusArchiveWidgetUIModel uiModel;

  private PlusArchiveCardsWidget() {
    super("PlusArchiveCardsWidget");
  }

  public static PlusArchiveCardsWidget.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static PlusArchiveCardsWidget.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    PlusArchiveCardsWidget instance = new PlusArchiveCardsWidget();
    return new PlusArchiveCardsWidget.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return PlusArchiveCardsWidgetSpec.INSTANCE.onCreateLayout(c, uiModel);
  }

  public static EventHandler<ClickEvent> onClick(ComponentContext c, PlusArchiveItem archiveItem) {
    return Component.newEventHandler(PlusArchiveCardsWidget.class, "PlusArchiveCardsWidget", c, -575409990, new Object[] {c, archiveItem});
  }

  private Object onClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    PlusArchiveCardsWidget _component = (PlusArchiveCardsWidget) dispatcher;
    PlusArchiveCardsWidgetSpec.INSTANCE.onClick(c, (PlusArchiveItem) handler.params[1], c.getParentTreeProp(PlusArchiveClickListener.class));
    return null;
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(PlusArchiveCardsWidget.class, "PlusArchiveCardsWidget", c, 688002852, new Object[] {c});
  }

  private Object onVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, VisibleEvent _event) {
    PlusArchiveCardsWidget _component = (PlusArchiveCardsWidget) dispatcher;
    PlusArchiveCardsWidgetSpec.INSTANCE.onVisible(c, _component.uiModel, c.getParentTreeProp(ItemVisibleListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -575409990:
        return onClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case 688002852:
        return onVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (VisibleEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<PlusArchiveCardsWidget.Builder> {
    PlusArchiveCardsWidget mPlusArchiveCardsWidget;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"uiModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, PlusArchiveCardsWidget component) {
      super(context, defStyleAttr, defStyleRes, component);
      mPlusArchiveCardsWidget = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "uiModel", required = true)
    @RequiredProp("uiModel")
    public PlusArchiveCardsWidget.Builder uiModel(PlusArchiveWidgetUIModel uiModel) {
      this.mPlusArchiveCardsWidget.uiModel = uiModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public PlusArchiveCardsWidget.Builder getThis() {
      return this;
    }

    @Override
    public PlusArchiveCardsWidget build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mPlusArchiveCardsWidget;
    }

    @Override
    protected void setComponent(Component component) {
      this.mPlusArchiveCardsWidget = (PlusArchiveCardsWidget) component;
    }
  }
}
