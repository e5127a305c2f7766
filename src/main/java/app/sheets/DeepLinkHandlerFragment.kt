/*
 * Turns a link alias taken from the hosting activity's intent into one of three outcomes: an
 * in-app screen, a handoff of the link to another handler, or a return to home. identifyDeepLink
 * chooses the alias and the launch flags. checkPath sends the alias's path to the
 * ArticleUrlResolver, and processCheckPathResult acts on the redirect, path or empty result.
 * Subclasses decide which aliases are supported and show resolved items through
 * handleCheckPathResult. checkPathForSubSection resolves without closing screens: it follows
 * redirects by recursing and reports success through onDone. Every query subscription is added to
 * disposeBag, and both repositories are created only on first use.
 */
package app.sheets

import android.net.Uri
import android.os.Bundle
import androidx.annotation.LayoutRes
import app.articles.CheckPathQuery
import app.date.newThreadToUi
import app.deeplink.ArticleUrlResolver
import app.deeplink.createDeepLinkIntent
import app.deeplink.finishAllWithTransition
import app.deeplink.createHomeIntent
import app.deeplink.openDeepLinkWithBundle
import app.deeplink.startActivitySafely
import logging.Logger
import io.reactivex.rxkotlin.addTo
import app.settings.UserPreferences
import state.DataLoadState
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.view.props.ActivityProp
import com.daltavel.scmpapp.viewmodel.BaseViewModel

abstract class DeepLinkHandlerFragment<T : BaseViewModel>(@LayoutRes private val layoutRes: Int = 0) : BaseViewModelFragment<T>(layoutRes) {

    /**
     * lazy() with no mode is synchronized, so the provider runs once, on the first
     * getCheckPathRepository() call, and not when the fragment is built.
     */
    private val checkPathRepository: Lazy<ArticleUrlResolver> = lazy(CheckPathRepositoryProvider)
    private val configRepository: Lazy<UserPreferences> = lazy(ConfigRepositoryProvider)

    /**
     * Gates the whole deep-link flow: an alias the subclass rejects sends the user straight to
     * goHome without any query.
     */
    abstract fun isSupportedAlias(alias: String): Boolean
    /**
     * Called before showLoading for every supported alias, including the instant aliases that
     * never query.
     */
    open fun onDeepLinkStart() {}
    /**
     * Called when a query ends in DataLoadState.Failed on either path, and in
     * checkPathForSubSection when a redirect points back at the path just resolved.
     */
    open fun onCheckPathError() {}

    /**
     * Observers are set up before views.
     */
    override fun setup() {
        setupObservers()
        setupViews()
    }

    fun identifyDeepLink(optionalAlias: String? = null) {

        Logger.log("[deep-link][fetch-data] identifyDeepLink...")

        val bundle = activity?.intent?.getBundleExtra("intent_bundle")
        val temp = bundle?.getParcelable<ActivityProp>("activity_prop")
        val path = activity?.intent?.data?.path ?: ""
        // The first non-null source wins: the argument, then ActivityProp.urlAlias from the
        // bundle, then the "urlAlias" extra, then the intent data path. Without an activity or
        // data this falls through to "".
        val alias = optionalAlias ?: temp?.urlAlias ?: activity?.intent?.getStringExtra("urlAlias") ?: path
        // Each flag is false when the extra is missing or there is no activity.
        val fromHamburgerMenu = activity?.intent?.getBooleanExtra("from_menu", false) ?: false
        val fromFavourites = activity?.intent?.getBooleanExtra("from_favour", false) ?: false
        val openInline = activity?.intent?.getBooleanExtra("inline_article", false) ?: false
        val isFromNodeTag = activity?.intent?.getBooleanExtra("isFromNodeTag", false) ?: false

        //deep-link
        if (isSupportedAlias(alias)) {
            onDeepLinkStart()
            // Example: "/opinion/foo" sets isFromOpinion and is queried as "/foo". replace()
            // removes every "/opinion" in the alias, not just the first.
            val isFromOpinion = alias.contains("/opinion")
            val checkPathAlias = if (isFromOpinion) alias.replace("/opinion", "") else alias

            Logger.log("[deep-link][fetch-data] Loading check path result...")

            showLoading()

            // The match is on the original alias, not the stripped one, and loading is already
            // shown even for these direct branches.
            when (alias) {
                "/instant_home" -> goHome()
                "/instant_topic", "/instant_more", "/instant_article" -> {
                    activity?.let { it.startActivitySafely(it.createHomeIntent()) }
                }
                else -> {
                    // shouldGoHome stays at its default of true here, so a resolved non-Topic item
                    // is followed by goHome.
                    checkPath(
                        checkPathInput = checkPathAlias,
                        fromMenu = fromHamburgerMenu,
                        fromFavour = fromFavourites,
                        isOpinion = isFromOpinion,
                        urlAlias = alias,
                        inlineArticle = openInline,
                        isFromNodeTag = isFromNodeTag
                    )
                }
            }
        } else {
            goHome()
        }
    }

