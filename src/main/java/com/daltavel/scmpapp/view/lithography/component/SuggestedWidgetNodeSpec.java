/*
 * Lays out suggested topics as a wrapping two-column grid of clickable text labels. onCreateLayout
 * walks the model's suggested items and keeps only TopicUIModel entries. It builds each label
 * through getSuggestedItemComponent, which also attaches a click handler that carries that topic.
 * onItemClick passes the topic to the ItemClickListener tree prop that an ancestor supplies.
 * Optional props that are left unset fall back to the @PropDefault color, size and font values.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaWrap;
import com.daltavel.scmpapp.R;

import java.util.List;

import app.article.listener.ItemClickListener;

import app.ui.TypefaceKt;

import app.ui.model.BaseContentUIModel;

import app.ui.model.SuggestedItemsUIModel;

import app.ui.model.TopicUIModel;

@LayoutSpec
public class SuggestedWidgetNodeSpec {
    @PropDefault
    static final int itemTextColorRes = R.color.dodger_blue;

    @PropDefault
    static final int itemTextSizeRes = R.dimen.suggested_items_item_font_size;

    @PropDefault
    static final int itemTextFontFamilyRes = R.font.roboto_bold;

    /**
     * Returns an unbuilt builder so the caller can still set the label's width and its right
     * padding for the column it lands in.
     */
    private static Component.Builder getSuggestedItemComponent(ComponentContext c,
                                                               TopicUIModel item,
                                                               int itemTextColorRes,
                                                               int itemTextSizeRes,
                                                               int itemTextFontFamilyRes){
        Text.Builder builder = Text.create(c)
                .paddingRes(YogaEdge.VERTICAL, R.dimen.suggested_items_item_margin_vertical)
                .alignSelf(YogaAlign.FLEX_START)
                .text(item.getName())
                .typeface(TypefaceKt.loadComponentTypeface(c, itemTextFontFamilyRes))
                .textSizeRes(itemTextSizeRes)
                .textColorRes(itemTextColorRes)
                .foregroundAttr(android.R.attr.selectableItemBackground);

        // The handler carries this item as its @Param, so each label reports its own topic to
        // onItemClick.
        builder.clickHandler(SuggestedWidgetNode.onItemClick(c, item));

        return builder;
    }

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop SuggestedItemsUIModel suggestedItemsUIModel,
                                    @Prop(optional = true) int itemTextColorRes,
                                    @Prop(optional = true) int itemTextSizeRes,
                                    @Prop(optional = true) int itemTextFontFamilyRes) {

        List<BaseContentUIModel> items = suggestedItemsUIModel.getSuggestedItems();

        // A null or empty list yields an empty Row rather than a null component.
        if (items == null || items.isEmpty()) {
            Row.Builder builder = Row.create(c);
            return builder.build();
        }

        int itemsCount = items.size();
        Row.Builder builder = Row.create(c);
        // topicIndex counts only topics, unlike i, so non-topic items that are skipped do not
        // break the left/right pairing.
        int topicIndex = 0;

        for (int i = 0; i < itemsCount; i++) {
            BaseContentUIModel item = items.get(i);

            if (!(item instanceof TopicUIModel)) {
                continue;
            }

            // 0 means the left column and 1 the right. For topics at topicIndex 0, 1 and 2, topic
            // 0 goes left and topic 1 goes right. Topic 2 gets a separator before it and starts a
            // new line on the left.
            int columnIndex = topicIndex % 2;
            // Items are laid out two per row; a separator starts each new row
            if (topicIndex > 0 && columnIndex == 0) {

                // At full width the separator cannot share a line with a label, so the wrapping
                // Row breaks the line before it and after it.
                Component separator = SolidColor.create(c)
                        .widthPercent(100)
                        .heightRes(R.dimen.suggested_items_item_separator_height)
                        .colorRes(R.color.very_light_pink_3)
                        .build();

                builder.child(separator);
            }

            Component.Builder suggestedItem = getSuggestedItemComponent(c, (TopicUIModel) item, itemTextColorRes, itemTextSizeRes, itemTextFontFamilyRes);

            // Each label takes half the width. Only the left column keeps its right padding, and
            // that padding forms the gap between the two columns.
            suggestedItem.widthPercent(100F / 2)
                    .paddingRes(YogaEdge.RIGHT, (columnIndex == 1)
                            ? R.dimen.zero_margin
                            : R.dimen.suggested_items_item_margin_right);

            builder.child(suggestedItem);
            topicIndex++;
        }

        // Wrapping is what splits the single Row into lines of two labels. Without WRAP, every
        // label and separator would sit on one line.
        return builder.widthPercent(100)
                .justifyContent(YogaJustify.SPACE_BETWEEN)
                .alignItems(YogaAlign.FLEX_END)
                .alignContent(YogaAlign.FLEX_START)
                .wrap(YogaWrap.WRAP)
                .build();
    }

    @OnEvent(ClickEvent.class)
    static void onItemClick(ComponentContext c, @Param BaseContentUIModel item, @TreeProp ItemClickListener itemClickListener) {
        // If no ancestor provides a listener, the click is ignored.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }
}
