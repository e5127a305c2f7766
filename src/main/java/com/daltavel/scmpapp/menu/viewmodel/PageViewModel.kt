package com.daltavel.scmpapp.menu.viewmodel

import androidx.lifecycle.MutableLiveData
import app.article.model.ArticleItem
import app.content.PageRepository
import state.DataState
import io.reactivex.rxkotlin.toObservable
import app.ui.model.ArticleUiModel
import app.ui.model.SpacerNode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.addTo
import logging.Logger
import mapper.toUiModel
import query.Queries

open class PageViewModel : BaseViewModel(){

    private val repository: PageRepository by lazy {
        SCMPApplication.appComponent.getPageRepository()
    }

    open val liveData: MutableLiveData<List<Any>> by lazy {
        MutableLiveData<List<Any>>()
    }

    fun loadInformativePage(queryConfig: Queries.QueryConfig) {

        repository.fetchPage(queryConfig).toObservable()
            .subscribe({

                when (it) {
                    is DataState.DataLoading -> {
                        // Assigning value directly needs this callback on the main thread. The
                        // success branch uses postValue, which accepts any thread.
                        liveData.value = listOf(SpacerNode())
                        Logger.d("[view-model][fetch-data] Loading page content...")
                    }
                    is DataState.DataSuccess -> {
                        Logger.d("[view-model][fetch-data] Page content loaded.")
                        val list = arrayListOf<ArticleUiModel>()
                        // If data or the page is null, an empty list is still posted below,
                        // replacing the loading spacer.
                        it.data?.informativePage()?.let { informativePage ->
                            val body = informativePage.body()
                            // Convert the query's body items to article items through a JSON round trip
                            val gson = Gson()
                            val type = object : TypeToken<List<ArticleItem>>() {}.type
                            // A failed conversion yields null, so the page shows as empty rather
                            // than as an error.
                            val result: List<ArticleItem>? = try {
                                gson.fromJson(gson.toJson(body), type)
                            } catch (e: Exception) {
                                null
                            }
                            result?.forEach { item ->
                                val uiModel = item.toUiModel()
                                list.add(uiModel)
                            }
                        }
                        liveData.postValue(list)
                    }
                    is DataState.DataError -> {
                        // Errors only log, so the list keeps the loading spacer.
                        Logger.d("[view-model][fetch-data] Error is found when loading page content. ${it.throwable?.message}")
                    }
                }

            }, {
                // Stream errors are logged and leave liveData unchanged.
                Logger.error(it)
            } )
            .addTo(disposeBag)
    }
}
