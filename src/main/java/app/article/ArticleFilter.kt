/*
 * Flattens, filters and rewrites feed lists that mix plain items with container widgets, tabs and
 * story packages. Each function walks the top-level list once and looks into container children,
 * and a few also look into topics, tabs, story packages or nested contents. collectArticles,
 * collectAds and filterByCriteria gather items into fresh lists, and findEntityPosition turns the
 * nth uuid match into a pair of indexes. removeDuplicateAds reassigns widget children on the
 * original objects, and updateIndex replaces entries of its receiver in place.
 */
package app.article

import app.date.AppContextUtils.isUnsupportedDeepLink
import app.home.widget.FlexiUnitWidgetUIModel
import app.home.widget.GroupWidgetUIModel
import app.home.widget.PlusListWidgetUIModel
import app.ui.model.AdvertUIModel
import app.ui.model.ArticleUIModel2
import app.ui.model.BaseContentUIModel
import app.ui.model.BoxWidgetUIModel
import app.ui.model.CarouselWidgetUIModel
import app.ui.model.ContainerUIModel
import app.ui.model.ContentUIModel
import app.ui.model.HistoryUIModel
import app.ui.model.LiveContentUIModel
import app.ui.model.LiveWidgetUIModel
import app.ui.model.MediaArticleUIModel
import app.ui.model.PersonalizationDaily5UIModel
import app.ui.model.RecommendWidgetUIModel
import app.ui.model.StoryPackageUIModel
import app.ui.model.TabsWidgetUIModel
import app.ui.model.TabPageUIModel
import app.ui.model.TopicUIModel
import org.json.JSONObject

/**
 * Flattens one level: every child of a Box, Carousel or Live widget is added whatever its type,
 * top-level articles are added as they are, and anything else is dropped, so [Box(a, b), Article
 * c] gives [a, b, c].
 */
fun List<BaseContentUIModel>.collectArticles(): List<BaseContentUIModel> = mutableListOf<BaseContentUIModel>().also {
    forEach { baseContentItem ->
        when (baseContentItem) {
            is BoxWidgetUIModel, is CarouselWidgetUIModel, is LiveWidgetUIModel -> {
                (baseContentItem as? ContainerUIModel)?.children?.forEach { innerItem -> it.add(innerItem) }
            }

            is ArticleUIModel2 -> it.add(baseContentItem)
        }
    }
}

/**
 * Gathers adverts from the children of Box, Recommend and Live widgets and from the top level, in
 * input order, so non-advert children are skipped and Carousel widgets are not searched.
 */
fun List<BaseContentUIModel>.collectAds(): List<AdvertUIModel> = mutableListOf<AdvertUIModel>().also {
    forEach { baseContentItem ->
        when (baseContentItem) {
            is BoxWidgetUIModel, is RecommendWidgetUIModel, is LiveWidgetUIModel -> {
                (baseContentItem as? ContainerUIModel)?.children?.forEach { innerItem ->
                    if (innerItem is AdvertUIModel) {
                        it.add(innerItem)
                    }
                }
            }

            is AdvertUIModel -> it.add(baseContentItem)
        }
    }
}

/**
 * Keeps articles for which isUnsupportedDeepLink returns true, taken from containers, topics,
 * tabs, story packages and the top level; history items are kept without the check and other types
 * are dropped. The returned list is never null, and it is empty when nothing matches.
 */
fun <T : BaseContentUIModel> List<T>.filterByCriteria(criteria: JSONObject?): List<T>? {
    val output = mutableListOf<T>()
    this.forEach { baseContentItem ->
        when (baseContentItem) {
            is BoxWidgetUIModel, is RecommendWidgetUIModel,
            is CarouselWidgetUIModel, is PersonalizationDaily5UIModel,
            is LiveWidgetUIModel, is FlexiUnitWidgetUIModel,
            is GroupWidgetUIModel -> {
                (baseContentItem as? ContainerUIModel)?.children?.apply {
                    // Within one container, its direct articles are added before any topic
                    // articles, so the output is grouped by kind rather than by child position.
                    filterIsInstance<ArticleUIModel2>().forEach { article ->
                        if (isUnsupportedDeepLink(criteria, article.entityType, article.urlAlias, article.sectionUuid)) {
                            output.add(article as T)
                        }
                    }

                    filterIsInstance<TopicUIModel>().forEach { topic ->
                        topic.getArticles()?.forEach { article ->
                            if (isUnsupportedDeepLink(criteria, article.entityType, article.urlAlias, article.sectionUuid)) {
                                output.add((article as ArticleUIModel2) as T)
                            }
                        }
                    }
                }
            }

            is TabsWidgetUIModel -> {
                baseContentItem.tabs?.forEach { tabItem ->
                    tabItem.children?.forEach { innerItem ->
                        if (innerItem is ArticleUIModel2) {
                            if (isUnsupportedDeepLink(criteria, innerItem.entityType, innerItem.urlAlias, innerItem.sectionUuid)) {
                                output.add(innerItem as T)
                            }
                        }
                    }
                }
            }

            is ArticleUIModel2 -> {
                if (isUnsupportedDeepLink(criteria, baseContentItem.entityType, baseContentItem.urlAlias, baseContentItem.sectionUuid)) {
                    output.add(baseContentItem)
                }
            }

            is StoryPackageUIModel -> {
                val allArticles = mutableListOf<ArticleUIModel2>()
                // The main part goes first and the child articles follow, so a package's lead
                // article precedes its children in the output.
                allArticles.add(baseContentItem.getMainPart())
                allArticles.addAll(baseContentItem.getChildList())
                allArticles.forEach { article ->
                    if (isUnsupportedDeepLink(criteria, article.entityType, article.urlAlias, article.sectionUuid)) {
                        output.add((article) as T)
                    }
                }
            }

            is HistoryUIModel -> {
                output.add(baseContentItem)
            }

            is PlusListWidgetUIModel -> {
                (baseContentItem as? ContainerUIModel)?.children?.let {
                    it.filterIsInstance<ArticleUIModel2>().forEach { article ->
                        if (isUnsupportedDeepLink(criteria, article.entityType, article.urlAlias, article.sectionUuid)) {
                            output.add(article as T)
                        }
                    }
                }
            }
        }
    }
    return output
}

