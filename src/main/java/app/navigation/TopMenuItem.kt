/*
 * Gson-mapped single top-menu entry. All six fields, including the private style, take part in
 * equals, hashCode and toString, so two entries differing only in style are unequal. A separate
 * hash over the entity id alone is exposed.
 */
package app.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Objects

class TopMenuItem(
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("entityId")
    val entityId: String? = null,
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("name")
    val name: String? = null,
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("urlAlias")
    val urlAlias: String? = null,
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("type")
    val type: String? = null,
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("style")
    private val style: String? = null,
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("trackId")
    val trackId: String? = null,
) {
    /**
     * Objects.hash wraps entityId in a one-element array, giving 31 plus the string's hash, or 31
     * when entityId is null. This differs from entityId.hashCode() and from this class's hashCode.
     */
    val entityIdHash: Int
        get() = Objects.hash(entityId)

    /**
     * Equal entries must match on all six fields, style included, even though style can't be read
     * from outside.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopMenuItem) return false
        if (entityId != other.entityId) return false
        if (name != other.name) return false
        if (urlAlias != other.urlAlias) return false
        if (type != other.type) return false
        if (style != other.style) return false
        if (trackId != other.trackId) return false
        return true
    }

    /**
     * Fields are folded in the same order equals checks them, with 0 for each null, starting from
     * entityId.
     */
    override fun hashCode(): Int {
        var result = entityId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (urlAlias?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (trackId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TopMenuItem(entityId=$entityId, name=$name, urlAlias=$urlAlias, type=$type, style=$style, trackId=$trackId)"
    }
}
