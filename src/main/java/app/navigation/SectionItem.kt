/*
 * Gson-mapped node of the navigation tree, where subSections nests further SectionItem nodes so
 * one JSON object can describe a whole hierarchy of sections. Without an equals override,
 * instances compare by identity.
 */
package app.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * urlAlias is the only var, so it alone can be reassigned after parsing.
 */
open class SectionItem(
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("entityId")
    val entityId: String? = null,
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("name")
    val name: String? = null,
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("urlAlias")
    var urlAlias: String? = null,
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("subSections")
    val subSections: List<SectionItem>? = null,
)
