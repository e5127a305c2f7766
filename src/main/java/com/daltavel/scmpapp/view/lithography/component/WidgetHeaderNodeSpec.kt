/*
 * Lays out a header row from left to right: a 10dp icon, a title that fills the spare width, and,
 * when there is one, an action label. Colours, sizes, the icon and the font all come from the
 * colorTheme resources. A tap on the label goes through the handler from
 * WidgetHeaderNode.onActionClick to onActionClick. That method takes the listener from an
 * ancestor's tree props, not from this component's props.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.WidgetHeaderActionClickListener2
import app.theme2.ArticleWidget
import app.ui.loadComponentTypeface
import app.ui.model.TopicType
import app.ui.model.WidgetType2
import com.facebook.litho.ClickEvent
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
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge

/**
 * A widget's header in the widget style: icon, title and, when given, an action label that hands
 * the tap to the header action listener.
 */
@LayoutSpec
object WidgetHeaderNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop widgetType: WidgetType2,
        @Prop title: String,
        @Prop(optional = true) actionLabel: String?,
        @Prop colorTheme: ArticleWidget,
        @Prop sectionType: TopicType
    ): Component {
        // flex(1f) on the title makes it take the width left over after the icon, so an action
        // label added later sits at the row's end edge.
        val row = Row.create(c)
            .alignItems(YogaAlign.CENTER)
            .paddingDip(YogaEdge.VERTICAL, 12f)
            .backgroundRes(colorTheme.backgroundColor)
            .child(
                Image.create(c)
                    .marginDip(YogaEdge.END, 8f)
                    .widthDip(10f)
                    .heightDip(10f)
                    .drawableRes(colorTheme.iconRes)
            )
            .child(
                Text.create(c)
                    .flex(1f)
                    .text(title)
                    .textSizeRes(colorTheme.textSize)
                    .textColorRes(colorTheme.textColor)
                    .typeface(loadComponentTypeface(c, colorTheme.fontRes))
            )
        // Both null and "" skip the label, so no empty tappable text is added. For example,
        // actionLabel = "" gives a row with only the icon and the title.
        if (!actionLabel.isNullOrEmpty()) {
            row.child(
                Text.create(c)
                    .text(actionLabel)
                    .textSizeSp(14f)
                    .textColorRes(colorTheme.accentColor)
                    .clickHandler(WidgetHeaderNode.onActionClick(c))
            )
        }
        // The optional child must be appended to the builder before build(), or it is left out.
        return row.build()
    }

    /**
     * The listener is nullable because no ancestor may supply a WidgetHeaderActionClickListener2
     * tree prop.
     */
    @OnEvent(ClickEvent::class)
    fun onActionClick(c: ComponentContext, @TreeProp headerActionClickListener: WidgetHeaderActionClickListener2?) {
        // With no listener from an ancestor, the safe call makes the tap do nothing.
        headerActionClickListener?.onHeaderActionClick()
    }
}
