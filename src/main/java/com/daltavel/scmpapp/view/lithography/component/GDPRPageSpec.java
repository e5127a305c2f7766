/*
 * Lays out a GDPR notice as a vertical column: the notice text on top, then a row holding one
 * accept button at its end edge. Clicking the button creates no direct call; it goes through the
 * event handler that GDPRPage builds and dispatches, which ends in onAcceptClicked here with the
 * component's listener prop. The listener is not a layout input, so it is read only when a click
 * is dispatched.
 */
package com.daltavel.scmpapp.view.lithography.component;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.widget.Button;

import app.article.listener.GdprListener;
import app.ui.ResourceUtilsKt;
import text.StyledText;

@LayoutSpec
class GDPRPageSpec {
    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop String gdprContent,
                                    @Prop String buttonTitle
    ) {
        // Background and padding sit on the outer column, so the padding wraps both the text and
        // the button row.
        Column.Builder col = Column.create(c)
                .backgroundRes(R.color.gdpr_bg_color)
                .paddingRes(YogaEdge.ALL, R.dimen.gdpr_padding);
        // The colour is resolved with a null theme and the size is taken in pixels, and both go
        // into StyledText, which formats the raw gdprContent string.
        col.child(
                Text.create(c)
                        .lineHeightRes(R.dimen.gdpr_content_line_height)
                        .spacingMultiplier(1.1f)
                        .text(
                                new StyledText(
                                        ResourcesCompat.getColor(c.getResources(), R.color.pure_white, null),
                                        ResourceUtilsKt.getComponentDimensionPixelSize(c, R.dimen.gdpr_content_size)
                                ).format(gdprContent)
                        )
        );
        // FLEX_END pushes the single button to the end of the row, and the top margin keeps it
        // apart from the text above.
        col.child(
                Row.create(c)
                        .marginRes(YogaEdge.TOP, R.dimen.gdpr_button_margin)
                        .justifyContent(YogaJustify.FLEX_END)
                        .child(
                                Button.create(c)
                                        .bgRes(R.drawable.rounded_bg_dodger_blue)
                                        .paddingTop(R.dimen.gdpr_button_padding_vertical)
                                        .paddingBottom(R.dimen.gdpr_button_padding_vertical)
                                        .paddingLeft(R.dimen.gdpr_button_padding_horizontal)
                                        .paddingRight(R.dimen.gdpr_button_padding_horizontal)
                                        .label(buttonTitle)
                                        .fontSize(R.dimen.gdpr_button_text_size)
                                        .fontStyleRes(R.font.roboto_regular)
                                        .textColorRes(R.color.pure_white)
                                        .clickHandler(GDPRPage.onAcceptClicked(c))
                        )
        );
        // Text first, then the button row, so the notice always renders above the button.
        return col.build();
    }

    /**
     * GDPRPage.dispatchOnEventImpl routes the click handler's id here and passes the listener
     * field of the component that handled it.
     */
    @OnEvent(ClickEvent.class)
    static void onAcceptClicked(final ComponentContext c,
                                @Prop final GdprListener listener) {
        // The builder only checks that listener() was called, not that its value is non-null, so a
        // null listener is possible and the click is then ignored.
        if (listener != null) {
            listener.onGdprAccepted();
        }
    }
}
