package com.daltavel.scmpapp.network.api

import app.ui.model.InstagramUiModel
import fo.b_2
import ko.f_2
import ko.t_2

interface InstagramService {
    /**
     * Unlike the TikTok and YouTube services, this path carries a version prefix and needs a width
     * and an access token besides the url.
     */
    @f_2("v9.0/instagram_oembed")
    fun embededCode(@t_2("url") url: String, @t_2("maxwidth") widht: Int, @t_2("access_token") accessToken: String): b_2<InstagramUiModel>
}
