/*
 * Gson model for the HTML attributes of one article element, keyed by the attribute names found in
 * the JSON. Every value, numbers included, is kept as a raw String, and any attribute missing from
 * the JSON stays null. Getters cover a subset of the fields.
 */
package app.article.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class HtmlAttributes {

    public final String getCite() {
        return cite;
    }

    public final String getClassName() {
        return className;
    }

    /**
     * Returns the "data-duration" attribute as given, without parsing it into a time unit.
     */
    public final String getDuration() {
        return dataDuration;
    }

    public final String getGalleryLabel() {
        return dataGalleryLabel;
    }

    public final String getGalleryNid() {
        return dataGalleryNid;
    }

    public final String getInstgrmPermalink() {
        return dataInstgrmPermalink;
    }

    public final String getPosterSm() {
        return dataPosterSm;
    }

    public final String getYoutubeId() {
        return dataYoutubeId;
    }

    /**
     * A string such as "360"; callers must parse it and handle null when the attribute is missing.
     */
    public final String getHeight() {
        return height;
    }

    public final String getHref() {
        return href;
    }

    public final String getSrc() {
        return src;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getTitle() {
        return title;
    }

    public final String getWidth() {
        return width;
    }

    /**
     * The JSON key is "contenttype" with no hyphen, unlike most of the data attributes below.
     */
    @Expose
    @SerializedName("contenttype")
    private String contentType;

    @Expose
    @SerializedName("width")
    private String width;

    @Expose
    @SerializedName("height")
    private String height;

    @Expose
    @SerializedName("src")
    private String src;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Plain "data-poster" is a separate key from the "-lg" and "-sm" variants, and each maps to
     * its own field.
     */
    @Expose
    @SerializedName("data-poster")
    private String dataPoster;

    @Expose
    @SerializedName("class")
    private String className;

    @Expose
    @SerializedName("data-orientation")
    private String dataOrientation;

    @Expose
    @SerializedName("data-resolution")
    private String dataResolution;

    @SerializedName("href")
    @Expose
    private String href;

    @Expose
    @SerializedName("data-orientation-landscape")
    private String dataOrientationLandscape;

    @Expose
    @SerializedName("data-orientation-landscape-nid")
    private String dataOrientationLandscapeNid;

    @Expose
    @SerializedName("data-poster-lg")
    private String dataPosterLg;

    @SerializedName("frameborder")
    @Expose
    private String frameborder;

    @Expose
    @SerializedName("allowfullscreen")
    private String allowFullscreen;

    @Expose
    @SerializedName("data-gallery-nid")
    private String dataGalleryNid;

    @Expose
    @SerializedName("summary")
    private String summary;

    @Expose
    @SerializedName("data-youtube-id")
    private String dataYoutubeId;

    @Expose
    @SerializedName("cite")
    private String cite;

    @Expose
    @SerializedName("data-gallery-label")
    private String dataGalleryLabel;

    @Expose
    @SerializedName("target")
    private String target;

    @Expose
    @SerializedName("shape")
    private String shape;

    @Expose
    @SerializedName("data-poster-sm")
    private String dataPosterSm;

    @Expose
    @SerializedName("data-instgrm-permalink")
    private String dataInstgrmPermalink;

    @Expose
    @SerializedName("data-duration")
    private String dataDuration;

}
