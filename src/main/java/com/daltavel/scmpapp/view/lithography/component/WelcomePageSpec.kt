/*
 * Builds a vertical welcome screen that introduces notifications, shows one switch cell per alert
 * and ends with a continue button. Every child is appended to one Litho column builder, so the
 * order on screen is the order of the child calls: top decorator, logo, title with a short
 * separator, first description, a full-width line, the alert cells, the second description and the
 * button. Switch changes and the button click are not handled here; they go to the listeners
 * passed in as props.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.ui.model.ItemUIModel
import app.ui.model.AlertUiModel
import app.ui.getComponentString
import app.ui.loadComponentTypeface
import com.facebook.litho.Border
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.global.LayoutStyle
import com.daltavel.scmpapp.view.lithography.widget.Button
import com.daltavel.scmpapp.view.lithography.widget.SCMPLogo
import alert.AlertSwitchChangedListener
import app.article.listener.ButtonClickListener

/**
 * The Litho annotation processor generates a WelcomePage component from this spec, and callers
 * supply the four props to that generated class rather than calling onCreateLayout themselves.
 */
@LayoutSpec
object WelcomePageSpec {

    /**
     * topPadding is applied with paddingPx, so it is taken as raw pixels, and the caller must
     * convert any dp value before passing it.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c:ComponentContext,
        @Prop topPadding:Int,
        @Prop alertItems: List<AlertUiModel>,
        @Prop alertSwitchOnChangedEvent: AlertSwitchChangedListener,
        @Prop onContinueBtnClick: ButtonClickListener
    ): Component {

        // Litho builders return themselves from child and the other setters, so page and every
        // pageWith value below refer to this same builder. The names only mark progress through
        // the layout.
        var page: Column.Builder = Column.create(c)
            .paddingPx(YogaEdge.TOP, topPadding)

        //top decorator
        val pageWithTopDecorator = page.child(
            SolidColor.create(c)
                .marginRes(YogaEdge.HORIZONTAL, R.dimen.welcome_margin_horizontal)
                .colorRes(R.color.pure_white)
                .heightRes(R.dimen.welcome_top_decorator_height)
        )

        //logo
        val pageWithLogo = pageWithTopDecorator.child(
            SCMPLogo.create(c)
                .marginRes(YogaEdge.VERTICAL, R.dimen.welcome_logo_margin_vertical)
                .marginRes(YogaEdge.HORIZONTAL, R.dimen.welcome_margin_horizontal_l)
                .logoLayoutType(LayoutStyle.HORIZONTAL)
        )

        //title and texts
        val pageWithTitleAndTexts = pageWithLogo.child(
            Column.create(c)
                .marginRes(YogaEdge.HORIZONTAL, R.dimen.welcome_margin_horizontal_l)
                .child(
                    Text.create(c)
                        .textRes(R.string.welcome_title)
                        .textSizeRes(R.dimen.welcome_title_font_size)
                        .textColorRes(R.color.navy_blue)
                        .typeface(loadComponentTypeface(c, R.font.merriweather_black))
                        .marginRes(YogaEdge.VERTICAL, R.dimen.welcome_title_margin_vertical)
                )
                .child(
                    SolidColor.create(c)
                        .colorRes(R.color.navy_blue)
                        .widthPercent(6f)
                        .heightRes(R.dimen.welcome_title_separator_height)
                )
        )
            .child(
                Text.create(c)
                    .textRes(R.string.welcome_notification_desc_1)
                    .textSizeRes(R.dimen.welcome_desc_font_size)
                    .textColorRes(R.color.navy_blue)
                    .typeface(loadComponentTypeface(c, R.font.roboto_light))
                    .marginRes(YogaEdge.HORIZONTAL, R.dimen.welcome_margin_horizontal_l)
                    .marginRes(YogaEdge.VERTICAL, R.dimen.welcome_desc_margin_vertical)

            )
            .child(
                SolidColor.create(c)
                    .colorRes(R.color.navy_blue)
                    .widthPercent(100f)
                    .heightRes(R.dimen.welcome_alert_top_line_height)
            )

        //list of alerts
        val alertsList = alertItems.map { it as? ItemUIModel }
        // page is the same builder as pageWithTitleAndTexts, so these cells land after the
        // full-width line and before the second description, with one cell per entry in
        // alertItems. An empty list puts the second description directly under the line. An entry
        // that is not an ItemUIModel reaches alertItem as null, because the as? cast yields null
        // instead of throwing. Every cell starts switched on and is given the same
        // alertSwitchOnChangedEvent instance.
        alertsList.forEach {item->
            page.child(
                AlertSwitcherCell.create(c)
                    .alertItem(item)
                    .bgColorRes(R.color.pure_white)
                    .decoratorColorRes(R.color.light_grey)
                    .defaultSwitchState(true)
                    .alertSwitchOnChangedEvent(alertSwitchOnChangedEvent)
            )
        }

        //text 2 and buttons
        val pageWithTexAndButtons = pageWithTitleAndTexts
            .child(
                Text.create(c)
                    .textRes(R.string.welcome_notification_desc_2)
                    .textSizeRes(R.dimen.welcome_desc_font_size)
                    .textColorRes(R.color.navy_blue)
                    .typeface(loadComponentTypeface(c, R.font.roboto_light))
                    .marginRes(YogaEdge.HORIZONTAL, R.dimen.welcome_margin_horizontal_l)
                    .marginRes(YogaEdge.VERTICAL, R.dimen.welcome_desc_margin_vertical)
            )
            .child(
                Button.create(c)
                    .label(c.getComponentString(R.string.welcome_btn_continue))
                    .fontSize(R.dimen.welcome_btn_font_size)
                    .fontStyleRes(R.font.roboto_regular)
                    .textColorRes(R.color.dodger_blue)
                    .btnBorder(
                        Border.create(c)
                            .widthRes(YogaEdge.ALL, R.dimen.welcome_btn_border_width)
                            .colorRes(YogaEdge.ALL, R.color.dodger_blue)
                            .radiusRes(R.dimen.welcome_btn_radius)
                            .build()
                    )
                    .marginLeft(R.dimen.welcome_margin_horizontal_l)
                    .marginRight(R.dimen.welcome_margin_horizontal_l)
                    .paddingTop(R.dimen.welcome_btn_padding_vertical)
                    .paddingBottom(R.dimen.welcome_btn_padding_vertical)
                    .clickListener(onContinueBtnClick)
            )

        // Building pageWithTexAndButtons builds the shared column, so the result holds every child
        // added above, including the alert cells added through page.
        return pageWithTexAndButtons.build()
    }
}
