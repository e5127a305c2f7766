package com.daltavel.scmpapp.view.lithography.component;

import app.home.widget.MagazineItemUIModel;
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
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;

@Generated
public final class SectionImageNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  MagazineItemUIModel uiModel;

  private SectionImageNode() {
    super("SectionImageNode");
  }

  public static SectionImageNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static SectionImageNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    SectionImageNode instance = new SectionImageNode();
    return new SectionImageNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return SectionImageNodeSpec.INSTANCE.onCreateLayout(c, uiModel);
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
  public static final class Builder extends Component.Builder<SectionImageNode.Builder> {
    SectionImageNode mSectionImageNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"uiModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, SectionImageNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mSectionImageNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "uiModel", required = true)
    @RequiredProp("uiModel")
    public SectionImageNode.Builder uiModel(MagazineItemUIModel uiModel) {
      this.mSectionImageNode.uiModel = uiModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public SectionImageNode.Builder getThis() {
      return this;
    }

    @Override
    public SectionImageNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mSectionImageNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mSectionImageNode = (SectionImageNode) component;
    }
  }
}
