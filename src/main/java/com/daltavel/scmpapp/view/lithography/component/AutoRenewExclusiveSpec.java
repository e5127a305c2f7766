/*
 * Builds a Litho layout for a subscription offer panel: two headings, a highlighted yearly plan
 * card with a badge laid over it, a monthly plan card, and an underlined dismiss link, stacked in
 * one horizontally centered column. onCreateLayout assembles the column from private helper
 * methods. Each helper returns an unbuilt builder, so the caller can still add margins or
 * positioning before the single final build. Taps go through Litho click handlers to the @OnEvent
 * methods at the end of the class, and each of those calls a Kotlin callback prop if one is set.
 * The two plan cards also hand their own InAppPurchase to the callback as an event parameter.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import com.facebook.litho.Border;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.TextAlignment;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;

import app.ui.TypefaceKt;
import app.model2.InAppPurchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@LayoutSpec
public class AutoRenewExclusiveSpec {

    /**
     * Called by Litho whenever the component needs a layout, with the props as read-only inputs.
     * yearlyPurchase and monthlyPurchase must be non-null, because the helpers call methods on
     * them directly and a null would throw NullPointerException during layout.
     */
    @OnCreateLayout
    static Component onCreateLayout(final ComponentContext c,
                                    @Prop final Boolean alreadySubscriber,
                                    @Prop final InAppPurchase yearlyPurchase,
                                    @Prop final InAppPurchase monthlyPurchase) {
        // Children stack top to bottom in the order they are added. Vertical gaps come from each
        // child's own top margin, not from the column. The badge is absolutely positioned, so it
        // takes no space in the stack, and its LEFT and TOP offsets are measured from this
        // column's edges, not from the yearly card. It is added after the yearly card so that it
        // draws on top of it. The empty full-width Row is a fixed-height spacer: with the dismiss
        // text's own top margin, the gap above the dismiss link is size_24 twice.
        return Column.create(c)
                .widthPercent(100f)
                .alignItems(YogaAlign.CENTER)
                .backgroundRes(R.drawable.bg_auto_renew_alert)
                .paddingRes(YogaEdge.TOP, R.dimen.auto_renew_exclusive_top_padding)
                .paddingRes(YogaEdge.BOTTOM, R.dimen.auto_renew_exclusive_size_40)
                .child(createTitle(c))
                .child(createRenewTitle(c)
                        .marginRes(YogaEdge.TOP, R.dimen.auto_renew_exclusive_renew_top_margin))
                .child(createYearlyOffer(c, yearlyPurchase)
                        .marginRes(YogaEdge.TOP, R.dimen.auto_renew_exclusive_yearly_top_margin))
                // Badge is laid over the yearly offer
                .child(createBadgeCircle(c, yearlyPurchase)
                        .positionType(YogaPositionType.ABSOLUTE)
                        .positionRes(YogaEdge.LEFT, R.dimen.auto_renew_exclusive_badge_left_position)
                        .positionRes(YogaEdge.TOP, R.dimen.auto_renew_exclusive_badge_top_position))
                .child(createMonthlyOffer(c, monthlyPurchase)
                        .marginRes(YogaEdge.TOP, R.dimen.auto_renew_exclusive_size_8))
                .child(Row.create(c)
                        .widthPercent(100f)
                        .heightRes(R.dimen.auto_renew_exclusive_size_24))
                .child(createDismissText(c)
                        .marginRes(YogaEdge.TOP, R.dimen.auto_renew_exclusive_size_24))
                .build();
    }

    /**
     * Main heading: centered white text in Roboto Regular, loaded through TypefaceKt for this
     * context. No margin is set here; onCreateLayout positions it as the column's first child.
     */
    private static Text.Builder createTitle(final ComponentContext c) {
        return Text.create(c)
                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                .textRes(R.string.auto_renew_exclusive_title)
                .textColorRes(R.color.pure_white)
                .textSizeRes(R.dimen.auto_renew_exclusive_title_size)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular));
    }

    /**
     * Second heading below the title. It uses the same centering and color as createTitle, but is
     * set in Merriweather with its own size resource; onCreateLayout adds its top margin.
     */
    private static Text.Builder createRenewTitle(final ComponentContext c) {
        return Text.create(c)
                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                .textRes(R.string.auto_renew_exclusive_renew_title)
                .textColorRes(R.color.pure_white)
                .textSizeRes(R.dimen.auto_renew_exclusive_renew_title_size)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_regular));
    }

    /**
     * Yearly plan card: a fixed-width column with the marigold banner above the plan details,
     * outlined by a rounded marigold border. The click handler is created with the purchase as a
     * parameter, so a tap reaches onYearlySubscribeClick carrying this exact object. The
     * selectable-item drawable is set as the foreground, so press feedback draws over the banner's
     * solid fill instead of beneath it.
     */
    private static Column.Builder createYearlyOffer(final ComponentContext c, InAppPurchase purchase) {
        return Column.create(c)
                .widthRes(R.dimen.auto_renew_exclusive_yearly_width)
                .child(createRecommendTitle(c))
                .child(createYearlyOfferInfo(c, purchase))
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .clickHandler(AutoRenewExclusive.onYearlySubscribeClick(c, purchase))
                .border(Border.create(c)
                        .radiusRes(R.dimen.auto_renew_exclusive_offer_border_radius)
                        .widthRes(YogaEdge.ALL,
                                R.dimen.auto_renew_exclusive_offer_border_width)
                        .colorRes(YogaEdge.ALL, R.color.marigold)
                        .build());
    }

    /**
     * Banner across the top of the yearly card: full card width, with centered bold navy text on a
     * marigold fill. The fill matches the card's border color, so the banner and the outline share
     * one highlight color.
     */
    private static Text.Builder createRecommendTitle(final ComponentContext c) {
        return Text.create(c)
                .widthPercent(100f)
                .paddingRes(YogaEdge.VERTICAL, R.dimen.auto_renew_exclusive_recommend_vertical_padding)
                .alignment(TextAlignment.CENTER)
                .textRes(R.string.auto_renew_exclusive_recommend)
                .textColorRes(R.color.navy_blue)
                .textSizeRes(R.dimen.auto_renew_exclusive_recommend_text_size)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold))
                .backgroundRes(R.color.marigold);
    }

    /**
     * Padding is set on the left and vertical edges only. In the price row, the currency code is
     * centered against the large price and the unit sits at the row's bottom edge. The description
     * goes through applyVariables before display.
     */
    private static Column.Builder createYearlyOfferInfo(final ComponentContext c, InAppPurchase purchase) {
        // Every string is shown as the purchase provides it; only the description goes through
        // applyVariables. The title, currency code, price and year unit are marigold, and the
        // description is warm grey.
        return Column.create(c)
                .paddingRes(YogaEdge.LEFT, R.dimen.auto_renew_exclusive_bill_fee_padding)
                .paddingRes(YogaEdge.VERTICAL, R.dimen.auto_renew_exclusive_bill_fee_padding)
                .child(Text.create(c)
                        .text(purchase.getDisplayTitle())
                        .textColorRes(R.color.marigold)
                        .textSizeRes(R.dimen.auto_renew_exclusive_font_size_12)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular)))
                .child(Row.create(c)
                        .marginRes(YogaEdge.TOP, R.dimen.auto_renew_exclusive_size_8)
                        .child(Text.create(c)
                                .text(purchase.getPriceCurrencyCode())
                                .textColorRes(R.color.marigold)
                                .textSizeRes(R.dimen.auto_renew_exclusive_font_size_12)
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                                .alignSelf(YogaAlign.CENTER))
                        .child(Text.create(c)
                                .text(purchase.getPrice())
                                .textColorRes(R.color.marigold)
                                .textSizeRes(R.dimen.auto_renew_exclusive_font_size_32)
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                                .marginRes(YogaEdge.HORIZONTAL, R.dimen.auto_renew_exclusive_size_4))
                        .child(Text.create(c)
                                .textRes(R.string.auto_renew_exclusive_year_unit)
                                .textColorRes(R.color.marigold)
                                .textSizeRes(R.dimen.auto_renew_exclusive_font_size_16)
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                                .alignSelf(YogaAlign.FLEX_END)))
                .child(Text.create(c)
                        .marginRes(YogaEdge.TOP, R.dimen.auto_renew_exclusive_size_8)
                        .text(purchase.applyVariables(purchase.getDisplayDescription()))
                        .textColorRes(R.color.warm_grey_2)
                        .textSizeRes(R.dimen.auto_renew_exclusive_font_size_12)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular)));
    }

    /**
     * Monthly plan card, built like the yearly one but with no banner, a white border, and
     * onMonthlySubscribeClick as its handler. It reuses the yearly width dimension, so both cards
     * have the same width.
     */
    private static Column.Builder createMonthlyOffer(final ComponentContext c, InAppPurchase purchase) {
        return Column.create(c)
                .widthRes(R.dimen.auto_renew_exclusive_yearly_width)
                .child(createMonthlyOfferInfo(c, purchase))
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .clickHandler(AutoRenewExclusive.onMonthlySubscribeClick(c, purchase))
                .border(Border.create(c)
                        .radiusRes(R.dimen.auto_renew_exclusive_offer_border_radius)
                        .widthRes(YogaEdge.ALL,
                                R.dimen.auto_renew_exclusive_offer_border_width)
                        .colorRes(YogaEdge.ALL, R.color.pure_white)
                        .build());
    }

    /**
     * Same three-part structure as createYearlyOfferInfo (title, price row, description), but with
     * white text and the month unit string. The price is converted with String.valueOf before it
     * is set as text.
     */
    private static Column.Builder createMonthlyOfferInfo(final ComponentContext c, InAppPurchase purchase) {
        return Column.create(c)
                .paddingRes(YogaEdge.LEFT, R.dimen.auto_renew_exclusive_bill_fee_padding)
                .paddingRes(YogaEdge.VERTICAL, R.dimen.auto_renew_exclusive_bill_fee_padding)
                .child(Text.create(c)
                        .text(purchase.getDisplayTitle())
                        .textColorRes(R.color.pure_white)
                        .textSizeRes(R.dimen.auto_renew_exclusive_font_size_12)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular)))
                .child(Row.create(c)
                        .marginRes(YogaEdge.TOP, R.dimen.auto_renew_exclusive_size_8)
                        .child(Text.create(c)
                                .text(purchase.getPriceCurrencyCode())
                                .textColorRes(R.color.pure_white)
                                .textSizeRes(R.dimen.auto_renew_exclusive_font_size_12)
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                                .alignSelf(YogaAlign.CENTER))
                        .child(Text.create(c)
                                .text(String.valueOf(purchase.getPrice()))
                                .textColorRes(R.color.pure_white)
                                .textSizeRes(R.dimen.auto_renew_exclusive_font_size_32)
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                                .marginRes(YogaEdge.HORIZONTAL, R.dimen.auto_renew_exclusive_size_4))
                        .child(Text.create(c)
                                .textRes(R.string.auto_renew_exclusive_month_unit)
                                .textColorRes(R.color.pure_white)
                                .textSizeRes(R.dimen.auto_renew_exclusive_font_size_16)
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                                .alignSelf(YogaAlign.FLEX_END)))
                .child(Text.create(c)
                        .marginRes(YogaEdge.TOP, R.dimen.auto_renew_exclusive_size_8)
                        .text(purchase.applyVariables(purchase.getDisplayDescription()))
                        .textColorRes(R.color.warm_grey_2)
                        .textSizeRes(R.dimen.auto_renew_exclusive_font_size_12)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular)));
    }

    /**
     * Badge content: width and height both come from one dimension resource, and the yearly
     * purchase's discount title is centered on both axes in bold navy over the badge drawable. The
     * box size is fixed by that resource and does not grow with the text.
     */
    private static Column.Builder createBadgeCircle(final ComponentContext c, InAppPurchase purchase) {
        return Column.create(c)
                .alignItems(YogaAlign.CENTER)
                .justifyContent(YogaJustify.CENTER)
                .widthRes(R.dimen.auto_renew_exclusive_badge_size)
                .heightRes(R.dimen.auto_renew_exclusive_badge_size)
                .child(Text.create(c)
                        .text(purchase.getDiscountTitle())
                        .alignment(TextAlignment.CENTER)
                        .textColorRes(R.color.navy_blue)
                        .textSizeRes(R.dimen.auto_renew_exclusive_badge_text_size)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold)))
                .backgroundRes(R.drawable.bg_exclusive_offer_badge);
    }

    /**
     * Bold white login text. A tap goes through the Litho click handler to onLoginClick, which
     * calls the loginAction prop only if it is set.
     */
    private static Text.Builder createLogin(final ComponentContext c) {
        return Text.create(c)
                .textRes(R.string.auto_renew_exclusive_login)
                .textColorRes(R.color.pure_white)
                .textSizeRes(R.dimen.auto_renew_exclusive_font_size_12)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold))
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .clickHandler(AutoRenewExclusive.onLoginClick(c));
    }

    /**
     * Plain white text in the regular weight with no click handler, so tapping it has no effect.
     */
    private static Text.Builder createAlreadySubscriber(final ComponentContext c) {
        return Text.create(c)
                .textRes(R.string.auto_renew_exclusive_already_subscriber)
                .textColorRes(R.color.pure_white)
                .textSizeRes(R.dimen.auto_renew_exclusive_font_size_12)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular));
    }

    /**
     * Dismiss link: the resolved string is underlined over its whole length, and a tap goes to
     * onDismissClick.
     */
    private static Text.Builder createDismissText(final ComponentContext c) {
        // Resolved to a String first, because the underline span needs the exact length of the
        // text it covers.
        final String dismiss = c.getString(R.string.auto_renew_exclusive_dismiss);
        final SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(dismiss);
        // The span runs from index 0 to the string's length, so a 7-character string gets indices
        // 0 through 6 underlined. SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either end
        // out of the underline.
        sb.setSpan(new UnderlineSpan(), 0, dismiss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return Text.create(c)
                .text(sb)
                .textColorRes(R.color.pure_white)
                .textSizeRes(R.dimen.auto_renew_exclusive_dismiss_text_size)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .clickHandler(AutoRenewExclusive.onDismissClick(c));
    }

    /**
     * Restore-purchase link, built the same way as createDismissText: the string is fully
     * underlined and a tap calls onRestorePurchaseClick. It uses the 12-size text dimension
     * instead of the dismiss size resource.
     */
    private static Text.Builder createRestorePurchase(final ComponentContext c) {
        final String restorePurchase = c.getString(R.string.auto_renew_exclusive_restore_purchase);
        final SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(restorePurchase);
        sb.setSpan(new UnderlineSpan(), 0, restorePurchase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return Text.create(c)
                .text(sb)
                .textColorRes(R.color.pure_white)
                .textSizeRes(R.dimen.auto_renew_exclusive_font_size_12)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .clickHandler(AutoRenewExclusive.onRestorePurchaseClick(c));
    }

    /**
     * Handles taps on the login text. Like every handler here, it receives the ComponentContext
     * but does not use it.
     */
    @OnEvent(ClickEvent.class)
    static void onLoginClick(final ComponentContext c,
                             @Prop final Function0<Unit> loginAction) {

        // loginAction is optional. When it is null the tap does nothing, although the press
        // feedback from the foreground drawable still shows.
        if (loginAction != null) {
            loginAction.invoke();
        }
    }

    /**
     * Same null-guarded pattern for the dismiss link. Any effect of dismissing comes from
     * dismissAction, since this spec keeps no state of its own to change.
     */
    @OnEvent(ClickEvent.class)
    static void onDismissClick(final ComponentContext c,
                               @Prop final Function0<Unit> dismissAction) {

        if (dismissAction != null) {
            dismissAction.invoke();
        }
    }

    @OnEvent(ClickEvent.class)
    static void onYearlySubscribeClick(final ComponentContext c,
                                       @Param InAppPurchase purchase,
                                       @Prop Function1<InAppPurchase, Unit> yearlySubscribeAction) {
        // Skipped when no callback is set; otherwise the callback receives the yearly purchase,
        // and its Unit result is ignored.
        if (yearlySubscribeAction != null) {
            yearlySubscribeAction.invoke(purchase);
        }
    }

    /**
     * Counterpart of the yearly handler for the monthly card. It receives monthlyPurchase, bound
     * through createMonthlyOffer.
     */
    @OnEvent(ClickEvent.class)
    static void onMonthlySubscribeClick(final ComponentContext c,
                                        @Param InAppPurchase purchase,
                                        @Prop Function1<InAppPurchase, Unit> monthlySubscribeAction) {
        if (monthlySubscribeAction != null) {
            monthlySubscribeAction.invoke(purchase);
        }
    }

    /**
     * Restore handler. It takes no purchase parameter and follows the same null check as the other
     * handlers.
     */
    @OnEvent(ClickEvent.class)
    static void onRestorePurchaseClick(final ComponentContext c,
                                       @Prop Function0<Unit> restorePurchaseAction) {
        if (restorePurchaseAction != null) {
            restorePurchaseAction.invoke();
        }
    }
}
