/*
 * Turns one SearchFilterUIModel into a single fixed-height row of three drop-downs, each bound to
 * one of the model's sub-models. The generated SearchFilterSortContainer component calls
 * onCreateLayout with its required searchFilterUIModel prop on each layout pass.
 */
package com.daltavel.scmpapp.view.lithography.widget

import app.home.widget.SearchFilterUIModel
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.yoga.YogaEdge

/**
 * The search results' filter bar: the date range, section and sort drop-downs side by side.
 */
@LayoutSpec
object SearchFilterSortContainerSpec {

    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop searchFilterUIModel: SearchFilterUIModel): Component {
        // The first drop-down has no start margin and each later one gets 8dp, so the gaps total
        // 16dp. START follows layout direction, so in right-to-left locales the gaps fall on the
        // right.
        return Row.create(c)
            .widthPercent(100f)
            .heightDip(40f)
            .child(SearchFilterDropDownList.create(c).searchFilterItemUIModel(searchFilterUIModel.dateRangeUIModel))
            .child(
                SearchFilterDropDownList.create(c)
                    .marginDip(YogaEdge.START, 8f)
                    .searchFilterItemUIModel(searchFilterUIModel.sectionUIModel)
            )
            .child(
                SearchFilterDropDownList.create(c)
                    .marginDip(YogaEdge.START, 8f)
                    .searchFilterItemUIModel(searchFilterUIModel.sortUIModel)
            )
            .build()
    }
}
