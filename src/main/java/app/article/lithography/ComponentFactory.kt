/*
 * Maps UI models for feeds, article pages and widgets to Litho component builders, choosing both
 * the component and its theme props. createNode is the main entry point: it dispatches on the
 * runtime type of a BaseContentUIModel and hands each model to a create helper. createArticle
 * dispatches a second time, on an article's layoutFormatValue string. Colours come from
 * ThemeComponentFactory, driven by the colorThemeMode, articleContentType and pageLayoutType that
 * callers pass down through createNode. Every method returns an unbuilt Component.Builder, so
 * callers can still add layout props before build, and some paths write into the models they
 * receive.
 */
package app.article.lithography

import app.article.listener.LinkClickListener
import app.article.listener.PanelTabListener
import app.deeplink.openUrl
import app.deeplink.openDeepLinkWithBundle
import app.enums.IconType
import app.enums.InfoTab
import app.factory.ColorThemeMode
import app.factory.ThemeComponentFactory
import app.home.model.AuthorListLoadMoreUIModel
import app.home.model.LoadMoreUIModel
import app.home.widget.FlexiUnitWidgetUIModel
import app.home.widget.GroupWidgetUIModel
import app.home.widget.MagazineItemUIModel
import app.home.widget.NewsAgendaDetailUIModel
import app.home.widget.NewsAgendaWidgetUIModel
import app.home.widget.PlusArchiveTypeGroupUIModel
import app.home.widget.PlusArchiveWidgetUIModel
import app.home.widget.PlusListWidgetUIModel
import app.home.widget.PlusSubscriptionUIModel
import app.home.widget.PlusSummaryUIModel
import app.home.widget.PlusWeatherUIModel
import app.home.widget.SearchFilterUIModel
import app.home.widget.SearchItemExpandUIModel
import app.home.widget.TimeFilterUIModel
import app.home.widget.WidgetImageHeaderUIModel
import app.model2.ArticleType2
import app.models.TimeFilterEmptyUIModel
import app.ui.model.AdvertUIModel
import app.ui.model.ArticleType
import app.ui.model.ArticleUIModel
import app.ui.model.ArticleUIModel2
import app.ui.model.AuthorUIModel
import app.ui.model.BaseContentUIModel
import app.ui.model.BoxWidgetUIModel
import app.ui.model.CarouselWidgetUIModel
import app.ui.model.ContentUIModel
import app.ui.model.CovidIntlUIModel
import app.ui.model.CovidWidgetUIModel
import app.ui.model.EmptyNodeUIModel
import app.ui.model.EmptyUiModel
import app.ui.model.ErrorUiModel
import app.ui.model.GroupHeaderUIModel
import app.ui.model.HistoryHeaderUiModel
import app.ui.model.HistoryUIModel
import app.ui.model.ImageAspectRatio
import app.ui.model.ImageUIModel
import app.ui.model.LiveWidgetUIModel
import app.ui.model.LoadingUiModel
import app.ui.model.NewsletterUIModel
import app.ui.model.PersonalizationDaily5UIModel
import app.ui.model.PersonalizationPickerUIModel
import app.ui.model.PersonalizationProfileUIModel
import app.ui.model.PlaceholderUiModel
import app.ui.model.RailArticleUIModel
import app.ui.model.RailHeaderUIModel
import app.ui.model.RecommendWidgetUIModel
import app.ui.model.RetryUIModel
import app.ui.model.SpacerUiModel
import app.ui.model.StoryPackageUIModel
import app.ui.model.TabPageUIModel
import app.ui.model.TabsWidgetUIModel
import app.ui.model.TagsUIModel
import app.ui.model.TextHeaderUIModel
import app.ui.model.TopicUIModel
import app.ui.model.WidgetHeaderUIModel
import app.ui.model.WidgetType2
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.view.lithography.component.AdvertLayout
import com.daltavel.scmpapp.view.lithography.component.ArticleCardNode
import com.daltavel.scmpapp.view.lithography.component.ArticleNode
import com.daltavel.scmpapp.view.lithography.component.ArticleNodePlaceHolder
import com.daltavel.scmpapp.view.lithography.component.ArticleRankNode
import com.daltavel.scmpapp.view.lithography.component.AuthorDetailNode
import com.daltavel.scmpapp.view.lithography.component.BookmarkNode
import com.daltavel.scmpapp.view.lithography.component.BoxWidgetNode
import com.daltavel.scmpapp.view.lithography.component.CarouselNode
import com.daltavel.scmpapp.view.lithography.component.CommentTagContentNode
import com.daltavel.scmpapp.view.lithography.component.ContentNode
import com.daltavel.scmpapp.view.lithography.component.CovidIntl
import com.daltavel.scmpapp.view.lithography.component.CovidPanel
import com.daltavel.scmpapp.view.lithography.component.CustomizeFeed
import com.daltavel.scmpapp.view.lithography.component.CustomizeFeedEditNode
import com.daltavel.scmpapp.view.lithography.component.EmptyNode
import com.daltavel.scmpapp.view.lithography.component.FlexiUnitWidgetNode
import com.daltavel.scmpapp.view.lithography.component.GroupHeaderNode
import com.daltavel.scmpapp.view.lithography.component.GroupWidgetNode
import com.daltavel.scmpapp.view.lithography.component.HarryViewNode
import com.daltavel.scmpapp.view.lithography.component.HeroImageNode
import com.daltavel.scmpapp.view.lithography.component.HistoryHeaderNode
import com.daltavel.scmpapp.view.lithography.component.HistoryNode
import com.daltavel.scmpapp.view.lithography.component.HomeHeroImageNode
import com.daltavel.scmpapp.view.lithography.component.HomeRankNode
import com.daltavel.scmpapp.view.lithography.component.HomeTagsNode
import com.daltavel.scmpapp.view.lithography.component.ListWidgetNode
import com.daltavel.scmpapp.view.lithography.component.LiveWidgetLiveNode
import com.daltavel.scmpapp.view.lithography.component.LiveWidgetNode
import com.daltavel.scmpapp.view.lithography.component.LoadingNode
import com.daltavel.scmpapp.view.lithography.component.NewsAgendaDetail
import com.daltavel.scmpapp.view.lithography.component.NewslettersNode
import com.daltavel.scmpapp.view.lithography.component.OpinionFooterNode
import com.daltavel.scmpapp.view.lithography.component.OpinionHeroNode
import com.daltavel.scmpapp.view.lithography.component.OpinionNode
import com.daltavel.scmpapp.view.lithography.component.PersonalizationDaily5
import com.daltavel.scmpapp.view.lithography.component.PersonalizationPicker
import com.daltavel.scmpapp.view.lithography.component.PersonalizationProfile
import com.daltavel.scmpapp.view.lithography.component.PlusArchiveCardsWidget
import com.daltavel.scmpapp.view.lithography.component.PlusArchiveListTypeGroup
import com.daltavel.scmpapp.view.lithography.component.PlusIntroSubscription
import com.daltavel.scmpapp.view.lithography.component.PlusListWidget
import com.daltavel.scmpapp.view.lithography.component.PlusNewsAgendaWidget
import com.daltavel.scmpapp.view.lithography.component.PlusSummaryWidget
import com.daltavel.scmpapp.view.lithography.component.PlusWeatherWidget
import com.daltavel.scmpapp.view.lithography.component.RecommendWidgetNode
import com.daltavel.scmpapp.view.lithography.component.RetryNode
import com.daltavel.scmpapp.view.lithography.component.SearchItemExpand
import com.daltavel.scmpapp.view.lithography.component.SearchNoResultNode
import com.daltavel.scmpapp.view.lithography.component.SectionImageNode
import com.daltavel.scmpapp.view.lithography.component.SponsorArticleLayout
import com.daltavel.scmpapp.view.lithography.component.SpotlightNode
import com.daltavel.scmpapp.view.lithography.component.StoryPackageNode
import com.daltavel.scmpapp.view.lithography.component.StyleNode
import com.daltavel.scmpapp.view.lithography.component.StyleSpotlightNode
import com.daltavel.scmpapp.view.lithography.component.StyledCardNode
import com.daltavel.scmpapp.view.lithography.component.TabsNode
import com.daltavel.scmpapp.view.lithography.component.TextHeaderNode
import com.daltavel.scmpapp.view.lithography.component.TimeFilter
import com.daltavel.scmpapp.view.lithography.component.TimeFilterEmpty
import com.daltavel.scmpapp.view.lithography.component.TopicArticleLiteNode
import com.daltavel.scmpapp.view.lithography.component.TopicCard
import com.daltavel.scmpapp.view.lithography.component.WidgetHeaderNode
import com.daltavel.scmpapp.view.lithography.component.WidgetImageHeaderNode
import com.daltavel.scmpapp.view.lithography.widget.SearchFilterSortContainer
import logging.Logger

