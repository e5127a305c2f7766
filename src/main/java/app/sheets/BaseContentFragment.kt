package app.sheets

import android.view.View
import androidx.annotation.LayoutRes
import app.articles.CheckPathQuery
import app.articles.DeepLinkResult
import app.articles.TopicQuery
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import state.DataLoadState
import state.DataState

/**
 * A page that shows what its link resolves to: the link's path is checked, and a topic found
 * there is looked up and handed to [handleDeepLink]. Without a valid link the page shows what
 * its intent's extras name ([readIntentExtras]). Taps on the page's action bar arrive here.
 */
abstract class BaseContentFragment<T : BaseViewModel>(@LayoutRes layoutRes: Int) :
    ActionBarPageFragment<T>(layoutRes) {

    /** Looks up what a link's path is: a topic with its details. */
    val urlAliasRepository = UrlAliasRepository()

    /** The page's status views, which [setRootView] finds under the page's root. */
    var progressHud: View? = null
    var toastView: View? = null
    var loadingView: View? = null
    var errorView: View? = null

    private var rootView: View? = null

    private var resumedBefore = false

    abstract fun handleDeepLink(
        result: DeepLinkResult.Result,
        isAppJustLaunch: Boolean,
        urlAlias: String,
        needToCheck: Boolean,
        isPush: Boolean
    )

    /** Whether the page resolves [urlAlias] as a link. */
    open fun isValidUrlAlias(urlAlias: String?): Boolean = !urlAlias.isNullOrEmpty()

    override fun isSupportedAlias(alias: String): Boolean = isValidUrlAlias(alias)

    /** The page shows what its intent names, without resolving a link. */
    open fun readIntentExtras() {}

    /** The page's views are built again from what it holds: the old ones go first. */
    open fun rebuildLayout() = releaseViews()

    /** The page's views go, before they are built again or the page ends. */
    open fun releaseViews() {}

    /** The page is on screen again. */
    open fun onFragmentShown() {}

    /** The page's content loads again. */
    open fun scheduleRefresh() {}

    fun setRootView(view: View) {
        rootView = view
    }

    @JvmName("setPageLoading")
    fun setLoading(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
        loadingView?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setRefreshing(isRefreshing: Boolean) {
        if (isRefreshing) scheduleRefresh()
    }

    /** The first load: the link the page was opened with, else its intent's extras. */
    fun fetchInitialData() {
        if (isValidUrlAlias(activity?.intent?.getStringExtra("urlAlias"))) identifyDeepLink() else readIntentExtras()
    }

    /** The page loads again from its link or extras. */
    fun fetchData() = fetchInitialData()

    override fun onResume() {
        super.onResume()
        if (resumedBefore) onFragmentShown()
        resumedBefore = true
    }

    override fun onDestroyView() {
        releaseViews()
        super.onDestroyView()
    }

    override fun handleCheckPathResult(pathItem: CheckPathQuery.PathItem, isOpinion: Boolean, urlAlias: String, shouldDismiss: Boolean, isInline: Boolean) {
        val entityUuid = (pathItem as? CheckPathQuery.Topic)?.entityUuid() ?: return
        urlAliasRepository.fetchTopic(entityUuid)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ state ->
                hideLoading()
                setLoading(false)
                val topic = ((state as? DataState.Success<*>)?.data as? DeepLinkResult.TopicContainer)?.node()?.topic()
                if (topic != null) handleDeepLink(topic, false, urlAlias, false, activity?.intent?.getBooleanExtra("from_push", false) ?: false)
                else onCheckPathError()
            }, { onCheckPathError() })
            .addTo(disposeBag)
    }

    override fun onCheckPathError() {
        setLoading(false)
        readIntentExtras()
    }

    /**
     * Looks up a link's path: a path that is a topic gives the topic with its details, wrapped as
     * a [DeepLinkResult.TopicContainer]; other paths give an empty container.
     */
    class UrlAliasRepository {
        private val pathSource by lazy { SCMPApplication.dataComponent.deepLinkPathSource() }

        fun fetch(urlAlias: String?): Observable<DataState<DeepLinkResult.TopicContainer>>? =
            urlAlias?.takeIf { it.isNotEmpty() }?.let { alias ->
                pathSource.checkPath(alias).concatMap { state ->
                    val item = ((state as? DataLoadState.Success<*>)?.data as? CheckPathQuery.Data)?.checkPath()
                        .let { (it as? CheckPathQuery.UrlPath)?.item() as? CheckPathQuery.Topic }
                    when {
                        item?.entityUuid() != null -> fetchTopic(item.entityUuid()!!)
                        state is DataLoadState.Loading -> Observable.empty()
                        else -> Observable.just(DataState.DataSuccess(DeepLinkResult.TopicContainer(null)))
                    }
                }
            }

        fun fetchTopic(entityUuid: String): Observable<DataState<DeepLinkResult.TopicContainer>> =
            pathSource.topicDetails(entityUuid).concatMap { state ->
                when (state) {
                    is DataLoadState.Success<*> -> {
                        val topic = (state.data as? TopicQuery.Data)?.topic?.fragments?.topic
                        Observable.just(DataState.DataSuccess(DeepLinkResult.TopicContainer(
                            DeepLinkResult.TopicWrapper(topic?.let { DeepLinkResult.TopicDetails(it) }))))
                    }
                    is DataLoadState.Failed -> Observable.just<DataState<DeepLinkResult.TopicContainer>>(DataState.DataError(state.error))
                    else -> Observable.empty()
                }
            }
    }
}
