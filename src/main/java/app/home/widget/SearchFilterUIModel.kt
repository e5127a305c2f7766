/*
 * Groups the date range, section and sort option lists with the current query, a selected id and a
 * live flag that starts false.
 */
package app.home.widget

import androidx.lifecycle.MutableLiveData
import app.ui.model.BaseContentUIModel

class SearchFilterUIModel (
        val dateRangeUIModel: ExpandableListUIModel,
        val sectionUIModel: ExpandableListUIModel,
        val sortUIModel: ExpandableListUIModel,
        val filterPlusRelay: MutableLiveData<Boolean> = MutableLiveData(false),
        var selectedId: Int? = null,
        var query: String? = null,
        override var count: Int = 1
): BaseContentUIModel() {
    val quotedQuery: String
        get() {
            // Wraps the query in double quotes, so tax becomes "tax", and a null query gives an
            // empty string.
            return query?.let { "\"" + it + "\"" } ?: ""
        }
}
