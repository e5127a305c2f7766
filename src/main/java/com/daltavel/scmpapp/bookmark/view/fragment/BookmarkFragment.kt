/*
 * Shows the user's bookmarked articles as a Litho list under a header. initComponent attaches the
 * fragment to the host activity's BookmarkLifecycleComponent and starts the first load.
 * observeViewModel flattens each emitted list of pages into nodes and pushes them to the section
 * through the UpdateNodesEvent handler, which the section hands back once its SectionContext is
 * ready. Tapping an article opens a detail screen for result with request code 10. The entityUuid
 * that comes back is used to scroll the list to that article, while paging, refresh and network
 * changes go back to the view model.
 */
package com.daltavel.scmpapp.bookmark.view.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EventHandler
import com.facebook.litho.LithoView
import com.facebook.litho.sections.SectionContext
import com.facebook.litho.sections.SectionLifecycle
import com.facebook.litho.sections.widget.RecyclerCollectionComponent
import com.facebook.litho.sections.widget.RecyclerCollectionEventsController
import app.analytics.SaveNewsEvent
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.daltavel.newspulse.feature_bookmark.R
import com.daltavel.scmpapp.analytics.TrackingHelper
import com.daltavel.scmpapp.bookmark.view.activity.BookmarkActivity
import com.daltavel.scmpapp.bookmark.view.viewmodel.BookmarkViewModel
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.litho.ui.component.HeaderComponent
import com.daltavel.scmpapp.litho.ui.event.UpdateNodesEvent
import com.daltavel.scmpapp.litho.ui.listener.ArticleActionListener
import com.daltavel.scmpapp.litho.ui.listener.MediaListener
import com.daltavel.scmpapp.litho.ui.listener.NetworkStateListener
import com.daltavel.scmpapp.litho.ui.listener.NodeClickListener
import com.daltavel.scmpapp.litho.ui.listener.OnBackClickListener
import com.daltavel.scmpapp.litho.ui.listener.OnHomeClickListener
import com.daltavel.scmpapp.litho.ui.listener.OnRefreshListener
import com.daltavel.scmpapp.litho.ui.listener.OnSectionContextReadyListener
import com.daltavel.scmpapp.litho.ui.section.ArticleListSection
import com.daltavel.scmpapp.navigation.createArticleDetailIntent
import com.daltavel.scmpapp.navigation.createMainIntent
import com.daltavel.scmpapp.navigation.launchActivity
import com.daltavel.scmpapp.navigation.launchForResult
import com.daltavel.scmpapp.navigation.openSpecialContentIfNeeded
import com.daltavel.scmpapp.tracking.ContentSource
import com.daltavel.scmpapp.util.ConnectivityHelper
import com.daltavel.scmpapp.util.applyStatusBarStyle
import com.daltavel.scmpapp.util.dp
import com.daltavel.scmpapp.util.getAppComponent
import com.daltavel.scmpapp.util.getStatusBarHeight
import com.daltavel.scmpapp.view.fragment.BaseFragment
import com.daltavel.scmpapp.view.props.DetailProps
import com.daltavel.scmpapp.view.recyclerview.ListItemDecoration
import com.daltavel.v5.api.mapper.toContentItems
import core.data.model.TagType
import core.data.ui.Advert
import core.data.ui.ArticleNode
import core.data.ui.ContentType
import core.data.ui.EmptyStateType
import core.data.ui.EmptyTypeActionNode
import core.data.ui.ImageNodeUIModel
import core.data.ui.LoadingNode
import core.data.ui.UiNode
import core.data.util.filterNodes
import core.data.util.findNodeByUuid

