/*
 * Turns the content UI models of an article page into Litho component builders, one per model. The
 * create entry point checks the model's runtime type and passes it to a private helper or to
 * ComponentFactory, together with the article type, content type, colour theme mode and child
 * article flag the chosen component needs. Most helpers wrap the model in a node and attach a
 * colour theme from ThemeComponentFactory, built from the same type and mode inputs. The public
 * helpers (tags, paywall, video, YouTube) have defaulted parameters and can also be called
 * directly with listeners or a source that create never supplies.
 */
package app.article.lithography

import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.daltavel.scmpapp.view.lithography.component.ArticlePushNotificationSetting
import com.daltavel.scmpapp.view.lithography.component.AuthorNode
import com.daltavel.scmpapp.view.lithography.component.AuthorSummaryNode
import com.daltavel.scmpapp.view.lithography.component.AuthorSummaryWidgetNode
import com.daltavel.scmpapp.view.lithography.component.CommentTagNode
import com.daltavel.scmpapp.view.lithography.component.ContentNode
import com.daltavel.scmpapp.view.lithography.component.CorrectionNode
import com.daltavel.scmpapp.view.lithography.component.FactSheetLinkNode
import com.daltavel.scmpapp.view.lithography.component.HeaderNode
import com.daltavel.scmpapp.view.lithography.component.ImageNode
import com.daltavel.scmpapp.view.lithography.component.InAppPurchaseNode
import com.daltavel.scmpapp.view.lithography.component.LiveBlogAlertNode
import com.daltavel.scmpapp.view.lithography.component.LiveContentHighlightNode
import com.daltavel.scmpapp.view.lithography.component.LiveContentNode
import com.daltavel.scmpapp.view.lithography.component.MediaContentNode
import com.daltavel.scmpapp.view.lithography.component.ReadMoreWidgetNode
import com.daltavel.scmpapp.view.lithography.component.RelatedTopicsNode
import com.daltavel.scmpapp.view.lithography.component.SeriesContentNode
import com.daltavel.scmpapp.view.lithography.component.SeriesWidgetNode
import com.daltavel.scmpapp.view.lithography.component.StyledArticleWidgetNode
import com.daltavel.scmpapp.view.lithography.component.TagsNode
import com.daltavel.scmpapp.view.lithography.component.ThreeMonthsPaywall
import com.daltavel.scmpapp.view.lithography.component.TopicLatestContentCard
import com.daltavel.scmpapp.view.lithography.component.VideoNode
import com.daltavel.scmpapp.view.lithography.component.YouTubeLayout

import app.home.model.LoadMoreUIModel

import app.model2.ArticleType2

import app.article.listener.YouTubeEventListener
import app.article.listener.VideoNodeListener
import app.article.listener.IapListener

import app.ui.model.KnowledgeArticlesWidgetUIModel
import app.ui.model.CommentTagUiModel
import app.ui.model.LiveBlogAlertUiModel
import app.ui.model.LiveContentHighLightsUIModel
import app.ui.model.LiveContentUIModel
import app.ui.model.ContentUIModel
import app.ui.model.TagsUIModel
import app.ui.model.CorrectionUIModel
import app.ui.model.ImageUIModel
import app.ui.model.MediaArticleUIModel
import app.ui.model.ReadMoreWidgetUIModel
import app.ui.model.RecommendWidgetUIModel
import app.ui.model.ArticleAuthorUIModel
import app.ui.model.NewsletterUIModel
import app.ui.model.ArticlePushNotificationUIModel
import app.ui.model.ArticleUIModel
import app.ui.model.BaseContentUIModel
import app.ui.model.VideoUIModel
import app.ui.model.GalleryNodeUIModel
import app.ui.model.WidgetHeaderUIModel
import app.ui.model.SeriesArticlesWidgetUIModel
import app.ui.model.AuthorSummaryWidgetUIModel
import app.ui.model.HeaderUiModel
import app.ui.model.SeriesContentUIModel
import app.ui.model.SeriesWidgetUIModel
import app.ui.model.AuthorUIModel
import app.ui.model.CarouselWidgetUIModel
import app.ui.model.InAppPurchaseUIModel
import app.ui.model.AdvertUIModel
import app.ui.model.ArticleUIModel2
import app.ui.model.ArticleType

import app.home.widget.RelatedTopicUIModel

