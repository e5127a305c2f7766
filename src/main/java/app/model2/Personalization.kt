/*
 * Gson-mapped followable entity whose parents list nests further Personalization objects, forming
 * a tree; isFollowDisabled defaults to false.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Personalization(
    @SerializedName("entityId") @Expose var entityId :String? = null,
    @SerializedName("entityUuid") @Expose var entityUuid :String? = null,
    @SerializedName("title") @Expose var title :String? = null,
    @SerializedName("type") @Expose var type :String? = null,
    @SerializedName("alias") @Expose var alias :String? = null,
    @SerializedName("parents") @Expose var parents :MutableList<Personalization>? = null,
    @SerializedName("isFollowDisabled") @Expose var isFollowDisabled : Boolean= false
){
    /**
     * Null when parents is null or empty or its first entry has no title; later parents are
     * ignored.
     */
    val firstParentTitle: String? get() = parents?.firstOrNull()?.title
}
