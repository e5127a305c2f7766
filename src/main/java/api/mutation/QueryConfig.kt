/*
 * Defines the parameter sets for the program's queries and mutations as one sealed, Serializable
 * hierarchy of mostly data classes, one per request kind. Many subclasses also build a queryKey
 * string when they are constructed: the runtime class name, a dash, then selected constructor
 * fields joined by dashes. Because queryKey is declared in the class body, data-class equals,
 * hashCode and copy ignore it. It is still a stored field, so it is serialized along with the
 * constructor values. Several configs carry a FetchPolicy that defaults to CACHE_AND_NETWORK, and
 * a few default to NETWORK_FIRST.
 */
package api.mutation

import type.ContentType
import type.CustomContent
import type.LiveWidgetEditionEnum
import app.api.model.LoginType
import app.ui.model.ArticleType
import java.io.Serializable
import java.util.Date
import java.util.HashMap

/**
 * Being sealed lets a when over QueryConfig list every nested subtype with no else branch; all of
 * them inherit Serializable, so their non-transient fields take part in Java serialization.
 */
sealed class QueryConfig: Serializable {

    /**
     * articleContentType is nullable and defaults to ARTICLE, and the derived contentType below
     * turns it into the ContentType enum.
     */
    data class ArticleDetailQueryConfig(
        val entityUuid: String,
        val articleContentType: ArticleType? = ArticleType.ARTICLE,
        val customContents: List<CustomContent>,
        val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
    ): QueryConfig() {
        /**
         * Maps VIDEO to VIDEO and GALLERY to GALLERY; every other ArticleType and null fall to
         * ARTICLE, so a null type is treated as a plain article.
         */
        val contentType: ContentType = when (articleContentType) {
            ArticleType.VIDEO -> ContentType.VIDEO
            ArticleType.GALLERY -> ContentType.GALLERY
            else -> ContentType.ARTICLE
        }
    }


    data class ArticleListQueryConfig(
        val name: String,
        val limit: Int,
        val offset: Int,
        val excludeEntityIds: List<String> = emptyList(),
        val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
        val excludeSectionUUIDs: List<String> = emptyList()
    ): QueryConfig() {
        /**
         * Built from name, limit and offset only, for example name "home", limit 20, offset 40
         * gives "api.mutation.QueryConfig$ArticleListQueryConfig-home-20-40"; configs that differ
         * only in exclusions or queryScheme share a key.
         */
        val queryKey = "${ArticleListQueryConfig::class.java.name}-$name-$limit-$offset"
        /**
         * The empty companion gives ArticleListQueryConfig.Companion as a receiver type that
         * extension functions can target.
         */
        companion object
    }

    data class ArticlesQueryConfig(
        val entityUuids: List<String>,
        val articleLimit: Int,
        val applicationUuid: String = "YOUR_APPLICATION_UUID",
    ): QueryConfig()

    data class ArticlesWithEntityIdQueryConfig(
        val entityIds: List<String>,
        val articleLimit: Int,
        val applicationUuid: String = "YOUR_APPLICATION_UUID",
    ): QueryConfig()

    /**
     * startDate and endDate are optional and default to null, so the date range is left open
     * unless a caller sets it.
     */
    data class ArticlesWithTypeIdQueryConfig(
        val typeIds: List<String>,
        val limit: Int,
        val offset: Int,
        val startDate: Date? = null,
        val endDate: Date? = null,
        val applicationUuid: String = "YOUR_APPLICATION_UUID",
    ): QueryConfig()


    data class AuthorArticleListQueryConfig(
        val authorUuid: String,
        val applicationUuid: String = "YOUR_APPLICATION_UUID",
        val pageSize: Int = 10,
        val queryUnixTimestamp: String = "0",
        val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
        val page: Int = 0,
    ): QueryConfig() {
        /**
         * Uses authorUuid, pageSize and page but not queryUnixTimestamp; with the defaults, author
         * "a1" gives "...$AuthorArticleListQueryConfig-a1-10-0".
         */
        val queryKey: String = "${AuthorArticleListQueryConfig::class.java.name}-$authorUuid-$pageSize-$page"
    }

    data class AuthorDetailQueryConfig(
        val authorUuid: String,
        val applicationUuid: String = "YOUR_APPLICATION_UUID",
        val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
    ): QueryConfig()

