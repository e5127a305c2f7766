package com.daltavel.scmpapp.view.lithography.section;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.LoadingEvent;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.SectionLifecycle;
import com.facebook.litho.sections.common.RenderEvent;
import com.facebook.litho.widget.RenderInfo;

import java.util.BitSet;

import app.ui.model.TabPageUIModel;
import app.ui.model.TabsWidgetUIModel;

@Generated
public final class TabSection extends Section {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    TabsWidgetUIModel tabsWidgetUIModel;

    private TabSection() {
        super("TabSection");
    }

    public static TabSection.Builder create(SectionContext context) {
        TabSection section = new TabSection();
        return new TabSection.Builder(context, section);
    }

    private RenderInfo onRender(HasEventDispatcher dispatcher, SectionContext context, TabPageUIModel tabPage, int index) {
        return TabSectionFactory.createTabRenderInfo(context, ((TabSection) dispatcher).tabsWidgetUIModel, tabPage, index);
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object o) {
        if (handler.id != 1463818325) {
            return null;
        }
        RenderEvent event = (RenderEvent) o;
        return onRender(handler.mHasEventDispatcher, (SectionContext) ((ComponentContext) handler.params[0]),
                (TabPageUIModel) event.model, event.index);
    }

        public boolean isEquivalentProps(Section section, boolean shouldCompareCommonProps) {
        if (this == section) {
            return true;
        }
        if (section != null) {
            Class c = section.getClass();
            if (TabSection.class == c) {
                TabSection section1 = (TabSection) section;
                TabsWidgetUIModel tabsWidgetUIModel = this.tabsWidgetUIModel;
                TabsWidgetUIModel tabsWidgetUIModel1 = section1.tabsWidgetUIModel;
                if (tabsWidgetUIModel != null ? !tabsWidgetUIModel.equals(tabsWidgetUIModel1)
                        : tabsWidgetUIModel1 != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public static <T extends TabPageUIModel> EventHandler<RenderEvent<T>> onRender(SectionContext context) {
        return SectionLifecycle.newEventHandler(TabSection.class, "TabSection", context, 1463818325, new Object[] {context});
    }

    @Override
    protected Children createChildren(SectionContext context) {
        return TabSectionFactory.createTabChildren(context, tabsWidgetUIModel);
    }

    @Generated
    public static final class Builder extends Section.Builder<TabSection.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"tabsWidgetUIModel"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        TabSection mTabSection;
        SectionContext mContext;

        @Override
        public TabSection.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "tabsWidgetUIModel")
        @RequiredProp("tabsWidgetUIModel")
        public TabSection.Builder tabsWidgetUIModel(TabsWidgetUIModel tabsWidgetUIModel) {
            mTabSection.tabsWidgetUIModel = tabsWidgetUIModel;
            mRequired.set(0);
            return this;
        }

        private Builder(SectionContext mContext, TabSection mTabSection) {
            super(mContext, mTabSection);
            REQUIRED_PROPS_COUNT = 1;
            mRequired = new BitSet(1);
            this.mTabSection = mTabSection;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public TabSection build() {
            Section.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
            return mTabSection;
        }

        @Override
        public TabSection.Builder key(String s) {
            return super.key(s);
        }

        @Override
        public TabSection.Builder loadingEventHandler(EventHandler<LoadingEvent> handler) {
            return super.loadingEventHandler(handler);
        }
    }
}
