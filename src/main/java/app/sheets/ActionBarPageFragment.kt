package app.sheets

import androidx.annotation.LayoutRes
import app.article.listener.ActionBarClickListener2
import app.deeplink.IntentFactory
import app.deeplink.startActivitySafely
import com.daltavel.scmpapp.viewmodel.BaseViewModel

/**
 * A link-resolving page whose action bar hands its taps here: the burger opens the menu, the
 * close button leaves the page; the bar's other taps do nothing on these pages.
 */
abstract class ActionBarPageFragment<T : BaseViewModel>(@LayoutRes layoutRes: Int) :
    DeepLinkHandlerFragment<T>(layoutRes), ActionBarClickListener2 {

    override fun onMenuClick() {
        activity?.let { it.startActivitySafely(IntentFactory.menuIntent(it)) }
    }

    override fun onCloseClick() {
        activity?.finish()
    }

    override fun onTitleClick(title: String?) {}
    override fun onClearClick() {}
    override fun onSectionTitleClick(title: String?) {}
    override fun onLogoClick() {}
    override fun onSubscriptionClick(subscriptionType: String?) {}
    override fun onSearchClick() {}
    override fun onShareClick() {}
    override fun onVideoSectionClick() {}
    override fun onPersonalizationEditClick(isClickable: Boolean) {}
    override fun onMenuItemClick() {}
    override fun onSearchClick(keyword: String?) {}
    override fun setPersonalizationEditing(isEditing: Boolean) {}
    override fun onAlertClick() {}
    override fun onLogoLongClick() {}
}
