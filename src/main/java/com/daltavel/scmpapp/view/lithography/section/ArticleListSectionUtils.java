/*
 * Builds the Litho section content for an article list. buildChildrenWithCallback wraps the data
 * list in a DataDiffSection whose render events go to ArticleListSection.onRender.
 * createItemRenderInfo turns each model into a column of top decorator, node row and separator.
 * buildNodeBuilder picks the menu or regular node factory by list mode, then applies margins by
 * node type. The tree-prop hooks pass listeners down the section tree unchanged, the state helpers
 * write new list, theme, name and feed values into StateValue holders, and the constants at the
 * end supply defaults for padding, type, colors, theme and list mode.
 */
package com.daltavel.scmpapp.view.lithography.section;

import android.app.Activity;

import com.daltavel.scmpapp.view.lithography.widget.MenuNodeFactory;
import app.article.lithography.ComponentFactory;
import app.factory.ColorThemeMode;
import app.factory.ThemeComponentFactory;
import app.theme.BaseButtonColors;
import app.theme.ButtonColors;
import app.ui.ActivityUiKt;
import app.ui.ResourceUtilsKt;
import app.ui.model.AdvertUIModel;
import app.ui.model.ArticleType;
import app.ui.model.ArticleUIModel2;
import app.ui.model.BaseContentUIModel;
import app.ui.model.BoxWidgetUIModel;
import app.ui.model.ChannelSections;
import app.ui.model.WidgetHeaderUIModel;
import app.ui.model.WidgetType2;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.Wrapper;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.common.DataDiffSection;
import com.facebook.litho.widget.ComponentRenderInfo;
import com.facebook.litho.widget.RenderInfo;
import com.facebook.litho.widget.SolidColor;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.common.global.SearchMode;
import com.daltavel.scmpapp.view.lithography.component.ActionBarMenu;
import com.daltavel.scmpapp.view.lithography.component.AdvertLayout;
import com.daltavel.scmpapp.view.lithography.component.AuthorDetailNode;
import com.daltavel.scmpapp.view.lithography.component.BookmarkNode;
import com.daltavel.scmpapp.view.lithography.component.CarouselNode;
import com.daltavel.scmpapp.view.lithography.component.EmptyNode;
import com.daltavel.scmpapp.view.lithography.component.GroupHeaderNode;
import com.daltavel.scmpapp.view.lithography.component.NewsAgendaDetail;
import com.daltavel.scmpapp.view.lithography.component.NewslettersNode;
import com.daltavel.scmpapp.view.lithography.component.SearchNoResultNode;
import com.daltavel.scmpapp.view.lithography.component.SectionHeaderNode;
import com.daltavel.scmpapp.view.lithography.component.SectionImageNode;
import com.daltavel.scmpapp.view.lithography.component.SponsorArticleLayout;
import com.daltavel.scmpapp.view.lithography.component.SpotlightNode;
import com.daltavel.scmpapp.view.lithography.component.TimeFilter;
import com.daltavel.scmpapp.view.lithography.widget.SearchFilterSortContainer;

import io.reactivex.Observable;

import java.util.List;

import app.article.listener.ActionBarCallbacks;
import app.article.listener.ActionBarClickListener;
import app.article.listener.ArchiveTypeClickListener;
import app.article.listener.ArticleActionListener;
import app.article.listener.ArticleClickListener;
import app.article.listener.ArticleDisplayModeListener2;
import listener.CardListener;
import app.article.listener.CreateSectionCallBack;
import listener.CustomizeClickListener;
import app.article.listener.Daily5EventListener;
import app.article.listener.DisplayModeSwitchListener;
import app.article.listener.DropDownListListener;
import app.article.listener.GalleryCallbacks;
import listener.GroupWidgetListener;
import app.article.listener.ItemClickListener;
import app.article.listener.ItemVisibleListener;
import listener.LoadMoreEventListener;
import app.model2.MobileTermIds;
import app.article.listener.NewsAgendaEventListener;
import app.article.listener.NewslettersListener;
import app.article.listener.OnRefreshListener;
import app.article.listener.OpinionFooterListener;
import app.article.listener.PlusArchiveClickListener;
import app.article.listener.PlusSummaryListener;
import listener.RecommendUpgradeListener;
import app.article.listener.RefTermClickListener;
import app.article.listener.SearchFilterPopupListener;
import app.article.listener.SocialMediaItemClickListener;
import app.article.listener.SponsorAdvertListener;
import app.article.listener.SubscriptionListener;
import app.article.listener.TagClickListener;
import listener.TermsClickListener;
import app.article.listener.TimeFilterApplyListener;
import app.article.listener.WidgetHeaderActionClickListener;
import app.article.listener.YouTubeEventListener;
import displaymode.ArticleNodeDisplayModeObservable;

