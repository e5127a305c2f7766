/*
 * Builds the My News screen in code: a header row holding the bold title, a search button and a
 * done button, above a scrolling column of followed items. observeViewModel subscribes to
 * personalizationFlowable on the main thread and keeps the subscription in disposeBag. Each
 * emission's first component rebuilds the column, one row per item. A row's button removes that
 * item by entity id through the personalization manager, and the rows change only when the
 * flowable emits again. Search is added on top of this list in the same container. Done works only
 * under PersonalizationActivity: it saves the manager's list and then closes the screen.
 */
package fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.ui.model.MyNewsUIModel
import app.sheets.BaseViewModelFragment
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.personalization.view.activity.PersonalizationActivity
import com.daltavel.scmpapp.personalization.viewmodel.PersonalizationListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The reader's My News list: each followed section, topic or author with a button that removes
 * it, a search button that opens [PersonalizationSearchFragment] to add more, and a done button
 * that saves the list and closes the screen.
 */
class PersonalizationListFragment : BaseViewModelFragment<PersonalizationListViewModel>() {

    /**
     * The column that showItems refills. It is null until onCreateView runs, and emissions before
     * then are dropped.
     */
    private var rows: LinearLayout? = null

    /** The list's view while it is shown; the activity closes the screen only while it is visible. */
    val contentView: View?
        get() = view

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        rows = list
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The opaque background and the clickable root keep taps from reaching anything
            // beneath this fragment in the shared container.
            setBackgroundResource(android.R.color.white)
            isClickable = true
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                addView(TextView(context).apply {
                    setText(R.string.my_news_bold_text)
                    setTypeface(typeface, Typeface.BOLD)
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(Button(context).apply {
                    setText(R.string.icon_search)
                    setOnClickListener { openSearch() }
                })
                addView(Button(context).apply {
                    setText(R.string.subscribe_binding_alert_done_title)
                    setOnClickListener {
                        (activity as? PersonalizationActivity)?.let { screen ->
                            screen.personalizationManager.savePersonalization()
                            screen.finishWithAnimation()
                        }
                    }
                })
            })
            // The scroll view fills the height below the header row.
            addView(ScrollView(context).apply { addView(list) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun observeViewModel() {
        disposeBag.add(
            viewModel.personalizationFlowable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (items, _) -> showItems(items) }, {})
        )
    }

    private fun showItems(items: List<MyNewsUIModel>) {
        val list = rows ?: return
        // The whole column is rebuilt on each emission rather than updated row by row.
        list.removeAllViews()
        items.forEach { item ->
            list.addView(LinearLayout(list.context).apply {
                orientation = LinearLayout.HORIZONTAL
                addView(TextView(context).apply {
                    text = item.title
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(Button(context).apply {
                    setText(R.string.following)
                    // An item without an entityId cannot be removed, and its button does nothing.
                    setOnClickListener { item.entityId?.let { viewModel.appPersonalizationManager.removeById(it) } }
                })
            })
        }
    }

    private fun openSearch() {
        // add rather than replace keeps this list and its rows alive underneath. addToBackStack
        // lets a back press or popBackStack remove the search again.
        parentFragmentManager.beginTransaction()
            .add(R.id.activity_personalization_framelayout, PersonalizationSearchFragment())
            .addToBackStack(null)
            .commit()
    }
}
