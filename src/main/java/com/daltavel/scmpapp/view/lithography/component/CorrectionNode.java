package com.daltavel.scmpapp.view.lithography.component;

import app.ui.model.CorrectionUIModel;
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
import geometry.ThemeColors;
import java.util.BitSet;

@Generated
public final class CorrectionNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  CorrectionUIModel model;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ThemeColors colorTheme;

  private CorrectionNode() {
    super("CorrectionNode");
  }

  public static CorrectionNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static CorrectionNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    CorrectionNode instance = new CorrectionNode();
    return new CorrectionNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return CorrectionNodeSpec.INSTANCE.onCreateLayout(c, model, colorTheme);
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
  public static final class Builder extends Component.Builder<CorrectionNode.Builder> {
    CorrectionNode mCorrectionNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"model", "colorTheme"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, CorrectionNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mCorrectionNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "colorTheme", required = true)
    @RequiredProp("colorTheme")
    public CorrectionNode.Builder colorTheme(ThemeColors colorTheme) {
      this.mCorrectionNode.colorTheme = colorTheme;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "model", required = true)
    @RequiredProp("model")
    public CorrectionNode.Builder model(CorrectionUIModel model) {
      this.mCorrectionNode.model = model;
      mRequired.set(0);
      return this;
    }

    @Override
    public CorrectionNode.Builder getThis() {
      return this;
    }

    @Override
    public CorrectionNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mCorrectionNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mCorrectionNode = (CorrectionNode) component;
    }
  }
}
