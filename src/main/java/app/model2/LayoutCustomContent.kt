/*
 * Describes one widget slot of a JSON-driven layout: its row, widget type, attributes, data
 * source, repeat settings, separators and display flags. Gson fills it, and isAdvert classifies
 * the slot by its type string.
 */
package app.model2

import app.ui.model.WidgetType2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LayoutCustomContent(
    @SerializedName("row")
    @Expose
    var row: Int? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("attribs")
    @Expose
    var attribs: LayoutConfigAttribs? = null,
    @SerializedName("repeat")
    @Expose
    var repeat: Int? = null,

    @SerializedName("repeat_interval")
    @Expose
    var repeat_interval: Int? = null,

    @SerializedName("previous_item_layout_separator")
    @Expose
    var previous_item_layout_separator: Int? = null,

    @SerializedName("layout_separator")
    @Expose
    var layout_separator: Int? = null,

    @SerializedName("hideAdvertLabel")
    @Expose
    var hide_advert_label: Boolean = false,

    @SerializedName("hide_on_failed")
    @Expose
    var hide_on_failed: Boolean = false,

    @SerializedName("auto_refresh")
    @Expose
    var auto_refresh: Boolean = false,

    @SerializedName("source")
    @Expose
    var source: LayoutConfigSource? = null,

    @SerializedName("isSticky")
    @Expose
    var isSticky: Boolean = false,
    @SerializedName("module_name")
    var moduleName: String? = null,


    @SerializedName("small_layout")
    @Expose
    var small_layout: Boolean = true,

        ) {

    /**
     * Returns true only when type equals one of four WidgetType2 advert values, for example
     * WidgetType2.SPONSOR_ADVERT.value. A null or unlisted type gives false.
     */
    fun isAdvert(): Boolean {
        return type == WidgetType2.ADVERT.value || type == WidgetType2.NATIVE_ADVERT.value || type == WidgetType2.COMBINE_ADVERT.value || type == WidgetType2.SPONSOR_ADVERT.value
    }
}
