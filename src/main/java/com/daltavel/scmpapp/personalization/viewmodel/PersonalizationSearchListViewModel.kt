/*
 * Adds taxonomy search to the personalization list view model. searchPersonalization turns a
 * keyword, category and offset into one paged query. It wraps the reply with the keyword, offset
 * and category that produced it. A blank keyword returns a ready success result without calling
 * the API. The result list and relay are shared through getters.
 */
package com.daltavel.scmpapp.personalization.viewmodel

import com.daltavel.scmpapp.common.application.SCMPApplication
import api.mutation.QueryConfig
import io.reactivex.Observable
import app.model2.ListCategory
import com.jakewharton.rxrelay2.PublishRelay
import app.home.model.PersonalizationSearchDataResponse as PersonalizationSearchResult
import state.DataLoadState

open class PersonalizationSearchListViewModel : PersonalizationListViewModel() {

    /**
     * The search use case is only fetched on the first non-blank search.
     */
    private val searchApi by lazy {
        SCMPApplication.dataComponent.taxonomySearchUseCase()
    }

    /**
     * Number of results requested per page; subclasses can override it.
     */
    protected open val pageSize: Int = 10

    private val resultList: MutableList<Any> = mutableListOf()
    private val searchSubject = PublishRelay.create<Any>()

    protected fun searchPersonalization(keyword: String,
                                        type: ListCategory = ListCategory.SECTIONS,
                                        offset: Int = 0): Observable<PersonalizationSearchResult> {

        // Covers empty and whitespace-only keywords.
        if (keyword.isBlank())
            return Observable.just(PersonalizationSearchResult(keyword, offset, type, DataLoadState.Success()))


        val requestPageType = type.let {
            // TOPICS is sent as "topics"; any other category sends its value in lower case.
            if (it == ListCategory.TOPICS) "topics" else it.value.lowercase()
        }

        // Each reply is tagged with its request's keyword, offset and category.
        return searchApi
           .fetchTaxonomy(QueryConfig.SearchPersonalizationQueryConfig(keyword, requestPageType, pageSize, offset))
           .map { PersonalizationSearchResult(keyword, offset, type, it) }
    }


    /**
     * Returns the same relay instance each time, not a copy.
     */
    val searchSubjectValue: PublishRelay<Any>
        get() = searchSubject
    /**
     * Callers get the live mutable list, so their edits change this view model's results.
     */
    val resultListValue: MutableList<Any>
        get() = resultList
}
