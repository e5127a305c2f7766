/*
 * Builds the intents that open each of the app's screens and starts them with a guarded start.
 * Most builders target a screen by its class name through createExplicitBrowsableIntent and attach
 * extras. Some put them inside a Bundle stored under "intent_bundle", so the receiving screen must
 * read that bundle instead of top-level extras. In an instant app, the home, topic, more and
 * article builders switch to a view intent on an instant-app path. The starters mark the intent
 * with "internal_deep_link" before starting it, and catch ActivityNotFoundException by logging it
 * and, in an instant app, showing the install prompt. The IntentFactory object gives screens named
 * entry points over these builders and starters.
 */
package app.deeplink

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.Fragment
import app.config.EntryPoint
import app.config.LoginScreen
import app.config.PromptType
import app.analytics.TrackerManager
import app.home.model.InfoType
import logging.Logger
import mf.AccountManager
import app.ui.getEnvironment
import app.ui.isInstantApp
import app.ui.model.PaywallType
import app.ui.model.VideoProvider
import app.ui.sanitizeUrl
import app.ui.showInstantAppsInstall
import app.date.AppContextUtils.getPackageForUri
import app.date.AppContextUtils.isAtLeastOreo
import app.date.AppContextUtils.isUnsupportedDeepLink
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.view.activity.BrowserActivity
import com.daltavel.scmpapp.view.customview.BrowserView as ContentWebView
import com.daltavel.scmpapp.view.props.ArticleActivityProp
import com.daltavel.scmpapp.view.props.AuthorActivityProp
import com.daltavel.scmpapp.view.props.GamesActivityProp
import com.daltavel.scmpapp.view.props.NewsAgendaDetailsActivityProp
import org.json.JSONObject

/**
 * Always writes only_show_search_view; pgtype is put only when pgType is non-null, so the search
 * screen finds that key absent, not null.
 */
fun Context.createSearchIntent(onlyShowSearchView: Boolean = false, pgType: String? = null): Intent {
    return createExplicitBrowsableIntent(
        packageName,
        "com.daltavel.scmpapp.search.view.activity.SearchActivity"
    ).apply {
        putExtra("only_show_search_view", onlyShowSearchView)
        pgType?.let {
            putExtra("pgtype", it)
        }
    }
}

/**
 * Targets BrowserActivity by class object, so unlike the class-name builders it gets no default or
 * browsable category.
 */
fun Context.createBrowserIntent(
    targetUrl: String,
    contentType: ContentWebView.ContentType = ContentWebView.ContentType.SCMP_INTERNAL,
    bundle: Bundle? = null,
): Intent {
    return Intent(this, BrowserActivity::class.java).apply {
        // With the default SCMP_INTERNAL type, or any type other than survey, the url goes through
        // withQueryParam to carry platform=app.
        putExtra("InternalBrowser.url", when (contentType) {
            // 'platform=app' should not be appended for survey content type
            ContentWebView.ContentType.SCMP_SURVEY -> targetUrl
            else -> targetUrl.withQueryParam("platform", "app")
        })
        putExtra("InternalBrowser.contentType", contentType)
        // The caller's bundle is nested under "intent_bundle" only when one is given; null leaves
        // that key out entirely.
        bundle?.let {
            putExtra("intent_bundle", bundle)
        }
    }
}

/**
 * Landing page type and entry point are always written, while the login request type is added only
 * when non-null.
 */
fun Context.createOnboardingIntent(
    landingPageType: PromptType = PromptType.WELCOME,
    loginRequestType: AccountManager.LoginRequestType? = null,
    from: EntryPoint = EntryPoint.ONBOARDING
): Intent {
    return createExplicitBrowsableIntent(
        packageName,
        "com.daltavel.scmpapp.onboarding.view.activity.OnboardingActivity"
    ).apply {
        putExtra("landing_page_type", landingPageType)
        putExtra("landing_page_from", from)
        loginRequestType?.let {
            putExtra("account_login_request_type", it)
        }
    }
}

/**
 * Packs every account option into one Bundle under "intent_bundle", not as top-level extras. The
 * suffix defaults to "", so its key is always present. login_trigger_point is added only for a
 * non-null triggerPoint, and enable_back is always written (true by default).
 */
