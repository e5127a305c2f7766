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

import app.metrics.ColorStateProvider;

import app.home.widget.SearchHeaderUIModel;

@Generated
public final class TableNodeLayout extends SpecGeneratedComponent {

  @Comparable(
      type = 13
  )
  @Prop(resType = ResType.NONE, optional = false )
  SearchHeaderUIModel tableLayoutUIModel;

  @Comparable(
      type = 13
  )
  @Prop(resType = ResType.NONE, optional = true )
  ColorStateProvider colorTheme;

  @Comparable(
      type = 13
  )
  @Prop(resType = ResType.NONE, optional = true )
  Integer horizontalMarginRes;

  private TableNodeLayout() {
    super("TableNodeLayout");
    colorTheme = TableNodeLayoutSpec.colorTheme;
    horizontalMarginRes = TableNodeLayoutSpec.horizontalMarginRes;
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return TableNodeLayoutSpec.onCreateLayout(c, tableLayoutUIModel, colorTheme, horizontalMarginRes);
  }

  public static TableNodeLayout.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static TableNodeLayout.Builder create(ComponentContext context, int defStyleAttr,
      int defStyleRes) {
    TableNodeLayout component = new TableNodeLayout();
    return new TableNodeLayout.Builder(context, defStyleAttr, defStyleRes, component);
  }

  @Generated
  public static final class Builder extends Component.Builder<TableNodeLayout.Builder> {
    ComponentContext mContext;

    TableNodeLayout mTableNodeLayout;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {
      "tableLayoutUIModel"
    };

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    @Override
    public Builder getThis() {
      return this;
    }

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        TableNodeLayout tableNodeLayout) {
      super(context, defStyleAttr, defStyleRes, tableNodeLayout);
      mTableNodeLayout = tableNodeLayout;
      mContext = context;
      mRequired.clear();
    }

    /**
     * A representation of the model in the Table
     */
    @RequiredProp("tableLayoutUIModel")
    @PropSetter(value = "tableLayoutUIModel", required = true)
    public Builder tableLayoutUIModel(SearchHeaderUIModel tableLayoutUIModel) {
      this.mTableNodeLayout.tableLayoutUIModel = tableLayoutUIModel;
      mRequired.set(0);
      return getThis();
    }

    @PropSetter(value = "colorTheme", required = false)
    public Builder colorTheme(ColorStateProvider colorTheme) {
      this.mTableNodeLayout.colorTheme = colorTheme;
      return getThis();
    }

    @PropSetter(value = "horizontalMarginRes", required = false)
    public Builder horizontalMarginRes(Integer horizontalMarginRes) {
      this.mTableNodeLayout.horizontalMarginRes = horizontalMarginRes;
      return getThis();
    }

    @Override
    protected void setComponent(Component component) {
      mTableNodeLayout = (TableNodeLayout) component;
    }

    @Override
    public TableNodeLayout build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mTableNodeLayout;
    }
  }
}
