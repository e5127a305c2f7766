package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;

import java.util.BitSet;

import app.factory.ColorThemeMode;
import app.ui.model.BoxWidgetUIModel;

import geometry.Sized;

@Generated
public final class BoxWidgetNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  BoxWidgetUIModel boxWidgetUIModel;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ColorThemeMode colorThemeMode;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  Sized boxWidgetColorProp;

  private BoxWidgetNode() {
    super("BoxWidgetNode");
  }

  public static Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    BoxWidgetNode instance = new BoxWidgetNode();
    return new Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return BoxWidgetNodeSpec.onCreateLayout(c, boxWidgetUIModel, colorThemeMode, boxWidgetColorProp);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    BoxWidgetNode mBoxWidgetNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {
      "boxWidgetColorProp",
      "boxWidgetUIModel",
      "colorThemeMode",
    };

    private final int REQUIRED_PROPS_COUNT = 3;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        BoxWidgetNode boxWidgetNode) {
      super(context, defStyleAttr, defStyleRes, boxWidgetNode);

      mBoxWidgetNode = boxWidgetNode;
      mContext = context;
      mRequired.clear();
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      mBoxWidgetNode = (BoxWidgetNode) component;
    }

    /**
     * boxWidgetUIModel
     */
    @RequiredProp("boxWidgetUIModel")
    @PropSetter(value = "boxWidgetUIModel", required = true)
    public Builder boxWidgetUIModel(BoxWidgetUIModel boxWidgetUIModel) {
      this.mBoxWidgetNode.boxWidgetUIModel = boxWidgetUIModel;
      mRequired.set(1);
      return this;
    }

    /**
     * colorThemeMode
     */
    @RequiredProp("colorThemeMode")
    @PropSetter(value = "colorThemeMode", required = true)
    public Builder colorThemeMode(ColorThemeMode colorThemeMode) {
      this.mBoxWidgetNode.colorThemeMode = colorThemeMode;
      mRequired.set(2);
      return this;
    }

    /**
     * boxWidgetColorProp
     */
    @RequiredProp("boxWidgetColorProp")
    @PropSetter(value = "boxWidgetColorProp", required = true)
    public Builder boxWidgetColorProp(Sized boxWidgetColorProp) {
      this.mBoxWidgetNode.boxWidgetColorProp = boxWidgetColorProp;
      mRequired.set(0);
      return this;
    }

    @Override
    public BoxWidgetNode build() {
      Component.Builder.checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mBoxWidgetNode;
    }
  }
}
