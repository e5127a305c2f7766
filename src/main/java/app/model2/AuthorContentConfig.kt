/*
 * Gson-mapped author page config holding a nullable list of custom content entries.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthorContentConfig(
    @SerializedName("customcontents") @Expose var customcontents: MutableList<LayoutCustomContent>? = null
)
