package extensions

import androidx.lifecycle.ViewModel
import app.settings.UserPreferences
import com.daltavel.scmpapp.common.application.SCMPApplication

/** The app's stored settings, for a view model. */
fun ViewModel.appPreference(): UserPreferences = SCMPApplication.instance.userPreferences