import app.home.widget.GroupWidgetUIModel;
import app.home.widget.MagazineItemUIModel;
import app.home.widget.PlusArchiveTypeGroupUIModel;
import app.home.widget.PlusListWidgetUIModel;
import app.home.widget.PlusSummaryUIModel;
import app.home.widget.SearchFilterUIModel;

/**
 * Holds only static members; being abstract, it is not instantiated itself.
 */
abstract class ArticleListSectionUtils {
    /**
     * Lets the caller run its own setup with the section context before the children are built; a
     * null callback is skipped. The hasHeader flag is handed on to buildChildren.
     */
    static Children buildChildrenWithCallback(SectionContext c, List data, boolean hasHeader, CreateSectionCallBack callback) {
        if (callback != null) {
            callback.onCreateSection(c);
        }
        return buildChildren(c, data, hasHeader);
    }

    /**
     * Writes the three values into their state holders in one step without reading the
     * SectionContext. Each set replaces the previous value, so a null argument stores null.
     */
    static void updateStateValuesWithData(
            SectionContext c,
            StateValue<List> data,
            StateValue<ButtonColors> colorThemeState,
            StateValue<String> sectionName,
            List newData,
            ButtonColors colorTheme,
            String sectionNameValue
    ) {
        data.set(newData);
        colorThemeState.set(colorTheme);
        sectionName.set(sectionNameValue);
    }

    /**
     * Tree-prop hooks return their argument unchanged. Descendants receive exactly what the caller passed,
     * including null. The methods below follow the same pattern.
     */
    static Observable onCreateObservableTreeProp(SectionContext c, Observable observable) {
        return observable;
    }

    static GroupWidgetListener onCreateGroupWidgetListenerTreeProp(SectionContext c, GroupWidgetListener groupWidgetListener) {
        return groupWidgetListener;
    }

    static CardListener onCreateCardListenerTreeProp(SectionContext c, CardListener cardListener) {
        return cardListener;
    }

    static RefTermClickListener onCreateRefTermClickListenerTreeProp(SectionContext c, RefTermClickListener refTermClickListener) {
        return refTermClickListener;
    }

    /**
     * refreshListener must be non-null; a null listener throws NullPointerException here.
     */
    static void refreshSection(SectionContext c, OnRefreshListener refreshListener) {
        refreshListener.onRefresh();
    }

    static TermsClickListener onCreateTermsClickListenerTreeProp(SectionContext c, TermsClickListener termsClickListener) {
        return termsClickListener;
    }

    static RecommendUpgradeListener onCreateRecommendUpgradeListenerTreeProp(SectionContext c, RecommendUpgradeListener recommendUpgradeListener) {
        return recommendUpgradeListener;
    }

    static TagClickListener onCreateTagClickListenerTreeProp(SectionContext c, TagClickListener tagClickListener) {
        return tagClickListener;
    }

    static ItemClickListener onCreateItemClickListenerTreeProp(SectionContext c, ItemClickListener itemClickListener) {
        return itemClickListener;
    }

