package tabfragment

import app.settings.UserPreferences
import app.ui.AppComponentProvider
import com.daltavel.scmpapp.home.view.fragment.HomeTabFragment
import com.daltavel.scmpapp.home.viewmodel.PlusViewModel

/** The Plus tab's page: its content is loaded by [PlusViewModel]. */
class PlusFragment : HomeTabFragment<PlusViewModel>("plus") {
    fun settingsManager(): UserPreferences = AppComponentProvider.preferences(this)

    /** Loads the Plus page; [force] drops what was loaded first. */
    fun updateContent(force: Boolean) = viewModel.loadPlusContent(force)

    fun reloadContent(force: Boolean) = updateContent(force)

    /** A new Plus subscriber sees the whole page at once. */
    fun onPlusSubscribed() = reloadContent(true)

    fun onTabShown() = viewModel.trackPlusSubscriptionStatus()

    fun checkContentUpdate() = viewModel.loadPlusContentForCheckUpdate()
}
