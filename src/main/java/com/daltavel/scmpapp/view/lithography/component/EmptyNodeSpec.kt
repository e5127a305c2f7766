/*
 * Turns a HistoryMode into at most two string resources, a title and a subtitle. It then lays them
 * out centred in a padded full-width column. Each text is added only when its resource is not
 * null.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.text.Layout
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import app.ui.model.HistoryMode
import app.ui.loadComponentTypeface

/**
 * The empty state of the bookmark and history lists: a title, and for bookmarks a subtitle. The
 * _LOGIN modes show the sign-in prompt instead; NORMAL shows nothing.
 */
@LayoutSpec
object EmptyNodeSpec {

    /**
     * The when is an expression over HistoryMode, so it must cover every mode; a new enum value
     * stops this from compiling until a case is added here.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop emptyNodeType: HistoryMode
    ): Component {
        // Each branch yields a pair of nullable resource ids, which are split into title and
        // subtitle.
        val (titleRes, subtitleRes) = when (emptyNodeType) {
            HistoryMode.BOOKMARK -> R.string.bookmarks_empty_title to R.string.bookmarks_empty_subtitle
            HistoryMode.BOOKMARK_LOGIN -> R.string.bookmarks_empty_login to null
            HistoryMode.HISTORY -> R.string.history_empty_title to null
            HistoryMode.HISTORY_LOGIN -> R.string.history_empty_login to null
            // Both ids are null, so the column has no children but still takes up its padding.
            HistoryMode.NORMAL -> null to null
        }
        val column = Column.create(c)
            .widthPercent(100f)
            .alignItems(YogaAlign.CENTER)
            .paddingRes(YogaEdge.ALL, R.dimen.node_empty_login_margin)
        // Bold title in a fixed black colour, given for every mode except NORMAL.
        titleRes?.let {
            column.child(
                Text.create(c)
                    .textRes(it)
                    .textSizeRes(R.dimen.node_empty_text_size)
                    .textColorRes(R.color.solid_black)
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                    .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
            )
        }
        // Only BOOKMARK gives a subtitle; its top margin keeps it apart from the title.
        subtitleRes?.let {
            column.child(
                Text.create(c)
                    .marginRes(YogaEdge.TOP, R.dimen.node_empty_text_margin)
                    .textRes(it)
                    .textSizeRes(R.dimen.node_login_empty_text_size)
                    .textColorRes(R.color.brownish_grey)
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                    .typeface(loadComponentTypeface(c, R.font.roboto_regular))
            )
        }
        // Returned even when empty, as in NORMAL mode.
        return column.build()
    }
}
