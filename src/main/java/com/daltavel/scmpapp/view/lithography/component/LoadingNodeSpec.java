/*
 * Draws a centred progress spinner; the generated LoadingNode starts its forLoadMore prop from the
 * default declared here and passes it to onCreateLayout.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.widget.Progress;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;

/**
 * A spinner in the middle of the row while content loads; the row that loads more of a list
 * takes the small one.
 */
@LayoutSpec
public class LoadingNodeSpec {

    /**
     * Applies when the builder's forLoadMore setter is never called, giving the full-size spinner.
     */
    @PropDefault
    static final boolean forLoadMore = false;

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c, @Prop(optional = true) boolean forLoadMore) {
        // The flag only picks between two dimension resource ids, and the same id sets both width
        // and height, so the spinner stays square.
        int size = forLoadMore ? R.dimen.node_loading_size_small : R.dimen.node_loading_size;
        return Column.create(c)
                .alignItems(YogaAlign.CENTER)
                .justifyContent(YogaJustify.CENTER)
                .paddingRes(YogaEdge.ALL, R.dimen.node_loading_padding)
                .child(Progress.create(c).colorRes(R.color.dodger_blue).widthRes(size).heightRes(size))
                .build();
    }
}
