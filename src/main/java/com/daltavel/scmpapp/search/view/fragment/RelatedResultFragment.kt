package com.daltavel.scmpapp.search.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.article.lithography.ComponentFactory
import app.sheets.BaseFragment
import app.ui.model.UIModel
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.search.viewmodel.SearchArticlesViewModel
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import com.facebook.litho.Column
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.facebook.litho.widget.VerticalScroll

/**
 * A page of search results of one [category]. It lists the rows its view model loads, each drawn
 * as the app draws that kind of row elsewhere, on the search pages' dark ground (their result
 * rows and no-result message are white).
 */
abstract class RelatedResultFragment<T : NodeContentAwareViewModel> : BaseFragment<T>() {

    val category: String? get() = arguments?.getString(ARG_CATEGORY)

    private var lithoView: LithoView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LithoView(inflater.context).also {
            it.setBackgroundResource(R.color.midnight_blue)
            lithoView = it
        }

    override fun initDataBinding() {
        super.initDataBinding()
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { showRows(it.flatten()) }
    }

    override fun onDestroyView() {
        lithoView = null
        super.onDestroyView()
    }

    private fun showRows(rows: List<UIModel>) {
        val view = lithoView ?: return
        val c = ComponentContext(view.context)
        val list = Column.create(c)
        rows.forEach { list.child(ComponentFactory.createNode(c, it, viewModel.theme, pageLayoutType = "search")) }
        view.setComponent(VerticalScroll.create(c).childComponent(list).build())
    }

    companion object {
        const val ARG_CATEGORY = "category"
    }
}

/** The results of the keyword search: articles, with the sections and topics that match. */
class SearchArticlesFragment : RelatedResultFragment<SearchArticlesViewModel>()

object RelatedResultFactory {
    /** The results page of [category]; every category lists the keyword search's results. */
    fun newInstance(category: String): RelatedResultFragment<*> =
        SearchArticlesFragment().apply { arguments = bundleOf(RelatedResultFragment.ARG_CATEGORY to category) }
}
