package com.daltavel.scmpapp.network.api

import com.google.gson.JsonObject
import fo.b_2
import ko.f_2
import ko.t_2

interface YouTubeService {
    /**
     * The reply is kept as a raw JsonObject, not mapped to a UI model like the other embed
     * services.
     */
    @f_2("oembed")
    fun subscribeYouTubeInfo(@t_2("url") url: String): b_2<JsonObject>
}
