/*
 * Shows the items of a listing tab's view model in a Litho section list and lets the tab host
 * drive reloads and tracking. The tab id in the arguments picks the view model class. The list
 * observes that view model's items for as long as the view exists. The host marks the page active
 * with setTabActive and calls onTabResumed, onTabShown and onTabEntered as the tabs change.
 */
package com.daltavel.scmpapp.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.TrackerManager
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.home.viewmodel.FocusViewModel
import com.daltavel.scmpapp.home.viewmodel.FreeToReadViewModel
import com.daltavel.scmpapp.home.viewmodel.HomeListViewModel
import tab.TabType
import tabfragment.SectionListView
import tabfragment.TileClickListener

/**
 * The page of a listing tab, the Focus view or Free to read: the list that the tab's view model
 * loads. Only the active page reloads when it is resumed.
 */
class ListingFragment : Fragment() {
    /**
     * This is read from the arguments on each access, so the fragment must be built by
     * newInstance, because requireArguments throws otherwise.
     */
    private val tabType: TabType get() = TabType.fromId(requireArguments().getInt(ARG_TAB_ID))

    /**
     * The view model is lazy and scoped to this fragment: FOCUS_VIEW gets FocusViewModel and any
     * other tab gets FreeToReadViewModel, and the choice is fixed at first access.
     */
    private val viewModel: HomeListViewModel by lazy {
        ViewModelProvider(this)[if (tabType == TabType.FOCUS_VIEW) FocusViewModel::class.java else FreeToReadViewModel::class.java]
    }

    private var tabActive = false

    private var sectionList: SectionListView? = null

    /**
     * Building the tile listener touches viewModel, so the view model exists by the time the view
     * does.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SectionListView(inflater.context, tileListener = TileClickListener(viewModel)).also { sectionList = it }.lithoView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.itemsLiveData.observe(viewLifecycleOwner, Observer { sectionList?.showSections(it) })
    }

    override fun onDestroyView() {
        // This is cleared so that the fragment holds no list view after its view is destroyed.
        sectionList = null
        super.onDestroyView()
    }

    fun setTabActive(active: Boolean) {
        tabActive = active
    }

    fun onTabResumed() {
        if (tabActive) {
            when (val model = viewModel) {
                is FocusViewModel -> model.reloadFocus(false)
                is FreeToReadViewModel -> model.reloadFreeToRead(false)
            }
        }
    }

    fun onTabShown() {
        // A tab named FOCUS_VIEW is reported as focus view, and that one string is passed twice to
        // trackScreenView.
        val name = tabType.name.lowercase().replace('_', ' ')
        trackerManager().trackScreenView(context, name, name, isReload = false, isDefaultPage = false)
    }

    /** Free to read counts as seen once entered. */
    fun onTabEntered() {
        (viewModel as? FreeToReadViewModel)?.markFreeToReadSeen()
    }

    private fun trackerManager(): TrackerManager = SCMPApplication.appComponent.trackerManager()

    companion object {
        private const val ARG_TAB_ID = "tab_id"

        fun newInstance(tabId: Int) = ListingFragment().apply { arguments = bundleOf(ARG_TAB_ID to tabId) }
    }
}
