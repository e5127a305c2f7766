package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;

@Generated
public final class TimeFilterEmpty extends SpecGeneratedComponent {
    private TimeFilterEmpty() {
        super("TimeFilterEmpty");
    }

    public static TimeFilterEmpty.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    public static TimeFilterEmpty.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        TimeFilterEmpty instance = new TimeFilterEmpty();
        return new TimeFilterEmpty.Builder(context, defStyleAttr, defStyleRes, instance);
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        return TimeFilterEmptySpec.INSTANCE.onCreateLayout(context);
    }

    @Generated
    public static final class Builder extends Component.Builder<TimeFilterEmpty.Builder> {
        TimeFilterEmpty mTimeFilterEmpty;
        ComponentContext mContext;

        @Override
        public TimeFilterEmpty.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, TimeFilterEmpty mTimeFilterEmpty) {
            super(mContext, defStyleAttr, defStyleRes, mTimeFilterEmpty);
            this.mTimeFilterEmpty = mTimeFilterEmpty;
            this.mContext = mContext;
        }

        @Override
        public TimeFilterEmpty build() {
            return mTimeFilterEmpty;
        }

        @Override
        protected void setComponent(Component component) {
            mTimeFilterEmpty = (TimeFilterEmpty) component;
        }
    }
}
