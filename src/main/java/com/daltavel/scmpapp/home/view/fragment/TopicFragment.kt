/*
 * Shows a topic page: a Litho header with the action bar, a follow button, a title that can open a
 * description sheet and an optional sponsor label, above a tabbed ViewPager whose pages are
 * TopicRailFragment instances. The tabs come from relatedTopics. That list is filled either from
 * intent extras, as one default tab, or from a deep link, where each related item's alias is
 * fetched in order and each resolved topic becomes a tab. Once the list is ready, rebuildLayout
 * recreates the header and a new TopicPagerAdapter from it, so pager positions equal list indexes.
 * Page selection, resume and advert events then drive rail refreshes, page-view tracking and
 * advert targeting, and all targeting uses the main topic's advert zone.
 */
package com.daltavel.scmpapp.home.view.fragment

import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.model2.ItemType
import app.model2.Personalization
import app.analytics.TrackingEvent2
import io.reactivex.rxkotlin.addTo
import com.facebook.litho.Column
import com.facebook.litho.ComponentContext
import com.facebook.litho.EmptyComponent
import com.facebook.litho.LithoView
import com.facebook.litho.Row
import com.facebook.litho.Wrapper
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import androidx.core.view.doOnLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.daltavel.scmpapp.home.R
import com.daltavel.scmpapp.home.view.activity.TopicActivity
import com.daltavel.scmpapp.home.viewmodel.HomeSharedViewModel
import com.daltavel.scmpapp.home.viewmodel.TopicViewModel
import com.daltavel.scmpapp.util.CustomTypefaceSpan
import com.daltavel.scmpapp.view.lithography.component.Img
import com.daltavel.scmpapp.view.lithography.component.SponsorLabel
import com.daltavel.scmpapp.view.lithography.widget.ViewPagerComponent
import app.ui.ActivityUtils
import app.ui.AppComponentProvider
import app.ui.FragmentHelper
import app.ui.loadComponentTypeface
import app.ui.getColorCompat
import app.ui.getDimensionPixelSize
import app.ui.getComponentDimensionPixelSize
import app.article.model.ArticleElement
import rx.applySchedulers
import state.DataState
import ih.TopicInfoDialog
import app.article.lithography.ActionBarMenuFactory
import app.article.listener.ActionBarCallbacks
import app.ui.model.TopicUIModel
import com.daltavel.scmpapp.common.global.FollowTarget
import mapper.toTopicItem
import mf.AccountManager
import app.sheets.BaseContentFragment
import kotlin.jvm.internal.Ref
import app.model2.RailLayoutInfo
import app.model2.TopicType
import app.ui.widgets.StickyAdvertHost
import mapper.toContentEntry
import mapper.toDescription
import mapper.toUIModel
import app.deeplink.UriUtils
import app.ui.model.MyNewsAddButtonUIModel
import app.ui.model.StickyAdvert
import app.articles.DeepLinkResult
import app.articles.DeepLinkResult.RelatedLink
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.facebook.drawee.generic.RoundingParams
import app.articles.DeepLinkResult.TopicContainer
import app.articles.DeepLinkResult.TopicDetails
import app.articles.DeepLinkResult.TopicWrapper
import xe.TopicPagerAdapter
import logging.Logger

/**
 * Acts as a StickyAdvertHost through the handler, the two sticky advert layouts and the sticky
 * advert overrides, and as ActionBarCallbacks for the header's follow button.
 */
class TopicFragment : BaseContentFragment<TopicViewModel>(R.layout.fragment_topic), StickyAdvertHost, ActionBarCallbacks {

    private var urlAlias: String? = null
    private var topicUrl: String? = null
    /**
     * When true the header gets no follow button; a deep link sets it from the topic and uses
     * false when the topic gives no value.
     */
    private var disableFollow: Boolean = false
    private var lithoView: LithoView? = null
    /**
     * Tab the pager opens on when it is built; only onRelatedTopicsReady changes it, and it keeps
     * its previous value when no tab matches.
     */
    private var initialPageIndex = 0
    /**
     * Last selected tab; onResume uses it to index relatedTopics directly.
     */
    private var currentPageIndex = 0
    /**
     * True from onPageSelected until the next idle scroll state, so the settle step runs once per
     * page change and not on every scroll.
     */
    private var pageChanging = false
    /**
     * Set only by a TopicDetails deep link. It makes refreshes reload the existing tab fragments
     * instead of calling fetchData, and it makes rebuildLayout push the tab list into the previous
     * adapter.
     */
    private var deepLinked = false
    /**
     * Rail info of the main topic; its advertZone is used for every ad-targeting update whichever
     * tab is shown, and its id keys the follow state.
     */
    private var topicInfo: RailLayoutInfo? = null
    private var homeSharedViewModel: HomeSharedViewModel? = null