class BookmarkFragment:
    BaseFragment<BookmarkViewModel>(R.layout.fragment_bookmark),
    NetworkStateListener {

  /**
   * Set by the section's ready callback and used in onActivityResult to scroll; it stays null
   * until the section reports its context.
   */
  private var sectionsComponent: SectionContext? = null

  /**
   * Created from the section's context in onSectionContextReady; until then node updates from
   * observeViewModel are dropped by the safe call.
   */
  private var recyclerComponent: EventHandler<UpdateNodesEvent>? = null

  /**
   * Holds the recycler component built in initView; because it is non-null after the first build,
   * later initView calls add no second view tree.
   */
  private var headerComponent: Component? = null

  /**
   * Controller handed to the recycler component; loadMoreIfAtEnd reads it through c() and each
   * refresh emission calls b().
   */
  private var sectionsAdapter = RecyclerCollectionEventsController()

  /**
   * Flattened copy of the latest pages; click handling and result handling search this list rather
   * than the view model.
   */
  private var nodes: List<UiNode> = emptyList()

  /**
   * Assigned in onViewCreated; initView adds the LithoView here and throws if it has not been
   * assigned yet.
   */
  private lateinit var contentView: FrameLayout

  /**
   * The CLOSE event pairs with the OPEN event tracked in initView.
   */
  override fun onDestroy() {
    eventTracker.track(
        ContentSource(
            null,
            ContentSource.Type.BOOKMARK,
            ContentSource.Action.CLOSE
        )
    )
    // With the context cleared, a late onActivityResult skips the scroll instead of touching a
    // destroyed section.
    sectionsComponent = null
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    val settingData = settingManager.getSettingData()
    // Missing settings or missing user info finishes the host activity; the page view below is
    // still tracked.
    if (settingData?.getUserInfo() == null) {
      activity?.finish()
    }

    eventTracker.trackPageView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setRootView(view.findViewById(R.id.fragment_bookmark_root))
    contentView = view.findViewById(R.id.fragment_bookmark_framelayout)
    setNetworkMonitorEnabled(true)
  }

  /**
   * Requests the next page only when there is more than one node, the last node is a LoadingNode,
   * and the last visible row has reached the end. For example, with 21 nodes the load starts once
   * position 20 is visible. It returns early if no RecyclerView is available.
   */
  override fun loadMoreIfAtEnd(node: UiNode) {
    viewModel.run {
      val list = getNodes()
      // A lone LoadingNode (size 1) never triggers a page load here.
      if (list.size > 1 && list.last() is LoadingNode) {
        val recyclerView: RecyclerView = sectionsAdapter.c() ?: return
        val recyclerManager = recyclerView.layoutManager
        if (recyclerManager is LinearLayoutManager &&
            recyclerManager.findLastVisibleItemPosition() >= list.size - 1) {

          viewModel.loadBookmarks()
        }
      }
    }
  }

  override fun observeViewModel() {
    super.observeViewModel()
    viewModel.run {
      // Each emission is a list of pages; flattening gives the row order the section renders.
      getNodesLiveData().observe(this@BookmarkFragment, object : Observer<List<List<UiNode>>> {

            override fun onChanged(it: List<List<UiNode>>) {
              nodes = it.flatten()
              recyclerComponent?.dispatchEvent(UpdateNodesEvent(nodes))
            }
          })

      // The Boolean is ignored; every emission, true or false, calls b() on the controller.
      getRefreshLiveData().observe(this@BookmarkFragment, object : Observer<Boolean> {

        override fun onChanged(it: Boolean) {
          sectionsAdapter.b()
        }
      })
    }
  }

  /**
   * Attaches to the activity's lifecycle component before the view model is used. A host that is
   * not a BookmarkActivity, or has no component, skips the attach. It then starts the first load
   * and seeds the network state from the monitor's current reading.
   */
  override fun initComponent() {
    super.initComponent()
    (activity as? BookmarkActivity)?.run { lifecycleComponent?.attach(this@BookmarkFragment) }
    viewModel.run {
      loadBookmarks()
      updateNetworkState(getNetworkMonitor().isConnected())
    }
  }

  override fun initView() {
    super.initView()
    eventTracker.track(
        ContentSource(
            null,
            ContentSource.Type.BOOKMARK,
            ContentSource.Action.OPEN
        )
    )
    activity?.run { applyStatusBarStyle(true) }
    val componentContext = ComponentContext(context)
    val sectionContext = SectionContext(context)
    // Builds the view tree once per fragment instance, since headerComponent is assigned below and
    // not cleared anywhere in this class.
    if (headerComponent == null) {
      val header = HeaderComponent.create(componentContext)
          .run {
            // Pads the header below the status bar; uses 0 when the fragment has no activity.
            topPadding(activity?.getStatusBarHeight() ?: 0)
            titleRes(R.string.bookmark_header_title)
            backClickListener(object : OnBackClickListener {

              override fun onBackClick() {
                activity?.onBackPressed()
              }
            })
            build()
          }
      // The same fixed "bookmark" screen name goes into the tracking params and the section.
      val trackingParams = TrackingHelper.buildTrackingParams(viewModel.getPageType(), screenName = "bookmark")
      val bookmarkComponent = ArticleListSection.create(sectionContext)
          .run {
            pageType(viewModel.getPageType())
            trackingData(trackingParams)
            screenName("bookmark")
            statusBarHeight(activity?.getStatusBarHeight() ?: 0)
            // Links the section back to this fragment by storing its context and creating the
            // node-update handler that observeViewModel dispatches to.
            sectionContextReadyListener(object : OnSectionContextReadyListener {
              override fun onSectionContextReady(c: SectionContext) {
                this@BookmarkFragment.sectionsComponent = c
                recyclerComponent = ArticleListSection.updateNodesHandler(c)
              }
            })
            // Before data arrives, the list shows one loading row when online, or the bookmark
            // empty state when offline.
            initialNodes(listOf(if (ConnectivityHelper.isNetworkAvailable())
              LoadingNode(false)
            else
              EmptyTypeActionNode(EmptyStateType.BOOKMARK)))
            nodeClickListener(object : NodeClickListener {

              // Only ArticleNode taps go on to the detail screen; any other node type is ignored.
              // Content that openSpecialContentIfNeeded opens also ends the handling there.
              override fun onNodeClick(node: UiNode) {
                val message = "ArticleUIModel did selected: $node"
                when (node) {
                  is ArticleNode -> {
                    activity?.run {
                      if (openSpecialContentIfNeeded(
                              getAppComponent().userManager().getUserStatus(),
                              node.entityUuid,
                              node.articleUrl,
                              node.articleType
                          )
                      ) {
                        return
                      }
                    }
                  }
                  else -> return
                }
                context?.apply {
                  // The detail screen pages through the nodes allowed for the current user status,
                  // not the raw list; an empty result becomes null, so nothing launches.
                  var filteredNodes: List<UiNode>? = nodes.filterNodes(getAppComponent().userManager().getUserStatus())

                  if (filteredNodes.isEmpty()) {
                    filteredNodes = null
                  }

                  filteredNodes?.run {
                    // The tapped node's position among the allowed nodes. For example, the third
                    // allowed item gives selectedIndex 2, and -1 (node filtered out) gives a null
                    // selectedIndex.
                    val idx = indexOf(node)
                    // Type and tag fall back to ARTICLE, and the subtitle falls back to empty,
                    // when the node lacks them.
                    val currentImageNodeUIModel = DetailProps.create(
                        type = node.contentType ?: ContentType.ARTICLE,
                        tagType = node.tag?.tagType ?: TagType.ARTICLE,
                        items = toContentItems(this),
                        layoutType = "bookmark",
                        selectedIndex = idx.takeIf { it >= 0 },
                        title = this@BookmarkFragment.context?.getString(R.string.bookmark_header_title),
                        subtitle = node.subtitle ?: ""
                    )
                    this@apply.createArticleDetailIntent(
                        currentImageNodeUIModel
                    )
                        .run {
                          // Request code 10 is matched in onActivityResult
                          this@BookmarkFragment.launchForResult(
                              this,
                              10
                          )
                        }
                  }
                }
              }

              override fun onRetryClick() {}

              override fun onAdvertClick(advert: Advert, deepLink: String) {}
            })
            articleActionListener(object : ArticleActionListener {

              // Bookmarks by entity UUID alone, tagged with the bookmark-list page; articleId and
              // followTarget stay null.
              override fun onBookmarkClick(entityUuid: String) {
                SCMPApplication.instance.bookmarkManager.bookmark(entityUuid = entityUuid, articleId = null,
                    page = SaveNewsEvent.BookmarkPage.BOOKMARK_LIST, followTarget = null)
              }

              // Comment, live and share actions do nothing on this screen.
              override fun onCommentClick(articleId: String, articleHeadline: String) {}

              override fun onLiveClick(liveEntityId: String, liveIsBeforeLive: Boolean) {}

              override fun onShareClick(
                sharedUrl: String?,
                sharedTitle: String?,
                publishDateString: String?
              ) {
              }
            })
            homeClickListener(object : OnHomeClickListener {
              // Opens the main screen, then finishes this activity and every activity below it in
              // the task, so Back does not return here.
              override fun onHomeClick() {
                activity?.run {
                  launchActivity(createMainIntent())
                  this.finishAffinity()
                }
              }
            })
            refreshListener(object : OnRefreshListener {

              // Paging is reset before reloading, so the reload starts over rather than appending.
              override fun onRefresh() {
                viewModel.run {
                  resetPage()
                  loadBookmarks()
                }
              }
            })
            mediaListener(object : MediaListener {

              // Full-screen media may rotate with the sensor, and exiting locks back to portrait;
              // both handlers cast the context to an Activity.
              override fun onEnterFullScreen() {
                (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
              }

              override fun onExitFullScreen() {
                (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
              }

              override fun onImageClick(imageNodeUIModel: ImageNodeUIModel) {
              }
            })
            // This fragment itself serves as the section's NetworkStateListener.
            networkStateListener(this@BookmarkFragment)
            build()
          }

      // The recycler that hosts the bookmark section and sectionsAdapter is stored in
      // headerComponent, the field checked at the top of this block.
      headerComponent = RecyclerCollectionComponent.create(componentContext)
          .q2(false)
          .Y2(R.dimen.bookmark_list_topic_padding_top)
          .B(1f)
          .run { y2(null) }
          .run {
            // Items get a 16 dp offset with transparent dividers and a section header.
            C2(
                ListItemDecoration(
                    nonFeedItemOffset = 16f.dp,
                    dividerBackgroundColor = com.daltavel.newspulse.R.color.transparent,
                    sectionsWithCustomDivider = emptyList(),
                    sectionHeader = true
                )
            )
            U2(bookmarkComponent)
            s2(sectionsAdapter)
            build()
          }

      // The header sits above the recycler in one column, wrapped in a single LithoView added to
      // contentView.
      val column = com.facebook.litho.Column.create(componentContext)
          .p2(header)
          .p2(headerComponent)
          .build()

      contentView.addView(
          LithoView.create(componentContext, column)
      )
    }
  }

  /**
   * Any state other than CONNECTED, including connecting, counts as offline.
   */
  override fun onNetworkStateChanged(networkState: Connectivity) {
    updateNetworkState(networkState.state() == NetworkInfo.State.CONNECTED)
  }

  /**
   * Handles only request code 10 with RESULT_OK. It scrolls to the node whose UUID came back as
   * entityUuid, using the first value of the pair from findNodeByUuid as the index. Nothing
   * happens if the UUID is absent from nodes or the section context is null.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)
    if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
      intent?.run {
        nodes.findNodeByUuid(
            getStringExtra("entityUuid")
        )?.let {
          sectionsComponent?.run { SectionLifecycle.requestFocusWithOffset(this, it.first, 0) }
        }
      }
    }
  }
}