    static NewsAgendaEventListener onCreateNewsAgendaEventListenerTreeProp(SectionContext c, NewsAgendaEventListener newsAgendaEventListener) {
        return newsAgendaEventListener;
    }

    static Daily5EventListener onCreateDaily5EventListenerTreeProp(SectionContext c, Daily5EventListener daily5EventListener) {
        return daily5EventListener;
    }

    static MobileTermIds onCreateMobileTermIdsTreeProp(SectionContext c, MobileTermIds mobileTermIds) {
        return mobileTermIds;
    }

    static PlusArchiveClickListener onCreatePlusArchiveClickListenerTreeProp(SectionContext c, PlusArchiveClickListener plusArchiveClickListener) {
        return plusArchiveClickListener;
    }

    static ArticleActionListener onCreateArticleActionListenerTreeProp(SectionContext c, ArticleActionListener articleActionListener) {
        return articleActionListener;
    }

    static SocialMediaItemClickListener onCreateSocialMediaItemClickListenerTreeProp(SectionContext c, SocialMediaItemClickListener socialMediaItemClickListener) {
        return socialMediaItemClickListener;
    }

    static YouTubeEventListener onCreateYouTubeEventListenerTreeProp(SectionContext c, YouTubeEventListener youTubeEventListener) {
        return youTubeEventListener;
    }

    static ArchiveTypeClickListener onCreateArchiveTypeClickListenerTreeProp(SectionContext c, ArchiveTypeClickListener archiveTypeClickListener) {
        return archiveTypeClickListener;
    }

    static ActionBarClickListener onCreateActionBarClickListenerTreeProp(SectionContext c, ActionBarClickListener actionBarClickListener) {
        return actionBarClickListener;
    }

    static SubscriptionListener onCreateSubscriptionListenerTreeProp(SectionContext c, SubscriptionListener subscriptionListener) {
        return subscriptionListener;
    }

    static PlusSummaryListener onCreatePlusSummaryListenerTreeProp(SectionContext c, PlusSummaryListener plusSummaryListener) {
        return plusSummaryListener;
    }

    static SearchFilterPopupListener onCreateSearchFilterPopupListenerTreeProp(SectionContext c, SearchFilterPopupListener searchFilterPopupListener) {
        return searchFilterPopupListener;
    }

    static ArticleNodeDisplayModeObservable onCreateArticleNodeDisplayModeObservableTreeProp(SectionContext c, ArticleNodeDisplayModeObservable articleNodeDisplayModeObservable) {
        return articleNodeDisplayModeObservable;
    }

    static DisplayModeSwitchListener onCreateDisplayModeSwitchListenerTreeProp(SectionContext c, DisplayModeSwitchListener displayModeSwitchListener) {
        return displayModeSwitchListener;
    }

    static ActionBarCallbacks onCreateActionBarCallbacksTreeProp(SectionContext c, ActionBarCallbacks actionBarCallbacks) {
        return actionBarCallbacks;
    }

    static ArticleDisplayModeListener2 onCreateArticleDisplayModeListenerTreeProp(SectionContext c, ArticleDisplayModeListener2 articleDisplayModeListener) {
        return articleDisplayModeListener;
    }

    static GalleryCallbacks onCreateGalleryCallbacksTreeProp(SectionContext c, GalleryCallbacks galleryCallbacks) {
        return galleryCallbacks;
    }

    static ItemVisibleListener onCreateItemVisibleListenerTreeProp(SectionContext c, ItemVisibleListener itemVisibleListener) {
        return itemVisibleListener;
    }

    static DropDownListListener onCreateDropDownListListenerTreeProp(SectionContext c, DropDownListListener dropDownListListener) {
        return dropDownListListener;
    }

    static ArticleClickListener onCreateArticleClickListenerTreeProp(SectionContext c, ArticleClickListener articleClickListener) {
        return articleClickListener;
    }

    static WidgetHeaderActionClickListener onCreateWidgetHeaderActionClickListenerTreeProp(SectionContext c, WidgetHeaderActionClickListener widgetHeaderActionClickListener) {
        return widgetHeaderActionClickListener;
    }

