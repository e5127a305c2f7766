/*
 * Holds ad-targeting values that Gson maps from snake_case JSON keys, and flattens a chosen subset
 * of them into one encoded string. buildQueryString reads the fields and the nested sentiment
 * object and collects the non-null ones into an ordered map. It renders that map as a query
 * through Uri.Builder, then strips the question mark before encoding. The fields are mutable, so
 * the string reflects their values at the moment it is built.
 */
package app.model2

import android.net.Uri
import app.util.codec.urlEncode
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Several fields, such as pos, appversion, dc_rdid, dc_lat and the adrefresh group, are never read
 * by buildQueryString and appear only in the JSON form. ytEmbedIma defaults to "1", so it is
 * emitted unless it is set to null.
 */
data class CustomTargeting(
    @Expose
    @SerializedName("pos")
    val pos: String? = null,
    @Expose
    @SerializedName("scsection")
    var scsection: List<String>? = null,
    @Expose
    @SerializedName("appversion")
    var appversion: String? = null,
    @Expose
    @SerializedName("sctid")
    var sctid: List<String>? = null,
    @Expose
    @SerializedName("scnid")
    var scnid: String? = null,
    @Expose
    @SerializedName("dc_rdid")
    var dc_rdid: String? = null,
    @Expose
    @SerializedName("dc_lat")
    var dc_lat: Boolean = false,
    @Expose
    @SerializedName("sentiment")
    var sentiment: SentimentAnalysis? = null,
    @Expose
    @SerializedName("adrefresh")
    var adrefresh: String = "0",
    @Expose
    @SerializedName("adrefresh_event")
    var adrefresh_event: String = "0",
    @Expose
    @SerializedName("adrefresh_interval")
    var adrefresh_interval: String = "0",
    @Expose
    @SerializedName("adrefresh_scrollback")
    var adrefresh_scrollback: String? = "0",
    @Expose
    @SerializedName("sub")
    var sub: String? = null,
    @Expose
    @SerializedName("subtype")
    var subtype: String? = null,
    @Expose
    @SerializedName("ga_id")
    var gaId: String? = null,
    @Expose
    @SerializedName("experiment_id")
    val experiment_id: String? = null,

    @Expose
    @SerializedName("articletype")
    var articletype: String? = null,
    @Expose
    @SerializedName("paid")
    var paid: String? = null,
    @Expose
    @SerializedName("scsid")
    var scsid: List<String>? = null,
    @Expose
    @SerializedName("uuid")
    var uuid: String? = null,

    @Expose
    @SerializedName("yt_embed_ima")
    val ytEmbedIma: String? = "1"
) {
    // Builds the targeting string: only non-null values become parameters, then the whole string
    // is passed to urlEncode.
    fun buildQueryString(): String {
        // mutableMapOf keeps insertion order, so parameters come out in the order of the lines
        // below; for example, articletype="news" and paid="0" with the other defaults give
        // articletype=news&paid=0&ytEmbedIma=1 before urlEncode.
        val customTargetingMap = mutableMapOf<String, String>()
        articletype?.let { customTargetingMap["articletype"] = it }
        paid?.let { customTargetingMap["paid"] = it }
        scnid?.let { customTargetingMap["scnid"] = it }
        // List fields are joined with commas, and appendQueryParameter then percent-encodes each
        // comma, so ["a","b"] becomes scsid=a%2Cb.
        scsid?.let { customTargetingMap["scsid"] = it.joinToString(",") }
        sctid?.let { customTargetingMap["sctid"] = it.joinToString(",") }
        // Each sentiment entry is added only when both the sentiment object and that entry are
        // non-null, and its output key uses underscores rather than the property name.
        sentiment?.let { it.sentimentMax?.let { customTargetingMap["sentiment_max"] = it } }
        sentiment?.let { it.sentimentMin?.let { customTargetingMap["sentiment_min"] = it } }
        sentiment?.let { it.avgFirstSecond?.let { customTargetingMap["avg_first_second"] = it } }
        sentiment?.let { it.avgSent15?.let { customTargetingMap["avg_sent_1_5"] = it } }
        sentiment?.let { it.headlineScore?.let { customTargetingMap["headline_score"] = it } }
        sentiment?.let { it.sentimentCategory?.let { customTargetingMap["sentiment_category"] = it } }
        sentiment?.let { it.readabilitySchoolLevel?.let { customTargetingMap["readability_school_level"] = it.joinToString(",") } }
        sentiment?.let { it.gsAdult?.let { customTargetingMap["gs_adult"] = it } }
        sentiment?.let { it.gsHkProtests?.let { customTargetingMap["gs_hkprotests"] = it } }
        sentiment?.let { it.gsViolence?.let { customTargetingMap["gs_violence"] = it } }
        sentiment?.let { it.gsTerrorism?.let { customTargetingMap["gs_terrorism"] = it } }
        sentiment?.let { it.gsTobacco?.let { customTargetingMap["gs_tobacco"] = it } }
        sentiment?.let { it.gsTragedy?.let { customTargetingMap["gs_tragedy"] = it } }
        sentiment?.let { it.gsOffensiveLanguage?.let { customTargetingMap["gs_offensive_language"] = it } }
        sentiment?.let { it.gsClient1?.let { customTargetingMap["gs_client1"] = it } }
        sentiment?.let { it.gsClient2?.let { customTargetingMap["gs_client2"] = it } }
        sentiment?.let { it.gsClient3?.let { customTargetingMap["gs_client3"] = it } }
        // The output keys gaId and ytEmbedIma differ from their JSON names ga_id and yt_embed_ima.
        gaId?.let { customTargetingMap["gaId"] = it }
        uuid?.let { customTargetingMap["uuid"] = it }
        ytEmbedIma?.let { customTargetingMap["ytEmbedIma"] = it }

        // A builder with no scheme, authority or path renders only the query, as ?key=value&...,
        // and an empty map renders just "?".
        return Uri.Builder()
            .apply {
                for ((key, value) in customTargetingMap) {
                    appendQueryParameter(key, value)
                }
            }.toString()
            .replace("?", "").let {
                // Only the leading "?" can be present here, because appendQueryParameter encodes
                // any "?" inside keys and values, so replace removes just that separator.
                it.urlEncode()
            }
    }
}