/**
 * Holds no fields of its own, so a result depends only on the arguments and on any values that
 * earlier calls wrote into the same model objects.
 */
object ComponentFactory {
    /**
     * The retry node's theme comes from createMediaCard. It is keyed by the page layout type that
     * the model reports through getPageLayoutType, not by the pageLayoutType argument that
     * createNode receives.
     */
    private fun createRetryNode(
        context: ComponentContext,
        nodeUIModel: RetryUIModel,
        colorThemeMode: ColorThemeMode
    ): Component.Builder<*> = RetryNode.create(context)
        .nodeUIModel(nodeUIModel)
        .colorTheme(
            ThemeComponentFactory.createMediaCard(
                colorThemeMode,
                nodeUIModel.getPageLayoutType()
            )
        )

    /**
     * Wraps the search filter model in SearchFilterSortContainer and sets no theme or colour mode
     * on it.
     */
    private fun createSearchFilterSortContainer(
        context: ComponentContext,
        searchFilterUIModel: SearchFilterUIModel
    ): Component.Builder<*> = SearchFilterSortContainer.create(context)
        .searchFilterUIModel(searchFilterUIModel)

    /**
     * Builds a TextHeaderNode from the model alone, with no theme input.
     */
    private fun createTextHeader(
        context: ComponentContext,
        textHeaderUIModel: TextHeaderUIModel
    ): Component.Builder<*> = TextHeaderNode.create(context).textHeaderUIModel(textHeaderUIModel)

    /**
     * createNode calls this without a colour mode, so on that path the LIGHT default always builds
     * the simple style that becomes the node's colour theme.
     */
    private fun createAuthorDetail(
        context: ComponentContext,
        authorUIModel: AuthorUIModel,
        colorThemeMode: ColorThemeMode = ColorThemeMode.LIGHT
    ): Component.Builder<*> = AuthorDetailNode.create(context)
        .initAuthorUIModel(authorUIModel)
        .colorTheme(ThemeComponentFactory.createSimpleStyle(colorThemeMode))

