package com.daltavel.scmpapp.view.lithography.section;

import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.TreeProps;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.LoadingEvent;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.SectionLifecycle;
import com.facebook.litho.sections.common.RenderEvent;
import com.facebook.litho.widget.RenderInfo;
import com.daltavel.scmpapp.view.lithography.event.PositionChangeEvent;

import java.util.BitSet;

import app.article.listener.GalleryCallbacks;

import app.ui.model.GalleryNodeUIModel;
import app.ui.model.ImageNodeUIModel;

@Generated
public final class ImageSlideShowSection extends Section {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    GalleryNodeUIModel galleryModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    GalleryCallbacks parentGalleryListener;
    EventHandler<PositionChangeEvent> positionChangeEventHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    Float ratio;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    ScalingUtils.ScaleType scaleType;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int placeholderImageRes = ImageSlideShowSectionUtils.paleBackground;

    private ImageSlideShowSection() {
        super("ImageSlideShowSection");
    }

    public static ImageSlideShowSection.Builder create(SectionContext context) {
        ImageSlideShowSection section = new ImageSlideShowSection();
        return new ImageSlideShowSection.Builder(context, section);
    }

    static void dispatchPositionChangeEvent(EventHandler handler, Integer position) {
        PositionChangeEvent event = new PositionChangeEvent();
        event.position = position;
        handler.mHasEventDispatcher.getEventDispatcher().dispatchOnEvent(handler, event);
    }

    public static EventHandler<PositionChangeEvent> getPositionChangeEventHandler(SectionContext context) {
        if (context.getSectionScope() == null) {
            return null;
        }
        return ((ImageSlideShowSection) context.getSectionScope()).positionChangeEventHandler;
    }

    private void onImageClick(HasEventDispatcher dispatcher, SectionContext context, View view) {
        ImageSlideShowSection section = (ImageSlideShowSection) dispatcher;
        ImageSlideShowSectionUtils.openImageFromTag(context, view, section.galleryModel, section.parentGalleryListener);
    }

    private RenderInfo onRender(HasEventDispatcher dispatcher, SectionContext context, ImageNodeUIModel imageNode) {
        ImageSlideShowSection section = (ImageSlideShowSection) dispatcher;
        return ImageSlideShowSectionUtils.createImageRenderInfo(context, section.scaleType, section.ratio,
                section.galleryModel, section.placeholderImageRes, imageNode);
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object o) {
        int id = handler.id;
        if (id != 1463818325) {
            if (id != 1871719468) {
                return null;
            }
            ClickEvent event = (ClickEvent) o;
            onImageClick(handler.mHasEventDispatcher, (SectionContext) ((ComponentContext) handler.params[0]), event.view);
            return null;
        }
        RenderEvent event = (RenderEvent) o;
        return onRender(handler.mHasEventDispatcher, (SectionContext) ((ComponentContext) handler.params[0]),
                (ImageNodeUIModel) event.model);
    }

        public boolean isEquivalentProps(Section section, boolean shouldCompareCommonProps) {
        if (this == section) {
            return true;
        }
        if (section != null) {
            Class c = section.getClass();
            if (ImageSlideShowSection.class == c) {
                ImageSlideShowSection section1 = (ImageSlideShowSection) section;
                GalleryNodeUIModel galleryModel = this.galleryModel;
                if (galleryModel != null ? !galleryModel.equals(section1.galleryModel) : section1.galleryModel != null) {
                    return false;
                }
                if (placeholderImageRes != section1.placeholderImageRes) {
                    return false;
                }
                Float ratio = this.ratio;
                if (ratio != null ? !ratio.equals(section1.ratio) : section1.ratio != null) {
                    return false;
                }
                ScalingUtils.ScaleType scaleType = this.scaleType;
                if (scaleType != null ? !scaleType.equals(section1.scaleType) : section1.scaleType != null) {
                    return false;
                }
                GalleryCallbacks parentGalleryListener = this.parentGalleryListener;
                GalleryCallbacks parentGalleryListener1 = section1.parentGalleryListener;
                if (parentGalleryListener != null ? !parentGalleryListener.equals(parentGalleryListener1)
                        : parentGalleryListener1 != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public static EventHandler<ClickEvent> onImageClick(SectionContext context) {
        return SectionLifecycle.newEventHandler(ImageSlideShowSection.class, "ImageSlideShowSection", context, 1871719468, new Object[] {context});
    }

    public static <T extends ImageNodeUIModel> EventHandler<RenderEvent<T>> onRender(SectionContext context) {
        return SectionLifecycle.newEventHandler(ImageSlideShowSection.class, "ImageSlideShowSection", context, 1463818325, new Object[] {context});
    }

    @Override
    protected Children createChildren(SectionContext context) {
        return ImageSlideShowSectionUtils.buildChildren(context, galleryModel);
    }

    @Override
    protected void populateTreeProps(TreeProps props) {
        if (props == null) {
            return;
        }
        parentGalleryListener = props.get(GalleryCallbacks.class);
    }

    @Generated
    public static final class Builder extends Section.Builder<ImageSlideShowSection.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"galleryModel", "ratio", "scaleType"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        ImageSlideShowSection mImageSlideShowSection;
        SectionContext mContext;

        @PropSetter(required = true, value = "galleryModel")
        @RequiredProp("galleryModel")
        public ImageSlideShowSection.Builder galleryModel(GalleryNodeUIModel galleryModel) {
            mImageSlideShowSection.galleryModel = galleryModel;
            mRequired.set(0);
            return this;
        }

        @Override
        public ImageSlideShowSection.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "ratio")
        @RequiredProp("ratio")
        public ImageSlideShowSection.Builder ratio(Float ratio) {
            mImageSlideShowSection.ratio = ratio;
            mRequired.set(1);
            return this;
        }

        @PropSetter(required = true, value = "scaleType")
        @RequiredProp("scaleType")
        public ImageSlideShowSection.Builder scaleType(ScalingUtils.ScaleType scaleType) {
            mImageSlideShowSection.scaleType = scaleType;
            mRequired.set(2);
            return this;
        }

        private Builder(SectionContext mContext, ImageSlideShowSection mImageSlideShowSection) {
            super(mContext, mImageSlideShowSection);
            REQUIRED_PROPS_COUNT = 3;
            mRequired = new BitSet(3);
            this.mImageSlideShowSection = mImageSlideShowSection;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public ImageSlideShowSection build() {
            Section.Builder.checkArgs(3, mRequired, REQUIRED_PROPS_NAMES);
            return mImageSlideShowSection;
        }

        @Override
        public ImageSlideShowSection.Builder key(String s) {
            return super.key(s);
        }

        @Override
        public ImageSlideShowSection.Builder loadingEventHandler(EventHandler<LoadingEvent> handler) {
            return super.loadingEventHandler(handler);
        }

        @PropSetter(required = false, value = "placeholderImageRes")
        public ImageSlideShowSection.Builder placeholderImageRes(int placeholderImageRes) {
            mImageSlideShowSection.placeholderImageRes = placeholderImageRes;
            return this;
        }

        public ImageSlideShowSection.Builder positionChangeEventHandler(EventHandler<PositionChangeEvent> positionChangeEventHandler) {
            mImageSlideShowSection.positionChangeEventHandler = positionChangeEventHandler;
            return this;
        }
    }
}
