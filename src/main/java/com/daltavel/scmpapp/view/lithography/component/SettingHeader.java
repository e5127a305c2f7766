package com.daltavel.scmpapp.view.lithography.component;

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

import app.article.listener.SettingHeaderListener;

@Generated
public final class SettingHeader extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    SettingHeaderListener listener;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    int title;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    int topOffset;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int backgroundColorRes = SettingHeaderSpec.backgroundColorRes;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int fontRes = SettingHeaderSpec.fontRes;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int settingIconRes = -1;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int textColorRes = SettingHeaderSpec.textColorRes;

    private SettingHeader() {
        super("SettingHeader");
    }

    public static SettingHeader.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onSettingButtonClicked(HasEventDispatcher dispatcher, ComponentContext context) {
        SettingHeaderSpec.onSettingButtonClicked(context, ((SettingHeader) dispatcher).listener);
    }

    private void onTitleClick(HasEventDispatcher dispatcher, ComponentContext context) {
        SettingHeaderSpec.onTitleClick(context, ((SettingHeader) dispatcher).listener);
    }

    // Routes error and click events by the handler id they were registered with
    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object o) {
        int id = handler.id;
        if (id != -1048037474) {
            if (id != 1235379364) {
                if (id != 1541130575) {
                    return null;
                }
                ClickEvent event = (ClickEvent) o;
                onTitleClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                return null;
            }
            ClickEvent event = (ClickEvent) o;
            onSettingButtonClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
            return null;
        }
        Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) o);
        return null;
    }

    public static SettingHeader.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        SettingHeader header = new SettingHeader();
        return new SettingHeader.Builder(context, defStyleAttr, defStyleRes, header);
    }

    public static EventHandler<ClickEvent> onSettingButtonClicked(ComponentContext context) {
        return Component.newEventHandler(SettingHeader.class, "SettingHeader", context, 1235379364, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onTitleClick(ComponentContext context) {
        return Component.newEventHandler(SettingHeader.class, "SettingHeader", context, 1541130575, new Object[] {context});
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        return SettingHeaderSpec.onCreateLayout(context, topOffset, backgroundColorRes, textColorRes, fontRes,
                settingIconRes, title);
    }

    @Generated
    public static final class Builder extends Component.Builder<SettingHeader.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"listener", "title", "topOffset"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        SettingHeader mSettingHeader;
        ComponentContext mContext;

        @Override
        public SettingHeader.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "listener")
        @RequiredProp("listener")
        public SettingHeader.Builder listener(SettingHeaderListener listener) {
            mSettingHeader.listener = listener;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "title")
        @RequiredProp("title")
        public SettingHeader.Builder title(int title) {
            mSettingHeader.title = title;
            mRequired.set(1);
            return this;
        }

        @PropSetter(required = true, value = "topOffset")
        @RequiredProp("topOffset")
        public SettingHeader.Builder topOffset(int topOffset) {
            mSettingHeader.topOffset = topOffset;
            mRequired.set(2);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, SettingHeader mSettingHeader) {
            super(mContext, defStyleAttr, defStyleRes, mSettingHeader);
            REQUIRED_PROPS_COUNT = 3;
            mRequired = new BitSet(3);
            this.mSettingHeader = mSettingHeader;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public SettingHeader build() {
            Component.Builder.checkArgs(3, mRequired, REQUIRED_PROPS_NAMES);
            return mSettingHeader;
        }

        @PropSetter(required = false, value = "backgroundColorRes")
        public SettingHeader.Builder backgroundColorRes(int backgroundColorRes) {
            mSettingHeader.backgroundColorRes = backgroundColorRes;
            return this;
        }

        @PropSetter(required = false, value = "fontRes")
        public SettingHeader.Builder fontRes(int fontRes) {
            mSettingHeader.fontRes = fontRes;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mSettingHeader = (SettingHeader) component;
        }

        @PropSetter(required = false, value = "settingIconRes")
        public SettingHeader.Builder settingIconRes(int settingIconRes) {
            mSettingHeader.settingIconRes = settingIconRes;
            return this;
        }

        @PropSetter(required = false, value = "textColorRes")
        public SettingHeader.Builder textColorRes(int textColorRes) {
            mSettingHeader.textColorRes = textColorRes;
            return this;
        }
    }
}
