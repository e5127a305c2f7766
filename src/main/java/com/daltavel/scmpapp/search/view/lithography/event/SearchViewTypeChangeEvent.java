/*
 * Litho event that carries a view type. SearchViewSpec.onSearchViewTypeChanged applies it with a
 * layout transition.
 */
package com.daltavel.scmpapp.search.view.lithography.event;

import com.facebook.litho.annotations.Event;
import com.daltavel.scmpapp.search.view.lithography.SearchViewSpec;

@Event
public class SearchViewTypeChangeEvent {
    public SearchViewSpec.SearchViewType searchViewType;

    public SearchViewTypeChangeEvent(SearchViewSpec.SearchViewType searchViewType) {
        this.searchViewType = searchViewType;
    }

    public SearchViewTypeChangeEvent() {
    }
}