import app.factory.ColorThemeMode
import app.factory.ThemeComponentFactory

import tag.TagStyle

/**
 * Stateless singleton, so every function can be called from any render pass without setup.
 */
@Suppress("LongParameterList", "LongMethod")
object ArticleComponentMapper {

    /**
     * Returns an unbuilt builder, so the caller can add layout props before building it. Unknown
     * model types yield an empty Row instead of failing, so a list of mixed models always renders.
     */
    fun create(
        c: ComponentContext,
        nodeUIModel: BaseContentUIModel,
        articleType: ArticleType2?,
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType?,
        isChildArticle: Boolean
    ): Component.Builder<*> {
        // Kotlin's when takes the first is branch that matches. If one model type extends another,
        // the branch listed first wins, so reordering branches can change which component a model
        // gets. Several ComponentFactory calls pass the fixed source "article".
        return when (nodeUIModel) {
            is HeaderUiModel -> headerComponent(
                c,
                nodeUIModel,
                colorThemeMode,
                articleContentType,
                isChildArticle
            )

            is ArticleAuthorUIModel -> authorComponent(
                c,
                nodeUIModel,
                articleType,
                colorThemeMode,
                articleContentType,
                isChildArticle
            )

            is AuthorUIModel -> authorSummaryComponent(
                c,
                nodeUIModel,
                colorThemeMode,
                articleType,
                articleContentType
            )

            is AuthorSummaryWidgetUIModel -> authorSummaryWidgetComponent(
                c,
                nodeUIModel,
                colorThemeMode,
                articleType,
                articleContentType,
                isChildArticle
            )

            is ContentUIModel -> contentComponent(
                c,
                nodeUIModel,
                articleType,
                colorThemeMode,
                articleContentType,
                isChildArticle
            )

            is TagsUIModel -> tagsComponent(c, nodeUIModel, articleType, colorThemeMode, articleContentType)

            is AdvertUIModel -> ComponentFactory.createAdvert(
                c,
                nodeUIModel,
                colorThemeMode,
                articleContentType,
                "article"
            )

            is RecommendWidgetUIModel -> ComponentFactory.createRecommendWidget(
                c,
                nodeUIModel,
                colorThemeMode,
                articleContentType,
                "article"
            )

            is LiveContentHighLightsUIModel -> highlightsComponent(c, nodeUIModel)
            is LiveContentUIModel -> liveContentComponent(c, nodeUIModel)
            is ImageUIModel -> ComponentFactory.createLoading(c, nodeUIModel)
            is MediaArticleUIModel -> mediaContentComponent(c, nodeUIModel)
            is ArticleUIModel2 -> ComponentFactory.createArticle(
                c,
                nodeUIModel,
                colorThemeMode,
                articleContentType
            )

            is WidgetHeaderUIModel -> ComponentFactory.createWidgetHeader(
                c,
                nodeUIModel,
                colorThemeMode,
                articleContentType
            )

            is GalleryNodeUIModel -> {
                // The gallery model supplies its own forced aspect ratio, which may be null, and
                // it is passed straight to the image node.
                imageComponent(c, nodeUIModel, nodeUIModel.forceRatio)
            }

            is CarouselWidgetUIModel -> ComponentFactory.createCarousel(
                c,
                nodeUIModel,
                colorThemeMode,
                "article"
            )

            is CorrectionUIModel -> correctionComponent(
                c,
                nodeUIModel,
                articleType,
                colorThemeMode,
                articleContentType
            )

            is LoadMoreUIModel -> ComponentFactory.createLoadMore(c, nodeUIModel)
            is VideoUIModel -> youTubeComponent(c, articleType, articleContentType, nodeUIModel, colorThemeMode)

            is InAppPurchaseUIModel -> paywallComponent(
                c = c,
                articleType = articleType,
                articleContentType = articleContentType,
                model = nodeUIModel,
                colorThemeMode = ColorThemeMode.LIGHT
            )

            is CommentTagUiModel ->
                CommentTagNode.create(c)
                    .commentTagUiModel(nodeUIModel)
                    .colorThemeMode(colorThemeMode)

            is SeriesContentUIModel ->
                SeriesContentNode.create(c)
                    .seriesContentUIModel(nodeUIModel)

            is SeriesWidgetUIModel ->
                SeriesWidgetNode.create(c)
                    .seriesWidgetUIModel(nodeUIModel)

            is SeriesArticlesWidgetUIModel -> seriesArticlesComponent(
                c,
                nodeUIModel,
                colorThemeMode
            )

            is NewsletterUIModel -> ComponentFactory.createNewsletters(
                c,
                articleType,
                articleContentType,
                nodeUIModel,
                isChildArticle
            )

            is LiveBlogAlertUiModel -> {
                // Keyed by the model's entityId, which gives the alert node a stable identity
                // among its siblings across re-renders.
                LiveBlogAlertNode.create(c)
                    .key(nodeUIModel.entityId)
                    .liveBlogAlertUIModel(nodeUIModel)
            }

            is KnowledgeArticlesWidgetUIModel -> styledArticleWidgetComponent(
                c,
                nodeUIModel,
                colorThemeMode
            )

            is ArticlePushNotificationUIModel -> pushNotificationSettingComponent(
                c,
                nodeUIModel,
                articleType,
                colorThemeMode,
                articleContentType
            )

            is ReadMoreWidgetUIModel -> readMoreWidgetComponent(c, nodeUIModel, colorThemeMode)
            is ArticleUIModel -> factSheetLinkComponent(c, nodeUIModel, colorThemeMode)
            is RelatedTopicUIModel -> relatedTopicsComponent(c, nodeUIModel)
            else -> return Row.create(c)
        }
    }

