/*
 * Gson model for one node of an article body tree. Each node carries a type and subtype, raw data,
 * HTML attributes and a list of child nodes of the same class, so a whole body parses into nested
 * ArticleElements. Every field carries @Expose, so it is kept by a Gson built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package app.article.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ArticleElement extends ArticleNode2 {

    /**
     * Returns the parsed list itself, as a raw List; it is null when the JSON had no "children"
     * key.
     */
    public final List getChildren() {
        return children;
    }

    @Expose
    @SerializedName("subtype")
    private String subtype;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("data")
    private String data;

    /**
     * Recursive field: Gson builds each child with the same mapping, down to any depth.
     */
    @Expose
    @SerializedName("children")
    private List<ArticleElement> children;

    @Expose
    @SerializedName("attribs")
    private HtmlAttributes attribs;

    public final HtmlAttributes getAttribs() {
        return attribs;
    }

    @Expose
    @SerializedName("type")
    private String type;

    public final String getData() {
        return data;
    }

    public final String getId() {
        return id;
    }

    public final String getSubtype() {
        return subtype;
    }

    public final String getType() {
        return type;
    }

    @Expose
    @SerializedName("video_id")
    private String videoId;

    public final String getVideoId() {
        return videoId;
    }

}
