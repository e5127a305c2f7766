/*
 * Carries text-analysis results as nullable fields, each bound to a snake_case JSON key through
 * Gson's SerializedName and Expose annotations. Every value except readability_school_level is a
 * String, not a number, so callers parse values themselves and must handle null when a key is
 * absent. readability_school_level is the one list-valued field. The gs_ fields form a flat set of
 * per-topic values, ending with three generic client slots.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All seventeen parameters default to null, so Kotlin generates a no-arg constructor and an
 * instance can be built with only the fields needed.
 */
data class SentimentAnalysis(
        @SerializedName("sentiment_max")
        @Expose
        var sentimentMax: String? = null,
        @SerializedName("sentiment_min")
        @Expose
        var sentimentMin: String? = null,
        @SerializedName("avg_first_second")
        @Expose
        var avgFirstSecond: String? = null,
        @SerializedName("avg_sent_1_5")
        @Expose
        var avgSent15: String? = null,
        @SerializedName("headline_score")
        @Expose
        var headlineScore: String? = null,
        @SerializedName("sentiment_category")
        @Expose
        var sentimentCategory: String? = null,
        @SerializedName("readability_school_level")
        @Expose
        var readabilitySchoolLevel: List<String>? = null,
        @SerializedName("gs_adult")
        @Expose
        var gsAdult: String? = null,
        @SerializedName("gs_hkprotests")
        @Expose
        var gsHkProtests: String? = null,
        @SerializedName("gs_violence")
        @Expose
        var gsViolence: String? = null,
        @SerializedName("gs_terrorism")
        @Expose
        var gsTerrorism: String? = null,
        @SerializedName("gs_tobacco")
        @Expose
        var gsTobacco: String? = null,
        @SerializedName("gs_tragedy")
        @Expose
        var gsTragedy: String? = null,
        @SerializedName("gs_offensive_language")
        @Expose
        var gsOffensiveLanguage: String? = null,
        @SerializedName("gs_client1")
        @Expose
        var gsClient1: String? = null,
        @SerializedName("gs_client2")
        @Expose
        var gsClient2: String? = null,
        @SerializedName("gs_client3")
        @Expose
        var gsClient3: String? = null
) {
    // Labels the object Sentiment and uses JSON key names, so it needs updating by hand whenever a
    // field is added.
    override fun toString(): String =
            "Sentiment(sentiment_max=$sentimentMax, sentiment_min=$sentimentMin, avg_first_second=$avgFirstSecond, avg_sent_1_5=" +
                    "$avgSent15, headline_score=$headlineScore, sentiment_category=$sentimentCategory, readability_school_level=$readabilitySchoolLevel" +
                    ", gs_adult=$gsAdult, gs_hkprotests=$gsHkProtests, gs_violence=$gsViolence, gs_terrorism=$gsTerrorism" +
                    ", gs_tobacco=$gsTobacco, gs_tragedy=$gsTragedy, gs_offensive_language=$gsOffensiveLanguage, gs_client1=$gsClient1" +
                    ", gs_client2=$gsClient2, gs_client3=$gsClient3)"
}