    /**
     * Picks between two different components for the same related topic model.
     */
    private fun relatedTopicsComponent(
        c: ComponentContext,
        nodeUIModel: RelatedTopicUIModel
    ): Component.Builder<*> {
        // When the model asks for the main topic only, a single latest content card is shown.
        return if (nodeUIModel.isShowMainTopicOnly) {
            // The card takes the model through its relatedTopicUIModel prop.
            TopicLatestContentCard.create(c)
                .relatedTopicUIModel(nodeUIModel)
        } else {
            // Otherwise the full related topics list node is built from the same model.
            RelatedTopicsNode.create(c)
                .uiModel(nodeUIModel)
        }
    }

    /**
     * Passes the theme mode straight to the node, which resolves its own colours.
     */
    @Suppress("FunctionParameterNaming")
    private fun readMoreWidgetComponent(
        c: ComponentContext,
        uiModel: ReadMoreWidgetUIModel,
        colorThemeMode: ColorThemeMode
    ): Component.Builder<*> =
        ReadMoreWidgetNode.create(c)
            .uiModel(uiModel)
            .colorThemeMode(colorThemeMode)

    /**
     * The theme is a teaser layout built from both article types and the mode. The return type is
     * inferred from the builder chain rather than declared.
     */
    @Suppress("FunctionParameterNaming")
    private fun pushNotificationSettingComponent(
        c: ComponentContext,
        uiModel: ArticlePushNotificationUIModel,
        articleType: ArticleType2?,
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType?
    ) =
        ArticlePushNotificationSetting.create(c)
            .articlePushNotificationUIModel(uiModel)
            .colorTheme(
                ThemeComponentFactory.createTeaserLayout(
                    articleType,
                    colorThemeMode,
                    articleContentType
                )
            )

    /**
     * Uses the shared styled article widget node with the "knowledge" section style. Only that
     * style key tells this widget apart from the series articles widget.
     */
    @Suppress("FunctionParameterNaming")
    private fun styledArticleWidgetComponent(
        c: ComponentContext,
        uiModel: KnowledgeArticlesWidgetUIModel,
        colorThemeMode: ColorThemeMode
    ): Component.Builder<*> =
        StyledArticleWidgetNode.create(c)
            .colorThemeMode(colorThemeMode)
            .colorProp(
                ThemeComponentFactory.createSectionStyle(
                    colorThemeMode,
                    "knowledge"
                )
            )
            .uiModel(uiModel)

    /**
     * Same node as the knowledge widget, styled with the "series_articles" section key. Both the
     * mode and the derived section style are set on the node.
     */
    @Suppress("FunctionParameterNaming", "MagicNumber")
    private fun seriesArticlesComponent(
        c: ComponentContext,
        uiModel: SeriesArticlesWidgetUIModel,
        colorThemeMode: ColorThemeMode
    ): Component.Builder<*> =
        StyledArticleWidgetNode.create(c)
            .colorThemeMode(colorThemeMode)
            .colorProp(
                ThemeComponentFactory.createSectionStyle(
                    colorThemeMode,
                    "series_articles"
                )
            )
            .uiModel(uiModel)

