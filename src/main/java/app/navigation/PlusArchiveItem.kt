/*
 * Gson model for one archive entry that keeps the raw string fields and adds derived views.
 * queryTypeEnum and typeEnum parse queryType and type again on every read, and typeKey maps the
 * parsed briefing type to its own set of key strings.
 */
package app.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlusArchiveItem(
    @SerializedName("name") @Expose val name: String? = null,
    @SerializedName("queryType") @Expose val queryType: String? = null,
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("queryId") @Expose val queryId: String? = null,
    @SerializedName("limit") @Expose val limit: Int = 5,
    @SerializedName("gaUrl") @Expose val gaUrl: String? = null,
    @SerializedName("deeplinkType") @Expose val deeplinkType: String? = null
) {
    /**
     * A null queryType is passed on as an empty string, which resolves to ArchiveType.UNKNOWN.
     */
    val queryTypeEnum: ArchiveType
        get() = ArchiveType.fromType(queryType ?:"")

    val typeEnum: BriefingType
        get() = BriefingType.fromType(type ?:"")

    // Getter for typeKey
    val typeKey: String
        get() = when (typeEnum) {
            // For example, type "interactive" parses to INTERACTIVE and yields "interactives"; a
            // null or unrecognised type parses to UNKNOWN and falls through to the empty key.
            BriefingType.DAILY_PULSE -> "daily_pulse"
            BriefingType.INTERACTIVE -> "interactives"
            BriefingType.OPEN_QUESTIONS_SERIES -> "open_question"
            BriefingType.FEATURED_OPINION -> "opinion_briefing"
            BriefingType.CHINA_FUTURE_TECH_BRIEFING -> "cft_briefing"
            BriefingType.QUICK_DIGEST -> "quick_digest"
            BriefingType.FACT_SHEET -> "fact_sheet"
            else -> ""
        }

    override fun toString(): String {
        return "PlusArchiveItem(name=$name, queryType=$queryType, type=$type, queryId=$queryId, limit=$limit, gaUrl=$gaUrl, deepLinkType=$deeplinkType)"
    }
}
