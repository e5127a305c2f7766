package com.daltavel.scmpapp.menu.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;

import java.util.BitSet;

import app.article.listener.InfoHeaderClickListener;

@Generated
public final class PageHeader extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    InfoHeaderClickListener listener;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    int topOffset;

    private PageHeader() {
        super("PageHeader");
    }

    public static PageHeader.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onCloseBtnClick(HasEventDispatcher dispatcher, ComponentContext context) {
        PageHeaderSpec.onCloseBtnClick(context, ((PageHeader) dispatcher).listener);
    }

    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        int id = handler.id;
        // -1048037474: error event, -104095995: onCloseBtnClick
        if (id != -1048037474) {
            if (id != -104095995) {
                return null;
            }
            ClickEvent event = (ClickEvent) eventState;
            onCloseBtnClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
            return null;
        }
        Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
        return null;
    }

    public static PageHeader.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        PageHeader header = new PageHeader();
        return new PageHeader.Builder(context, defStyleAttr, defStyleRes, header);
    }

    public static EventHandler<ClickEvent> onCloseBtnClick(ComponentContext context) {
        return Component.newEventHandler(PageHeader.class, "PageHeader", context, -104095995, new Object[] {context});
    }

    protected Component onCreateLayout(ComponentContext context) {
        return PageHeaderSpec.onCreateLayout(context, topOffset);
    }

    @Generated
    public static final class Builder extends Component.Builder<PageHeader.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"listener", "topOffset"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        PageHeader mPageHeader;
        ComponentContext mContext;

        @Override
        public PageHeader.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "listener")
        @RequiredProp("listener")
        public PageHeader.Builder listener(InfoHeaderClickListener listener) {
            mPageHeader.listener = listener;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "topOffset")
        @RequiredProp("topOffset")
        public PageHeader.Builder topOffset(int topOffset) {
            mPageHeader.topOffset = topOffset;
            mRequired.set(1);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, PageHeader mPageHeader) {
            super(mContext, defStyleAttr, defStyleRes, mPageHeader);
            REQUIRED_PROPS_COUNT = 2;
            mRequired = new BitSet(2);
            this.mPageHeader = mPageHeader;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public PageHeader build() {
            Component.Builder.checkArgs(2, mRequired, REQUIRED_PROPS_NAMES);
            return mPageHeader;
        }

        protected void setComponent(Component component) {
            mPageHeader = (PageHeader) component;
        }
    }
}
