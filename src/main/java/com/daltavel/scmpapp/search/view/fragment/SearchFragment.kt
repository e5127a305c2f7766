/*
 * Runs the search screen, which has three modes: menu, suggestions and results. The screen hosts
 * three Litho views in frame holders: the search bar, the blurred menu-action strip and the main
 * SearchView. It switches them between SearchViewType states as the user focuses, types, cancels
 * or submits. Input from those components reaches this class through listener callbacks and is
 * passed to the view model's searchManager as query text or history; taps leave the screen as
 * navigation intents. Menu content is kept as three indexed sections (account, trending topics,
 * menu sections), and each build method refills one section and sends the flattened whole through
 * menuContentSubject. Events sent into the Litho trees go through EventHandlers that are captured
 * in layout callbacks, so nothing is delivered until the components have laid out.
 */
package com.daltavel.scmpapp.search.view.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProviders
import com.facebook.litho.Column
import com.facebook.litho.ComponentContext
import com.facebook.litho.EventHandler
import com.facebook.litho.LithoView
import com.facebook.yoga.YogaEdge
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.daltavel.scmpapp.R as AppR
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.NavMenuItem as MenuViewTags
import com.daltavel.scmpapp.common.global.SearchSuggestionType as SearchType
import com.daltavel.scmpapp.menu.view.lithography.component.EditionAlert
import com.daltavel.scmpapp.menu.viewmodel.MenuViewModel
import com.daltavel.scmpapp.search.R
import com.daltavel.scmpapp.search.view.activity.SearchActivity
import com.daltavel.scmpapp.search.view.lithography.MenuActions
import com.daltavel.scmpapp.search.view.lithography.SearchView
import com.daltavel.scmpapp.search.view.lithography.SearchViewSpec.SearchViewType
import com.daltavel.scmpapp.search.view.lithography.event.PreSearchDataChangeEvent
import com.daltavel.scmpapp.search.view.lithography.event.SearchViewTypeChangeEvent
import com.daltavel.scmpapp.search.viewmodel.SearchSharedViewModel
import com.daltavel.scmpapp.search.viewmodel.SearchViewModel
import com.daltavel.scmpapp.view.lithography.event.UpdateFocusEvent
import com.daltavel.scmpapp.view.lithography.widget.SearchBar
import eightbitlab.com.blurview.BlurView
import adapter.SearchAdapter
import app.sheets.BaseFragment
import app.config.LoginScreen
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity as NetworkConnectivity
import app.deeplink.createNotificationCenterIntent as alertsIntent
import app.deeplink.createBookmarkIntent as bookmarksIntent
import app.deeplink.createHistoryIntent as historyIntent
import app.deeplink.createHomeIntent as homeIntent
import app.deeplink.isDeepLink
import app.deeplink.isSectionLink
import app.deeplink.launchIntent
import app.deeplink.createAccountIntent as loginIntent
import app.deeplink.createSettingsIntent as myAccountIntent
import app.deeplink.openUrl as openWebUrl
import app.deeplink.launchIntent as startIntent
import app.deeplink.createTopicIntent as topicIntent
import io.reactivex.rxkotlin.addTo
import app.article.listener.CreateLayoutCallback
import app.article.listener.EditionChangeListener
import app.article.listener.MenuItemClickListener
import app.article.listener.NodeItemClickListener
import listener.SearchBarEventListener
import listener.SearchNavigationListener
import listener.SearchSubmitListener
import app.article.listener.TagClickListener
import app.article.listener.WidgetHeaderActionClickListener
import app.ui.model.UIModel
import app.model2.Edition
import app.model2.MenuItem2
import app.model2.MenuItemType
import app.navigation.MenuSectionEntry
import app.ui.model.MenuContentNode
import app.ui.model.SpacerNode
import app.ui.model.WidgetType2 as TitleType
import node.TopicNode
import node.WidgetHeaderNode
import profile.AccountState
import api.mutation.FetchPolicy
import api.mutation.ContentRequests
import app.home.model.MenuActionUIModel
import rx.debounce
import mf.AccountManager
import app.ui.model.WidgetType2 as SearchTagType
import timber.log.Timber
import app.analytics.TrackingEvent
import app.ui.TemplateFormatter
import app.ui.getDimensionPixelSize as dimenPx
import app.ui.dpToPxInt
import app.ui.getStatusBarHeight
import com.daltavel.scmpapp.util.setLightStatusBar
import app.deeplink.isWebLink
import widget.AccountNode
import widget.SubSectionNode
import widget.TrendingTopicsNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Each listener interface is implemented here and passed into the Litho builders as this, so every
 * click, text or focus event from the search bar, menu actions and SearchView comes back to this
 * one object.
 */