    /**
     * Wraps a single live content entry with no theme inputs.
     */
    private fun liveContentComponent(
        context: ComponentContext,
        liveContentUIModel: LiveContentUIModel
    ): Component.Builder<*> {
        // Theme mode and article types are not applied here, so the live node uses whatever
        // styling it holds itself.
        return LiveContentNode.create(context).liveContentUIModel(liveContentUIModel)
    }

    /**
     * Stacks one highlight node per highlight in a vertical column, in list order.
     */
    @Suppress("FunctionParameterNaming")
    private fun highlightsComponent(
        context: ComponentContext,
        model: LiveContentHighLightsUIModel
    ): Component.Builder<*> {
        // The column is created before the loop, so an empty or null highlight list still returns
        // a valid, empty column.
        val columnBuilder = Column.create(context)
        // The safe call skips the loop when highLights is null. The index from forEachIndexed is
        // ignored, so the order of the children is the only place the list position shows.
        model.highLights?.forEachIndexed { _, highLight ->
            columnBuilder
                .child(
                    LiveContentHighlightNode.create(context)
                        .liveContentHighLightUIModel(highLight)
                )
        }
        // Returning the Column builder keeps the children added above; no extra wrapper is added.
        return columnBuilder
    }

    /**
     * The header takes two themes: one for the headline and one for the body content beneath it.
     */
    @Suppress("FunctionParameterNaming")
    private fun headerComponent(
        c: ComponentContext,
        headerUIModel: HeaderUiModel,
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType?,
        isChildArticle: Boolean
    ): Component.Builder<*> {
        // The headline theme uses the model's own raw article type with its style and plus flags;
        // create never passes its articleType argument here. The content theme uses a teaser
        // layout that is inverted for plus articles, so a plus article gets inverse teaser colours
        // while the headline applies the plus flag separately.
        return HeaderNode
            .create(c)
            .isChildArticle(isChildArticle)
            .headerUIModel(headerUIModel)
            .colorTheme(
                ThemeComponentFactory.createHeadlineLayout(
                    headerUIModel.articleTypeRaw,
                    colorThemeMode,
                    articleContentType,
                    headerUIModel.isStyleArticle,
                    headerUIModel.isPlusArticle
                )
            ).contentColorTheme(
                ThemeComponentFactory.createTeaserLayout(
                    headerUIModel.articleTypeRaw,
                    colorThemeMode,
                    articleContentType,
                    isInverse = headerUIModel.isPlusArticle
                )
            )
    }

    /**
     * Body content for premium and regular articles alike; the child flag is passed on so nested
     * articles can lay out differently.
     */
    @Suppress("FunctionParameterNaming")
    private fun contentComponent(
        c: ComponentContext,
        premiumContentUIModel: ContentUIModel,
        articleType: ArticleType2?,
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType?,
        isChildArticle: Boolean,
    ): Component.Builder<*> {
        // Inversion follows the model's plus flag. Example: a plus article in LIGHT mode gets a
        // teaser theme with isInverse true, and a non-plus article the same theme with isInverse
        // false.
        return ContentNode
            .create(c)
            .model(premiumContentUIModel)
            .isChildArticle(isChildArticle)
            .colorTheme(
                ThemeComponentFactory.createTeaserLayout(
                    articleType,
                    colorThemeMode,
                    articleContentType,
                    isInverse = premiumContentUIModel.isPlusArticle
                )
            )
    }

