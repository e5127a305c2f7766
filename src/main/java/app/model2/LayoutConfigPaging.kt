/*
 * Holds two nullable Int paging values, bound to item_per_page and number_of_pages, as Gson reads
 * them; equals and hashCode compare both values.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LayoutConfigPaging(
        @field:Expose
        @field:SerializedName("item_per_page")
        var itemPerPage: Int?=null,

        @field:Expose
        @field:SerializedName("number_of_pages")
        var numberOfPages: Int?=null
) {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is LayoutConfigPaging) return false

                if (itemPerPage != other.itemPerPage) return false
                if (numberOfPages != other.numberOfPages) return false

                return true
        }

        /**
         * For itemPerPage 10 and numberOfPages 3, the hash is 31 * 10 + 3 = 313, since an Int
         * hashes to itself; with both null it is 0.
         */
        override fun hashCode(): Int {
                var result = itemPerPage?.hashCode() ?: 0
                result = 31 * result + (numberOfPages?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                return "LayoutConfigPaging(item_per_page=$itemPerPage, number_of_pages=$numberOfPages)"
        }
}