    override val handler = Handler()
    override lateinit var stickyAdvertContainer: RelativeLayout
    override lateinit var stickyAdvertLayout: RelativeLayout

    private var actionBarHolder: FrameLayout? = null
    private var viewPagerHolder: FrameLayout? = null
    private var tabLayout: TabLayout? = null
    private var pagerAdapter: TopicPagerAdapter? = null
    private var topicTitle: String? = null
    private var sponsorType: String? = null
    private var sponsorName: String? = null
    private var topicDescription: String? = null
    private var imageUrl: String? = null

    /**
     * Ordered tab list. Every entry added in this class carries rail info, so mapNotNull drops
     * nothing and entry i is the pager page at position i; onPageSelected and onResume rely on
     * this.
     */
    private var relatedTopics = mutableListOf<RelatedTopics>()

    /**
     * After the base refresh it waits 500 ms, then refreshes each TopicRailFragment the adapter
     * holds at that moment; pages of any other type are skipped.
     */
    override fun scheduleRefresh() {
        super.scheduleRefresh()
        Handler().postDelayed({
            pagerAdapter?.fragments?.let { fragments ->
                for (fragment in fragments) {
                    if (fragment is TopicRailFragment) {
                        fragment.refresh()
                    }
                }
            }
        }, 500)
    }

    /**
     * Only a TopicDetails result is handled, yet the tab list is cleared for any result. The
     * topic's fields fill the header state first. With no related items the topic becomes the only
     * tab at once; otherwise every related alias is fetched, tabs are appended as results arrive,
     * and the layout is rebuilt only after all fetches complete.
     */
    override fun handleDeepLink(
        result: DeepLinkResult.Result,
        isAppJustLaunch: Boolean,
        urlAlias: String,
        needToCheck: Boolean,
        isPush: Boolean
    ) {
        relatedTopics.clear()
        if (result is TopicDetails) {
            deepLinked = true
            Logger.d("[deep-link][check-path] Topic: $result")
            topicTitle = result.name()
            imageUrl = result.imageUrl()
            // Each ArticleElement in the description gives one list of UI models built from its
            // children, which toDescription then turns into text; entries of other types, or with
            // null children, add nothing. A null description leaves topicDescription null, and the
            // title then carries no spans.
            topicDescription = result.description()?.run {
                val uiModelList = mutableListOf<List<Any?>>()
                forEach { it ->
                    (it as? ArticleElement)?.children
                        ?.map {
                            (it as ArticleElement).toUIModel()
                        }?.let {
                            uiModelList.add(it)
                        }
                }
                return@run uiModelList.toDescription()
            }
            sponsorName = result.sponsorInfo()?.name()
            sponsorType = result.sponsorInfo()?.type()
            // The parameter of the same name shadows the field, hence the qualifier; the field
            // takes the topic's own alias, not the alias passed in.
            this.urlAlias = result.alias()
            topicUrl = result.url()
            disableFollow = result.disableFollow() ?: false

            // SUPER_TOPIC only when the content types include it; a null list or any other content
            // gives NONE.
            val type = result.contentTypes()
                ?.takeIf { it.contains(TopicType.SUPER_TOPIC.type) }
                ?.let { TopicType.SUPER_TOPIC }
                ?: TopicType.NONE

            // The main topic's rail info carries the default title, while the topic's real name
            // stays in topicTitle for the header and the follow item.
            topicInfo = RailLayoutInfo(
                id = result.id(),
                type = "topic",
                title = getString(com.daltavel.scmpapp.R.string.topic_default_title),
                description = result.summary(),
                entityId = result.id(),
                urlAlias = result.alias(),
                advertZone = result.advertZone(),
                topicType = type
            )
            // Shared with RelatedTopicsHandler. It counts the states received and indexes
            // the fetched related links to pick each tab's title.
            val count = Ref.IntRef()

            val relatedItems = result.relatedItems()
            // Null or empty related items: nothing is fetched and the main topic is shown alone.
            if (relatedItems.isNullOrEmpty()) {
                addFirstTopic(isPush, result)
            } else {
                val relatedTopicList = mutableListOf<io.reactivex.Observable<out DataState<*>>>()
                val fetchedLinks = mutableListOf<RelatedLink>()
                // An item is skipped when its url is null or the repository returns no observable
                // for its alias. The link and its observable are added together, so position i in
                // fetchedLinks names fetch i. Example: items A (no url), B and C give two fetches,
                // and the handler's counter values 0 and 1 pick the titles of B and C.
                relatedItems.forEach { item ->
                    item.url()?.let {
                        val detailUri = Uri.parse(it)
                        urlAliasRepository.fetch(UriUtils.getUrlAlias(detailUri))?.let { topic ->
                            relatedTopicList.add(topic)
                            fetchedLinks.add(item)
                        }
                    }
                }
                // concat subscribes to each fetch only after the previous one completes, so states
                // arrive in link order, which the handler's counter needs. With an empty list
                // concat completes at once, and onRelatedTopicsReady falls back to the single
                // main-topic tab.
                val data = io.reactivex.Observable.concat(relatedTopicList).applySchedulers().doOnComplete {
                    onRelatedTopicsReady(isPush, result)
                }

                // The subscription is added to disposeBag, so it ends when that bag is disposed.
                data.subscribe(RelatedTopicsHandler(fetchedLinks, count, this))
                    .addTo(disposeBag)
            }
        }
    }

