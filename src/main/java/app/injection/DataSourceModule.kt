/*
 * Turns repository and cache objects that already exist into content objects, with one factory
 * method per type. Each method is a single constructor call, so every call returns a new instance.
 * The module has no fields, so calls share nothing except the arguments the caller passes in
 * again. Most factories take ApolloSourceTwo; four take ApolloSourceFour, and ApolloSourceOne and
 * ApolloSourceThree each feed a single type. Cache-backed types get a realm cache and a memory
 * cache, both made by StorageModule, and the topic article query also needs a DeepLinkPathSource
 * built first.
 */
package app.injection

import app.content.ArticleDataHolder
import app.content.ArticleDetailSource
import app.content.ArticleListInteractor
import app.content.ArticleListLoader
import app.content.ArticleQuery
import app.content.ArticleQueryDataSource
import app.content.ArticleRepositoryHolder
import app.content.ArticlesByTagUseCase
import app.content.ArticlesMediator
import app.content.AppConfigLoader
import app.content.AuthorArticlesViewModel
import app.content.AuthorDetailLoader
import app.content.CommentStatsMediator
import app.content.CommentTopQuery
import app.content.ContentListLoader
import app.content.ContentQuery
import app.content.ContentQueryHolder
import app.content.ContentsInteractor
import app.content.DailyPulseLatestLoader
import app.content.DeepLinkPathSource
import app.content.FreeToReadMediator
import app.content.InformativePageQuery
import app.content.KnowledgeArticlesUseCase
import app.content.LatestArticlesLoader
import app.content.LiveWidgetArticlesSource
import app.content.NewsAgendaLoader
import app.content.NotificationCenterViewModel
import app.content.RelatedArticlesUseCase
import app.content.RepositoryHolder
import app.content.SearchQueryDataSource
import app.content.SectionImageViewModel
import app.content.SectionViewModel
import app.content.SeriesReferencedArticlesInteractor
import app.content.TaxonomySearchUseCase
import app.content.TopicArticleQuery
import app.content.TopicListSource
import app.content.TopicListViewModel
import app.content.TopicWithEntityIdSource
import app.content.UserProfileMediator
import apollo.repository.ApolloSourceFour
import apollo.repository.ApolloSourceOne
import apollo.repository.ApolloSourceThree
import apollo.repository.ApolloSourceTwo
import app.cache.ContentCache
import app.cache.RealmCache

/**
 * Builds the content objects from a repository and, where needed, the realm and memory caches.
 */
class DataSourceModule {

    /**
     * Each three-argument factory in this module passes its arguments in the same order:
     * repository, realm cache, then memory cache.
     */
    fun provideNotificationCenterViewModel(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): NotificationCenterViewModel =
        NotificationCenterViewModel(repository, realmDataSource, memoryDataSource)

    /**
     * Only the repository goes to this use case, so it gets no cache from this module.
     */
    fun provideRelatedArticlesUseCase(repository: ApolloSourceTwo): RelatedArticlesUseCase =
        RelatedArticlesUseCase(repository)

    /**
     * Takes ApolloSourceFour instead of ApolloSourceTwo, as do the taxonomy search, user profile
     * and app config factories.
     */
    fun provideArticleRepositoryHolder(repository: ApolloSourceFour): ArticleRepositoryHolder =
        ArticleRepositoryHolder(repository)

    fun provideTaxonomySearchUseCase(repository: ApolloSourceFour): TaxonomySearchUseCase =
        TaxonomySearchUseCase(repository)

    /**
     * No other factory here takes ApolloSourceThree, so this search source is its only user in the
     * module.
     */
    fun provideSearchQueryDataSource(repository: ApolloSourceThree): SearchQueryDataSource =
        SearchQueryDataSource(repository)

    /**
     * The module keeps no cache of its own. This view model shares a cache with the section view
     * model below only if the caller passes both the same RealmCache and ContentCache objects.
     */
    fun provideSectionImageViewModel(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): SectionImageViewModel =
        SectionImageViewModel(repository, realmDataSource, memoryDataSource)

    fun provideSectionViewModel(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): SectionViewModel =
        SectionViewModel(repository, realmDataSource, memoryDataSource)

    /**
     * Built from ApolloSourceTwo, unlike ArticleRepositoryHolder above, which is built from
     * ApolloSourceFour.
     */
    fun provideRepositoryHolder(repository: ApolloSourceTwo): RepositoryHolder =
        RepositoryHolder(repository)

    fun provideSeriesReferencedArticlesInteractor(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): SeriesReferencedArticlesInteractor =
        SeriesReferencedArticlesInteractor(repository, realmDataSource, memoryDataSource)

    fun provideTopicListViewModel(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): TopicListViewModel =
        TopicListViewModel(repository, realmDataSource, memoryDataSource)

    /**
     * This is the only factory with four parameters, and the deep-link source sits between the
     * repository and the caches. If that source comes from provideDeepLinkPathSource, that call
     * must run first.
     */
    fun provideTopicArticleQuery(
        repository: ApolloSourceTwo,
        checkPathQueryModel: DeepLinkPathSource,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): TopicArticleQuery =
        TopicArticleQuery(repository, checkPathQueryModel, realmDataSource, memoryDataSource)

    fun provideTopicWithEntityIdSource(repository: ApolloSourceTwo): TopicWithEntityIdSource =
        TopicWithEntityIdSource(repository)

