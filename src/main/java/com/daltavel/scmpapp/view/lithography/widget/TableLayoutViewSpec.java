/*
 * Builds a table from SearchHeaderUIModel.getRows(): a column with one row per inner list and one
 * text cell per string, in list order. The generated TableLayoutView passes in the model and a
 * theme, falling back to the default below when the caller sets none. The theme supplies the
 * divider colour and the text colour.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import com.facebook.litho.Border;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;

import java.util.List;

import app.home.widget.SearchHeaderUIModel;
import app.metrics.ColorStateProvider;
import app.metrics.TagTheme;
import app.ui.TypefaceKt;

/**
 * The rows of a table, each cell taking an equal share of the width; the first row, the header,
 * is bold. Rows are divided by a thin rule.
 */
@LayoutSpec
public class TableLayoutViewSpec {
    /**
     * Used as the colorTheme prop whenever the builder's colorTheme setter is not called, because
     * TableLayoutView copies this value into its field when it is constructed.
     */
    @PropDefault static final ColorStateProvider colorTheme = new TagTheme.TagThemeBase();

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop SearchHeaderUIModel tableLayoutUIModel,
                                    @Prop(optional = true) ColorStateProvider colorTheme) {
        Column.Builder table = Column.create(c);
        List<List<String>> rows = tableLayoutUIModel.getRows();
        for (int r = 0; r < rows.size(); r++) {
            Row.Builder row = Row.create(c)
                    .alignItems(YogaAlign.STRETCH)
                    .minHeightRes(R.dimen.table_row_min_height);
            // Row 0 gets no top border, so three rows get two dividers, one between rows 0 and 1
            // and one between rows 1 and 2.
            if (r > 0) {
                row.border(Border.create(c)
                        .widthRes(YogaEdge.TOP, R.dimen.table_row_divider_width)
                        .colorRes(YogaEdge.TOP, colorTheme.getStrokeColor())
                        .build());
            }
            for (String cell : rows.get(r)) {
                // A flex basis of 0 with flexGrow 1 makes each cell's width ignore its text, so
                // four cells split the row into quarters. Rows with different cell counts
                // therefore do not line up as columns.
                row.child(Text.create(c)
                        .flexGrow(1f)
                        .flexBasisPx(0)
                        .text(cell)
                        .textSizeRes(R.dimen.table_row_text_font_size)
                        .textColorRes(colorTheme.getTintColor())
                        .typeface(TypefaceKt.loadComponentTypeface(c, r == 0 ? R.font.roboto_bold : R.font.roboto_regular))
                        .paddingRes(YogaEdge.HORIZONTAL, R.dimen.table_row_text_padding_horizontal)
                        .paddingRes(YogaEdge.VERTICAL, R.dimen.table_row_text_padding_vertical));
            }
            table.child(row);
        }
        return table.build();
    }
}
