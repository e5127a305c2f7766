package app.article.listener;

import app.api.model.LoginType;
import app.ui.model.NewsletterUIModel;

/**
 * Also receives terms clicks and item visibility through its two parent interfaces.
 */
public interface NewslettersListener extends TncClickListener, ItemVisibleListener {
    void onNewsletterSubscribe(LoginType type, NewsletterUIModel newsletter);
    void onNewsletterToggle(String title, boolean checked, NewsletterUIModel newsletter);
    void onNewsletterDetailClick(NewsletterUIModel newsletter);

    /** The email sign-up of the inline block, in the form of NewslettersCallbacks.subscribeWithEmail. */
    void subscribeWithEmail(String email, boolean isSignUpMode, NewsletterUIModel model);

    /** The one-tap sign-up of a signed-in reader, in the form of NewslettersCallbacks.runSubmitAction. */
    void runSubmitAction(NewsletterUIModel model);

    /** The privacy policy link of the terms line, as TncListener.onPrivacyClick. */
    void onPrivacyClick();
}
