/*
 * Carries a media article's display data and derives section, topic and date values from it. The
 * topic name falls back to the first section name, and contentHash folds the inherited hash
 * together with the article fields into one value.
 */
package app.ui.model

import app.model2.SentimentAnalysis
import io.reactivex.Observable
import java.util.Date
import java.util.Objects

data class MediaArticleUIModel(
    override val entityId: String? = null,
    override val entityUuid: String? = null,
    override var separator: Int = 0,
    val headline: String? = null,
    val socialHeadline: String? = null,
    val subHeadline: List<ContentUIModel>? = null,
    val topics: List<TopicUIModel>? = null,
    val sections: List<List<SectionUIModel>>? = null,
    val authors: List<AuthorUIModel>? = null,
    val createdDate: Date? = null,
    val updatedDate: Date? = null,
    val publishedDate: Date? = null,
    val urlAlias: String? = null,
    val contentType: ArticleType? = null,
    var contents: List<ContentUIModel>? = null,
    // empty source until saved articles are provided
    var savedArticles: Observable<List<String>> = Observable.empty(),
    val doNotOpenInApp: Boolean = false,
    val sentiment: SentimentAnalysis? = null,
    val identity: String? = null
) : BaseContentUIModel() {

    /**
     * Takes the last entry of the first group, e.g. [[News, Politics], [Sport]] gives Politics;
     * null if either list is missing or empty.
     */
    fun getFirstSectionName(): String? = sections?.firstOrNull()?.lastOrNull()?.name

    /**
     * Flattens every group in order and drops null names.
     */
    fun getSectionNames(): List<String>? = sections?.flatten()?.mapNotNull { it.name }

    fun getLastModifiedDate() = updatedDate ?: createdDate

    /**
     * Falls back when topics is null or empty, or when the first topic has no name.
     */
    fun getTopicName(): String? = topics?.firstOrNull()?.getName() ?: getFirstSectionName()

    override fun contentHash(): Int {
        // entityId, entityUuid, separator, doNotOpenInApp, sentiment and identity are not listed
        // here.
        return Objects.hash(
            super.contentHash(),
            headline,
            socialHeadline,
            subHeadline,
            topics,
            sections,
            authors,
            createdDate,
            updatedDate,
            publishedDate,
            urlAlias,
            contentType,
            contents,
            savedArticles
        )
    }
}