fun Context.createAccountIntent(
    accountPageType: LoginScreen = LoginScreen.LOGIN,
    loginRequestLoginType: AccountManager.LoginRequestType,
    loginRequestTypeSuffix: String = "",
    triggerPoint: String? = null,
    enableBack: Boolean = true
): Intent {
    val bundle = Bundle().apply {
        putSerializable("account_page_type", accountPageType)
        putSerializable("account_login_request_type", loginRequestLoginType)
        putSerializable("account_login_req_type_suffix", loginRequestTypeSuffix)
        triggerPoint?.let { putString("login_trigger_point", it) }
        putBoolean("enable_back", enableBack)
    }

    return createExplicitBrowsableIntent(
        packageName,
        "com.daltavel.scmpapp.login.view.activity.AccountActivity"
    ).apply {
        putExtra("intent_bundle", bundle)
    }
}

/**
 * Writes the same three keys as createAccountIntent, but never sets login_trigger_point or
 * enable_back, and targets the dialog activity.
 */
fun Context.createAccountDialogIntent(
    accountPageType: LoginScreen = LoginScreen.LOGIN,
    loginRequestLoginType: AccountManager.LoginRequestType,
    loginRequestTypeSuffix: String = ""
): Intent {
    val bundle = Bundle().apply {
        putSerializable("account_page_type", accountPageType)
        putSerializable("account_login_request_type", loginRequestLoginType)
        putSerializable("account_login_req_type_suffix", loginRequestTypeSuffix)
    }

    return createExplicitBrowsableIntent(
        packageName,
        "com.daltavel.scmpapp.login.view.activity.AccountDialogActivity"
    ).apply {
        putExtra("intent_bundle", bundle)
    }
}

/**
 * Sends the subscribe page through createExternalOrInternalUrlIntent with the UNSPECIFIED content
 * type, so an outside browser is preferred when one is found.
 */
fun Context.createSubscribeIntent(): Intent {
    return createExternalOrInternalUrlIntent(
        "https://subscribe.news.example/"
    )
}

fun Context.createHomeIntent(
    urlAlias: String? = null,
    id: String? = null,
    title: String? = null,
    deeplinkQuery: String? = null
): Intent {
    // In an instant app, the home screen is reached by a view intent on the instant home path;
    // otherwise it is opened by class name.
    return if (isInstantApp) {
        createInstantAppIntent("/instant_home", packageName)
    } else {
        createExplicitBrowsableIntent(
            packageName,
            "com.daltavel.scmpapp.home.view.activity.HomeActivity"
        )
    }.apply {
        // With no urlAlias, the flags are assigned (not added) as CLEAR_TOP plus NO_ANIMATION, and
        // id, title and deeplinkQuery are ignored. With an alias, the flags stay untouched and all
        // four extras are written, even when null.
        if (urlAlias == null) {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
        } else {
            putExtra("urlAlias", urlAlias)
            putExtra("id", id)
            putExtra("title", title)
            putExtra("deeplink_query", deeplinkQuery)
        }
    }
}

fun Context.createInAppPurchaseIntent(
    iapPageType: PaywallType = PaywallType.MULTI_PLAN_FULL_PAGE,
    urlAlias: String? = null
): Intent {
    // iap_page_type is always written; urlAlias is added only when non-null, so a plain paywall
    // carries no alias key.
    return createExplicitBrowsableIntent(
        packageName,
        "com.daltavel.scmpapp.view.activity.InAppPurchaseActivity"
    ).apply {
        putExtra("iap_page_type", iapPageType)
        // Optional params.
        urlAlias?.let {
            putExtra("urlAlias", it)
        }
    }
}

fun Context.createSettingsIntent(): Intent {
    return createExplicitBrowsableIntent(
        packageName,
        "com.daltavel.scmpapp.menu.view.activity.SettingActivity"
    )
}

/**
 * Uses an implicit action resolved by the system, not an app screen. From Oreo up the package goes
 * in Settings.EXTRA_APP_PACKAGE; below it, the package and the app uid go in the "app_package" and
 * "app_uid" extras.
 */
