/*
 * Builds Batch event attributes for an article and gives TrackerManager one-call helpers, each of
 * which creates a fixed event object and hands it to batchNotificationHelper.trackEvent. Only
 * trackArticleEvent carries data: its five nullable fields pass through buildArticleAttributes
 * into a ReadArticleEvent.
 */
package app.analytics

import com.batch.android.BatchEventAttributes

/**
 * Each non-null argument becomes one string attribute under its own article_ key. A null argument
 * adds no key at all rather than an empty value, so all nulls give an attributes object with no
 * entries. For example, setting only link and name gives two keys.
 */
fun buildArticleAttributes(firstTopic: String?, link: String?, name: String?, image: String?, section: String?) :BatchEventAttributes {
    val attributes = BatchEventAttributes()
    firstTopic?.let { attributes.put("article_first_topic",it) }
    link?.let { attributes.put("article_link",it) }
    name?.let { attributes.put("article_name",it) }
    image?.let { attributes.put("article_image",it) }
    section?.let { attributes.put("article_section",it) }
    return attributes
}

fun TrackerManager.trackPrimaryPrompt() {
    batchNotificationHelper.trackEvent(BatchArticleEvent.ArticleCompletion100Event())
}

fun TrackerManager.trackSecondaryPrompt() {
    batchNotificationHelper.trackEvent(BatchArticleEvent.ArticleCompletion50Event())
}

fun TrackerManager.trackMarketingBannerA() {
    batchNotificationHelper.trackEvent(BatchPageViewEvent.FocusViewPageEvent())
}

fun TrackerManager.trackMarketingBannerB() {
    batchNotificationHelper.trackEvent(BatchPageViewEvent.FreeToReadPageEvent())
}

fun TrackerManager.trackMarketingBannerC() {
    batchNotificationHelper.trackEvent(BatchPageViewEvent.GamePageEvent())
}

fun TrackerManager.trackMarketingBannerD() {
    batchNotificationHelper.trackEvent(BatchPageViewEvent.MyNewsPageEvent())
}

fun TrackerManager.trackPromoButton() {
    batchNotificationHelper.trackEvent(BatchOnboardingEvent.CompletedOnboardingEvent())
}

fun TrackerManager.trackLoginPrompt() {
    batchNotificationHelper.trackEvent(BatchArticleEvent.SecondParagraphEvent())
}

fun TrackerManager.trackArticleEvent(firstTopic: String?, link: String?, name: String?, image: String?, section: String?) {
    batchNotificationHelper.trackEvent(BatchArticleEvent.ReadArticleEvent(buildArticleAttributes(firstTopic, link, name, image, section)))
}
