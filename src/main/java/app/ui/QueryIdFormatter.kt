/*
 * Fills placeholders such as {edition} and {advertZone} in query id templates and logs each
 * result. A template is filled either with one value for every placeholder or from a rail's layout
 * info. The default advert zone comes from the remote app config, read once on first use through a
 * lazy provider and kept thereafter, so later config changes are not picked up.
 */
package app.ui

import logging.Logger
import app.model2.AdvertConfig
import app.model2.AppConfig
import app.model2.RailLayoutInfo2
import app.remoteconfig.EditionConfigManager
import com.daltavel.scmpapp.common.application.SCMPApplication

object QueryIdFormatter {
    /**
     * Kotlin's lazy initialises synchronised by default, and it caches a null result as well.
     */
    private val advertZoneLazy: Lazy<AdvertConfig?> = lazy(AdvertZoneProvider)

    private val advertZoneInfo: AdvertConfig?
        get() = advertZoneLazy.value


    fun formatQueryId(queryId: String, param: String): String {
        val defaultAdZone: String = (advertZoneInfo?.defaultAdZone ?: "")
        // Every placeholder except {advertZone} gets param, so "news-{edition}-{section_id}" with
        // "asia" gives "news-asia-asia"; {advertZone} gets the default zone, or is removed when
        // there is none.
        val str2 = queryId.
            replace("{edition}", param, false).
            replace("{advertZone}", defaultAdZone, false).
            replace("{section_id}", param, false).
            replace("{section_name}", param, false).
            replace("{topic_uuid}", param, false).
            replace("{topic_id}", param, false)

        Logger.log("[query-id] Query ID: " + queryId + ", after replacement: " + str2)
        return str2
    }

    /**
     * Serves as the initialiser function for lazy, reading remoteConfigManager only on its first
     * call.
     */
    private object AdvertZoneProvider : () -> AdvertConfig? {
        override fun invoke(): AdvertConfig? {
            val application = SCMPApplication.instance
            val configStore = application.remoteConfigManager
            val appConfig: AppConfig? = configStore.appConfig
            return appConfig?.advertConfig
        }
    }
    fun formatQuery(queryId: String?, railLayoutInfo: RailLayoutInfo2?): String? {
        // Falls back to the INT edition's value when there is no rail or its edition is null.
        val edition: String = (railLayoutInfo?.edition ?: EditionConfigManager.Edition.INT.value)
        // Falls back to the default advert zone when the rail has none
        val advertZoneValue: String? = if (railLayoutInfo?.advertZone.isNullOrBlank())
            (advertZoneInfo?.defaultAdZone ?: "") else (railLayoutInfo?.advertZone)
        // A null queryId returns null without logging.
        var formattedQueryId: String? = null
        if (queryId != null) {
            // {section_id} and {topic_id} both take entityId, and {section_name} takes the rail
            // title passed through toSlug.
            formattedQueryId = queryId.
            replace("{edition}", edition, false).
            replace("{advertZone}", advertZoneValue.orEmpty(), false).
            replace("{section_id}", railLayoutInfo?.entityId.orEmpty(), false).
            replace("{section_name}", railLayoutInfo?.title?.let { it.toSlug() }.orEmpty(), false).
            replace("{topic_uuid}", railLayoutInfo?.entityUuid.orEmpty(), false).
            replace("{topic_id}", (railLayoutInfo?.entityId) ?: "", false)
            Logger.log("[query-id] Query ID: $queryId, after replacement: $formattedQueryId")
        }
        return formattedQueryId
    }

    /** [formatQueryId] under the name that the home and menu screens call it by. */
    fun format(queryId: String, param: String): String = formatQueryId(queryId, param)

    /** [formatQuery] under the name that the home and menu screens call it by. */
    fun format(queryId: String?, railLayoutInfo: RailLayoutInfo2?): String? = formatQuery(queryId, railLayoutInfo)
}

/** The query templates are filled by [QueryIdFormatter]. */
typealias TemplateFormatter = QueryIdFormatter
