/*
 * Holds the page type, module, originating page and originating list for a page view; only
 * pageType is fixed after construction.
 */
package analytics2

data class PageViewInfo(
    val pageType: PageTypeMapper.PageType? = null,
    var module: String? = null,
    var orgPage: PageTypeMapper.PageType? = null,
    var orgList: String? = null
) {

    override fun toString(): String {
        return "FAPageViewInfo(pageType=$pageType, module=$module, orgPage=$orgPage, orgList=$orgList)"
    }

}
