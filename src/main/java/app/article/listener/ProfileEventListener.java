package app.article.listener;

/**
 * Taps on, and the showing of, the rows of the user profile block in the menu: bookmarks,
 * history, alerts, sign-in, subscription, account binding and e-paper.
 */
public interface ProfileEventListener {
    void onBookmarkClicked();
    void onHistoryClicked();
    void onAlertClicked();
    void onConnectClicked();
    void onSignInClicked();
    void onManageClicked();
    void onSubscribeClicked();
    void onRestoreClicked();
    void onBindClicked();
    void onSubscribeVisible();
    void onBindingViewVisible();
    void onEPaperClicked();
    void onEPaperViewVisible();
}