/**
 * Returns (top-level index, inner index) for the match numbered position, counting from zero
 * across the whole list, or null if there are fewer matches. The inner index is the topic or tab
 * holding the article, the matching child itself, or 0 when the top-level item matches. Example:
 * matches at container 0 child 2 and container 3 child 1, with position 1, give (3, 1).
 */
fun List<BaseContentUIModel>.findEntityPosition(entityUuid: String, position: Int = 0): Pair<Int, Int>? {
    var count = 0

    this.forEach { container ->
        val subArticles = (container as? ContainerUIModel)?.children
        if (subArticles != null) {
            // Topic-only children are searched through their articles, and each topic counts at
            // most once; mixed children are matched directly, and only the first match in the list
            // counts. An empty list also passes this check, but the loop then visits nothing.
            if (subArticles.all { it is TopicUIModel }) {
                subArticles.forEach { topic ->
                    topic as TopicUIModel
                    topic.getArticles()?.find { article -> article.entityUuid == entityUuid }?.let {
                        if (count == position) {
                            return (this.indexOf(container) to subArticles.indexOf(topic))
                        }
                        count++
                    }
                }
            } else {
                subArticles.find { article -> article.entityUuid == entityUuid }?.let {
                    if (count == position) {
                        return (this.indexOf(container) to subArticles.indexOf(it))
                    }
                    count++
                }
            }
        }

        // Each tab counts at most one match, and the second index is then the tab's position
        // rather than the child's.
        if (container is TabsWidgetUIModel) {
            container.tabs?.forEach { tab: TabPageUIModel ->
                tab.children?.find { article -> article.entityUuid == entityUuid }?.let {
                    if (count == position) {
                        return (this.indexOf(container) to container.tabs.orEmpty().indexOf(tab))
                    }
                    count++
                }
            }
        }

        // The item itself is checked after its children and tabs, so those matches are counted
        // first.
        if (container.entityUuid == entityUuid) {
            if (count == position) {
                return (this.indexOf(container) to 0)
            }
            count++
        }
    }

    return null
}

/**
 * Drops each advert that directly follows another advert, keeping the first of each run, and any
 * non-advert ends the run. Example: [Ad, Ad, Article, Ad] gives [Ad, Article, Ad]. A Recommend
 * widget neither starts nor ends a run itself; only its children do.
 */
fun List<BaseContentUIModel>.removeDuplicateAds(): List<BaseContentUIModel> {
    var foundFirtAd = false

    // Shares the ad flag with the outer loop, so ads on both sides of a widget boundary count as adjacent
    fun removeDuplicateAdsInner(children: List<BaseContentUIModel>?): List<BaseContentUIModel>? {
        val output = children?.toMutableList()
        children?.forEach { baseContentItem ->
            if (baseContentItem is AdvertUIModel) {
                if (foundFirtAd && output != null) {
                    output.remove(baseContentItem)
                }
                foundFirtAd = true
            } else {
                foundFirtAd = false
            }
        }

        return output
    }

    val output = mutableListOf<BaseContentUIModel>()
    this.forEach { baseContentItem: BaseContentUIModel ->
        if (baseContentItem is RecommendWidgetUIModel) {
            // The filtered children are assigned to the original widget object, so it changes in
            // the receiver as well as in the returned list.
            baseContentItem.children = removeDuplicateAdsInner(baseContentItem.children)
            output.add(baseContentItem)
        } else if (baseContentItem is AdvertUIModel) {
            if (!foundFirtAd) {
                output.add(baseContentItem)
            }
            foundFirtAd = true
        } else {
            foundFirtAd = false
            output.add(baseContentItem)
        }
    }
    return output
}

/**
 * Replaces content entries with copies carrying fontSizeLevel and returns the same list, changed
 * in place. Live and media articles also get their nested contents rebuilt recursively, with only
 * ContentUIModel entries kept. The media copy is not given the level itself, only its contents
 * are. An empty list is left untouched because 0..-1 is an empty range.
 */
fun MutableList<BaseContentUIModel>.updateIndex(fontSizeLevel: Int): MutableList<BaseContentUIModel> {
    (0..(this.size - 1)).forEach { contentIndex ->
        val contentItem = this[contentIndex]
        if (contentItem is ContentUIModel) {
            this[contentIndex] = contentItem.copy().also { baseContentItem -> baseContentItem.fontSizeLevel = fontSizeLevel }
        }
        if (contentItem is LiveContentUIModel) {
            this[contentIndex] = contentItem.copy().also { baseContentItem ->
                baseContentItem.fontSizeLevel = fontSizeLevel
                // The nested list is widened to BaseContentUIModel so this function can recurse on
                // it, and it is then narrowed back by type.
                baseContentItem.contents = baseContentItem.contents?.toMutableList<BaseContentUIModel>()?.updateIndex(fontSizeLevel)?.filterIsInstance<ContentUIModel>()
            }
        }
        if (contentItem is MediaArticleUIModel) {
            this[contentIndex] = contentItem.copy().also { baseContentItem ->
                baseContentItem.contents = baseContentItem.contents?.toMutableList<BaseContentUIModel>()?.updateIndex(fontSizeLevel)?.filterIsInstance<ContentUIModel>()
            }
        }
    }
    return this
}
