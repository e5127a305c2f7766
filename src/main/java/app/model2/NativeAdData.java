/*
 * Copies the assets of a custom-format native ad into immutable fields once, at construction. Text
 * assets are read by key and turned into strings, and the two image assets are reduced to their
 * drawables. A null ad is accepted and yields an object whose fields are all null apart from the
 * headline, so callers can read the getters without checking the ad.
 */
package app.model2;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class NativeAdData {
    /**
     * Every text field follows the same pattern: a null ad or a missing asset gives null. Only the
     * headline is then replaced by an empty string, so getHeadline never returns null while the
     * other getters can.
     */
    public NativeAdData(NativeCustomFormatAd ad) {
        String headline;
        if (ad != null) {
            CharSequence headlineText = ad.getText("Headline");
            if (headlineText != null) {
                headline = headlineText.toString();
            } else {
                headline = null;
            }
        } else {
            headline = null;
        }
        // The headline falls back to an empty string; for example, an ad without a "Headline"
        // asset gives "", not null.
        this.headline = headline == null ? "" : headline;
        // Image assets are looked up under separate mobile and desktop keys; when either asset is
        // absent its drawable stays null and the other is unaffected.
        NativeAd.Image mobileImage = ad != null ? ad.getImage("mobile_image") : null;
        this.mobileImage = mobileImage != null ? mobileImage.getDrawable() : null;
        NativeAd.Image desktopImage = ad != null ? ad.getImage("desktop_image") : null;
        this.desktopImage = desktopImage != null ? desktopImage.getDrawable() : null;
        String label;
        if (ad != null) {
            CharSequence labelText = ad.getText("Label");
            if (labelText != null) {
                label = labelText.toString();
            } else {
                label = null;
            }
        } else {
            label = null;
        }
        // The label, the advertiser and the later text fields keep null when absent, unlike the
        // headline.
        this.label = label;
        String advertiser;
        if (ad != null) {
            CharSequence advertiserText = ad.getText("Advertiser");
            if (advertiserText != null) {
                advertiser = advertiserText.toString();
            } else {
                advertiser = null;
            }
        } else {
            advertiser = null;
        }
        this.advertiser = advertiser;
        String deeplinkUrl;
        if (ad != null) {
            // The deep link and the two tracker strings are read as plain text assets and stored
            // as given, with no URL parsing.
            CharSequence deeplinkText = ad.getText("DeeplinkclickactionURL");
            if (deeplinkText != null) {
                deeplinkUrl = deeplinkText.toString();
            } else {
                deeplinkUrl = null;
            }
        } else {
            deeplinkUrl = null;
        }
        this.deeplinkUrl = deeplinkUrl;
        String clickTracker;
        if (ad != null) {
            CharSequence clickTrackerText = ad.getText("Thirdpartyclicktracker");
            if (clickTrackerText != null) {
                clickTracker = clickTrackerText.toString();
            } else {
                clickTracker = null;
            }
        } else {
            clickTracker = null;
        }
        this.clickTracker = clickTracker;
        String impressionTracker;
        if (ad != null) {
            CharSequence impressionTrackerText = ad.getText("Thirdpartyimpressiontracker");
            if (impressionTrackerText != null) {
                impressionTracker = impressionTrackerText.toString();
            } else {
                impressionTracker = null;
            }
        } else {
            impressionTracker = null;
        }
        this.impressionTracker = impressionTracker;
        String section;
        if (ad != null) {
            CharSequence sectionText = ad.getText("Section");
            if (sectionText != null) {
                section = sectionText.toString();
            } else {
                section = null;
            }
        } else {
            section = null;
        }
        this.section = section;
    }

    /**
     * Declared after the constructor but assigned in it; being final, each is set exactly once.
     */
    private final String headline;
    private final Drawable mobileImage;
    private final Drawable desktopImage;
    private final String deeplinkUrl;

    private final String advertiser;
    private final String label;
    private final String clickTracker;
    private final String impressionTracker;
    private final String section;

    public final String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public final Drawable getDesktopImage() {
        return desktopImage;
    }

    public final String getHeadline() {
        return headline;
    }

    public final Drawable getMobileImage() {
        return mobileImage;
    }

    public final String getSection() {
        return this.section;
    }

    public final String getAdvertiser() {
        return advertiser;
    }

    public final String getLabel() {
        return label;
    }

    public final String getClickTracker() {
        return clickTracker;
    }

    public final String getImpressionTracker() {
        return impressionTracker;
    }
}
