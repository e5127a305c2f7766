/*
 * Carries a title, a count and a difference, all kept as nullable strings as Gson reads them from
 * JSON; equals, hashCode and toString cover the same three fields.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CovidIntlBasic(
        @field:Expose @field:SerializedName("title")
        var title:String?=null,

        @field:Expose @field:SerializedName("count")
        var count:String?=null,

        @field:Expose @field:SerializedName("difference")
        var difference:String?=null

) {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CovidIntlBasic) return false

                if (title != other.title) return false
                // Counts are compared as text, so "010" and "10" are unequal even though they read
                // as the same number.
                if (count != other.count) return false
                if (difference != other.difference) return false

                return true
        }

        override fun hashCode(): Int {
                // With all three fields null the hash is 0.
                var result = title?.hashCode() ?: 0
                result = 31 * result + (count?.hashCode() ?: 0)
                result = 31 * result + (difference?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                return "CovidIntlBasic(title=$title, count=$count, difference=$difference)"
        }
}
