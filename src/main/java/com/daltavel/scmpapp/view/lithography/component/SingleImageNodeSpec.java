/*
 * Builds a column whose first child is the full-width image, sized by ratio. When enableInfo is
 * set and the model has a title, absolutely positioned overlays follow the image. The one state,
 * showCaption, is flipped by info-button taps in onInfoClick and set to a given value by the
 * OnToggleChangedEvent trigger. Both paths go through updateShowCaption, after which
 * onCreateLayout runs again with the new value. Image taps are handled separately by onImageClick.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.FromTrigger;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnTrigger;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.event.OnToggleChangedEvent;

import app.remoteconfig.GalleryViewer;
import app.ui.TypefaceKt;
import app.ui.model.ImageNodeUIModel;

/**
 * One image of a gallery model that holds a single image. With enableInfo, an info button sits
 * at the bottom right; it shows or hides the image title over the image. The
 * hideCaptionOverlay trigger sets the same caption state from outside.
 */
@LayoutSpec
public class SingleImageNodeSpec {

    /**
     * Default for the ratio prop, passed unchanged to Img.imageRatio when a caller sets none.
     */
    @PropDefault
    static final float ratio = 1.5f;

    @PropDefault
    static final int placeholderImageRes = R.color.pale;

    /**
     * Default dimen for the info button's bottom offset from the column's bottom edge; callers may
     * pass another dimen resource.
     */
    @PropDefault
    static final int infoMarginBottomRes = R.dimen.node_image_info_bottom_margin;

    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext c, StateValue<Boolean> showCaption) {
        // Starts hidden, so a fresh layout shows only the image and, if there is a title, the info
        // button.
        showCaption.set(false);
    }

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop ImageNodeUIModel model,
            @Prop(optional = true) float ratio,
            @Prop(optional = true) ScalingUtils.ScaleType scaleType,
            @Prop(optional = true) int placeholderImageRes,
            @Prop(optional = true) boolean enableInfo,
            @Prop(optional = true) boolean isHarrysView,
            @Prop(optional = true) boolean isStyleArticle,
            @Prop(optional = true) boolean isHeroImage,
            @Prop(optional = true) int infoMarginBottomRes,
            @State boolean showCaption) {
        // The image takes the column's full width, and its tap is routed to onImageClick below.
        Column.Builder builder = Column.create(c)
                .child(Img.create(c)
                        .url(model.getSrc())
                        .urlLq(model.getSrcLq())
                        .imageRatio(ratio)
                        .scaleType(scaleType)
                        .placeholderColorRes(placeholderImageRes)
                        .widthPercent(100f)
                        .clickHandler(SingleImageNode.onImageClick(c)));
        // The info button and caption need a title to show.
        if (enableInfo && model.getTitle() != null) {
            // The caption strip is added before the button, so the button, as the later child, is
            // drawn on top of it where they overlap.
            if (showCaption) {
                // Pinned at zero to the left, right and bottom, the strip spans the column's width
                // along its bottom edge, over the image. Style articles get the italic serif font
                // and all others the condensed one.
                builder.child(Text.create(c)
                        .text(model.getTitle())
                        .textSizeRes(R.dimen.node_image_info_text_size)
                        .textColorRes(R.color.pure_white)
                        .typeface(TypefaceKt.loadComponentTypeface(c, isStyleArticle ? R.font.playfair_display_italic_variable_font_wght : R.font.roboto_condensed_regular))
                        .backgroundRes(R.color.solid_black_alpha66)
                        .paddingRes(YogaEdge.HORIZONTAL, R.dimen.node_image_info_text_horizontal_margin)
                        .paddingRes(YogaEdge.VERTICAL, R.dimen.node_image_info_text_margin)
                        .paddingRes(YogaEdge.END, R.dimen.node_image_info_text_margin_end)
                        .positionType(YogaPositionType.ABSOLUTE)
                        .positionPx(YogaEdge.LEFT, 0)
                        .positionPx(YogaEdge.RIGHT, 0)
                        .positionPx(YogaEdge.BOTTOM, 0));
            }
            // The button is a glyph from the app icon font, placed by absolute offsets from the
            // right and bottom; its click flips showCaption through onInfoClick.
            builder.child(Text.create(c)
                    .textRes(R.string.icon_info)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_app_v6))
                    .textSizeRes(R.dimen.node_image_info_size)
                    .textColorRes(R.color.pure_white)
                    .widthRes(R.dimen.node_image_info_button_size)
                    .heightRes(R.dimen.node_image_info_button_size)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .positionRes(YogaEdge.RIGHT, R.dimen.node_image_info_right_margin)
                    .positionRes(YogaEdge.BOTTOM, infoMarginBottomRes)
                    .clickHandler(SingleImageNode.onInfoClick(c)));
        }
        return builder.build();
    }

    /** The image opens in the full-screen image viewer. */
    @OnEvent(ClickEvent.class)
    static void onImageClick(ComponentContext c, @Prop ImageNodeUIModel model, @Prop(optional = true) boolean isStyleArticle) {
        // The model and isStyleArticle come from the component's props, not from the click event.
        GalleryViewer.Companion.showImage(c.getAndroidContext(), model, isStyleArticle, null, null);
    }

    @OnEvent(ClickEvent.class)
    static void onInfoClick(ComponentContext c, @State boolean showCaption) {
        // Toggles from the value this layout saw: false becomes true and shows the caption, and
        // the next tap turns true back to false.
        SingleImageNode.updateShowCaption(c, !showCaption);
    }

    @OnTrigger(OnToggleChangedEvent.class)
    static void hideCaptionOverlay(ComponentContext c, @FromTrigger boolean toggle) {
        // Sets the value it is given rather than toggling: toggle false hides the caption and
        // toggle true shows it, whatever the current state.
        SingleImageNode.updateShowCaption(c, toggle);
    }

    @OnUpdateState
    static void updateShowCaption(StateValue<Boolean> showCaption, @Param boolean value) {
        // A new value makes Litho lay the component out again, so onCreateLayout takes the caption
        // branch from the updated showCaption.
        showCaption.set(value);
    }
}
