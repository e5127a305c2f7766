package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;

@Generated
public final class SearchNoResultNode extends SpecGeneratedComponent {
    private SearchNoResultNode() {
        super("SearchNoResultNode");
    }

    public static SearchNoResultNode.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    public static SearchNoResultNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        SearchNoResultNode node = new SearchNoResultNode();
        return new SearchNoResultNode.Builder(context, defStyleAttr, defStyleRes, node);
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        return SearchNoResultNodeSpec.onCreateLayout(context);
    }

    @Generated
    public static final class Builder extends Component.Builder<SearchNoResultNode.Builder> {
        SearchNoResultNode mSearchNoResultNode;
        ComponentContext mContext;

        @Override
        public SearchNoResultNode.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes,
                SearchNoResultNode mSearchNoResultNode) {
            super(mContext, defStyleAttr, defStyleRes, mSearchNoResultNode);
            this.mSearchNoResultNode = mSearchNoResultNode;
            this.mContext = mContext;
        }

        @Override
        public SearchNoResultNode build() {
            return mSearchNoResultNode;
        }

        @Override
        protected void setComponent(Component component) {
            mSearchNoResultNode = (SearchNoResultNode) component;
        }
    }
}