    /**
     * The mode is passed twice: once raw, and once inside a section-nav colour prop derived from
     * the mode and the model's page layout type. That type is null when pageLayoutConfig is null.
     */
    private fun createBoxWidget(
        context: ComponentContext,
        boxWidgetUIModel: BoxWidgetUIModel,
        colorThemeMode: ColorThemeMode
    ): Component.Builder<*> = BoxWidgetNode.create(context)
        .colorThemeMode(colorThemeMode)
        .boxWidgetUIModel(boxWidgetUIModel)
        .boxWidgetColorProp(
            ThemeComponentFactory.createSectionNav(
                colorThemeMode,
                boxWidgetUIModel.pageLayoutConfig?.type
            )
        )

    /**
     * The first argument to createTeaserLayout is always null here. Content margins are
     * always removed, so the surrounding layout has to supply the spacing.
     */
    private fun createContent(
        context: ComponentContext,
        contentUIModel: ContentUIModel,
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType?
    ): Component.Builder<*> = ContentNode.create(context)
        .model(contentUIModel)
        .colorTheme(
            ThemeComponentFactory.createTeaserLayout(
                null,
                colorThemeMode,
                articleContentType
            )
        )
        .removeContentMargins(true)

    /**
     * The link listener ignores what was tapped and always opens the same fixed address through
     * the Android context, so every link in this widget leads to one page.
     */
    private fun createCovidIntl(
        context: ComponentContext,
        uiModel: CovidIntlUIModel
    ): Component.Builder<*> = CovidIntl.create(context)
        .uiModel(uiModel)
        .linkListener {
            context.androidContext.openUrl("https://www.news.example/coronavirus")
        }

    /**
     * Copies the panel config, the three config lists and both separator flags from the model into
     * CovidPanel, then attaches the two listeners below. A tab selection is only written to the
     * log here.
     */
    private fun createCovidPanel(
        context: ComponentContext,
        uiModel: CovidWidgetUIModel
    ): Component.Builder<*> = CovidPanel.create(context)
        .panelConfig(uiModel.panelConfig)
        .planeConfigs(uiModel.planeConfigs)
        .coffeeConfigs(uiModel.coffeeConfigs)
        .peopleConfigs(uiModel.peopleConfigs)
        .widgetTopSeparator(uiModel.widgetTopSeparator)
        .widgetBottomSeparator(uiModel.widgetBottomSeparator)
        .tabClickListener(object : PanelTabListener {
            override fun onPanelTabSelected(state: IconType) {
                Logger.print("[CovidPanelState] ${state.name}")
            }
        })
        .linkClickListener(object : LinkClickListener {
            // Every link tap is logged first. A deep link opens only for DETAILS or FAQS, and only
            // when the matching link on panelConfig is non-null. A null link, or any other InfoTab
            // value, does nothing beyond the log line.
            override fun onInfoTabClick(linkType: InfoTab) {
                Logger.print("[CovidPanelLink] ${linkType.name}")
                when (linkType) {
                    InfoTab.DETAILS -> {
                        uiModel.panelConfig.detailsLink?.let { link ->
                            context.androidContext.openDeepLinkWithBundle(link)
                        }
                    }
                    InfoTab.FAQS -> {
                        uiModel.panelConfig.FAQLink?.let { link ->
                            context.androidContext.openDeepLinkWithBundle(link)
                        }
                    }
                    else -> {
                    }
                }
            }
        })

    /**
     * The header gets only the model's title; no colour theme is set on GroupHeaderNode in this
     * method.
     */
    private fun createGroupHeader(
        context: ComponentContext,
        groupHeaderUIModel: GroupHeaderUIModel,
        colorThemeMode: ColorThemeMode
    ): Component.Builder<*> = GroupHeaderNode.create(context)
        .title(groupHeaderUIModel.title)

    /**
     * Follows the same pattern as createBoxWidget: the raw mode plus a section-nav colour prop
     * built from the mode and the optional page layout type.
     */
    private fun createGroupWidget(
        context: ComponentContext,
        groupWidgetUIModel: GroupWidgetUIModel,
        colorThemeMode: ColorThemeMode
    ): Component.Builder<*> = GroupWidgetNode.create(context)
        .colorThemeMode(colorThemeMode)
        .groupWidgetUIModel(groupWidgetUIModel)
        .groupWidgetColorProp(
            ThemeComponentFactory.createSectionNav(
                colorThemeMode,
                groupWidgetUIModel.pageLayoutConfig?.type
            )
        )

    /**
     * Passes only the mode and the model; any theme objects are left for LiveWidgetNode to derive.
     */
    private fun createLiveWidget(
        context: ComponentContext,
        liveWidgetUIModel: LiveWidgetUIModel,
        colorThemeMode: ColorThemeMode
    ): Component.Builder<*> = LiveWidgetNode.create(context)
        .colorThemeMode(colorThemeMode)
        .liveWidgetUIModel(liveWidgetUIModel)

    /**
     * Forwards the mode, the content type and the page layout type unchanged, and sets no colour
     * prop of its own in this method.
     */
    fun createRecommendWidget(
        context: ComponentContext,
        recommendWidgetUIModel: RecommendWidgetUIModel,
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType?,
        pageLayoutType: String?
    ): Component.Builder<*> = RecommendWidgetNode.create(context)
        .colorThemeMode(colorThemeMode)
        .articleContentType(articleContentType)
        .pageLayoutType(pageLayoutType)
        .recommendWidgetUIModel(recommendWidgetUIModel)

