package app.deeplink

import android.net.Uri
import com.daltavel.scmpapp.common.global.CoronavirusTopicMap
import app.deeplink.SiteConfig.PageType
import logging.Logger
import network.isHttpUrl

/**
 * True when the path is a plus article or the display query value is exactly "plus"; an absent
 * parameter is null, and the nullable equals then returns false.
 */
fun Uri.isPlusDisplay() = isPlusArticle || getQueryParameter("display").equals("plus")

/**
 * The trailing .* may be empty, so "/plus/agenda/" counts as detail while "/plus/agenda" only
 * matches isPlusAgenda.
 */
fun Uri.isPlusAgendaDetail() = path.orEmpty().matches("/plus/agenda/.*".toRegex())

fun Uri.isPlusAgenda() = path.orEmpty().matches("/plus/agenda".toRegex())

fun Uri.isPlus() = path.orEmpty().matches("/plus".toRegex())

fun Uri.isPrivacyPolicy() = path.orEmpty().matches("/privacy-policy".toRegex())

fun Uri.isPushNotificationSetting() = path.orEmpty().matches("/app/push_notification_setting".toRegex())

fun Uri.isRegistration() = path.orEmpty().matches("/user/register".toRegex())

fun Uri.isRedirectAlias() : Boolean {
    // Compares the raw path exactly against the redirect keys, so a trailing slash or different
    // casing will not match.
    return CoronavirusTopicMap.INSTANCE.topicRedirects.keys.contains(path)
}

fun Uri.isResetPassword() = path.orEmpty().matches("/user/password".toRegex())

/**
 * The leading group is not optional, so "/news/opinion" matches but a bare "/opinion" does not.
 */
fun Uri.isOpinion() = path.orEmpty().matches("(/.*)/opinion".toRegex())

fun Uri.isSeries() = path.orEmpty().matches("(/.*)?/series/.*".toRegex())

fun Uri.isSubscribe() = path.orEmpty().matches("/app/subscribe".toRegex())

fun Uri.isTermsConditions() = path.orEmpty().matches("/terms-conditions".toRegex())

fun Uri.isTikTokScheme() = scheme.orEmpty().startsWith("snssdk")

fun Uri.isTikTokHost() = host.orEmpty().startsWith("www.tiktok.com")

/**
 * Accepts both "/topic/x" and "/topics/x", with or without a prefix.
 */
fun Uri.isTopic() = path.orEmpty().matches("(/.*)?/topic(s)?/.*".toRegex())

fun String.isAllowedHost(): Boolean {
    // Strings without a host, such as relative paths, are rejected before the lookup.
    val host = Uri.parse(this).host ?: return false
    return SiteConfig.INSTANCE.hosts.contains(host)
}

/**
 * Needs digits directly followed by "/" after the video prefix, e.g. "/videos/news/3056/clip"
 * matches but "/videos/news" does not.
 */
fun Uri.isVideoArticle() = path.orEmpty().matches("/video(s)?(/.*)?(\\d)+/.*".toRegex())

/**
 * Catches every other "/video" path, such as "/videos/news", once articles and the bare list are
 * excluded.
 */
fun Uri.isVideoSection() = path.orEmpty().startsWith("/video") && !isVideoArticle() && !isVideoList

fun String.toAbsoluteUrl(): String {
    return if (!isHttpUrl) "https://www.news.example" + this else this
}

fun String.withQueryParam(key: String, value: String): String {
    return try {
        val uri = Uri.parse(this)
        val newUri = uri.buildUpon().run {
            clearQuery()
            // Rebuilds the query without the key, keeping only the first value of each other name,
            // so the new pair replaces any old one and always ends up last: "a?x=1&k=2" with k=3
            // gives "a?x=1&k=3".
            uri.queryParameterNames.filter { it != key }.forEach { appendQueryParameter(it, uri.getQueryParameter(it)) }
            appendQueryParameter(key, value)
        }.build()
        newUri.toString()
    } catch (ex: Exception) {
        // On a parse or build failure the input string is returned unchanged.
        Logger.log(ex.localizedMessage)
        this
    }
}

/**
 * Matches whole names only: "action[follow][topic]", "action[follow][author]" or
 * "action[bookmark]".
 */
fun Uri.hasActionQuery() = queryParameterNames?.find { it.matches("action(\\[follow](\\[(topic|author)])|\\[bookmark])".toRegex()) } != null

/**
 * Any name containing "utm_" counts, even mid-name.
 */
