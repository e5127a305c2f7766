/*
 * Inflates a layout holding a background image and an icon image into this RelativeLayout, and
 * controls what the icon shows: a bitmap or resource image faded in, or an empty reset state.
 * Every constructor runs initViews, which inflates the layout, finds both ImageViews and resets
 * them through updateLoadingView. That reset also captures the icon's drawable as an
 * AnimationDrawable, which the start and stop methods toggle along with the isLoading flag. The
 * picture URL is only stored and returned here.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;

public class LoadingViewItem extends RelativeLayout {

    /**
     * Taken from the icon's drawable in updateLoadingView; while it is null, start and stop do
     * nothing.
     */
    private AnimationDrawable animationDrawable;
    private ImageView loadingBackground;
    private ImageView loadingIcon;
    /**
     * Last bitmap shown through setImageBitmap; setImageResource sets it back to null, so it is
     * null while a resource image is displayed.
     */
    private Bitmap loadingIconBitmap;
    private String pictureUrl;
    /**
     * Changed only by start and stop, and only when the animation actually switches state.
     */
    private boolean isLoading;

    public LoadingViewItem(Context context) {
        super(context);
        initViews();
    }

    public LoadingViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LoadingViewItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    // Private methods ====================================================================================================

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // returned root is this view itself.
        View root = inflater.inflate(R.layout.item_loading_view, this, true);

        loadingBackground = (ImageView) root.findViewById(R.id.loading_background_id);
        loadingIcon = (ImageView) root.findViewById(R.id.loading_icon_id);

        // Puts both images into the reset state before first use.
        updateLoadingView();
    }

    // Getter and Setter ==================================================================================================

    public Bitmap getLoadingIconBitmap() {
        return loadingIconBitmap;
    }

    public String getPictureUrl() {
        return this.pictureUrl;
    }

    public boolean isLoading() {
        return this.isLoading;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    // Public methods =====================================================================================================

    public void clearBackgroundDrawable() {
        // Removes only the background image's drawable; the icon is left as it is.
        loadingBackground.setBackgroundDrawable(null);
    }

    public void resetLoadingViewItem() {
        updateLoadingView();
    }

    public void setImageBitmap(ImageView.ScaleType scaleType, Bitmap picture) {

        // A null picture is ignored, so the icon, its scale type and the stored bitmap keep their
        // previous values.
        if (picture != null) {
            if (scaleType == null) {
                scaleType = ImageView.ScaleType.CENTER_CROP;
            }

            loadingIcon.setScaleType(scaleType);
            loadingIcon.setImageBitmap(picture);

            // Fades the new image in from 30% to full opacity over 600 ms; setImageResource uses
            // the same fade.
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
            alphaAnimation.setDuration(600);
            loadingIcon.startAnimation(alphaAnimation);

            this.loadingIconBitmap = picture;
        }
    }

    public void setImageResource(int resId) {

        // Resource images are always stretched to fill the icon, whatever scale type was set
        // earlier.
        loadingIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        loadingIcon.setImageResource(resId);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
        alphaAnimation.setDuration(600);
        loadingIcon.startAnimation(alphaAnimation);

        loadingIconBitmap = null;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        loadingIcon.setScaleType(scaleType);
    }

    public void startLoadingAnimation() {

        // The running check keeps repeated calls from restarting the animation or changing
        // isLoading.
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
            isLoading = true;
        }
    }

    public void stopLoadingAnimation() {

        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
            isLoading = false;
        }
    }

    public void updateLoadingView() {

        // Resource id 0 removes the background.
        loadingBackground.setBackgroundResource(0);

        loadingIcon.setScaleType(ImageView.ScaleType.CENTER);
        loadingIcon.setImageDrawable(null);

        // Reads back and casts the icon's current drawable; start and stop act on whatever this
        // yields.
        animationDrawable = (AnimationDrawable) loadingIcon.getDrawable();
    }
}