    data class BookmarkQueryConfig(val entityUuids: List<String>): QueryConfig()

    data class BookmarkUpdateQueryConfig(
        val userId: String,
        val entityUuid: String,
        val action: String,
    ): QueryConfig()

    data class CheckPathQueryConfig(val urlAlias: String): QueryConfig() {
        /**
         * The key is the class name plus the alias alone, so two lookups of the same alias get
         * equal keys.
         */
        val queryKey: String = "${CheckPathQueryConfig::class.java.name}-${urlAlias}"
    }

    data class CommentStatsQueryConfig(
        val limit: Int,
        val startDate: Date,
        val endDate: Date,
        val sectionIds: List<String>,
        val topicIds: List<String>,
    ): QueryConfig() {
        /**
         * Holds only the runtime class name; the dates and id lists are not part of this string.
         */
        private val queryName: String = CommentStatsQueryConfig::class.java.name
    }

    data class CommentTopQueryConfig(
        val entityId: String,
    ): QueryConfig() {
        private val queryKey: String = "${CommentTopQueryConfig::class.java.name}-$entityId"
    }

    data class ContentQueryConfig(
        val entityId: String,
        private val articleContentType: ArticleType? = ArticleType.ARTICLE,
        val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
    ): QueryConfig() {
        /**
         * Uses the same ArticleType-to-ContentType mapping as ArticleDetailQueryConfig, with null
         * and unlisted types becoming ARTICLE.
         */
        val contentType: ContentType = when (articleContentType) {
            ArticleType.VIDEO -> ContentType.VIDEO
            ArticleType.GALLERY -> ContentType.GALLERY
            else -> ContentType.ARTICLE
        }
        /**
         * Keyed on the mapped contentType rather than the private articleContentType, so a null
         * type and ARTICLE give the same key.
         */
        private val queryKey: String = "${ContentQueryConfig::class.java.name}-$entityId-$contentType"
    }

    data class ContentsQueryConfig(
        val entityUuids: List<String>,
        val limit: Int,
    ): QueryConfig()

    data class DailyPulseLatestArticlesQueryConfig(
        val limit: Int,
        private val offset: Int,
        val applicationUuid: String = "YOUR_APPLICATION_UUID",
        val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
    ): QueryConfig() {
        /**
         * offset is private, but it still appears in the key, so each page of the pulse list gets
         * its own key.
         */
        val queryKey: String =
            "${DailyPulseLatestArticlesQueryConfig::class.java.name}-$limit-$offset"
    }

    data class ForgetPasswordQueryConfig(val email: String): QueryConfig()

    data class FreeToReadListQueryConfig(
        val name: String,
        val limit: Int,
    ): QueryConfig()

    data class InformativePageQueryConfig(
        val entityUuid: String,
    ): QueryConfig()

    data class KnowledgeArticlesQueryConfig(
        val entityId: String,
        val limit: Int = 20,
        val queryScheme: FetchPolicy = FetchPolicy.NETWORK_FIRST,
    ): QueryConfig() {
        /**
         * Both entityId and limit are in the key, so asking for a different count gives a separate
         * key.
         */
        val queryKey: String = "${KnowledgeArticlesQueryConfig::class.java.name}-$entityId-$limit"
    }

    data class LatestArticlesQueryConfig(
        val limit: Int,
        val offset: Int,
        val applicationUuid: String = "YOUR_APPLICATION_UUID",
        val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
    ): QueryConfig() {
        val queryKey: String = "${LatestArticlesQueryConfig::class.java.name}-$limit-$offset"
    }

    data class LatestContentsQueryConfig(
        val limit: Int,
        val articleContentTypes: List<ContentType>,
        val applicationUuid: String = "YOUR_APPLICATION_UUID",
        val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
    ): QueryConfig() {
        /**
         * The list renders through List.toString in square brackets, so the same types in another
         * order give a different key.
         */
        val queryKey: String = "${LatestContentsQueryConfig::class.java.name}-$articleContentTypes-$limit"
    }

    data class LiveArticlesQueryConfig(
        val entityUuid: String,
        val updatedDate: String,
        val bodyCustomContent: List<CustomContent>? = null,
        val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
    ): QueryConfig()

