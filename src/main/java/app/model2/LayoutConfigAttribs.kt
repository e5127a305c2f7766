/*
 * Gson-mapped set of layout widget attributes, from cache age and rule strings to ad zone, size
 * strings, targeting, template ids and valid sizes. It is compared and hashed by value over all
 * ten fields. Every field is nullable and defaults to null, so a key absent from the JSON stays
 * null.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName ties each field to its JSON key, so rule and override read "_rule" and
 * "_override" and templateIds reads "template_ids". Expose marks the fields for a Gson instance
 * that excludes fields without it.
 */
class LayoutConfigAttribs(
    @Expose @SerializedName("maxAgeInSeconds") private var maxAgeInSeconds: String? = null,
    @Expose @SerializedName("widgetName") var widgetName: String? = null,
    @Expose @SerializedName("_rule") private var rule: String? = null,
    @Expose @SerializedName("_override") private var override: String? = null,
    @Expose @SerializedName("advertZone") var advertZone: String? = null,
    @Expose @SerializedName("height") var height: String? = null,
    @Expose @SerializedName("width") var width: String? = null,
    @Expose @SerializedName("customTargeting") var customTargeting: CustomTargeting? = null,
    @Expose @SerializedName("template_ids") var templateIds: List<String>? = null,
    @Expose @SerializedName("validSizes") var validSizes: List<ValidSize>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutConfigAttribs) return false
        if (maxAgeInSeconds != other.maxAgeInSeconds) return false
        if (widgetName != other.widgetName) return false
        if (rule != other.rule) return false
        if (override != other.override) return false
        if (advertZone != other.advertZone) return false
        if (height != other.height) return false
        if (width != other.width) return false
        // customTargeting and the elements of validSizes are compared through their own equals, so
        // value equality here holds only as far as those types define it. Lists must match element
        // by element and in order.
        if (customTargeting != other.customTargeting) return false
        if (templateIds != other.templateIds) return false
        if (validSizes != other.validSizes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = maxAgeInSeconds?.hashCode() ?: 0
        result = 31 * result + (widgetName?.hashCode() ?: 0)
        result = 31 * result + (rule?.hashCode() ?: 0)
        result = 31 * result + (override?.hashCode() ?: 0)
        result = 31 * result + (advertZone?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (customTargeting?.hashCode() ?: 0)
        result = 31 * result + (templateIds?.hashCode() ?: 0)
        result = 31 * result + (validSizes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LayoutConfigAttribs(maxAgeInSeconds=$maxAgeInSeconds, widgetName=$widgetName, _rule=$rule, _override=$override, advertZone=$advertZone, height=$height, width=$width, customTargeting=$customTargeting, templateIds=$templateIds, validSizes=$validSizes)"
    }
}
