/*
 * Loads one article by its uuid for a browser screen. The query runs through ioToUi; on a Success
 * state whose data is a push-detail response, the data is mapped to selectedEntity and
 * loadingLiveData becomes true, while other states and response types change nothing.
 */
package com.daltavel.scmpapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daltavel.scmpapp.common.application.SCMPApplication
import app.content.ArticleDetailSource
import delegate.lazyFast
import state.DataLoadState
import mapper.toArticleStub
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.date.ioToUi
import app.ui.model.ArticleUIModel2

class BrowserViewModel : BaseViewModel() {

    // Repository
    private val repository: ArticleDetailSource
            by lazyFast { SCMPApplication.dataComponent.articleDetailSource() }

    // View Entities
    var selectedEntity: ArticleUIModel2? = null
    var isLoading = false
    val loadingLiveData = MutableLiveData(false)

    fun loadEntity(entityUuid: String) {

        // The query asks for no custom contents; the subscription is added to disposeBag so it
        // ends when the view model is released.
        repository.queryArticle(
            queryConfig = QueryConfig.ArticleDetailQueryConfig(entityUuid, customContents = ArrayList())
        ).ioToUi().doOnNext {
            when (it) {
                is DataLoadState.Success -> {
                    it.data?.let { response ->
                        if (response is QueryResponse.ArticleDetailForPushQueryResponse) {
                            selectedEntity =
                                toArticleStub(response.data, accountStore.getUserProfile()?.userPicture)
                            // Set only after selectedEntity has been filled, so observers can read
                            // selectedEntity once this turns true.
                            loadingLiveData.value = true
                        }
                    }

                }
                else -> {}
            }
        }.subscribe().let { disposeBag.add(it) }

    }
}