    data class LiveWidgetArticlesQueryConfig(
        val appEdition: LiveWidgetEditionEnum,
        val queryScheme: FetchPolicy = FetchPolicy.NETWORK_FIRST,
    ): QueryConfig() {
        /**
         * Uses the edition's rawValue() rather than the enum name as the only variable part of the
         * key.
         */
        val queryKey: String =
            "${LiveWidgetArticlesQueryConfig::class.java.name}-${appEdition.rawValue()}"
    }

    /**
     * Private properties declared in the primary constructor still count in the generated equals,
     * hashCode, toString and copy.
     */
    data class LoginWithThirdPartyQueryConfig(
        val loginType: LoginType,
        val accessToken: String,
        val email: String,
        val userId: String,
        private val authCode: String? = null,
        private val encryptedAccessToken: String,
        private val encryptedEmail: String,
        val isSocialConnectOnly: Boolean = false,
    ): QueryConfig()


    data class NewsAgendaDetailQueryConfig(
        val topicEntityId: String,
        val articleLimit: Int,
        val queryUnixTimestamp: String = "0",
        val applicationUuid: String = "YOUR_APPLICATION_UUID",
        val excludeEntityIds: List<String> = emptyList(),
        val contentTypes: List<ContentType> = emptyList(),
        private val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
    ): QueryConfig() {
        /**
         * Includes queryUnixTimestamp, so the same topic and limit fetched at another timestamp
         * gets a new key; excludeEntityIds and contentTypes do not affect it.
         */
        private val queryKey: String =
            "${NewsAgendaDetailQueryConfig::class.java.name}-$topicEntityId-$articleLimit-$queryUnixTimestamp"
    }

    data class NewsAgendaListQueryConfig(
        val limit: Int? = 5,
        val offset: Int = 0,
        val startDate: Date? = null,
        val endDate: Date? = null,
        val newsAgendaOptions: List<String> = emptyList(),
        val isLoadMore: Boolean = false,
        private val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
    ): QueryConfig()  {
        /**
         * Nullable values print as "null", so with the defaults the key ends in "-5-0-null-null";
         * Dates render through Date.toString, which keeps only whole seconds.
         */
        private val queryKey: String =
            "${NewsAgendaListQueryConfig::class.java.name}-$limit-$offset-$startDate-$endDate"
    }


    data class NotificationCenterListQueryConfig(
        val limit: Int,
        val offset: Int,
        val startDate: Date,
        val endDate: Date,
        val topicIds: List<String> = emptyList(),
        private val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
    ): QueryConfig() {
        /**
         * Only limit and offset form the key; the date range and topicIds are left out.
         */
        private val queryKey: String =
            "${NotificationCenterListQueryConfig::class.java.name}-$limit-$offset"
    }

    /**
     * A plain class, not a data class, so two instances are equal only when they are the same
     * object.
     */
    class NotificationUnreadListQueryConfig: QueryConfig() {
        val queryName: String = "NotificationUnreadListQueryConfigParams"
    }

    data class PasswordlessQueryConfig(
        val email: String,
        val newsletterId: String,
        val optinMarketingEmails: Boolean,
        val create: Boolean = true,
    ): QueryConfig()
    /**
     * All three fields are nullable and have no defaults, so callers must pass each one, even if
     * only as null.
     */
    data class RaldeTixTrackingQueryConfig(
        val url: String?,
        val uuid: String?,
        val gaClientId: String?,
    ): QueryConfig()

    /**
     * type defaults to "preferences", leaving userId and option as the values the caller must
     * give.
     */
    data class PreferenceQueryConfig(
        val type: String = "preferences",
        val userId: String,
        val option: String,
    ): QueryConfig()

    /**
     * deviceUuid and url default to an empty string and not null; visibleItems holds HashMaps,
     * which are themselves Serializable.
     */
    data class RecommendEngageConfig(
        val type: String,
        val pageviewId: String? = null,
        val deviceUuid: String = "",
        val sourceWidgetName: String? = null,
        private val widgetName: String? = null,
        private val visibleItems: List<HashMap<String, String>>? = emptyList(),
        val userAgent: String? = null,
        private val clickUrl: String? = null,
        val source: String? = null,
        val url: String = "",
    ): QueryConfig() {
    }