class SearchFragment : BaseFragment<SearchViewModel>(R.layout.fragment_search),
    NodeItemClickListener, WidgetHeaderActionClickListener, TagClickListener,
    SearchBarEventListener, SearchSubmitListener, SearchNavigationListener, MenuItemClickListener {

    /**
     * Scoped to this fragment in initInjection and must not be read before then. It supplies the
     * editions, topic list, section items and sub-section lookups used to build the menu.
     */
    lateinit var menuViewModel: MenuViewModel

    /**
     * Built in setupViews from the fragments in relatedResults and handed to SearchView together
     * with tabLayout.
     */
    private var pagerAdapter: SearchAdapter? = null
    /**
     * Scoped to the activity rather than the fragment, so its backPressEvent is shared with
     * whatever else in SearchActivity reads the same view model.
     */
    private var sharedViewModel: SearchSharedViewModel? = null

    private var editionDialog: AlertDialog? = null
    /**
     * Publish relays carry one-off taps from the search bar; they keep no value, so a tap made
     * before initDataBinding subscribes is lost.
     */
    private val cancelSearchSubject = PublishRelay.create<Unit>()
    private val clearTextSubject = PublishRelay.create<Unit>()
    /**
     * A BehaviorRelay keeps the last list it was given, so SearchView receives the current menu
     * when it subscribes, even if a section was built before that.
     */
    private val menuContentSubject = BehaviorRelay.create<List<MenuContentNode>>()
    private val menuActionsSubject = BehaviorRelay.create<List<MenuActionUIModel>>()

    /**
     * Read from the activity intent. When true, the screen stays out of menu mode: cancelling
     * returns to suggestions, the blur strip is kept hidden, and the bar is focused on start.
     */
    private var onlyShowSearchView = false
    private var pageType: String? = null

    /**
     * Positions of the three sections inside menuContentNodes; the build methods and the login
     * observer index by these.
     */
    private var accountSectionIndex = 0
    private val trendingSectionIndex = 1
    private val menuSectionsIndex = 2
    private var actionBarHolder: FrameLayout? = null
    /**
     * The EditText is found by its tag inside the search bar's Litho tree. Kotlin's lazy caches
     * the first result, null included, so this must first be read only after attachSearchBar has
     * added the bar.
     */
    private val searchInputLazy by lazy { searchBarView?.findViewWithTag<EditText>("search_input") }
    private var viewHolder: FrameLayout? = null
    private var menuActionsHolder: BlurView? = null
    private var tabLayout: TabLayout? = null

    private var menuActionsView: LithoView? = null
    private var searchBarView: LithoView? = null
    private var searchView: LithoView? = null

    /**
     * These handlers are assigned only when Litho calls onCreateLayout. Until then each dispatch
     * through ?. does nothing.
     */
    private var preSearchHandler: EventHandler<PreSearchDataChangeEvent>? = null
    private var viewTypeHandler: EventHandler<SearchViewTypeChangeEvent>? = null
    private var searchBarHandler: EventHandler<UpdateFocusEvent>? = null

    /**
     * Starts as a single spacer so SearchView has something to show before loadPreSearchContent
     * delivers real nodes.
     */
    private var preSearchNodes: List<MenuContentNode> = listOf(SpacerNode(false))
    /**
     * Outer list indexed by the section constants; each inner list holds one section's nodes, and
     * flatten() joins them in index order for display.
     */
    private var menuContentNodes: MutableList<MutableList<MenuContentNode>> = ArrayList()
    /**
     * Filled with one general-category entry in onViewCreated and read in setupViews to create the
     * pager adapter.
     */
    private var relatedResults: MutableList<RelatedSearchResult> = ArrayList()

    private val tracker get() = analyticsTracker
    private val screenInfo = ScreenInfo("search")

    /** The root of this screen's layout, which holds the bar, the tabs, the menu actions and the list. */
    private var contentView: ViewGroup? = null

    /**
     * Stores the root that onViewCreated then searches for the holders, tab layout and blur view.
     */
    private fun setRootLayout(root: ViewGroup?) {
        contentView = root
    }

    /**
     * Injection runs through the activity's lifecycle component only when the host really is a
     * SearchActivity; with any other host the cast yields null and nothing is injected. The
     * searchManager is attached as a lifecycle observer so it follows this fragment's lifecycle.
     */
    override fun initInjection() {
        super.initInjection()
        (activity as? SearchActivity)?.lifecycleComponent?.inject(this)
        lifecycle.addObserver(viewModel.searchManager)
        menuViewModel = ViewModelProviders.of(this).get(MenuViewModel::class.java)
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(SearchSharedViewModel::class.java)

        // Both extras fall back when absent: the flag becomes false and pageType stays null.
        onlyShowSearchView = activity?.intent?.getBooleanExtra("only_show_search_view", false) ?: false
        pageType = activity?.intent?.getStringExtra("pgtype")
    }

    override fun initDataBinding() {
        super.initDataBinding()

        // Each emission of pre-search UI models replaces preSearchNodes and is forwarded to
        // SearchView.
        viewModel.itemsLiveData.observe(this) { handleNodes(it) }

        // Cancel has two outcomes. A search-only screen goes back to suggestions and keeps the
        // typed text; otherwise the input is cleared and the menu is shown. In both cases the blur
        // strip is then toggled.
        cancelSearchSubject
            .debounce()
            .subscribe {
                if (onlyShowSearchView) {
                    switchViewType(SearchViewType.SEARCH_SUGGESTION)
                } else {
                    clearSearchInput()
                    switchViewType(SearchViewType.MENU)
                }
                updateBlurVisibility()
            }.addTo(disposeBag)

        clearTextSubject.debounce().subscribe { clearSearchInput() }.addTo(disposeBag)

        // Login changes are delayed one second and then debounced before the account node is told
        // of them. The node is looked up in the account section rather than kept in a field,
        // because buildAccountSection replaces it with a new one each time.
        val accountStore = viewModel.accountStore
        accountStore
            .loginStatusSubject
            .delay(1000L, TimeUnit.MILLISECONDS)
            .debounce()
            .subscribe({ change ->
                val accountNode = menuContentNodes[accountSectionIndex].find { it is AccountNode } as? AccountNode
                // A signed-in state passes the store's current profile, and any other state passes
                // a null profile, so the node can show either case. If the section holds no
                // AccountNode, the change is ignored.
                accountNode?.onAccountStateChange()?.accept(
                    if (AccountManager.LoginState.SIGNED_IN == change.state) {
                        AccountState(accountStore.getUserProfile())
                    } else {
                        AccountState(null)
                    }
                )
            }, {
                Timber.e("[debug-v6] loginStateChangeEvent - error: $it")
            }).addTo(disposeBag)

        // Menu-action content goes into the behavior relay that MenuActions listens to, so the
        // strip updates without being rebuilt.
        viewModel.getContentLiveData().observe(this) { menuActionsSubject.accept(it) }
        viewModel.subscribedReceiveNotification()
        menuViewModel.topicLiveData.observe(this) { handleTopicList(it) }
    }

    /**
     * The order matters. The adapter must exist before attachSearchView passes it to SearchView,
     * the views must be attached before the sections are built so that updates reach a subscriber,
     * and the three sections are built in index order 0, 1, 2, which resetSection relies on to add
     * exactly one list per call.
     */
    override fun setupViews() {
        super.setupViews()
        val componentContext = ComponentContext(context)

        activity?.setLightStatusBar(true)

        // With no fragment manager, setup stops here and no views are attached.
        val fragmentManager = fragmentManager ?: return
        // map produces a new list, so the relatedResults.clear() in attachSearchView does not
        // empty the list the adapter received.
        pagerAdapter = SearchAdapter(fragmentManager, relatedResults.map { it.presentFragment })

        attachSearchBar(componentContext)
        attachMenuActions(componentContext)
        attachSearchView(componentContext)

        buildAccountSection()
        buildTrendingTopics()
        buildMenuSections()

        fetchMenu()
        viewModel.loadPreSearchContent()
    }

    /**
     * searchView is released and nulled so the next setupViews builds a fresh one. The search bar
     * and menu-action views are only detached, and attachSearchBar and attachMenuActions add those
     * same instances to the new holders.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        actionBarHolder?.removeAllViews()
        menuActionsHolder?.removeAllViews()
        searchView?.release()
        searchView = null
        viewHolder?.removeAllViews()
    }

    // Swallows clicks on the blurred menu actions overlay
    private fun onBlurClick(v: View?) = Unit

    /**
     * The holders are looked up before super.onViewCreated runs, so they are ready for any setup
     * it starts. The general result category is added here, ahead of that call, for setupViews to
     * turn into the pager adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setRootLayout(view.findViewById<ViewGroup>(R.id.fragment_search_root))
        actionBarHolder = contentView?.findViewById(R.id.fragment_search_actionbar_holder)
        viewHolder = contentView?.findViewById(R.id.search_fragment_view_holder)
        tabLayout = contentView?.findViewById(R.id.fragment_search_tablayout)
        menuActionsHolder = contentView?.findViewById(R.id.menu_actions_view_holder)
        menuActionsHolder?.setOnClickListener { onBlurClick(it) }
        val category = getString(R.string.search_result_category_general)
        relatedResults.add(RelatedSearchResult(category, RelatedResultFactory.newInstance(category)))
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Any connectivity change refetches the pre-search content and, unless a topic list is already
     * held, the trending topics.
     */
    override fun onNetworkStateChanged(connectivity: NetworkConnectivity) {
        fetchMenu()
    }

    /**
     * Settings and alert items are refreshed on every resume, since they can change while other
     * screens are open.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshSettingsItems()
        viewModel.refreshAlertItems()
    }

    /**
     * Incoming rows are merged into one list and every model that is not a MenuContentNode is
     * dropped. For example, rows [[A, x], [B]], where x is not a node, become [A, B].
     */
    private fun handleNodes(nodes: List<List<UIModel>>) {
        preSearchNodes = nodes.flatten().filterIsInstance<MenuContentNode>()
        preSearchHandler?.dispatchEvent(PreSearchDataChangeEvent(preSearchNodes))
    }

    /**
     * Focus leads to suggestions only when the screen is in menu mode. Regaining focus while
     * suggestions or results are showing changes nothing and is not tracked again.
     */
    override fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus && viewModel.getViewSpec() == SearchViewType.MENU) {
            tracker.trackSearchFocus()
            switchViewType(SearchViewType.SEARCH_SUGGESTION)
            updateBlurVisibility()
            viewModel.launchWarmUp()
        }
    }

    /**
     * Clears all search history. The tracking flag is true only when the screen was opened with
     * pgtype "plus_home".
     */
    override fun onHomeClick() {
        viewModel.searchManager.removeAllHistory()
        tracker.trackClearHistory("plus_home" == pageType)
    }

    /**
     * Blank text, spaces included, shows suggestions and any other text shows results. In both
     * cases the raw text is still sent as the query and the search type is set back to keyword.
     */
    override fun onTextChanged(editText: EditText, text: String) {
        Timber.d("[text-change-event] onTextChanged - editText: $editText, text: $text")
        if (text.isBlank()) {
            switchViewType(SearchViewType.SEARCH_SUGGESTION)
        } else {
            switchViewType(SearchViewType.SEARCH_RESULT)
        }
        viewModel.searchManager.getQuerySubject().accept(text)
        viewModel.setSearchType(SearchType.KEYWORD)
    }

    override fun onEditorAction(actionId: Int, event: KeyEvent?) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearch("search")
        }
    }

    /**
     * A blank or missing input ends the call before anything is recorded. Otherwise the keyword is
     * saved to history, results are shown and the keyword is sent as the query.
     */
    override fun onSearch(pageType: String) {
        val keyword = searchInput()?.text?.takeIf { it.isNotBlank() }?.toString() ?: return
        viewModel.searchManager.addSearchKeyword(keyword)
        switchViewType(SearchViewType.SEARCH_RESULT)
        viewModel.searchManager.getQuerySubject().accept(keyword)
    }

    /**
     * Opens the topic page for topic nodes
     */
    override fun onNodeItemClick(node: MenuContentNode) {
        // Only topic nodes react to a click; every other node type is ignored.
        when (node) {
            is TopicNode -> {
                openTopic(node)
            }
        }
    }

    override fun onWidgetHeaderClick(node: MenuContentNode) {
        when (node) {
            is TopicNode -> openTopic(node)
            // The search history's clear action.
            is WidgetHeaderNode -> if (node.type == TitleType.SEARCH_HISTORY.value) onHomeClick()
        }
    }

    /**
     * Items without a urlAlias do nothing. Every other click is tracked first, naming the parent
     * with the item as section for a sub-section and the item alone otherwise, and then goes
     * either to a web page or to an in-app topic screen.
     */
    override fun onMenuItemClick(obj: MenuItem2) {
        val redirect = obj.urlAlias ?: return

        tracker.trackLink(redirect)
        tracker.trackEvent(TrackingEvent.ItemClickEvent(obj.type, obj.id, obj.trackingTitle))
        val name = if (obj.isSubSection) obj.parentName else obj.name
        val section = if (obj.isSubSection) obj.name else null
        tracker.trackClick("redirect", "hamburger", screenInfo.page, name, section)

        val isWeb = redirect.toUri().isWebLink()

        if (isWeb) {
            activity?.run { openWebUrl(redirect) }
        } else {
            // For a sub-section that has a parent alias, the parent's section is opened with this
            // sub-section selected in menuViewModel. obj is changed in place to carry the parent's
            // name and id, so the title and id below come from the parent.
            activity?.run {
                var destination = redirect
                val alias = obj.parentUrlAlias
                if (obj.isSubSection && alias != null) {
                    menuViewModel.selectSubSection(obj.parentId, obj)
                    obj.name = obj.parentName
                    obj.id = obj.parentId
                    destination = alias
                }

                val isSectionLink = destination.toUri().isSectionLink()

                // The title prefers sectionTitle, then name, then an empty string. The id is
                // entityId when the destination is a section link and the item id otherwise; a
                // null becomes an empty string.
                val title = obj.sectionTitle ?: obj.name ?: ""
                val id = (if (isSectionLink) obj.entityId else obj.id) ?: ""
                val intent = topicIntent(
                    destination,
                    true,
                    title,
                    id
                )
                launchIntent(intent)
                // The search activity finishes after an in-app destination is launched, but stays
                // open for a web link.
                finish()
            }
        }
    }

    /**
     * Tapping a tag runs it as a typed search, and then the tag's type is recorded as the search
     * type. Only popular-search tags that carry a section server name are tracked.
     */
    override fun onSearchTagClick(
        tagName: String,
        urlAlias: String,
        type: SearchTagType?,
        sectionServerName: String?,
        site: String?
    ) {
        openSearchQuery(tagName)
        viewModel.selectSearchType(type)
        if (type == SearchTagType.POPULAR_SEARCHES && !sectionServerName.isNullOrBlank()) {
            tracker.trackPopularSearch(sectionServerName, "plus_home" == pageType)
        }
    }

    override fun onViewClick(view: View) {
        // Views are dispatched by their tag against the NavMenuItem values; a view whose tag
        // matches none of the four is ignored.
        when (view.tag) {
            MenuViewTags.BOOKMARKS -> openBookmarks()
            MenuViewTags.HISTORY -> openHistory()
            MenuViewTags.ALERT -> openAlerts()
            MenuViewTags.SETTINGS -> openMyAccount()
        }
    }

    /**
     * Only editions whose isEnabled is exactly true are offered, so a null flag counts as
     * disabled. The dialog is anchored to the top-right of the screen, 24 dp in from the right
     * edge, with its top at the clicked view's on-screen y.
     */
    override fun showEditionDialog(view: View) {
        val editions = menuViewModel.editionList?.filter { it.isEnabled == true }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        Timber.d("[debug-v6] onEditionClick - ${location[0]}, ${location[1]}")
        val yLocation = location[1]
        activity?.let { dialogContext ->
            val builder = AlertDialog.Builder(dialogContext).apply {
                val componentContext = ComponentContext(this@SearchFragment.context)
                val editionPicker = EditionAlert.create(componentContext)
                    .editionList(editions)
                    .currentEdition(menuViewModel.currentEdition)
                    .listener(object : EditionChangeListener {
                        // Choosing an edition restarts the app: the dialog is dismissed, the
                        // edition is stored and tracked, application state is reset, and home is
                        // launched while finishAffinity closes every activity in this task. The
                        // exit uses no enter animation and a slide-down exit.
                        override fun onEditionChanged(edition: Edition) {
                            editionDialog?.dismiss()

                            tracker.setEdition(edition.id, edition.code)
                            menuViewModel.setEdition(edition)

                            tracker.trackClick("redirect", "hamburger", edition.code)

                            SCMPApplication.resetState()

                            val intent = dialogContext.homeIntent()
                            dialogContext.launchIntent(intent)
                            dialogContext.finishAffinity()
                            dialogContext.overridePendingTransition(0, AppR.anim.anim_slide_out_down_accelerate)
                        }
                    })
                    .build()
                setView(LithoView.create(componentContext, editionPicker))
            }

            // The title feature is requested before show, because a window feature cannot be
            // requested once content is set. The size is applied after show so the dialog's own
            // layout does not override it.
            editionDialog = builder.create().apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.attributes?.apply {
                    gravity = Gravity.END or Gravity.TOP
                    x = 24.dpToPxInt()
                    y = yLocation
                }
                show()
                window?.setLayout(
                    dialogContext.dimenPx(AppR.dimen.menu_edition_alert_width),
                    dialogContext.dimenPx(AppR.dimen.menu_edition_alert_height)
                )
            }
        }
    }

    /**
     * The request type is stored on the account store before the login screen opens, marking that
     * the login came from the menu.
     */
    override fun onLoginClick(view: View) {
        activity?.let { activity ->
            viewModel.accountStore.setLoginRequestType(AccountManager.LoginRequestType.MENU)
            val intent = activity.loginIntent(LoginScreen.LOGIN, AccountManager.LoginRequestType.MENU)
            activity.launchIntent(intent)
        }
    }

    override fun onClose() {
        tracker.trackEvent(TrackingEvent.BackEvent())
        tracker.trackClick("close", "hamburger", screenInfo.page)
        // Closing is passed to the activity through the shared view model instead of finishing
        // here.
        sharedViewModel?.backPressEvent?.value = true
    }

    /**
     * When no topic list has loaded, the section holds one spacer; otherwise it holds a trending
     * header followed by one node with all topics.
     */
    private fun buildTrendingTopics() {
        resetSection(trendingSectionIndex)
        menuViewModel.currentTopicList?.let {
            val trendingItem = TrendingTopicsNode(items = it)
            menuContentNodes[trendingSectionIndex].add(
                WidgetHeaderNode(type = TitleType.TRENDING_TOPICS.value)
            )
            menuContentNodes[trendingSectionIndex].add(trendingItem)
        } ?: menuContentNodes[trendingSectionIndex].add(SpacerNode(false))

        menuContentSubject.accept(menuContentNodes.flatten())
    }

    /**
     * The list is stored on menuViewModel before the rebuild, because buildTrendingTopics reads
     * currentTopicList and not the argument.
     */
    private fun handleTopicList(list: List<MenuItem2>?) {
        menuViewModel.setTopicList(list)
        Timber.d("[debug-v6] menuViewModel.topicList.observe -> setupMenuTopicList()")
        buildTrendingTopics()
    }

    /**
     * The whole section is replaced by one new AccountNode, built from the current edition and
     * profile, so a previous node and its state are dropped.
     */
    private fun buildAccountSection() {
        resetSection(accountSectionIndex)
        val accountNode = AccountNode(
            currentEdition = menuViewModel.currentEdition,
            user = viewModel.accountStore.getUserProfile()
        )
        menuContentNodes[accountSectionIndex] = mutableListOf(accountNode)

        menuContentSubject.accept(menuContentNodes.flatten())
    }

    /**
     * For each top-level section, a header is added with the name in upper case and a small top
     * margin, or a medium one for every header after the first. Then each child item is added as a
     * SubSectionNode row.
     */
    private fun buildMenuSections() {
        resetSection(menuSectionsIndex)
        menuViewModel.getSectionItems()?.forEachIndexed { index, sectionItem ->
            menuContentNodes[menuSectionsIndex].add(
                WidgetHeaderNode(
                    type = TitleType.MENU_SECTIONS.value,
                    title = sectionItem.name?.uppercase() ?: "",
                    marginTop = if (index > 0) AppR.dimen.widget_header_search_margin_top_medium else AppR.dimen.widget_header_search_margin_top_small
                )
            )
            // Each row starts with the item itself. If currentSectionList has an entry whose url
            // equals the item's urlAlias, that entry's sub-sections are appended after the item,
            // except any that point back to the item or that isDeepLink() accepts. For example,
            // entries [self, a, b] with b a deep link give the row [item, a'], where a' is built
            // by buildSubSection.
            sectionItem.children?.forEach { item ->
                val list: MutableList<MenuItem2> = mutableListOf(item)
                menuViewModel.currentSectionList?.find { s -> s.url == item.urlAlias }
                    ?.let { subSectionFacade ->
                        val subSections = ArrayList<MenuItem2>()
                        subSectionFacade.subSections.let { subs ->
                            subs.filter { it.url != item.urlAlias && it.url?.toUri()?.isDeepLink() != true }
                                .map { sub ->
                                    buildSubSection(sub, item, subSectionFacade)
                                }.let { modifiedSubs ->
                                    item.sectionTitle = subSectionFacade.name
                                    subSections += modifiedSubs
                                    list += modifiedSubs
                                    // The item is changed in place: its sectionTitle becomes the
                                    // entry's name and its children become the built sub-sections.
                                    item.children = modifiedSubs
                                }
                        }
                    }
                menuContentNodes[menuSectionsIndex].add(SubSectionNode(list))
            }
        }

        menuContentSubject.accept(menuContentNodes.flatten())
    }

    /**
     * The new item keeps the parent's name, id and alias, which onMenuItemClick later uses to open
     * the parent section with this sub-section selected. Its sectionTitle is the section name in
     * upper case.
     */
    private fun buildSubSection(entry: MenuSectionEntry, parent: MenuItem2, section: MenuSectionEntry): MenuItem2 = MenuItem2().apply {
        id = entry.id
        name = entry.name
        urlAlias = entry.url

        isSubSection = true
        type = MenuItemType.SUB_SECTION
        parentName = parent.name
        parentId = parent.id
        parentUrlAlias = parent.urlAlias
        sectionTitle = section.name?.uppercase(Locale.ROOT)
    }

    private fun openTopic(topicNode: TopicNode) {
        Timber.d("[node-item-click] onTopicItemClicked - Topic name: ${topicNode.name}")
        // Nothing is tracked or opened for a topic without a url, or once the fragment has no
        // activity. A missing name or id is passed as an empty string.
        activity?.let { activity ->
            val url = topicNode.url ?: return
            tracker.trackEvent(TrackingEvent.ItemClickEvent(MenuItemType.TOPIC, topicNode.id, topicNode.name))
            tracker.trackClick(
                "redirect",
                "hamburger",
                screenInfo.page,
                topic = topicNode.name
            )

            val theUrl = url
            val intent = activity.topicIntent(
                theUrl,
                true,
                topicNode.name ?: "",
                topicNode.id ?: ""
            )
            activity.launchIntent(intent)
        }
    }

    /**
     * The bar is built once and reused. Its top margin equals the status bar height, so it sits
     * below the status bar, with 0 used when there is no activity. The focus handler is captured
     * in the layout callback for the search-only start in attachSearchView.
     */
    private fun attachSearchBar(componentContext: ComponentContext) {
        if (searchBarView == null) {
            searchBarView = LithoView.create(
                componentContext, Column.create(componentContext)
                    .widthPercent(100f)
                    .child(
                        SearchBar.create(componentContext)
                            .marginRes(YogaEdge.HORIZONTAL, R.dimen.search_bar_margin)
                            .marginPx(
                                YogaEdge.TOP, activity?.getStatusBarHeight() ?: 0
                            )
                            .marginRes(YogaEdge.BOTTOM, R.dimen.search_bar_margin)
                            .textChangeEventListener(this@SearchFragment)
                            .editorActionEventListener(this@SearchFragment)
                            .focusChangedEventListener(this@SearchFragment)
                            .onCancelSearchEvent(cancelSearchSubject)
                            .onClearTextEvent(clearTextSubject)
                            .onMenuItemClickListener(this)
                            .onlyShowSearchView(onlyShowSearchView)
                            .createLayoutCallback(object : CreateLayoutCallback {
                                override fun onCreateLayout(c: ComponentContext) {
                                    searchBarHandler = SearchBar.onUpdatedFocus(c)
                                }
                            })
                    )
                    .build()
            )
        }
        actionBarHolder?.addView(searchBarView)
    }

    /**
     * The blur view is set up to blur the SearchView holder behind it, with auto-update so the
     * blur follows scrolling content.
     */
    private fun attachMenuActions(componentContext: ComponentContext) {
        viewHolder?.let { viewHolder ->
            menuActionsHolder?.setupWith(viewHolder)
                ?.setBlurRadius(0.6f)
                ?.setBlurAutoUpdate(true)
        }
        if (menuActionsView == null) {
            menuActionsView = LithoView.create(componentContext, MenuActions.create(componentContext)
                .menuActionsUpdateEvent(menuActionsSubject)
                .initMenuActions(viewModel.getContentLiveData().value)
                .onMenuItemClickListener(this)
                .build())
        }
        menuActionsHolder?.addView(menuActionsView)
    }

    /**
     * SearchView starts in menu mode with whatever pre-search and menu nodes exist now, and later
     * updates arrive through the relay and the captured handlers.
     */
    private fun attachSearchView(componentContext: ComponentContext) {
        relatedResults.clear()
        if (searchView == null) {
            searchView = LithoView.create(componentContext, SearchView.create(componentContext)
                .colorThemeMode(viewModel.theme)
                .initViewType(SearchViewType.MENU)
                .initPreSearchNodes(preSearchNodes)
                .initMenuContentNodes(menuContentNodes.flatten())
                .menuContentUpdateEvent(menuContentSubject)
                .createLayoutCallback(object : CreateLayoutCallback {
                    override fun onCreateLayout(c: ComponentContext) {
                        preSearchHandler = SearchView.onPreSearchDataLoaded(c)
                        viewTypeHandler = SearchView.onSearchViewTypeChanged(c)
                    }
                })
                .onMenuItemClickListener(this)
                .nodeItemClickListener(this)
                .widgetHeaderActionClickListener(this)
                .tagClickListener(this)
                .adapter(pagerAdapter)
                .tabLayout(tabLayout)
                .build())
        }
        tabLayout?.visibility = View.GONE
        viewHolder?.addView(searchView)

        // In search-only mode, suggestions and focus are applied after a 100 ms delay on the main
        // thread, by which time the layout callbacks may have set the handlers. Dispatches made
        // before a handler exists do nothing.
        if (onlyShowSearchView) {
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                switchViewType(SearchViewType.SEARCH_SUGGESTION)
                updateBlurVisibility()
                searchBarHandler?.dispatchEvent(UpdateFocusEvent(true))
            }
        }
    }

    private fun openBookmarks() {
        context?.let { context ->
            context.startIntent(context.bookmarksIntent())
        }
    }

    private fun openHistory() {
        context?.let { context ->
            context.startIntent(context.historyIntent())
        }
    }

    private fun openAlerts() {
        context?.let { context ->
            context.startIntent(context.alertsIntent())
        }
    }

    /**
     * The account screen is tracked as "my_account" before it launches.
     */
    private fun openMyAccount() {
        context?.let { context ->
            context.myAccountIntent()
                .also { tracker.trackEvent("my_account") }
                .run { context.startIntent(this) }
        }
    }

    private fun searchInput() = searchInputLazy

    override fun clearSearchInput() {
        super.clearSearchInput()
        searchInput()?.setText("")
    }

    /**
     * The chosen type is stored in the view model before SearchView is told, so onFocusChanged
     * reads the new mode. Tabs are hidden in all three modes.
     */
    private fun switchViewType(viewType: SearchViewType) {
        viewModel.setViewSpec(viewType)
        when (viewType) {
            // Entering menu mode rebuilds the account section, so the node shows the current
            // profile. Only in menu mode do the scroll flags let the bar scroll away and return on
            // any reverse scroll; in the other two modes flag 0 keeps it fixed.
            SearchViewType.MENU -> {
                buildAccountSection()
                tabLayout?.visibility = View.GONE
                viewTypeHandler?.dispatchEvent(SearchViewTypeChangeEvent(SearchViewType.MENU))
                (actionBarHolder?.layoutParams as? AppBarLayout.LayoutParams)
                    ?.setScrollFlags(
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    )
            }
            SearchViewType.SEARCH_SUGGESTION -> {
                tabLayout?.visibility = View.GONE
                viewTypeHandler?.dispatchEvent(SearchViewTypeChangeEvent(SearchViewType.SEARCH_SUGGESTION))
                (actionBarHolder?.layoutParams as? AppBarLayout.LayoutParams)
                    ?.setScrollFlags(0)
            }
            SearchViewType.SEARCH_RESULT -> {
                tabLayout?.visibility = View.GONE
                viewTypeHandler?.dispatchEvent(SearchViewTypeChangeEvent(SearchViewType.SEARCH_RESULT))
                (actionBarHolder?.layoutParams as? AppBarLayout.LayoutParams)
                    ?.setScrollFlags(0)
            }
        }
    }

    /**
     * This call toggles the blur strip rather than setting it, so calls must alternate with mode
     * changes; on a search-only screen it always ends up hidden.
     */
    fun updateBlurVisibility() {
        val visible = menuActionsHolder?.visibility
        menuActionsHolder?.visibility = if (visible == View.VISIBLE || onlyShowSearchView) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // Empties the list of the given section, adding the missing section lists first
    private fun resetSection(index: Int) {
        // An existing section is emptied in place. A missing one is handled by adding max(index -
        // size - 1, 0) + 1 empty lists; with the build order 0, 1, 2 on an empty list, the sizes
        // go 0 → 1 → 2 → 3, one list per call.
        if (menuContentNodes.isNotEmpty() && menuContentNodes.size > index) {
            menuContentNodes[index].clear()
        } else {
            (0..(maxOf(index - menuContentNodes.size - 1, 0))).forEach {
                menuContentNodes.add(mutableListOf())
            }
        }
    }

    /**
     * By default content is read from cache and network both, and trending topics are requested
     * too.
     */
    private fun fetchMenu(policy: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK) {
        viewModel.loadPreSearchContent(policy)
        fetchRelatedTopics()
    }

    private fun fetchRelatedTopics() {
        // Trending topics are requested only while no list is held, and only once an edition code
        // is known. The code fills the {edition} slot in the query name, which is always fetched
        // from the network.
        menuViewModel.currentTopicList?.let { return }
        viewModel.historyStore.editionLiveData.value?.code?.run {
            TemplateFormatter
                .format("related_topic_homepage_{edition}_", this)
                .run {
                    val config = ContentRequests.MenuQueryConfig(this, queryScheme = FetchPolicy.NETWORK_ONLY)
                    menuViewModel.loadMenuTopicList(config)
                }
        }
    }

    /**
     * Pairs a result category label with the fragment that shows it; only the fragments reach the
     * pager adapter.
     */
    data class RelatedSearchResult(
        val category: String? = null,
        val presentFragment: RelatedResultFragment<*>
    )

    /**
     * Runs a search for the given keyword as if it had been typed and submitted. It writes the
     * keyword into the input and then calls onSearch, which reads it back from there.
     */
    fun openSearchQuery(keyword: String) {
        Timber.d("[search-page] onTagClick - search history item clicked: $keyword")
        searchInput()?.setText(keyword)
        onSearch("search")
    }
}