    private fun checkPath(
        checkPathInput: String,
        fromMenu: Boolean = false,
        fromFavour: Boolean = false,
        isOpinion: Boolean = false,
        urlAlias: String = "",
        shouldGoHome: Boolean = true,
        inlineArticle: Boolean = false,
        isFromNodeTag: Boolean = false
    ) {
        // Any exception while parsing or starting the query falls back to handing the raw input
        // over, as for other hosts.
        try {
            val url: Uri = Uri.parse(checkPathInput)
            if (url.host == "www.news.example" || url.host == null) {
                val urlPath: String = url.path ?: ""
                getCheckPathRepository().loadArticle(urlPath).newThreadToUi().subscribe(
                        { dataLoadState -> processCheckPathResult(dataLoadState, fromMenu, fromFavour, isOpinion, urlPath, shouldGoHome, inlineArticle, isFromNodeTag) }
                ).addTo(disposeBag)
            } else {
                // links to other hosts are handed over as they are
                activity?.let {
                    val bundle: Bundle? = activity?.intent?.getBundleExtra("intent_bundle")
                    it.openDeepLinkWithBundle(checkPathInput, bundle)
                }
            }
        } catch (e: Exception) {
            activity?.let {
                val bundle: Bundle? = getActivity()?.intent?.getBundleExtra("intent_bundle")
                it.openDeepLinkWithBundle(checkPathInput, bundle)
            }
        }
    }

    /**
     * Unlike checkPath, the whole input string is queried, not just its path. Nothing here
     * finishes the activity or calls goHome.
     */
    fun checkPathForSubSection(
        checkPathInput: String,
        fromMenu: Boolean = false,
        fromFavour: Boolean = false,
        isOpinion: Boolean = false,
        deepLinkUrlAlias: String = "",
        onDone: (() -> Unit)? = null,
        shouldGoHome: Boolean = false
    ) {
        // A Success whose data is not a UrlRedirect or UrlPath, or a UrlPath with a null item,
        // ends silently without onDone.
        getCheckPathRepository().loadArticle(checkPathInput).newThreadToUi().subscribe(
                {
                    if (it is DataLoadState.Success<*>) {
                        Logger.log("[deep-link][checkPathForHomeSection] Check path result loaded.")

                        it.data.let {
                            val data: CheckPathQuery.CheckPath? = (it as? CheckPathQuery.Data)?.checkPath()
                            when (data) {
                                is CheckPathQuery.UrlRedirect -> {
                                    activity?.let { _ ->
                                        data.toUrl()?.let {
                                            // Redirects recurse with shouldGoHome left at its
                                            // default of false on every hop, unless the target
                                            // path is the one just resolved: that link can't be
                                            // checked, as with a failed query.
                                            if (Uri.parse(data.fromUrl().orEmpty()).path != Uri.parse(it).path
                                                && Uri.parse(checkPathInput).path != Uri.parse(it).path) {
                                                checkPathForSubSection(it, fromMenu, fromFavour, isOpinion, deepLinkUrlAlias, onDone)
                                            } else {
                                                onCheckPathError()
                                            }
                                        }
                                    }
                                }
                                is CheckPathQuery.UrlPath -> {
                                    data.item()?.let {
                                        // shouldDismiss is false here, while
                                        // processCheckPathResult keeps the default of true.
                                        handleCheckPathResult(it, isOpinion, data.urlAlias(), shouldDismiss = false)
                                        onDone?.invoke()
                                    }
                                }
                            }
                        }

                    } else if (it is DataLoadState.Failed) {
                        onCheckPathError()
                        val e: Throwable? = (it as DataLoadState.Failed).error
                        Logger.log("[deep-link][fetch-data] Error is found when querying CheckPath. ${e?.message}")
                    }
                }
        ).addTo(disposeBag)
    }

    /**
     * The subclass shows the resolved item; shouldDismiss and isInline let callers change how it
     * is presented.
     */
    abstract fun handleCheckPathResult(pathItem: CheckPathQuery.PathItem, isOpinion: Boolean, urlAlias: String, shouldDismiss: Boolean = true, isInline: Boolean = false)

