/*
 * Builds one selectable alert plan card: a selected or unselected icon beside the plan's title and
 * description. When the plan is selected and has push items, a nested list of
 * OnBoardingAlertCheckBox rows is added below. A tap on the card hands the whole plan to the
 * listener prop's onAlertPlanChanged. The cell keeps no state, so its selected look changes only
 * when the caller supplies an alertPlanItem whose isSelected has changed. The cell does not handle
 * check changes in the nested rows; it passes its onPersonalisedAlertChecked prop to each row as
 * that row's change listener.
 */
package com.daltavel.scmpapp.onboarding.view.lithography.component

import listener.AlertPlanChangeEvent
import listener.ChannelCheckedChangeEvent
import app.article.listener.CreateLayoutCallback
import app.ui.FontLoader
import app.ui.model.OnboardingAlertPlanUIModel as AlertPlanItem
import app.ui.model.ConsentType as AlertPlanType
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.onboarding.R.drawable as onboardingDrawable

@LayoutSpec
object OnboardingAlertPlanCellSpec {

    @OnCreateLayout
    fun onCreateLayout(
        context: ComponentContext,
        @Prop alertPlanItem: AlertPlanItem,
        @TreeProp layoutCallback: CreateLayoutCallback?,
        @Prop onPersonalisedAlertChecked: ChannelCheckedChangeEvent?
    ): Component {
        // isSelected drives both this background and the leading icon below, so the two always
        // switch together.
        val cellBuilder = Column.create(context)
            .clickHandler(OnboardingAlertPlanCell.onAlertSelected(context))
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.onboarding_notify_alert_padding_horizontal)
            .paddingRes(YogaEdge.VERTICAL, R.dimen.onboarding_notify_alert_padding_vertical)
            .backgroundRes(if (alertPlanItem.isSelected) R.drawable.bg_alert_selected else R.drawable.bg_alert_un_selected)

        // The description shows onSelectedDesc only for a PERSONALISED plan that is selected. Any
        // other type, or an unselected personalised plan, shows desc.
        val leftRootComp = Row.create(context)
            .child(
                Image.create(context)
                    .drawableRes(if (alertPlanItem.isSelected) onboardingDrawable.ic_selected else onboardingDrawable.ic_un_selected)
            )
            .child(
                Column.create(context)
                    .marginRes(YogaEdge.START, R.dimen.onboarding_notify_alert_info_margin_start)
                    .child(
                        Text.create(context)
                            .text(alertPlanItem.title)
                            .textSizeRes(R.dimen.onboarding_notify_alert_plan_title_text_size)
                            .textColorRes(R.color.navy_blue)
                            .typeface(FontLoader.loadFont(context, R.font.roboto_bold))
                    )
                    .child(
                        Text.create(context)
                            .text(if ((alertPlanItem.type == AlertPlanType.PERSONALISED) && alertPlanItem.isSelected) alertPlanItem.onSelectedDesc else alertPlanItem.desc)
                            .marginRes(YogaEdge.TOP, R.dimen.onboarding_notify_alert_desc_margin_top)
                            .textColorRes(R.color.navy_blue_alpha99)
                            .typeface(FontLoader.loadFont(context, R.font.roboto_condensed_regular))
                    )
            )

        cellBuilder.child(leftRootComp)

        // 处理个性化提醒栏目
        val perAlertsComp = Column.create(context).marginRes(YogaEdge.TOP, R.dimen.onboarding_notify_personalised_alert_margin_top)

        // The nested list is attached only when the plan is selected and alertItems is neither
        // null nor empty, so an unselected plan never shows its channels. The column built above
        // is simply dropped otherwise.
        if (alertPlanItem.isSelected && !alertPlanItem.alertItems.isNullOrEmpty()) {
            // Each row's position comes from its index: 0 is TOP_ITEM, size - 1 is BOTTOM_ITEM and
            // all others are MID_ITEM. With four items this gives TOP, MID, MID and BOTTOM. Each
            // row's initial check state comes from pushItem.enable.
            alertPlanItem.alertItems?.let { pushItems ->
                pushItems.forEachIndexed { index, pushItem ->
                    perAlertsComp
                        .child(
                            OnBoardingAlertCheckBox.create(context)
                                .defaultSwitchState(pushItem.enable)
                                .channelCheckedOnChangedEvent(onPersonalisedAlertChecked)
                                .pushItem(pushItem)
                                .itemType(
                                    if (index == 0) ItemPosition.TOP_ITEM else
                                        if (index == pushItems.size - 1) ItemPosition.BOTTOM_ITEM else
                                            ItemPosition.MID_ITEM
                                )
                        )
                }
            }

            cellBuilder.child(perAlertsComp)
        }

        // Fires on every layout pass, after all the children have been added.
        layoutCallback?.onCreateLayout(context)
        return cellBuilder.build()
    }

    /**
     * Passes the plan exactly as received, including its current isSelected. The cell never
     * changes selection itself.
     */
    @OnEvent(ClickEvent::class)
    fun onAlertSelected(
        context: ComponentContext,
        @Prop alertPlanItem: AlertPlanItem,
        @Prop listener: AlertPlanChangeEvent?
    ) {
        listener?.onAlertPlanChanged(alertPlanItem)
    }
}
