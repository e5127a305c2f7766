/*
 * Records one campaign read from JSON: two identifiers, a type, an enable flag and a start and end
 * time, all nullable. The properties are val, so other code sees them as read-only once built,
 * while Gson fills the fields directly. Equality and hashing use all six fields.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TrialCampaign(
        @field:Expose
        @field:SerializedName("id")
        val id: String?=null,

        @field:Expose
        @field:SerializedName("termId")
        val termId: String?=null,

        @field:Expose
        @field:SerializedName("type")
        val type: String?=null,

        @field:Expose
        @field:SerializedName("enable")
        val enable: Boolean?=null,

        @field:Expose
        @field:SerializedName("startTime")
        val startTime: Long?=null,

        @field:Expose
        @field:SerializedName("endTime")
        val endTime: Long?=null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrialCampaign) return false

        if (id != other.id) return false
        if (termId != other.termId) return false
        if (type != other.type) return false
        // enable is a nullable Boolean, so null, false and true are three distinct values here,
        // and a missing flag never equals an explicit false.
        if (enable != other.enable) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (termId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        // A Boolean hashes to 1231 for true and 1237 for false, while null adds 0.
        result = 31 * result + (enable?.hashCode() ?: 0)
        // A Long hashes as its high and low 32 bits XORed together, which for a non-negative time
        // below 2^31 is just the value itself.
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TrialCampaign(id=$id, termId=$termId, type=$type, enable=$enable, startTime=$startTime, endTime=$endTime)"
    }
}