fun Context.createNotificationSettingsIntent(): Intent {
    return Intent().apply {
        action = "android.settings.APP_NOTIFICATION_SETTINGS"
        if (isAtLeastOreo()) {
            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            putExtra("app_package", packageName) // app package name
            putExtra("app_uid", applicationInfo.uid) // app uid
        }
    }
}

fun Context.createVideoPlayerIntent(
    videoId: String?,
    videoTitle: String?,
    videoProvider: VideoProvider = VideoProvider.VIDLY,
    currentPlaybackDuration: Long = 0
): Intent {
    // All four extras are always written, so a null videoId or videoTitle reaches the player as a
    // null extra rather than a missing one. The duration defaults to 0.
    return createExplicitBrowsableIntent(
        packageName,
        "com.daltavel.scmpapp.video.view.activity.VideoPlayerActivity"
    ).apply {
        // Required params.
        putExtra("video_id", videoId)
        putExtra("video_title", videoTitle)
        // Optional params.
        putExtra("video_provider", videoProvider)
        putExtra("video_current_playback_duration", currentPlaybackDuration)
    }
}

fun Context.createVideoSettingsIntent(): Intent {
    return createExplicitBrowsableIntent(
        packageName,
        "com.daltavel.scmpapp.menu.view.activity.VideoSettingActivity"
    )
}

fun Context.createTopicIntent(urlAlias: String? = null, id: String? = null): Intent {
    // Same instant-app switch as createHomeIntent. urlAlias and id are written even when null.
    return if (isInstantApp) {
        createInstantAppIntent("/instant_topic", packageName)
    } else {
        createExplicitBrowsableIntent(
            packageName,
            "com.daltavel.scmpapp.home.view.activity.TopicActivity"
        )
    }.apply {
        putExtra("urlAlias", urlAlias)
        putExtra("id", id)
    }
}

/** The topic page for a topic picked from a list, with the title the list shows for it. */
fun Context.createTopicIntent(urlAlias: String, fromMenu: Boolean, title: String, id: String): Intent =
    createTopicIntent(urlAlias, id).putExtra("from_menu", fromMenu).putExtra("title", title)

fun Context.createNewsAgendaDetailsIntent(
    activityProp: NewsAgendaDetailsActivityProp
): Intent {
    // The prop is stored as a Parcelable under "activity_prop" inside the "intent_bundle" bundle,
    // the same layout used by the games, author and article builders.
    return createExplicitBrowsableIntent(
        packageName,
        "com.daltavel.scmpapp.home.view.activity.NewsAgendaDetailsActivity"
    ).apply {
        putExtra(
            "intent_bundle",
            Bundle().apply { putParcelable("activity_prop", activityProp) })
    }
}

fun Context.createPageIntent(pageId: String): Intent {
    return createExplicitBrowsableIntent(
        packageName,
        "com.daltavel.scmpapp.menu.view.activity.PageActivity"
    ).apply {
        putExtra("id", pageId)
    }
}

fun Context.createGamesIntent(activityProp: GamesActivityProp): Intent {
    return createExplicitBrowsableIntent(
        packageName,
        "com.daltavel.scmpapp.games.view.activity.GamesActivity"
    ).apply {
        putExtra("intent_bundle", Bundle().apply { putParcelable("activity_prop", activityProp) })
    }
}

fun Context.createCommentIntent(
    articleEntityId: String,
    title: String = "",
    commentId: String? = null,
    commentDeeplink: String? = null
): Intent {
    // commentID is added only when non-null. comment_deeplink is added only when it is neither
    // null nor empty, so both cases leave the key absent.
    return createExplicitBrowsableIntent(
        packageName,
        "com.daltavel.scmpapp.comments.view.activity.CommentActivity"
    ).apply {
        putExtra("id", articleEntityId)
        putExtra("title", title)
        commentId?.let { putExtra("commentID", it) }
        commentDeeplink?.let { if (it.isNotEmpty()) putExtra("comment_deeplink", it) }
    }
}

