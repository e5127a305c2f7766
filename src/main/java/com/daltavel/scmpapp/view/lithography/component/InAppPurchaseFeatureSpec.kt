/*
 * Builds a fixed Litho layout that compares subscription plans. It shows a heading, then a rounded
 * panel holding a row of plan names and, for each access group, a shaded title followed by feature
 * rows. Each feature row carries one tick badge for the standard plan and one for the plus plan.
 * All content comes from the single InAppPurchaseFeatures prop: its plans list drives only the
 * header row, while each feature's own plans list decides which badges are filled. The spec keeps
 * no state, so each render rebuilds the whole tree from the props. The caller can change only the
 * panel's bottom margin.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.text.Layout
import app.navigation.InAppPurchaseFeatures
import app.navigation.FeatureList
import app.navigation.SubscriptionPlan
import app.ui.loadComponentTypeface
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R

/**
 * Litho's annotation processor generates the usable component from this spec, and the props below
 * become setters on its builder.
 */
@LayoutSpec
object InAppPurchaseFeatureSpec {

    /**
     * marginBottom is a dimension resource id, not a pixel value, because it goes straight to
     * marginRes, so a caller overriding it must pass an R.dimen id. inAppPurchaseFeatures is
     * required. Empty plans or access lists just give an empty header row or no feature rows,
     * while the heading and the panel still render.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop(optional = true)
        marginBottom: Int = R.dimen.iap_subscribe_feature_list_margin_bottom,
        @Prop
        inAppPurchaseFeatures: InAppPurchaseFeatures,
    ): Component {
        // The outer column stacks the fixed "included" heading above the panel, and both take the
        // full width the parent gives.
        return Column.create(c)
            .widthPercent(100f)
            .child(
                Text.create(c)
                    .marginRes(
                        YogaEdge.BOTTOM,
                        R.dimen.iap_subscribe_feature_list_included_title_margin_bottom
                    )
                    .textRes(R.string.iap_feature_list_included_title)
                    .textSizeRes(R.dimen.iap_subscribe_feature_list_included_title_text_size)
                    .typeface(loadComponentTypeface(c, R.font.roboto_condensed_regular))
                    .textColorRes(R.color.gray_43c)
            )
            .child(
                Column.create(c)
                    .widthPercent(100f)
                    .backgroundRes(R.drawable.rounded_bg_iap_subscribe_feature_list)
                    .marginRes(YogaEdge.BOTTOM, marginBottom)
                    .child(
                        Row.create(c)
                            .widthPercent(100f)
                            .heightRes(R.dimen.iap_subscribe_feature_list_plan_container_height)
                            .marginRes(
                                YogaEdge.END,
                                R.dimen.iap_subscribe_feature_list_plan_text_margin_end
                            )
                            .justifyContent(YogaJustify.FLEX_END)
                            .apply {
                                // Adds one fixed-width label per plan, in list order, packed
                                // against the row's end, which is also where the feature rows keep
                                // their tick badges. The plan whose planId equals
                                // SubscriptionPlan.PLUS.value is tinted dodger blue and every
                                // other plan is navy. For example, plans [standard, plus] give a
                                // navy label followed by a blue one, both vertically centred in
                                // the row's fixed height.
                                inAppPurchaseFeatures.plans.forEach { plan ->
                                    val isPlusPlan = plan.planId == SubscriptionPlan.PLUS.value
                                    // Inside apply, child is the Row builder's own method, so each
                                    // label is appended to the row in iteration order.
                                    child(
                                        Text.create(c)
                                            .widthRes(R.dimen.iap_subscribe_feature_list_plan_text_width)
                                            .heightPercent(100f)
                                            .text(plan.name)
                                            .textSizeRes(R.dimen.iap_subscribe_feature_list_plan_text_size)
                                            .typeface(loadComponentTypeface(c, R.font.roboto_bold))
                                            .textColorRes(
                                                if (isPlusPlan) {
                                                    R.color.dodger_blue
                                                } else {
                                                    R.color.navy_blue
                                                }
                                            )
                                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                            .verticalGravity(VerticalGravity.CENTER)
                                    )
                                }
                            }
                    )
                    .child(
                        Column.create(c)
                            .widthPercent(100f)
                            .apply {
                                // Each access group adds its title band and then its feature rows
                                // to one shared column, so groups follow one another with no
                                // wrapper between them. A null title is shown as empty text, and
                                // the band still takes its fixed height and shaded background.
                                inAppPurchaseFeatures.accessList.forEach { access ->
                                    /**
                                     * add access title
                                     */
                                    child(
                                        Text.create(c)
                                            .heightRes(R.dimen.iap_subscribe_feature_list_access_title_height)
                                            .paddingRes(
                                                YogaEdge.START,
                                                R.dimen.iap_subscribe_feature_list_padding_start
                                            )
                                            .marginDip(YogaEdge.HORIZONTAL, 1f)
                                            .backgroundRes(R.color.dodger_blue_alpha33)
                                            .text(access.title.orEmpty())
                                            .textSizeRes(R.dimen.iap_subscribe_feature_list_access_item_text_size)
                                            .textColorRes(R.color.navy_blue)
                                            .typeface(loadComponentTypeface(c, R.font.roboto_bold))
                                            .flexGrow(1f)
                                            .verticalGravity(VerticalGravity.CENTER)
                                    )

