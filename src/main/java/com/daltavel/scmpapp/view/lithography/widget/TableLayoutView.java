package com.daltavel.scmpapp.view.lithography.widget;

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

import app.home.widget.SearchHeaderUIModel;
import app.metrics.ColorStateProvider;

@Generated
public final class TableLayoutView extends SpecGeneratedComponent {
  @Comparable(type = 13)
  @Prop(resType = ResType.NONE, optional = false)
  SearchHeaderUIModel tableLayoutUIModel;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE, optional = true)
  ColorStateProvider colorTheme = TableLayoutViewSpec.colorTheme;

  private TableLayoutView() {
    super("TableLayoutView");
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return TableLayoutViewSpec.onCreateLayout(c, tableLayoutUIModel, colorTheme);
  }

  public static Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    TableLayoutView instance = new TableLayoutView();
    return new Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    TableLayoutView mTableLayoutView;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"tableLayoutUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        TableLayoutView tableLayoutView) {
      super(context, defStyleAttr, defStyleRes, tableLayoutView);
      mTableLayoutView = tableLayoutView;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "tableLayoutUIModel", required = true)
    @RequiredProp("tableLayoutUIModel")
    public Builder tableLayoutUIModel(SearchHeaderUIModel tableLayoutUIModel) {
      this.mTableLayoutView.tableLayoutUIModel = tableLayoutUIModel;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "colorTheme", required = false)
    public Builder colorTheme(ColorStateProvider colorTheme) {
      this.mTableLayoutView.colorTheme = colorTheme;
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      this.mTableLayoutView = (TableLayoutView) component;
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public TableLayoutView build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mTableLayoutView;
    }
  }
}
