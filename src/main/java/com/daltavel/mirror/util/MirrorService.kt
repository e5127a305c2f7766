/*
 * Declares a Retrofit GET call to the "ping" endpoint that sends one tracking record as query
 * parameters and expects no response body. Only key, appDeviceID, customSection and user have no
 * defaults. Nullable parameters left null are left out of the query string, while event type,
 * no-cache flag, version and time zone are filled in automatically.
 */
package com.daltavel.mirror.util

import eventdata.EventType
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.Calendar

interface MirrorService {
    /**
     * The tz default negates the zone's raw offset, which ignores daylight saving, and converts it
     * to seconds: a UTC+8 zone has rawOffset 28800000 and sends "-28800".
     */
    @GET("ping")
    fun ping(@Query("k") key: String,
             @Query("d") appDeviceID: String,
             @Query("h") pageSlug: String? = null,
             @Query("p") customSection: String,
             @Query("u") user: String,
             @Query("uu") memberID: String? = null,
             @Query("vt") visitType: String? = null,
             @Query("eg") engagementTime: Int? = null,
             @Query("sq") sequenceNum: Int? = null,
             @Query("s") section: String? = null,
             @Query("a") articleId: String? = null,
             @Query("pt") pageType: String? = null,
             @Query("pi") pageId: String? = null,
             @Query("ir") internalReferral: String? = null,
             @Query("dr") directReferral: String? = null,
             @Query("er") xReferral: String? = null,
             @Query("et") event: String = EventType.Ping.value,
             @Query("nc") noCache: Boolean = false,
             @Query("ci") contentId: String? = null,
             @Query("ff") firstEventFgBgTimeInterval: Int? = null,
             @Query("v") version: String = "ma-1.1.5",
            // negated rawOffset, converted to seconds
             @Query("tz") tz: String = ((0 - Calendar.getInstance().timeZone.rawOffset) / 1000).toString(),
             @Query("en") engagementReferrerSlug: String? = null,
             @Query("pl") platform: String? = null
    ): Call<Unit>
}
