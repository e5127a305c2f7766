/*
 * Lays out a circular profile picture centred in a row and can overlay it with a rotated
 * two-colour border ring. The image size and the ring's pixel size come from the same dimension
 * resources, so the row's minimum size matches the ring. A staff or editorial profile changes the
 * ring colours, and staff pictures also get the gray style.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Border;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.Row;
import com.facebook.litho.Wrapper;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.common.application.SCMPApplication;

import com.facebook.drawee.generic.RoundingParams;
import app.api.model.SCMPProfile;
import app.ui.ResourceUtilsKt;

@LayoutSpec
public class ProfileImageSpec {

    /**
     * These defaults apply when a caller leaves the matching optional prop unset; all but the flag
     * are dimension resource ids, not pixel values.
     */
    @PropDefault
    static final boolean enableShowBorder = true;

    @PropDefault
    static final int borderWidthRes = R.dimen.user_profile_image_border_width;

    @PropDefault
    static final int imgSizeRes = R.dimen.profile_image_size_medium;

    @PropDefault
    static final int borderPaddingRes = R.dimen.zero_padding;

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop(optional = true) SCMPProfile profile,
            @Prop(optional = true) boolean enableShowBorder,
            @Prop(optional = true) int imgSizeRes,
            @Prop(optional = true) int borderPaddingRes,
            @Prop(optional = true) int borderWidthRes
    ) {

       Row.Builder rowBuilder = Row.create(c)
                .justifyContent(YogaJustify.CENTER);

        // The URL starts empty so the image still has a value when no profile or picture is given,
        // while the circular rounding and placeholder apply in every case.
        Img.Builder imgBuilder  = Img.create(c)
                .alignSelf(YogaAlign.CENTER)
                .widthRes(imgSizeRes)
                .heightRes(imgSizeRes)
                .url("")
                .roundingParams(RoundingParams.asCircle())
                .placeholderColorRes(com.daltavel.scmpapp.R.drawable.placeholder_profile_pic);

        if(profile!= null) {
            imgBuilder.grayStyle(profile.isStaff());
            String url = profile.getUserPicture();
            String lowResUrl = profile.getUserPicture();

            // Both values come from getUserPicture, so the main and low-quality URLs are the same;
            // if either is null, the empty URL stays.
            if (url != null && lowResUrl != null) {
                imgBuilder.url(url);
                imgBuilder.urlLq(lowResUrl);
            }
        }

        // The ring size in pixels is the image size plus one border width plus the padding, for
        // example 40 + 2 + 0 = 42 px.
        int imgSizePx = ResourceUtilsKt.getComponentDimensionPixelSize(c, imgSizeRes) +
                ResourceUtilsKt.getComponentDimensionPixelSize(c, borderWidthRes)+
                ResourceUtilsKt.getComponentDimensionPixelSize(c, borderPaddingRes)
                ;

        int colorSet1 = R.color.dodger_blue;
        int colorSet2 = R.color.dodger_blue;

        // Staff or editorial profiles colour the top and left edges marigold and the right and
        // bottom edges navy blue; otherwise every edge is dodger blue.
        if(profile != null && (profile.isStaff() || profile.isEditorial())){
            colorSet1 = R.color.marigold;
            colorSet2 = R.color.navy_blue;
        }

        // The rotated border ring is only drawn when an update is required
        boolean noUpgradeRequired = !SCMPApplication.getInstance().getVersionCheckDialog().isMinVersionRequired();

        // Without the ring, an empty wrapper fills the second child slot. The ring is absolutely
        // positioned so it overlays the image rather than sitting beside it, and the -45 degree
        // rotation moves where the two colour pairs meet.
        Component.Builder imgTemplate = ((!enableShowBorder || noUpgradeRequired) ? Wrapper.create(c).delegate(new EmptyComponent()) : Row.create(c).positionType(YogaPositionType.ABSOLUTE)
                .rotation(-45f)
                .widthPx(imgSizePx)
                .heightPx(imgSizePx)
                .border(Border.create(c)
                        .widthRes(YogaEdge.ALL, borderWidthRes)
                        .radiusRes(R.dimen.user_profile_image_border_radius)
                        .colorRes(YogaEdge.TOP, colorSet1)
                        .colorRes(YogaEdge.LEFT, colorSet1)
                        .colorRes(YogaEdge.RIGHT, colorSet2)
                        .colorRes(YogaEdge.BOTTOM, colorSet2)
                        .build())
        );

        // The minimum width and height reserve room in the row for the ring around the image.
        return rowBuilder
                .minWidthPx(imgSizePx)
                .minHeightPx(imgSizePx)
                .child(imgBuilder)
                .child(imgTemplate)
                .build();
    }
}
