/*
 * Holds the state that the article screen's pages share: LiveData streams for section, related,
 * recommended and headline content, drawer and share button state, and the paywall result required
 * by PianoViewModel. Most members are created lazily on first access. It also keeps a copy of an
 * analytics source type and org list. loadSourceInfo reads them from the tracker, and submitSource
 * writes them back. Each of switchToMoreOnThis, clearSource and updateOrgList ends by calling
 * submitSource. The drawerOpen and articleLoaded flags decide whether a report is suppressed, so
 * set them before changing the source.
 */
package com.daltavel.scmpapp.article.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import analytics.AnalyticsSource
import drawer.Mode
import manager.FloatingVideoController
import app.remoteconfig.PianoManager2 as PianoManager
import app.ui.model.ArticleNode2
import navigation.ArticleNavigationState
import navigation.NavigationState
import analytics2.PageTypeMapper.PageType
import app.remoteconfig.ArticleRepository
import settings.PianoSettings

import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import com.daltavel.scmpapp.viewmodel.PianoViewModel
import com.daltavel.scmpapp.viewmodel.PaywallStatus
import com.daltavel.scmpapp.view.props.ArticleActivityProp
import androidx.drawerlayout.widget.DrawerLayout
import model.ShareFabState
import paywall.UserStatus

class ArticlesSharedViewModel : BaseViewModel(), PianoViewModel {

    override val paywallStatus: PaywallStatus by lazy {
        PaywallStatus()
    }

    val sectionLiveData by lazy {
        MutableLiveData<Any>()
    }

    val sectionArticles by lazy {
        MutableLiveData<Any>()
    }

    val moreArticles by lazy {
        MutableLiveData<ChildArticleViewClickState>()
    }

    val linkedArticles by lazy {
        MutableLiveData<ChildArticleViewClickState>()
    }

    // Forwards the click states of both sources
    val combinedArticles by lazy {
        // A MediatorLiveData forwards only while it has an active observer. The value is not
        // merged: whichever of moreArticles or linkedArticles changed last replaces it.
        MediatorLiveData<ChildArticleViewClickState>().apply {
            addSource(moreArticles) { value = it }
            addSource(linkedArticles) { value = it }
        }
    }

    val breakingNews by lazy {
        MutableLiveData<Any>()
    }

    val articleRepository: ArticleRepository by lazy {
        SCMPApplication.appComponent.getArticleRepository()
    }

    val recommendations by lazy {
        MutableLiveData<Any>()
    }

    val relatedArticles by lazy {
        MutableLiveData<Any>()
    }

    var articleId: String = ""
    var articleTitle: String = ""
    var navigationState: NavigationState = ArticleNavigationState.Initial()
    var parentArticle: ArticleNode2? = null
    var itemCount: Int = 0
    var currentArticle: ArticleNode2? = null
    var selectedPosition: Int = -1
    var pageIndex: Int = 0

    /**
     * sourceType is set only by loadSourceInfo and cleared by clearSource. sourceId is also
     * changed by switchToMoreOnThis and updateOrgList. Until loadSourceInfo runs, both are null.
     */
    private var sourceType: AnalyticsSource.Type? = null
    private var sourceId: String? = null

    var drawerOpen = false
    var articleLoaded = false

    val seriesArticles by lazy {
        MutableLiveData<Any>()
    }

    val analytics: FloatingVideoController by lazy {
        FloatingVideoController()
    }

    val headlines by lazy {
        MutableLiveData<ArticleActivityProp>()
    }

    /**
     * The first access also resolves pianoManager from the application instance, because the
     * settings are built from it.
     */
    val pianoSettings: PianoSettings by lazy {
        PianoSettings(pianoManager)
    }

    val drawerState by lazy {
        MutableLiveData<Any>()
    }

    val otherLiveData by lazy {
        MutableLiveData<Any>()
    }

    val topStories by lazy {
        MutableLiveData<Any>()
    }

    val sourceLiveData by lazy {
        MutableLiveData<Any>()
    }

    val pageType by lazy {
        PageType.ARTICLE
    }

    override val pianoManager: PianoManager by lazy {
        SCMPApplication.instance.pianoManager
    }

    override val paywallResult: MutableLiveData<Any> by lazy {
        MutableLiveData<Any>()
    }

    override var isLoading = false

    /**
     * Copies the type and org list of the tracker's current source without reporting anything.
     * Call it before switchToMoreOnThis, which tests these copies. If the tracker has no current
     * source, both become null.
     */
    fun loadSourceInfo() {
        sourceType = analyticsTracker.currentSource()?.type
        sourceId = analyticsTracker.currentSource()?.orgList
    }

    /**
     * Only a source of type ARTICLE with org list RECOMMENDED_FOR_YOU is rewritten to MORE_ON_THIS
     * and resubmitted. Any other source is left as it is and nothing is reported.
     */
    fun switchToMoreOnThis() {
        if (sourceType == AnalyticsSource.Type.ARTICLE && sourceId == AnalyticsSource.OrgList.RECOMMENDED_FOR_YOU.value){
            sourceId = AnalyticsSource.OrgList.MORE_ON_THIS.value
            submitSource()
        }
    }

    /**
     * When suppressed, nothing is sent and the tracker keeps its earlier source. For example, with
     * drawerOpen true and articleLoaded false, the update is dropped until a later call.
     */
    fun submitSource() {
        if (!isSourceSuppressed()){
            analyticsTracker.updateSource(sourceType, sourceId)
        }
    }

    /**
     * The tracker is told of an empty source. Because the type is now null, the series widget rule
     * cannot block this report; only the drawer rule can.
     */
    fun clearSource() {
        sourceType = null
        sourceId = null
        submitSource()
    }

    /**
     * Replaces only the org list; the source type is kept.
     */
    fun updateOrgList(orgList: String) {
        sourceId = orgList
        submitSource()
    }

    // No source is reported while the drawer is open before the article has loaded, or for the series page widget
    private fun isSourceSuppressed(): Boolean {
        return (drawerOpen && !articleLoaded) or (sourceType == AnalyticsSource.Type.SERIES && sourceId == AnalyticsSource.OrgList.SERIES_PAGE_WIDGET.value)
    }

    private val analyticsTracker = AnalyticsSource.Tracker

    /** The screen's orientation, set as the configuration changes. */
    val orientation by lazy {
        MutableLiveData<Int>()
    }

    /** The reader's subscription status; the screen shows the plus paywall for it. */
    val userStatus by lazy {
        MutableLiveData<UserStatus>()
    }

    val shareFabState by lazy {
        MutableLiveData<ShareFabState>()
    }

    val shareFabBottomMargin by lazy {
        MutableLiveData<Float>()
    }

    /** Reports the result of a subscription flow, so the pages reload for the new status. */
    fun refresh() {
        // postValue lets this run off the main thread. If it is posted several times before the
        // main thread runs, observers see only the last value.
        paywallResult.postValue(true)
    }

    /** The screen counts as loading while a drawer is being dragged or settling. */
    fun setLoading(drawerState: Int) {
        isLoading = drawerState != DrawerLayout.STATE_IDLE
    }

    /**
     * Describes a child article click: the direction the view starts from, the child, an optional
     * parent and whether the drawer animates. As a data class, two states with equal fields
     * compare equal.
     */
    data class ChildArticleViewClickState(
        val startDirection: Mode,
        val childArticle: ArticleNode2,
        val parentArticleLite: ArticleNode2?,
        val animateDrawer: Boolean
    )
}
