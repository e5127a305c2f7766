/*
 * Gson-mapped config entry; all six JSON fields default to null when absent. The two getters turn
 * the raw codes into a sealed entry kind and an icon flag.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CovidPeopleConfig (
	@Expose @SerializedName("category") val category : String? = null,
	@Expose @SerializedName("prevText") val prevText : String? = null,
	@Expose @SerializedName("limitation") val limitation : String? = null,
	@Expose @SerializedName("postText") val postText : String? = null,
	@Expose @SerializedName("icon") val icon : String? = null,
	@Expose @SerializedName("type") val type : String? = null,
) {
	/**
	 * Kind of entry, derived from [type]
	 */
	sealed class PeopleType{
		object PeopleTypeOne : PeopleType()
		object PeopleTypeDefault : PeopleType()
	}
	/**
	 * Only the exact string "1" gives PeopleTypeOne; null or any other value falls back to
	 * PeopleTypeDefault.
	 */
	val getPeopleType : PeopleType get(){
		return if(this.type == "1") PeopleType.PeopleTypeOne else PeopleType.PeopleTypeDefault
	}
	/**
	 * True only for the exact string "Y", so null or "y" count as no icon.
	 */
	val getIsIcon : Boolean get(){
		return this.icon == "Y"
	}
}