    fun createTabs(
        context: ComponentContext,
        tabsWidgetUIModel: TabsWidgetUIModel
    ): Component.Builder<*> = TabsNode.create(context).tabsWidgetUIModel(tabsWidgetUIModel)

    /**
     * The layout style chooses between two components. A style of exactly "home_tags" gives
     * HomeTagsNode with only the model set, so isLiteView and colorThemeMode never reach it. Any
     * other style gives TopicCard. createNode always passes isLiteView as false.
     */
    fun createTopicCard(
        context: ComponentContext,
        topicUIModel: TopicUIModel,
        colorThemeMode: ColorThemeMode,
        isLiteView: Boolean
    ): Component.Builder<*> {
        return if (topicUIModel.getLayoutFormatStyle().style == "home_tags") {
            HomeTagsNode.create(context)
                .topicUIModel(topicUIModel)
        } else {
            // The border style depends on both the mode and isLiteView. The same two values are
            // also set on the card as plain props.
            TopicCard.create(context)
                .colorTheme(ThemeComponentFactory.createBorderStyle(colorThemeMode, isLiteView))
                .topicUIModel(topicUIModel)
                .colorThemeMode(colorThemeMode)
                .isLiteView(isLiteView)
        }
    }

    /**
     * Builds a widget header and may fill in a default title first. That default is written into
     * the passed model, so it stays there for later renders and for any other holder of the same
     * object.
     */
    fun createWidgetHeader(
        context: ComponentContext,
        widgetHeaderUIModel: WidgetHeaderUIModel,
        colorThemeMode: ColorThemeMode = ColorThemeMode.LIGHT,
        articleContentType: ArticleType? = null
    ): Component.Builder<*> {
        // Only an opinion widget with an empty title gets a default. A headline widget gets the
        // opinion preview string and any other widget gets the plain opinion string. A non-empty
        // title is never overwritten.
        if (widgetHeaderUIModel.title.isEmpty() && widgetHeaderUIModel.isOpinionWidget) {
            widgetHeaderUIModel.title =
                if (widgetHeaderUIModel.isHeadline) context.resources.getString(R.string.opinion_node_opinion_preview) else context.resources.getString(
                    R.string.opinion_node_opinion
                )
        }
        // The colour theme comes from createArticleWidget, where isFeatured follows isHeadline and
        // isCompact follows isUseOldHomeLayout. So the same model flags drive both the layout
        // choice and the styling.
        return WidgetHeaderNode.create(context)
            .widgetType(widgetHeaderUIModel.widgetEnum)
            .title(widgetHeaderUIModel.title)
            .actionLabel(widgetHeaderUIModel.actionLabel)
            .colorTheme(
                ThemeComponentFactory.createArticleWidget(
                colorThemeMode,
                widgetHeaderUIModel.widgetEnum,
                articleContentType,
                isFeatured = widgetHeaderUIModel.isHeadline,
                isCompact = widgetHeaderUIModel.isUseOldHomeLayout
            ))
            .sectionType(widgetHeaderUIModel.sectionTypeEnum)
            .apply {
                // A top margin is applied only when the model carries a dimension resource for it.
                // A null value adds no top margin in this call.
                widgetHeaderUIModel.topMarginRes?.let {
                    this.marginRes(YogaEdge.TOP, it)
                }
            }.apply {
                // Only the new home layout gets the horizontal home padding. With
                // isUseOldHomeLayout true, this call adds no horizontal margin at all.
                if (!widgetHeaderUIModel.isUseOldHomeLayout) {
                    this.marginRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal)
                }
            }
    }

    /**
     * Kotlin checks the is-branches in order and takes the first match. A model that is an
     * instance of several listed types therefore goes to the earliest branch, and reordering
     * branches can change which component a model gets. The optional theming arguments default to
     * LIGHT and null, and most branches pass them on only when their helper takes them.
     */
    fun createNode(
        context: ComponentContext,
        nodeUIModel: BaseContentUIModel,
        colorThemeMode: ColorThemeMode = ColorThemeMode.LIGHT,
        articleContentType: ArticleType? = null,
        pageLayoutType: String? = null
    ): Component.Builder<*> {
        // Several mappings are not one-to-one by name. ImageUIModel gives a loading node,
        // SpacerUiModel an opinion footer, ErrorUiModel the search no-result node, EmptyUiModel an
        // article placeholder, and LoadingUiModel and PlaceholderUiModel the customize-feed nodes.
        // A RailHeaderUIModel becomes a new WidgetHeaderUIModel whose null title is read as empty.
        // A TabPageUIModel with null children becomes an empty list widget.
        return when (nodeUIModel) {
            is ArticleUIModel2 -> createArticle(context, nodeUIModel, colorThemeMode, articleContentType, pageLayoutType)
            is RailArticleUIModel -> createArticle(context, nodeUIModel.article.apply {
                // The rail's inner article is changed before rendering: its layout becomes the
                // rail's layout name and isHomeRail is set to true. isHomeRail stops
                // createArticle's default branch from switching a gallery or video to large_image.
                // Both writes stay on the shared article object.
                layoutFormatValue = nodeUIModel.getLayoutName()
                isHomeRail = true
            }, colorThemeMode, articleContentType, pageLayoutType)
            is RailHeaderUIModel -> createWidgetHeader(context,
                WidgetHeaderUIModel(widgetId = nodeUIModel.widgetId, title = nodeUIModel.title.orEmpty()), colorThemeMode, articleContentType)
            is ImageUIModel -> createLoading(context, nodeUIModel)
            is WidgetHeaderUIModel -> createWidgetHeader(context, nodeUIModel, colorThemeMode, articleContentType)
            is WidgetImageHeaderUIModel -> createWidgetImageHeader(context, nodeUIModel)
            is SpacerUiModel -> createOpinionFooter(context)
            is NewsletterUIModel -> createNewsletters(
                context,
                articleContentType = articleContentType,
                model = nodeUIModel
            )
            is RecommendWidgetUIModel -> createRecommendWidget(context, nodeUIModel, colorThemeMode, articleContentType, pageLayoutType)
            is BoxWidgetUIModel -> createBoxWidget(context, nodeUIModel, colorThemeMode)
            is GroupWidgetUIModel -> createGroupWidget(context, nodeUIModel, colorThemeMode)
            is CarouselWidgetUIModel -> createCarousel(context, nodeUIModel, colorThemeMode, pageLayoutType)
            is AdvertUIModel -> createAdvert(context, nodeUIModel, colorThemeMode, articleContentType, pageLayoutType)
            is EmptyNodeUIModel -> EmptyNode.create(context).emptyNodeType(nodeUIModel.getEmptyNodeType())
            is TagsUIModel -> ArticleComponentMapper.tagsComponent(context, nodeUIModel, null, colorThemeMode, articleContentType, pageLayoutType)
            is ErrorUiModel -> SearchNoResultNode.create(context)
            is EmptyUiModel -> ArticleNodePlaceHolder.create(context)
            is LoadingUiModel -> CustomizeFeed.create(context)
            is PlaceholderUiModel -> CustomizeFeedEditNode.create(context)
            is PersonalizationProfileUIModel -> PersonalizationProfile.create(context)
                .personalizationProfileUIModel(nodeUIModel)
            is PersonalizationDaily5UIModel -> PersonalizationDaily5.create(context)
                .model(nodeUIModel)
            is PersonalizationPickerUIModel -> PersonalizationPicker.create(context)
                .personalizationPickerUIModel(nodeUIModel)
            is LoadMoreUIModel -> createLoadMore(context, nodeUIModel)
            is AuthorListLoadMoreUIModel -> LoadingNode.create(context)
            is AuthorUIModel -> createAuthorDetail(context, nodeUIModel)
            is GroupHeaderUIModel -> createGroupHeader(context, nodeUIModel, colorThemeMode)
            is RetryUIModel -> createRetryNode(context, nodeUIModel, colorThemeMode)
            is HistoryUIModel -> HistoryNode.create(context).history(nodeUIModel)
            is HistoryHeaderUiModel -> HistoryHeaderNode.create(context).historyHeader(nodeUIModel)
            is TabsWidgetUIModel -> createTabs(context, nodeUIModel)
            is TabPageUIModel -> createListWidget(context, nodeUIModel.children ?: emptyList<BaseContentUIModel>())
            is TopicUIModel -> createTopicCard(context, nodeUIModel, colorThemeMode, false)
            is ArticleUIModel -> CommentTagContentNode.create(context).commentTagContentUIModel(nodeUIModel)
            is LiveWidgetUIModel -> createLiveWidget(context, nodeUIModel, colorThemeMode)
            is CovidWidgetUIModel -> createCovidPanel(context, nodeUIModel)
            is CovidIntlUIModel -> createCovidIntl(context, nodeUIModel)
            is TextHeaderUIModel -> createTextHeader(context, nodeUIModel)
            is StoryPackageUIModel -> createStoryPackage(context, nodeUIModel, colorThemeMode, articleContentType)
            is ContentUIModel -> createContent(context, nodeUIModel, colorThemeMode, articleContentType)
            is MagazineItemUIModel -> createSectionImage(context, nodeUIModel)
            is SearchFilterUIModel -> createSearchFilterSortContainer(context, nodeUIModel)
            is FlexiUnitWidgetUIModel -> createFlexiUnitWidget(context, nodeUIModel)
            is SearchItemExpandUIModel -> createSearchItemExpand(context, nodeUIModel)
            is PlusSummaryUIModel -> createPlusSummary(context, nodeUIModel)
            is PlusWeatherUIModel -> createPlusWeather(context, nodeUIModel)
            is PlusListWidgetUIModel -> createPlusListWidget(context, nodeUIModel)
            is PlusSubscriptionUIModel -> createPlusIntroSubscription(context, nodeUIModel)
            is NewsAgendaDetailUIModel -> createNewsAgendaDetail(context, nodeUIModel)
            is NewsAgendaWidgetUIModel -> createPlusNewsAgenda(context, nodeUIModel)
            is PlusArchiveWidgetUIModel -> createPlusArchiveCards(context, nodeUIModel)
            is PlusArchiveTypeGroupUIModel -> createPlusArchiveListGroup(context, nodeUIModel)
            is TimeFilterUIModel -> createTimeFilter(context, nodeUIModel)
            is TimeFilterEmptyUIModel -> createTimeFilterEmpty(context)
            else -> {
                // Fallback for any model type not listed above. It returns an empty Row builder,
                // so an unknown type yields no content instead of throwing.
                Row.create(context)
            }
        }
    }

    /**
     * createMediaStyle also receives advert.hidden, so hidden adverts can get their own media
     * style. isFromArticle is true only when pageLayoutType is exactly "article"; null or any
     * other value gives false.
     */
    fun createAdvert(
        context: ComponentContext,
        advert: AdvertUIModel,
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType?,
        pageLayoutType: String?
    ): Component.Builder<*> {
        return AdvertLayout.create(context)
            .colorTheme(
                ThemeComponentFactory.createMediaStyle(
                    colorThemeMode,
                    articleContentType,
                    pageLayoutType,
                    advert.hidden
                )
            )
            .advert(advert)
            .isFromArticle(pageLayoutType == "article")
            .colorThemeMode(colorThemeMode)
            .articleContentType(articleContentType)
            .pageLayoutType(pageLayoutType)
    }

    /**
     * Chooses an article component from layoutFormatValue after logging the title and tags. Exact
     * strings listed below map to fixed components. Any other value, including null, reaches the
     * default branch, which decides by page type, opinion flags, article weight and sponsorship,
     * in that order.
     */
    fun createArticle(context: ComponentContext,
        articleUIModel: ArticleUIModel2,
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType?,
        pageLayoutType: String? = null
    ): Component.Builder<*> {
        val title = articleUIModel.title
        // The output is null when topicList is null. Otherwise joinToString uses ", " as
        // the separator, so the texts "A" and "B" give "A, B". It is used only for the log line.
        val tags = articleUIModel.topicList?.map { it.getName() }?.joinToString()
        Logger.print("[HOT]$title - $tags")
        // An article with a null articleType never counts as highly weighted. The null check runs
        // before isGalleryOrVideo is called, which keeps the non-null assertion from throwing.
        val isArticleHighlyWeighted = (articleUIModel.articleType != null) && ArticleType.isGalleryOrVideo(articleUIModel.articleType!!)

        // Matching is by exact string, so a null or unlisted layoutFormatValue can only reach
        // else. Several strings share a component: the four hero variants use HeroImageNode, and
        // read_more, series_articles and knowledge use StyledCardNode. Only some branches attach a
        // list-style theme or pageLayoutType. "style_video" stacks a themed ArticleNode above a
        // StyleNode using LAST_VIDEO in one Column.
        return when(articleUIModel.layoutFormatValue) {
            "hero" -> HeroImageNode.create(context).article(articleUIModel).pageLayoutType(pageLayoutType)
            "hero_live" -> HeroImageNode.create(context).article(articleUIModel).pageLayoutType(pageLayoutType)
            "hero_section" -> HeroImageNode.create(context).article(articleUIModel).pageLayoutType(pageLayoutType)
            "hero_topic" -> HeroImageNode.create(context).article(articleUIModel).pageLayoutType(pageLayoutType)
            "spotlight_card" -> SpotlightNode.create(context).model(articleUIModel)
            "search_small_image" -> ArticleNode.create(context).article(articleUIModel).pageLayoutType(pageLayoutType)
            "small_image_title_section" -> ArticleNode.create(context).article(articleUIModel).pageLayoutType(pageLayoutType).colorTheme(ThemeComponentFactory.createListStyle(colorThemeMode, articleContentType))
            "read_more" -> StyledCardNode.create(context).article(articleUIModel)
            "personalization_header" -> ArticleNode.create(context).article(articleUIModel).pageLayoutType(pageLayoutType)
            "topic_card" -> TopicArticleLiteNode.create(context).article(articleUIModel)
            "style_square_335" -> StyleNode.create(context).model(articleUIModel).type(ImageAspectRatio.SQUARE_335)
            "style_square_335_small_text" -> StyleNode.create(context).model(articleUIModel).type(ImageAspectRatio.SQUARE_335_SMALL_TEXT)
            "style_square_296" -> StyleNode.create(context).model(articleUIModel).type(ImageAspectRatio.SQUARE_296)
            "style_square_375" -> StyleNode.create(context).model(articleUIModel).type(ImageAspectRatio.SQUARE_375)
            "style_landscape" -> StyleNode.create(context).model(articleUIModel).type(
                ImageAspectRatio.LANDSCAPE)
            "live_widget_live" -> LiveWidgetLiveNode.create(context).article(articleUIModel).colorTheme(ThemeComponentFactory.createListStyle(colorThemeMode, articleContentType))
            "home_hero" -> HomeHeroImageNode.create(context).article(articleUIModel)
            "home_comment" -> OpinionNode.create(context).model(articleUIModel).colorTheme(ThemeComponentFactory.createListStyle(colorThemeMode, articleContentType)).contentColorTheme(ThemeComponentFactory.createTeaserLayout(null, colorThemeMode, articleContentType))
            "home_stories_section_small_title" ->  ArticleNode.create(context).article(articleUIModel).pageLayoutType(pageLayoutType).colorTheme(ThemeComponentFactory.createListStyle(colorThemeMode, articleContentType))
            "home_rank" -> HomeRankNode.create(context).articleUIModel(articleUIModel)
            "card" -> ArticleCardNode.create(context).article(articleUIModel)
            "rank" -> ArticleRankNode.create(context).article(articleUIModel)
            "style_video" ->
                Column.create(context)
                    .child(
                        ArticleNode.create(context).article(articleUIModel).pageLayoutType(pageLayoutType)
                            .colorTheme(ThemeComponentFactory.createListStyle(colorThemeMode, articleContentType))
                    )
                    .child(
                        StyleNode.create(context).model(articleUIModel)
                            .type(ImageAspectRatio.LAST_VIDEO)
                    )
            "series_articles" -> StyledCardNode.create(context).article(articleUIModel)
            "knowledge" -> StyledCardNode.create(context).article(articleUIModel)
            "harry_view" -> HarryViewNode.create(context).article(articleUIModel)
            "bookmark_card" -> BookmarkNode.create(context).article(articleUIModel)
            "style_spotlight_card" -> StyleSpotlightNode.create(context).model(articleUIModel)
            "personalization_small_image" -> ArticleNode.create(context).article(articleUIModel).pageLayoutType(pageLayoutType)
            "hero_opinion"-> OpinionHeroNode.create(context).article(articleUIModel).pageLayoutType(pageLayoutType)
            else -> {
                // A page counts as an opinion page for the layout types "opinion" and
                // "section_opinion", or when the article itself belongs to an opinion widget. A
                // null pageLayoutType matches neither string, so in that case only the widget type
                // can make this true.
                val isOpinionPage = pageLayoutType == "opinion" ||
                    pageLayoutType == "section_opinion" ||
                    articleUIModel.widgetType == WidgetType2.OPINION_WIDGET
                // With a null shareUrl the safe call yields null, and null == true is false, so a
                // missing URL never counts as an opinion URL. A share URL that contains "/comment"
                // anywhere gives true.
                val isOpinionUrl = articleUIModel.shareUrl?.contains("/comment") == true
                // Opinion articles shown on opinion pages or under comment URLs use the opinion layout
                if ((isOpinionPage || isOpinionUrl) && articleUIModel.isOpinionOrColumn) {
                    // Builds the same OpinionNode as the "home_comment" branch: a list-style
                    // colour theme plus a teaser-layout content theme whose first argument is
                    // null.
                    OpinionNode.create(context).model(articleUIModel).colorTheme(
                        ThemeComponentFactory.createListStyle(
                            colorThemeMode, articleContentType
                        )
                    ).contentColorTheme(
                        ThemeComponentFactory.createTeaserLayout(
                            null,
                            colorThemeMode,
                            articleContentType
                        )
                    )
                } else if (pageLayoutType != "live"
                    && !articleUIModel.isHomeRail
                    && articleUIModel.layoutFormatValue != "spotlight_card"
                    && articleUIModel.layoutFormatValue != "home_stories_flexi_unit"
                    && articleUIModel.layoutFormatValue != "home_stories_gba_bold_title"
                    && articleUIModel.layoutFormatValue != "home_stories_gba_light_title"
                    && isArticleHighlyWeighted) {
                    // Reached only off "live" pages, outside home rails, and for gallery or video
                    // articles whose layout is not one of the excluded names. The layout is
                    // rewritten to "large_image" on the model before the node is built, and that
                    // value stays on the model. The opinion test runs first, so an opinion gallery
                    // on an opinion page still gets OpinionNode.
                    articleUIModel.layoutFormatValue = "large_image"
                    ArticleNode.create(context).article(articleUIModel).pageLayoutType(pageLayoutType)
                } else if (!articleUIModel.sponsorInfo.isNullOrEmpty()
                    && (articleUIModel.isSponsored || articleUIModel.isHomeSponsorLayout)) {
                    // Needs non-empty sponsorInfo plus either sponsor flag. Because this test
                    // comes after the large-image branch, a sponsored gallery or video that
                    // qualifies there gets large_image instead. An empty sponsorInfo counts like
                    // null, so that article falls through to the plain node.
                    SponsorArticleLayout.create(context).article(articleUIModel)
                } else {
                    // Default for anything that passed none of the tests above: a plain
                    // ArticleNode with the list-style colour theme and the page layout type.
                    ArticleNode.create(context).article(articleUIModel).pageLayoutType(pageLayoutType)
                        .colorTheme(
                            ThemeComponentFactory.createListStyle(
                                colorThemeMode, articleContentType
                            )
                        )
                }
            }
        }
    }

    fun createCarousel(
        context: ComponentContext,
        carousel: CarouselWidgetUIModel,
        colorThemeMode: ColorThemeMode,
        pageLayoutType: String?
    ): Component.Builder<*> {
        // The leading flag is read once and drives all three props. A leading carousel drops its
        // start and end decorators and its item margins, while any other carousel keeps all three.
        val isLeading = carousel.isLeadingNodeFlagged()
        return CarouselNode.create(context)
            .colorThemeMode(colorThemeMode)
            .carouselWidgetUIModel(carousel)
            .pageLayoutType(pageLayoutType)
            .withEndDecorator(!isLeading)
            .withStartDecorator(!isLeading)
            .withItemMargin(!isLeading)
    }

    /**
     * Hands the untyped list to ListWidgetNode as it is. createNode uses this for a
     * TabPageUIModel's children without a colour mode, so the LIGHT default applies on that path.
     */
    fun createListWidget(
        context: ComponentContext,
        nodeUIModels: List<*>,
        colorThemeMode: ColorThemeMode = ColorThemeMode.LIGHT
    ): Component.Builder<*> = ListWidgetNode.create(context)
        .nodeUIModels(nodeUIModels)
        .colorThemeMode(colorThemeMode)

    /**
     * The large load-more height is used when isLargeHeight is true and the standard height
     * otherwise. forLoadMore is always true in this method.
     */
    fun createLoadMore(
        context: ComponentContext,
        loadMoreUIModel: LoadMoreUIModel
    ): Component.Builder<*> = LoadingNode.create(context)
        .heightRes(
            if (loadMoreUIModel.isLargeHeight)
                R.dimen.node_customize_load_more_large_height
            else
                R.dimen.node_customize_load_more_height
        )
        .forLoadMore(true)

    /**
     * createNode uses this for ImageUIModel. forLoadMore follows showImage. The full-height
     * resource is set only when showDivider is true; otherwise no height is set in this call.
     */
    fun createLoading(context: ComponentContext, loadingUIModel: ImageUIModel): Component.Builder<*> =
        LoadingNode.create(context)
            .forLoadMore(loadingUIModel.showImage)
            .apply {
                if (loadingUIModel.showDivider)
                    this.heightRes(R.dimen.node_loading_full_height)
            }

    /**
     * Caption colours always use LIGHT, whatever mode the rest of the page uses. createNode passes
     * neither articleType2 nor isChildArticle, so on that path they are always null and false.
     */
    fun createNewsletters(context: ComponentContext,
        articleType2: ArticleType2? = null,
        articleContentType: ArticleType?,
        model: NewsletterUIModel,
        isChildArticle: Boolean = false): Component.Builder<*> = NewslettersNode.create(context)
        .model(model)
        .isChildArticle(isChildArticle)
        .colorProp(
            ThemeComponentFactory.createCaptionStyle(
                articleType2,
                ColorThemeMode.LIGHT,
                articleContentType
            )
        )

    /**
     * This helper and the similar private ones below each wrap one model in its component through
     * a single setter, with no theme input. Within this object they are called only from
     * createNode.
     */
    private fun createPlusArchiveListGroup(context: ComponentContext, uiModel: PlusArchiveTypeGroupUIModel): Component.Builder<*> {
        return PlusArchiveListTypeGroup.create(context).uiModel(uiModel)
    }

    private fun createPlusArchiveCards(context: ComponentContext, uiModel: PlusArchiveWidgetUIModel): Component.Builder<*> {
        return PlusArchiveCardsWidget.create(context).uiModel(uiModel)
    }

    private fun createPlusIntroSubscription(context: ComponentContext, model: PlusSubscriptionUIModel): Component.Builder<*> {
        return PlusIntroSubscription.create(context).initialModel(model)
    }

    private fun createPlusListWidget(context: ComponentContext, model: PlusListWidgetUIModel): Component.Builder<*> {
        return PlusListWidget.create(context).model(model)
    }

    private fun createPlusNewsAgenda(context: ComponentContext, uiModel: NewsAgendaWidgetUIModel): Component.Builder<*> {
        return PlusNewsAgendaWidget.create(context).newsAgendaWidgetUIModel(uiModel)
    }

    private fun createPlusSummary(context: ComponentContext, uiModel: PlusSummaryUIModel): Component.Builder<*> {
        return PlusSummaryWidget.create(context).uiModel(uiModel)
    }

    private fun createPlusWeather(context: ComponentContext, uiModel: PlusWeatherUIModel): Component.Builder<*> {
        return PlusWeatherWidget.create(context).uiModel(uiModel)
    }

    private fun createSearchItemExpand(context: ComponentContext, uiModel: SearchItemExpandUIModel): Component.Builder<*> {
        return SearchItemExpand.create(context).searchItemExpandUIModel(uiModel)
    }

    private fun createSectionImage(context: ComponentContext, uiModel: MagazineItemUIModel): Component.Builder<*> {
        return SectionImageNode.create(context).uiModel(uiModel)
    }

    /**
     * The model parameter is nullable, but createNode reaches this only through an is-check, so it
     * always passes a non-null model. The content type goes to the node's articleType prop.
     */
    private fun createStoryPackage(context: ComponentContext,
                                   storyPackageUIModel: StoryPackageUIModel?,
                                   colorThemeMode: ColorThemeMode,
                                   articleContentType: ArticleType?): Component.Builder<*> {
        return StoryPackageNode.create(context)
            .storyPackageUIModel(storyPackageUIModel)
            .colorThemeMode(colorThemeMode)
            .articleType(articleContentType)
    }

    /**
     * Takes no model: every TimeFilterEmptyUIModel renders the same TimeFilterEmpty component.
     */
    private fun createTimeFilterEmpty(context: ComponentContext): Component.Builder<*> {
        return TimeFilterEmpty.create(context)
    }

    /**
     * Sets only the time filter model; the filter component receives no theme here.
     */
    private fun createTimeFilter(context: ComponentContext, uiModel: TimeFilterUIModel): Component.Builder<*> {
        return TimeFilter.create(context).timeFilterUIModel(uiModel)
    }

    /**
     * Sets only the model on FlexiUnitWidgetNode. createNode calls this with the model alone.
     */
    private fun createFlexiUnitWidget(context: ComponentContext, flexiUnitWidgetUIModel: FlexiUnitWidgetUIModel, colorThemeMode: ColorThemeMode = ColorThemeMode.LIGHT): Component.Builder<*> {
        return FlexiUnitWidgetNode.create(context).flexiUnitWidgetUIModel(flexiUnitWidgetUIModel)
    }

    /**
     * Wraps the image header model with no theme input.
     */
    private fun createWidgetImageHeader(context: ComponentContext, model: WidgetImageHeaderUIModel) : Component.Builder<*> {
        return WidgetImageHeaderNode.create(context).model(model)
    }

    /**
     * Wraps the news agenda detail model in NewsAgendaDetail through one setter.
     */
    private fun createNewsAgendaDetail(context: ComponentContext, uiModel: NewsAgendaDetailUIModel) : Component.Builder<*> {
        return NewsAgendaDetail.create(context).uiModel(uiModel)
    }

    /**
     * createNode returns this footer for every SpacerUiModel. Because no model is passed in, all
     * spacers render the same way.
     */
    private fun createOpinionFooter(context: ComponentContext): Component.Builder<*> {
        return OpinionFooterNode.create(context)
    }
}
