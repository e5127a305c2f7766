package app.article.listener;

/**
 * Taps on, and the showing of, the parts of the profile block on the settings screen.
 */
public interface UserProfileListener {
    void onGetConnectedClick();
    void onReadingHistoryClick();
    void onNotificationsClick();
    void onManageSubscriptionClick();
    void onEpaperClick();
    void onProfileShown();
    void onBindAccountImpression();
    void onBookmarksClick();
    void onGooglePlaySubscriptionClick();
    void onBindAccountClick();
    void onSubscribeClick();
    void onEpaperImpression();
}
