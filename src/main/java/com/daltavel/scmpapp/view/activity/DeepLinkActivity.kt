/*
 * Routes incoming links to app screens. It takes a URL from an intent extra or the intent data,
 * rewrites AppsFlyer-style link hosts into a site path, works out a page type, starts the matching
 * screen and then finishes itself. onCreate runs in a fixed order: read the intent extras,
 * possibly divert to the local-push flow, update shared flags on SCMPApplication and the tracker,
 * reject links whose scheme and host are not accepted, record analytics, then build at most one
 * intent from the page type. Collaborators come lazily from the application component.
 * Asynchronous work, such as the local-push topic lookup and marking a notification read, is held
 * in disposeBag.
 */
package com.daltavel.scmpapp.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import analytics.GaCustomDimension
import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import app.ui.model.PaywallType
import com.google.firebase.messaging.RemoteMessage
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.FollowTarget
import com.daltavel.scmpapp.common.global.CoronavirusTopicMap
import com.daltavel.scmpapp.view.props.ActivityPropFactory
import com.daltavel.scmpapp.view.props.NewsAgendaDetailsActivityProp
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import app.config.LoginScreen
import app.content.NotificationCenterViewModel
import app.content.TopicArticleQuery
import app.deeplink.ArticleUrlResolver
import app.deeplink.SiteConfig.PageType
import app.deeplink.createAccountIntent
import app.deeplink.createArticleIntent
import app.deeplink.createAuthorIntent
import app.deeplink.createCommentIntent
import app.deeplink.createHomeIntent
import app.deeplink.createInAppPurchaseIntent
import app.deeplink.createMoreIntent
import app.deeplink.createNewsAgendaDetailsIntent
import app.deeplink.createNotificationCenterIntent
import app.deeplink.createPageIntent
import com.daltavel.scmpapp.view.props.ArticleActivityProp
import app.articles.TopicQuery
import app.deeplink.createTopicIntent
import app.deeplink.finishAllWithTransition
import app.deeplink.getPageType
import app.deeplink.hasActionQuery
import app.deeplink.hasUtmParams
import app.deeplink.isMultimediaHost
import app.deeplink.isPlusDisplay
import app.deeplink.isRedirectAlias
import app.deeplink.openExternalUrl
import app.deeplink.startActivitySafely
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.lifecycle.Disposable
import logging.Logger
import mapper.JsonParsing
import mapper.topicContentToModel
import app.model2.ArticleType2
import app.navigation.StringHolder
import org.json.JSONObject
import app.content2.TopicSubscriptionManager
import app.remoteconfig.LoginPromotionManager
import mf.AccountManager as SessionManager
import app.settings.UserPreferences
import state.DataLoadState
import app.date.newThreadToUi
import app.analytics.LocalPushEvent
import app.analytics.LocalPushTrackingEvent
import app.analytics.TodayWidgetEvent
import app.analytics.TodayWidgetEvent2
import app.analytics.TrackerManager
import app.analytics.trackFaEvent
import java.net.URLDecoder

/**
 * Has no layout of its own. Every path through onCreate either finishes the activity at once or,
 * for a local push, finishes it once the asynchronous topic query returns a result.
 */
