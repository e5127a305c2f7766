/*
 * Builds a single row for an article footer: a growing time stamp text followed by an ActionItems
 * component fed the item list and action model. Only the time stamp's colour depends on the colour
 * props.
 */
package com.daltavel.scmpapp.view.lithography.component;

import androidx.annotation.Nullable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.datamodel.ArticleActionItem;

import java.util.ArrayList;

import app.theme2.BaseColorScheme;
import app.theme2.Insets;
import app.ui.TypefaceKt;
import app.ui.model.ArticleActionUIModel;

/**
 * A cell's footer: the time stamp on the left, the action items (comment, bookmark, share) on
 * the right. The colour scheme's left colour is the time stamp's; a hot article takes the hot
 * scheme's.
 */
@LayoutSpec
public class ArticleActionsMenuSpec {

    /**
     * Off by default, so the time stamp takes the colour scheme passed in.
     */
    @PropDefault
    static final boolean isShowHotIcon = false;

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop Insets actionMenuColorProp,
            @Prop(optional = true) @Nullable CharSequence timestamp,
            @Prop(optional = true) @Nullable ArticleActionUIModel actionUIModel,
            @Prop(optional = true) @Nullable ArrayList<ArticleActionItem> actionItems,
            @Prop(optional = true) boolean isShowHotIcon) {
        // Only getLeft is read from either scheme. With isShowHotIcon true, the passed
        // actionMenuColorProp has no effect on this row at all.
        Insets timeColors = isShowHotIcon ? new BaseColorScheme.HotIconColorScheme() : actionMenuColorProp;
        // alignItems CENTER lines the text and actions up vertically. flexGrow on the time stamp
        // takes the free width, pushing ActionItems to the row's end.
        return Row.create(c)
                .alignItems(YogaAlign.CENTER)
                .child(Text.create(c)
                        .text(timestamp)
                        .flexGrow(1f)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                        .textSizeRes(R.dimen.article_homepage_time_size)
                        .textColorRes(timeColors.getLeft()))
                .child(ActionItems.create(c)
                        .actionItemSizeRes(R.dimen.article_action_item_size)
                        .actionItems(actionItems)
                        .actionUIModel(actionUIModel))
                .build();
    }
}
