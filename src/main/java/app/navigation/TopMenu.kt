/*
 * Gson-mapped top menu made of three optional TopMenuItem lists plus an optional Sorting. Equality
 * and hashing cover all four parts and defer to the element types' own equals and hashCode, so two
 * parsed menus with the same content compare equal.
 */
package app.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TopMenu(
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("tops")
    val tops: List<TopMenuItem>? = null,
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("pages")
    val pages: List<TopMenuItem>? = null,
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("sections")
    val sections: List<TopMenuItem>? = null,
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("sorting")
    val sorting: Sorting? = null,
) {
    /**
     * List comparison calls TopMenuItem.equals for each pair in order, and sorting uses
     * Sorting.equals, so this is a deep value check that fails on reordered items.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopMenu) return false
        if (tops != other.tops) return false
        if (pages != other.pages) return false
        if (sections != other.sections) return false
        if (sorting != other.sorting) return false
        return true
    }

    /**
     * A null part adds 0 before the multiply-by-31 step, matching equals, where null equals only
     * null.
     */
    override fun hashCode(): Int {
        var result = tops?.hashCode() ?: 0
        result = 31 * result + (pages?.hashCode() ?: 0)
        result = 31 * result + (sections?.hashCode() ?: 0)
        result = 31 * result + (sorting?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TopMenu(tops=$tops, pages=$pages, sections=$sections, sorting=$sorting)"
    }
}
