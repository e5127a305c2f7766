/*
 * Feeds a pager with zoomable image pages built from URL lists, plus optional custom views keyed
 * by page position. getViewType gives each custom page its own position as type and every other
 * page one shared type. createHolder turns that type into either a wrapped custom view or a
 * ZoomableImageView holder, and records every holder it makes in a set. Binding an image holder
 * picks the URL, loads it with an optional low-res thumbnail, and tracks zoom through scale
 * callbacks. isZoomed and resetZoom find a holder by searching that set for its last bound
 * position.
 */
package app.gallery;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import controller.ImageLoadListener;
import gesture.ScaleChangeListener;
import hierarchy.HierarchyBuilder;
import image.LoadedImageInfo;
import pipeline.ControllerBuilder;
import pipeline.DraweeControllers;
import postprocess.RoundedCornerPostprocessor;
import zoomable.ZoomableImageView;

import java.util.HashSet;
import java.util.List;

public class ZoomImagePagerAdapter extends RecyclingPagerAdapter {

    /**
     * Type id shared by all image pages; custom pages use their own page position as type, so this
     * negative value cannot clash with them.
     */
    private final int customViewTypeId = -10;
    @SuppressWarnings("unused")
    private final int fallbackViewTypeId = customViewTypeId - 10;

    /**
     * When true and there is more than one image, the pager shows 5000 pages that wrap around the
     * image list.
     */
    private boolean looping = false;
    private Context context;
    private List imageUrls;
    private List thumbnailUrls;
    private int cornerRadius = 4;
    /**
     * Every holder createHolder has built, attached or not; isZoomed and resetZoom search it by
     * position.
     */
    private HashSet holders;
    private HierarchyBuilder hierarchyBuilder;
    /**
     * Keyed by page position; a non-null entry makes that page show the custom view instead of an
     * image.
     */
    private SparseArray customViews;