    /**
     * Public with defaults so it can be called outside create. Without a theme mode it renders
     * LIGHT, and source is forwarded to the teaser theme.
     */
    fun tagsComponent(
        c: ComponentContext,
        tagsUIModel: TagsUIModel,
        articleType: ArticleType2? = null,
        colorThemeMode: ColorThemeMode = ColorThemeMode.LIGHT,
        articleContentType: ArticleType? = null,
        source: String? = null

    ): Component.Builder<*> {
        // The tag node type is chosen in priority order: child article first, then search source,
        // then the model's own style.
        val type = when {
            // Both left and right child article types map to the child article style. This check
            // runs first, so a child article called with source "search" still gets CHILD_ARTICLE.
            articleContentType == ArticleType.LT_CHILD_ARTICLE || articleContentType == ArticleType.RT_CHILD_ARTICLE -> TagStyle.CHILD_ARTICLE
            // Only the exact source string "search" selects the search history style; a null
            // source falls through to the model's style.
            source == "search" -> TagStyle.SEARCH_HISTORY
            else -> tagsUIModel.tagStyle
        }
        // The chosen type goes to tagNodeType, while tagStyle always receives the model's own
        // style, so the node gets both values. The tag list is seeded from the model, and source
        // is forwarded to the teaser theme as well.
        return TagsNode.create(c)
            .tagsUIModel(tagsUIModel)
            .tagNodeType(type)
            .tagStyle(tagsUIModel.tagStyle)
            .initTagItems(tagsUIModel.tags)
            .colorTheme(
                ThemeComponentFactory.createTeaserLayout(
                    articleType,
                    colorThemeMode,
                    articleContentType,
                    source
                )
            )
    }

    /**
     * Corrections are themed with the image layout, not the teaser layout, using the model's
     * styleArticle flag.
     */
    @Suppress("FunctionParameterNaming")
    private fun correctionComponent(
        c: ComponentContext,
        correctionUIModel: CorrectionUIModel,
        articleType: ArticleType2?,
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType?
    ): Component.Builder<*> {
        // The model is set before the theme; both are plain props, so their order has no effect on
        // the result.
        return CorrectionNode
            .create(c)
            .model(correctionUIModel)
            .colorTheme(
                ThemeComponentFactory.createImageLayout(
                    articleType,
                    colorThemeMode,
                    articleContentType,
                    correctionUIModel.styleArticle
                )
            )
    }

    /**
     * Chooses between two paywall components for the same purchase model. Both themes come from
     * createPaywallPage with the model's IAP page type. When called from create, colorThemeMode is
     * always LIGHT and no listener is passed.
     */
    fun paywallComponent(
        c: ComponentContext,
        model: InAppPurchaseUIModel,
        articleType: ArticleType2? = null,
        articleContentType: ArticleType? = null,
        colorThemeMode: ColorThemeMode,
        iapListener: IapListener? = null
    ): Component.Builder<*> {
        // A model that reports a three-month wall gets the dedicated three-month paywall; every
        // other model gets the general in-app purchase node.
        return if (model.isThreeMonthsWall()) {
            // This branch sets its theme through the theme prop, while the other branch uses
            // colorProp.
            ThreeMonthsPaywall.create(c)
                .model(model)
                .theme(
                    ThemeComponentFactory.createPaywallPage(
                        articleType,
                        colorThemeMode,
                        articleContentType,
                        model.getIapPageType()
                    )
                ).apply {
                    // The listener is set only when one was given, so with a null listener the
                    // prop is left unset.
                    iapListener?.let {
                        this.listener(it)
                    }
                }
        } else {
            // The general paywall node gets the same paywall page theme and the model.
            InAppPurchaseNode.create(c)
                .colorProp(
                    ThemeComponentFactory.createPaywallPage(
                        articleType,
                        colorThemeMode,
                        articleContentType,
                        model.getIapPageType()
                    )
                ).model(model)
                .listener(iapListener)
                .apply {
                    // With a non-null listener this sets the same listener again, after the direct
                    // listener call above.
                    iapListener?.let {
                        this.listener(it)
                    }
                }
        }
    }

    /**
     * Public builder for the native video player node. The click listener is required, while the
     * video model is optional.
     */
    fun videoComponent(
        c: ComponentContext,
        videoUIModel: VideoUIModel?,
        videoClickListener: VideoNodeListener
    ): Component.Builder<*> {
        // The click listener is set first and always, so the node can report clicks even when it
        // has no model.
        return VideoNode.create(c)
            .videoNodeClickListener(videoClickListener)
            .apply {
                // The video model prop is set only for a non-null model; with null it is left
                // unset.
                videoUIModel?.let { uiModel ->
                    videoUIModel(uiModel)
                }
            }
    }

