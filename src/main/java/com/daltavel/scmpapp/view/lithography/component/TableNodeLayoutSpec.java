/*
 * Builds a table block as a vertical Column with an optional bold subtitle row, then an optional
 * regular-weight title, then the TableLayoutView that renders the model. Children appear in the
 * order they are added, so the subtitle sits above the title and the table comes last.
 * horizontalMarginRes is applied to every child so that their left and right edges line up. The
 * same not-loading, not-empty check decides both separator borders.
 */
package com.daltavel.scmpapp.view.lithography.component;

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
import com.daltavel.scmpapp.view.lithography.widget.TableLayoutView;

import app.metrics.ColorStateProvider;
import app.metrics.TagTheme;

import app.home.widget.SearchHeaderUIModel;

import app.ui.TypefaceKt;

@LayoutSpec
public class TableNodeLayoutSpec {
    /**
     * A zero default lets the table span the full width when no inset is given.
     */
    @PropDefault
    static final Integer horizontalMarginRes = R.dimen.zero_margin;

    /**
     * One static TagThemeBase instance is shared by every component that leaves colorTheme unset.
     */
    @PropDefault
    static final ColorStateProvider colorTheme = new TagTheme.TagThemeBase();

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop SearchHeaderUIModel tableLayoutUIModel,
                                    @Prop(optional = true) ColorStateProvider colorTheme,
                                    @Prop(optional = true) Integer horizontalMarginRes) {

        Column.Builder columnBuilder = Column.create(c);

        // The builder is kept in a variable because the separator check near the end sets a border
        // on it.
        TableLayoutView.Builder tableLayoutViewBuilder = TableLayoutView.create(c)
                .colorTheme(colorTheme)
                .marginRes(YogaEdge.LEFT, horizontalMarginRes)
                .marginRes(YogaEdge.RIGHT, horizontalMarginRes)
                .tableLayoutUIModel(tableLayoutUIModel);

        // getSubtitle and getTitle must not return null, because isEmpty is called on them
        // directly. An empty string skips the block.
        if (!tableLayoutUIModel.getSubtitle().isEmpty()) {
            Text.Builder summaryText = Text.create(c)
                    .paddingRes(YogaEdge.TOP, R.dimen.table_summry_top_padding)
                    .text(tableLayoutUIModel.getSubtitle())
                    .textColorRes(R.color.solid_black)
                    .textSizeRes(R.dimen.table_summry_font_size)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold));

            // FLEX_END aligns the subtitle to the bottom of its row. The bottom margin reuses the
            // caption padding, the same value the title uses below itself.
            Row.Builder summary = Row.create(c)
                    .alignItems(YogaAlign.FLEX_END)
                    .marginRes(YogaEdge.LEFT, horizontalMarginRes)
                    .marginRes(YogaEdge.RIGHT, horizontalMarginRes)
                    .marginRes(YogaEdge.TOP, R.dimen.table_summry_top_margin)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.table_caption_vertical_padding)
                    .child(summaryText);

            columnBuilder.child(summary);

            // The top border is set only when the model is neither loading nor in its empty state.
            // For example, isLoading being true makes this false.
            boolean showSeparatorAtTop = !tableLayoutUIModel.isLoading() && !tableLayoutUIModel.isShowEmpty();
            if (showSeparatorAtTop) {
                summaryText.border(Border.create(c)
                        .widthRes(YogaEdge.TOP, R.dimen.table_separator_height)
                        .colorRes(YogaEdge.TOP, R.color.solid_black)
                        .build());
            }
        }

        if (!tableLayoutUIModel.getTitle().isEmpty()) {
            Text.Builder title = Text.create(c)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.table_caption_vertical_padding)
                    .marginRes(YogaEdge.LEFT, horizontalMarginRes)
                    .marginRes(YogaEdge.RIGHT, horizontalMarginRes)
                    .text(tableLayoutUIModel.getTitle())
                    .textColorRes(R.color.solid_black)
                    .textSizeRes(R.dimen.table_caption_font_size)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular));

            columnBuilder.child(title);
        }

        // Added after the optional texts so the table is always the last child of the column.
        columnBuilder.child(tableLayoutViewBuilder);

        // This repeats the condition from showSeparatorAtTop, so the bottom border is set even
        // when there is no subtitle.
        boolean showSeparatorAtBottom = !tableLayoutUIModel.isLoading() && !tableLayoutUIModel.isShowEmpty();
        if (showSeparatorAtBottom) {
            tableLayoutViewBuilder.border(Border.create(c)
                    .colorRes(YogaEdge.BOTTOM, R.color.black)
                    .widthRes(YogaEdge.BOTTOM, R.dimen.table_separator_height)
                    .build());
        }

        return columnBuilder.build();
    }
}
