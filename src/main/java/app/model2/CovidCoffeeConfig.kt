/*
 * Holds four text values that Gson reads from or writes to JSON, each bound to its JSON key by
 * @SerializedName and left null when the key is absent. Equality, hashing and the string form all
 * use the same four fields, so two instances with matching text compare equal and hash alike.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CovidCoffeeConfig(
        @field:Expose @field:SerializedName("category")
        var category:String?=null,

        @field:Expose @field:SerializedName("sector")
        var sector:String?=null,

        @field:Expose @field:SerializedName("closingHour")
        var closingHour:String?=null,

        @field:Expose @field:SerializedName("people")
        var people:String?=null
) {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CovidCoffeeConfig) return false

                if (category != other.category) return false
                if (sector != other.sector) return false
                if (closingHour != other.closingHour) return false
                if (people != other.people) return false

                return true
        }

        /**
         * Each step folds in the next field as 31 * result plus that field's hash, with null
         * counting as 0; Int overflow wraps silently.
         */
        override fun hashCode(): Int {
                var result = category?.hashCode() ?: 0
                result = 31 * result + (sector?.hashCode() ?: 0)
                result = 31 * result + (closingHour?.hashCode() ?: 0)
                result = 31 * result + (people?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                return "CovidCoffeeConfig(category=$category, sector=$sector, closingHour=$closingHour, people=$people)"
        }
}
