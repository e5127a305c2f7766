package url

/**
 * True when this URL leads to the same page as [urlAlias]: both name one path once the scheme,
 * host, query, fragment and a trailing "/" are set aside. A redirect back to that page is not
 * followed, so redirects can't loop.
 */
fun String.isInternalUrl(urlAlias: String): Boolean = pagePath() == urlAlias.pagePath()

private fun String.pagePath(): String =
    substringBefore('#').substringBefore('?')
        .replaceFirst(Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/]*"), "")
        .trimEnd('/')
