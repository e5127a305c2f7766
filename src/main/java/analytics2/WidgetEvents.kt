/*
 * Builds the analytics Bundle for widget events. The two public TrackerManager extensions check
 * that widgetName and pageType are present, then hand their arguments to the private
 * buildWidgetBundle, which writes each optional value only when it is non-null. buildWidgetEvent
 * covers article-style fields and buildWidgetEventCompact covers photo-gallery fields. mapPageType
 * translates a raw page type string.
 */
package analytics2

import android.os.Bundle
import app.analytics.TrackerManager

object WidgetEvents {

    private fun TrackerManager.buildWidgetBundle(
        widgetName: String? = null,
        recommendationId: String? = null,
        pageType: String? = null,
        position: String? = null,
        photoGalleryId: String? = null,
        totalPhoto: String? = null,
        photoNum: String? = null,
        articleId: String? = null,
        destinationUrl: String? = null,
        articleSeq: String? = null,
        plusTopic: String? = null,
        agendaEvent: String? = null,
        agendaEventDate: String? = null,
        product: String? = null,
        isPlus: Boolean = false,
        blockSection: String? = null,
    ): Bundle {
        return Bundle().apply {
            // widget_name and page_type are put without a null check, unlike the fields after
            // them. The public builders only reach this point when both are non-null.
            putString("widget_name", widgetName)
            recommendationId?.let { putString("recommendation_id", it) }
            putString("page_type", pageType)
            position?.let { putString("position", it) }
            photoGalleryId?.let { putString("photo_gallery_id", it) }
            totalPhoto?.let { putString("total_photo", it) }
            photoNum?.let { putString("photo_num", it) }
            articleId?.let { putString("article_id", it) }
            destinationUrl?.let { putString("destination_url", it) }
            articleSeq?.let { putString("article_seq", it) }
            plusTopic?.let { putString("plus_topic", it) }
            product?.let { putString("product", it) }
            agendaEvent?.let { putString("agenda_event", it) }
            agendaEventDate?.let { putString("agenda_event_date", it) }
            product?.let { putString("product", it) }
            // This runs after the product keys are written, so isPlus wins: product "free" with
            // isPlus true leaves product as "plus".
            if (isPlus) putString("product", "plus")
            blockSection?.let { putString("block_section", it) }
        }
    }

    /**
     * Only "home" and "section" are mapped: "home" becomes "homepage" and "section" stays as it
     * is. Anything else, null included, gives null.
     */
    fun mapPageType(pageType: String?): String? {
        return when (pageType) {
            "home" -> "homepage"
            "section" -> "section"
            else -> null
        }

    }


    /**
     * Photo gallery fields are not passed here, so bundles from this builder never hold
     * photo_gallery_id, total_photo or photo_num.
     */
    fun TrackerManager.buildWidgetEvent(
        widgetName: String?,
        recommendationId: String?,
        pageType: String?,
        position: String?,
        articleId: String?,
        destinationUrl: String?,
        articleSeq: String?,
        plusTopic: String?,
        agendaEvent: String?,
        agendaEventDate: String?,
        product: String?,
        isPlus: Boolean,
        blockSection: String?
    ): Bundle? {
        // Returns null when either widgetName or pageType is null, whatever the other arguments
        // hold.
        return if (widgetName != null && pageType != null) {
            buildWidgetBundle(
                widgetName = widgetName,
                recommendationId = recommendationId,
                pageType = pageType,
                position = position,
                articleId = articleId,
                destinationUrl = destinationUrl,
                articleSeq = articleSeq,
                plusTopic = plusTopic,
                agendaEvent = agendaEvent,
                agendaEventDate = agendaEventDate,
                product = product,
                isPlus = isPlus,
                blockSection = blockSection
            )
        } else null
    }

    /**
     * Passes articleId as null and leaves out destinationUrl, articleSeq and blockSection, so
     * those keys never appear in its bundles.
     */
    fun TrackerManager.buildWidgetEventCompact(
        widgetName: String?,
        recommendationId: String?,
        pageType: String?,
        position: String?,
        photoGalleryId: String?,
        totalPhoto: String?,
        photoNum: String?,
        plusTopic: String?,
        agendaEvent: String?,
        agendaEventDate: String?,
        product: String?,
        isPlus: Boolean,
    ): Bundle? {
        return if (widgetName != null && pageType != null) {
            buildWidgetBundle(
                widgetName = widgetName,
                recommendationId = recommendationId,
                pageType = pageType,
                position = position,
                articleId = null,
                photoGalleryId = photoGalleryId,
                totalPhoto = totalPhoto,
                photoNum = photoNum,
                plusTopic = plusTopic,
                agendaEvent = agendaEvent,
                agendaEventDate = agendaEventDate,
                product = product,
                isPlus = isPlus,
            )
        } else null
    }


}
