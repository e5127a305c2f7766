package app.ui

import android.content.Context
import app.home.widget.PlusPaywallType
import app.model2.AdSlot
import app.ui.model.CarouselHeaderUIModel
import app.ui.model.RailArticleUIModel
import app.ui.model.RailHeaderUIModel
import app.ui.model.UIModel
import com.daltavel.scmpapp.common.application.SCMPApplication
import logging.Logger

/** Puts the header of a featured page's carousel ahead of the list. */
fun MutableList<UIModel>.addCarouselHeader() {
    add(0, CarouselHeaderUIModel())
}

/** Puts a rail's header, with its title and spacing, ahead of the rail's tiles. */
fun MutableList<UIModel>.addRail(
    layout: String?,
    widgetId: String?,
    title: String?,
    position: Int = 0,
    isHome: Boolean = false,
    bottomSpacing: Int = 0,
    isAccessible: Boolean = true,
) {
    add(0, RailHeaderUIModel(layout, widgetId, title, position, isHome, bottomSpacing, isAccessible))
}

/** The advert slots whose row falls within a list of [itemCount] items. */
fun List<AdSlot>.limitTo(itemCount: Int): List<AdSlot> = filter { (it.row ?: 0) <= itemCount }

/** The application's context. */
fun applicationContext(): Context = SCMPApplication.instance.applicationContext

/** The app-wide parts that the home rails ask for. */
fun appGraph(): AppGraph = AppGraph

object AppGraph {
    fun getUserManager(): PlusUserManager = PlusUserManager

    fun getRailConfigRepository(): RailConfigRepository = RailConfigRepository
}

/**
 * Whether the reader holds a Plus subscription, as the last Piano check answered it. Until a check
 * has answered, the reader counts as not subscribed.
 */
object PlusUserManager {
    @Volatile
    private var plusSubscriber = false

    @Volatile
    private var checked = false

    fun isPlusSubscriber(): Boolean {
        if (!checked) refresh()
        return plusSubscriber
    }

    fun refresh() {
        checked = true
        SCMPApplication.instance.pianoManager.checkPlusSubscription().subscribe(
            { plusSubscriber = it == PlusPaywallType.IAP_PLUS_SUBSCRIBER || it == PlusPaywallType.WEB_SUBSCRIBER },
            { Logger.e("[plus-subscriber] check failed: ${it.message}") },
        )
    }
}

/** Which of a rail's items count as its tiles, e.g. for the rail's style index. */
object RailConfigRepository {
    fun getRailFilter(): (UIModel) -> Boolean = { it is RailArticleUIModel }
}
