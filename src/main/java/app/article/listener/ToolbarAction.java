/*
 * Names the kinds of toolbar action, eleven constants in all.
 */
package app.article.listener;

public enum ToolbarAction {
    MENU, CLOSE, CLEAR,SEARCH, SCMP_LOGO, SCMP_LOGO_LONG_CLICK, ALERT, SHARE, PERSONALIZATION_EDIT, VIDEO_SECTION, SUBSCRIPTION
}
