package app.article.listener

import app.api.model.LoginType
import app.ui.model.BaseContentUIModel
import app.ui.model.NewsletterUIModel

/** What the inline newsletter widget is told: sign-in, subscription and dismissal of its model. */
interface NewslettersCallbacks {
    fun handleLogin(type: LoginType, model: NewsletterUIModel)

    fun signInWithType(type: LoginType, model: NewsletterUIModel)

    fun subscribeWithEmail(email: String, isSignUpMode: Boolean, model: NewsletterUIModel)

    fun runSubmitAction(model: NewsletterUIModel)

    fun onDismissed(nodeUIModel: BaseContentUIModel)
}
