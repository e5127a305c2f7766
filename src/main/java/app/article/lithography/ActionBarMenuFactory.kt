/*
 * Builds the configured action bar menu for a page as a Litho builder, which the caller finishes
 * and places in its layout. Every flag and resource given is copied onto the builder in one chain;
 * unspecified options fall back to the defaults in the signature.
 */
package app.article.lithography

import com.facebook.litho.ComponentContext
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.view.lithography.component.ActionBarMenu

import app.article.listener.ActionBarCallbacks

import app.ui.model.MyNewsAddButtonUIModel

object ActionBarMenuFactory {
    /**
     * Only the context and the two bar button resources are required. Every other option has a
     * default, so a plain call yields a home page bar with the default logo, the burger menu
     * shown, the alert, video section and subscription buttons hidden, and no follow model or
     * callbacks.
     */
    @Suppress("FunctionParameterNaming", "LongParameterList")
    fun createActionBarMenu(
        context: ComponentContext,
        title: String? = "",
        videoSectionTitle: String? = "",
        pageType: String = "home",
        barButtonIconRes: Int,
        barButtonColorRes: Int,
        logoDrawableRes: Int = R.drawable.ic_scmp_default,
        hasPersonalization: Boolean = false,
        showAlertButton: Boolean = false,
        showVideoSectionButton: Boolean = false,
        showSubscriptionButton: Boolean = false,
        showBurgerMenu: Boolean = true,
        myNewsAddButtonUIModel: MyNewsAddButtonUIModel? = null,
        actionBarCallbacks: ActionBarCallbacks? = null
    ):ActionBarMenu.Builder {
        // The builder is returned unbuilt, so callers can still chain more props before build.
        // Horizontal padding comes from a dimension resource and the width is fixed at 100 percent
        // of the parent.
        return ActionBarMenu
            .create(context)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.action_bar_padding)
            .pageType(pageType)
            .title(title)
            .videoSectionTitle(videoSectionTitle)
            .widthPercent(100f)
            .barButtonColorRes(barButtonColorRes)
            .barButtonIconRes(barButtonIconRes)
            .logoDrawableRes(logoDrawableRes)
            .hasPersonalization(hasPersonalization)
            .showAlertButton(showAlertButton)
            .showVideoSectionButton(showVideoSectionButton)
            .showSubscriptionButton(showSubscriptionButton)
            .showBurgerMenu(showBurgerMenu)
            .followModel(myNewsAddButtonUIModel)
            .actionBarCallbacks(actionBarCallbacks)
    }
}
