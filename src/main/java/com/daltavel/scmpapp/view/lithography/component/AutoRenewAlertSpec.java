/*
 * Builds a fixed-height auto-renew alert: a title, a content paragraph, a full-width renew button
 * and an underlined dismiss link, stacked in a padded column. The button and the link take click
 * handlers from the generated AutoRenewAlert class. On a tap, its dispatcher calls
 * onRenewSubscribeClick or onDismissClick here, and those run the Kotlin function props
 * renewSubscribeClick and dismissClick.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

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
import com.facebook.litho.widget.TextAlignment;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;

import app.ui.TypefaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@LayoutSpec
public class AutoRenewAlertSpec {

    private static Text.Builder createTitle(ComponentContext c) {

        return Text.create(c)
                .textRes(R.string.auto_renew_title)
                .textColorRes(R.color.pure_white)
                .textSizeRes(R.dimen.auto_renew_title_text_size)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold));
    }

    private static Text.Builder createContent(ComponentContext c) {
        return Text.create(c)
                .textRes(R.string.auto_renew_content)
                .textColorRes(R.color.pure_white)
                .textSizeRes(R.dimen.auto_renew_content_text_size)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular));
    }

    /**
     * The whole row, not just its label, is the tap target, and the label is centred on both axes
     * inside the fixed-height rounded background.
     */
    private static Row.Builder createRenewButton(ComponentContext c) {
        return Row.create(c)
                .widthPercent(100f)
                .heightRes(R.dimen.auto_renew_subscribe_btn_height)
                .backgroundRes(R.drawable.bg_yellow_round_btn)
                .alignItems(YogaAlign.CENTER)
                .justifyContent(YogaJustify.CENTER)
                .child(Text.create(c)
                        .textRes(R.string.auto_renew_subscribe)
                        .textColorRes(R.color.navy_blue)
                        .textSizeRes(R.dimen.auto_renew_subscribe_btn_text_size)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular)))
                .clickHandler(AutoRenewAlert.onRenewSubscribeClick(c));
    }

    private static Text.Builder createDismissText(ComponentContext c) {
        // The string is read from resources first so its length is known for the span.
        String dismissText = c.getString(R.string.auto_renew_dismiss);
        SpannableStringBuilder string = new SpannableStringBuilder();
        string.append(dismissText);
        // The underline covers the whole text, from 0 to its length; SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps it from spreading to text inserted at either end.
        string.setSpan(new UnderlineSpan(), 0, dismissText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return Text.create(c)
                .text(string)
                .textColorRes(R.color.pure_white)
                .textSizeRes(R.dimen.auto_renew_dismiss_text_size)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                .clickHandler(AutoRenewAlert.onDismissClick(c));
    }

    /**
     * Spacing between the children is set here, on the builders the helpers return, rather than
     * inside the helpers; only the dismiss link is centred.
     */
    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c) {

        return Column.create(c)
                .widthPercent(100f)
                .heightRes(R.dimen.auto_renew_view_height)
                .backgroundRes(R.drawable.bg_auto_renew_alert)
                .paddingRes(YogaEdge.TOP, R.dimen.auto_renew_top_padding)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.auto_renew_horizontal_padding)
                .child(createTitle(c))
                .child(createContent(c).marginRes(YogaEdge.TOP, R.dimen.auto_renew_size_16))
                .child(createRenewButton(c).marginRes(YogaEdge.TOP, R.dimen.auto_renew_size_24))
                .child(createDismissText(c).marginRes(YogaEdge.TOP, R.dimen.auto_renew_size_24).alignment(TextAlignment.CENTER))
                .build();
    }

    /**
     * The builder only checks that the dismissClick setter was called, not that the value is
     * non-null, so a null function is skipped here rather than invoked.
     */
    @OnEvent(ClickEvent.class)
    static void onDismissClick(ComponentContext c, @Prop Function0<Unit> dismissClick) {
        if (dismissClick != null) {
            dismissClick.invoke();
        }
    }

    /**
     * Applies the same null guard as onDismissClick, for the renew button's function prop.
     */
    @OnEvent(ClickEvent.class)
    static void onRenewSubscribeClick(ComponentContext c, @Prop Function0<Unit> renewSubscribeClick) {
        if (renewSubscribeClick != null) {
            renewSubscribeClick.invoke();
        }
    }
}