    /**
     * it is the raw DataLoadState emitted by loadArticle; urlAlias is the queried path, not the
     * original alias.
     */
    private fun processCheckPathResult(
        it: Any?,
        fromMenu: Boolean,
        fromFavour: Boolean,
        isOpinion: Boolean,
        urlAlias: String,
        shouldGoHome: Boolean,
        inlineArticle: Boolean,
        isFromNodeTag: Boolean
    ) {
        if (it is DataLoadState.Success<*>) {
            Logger.log("[deep-link][fetch-data] Check path result loaded.")

            it.data.let {
                val data: CheckPathQuery.CheckPath? = (it as? CheckPathQuery.Data)?.checkPath()
                when (data) {
                    is CheckPathQuery.UrlRedirect -> {
                        activity?.let { currentActivity ->
                            data.toUrl()?.let { toUrl ->
                                if (Uri.parse(toUrl).host != null && (Uri.parse(toUrl).host != Uri.parse("https://www.news.example").host)) {
                                    val bundle: Bundle? = activity?.intent?.getBundleExtra("intent_bundle")
                                    currentActivity.openDeepLinkWithBundle(toUrl, bundle)
                                    currentActivity.finish()
                                } else {
                                    // The comparison uses paths only, so a redirect that changes
                                    // only the query string counts as a loop and is not restarted.
                                    if (Uri.parse(data.fromUrl().orEmpty()).path != Uri.parse(toUrl).path) {
                                        // Restarts the whole flow in a fresh activity with the
                                        // redirect target as its alias, carrying the original
                                        // flags across.
                                        currentActivity.startActivitySafely(
                                            intent = currentActivity.createDeepLinkIntent(
                                                urlAlias = toUrl,
                                                fromMenu = fromMenu,
                                                fromFavour = fromFavour,
                                                isInlineArticle = inlineArticle,
                                                isFromNodeTag = isFromNodeTag
                                            )
                                        )
                                        // Zero enter and exit animations, so the swap to the new
                                        // activity shows no transition.
                                        currentActivity.overridePendingTransition(0, 0)
                                        currentActivity.finish()
                                    } else {
                                        // A redirect to its own path ends the flow here: it goes
                                        // home only when shouldGoHome is true, and otherwise stays
                                        // on the loading state.
                                        if (shouldGoHome) goHome()
                                    }
                                }
                            }
                        }
                    }
                    is CheckPathQuery.UrlPath -> {
                        data.item()?.let {
                            // The "== true" checks treat a null doNotOpenInApp as false. Only
                            // "/knowledge" paths and items flagged this way are handed out.
                            if (data.urlAlias().startsWith("/knowledge")
                                || (it is CheckPathQuery.Topic && it.doNotOpenInApp() == true)
                                || (it is CheckPathQuery.Section2 && it.doNotOpenInApp() == true)) {
                                activity?.let { activity ->
                                    val bundle: Bundle? = activity.intent?.getBundleExtra("intent_bundle")
                                    activity.openDeepLinkWithBundle(data.urlAlias(), bundle)
                                    activity.finish()
                                }
                                // Returns early so handleCheckPathResult and goHome are skipped
                                // for links handed out.
                                return
                            }
                            handleCheckPathResult(it, isOpinion, data.urlAlias(), isInline = inlineArticle)
                            // A Topic result stays open on top; any other item is followed by
                            // goHome after being handed to the subclass.
                            if (shouldGoHome && it !is CheckPathQuery.Topic) {
                                goHome()
                            }
                        }
                    }
                    else -> {
                        // "!= false" is true when there is no activity as well as when it is the
                        // task root. With no activity, the let below does nothing.
                        if (activity?.isTaskRoot != false) {
                            Logger.log("[deep-link][check-path] failed - back to home page")
                            activity?.let {
                                // Passes false where goHome uses the default argument.
                                it.finishAllWithTransition(false)
                            }
                        } else {
                            Logger.log("[deep-link][check-path] failed - back to previous page")
                            activity?.let {
                                it.finish()
                            }
                        }

                    }
                }
            }

        } else if (it is DataLoadState.Failed) {
            // Failure only reports through onCheckPathError; the activity stays open.
            onCheckPathError()
            val e: Throwable? = (it as DataLoadState.Failed).error
            Logger.log("[deep-link][fetch-data] Error is found when querying CheckPath. ${e?.message}")
        }
    }

    protected fun getCheckPathRepository(): ArticleUrlResolver = checkPathRepository.value
    fun getConfigRepository(): UserPreferences = configRepository.value

    /** Opens home and closes the screens of this task, as a failed check path does. */
    private fun goHome() {
        activity?.finishAllWithTransition()
    }

    /**
     * Declared as Function0 so lazy() can take the object directly as its initializer.
     */
    private object CheckPathRepositoryProvider : Function0<ArticleUrlResolver> {
        override fun invoke(): ArticleUrlResolver = SCMPApplication.appComponent.articleUrlResolver()
    }

    private object ConfigRepositoryProvider : Function0<UserPreferences> {
        override fun invoke(): UserPreferences = SCMPApplication.instance.userPreferences
    }
}
