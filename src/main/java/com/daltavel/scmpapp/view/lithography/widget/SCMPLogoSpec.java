/*
 * Builds a logo from a flag image and, optionally, a name image, arranged according to
 * logoLayoutType. createSCMPImage wraps the flag in a horizontally centred row sized by two
 * dimension resource ids. onCreateLayout picks those ids and the arrangement for each layout
 * style. VERTICAL stacks the name under the flag in a full-width column, HORIZONTAL places it to
 * the right in a row, and IMAGE_ONLY or any other style returns the flag row alone. logoOnly drops
 * the name image from the two combined layouts.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.Row;
import com.facebook.litho.Wrapper;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.widget.Image;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.common.global.LayoutStyle;

import app.ui.ResourceUtilsKt;

@LayoutSpec
public class SCMPLogoSpec {

    @PropDefault
    static final LayoutStyle logoLayoutType = LayoutStyle.IMAGE_ONLY;

    @PropDefault
    static final boolean logoOnly = false;

    /**
     * flagWidth and flagHeight are dimension resource ids, not pixel sizes, and widthRes and
     * heightRes resolve them. The row centres the flag along its main axis, and alignSelf centres
     * it across that axis.
     */
    private static Component.Builder<Row.Builder> createSCMPImage(ComponentContext c,
                                                                  final int flagWidth, final int flagHeight) {
        return Row.create(c)
                .justifyContent(YogaJustify.CENTER)
                .child(Image.create(c)
                        .alignSelf(YogaAlign.CENTER)
                        .widthRes(flagWidth)
                        .heightRes(flagHeight)
                        .drawable(ResourceUtilsKt.getComponentDrawable(c, R.drawable.ic_scmp_flag)));
    }

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop(optional = true) LayoutStyle logoLayoutType,
                                    @Prop(optional = true) boolean logoOnly) {

        // These locals hold resource ids. Each branch assigns only the ones it uses, which is why
        // some stay unset in some branches.
        int flagWidth;
        int flagHeight;
        int nameHeight;
        int nameMarginLeft;
        int nameMarginTop;
        YogaAlign nameAlignment;
        // Any style other than VERTICAL or HORIZONTAL falls through to the IMAGE_ONLY branch. That
        // branch never adds a name image, so logoOnly has no effect there.
        switch (logoLayoutType) {
            case VERTICAL:
                flagWidth = R.dimen.scmp_logo_vertical_flag_width;
                flagHeight = R.dimen.scmp_logo_vertical_flag_height;
                nameHeight = R.dimen.scmp_logo_vertical_name_height;
                nameMarginTop = R.dimen.scmp_logo_vertical_name_margin_top;
                // With logoOnly true, the name slot gets a Wrapper around an EmptyComponent, so
                // the column still receives a second child but nothing is drawn. Otherwise the
                // name image spans the full width at a fixed height, with a top margin below the
                // flag.
                return Column.create(c)
                        .widthPercent(100f)
                        .wrapInView()
                        .child(createSCMPImage(c, flagWidth, flagHeight))
                        .child(!logoOnly
                                ? Image.create(c)
                                .widthPercent(100)
                                .heightRes(nameHeight)
                                .marginRes(YogaEdge.TOP, nameMarginTop)
                                .drawable(ResourceUtilsKt.getComponentDrawable(c, R.drawable.ic_scmp_default))
                                : Wrapper.create(c).delegate(new EmptyComponent())
                        )
                        .build();
            case HORIZONTAL:
                flagWidth = R.dimen.scmp_logo_horizontal_flag_width;
                flagHeight = R.dimen.scmp_logo_horizontal_flag_height;
                nameHeight = R.dimen.scmp_logo_horizontal_name_height;
                nameMarginLeft = R.dimen.scmp_logo_horizontal_name_margin_left;
                nameAlignment = YogaAlign.CENTER;
                // Here the name image sits beside the flag and is centred vertically in the row,
                // with a left margin between them. Only its height is set from a resource.
                return Row.create(c)
                        .child(createSCMPImage(c, flagWidth, flagHeight))
                        .child(!logoOnly
                                ? Image.create(c)
                                .alignSelf(nameAlignment)
                                .wrapInView()
                                .heightRes(nameHeight)
                                .marginRes(YogaEdge.LEFT, nameMarginLeft)
                                .drawable(ResourceUtilsKt.getComponentDrawable(c, R.drawable.ic_scmp_default))
                                : Wrapper.create(c).delegate(new EmptyComponent())
                        )
                        .build();
            case IMAGE_ONLY:
            default:
                flagWidth = R.dimen.scmp_logo_image_only_flag_width;
                flagHeight = R.dimen.scmp_logo_image_only_flag_height;
                return createSCMPImage(c, flagWidth, flagHeight).build();
        }
    }

}
