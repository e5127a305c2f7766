package tabfragment

import app.article.listener.NewsAgendaEventListener
import app.home.widget.NewsAgendaWidgetUIModel
import app.settings.UserPreferences
import app.ui.AppComponentProvider
import com.daltavel.scmpapp.home.view.activity.HomeActivity
import com.daltavel.scmpapp.home.viewmodel.PlusViewModel

/** The Plus tab's page: the list of the content that [PlusViewModel] loads. */
class PlusFragment : SectionListFragment<PlusViewModel>("plus") {
    override fun observeViewModel() {
        super.observeViewModel()
        showSections(viewModel.itemsLiveData)
    }

    /** The news agenda's controls load its events again through the view model. */
    override val agendaListener = object : NewsAgendaEventListener {
        /** A Plus reader picks a date in the widget's picker; any other reader is offered Plus. */
        override fun onAgendaClick(agenda: NewsAgendaWidgetUIModel) =
            viewModel.runIfSubscribed({}, { (activity as? HomeActivity)?.showPlusPaywall() })

        /** Apply loads the first events between the chosen dates. */
        override fun onAgendaFilterClick(agenda: NewsAgendaWidgetUIModel) = reload(agenda, true)

        /** The key-events check loads the first events from today again, with its flag. */
        override fun onAgendaRefresh(agenda: NewsAgendaWidgetUIModel) = reload(agenda, false)

        /** Show more loads the next events; on the last page, show less trims the list to the widget's limit. */
        override fun onAgendaMoreClick(agenda: NewsAgendaWidgetUIModel) {
            agenda.setExpanded(agenda.hasNextPage)
            if (agenda.hasNextPage) viewModel.refreshNewsAgendaWidget(true) else {
                agenda.resetPagination(true)
                viewModel.refreshNewsAgendaAfterDelay()
            }
        }

        private fun reload(agenda: NewsAgendaWidgetUIModel, keepDates: Boolean) {
            agenda.setExpanded(false)
            viewModel.refreshNewsAgendaWidget(false, keepDates)
        }
    }

    fun settingsManager(): UserPreferences = AppComponentProvider.preferences(this)

    /** Loads the Plus page; [force] drops what was loaded first. */
    fun updateContent(force: Boolean) = viewModel.loadPlusContent(force)

    fun reloadContent(force: Boolean) = updateContent(force)

    /** A new Plus subscriber sees the whole page at once. */
    fun onPlusSubscribed() = reloadContent(true)

    fun onTabShown() = viewModel.trackPlusSubscriptionStatus()

    fun checkContentUpdate() = viewModel.loadPlusContentForCheckUpdate()
}
