/*
 * Shows a photo or video rail screen whose content type comes from navigation values or, failing
 * those, from the host activity's intent extras. setupContent builds the view model's filter state
 * and topic, picks a TopicRailFragment child and attaches it under a fixed tag, fills the section
 * bar, and adds a Litho view to the container. Section bar clicks and sub-section selection reset
 * that child, reload it from the network and update the view model's rail item. Deep links can
 * replace the filter state with a section, or open a full-screen gallery that unlocks rotation
 * while it is shown.
 */
package com.daltavel.scmpapp.home.view.fragment

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.daltavel.scmpapp.home.R
import com.daltavel.scmpapp.home.view.activity.HomeActivity
import com.daltavel.scmpapp.home.view.activity.MoreActivity
import com.daltavel.scmpapp.home.viewmodel.HomeSharedViewModel
import com.daltavel.scmpapp.home.viewmodel.MoreViewModel
import app.ui.AppComponentProvider
import app.ui.FragmentHelper
import app.model2.RailLayoutInfo
import app.remoteconfig.GalleryViewer
import app.article.listener.ImageViewerListener
import mapper.ActionUiModelMapper
import app.deeplink.UriUtils
import app.articles.DeepLinkResult
import rail.CustomRailItemType as RailItem
import rail.RailItemType
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import ue.BaseSectionFragment
import app.navigation.MenuSectionEntry
import api.mutation.FetchPolicy
import logging.Logger

class MoreFragment : BaseSectionFragment<MoreViewModel>() {

    companion object Factory {

        /**
         * Values are held in plain fields rather than in an arguments Bundle; setupContent falls
         * back to the host intent's extras for any of them that are null.
         */
        fun newInstance(
            urlAlias: String?,
            id: String?,
            title: String?,
            targetUrl: String?,
            isVideo: Boolean
        ): MoreFragment {
            val newsDetailFragment = MoreFragment()
            newsDetailFragment.targetUrl = targetUrl
            newsDetailFragment.id = id
            newsDetailFragment.title = title
            newsDetailFragment.urlAlias = urlAlias
            newsDetailFragment.isVideo = isVideo
            return newsDetailFragment
        }
    }

    /**
     * Used for the latest-photos and latest-videos types; the title comes from the current filter
     * state and is empty when it has none.
     */
    private fun createSectionFragment(filterType: String): Fragment =
        TopicRailFragment.newInstance(
            TopicRailFragment.TopicRailFragmentArgs(
                type = filterType,
                title = viewModel.filterState.title.orEmpty()
            ),
            viewModel.filterState,
            0
        )

    /**
     * applySubSection is given the filter state before the child is reset and reloaded, so the
     * reload runs after it. The child reload and the section refresh happen only when the child is
     * a TopicRailFragment, while the view model's rail item is updated in every case.
     */
    override fun onSubSectionSelected(parentIndex: Int, selectedIndex: Int, newRailSectionsItem: MenuSectionEntry) {
        Logger.d("[MoreFragment] onSelectedSubSection - selectedIndex = $selectedIndex, newRailSectionsItem = $newRailSectionsItem")

        val filterState = viewModel.filterState
        applySubSection(filterState, selectedIndex, newRailSectionsItem)

        val innerFragment = sectionFragment
        if (innerFragment != null) {
            val rail = innerFragment as? TopicRailFragment
            if (rail != null) {
                rail.reset()

                // The rail loads network first and is passed the section bar's loaded flag, so the
                // reset rail fetches again for the new sub-section.
                rail.load(FetchPolicy.NETWORK_FIRST,
                    isFilterStateLoaded = sectionBar.isLoaded,
                    reason = "more update sub section")

                refreshSections()
            }
        }

        viewModel.updateRailItem(filterState.id, newRailSectionsItem)
    }

    // region - Navigation Variable
    private var targetUrl: String? = null

    private var urlAlias: String? = null

    private var title: String? = null

    private var id: String? = null

    private var isVideo = false

    /**
     * Tag under which the child rail is committed and later found again in onResume.
     */
    private val childFragTag = "CHILD_FRAG_TAG_MORE_LIST"
    // endregion

    // region - UI Variable
    private var sectionFragment: Fragment? = null
    // endregion

