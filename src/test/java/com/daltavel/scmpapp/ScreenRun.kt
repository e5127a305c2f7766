package com.daltavel.scmpapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.litho.ComponentHost
import com.facebook.litho.ComponentTree
import contentserver.ContentServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The content stand-in that a screen test's Application reads from (see StartTest). */
fun startContentServer(): ContentServer =
    ContentServer.start(0).also { System.setProperty("content.baseUrl", it.url()) }

/**
 * Runs the main looper until [done] holds or 20 seconds pass; returns whether it holds. Litho's
 * layouts in the background finish first, while the test's Application still stands.
 */
fun runUntil(done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
        if (System.currentTimeMillis() > deadline) return false
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
    finishLayouts()
    return true
}

/** Waits until Litho's layout thread has run what the main thread gave it. */
fun finishLayouts() = repeat(3) {
    val ran = CountDownLatch(1)
    android.os.Handler(ComponentTree.getDefaultLayoutThreadLooper()).post { ran.countDown() }
    ran.await(5, TimeUnit.SECONDS)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts that the views under this one show, Litho's drawn texts included. */
fun View.shownTexts(): List<String> {
    val texts = mutableListOf<String>()
    if (this is ComponentHost) textContent.textItems.forEach { texts += it.toString() }
    if (this is TextView) texts += text.toString()
    if (this is ViewGroup) for (i in 0 until childCount) texts += getChildAt(i).shownTexts()
    return texts
}

/** The view, or the Litho host, under this one that shows [label]. */
fun View.findShowing(label: String): View? {
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findShowing(label)?.let { return it }
    val shown = when (this) {
        is TextView -> listOf(text)
        is ComponentHost -> textContent.textItems
        else -> emptyList()
    }
    return takeIf { shown.any { it.toString() == label } }
}

/** Taps what shows [label] under this view, as a finger does: the nearest clickable view around it. */
fun View.tap(label: String) =
    generateSequence(findShowing(label)) { it.parent as? View }.first { it.isClickable }.performClick()