    static NewslettersListener onCreateNewslettersListenerTreeProp(SectionContext c, NewslettersListener newslettersListener) {
        return newslettersListener;
    }

    static TimeFilterApplyListener onCreateTimeFilterApplyListenerTreeProp(SectionContext c, TimeFilterApplyListener timeFilterApplyListener) {
        return timeFilterApplyListener;
    }

    static LoadMoreEventListener onCreateLoadMoreEventListenerTreeProp(SectionContext c, LoadMoreEventListener loadMoreEventListener) {
        return loadMoreEventListener;
    }

    static CustomizeClickListener onCreateCustomizeClickListenerTreeProp(SectionContext c, CustomizeClickListener customizeClickListener) {
        return customizeClickListener;
    }

    /**
     * Forwards to ArticleListSection.updateNodesAsync, reordering the arguments so the data list
     * comes second. updateNodesReverse makes the same call and differs only in the order of its
     * own parameters.
     */
    static void updateNodesForward(SectionContext c, String sectionName, ColorThemeMode mode, ArticleType type, String sectionEntityId, List data) {
        ArticleListSection.updateNodesAsync(c, data, sectionName, mode, type, sectionEntityId);
    }

    static void updateNodesReverse(SectionContext c, ColorThemeMode mode, ArticleType type, String sectionEntityId, List data, String sectionName) {
        ArticleListSection.updateNodesAsync(c, data, sectionName, mode, type, sectionEntityId);
    }

    static SponsorAdvertListener onCreateSponsorAdvertListenerTreeProp(SectionContext c, SponsorAdvertListener sponsorAdvertListener) {
        return sponsorAdvertListener;
    }

    static OpinionFooterListener onCreateOpinionFooterListenerTreeProp(SectionContext c, OpinionFooterListener opinionFooterListener) {
        return opinionFooterListener;
    }

    /**
     * Wraps the whole list in one DataDiffSection, which diffs the old and new lists and asks
     * ArticleListSection.onRender for a RenderInfo for each item.
     */
    private static Children buildChildren(SectionContext c, List data, boolean hasSectionNameHeader) {
        return Children.create()
                .child(
                        DataDiffSection.create(c)
                                .data(data)
                                .renderEventHandler(ArticleListSection.onRender(c))
                ).build();
    }