class DeepLinkActivity : RxAppCompatActivity(),
    Disposable {

    /**
     * Each dependency is resolved from SCMPApplication.appComponent on first access, through a
     * provider object passed to lazy. The providers are objects, so they capture no reference to
     * the activity. Nothing is looked up until a branch of onCreate needs it.
     */
    private val deepLinkHelper: ArticleUrlResolver by lazy(DeepLinkHelperProvider)
    private val appPreference: UserPreferences by lazy(AppPreferenceProvider)
    private val tracker: TrackerManager by lazy(TrackerProvider)
    private val loginPromotionManager: LoginPromotionManager by lazy(LoginPromotionManagerProvider)
    private val topicQueryModel: TopicArticleQuery by lazy(TopicQueryModelProvider)
    private val notificationListQueryModel: NotificationCenterViewModel by lazy(NotificationListQueryModelProvider)
    private val pushNoticeManager: TopicSubscriptionManager by lazy(PushNoticeManagerProvider)

    /**
     * Shared by handleLocalPush and readNotification. Both clear it before adding their own
     * subscription, so at most one of their subscriptions is alive at a time.
     */
    override val disposeBag = CompositeDisposable()

    /**
     * Provider objects act as plain zero-argument functions for lazy. Each one reads a single
     * member of the application component.
     */
    private object TopicQueryModelProvider : (() -> TopicArticleQuery) {
        override fun invoke(): TopicArticleQuery =
            SCMPApplication.appComponent.getTopicArticleQuery()
    }

    private object NotificationListQueryModelProvider : (() -> NotificationCenterViewModel) {
        override fun invoke(): NotificationCenterViewModel =
            SCMPApplication.appComponent.notificationCenterViewModel()
    }

    // normal providers

    private object DeepLinkHelperProvider : (() -> ArticleUrlResolver) {
        override fun invoke(): ArticleUrlResolver = SCMPApplication.appComponent.articleUrlResolver
    }

    private object AppPreferenceProvider : (() -> UserPreferences) {
        override fun invoke(): UserPreferences = SCMPApplication.appComponent.userPreferences
    }

    private object TrackerProvider : (() -> TrackerManager) {
        override fun invoke(): TrackerManager = SCMPApplication.appComponent.trackerManager
    }

    private object LoginPromotionManagerProvider : (() -> LoginPromotionManager) {
        override fun invoke(): LoginPromotionManager = SCMPApplication.appComponent.loginPromotionManager
    }

    private object PushNoticeManagerProvider : (() -> TopicSubscriptionManager) {
        override fun invoke(): TopicSubscriptionManager = SCMPApplication.appComponent.topicSubscriptionManager
    }

    /**
     * Cancels the posted notification only when a non-blank action was supplied and the id is 0 or
     * more. The -1 default from getIntExtra means no notification id was passed, so nothing is
     * cancelled in that case.
     */
    private fun dismissNotificationIfExtraAction(action: String?, notificationId: Int, channelId: String? = null) {
        action?.takeIf { it.isNotBlank() }?.apply {
            if (notificationId > -1) {
                pushNoticeManager.cancelNotification(notificationId, channelId)
            }
        }
    }

    /**
     * Fallback used by the local-push flow when no topic short name can be found. finishAffinity
     * closes this activity together with the activities below it in the task that share its
     * affinity, so the home screen starts fresh.
     */
    private fun goHomePage() {
        startActivitySafely(createHomeIntent())
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finishAffinity()
    }

    /**
     * check:
     * - scheme
     * - onelink.me
     * - the host is trusted
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        SCMPApplication.appComponent.inject(this)

        // The "target_url" extra takes precedence over the intent data. With neither present,
        // the activity finishes without any routing.
        val deepLink = intent?.getStringExtra("target_url")?.let {
            Uri.parse(it)
        } ?: intent?.data ?: run {
            finish()
            return
        }

        Logger.info("[DeepLinkActivity] onCreate: deeplink - $deepLink")

        // url starts as the incoming link. It is replaced only when the link uses an AppsFlyer
        // host, or uses the web host with af_force_deeplink=true.
        var url = deepLink
        val forceDeepLink = deepLink.getQueryParameter("af_force_deeplink")?.toBoolean() ?: false
        if (deepLink.host == "link.news.example" || (deepLink.host == "www.news.example" && forceDeepLink)) {
            try {
                val deepLinkValue = when {
                    // deep_link_value wins over af_url_alias. With neither parameter present, the
                    // thrown exception sends control to the catch block, and the activity finishes
                    // without routing.
                    deepLink.queryParameterNames.contains("deep_link_value") -> deepLink.getQueryParameter("deep_link_value")
                    deepLink.queryParameterNames.contains("af_url_alias") -> deepLink.getQueryParameter("af_url_alias")
                    else -> throw IllegalArgumentException()
                }
                Logger.info("[DeepLinkActivity] onCreate: AppsFlyer 'deep_link_value': $deepLinkValue")

                url = Uri.parse("https://www.news.example${URLDecoder.decode(deepLinkValue, "UTF-8")}")
                Logger.info("[DeepLinkActivity] onCreate: AppsFlyer 'deep_link_value' (Parsed): $url")

            } catch (e: Exception) {
                Logger.error("AppsFlyer deeplink parse failed")
                finishAllWithTransition()
                finish()
                return
            }
        }

        val targetPath = if (url.scheme == "scmp" && !deepLinkHelper.isSaved(url.host)) {
            url.toString().replace("scmp://", "/")
        } else {
            url.path.orEmpty()
        }

        val urlString = url.toString()

        // Holds everything after the first "?", for example "a=1&b=2" from ".../plus?a=1&b=2". It
        // is only forwarded for the PLUS page types.
        val queries: String = if ("?" in urlString) {
            urlString.substringAfter("?")
        } else ""

        val isFromMenu = intent?.getBooleanExtra("from_menu", false) ?: false
        val isFavour = intent?.getBooleanExtra("from_favour", false) ?: false
        val title = intent?.getStringExtra("title")
        val id = intent?.getStringExtra("id")
        val uuid = intent?.getStringExtra("UUID")
        val action = intent?.getStringExtra("PushNotification.extraAction")
        // -1 is the no-id sentinel that dismissNotificationIfExtraAction checks for.
        val notificationId = intent?.getIntExtra("PushNotification.notifyId", -1) ?: -1
        val channelId = intent?.getStringExtra("PushNotification.currPushChannelId")
        val isInternalDeepLink = intent?.getBooleanExtra("internal_deep_link", false) ?: false
        val isFromPushNotification = intent?.getBooleanExtra("PushNotification.deeplink", false) ?: false
        val isFromAppWidget = intent?.getBooleanExtra("appWidgetClick", false) ?: false
        val isInlineArticle = intent?.getBooleanExtra("isInlineArticle", false) ?: false
        val isLocalPush = intent?.getBooleanExtra("PushNotification.localPush", false) ?: false
        val isFromNodeTag = intent?.getBooleanExtra("isFromNodeTag", false) ?: false
        val isFromStoryPackage = intent?.getBooleanExtra("isFromStoryPackage", false) ?: false

        if (isLocalPush) {
            val topicName = intent?.getStringExtra("PushNotification.localPushTopicName")
            val topicUuid = intent?.getStringExtra("PushNotification.localPushTopicUuid")
            val showDay = intent?.getIntExtra("PushNotification.showDay", -1)
            // The local-push flow is taken only when both the topic name and the topic uuid are
            // non-blank. Otherwise the intent falls through to normal URL routing. This return
            // leaves the activity open until handleLocalPush's query calls back.
            if (!(topicName.isNullOrBlank() || topicUuid.isNullOrBlank())) {
                handleLocalPush(topicUuid, topicName, showDay)
                return
            }
        }

        // An internal deep link counts as opened from the app menu unless it came from a push
        // notification.
        val isOpenFromAppMenu = isInternalDeepLink && !isFromPushNotification
        // The OR makes the flag sticky: once any link sets it to true, later menu-opened links
        // cannot reset it to false.
        SCMPApplication.openFromDeepLink = SCMPApplication.openFromDeepLink or !isOpenFromAppMenu

        Logger.info("Deeplink Activity - isInternalDeepLink = $isInternalDeepLink, fromPushNotification = $isFromPushNotification, fromAppWidget = $isFromAppWidget, SCMPApplication.isOpenFromDeepLink = ${SCMPApplication.openFromDeepLink}")

        val remoteMessage = intent?.getParcelableExtra("PushNotification.remoteMessage") as RemoteMessage?
        val batchPushPayload = intent?.extras?.getBundle("batchPushPayload")

        val pageType = url.getPageType()

        dismissNotificationIfExtraAction(action, notificationId, channelId)

        // Inside this branch isInternalDeepLink is always false, so external links, other than the
        // terms, contact and privacy pages, set isEnabled to false.
        if (!isInternalDeepLink &&
            pageType != PageType.TNC &&
            pageType != PageType.CONTACT_US &&
            pageType != PageType.PRIVACY_POLICY) {
            loginPromotionManager.isEnabled = isInternalDeepLink
        }

        // The link is stored as lastUrlAlias only when the idle-time check reports the cache as
        // expired.
        if (SCMPApplication.isCacheExpired(appPreference.idleModeTime2)) {
            deepLinkHelper.lastUrlAlias = url.toString()
        }

        // For any launch not opened from the app menu, the tracker's current path is cleared,
        // through resetLastPageUrlAlias.
        resetLastPageUrlAlias(!isOpenFromAppMenu)

        // Links that are neither scmp nor on a saved host stop here. By this point the
        // notification dismissal, the flag updates and the lastUrlAlias write have already
        // happened. Tracking and routing do not run for these links.
        if (url.scheme != "scmp" && !deepLinkHelper.isSaved(url.host)) {
            finishAllWithTransition()
            finish()
            return
        }

        setUpGATracking(url, targetPath, isFromPushNotification, isInternalDeepLink, isFromAppWidget)

        // This local intent shadows the activity's intent from here on. A null value means nothing
        // is started: the branch either opened an external URL or could not build an intent.
        // Either way the activity still finishes.
        val intent: Intent? = when(pageType) {
            PageType.EXTERNAL_WEB -> {
                Logger.info("[deep-link] path: $targetPath, Go to external browser!")
                // Multimedia hosts are opened with the full URL. Every other host gets only the
                // path.
                openExternalUrl(if (url.isMultimediaHost) url.toString() else targetPath)
                null
            }
            PageType.ARTICLE, PageType.SERIES_ARTICLE, PageType.VIDEO_ARTICLE, PageType.GALLERY_ARTICLE -> {
                Logger.info("[deep-link] path: $targetPath, Go to `Article` Activity!")

                // The presence of opid makes the article a debate and supplies the child article
                // id.
                val debateId = url.getQueryParameter("opid")
                // These locals shadow the extras read above. In this branch, id ends up as
                // push_time if present, otherwise uuid, otherwise the entity id.
                var id: String? = null
                var notificationArticleId: String? = null
                var topic: String? = null

                if (isFromPushNotification) {
                    // Remote push
                    remoteMessage?.let {
                        // For a remote message, all three values end up non-null, because missing
                        // keys default to "" or fall back to each other. A remote push therefore
                        // always reaches the tracking step below.
                        notificationArticleId = it.data["entity_id"] ?: ""
                        id = it.data["uuid"] ?: notificationArticleId
                        id = it.data["push_time"] ?: id
                        topic = it.data["alert_topic_name"] ?: ""
                    } ?: batchPushPayload?.let {
                        try {
                            topic = it.getString("title")
                            // The article id is the first digits-only path segment of the link
                            // stored under "l" in the JSON held in "com.batch". It stays null if
                            // any step yields null or no segment is numeric.
                            notificationArticleId =
                                it.getString("com.batch")?.let { JSONObject(it) }?.let { JsonParsing.getStringOrNull(it, "l") }?.let { Uri.parse(it) }?.let { it.pathSegments }
                                    ?.find { TextUtils.isDigitsOnly(it) }
                            // An exception anywhere in this block can leave some of topic, article
                            // id or id unset. The null check below then skips tracking.
                            id = it.getLong("google.sent_time").toString()
                            Logger.info("[Batch] Push Received Clicked - Topic Name: $topic, Article Id: $notificationArticleId, Push Time: $id")
                        } catch (throwable: Throwable) {
                            Logger.info("[Batch] Push Received Clicked Error - ${throwable.localizedMessage}")
                        }
                    }
                    // Tracking and the unread-count update run only when all three values were
                    // resolved.
                    if (topic != null && notificationArticleId != null && id != null) {
                        tracker.trackBatchPushClicked(topic!!, notificationArticleId!!, id!!)
                        readNotification(notificationArticleId!!)
                    }
                }

                val followTarget: FollowTarget? = if (url.hasActionQuery()) {
                    // Only the first query parameter name is examined. Its substrings are tested
                    // in order, follow topic, then follow author, then bookmark, and the first
                    // match wins.
                    val firstQuery = url.queryParameterNames?.firstOrNull() ?: ""
                    when {
                        firstQuery.contains("[follow][topic]") -> FollowTarget.FOLLOW_TOPIC
                        firstQuery.contains("[follow][author]") -> FollowTarget.FOLLOW_AUTHOR
                        firstQuery.contains("[bookmark]") -> FollowTarget.BOOKMARK
                        else -> null
                    }
                } else null

                val isPlusDisplay = url.isPlusDisplay()

                ArticleActivityProp(
                    fullDeepLink = url.toString(),
                    articleType = debateId?.let { ArticleType2.DEBATE } ?: ArticleType2.ARTICLE,
                    urlAlias = targetPath,
                    childArticleId = debateId,
                    isInternalDeeplink = isInternalDeepLink,
                    ampAction = followTarget,
                    isPlusArticle = isPlusDisplay,
                    fromPushNotification = isFromPushNotification,
                    pushRemoteMsg = remoteMessage,
                    extraAction = action,
                    articleUuId = uuid,
                    isFromInlineArticle = isInlineArticle).let { createArticleIntent(it) }
            }
            PageType.TOPIC -> {
                Logger.info("[deep-link] path: $targetPath, Go to `Topic` Activity!")
                val isRedirectedAlias = url.isRedirectAlias()
                if (isRedirectedAlias) {
                    // Redirected aliases are opened outside the app. The redirect map is keyed by
                    // targetPath, and the path itself is used when it has no entry.
                    val target = CoronavirusTopicMap.INSTANCE.topicRedirects[targetPath] as String? ?: targetPath
                    openExternalUrl(target)
                    null
                } else {
                    createTopicIntent(targetPath)
                }
            }
            PageType.VIDEO_LATEST, PageType.VIDEO_SECTION -> {
                // A missing title or id is passed as an empty string to the More screen. The home
                // intent receives them as nullable values instead.
                if (isFromMenu) {
                    createMoreIntent(targetPath, isFromMenu, title ?: "", id ?: "")
                } else {
                    createHomeIntent(targetPath, id, title)
                }
            }
            PageType.GALLERY_LATEST, PageType.GALLERY_SECTION -> {
                Logger.info("[deep-link] path: $targetPath, Go to `More` Activity!")
                createMoreIntent(targetPath, false, title ?: "", id ?: "")
            }
            PageType.COMMENT -> {
                Logger.info("[deep-link] path: $targetPath, Go to `Comment` Activity!")
                // Uses the first run of digits anywhere in the path, for example "12345" from
                // /comment/12345/x. With no digits the intent is null, and the activity just
                // finishes.
                Regex("(\\d)+").find(targetPath)?.value?.run {
                    createCommentIntent(this)
                }
            }
            PageType.LOGIN -> {
                Logger.info("[deep-link] path: $targetPath, Go to `Account(Login)` Activity!")
                createAccountIntent(LoginScreen.LOGIN, SessionManager.LoginRequestType.MENU)
            }
            PageType.REGISTRATION -> {
                Logger.info("[deep-link] path: $targetPath, Go to `Account(Registration)` Activity!")
                createAccountIntent(LoginScreen.REGISTRATION, SessionManager.LoginRequestType.MENU)
            }
            PageType.RESET_PWD -> {
                Logger.info("[deep-link] path: $targetPath, Go to `Account(Reset Password)` Activity!")
                createAccountIntent(LoginScreen.RESET_PASSWORD, SessionManager.LoginRequestType.MENU)
            }
            PageType.AUTHOR -> {
                Logger.info("[deep-link] path: $targetPath, Go to `Author` Activity!")
                createAuthorIntent(ActivityPropFactory.newAuthorActivityProp(urlAlias = targetPath))
            }
            // Each of these three page types maps to a fixed page identifier passed to
            // createPageIntent.
            PageType.TNC -> createPageIntent("c18b91b9-6e24-45dc-ba05-974848666e4b")
            PageType.PRIVACY_POLICY -> createPageIntent("d1c18b93-cb6c-48a2-bf84-7c2acb96d4cc")
            PageType.CONTACT_US -> createPageIntent("b580e1d5-6698-42df-a1c2-1f7bdb2a0a04")
            PageType.SUBSCRIBE -> createInAppPurchaseIntent(PaywallType.MULTI_PLAN_FULL_PAGE)
            PageType.PLUS, PageType.PLUS_ARCHIVE, PageType.PLUS_NEWS_AGENDA -> createHomeIntent(targetPath, id, title, queries)
            PageType.PLUS_NEWS_AGENDA_DETAIL -> {
                // Example: /plus/agenda/123/some-title becomes ["", "123", "some-title"], so the
                // news id is "123" and the second value is "some-title". For /plus/agenda/123, the
                // second value is "123" as well. Without a numeric segment the link falls back to
                // the home intent.
                targetPath.replace("/plus/agenda", "").split("/").let {
                    it.find {path ->
                        path.toIntOrNull() != null
                    }?.let { newsId ->
                        createNewsAgendaDetailsIntent(NewsAgendaDetailsActivityProp(validNodeIndex = 0, newsAgendaInfos = listOf(StringHolder().also { holder ->
                            holder.first = newsId
                            holder.second = it.lastOrNull() ?: ""
                        })))
                    } ?: createHomeIntent(targetPath, id, title)
                }
            }
            PageType.PUSH_NOTIFICATION -> {
                createNotificationCenterIntent(true)
            }
            else -> {
                Logger.info("[deep-link] path: $targetPath, Go to `Home` Activity!")
                val isRedirectedAlias = url.isRedirectAlias()
                if (isRedirectedAlias) {
                    val target = CoronavirusTopicMap.INSTANCE.topicRedirects[targetPath] as String? ?: targetPath
                    openExternalUrl(target)
                    null
                } else {
                    createHomeIntent(targetPath, id, title)
                }
            }
        }

        // The launch-context flags from the incoming intent are copied onto the outgoing one, so
        // the target screen sees the same values.
        intent?.also {
            it.putExtra("from_menu", isFromMenu)
            it.putExtra("from_favour", isFavour)
            it.putExtra("inline_article", isInlineArticle)
            it.putExtra("isFromNodeTag", isFromNodeTag)
            it.putExtra("isFromStoryPackage", isFromStoryPackage)
            startActivitySafely(it, false, isInternalDeepLink)
        }
        // Always reached on this path, whether or not an intent was started.
        finish()
    }

    /**
     * Records the local-push click and the app-open event, then queries the topic's newest article
     * over the network. On success, home opens with the short name of the first item that maps to
     * a model. A missing short name, a Failed state or a stream error falls back to goHomePage.
     * Other states, such as loading, are ignored, so the activity stays open until a terminal
     * result arrives.
     */
    private fun handleLocalPush(topicUuid: String, topicName: String?, showDay: Int?) {
        tracker.trackEvent(LocalPushEvent(
                LocalPushEvent.LocalPushAction.CLICK,
                topicName,
                appPreference.localPushCount2.toLong())
        )

        tracker.trackLocalPush(
                LocalPushTrackingEvent.LocalPushType.OPEN_APPS,
                showDay ?: -1)
        // Cancels any pending subscription in the shared bag before starting the query.
        disposeBag.clear()
        // A limit of 1 with network-only fetching asks for just the newest content item, without
        // using cached data.
        val model = QueryConfig.TopicQueryConfig(
                topicUuid = topicUuid,
                articleLimit = 1,
                queryScheme = FetchPolicy.NETWORK_ONLY)
        val firstTopic = topicQueryModel.query(model).newThreadToUi()
                .subscribe({
                    when(it) {
                        is DataLoadState.Success<*> -> {
                            (it.data as? TopicQuery.Data)?.topic?.fragments?.topic?.latestContentsWithCursor?.items
                                ?.mapNotNull { item ->
                                    item.topicContentToModel()
                                }?.firstOrNull()?.shortName.let { shortName ->
                                    if (shortName != null) {
                                        startActivitySafely(createHomeIntent(shortName))
                                        finish()
                                    } else {
                                        goHomePage()
                                    }
                                }
                        }
                        is DataLoadState.Failed -> {
                            goHomePage()
                        }
                        else -> {}
                    }
                },{ error ->
                    Logger.error(error.localizedMessage)
                    goHomePage()
                })

        firstTopic.addTo(disposeBag)
    }

    private fun readNotification(notificationId: String) {
        disposeBag.clear()
        // Decrements the stored app-icon notification count by one, and then asks the notification
        // model to remove the item from the unread list. Both callbacks of the subscription are
        // empty, so a failure has no visible effect.
        appPreference.setAppIconNotificationCount(appPreference.getAppIconNotificationCount2() - 1)
        notificationListQueryModel.removeUnreadNotification(id = notificationId).newThreadToUi().subscribe({}, {}).addTo(disposeBag)
    }

    /**
     * Sets source-related custom dimensions and campaign values on the tracker before the target
     * screen opens. A push sets dimension 9 to "indirect-push". An external link, or a widget tap
     * that is not a push, sets it to "indirect". An internal, non-push, non-widget link leaves it
     * unchanged.
     */
    private fun setUpGATracking(uri: Uri, path: String, fromPushNotification: Boolean, isInternalDeepLink: Boolean,
                                fromAppWidget: Boolean) {
        // Push notification
        if (fromPushNotification) {
            tracker.setCustomDimension(GaCustomDimension(9, "indirect-push"))
        } else if (!isInternalDeepLink || fromAppWidget) {
            tracker.setCustomDimension(GaCustomDimension(9, "indirect"))
        }

        // Today widget
        if (fromAppWidget) {
            tracker.setCustomDimension(GaCustomDimension(10, "Today Widget"))
            tracker.trackEvent(TodayWidgetEvent(action = TodayWidgetEvent.TodayWidgetAction.CLICK, clickLabel = path))

            tracker.trackFaEvent(TodayWidgetEvent2.TodayWidgetClickEvent(
                    url = path
            ))
        }

        // Each listed query parameter that is present is copied into its own custom dimension.
        // Parameters that are absent leave the dimension as it was.
        uri.getQueryParameter("module")?.let {
            tracker.setCustomDimension(GaCustomDimension(58, it))
        }

        uri.getQueryParameter("pgtype")?.let {
            tracker.setCustomDimension(GaCustomDimension(59, it))
        }

        uri.getQueryParameter("campaign")?.let {
            tracker.setCustomDimension(GaCustomDimension(60, it))
        }

        uri.getQueryParameter("UUID")?.let {
            tracker.setCustomDimension(GaCustomDimension(68, it))
        }

        uri.getQueryParameter("CMCampaignID")?.let {
            tracker.setCustomDimension(GaCustomDimension(69, it))
        }

        if (uri.hasUtmParams()) {
            Logger.info("[deep-link] UTM Campaign, url = $uri")
            tracker.setUtmUri(uri)
        }
    }

    /**
     * The argument is true for any launch not opened from the app menu. Only in that case is the
     * tracker's current path cleared.
     */
    private fun resetLastPageUrlAlias(isOpenFromDeepLinkAppMenu: Boolean) {
        if (isOpenFromDeepLinkAppMenu) {
            tracker.setCurrentPath(null)
        }
    }
}
