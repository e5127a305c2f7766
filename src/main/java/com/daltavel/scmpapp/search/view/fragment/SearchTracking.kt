package com.daltavel.scmpapp.search.view.fragment

import analytics.FaUserProperty
import android.os.Bundle
import app.analytics.CustomEvent
import app.analytics.TrackerManager
import app.analytics.trackFaEvent

/** The screen an event happens on, as the search and menu events report it. */
class ScreenInfo(val page: String)

/** The search input got focus. */
fun TrackerManager.trackSearchFocus() = trackFaEvent(CustomEvent("search_focus", Bundle()))

/** The search history was cleared; [fromPlusHome] when search was opened from the Plus home page. */
fun TrackerManager.trackClearHistory(fromPlusHome: Boolean) =
    trackFaEvent(CustomEvent("search_clear_history", Bundle().apply { putBoolean("plus_home", fromPlusHome) }))

/** A popular search of [section] was chosen. */
fun TrackerManager.trackPopularSearch(section: String, fromPlusHome: Boolean) =
    trackFaEvent(CustomEvent("search_popular", Bundle().apply {
        putString("section", section)
        putBoolean("plus_home", fromPlusHome)
    }))

/** A link of the menu was followed to [link]. */
fun TrackerManager.trackLink(link: String) =
    trackFaEvent(CustomEvent("link_click", Bundle().apply { putString("link", link) }))

/** A click of [category] doing [action], on [label], with the item's name, section or topic where given. */
fun TrackerManager.trackClick(
    action: String,
    category: String,
    label: String?,
    name: String? = null,
    section: String? = null,
    topic: String? = null,
) = trackFaEvent(CustomEvent("click", Bundle().apply {
    putString("action", action)
    putString("category", category)
    putString("label", label)
    name?.let { putString("name", it) }
    section?.let { putString("section", it) }
    topic?.let { putString("topic", it) }
}))

/** The reader opened the screen named [screenName]. */
fun TrackerManager.trackEvent(screenName: String) =
    trackFaEvent(CustomEvent("screen_open", Bundle().apply { putString("screen", screenName) }))

/** The edition the reader reads, kept as a user property. */
fun TrackerManager.setEdition(id: String?, code: String?) =
    trackUserProperty(FaUserProperty("edition", listOfNotNull(id, code).joinToString(":")))
