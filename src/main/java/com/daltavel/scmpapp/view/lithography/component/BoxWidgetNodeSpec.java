/*
 * Builds the layout for a boxed widget: an outer column that stacks an optional top spacer above
 * an inner column of the widget's children. Each child becomes a node from ComponentFactory inside
 * a full-width white card, with thin grey separators between cards. A page layout type of
 * "personalization" turns on card mode, which drops the border and header and gives every child,
 * the last one included, a separator whose height comes from a resource. BoxWidgetNode calls
 * onCreateLayout with its three required props.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Border;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.Row;
import com.facebook.litho.Wrapper;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.widget.SolidColor;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;

import app.article.lithography.ComponentFactory;

import app.model2.LayoutConfig;

import app.factory.ColorThemeMode;

import app.ui.ResourceUtilsKt;

import app.ui.model.BaseContentUIModel;
import app.ui.model.BoxWidgetUIModel;
import app.ui.model.WidgetHeaderUIModel;
import app.ui.model.WidgetType2;

import geometry.Sized;

@LayoutSpec
public class BoxWidgetNodeSpec {
    @OnCreateLayout
    static Component onCreateLayout(ComponentContext context,
                                    @Prop BoxWidgetUIModel boxWidgetUIModel,
                                    @Prop ColorThemeMode colorThemeMode,
                                    @Prop Sized boxWidgetColorProp) {

        // A null or empty child list yields an empty Row, so no border, header or spacer is drawn.
        if (boxWidgetUIModel.getChildren() == null || boxWidgetUIModel.getChildren().isEmpty()) {
            return Row.create(context).build();
        }

        LayoutConfig layoutConfig = boxWidgetUIModel.getPageLayoutConfig();
        // This stays null when the model has no layout config. In that case showCard is false, and
        // the null is still passed on to ComponentFactory.
        String pageLayoutType = null;
        if (layoutConfig != null) {
            pageLayoutType = layoutConfig.getType();
        }
        boolean showCard = "personalization".equals(pageLayoutType);

        Column.Builder container = Column.create(context)
                .marginRes(YogaEdge.ALL, R.dimen.home_padding_horizontal);
        // The outer column's background and the top spacer both take their colour resource from
        // boxWidgetColorProp, so the spacer blends into the background.
        Column.Builder borderContainer = Column.create(context)
                .backgroundRes(boxWidgetColorProp.getMinimum2());
        if (!showCard) {
            container.border(Border.create(context)
                    .radiusRes(R.dimen.article_homepage_box_radius)
                    .widthRes(YogaEdge.ALL, R.dimen.box_widget_border)
                    .colorRes(YogaEdge.ALL, R.color.whisper_grey)
                    .build());
        }

        int childSize = boxWidgetUIModel.getChildren().size();

        // The header is built through the same factory as the children and is tagged as a BOX
        // widget.
        if (boxWidgetUIModel.getTitle() != null && !showCard) {
            WidgetHeaderUIModel headerUIModel = new WidgetHeaderUIModel();
            headerUIModel.setTitle(boxWidgetUIModel.getTitle());
            headerUIModel.setWidgetType(WidgetType2.BOX.getValue());
            Component headerCmp = ComponentFactory.INSTANCE.createNode(context, headerUIModel, colorThemeMode, null, pageLayoutType).build();
            container.child(headerCmp);
        }

        for (int i = 0; i < childSize; i++) {
            BaseContentUIModel baseContentUIModel = boxWidgetUIModel.getChildren().get(i);
            Column.Builder cardContainer = Column.create(context)
                    .widthPercent(100)
                    .backgroundRes(R.color.pure_white);
            Row.Builder contentContainer = Row.create(context)
                    .child(ComponentFactory.INSTANCE.createNode(context, baseContentUIModel, colorThemeMode, null, pageLayoutType));

            // Outside card mode, the separator height in dip comes from the child's count value.
            float verticalMargin = baseContentUIModel.getCount();

            if (showCard) {
                verticalMargin = ResourceUtilsKt.getComponentFloatResource(context, R.dimen.node_personalization_child_separator_height);
            }

            cardContainer.child(contentContainer);

            // Outside card mode the last child gets no separator: with three children, separators
            // follow indexes 0 and 1 only. In card mode every child ends with one.
            if (i < childSize - 1 || showCard) {
                cardContainer.child(SolidColor.create(context)
                        .widthPercent(100)
                        .heightDip(verticalMargin)
                        .paddingRes(
                                YogaEdge.HORIZONTAL,
                                boxWidgetUIModel.isHomePageRevamp() ? R.dimen.home_padding_horizontal : R.dimen.cell_padding_horizontal)
                        .colorRes(R.color.whisper_grey)
                        .build());
            }
            container.child(cardContainer.build());
        }

        // An empty wrapper is used when top spacing is null, zero or negative. Only a positive
        // value adds a spacer of that many dip.
        Component.Builder<?> realHeight = Wrapper.create(context).delegate(new EmptyComponent());
        Integer height = boxWidgetUIModel.getTopSpacing();
        if (height != null && height > 0) {
            realHeight = SolidColor.create(context)
                    .widthPercent(100)
                    .heightDip(height)
                    .colorRes(boxWidgetColorProp.getMinimum2());
        }

        // The spacer is added before the inner column, so it sits above the border.
        return borderContainer
                .child(realHeight)
                .child(container)
                .build();
    }
}
