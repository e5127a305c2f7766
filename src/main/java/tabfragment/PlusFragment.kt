package tabfragment

import app.settings.UserPreferences
import app.ui.AppComponentProvider
import com.daltavel.scmpapp.home.viewmodel.PlusViewModel

/** The Plus tab's page: the list of the content that [PlusViewModel] loads. */
class PlusFragment : SectionListFragment<PlusViewModel>("plus") {
    override fun observeViewModel() {
        super.observeViewModel()
        showSections(viewModel.itemsLiveData)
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
