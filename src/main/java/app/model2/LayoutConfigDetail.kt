/*
 * Describes one layout section as Gson maps it from JSON: formats, paging, source, query settings,
 * display flags and counts, with tabs and group holding further instances of this class so the
 * structure nests to any depth. Every constructor parameter has a default, so Kotlin emits a
 * no-argument constructor, and keys missing from the JSON leave booleans false and everything else
 * null. Two helpers scan layoutFormats for a topic section or a spotlight card style. Equality is
 * by instance, while hashCode and toString walk every field, nested tabs and groups included.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LayoutConfigDetail(
        @field:Expose
        @field:SerializedName("customcontents")
        var customContents: List<LayoutCustomContent>?=null,

        @field:Expose
        @field:SerializedName("attribs")
        var attribs: LayoutConfigAttribs?=null,

        @field:Expose
        @field:SerializedName("layout_formats")
        var layoutFormats:List<LayoutFormat>?=null,

        @field:Expose
        @field:SerializedName("limit")
        var limit: Int?=null,

        @field:Expose
        @field:SerializedName("display_limit")
        var displayLimit: Int?=null,

        @field:Expose
        @field:SerializedName("offset")
        var offset: Int?=null,


        @field:Expose
        @field:SerializedName("queue_title")
        var queueTitle: Boolean = false,

        @field:Expose
        @field:SerializedName("query_id")
        var queryId: String?=null,

        @field:Expose
        @field:SerializedName("query_id_prefix")
        var queryIdPrefix: String?=null,

        @field:Expose
        @field:SerializedName("query_variable")
        var queryVariable: String?=null,

        @field:Expose
        @field:SerializedName("layout_separator")
        var layoutSeparator: Int?=null,

        @field:Expose
        @field:SerializedName("widget_top_separator")
        var widgetTopSeparator: Int?=null,

        @field:Expose
        @field:SerializedName("widget_separator")
        var widgetSeparator: Int?=null,

        @field:Expose
        @field:SerializedName("subtype")
        var subtype: String?=null,

        @field:Expose
        @field:SerializedName("type")
        var type: String?=null,

        @field:Expose
        @field:SerializedName("title")
        var title: String?=null,

        @field:Expose
        @field:SerializedName("paging")
        var paging: LayoutConfigPaging?=null,

        @field:Expose
        @field:SerializedName("layout_formats_repeat")
        var layoutFormatsRepeat: Boolean = false,

        @field:Expose
        @field:SerializedName("hideAdvertLabel")
        var hideAdvertLabel: Boolean = false,

        @field:Expose
        @field:SerializedName("tabs")
        var tabs: List<LayoutConfigDetail>?=null,

        @field:Expose
        @field:SerializedName("enabled")
        var enabled: Boolean = false,

        @field:Expose
        @field:SerializedName("hide_on_failed")
        var hideOnFailed: Boolean = false,

        @field:Expose
        @field:SerializedName("auto_refresh")
        var autoRefresh: Boolean = false,

        @field:Expose
        @field:SerializedName("source")
        var source: LayoutConfigSource?=null,

        @field:Expose
        @field:SerializedName("repeat")
        var repeat: Int?=null,

        @field:Expose
        @field:SerializedName("repeat_interval")
        var repeatInterval: Int?=null,

        @field:Expose
        @field:SerializedName("isSticky")
        var isSticky: Boolean = false,

        @SerializedName("module_name")
        var moduleName: String?=null,

        @field:Expose
        @field:SerializedName("group")
        var group: List<LayoutConfigDetail>?=null,

        @SerializedName("random_display")
        var randomDisplay: Boolean = false,

        @SerializedName("description")
        var description: String?=null

) {
        // Returns true as soon as one format's section_type equals "topic"; a null or empty
        // layoutFormats, or no match, yields false.
        fun hasTopicFormat():Boolean{
                layoutFormats?.let {
                        it.forEach { format->
                                if (format.section_type=="topic"){
                                        // forEach is inline, so this return leaves hasTopicFormat
                                        // itself, not just the lambda, and the scan stops at the
                                        // first match.
                                        return true
                                }
                        }
                }
                return false
        }
        // Only the first entry of each format's items is checked against "style_spotlight_card",
        // so the style in any later position doesn't count; null or empty items make firstOrNull
        // return null, which never matches.
        fun hasSpotlightCardStyle():Boolean{
                layoutFormats?.let {
                        it.forEach {format->
                                if (format.items?.firstOrNull()=="style_spotlight_card"){
                                        return true
                                }
                        }
                }
                return false
        }

        // Only the same instance counts as equal
        override fun equals(other: Any?): Boolean {
                // Any.equals already tests reference identity, so two instances parsed from the
                // same JSON are still unequal, and lists of sections compare equal only when they
                // hold the same objects.
                return super.equals(other) && other===this
        }

        // The hash combines every field, booleans as 1 or 0 and nulls as 0, and identical
        // instances always share a hash, so the equals contract holds. Because every field is a
        // var, changing one after the object is stored as a HashMap key or HashSet entry changes
        // its hash, and the lookup no longer finds it.
        override fun hashCode(): Int {
                var result = customContents?.hashCode() ?: 0
                result = 31 * result + (attribs?.hashCode() ?: 0)
                result = 31 * result + (layoutFormats?.hashCode() ?: 0)
                result = 31 * result + (limit?.hashCode() ?: 0)
                result = 31 * result + (displayLimit?.hashCode() ?: 0)
                result = 31 * result + (offset?.hashCode() ?: 0)
                // An instance with every field at its default hashes to 0, since each null and
                // false adds 0 and 31 * 0 stays 0; setting only queueTitle to true makes this step
                // give 1, which is then multiplied by 31 for each later field.
                result = 31 * result + (if (queueTitle) 1 else 0)
                result = 31 * result + (queryId?.hashCode() ?: 0)
                result = 31 * result + (queryIdPrefix?.hashCode() ?: 0)
                result = 31 * result + (queryVariable?.hashCode() ?: 0)
                result = 31 * result + (layoutSeparator?.hashCode() ?: 0)
                result = 31 * result + (widgetTopSeparator?.hashCode() ?: 0)
                result = 31 * result + (widgetSeparator?.hashCode() ?: 0)
                result = 31 * result + (subtype?.hashCode() ?: 0)
                result = 31 * result + (type?.hashCode() ?: 0)
                result = 31 * result + (title?.hashCode() ?: 0)
                result = 31 * result + (paging?.hashCode() ?: 0)
                result = 31 * result + (if (layoutFormatsRepeat) 1 else 0)
                result = 31 * result + (if (hideAdvertLabel) 1 else 0)
                // Hashing tabs and group calls hashCode on each nested instance through
                // List.hashCode, so the cost grows with the whole tree.
                result = 31 * result + (tabs?.hashCode() ?: 0)
                result = 31 * result + (if (enabled) 1 else 0)
                result = 31 * result + (if (hideOnFailed) 1 else 0)
                result = 31 * result + (if (autoRefresh) 1 else 0)
                result = 31 * result + (source?.hashCode() ?: 0)
                result = 31 * result + (repeat?.hashCode() ?: 0)
                result = 31 * result + (repeatInterval?.hashCode() ?: 0)
                result = 31 * result + (if (isSticky) 1 else 0)
                result = 31 * result + (moduleName?.hashCode() ?: 0)
                result = 31 * result + (group?.hashCode() ?: 0)
                result = 31 * result + (if (randomDisplay) 1 else 0)
                result = 31 * result + (description?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                // Nested tabs and group print in full through their own toString, so a deep tree
                // yields a long string; the labels mostly follow the JSON keys.
                return "LayoutConfigDetail(customcontents=$customContents, attribs=$attribs, layout_formats=$layoutFormats, limit=$limit, displayLimit=$displayLimit, offset=$offset, queue_title=$queueTitle, query_id=$queryId, query_id_prefix=$queryIdPrefix, query_variable=$queryVariable, layout_separator=$layoutSeparator, widget_top_separator=$widgetTopSeparator, widget_separator=$widgetSeparator, subtype=$subtype, type=$type, title=$title, paging=$paging, layout_formats_repeat=$layoutFormatsRepeat, hide_advert_label=$hideAdvertLabel, tabs=$tabs, enabled=$enabled, hide_on_failed=$hideOnFailed, auto_refresh=$autoRefresh, source=$source, repeat=$repeat, repeat_interval=$repeatInterval, isSticky=$isSticky, moduleName=$moduleName, group=$group, randomDisplay=$randomDisplay, description=$description)"
        }
}
