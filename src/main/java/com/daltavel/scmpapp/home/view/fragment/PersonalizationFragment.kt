package com.daltavel.scmpapp.home.view.fragment

import app.model2.RailLayoutInfo
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.home.viewmodel.HomeListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import tabfragment.SectionListFragment

/**
 * The My News tab's page: the list of the "personalization" page's rails, loaded again when the
 * reader's saved My News list changes.
 */
class PersonalizationFragment : SectionListFragment<HomeListViewModel>("my news") {
    private val railLayoutInfo = RailLayoutInfo(type = "personalization")

    override fun observeViewModel() {
        super.observeViewModel()
        showSections(viewModel.itemsLiveData)
        viewModel.loadContent(railLayoutInfo, null, 0)
        disposeBag.add(
            SCMPApplication.appComponent.personalizationManager().personalizationListSubject.skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewModel.loadContent(railLayoutInfo, null, 0) }
        )
    }
}
