/*
 * Builds the layout for a sponsored native ad card and handles taps on it. onCreateLayout picks
 * one of three layouts from flags on the ad model, tracks an impression while the sponsor flag is
 * set, and adds a sponsor label. It also registers an onLoaded callback that flips a boolean state
 * through the generated SponsorAdvert component, so the layout is rebuilt once the ad arrives.
 * Each layout's root column gets a click handler built by SponsorAdvert.onNodeClicked, which
 * carries the NativeAdData into onNodeClicked here. With no custom-format ad, a placeholder column
 * is shown instead.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import android.widget.ImageView;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.Wrapper;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.component.SponsorLabel;

import app.ui.AdTracker;
import app.ui.TypefaceKt;
import app.model2.NativeAdData;
import app.ui.model.AdvertUIModel;
import app.article.listener.SponsorAdvertListener;
import geometry.Frame;

import kotlin.Unit;

@LayoutSpec
public class SponsorAdvertSpec {

    /**
     * Seeds the toggle state; its starting value only matters as the base that later updates
     * negate.
     */
    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext c,
            StateValue<Boolean> triggerUpdate) {
        triggerUpdate.set(false);
    }

    /**
     * triggerUpdate is not used to pick a layout; it is read only so the onLoaded callback can
     * post its negation.
     */
    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop AdvertUIModel advert,
                                    @Prop Frame colorTheme,
                                    @State Boolean triggerUpdate) {

        NativeCustomFormatAd customFormatAd = advert.getCustomFormatAd();

        // adData is built even when customFormatAd is null, but every read of it below sits on a
        // path where customFormatAd is non-null.
        NativeAdData adData = new NativeAdData(customFormatAd);

        // Re-registered on every layout pass and captures this pass's triggerUpdate, so a load
        // posts the opposite value (false becomes true, true becomes false). The changed state
        // makes Litho run onCreateLayout again. The adLoaded flag is cleared before the update is
        // posted.
        advert.setOnLoaded(() -> {
            advert.setAdLoaded(false);

            // triggerUpdateAsync does nothing when the context has no component scope, so a
            // callback fired after the component is gone is dropped.
            SponsorAdvert.triggerUpdateAsync(c, !triggerUpdate);
            return Unit.INSTANCE;
        });

        // Clearing the sponsor flag right after tracking keeps later layout passes from sending
        // the impression again, as long as the flag stays false.
        if (advert.isSponsor() && customFormatAd != null) {
            AdTracker.INSTANCE.track(adData.getImpressionTracker());
            advert.setSponsor(false);
        }

        // Kept as an empty, unstyled column if no branch below replaces or styles it.
        Column.Builder container = Column.create(c);

        if (customFormatAd != null) {

            // The order of checks sets priority: reloading wins over custom content, and the
            // normal layout is used only when neither flag is set.
            if (advert.getReloading()) {
                container = forArticleRecommendLayout(c, adData, colorTheme);
            } else if (advert.getHasCustomContent()) {
                container = getSmallLayout(c, adData, colorTheme, advert.getCustomContentFlag());
            } else {
                container = getNormalLayout(c, adData, colorTheme);
            }

            String label = adData.getLabel();
            String advertiser = adData.getAdvertiser();

            // The label row needs both strings; if either is null the card shows no label and no
            // debug view.
            if (label != null && advertiser != null) {
                // sponsorTypeColorRes and sponsorColorRes take resource ids from the Frame
                // getters, just as the layouts and placeholder below do. Border and single-line
                // display are turned off in the reloading layout.
                SponsorLabel.Builder sponsorLabel = SponsorLabel.create(c)
                        .marginRes(YogaEdge.TOP, R.dimen.article_margin)
                        .sponsorType(label)
                        .sponsorName(advertiser)
                        .sponsorTypeColorRes(colorTheme.getX())
                        .sponsorColorRes(colorTheme.getY())
                        .applyBorder(!advert.getReloading())
                        .displayAsSingleLine(!advert.getReloading());

                // The second TOP margin call replaces the article margin set above, and horizontal
                // padding is removed so the label sits flush inside the rounded recommend card.
                if (advert.getReloading()) {
                    sponsorLabel.marginRes(YogaEdge.TOP, R.dimen.zero_margin);
                    sponsorLabel.paddingHorizontalRes(R.dimen.zero_margin);
                }

                container.child(
                        sponsorLabel
                );

                // Only reached when the label row was added, so a card without label or advertiser
                // never shows the debug log.
                if (AdvertSpec.showDebugView(c)) {
                    container.child(AdvertSpec.debugViewBuilder(c, advert.getDebugLog()));
                }

            }
        } else {
            // When uiState equals 3 the column stays empty with no height or children; any other
            // value gets the fixed-height placeholder with centered text at the bottom.
            if (advert.getUiState() != 3) {
                container
                        .heightRes(R.dimen.sponsor_advert_placeholder_height)
                        .backgroundRes(colorTheme.getTop())
                        .justifyContent(YogaJustify.FLEX_END)
                        .child(
                                Text.create(c)
                                        .alignSelf(YogaAlign.CENTER)
                                        .marginRes(YogaEdge.BOTTOM, R.dimen.advert_placeholder_text_margin)
                                        .textColorRes(colorTheme.getHeight())
                                        .textSizeRes(R.dimen.advert_placeholder_text_size)
                                        .textRes(R.string.advert_placeholder_title)
                        );
            }
        }

        return container.build();
    }


    /**
     * Stores the parameter as given; the negation is done by the caller in the onLoaded callback.
     */
    @OnUpdateState
    static void triggerUpdate(
            StateValue<Boolean> triggerUpdate,
            @Param boolean isUpdate) {
        triggerUpdate.set(isUpdate);
    }

    /**
     * Bound to each layout's root column; adData comes from the handler params, while advert and
     * the listener are read from the component at dispatch time.
     */
    @OnEvent(ClickEvent.class)
    static void onNodeClicked(ComponentContext c, @Prop AdvertUIModel advert, @Param NativeAdData adData, @TreeProp SponsorAdvertListener sponsorAdvertListener) {

        NativeCustomFormatAd customFormatAd = advert.getCustomFormatAd();

        // A tap does nothing unless both the ad and its data exist, so no click is reported and no
        // tracker fires.
        if (customFormatAd != null && adData != null) {

            // Reports the click to the ad SDK under the asset name "Image", whichever layout was
            // tapped.
            customFormatAd.performClick("Image");

            String deeplinkUrl = adData.getDeeplinkUrl();

            // Navigation needs a non-empty deep link and a listener from the tree; the click
            // tracker below still fires when either is missing.
            if (deeplinkUrl != null && deeplinkUrl.length() > 0 && sponsorAdvertListener != null) {

                sponsorAdvertListener.onSponsorAdvertClick(deeplinkUrl, advert);
            }

            AdTracker.INSTANCE.track(adData.getClickTracker());
        }
    }


    /**
     * showSection drives two things: whether the uppercase section line is shown (an empty wrapper
     * takes its place otherwise), and whether the headline uses the bold or the bold italic font.
     */
    private static Column.Builder getSmallLayout(
            ComponentContext c,
            NativeAdData adData,
            Frame colorTheme,
            boolean showSection
    ) {
        return Column.create(c)
                .paddingRes(YogaEdge.ALL, R.dimen.home_padding_horizontal)
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .clickHandler(SponsorAdvert.onNodeClicked(c, adData))
                .child(showSection
                        ? Text.create(c)
                        .text(adData.getSection() == null ? c.getString(R.string.article_home_advert_sponsor_section_empty_text).toUpperCase() : adData.getSection().toUpperCase())
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold))
                        .textSizeRes(R.dimen.article_homepage_section_text_size)
                        .textColorRes(R.color.dodger_blue)

                        : Wrapper.create(c).delegate(new EmptyComponent())
                ).child(
                        Row.create(c)
                                .marginRes(YogaEdge.TOP, R.dimen.article_homepage_title_section_margin_spacing)
                                .child(
                                        Text.create(c)
                                                .flexGrow(1f)
                                                .text(adData.getHeadline())
                                                .textSizeRes(R.dimen.article_sponsor_title)
                                                .textColorRes(colorTheme.getWidth())
                                                .typeface(TypefaceKt.loadComponentTypeface(c,
                                                        showSection ? R.font.roboto_condensed_bold : R.font.roboto_condensed_bold_italic))
                                )
                                .child(
                                        Image.create(c)
                                                .marginRes(YogaEdge.LEFT, R.dimen.cell_margin)
                                                .minWidthRes(R.dimen.article_square_image_size)
                                                .widthRes(R.dimen.article_square_image_size)
                                                .heightRes(R.dimen.article_square_image_size)
                                                .backgroundRes(R.color.pale)
                                                .drawable(adData.getMobileImage())
                                )
                );

    }

    /**
     * Full-width layout: the image fills the width at aspect ratio 1.5, so a 300 px wide card gets
     * a 200 px high image, followed by the section line and the headline.
     */
    private static Column.Builder getNormalLayout(ComponentContext c,
                                                  NativeAdData adData,
                                                  Frame colorTheme) {
        return Column.create(c)
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .clickHandler(SponsorAdvert.onNodeClicked(c, adData))
                .paddingRes(YogaEdge.ALL, R.dimen.home_padding_horizontal)
                .child(
                        Image.create(c)
                                .widthPercent(100)
                                .aspectRatio(1.5f)
                                .backgroundRes(R.color.pale)
                                .drawable(adData.getDesktopImage())
                ).child(
                        Text.create(c)
                                .text(adData.getSection() == null ? c.getString(R.string.article_home_advert_sponsor_section_empty_text).toUpperCase() : adData.getSection().toUpperCase())
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold))
                                .textSizeRes(R.dimen.article_homepage_section_text_size)
                                .textColorRes(R.color.dodger_blue)
                                .marginRes(YogaEdge.TOP, R.dimen.article_homepage_section_margin_top)
                ).child(
                        Text.create(c)
                                .marginRes(YogaEdge.TOP, R.dimen.article_homepage_title_section_margin_spacing)
                                .flexGrow(1f)
                                .text(adData.getHeadline())
                                .textSizeRes(R.dimen.article_sponsor_title)
                                .textColorRes(colorTheme.getWidth())
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold))
                );
    }

    /**
     * Used when the ad model reports reloading: a rounded card with the headline beside a
     * fixed-size, center-cropped mobile image, and no section line.
     */
    private static Column.Builder forArticleRecommendLayout(ComponentContext c, NativeAdData adData, Frame colorTheme) {
        return Column.create(c)
                .backgroundRes(R.drawable.rounded_bg_white_4_radius)
                .paddingRes(YogaEdge.ALL, R.dimen.cell_padding_small)
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .clickHandler(SponsorAdvert.onNodeClicked(c, adData))
                .child(
                        Row.create(c)
                                .child(Text.create(c)
                                        .flexGrow(1f)
                                        .text(adData.getHeadline())
                                        .textSizeRes(R.dimen.article_recommend_sponsor_title)
                                        .textColorRes(colorTheme.getWidth())
                                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold)))
                                .child(Image.create(c)
                                        .marginRes(YogaEdge.LEFT, R.dimen.cell_margin_small)
                                        .minWidthRes(R.dimen.article_recommend_image_width)
                                        .widthRes(R.dimen.article_recommend_image_width)
                                        .heightRes(R.dimen.article_recommend_image_height)
                                        .scaleType(ImageView.ScaleType.CENTER_CROP)
                                        .backgroundRes(R.color.pale)
                                        .drawable(adData.getMobileImage()))
                );
    }

}
