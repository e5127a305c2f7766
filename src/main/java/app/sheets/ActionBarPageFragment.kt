package app.sheets

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import app.article.listener.ActionBarClickListener
import app.deeplink.IntentFactory
import app.deeplink.startActivitySafely
import com.daltavel.scmpapp.viewmodel.BaseViewModel

/**
 * A page's action-bar taps: the burger opens the menu, the back arrow or close button leaves the
 * page; the bar's other taps do nothing unless the page handles them.
 */
interface ActionBarPageTaps : ActionBarClickListener {
    fun getActivity(): FragmentActivity?

    override fun onMenuClick() {
        getActivity()?.let { it.startActivitySafely(IntentFactory.menuIntent(it)) }
    }

    override fun onMenuItemClick() = onMenuClick()

    override fun onCloseClick() {
        getActivity()?.finish()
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
    override fun onSearchClick(keyword: String?) {}
    override fun setPersonalizationEditing(isEditing: Boolean) {}
    override fun onAlertClick() {}
    override fun onLogoLongClick() {}
}

/** A link-resolving page whose action bar hands its taps here. */
abstract class ActionBarPageFragment<T : BaseViewModel>(@LayoutRes layoutRes: Int) :
    DeepLinkHandlerFragment<T>(layoutRes), ActionBarPageTaps
