package com.daltavel.scmpapp.view.lithography.component;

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
import entity.CftItem;
import java.util.BitSet;
import java.util.List;
import listener.PlusCftClickListener;

@Generated
public final class CftTypeSelections extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  List<CftItem> cftItems;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  CftTypeSelectionsSpec.SelectionType type;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  CftItem selectedItem;

  private CftTypeSelections() {
    super("CftTypeSelections");
  }

  public static CftTypeSelections.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static CftTypeSelections.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    CftTypeSelections instance = new CftTypeSelections();
    return new CftTypeSelections.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return CftTypeSelectionsSpec.INSTANCE.onCreateLayout(c, cftItems, type, selectedItem);
  }

  public static EventHandler<ClickEvent> onClick(ComponentContext c, CftItem cftItem) {
    return Component.newEventHandler(CftTypeSelections.class, "CftTypeSelections", c, 1840510701, new Object[] {c, cftItem});
  }

  private Object onClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    CftTypeSelections _component = (CftTypeSelections) dispatcher;
    CftTypeSelectionsSpec.INSTANCE.onClick(c, (CftItem) handler.params[1], c.getParentTreeProp(PlusCftClickListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1840510701:
        return onClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<CftTypeSelections.Builder> {
    CftTypeSelections mCftTypeSelections;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"cftItems", "type"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, CftTypeSelections component) {
      super(context, defStyleAttr, defStyleRes, component);
      mCftTypeSelections = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "cftItems", required = true)
    @RequiredProp("cftItems")
    public CftTypeSelections.Builder cftItems(List<CftItem> cftItems) {
      this.mCftTypeSelections.cftItems = cftItems;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "selectedItem", required = false)
    public CftTypeSelections.Builder selectedItem(CftItem selectedItem) {
      this.mCftTypeSelections.selectedItem = selectedItem;
      return this;
    }

    @PropSetter(value = "type", required = true)
    @RequiredProp("type")
    public CftTypeSelections.Builder type(CftTypeSelectionsSpec.SelectionType type) {
      this.mCftTypeSelections.type = type;
      mRequired.set(1);
      return this;
    }

    @Override
    public CftTypeSelections.Builder getThis() {
      return this;
    }

    @Override
    public CftTypeSelections build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mCftTypeSelections;
    }

    @Override
    protected void setComponent(Component component) {
      this.mCftTypeSelections = (CftTypeSelections) component;
    }
  }
}
