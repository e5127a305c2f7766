package com.daltavel.mirror.util

import event.EventType
import fo.b_2
import ko.f_2
import ko.t_2
import java.util.Calendar

interface MirrorService {
    /**
     * Only key, appDeviceID, customSection and user have no default. The tz default is recomputed
     * on each call and ignores daylight saving, e.g. rawOffset 28,800,000 ms gives "-28800".
     */
    @f_2("ping")
    fun ping(@t_2("k") key: String,
             @t_2("d") appDeviceID: String,
             @t_2("h") pageSlug: String? = null,
             @t_2("p") customSection: String,
             @t_2("u") user: String,
             @t_2("uu") memberID: String? = null,
             @t_2("vt") visitType: String? = null,
             @t_2("eg") engagementTime: Int? = null,
             @t_2("sq") sequenceNum: Int? = null,
             @t_2("s") section: String? = null,
             @t_2("a") articleId: String? = null,
             @t_2("pt") pageType: String? = null,
             @t_2("pi") pageId: String? = null,
             @t_2("ir") internalReferral: String? = null,
             @t_2("dr") directReferral: String? = null,
             @t_2("er") xReferral: String? = null,
             @t_2("et") event: String = EventType.Ping.value,
             @t_2("nc") noCache: Boolean = false,
             @t_2("ci") contentId: String? = null,
             @t_2("ff") firstEventFgBgTimeInterval: Int? = null,
             @t_2("v") version: String = "ma-1.1.5",
            // negated rawOffset, converted to seconds
             @t_2("tz") tz: String = ((0 - Calendar.getInstance().timeZone.rawOffset) / 1000).toString(),
             @t_2("en") engagementReferrerSlug: String? = null,
             @t_2("pl") platform: String? = null
    ): b_2<Unit>
}
