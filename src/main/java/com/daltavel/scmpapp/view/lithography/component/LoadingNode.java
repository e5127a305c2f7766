package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;

@Generated
public final class LoadingNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean forLoadMore = LoadingNodeSpec.forLoadMore;

  private LoadingNode() {
    super("LoadingNode");
  }

  public static Builder create(ComponentContext c) {
    return create(c, 0, 0);
  }

  public static Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
    LoadingNode component = new LoadingNode();
    return new Builder(c, defStyleAttr, defStyleRes, component);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return LoadingNodeSpec.onCreateLayout(c, forLoadMore);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    LoadingNode mLoadingNode;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        LoadingNode loadingNode) {
      super(context, defStyleAttr, defStyleRes, loadingNode);
      mLoadingNode = loadingNode;
      mContext = context;
    }

    @Override
    protected void setComponent(Component component) {
      mLoadingNode = (LoadingNode) component;
    }

    @PropSetter(value = "forLoadMore", required = false)
    public Builder forLoadMore(boolean forLoadMore) {
      this.mLoadingNode.forLoadMore = forLoadMore;
      return this;
    }

    @Override
    public LoadingNode build() {
      return mLoadingNode;
    }

    @Override
    public Builder getThis() {
      return this;
    }
  }
}
