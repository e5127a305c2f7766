/*
 * Receives the action bar's taps: menu, title, close, clear, section title, logo and its long tap,
 * subscription, search, share, video section and alerts. It also receives the personalization edit
 * state, and PersonalizationEditDefaults fills in a default for the edit tap.
 */
package app.article.listener;

public interface ActionBarClickListener {
    void onMenuClick();
    void onTitleClick(String title);
    void onCloseClick();
    void onClearClick();

    void onSectionTitleClick(String title);
    void onLogoClick();
    void onSubscriptionClick(String subscriptionType);
    void onSearchClick();
    void onShareClick();

    void onVideoSectionClick();

    // personalization edit
    void onPersonalizationEditClick(boolean isClickable);

    abstract class PersonalizationEditDefaults {
        /**
         * Forwards to listener.onPersonalizationEditClick, but sends false in place of isClickable
         * when bit 1 of mask is set. For example, mask 1 with true sends false, while mask 0 with
         * true sends true. A non-null handler throws UnsupportedOperationException before anything
         * is forwarded.
         */
        public static void onPersonalizationEditClick(ActionBarClickListener listener, boolean isClickable, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onPersonalizationEditClick");
            }
            listener.onPersonalizationEditClick((mask & 1) != 0 ? false : isClickable);
        }
    }

    // Taps the action bar menu hands on beside the ones above.
    void onMenuItemClick();

    void onSearchClick(String keyword);

    void setPersonalizationEditing(boolean isEditing);

    void onAlertClick();

    void onLogoLongClick();
}