    /**
     * Assembles one list cell as a full-width Column of three parts in order: top decorator, a row
     * holding the node, and the separator below it. For position 0 with styleMagazine set, a
     * section image is added before them. Builders are changed in place, so the separator tweaks
     * below act on the same builder that ends up in the column.
     */
    private static Component buildItemComponent(
            SectionContext c,
            BaseContentUIModel uiModel,
            int position,
            int itemCount,
            int actionBarHeight,
            int cellMarginHorizontal,
            int presetPadding,
            boolean isDefaultListMode,
            boolean updateActionBarColor,
            ColorThemeMode mode,
            ButtonColors colorTheme,
            ArticleType articleType,
            String sectionNameValue,
            SearchMode listMode,
            boolean styleMagazine
    ) {
        // Placeholder used whenever no decorator is drawn, so the column always gets a non-null
        // first child.
        Component.Builder emptyDecorator = Wrapper.create(c).delegate(new EmptyComponent());
        int decoratorHeight;
        // The decorator height in dip comes from the model's count, and only for the first item in
        // default list mode. For example, a count of 3 at position 0 gives a 3 dip bar, while any
        // other case gives 0 and the empty placeholder.
        if (isDefaultListMode && position == 0) {
            decoratorHeight = uiModel.getCount();
        } else {
            decoratorHeight = 0;
        }
        // Top decorator is only drawn above the first item
        Component.Builder decorator = decoratorHeight > 0
                ? SolidColor.create(c)
                        .widthPercent(100f)
                        .heightDip(decoratorHeight)
                        .marginRes(YogaEdge.TOP, R.dimen.search_top_cell_decorator_margin_top)
                        .paddingRes(YogaEdge.HORIZONTAL, uiModel.getCount() > 1 ? R.dimen.cell_padding_horizontal : presetPadding)
                        .colorRes(colorTheme.getStrokeColor())
                : emptyDecorator;

        // Widget headers supply their own separator height; every other model reuses its count as
        // the height in dip. Horizontal padding switches to the cell padding once the count
        // exceeds 2; otherwise presetPadding is used as a dimension resource id.
        float separatorHeight = uiModel instanceof WidgetHeaderUIModel
                ? ((WidgetHeaderUIModel) uiModel).getWidgetSeparator()
                : uiModel.getCount();
        YogaEdge edge = YogaEdge.HORIZONTAL;
        SolidColor.Builder separatorLayout = SolidColor.create(c)
                .widthPercent(100f)
                .heightDip(separatorHeight)
                .paddingRes(edge, uiModel.getCount() > 2 ? R.dimen.cell_padding_horizontal : presetPadding)
                .colorRes(colorTheme.getStrokeColor());

        // Chooses the separator by model type, where null means the cell gets no separator.
        // Carousel headers, box widgets and plus summaries get none. Search filters, plus lists
        // and archive groups, and group widgets get the standard line with an extra top or bottom
        // margin, and group widgets are also colored solid black.
        SolidColor.Builder separator;
        if (uiModel instanceof WidgetHeaderUIModel) {
            WidgetType2 widgetType = ((WidgetHeaderUIModel) uiModel).getWidgetEnum();
            switch (widgetType) {
                case CAROUSEL:
                    separator = null;
                    break;
                default:
                    separator = separatorLayout;
                    break;
            }
        } else if (uiModel instanceof BoxWidgetUIModel) {
            separator = null;
        } else if (uiModel instanceof AdvertUIModel) {
            String advertType = ((AdvertUIModel) uiModel).getAdvertType();
            // An advert keeps the separator when its type is null or equals the native advert
            // value; any other advert type drops it.
            if (advertType != null && !advertType.equals(WidgetType2.NATIVE_ADVERT.getValue())) {
                separatorLayout = null;
            }
            separator = separatorLayout;
        } else if (uiModel instanceof SearchFilterUIModel) {
            separatorLayout.marginRes(YogaEdge.TOP, R.dimen.search_separate_line_padding);
            separator = separatorLayout;
        } else if (uiModel instanceof PlusListWidgetUIModel || uiModel instanceof PlusArchiveTypeGroupUIModel) {
            separatorLayout.marginRes(YogaEdge.BOTTOM, R.dimen.home_plus_list_decorator_padding);
            separator = separatorLayout;
        } else if (uiModel instanceof GroupWidgetUIModel) {
            separatorLayout.marginRes(YogaEdge.TOP, R.dimen.home_plus_list_decorator_padding);
            separatorLayout.colorRes(R.color.solid_black);
            separator = separatorLayout;
        } else if (!(uiModel instanceof PlusSummaryUIModel)) {
            separator = separatorLayout;
        } else {
            separator = null;
        }

        // In pre-search mode with more than two items, the separator under the second item
        // (position 1) is restyled into a 1 dip line with search padding and top margin. This
        // changes the builder already chosen above.
        if (listMode == SearchMode.PRE_SEARCH && itemCount > 2 && position == 1 && separator != null) {
            separator.heightDip(1f)
                    .paddingRes(edge, R.dimen.search_separate_line_padding)
                    .marginRes(YogaEdge.TOP, R.dimen.search_separate_line_padding)
                    .colorRes(colorTheme.getStrokeColor());
        }

        Column.Builder container = Column.create(c)
                .widthPercent(100f);

        // Style-magazine lists get a section image above the first cell, built from a
        // MagazineItemUIModel whose style is set to the STYLE_MAG section id.
        if (styleMagazine && position == 0) {
            MagazineItemUIModel magazineItemUIModel = new MagazineItemUIModel(
                    "",
                    -1, -1,
                    false
            );
            magazineItemUIModel.setStyle(ChannelSections.SectionId.STYLE_MAG.getValue());
            container.child(SectionImageNode.create(c)
                    .uiModel(magazineItemUIModel));
        }
        Component.Builder node = buildNodeBuilder(c, uiModel, cellMarginHorizontal, actionBarHeight, mode, articleType, sectionNameValue, listMode);

        // Menu mode overrides the horizontal padding: articles get presetPadding, and every other
        // node gets zero padding.
        if (listMode == SearchMode.MENU)
            node.paddingRes(edge, uiModel instanceof ArticleUIModel2 ? presetPadding : R.dimen.zero_padding);

        Row.Builder nodeContainer = Row.create(c);

        // When the action bar color is updated, the first row holds no node and only reserves the
        // rail plus action bar height as top padding, read from the hosting Activity. The Android
        // context must be an Activity, or the cast throws ClassCastException.
        if (updateActionBarColor && position == 0) {
            nodeContainer.widthPercent(100f).paddingPx(YogaEdge.TOP, ActivityUiKt.getRailAndActionBarHeight((Activity) c.getAndroidContext()));
        } else {
            // Advert nodes are centered horizontally within their row.
            if (node instanceof AdvertLayout.Builder) {
                nodeContainer.justifyContent(YogaJustify.CENTER);
            }
            nodeContainer.child(node.build());
        }

        container.child(decorator).child(nodeContainer).child(separator);
        return container.build();
    }

