/*
 * Shows an informative page in a Litho view. onViewCreated first draws the frame with an empty
 * body. It then redraws on each list the view model publishes and asks the model to load the page
 * named by the id argument. newInstance is how the id gets into the arguments; with no id, nothing
 * is loaded and only the header shows.
 */
package page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import api.mutation.QueryConfig
import app.article.listener.InfoHeaderClickListener
import app.ui.getStatusBarHeight
import app.ui.model.ContentUIModel
import com.daltavel.scmpapp.menu.view.lithography.component.PageHeader
import com.daltavel.scmpapp.menu.viewmodel.PageViewModel
import com.daltavel.scmpapp.view.lithography.component.ContentNode
import com.facebook.litho.Column
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.facebook.litho.widget.VerticalScroll

/**
 * Shows an informative page, such as the terms or the privacy policy, by its entity uuid: a close
 * button above the page's body.
 */
class PageFragment : Fragment() {

    /**
     * ViewModelProvider(this) scopes the model to this fragment, so a loaded page outlives
     * re-creation of the view.
     */
    private val viewModel: PageViewModel by lazy { ViewModelProvider(this).get(PageViewModel::class.java) }

    private var lithoView: LithoView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LithoView(inflater.context).also { lithoView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        render(emptyList())
        // viewLifecycleOwner ends observation with the view. LiveData also delivers its current
        // value on observe, so an already loaded page redraws at once.
        viewModel.liveData.observe(viewLifecycleOwner) { render(it) }
        // requireArguments throws when the fragment was built without arguments, not through
        // newInstance.
        requireArguments().getString(ARG_ID)?.let {
            viewModel.loadInformativePage(QueryConfig.InformativePageQueryConfig(it))
        }
    }

    override fun onDestroyView() {
        // Cleared so that a render after the view is gone finds no view to set.
        lithoView = null
        super.onDestroyView()
    }

    // The loading spacer draws nothing; the body's elements are drawn one under the other.
    private fun render(items: List<Any>) {
        // A new component tree is built on every call and replaces the whole previous one.
        val c = ComponentContext(requireContext())
        val body = Column.create(c)
        items.filterIsInstance<ContentUIModel>().forEach { body.child(ContentNode.create(c).model(it)) }
        lithoView?.setComponent(
            Column.create(c)
                .child(
                    PageHeader.create(c)
                        .topOffset(requireActivity().getStatusBarHeight())
                        .listener(object : InfoHeaderClickListener {
                            override fun onClick() {
                                // Finishes the hosting activity, so closing leaves the whole
                                // screen.
                                activity?.finish()
                            }
                        })
                )
                .child(VerticalScroll.create(c).flexGrow(1f).childComponent(body))
                .build()
        )
    }

    companion object {
        private const val ARG_ID = "id"

        fun newInstance(id: String): PageFragment =
            PageFragment().apply { arguments = Bundle().apply { putString(ARG_ID, id) } }
    }
}
