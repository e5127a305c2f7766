/*
 * Builds the search screen in code: a single-line search box with a cancel button, above a
 * scrolling column of results. Every text change runs viewModel.search, and each list from
 * listLiveData rebuilds the column. Headers are bold text, an empty marker shows the no-results
 * text, and content entries become rows with a follow button. A button's label comes from whether
 * the personalization manager's current list holds the entry's id. Each change of that list
 * redraws the last results, so the labels follow follows and unfollows. Cancel hides the keyboard,
 * then pops this fragment off the back stack.
 */
package fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.sheets.BaseViewModelFragment
import app.ui.model.ContentEntryUIModel
import app.ui.model.PersonalizationEmptyUIModel
import app.ui.model.PersonalizationHeaderUIModel
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.personalization.viewmodel.PersonalizationSearchViewModel

/**
 * Finds sections and topics to follow: with an empty search box it lists the recommended and
 * highlighted topics, otherwise what the search finds. Each row's button follows or unfollows it.
 */
class PersonalizationSearchFragment : BaseViewModelFragment<PersonalizationSearchViewModel>() {

    /**
     * Kept so closeSearch can reach the box's window token. It is null before onCreateView.
     */
    private var searchBox: EditText? = null
    /**
     * The column showItems refills. It is null before onCreateView, and lists that arrive then are
     * dropped.
     */
    private var rows: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val box = EditText(context).apply {
            setHint(R.string.personalization_search_bar_hint)
            isSingleLine = true
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // This runs on every keystroke. Clearing the box searches "" again, which
                    // brings back the list shown before typing.
                    viewModel.search(s?.toString().orEmpty())
                }
            })
        }
        rows = list
        searchBox = box
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(android.R.color.white)
            // Opaque and clickable, so the list fragment left underneath by the add transaction
            // neither shows through nor takes taps.
            isClickable = true
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                // The box takes the width the cancel button leaves.
                addView(box, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(Button(context).apply {
                    setText(R.string.cancel)
                    setOnClickListener {
                        // The keyboard is hidden while the box is still attached and has a window
                        // token. After popBackStack, the view is on its way out.
                        closeSearch()
                        parentFragmentManager.popBackStack()
                    }
                })
            })
            addView(ScrollView(context).apply { addView(list) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun observeViewModel() {
        // Both sources below call showItems. LiveData emits new results, and the subject redraws
        // the last results so the button labels follow the reader's list. Until a first list
        // arrives, subject changes draw nothing.
        viewModel.listLiveData.observe(viewLifecycleOwner) { showItems(it) }
        // Follow buttons show the working copy of the reader's list.
        disposeBag.add(viewModel.appPersonalizationManager.personalizationChangeSubject.subscribe { viewModel.listLiveData.value?.let { showItems(it) } })
        // The empty query fills the column before the reader types anything.
        viewModel.search("")
    }

    /** Hides the keyboard of the search box, before the search is closed. */
    fun closeSearch() {
        // Before onCreateView, or when there is no box, this does nothing.
        searchBox?.let { box ->
            (box.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(box.windowToken, 0)
            box.clearFocus()
        }
    }

    private fun showItems(items: List<Any>) {
        val list = rows ?: return
        // Each call rebuilds every row, so each button label is worked out again from the
        // subject's current value.
        list.removeAllViews()
        items.forEach { item ->
            when (item) {
                is PersonalizationHeaderUIModel -> list.addView(TextView(list.context).apply {
                    text = item.title
                    setTypeface(typeface, Typeface.BOLD)
                })
                is PersonalizationEmptyUIModel -> list.addView(TextView(list.context).apply {
                    setText(R.string.personalization_search_empty_title)
                })
                is ContentEntryUIModel -> list.addView(LinearLayout(list.context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    addView(TextView(context).apply {
                        // A subtitle is added in brackets. For example, title "Hong Kong" with
                        // subtitle "Section" shows "Hong Kong (Section)", and without a subtitle
                        // just "Hong Kong".
                        text = item.subtitle?.let { "${item.title} ($it)" } ?: item.title
                    }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                    // If the subject holds no value, or the list lacks this id, following is false
                    // and the button offers to follow.
                    val following = viewModel.appPersonalizationManager.personalizationChangeSubject.value?.first?.personalization
                        ?.any { it.entityId == item.entityId } == true
                    addView(Button(context).apply {
                        setText(if (following) R.string.following else R.string.follow_desc)
                        // The same call is made whether the row is followed or not. The label
                        // changes only when the subject emits and the rows are rebuilt.
                        setOnClickListener { viewModel.savePersonalization(item) }
                    })
                })
            }
        }
    }
}
