package app.ui.widgets

import app.analytics.NewsletterEvent
import app.api.model.LoginType
import app.article.listener.NewslettersCallbacks
import state.DataLoadState
import app.date.newThreadToUi
import app.remoteconfig.NewslettersManager
import mf.AccountManager as SessionManager
import io.reactivex.rxkotlin.addTo
import app.ui.model.BaseContentUIModel
import app.ui.model.NewsletterUIModel
import app.ui.model.SignInReason
import com.daltavel.scmpapp.common.global.SnackbarMessageType
import com.daltavel.scmpapp.viewmodel.AccountViewModel

/**
 * Dependencies and default callbacks of the inline newsletter widget.
 */
interface NewsletterWidget : NewslettersCallbacks {
    val dependencies: NewslettersManager
    val accountViewModel: AccountViewModel

    /**
     * Initiate sign in to email, google, or facebook
     * @param type email, google, or facebook
     * @param model the core model of the widget
     */
    fun signIn(type: LoginType, model: NewsletterUIModel)

    /**
     * Inits the behavior of the Newsletter after signing-in/signing-up
     *
     * @param type email, google, or facebook
     * @param model the core model of the widget
     * @see (signIn)
     */
    override fun handleLogin(type: LoginType, model: NewsletterUIModel) {
        // The subscription is not started here: the submit action is handed to the account store
        // as its pending login callback. The login type is not used.
        accountViewModel.accountStore.setPendingLoginCallback(createSubmitAction(model))
    }

    /**
     * Marks the login request as coming from the inline newsletter widget and starts the sign-in.
     *
     * @param type email, google, or facebook
     * @param model the core model of the widget
     */
    override fun signInWithType(type: LoginType, model: NewsletterUIModel) {
        // The request type is set before signIn so the login is recorded as coming from the inline
        // widget.
        dependencies.accountManager.setLoginRequestType(SessionManager.LoginRequestType.NEWSLETTER_WIDGET_INLINE)
        signIn(type, model)
    }

    /**
     * Marks the login request as coming from the inline newsletter widget, tracks the subscription,
     * observes its state and sends the passwordless request.
     *
     * @param email user's email that is used to login/signup with Newsletters
     * @param isSignUpMode whether the sign-up mode is used
     * @param model the core model of the widget
     */
    override fun subscribeWithEmail(email: String, isSignUpMode: Boolean, model: NewsletterUIModel) {
        dependencies.accountManager.setLoginRequestType(SessionManager.LoginRequestType.NEWSLETTER_WIDGET_INLINE)
        // The event is tracked only when the model has an entityId. The request below still goes
        // ahead without one.
        model.entityId?.let {
            dependencies.trackerManager.trackEvent(NewsletterEvent.NewsletterSubscribeEvent(
                    NewsletterEvent.NewsletterLocation.INLINE,
                    NewsletterEvent.NewsletterLoginType.EMAIL,
                    listOf(it)
            ))
        }
        // The newsletter subscription for this email starts before the passwordless request is
        // sent, not after it returns.
        observeNewsletterState(email, model)
        dependencies.sendPasswordless(email, isSignUpMode, model)
    }

    /**
     * Runs the subscribe action of the widget
     *
     * @param model the core model of the widget
     */
    override fun runSubmitAction(model: NewsletterUIModel) {
        createSubmitAction(model).invoke()
    }

    /**
     * Callback from the UI layer on success of a login with a social/email account
     *
     * @param model the core model of the widget
     */
    private fun createSubmitAction(model: NewsletterUIModel): () -> Unit = {
        val sessionStore = accountViewModel.accountStore
        if (model.entityId != null) {
            // With no entityId the action does nothing. With no profile email a snackbar is shown
            // and nothing is subscribed.
            val userEmail = sessionStore.getUserProfile()?.email
            if (userEmail != null) {
                // A profile without a login type skips tracking but still subscribes. Email logins
                // are tracked under the tracker's own account type.
                sessionStore.getUserProfile()?.loginType?.run {
                    model.entityId?.let { entityId ->
                        val loginType = when (this) {
                            LoginType.FACEBOOK -> NewsletterEvent.NewsletterLoginType.FACEBOOK
                            LoginType.GOOGLE -> NewsletterEvent.NewsletterLoginType.GOOGLE
                            LoginType.EMAIL -> NewsletterEvent.NewsletterLoginType.SCMP
                        }
                        dependencies.trackerManager.trackEvent(NewsletterEvent.NewsletterSubscribeEvent(
                                NewsletterEvent.NewsletterLocation.INLINE,
                                loginType,
                                listOf(entityId)
                        ))
                    }
                }
                observeNewsletterState(userEmail, model)
            } else {
                dependencies.toastMessageManager.postEvent(SnackbarMessageType.NEWSLETTER_ACCOUNT_EMAIL_EMPTY, true)
            }
        }
    }

    /**
     * Subscribes the email to the newsletter and reflects the loading state on the widget model
     *
     * @param userEmail user's email that is used to login/signup with Newsletters
     * @param model the core model of the widget
     */
    private fun observeNewsletterState(userEmail: String, model: NewsletterUIModel) {
        // Each call adds another subscription to the view model's dispose bag. idSubject is true
        // while loading and false on success or failure. SUBSCRIBED is pushed only on success.
        dependencies.subscribe(userEmail, model.entityId, model.getSource())
                .newThreadToUi().subscribe { state ->
                    when (state) {
                        is DataLoadState.Loading -> model.getIdSubject().accept(true)
                        is DataLoadState.Success -> {
                            model.getIdSubject().accept(false)
                            model.getUuidSubject().accept(SignInReason.SUBSCRIBED)
                        }
                        is DataLoadState.Failed -> model.getIdSubject().accept(false)
                        is DataLoadState.Completed -> Unit
                    }
                }.addTo(accountViewModel.disposeBag)
    }

    /**
     * Disables an enabled newsletter model. Also logs the event for the tracker.
     *
     * @param nodeUIModel the core model of the widget
     */
    override fun onDismissed(nodeUIModel: BaseContentUIModel) {
        (nodeUIModel as? NewsletterUIModel)?.takeIf { m -> m.isEnabled() }?.let { model ->
            model.entityId?.let {
                dependencies.trackerManager.trackEvent(NewsletterEvent.NewsletterViewEvent(
                        NewsletterEvent.NewsletterLocation.INLINE,
                        listOf(it)
                ))
            }
            // The isEnabled check means the view event is tracked on the first dismissal only.
            model.setEnabled(false)
        }
    }
}