fun Context.createAuthorIntent(authorActivityProp: AuthorActivityProp): Intent {
    return createExplicitBrowsableIntent(
        packageName,
        "com.daltavel.scmpapp.author.view.activity.AuthorActivity"
    ).apply {
        putExtra(
            "intent_bundle",
            Bundle().apply { putParcelable("activity_prop", authorActivityProp) }
        )
    }
}

/**
 * Reuses the info screen with the NOTIFICATION_CENTER type; openMyAlertsSetting travels in that
 * screen's bundle.
 */
fun Context.createNotificationCenterIntent(openMyAlertsSetting: Boolean = false): Intent {
    return createInfoIntent(InfoType.NOTIFICATION_CENTER, openMyAlertsSetting)
}

fun Context.createPersonalizationIntent(): Intent {
    return createExplicitBrowsableIntent(
        packageName,
        "com.daltavel.scmpapp.personalization.view.activity.PersonalizationActivity"
    )
}

/**
 * Bookmarks and history (below) share the info screen and differ only in the InfoType put in its
 * bundle.
 */
fun Context.createBookmarkIntent(): Intent {
    return createInfoIntent(InfoType.BOOKMARK)
}

fun Context.createHistoryIntent(): Intent {
    return createInfoIntent(InfoType.HISTORY)
}

fun Context.createAccountConnectIntent(
    destination: String?,
    fromComment: Boolean = false
): Intent {
    // destination is written even when null; fromComment defaults to false.
    return createExplicitBrowsableIntent(
        packageName,
        "com.daltavel.scmpapp.login.view.activity.AccountConnectActivity"
    ).apply {
        putExtra("account_connect_destination", destination)
        putExtra("account_connect_from_comment", fromComment)
    }
}

fun Context.createDeepLinkIntent(
    urlAlias: String,
    fromMenu: Boolean = false,
    title: String = "",
    id: String = "",
    fromFavour: Boolean = false,
    isInlineArticle: Boolean = false,
    isFromNodeTag: Boolean = false,
    isFromStoryPackage: Boolean = false
): Intent {
    // Writes the alias twice: as target_url after toAbsoluteUrl, and unchanged as urlAlias. All
    // the boolean flags are written even when false, so the screen never sees them missing.
    return createExplicitBrowsableIntent(
        packageName,
        "com.daltavel.scmpapp.view.activity.DeepLinkActivity"
    ).apply {
        putExtra("target_url", toAbsoluteUrl(urlAlias))
        putExtra("from_menu", fromMenu)
        putExtra("title", title)
        putExtra("urlAlias", urlAlias)
        putExtra("id", id)
        putExtra("from_favour", fromFavour)
        putExtra("isInlineArticle", isInlineArticle)
        putExtra("isFromNodeTag", isFromNodeTag)
        putExtra("isFromStoryPackage", isFromStoryPackage)
    }
}

fun Context.createMoreIntent(urlAlias: String, fromMenu: Boolean, title: String, id: String): Intent {
    // Builds the same target_url, from_menu, title, urlAlias and id extras as
    // createDeepLinkIntent, but for the more screen, with the same instant-app switch as the other
    // builders.
    val intent = if (isInstantApp) {
        createInstantAppIntent("/instant_more", packageName)
    } else {
        createExplicitBrowsableIntent(
            packageName,
            "com.daltavel.scmpapp.home.view.activity.MoreActivity"
        )
    }
    intent.putExtra("target_url", toAbsoluteUrl(urlAlias))
    intent.putExtra("from_menu", fromMenu)
    intent.putExtra("title", title)
    intent.putExtra("urlAlias", urlAlias)
    intent.putExtra("id", id)
    return intent
}

fun Context.createMailOrBrowserIntent(targetUrl: String): Intent? {
    // Removes every "mailto:" occurrence, not only the prefix, and uses the rest as the single
    // recipient. For example, "mailto:x?subject=y" gives the recipient "x?subject=y".
    return if (targetUrl.startsWith("mailto:")) {
        targetUrl.replace("mailto:", "")
            .let { email ->
                Intent(Intent.ACTION_SEND).apply {
                    type = "plain/text"
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                }
            }
    } else {
        // Any other scheme opens only if getPackageForUri finds a package for the url. Otherwise
        // the result is null, and the caller must handle having nothing to start.
        val packageName = getPackageForUri(targetUrl)
        if (packageName != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)).setPackage(packageName)
        } else {
            null
        }
    }
}

