/*
 * Loads an informative page through the injected InformativePageQuery and exposes it in liveData
 * as a list of UI models. loadInformativePage subscribes to the query's DataLoadState stream.
 * Loading shows one spacer, Success maps the page body to ContentUIModel items, and Failed or
 * stream errors are only logged. The subscription is added to disposeBag from BaseViewModel.
 */
package com.daltavel.scmpapp.menu.viewmodel

import androidx.lifecycle.MutableLiveData
import app.article.model.ArticleElement
import app.content.InformativePageQuery
import state.DataLoadState
import io.reactivex.rxkotlin.toObservable
import app.ui.model.ContentUIModel
import app.ui.model.SpacerNode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.addTo
import logging.Logger
import mapper.toUIModel
import api.mutation.QueryConfig

open class PageViewModel : BaseViewModel(){

    private val repository: InformativePageQuery by lazy {
        SCMPApplication.dataComponent.informativePageQuery()
    }

    /**
     * Open so subclasses can supply their own LiveData; it holds either the spacer placeholder or
     * the converted page items.
     */
    open val liveData: MutableLiveData<List<Any>> by lazy {
        MutableLiveData<List<Any>>()
    }

    fun loadInformativePage(queryConfig: QueryConfig) {

        repository.query(queryConfig)
            .subscribe({

                when (it) {
                    is DataLoadState.Loading -> {
                        // setValue applies at once and, as LiveData requires, must run on the main
                        // thread; the Success branch uses postValue instead.
                        liveData.value = listOf(SpacerNode())
                        Logger.d("[view-model][fetch-data] Loading page content...")
                    }
                    is DataLoadState.Success -> {
                        Logger.d("[view-model][fetch-data] Page content loaded.")
                        val list = arrayListOf<ContentUIModel>()
                        (it.data as app.articles.InformativePageQuery.Data?)?.page()?.let { informativePage ->
                            val body = informativePage.body()
                            // Convert the query's body items to article items through a JSON round trip
                            val gson = Gson()
                            val type = object : TypeToken<List<ArticleElement>>() {}.type
                            val result: List<ArticleElement>? = try {
                                // The body is serialized back to JSON and parsed as a list of
                                // ArticleElement; any exception while doing so gives null, so no
                                // items are added.
                                gson.fromJson(gson.toJson(body), type)
                            } catch (e: Exception) {
                                null
                            }
                            result?.forEach { item ->
                                val uiModel = item.toUIModel()
                                list.add(uiModel)
                            }
                        }
                        // Posted even when data, page or the parsed result is null, so the screen
                        // then gets an empty list rather than keeping the spacer.
                        liveData.postValue(list)
                    }
                    is DataLoadState.Failed -> {
                        // No value is set here, so liveData keeps whatever it last held, such as
                        // the Loading spacer.
                        Logger.d("[view-model][fetch-data] Error is found when loading page content. ${it.error?.message}")
                    }
                    else -> {}
                }

            }, {
                Logger.error(it)
            } )
            .addTo(disposeBag)
    }
}
