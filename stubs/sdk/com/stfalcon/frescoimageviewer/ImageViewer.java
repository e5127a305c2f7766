// Stand-in for FrescoImageViewer's ImageViewer (com.stfalcon.frescoimageviewer), which no registry
// serves: a full-screen dialog that pages through images with Fresco's drawee views, each image
// loading its thumbnail first. Extra pages (such as adverts) can sit between the images at given
// page positions, with an overlay view on top and a banner view at the bottom.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.ArrayList;
import java.util.List;

public class ImageViewer {
    /** Told of every page move: the current image, the page's image (-1 for an extra page), and the scroll in pixels. */
    public interface OnImageChangeListener {
        void onImageChange(int currentIndex, int position, int positionOffset);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    private final Dialog dialog;

    private ImageViewer(Builder builder) {
        Context context = builder.context;
        dialog = new Dialog(context, builder.hideStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);

        // Each page holds either an image (its index in the image list) or an extra view (-1).
        final List<View> extraViews = new ArrayList<>();
        final List<Integer> imageOfPage = new ArrayList<>();
        int extrasLeft = builder.extraPages == null ? 0 : builder.extraPages.size();
        int nextImage = 0;
        for (int page = 0; nextImage < builder.imageUrls.size() || extrasLeft > 0; page++) {
            View extra = builder.extraPages == null ? null : builder.extraPages.get(page);
            if (extra != null) {
                extraViews.add(extra);
                imageOfPage.add(-1);
                extrasLeft--;
            } else if (nextImage < builder.imageUrls.size()) {
                extraViews.add(null);
                imageOfPage.add(nextImage++);
            }
        }

        final GenericDraweeHierarchyBuilder hierarchyBuilder = builder.hierarchyBuilder != null
                ? builder.hierarchyBuilder : GenericDraweeHierarchyBuilder.newInstance(context.getResources());
        final List<String> imageUrls = builder.imageUrls;
        final List<String> thumbnailUrls = builder.thumbnailUrls;
        final ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageOfPage.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                View view = extraViews.get(page);
                if (view == null) {
                    int image = imageOfPage.get(page);
                    // Each image page is a plain SimpleDraweeView, and the pager has no gesture
                    // handlers, so unlike FrescoImageViewer, whose pages offer pinch-to-zoom and
                    // swipe-to-dismiss, images here can't be zoomed and the viewer isn't dismissed
                    // by swiping.
                    SimpleDraweeView drawee = new SimpleDraweeView(container.getContext(), hierarchyBuilder.build());
                    String thumbnail = image < thumbnailUrls.size() ? thumbnailUrls.get(image) : null;
                    drawee.setController(Fresco.newDraweeControllerBuilder()
                            .setLowResImageRequest(thumbnail == null ? null : ImageRequest.fromUri(thumbnail))
                            .setImageRequest(ImageRequest.fromUri(imageUrls.get(image)))
                            .setOldController(drawee.getController())
                            .build());
                    view = drawee;
                } else if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object view) {
                container.removeView((View) view);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        pager.setCurrentItem(Math.max(0, imageOfPage.indexOf(builder.startPosition)));

        final OnImageChangeListener imageChangeListener = builder.imageChangeListener;
        if (imageChangeListener != null) {
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrolled(int page, float positionOffset, int positionOffsetPixels) {
                    imageChangeListener.onImageChange(currentImage(imageOfPage, page), imageOfPage.get(page), positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int page) {
                    imageChangeListener.onImageChange(currentImage(imageOfPage, page), imageOfPage.get(page), 0);
                }
            });
        }

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(ContextCompat.getColor(context, builder.backgroundColorRes));
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (builder.overlayView != null) {
            root.addView(builder.overlayView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        if (builder.bannerView != null) {
            root.addView(builder.bannerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        dialog.setContentView(root);

        final OnDismissListener onDismissListener = builder.onDismissListener;
        if (onDismissListener != null) {
            dialog.setOnDismissListener(d -> onDismissListener.onDismiss());
        }
    }

    /** The image of the page, or on an extra page the image before it. */
    private static int currentImage(List<Integer> imageOfPage, int page) {
        for (int p = page; p >= 0; p--) {
            if (imageOfPage.get(p) >= 0) {
                return imageOfPage.get(p);
            }
        }
        return 0;
    }

    public void onDismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private final List<String> imageUrls;
        private final List<String> thumbnailUrls;
        private GenericDraweeHierarchyBuilder hierarchyBuilder;
        private int startPosition;
        private boolean hideStatusBar = true;
        private int backgroundColorRes = android.R.color.black;
        private View overlayView;
        private SparseArray<? extends View> extraPages;
        private View bannerView;
        private OnImageChangeListener imageChangeListener;
        private OnDismissListener onDismissListener;

        public Builder(Context context, List<String> imageUrls, List<String> thumbnailUrls) {
            this.context = context;
            this.imageUrls = imageUrls;
            this.thumbnailUrls = thumbnailUrls;
        }

        public Builder setCustomDraweeHierarchyBuilder(GenericDraweeHierarchyBuilder hierarchyBuilder) {
            this.hierarchyBuilder = hierarchyBuilder;
            return this;
        }

        /** The image shown first. */
        public Builder setStartPosition(int startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        public Builder hideStatusBar(boolean hideStatusBar) {
            this.hideStatusBar = hideStatusBar;
            return this;
        }

        public Builder setBackgroundColorRes(int backgroundColorRes) {
            this.backgroundColorRes = backgroundColorRes;
            return this;
        }

        public Builder setOverlayView(View overlayView) {
            this.overlayView = overlayView;
            return this;
        }

        /** Views shown as pages of their own, each at the page position that is its key. */
        public Builder setExtraPages(SparseArray<? extends View> extraPages) {
            this.extraPages = extraPages;
            return this;
        }

        public Builder setBannerView(View bannerView) {
            this.bannerView = bannerView;
            return this;
        }

        public Builder setImageChangeListener(OnImageChangeListener imageChangeListener) {
            this.imageChangeListener = imageChangeListener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public ImageViewer show() {
            ImageViewer viewer = new ImageViewer(this);
            viewer.dialog.show();
            return viewer;
        }
    }
}
