package com.daltavel.scmpapp.view.lithography.widget;

import app.home.widget.SearchFilterUIModel;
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
public final class SearchFilterSortContainer extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  SearchFilterUIModel searchFilterUIModel;

  private SearchFilterSortContainer() {
    super("SearchFilterSortContainer");
  }

  public static SearchFilterSortContainer.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static SearchFilterSortContainer.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    SearchFilterSortContainer instance = new SearchFilterSortContainer();
    return new SearchFilterSortContainer.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return SearchFilterSortContainerSpec.INSTANCE.onCreateLayout(c, searchFilterUIModel);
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
  public static final class Builder extends Component.Builder<SearchFilterSortContainer.Builder> {
    SearchFilterSortContainer mSearchFilterSortContainer;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"searchFilterUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, SearchFilterSortContainer component) {
      super(context, defStyleAttr, defStyleRes, component);
      mSearchFilterSortContainer = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "searchFilterUIModel", required = true)
    @RequiredProp("searchFilterUIModel")
    public SearchFilterSortContainer.Builder searchFilterUIModel(SearchFilterUIModel searchFilterUIModel) {
      this.mSearchFilterSortContainer.searchFilterUIModel = searchFilterUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public SearchFilterSortContainer.Builder getThis() {
      return this;
    }

    @Override
    public SearchFilterSortContainer build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mSearchFilterSortContainer;
    }

    @Override
    protected void setComponent(Component component) {
      this.mSearchFilterSortContainer = (SearchFilterSortContainer) component;
    }
  }
}
