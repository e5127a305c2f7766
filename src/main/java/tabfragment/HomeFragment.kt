package tabfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.article.lithography.ComponentFactory
import app.model2.RailLayoutInfo
import app.ui.model.UIModel
import com.daltavel.scmpapp.home.view.fragment.HomeTabFragment
import com.daltavel.scmpapp.home.viewmodel.HomeListViewModel
import com.daltavel.scmpapp.home.viewmodel.HomeViewModel
import com.facebook.litho.LithoView
import com.facebook.litho.widget.ComponentRenderInfo
import com.facebook.litho.widget.Recycler
import com.facebook.litho.widget.RecyclerBinder

/**
 * The Home tab's page: the home sections' lists that [HomeListViewModel] loads, one after the
 * other in one scrolling list. [HomeViewModel] holds the section that the page shows.
 */
class HomeFragment : HomeTabFragment<HomeViewModel>("home") {
    private val listViewModel: HomeListViewModel by lazy { ViewModelProvider(this)[HomeListViewModel::class.java] }

    /** The home page's rails: the "home" layout of the current edition. */
    private val railLayoutInfo = RailLayoutInfo()

    private var binder: RecyclerBinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LithoView(inflater.context)

    override fun initView() {
        super.initView()
        val lithoView = view as LithoView
        val recyclerBinder = RecyclerBinder.Builder().build(lithoView.componentContext)
        binder = recyclerBinder
        lithoView.setComponent(Recycler.create(lithoView.componentContext).binder(recyclerBinder).build())
    }

    override fun observeViewModel() {
        super.observeViewModel()
        listViewModel.itemsLiveData.observe(viewLifecycleOwner, Observer { showSections(it) })
        listViewModel.loadContent(railLayoutInfo, null, 0)
    }

    /** Each section's items in turn, in the order of the home layout's rails. */
    private fun showSections(sections: List<List<UIModel>>) {
        val recyclerBinder = binder ?: return
        val context = (view as? LithoView)?.componentContext ?: return
        recyclerBinder.replaceAll(
            sections.flatten().map { ComponentRenderInfo.create().component(ComponentFactory.createNode(context, it)).build() }
        )
    }

    /** The reader is back after a while on the home section: the sections load again from the start. */
    fun onIdle() = listViewModel.loadContent(railLayoutInfo, null, 0, fullRefresh = true)

    override fun onDestroyView() {
        binder = null
        super.onDestroyView()
    }
}