fun Uri.hasUtmParams() = queryParameterNames?.any { it.contains("utm_") } == true

/**
 * Branches are tried in order and the first hit wins, so "/plus/article/x" becomes ARTICLE and
 * "/video/topics/x" becomes TOPIC; anything unmatched falls back to HOME.
 */
fun Uri.getPageType(): PageType = when {
    isMultimediaHost -> PageType.EXTERNAL_WEB

    isPlus() -> PageType.PLUS
    isPlusArchive -> PageType.PLUS_ARCHIVE
    isPlusAgenda() -> PageType.PLUS_NEWS_AGENDA
    isPlusAgendaDetail() -> PageType.PLUS_NEWS_AGENDA_DETAIL

    isArticle -> PageType.ARTICLE
    isSeries() -> PageType.SERIES_ARTICLE
    isVideoArticle() -> PageType.VIDEO_ARTICLE
    isPhotoArticle -> PageType.GALLERY_ARTICLE

    isTopic() -> PageType.TOPIC
    isVideoSection() -> PageType.VIDEO_SECTION
    isPhotoSection -> PageType.GALLERY_SECTION
    isVideoList -> PageType.VIDEO_LATEST
    isPhotoList -> PageType.GALLERY_LATEST

    isLogin -> PageType.LOGIN
    isRegistration() -> PageType.REGISTRATION
    isResetPassword() -> PageType.RESET_PWD
    isCommentsPopup -> PageType.COMMENT
    isAuthor -> PageType.AUTHOR

    //Settings
    isTermsConditions() -> PageType.TNC
    isPrivacyPolicy() -> PageType.PRIVACY_POLICY
    isContactUs -> PageType.CONTACT_US
    isSubscribe() -> PageType.SUBSCRIBE
    isPushNotificationSetting() -> PageType.PUSH_NOTIFICATION

    else -> PageType.HOME
}

val Uri.pathOrEmpty: String
    get() {
        return this.path ?: ""
    }

fun String.pathFromString(): String {
    return Uri.parse(this).pathOrEmpty
}

val Uri.isArticle
    get() = path.orEmpty().matches("(/.*)?/article/.*".toRegex())

val Uri.isAuthor
    get() = path.orEmpty().matches("/author/.*".toRegex())

val Uri.isCommentsPopup
    get() = path.orEmpty().matches("/news_comments/popup/.*".toRegex())

val Uri.isContactUs
    get() = path.orEmpty().matches("/contact-us".toRegex())

val Uri.isMultimediaHost
    get() = host == "multimedia.news.example"

/**
 * Matches ".pdf" anywhere in the string, including the query.
 */
val String.isPdf get() = this.contains(".pdf")

val Uri.isFocusView get() = path.orEmpty().matches("/focus-view".toRegex())

/**
 * Searches with contains, so the segment may appear anywhere in the path.
 */
val Uri.isFreeToRead get() = path.orEmpty().contains("/free-to-read".toRegex())

val Uri.isStory
    get() = path.orEmpty().matches("(/.*)?/story/.*".toRegex())

val Uri.isPhotoArticle
    get() = path.orEmpty().matches("/photo(s)?(/.*)?(\\d)+/.*".toRegex())

val Uri.isPhotoSection get() = path.orEmpty().startsWith("/photos") && !isPhotoArticle && !isPhotoList

/**
 * Accepts "/games" and "/games/" only.
 */
val Uri.isGamesRoot get() = path.orEmpty().matches("/games/?$".toRegex())

/**
 * Needs at least one character after "/games/", at any position in the path.
 */
val Uri.isGamesSection get() = path.orEmpty().contains("/games/..*".toRegex())

val String.isGoogleForm get() = this.startsWith("https://forms.gle/")

/**
 * An empty path has no last segment, giving null and so false.
 */
val Uri.isInfographic get() = pathSegments.lastOrNull() == "infographic" || pathSegments.lastOrNull() == "infographics"

val Uri.isPhotoList get() = path.orEmpty().matches("/photo(s)?".toRegex())

val Uri.isVideoList get() = path.orEmpty().matches("/video(s)?".toRegex())

val Uri.isLogin get() = path.orEmpty().matches("/user/login".toRegex())

val Uri.hasMultimediaHost get() = host.equals("multimedia.news.example")

val Uri.isPlusArchive get() = path.orEmpty().matches("/plus/archive".toRegex())

val Uri.isPlusArticle get() = path.orEmpty().matches("(/.*)?/plus/article/.*".toRegex())
