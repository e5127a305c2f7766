package com.daltavel.scmpapp.view.activity

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.home.view.activity.HomeActivity
import com.daltavel.scmpapp.home.viewmodel.HomeListViewModel
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tabfragment.HomeFragment

/**
 * The start as Android runs it: the manifest's Application builds its component graph against the
 * local content stand-in, and the launcher, [SplashActivity], loads the app config from it and goes
 * on to the home screen, whose home tab loads the edition's sections from it.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashGoesHomeAndHomeLoadsTheSections() {
        // A reader who has been through onboarding on an earlier start.
        SCMPApplication.appComponent.flagSettings.setVisible(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        var next = shadowOf(splash).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
        }
        assertEquals("com.daltavel.scmpapp.home.view.activity.HomeActivity", next?.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        var sections = emptyList<Any>()
        while (sections.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            val page = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() ?: continue
            sections = ViewModelProvider(page)[HomeListViewModel::class.java].itemsLiveData.value.orEmpty().flatten()
        }
        assertTrue("no home sections loaded", sections.isNotEmpty())
        com.daltavel.scmpapp.finishLayouts()
    }

    companion object {
        private lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ContentServer.start(0)
            System.setProperty("content.baseUrl", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
