package com.daltavel.scmpapp.home.view.fragment

import app.model2.RailLayoutInfo
import com.daltavel.scmpapp.home.viewmodel.HomeListViewModel
import tabfragment.SectionListFragment

/** The My News tab's page: the list of the "personalization" page's rails. */
class PersonalizationFragment : SectionListFragment<HomeListViewModel>("my news") {
    private val railLayoutInfo = RailLayoutInfo(type = "personalization")

    override fun observeViewModel() {
        super.observeViewModel()
        showSections(viewModel.itemsLiveData)
        viewModel.loadContent(railLayoutInfo, null, 0)
    }
}