    fun provideUserProfileMediator(repository: ApolloSourceFour): UserProfileMediator =
        UserProfileMediator(repository)

    /**
     * Neither this nor any other cache-backed factory creates or checks the caches. A RealmCache
     * from StorageModule may wrap a null realm handle, and that handle passes through here
     * unchanged.
     */
    fun provideArticleDataHolder(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): ArticleDataHolder =
        ArticleDataHolder(repository, realmDataSource, memoryDataSource)

    fun provideContentQueryHolder(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): ContentQueryHolder =
        ContentQueryHolder(repository, realmDataSource, memoryDataSource)

    /**
     * The app config loader gets only ApolloSourceFour, with no realm or memory cache.
     */
    fun provideAppConfigLoader(repository: ApolloSourceFour): AppConfigLoader =
        AppConfigLoader(repository)

    fun provideArticleDetailSource(repository: ApolloSourceTwo): ArticleDetailSource =
        ArticleDetailSource(repository)

    fun provideArticleQuery(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): ArticleQuery =
        ArticleQuery(repository, realmDataSource, memoryDataSource)

    /**
     * Builds a new interactor on each call. Two interactors built from the same cache objects
     * still hold those same caches.
     */
    fun provideArticleListInteractor(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): ArticleListInteractor =
        ArticleListInteractor(repository, realmDataSource, memoryDataSource)

    fun provideArticlesByTagUseCase(repository: ApolloSourceTwo): ArticlesByTagUseCase =
        ArticlesByTagUseCase(repository)

    fun provideArticleListLoader(repository: ApolloSourceTwo): ArticleListLoader =
        ArticleListLoader(repository)

    fun provideArticlesMediator(repository: ApolloSourceTwo): ArticlesMediator =
        ArticlesMediator(repository)

    fun provideAuthorArticlesViewModel(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): AuthorArticlesViewModel =
        AuthorArticlesViewModel(repository, realmDataSource, memoryDataSource)

    fun provideAuthorDetailLoader(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): AuthorDetailLoader =
        AuthorDetailLoader(repository, realmDataSource, memoryDataSource)

    /**
     * Each call makes a new DeepLinkPathSource. provideTopicArticleQuery receives whichever
     * instance the caller keeps, since none is stored here.
     */
    fun provideDeepLinkPathSource(repository: ApolloSourceTwo): DeepLinkPathSource =
        DeepLinkPathSource(repository)

    fun provideCommentStatsMediator(repository: ApolloSourceTwo): CommentStatsMediator =
        CommentStatsMediator(repository)

    /**
     * ApolloSourceOne is used only here, for the comment query.
     */
    fun provideCommentTopQuery(repository: ApolloSourceOne): CommentTopQuery =
        CommentTopQuery(repository)

    /**
     * Follows the same three-argument pattern as the other query types, with the repository first
     * and the two caches after it.
     */
    fun provideContentQuery(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): ContentQuery =
        ContentQuery(repository, realmDataSource, memoryDataSource)

    fun provideContentsInteractor(repository: ApolloSourceTwo): ContentsInteractor =
        ContentsInteractor(repository)

    fun provideDailyPulseLatestLoader(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): DailyPulseLatestLoader =
        DailyPulseLatestLoader(repository, realmDataSource, memoryDataSource)

    /**
     * Takes only the repository, like the informative page query below.
     */
    fun provideFreeToReadMediator(repository: ApolloSourceTwo): FreeToReadMediator =
        FreeToReadMediator(repository)

    fun provideInformativePageQuery(repository: ApolloSourceTwo): InformativePageQuery =
        InformativePageQuery(repository)

    fun provideKnowledgeArticlesUseCase(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): KnowledgeArticlesUseCase =
        KnowledgeArticlesUseCase(repository, realmDataSource, memoryDataSource)

    fun provideLatestArticlesLoader(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): LatestArticlesLoader =
        LatestArticlesLoader(repository, realmDataSource, memoryDataSource)

    fun provideContentListLoader(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): ContentListLoader =
        ContentListLoader(repository, realmDataSource, memoryDataSource)

    /**
     * Gets the same ApolloSourceTwo and cache types as the article query factory, but the two
     * objects share instances only if the caller passes the same arguments to both.
     */
    fun provideArticleQueryDataSource(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): ArticleQueryDataSource =
        ArticleQueryDataSource(repository, realmDataSource, memoryDataSource)

    fun provideLiveWidgetArticlesSource(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): LiveWidgetArticlesSource =
        LiveWidgetArticlesSource(repository, realmDataSource, memoryDataSource)

    /**
     * Takes the same arguments as provideTopicListViewModel. Each returns its own object, so a
     * topic list source and a topic list view model are never the same instance.
     */
    fun provideTopicListSource(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): TopicListSource =
        TopicListSource(repository, realmDataSource, memoryDataSource)

    /**
     * This last cache-backed factory also builds a new NewsAgendaLoader on every call. Repeated
     * calls give separate loaders that still share any cache objects the caller reuses.
     */
    fun provideNewsAgendaLoader(
        repository: ApolloSourceTwo,
        realmDataSource: RealmCache,
        memoryDataSource: ContentCache
    ): NewsAgendaLoader =
        NewsAgendaLoader(repository, realmDataSource, memoryDataSource)
}
