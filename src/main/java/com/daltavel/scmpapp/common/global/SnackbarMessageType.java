/*
 * Describes each snackbar or toast message as a constant that pairs a fixed text resource and an
 * optional page alias with an action type, a run-time message, a click callback and an analytics
 * event that callers can set before showing it. The display length comes from the action type
 * alone. Every enum constant is a single instance for the whole process, so whatever is set on a
 * constant stays on it for every later use until it is set again.
 */
package com.daltavel.scmpapp.common.global;

import analytics.AnalyticsEvent;
import app.remoteconfig.SnackbarHelper;
import com.daltavel.scmpapp.R;
import com.google.android.material.snackbar.Snackbar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The messages shown in a snackbar or toast: the text resource, the action button and, for the
 * types that open a page on tap, the url alias of that page. A message set at run time replaces
 * the resource text.
 */
public enum SnackbarMessageType {
    EMPTY(R.string.empty_string, SnackbarHelper.ActionType.NONE, null),
    GENERAL(R.string.empty_string, SnackbarHelper.ActionType.CLOSE, null),
    NETWORK_ERROR(R.string.no_network_error_msg, SnackbarHelper.ActionType.CLOSE, null),
    /**
     * In this list only the constants with a VIEW-kind action carry an alias, and every other
     * constant passes null.
     */
    ADD_BOOKMARK_SUCCESS(R.string.bookmarks_added_success_msg, SnackbarHelper.ActionType.VIEW, "/my-bookmarks"),
    ADD_BOOKMARK_FAILED(R.string.error_bookmarks_add, SnackbarHelper.ActionType.CLOSE, null),
    REMOVE_BOOKMARK_SUCCESS(R.string.bookmarks_removed_success_msg, SnackbarHelper.ActionType.NONE, null),
    REMOVE_BOOKMARK_FAILED(R.string.error_bookmarks_remove, SnackbarHelper.ActionType.CLOSE, null),
    SHOW_BOOKMARK_FAILED(R.string.error_bookmarks_show, SnackbarHelper.ActionType.CLOSE, null),
    MY_NEWS_ADDED(R.string.my_news_add_button_added, SnackbarHelper.ActionType.VIEW, "/my-news"),
    MY_NEWS_REMOVED(R.string.my_news_add_button_removed, SnackbarHelper.ActionType.NONE, null),
    /**
     * The four login promotion messages share one text and differ only in their action and target
     * page.
     */
    LOGIN_PROMO_BOOKMARK(R.string.after_promotion_login_message, SnackbarHelper.ActionType.VIEW_BOOKMARK, "/my-bookmarks"),
    LOGIN_PROMO_READING_HISTORY(R.string.after_promotion_login_message, SnackbarHelper.ActionType.VIEW_HISTORY, "/my-reading-history"),
    LOGIN_PROMO_MY_NEWS(R.string.after_promotion_login_message, SnackbarHelper.ActionType.VIEW_MYNEWS, "/my-news"),
    LOGIN_PROMO_CORONAVIRUS(R.string.after_promotion_login_message, SnackbarHelper.ActionType.NONE, null),
    PERSONALIZATION_FULL(R.string.error_personalization_full, SnackbarHelper.ActionType.NONE, null),
    NEWSLETTER_ACCOUNT_EMAIL_EMPTY(R.string.email_subscription_error, SnackbarHelper.ActionType.NONE, null),
    /**
     * This is the only constant with the RESEND_EMAIL action, and like every action other than
     * NONE it is shown indefinitely.
     */
    RESEND_ACTIVATION(R.string.empty_string, SnackbarHelper.ActionType.RESEND_EMAIL, null),
    CACHE_CLEARED(R.string.setting_cache_cleared, SnackbarHelper.ActionType.NONE, null),
    LOGOUT(R.string.logout_message, SnackbarHelper.ActionType.NONE, null),
    ARTICLE_SHARE_COPY(R.string.share_copy_toast_message, SnackbarHelper.ActionType.NONE, null);

    private final int messageResId;
    private final String urlRedirectAlias;
    /**
     * Unlike the resource and the alias, this field is not final, so the action can be replaced
     * later and the display length changes with it.
     */
    private SnackbarHelper.ActionType snackbarAction;
    private String message;
    /**
     * This stays null until setAction is called, and together with message and gaEvent it is the
     * per-use state that callers fill in.
     */
    private Function0<Unit> action;
    private AnalyticsEvent gaEvent;

    SnackbarMessageType(int messageResId, SnackbarHelper.ActionType snackbarAction, String urlRedirectAlias) {
        this.messageResId = messageResId;
        this.snackbarAction = snackbarAction;
        this.urlRedirectAlias = urlRedirectAlias;
    }

    public int getMessageResId() {
        return messageResId;
    }

    public String getUrlRedirectAlias() {
        return urlRedirectAlias;
    }

    /**
     * NONE gives LENGTH_LONG and any other action gives LENGTH_INDEFINITE, so CACHE_CLEARED (NONE)
     * shows for the long duration while NETWORK_ERROR (CLOSE) stays until it is dismissed.
     */
    public int getShowDurationForSnackbar() {
        return snackbarAction == SnackbarHelper.ActionType.NONE ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_INDEFINITE;
    }

    public SnackbarHelper.ActionType getSnackbarAction() {
        return snackbarAction;
    }

    /**
     * Replacing the action also changes what getShowDurationForSnackbar returns, while
     * urlRedirectAlias keeps the value the constant was built with.
     */
    public void setSnackbarAction(SnackbarHelper.ActionType snackbarAction) {
        this.snackbarAction = snackbarAction;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Function0<Unit> getAction() {
        return action;
    }

    public void setAction(Function0<Unit> action) {
        this.action = action;
    }

    public AnalyticsEvent getGaEvent() {
        return gaEvent;
    }

    public void setGaEvent(AnalyticsEvent gaEvent) {
        this.gaEvent = gaEvent;
    }
}
