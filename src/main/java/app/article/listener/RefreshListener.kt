package app.article.listener

/** Pull to refresh of a list screen. */
typealias RefreshListener = OnRefreshListener