    data class RegistrationQueryConfig(
        val username: String,
        val email: String,
        val password: String,
        val isAgreementConfirmed: Boolean,
    ): QueryConfig()

    data class RelatedArticlesQueryConfig(
        val entityId: String,
        val entityUuid: String,
    ): QueryConfig()

    data class ResendActivationQueryConfig(
        val email: String,
    ): QueryConfig()

    sealed class ClientQueryConfig: QueryConfig() {
        /**
         * The base class gives "" here, and each subtype overrides it with its own default:
         * "mobile_app" for Mobile and "rosetta" for Rosetta.
         */
        open val queryId: String = ""

        data class Mobile(
            override val queryId: String = "mobile_app",
        ) : ClientQueryConfig()

        data class Rosetta(
            override val queryId: String = "rosetta",
        ) : ClientQueryConfig()
    }

    data class SCMPLoginQueryConfig(
        val loginType: LoginType,
        val username: String,
        val password: String,
    ): QueryConfig()

    sealed class DataRecommendationQueryConfig: QueryConfig() {
        /**
         * this::class is resolved at run time, so the value is the concrete subclass's name, such
         * as "...QueryConfig$DataRecommendationQueryConfig$ArticleRecommendationQueryConfig".
         */
        private val className = this::class.java.name
        /**
         * Subclasses that do not override excludeIds (Article, FocusTopics and RecommendationList)
         * report "".
         */
        open val excludeIds: String = ""
        /**
         * Each subclass here requires domain in its constructor and overrides this value, so this
         * default is not what they return.
         */
        open val domain: String = "https://data-recommendation-api.example"
        /**
         * These are plain classes, not data classes, so equality is by identity and there is no
         * generated toString or copy.
         */
        class ArticleRecommendationQueryConfig(
            override val domain: String,
            val gcid: String = "",
            val dpuuid: String = "",
            val articleEntityId: String,
        ) : DataRecommendationQueryConfig()

        class FocusTopicsRecommendationQueryConfig(
            override val domain: String,
            val focusTopics: String,
            val limit: Int = 100,
            val gcid: String = "",
            val dpuuid: String = "",
        ) : DataRecommendationQueryConfig()

        class ExcludeIdsRecommendationQueryConfig(
            override val domain: String,
            val gcid: String = "",
            val dpuuid: String = "",
            override val excludeIds: String = "",
        ) : DataRecommendationQueryConfig()

        class ExcludeIdsDpuuidRecommendationQueryConfig(
            override val domain: String,
            val gcid: String = "",
            val dpuuid: String = "",
            override val excludeIds: String = "",
        ) : DataRecommendationQueryConfig()

        class ExcludeIdsGcidRecommendationQueryConfig(
            override val domain: String,
            val gcid: String = "",
            val dpuuid: String = "",
            override val excludeIds: String = "",
        ) : DataRecommendationQueryConfig()

        class ExcludeIdsSectionRecommendationQueryConfig(
            override val domain: String,
            val gcid: String = "",
            val dpuuid: String = "",
            override val excludeIds: String = "",
        ) : DataRecommendationQueryConfig()

        /**
         * rank defaults to "fresh"; limit is the only parameter besides domain that has no
         * default.
         */
        class RecommendationListQueryConfig(
            override val domain: String,
            val dpuuid: String = "",
            val section: String = "",
            val topic: String = "",
            val author: String = "",
            val limit: Int,
            val rank: String = "fresh",
        ) : DataRecommendationQueryConfig()

        class SectionRecommendationQueryConfig(
            override val domain: String,
            val gcid: String = "",
            val dpuuid: String = "",
            override val excludeIds: String = "",
            val sectionId: String,
        ): DataRecommendationQueryConfig()
    }

    data class SearchPersonalizationQueryConfig(
        val keyword: String,
        val type: String,
        val limit: Int = 10,
        val offset: Int = 0,
    ): QueryConfig()

    /**
     * page is private and defaults to 1; the other paged configs here (such as
     * AuthorArticleListQueryConfig and NewsAgendaListQueryConfig) start at 0.
     */
    data class SearchQueryConfig(
        val keyword: String,
        val pageSize: Int = 10,
        private val page: Int = 1,
        val startDate: String? = null,
        val endDate: String? = null,
        val sectionId: String? = null,
        val orderByField: String? = null,
        val orderByDirection: String? = null,
        val startCursor: String? = null,
        val paywallTypeIds: List<String>? = null,
    ): QueryConfig()

