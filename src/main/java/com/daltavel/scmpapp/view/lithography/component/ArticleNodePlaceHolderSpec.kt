/*
 * Builds a fixed skeleton layout with Litho; the generated ArticleNodePlaceHolder component calls
 * onCreateLayout through INSTANCE and passes only its context, since this spec has no props, state
 * or events. All three blocks share the R.color.pale fill, so the placeholder's look comes from
 * block sizes alone.
 */
package com.daltavel.scmpapp.view.lithography.component

import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.widget.SolidColor
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R

/**
 * Grey blocks in the shape of an article row (two title lines and a thumbnail), shown where a list
 * has no article yet.
 */
@LayoutSpec
object ArticleNodePlaceHolderSpec {

    /**
     * With the context as its only input, every call yields the same tree.
     */
    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext): Component {
        // The column's flexGrow gives it whatever width is left after the fixed square and its
        // right margin. The second bar takes 60% of that width, so a 200px column gives a 120px
        // bar. Both bars use the node_text_size dimen as their height.
        return Row.create(c)
            .widthPercent(100f)
            .paddingRes(YogaEdge.ALL, R.dimen.article_margin)
            .child(
                Column.create(c)
                    .flexGrow(1f)
                    .marginRes(YogaEdge.RIGHT, R.dimen.article_margin)
                    .child(
                        SolidColor.create(c)
                            .widthPercent(100f)
                            .heightRes(R.dimen.node_text_size)
                            .colorRes(R.color.pale)
                    )
                    .child(
                        SolidColor.create(c)
                            .widthPercent(60f)
                            .heightRes(R.dimen.node_text_size)
                            .marginRes(YogaEdge.TOP, R.dimen.node_text_margin)
                            .colorRes(R.color.pale)
                    )
            )
            .child(
                SolidColor.create(c)
                    .widthRes(R.dimen.node_bookmark_image_size)
                    .heightRes(R.dimen.node_bookmark_image_size)
                    .colorRes(R.color.pale)
            )
            .build()
    }
}