// Create external intent if available, else use internal one
fun Context.createExternalOrInternalUrlIntent(
    targetUrl: String,
    contentType: ContentWebView.ContentType = ContentWebView.ContentType.UNSPECIFIED
): Intent {
    val packageName = getPackageForUri("http://")
    return packageName?.let {
        Intent(Intent.ACTION_VIEW, Uri.parse(sanitizeUrl(targetUrl))).setPackage(packageName)
    } ?: run {
        createBrowserIntent(sanitizeUrl(targetUrl), contentType).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        }
    }
}

fun Context.createUrlIntent(url: String, isInlineArticle: Boolean = false): Intent {
    // Urls on an allowed host that are not PDFs go to the app's own deep link screen: a view
    // intent on a fixed deeplink uri, limited to this package, carries the real url in target_url.
    // PDFs and other hosts fall back to createExternalOrInternalUrlIntent.
    return if (url.isAllowedHost() && !url.isPdf) {
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/deeplink")).apply {
            putExtra("target_url", url)
            putExtra("isInlineArticle", isInlineArticle)
            `package` = packageName
        }
    } else {
        createExternalOrInternalUrlIntent(url)
    }
}

/**
 * Appends path to a fixed base url and limits the view intent to this package, so only the app
 * itself can resolve the instant-app page.
 */
private fun createInstantAppIntent(path: String, packageName: String): Intent {
    val uri = Uri.parse("https://www.news.example$path")
    Logger.debug("[deep-link][newsdesk-intent] Created Newsdesk instant app intent for '$uri'")

    return Intent(Intent.ACTION_VIEW, uri).apply {
        `package` = packageName
    }
}

/**
 * Writes internal_deep_link = true into the caller's own intent before starting it. When animate
 * is true, the transition is replaced with none (0, 0). A missing screen is logged with
 * intent.data, which is null for the class-name intents; in an instant app the install prompt is
 * shown.
 */
fun Activity.startActivityForResultSafely(intent: Intent, requestCode: Int, animate: Boolean = false) {
    try {
        intent.putExtra("internal_deep_link", true)
        startActivityForResult(intent, requestCode)
        if (animate) {
            overridePendingTransition(0, 0)
        }
    } catch (e: ActivityNotFoundException) {
        Logger.error("[deep-link][start-activity] Cannot open activity for ${intent.data}")
        if (isInstantApp) {
            showInstantAppsInstall(this)
        }
    }
}

// Starts an activity for result from a fragment
fun Fragment.startFragmentActivityForResultSafely(intent: Intent, requestCode: Int, animate: Boolean = false) {
    try {
        intent.putExtra("internal_deep_link", true)
        startActivityForResult(intent, requestCode)
        if (animate) {
            activity?.overridePendingTransition(0, 0)
        }
    } catch (e: ActivityNotFoundException) {
        Logger.error("[deep-link][start-activity] Cannot open activity for ${intent.data}")
        if (context?.isInstantApp == true) {
            activity?.let {
                showInstantAppsInstall(it)
            }
        }
    }
}

/**
 * @param intent [Intent] used to start the activity.
 */
fun Activity.startActivitySafely(
    intent: Intent,
    animate: Boolean = false,
    internalDeepLink: Boolean = true
) {
    // Unlike the other starters, the internal_deep_link value comes from the caller; it defaults
    // to true.
    try {
        intent.putExtra("internal_deep_link", internalDeepLink)
        startActivity(intent)
        if (animate) {
            overridePendingTransition(0, 0)
        }
    } catch (e: ActivityNotFoundException) {
        Logger.error("[deep-link][start-activity] Cannot open activity for ${intent.data}")
        if (isInstantApp) {
            showInstantAppsInstall(this)
        }
    }
}

/** Starts [intent]: from an Activity a missing screen is only logged, as from any other context. */
fun Context.launchIntent(intent: Intent) = IntentFactory.launch(this, intent)

