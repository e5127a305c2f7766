package com.daltavel.scmpapp.view.lithography.section;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.sections.ChangesInfo;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.LoadingEvent;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.SectionLifecycle;
import com.facebook.litho.sections.common.RenderEvent;
import com.facebook.litho.widget.RenderInfo;
import com.daltavel.scmpapp.common.global.SearchMode;

import java.util.BitSet;

import app.factory.ColorThemeMode;
import app.ui.model.BaseContentUIModel;
import app.ui.model.CarouselWidgetUIModel;

@Generated
public final class CarouselSection extends Section {

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    CarouselWidgetUIModel carouselWidgetUIModel;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    ColorThemeMode colorThemeMode;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    SearchMode listSectionType;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    String pageLayoutType;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int initPosition = 0;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean withEndDecorator = true;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean withItemMargin = true;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean withStartDecorator = true;

    private CarouselSection() {
        super("CarouselSection");
    }

    public static CarouselSection.Builder create(SectionContext c) {
        CarouselSection section = new CarouselSection();
        return new CarouselSection.Builder(c, section);
    }

    private RenderInfo onRender(HasEventDispatcher dispatcher, SectionContext c, BaseContentUIModel model,
                                int index) {
        CarouselSection section = (CarouselSection) dispatcher;
        return CarouselSectionUtils.createRenderInfo(c, section.carouselWidgetUIModel, section.colorThemeMode,
                section.pageLayoutType, section.listSectionType, section.withStartDecorator,
                section.withEndDecorator, section.withItemMargin, model, index);
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        if (handler.id != 1463818325) {
            return null;
        }
        RenderEvent event = (RenderEvent) eventState;
        return onRender(handler.mHasEventDispatcher, (SectionContext) ((ComponentContext) handler.params[0]),
                (BaseContentUIModel) event.model, event.index);
    }

        public boolean isEquivalentProps(Section other, boolean shouldCompareCommonProps) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (CarouselSection.class == otherClass) {
                CarouselSection otherSection = (CarouselSection) other;
                CarouselWidgetUIModel carouselWidgetUIModel = this.carouselWidgetUIModel;
                if (carouselWidgetUIModel != null ? !carouselWidgetUIModel.equals(otherSection.carouselWidgetUIModel)
                        : otherSection.carouselWidgetUIModel != null) {
                    return false;
                }
                ColorThemeMode colorThemeMode = this.colorThemeMode;
                if (colorThemeMode != null ? !colorThemeMode.equals(otherSection.colorThemeMode)
                        : otherSection.colorThemeMode != null) {
                    return false;
                }
                if (initPosition != otherSection.initPosition) {
                    return false;
                }
                SearchMode listSectionType = this.listSectionType;
                if (listSectionType != null ? !listSectionType.equals(otherSection.listSectionType)
                        : otherSection.listSectionType != null) {
                    return false;
                }
                String pageLayoutType = this.pageLayoutType;
                if (pageLayoutType != null ? !pageLayoutType.equals(otherSection.pageLayoutType)
                        : otherSection.pageLayoutType != null) {
                    return false;
                }
                if (withEndDecorator != otherSection.withEndDecorator) {
                    return false;
                }
                if (withItemMargin != otherSection.withItemMargin) {
                    return false;
                }
                return withStartDecorator == otherSection.withStartDecorator;
            }
        }
        return false;
    }

    public static <T extends BaseContentUIModel> EventHandler<RenderEvent<T>> onRender(SectionContext c) {
        return SectionLifecycle.newEventHandler(CarouselSection.class, "CarouselSection", c, 1463818325, new Object[] {c});
    }

    @Override
    protected Children createChildren(SectionContext c) {
        return CarouselSectionUtils.buildChildren(c, carouselWidgetUIModel);
    }

    @Override
    protected void dataRendered(SectionContext c, boolean isDataChanged, boolean isDataEmpty, long dataRenderedTime,
                                int firstVisibleIndex, int lastVisibleIndex, ChangesInfo changesInfo,
                                int totalCount) {
        CarouselSectionUtils.requestFocusOnChange(c, isDataChanged, isDataEmpty, dataRenderedTime, firstVisibleIndex,
                lastVisibleIndex, changesInfo, totalCount, initPosition);
    }

    @Generated
    public static final class Builder extends Section.Builder<CarouselSection.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"carouselWidgetUIModel", "colorThemeMode", "pageLayoutType"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        CarouselSection mCarouselSection;
        SectionContext mContext;

        @PropSetter(required = true, value = "carouselWidgetUIModel")
        @RequiredProp("carouselWidgetUIModel")
        public CarouselSection.Builder carouselWidgetUIModel(CarouselWidgetUIModel carouselWidgetUIModel) {
            mCarouselSection.carouselWidgetUIModel = carouselWidgetUIModel;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "colorThemeMode")
        @RequiredProp("colorThemeMode")
        public CarouselSection.Builder colorThemeMode(ColorThemeMode colorThemeMode) {
            mCarouselSection.colorThemeMode = colorThemeMode;
            mRequired.set(1);
            return this;
        }

        @Override
        public CarouselSection.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "pageLayoutType")
        @RequiredProp("pageLayoutType")
        public CarouselSection.Builder pageLayoutType(String pageLayoutType) {
            mCarouselSection.pageLayoutType = pageLayoutType;
            mRequired.set(2);
            return this;
        }

        private Builder(SectionContext mContext, CarouselSection mCarouselSection) {
            super(mContext, mCarouselSection);
            REQUIRED_PROPS_COUNT = 3;
            mRequired = new BitSet(3);
            this.mCarouselSection = mCarouselSection;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public CarouselSection build() {
            Section.Builder.checkArgs(3, mRequired, REQUIRED_PROPS_NAMES);
            return mCarouselSection;
        }

        @Override
        public CarouselSection.Builder key(String key) {
            return super.key(key);
        }

        @Override
        public CarouselSection.Builder loadingEventHandler(EventHandler<LoadingEvent> loadingEventHandler) {
            return super.loadingEventHandler(loadingEventHandler);
        }

        @PropSetter(required = false, value = "initPosition")
        public CarouselSection.Builder initPosition(int initPosition) {
            mCarouselSection.initPosition = initPosition;
            return this;
        }

        @PropSetter(required = false, value = "listSectionType")
        public CarouselSection.Builder listSectionType(SearchMode listSectionType) {
            mCarouselSection.listSectionType = listSectionType;
            return this;
        }

        @PropSetter(required = false, value = "withEndDecorator")
        public CarouselSection.Builder withEndDecorator(boolean withEndDecorator) {
            mCarouselSection.withEndDecorator = withEndDecorator;
            return this;
        }

        @PropSetter(required = false, value = "withItemMargin")
        public CarouselSection.Builder withItemMargin(boolean withItemMargin) {
            mCarouselSection.withItemMargin = withItemMargin;
            return this;
        }

        @PropSetter(required = false, value = "withStartDecorator")
        public CarouselSection.Builder withStartDecorator(boolean withStartDecorator) {
            mCarouselSection.withStartDecorator = withStartDecorator;
            return this;
        }
    }
}
