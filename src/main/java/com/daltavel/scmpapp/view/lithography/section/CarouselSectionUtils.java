/*
 * Renders a horizontal carousel section. buildChildren feeds the carousel model's children into a
 * DataDiffSection rendered through CarouselSection.onRender, and createRenderInfo turns each child
 * into a column holding its node with start and end margins. Those margins come from
 * startMarginRes and endMarginRes, which read the item index, node count, list mode and the
 * carousel's spacing and full-width flags. createRenderInfo also registers a scroll callback on
 * the model so a position can be focused later, and requestFocusOnChange refocuses when the
 * position changes.
 */
package com.daltavel.scmpapp.view.lithography.section;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.ChangesInfo;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.SectionLifecycle;
import com.facebook.litho.sections.common.DataDiffSection;
import com.facebook.litho.widget.ComponentRenderInfo;
import com.facebook.litho.widget.RenderInfo;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.common.global.SearchMode;

import com.daltavel.scmpapp.view.lithography.widget.MenuNodeFactory;
import app.article.lithography.ComponentFactory;
import app.factory.ColorThemeMode;
import app.ui.model.ArticleType;
import app.ui.model.ArticleUIModel2;
import app.ui.model.BaseContentUIModel;
import app.ui.model.CarouselWidgetUIModel;

import kotlin.Unit;

public class CarouselSectionUtils {

    /**
     * Builds one carousel item. Articles pass their own type to the factory and may be large-image
     * title cards; other models get a null type and false. The node is wrapped in a Column with
     * both margins applied as dimension resources.
     */
    private static Component.Builder buildCarouselItem(
            ComponentContext c,
            BaseContentUIModel uiModel,
            ColorThemeMode mode,
            String sectionName,
            SearchMode listMode,
            boolean hasItemSpacing,
            boolean hasStartMargin,
            boolean hasEndMargin,
            boolean isAddEndScrollOverSpacing,
            boolean isShowFullWidth,
            int numNodes,
            int index
    ) {
        boolean isArticle = uiModel instanceof ArticleUIModel2;
        ArticleType articleType = isArticle
                ? ((ArticleUIModel2) uiModel).getArticleType() : null;
        Component.Builder node = (listMode == SearchMode.MENU)
                ? MenuNodeFactory.INSTANCE.createMenuNode(c, uiModel, mode)
                : ComponentFactory.INSTANCE.createNode(c, uiModel, mode, articleType, sectionName);
        boolean isLargeImageTitleCard;
        if (isArticle) {
            isLargeImageTitleCard = ((ArticleUIModel2) uiModel).isLargeImageTitleCard();
        } else
            isLargeImageTitleCard = false;
        return Column.create(c).child(node.marginRes(YogaEdge.START, startMarginRes(
                index, listMode, hasItemSpacing, hasStartMargin, isShowFullWidth
        )).marginRes(YogaEdge.END, endMarginRes(
                index,
                numNodes, listMode, hasItemSpacing, hasEndMargin, isShowFullWidth, isAddEndScrollOverSpacing, isLargeImageTitleCard
        )));
    }

    /**
     * Returns the end margin resource. In full-width mode, the last item wanting an end margin
     * gets over-scroll spacing, zero for a large image title card, or a spotlight margin; earlier
     * items get card or spotlight spacing. For example, 4 nodes at index 3 with end margin, no
     * over-spacing, not a large card and not menu mode give spotlight_margin.
     */
    private static int endMarginRes(
            int index,
            int numNodes,
            SearchMode listMode,
            boolean hasItemSpacing,
            boolean hasEndMargin,
            boolean isShowFullWidth,
            boolean isAddOverSpacing,
            boolean isLargeImageTitleCard) {
        final int isMenuMode = (listMode == SearchMode.MENU) ? 1 : 0;
        if (isShowFullWidth) {
            if (index == numNodes - 1 && hasEndMargin) {
                return isAddOverSpacing
                        ? R.dimen.spotlight_node_width
                        : (isLargeImageTitleCard ? R.dimen.zero_margin
                        : (isMenuMode == 1 ? R.dimen.spotlight_margin_medium : R.dimen.spotlight_margin));
            } else if (index < numNodes - 1) {
                return isLargeImageTitleCard
                        ? R.dimen.article_homepage_from_our_advert_list_item_margin_end
                        : (isMenuMode == 1 ? R.dimen.spotlight_margin_medium : R.dimen.spotlight_margin);
            } else {
                return R.dimen.zero_margin;
            }
        } else {
            if (index == numNodes - 1 && hasEndMargin) {
                return R.dimen.spotlight_node_width;
            } else if (index >= 0 && index < numNodes - 1 && hasItemSpacing) {
                return R.dimen.spotlight_margin;
            } else {
                return R.dimen.zero_margin;
            }
        }
    }