    data class SectionImageQueryConfig(
        val entityId: String,
        val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
    ): QueryConfig() {
        /**
         * The key is the class name plus entityId alone, so the queryScheme used does not change
         * it.
         */
        val queryKey: String = "${SectionImageQueryConfig::class.java.name}-$entityId"
    }

    data class SectionQueryConfig(
        val entityId: String,
        val limit: Int,
        val applicationUuid: String = "YOUR_APPLICATION_UUID",
        val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
    ): QueryConfig() {
        /**
         * Keyed on entityId and limit; applicationUuid and queryScheme are left out.
         */
        val queryKey: String = "${SectionQueryConfig::class.java.name}-$entityId-$limit"
    }

    data class SeriesReferencedArticleQueryConfig(
        val articleIds: List<String>,
        val limit: Int = 30,
        val queryScheme: FetchPolicy = FetchPolicy.NETWORK_FIRST,
    ): QueryConfig() {
        /**
         * articleIds appears as its toString in square brackets, for example ids "1" and "2" with
         * limit 30 give "...-[1, 2]-30".
         */
        val queryKey: String = "${SeriesReferencedArticleQueryConfig::class.java.name}-$articleIds-$limit"
    }

    /**
     * boundAccount and userUuid are optional, while deviceId and the purchase fields must always
     * be given.
     */
    data class StoreIAPQueryConfig(
        val packageName: String,
        val productId: String,
        val purchaseToken: String,
        val signature: String,
        val orderId: String,
        val updateDate: Long,
        val boundAccount: String? = null,
        val userUuid: String? = null,
        val deviceId: String,
    ): QueryConfig()

    data class SubUpgradeSyncQueryConfig(
        val orderId: String,
        val originalOrderId: String,
        val subscriptionId: String,
        val purchaseToken: String,
        val packageName: String,
    ): QueryConfig() {
        /**
         * Joins all five constructor values in declaration order, so a change to any of them gives
         * a new key.
         */
        private val queryKey: String = "${SubUpgradeSyncQueryConfig::class.java.name}-$orderId-$originalOrderId-$subscriptionId-$purchaseToken-$packageName"
    }

    data class SubscriberTierQueryConfig(
        val email: String,
    ): QueryConfig()

    data class TopicListQueryConfig(
        val name: String,
        val contentLimit: Int = 0,
        val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
    ): QueryConfig() {
        /**
         * Built from name and contentLimit, where contentLimit defaults to 0; queryScheme does not
         * affect the key.
         */
        val queryKey = "${TopicListQueryConfig::class.java.name}-$name-$contentLimit"
        /**
         * The empty companion gives TopicListQueryConfig.Companion as a receiver that extension
         * functions can target.
         */
        companion object
    }

    data class TopicQueryConfig(
        val topicUuid: String,
        val articleLimit: Int,
        val queryUnixTimestamp: String = "0",
        val applicationUuid: String = "YOUR_APPLICATION_UUID",
        val excludeEntityIds: List<String> = emptyList(),
        val contentTypes: List<ContentType> = emptyList(),
        private val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
    ): QueryConfig() {
        /**
         * As in NewsAgendaDetailQueryConfig, the timestamp is part of the key, while the
         * exclusions and content types are not.
         */
        private val queryKey: String = "${TopicQueryConfig::class.java.name}-$topicUuid-$articleLimit-$queryUnixTimestamp"
    }

    /**
     * startDate and endDate default to null, like the date range of ArticlesWithTypeIdQueryConfig.
     */
    data class TopicWithEntityIdQueryConfig(
        val entityId: String,
        val limit: Int,
        val offset: Int,
        val startDate: Date? = null,
        val endDate: Date? = null,
        val applicationUuid: String = "YOUR_APPLICATION_UUID",
    ): QueryConfig()


    /**
     * Declared with no supertype, so it is not a QueryConfig: a when over QueryConfig never sees
     * it, and it does not inherit Serializable.
     */
    data class PersonalizationSyncQueryConfig(
        val userId: String,
        val entityIds: List<String>,
    )

}