    /**
     * Builds the YouTube player for a video model, with a teaser theme. When reached from create,
     * no event listener is passed and the prop stays null.
     */
    fun youTubeComponent(
        c: ComponentContext,
        articleType: ArticleType2?,
        articleContentType: ArticleType? = null,
        model: VideoUIModel,
        colorThemeMode: ColorThemeMode,
        youTubeEventListener: YouTubeEventListener? = null
    ): Component.Builder<*> {
        // Keying by the model's entityId gives each video player a stable identity among its
        // siblings, so two videos in one article are not confused on re-render.
        return YouTubeLayout.create(c)
            .key(model.entityId)
            .colorTheme(
                ThemeComponentFactory.createTeaserLayout(
                    articleType,
                    colorThemeMode,
                    articleContentType
                )
            )
            .videoUIModel(model)
            .showVideoTitle(model.isShowVideoTitle)
            .youTubeEventListenerProp(youTubeEventListener)
    }

    /**
     * The byline author node uses the card layout theme built from both article types and the
     * mode.
     */
    private fun authorComponent(
        context: ComponentContext,
        articleAuthorUIModel: ArticleAuthorUIModel,
        articleType: ArticleType2?,
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType?,
        isChildArticle: Boolean
    ): Component.Builder<*> {
        // The child article flag is passed on so the byline can lay out differently inside nested
        // articles.
        return AuthorNode.create(context)
            .isChildArticle(isChildArticle)
            .articleAuthor(articleAuthorUIModel)
            .colorTheme(
                ThemeComponentFactory.createCardLayout(
                    articleType,
                    colorThemeMode,
                    articleContentType
                )
            )
    }

    /**
     * The author summary uses createCardContent, whose arguments start with the mode rather than
     * the article type, unlike the other theme builders here.
     */
    private fun authorSummaryComponent(
        context: ComponentContext,
        authorUIModel: AuthorUIModel,
        colorThemeMode: ColorThemeMode,
        articleType: ArticleType2?,
        articleContentType: ArticleType?
    ): Component.Builder<*> {
        // The author model and the card content theme are the only props set.
        return AuthorSummaryNode.create(context).author(authorUIModel).colorTheme(
            ThemeComponentFactory.createCardContent(
                colorThemeMode,
                articleType,
                articleContentType
            )
        )
    }

    /**
     * Unlike the other helpers, this one builds no theme. It passes the raw mode and both article
     * types to the widget node, which resolves its styling itself.
     */
    @Suppress("MagicNumber", "FunctionParameterNaming")
    private fun authorSummaryWidgetComponent(
        context: ComponentContext,
        authorSummaryWidgetUIModel: AuthorSummaryWidgetUIModel,
        colorThemeMode: ColorThemeMode,
        articleType: ArticleType2?,
        articleContentType: ArticleType?,
        isChildArticle: Boolean
    ) =
        AuthorSummaryWidgetNode.create(context)
            .widgetUIModel(authorSummaryWidgetUIModel)
            .articleType(articleType)
            .articleContentType(articleContentType)
            .colorThemeMode(colorThemeMode)
            .isChildArticle(isChildArticle)

    /**
     * Both the model and the ratio are nullable. From create the model is always non-null, and the
     * ratio comes from the same model.
     */
    @Suppress("FunctionParameterNaming")
    private fun imageComponent(
        context: ComponentContext,
        model: GalleryNodeUIModel?,
        ratio: Float?
    ): Component.Builder<*> {
        // The ratio is always set, even when null; the model is applied only when present.
        return ImageNode.create(context)
            .ratio(ratio)
            .apply { model?.let { this.model(it) } }
    }

    /**
     * Wraps a media article model with no theme inputs, so the node styles itself.
     */
    @Suppress("FunctionParameterNaming")
    private fun mediaContentComponent(
        c: ComponentContext,
        model: MediaArticleUIModel
    ): Component.Builder<*> {
        // The context, model and nothing else reach the node.
        return MediaContentNode.create(c).model(model)
    }

    /**
     * The fact sheet link ignores the page's article types and always styles itself as a fact
     * sheet.
     */
    @Suppress("FunctionParameterNaming")
    private fun factSheetLinkComponent(
        c: ComponentContext,
        nodeUIModel: ArticleUIModel,
        colorThemeMode: ColorThemeMode
    ): Component.Builder<*> {
        // The theme is fixed to FACT_SHEET with no content type and isInverse true, so only
        // colorThemeMode changes its colours, for example LIGHT against DARK.
        return FactSheetLinkNode.create(c).nodeUIModel(nodeUIModel).colorTheme(
            ThemeComponentFactory.createTeaserLayout(
                ArticleType2.FACT_SHEET,
                colorThemeMode,
                null,
                isInverse = true
            )
        )
    }
}