    public ZoomImagePagerAdapter(Context context, List<String> imageUrls, List<String> thumbnailUrls,
                                 final HierarchyBuilder hierarchyBuilder, boolean looping, int cornerRadius, SparseArray customViews) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.thumbnailUrls = thumbnailUrls;
        this.holders = new HashSet();
        this.hierarchyBuilder = hierarchyBuilder;
        this.looping = looping;
        this.cornerRadius = cornerRadius;
        this.customViews = customViews;
    }

    /**
     * Reports the zoomed flag of an image holder whose last bound position equals position;
     * returns false when none matches, as for custom pages.
     */
    public boolean isZoomed(int position) {
        for (Object o : holders) {
            PageViewHolder holder = (PageViewHolder) o;
            if (holder instanceof ZoomableViewHolder) {
                if (holder.position == position) {
                    return ((ZoomableViewHolder) holder).zoomed;
                }
            }
        }
        return false;
    }

    /**
     * Stops at the first image holder bound to position and returns its view to scale 1.
     */
    public void resetZoom(int position) {
        for (Object o : holders) {
            PageViewHolder holder = (PageViewHolder) o;
            if (holder instanceof ZoomableViewHolder) {
                if (holder.position == position) {
                    ((ZoomableViewHolder) holder).resetScale();
                    break;
                }
            }
        }
    }

    /**
     * Implementation of PageViewHolder for Image
     */
    class ZoomableViewHolder extends PageViewHolder implements ScaleChangeListener {
        private ZoomableImageView imageView;
        private boolean zoomed;

        ZoomableViewHolder(View itemView) {
            super(itemView);
            // The cast needs itemView to be a ZoomableImageView, which createHolder always
            // supplies for this holder type.
            imageView = (ZoomableImageView) itemView;
        }


        /**
         * Reapplies FIT_CENTER and a fresh hierarchy on every bind; with no builder the view keeps
         * its current hierarchy.
         */
        private void updateHierarchy() {
            if (hierarchyBuilder != null) {
                hierarchyBuilder.setScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                imageView.setHierarchy(hierarchyBuilder.build());
            }
        }

        @Override
        void bindPosition(int position) {
            super.bindPosition(position);
            this.position = position;
            updateHierarchy();
            // Looping maps page positions back onto the images: with 3 images, position 7 gives 7
            // % 3 = 1, the second URL.
            int imagePos = looping ? position % imageUrls.size() : position;
            // The thumbnail list may be shorter than the image list; positions past its end load
            // the full image with no low-res request.
            if (imagePos < thumbnailUrls.size()) {
                loadImage((String) imageUrls.get(imagePos),
                        (String) thumbnailUrls.get(imagePos));
            } else {
                loadImage((String) imageUrls.get(imagePos), null);
            }
            imageView.setOnScaleChangeListener(this);
        }

        @Override
        public void onScaleChange(float newScale, float focusX, float focusY) {
            // Any scale above 1 counts as zoomed, so scale 1.0 after resetScale reads as not
            // zoomed.
            zoomed = (imageView.getScale() > 1.0f);
        }

        /**
         * Builds a controller that autoplays animations and passes the loaded size to the view. It
         * hands over the view's current controller as the old one. When a thumbnail is given, the
         * thumbnail request, built with a RoundedCornerPostprocessor sized by cornerRadius passed
         * to x, becomes the low-res request.
         */
        private void loadImage(String imageUrl, String thumbnail) {
            ControllerBuilder builder =
                    DraweeControllers.newControllerBuilder();
            builder.setUri(imageUrl);
            builder.setAutoPlayAnimations(true);
            builder.setOldController(imageView.getController());
            builder.setControllerListener(createScaleChangeListener(imageView));
            if (thumbnail != null) {
                ImageRequestBuilder thumbRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(thumbnail));
                thumbRequestBuilder.x(new RoundedCornerPostprocessor(context, cornerRadius));
                builder.setLowResImageRequest(thumbRequestBuilder.build());
            }

            imageView.setController(builder.build());
        }

        public void resetScale() {
            imageView.setScale(1.0f, true);
        }

    }


    /**
     * Builds a load listener that, once the final image is set, passes its width and height to the
     * view so the zoom bounds match the image.
     */
    private ImageLoadListener createScaleChangeListener(final ZoomableImageView view) {
        return new ImageLoadListener() {
            public void handleFinalImageSet(String id, LoadedImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                // Null info carries no size, so the view's bounds are left unchanged.
                if (imageInfo == null) {
                    return;
                }

                // Let the view fit its zoom bounds to the loaded image size
                view.updateImageSize(imageInfo.getWidth(), imageInfo.getHeight());
            }

            @Override
            public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                handleFinalImageSet(id, (LoadedImageInfo) imageInfo, animatable);
            }
        };
    }

    @Override
    public int getPageCount() {
        // Looping with 3 images gives 5000 pages; a single image gives 1 page even when looping;
        // without looping, 3 images give 3 pages.
        return imageUrls.size() > 1 && isLooping() ? 5000 : imageUrls.size();
    }


    /**
     * Get the iamge count
     */
    public int getImageCount() {
        // Differs from getPageCount when looping, since the page count is then 5000.
        return imageUrls.size();
    }

    public boolean isLooping() {
        return looping;
    }

    @Override
    public int getViewType(int position) {
        if (customViews != null) {
            if (customViews.get(position) != null) {
                // Returning the position makes each custom page its own recycler bucket, so its
                // holder is never reused for another page.
                return position;
            }
        }
        return customViewTypeId;
    }

    @Override
    public void bindHolder(PageViewHolder holder, int position) {
        holder.bindPosition(position);
    }

    @Override
    public PageViewHolder createHolder(ViewGroup container, int viewType) {
        // Falls back to an image holder for the shared type, or for any type that has no custom
        // view.
        if (viewType == customViewTypeId || customViews == null || customViews.get(viewType) == null) {
            ZoomableImageView imageView = new ZoomableImageView(this.context);
            ZoomableViewHolder holder = new ZoomableViewHolder(imageView);
            holders.add(holder);
            return holder;
        } else {
            // Wraps the custom view in a full-size RelativeLayout that serves as the holder's item
            // view.
            RelativeLayout root = new RelativeLayout(context);
            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                    .MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            root.setLayoutParams(rootParams);
            root.addView((android.view.View) customViews.get(viewType));
            PlaceholderViewHolder holder = new PlaceholderViewHolder(root);
            holders.add(holder);
            return holder;
        }
    }

    /**
     * Holder for a custom page; its content is fixed, so binding only records the position.
     */
    class PlaceholderViewHolder extends PageViewHolder {
        PlaceholderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bindPosition(int position) {
            super.bindPosition(position);
            this.position = position;
        }
    }
}