/**
 * Works from any Context, but the install prompt needs an Activity, so from other contexts a
 * missing screen is only logged.
 */
fun Context.startDeepLinkActivity(intent: Intent) {
    try {
        intent.putExtra("internal_deep_link", true)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Logger.error("[deep-link][start-activity] Cannot open activity for ${intent.data}")
        if (this.isInstantApp) {
            (this as? Activity)?.let { activity -> showInstantAppsInstall(activity) }
        }
    }
}

/**
 * Lets the starters call the Activity extension with the activity passed as an argument.
 */
private fun showInstantAppsInstall(activity: Activity) = activity.showInstantAppsInstall()

/**
 * Delegates to the String extension of the same name.
 */
private fun toAbsoluteUrl(urlAlias: String) = urlAlias.toAbsoluteUrl()

/**
 * Creates an explicit intent for the given class with the default and browsable categories.
 */
private fun createExplicitBrowsableIntent(packageName: String, className: String): Intent {
    // Takes the package from the caller, and each builder passes its Context's own packageName, so
    // these intents only open this app's screens.
    return Intent().apply {
        setClassName(packageName, className)
        addCategory(Intent.CATEGORY_DEFAULT)
        addCategory(Intent.CATEGORY_BROWSABLE)
    }
}

/**
 * Gets comment record ID and url for display comment popup view
 */
fun String.createCommentPopupPair(): Pair<String, String>? {
    try {
        val uri = Uri.parse(this)
        val commentID = uri.getQueryParameter("commentID")
        // Without a "?", split gives the whole string, but commentID is then null, so the check
        // below still rejects it.
        val queryString = split("?").lastOrNull()

        if (!commentID.isNullOrEmpty() && !queryString.isNullOrEmpty()) {

            val pathTokens = split("/")
            // With a single segment, size - 2 is -1, and getOrNull returns null instead of
            // throwing.
            pathTokens.getOrNull(pathTokens.size - 2)?.let {
                val entityID = it
                val commentRecordURL =
                    StringBuilder(getEnvironment(this).getBaseUrl())
                        .append("newsdesk_comments/popup/")
                        .append(entityID)
                        .append("?platform=app&$queryString")
                        .toString()

                return Pair(entityID, commentRecordURL)
            }
        }
    } catch (e: Exception) {
        return null
    }
    return null
}

/**
 * Both options go in a bundle under "intent_bundle"; the default type opens bookmarks with the
 * alerts setting off.
 */
fun Context.createInfoIntent(infoType: InfoType = InfoType.BOOKMARK, openMyAlertsSetting: Boolean = false): Intent {
    return createExplicitBrowsableIntent(
        packageName,
        "com.daltavel.scmpapp.info.view.activity.InfoActivity"
    ).apply {
        val bundle = Bundle().apply {
            putSerializable("info_type", infoType)
            putBoolean("openMyAlertsSetting", openMyAlertsSetting)
        }

        putExtra("intent_bundle", bundle)
    }
}

fun Context.createArticleIntent(
    articleActivityProp: ArticleActivityProp
): Intent {
    // In an instant app, the article prop is still attached to the instant-app intent's bundle.
    return if (isInstantApp) {
        createInstantAppIntent("/instant_article", packageName)
    } else {
        createExplicitBrowsableIntent(
            packageName,
            "com.daltavel.scmpapp.article.view.activity.ArticlesActivity"
        )
    }.apply {
        putExtra(
            "intent_bundle",
            Bundle().apply { putParcelable("activity_prop", articleActivityProp) }
        )
    }
}

