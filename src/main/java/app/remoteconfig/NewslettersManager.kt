/*
 * Chooses a newsletter to offer the user and sends subscription requests. findOrCreateModel builds
 * a candidate list from an article plus a default, drops those already in the user's profile from
 * AccountManager, and tags the chosen model. sendPasswordless starts a subscription through
 * AccountManager and keeps its disposable in disposeBag. subscribe builds a SubscribeInput, calls
 * the lazily resolved subscription use case, and on success pushes the returned subscriber list
 * back into AccountManager before re-emitting each state.
 */
package app.remoteconfig

import mf.AccountManager
import app.analytics.TrackerManager
import app.date.newThreadToUi
import type.NewsletterSubscriptionInput
import type.SubscribeInput
import app.lifecycle.Disposable
import io.reactivex.rxkotlin.addTo
import logging.Logger
import app.model2.NewsLetterSource
import state.DataLoadState
import app.ui.model.ArticleUIModel2
import app.ui.model.NewsletterUIModel
import app.ui.model.SignInReason
import app.profile.terms.UnsubNewsletterSubscriberMutation
import api.mutation.MutationConfig
import com.google.gson.Gson
import com.daltavel.scmpapp.common.application.SCMPApplication
import io.reactivex.Observable
import mapper.subscriberListToModels
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NewslettersManager : Disposable {
    // *************************************************************************
    // VARIABLES
    // *************************************************************************

    @Inject
    lateinit var toastMessageManager: EventDispatcher2

    @Inject
    lateinit var snackbarMessageManager: SnackbarHelper

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var trackerManager: TrackerManager

    /**
     * Holds the subscriptions started by sendPasswordless so they can be disposed together with
     * this manager.
     */
    override val disposeBag = CompositeDisposable()

    // *************************************************************************
    // BODY
    // *************************************************************************
    init {
        // Hands this instance to the application component; the lateinit fields above must be set
        // before any method runs, or reading them throws.
        SCMPApplication.appComponent.setPlaybackManager(this)
    }

    /**
     * Resolved on the first subscribe call, not at construction.
     */
    private val subscriptionApiLazy = lazy {
        SCMPApplication.dataComponent.newsletterSubscriptionUseCase()
    }
    private val subscriptionApi
        get() = subscriptionApiLazy.value

    /**
     * Used only to serialize a NewsLetterSource into the subscription's source field.
     */
    private val gson = Gson()

    /**
     * Candidates are checked in order: the article's own newsletter, the last entry of the first
     * section, entries from every non-null section, then a default. With no profile every
     * candidate counts as unsubscribed, so the first one wins; e.g. if the article's newsletter is
     * subscribed but a section offers another, that one is returned. Null comes back only if even
     * the default is subscribed.
     */
    fun findOrCreateModel(article: ArticleUIModel2? = null,
            newsLetterSource: NewsLetterSource
    ): NewsletterUIModel? {
        val userProfile = accountManager.getUserProfile()

        val subscribedNewsletters = userProfile?.subscribedNewslettersLists

        val list = ArrayList<NewsletterUIModel>()

        article?.relatedNewsletters?.apply {
            list.add(this)
        }

        article?.sections?.firstOrNull()?.lastOrNull()?.relatedNewsletters?.apply {
            list.addAll(this)
        }

        article?.sections?.filterNotNull()?.flatten()?.map {
            it.relatedNewsletters?.let { newsletters ->
                list.addAll(newsletters)
            }
        }

        // Appended last so a candidate exists even when no article is given.
        list.add(
            NewsletterUIModel()
                .apply { useDefaults() }
        )

        // First newsletter the user is not yet subscribed to
        val model = list.firstOrNull { m -> subscribedNewsletters?.none { it.entityId == m.entityId } ?: true }?.apply {
            // apply mutates the chosen model in place, so the caller gets the same instance with
            // its source and sign-in reason set.
            setSource(newsLetterSource)

            getUuidSubject().accept(
                if (accountManager.hasUserProfile()) {
                    SignInReason.LOGGED_IN
                } else {
                    SignInReason.SELECTION
                }
            )
        }

        return model
    }

    fun sendPasswordless(
            email: String,
            optIn: Boolean,
            model: NewsletterUIModel
    ) {
        Logger.d("[NewslettersManager] passwordless(email = $email, optin = $optIn, model = $model)")

        // A model without an entityId sends nothing and returns silently.
        val newsletterId = model.entityId ?: return
        val observable = accountManager.subscribeNewsletter(email, newsletterId, optIn, true)
            .newThreadToUi()
        // Every state is ignored; the subscription is kept only so disposeBag can cancel it.
        val disposable = observable.subscribe {
            when (it) {
                is DataLoadState.Loading, is DataLoadState.Success, is DataLoadState.Failed,
                is DataLoadState.Completed -> {
                    // Do nothing.
                }
            }
        }
        disposable.addTo(disposeBag)
    }

    fun subscribe(email: String, newsletterIds: String?, newsLetterSource: NewsLetterSource?): Observable<DataLoadState<*>> {
        // Null ids return Observable.empty() without building input or calling the API.
        newsletterIds ?: return Observable.empty()

        // One NewsletterSubscriptionInput carries the whole newsletterIds string, with status "1",
        // optIn always true, the source as JSON (or "app" when null) and updatedAt as the current
        // epoch milliseconds.
        val newsletterSubscriberInput = SubscribeInput
            .builder()
            .email(email)
            .optIn(true)
            .newsletters(
                listOf(
                    NewsletterSubscriptionInput
                        .builder()
                        .newsletterId(newsletterIds)
                        .status("1")
                        .source(newsLetterSource?.let { gson.toJson(it) } ?: "app")
                        .updatedAt(System.currentTimeMillis().toString())
                        .build()
                )
            )
            .build()

        Logger.d("[NewslettersManager] subscription(email = $email, newsletterIds = $newsletterIds)")

        val config = MutationConfig.NewsLettersConfig(newsletterSubscriberInput)
        val observable = subscriptionApi.updateSubscription(config)

        // Every state passes through unchanged. On Success, if the data is an
        // UnsubNewsletterSubscriberMutation.Data whose subscriber chain is non-null and maps to a
        // list, AccountManager is updated before the Success is emitted.
        return observable.switchMap { dataLoadState ->
            when (dataLoadState) {
                is DataLoadState.Success -> {
                    (dataLoadState.data as? UnsubNewsletterSubscriberMutation.Data)
                        ?.upsertNewsletterSubscriber?.entity?.fragments?.simpleNewsSubscriber?.let { subscriber ->
                            subscriberListToModels(subscriber)?.let {
                                accountManager.updateUserList(it)
                            }
                        }

                    Observable.just(dataLoadState)
                }
                else -> Observable.just(dataLoadState)
            }
        }
    }
}