    /**
     * Creates the node from MenuNodeFactory in menu mode or ComponentFactory otherwise, then
     * applies layout by the builder's concrete type. The first matching branch wins, so order
     * matters: for example, a SpotlightNode only gets its start margin and never the horizontal
     * cell margin.
     */
    private static Component.Builder buildNodeBuilder(
            ComponentContext c,
            BaseContentUIModel uiModel,
            int cellMarginHorizontal,
            int actionBarHeight,
            ColorThemeMode mode,
            ArticleType articleType,
            String sectionNameValue,
            SearchMode editionMode
    ) {
        SearchMode menuMode = SearchMode.MENU;
        Component.Builder node;
        if (editionMode == menuMode) {
            node = MenuNodeFactory.INSTANCE.createMenuNode(c, uiModel, mode);
        } else {
            node = ComponentFactory.INSTANCE.createNode(c, uiModel, mode, articleType, sectionNameValue);
        }

        if (node instanceof SponsorArticleLayout.Builder) {
            node.widthPercent(100)
                    .alignSelf(YogaAlign.CENTER);
        } else if (node instanceof SpotlightNode.Builder) {
            node.marginRes(YogaEdge.START, R.dimen.spotlight_margin);
        } else if (node instanceof SectionHeaderNode.Builder) {
            ((SectionHeaderNode.Builder) node).topMargin(actionBarHeight +
                    ResourceUtilsKt.getComponentDimensionPixelSize(
                            c,
                            R.dimen.rail_height)
            );
        } else if (node instanceof ActionBarMenu.Builder) {
            // Action bar menus are pushed down by actionBarHeight pixels, while section headers
            // above get the same height plus the rail height as their top margin.
            node.marginPx(YogaEdge.TOP, actionBarHeight);
        } else if (node instanceof AdvertLayout.Builder) {
            node.alignSelf(YogaAlign.CENTER);
        } else if (!(node instanceof EmptyNode.Builder || node instanceof BookmarkNode.Builder)) {
            if (node instanceof SearchNoResultNode.Builder) {
                node.marginRes(YogaEdge.HORIZONTAL, R.dimen.search_no_result_node_margin_horizontal);
            } else if (node instanceof AuthorDetailNode.Builder) {
                node.marginRes(YogaEdge.HORIZONTAL, R.dimen.author_detail_node_margin_horizontal);
            } else if (node instanceof GroupHeaderNode.Builder) {
                node.marginRes(YogaEdge.HORIZONTAL, R.dimen.zero_margin);
            } else if (node instanceof CarouselNode.Builder && editionMode == menuMode) {
                node.marginRes(YogaEdge.HORIZONTAL, R.dimen.zero_margin);
            } else if (node instanceof NewslettersNode.Builder) {
                node.widthPercent(100)
                        .alignSelf(YogaAlign.CENTER);
            } else if (node instanceof SearchFilterSortContainer.Builder) {
                node.widthPercent(100);
            } else if (node instanceof NewsAgendaDetail.Builder) {
                node.marginRes(YogaEdge.BOTTOM, R.dimen.plus_node_news_agenda_event_margin_bottom);
            } else if (node instanceof TimeFilter.Builder) {
                node.marginRes(YogaEdge.HORIZONTAL, R.dimen.plus_archive_list_padding_horizontal);
                node.marginRes(YogaEdge.TOP, R.dimen.plus_archive_list_time_filter_margin_top);
            } else {
                node.marginRes(YogaEdge.HORIZONTAL, cellMarginHorizontal);
            }
        } else {
            node.widthPercent(100).marginRes(YogaEdge.HORIZONTAL, R.dimen.bookmark_cell_margin);
        }

        return node;
    }

