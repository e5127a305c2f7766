/*
 * Gson-mapped set of three optional string lists read from the "hk", "int" and "asia" keys, with
 * value equality so two parsed configurations can be compared.
 */
package app.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Sorting(
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("hk")
    val hongKong: List<String>? = null,
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("int")
    val international: List<String>? = null,
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("asia")
    val asia: List<String>? = null,
) {

    /**
     * Lists compare element by element and in order, so the same ids in a different order are
     * unequal; a null list equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Sorting) return false
        if (hongKong != other.hongKong) return false
        if (international != other.international) return false
        if (asia != other.asia) return false
        return true
    }

    /**
     * Each null list adds 0 before the multiply-by-31 step, so all-null gives 0, and equal objects
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = hongKong?.hashCode() ?: 0
        result = 31 * result + (international?.hashCode() ?: 0)
        result = 31 * result + (asia?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Sorting(hk=$hongKong, int=$international, asia=$asia)"
    }
}
