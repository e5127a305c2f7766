package com.daltavel.scmpapp.network.api

import app.ui.model.TiktokUIModel
import fo.b_2
import ko.f_2
import ko.t_2

interface TiktokService {
    /**
     * Only the url is sent; no width or token is passed for this embed.
     */
    @f_2("oembed")
    fun embededCode(@t_2("url") url:String): b_2<TiktokUIModel>
}
