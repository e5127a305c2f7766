package com.daltavel.scmpapp.view.lithography.section;

import com.facebook.litho.ClickEvent;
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
import com.daltavel.scmpapp.view.lithography.event.SeriesTabSelectedIndexChangeEvent;

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Generated
public final class SeriesTabsSection extends Section {

    // Handler id under which onTabSelected is registered and dispatched
    private static final int ON_TAB_SELECTED_ID = 823540209;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    int selectedIndex;

    @com.facebook.litho.annotations.Comparable(type = 12)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    EventHandler<SeriesTabSelectedIndexChangeEvent> selectedIndexChangeEvent;

    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    List<String> seriesTabs;

    private void onTabSelected(HasEventDispatcher dispatcher, SectionContext context, int index) {
        SeriesTabsSection section = (SeriesTabsSection) dispatcher;
        SeriesTabsSpecs.INSTANCE.notifyTabSelected(context, index, section.selectedIndexChangeEvent);
    }

    public static EventHandler<ClickEvent> onTabSelected(SectionContext context, int index) {
        Object[] params = {context, index};
        return SectionLifecycle.newEventHandler(SeriesTabsSection.class, "SeriesTabsSection", context, ON_TAB_SELECTED_ID, params);
    }

    private SeriesTabsSection() {
        super("SeriesTabsSection");
    }

    public static SeriesTabsSection.Builder create(SectionContext context) {
        SeriesTabsSection section = new SeriesTabsSection();
        return new SeriesTabsSection.Builder(context, section);
    }

    @Override
    protected Children createChildren(SectionContext context) {
        return SeriesTabsSpecs.INSTANCE.buildChildren(context, seriesTabs, selectedIndex);
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        if (handler.id != ON_TAB_SELECTED_ID) {
            return null;
        }
        ClickEvent event = (ClickEvent) eventState;
        onTabSelected(handler.mHasEventDispatcher, (SectionContext) ((ComponentContext) handler.params[0]),
                ((Integer) handler.params[1]).intValue());
        return null;
    }

        public boolean isEquivalentProps(Section section, boolean compareCommonProps) {
        if (this == section) {
            return true;
        }
        if (section != null) {
            Class otherClass = section.getClass();
            if (SeriesTabsSection.class == otherClass) {
                SeriesTabsSection otherSection = (SeriesTabsSection) section;
                if (selectedIndex != otherSection.selectedIndex) {
                    return false;
                }
                EventHandler<SeriesTabSelectedIndexChangeEvent> selectedIndexChangeEvent = this.selectedIndexChangeEvent;
                if (selectedIndexChangeEvent != null
                        ? !selectedIndexChangeEvent.isEquivalentTo(otherSection.selectedIndexChangeEvent)
                        : otherSection.selectedIndexChangeEvent != null) {
                    return false;
                }
                List<String> seriesTabs = this.seriesTabs;
                List<String> otherSeriesTabs = otherSection.seriesTabs;
                if (seriesTabs != null ? !seriesTabs.equals(otherSeriesTabs) : otherSeriesTabs != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Generated
    public static final class Builder extends Section.Builder<SeriesTabsSection.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"selectedIndex", "selectedIndexChangeEvent", "seriesTabs"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        SeriesTabsSection mSeriesTabsSection;
        SectionContext mContext;

        @Override
        public SeriesTabsSection.Builder getThis() {
            return this;
        }

        private Builder(SectionContext mContext, SeriesTabsSection mSeriesTabsSection) {
            super(mContext, mSeriesTabsSection);
            REQUIRED_PROPS_COUNT = 3;
            mRequired = new BitSet(3);
            this.mSeriesTabsSection = mSeriesTabsSection;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public SeriesTabsSection build() {
            Section.Builder.checkArgs(3, mRequired, REQUIRED_PROPS_NAMES);
            return mSeriesTabsSection;
        }

        @Override
        public SeriesTabsSection.Builder key(String key) {
            return super.key(key);
        }

        @Override
        public SeriesTabsSection.Builder loadingEventHandler(EventHandler<LoadingEvent> handler) {
            return super.loadingEventHandler(handler);
        }

        @PropSetter(required = true, value = "selectedIndex")
        @RequiredProp("selectedIndex")
        public SeriesTabsSection.Builder selectedIndex(int selectedIndex) {
            mSeriesTabsSection.selectedIndex = selectedIndex;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "selectedIndexChangeEvent")
        @RequiredProp("selectedIndexChangeEvent")
        public SeriesTabsSection.Builder selectedIndexChangeEvent(@NotNull EventHandler<SeriesTabSelectedIndexChangeEvent> selectedIndexChangeEvent) {
            mSeriesTabsSection.selectedIndexChangeEvent = selectedIndexChangeEvent;
            mRequired.set(1);
            return this;
        }

        @PropSetter(required = true, value = "seriesTabs")
        @RequiredProp("seriesTabs")
        public SeriesTabsSection.Builder seriesTabs(@NotNull List<String> seriesTabs) {
            mSeriesTabsSection.seriesTabs = seriesTabs;
            mRequired.set(2);
            return this;
        }
    }

}
