/*
 * Keeps a Retrofit and a SearchService but adds no query logic to BaseResultHandler.
 */
package app.query

import com.daltavel.v5.api.restful.network.service.SearchService
import app.base.BaseResultHandler
import retrofit2.Retrofit

class SearchQuery(
        private var retrofit: Retrofit,
        private var searchService: SearchService)
    : BaseResultHandler() {


}
