package com.daltavel.mirror

import android.annotation.SuppressLint
import android.app.Application
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import com.daltavel.mirror.util.MirrorService
import eventdata.AnalyticsEventData
import logging.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Sends the app's hits to the Mirror ping endpoint of [domain] for [organizationId]: track for a
 * page view, log when the reader leaves a page or screen (with the seconds engaged since the last
 * page view), report for a named event. Building one makes it the instance getInstance returns.
 */
class MirrorAPI(
    application: Application,
    private val organizationId: String,
    domain: String,
    private val debug: Boolean
) {
    private val service: MirrorService = Retrofit.Builder()
        .baseUrl(if (domain.startsWith("http")) "${domain.trimEnd('/')}/" else "https://$domain/")
        .build()
        .create(MirrorService::class.java)

    @SuppressLint("HardwareIds")
    private val deviceId: String =
        Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    private val sequence = AtomicInteger()

    @Volatile
    private var pageStart = SystemClock.elapsedRealtime()

    @Volatile
    private var lastTouch = 0L

    init {
        instance = this
    }

    fun track(data: AnalyticsEventData) {
        pageStart = SystemClock.elapsedRealtime()
        send(data, engagementTime = null)
    }

    fun log(data: AnalyticsEventData) {
        // Engaged time runs from the page view to the reader's last touch, or to now if none since.
        val end = if (lastTouch > pageStart) lastTouch else SystemClock.elapsedRealtime()
        send(data, engagementTime = ((end - pageStart) / 1000).toInt())
    }

    fun report(data: AnalyticsEventData) = send(data, engagementTime = null)

    fun trackTouch(event: MotionEvent?) {
        if (event?.actionMasked == MotionEvent.ACTION_DOWN) lastTouch = SystemClock.elapsedRealtime()
    }

    private fun send(data: AnalyticsEventData, engagementTime: Int?) {
        service.ping(
            key = organizationId,
            appDeviceID = deviceId,
            pageSlug = data.xMatrixSignature,
            customSection = data.contentSection ?: "",
            user = data.userType.value,
            engagementTime = engagementTime,
            sequenceNum = sequence.incrementAndGet(),
            section = data.screenName,
            articleId = data.contentId,
            internalReferral = data.previousPath,
            event = data.event ?: data.type.value,
            contentId = data.contentId,
            platform = "android"
        ).enqueue(object : Callback<Unit> {
            override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                if (debug) Logger.log("[mirror] ${data.type.value} ${data.xMatrixSignature}: ${response.code()}")
            }

            override fun onFailure(call: Call<Unit>, t: Throwable) {
                Logger.log("[mirror] ${data.type.value} ${data.xMatrixSignature} failed: ${t.message}")
            }
        })
    }

    companion object {
        @Volatile
        private var instance: MirrorAPI? = null

        @JvmStatic
        fun getInstance(): MirrorAPI =
            instance ?: throw IllegalStateException("MirrorAPI is used before it is built")
    }
}