    // region - Data Variable
    private var sharedViewModel: HomeSharedViewModel? = null
    // endregion

    override fun onNetworkStateChanged(connectivity: Connectivity) = Unit

    /**
     * A section result replaces the whole filter state with a section-type layout, but only when
     * it carries a non-blank entity id. An action result opens the gallery viewer at the first
     * image.
     */
    override fun handleDeepLinkResult(result: DeepLinkResult.TopicItem, isArticle: Boolean, urlAlias: String, skipAction: Boolean, backToHome: Boolean) {
        when (result) {
            is DeepLinkResult.Section -> {
                Logger.d("[deep-link][check-path] Section: $result")
                val entityId = result.entityId()
                val name = result.name()
                if(!entityId.isNullOrBlank()) {
                    viewModel.filterState = RailLayoutInfo(
                        entityId,
                        "section",
                        "section",
                        name,
                        urlAlias = result.urlAlias(),
                        entityId = entityId,
                        parentEntityId = result.parentId(),
                        deviceUuid = AppComponentProvider.get(this@MoreFragment).userSettings.sessionId.orEmpty()
                    )

                    val parentId = result.parentEntityId()
                    viewModel.filterState.parentEntityId = parentId
                }
            }

            is DeepLinkResult.Action -> {
                val imageUi = ActionUiModelMapper.map(result)
                context?.let { safeContext ->
                    GalleryViewer.Launcher.show(
                        safeContext,
                        0,
                        imageUi,
                        com.stfalcon.frescoimageviewer.ImageViewer.OnImageChangeListener { position, imageOriginPosition, imageCount ->
                            onGalleryImageChanged(position, imageOriginPosition, imageCount)
                        },
                        object : ImageViewerListener {
                            override fun onImageOpened(isUserAction: Boolean, position: Int, count: Int, caption: String?) {
                                activity?.apply {
                                    // Rotation is unlocked while the image viewer is open and
                                    // forced back to portrait in onImageClosed.
                                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                                }
                                viewModel.trackerManager.trackImageView(imageUi.itemId, imageUi.itemType)
                            }

                            override fun onShare(isUserAction: Boolean, shareUrl: String?, superType: String?, itemType: String?) {
                                // do nothing
                            }

                            override fun onSave(isUserAction: Boolean, position: Int, count: Int, image: String?) {
                                // do nothing
                            }

                            override fun onImageClosed() {
                                activity?.apply {
                                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * The decision comes from the navigation targetUrl, else the host intent's target_url extra,
     * else an empty string. Only photo, latest-photo and video URIs return true.
     */
    override fun shouldHandleUrl(url: String?): Boolean {
        val targetUrl = targetUrl ?: activity?.intent?.getStringExtra("target_url") ?: ""
        val uri = Uri.parse(targetUrl)
        return UriUtils.isPhotoUri(uri) || UriUtils.isLatestPhotoUri(uri) || UriUtils.isVideoUri(uri)
    }

    override fun onInitialize() {
        super.onInitialize()
        FragmentHelper.setHasBeenResumed(this, false)
    }

    /**
     * Only MoreActivity and HomeActivity hosts expose a lifecycle component here; with any other
     * host only unregisterFromParent runs.
     */
    override fun unregisterLifecycle() {
        when (val hostActivity = activity) {
            is MoreActivity -> {
                hostActivity.lifecycleComponent?.unregister(this)
            }
            is HomeActivity -> {
                hostActivity.lifecycleComponent?.unregister(this)
            }
        }
        unregisterFromParent()
    }

    /**
     * Everything that reads the intent runs only when the host activity has one; the Litho view is
     * added either way.
     */
    override fun setupContent() {
        val intent = activity?.intent
        intent?.apply {
            if (targetUrl == null) {
                getStringExtra("target_url")
            }
            val filterType = urlAlias ?: getStringExtra("urlAlias")
            val newTitle = title ?: getStringExtra("title")
            val entityId = id ?: getStringExtra("id")

            // The type is chosen in this order: a filter type that parses as a photo URI gives
            // photos_section, a latest-photo URI gives photos_latest, then isVideo gives
            // video_tab, and anything else gives video_latest. For example, a non-photo alias with
            // isVideo false yields video_latest.
            viewModel.filterState = RailLayoutInfo(
                deviceUuid = AppComponentProvider.get(this@MoreFragment).userSettings.sessionId.orEmpty(),
                type = when {
                    filterType != null && UriUtils.isPhotoUri(Uri.parse(filterType)) -> "photos_section"
                    filterType != null && UriUtils.isLatestPhotoUri(Uri.parse(filterType)) -> "photos_latest"
                    isVideo -> "video_tab"
                    else -> "video_latest"
                },
                title = newTitle,
                entityId = entityId,
                urlAlias = filterType
            )

            trackPage(viewModel.filterState, entityId, filterType)

            viewModel.topic = RailItem(
                railName = newTitle,
                type = RailItemType.parse(viewModel.filterState.type),
                entityId = viewModel.filterState.entityId,
                urlAlias = viewModel.filterState.urlAlias
            )

            // video_latest and photos_latest get a rail built by createSectionFragment.
            // photos_section and video_section get a rail on the filter state with no arguments.
            // Other types, such as video_tab, attach no child.
            when (viewModel.filterState.type) {
                "photos_latest",
                "video_latest" -> {
                    sectionFragment = createSectionFragment(
                        when {
                            viewModel.filterState.type == "video_latest" -> "video_latest"
                            else -> "photos_latest"
                        }
                    )
                }
                "video_section",
                "photos_section" -> {
                    sectionFragment = TopicRailFragment.newInstance(
                        null,
                        viewModel.filterState,
                        0)
                }

                else -> Unit
            }

            sectionBar.setSelected(viewModel.topic)
            sectionBar.selectionRelay.accept(viewModel.topic != null)
            // Sections are looked up by the filter state's entity id, so this must come after the
            // filter state is assigned above.
            sectionBar.setSections(viewModel.newsRepo.getSections(viewModel.filterState.entityId))
            // Video screens skip this page view, while trackPage above runs for every type.
            if (!isVideo) {
                viewModel.trackerManager.trackPageView(
                    context,
                    viewModel.topicKey,
                    viewModel.filterState.urlAlias,
                    viewModel.filterState.title
                )
            }
            // replace swaps out any rail already in the container, so only one child sits under
            // childFragTag.
            sectionFragment?.let {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_more_framelayout, it, childFragTag)
                    .commit()
            }
        }

        val component = buildComponent(ComponentContext(context))
        val litho = LithoView.create(context, component.build())
        // The Litho view spans the container's width and takes only the height its content needs.
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        litho.layoutParams = lp
        container.addView(litho)

    }

    /**
     * index picks from the sections under the current entity id and is passed on as the selected
     * index, with parent index 0. The filter is updated only once the section bar has loaded, and
     * the selection is tracked after the reload has started.
     */
    override fun onSectionBarClick(index: Int) {
        val topic = viewModel.topic
        val section = getSectionList(sectionBar.sections, viewModel.filterState.entityId)?.get(index)
        section?.let {
            Logger.d("[MoreFragment] onSectionBarClick - selectedIndex = $index, newRailSectionsItem = $it")
            onSubSectionSelected(0, index, it)

            if (sectionBar.isLoaded) {
                updateFilter(sectionBar.sections)
            }

            trackSectionSelected(viewModel.filterState.entityId, index, it, viewModel.filterState)
        }
    }

    /**
     * The shared view model is fetched from the host activity's scope before super runs, so it is
     * already set when the superclass's onActivityCreated executes.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        sharedViewModel = activity?.run {
            ViewModelProviders.of(this).get(HomeSharedViewModel::class.java)
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // The child is looked up by childFragTag; nothing happens if none is attached or if it is
        // not a TopicRailFragment.
        childFragmentManager.findFragmentByTag(childFragTag)?.run {
            (this as? TopicRailFragment)?.refresh()
        }
    }

    /**
     * Only logs the change; the gallery listener above calls it on every image switch.
     */
    private fun onGalleryImageChanged(position: Int, imageOriginPosition: Int, imageCount: Int) {
        Logger.d("[gallery] OnImageChanged - position: $position, imageOriginPosition: $imageOriginPosition")
    }
}
