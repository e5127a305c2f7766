package api.mutation

import app.model2.MenuItem2

/**
 * What a menu query answers: the items of a menu list, or the entries of one section such as the
 * reader's search history.
 */
sealed class MenuResponse {
    data class MenuListResponse(val items: List<MenuItem2>?) : MenuResponse()

    data class MenuSectionResponse(val items: List<String>) : MenuResponse()
}
