/*
 * Builds the static "no search results" block: a column with vertical and horizontal margins
 * holding a bold headline and a regular-weight follow-up line, both white, with sizes and spacing
 * taken from resources.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;

import app.ui.TypefaceKt;

/**
 * Declares no props or state, so every instance lays out identically and needs no input beyond the
 * context.
 */
@LayoutSpec
public class SearchNoResultNodeSpec {

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c) {

          // Only the first text carries a bottom margin, which sets the gap between the two
          // paragraphs; spacing below the second comes solely from the column's vertical margin.
          return Column.create(c)
                  .marginRes(YogaEdge.VERTICAL, R.dimen.search_no_result_node_margin_vertical)
                  .marginRes(YogaEdge.HORIZONTAL, R.dimen.search_no_result_node_margin_horizontal)
                  .child(Text.create(c)
                          .textRes(R.string.search_no_result_message)
                          .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold))
                          .textSizeRes(R.dimen.search_no_result_msg_font_size)
                          .textColorRes(R.color.pure_white)
                          .marginRes(YogaEdge.BOTTOM, R.dimen.search_no_result_paragraph_spacing))
                  .child(Text.create(c)
                          .textRes(R.string.search_no_result_message_action)
                          .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                          .textSizeRes(R.dimen.search_no_result_msg_action_font_size)
                          .textColorRes(R.color.pure_white))
                  .build();
    }
}
