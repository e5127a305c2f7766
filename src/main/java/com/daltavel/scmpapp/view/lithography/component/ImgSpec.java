/*
 * Builds a Fresco image component from a URL. The request runs through a grayscale or blur
 * postprocessor when asked, or as a plain request otherwise. An optional low-quality URL is loaded
 * as a low-resolution request with the same treatment. The resulting controller is handed to
 * FrescoImage together with the scale type, placeholder and rounding, and an aspect ratio is
 * applied only when one was given.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.net.Uri;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.fresco.FrescoImage;
import com.daltavel.scmpapp.R;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import postprocessor.BlurPostprocessor;
import postprocessor.GrayscalePostprocessor;
import com.facebook.drawee.generic.RoundingParams;

@LayoutSpec
public class ImgSpec {

    @PropDefault
    static final boolean blurStyle = false;

    @PropDefault
    static final boolean grayStyle = false;

    /**
     * -1 is a sentinel meaning no ratio, so the image takes its size from the surrounding layout
     * alone.
     */
    @PropDefault
    static final float imageRatio = -1f;

    @PropDefault
    static final boolean retainImageOnFailure = false;

    @PropDefault
    static final ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.CENTER_CROP;

    @PropDefault
    static final int placeholderColorRes = R.color.very_light_pink;

    /**
     * Null keeps square corners.
     */
    @PropDefault
    static final RoundingParams roundingParams = null;

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop String url,
                                    @Prop(optional = true) float imageRatio,
                                    @Prop(optional = true) String urlLq,
                                    @Prop(optional = true) ScalingUtils.ScaleType scaleType,
                                    @Prop(optional = true) int placeholderColorRes,
                                    @Prop(optional = true) boolean retainImageOnFailure,
                                    @Prop(optional = true) boolean grayStyle,
                                    @Prop(optional = true) boolean blurStyle,
                                    @Prop(optional = true) RoundingParams roundingParams
    ) {
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        // Gray takes precedence over blur when both flags are set. Both postprocessed paths build
        // full ImageRequests, and retainImageOnFailure is applied only in the plain branch.
        if (grayStyle) {
            controllerBuilder.setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setPostprocessor(new GrayscalePostprocessor()).build());
            // The low-res request gets the same postprocessor, so the preview and the final image
            // share the same look.
            if (urlLq != null) {
                controllerBuilder.setLowResImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(urlLq)).setPostprocessor(new GrayscalePostprocessor()).build());
            }
        } else if (blurStyle) {
            // Each request gets its own blur postprocessor, built with the Android context.
            controllerBuilder.setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setPostprocessor(new BlurPostprocessor(c.getAndroidContext())).build());
            if (urlLq != null) {
                controllerBuilder.setLowResImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(urlLq)).setPostprocessor(new BlurPostprocessor(c.getAndroidContext())).build());
            }
        } else {
            // Plain path: the URI is set directly, and when retainImageOnFailure is true a failed
            // load keeps the image already shown.
            controllerBuilder.setRetainImageOnFailure(retainImageOnFailure);
            controllerBuilder.setUri(url);
            if (urlLq != null) {
                controllerBuilder.setLowResImageRequest(com.facebook.imagepipeline.request.ImageRequest.fromUri(urlLq));
            }
        }
        // Animated images start playing as soon as they load.
        controllerBuilder.setAutoPlayAnimations(true);
        FrescoImage.Builder builder = FrescoImage.create(c)
                .roundingParams(roundingParams)
                .actualImageScaleType(scaleType)
                .placeholderImageRes(placeholderColorRes)
                .controller(controllerBuilder.build());

        if (roundingParams != null) {
            builder.roundingParams(roundingParams);
        }
        // The exact float compare matches the default literal. Any other value, e.g. 1.5f, fixes
        // width to height at 3:2.
        if (imageRatio != -1f) {
            builder.imageAspectRatio(imageRatio);
        }

        return builder.build();
    }

}
