/*
 * Builds a full-width row that plays one Lottie animation taken from the first promo item. The
 * isGroupItems flag chooses between that item's group and self animation assets, and the delay and
 * autoplay props pass straight to the animation.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.datamodel.PromoItem;

import java.util.List;

@LayoutSpec
public class PromoFeatureIconsSpec {

    /**
     * These defaults give no start delay and turn autoplay on.
     */
    @PropDefault
    static final int delayInMilli = 0;

    @PropDefault
    static final boolean isAutoPlay = true;

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop boolean isGroupItems,
            @Prop(optional = true) int delayInMilli,
            @Prop(optional = true) boolean isAutoPlay,
            @Prop List<PromoItem> promoItems
    ) {
        // The row's minimum height comes from a dimension resource, and the animation child fills
        // the row at 100% width and height.
        Row.Builder builder =Row.create(c)
                .widthPercent(100)
                .minHeightRes(R.dimen.landing_page_feature_icon_boarder_size)
                .justifyContent(YogaJustify.CENTER);

        // Only the first item is used, so the list must not be empty, because get(0) throws on an
        // empty list.
        PromoItem itemToShow = promoItems.get(0);

        String animationName = isGroupItems ? itemToShow.getGroupAnimationRes() : itemToShow.getSelfAnimationRes();

        // Repeat is turned off, so the chosen asset is not looped.
        builder.child(
                LottieView.create(c)
                        .widthPercent(100)
                        .heightPercent(100)
                        .assetFileName(animationName)
                        .isRepeat(false)
                        .isAutoPlay(isAutoPlay)
                        .delayInMilli(delayInMilli)
        );

        return builder.build();
    }
}