        /**
         * Per-item entry point: a null model renders as an empty wrapper. Otherwise the cell is
         * built with the list size as itemCount, which the pre-search separator rule reads, so
         * data must be non-null whenever uiModel is.
         */
        static RenderInfo createItemRenderInfo(
        SectionContext c,
        BaseContentUIModel uiModel,
        int position, List data,
        ButtonColors colorTheme,
        String sectionName,
        int actionBarHeight,
        ColorThemeMode mode,
        ArticleType articleType,
        SearchMode listMode,
        int cellMarginHorizontal,
        int presetPadding,
        boolean isDefaultListMode,
        boolean updateActionBarColor,
        boolean styleMagazine
    ) {
        Component component = uiModel != null
                ? buildItemComponent(
                c, uiModel, position, data.size(),
                actionBarHeight,
                cellMarginHorizontal,
                presetPadding,
                isDefaultListMode,
                updateActionBarColor,
                mode,
                colorTheme,
                articleType,
                sectionName,
                listMode,
                styleMagazine
        ): Wrapper.create(c)
                .delegate(new EmptyComponent())
                .build();

        return ComponentRenderInfo.create()
                .component(component)
                .build();
    }

    /**
     * Always replaces the list. The name and feed item are updated only when a sectionName holder
     * is given, and feedItem must then be non-null. The feed item is rebuilt by
     * ThemeComponentFactory.createFeedItem from the theme, type, name and entity id.
     */
    static void updateStateValues(
            StateValue<List> data,
            StateValue<String> sectionName,
            StateValue feedItem,
            List newData,
            String sectionNameValue,
            ColorThemeMode mode,
            ArticleType articleType,
            String sectionEntityId
    ) {
        data.set(newData);
        if (sectionName != null) {
            sectionName.set(sectionNameValue);
            feedItem.set(ThemeComponentFactory.INSTANCE.createFeedItem(mode, null, articleType, sectionNameValue, sectionEntityId, true));
        }
    }

    /**
     * Shared defaults: defaultPadding aliases the zero-padding dimension resource id, and the rest
     * default to article type, default button colors, light theme, default search mode and a null
     * text.
     */
    protected static final int zeroPadding = R.dimen.zero_padding;
    protected static final int defaultPadding = zeroPadding;
    static final ArticleType defaultSectionType = ArticleType.ARTICLE;
    static final ButtonColors defaultColorTheme = new BaseButtonColors.DefaultButtonColors();
    static final ColorThemeMode defaultTheme = ColorThemeMode.LIGHT;
    static final SearchMode defaultListMode = SearchMode.DEFAULT;
    static final String emptyText = null;
}
