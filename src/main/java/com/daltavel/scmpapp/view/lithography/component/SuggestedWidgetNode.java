package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ItemClickListener;
import app.ui.model.BaseContentUIModel;
import app.ui.model.SuggestedItemsUIModel;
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
public final class SuggestedWidgetNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  SuggestedItemsUIModel suggestedItemsUIModel;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int itemTextColorRes = SuggestedWidgetNodeSpec.itemTextColorRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int itemTextSizeRes = SuggestedWidgetNodeSpec.itemTextSizeRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int itemTextFontFamilyRes = SuggestedWidgetNodeSpec.itemTextFontFamilyRes;

  private SuggestedWidgetNode() {
    super("SuggestedWidgetNode");
  }

  public static SuggestedWidgetNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static SuggestedWidgetNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    SuggestedWidgetNode instance = new SuggestedWidgetNode();
    return new SuggestedWidgetNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return SuggestedWidgetNodeSpec.onCreateLayout(c, suggestedItemsUIModel, itemTextColorRes, itemTextSizeRes, itemTextFontFamilyRes);
  }

  public static EventHandler<ClickEvent> onItemClick(ComponentContext c, BaseContentUIModel item) {
    return Component.newEventHandler(SuggestedWidgetNode.class, "SuggestedWidgetNode", c, 1953142385, new Object[] {c, item});
  }

  private Object onItemClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    SuggestedWidgetNode _component = (SuggestedWidgetNode) dispatcher;
    SuggestedWidgetNodeSpec.onItemClick(c, (BaseContentUIModel) handler.params[1], c.getParentTreeProp(ItemClickListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1953142385:
        return onItemClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<SuggestedWidgetNode.Builder> {
    SuggestedWidgetNode mSuggestedWidgetNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"suggestedItemsUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, SuggestedWidgetNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mSuggestedWidgetNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "itemTextColorRes", required = false)
    public SuggestedWidgetNode.Builder itemTextColorRes(int itemTextColorRes) {
      this.mSuggestedWidgetNode.itemTextColorRes = itemTextColorRes;
      return this;
    }

    @PropSetter(value = "itemTextFontFamilyRes", required = false)
    public SuggestedWidgetNode.Builder itemTextFontFamilyRes(int itemTextFontFamilyRes) {
      this.mSuggestedWidgetNode.itemTextFontFamilyRes = itemTextFontFamilyRes;
      return this;
    }

    @PropSetter(value = "itemTextSizeRes", required = false)
    public SuggestedWidgetNode.Builder itemTextSizeRes(int itemTextSizeRes) {
      this.mSuggestedWidgetNode.itemTextSizeRes = itemTextSizeRes;
      return this;
    }

    @PropSetter(value = "suggestedItemsUIModel", required = true)
    @RequiredProp("suggestedItemsUIModel")
    public SuggestedWidgetNode.Builder suggestedItemsUIModel(SuggestedItemsUIModel suggestedItemsUIModel) {
      this.mSuggestedWidgetNode.suggestedItemsUIModel = suggestedItemsUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public SuggestedWidgetNode.Builder getThis() {
      return this;
    }

    @Override
    public SuggestedWidgetNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mSuggestedWidgetNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mSuggestedWidgetNode = (SuggestedWidgetNode) component;
    }
  }
}
