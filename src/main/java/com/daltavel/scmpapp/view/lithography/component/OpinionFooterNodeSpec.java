/*
 * Builds a full-width footer row with a fixed height and a black background, holding four text
 * children that sit at the right end. A tap anywhere on the row goes through the click handler
 * made by OpinionFooterNode. That component's event dispatch sends it back to onFooterClick here,
 * which passes it to a listener supplied by an ancestor as a tree prop. The spec has no props or
 * state, so the layout depends only on the context's resources.
 */
package com.daltavel.scmpapp.view.lithography.component;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;

import app.article.listener.OpinionFooterListener;
import app.ui.TypefaceKt;

/**
 * Both methods are static and are called by OpinionFooterNode, which forwards its layout and click
 * calls here.
 */
@LayoutSpec
public class OpinionFooterNodeSpec {
    @OnCreateLayout
    static Component onCreateLayout(ComponentContext context) {
        // FLEX_END pushes the children to the right edge and CENTER centres them vertically in the
        // footer height. The children appear left to right in the order they are added. Setting
        // the click handler on the Row makes the whole footer tappable, not just the text.
        return Row.create(context)
                .widthPercent(100f)
                .heightRes(R.dimen.opinion_list_footer_height)
                .alignItems(YogaAlign.CENTER)
                .justifyContent(YogaJustify.FLEX_END)
                .backgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.solid_black, null))
                .clickHandler(OpinionFooterNode.onFooterClick(context))
                .child(
                        Text.create(context)
                                .textRes(R.string.opinion_footer_node_title)
                                .typeface(TypefaceKt.loadComponentTypeface(context, R.font.roboto_condensed_regular))
                                .textColorRes(R.color.pure_white)
                                .textSizeRes(R.dimen.opinion_list_footer_text_size)
                )
                .child(
                        Text.create(context)
                                .marginRes(YogaEdge.LEFT, R.dimen.opinion_list_footer_margin)
                                .textSizeRes(R.dimen.opinion_list_footer_opinion_size)
                                .textRes(R.string.icon_opinion_white)
                                .textColorRes(R.color.tealish)
                                .typeface(TypefaceKt.loadComponentTypeface(context, R.font.scmp_next))
                )
                .child(
                        Text.create(context)
                                .marginRes(YogaEdge.LEFT, R.dimen.opinion_list_footer_margin)
                                .textRes(R.string.opinion_node_opinion)
                                .typeface(TypefaceKt.loadComponentTypeface(context, R.font.roboto_condensed_bold))
                                .textColorRes(R.color.tealish)
                                .textSizeRes(R.dimen.opinion_list_footer_text_size)
                )
                .child(
                        Text.create(context)
                                .marginRes(YogaEdge.HORIZONTAL, R.dimen.opinion_list_footer_margin)
                                .textSizeRes(R.dimen.opinion_list_footer_arrow_size)
                                .textRes(R.string.icon_swipe_right)
                                .textColorRes(R.color.pure_white)
                                .typeface(TypefaceKt.loadComponentTypeface(context, R.font.scmp_next))
                )
                .build();
    }

    /**
     * OpinionFooterNode fills the listener parameter by reading the parent tree prop when the
     * click happens, not from its cached listener field.
     */
    @OnEvent(ClickEvent.class)
    static void onFooterClick(final ComponentContext componentContext,
                              @TreeProp OpinionFooterListener listener) {
        // The listener is null when no ancestor provided an OpinionFooterListener tree prop, and
        // then a tap does nothing.
        if (listener != null) {
            listener.onOpinionFooterClick();
        }
    }
}
