/*
 * Stacks one author component per node of the widget model into a full-width column. The column
 * starts with a separator line and adds further separators between authors when the model reports
 * several nodes. ArticleComponentMapper picks each author's component from the article type,
 * theme, content type and child-article flag, and the column's top and bottom padding come from
 * the model.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.Row;
import com.facebook.litho.Wrapper;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.widget.SolidColor;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;

import app.factory.ColorThemeMode;
import app.factory.ThemeComponentFactory;
import app.article.lithography.ArticleComponentMapper;
import app.model2.ArticleType2;
import app.ui.model.ArticleType;
import app.ui.model.AuthorSummaryWidgetUIModel;
import app.ui.model.AuthorUIModel;

@LayoutSpec
public class AuthorSummaryWidgetNodeSpec {

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                  @Prop AuthorSummaryWidgetUIModel widgetUIModel,
                                  @Prop ColorThemeMode colorThemeMode,
                                  @Prop(optional = true) ArticleType2 articleType,
                                  @Prop(optional = true) ArticleType articleContentType,
                                  @Prop(optional = true) boolean isChildArticle
                                       ) {

        // With a null or empty node list the widget collapses to an empty Row instead of drawing a
        // lone separator.
        if (widgetUIModel.getNodes() != null && !widgetUIModel.getNodes().isEmpty()) {
            int separatorHeightRes = R.dimen.node_author_summary_separator_height;
            // Separators reuse the border color of the photo style built for this theme and
            // content type.
            int separatorColorRes = ThemeComponentFactory.INSTANCE.createPhotoStyle(colorThemeMode,
                    articleContentType, false).getBorder();
            boolean shouldAddSeparator = widgetUIModel.hasMultipleNodes();
            // This first separator is always drawn above the first author, even when there is only
            // one.
            Column.Builder mainColumn = Column.create(c).widthPercent(100f)
                    .child(
                            SolidColor.create(c).widthPercent(100f).heightRes(separatorHeightRes).colorRes(separatorColorRes).build()
                    );
            int size = widgetUIModel.getNodes() != null ? widgetUIModel.getNodes().size() : 0;
            for (int i = 0; i < size; i++) {
                AuthorUIModel author = widgetUIModel.getNodes().get(i);
                Column.Builder column = Column.create(c).widthPercent(100f);
                Row row = Row.create(c)
                        .child(
                                ArticleComponentMapper.INSTANCE.create(c, author, articleType, colorThemeMode, articleContentType, isChildArticle)
                        ).build();
                column.child(row);
                Component separator;
                // Separators go only between authors. With 3 nodes, indexes 0 and 1 get a line and
                // index 2 gets an empty placeholder; with a single node, i < size - 1 is never
                // true, so no line is added.
                if (shouldAddSeparator && i < size - 1) {
                    separator = SolidColor.create(c).widthPercent(100f).heightRes(separatorHeightRes).colorRes(separatorColorRes).build();
                } else {
                    separator = Wrapper.create(c).delegate(new EmptyComponent()).build();
                }
                column.child(separator);
                mainColumn.child(column.build());
            }

            // A null top separator value becomes 0 dip of top padding, while the bottom padding
            // takes getSeparator as it is.
            return
                mainColumn
                    .paddingDip(YogaEdge.TOP, widgetUIModel.getTopSeparator() != null ? widgetUIModel.getTopSeparator() : 0)
                    .paddingDip(YogaEdge.BOTTOM, widgetUIModel.getSeparator())
                    .build();
        }

        return Row.create(c).build();
    }
}
