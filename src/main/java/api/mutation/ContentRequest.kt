package api.mutation

/** The home rails' name for the fetch strategy of a rail's content. */
typealias QueryScheme = FetchPolicy

/** A rail's content request: a list [Query] by its filled query template, or the [Live] list. */
sealed class ContentRequest {
    data class Query(val query: String, val limit: Int, val offset: Int) : ContentRequest()

    data class Live(val limit: Int, val offset: Int) : ContentRequest()
}
