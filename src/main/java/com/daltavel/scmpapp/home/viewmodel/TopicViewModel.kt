/*
 * Holds an optional Advert for a topic page and releases its ads when the view model is cleared,
 * logging the teardown first. The account manager held as topicRepository, the advert repository
 * and followRepository are each created on first access.
 */
package com.daltavel.scmpapp.home.viewmodel

import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.CheckPathViewModel
import logging.Logger
import app.ui.model.Advert
import mf.AccountManager
import app.content.AdvertRepository
import app.content.FollowRepository

class TopicViewModel : CheckPathViewModel() {

    private val advertRepository: AdvertRepository by lazy { SCMPApplication.dataComponent.advertRepository() }
    val topicRepository: AccountManager by lazy { SCMPApplication.appComponent.accountManager() }

    private var advert: Advert? = null

    /** Whether the reader follows the page's topic. */
    val followRepository: FollowRepository by lazy { FollowRepository() }

    override fun onCleared() {
        super.onCleared()
        Logger.d("Destroy top advert view")
        // When advert is null, the ?. call skips the release.
        advert?.releaseAds()
    }

    fun getAdvertView(): Advert? {
        return advert
    }
}
