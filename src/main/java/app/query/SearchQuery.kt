package app.query

import com.daltavel.v5.api.restful.network.service.SearchService
import app.base.BaseResultHandler
import fo.c0_2

/**
 * This class adds no members, so any behaviour comes from BaseResultHandler.
 */
class SearchQuery(
        private var retrofit: c0_2,
        private var searchService: SearchService)
    : BaseResultHandler() {


}