    /**
     * In full-width mode, the first item with a start margin gets the medium (menu) or regular
     * spotlight margin. Any other non-negative index with item spacing, including index 0 when no
     * start margin is requested, gets the small (menu) or regular one. Without full width, only
     * the first item can get a margin.
     */
    private static int startMarginRes(
            int index,
            SearchMode listMode,
            boolean hasItemSpacing,
            boolean hasStartMargin,
            boolean isShowFullWidth
    ) {
        final int isMenuMode = (listMode == SearchMode.MENU) ? 1 : 0;
        if (isShowFullWidth) {
            if (index == 0 && hasStartMargin) {
                return isMenuMode == 1 ? R.dimen.spotlight_margin_medium : R.dimen.spotlight_margin;
            } else if (index >= 0 && hasItemSpacing) {
                return isMenuMode == 1 ? R.dimen.spotlight_margin_small : R.dimen.spotlight_margin;
            } else {
                return R.dimen.zero_margin;
            }
        } else if (index == 0 && hasStartMargin) {
            return R.dimen.spotlight_margin;
        } else {
            return R.dimen.zero_margin;
        }
    }

    /**
     * Adapts the Litho focus call to a Kotlin function returning Unit, so it can be stored as the
     * model's scroll callback; a null position throws NullPointerException on unboxing.
     */
    private static Unit requestFocusAt(SectionContext c, Integer position) {
        SectionLifecycle.requestFocus(c, position.intValue());
        return Unit.INSTANCE;
    }

    static Children buildChildren(SectionContext context, CarouselWidgetUIModel carouselWidgetUIModel) {
        return Children.create()
                .child(
                        DataDiffSection.<BaseContentUIModel>create(context)
                                .data(carouselWidgetUIModel.getChildren())
                                .renderEventHandler(CarouselSection.onRender(context))
                ).build();
    }

    static RenderInfo createRenderInfo(
            SectionContext c,
            CarouselWidgetUIModel carouselWidgetUIModel,
            ColorThemeMode mode,
            String sectionName,
            SearchMode listMode,
            boolean hasStartMargin,
            boolean hasEndMargin,
            boolean hasItemSpacing,
            BaseContentUIModel uiModel,
            int index
    ) {
        // Reassigned on every item render, each time capturing that render's SectionContext, so a
        // later scroll request focuses the given position in this section.
        carouselWidgetUIModel.setScrollToPosition(position -> requestFocusAt(c, position));
        int numNodes = carouselWidgetUIModel.getNodeCount();
        boolean isAddOverSpacing = carouselWidgetUIModel.isAddEndScrollOverSpacing();
        boolean isShowFullWidth = carouselWidgetUIModel.getShowFullWidth();

        Component.Builder component = buildCarouselItem(c, uiModel, mode, sectionName, listMode, hasItemSpacing, hasStartMargin, hasEndMargin, isAddOverSpacing, isShowFullWidth, numNodes, index);
        return ComponentRenderInfo.create()
                .component(component)
                .build();
    }

    static void requestFocusOnChange(
            SectionContext context,
            boolean focusOnChange,
            boolean animate,
            long currentCenterId,
            int previousPosition,
            int previousOffset,
            ChangesInfo changesInfo,
            int oldPosition,
            int newPosition

    ) {
        // Moves focus to newPosition only when focusOnChange is set and the position differs from
        // previousPosition; for example, 2 to 5 focuses 5, while 5 to 5 does nothing.
        if (focusOnChange && previousPosition != newPosition) {
            SectionLifecycle.requestFocus(context, newPosition);
        }
    }
}
