/*
 * Gson-mapped list of personalization entries together with the timestamp of its last update,
 * compared and hashed by value.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class PersonalizationList(
    @Expose @SerializedName("updatedTimestamp") val updatedTimestamp: Date = Date(),
    @Expose @SerializedName("personalization") var personalization: List<Personalization> = emptyList()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalizationList) return false
        // Date equality compares milliseconds, so two lists with the same entries but timestamps
        // one millisecond apart are not equal.
        if (updatedTimestamp != other.updatedTimestamp) return false
        if (personalization != other.personalization) return false
        return true
    }

    override fun hashCode(): Int {
        var result = updatedTimestamp.hashCode()
        result = 31 * result + personalization.hashCode()
        return result
    }

    override fun toString(): String {
        return "PersonalizationList(updatedTimestamp=$updatedTimestamp, personalization=$personalization)"
    }
}