// Opens the home screen and finishes all activities of this task
fun Activity.finishAllWithTransition(withTransition: Boolean = true) {
    startActivitySafely(createHomeIntent())
    if (withTransition) {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
    setResult(Activity.RESULT_CANCELED)
    finishAffinity()
}

fun Activity.handleAccountResult(json: JSONObject?, screenName: String?, url: String?, internalDeepLink: Boolean): Boolean {
    return when {
        // A link that isUnsupportedDeepLink rejects returns false and opens nothing. Any other
        // link opens in the in-app browser and returns true; a null url is passed as "".
        isUnsupportedDeepLink(json, screenName, url, internalDeepLink) -> false
        else -> {
            openDeepLinkWithBundle(url ?: "")
            true
        }
    }
}

fun Activity.restartWithPromotion(promotionDialogType: String) {
    // The home intent keeps its CLEAR_TOP flags, and the promotion type travels as an extra for
    // home to read.
    val intent = createHomeIntent().apply {
        putExtra("3_months_free_access_promotion", promotionDialogType)
    }

    startActivitySafely(intent)
    // Fades home in while this screen exits to the right, then finishAffinity closes every
    // activity of this affinity.
    overridePendingTransition(
        android.R.anim.fade_in,
        R.anim.animation_exit_to_right
    )
    finishAffinity()
}

// Method to open deep link with bundle
fun Context.openDeepLinkWithBundle(targetUrl: String, bundle: Bundle? = null) {
    // Uses the browser's default SCMP_INTERNAL type, so the sanitized url gets platform=app before
    // startDeepLinkActivity marks it internal.
    startDeepLinkActivity(
        createBrowserIntent(sanitizeUrl(targetUrl), bundle = bundle)
    )
}

fun Context.openUrl(url: String, isInlineArticle: Boolean = false) {
    // Allowed hosts go through createUrlIntent, which still sends PDFs outside or to the browser.
    // Other hosts always open in the in-app browser here, never in an outside app.
    if (url.isAllowedHost()) {
        startDeepLinkActivity(
            createUrlIntent(url, isInlineArticle)
        )
    } else {
        openDeepLinkWithBundle(url)
    }
}

/**
 * The navigation entry points that screens call by name: each builds its screen's intent with
 * the Context builders above, or starts one through the safe starters.
 */
object IntentFactory {

    /** Starts [intent] as an internal deep link; from an Activity a missing screen is only logged. */
    fun launch(context: Context, intent: Intent) {
        // From an Activity, startActivitySafely also shows the instant-app install prompt on a
        // missing screen. Other contexts go through startDeepLinkActivity, which can only log it.
        if (context is Activity) {
            context.startActivitySafely(intent)
        } else {
            context.startDeepLinkActivity(intent)
        }
    }

    /**
     * Same as launch, under another name.
     */
    fun startActivity(context: Context, intent: Intent) = launch(context, intent)

    /**
     * Starts for a result without overriding the transition, since animate stays false.
     */
    fun launchForResult(fragment: Fragment, intent: Intent, requestCode: Int) =
        fragment.startFragmentActivityForResultSafely(intent, requestCode)

    /**
     * Follows Context.openUrl, so only allowed hosts reach the deep link screen.
     */
    fun openUrl(context: Context, url: String) = context.openUrl(url)

    /** Opens a link that is not an app link through the deep link screen. */
    fun openDeepLink(context: Context, deepLink: String) =
        context.startDeepLinkActivity(context.createDeepLinkIntent(deepLink))

    /** Opens home and closes every other screen of the task. */
    fun openHome(activity: Activity) = activity.finishAllWithTransition()

    /**
     * startHome and openHomePage (below) both do exactly what openHome does.
     */
    fun startHome(activity: Activity) = openHome(activity)

    fun openHomePage(activity: Activity) = openHome(activity)

    /**
     * Starts home with the promotion extra and closes this activity's affinity, with no
     * RESULT_CANCELED set.
     */
    fun openHomePageWithPromoDialog(activity: Activity, promotionDialogType: String) =
        activity.restartWithPromotion(promotionDialogType)

    /**
     * Both launch intents (this one and createMainIntent below) come from createHomeIntent() with
     * no alias, so they carry CLEAR_TOP and NO_ANIMATION.
     */
    fun buildLaunchIntent(context: Context): Intent = context.createHomeIntent()

    fun createMainIntent(context: Context): Intent = context.createHomeIntent()

    /**
     * Built directly by class name, with no Context builder behind it and no extras.
     */
    fun menuIntent(context: Context): Intent = createExplicitBrowsableIntent(
        context.packageName,
        "com.daltavel.scmpapp.menu.view.activity.MenuActivity"
    )

    /**
     * The entry point defaults to ONBOARDING, and no login request type is set.
     */
    fun onboardingIntent(context: Context, landingPageType: PromptType): Intent =
        context.createOnboardingIntent(landingPageType)

    /**
     * The trigger point stays null, back is enabled, and the suffix is "".
     */
    fun createAccountIntent(
        context: Context,
        accountPageType: LoginScreen,
        loginRequestType: AccountManager.LoginRequestType
    ): Intent = context.createAccountIntent(accountPageType, loginRequestType)

    /**
     * fromComment stays false.
     */
    fun createGetConnectedIntent(context: Context, destination: String?): Intent =
        context.createAccountConnectIntent(destination)

    /**
     * Takes the page type straight from the caller with no urlAlias; paywallIntent below instead
     * picks the type from a login screen.
     */
    fun createPaywallIntent(context: Context, paywallType: PaywallType): Intent =
        context.createInAppPurchaseIntent(paywallType)

    /**
     * Passes the prop through, including the instant-app switch.
     */
    fun createArticleIntent(context: Context, articleActivityProp: ArticleActivityProp): Intent =
        context.createArticleIntent(articleActivityProp)

    /** A menu link that is not a deep link: the deep link screen resolves it to its page. */
    fun createArticleIntent(
        context: Context,
        link: String,
        isEdition: Boolean = false,
        analyticsSection: String = "",
        analyticsSectionBeforeClick: String = "",
        isMyNews: Boolean = false
    ): Intent = context.createDeepLinkIntent(link, fromMenu = true, title = analyticsSectionBeforeClick)

    /**
     * The id goes out as the page screen's "id" extra.
     */
    fun createPageIntent(context: Context, pageId: String): Intent = context.createPageIntent(pageId)

    /**
     * Uses the browser's default internal type, so platform=app is added to the url.
     */
    fun createWebViewIntent(context: Context, url: String): Intent = context.createBrowserIntent(url)

    fun createSearchIntent(context: Context): Intent = context.createSearchIntent()

    fun createSettingsIntent(context: Context): Intent = context.createSettingsIntent()

    fun createVideoSettingIntent(context: Context): Intent = context.createVideoSettingsIntent()

    /**
     * Resolved by the system settings screen, not by an app class.
     */
    fun createNotificationSettingIntent(context: Context): Intent =
        context.createNotificationSettingsIntent()

    /**
     * Opens the notification center with openMyAlertsSetting left false.
     */
    fun createAlertIntent(context: Context): Intent = context.createNotificationCenterIntent()

    /**
     * createBookmarksIntent below builds the same intent.
     */
    fun createBookmarkIntent(context: Context): Intent = context.createBookmarkIntent()

    fun createBookmarksIntent(context: Context): Intent = context.createBookmarkIntent()

    /**
     * createReadingHistoryIntent below builds the same intent.
     */
    fun createHistoryIntent(context: Context): Intent = context.createHistoryIntent()

    fun createReadingHistoryIntent(context: Context): Intent = context.createHistoryIntent()

    /** Leaving a screen: no transition animation is left pending for the next one. */
    fun clearPending(activity: Activity) = activity.overridePendingTransition(0, 0)

    /** The paywall page: the Plus paywall for the Plus login screen, the plan page otherwise. */
    fun paywallIntent(context: Context, screen: LoginScreen, from: TrackerManager.EntryPoint? = null): Intent =
        context.createInAppPurchaseIntent(
            if (screen == LoginScreen.PLUS_PAYWALL) PaywallType.PLUS_FULL_PAGE else PaywallType.MULTI_PLAN_FULL_PAGE
        )
}

/** Opens [url] in an outside browser when the device has one, else in the in-app browser. */
fun Context.openExternalUrl(url: String) = launchIntent(createExternalOrInternalUrlIntent(url))

/** Opens the comment popup that [url] links to; a url with no comment in it opens nothing. */
fun Context.createCommentPopup(url: String) {
    // The popup pair always has a non-empty url, so the comment screen always gets
    // comment_deeplink, with an empty title.
    url.createCommentPopupPair()?.let { (entityId, popupUrl) ->
        launchIntent(createCommentIntent(entityId, commentDeeplink = popupUrl))
    }
}
