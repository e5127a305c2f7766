/*
 * Builds the onboarding news-choice page in code: a bold heading, a scrolling column of choices
 * and a continue button. observeViewModel subscribes to the view model's list LiveData and starts
 * an empty search. Each emitted list rebuilds the column. Headers become plain text, and content
 * entries become check boxes, ticked when their entity id is already in the personalization
 * manager's current entries. Toggling a box hands the entry to savePersonalization. The continue
 * button asks the hosting OnboardingActivity for the login page, and does nothing under any other
 * activity.
 */
package fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.sheets.BaseViewModelFragment
import app.ui.model.ContentEntryUIModel
import app.ui.model.PersonalizationHeaderUIModel
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.onboarding.view.activity.OnboardingActivity
import com.daltavel.scmpapp.personalization.viewmodel.PersonalizationSearchViewModel

/**
 * The news step of the onboarding flow: the recommended topics and highlighted sections of the
 * data, as My News offers them before a search, each with a box that follows it. The chosen ones
 * go to the reader's My News list, which the login step saves; continuing moves on to it.
 */
class ChooseNewsFragment : BaseViewModelFragment<PersonalizationSearchViewModel>() {

    /**
     * The column that showChoices refills. It is null until onCreateView runs, and lists that
     * arrive before then are dropped.
     */
    private var rows: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = resources.getDimensionPixelSize(R.dimen.onboarding_choose_news_page_padding)
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        rows = list
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                setText(R.string.follow_mynews)
                setTypeface(typeface, Typeface.BOLD)
            })
            // Zero height with weight 1 gives the scroll view whatever height the heading and
            // button leave, so the button stays on screen however long the list is.
            addView(ScrollView(context).apply { addView(list) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(Button(context).apply {
                setText(R.string.welcome_btn_continue)
                setOnClickListener {
                    (activity as? OnboardingActivity)?.checkShowPageCondition(OnboardingActivity.PageType.OnboardLogin)
                }
            })
        }
    }

    override fun observeViewModel() {
        viewModel.listLiveData.observe(viewLifecycleOwner) { showChoices(it) }
        // The empty query produces the first list, before the reader types anything.
        viewModel.search("")
    }

    private fun showChoices(items: List<Any>) {
        val list = rows ?: return
        list.removeAllViews()
        // Read once per rebuild. If the subject holds no value yet, orEmpty leaves every box
        // unticked.
        val followed = viewModel.appPersonalizationManager.personalizationChangeSubject.value?.first?.personalization.orEmpty().map { it.entityId }
        items.forEach { item ->
            when (item) {
                is PersonalizationHeaderUIModel -> list.addView(TextView(list.context).apply { text = item.title })
                is ContentEntryUIModel -> list.addView(CheckBox(list.context).apply {
                    text = item.title
                    // This is set before the listener is attached, so restoring the tick does not
                    // call savePersonalization. After that, any toggle makes the same
                    // savePersonalization call, whichever way it goes.
                    isChecked = item.entityId in followed
                    setOnCheckedChangeListener { _, _ -> viewModel.savePersonalization(item) }
                })
            }
        }
    }
}