                                    /**
                                     * add iap feature item and divider
                                     * plus handle tick color if it is standard or plus plan
                                     * align tick on center
                                     */
                                    val featureItemCount = access.featureList.size
                                    // Each row holds a name cell that grows to fill the free
                                    // width, followed by two fixed-size badges. The badge order is
                                    // always standard first, then plus, and does not depend on the
                                    // order of the plans list above. A badge is blue when
                                    // item.plans contains that plan's value and grey otherwise.
                                    // For example, item.plans = [STANDARD] gives a blue first
                                    // badge and a grey second one. A null name is shown as empty
                                    // text, and the row keeps its minimum height.
                                    access.featureList.forEachIndexed { index: Int, item: FeatureList ->
                                        child(
                                            Row.create(c)
                                                .widthPercent(100f)
                                                .minHeightRes(R.dimen.iap_subscribe_feature_list_access_item_height)
                                                .paddingRes(
                                                    YogaEdge.START,
                                                    R.dimen.iap_subscribe_feature_list_padding_start
                                                )
                                                .paddingRes(
                                                    YogaEdge.END,
                                                    R.dimen.iap_subscribe_feature_list_padding_end
                                                )
                                                .justifyContent(YogaJustify.FLEX_END)
                                                .child(
                                                    Text.create(c)
                                                        .widthRes(R.dimen.iap_subscribe_feature_list_access_item_text_width)
                                                        .minHeightRes(R.dimen.iap_subscribe_feature_list_access_item_text_height)
                                                        .marginRes(
                                                            YogaEdge.VERTICAL,
                                                            R.dimen.iap_subscribe_feature_list_access_item_text_margin_vertical
                                                        )
                                                        .marginRes(
                                                            YogaEdge.END,
                                                            R.dimen.iap_subscribe_feature_list_access_title_margin_end
                                                        )
                                                        .backgroundRes(R.color.pure_white)
                                                        .text(item.name.orEmpty())
                                                        .textSizeRes(R.dimen.iap_subscribe_feature_list_access_item_text_size)
                                                        .textColorRes(R.color.navy_blue_alphaB3)
                                                        .typeface(
                                                            loadComponentTypeface(
                                                                c,
                                                                R.font.roboto_regular
                                                            )
                                                        )
                                                        .verticalGravity(VerticalGravity.CENTER)
                                                        .flexGrow(1f)
                                                )
                                                .child(
                                                    Text.create(c)
                                                        .alignSelf(YogaAlign.CENTER)
                                                        .widthRes(R.dimen.iap_subscribe_feature_list_access_item_tick_size)
                                                        .heightRes(R.dimen.iap_subscribe_feature_list_access_item_tick_size)
                                                        .marginRes(
                                                            YogaEdge.END,
                                                            R.dimen.iap_subscribe_feature_list_access_item_tick_margin_end
                                                        )
                                                        .backgroundRes(
                                                            if (item.plans.contains(
                                                                    SubscriptionPlan.STANDARD.value
                                                                )
                                                            ) {
                                                                // Blue badge: the feature's plans include the
                                                                // standard value, matched as an exact list element.
                                                                R.drawable.rounded_iap_subscribe_item_dogger_blue
                                                            } else {
                                                                // Grey badge: the standard value is absent, but the
                                                                // white tick glyph is still drawn on top, so only
                                                                // the background tells the two states apart.
                                                                R.drawable.rounded_iap_subscribe_item_gainsboro
                                                            }
                                                        )
                                                        .textRes(R.string.icon_tick)
                                                        .textColorRes(R.color.pure_white)
                                                        .typeface(
                                                            loadComponentTypeface(
                                                                c,
                                                                R.font.scmp_app_v6
                                                            )
                                                        )
                                                        .textSizeRes(R.dimen.iap_subscribe_feature_list_access_item_tick_font_size)
                                                        .verticalGravity(VerticalGravity.CENTER)
                                                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                                )
                                                .child(
                                                    Text.create(c)
                                                        .alignSelf(YogaAlign.CENTER)
                                                        .widthRes(R.dimen.iap_subscribe_feature_list_access_item_tick_size)
                                                        .heightRes(R.dimen.iap_subscribe_feature_list_access_item_tick_size)
                                                        .backgroundRes(
                                                            if (item.plans.contains(
                                                                    SubscriptionPlan.PLUS.value
                                                                )
                                                            ) {
                                                                // Same test, this time against the plus value. This
                                                                // badge has no end margin of its own, so it sits
                                                                // against the row's end padding.
                                                                R.drawable.rounded_iap_subscribe_item_dogger_blue
                                                            } else {
                                                                // Grey badge for a feature outside the plus plan,
                                                                // drawn the same way as the standard case.
                                                                R.drawable.rounded_iap_subscribe_item_gainsboro
                                                            }
                                                        )
                                                        .textRes(R.string.icon_tick)
                                                        .textColorRes(R.color.pure_white)
                                                        .typeface(
                                                            loadComponentTypeface(
                                                                c,
                                                                R.font.scmp_app_v6
                                                            )
                                                        )
                                                        .textSizeRes(R.dimen.iap_subscribe_feature_list_access_item_tick_font_size)
                                                        .verticalGravity(VerticalGravity.CENTER)
                                                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                                )
                                        )

                                        // Dividers go only between rows of the same group. For 3
                                        // features, indexes 0 and 1 each get one, so there are 2
                                        // dividers. The last row gets none, so the next group's
                                        // title band follows it directly. A group with a single
                                        // feature has no divider.
                                        if (featureItemCount > 1 && index < featureItemCount - 1) {
                                            // A one-dip full-width line added as a sibling after
                                            // the row in the column, not inside the row, so it
                                            // spans the row's padding as well.
                                            child(
                                                SolidColor.create(c)
                                                    .widthPercent(100f)
                                                    .heightDip(1f)
                                                    .colorRes(R.color.white_2)
                                                    .build()
                                            )
                                        }
                                    }
                                }
                            }
                    )
            )
            .build()
    }

}
