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
}
