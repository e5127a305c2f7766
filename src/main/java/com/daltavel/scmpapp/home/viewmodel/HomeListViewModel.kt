package com.daltavel.scmpapp.home.viewmodel

import androidx.lifecycle.t
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import app.content.AdvertRepository
import app.content.ArticleRepository
import app.content.AuthorRepository
import app.content.BookmarkRepository
import app.content.ContentRepository
import app.content.FollowRepository
import app.content.HistoryRepository
import app.content.MenuApi
import app.content.NewsletterRepository
import app.content.PaywallRepository
import app.content.SectionRepository
import app.content.TopicRepository
import app.content.VideoRepository
import app.home.model.HomeSection
import app.model2.ContentState
import app.query.ArticleQuery
import app.query.ListQuery
import app.query.SectionQuery
import io.reactivex.Observable
import io.reactivex.ObservableSource
import mf.AccountManager
import app.remoteconfig.MenuEditionRepository
import app.remoteconfig.MenuEditionStore
import app.remoteconfig.RemoteConfigStore
import app.settings.SettingsRepository
import state.DataState
import app.ui.model.Advert
import app.ui.model.Node
import app.ui.model.SpacerNode

class HomeListViewModel {
    /**
     * Tests the type with "is", so subclasses of HomeSection also match.
     */
    private object IsHomeSection : (Node) -> Boolean {
        override fun invoke(it: Node): Boolean = it is HomeSection
    }

    /**
     * Each provider below asks the application component again on every call instead of keeping
     * the result, so the application must be initialised before the first invoke.
     */
    private object ListQueryProvider : () -> ListQuery {
        override fun invoke(): ListQuery = SCMPApplication.dataComponent.listQuery()
    }

    private object LifecycleHolderFactory : () -> t {
        /**
         * Builds a new instance on every call, so callers never share one.
         */
        override fun invoke(): t {
            return t()
        }
    }

    private object SettingsRepositoryProvider : () -> SettingsRepository {
        override fun invoke(): SettingsRepository = SCMPApplication.appComponent.settingsRepository()
    }

    private object ArticleRepositoryProvider : () -> ArticleRepository {
        override fun invoke(): ArticleRepository = SCMPApplication.dataComponent.articleRepository()
    }

    private object ContentRepositoryProvider : () -> ContentRepository {
        override fun invoke(): ContentRepository = SCMPApplication.dataComponent.contentRepository()
    }

    /**
     * Returns the same object with no wrapping; this compiles only because Observable is an
     * ObservableSource.
     */
    private object AsObservableSource : (Observable) -> ObservableSource {
        override fun invoke(it: Observable): ObservableSource = it
    }

    /**
     * True only for Advert or its subclasses.
     */
    private object IsAdvert : (Node) -> Boolean {
        override fun invoke(it: Node): Boolean = it is Advert
    }

    private object PaywallRepositoryProvider : () -> PaywallRepository {
        override fun invoke(): PaywallRepository = SCMPApplication.dataComponent.paywallRepository()
    }

    private object NewsletterRepositoryProvider : () -> NewsletterRepository {
        override fun invoke(): NewsletterRepository = SCMPApplication.dataComponent.newsletterRepository()
    }

    private object HistoryRepositoryProvider : () -> HistoryRepository {
        override fun invoke(): HistoryRepository = SCMPApplication.dataComponent.historyRepository()
    }

    private object FollowRepositoryProvider : () -> FollowRepository {
        override fun invoke(): FollowRepository = SCMPApplication.dataComponent.followRepository()
    }

    private object MenuEditionRepositoryProvider : () -> MenuEditionRepository {
        override fun invoke(): MenuEditionRepository = SCMPApplication.appComponent.menuEditionRepository()
    }

    private object MenuEditionStoreProvider : () -> MenuEditionStore {
        override fun invoke(): MenuEditionStore = SCMPApplication.appComponent.menuEditionStore()
    }

    private object SectionRepositoryProvider : () -> SectionRepository {
        override fun invoke(): SectionRepository = SCMPApplication.dataComponent.sectionRepository()
    }

    private object SectionQueryProvider : () -> SectionQuery {
        override fun invoke(): SectionQuery = SCMPApplication.dataComponent.sectionQuery()
    }

    private object ArticleQueryProvider : () -> ArticleQuery {
        override fun invoke(): ArticleQuery = SCMPApplication.dataComponent.articleQuery()
    }

    private object BookmarkRepositoryProvider : () -> BookmarkRepository {
        override fun invoke(): BookmarkRepository = SCMPApplication.dataComponent.bookmarkRepository()
    }

    private object RemoteConfigStoreProvider : () -> RemoteConfigStore {
        override fun invoke(): RemoteConfigStore = SCMPApplication.appComponent.remoteConfigStore()
    }

    private object AccountManagerProvider : () -> AccountManager {
        override fun invoke(): AccountManager = SCMPApplication.appComponent.accountManager()
    }

    private object VideoRepositoryProvider : () -> VideoRepository {
        override fun invoke(): VideoRepository = SCMPApplication.dataComponent.videoRepository()
    }

    private object TopicRepositoryProvider : () -> TopicRepository {
        override fun invoke(): TopicRepository = SCMPApplication.dataComponent.topicRepository()
    }

    private object AdvertRepositoryProvider : () -> AdvertRepository {
        override fun invoke(): AdvertRepository {
            return SCMPApplication.dataComponent.advertRepository()
        }
    }

    private object AuthorRepositoryProvider : () -> AuthorRepository {
        override fun invoke(): AuthorRepository = SCMPApplication.dataComponent.authorRepository()
    }

    private object MenuApiProvider : () -> MenuApi {
        override fun invoke(): MenuApi = SCMPApplication.dataComponent.menuApi()
    }

    private object NodeListUpdate {
        /**
         * Swallows the emitted list; for subscribers that need the work done but not its value.
         */
        object IgnoreList : (List<Any?>) -> Unit {
            // Nothing to do with the result
            override fun invoke(it: List<Any?>) {
            }
        }

        /**
         * Same test as IsHomeSection and HomeSectionFilter; changing one of them alone leaves the
         * other checks behaving differently.
         */
        object HomeSectionCheck : (Node) -> Boolean {
            override fun invoke(it: Node): Boolean = it is HomeSection
        }

        /**
         * Every update this builds targets position 0 with notifyChange set to true; only the
         * DataState passed in varies, while the ContentState is fixed at construction.
         */
        class ToContentUpdate(private val contentState: ContentState) : (DataState<*>) -> NodeContentAwareViewModel.ContentUpdate {
            override fun invoke(it: DataState<*>): NodeContentAwareViewModel.ContentUpdate {
                return NodeContentAwareViewModel.ContentUpdate(
                        position = 0, contentState = contentState, dataState = it, notifyChange = true
                )
            }
        }

        /**
         * Exact, case-sensitive string comparison against the captured id.
         */
        class MatchesId(private val id: String) : (String) -> Boolean {
            override fun invoke(it: String): Boolean = it == id
        }

        /**
         * Matches by equals(), not identity, so a different instance that compares equal to the
         * captured node also matches.
         */
        class MatchesNode(private val node: Node) : (Node) -> Boolean {
            override fun invoke(it: Node): Boolean = it == node
        }

        /**
         * True only for SpacerNode or its subclasses.
         */
        object IsSpacerNode : (Node) -> Boolean {
            override fun invoke(it: Node): Boolean = it is SpacerNode
        }

        object HomeSectionFilter : (Node) -> Boolean {
            override fun invoke(it: Node): Boolean = it is HomeSection
        }
    }

}
