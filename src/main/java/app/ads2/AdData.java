/*
 * Holds the content of one native ad: text fields, a star rating, image and impression lists, and
 * the Facebook NativeAd object it came from. Everything is set through setters, and the fields are
 * package-private, so code in app.ads2 reads them directly.
 */
package app.ads2;

import com.facebook.ads.NativeAd;

import java.util.Vector;

public class AdData {

    public final void addImpressionUrl(String url) {
        impressionUrls.add(url);
    }

    /**
     * Stores the caller's Vector reference in place of the default empty one.
     */
    public void setImages(Vector images) {
        this.images = images;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public final void setSocialContext(String socialContext) {
        this.socialContext = socialContext;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setRating(float rating) {
        this.rating = rating;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setHeadline(String headline) {
        this.headline = headline;
    }

    /**
     * Both Vectors start empty, so addImpressionUrl works before any other setup and readers never
     * see null here.
     */
    Vector images = new Vector();
    Vector impressionUrls = new Vector();
    NativeAd nativeAd;
    String callToAction;
    String socialContext;
    String iconUrl;
    String imageUrl;
    /**
     * Stays 0.0 until setRating is called.
     */
    float rating;
    String body;
    String headline;
}