    /**
     * Both observers are tied to this fragment's lifecycle and are skipped while
     * homeSharedViewModel is null. Targeting updates reapply the main topic's zone; a sticky
     * advert is placed only when shouldShow is true, and other values are ignored here.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        homeSharedViewModel?.advertTargetingUpdated()?.observe(this) {
            refreshAdvertTargeting()
        }
        FragmentHelper.bindStatusViews(this, progressHud, toastView, loadingView, errorView)
        homeSharedViewModel?.let { sharedViewModel ->
            sharedViewModel.stickyAdvert()?.observe(this, Observer { stickyAdvertObj ->
                if (stickyAdvertObj.shouldShow) {
                    positionStickyAdvert(stickyAdvertObj)
                }
            })
        }
    }

    /**
     * Injection runs only when the host is a TopicActivity; the refresh then passes the current
     * connectivity as the refreshing state.
     */
    override fun onFragmentShown() {
        super.onFragmentShown()
        activity?.let { activity ->
            (activity as? TopicActivity)?.lifecycleComponent?.inject(this)
        }
        refreshTopics(viewModel.networkConnectivityMonitor.isConnected())
    }

    override fun rebuildLayout() {
        super.rebuildLayout()
        // For a deep link, the adapter from the previous build gets the current tab list before a
        // new adapter replaces it further down.
        if (deepLinked) {
            pagerAdapter?.updateItems(relatedTopics.mapNotNull { it.railLayoutInfo }.toList())
        }

        val c = ComponentContext(context)
        activity?.let { ActivityUtils.hideActionSheet(it, animate = false) }
        // The info glyph follows a space, so startIndex below takes the last character as the
        // glyph. Example: title Tech gives five characters before the glyph, so a one-character
        // glyph spans [5, 6).
        val titleWithSymbol = "$topicTitle ${resources.getString(com.daltavel.scmpapp.R.string.icon_btn_info)}"
        val spannableTitle = SpannableStringBuilder(titleWithSymbol)

        // Spans are set only when a description exists; with none, or an empty one, the Text below
        // shows the plain title and nothing opens the sheet.
        topicDescription?.let {
            val infoClickSpan = object : ClickableSpan() {
                // Builds a bottom sheet holding the title and description as they are at tap time,
                // with a close label that dismisses it, then hides any open action sheet.
                override fun onClick(widget: View) {
                    activity?.let { activity ->
                        val topicInfoDialog =
                            TopicInfoDialog(activity, com.daltavel.scmpapp.R.style.TransBottomSheetDialogStyle)
                        val bottomSheetView =
                            layoutInflater.inflate(R.layout.bottom_sheet_dialog_topic, null)
                        val title: TextView = bottomSheetView.findViewById<TextView>(R.id.bottom_sheet_dialog_info_title_textview)!!
                        val desc: TextView = bottomSheetView.findViewById<TextView>(R.id.bottom_sheet_dialog_info_desc_textview)!!
                        val close: TextView = bottomSheetView.findViewById<TextView>(R.id.bottom_sheet_dialog_info_close_textview)!!

                        title.text = topicTitle
                        desc.text = topicDescription
                        close.setOnClickListener { topicInfoDialog.dismiss() }

                        topicInfoDialog.setContentView(bottomSheetView)
                        topicInfoDialog.show()

                        ActivityUtils.hideActionSheet(activity, animate = false)
                    }
                }

                // The clickable text is drawn black without underline instead of the default link
                // style; the glyph's blue comes from its own colour span below.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = c.getColorCompat(com.daltavel.scmpapp.R.color.solid_black)
                    ds.isUnderlineText = false
                }
            }

            val infoSize = c.getComponentDimensionPixelSize(R.dimen.home_topic_info_size)

            spannableTitle.let {
                val startIndex = spannableTitle.length - 1 // info icon glyph
                val endIndex = spannableTitle.length
                // Only the glyph gets the larger size, the font and the blue colour, while the
                // click span runs from index 0, so tapping the title or the glyph opens the sheet.
                it.setSpan(
                    AbsoluteSizeSpan(infoSize),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                it.setSpan(
                    infoClickSpan,
                    0,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val typefaceSpan = CustomTypefaceSpan(
                    "",
                    c.loadComponentTypeface(com.daltavel.scmpapp.R.font.scmp_next)
                )
                it.setSpan(
                    typefaceSpan,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val color = c.getColorCompat(com.daltavel.scmpapp.R.color.dodger_blue)
                it.setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Title row: SPACE_BETWEEN puts the text at the start and the image, or an empty
        // placeholder, at the end.
        val topicTitleView = Row.create(c)
            .widthPercent(100f)
            .minHeightRes(R.dimen.home_topic_title_min_height)
            .marginRes(YogaEdge.TOP, R.dimen.home_topic_title_margin)
            .paddingRes(YogaEdge.HORIZONTAL, com.daltavel.scmpapp.R.dimen.cell_padding_horizontal)
            .justifyContent(YogaJustify.SPACE_BETWEEN)

        val left = Text.create(c)
            .marginRes(YogaEdge.RIGHT, com.daltavel.scmpapp.R.dimen.cell_margin)
            .text(if (topicDescription.isNullOrEmpty()) topicTitle else spannableTitle)
            .textSizeRes(R.dimen.home_topic_title_size)
            .build()

        // Without an image URL an empty wrapper fills the slot, so the row always gets two
        // children.
        val right = imageUrl?.let {
            Img.create(c)
                .url(it)
                .roundingParams(RoundingParams.asCircle())
                .minWidthRes(R.dimen.home_topic_title_image_size)
                .widthRes(R.dimen.home_topic_title_image_size)
                .heightRes(R.dimen.home_topic_title_image_size)
                .placeholderColorRes(com.daltavel.scmpapp.R.color.pale)
        } ?: Wrapper.create(c).delegate(EmptyComponent())

        topicTitleView.child(left)
        topicTitleView.child(right)

        val article = topicInfo?.let { item ->
            // Followed under the topic's name (the rail info's title names its tab).
            Personalization(item.entityId, item.entityUuid, topicTitle ?: item.title, ItemType.TOPIC.value, item.urlAlias).toContentEntry().apply {
                pageReference = this@TopicFragment.topicTitle ?: ""
            }
        }

        val container = Column.create(c)
            .widthPercent(100f)

        val actionBar = ActionBarMenuFactory.createActionBarMenu(
            context = c,
            title = topicTitle,
            pageType = "topic",
            barButtonIconRes = com.daltavel.scmpapp.R.string.icon_burger,
            barButtonColorRes = com.daltavel.scmpapp.R.color.navy_blue,
            myNewsAddButtonUIModel = if (article != null && !disableFollow) {
                MyNewsAddButtonUIModel(
                    personalizationUIModel = article,
                    isMyNewsObs = viewModel.followRepository.followStateOf(topicInfo?.id),
                    isMyNews = viewModel.followRepository.isFollowed(topicInfo?.id),
                    pageName = ItemType.TOPIC.value
                )
            } else {
                null
            },
            actionBarCallbacks = this
        )
        // Only an explicit false means the bar is visible and the activity's margin applies; a
        // hidden bar, or a missing shared view model, uses the fixed padding.
        val actionBarTopMargin = if (homeSharedViewModel?.isActionBarHidden() == false) {
            activity?.let { ActivityUtils.getActionBarTopMargin(it) } ?: 0
        } else {
            context?.getDimensionPixelSize(com.daltavel.scmpapp.R.dimen.action_bar_padding) ?: 0
        }

        container
            .child(
                actionBar
                    .marginPx(YogaEdge.TOP, actionBarTopMargin)
                    .actionBarClickListener(this)
            )
            .child(topicTitleView.build())

        sponsorName?.let { name ->
            container.child(
                SponsorLabel.create(c)
                    .marginRes(YogaEdge.TOP, R.dimen.home_paid_for_by_heading_top_margin)
                    .paddingRes(YogaEdge.HORIZONTAL, com.daltavel.scmpapp.R.dimen.action_bar_padding)
                    .sponsorType(sponsorType ?: getString(R.string.home_paid_for_by))
                    .sponsorName(name)
                    .build()
            )
        }

        actionBarHolder?.addView(
            LithoView.create(
                context,
                container.build()
            )
        )

        // The tabs are first placed at the activity's tab margin, and the check after layout only
        // raises that value. Example: a 150 px margin and a header 210 px tall give 210; a header
        // 120 px tall keeps 150.
        val actionBarHeight = activity?.let { ActivityUtils.getTabLayoutTopMargin(it) } ?: 0
        (tabLayout?.layoutParams as AppBarLayout.LayoutParams).apply {
            topMargin = actionBarHeight
            tabLayout?.layoutParams = this
        }
        // The tabs go below the whole header, which the topic's title row makes taller than the bar.
        actionBarHolder?.doOnLayout { header ->
            (tabLayout?.layoutParams as? AppBarLayout.LayoutParams)?.takeIf { it.topMargin < header.height }?.let {
                it.topMargin = header.height
                tabLayout?.layoutParams = it
            }
        }

        // Without a fragment manager no pager is built. The new adapter takes every tab's rail
        // info in list order.
        fragmentManager?.let { fragmentManager ->
            pagerAdapter =
                TopicPagerAdapter(fragmentManager, relatedTopics.mapNotNull { it.railLayoutInfo }.toList())

            val viewPager = ViewPagerComponent.create(c)
                .widthPercent(100f)
                .heightPercent(100f)
                .pagerViewId(R.id.fragment_topic_viewpager)
                .adapter(pagerAdapter)
                .initOffScreenPageLimit(pagerAdapter!!.count)
                .index(initialPageIndex)
                .tabLayout(tabLayout)
                .listener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                        // The adapter records the selection, and the page is told it has settled,
                        // only after scrolling stops following a page change.
                        if (pageChanging && state == ViewPager.SCROLL_STATE_IDLE) {
                            pagerAdapter?.setSelectedIndex(currentPageIndex)
                            pagerAdapter?.getFragment(currentPageIndex)?.let {
                                (it as? TopicRailFragment)?.onPageSettled()
                            }
                            pageChanging = false
                        }
                    }

                    override fun onPageScrolled(
                        pos: Int,
                        positionOffset: Float,
                        positionOffsetPx: Int
                    ) {
                    }

                    // itemPos indexes relatedTopics directly. Each selection hides any shown
                    // sticky advert, and targeting keeps the main topic's zone for every tab.
                    override fun onPageSelected(itemPos: Int) {
                        val info = relatedTopics[itemPos]
                        updateAnalyticsForPageSelect(info)
                        this@TopicFragment.currentPageIndex = itemPos
                        pageChanging = true
                        showStickyAdvert(StickyAdvert(shouldShow = false))

                        pagerAdapter?.getFragment(itemPos)?.let {
                            (it as? TopicRailFragment)?.onPageVisible()
                        }
                        viewModel.getAdvertView()?.updateAdTargeting(
                            topicInfo?.advertZone,
                            null
                        )
                    }
                })
                .build()
            lithoView = LithoView.create(ComponentContext(context), viewPager)

            viewPagerHolder?.addView(lithoView)
        }
    }

    /**
     * Missing extras become empty strings. The tab list is reset to one default tab for the
     * intent's topic, titled with the topic title and the default title, and then the layout is
     * rebuilt. That tab has no tracking URL, so onResume tracks no page view for it.
     */
    override fun readIntentExtras() {
        super.readIntentExtras()
        topicTitle = activity?.intent?.getStringExtra("title") ?: ""
        urlAlias = activity?.intent?.getStringExtra("urlAlias") ?: ""
        val topicId = activity?.intent?.getStringExtra("id") ?: ""

        val topicInfo = RailLayoutInfo(
            type = "topic",
            title = getString(com.daltavel.scmpapp.R.string.topic_default_title),
            entityId = topicId,
            urlAlias = urlAlias
        )

        relatedTopics.clear()
        relatedTopics.add(
            RelatedTopics(
                topicTitle = "${if (topicTitle != null) topicTitle else ""}: ${getString(com.daltavel.scmpapp.R.string.topic_default_title)}",
                railLayoutInfo = topicInfo,
                presentFragment = TopicRailFragment.newInstance(
                    TopicRailFragment.TopicRailFragmentArgs(
                        type = "topic",
                        title = topicTitle ?: ""
                    ), topicInfo, 0
                )
            )
        )
        rebuildLayout()
    }

    /**
     * Set before the superclass call. The observers in observeViewModel, the action bar margin
     * choice and the sticky advert path all read it, and they skip or fall back while it is null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        homeSharedViewModel = activity?.let {
            ViewModelProviders.of(it).get(HomeSharedViewModel::class.java)
        }
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * The new connectivity state sets the refreshing state before the reload or fetch.
     */
    override fun onNetworkStateChanged(connectivity: Connectivity) {
        refreshTopics(connectivity.state() == NetworkInfo.State.CONNECTED)
    }

    override fun onResume() {
        super.onResume()

        // The first resume only marks the fragment as resumed. Later ones tell the current page it
        // is visible again, track its page view when it has a tracking URL, and reapply ad
        // targeting.
        if (!FragmentHelper.hasBeenResumed(this)) {
            FragmentHelper.setHasBeenResumed(this, true)
        } else {
            pagerAdapter?.getFragment(currentPageIndex)?.let {
                (it as? TopicRailFragment)?.onPageVisible()
            }
            val item = relatedTopics[currentPageIndex]
            if (!item.trackingUrl.isNullOrEmpty()) {
                viewModel.trackerManager.trackPageView(
                    context,
                    source = "topic",
                    url = item.trackingUrl,
                    title = item.topicTitle
                )
            }
            viewModel.getAdvertView()?.updateAdTargeting(
                topicInfo?.advertZone,
                null
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both sticky advert containers must exist in the layout, or the !! throws. Loading shows
        // until fetchInitialData delivers.
        setRootView(view.findViewById<View>(R.id.fragment_topic_root)!!)
        actionBarHolder = view.findViewById(R.id.fragment_topic_actionbar_holder)
        viewPagerHolder = view.findViewById(R.id.fragment_topic_viewpager_holder)
        tabLayout = view.findViewById(R.id.fragment_topic_tablayout)
        stickyAdvertContainer = view.findViewById<RelativeLayout>(R.id.fragment_topic_sticky_advert_container)!!
        stickyAdvertLayout = view.findViewById<RelativeLayout>(R.id.fragment_topic_sticky_advert_layout)!!
        setLoading(true)
        AppComponentProvider.getApplication(this).updateActivity(activity)
        fetchInitialData()
    }

    /**
     * Clears the holders that rebuildLayout fills and releases the pager's LithoView.
     */
    override fun releaseViews() {
        super.releaseViews()
        actionBarHolder?.removeAllViews()
        lithoView?.release()
        viewPagerHolder?.removeAllViews()
    }

    /**
     * The connected flag only sets the refreshing state, so the reload or fetch runs even when
     * offline.
     */
    private fun refreshTopics(connected: Boolean) {
        setRefreshing(connected)
        if (deepLinked) {
            updateRelatedFragments()
        } else {
            fetchData()
        }
    }

    private fun updateRelatedFragments() {
        pagerAdapter?.fragments?.let { fragments ->
            val topicFragments = fragments.filterIsInstance<TopicRailFragment>()
            for (fragment in topicFragments) {
                fragment.reload()
            }
        }
    }

    /** The follow button adds the topic to My News, or removes it, and saves the list. */
    override fun onMyNewsAddClick(item: MyNewsAddButtonUIModel) {
        // A model without a personalization item is ignored; otherwise the topic's followed state
        // is flipped and the list saved.
        val topic = item.personalizationUIModel ?: return
        viewModel.appPersonalizationManager.togglePersonalization(topic.toTopicItem())
        viewModel.appPersonalizationManager.savePersonalization(AccountManager.LoginRequestType.MY_NEWS_ADD_BUTTON)
    }

    /** An article header's follow; the topic page's bar has none. */
    override fun onTopicFollowClick(topic: TopicUIModel?, title: String?, subTitle: String?, target: FollowTarget?, follow: Boolean) = Unit

    /**
     * Null, empty or whitespace-only aliases are rejected.
     */
    override fun isValidUrlAlias(urlAlias: String?): Boolean = !urlAlias.isNullOrBlank()

    /**
     * Forwards unchanged to the base class.
     */
    override fun showStickyAdvert(advert: StickyAdvert, shouldAnimate: Boolean) =
        super.showStickyAdvert(
            advert,
            shouldAnimate
        )

    /**
     * Forwards unchanged to the base class.
     */
    override fun showStickyAdvertAt(stickyAdvert: StickyAdvert, topOffset: Int) =
        super.showStickyAdvertAt(
            stickyAdvert,
            topOffset
        )

    /**
     * Receives each DataState from the combined related-topic fetch. A success carrying
     * TopicDetails appends one tab. The counter advances once a link's fetch ends, on success or
     * failure, and other states leave it unchanged.
     */
    private class RelatedTopicsHandler(
        private val relatedLinkList: List<RelatedLink>,
        private val counter: Ref.IntRef,
        private val fragment: TopicFragment
    ) : (DataState<*>) -> Unit {
        // The counter indexes relatedLinkList. The link's title names the tab, and the topic's own
        // name is used when that title is null or the counter has passed the end of the list.
        // Example: links titled Markets and null, with two successes, give tabs Markets and the
        // second topic's name. A success whose value is not TopicDetails adds no tab but still
        // advances the counter.
        override fun invoke(result: DataState<*>) {
            when (result) {
                is DataState.DataSuccess -> {
                    (result.value as TopicContainer?)?.node()?.let { node ->
                        (node as? TopicWrapper)?.topic()?.let { detail ->
                            if (detail is TopicDetails) {
                                val title =
                                    if (relatedLinkList.size > counter.element) {
                                        relatedLinkList[counter.element].title()
                                    } else {
                                        null
                                    } ?: detail.name()

                                val type = detail
                                    .contentTypes()
                                    ?.takeIf { contentTypes ->
                                        contentTypes.contains(TopicType.SUPER_TOPIC.type)
                                    }
                                    ?.let { TopicType.SUPER_TOPIC }
                                    ?: TopicType.NONE

                                val info = RailLayoutInfo(
                                    id = detail.id(),
                                    type = "topic",
                                    title = title,
                                    description = detail.summary(),
                                    entityId = detail.id(),
                                    urlAlias = detail.alias(),
                                    advertZone = detail.advertZone(),
                                    topicType = type
                                )
                                // The tab title joins the main topic's title and the tab's: Tech
                                // and Markets give "Tech: Markets". The alias is stored as the
                                // tracking URL, which onRelatedTopicsReady matches against the
                                // deep link's alias.
                                fragment.relatedTopics.add(
                                    RelatedTopics(
                                        detail.alias(),
                                        "${fragment.topicTitle}: $title",
                                        info,
                                        TopicRailFragment.newInstance(
                                            TopicRailFragment.TopicRailFragmentArgs(
                                                type = "topic",
                                                title = fragment.topicTitle ?: ""
                                            ),
                                            info,
                                            0
                                        )
                                    )
                                )
                            }
                        }
                    }
                    counter.element++
                }
                is DataState.Failed -> {
                    counter.element++
                }
                else -> Unit
            }
        }
    }

    /**
     * One tab: trackingUrl holds the topic alias, used for page-view tracking and start-page
     * matching; topicTitle is the tracked title; railLayoutInfo feeds the pager adapter.
     */
    data class RelatedTopics(
        val trackingUrl: String? = null,
        val topicTitle: String? = null,
        val railLayoutInfo: RailLayoutInfo? = null,
        val presentFragment: TopicRailFragment
    )

    /**
     * Private extensions on TopicFragment, called only from this class, that act on its tabs,
     * tracking and advert state.
     */
    companion object {
        /**
         * Adds the main topic as a tab, rebuilds, and tracks its page view, marked as app boot
         * when isPush is set. It needs topicInfo already set, as handleDeepLink does before each
         * call; otherwise the !! throws.
         */
        private fun TopicFragment.addFirstTopic(
            isPush: Boolean,
            deepLinkTopic: TopicDetails
        ) {
            relatedTopics.add(
                RelatedTopics(
                    trackingUrl = deepLinkTopic.alias(),
                    topicTitle = "$topicTitle: ${getString(com.daltavel.scmpapp.R.string.topic_default_title)}",
                    railLayoutInfo = topicInfo,
                    presentFragment = TopicRailFragment.newInstance(
                        TopicRailFragment.TopicRailFragmentArgs("topic", topicTitle ?: ""),
                        topicInfo!!,
                        0
                    )
                )
            )
            rebuildLayout()
            viewModel.trackerManager.trackPageView(
                context,
                source = "topic",
                url = relatedTopics.last().trackingUrl,
                title = relatedTopics.last().topicTitle,
                isAppBoot = isPush
            )
        }

        private fun TopicFragment.onRelatedTopicsReady(isPush: Boolean, deepLinkTopic: TopicDetails) {
            // An empty list here means no related fetch produced a topic, so the main topic is
            // shown alone.
            if (relatedTopics.isEmpty()) {
                addFirstTopic(isPush, deepLinkTopic)
            } else {
                // The main topic gets its own tab only when a related item resolves to the same
                // alias. If several tabs match, the last one wins. Example: tab aliases a, b, c
                // and a deep link alias b give index 1.
                relatedTopics.forEachIndexed { index, item ->
                    if (deepLinkTopic.alias() == item.trackingUrl) {
                        initialPageIndex = index
                    }
                }
                // The page view is reported for the start page.
                val startTopic = relatedTopics.getOrElse(initialPageIndex) { relatedTopics.last() }
                viewModel.trackerManager.trackPageView(
                    context,
                    source = "topic",
                    url = startTopic.trackingUrl,
                    title = startTopic.topicTitle,
                    isAppBoot = isPush
                )
                rebuildLayout()
            }
        }

        /**
         * Each selection records both a page view and a PageView tracking event for the tab's
         * alias.
         */
        private fun TopicFragment.updateAnalyticsForPageSelect(item: RelatedTopics) {
            viewModel.trackerManager.trackPageView(
                context,
                source = "topic",
                url = item.trackingUrl,
                title = item.topicTitle
            )
            viewModel.trackerManager.trackEvent(TrackingEvent2.PageView(item.trackingUrl))
        }

        /**
         * Places the sticky advert below the tabs and the status bar. Example: tabs 48 px tall and
         * a 24 px status bar give 72 px, which is stored on the advert and used for placement; a
         * missing view or activity counts as 0.
         */
        private fun TopicFragment.positionStickyAdvert(stickyAdvertObj: StickyAdvert) {
            val tabLayoutHeight = tabLayout?.height ?: 0
            val topOffset =
                tabLayoutHeight + (activity?.let { ActivityUtils.getStatusBarHeight(it) } ?: 0)
            stickyAdvertObj.topOffset = topOffset
            showStickyAdvertAt(stickyAdvertObj, topOffset)
        }

        /**
         * Targeting always uses the main topic's zone, and nothing happens when there is no advert
         * view.
         */
        private fun TopicFragment.refreshAdvertTargeting() {
            viewModel.getAdvertView()?.updateAdTargeting(
                topicInfo?.advertZone,
                null
            )
        }
    }
}
